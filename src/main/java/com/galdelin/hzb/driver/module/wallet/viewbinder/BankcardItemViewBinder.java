/*
 * Binds BankcardInfoBean items into card rows that show the bank name and a card number, which the
 * eye icon switches between a masked and a full form. Each bind resets the row to masked and
 * installs a fresh icon listener tied to that bean. The unbind button's listener is set once per
 * holder and forwards the tap, with the current adapter position, to the OnItemClickListener.
 */
package com.galdelin.hzb.driver.module.wallet.viewbinder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.common.util.Utils;
import com.galdelin.hzb.driver.module.base.listener.OnItemClickListener;
import com.galdelin.hzb.driver.module.base.viewholder.BaseViewHolder;
import com.galdelin.hzb.driver.module.wallet.bean.BankcardInfoBean;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import me.drakeet.multitype.ItemViewBinder;

public class BankcardItemViewBinder extends ItemViewBinder<BankcardInfoBean, BankcardItemViewBinder.ItemViewHolder> {
    private final OnItemClickListener mOnItemClickListener;
    private Context mContext;
    public BankcardItemViewBinder(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }


    @Override
    protected ItemViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_bankcard, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(ItemViewHolder holder, BankcardInfoBean bankcardInfoBean) {
        // The masked text joins Utils.formatFrontCardNo and Utils.formatBankCardNo of the same
        // account number around fixed star groups, and the toggle below rebuilds the same
        // expression.
        holder.tv_name.setText(bankcardInfoBean.getBnkName());
        holder.tv_bankcardno.setText(Utils.formatFrontCardNo(bankcardInfoBean.getAccNo())+"  ****  ****  "+Utils.formatBankCardNo(bankcardInfoBean.getAccNo()));
        // Holders are recycled, so without this reset a row scrolled into view would inherit the
        // revealed state of the card it showed before.
        holder.isShow = false;
        holder.hide_show_iv.setImageResource(R.mipmap.password_hide);

        // Recreated on every bind so the closure captures this bean; a listener set once would
        // keep pointing at the first card the holder showed.
        holder.hide_show_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                holder.isShow = !holder.isShow;
                if(!holder.isShow){
                    holder.hide_show_iv.setImageResource(R.mipmap.password_hide);
                    holder.tv_bankcardno.setText(Utils.formatFrontCardNo(bankcardInfoBean.getAccNo())+"  ****  ****  "+Utils.formatBankCardNo(bankcardInfoBean.getAccNo()));
                }else {
                    holder.hide_show_iv.setImageResource(R.mipmap.password_show);
                    // Inserts a space after each full four-digit group that is not at the end. For
                    // example, 1234567812345678 becomes 1234 5678 1234 5678, and a 19-digit number
                    // ends with a three-digit group. getAccNo must be non-null here.
                    holder.tv_bankcardno.setText(bankcardInfoBean.getAccNo().replaceAll("\\d{4}(?!$)", "$0 "));
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

    }

    class ItemViewHolder extends BaseViewHolder {
        @BindView(R.id.item_order)
        ConstraintLayout item_order;
        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.tv_bankcardno)
        TextView tv_bankcardno;
        @BindView(R.id.tv_type)
        TextView tv_type;
        @BindView(R.id.tv_unbind)
        TextView tv_unbind;

        @BindView(R.id.hide_show_iv)
        ImageView hide_show_iv;
        /**
         * Per-row reveal flag, which the icon listener flips and each bind resets to false.
         */
        boolean isShow = false;
        public ItemViewHolder(View view) {
            super(view);
            mContext = view.getContext();
            tv_unbind.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // Only the unbind text forwards taps. NO_POSITION (row removed or pending
                    // layout) skips forwarding but still tracks the click.
                    int index = getAdapterPosition();
                    if (index == RecyclerView.NO_POSITION) {
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        return;
                    }
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(tv_unbind, getAdapterPosition());
                    }

                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
    }
}
