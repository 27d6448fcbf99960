/*
 * Takes an already verified driver from the mine tab to his data screen and identity card, then to
 * the document list. There he renews his qualification certificate: an empty submit is refused, a
 * filled one succeeds, and a freshly opened list shows the new expiry six years ahead.
 */
package com.galdelin.hzb.driver.mine;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.galdelin.hzb.driver.LoginSteps;
import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.module.mine.ui.DocumentUpdateActivity;
import com.galdelin.hzb.driver.module.mine.ui.DriverDataHomeActivity;
import com.galdelin.hzb.driver.module.mine.ui.IdentityActivity;
import com.galdelin.hzb.driver.module.mine.ui.UpdateQualificationVerificationActivity;
import com.galdelin.hzb.driver.module.mine.ui.UpdateSuccessActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Job 33: a verified driver views his documents and renews the qualification that runs out. */
public class DocumentsTest extends MineTestBase {

    @Test
    public void driverViewsHisDocumentsAndRenewsHisQualification() {
        Activity home = LoginSteps.loginBySms("13800000001");
        View page = mineTab(home);
        // For this verified account the verify button opens the data overview instead of the
        // certification form.
        page.findViewById(R.id.verify).performClick();
        Activity data = next(home);
        assertEquals(DriverDataHomeActivity.class, data.getClass());
        // The review states load asynchronously. The test waits on the driver row and then reads
        // the name row once, expecting the same passed text.
        waitFor("the review states", () -> "认证通过".contentEquals(((TextView) view(data, R.id.v_driver)).getText()));
        assertEquals("认证通过", ((TextView) view(data, R.id.v_name)).getText().toString());
        view(data, R.id.identity_page).performClick();
        Activity identity = next(data);
        assertEquals(IdentityActivity.class, identity.getClass());
        waitFor("the identity card", () -> texts(identity.getWindow().getDecorView()).contains("340207198803150018"));

        // the menu row starts the screen with this intent
        Activity docs = open(DocumentUpdateActivity.class, new Intent(home, DocumentUpdateActivity.class));
        assertEquals(DocumentUpdateActivity.class, docs.getClass());
        waitFor("the documents", () -> texts(docs.getWindow().getDecorView()).contains("从业资格证"));
        // Id 0 taps the whole row rather than a child view.
        clickRow(view(docs, R.id.recyclerview), "从业资格证", 0);
        Activity update = next(docs);
        assertEquals(UpdateQualificationVerificationActivity.class, update.getClass());
        view(update, R.id.btn_submit).performClick();
        // The first check on an empty renewal form is the name.
        assertEquals("姓名不能为空", ShadowToast.getTextOfLatestToast());

        type(update, R.id.driver_name, "张建国");
        type(update, R.id.qu_info, "340207198803150018");
        // Six years ahead; the expected text below is built from the same offset.
        pickDate(view(update, R.id.end_date), 6);
        type(update, R.id.id_last6, "340207");
        view(update, R.id.btn_submit).performClick();
        assertEquals(UpdateSuccessActivity.class, next(update).getClass());

        // Rebuilds that date with Calendar and formats it yyyy-MM-dd behind the list's prefix,
        // matching how the renewed row is expected to read.
        java.util.Calendar day = java.util.Calendar.getInstance();
        day.add(java.util.Calendar.YEAR, 6);
        String renewed = "有效期至: " + new java.text.SimpleDateFormat("yyyy-MM-dd").format(day.getTime());
        // the menu row starts the screen with this intent
        Activity again = open(DocumentUpdateActivity.class, new Intent(home, DocumentUpdateActivity.class));
        waitFor("the renewed qualification", () -> texts(again.getWindow().getDecorView()).contains(renewed));
    }
}
