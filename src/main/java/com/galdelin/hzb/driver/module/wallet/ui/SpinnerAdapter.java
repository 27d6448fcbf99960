/*
 * Backs a ListView with bank cards, drawing each row's bank name and account number from the
 * item_baseinfo_popup layout. The adapter is generic in T, but items must be BankcardInfoBean,
 * because getView casts every item to that type. refreshData swaps in a new list and clamps a
 * selected index, and the caller must then call notifyDataSetChanged.
 */
package com.galdelin.hzb.driver.module.wallet.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.module.wallet.bean.BankcardInfoBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 银行卡列表 Adapter
 **/
public class SpinnerAdapter<T> extends BaseAdapter {
    private LayoutInflater mInflater;
    private List<T> mObjects = new ArrayList<T>();
    private int mSelectItem = 0;

    private Context mContext;

    public SpinnerAdapter(Context context) {
        init(context);
    }

    public void refreshData(List<T> objects, int selItem) {
        // The caller's list is kept by reference, so later changes the caller makes to it show up
        // after the next notify.
        this.mObjects = objects;
        mSelectItem = selItem;

        // Clamps the index, for example with 3 items: 5 becomes 2 and -2 becomes 0. With an empty
        // list the second check runs after the first, so the index ends at -1.
        if (mSelectItem < 0) {
            mSelectItem = 0;
        }
        if (mSelectItem >= objects.size()) {
            mSelectItem = this.mObjects.size() - 1;
        }
    }

    private void init(Context context) {
        mContext = context;
        mInflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return mObjects.size();
    }

    @Override
    public Object getItem(int position) {
        return mObjects.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row position doubles as its id.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A recycled row reuses the holder stored in its tag, which saves repeated findViewById
        // calls.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_baseinfo_popup, null);
            holder = new ViewHolder();
            holder.mTextView = convertView.findViewById(R.id.popup_tv);
            holder.mCardNumTV = convertView.findViewById(R.id.tv_bankcardno);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        BankcardInfoBean item = (BankcardInfoBean) getItem(position);
        holder.mTextView.setText(item.getBnkName());
        holder.mCardNumTV.setText(item.getAccNo());
        return convertView;
    }

    public static class ViewHolder {
        public TextView mTextView;
        public TextView mCardNumTV;
    }
}
