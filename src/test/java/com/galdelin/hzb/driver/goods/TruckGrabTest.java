/*
 * Checks the truck driver's grab on the goods detail: the pay worked out from the quantity, the
 * transport agreement page filled from it, the confirm dialog, and the rules that refuse a grab on
 * the phone or on the platform. Each test logs in anew and opens the detail from the grab list's
 * row; dialogs are reached as ShadowDialog's latest one.
 */
package com.galdelin.hzb.driver.goods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.module.goodssource.ui.GrabOrderSuccessActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** Job 10: the truck goods detail, its transport agreement, and grabbing the order. */
public class TruckGrabTest extends GoodsTestBase {

    @Test
    @Config(qualifiers = "w360dp-h800dp")
    public void grabsTheOrderFromTheDetail() {
        Activity home = openHomeTab(TRUCK_DRIVER, "货源", "江城建材鸠江厂");
        View list = goodsTab(home);
        Activity detail = open(home, row(list, "江城建材鸠江厂"));
        // Waiting for the plate number means the driver's vehicles are in before the quantity is
        // typed.
        waitForText(screen(detail), "皖B12345");
        ((EditText) view(detail, R.id.et_grabweight)).setText("30");
        // 30 tonnes at 45 per tonne give the 1350.0 pay, the same figures the agreement spells out
        // with two decimals.
        assertEquals("1350.0元", text(detail, R.id.tv_transportpay));

        Activity agreement = open(detail, view(detail, R.id.tv_transport_agreement));
        WebView page = view(agreement, R.id.webview);
        // The agreement goes into the WebView as data, so the shadow's last loadDataWithBaseURL
        // holds the page text to check.
        waitFor("the agreement", () -> shadowOf(page).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf(page).getLastLoadDataWithBaseURL().data.contains("30.00 吨，单价 45.00 元，运费约 1350.00 元"));

        assertTrue("the unloading place is shown", texts(view(detail, R.id.one_load_more_unload_rv)).contains("宁江搅拌站"));
        tap(onScreen(view(detail, R.id.btn_graborder)));
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(texts(confirm.getWindow().getDecorView()).contains("接单数量：30吨"));
        // Confirming in the dialog opens the success screen and closes the detail; 300 tonnes were
        // left, so taking 30 leaves 270.
        Activity success = open(detail, confirm.findViewById(R.id.confirm_btn));
        assertEquals(GrabOrderSuccessActivity.class, success.getClass());
        assertTrue(detail.isFinishing());
        waitForText(list, "剩270吨");

        tap(view(success, R.id.btn_goto_mywaybill));
        // The waybill button switches the home pager to index 2, its third page.
        assertEquals(2, ((ViewPager2) view(home, R.id.viewpager_home)).getCurrentItem());
    }

    /** The quantity must be given and within what is left; without the agreement there is no grabbing. */
    @Test
    public void quantityAndAgreementRules() {
        Activity home = openHomeTab(TRUCK_DRIVER, "货源", "江城建材鸠江厂");
        Activity detail = open(home, row(goodsTab(home), "江城建材鸠江厂"));
        EditText weight = view(detail, R.id.et_grabweight);
        View grab = view(detail, R.id.btn_graborder);
        weight.setText("");
        tap(grab);
        assertEquals("请输入接单数量", toast());
        weight.setText("301");
        tap(grab);
        // 301 is one above the 300 left and is refused on the phone, so the toast is there without
        // waiting; maximum then fills in all 300.
        assertEquals("不能超过剩余可接数量！", toast());
        tap(view(detail, R.id.maximum));
        assertEquals("300.0", weight.getText().toString());

        // Unticking the agreement disables grab; agreeing on the agreement screen ticks it again
        // and closes that screen.
        tap(view(detail, R.id.tv_agree));
        assertFalse(grab.isEnabled());
        Activity agreement = open(detail, view(detail, R.id.tv_transport_agreement));
        tap(view(agreement, R.id.btn_agree));
        assertTrue(agreement.isFinishing() && grab.isEnabled());

        Activity perTruck = open(home, row(goodsTab(home), "吴中精机虎丘工厂"));
        EditText trucks = view(perTruck, R.id.et_grabweight);
        // Goods priced per truck fix the quantity at all 20 trucks left, in a disabled field, with
        // the unit "车".
        assertFalse("a per-truck price takes all that is left", trucks.isEnabled());
        assertEquals("20.0", trucks.getText().toString());
        assertEquals("车", text(perTruck, R.id.tv_goodsIsCar));
    }

    @Test
    public void unverifiedDriverIsRefused() {
        // This number logs in as a driver with no vehicle and no real-name check; after the dialog
        // is confirmed the platform's refusal arrives as a toast, and no screen is started.
        Activity home = openHomeTab("13900000009", "货源", "江城建材鸠江厂");
        Activity detail = open(home, row(goodsTab(home), "江城建材鸠江厂"));
        waitForText(screen(detail), "暂无车辆，请先添加车辆");
        ((EditText) view(detail, R.id.et_grabweight)).setText("30");
        tap(view(detail, R.id.btn_graborder));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.confirm_btn));
        waitFor("the refusal", () -> "请先完成实名认证".equals(toast()));
        assertFalse(detail.isFinishing());
        assertNull(shadowOf(detail).getNextStartedActivity());
    }

    static String text(Activity activity, int id) {
        return ((TextView) view(activity, id)).getText().toString();
    }
}
