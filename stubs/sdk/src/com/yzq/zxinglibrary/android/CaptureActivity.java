// Stand-in for the QR scanner library zxinglibrary (com.yzq, not served by any registry): the scan
// screen. There is no camera here, so it scans no code and ends at once as cancelled (a decoded
// code would come back as RESULT_OK with the "codedContent" extra).
package com.yzq.zxinglibrary.android;

import android.app.Activity;
import android.os.Bundle;

public class CaptureActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
