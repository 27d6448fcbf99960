package com.galdelin.hzb.driver.waybill;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.galdelin.hzb.driver.AppTestBase;
import com.galdelin.hzb.driver.LoginSteps;
import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.module.waybill.ui.BoundEditActivity;
import com.galdelin.hzb.driver.module.waybill.ui.BoundViewActivity;
import com.galdelin.hzb.driver.module.waybill.ui.UploadBillboardActivity;
import com.galdelin.hzb.driver.module.waybill.ui.WaybillDetailActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** Job 18: the loading pound note of a waybill under way: edit it, view it, upload more pictures. */
@Config(qualifiers = "w400dp-h2000dp")
public class PoundNotesTest extends Screens {

    @Test
    public void poundNoteIsEditedViewedAndCompleted() {
        String token = Trip.token(WaybillListTest.TRUCK);
        String no = Trip.grab(token, "散装水泥", false);
        Trip.startOff(token, no, 29.6, false);
        Activity list = waybills(WaybillListTest.TRUCK);
        View moving = tab(list, "运输中", "运单号: " + no);
        LoginSteps.click(row(moving, "运单号: " + no).findViewById(R.id.item_waybill));
        Activity detail = follow(list);
        assertEquals(WaybillDetailActivity.class, detail.getClass());

        // edit: the weight stays within 200 tonnes; a new picture of the slip goes with it
        tap(view(detail, R.id.edit_waybill));
        Activity edit = follow(detail);
        assertEquals(BoundEditActivity.class, edit.getClass());
        EditText weight = view(edit, R.id.net_weight);
        assertEquals("29.6", weight.getText().toString());
        weight.setText("250");
        tap(view(edit, R.id.confirm_modifications));
        assertEquals("当前计量单位为吨", ShadowToast.getTextOfLatestToast());
        weight.setText("29.8");
        addPhoto(edit, R.id.pound_photo_rv);
        tap(view(edit, R.id.confirm_modifications));
        waitFor("the update", () -> edit.isFinishing());
        assertEquals("更新磅单成功", ShadowToast.getTextOfLatestToast());

        // view: the new weight, the original slip and the modified one
        tap(view(detail, R.id.view_list));
        Activity bound = follow(detail);
        assertEquals(BoundViewActivity.class, bound.getClass());
        assertEquals("29.8吨", AppTestBase.<TextView>view(bound, R.id.load_weight).getText().toString());
        assertEquals(View.VISIBLE, view(bound, R.id.rl_pound_message_original).getVisibility());
        assertEquals(View.VISIBLE, view(bound, R.id.rl_pound_message_after).getVisibility());

        // upload: at least one picture
        tap(view(detail, R.id.upload_billboard));
        Activity upload = follow(detail);
        assertEquals(UploadBillboardActivity.class, upload.getClass());
        tap(view(upload, R.id.tv_done));
        assertEquals("请至少上传一张磅单照片", ShadowToast.getTextOfLatestToast());
        addPhoto(upload, R.id.pound_photo_recycler_view);
        tap(view(upload, R.id.tv_done));
        waitFor("the upload", () -> upload.isFinishing());
        assertEquals("上传磅单成功", ShadowToast.getTextOfLatestToast());
        assertTrue(Trip.data("bizApi/bizWaybill/queryWaybillPoundInfo?waybillNo=" + no + "&poundType=1",
                Trip.token(WaybillListTest.TRUCK), "{}").toString().split("fileUrl").length == 4);
    }
}
