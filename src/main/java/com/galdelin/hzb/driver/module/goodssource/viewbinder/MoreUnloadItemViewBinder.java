/*
 * Fills a row with a goods source's unloading point: receiver, address, name and phone. A divider
 * image and a WeChat entry are shown or hidden from fields of the bean. Taps on the phone text and
 * on the WeChat text go to one OnRecyclerViewItemClickListener, together with the tapped view and
 * the bean, so the receiver can tell the two apart by the view. The listener comes from the
 * constructor and can be replaced later through the setter.
 */
package com.galdelin.hzb.driver.module.goodssource.viewbinder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.module.base.listener.OnItemClickListener;
import com.galdelin.hzb.driver.module.base.listener.OnRecyclerViewItemClickListener;
import com.galdelin.hzb.driver.module.base.viewholder.BaseViewHolder;
import com.galdelin.hzb.driver.module.goodssource.bean.GoodsSourceBean;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import me.drakeet.multitype.ItemViewBinder;

import org.apache.commons.lang.StringUtils;

public class MoreUnloadItemViewBinder extends ItemViewBinder<GoodsSourceBean, MoreUnloadItemViewBinder.ItemViewHolder> {
    /**
     * Written by each holder's constructor, so it holds the context of the most recently created
     * row.
     */
    private Context mContext;
    private OnItemClickListener mOnItemClickListener;
    /**
     * May be null; each click handler checks it before calling it.
     */
    private OnRecyclerViewItemClickListener mOnItemBtClickListener;

    public MoreUnloadItemViewBinder(OnRecyclerViewItemClickListener mOnItemBtClickListener) {
        this.mOnItemBtClickListener = mOnItemBtClickListener;
    }

    @Override
    protected ItemViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View itemView = inflater.inflate(R.layout.activity_goodssourcedetail_item, parent, false);
        return new ItemViewHolder(itemView);
    }


    @Override
    protected void onBindViewHolder(@NonNull ItemViewHolder holder, @NonNull final GoodsSourceBean goodsSourceBean) {
        holder.receiver_tv.setText(goodsSourceBean.getReceiver());
        holder.tv_unload_address.setText(goodsSourceBean.getReceiverAddress());
        holder.tv_unload_name.setText(goodsSourceBean.getReceiverName());
        holder.tv_consigner_phone.setText(goodsSourceBean.getReceiverPhone());
        // The divider is hidden when isDisplayLine() is true and shown when it is false. Both
        // branches set visibility, so a recycled row never keeps the previous item's state.
        if (goodsSourceBean.isDisplayLine()) {
            holder.good_source_line.setVisibility(View.GONE);
        } else {
            holder.good_source_line.setVisibility(View.VISIBLE);
        }
        // StringUtils.isEmpty is true for both null and "", so a missing URL and an empty one each
        // hide the divider and the text of the WeChat entry.
        if (StringUtils.isEmpty(goodsSourceBean.getConsignerWeChatWorkUrl())) {
            holder.view_wechat_line.setVisibility(View.GONE);
            holder.view_wechat_tv.setVisibility(View.GONE);
        } else {
            holder.view_wechat_line.setVisibility(View.VISIBLE);
            holder.view_wechat_tv.setVisibility(View.VISIBLE);
        }
        // The listener is set again on every bind and captures the bean passed in now. A recycled
        // holder therefore reports its current item, not the one it first showed.
        holder.tv_consigner_phone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnItemBtClickListener != null) {
                    mOnItemBtClickListener.onItemViewClick(view, goodsSourceBean);
                }
                // Tracking runs after the callback, whether or not a listener is set.
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // This uses the same callback as the phone text; only the view argument differs.
        holder.view_wechat_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnItemBtClickListener != null) {
                    mOnItemBtClickListener.onItemViewClick(view, goodsSourceBean);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    /**
     * Replaces the listener given to the constructor. Rows already bound keep reading the field at
     * click time, so they use the new listener.
     */
    public void setOnItemClickListener(OnRecyclerViewItemClickListener onItemBtClickListener) {
        this.mOnItemBtClickListener = onItemBtClickListener;
    }

    /**
     * This is an inner (non-static) class so its constructor can write the enclosing binder's
     * mContext.
     */
    class ItemViewHolder extends BaseViewHolder {
        @BindView(R.id.receiver_tv)
        TextView receiver_tv;
        @BindView(R.id.tv_unload_address)
        TextView tv_unload_address;
        @BindView(R.id.tv_consigner_name)
        TextView tv_unload_name;
        @BindView(R.id.tv_consigner_phone)
        TextView tv_consigner_phone;
        @BindView(R.id.consigner_dial)
        TextView consigner_dial;
        @BindView(R.id.good_source_line)
        ImageView good_source_line;
        @BindView(R.id.view_wechat_line)
        View view_wechat_line;
        @BindView(R.id.view_wechat_tv)
        TextView view_wechat_tv;

        public ItemViewHolder(View itemView) {
            super(itemView);
            // This is overwritten by every new holder, which all share one binder.
            mContext = itemView.getContext();
        }

    }
}
