// Stand-in for the 7moor customer-service SDK (com.moor.imkf, not served by any registry): its
// set-up call. The service is outside this app, so nothing is set up.
package com.moor.imkf.utils;

import android.content.Context;

public class YKFUtils {

    public static void init(Context context) {
    }
}
