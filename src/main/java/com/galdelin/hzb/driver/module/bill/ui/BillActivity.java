/*
 * Bill screen with four tabs of bill lists, a keyword search and a switch that turns automatic
 * bill reconciliation on or off. initData builds the four fragments and attaches them to the
 * pager, then queryList asks the server for the current rule and sets the switch to match. When
 * the user taps the switch, a confirmation dialog opens: confirming calls querySwitch, while
 * declining or cancelling moves the switch back. Changes the code makes to the switch itself are
 * not pressed, so they skip the dialog. The search icon passes the typed keyword to the fragment
 * on the current page.
 */
package com.galdelin.hzb.driver.module.bill.ui;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.util.Log;
import android.widget.EditText;
import android.widget.Switch;

import androidx.appcompat.app.AlertDialog;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.common.bean.BaseBuilderPOJO;
import com.galdelin.hzb.driver.common.bean.BaseDataPOJO;
import com.galdelin.hzb.driver.common.http.MKCallback;
import com.galdelin.hzb.driver.common.http.MKClient;
import com.galdelin.hzb.driver.common.util.MMKVManager;
import com.galdelin.hzb.driver.common.util.ToastUtil;
import com.galdelin.hzb.driver.common.util.Utils;
import com.galdelin.hzb.driver.module.base.presenter.BasePresenter;
import com.galdelin.hzb.driver.module.base.ui.BaseActivity;
import com.galdelin.hzb.driver.module.home.ui.WaybillPagerAdapter;
import com.galdelin.hzb.driver.module.waybill.bean.SwitchBean;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class BillActivity extends BaseActivity {
    @BindView(R.id.tablayout)
    TabLayout mTabLayout;
    @BindView(R.id.viewpager)
    ViewPager mViewPager;
    @BindView(R.id.et_search)
    EditText mSearchEt;
    @BindView(R.id.bill_switch)
    Switch billSwitch;
    
    private WaybillPagerAdapter mWaybillPagerAdapter;
    private BillListFragment_dqr mBillListFragment_dqr;
    private BillListFragment mBillListFragment_dsk;
    private BillListFragment mBillListFragment_ysk;
    private BillListFragment_yusk mBillListFragment_yu_sk;

    public static void runActivity(Activity from) {
        from.startActivity(new Intent(from, BillActivity.class));
        from.overridePendingTransition(R.anim.right_in, R.anim.left_out);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bill;
    }

    @Override
    protected void initView() {
        // The listener also fires when the code calls setChecked. isPressed tells the two cases
        // apart, so the switch moves made by queryList, the dialog buttons and onFail return here
        // without opening another dialog.
        billSwitch.setOnCheckedChangeListener((view, b) -> {
            if (!view.isPressed()) {
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            builder = new AlertDialog.Builder(BillActivity.this);
            // b is the state the user just switched to. Off warns that every bill will need manual
            // confirmation; on says every bill will be confirmed automatically.
            if(!b) {
                builder.setMessage("关闭自动对账后，全部账单需手工确认对账。");
            }else {
                builder.setMessage("开启自动对账后，全部账单将自动确认对账。");
            }
            // Button labels follow the new state. Switching on shows confirm-enable and not-now;
            // switching off shows confirm-disable and keep-on.
            builder.setPositiveButton(b ? openCheck : offCheck, (DialogInterface.OnClickListener) (dialog, which) -> {
                // Sends b to the server. The switch shows b unless the request fails; the result
                // also shows as a toast.
                querySwitch(b);
                SensorsDataAutoTrackHelper.trackDialog(dialog, which);
            });
            builder.setNegativeButton(b ? openUnCheck : offUnCheck, (DialogInterface.OnClickListener) (dialog, which) -> {
                dialog.dismiss();
                // Puts the switch back to its previous state. Example: a tap from off to on gives
                // b = true, and this sets it back to false.
                view.setChecked(!b);
                SensorsDataAutoTrackHelper.trackDialog(dialog, which);
            });
            // Back or an outside tap also restores the previous state; the positive button instead
            // leaves b in place.
            builder.setOnCancelListener(dialog -> view.setChecked(!b));
            builder.show();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
    }

    /**
     * A new builder is made for every user tap, and this field only holds the most recent one.
     */
    AlertDialog.Builder builder;
    String openCheck = "确认开启";
    String openUnCheck = "暂不开启";

    String offCheck = "确认关闭";
    String offUnCheck = "保持开启";

    /**
     * Sends autoStatus as 1 or 0 with the member id and the same rule type 2 that queryList reads,
     * so both calls refer to the same rule.
     */
    private void querySwitch(boolean autoStatus){
        SwitchBean switchBean = new SwitchBean();

        if (autoStatus) {
            switchBean.setAutoStatus(1);
        } else {
            switchBean.setAutoStatus(0);
        }
        // Member id comes from MMKV key "id", falling back to 0 when nothing is stored.
        switchBean.setMemberId(MMKVManager.get().decodeInt("id", 0));
        switchBean.setRuleType(2);

        MKClient.getDownloadService().updateAutoRuleMember(TAG, switchBean)
                .enqueue(new MKCallback<BaseDataPOJO>() {
                    @Override
                    public void onSuccess(BaseDataPOJO baseDataPOJO) {
                        // Success only shows a toast, because the switch already shows the new
                        // state.
                        ToastUtil.showLongToast(BillActivity.this, "操作成功");

                    }

                    @Override
                    public void onFail(String msg, int code) {

                        ToastUtil.showLongToast(BillActivity.this, msg);
                        // unbind sets billSwitch to null, so a reply that arrives after that
                        // checks the field before using it.
                        if (billSwitch != null) {
                            // This reversal is not a press, so the switch listener returns without
                            // showing the dialog again.
                            billSwitch.setChecked(!autoStatus);
                        }

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }



    @Override
    public void initData() {
        initTab();
    }

    @OnClick(R.id.iv_back)
    void back() {
        finish();
        overridePendingTransition(R.anim.left_in, R.anim.right_out);
    }

    @OnClick(R.id.iv_search)
    void search(){
        // An empty field sends an empty string rather than null.
        String keyword = "";
        if(!Utils.isEmpty(mSearchEt.getText().toString())){
            keyword = mSearchEt.getText().toString();
        }
        // Page index follows the order of the fragments added in initTab; an index outside 0 to 3
        // does nothing.
        if(mViewPager.getCurrentItem()==0){
            mBillListFragment_dqr.search(keyword);
        }else if(mViewPager.getCurrentItem()==1){
            mBillListFragment_dsk.search(keyword);
        }else if(mViewPager.getCurrentItem()==2){
            mBillListFragment_ysk.search(keyword);
        }else if(mViewPager.getCurrentItem()==3){
            mBillListFragment_yu_sk.search(keyword);
        }
    }

    private void initTab() {
        // Order must match the fragment list below. onTabSelected compares the tab text with these
        // same literals, so a renamed title has to change in both places.
        String tabTitles[] = new String[]{"待确认", "待收款","已收款","预收款"};

        List fragments = new ArrayList<>();
        mBillListFragment_dqr = BillListFragment_dqr.newInstance();
        // Arguments 1 and 2 make the same fragment class serve the second and third tabs.
        mBillListFragment_dsk = BillListFragment.newInstance(1);
        mBillListFragment_ysk = BillListFragment.newInstance(2);
        mBillListFragment_yu_sk = BillListFragment_yusk.newInstance();
        fragments.add(mBillListFragment_dqr);
        fragments.add(mBillListFragment_dsk);
        fragments.add(mBillListFragment_ysk);
        fragments.add(mBillListFragment_yu_sk);

        mWaybillPagerAdapter = new WaybillPagerAdapter(getSupportFragmentManager(), fragments, tabTitles);
        mViewPager.setAdapter(mWaybillPagerAdapter);
        // A limit of 4 with four pages keeps every fragment attached, so the fields used by search
        // and refresh stay live while off screen.
        mViewPager.setOffscreenPageLimit(4);
        mTabLayout.setupWithViewPager(mViewPager);
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Chooses the fragment by tab text, not by position. Only a newly selected tab
                // refreshes, because onTabReselected does nothing.
                String tabPos = String.valueOf(tab.getText());
                if (tabPos.equals("待确认")) {
                    if (fragments != null && fragments.size() >= 1) {
                        ((BillListFragment_dqr) fragments.get(0)).refreshData();
                    }
                } else if (tabPos.equals("待收款")) {
                    if (fragments != null && fragments.size() >= 2) {
                        ((BillListFragment) fragments.get(1)).refreshData();
                    }
                } else if (tabPos.equals("已收款")) {
                    if (fragments != null && fragments.size() >= 3) {
                        ((BillListFragment) fragments.get(2)).refreshData();
                    }
                } else if(tabPos.equals("预收款")){
                    if (fragments != null && fragments.size() >= 4) {
                        ((BillListFragment_yusk) fragments.get(3)).refreshData();
                    }
                }
                SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // Runs after the tabs are built, so the switch state is requested once the layout is set
        // up.
        queryList();
    }

    private void queryList(){
        int memberId = MMKVManager.get().decodeInt("id", 0);
        int ruleType = 2;
        MKClient.getDownloadService().queryAutoRuleMember(TAG, memberId, ruleType)
                .enqueue(new MKCallback<BaseBuilderPOJO<Object>>() {
                    @Override
                    public void onSuccess(BaseBuilderPOJO<Object> baseBuilderPOJO) {
                        // The switch is checked whenever any data comes back and unchecked for a
                        // null reply or null data; the content itself is not read. Because
                        // setChecked is not a press, no dialog opens.
                        if (baseBuilderPOJO == null || baseBuilderPOJO.getData() == null) {
                            if (billSwitch != null) {
                                billSwitch.setChecked(false);
                            }
                        } else {
                            if (billSwitch != null) {
                                billSwitch.setChecked(true);
                            }
                        }
                    }

                    @Override
                    public void onFail(String msg, int code) {
                        // A failed query is only logged, so the switch keeps its layout state.
                        Log.i(TAG, msg);
                    }

                    @Override
                    public void onComplete() {
                    }

                });
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected BasePresenter getPresenter() {
        return null;
    }
}
