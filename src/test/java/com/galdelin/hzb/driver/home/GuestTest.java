/*
 * Walks the guest home screen's four pages and checks that each entry needing an account only
 * shows the login prompt toast, while the login entries open LoginActivity. Each page's view is
 * taken from its fragment, found by class, and the entries are looked up in that view.
 */
package com.galdelin.hzb.driver.home;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.module.login.ui.LoginActivity;
import com.galdelin.hzb.driver.module.prehome.ui.PreHomeActivity;
import com.galdelin.hzb.driver.module.prehome.ui.PreHomePageFragment;
import com.galdelin.hzb.driver.module.prehome.ui.PreMineFragment;
import com.galdelin.hzb.driver.module.prehome.ui.PreOutGoodsSourceFragment;
import com.galdelin.hzb.driver.module.prehome.ui.PreOutWaybillFragment;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Job 3: on each guest tab, what needs an account prompts for login, and the login entries open it. */
public class GuestTest extends HomeSteps {
    private static final String PROMPT = "请登录后操作!";

    @Test
    public void everyTabPromptsForLoginAndOpensIt() {
        PreHomeActivity pre = launch(PreHomeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PreHomeActivity.class));

        View home = page(pre, PreHomePageFragment.class).requireView();
        assertPrompt(home.findViewById(R.id.qrScan));
        assertPrompt(home.findViewById(R.id.more_goods_source));
        tapOpens(pre, home.findViewById(R.id.pre_login), LoginActivity.class);

        View goods = tab(pre, R.id.pre_tab_home, "货源", PreOutGoodsSourceFragment.class).requireView();
        assertPrompt(goods.findViewById(R.id.ll_filter));
        assertPrompt(goods.findViewById(R.id.ll_loadgoods_address));
        tapOpens(pre, goods.findViewById(R.id.pre_login), LoginActivity.class);

        View waybills = tab(pre, R.id.pre_tab_home, "运单", PreOutWaybillFragment.class).requireView();
        assertPrompt(waybills.findViewById(R.id.iv_search_way_bill));
        // Reset first, so that the toast from the search icon cannot pass the check for the fourth
        // waybill tab.
        ShadowToast.reset();
        ((TabLayout) waybills.findViewById(R.id.tablayout)).getTabAt(3).select();
        assertEquals(PROMPT, ShadowToast.getTextOfLatestToast());

        View mine = tab(pre, R.id.pre_tab_home, "我的", PreMineFragment.class).requireView();
        assertPrompt(mine.findViewById(R.id.cost));
        RecyclerView rows = mine.findViewById(R.id.recyclerview);
        assertPrompt(row(rows, "我的勋章"));
        tapOpens(pre, mine.findViewById(R.id.verify), LoginActivity.class);
    }

    /**
     * Clearing the toasts first means the check sees only the toast this click makes, so a click
     * that shows no toast fails it.
     */
    private static void assertPrompt(View entry) {
        ShadowToast.reset();
        entry.performClick();
        assertEquals(PROMPT, ShadowToast.getTextOfLatestToast());
    }
}
