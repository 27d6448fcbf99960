/*
 * Shows a popup listing bank cards. init inflates the popup layout, sizes it to its content with a
 * transparent background, and attaches a SpinnerAdapter to its ListView. Tapping a row dismisses
 * the popup and forwards the click to the AdapterView listener set through setOnItemClickListener.
 * Tapping the back icon reports position 0 to the listener given at construction and does not
 * dismiss. refreshData pushes a new card list and selected index into the adapter, and clicks are
 * also reported to SensorsData tracking.
 */
package com.galdelin.hzb.driver.module.wallet.ui;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.module.base.listener.OnItemClickListener;
import com.galdelin.hzb.driver.module.wallet.bean.BankcardInfoBean;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

/**
 * 账户信息的下拉
 */
public class SpinnerPopWindow extends PopupWindow {
    private final Context mContext;
    private final OnItemClickListener mOnItemClickListener;
    private ListView mListView;
    private SpinnerAdapter<BankcardInfoBean> mAdapter;
    /**
     * Public so callers can set the popup's title text directly.
     */
    public TextView mPopupTitleTV;

    public AdapterView.OnItemClickListener getOnItemClickListener() {
        return onItemClickListener;
    }

    /**
     * Kept apart from mOnItemClickListener: this one handles row taps, and it may be null because
     * each use checks it first.
     */
    private AdapterView.OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(AdapterView.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public SpinnerPopWindow(Context context, OnItemClickListener onItemClickListener) {
        super(context);
        mContext = context;
        mOnItemClickListener = onItemClickListener;
        init();
    }

    private void init() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.popuo_baseinfo_layout, null);
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable, so the popup takes key events such as back while it is shown.
        setFocusable(true);
        // Color 0x00 is fully transparent, so only the inflated layout is visible.
        ColorDrawable dw = new ColorDrawable(0x00);
        setBackgroundDrawable(dw);
        ImageView iv_back = view.findViewById(R.id.iv_back);
        mListView = view.findViewById(R.id.listview);
        mPopupTitleTV = view.findViewById(R.id.popup_title_tv);
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnItemClickListener != null) {
                    // The back icon reports position 0 with the icon view itself, and the popup
                    // stays open unless the listener closes it.
                    mOnItemClickListener.onItemClick(view, 0);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        mAdapter = new SpinnerAdapter<BankcardInfoBean>(mContext);
        mListView.setAdapter(mAdapter);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The popup is dismissed before the row listener runs, so the listener sees it
                // already closed.
                dismiss();
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(parent, view, position, id);
                }
                SensorsDataAutoTrackHelper.trackListView(parent, view, position);
            }
        });
    }

    public void refreshData(List<BankcardInfoBean> list, int selIndex) {
        // A null list, or selIndex -1, leaves the adapter unchanged. Any other negative index
        // reaches the adapter, which clamps it to 0 (for example, -3 becomes 0).
        if (list != null && selIndex != -1) {
            mAdapter.refreshData(list, selIndex);
            // Needed because the adapter's refreshData only stores the data and does not notify
            // the list.
            mAdapter.notifyDataSetChanged();
        }
    }


}
