/*
 * Drives two screens through Robolectric: the identity form handing off to the custom camera and
 * taking its photo back, and the QR code preview stepping between codes. The camera test grants
 * the camera permission and registers one back-facing camera before logging in. It then keeps the
 * intent the form started for a result, opens the camera from it, and feeds a photo result back to
 * the form. The preview test builds its own intent with two codes and a start position, so it
 * needs no login.
 */
package com.galdelin.hzb.driver.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.hardware.Camera;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.galdelin.hzb.driver.LoginSteps;
import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.common.view.QRCodePreviewActivity;
import com.galdelin.hzb.driver.module.cstmcamera.camera.CameraActivity;
import com.galdelin.hzb.driver.module.waybill.bean.PhotoItemBean;

import java.util.ArrayList;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowDialog;

/** Job 45: the document camera and the QR code preview. */
public class PhotoQrCameraTest extends MineTestBase {

    @Test
    public void cameraPhotoFillsTheIdCardSlot() {
        // Granted before login, so the permission is already in place when the form turns to the
        // camera.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        // Registers the back camera as id 0, giving Robolectric's Camera one device to open.
        ShadowCamera.addCameraInfo(0, back);
        Activity home = LoginSteps.loginBySms("13900000045");
        mineTab(home).findViewById(R.id.verify).performClick();
        Activity cert = next(home);
        waitFor("the person form", () -> cert.findViewById(R.id.iv_id_card_front) != null);
        view(cert, R.id.iv_id_card_front).performClick();
        // Item 1 of the photo-source dialog is taken as the camera choice; the next assertion
        // confirms that the form then started CameraActivity.
        shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(1);

        // The same intent is kept so that the result fed back below matches the request the form
        // made.
        Intent take = shadowOf(cert).getNextStartedActivityForResult().intent;
        assertEquals(CameraActivity.class.getName(), take.getComponent().getClassName());
        Activity camera = open(CameraActivity.class, take);
        // The hint asks for the portrait side of the ID card, which matches the front slot tapped
        // above.
        assertEquals("请将身份证人像面放入框内", ((TextView) view(camera, R.id.camera_hint)).getText().toString());

        Intent shot = new Intent().putExtra(CameraActivity.EXTRA_IMAGE_PATH, photo("shot.png").getAbsolutePath());
        // Hands the form a photo path under EXTRA_IMAGE_PATH with the camera's photo result code,
        // as the camera does when it finishes.
        shadowOf(cert).receiveResult(take, CameraActivity.RESULT_CODE_PHOTO, shot);
        Object person = ((FragmentActivity) cert).getSupportFragmentManager().findFragmentById(R.id.main_fragment);
        // Waits for the upload on the fragment, naming its driverVerificationParams field and its
        // getIdCardFrontPic getter.
        waitForUploads(person, "driverVerificationParams", "getIdCardFrontPic");
    }

    @Test
    public void qrCodePreviewSwitchesBetweenCodes() {
        ArrayList<PhotoItemBean> codes = new ArrayList<>();
        // Both items use the same PNG, so only their names tell them apart on screen.
        codes.add(new PhotoItemBean("装货点一", PNG, true));
        codes.add(new PhotoItemBean("装货点二", PNG, true));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), QRCodePreviewActivity.class);
        intent.putExtra(QRCodePreviewActivity.EXTRA_QRCODES, codes);
        // Position 0 makes the first code the one shown when the preview opens.
        intent.putExtra(QRCodePreviewActivity.EXTRA_POSITION, 0);
        Activity preview = open(QRCodePreviewActivity.class, intent);
        TextView name = view(preview, R.id.tv_qrcode_name);
        assertEquals("装货点一", name.getText().toString());
        RecyclerView thumbs = view(preview, R.id.rv_qrcode);
        // The thumbnails may not be laid out at once, so the test waits for both rows before
        // clicking the second.
        waitFor("the thumbnails", () -> thumbs.getChildCount() == 2);
        thumbs.getChildAt(1).performClick();
        assertEquals("装货点二", name.getText().toString());
        // Tapping the large code closes the preview.
        view(preview, R.id.iv_qrcode).performClick();
        assertTrue(preview.isFinishing());
    }
}
