/*
 * Shows the logged-out 我的 page: header buttons and a RecyclerView of menu rows. Every action
 * either opens LoginActivity or calls the base class's showToast, and each header click is also
 * tracked. initView stores the host as a PreHomeActivity and attaches the header listeners, and
 * initData builds the list. Row taps come back through onItemClick, which this fragment implements
 * and hands to the row binder, and are resolved against mItems by position.
 */
package com.galdelin.hzb.driver.module.prehome.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.databinding.FragmentPreMineBinding;
import com.galdelin.hzb.driver.module.base.listener.OnItemClickListener;
import com.galdelin.hzb.driver.module.home.bean.MineItemBean;
import com.galdelin.hzb.driver.module.login.ui.LoginActivity;
import com.galdelin.hzb.driver.module.prehome.viewbinder.PreMineItemViewBinder;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;

import me.drakeet.multitype.MultiTypeAdapter;

public class PreMineFragment extends PreBaseViewBindingFragment<FragmentPreMineBinding> implements OnItemClickListener {
    private MultiTypeAdapter mAdapter;
    /**
     * Set by a cast in initView, so hosting this fragment in another activity type throws a
     * ClassCastException there. The listeners and loadHeaderPortrait rely on it being set.
     */
    private PreHomeActivity mActivity;
    /**
     * Row data in display order; onItemClick reads it by adapter position, so it must match the
     * list given to the adapter.
     */
    private ArrayList<MineItemBean> mItems = new ArrayList<>();

    public static PreMineFragment newInstance() {
        return new PreMineFragment();
    }
    @Override
    protected FragmentPreMineBinding onCreateViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentPreMineBinding.inflate(inflater,container,false);
    }

    @Override
    public void initView() {
        mActivity = (PreHomeActivity) getActivity();
        onClick();
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void initData() {
        initRecyclerView();
    }

    private void onClick() {
        // Setting, cost, waybill list, billing manager and car binding only show the toast; verify
        // and the avatar send the user to log in.
        mViewBinding.ivSetting.setOnClickListener(v -> {
            showToast(mActivity);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        mViewBinding.cost.setOnClickListener(v -> {
            showToast(mActivity);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        mViewBinding.waybillList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showToast(mActivity);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        mViewBinding.billingManager.setOnClickListener(v -> {
            showToast(mActivity);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        mViewBinding.verify.setOnClickListener(v -> {
            LoginActivity.runActivity(mActivity);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        mViewBinding.ivHeaderPortrait.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LoginActivity.runActivity(mActivity);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        mViewBinding.carBind.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showToast(mActivity);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * 设置头像
     *
     * @param portraitUrl url
     */
    private void loadHeaderPortrait(String portraitUrl) {
        // Shows ic_avatar until the image loads and crops the result to a circle; it needs
        // mActivity, so it can only run after initView.
        Glide.with(mActivity)
                .load(portraitUrl)
                .placeholder(R.drawable.ic_avatar)
                .apply(RequestOptions.circleCropTransform())
                .into(mViewBinding.ivHeaderPortrait);
    }

    private void initRecyclerView() {
        mAdapter = new MultiTypeAdapter();
        // The binder receives this fragment as its click listener, which is how row taps reach
        // onItemClick.
        mAdapter.register(MineItemBean.class, new PreMineItemViewBinder(this));
        mViewBinding.recyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        mViewBinding.recyclerview.setAdapter(mAdapter);
        // A fresh list replaces the field on each call, so onItemClick reads the rows currently
        // handed to the adapter.
        mItems = new ArrayList<>();
        // Row types in display order: position 0 is type 12, position 1 is type 4, and so on,
        // ending with type 16 at position 9.
        mItems.add(new MineItemBean(12, ""));
        mItems.add(new MineItemBean(4, ""));
        mItems.add(new MineItemBean(10, ""));
        mItems.add(new MineItemBean(11, ""));
        mItems.add(new MineItemBean(8));
        mItems.add(new MineItemBean(9));
        mItems.add(new MineItemBean(13, ""));
        mItems.add(new MineItemBean(14));
        mItems.add(new MineItemBean(15));
        mItems.add(new MineItemBean(16));
        mAdapter.setItems(mItems);
        // setItems alone does not redraw; notifyDataSetChanged makes the RecyclerView rebind every
        // row.
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onItemClick(View view, int position) {
        // Only clicks on the row view with id item_mine are handled; other ids are ignored.
        if (view.getId() == R.id.item_mine) {
            int type = mItems.get(position).getType();
            // Each of the ten types added in initRecyclerView appears in this case list, so every
            // row tap shows the toast; unlisted types fall to default and do nothing. For example,
            // tapping position 1 reads type 4 and shows the toast.
            switch (type){
                case 1:
                case 2:
                case 4:
                case 6:
                case 8:
                case 9:
                case 10:
                case 11:
                case 12:
                case 13:
                case 14:
                case 15:
                case 16:
                    showToast(mActivity);
                    break;
                default:
                    break;
            }
        }

    }

}
