package com.galdelin.hzb.driver.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import com.galdelin.hzb.driver.LoginSteps;
import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.module.mine.ui.FaceScanActivity;
import com.galdelin.hzb.driver.module.mine.ui.FaceVerifyActivity;
import com.galdelin.hzb.driver.module.mine.ui.SelectAuthWayActivity;
import com.galdelin.hzb.driver.module.mine.ui.SubmitSuccessActivity;

import org.junit.Test;

/**
 * Job 36: after certifying, a driver goes on to the face check; the check's web page (played by the
 * test, as web pages do not run here) takes a video and ends on its success or error page.
 */
public class FaceTest extends MineTestBase {

    /** From the certification result screen to the face check page; returns the page's screen. */
    private FaceScanActivity openFaceCheck(String mobile) {
        Activity home = LoginSteps.loginBySms(mobile);
        Intent done = new Intent(home, SubmitSuccessActivity.class);
        done.putExtra(SubmitSuccessActivity.EXTRA_PAGE_TPYE, SubmitSuccessActivity.TYPE_5);
        Activity result = open(SubmitSuccessActivity.class, done);
        view(result, R.id.btn_next).performClick();
        Activity verify = next(result);
        assertEquals(FaceVerifyActivity.class, verify.getClass());
        view(verify, R.id.btn_faceverify).performClick();
        Activity way = next(verify);
        assertEquals(SelectAuthWayActivity.class, way.getClass());
        view(way, R.id.wechat).performClick();
        Activity scan = next(way);
        assertEquals(FaceScanActivity.class, scan.getClass());
        return (FaceScanActivity) scan;
    }

    /** Plays the page: uploads the video and follows it to the page the check ends on. */
    private static String recordVideo(FaceScanActivity scan, byte[] video) {
        WebView web = view(scan, R.id.web);
        String url = shadowOf(web).getLastLoadedUrl();
        String end = post(url, video, "video/mp4");
        shadowOf(web).getWebViewClient().onPageStarted(web, end, null);
        return end;
    }

    @Test
    public void driverPassesTheFaceCheck() {
        FaceScanActivity scan = openFaceCheck("13900000036");
        assertTrue(recordVideo(scan, new byte[4096]).endsWith("h5/success.html"));
        Activity result = next(scan);
        assertEquals(SubmitSuccessActivity.class, result.getClass());
        assertTrue(texts(result.getWindow().getDecorView()).contains("验证驾驶证"));
    }

    @Test
    public void anEmptyVideoFailsTheFaceCheck() {
        FaceScanActivity scan = openFaceCheck("13900000037");
        assertTrue(recordVideo(scan, new byte[10]).endsWith("h5/error.html"));
        Activity result = next(scan);
        String shown = texts(result.getWindow().getDecorView());
        assertTrue(shown, shown.contains("验证失败") && shown.contains("重新识别"));
    }
}
