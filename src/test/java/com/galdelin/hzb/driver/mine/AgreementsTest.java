/*
 * Walks the vehicle agreement screens of the mine section: signing a lease or affiliation
 * agreement online, downloading the paper template, uploading signed pages or a standard
 * agreement's front and back, and signing the transport contract. Online signing goes from the
 * owner list to the agreement kind, the terms form, and then an e-sign web page whose sign button
 * the test replaces by posting to the page's URL. Paper uploads run through a for-result screen:
 * uploadFrom opens it with the intent the offline screen started, and submit hands its result back
 * with receiveResult, after which the offline screen sends the agreement and toasts. Most tests
 * reopen a screen at the end to see the state the server kept.
 */
package com.galdelin.hzb.driver.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.DownloadManager;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galdelin.hzb.driver.LoginSteps;
import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.module.mine.bean.Attachment;
import com.galdelin.hzb.driver.module.mine.bean.VehicleProtocolData;
import com.galdelin.hzb.driver.module.mine.ui.AgreementActivity;
import com.galdelin.hzb.driver.module.mine.ui.AgreementHangActivity;
import com.galdelin.hzb.driver.module.mine.ui.DriverDataHomeActivity;
import com.galdelin.hzb.driver.module.mine.ui.AgreementLeaseActivity;
import com.galdelin.hzb.driver.module.mine.ui.AgreementOffLineActivity;
import com.galdelin.hzb.driver.module.mine.ui.AgreementOnlineActivity;
import com.galdelin.hzb.driver.module.mine.ui.AgreementSignActivity;
import com.galdelin.hzb.driver.module.mine.ui.AgreementSignChooseActivity;
import com.galdelin.hzb.driver.module.mine.ui.UploadProtocolActivity;
import com.galdelin.hzb.driver.module.verify.ui.SignContractActivity;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/**
 * Job 37: the driver signs his vehicle's lease agreement online with its owner: the owner, the
 * kind of agreement, the lease terms, then the e-sign page (played by the test). Or on paper: he
 * downloads the template from the stand-in, as a Word file or as pictures in his gallery, and
 * uploads the signed pages.
 */
public class AgreementsTest extends MineTestBase {

    @Test
    public void driverSignsALeaseAgreementOnline() {
        Activity home = LoginSteps.loginBySms("13800000001");
        // Opening the mine tab first lets the app keep the driver's name, which the lease form
        // later compares with the payee.
        mineTab(home);
        // the mine page's menu row starts the screen with this intent
        Activity sign = open(AgreementSignActivity.class, new Intent(home, AgreementSignActivity.class));
        assertEquals(AgreementSignActivity.class, sign.getClass());
        // The sign screen is given time to load its state before its online entry is tapped.
        settle(500);
        view(sign, R.id.online_sign_agreement_cl).performClick();
        Activity owner = next(sign);
        assertEquals(AgreementOnlineActivity.class, owner.getClass());
        // The owner list comes from the server, so it is awaited before the owner's item_car view
        // is tapped.
        waitFor("the vehicle owner", () -> texts(owner.getWindow().getDecorView()).contains("张建国"));
        clickRow(view(owner, R.id.recyclerview), "张建国", R.id.item_car);
        Activity choose = next(owner);
        assertEquals(AgreementSignChooseActivity.class, choose.getClass());
        view(choose, R.id.lease_agreement_cl).performClick();
        Activity lease = next(choose);
        assertEquals(AgreementLeaseActivity.class, lease.getClass());

        view(lease, R.id.submit_tv).performClick();
        // Submitting the empty form is refused first for the missing start date.
        assertEquals("请选择开始日期!", ShadowToast.getTextOfLatestToast());
        // Start and end dates are picked through pickDate with offsets -1 and 2.
        pickDate(view(lease, R.id.startTime), -1);
        pickDate(view(lease, R.id.endTime), 2);
        type(lease, R.id.vouchAmount, "500");
        view(lease, R.id.submit_tv).performClick();
        // A guarantee of 500 is below the 1000 minimum the form enforces.
        assertEquals("风险担保金不能小于1000!", ShadowToast.getTextOfLatestToast());
        type(lease, R.id.vouchAmount, "3000");
        type(lease, R.id.leaseAmount, "12000");
        type(lease, R.id.payeeName, "张建国");
        type(lease, R.id.bankName, "中国银行芜湖分行");
        type(lease, R.id.accountNo, "6217000012345678901");
        view(lease, R.id.submit_tv).performClick();
        // With the driver's name known, a payee of that same name is refused; a different payee
        // lets the form submit.
        assertEquals("收款人姓名不能为司机姓名!", ShadowToast.getTextOfLatestToast());
        type(lease, R.id.payeeName, "王德发");
        view(lease, R.id.submit_tv).performClick();

        Activity agreement = next(lease);
        assertEquals(AgreementActivity.class, agreement.getClass());
        // The e-sign page is the WebView found in the agreement screen's window; its last loaded
        // URL is the page to sign.
        String url = shadowOf((WebView) find(agreement.getWindow().getDecorView(), WebView.class)).getLastLoadedUrl();
        post(url, new byte[0], "application/x-www-form-urlencoded"); // the e-sign page's sign button

        Activity again = open(AgreementSignActivity.class, new Intent(home, AgreementSignActivity.class));
        // Reopening the sign screen must show the agreement as signed, as loaded from the server.
        waitFor("the signed agreement", () -> "已签署".contentEquals(((TextView) view(again, R.id.sign_status)).getText()));
    }

    @Test
    public void driverWhoseNameIsNotKeptYetSignsAnAffiliationAgreement() {
        Activity home = LoginSteps.loginBySms("13800000001"); // the mine page, which keeps his name, not opened
        Activity sign = open(AgreementSignActivity.class, new Intent(home, AgreementSignActivity.class));
        settle(500);
        view(sign, R.id.online_sign_agreement_cl).performClick();
        Activity owner = next(sign);
        waitFor("the vehicle owner", () -> texts(owner.getWindow().getDecorView()).contains("张建国"));
        clickRow(view(owner, R.id.recyclerview), "张建国", R.id.item_car);
        Activity choose = next(owner);
        // The affiliation form has no guarantee or lease amount fields here; dates and payee
        // details reach the agreement screen.
        view(choose, R.id.hang_agreement_cl).performClick();
        Activity hang = next(choose);
        assertEquals(AgreementHangActivity.class, hang.getClass());
        pickDate(view(hang, R.id.startTime), -1);
        pickDate(view(hang, R.id.endTime), 2);
        type(hang, R.id.payeeName, "王德发");
        type(hang, R.id.bankName, "中国银行芜湖分行");
        type(hang, R.id.accountNo, "6217000012345678901");
        view(hang, R.id.submit_tv).performClick();
        // The form must still submit and open the agreement screen although the mine page never
        // kept the driver's name.
        assertEquals(AgreementActivity.class, next(hang).getClass());
    }

    @Test
    public void driverUploadsASignedPaperAgreement() {
        // Write permission is granted here as well, since this test saves template pages to the
        // gallery.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Activity home = LoginSteps.loginBySms("13800000001");
        Activity sign = open(AgreementSignActivity.class, new Intent(home, AgreementSignActivity.class));
        settle(500);
        view(sign, R.id.seal_sign_agreement_cl).performClick();
        Activity offline = next(sign);
        assertEquals(AgreementOffLineActivity.class, offline.getClass());
        view(offline, R.id.btn_download_template).performClick(); // the lease agreement's Word template
        view(next(offline), R.id.word_ll).performClick();
        ShadowDownloadManager downloads = shadowOf((DownloadManager) offline.getSystemService(Context.DOWNLOAD_SERVICE));
        // Exactly one download request must have been queued, for the Word template.
        assertEquals(1, downloads.getRequestCount());
        // Its URL must point into the server's template folder.
        assertTrue(shadowOf(downloads.getRequest(0)).getUri().toString()
                .startsWith(StubServer.baseUrl() + "static/template/"));
        // One stream per gallery picture captures what the app writes for that page.
        ByteArrayOutputStream[] gallery = {new ByteArrayOutputStream(), new ByteArrayOutputStream()};
        for (int i = 0; i < 2; i++) { // the phone's gallery takes the two pages as its pictures 1 and 2
            // The streams are registered for the image content URIs with ids 1 and 2.
            shadowOf(offline.getContentResolver()).registerOutputStream(
                    ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, i + 1), gallery[i]);
        }
        // Inserts are numbered from 1, so the first saved page gets id 1 and the second id 2,
        // matching the registered streams.
        shadowOf(offline.getContentResolver()).setNextDatabaseIdForInserts(1);
        // tv_hang switches to the affiliation agreement before the picture download.
        view(offline, R.id.tv_hang).performClick();
        view(offline, R.id.btn_download_template).performClick();
        view(next(offline), R.id.jpd_ll).performClick();
        // The wait needs both the success toast and data written into both streams.
        waitFor("both pages saved", () -> "下载挂靠协议成功,并保存至相册".equals(ShadowToast.getTextOfLatestToast())
                && gallery[0].size() > 0 && gallery[1].size() > 0);
        view(offline, R.id.btn_upload_protocol).performClick();
        // The upload screen is started for a result; that request is kept so the result can be
        // handed back later.
        ShadowActivity.IntentForResult forResult = shadowOf(offline).getNextStartedActivityForResult();
        Activity upload = open(UploadProtocolActivity.class, forResult.intent);
        view(upload, R.id.btn_submit).performClick();
        // Submitting without any page is refused.
        assertEquals("请上传协议", ShadowToast.getTextOfLatestToast());

        RecyclerView pages = view(upload, R.id.protocol_photo_rv);
        // The page list starts with a single child, the add tile, whose album button starts
        // picking a picture.
        waitFor("the add tile", () -> pages.getChildCount() == 1);
        pages.getChildAt(0).findViewById(R.id.iv_album_selected).performClick();
        // galleryReturns feeds the chosen photo back to the upload screen as the gallery's result.
        galleryReturns(upload, photo("page1.png"));
        // The adapter's item count grows from 1 to 2 once the page is uploaded.
        waitFor("the uploaded page", () -> pages.getAdapter().getItemCount() == 2);
        view(upload, R.id.btn_submit).performClick();
        // Submitting with a page finishes the upload screen.
        assertTrue(upload.isFinishing());

        // The finished screen's result code and data are delivered to the offline screen under the
        // intent it started for a result.
        shadowOf(offline).receiveResult(forResult.intent, shadowOf(upload).getResultCode(),
                shadowOf(upload).getResultIntent());
        waitFor("the submitted agreement", () -> "协议已提交，请等待审核".equals(ShadowToast.getTextOfLatestToast()));
        Activity again = open(AgreementSignActivity.class, new Intent(home, AgreementSignActivity.class));
        // Reopening the sign screen must show the paper agreement as reviewed.
        waitFor("the reviewed agreement",
                () -> "已审核".contentEquals(((TextView) view(again, R.id.off_line_sign_status)).getText()));
    }

    @Test
    public void driverSendsTheSavedPagesOfHisPaperAgreementAgain() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        Activity home = LoginSteps.loginBySms("13800000001");
        Activity offline = open(AgreementOffLineActivity.class, new Intent(home, AgreementOffLineActivity.class));
        Activity upload = uploadFrom(offline);
        RecyclerView pages = view(upload, R.id.protocol_photo_rv);
        waitFor("the add tile", () -> pages.getChildCount() == 1);
        pages.getChildAt(0).findViewById(R.id.iv_album_selected).performClick();
        galleryReturns(upload, photo("page1.png"));
        waitFor("the uploaded page", () -> pages.getAdapter().getItemCount() == 2);
        submit(offline, upload);

        // A fresh offline screen loads the agreement just submitted, so its upload screen opens
        // with the saved page.
        Activity again = open(AgreementOffLineActivity.class, new Intent(home, AgreementOffLineActivity.class));
        submit(again, uploadFrom(again)); // the saved page, as it is
    }

    @Test
    public void driverReplacesTheFrontOfHisStandardPaperAgreement() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        Activity home = LoginSteps.loginBySms("13800000001");
        Activity offline = open(AgreementOffLineActivity.class, new Intent(home, AgreementOffLineActivity.class));
        Activity upload = uploadFrom(offline);
        // Ticking standard_cb switches the upload screen from pages to a front and a back.
        view(upload, R.id.standard_cb).performClick();
        pickPhoto(view(upload, R.id.protocol_front_ll), photo("front.png"));
        // The front counts as set once its delete view has a click listener.
        waitFor("the front", () -> view(upload, R.id.protocol_front_delete).hasOnClickListeners());
        view(upload, R.id.standard_cb).performClick(); // pages after all, then a standard one again
        view(upload, R.id.standard_cb).performClick();
        assertEquals(View.GONE, view(upload, R.id.protocol_front_delete).getVisibility()); // the front is dropped
        pickPhoto(view(upload, R.id.protocol_front_ll), photo("front.png"));
        pickPhoto(view(upload, R.id.protocol_back_ll), photo("back.png"));
        // Both delete views becoming visible shows both sides were set.
        waitFor("both sides", () -> view(upload, R.id.protocol_front_delete).getVisibility() == View.VISIBLE
                && view(upload, R.id.protocol_back_delete).getVisibility() == View.VISIBLE);
        submit(offline, upload);

        Activity again = open(AgreementOffLineActivity.class, new Intent(home, AgreementOffLineActivity.class));
        Activity reopened = uploadFrom(again);
        // The reopened screen shows the saved sides; the front's delete view is usable once they
        // have loaded.
        waitFor("the saved sides", () -> view(reopened, R.id.protocol_front_delete).hasOnClickListeners());
        // Deleting the saved front and picking a new one replaces only that side.
        view(reopened, R.id.protocol_front_delete).performClick();
        pickPhoto(view(reopened, R.id.protocol_front_ll), photo("front2.png"));
        waitFor("the new front", () -> view(reopened, R.id.protocol_front_delete).getVisibility() == View.VISIBLE);
        submit(again, reopened);

        Activity last = open(AgreementOffLineActivity.class, new Intent(home, AgreementOffLineActivity.class));
        // The upload screen's intent carries the agreement as last saved, so its attachments are
        // what the previous submit sent.
        ArrayList<Attachment> sent = saved(uploadFrom(last)).getAttachmentList();
        assertEquals(2, sent.size()); // the back and the new front
        // The list order is not relied on: whichever attachment is numbered 1 is taken as the
        // front.
        Attachment front = sent.get(0).getNum() == 1 ? sent.get(0) : sent.get(1);
        assertEquals(1, front.getNum());
        // The new front's URL must differ from every attachment saved before the replacement,
        // proving a new picture was uploaded.
        assertTrue(saved(reopened).getAttachmentList().stream()
                .noneMatch(old -> old.getAttachmentUrl().equals(front.getAttachmentUrl())));
    }

    @Test
    public void driverSignsTheTransportContract() {
        Activity home = LoginSteps.loginBySms("13800000001");
        // The mine tab's verify view opens the driver data screen.
        mineTab(home).findViewById(R.id.verify).performClick();
        Activity data = next(home);
        // Before signing, the contract state shows as not verified.
        waitFor("the contract state", () -> "未认证".contentEquals(((TextView) view(data, R.id.v_contract)).getText()));
        view(data, R.id.contract_page).performClick();
        Activity contract = next(data);
        assertEquals(SignContractActivity.class, contract.getClass());
        WebView web = view(contract, R.id.webview);
        // The web view loads the contract page after the screen opens, so the test waits for a URL
        // before posting to it.
        waitFor("the contract page", () -> shadowOf(web).getLastLoadedUrl() != null);
        // Posting an empty form to that URL does what the page's sign button would.
        post(shadowOf(web).getLastLoadedUrl(), new byte[0], "application/x-www-form-urlencoded");

        Activity again = open(DriverDataHomeActivity.class, new Intent(home, DriverDataHomeActivity.class));
        // Reopening the driver data screen must show the contract as signed.
        waitFor("the signed contract", () -> "已签署".contentEquals(((TextView) view(again, R.id.v_contract)).getText()));
    }

    /** Waits until the offline screen knows the vehicle's agreement, then opens its upload screen. */
    private Activity uploadFrom(Activity offline) {
        // The status text shows the upload prompt once the vehicle's agreement has loaded, and
        // only then is the upload button tapped.
        waitFor("the agreement's state",
                () -> ((TextView) view(offline, R.id.tv_protocol_status)).getText().toString().contains("上传协议"));
        view(offline, R.id.btn_upload_protocol).performClick();
        // The upload screen is opened with the intent the offline screen started for a result.
        return open(UploadProtocolActivity.class, shadowOf(offline).getNextStartedActivityForResult().intent);
    }

    /** The agreement the upload screen was opened with, as the stand-in saved it. */
    private static VehicleProtocolData saved(Activity upload) {
        // Read from the DISPLAY_DATA_BODY extra; an intent without that extra yields null.
        return (VehicleProtocolData) upload.getIntent().getSerializableExtra(UploadProtocolActivity.DISPLAY_DATA_BODY);
    }

    /** Submits the upload screen and hands its result to the offline screen, which sends the agreement. */
    private static void submit(Activity offline, Activity upload) {
        view(upload, R.id.btn_submit).performClick();
        assertTrue(upload.isFinishing());
        // The upload screen's own intent serves as the request intent, so receiveResult can match
        // it to the start for a result.
        shadowOf(offline).receiveResult(upload.getIntent(), shadowOf(upload).getResultCode(),
                shadowOf(upload).getResultIntent());
        // Sending goes through the server, so the offline screen's toast is awaited.
        waitFor("the submitted agreement", () -> "协议已提交，请等待审核".equals(ShadowToast.getTextOfLatestToast()));
    }
}
