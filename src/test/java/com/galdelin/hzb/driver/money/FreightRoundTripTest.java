package com.galdelin.hzb.driver.money;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galdelin.hzb.driver.LoginSteps;
import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.common.dialog.AlertConfirmSameGoodsDialog;
import com.galdelin.hzb.driver.common.dialog.AlertOrderGrabRemindDialog;
import com.galdelin.hzb.driver.common.dialog.CustomProgressDialog;
import com.galdelin.hzb.driver.module.bill.ui.BillActivity;
import com.galdelin.hzb.driver.module.bill.ui.BillDetailDQRActivity;
import com.galdelin.hzb.driver.module.goodssource.ui.GoodsSourceDetailActivity;
import com.galdelin.hzb.driver.module.goodssource.ui.GoodsSourceFragment;
import com.galdelin.hzb.driver.module.goodssource.ui.GoodsSourceShipFragment;
import com.galdelin.hzb.driver.module.goodssource.ui.GrabOrderSuccessActivity;
import com.galdelin.hzb.driver.module.waybill.ui.AllWaybillActivity;
import com.galdelin.hzb.driver.module.waybill.ui.ArrivedReportActivity;
import com.galdelin.hzb.driver.module.waybill.ui.ArrivedReportSuccessActivity;
import com.galdelin.hzb.driver.module.waybill.ui.StartoffReportActivity;
import com.galdelin.hzb.driver.module.waybill.ui.StartoffReportSuccessActivity;
import com.galdelin.hzb.driver.module.wallet.ui.BindBankcardActivity;
import com.galdelin.hzb.driver.module.wallet.ui.CreateWalletActivity;
import com.galdelin.hzb.driver.module.wallet.ui.MyBankcardActivity;
import com.galdelin.hzb.driver.module.wallet.ui.WalletActivity;
import com.galdelin.hzb.driver.module.wallet.ui.WithdrawActivity;
import com.galdelin.hzb.driver.waybill.Screens;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;

import butterknife.internal.DebouncingOnClickListener;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import stubserver.StubServer;

/** Jobs 10, 15, 16, 23, 25, 27 and 28 joined: the freight of one load, from the goods list to the driver's bank card. */
@Config(qualifiers = "w400dp-h2000dp")
public class FreightRoundTripTest extends MoneyScreens {

    @Test
    public void goodsAreGrabbedCarriedBilledAndTheFreightWithdrawn() {
        // the driver's phone, the real login, and a wallet with a card (opened through the wallet screens)
        Screens.phone();
        Activity home = LoginSteps.loginBySms(DRIVER);
        ActivityController<WalletActivity> walletScreen = openWalletWithCard(home);

        // goods: the list shows 散装水泥 from 江城建材鸠江厂; its detail carries it with the default vehicle
        View goods = homeTab(home, "货源", "江城建材鸠江厂");
        tap(clickable(exact(goods, "江城建材鸠江厂")));
        GoodsSourceDetailActivity detail = next(GoodsSourceDetailActivity.class);
        waitText(detail, "皖B12345");
        type(detail, R.id.et_grabweight, "30");
        assertEquals("1350.0元", text(detail, R.id.tv_transportpay));

        // grab: confirmed in the dialog; the platform's new waybill is the grabbed 30 t on 皖B12345
        tap(view(detail, R.id.btn_graborder));
        tap(dialogSaying("接单数量：30吨").findViewById(R.id.confirm_btn));
        tap(view(next(GrabOrderSuccessActivity.class), R.id.btn_goto_mywaybill));
        JsonObject waybill = Platform.data("bizApi/bizWaybill/list", "{}").getAsJsonObject()
                .getAsJsonArray("list").get(0).getAsJsonObject();
        String no = waybill.get("waybillNo").getAsString();
        assertEquals("皖B12345", waybill.get("truckNo").getAsString());
        assertEquals(30, waybill.get("grabGoodsWeight").getAsDouble(), 0);

        // start off: that waybill waits to leave; the driver reports 30 t with a pound-slip photo
        tap(shownView(home, R.id.tv_allwaybill));
        AllWaybillActivity list = next(AllWaybillActivity.class);
        tap(listRow(list, "待出厂", "运单号: " + no).findViewById(R.id.btn_action));
        StartoffReportActivity startOff = next(StartoffReportActivity.class);
        type(startOff, R.id.et_emptycarweight, "30");
        Screens.addPhoto(startOff, R.id.pound_photo_recycler_view);
        tapAgain(view(startOff, R.id.tv_done));
        waitFor("the goods question", () -> AlertConfirmSameGoodsDialog.alert != null
                && AlertConfirmSameGoodsDialog.alert.isShowing());
        tapAgain(AlertConfirmSameGoodsDialog.alert.findViewById(R.id.confirm_btn));
        next(StartoffReportSuccessActivity.class);
        assertEquals(30, Platform.data("bizApi/bizWaybill/queryWaybillDetail?waybillNo=" + no, "{}")
                .getAsJsonObject().get("shippingWeight").getAsDouble(), 0);

        // arrive: the same waybill is under way; the driver reports 29.5 t unloaded with a photo
        tap(listRow(list, "运输中", "运单号: " + no).findViewById(R.id.btn_action));
        ArrivedReportActivity arrival = next(ArrivedReportActivity.class);
        type(arrival, R.id.et_emptycarweight, "29.5");
        Screens.addPhoto(arrival, R.id.arrived_pound_photo_rv);
        tapAgain(view(arrival, R.id.tv_done));
        next(ArrivedReportSuccessActivity.class);
        listRow(list, "已送达", "运单号: " + no);

        // bill: the pending bill is that waybill's, priced on the smaller weight (29.5 t x 45 = 1327.5)
        TabLayout tabs = view(home, R.id.tab_home);
        tabs.getTabAt(tabs.getTabCount() - 1).select(); // Mine
        tap(shownView(home, R.id.billing_manager));
        BillActivity bills = next(BillActivity.class);
        RecyclerView pending = shownList(bills);
        waitText(pending, "1327.5");
        tap(row(pending, 0).findViewById(R.id.item_bill));
        BillDetailDQRActivity bill = next(BillDetailDQRActivity.class);
        waitText(bill, no);
        assertEquals("29.5", text(bill, R.id.tv_totalweight));
        assertEquals("1327.5", text(bill, R.id.tv_totalamount));

        // confirm: the bill is received and its amount is paid into the wallet
        tap(row(pending, 0).findViewById(R.id.tv_confirm));
        waitText(tab(bills, 2), "1327.5");
        assertEquals(1327.5, Platform.balance(), 0.001);

        // withdraw: 100 yuan to the card, with the payment code sent by SMS; the balance falls by 100
        waitText(backTo(walletScreen), "1,327.50");
        tap(view(walletScreen.get(), R.id.wallet_info_view).findViewById(R.id.rl_withdraw));
        Activity withdraw = next(WithdrawActivity.class);
        waitText(withdraw, "可用余额: 1,327.50元");
        waitText(withdraw, "招商银行(0001)");
        type(withdraw, R.id.et_withdraw_amount, "100");
        String before = StubServer.lastSmsCode(DRIVER);
        tap(view(withdraw, R.id.tv_getverifycode));
        waitFor("the payment code", () -> !view(withdraw, R.id.tv_getverifycode).isEnabled());
        assertNotEquals(before, StubServer.lastSmsCode(DRIVER));
        tapAgain(view(withdraw, R.id.btn_withdraw));
        waitToast("成功提现到银行卡");
        waitText(backTo(walletScreen), "1,227.50");
        assertEquals(1227.5, Platform.balance(), 0.001);
    }

    /** Opens the wallet (agreeing to the pay terms) and binds a 招商银行 card, as the driver does on the wallet screens. */
    private static ActivityController<WalletActivity> openWalletWithCard(Activity home) {
        ActivityController<WalletActivity> walletScreen = walletScreen(home);
        waitText(walletScreen.get(), "未开通");
        tap(view(walletScreen.get(), R.id.rl_wallet));
        CreateWalletActivity create = next(CreateWalletActivity.class);
        tap(view(create, R.id.tv_agree));
        tap(view(create, R.id.btn_createwallet));
        waitToast("开通成功");
        Activity wallet = backTo(walletScreen);
        waitText(wallet, "已开通");
        tap(view(wallet, R.id.rl_bind_bankcard));
        tap(view(next(MyBankcardActivity.class), R.id.tv_addbankcard));
        BindBankcardActivity bind = next(BindBankcardActivity.class);
        type(bind, R.id.et_bankcardno, "6214830100000001");
        type(bind, R.id.et_phonenno, "13800000001");
        RecyclerView banks = view(bind, R.id.recyclerview_bankname);
        waitFor("the bank list", () -> banks.getAdapter() != null);
        view(bind, R.id.et_bankname).requestFocus();
        type(bind, R.id.et_bankname, "招商");
        waitFor("the bank list filtered", () -> banks.getAdapter().getItemCount() == 1);
        tap(row(banks, 0).findViewById(R.id.item_bankname));
        tapAgain(view(bind, R.id.btn_submit));
        waitFor("the card to be bound", bind::isFinishing);
        return walletScreen;
    }

    /** Selects the home tab of that title and returns its page once it shows the text. */
    private static View homeTab(Activity home, String title, String shows) {
        TabLayout tabs = view(home, R.id.tab_home);
        for (int i = 0; i < tabs.getTabCount(); i++) {
            if (title.contentEquals(((TextView) tabs.getTabAt(i).getCustomView().findViewById(R.id.tv_item)).getText())) {
                tabs.getTabAt(i).select();
            }
        }
        View page = home.getWindow().getDecorView();
        waitFor("\"" + shows + "\" on tab " + title, () -> exact(page, shows) != null);
        return page;
    }

    /** The view of that id once the screen shows it. */
    private static View shownView(Activity screen, int id) {
        waitFor(screen.getResources().getResourceEntryName(id) + " shown",
                () -> screen.findViewById(id) != null && screen.findViewById(id).isShown());
        return screen.findViewById(id);
    }

    /** On the waybill list's tab of that title, the row showing a text that starts with rowText. */
    private static View listRow(Activity list, String title, String rowText) {
        return Screens.row(Screens.tab(list, title, rowText), rowText);
    }

    /** The shown TextView under root whose whole text is text, or null. */
    private static TextView exact(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return (TextView) found.stream().filter(v -> v.isShown() && v instanceof TextView && text.equals(((TextView) v).getText().toString()))
                .findFirst().orElse(null);
    }

    /** The view, or the nearest enclosing view that listens for taps (a list row's cell). */
    private static View clickable(View view) {
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        return view;
    }

    private static String text(Activity screen, int id) {
        return MoneyScreens.<TextView>view(screen, id).getText().toString();
    }

    /**
     * A fresh start of the app, before the test and after it (for the tests that follow): what the
     * goods, waybill and picker screens and the tracking SDK keep in static fields is dropped, as
     * GoodsTestBase.newProcess, Screens.freshProcess and HomeSteps.freshStatics do.
     */
    @Before
    @After
    public void freshTripStatics() throws ReflectiveOperationException {
        for (Class<?> type : new Class<?>[] {GoodsSourceFragment.class, GoodsSourceShipFragment.class}) {
            set(type, "fragment", null);
        }
        AlertOrderGrabRemindDialog.alert = null;
        Screens.forgetTrip();
        set(CustomProgressDialog.class, "sDialog", null);
        set(DebouncingOnClickListener.class, "enabled", true);
    }

    @After
    public void freshAfter() throws ReflectiveOperationException {
        freshProcess();
    }

    private static void set(Class<?> type, String name, Object value) throws ReflectiveOperationException {
        Field f = type.getDeclaredField(name);
        f.setAccessible(true);
        if (!Modifier.isFinal(f.getModifiers())) {
            f.set(null, value);
        }
    }
}
