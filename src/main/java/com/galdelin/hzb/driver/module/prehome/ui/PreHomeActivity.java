/*
 * Hosts the logged-out home screen: a ViewPager2 of four fragments driven by a bottom TabLayout,
 * plus a draggable floating button and a double-press back rule. onCreate fetches the views, then
 * initTab fills four parallel lists by the same index: titles, grey icons, red icons and
 * fragments. It also wires the adapter, the TabLayoutMediator and the selection listener.
 * showHomePage must follow initTab because it finds tabs by title in those lists. Swiping is
 * disabled, so pages change only through the tabs or the show* methods, and each selection
 * restyles the tab's custom view from the shared lists.
 */
package com.galdelin.hzb.driver.module.prehome.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.common.robot.DraggingFloatButton;
import com.galdelin.hzb.driver.common.util.ToastUtil;
import com.galdelin.hzb.driver.module.base.PublicBusinessCode;
import com.galdelin.hzb.driver.module.prehome.adapter.PreHomeViewPagerAdapter;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.Objects;

/**
 * 未登录
 */
public class PreHomeActivity extends AppCompatActivity{
    private static final String TAB_HOME_PAGE = "首页";
    private static final String TAB_GOODS_SOURCE = "货源";
    private static final String TAB_WAYBILL = "运单";
    private static final String TAB_MINE = "我的";
    @BindView(R.id.rl_home)
    RelativeLayout mHomeLayout;
    @BindView(R.id.tab_home)
    TabLayout mHomeTabLayout;
    @BindView(R.id.viewpager_home)
    ViewPager2 mHomeViewPager;
    private DraggingFloatButton draggingBt;

    /**
     * Kept as fields so initTab creates each page once and the tab listener can reach the waybill
     * page to refresh it.
     */
    private PreHomePageFragment mHomePageFragment;
    private PreOutGoodsSourceFragment mOutGoodsSourceFragment;
    private PreOutWaybillFragment mOutWaybillFragment;
    private PreMineFragment mMineFragment;
    /**
     * Time in milliseconds of the last back press that showed the exit toast; 0 means none yet, so
     * the first press always shows it.
     */
    private long mExitTime;

    /**
     * Opens this screen with a slide animation and finishes the calling activity, so that activity
     * is not left beneath it on the back stack.
     */
    public static void runActivity(Activity activity) {
        Intent intent = new Intent(activity, PreHomeActivity.class);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.right_in, R.anim.left_out);
        activity.finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mExitTime = 0;
        setContentView(R.layout.activity_pre_home);
        //内容延伸到状态栏下，由窗口绘制系统栏背景
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // The tab bar and pager used from here on come from these lookups of the pre_ ids, not
        // from the ids named in the @BindView annotations.
        mHomeTabLayout = findViewById(R.id.pre_tab_home);
        mHomeViewPager = findViewById(R.id.pre_viewpager_home);
        draggingBt = findViewById(R.id.dragging_bt);
        // initTab must run first: showHomePage finds the home tab by title in bottomTabs, which is
        // empty until initTab fills it, so indexOf would give -1.
        initTab();
        showHomePage();

        PublicBusinessCode.floatButton(this, draggingBt);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The list is emptied here rather than left holding the fragments.
        homeFragments.clear();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }



    /**
     * Moves pager and tab bar to the title's index; with initTab's order, home is 0, goods source
     * 1 and waybill 2. Passing true to selectTab also moves the indicator.
     */
    void showHomePage() {
            //首页
        mHomeViewPager.setCurrentItem(bottomTabs.indexOf(TAB_HOME_PAGE));
        mHomeTabLayout.selectTab(mHomeTabLayout.getTabAt(bottomTabs.indexOf(TAB_HOME_PAGE)), true);
    }



    void showGoodsSource() {
        //货源
        mHomeViewPager.setCurrentItem(bottomTabs.indexOf(TAB_GOODS_SOURCE));
        mHomeTabLayout.selectTab(mHomeTabLayout.getTabAt(bottomTabs.indexOf(TAB_GOODS_SOURCE)), true);
    }

    void showMyWaybill() {
        //运单
        mHomeViewPager.setCurrentItem(bottomTabs.indexOf(TAB_WAYBILL));
        mHomeTabLayout.selectTab(mHomeTabLayout.getTabAt(bottomTabs.indexOf(TAB_WAYBILL)), true);
    }

    /**
     * Four parallel lists filled by initTab in tab order: index i in each gives the title, grey
     * icon, red icon and fragment of tab i. For example, index 2 is 运单 with mywaybill_gray,
     * bill_red and the waybill fragment. The listeners index them by tab position, so they must
     * keep the same length and order.
     */
    private final ArrayList<String> bottomTabs = new ArrayList<>();
    private final ArrayList<Integer> unSelectedDrawable = new ArrayList<>();
    private final ArrayList<Integer> selectedDrawable = new ArrayList<>();
    private final ArrayList<Fragment> homeFragments = new ArrayList<>();

    private void initTab() {
        //首页
        bottomTabs.add(TAB_HOME_PAGE);
        unSelectedDrawable.add(R.mipmap.home_page);
        selectedDrawable.add(R.mipmap.home_page_red);
        // The null check and the contains check keep one instance of each page and stop a fragment
        // being added twice to homeFragments.
        if (mHomePageFragment == null) {
            mHomePageFragment = PreHomePageFragment.newInstance();
        }
        if (!homeFragments.contains(mHomePageFragment)) {
            homeFragments.add(mHomePageFragment);
        }

        //货源
        bottomTabs.add(TAB_GOODS_SOURCE);
        unSelectedDrawable.add(R.mipmap.lobby_gray);
        selectedDrawable.add(R.mipmap.goodssource_red);
        if (mOutGoodsSourceFragment == null) {
            mOutGoodsSourceFragment = PreOutGoodsSourceFragment.newInstance();
        }
        if (!homeFragments.contains(mOutGoodsSourceFragment)) {
            homeFragments.add(mOutGoodsSourceFragment);
        }
        //运单
        bottomTabs.add(TAB_WAYBILL);
        unSelectedDrawable.add(R.mipmap.mywaybill_gray);
        selectedDrawable.add(R.mipmap.bill_red);
        if (mOutWaybillFragment == null) {
            mOutWaybillFragment = PreOutWaybillFragment.newInstance();
        }
        if (!homeFragments.contains(mOutWaybillFragment)) {
            homeFragments.add(mOutWaybillFragment);
        }

        //我的
        bottomTabs.add(TAB_MINE);
        unSelectedDrawable.add(R.mipmap.mine_gray);
        selectedDrawable.add(R.mipmap.mine_red);
        if (mMineFragment == null) {
            mMineFragment = PreMineFragment.newInstance();
        }
        if (!homeFragments.contains(mMineFragment)) {
            homeFragments.add(mMineFragment);
        }
        // The adapter gets the list after all four fragments are added; the mediator then builds
        // one tab per adapter page.
        PreHomeViewPagerAdapter adapter = new PreHomeViewPagerAdapter(this, homeFragments);
        mHomeViewPager.setAdapter(adapter);
        new TabLayoutMediator(mHomeTabLayout, mHomeViewPager, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(TabLayout.Tab tab, int position) {
                // Each tab gets a custom view with its title and grey icon; the red style is
                // applied only by the selection listener below.
                View view = LayoutInflater.from(PreHomeActivity.this).inflate(R.layout.item_home_tab, null);
                TextView textView = view.findViewById(R.id.tv_item);
                ImageView imageView = view.findViewById(R.id.iv_item);
                textView.setText(bottomTabs.get(position));
                imageView.setImageResource(unSelectedDrawable.get(position));
                tab.setCustomView(view);
            }
        }).attach();

        mHomeViewPager.setUserInputEnabled(false);
        mHomeTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Custom views come from the mediator; the null check skips any tab without one.
                if (tab.getCustomView() != null) {
                    TextView textView = tab.getCustomView().findViewById(R.id.tv_item);
                    ImageView imageView = tab.getCustomView().findViewById(R.id.iv_item);
                    textView.setTextColor(ContextCompat.getColor(PreHomeActivity.this, R.color.color_9A1F2B));
                    imageView.setImageResource(selectedDrawable.get(tab.getPosition()));
                }
                String title = bottomTabs.get(tab.getPosition());
                // Only the waybill tab triggers extra work: each selection makes its fragment
                // reload through refreshData. The goods-source and mine branches do nothing.
                if (TAB_GOODS_SOURCE.equals(title)) {
                }else if (TAB_WAYBILL.equals(title)){
                    if (mOutWaybillFragment != null) {
                        mOutWaybillFragment.refreshData();
                    }
                }else if (TAB_MINE.equals(title)){

                }
                // Passes the listener itself, not the activity, as the tracking source.
                SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                if (tab.getCustomView() != null) {
                    TextView textView = tab.getCustomView().findViewById(R.id.tv_item);
                    ImageView imageView = tab.getCustomView().findViewById(R.id.iv_item);
                    textView.setTextColor(ContextCompat.getColor(PreHomeActivity.this, R.color.gray_84849a));
                    imageView.setImageResource(unSelectedDrawable.get(tab.getPosition()));
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                // The first tab is already selected when this listener is added. The startup
                // selectTab call in showHomePage therefore arrives here rather than in
                // onTabSelected, so repeating the red styling here is what colours the home tab at
                // launch.
                if (tab.getCustomView() != null) {
                    TextView textView = tab.getCustomView().findViewById(R.id.tv_item);
                    ImageView imageView = tab.getCustomView().findViewById(R.id.iv_item);
                    textView.setTextColor(ContextCompat.getColor(PreHomeActivity.this, R.color.color_9A1F2B));
                    imageView.setImageResource(selectedDrawable.get(tab.getPosition()));
                }
                Log.d("TAGG", "home---onTab Reselected " + tab.getPosition());
            }

        });
    }

    /**
     * 显示或隐藏“我的”标签上的认证图标
     */
    public void updateVerifyIcon(boolean isGone) {
        // Finds the 我的 tab by title and toggles its iv_verifyicon; if the tab or its custom view
        // is missing, the thrown exception is caught and the call has no effect.
        try {
            Objects.requireNonNull(mHomeTabLayout.getTabAt(bottomTabs.indexOf(TAB_MINE))).getCustomView()
                    .findViewById(R.id.iv_verifyicon).setVisibility(isGone?View.GONE:View.VISIBLE);
        }catch (Exception e){

        }

    }

    /**
     * 调用 onKeyDown 方法
     *
     * @param keyCode keyCode
     * @param event   KeyEvent
     * @return boolean
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 返回键
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Two back presses within 2000 ms send the task to the background without finishing
            // it. For example, a press at 10 000 ms shows the toast and stores 10 000. A press at
            // 11 500 (gap 1 500) then moves the task back, while one at 12 500 (gap 2 500) shows
            // the toast again.
            if ((System.currentTimeMillis() - mExitTime) > 2000) {
                ToastUtil.showShortToast(this, getString(R.string.closeapp_message));
                mExitTime = System.currentTimeMillis();
            } else {
                this.moveTaskToBack(true);
            }
            // Back is always consumed here, so the default finish-on-back never runs.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
