/*
 * Binds each GoodsSourceBean into a bidding list row. onCreateViewHolder inflates the row, and its
 * ItemViewHolder stores the row's context in mContext, which the two-argument onBindViewHolder
 * later needs to format tonnage strings. That bind fills the route, vehicle, goods and time
 * labels, then shows or hides the bid button, countdown block and price block by the status fixed
 * at construction. It also starts a one-second CountDownTimer from the item's remaining seconds
 * and records it in countDownMap, so cancelAllTimers can stop every timer together. When a
 * countdown ends, it updates the row, zeroes the item's remaining time and notifies the finish
 * listener.
 */
package com.galdelin.hzb.driver.module.bidding.viewbinder;

import android.content.Context;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.util.Log;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.common.util.TimeUtils;
import com.galdelin.hzb.driver.module.base.listener.OnCountDownFinishListener;
import com.galdelin.hzb.driver.module.base.listener.OnItemClickListener;
import com.galdelin.hzb.driver.module.base.listener.OnRecyclerViewItemClickListener;
import com.galdelin.hzb.driver.module.base.viewholder.BaseViewHolder;
import com.galdelin.hzb.driver.module.config.ConfigUtil;
import com.galdelin.hzb.driver.module.goodssource.bean.GoodsSourceBean;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

import me.drakeet.multitype.ItemViewBinder;

public class MyBiddingItemViewBinder extends ItemViewBinder<GoodsSourceBean, MyBiddingItemViewBinder.ItemViewHolder> {
    private Context mContext;
    private OnItemClickListener mOnItemClickListener;
    private OnRecyclerViewItemClickListener mOnItemBtClickListener;
    /**
     * Status chosen by the creator. onBindViewHolder only tells apart 5, 0 and 10; any other value
     * passes through the status branch without changing the button or blocks.
     */
    private int mBiddingStatus;
    private OnCountDownFinishListener mOnCountDownFinishListener;
    /**
     * Timers keyed by the hashCode of each holder's hour view. Entries are only ever put, never
     * removed.
     */
    private SparseArray<CountDownTimer> countDownMap;

    /**
     * The one click listener passed here serves both the row click and the bid button click. The
     * finish listener is called without a null check whenever a countdown ends, so it must be
     * non-null.
     */
    public MyBiddingItemViewBinder(OnRecyclerViewItemClickListener onItemClickListener, int biddingStatus, OnCountDownFinishListener onCountDownFinishListener) {
        this.mOnItemBtClickListener = onItemClickListener;
        this.mBiddingStatus = biddingStatus;
        this.mOnCountDownFinishListener = onCountDownFinishListener;
        countDownMap = new SparseArray<>();
    }

    @Override
    protected ItemViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_my_bidding, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(ItemViewHolder holder, GoodsSourceBean item, List<Object> payloads) {
        // Payloads are not used for partial refresh; binds that carry payloads are left to the
        // base implementation.
        super.onBindViewHolder(holder, item, payloads);
    }

    private long tempTime;
    @Override
    protected void onBindViewHolder(final ItemViewHolder holder, final GoodsSourceBean goodsSourceBean) {
        // Province and county are joined with a single space by plain concatenation, so a null
        // part prints as the text null.
        holder.tv_consigner_address.setText(goodsSourceBean.getConsignerProvinceName() + " " + goodsSourceBean.getConsignerCountyName());
        holder.tv_consigner_unit.setText(goodsSourceBean.getConsigner());
        holder.tv_receiver_address.setText(goodsSourceBean.getReceiverProvinceName() + " " + goodsSourceBean.getReceiverCountyName());
        holder.tv_receiver_unit.setText(goodsSourceBean.getReceiver());
        // The car type is made a string by appending an empty string before ConfigUtil looks up
        // its display name; the length is printed as is, ahead of the unit text.
        holder.tv_carinfo.setText(goodsSourceBean.getRequireCarLength() + "米  |  " + ConfigUtil.getVehicleType(goodsSourceBean.getRequireCarType() + ""));
        // mContext is set in the holder constructor, so this bind relies on onCreateViewHolder
        // having built at least one holder first, which the adapter does before any bind.
        holder.tv_remain_num.setText("剩" + String.format(mContext.getString(R.string.ton), goodsSourceBean.getCanAllocationGoodsWeight()));
        holder.tv_offer_price.setText(goodsSourceBean.getOffer() + "");
        holder.tv_goodsinfo.setText(goodsSourceBean.getGoodsName() + "  " + ConfigUtil.getPackageType(goodsSourceBean.getPackageType()) + "  |  " + String.format(mContext.getString(R.string.ton), goodsSourceBean.getGoodsWeight()) + "  |");
        holder.tv_ordertime.setText(TimeUtils.formatCurrentTimeStamp(goodsSourceBean.getOrderTime()) + " 发布");
        // Only order types 1 and 0 set tv_time; any other value leaves whatever text this recycled
        // row showed for its previous item.
        if (goodsSourceBean.getOrderType() == 1) {
            holder.tv_time.setText(TimeUtils.formatTimeTo_yyyy_MM_dd(goodsSourceBean.getRequireLastEntruckingTime()) + "装货  |  一装一卸");
        } else if (goodsSourceBean.getOrderType() == 0) {
            holder.tv_time.setText(TimeUtils.formatTimeTo_yyyy_MM_dd(goodsSourceBean.getRequireLastEntruckingTime()) + "装货  |  一装多卸");
        }
        double offer = goodsSourceBean.getOffer();
        if (mBiddingStatus == 5) {
            holder.tv_bid.setVisibility(View.GONE);
            holder.time_ll.setVisibility(View.GONE);
            holder.price_ll.setVisibility(View.VISIBLE);
        } else if (mBiddingStatus == 0) {
            holder.tv_bid.setVisibility(View.VISIBLE);
            // A zero offer picks the first-bid label with white text. Any other offer picks the
            // re-quote label with gray text, shows the countdown block and hides the price block.
            if (offer == 0) {
                holder.tv_bid.setText("竞价");
                holder.tv_bid.setBackgroundResource(R.drawable.shape_494999_1);
                holder.tv_bid.setTextColor(Color.parseColor("#ffffff"));
            } else {
                holder.tv_bid.setText("重新报价");
                holder.tv_bid.setBackgroundResource(R.drawable.dial);
                holder.tv_bid.setTextColor(Color.parseColor("#999999"));
                holder.time_ll.setVisibility(View.VISIBLE);
                holder.price_ll.setVisibility(View.GONE);
            }
        } else if (mBiddingStatus == 10) {
            holder.tv_bid.setVisibility(View.GONE);
        }

        // surplusTime is in seconds, since it is multiplied by 1000 below; 3600 gives a one-hour
        // countdown that ticks every second.
        long surplusTime = goodsSourceBean.getSurplusTime();
        Log.d("TAGG", "surplusTime " + surplusTime);
        // A recycled holder may still be running the timer from its previous item. Cancelling it
        // first keeps two timers from writing into the same hour, minute and second views.
        if (holder.countDownTimer != null) {
            holder.countDownTimer.cancel();
        }
        // This block runs after the status branch, so its background, enabled state and countdown
        // visibility override what that branch set. For example, status 5 with time left still
        // shows the countdown block.
        if (surplusTime > 0) {
            holder.tv_bid.setBackgroundResource(R.drawable.shape_494999_1);
            holder.tv_bid.setEnabled(true);
            holder.time_ll.setVisibility(View.VISIBLE);
            holder.countDownTimer = new CountDownTimer(surplusTime * 1000, 1000) {

                @Override
                public void onTick(long millisUntilFinished) {
                    //正在倒计时
                    long days = millisUntilFinished / (24 * 60 * 60 * 1000);
                    // Worked example: 90,061,000 ms left gives days 1, hours 1, minutes 1, seconds
                    // 1. Days are folded into total_hour below, so the row shows 25, 01, 01 rather
                    // than a day count.
                    long hours = (millisUntilFinished - days * 24 * 60 * 60 * 1000) / (60 * 60 * 1000);
                    long minutes = (millisUntilFinished - days * 24 * 60 * 60 * 1000 - hours * 60 * 60 * 1000) / (60 * 1000);
                    long seconds = (millisUntilFinished - days * 24 * 60 * 60 * 1000 - hours * 60 * 60 * 1000 - minutes * 60 * 1000) / 1000;

                    long total_hour = days * 24 + hours;
                    // Values under 10 get a leading zero so each field shows two digits, for
                    // example 7 becomes 07. Hours of 100 or more simply show three digits.
                    holder.hour.setText(String.valueOf(total_hour < 10 ? ("0" + total_hour) : total_hour));
                    holder.minute.setText(String.valueOf(minutes < 10 ? ("0" + minutes) : minutes));
                    holder.second.setText(String.valueOf(seconds < 10 ? ("0" + seconds) : seconds));
                }

                @Override
                public void onFinish() {
                    // When the time runs out, the button and countdown are hidden and disabled,
                    // the item is marked ended (surplusTime 0), and the listener gets true.
                    holder.tv_bid.setVisibility(View.GONE);
                    holder.time_ll.setVisibility(View.GONE);
                    holder.tv_bid.setTextColor(Color.parseColor("#999999"));
                    holder.tv_bid.setEnabled(false);
                    // Zeroing the bean sends any later bind of this item to the ended branch
                    // instead of restarting a countdown.
                    goodsSourceBean.setSurplusTime(0);
                    mOnCountDownFinishListener.onFinish(true);
                }
            }.start();
            // The hour view, and so this key, belongs to one holder. Each holder therefore keeps a
            // single entry, which each later bind overwrites with its new timer.
            countDownMap.put(holder.hour.hashCode(), holder.countDownTimer);
        } else {
            //竞价时间已结束
            holder.tv_bid.setBackgroundResource(R.drawable.gray_btn_bg);
            // Once no time remains, the button is disabled with the gray background. Its
            // visibility is still whatever the status branch chose.
            holder.tv_bid.setEnabled(false);
            holder.time_ll.setVisibility(View.GONE);
        }

        // Row clicks go to onItemViewClick and bid button clicks to onClick of the same listener.
        // Both then report the click to the Sensors Data tracker, whether or not a listener is
        // set.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemBtClickListener != null) {
                    mOnItemBtClickListener.onItemViewClick(v, goodsSourceBean);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        holder.tv_bid.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != mOnItemBtClickListener) {
                    mOnItemBtClickListener.onClick(v, goodsSourceBean);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * Replaces the listener given to the constructor. The click closures read this field at click
     * time, so rows bound earlier use the new listener too.
     */
    public void setOnItemClickListener(OnRecyclerViewItemClickListener on) {
        this.mOnItemBtClickListener = on;
    }

    class ItemViewHolder extends BaseViewHolder {

        @BindView(R.id.item_goodssource)
        RelativeLayout item_goodssource;
        @BindView(R.id.tv_consigner_address)
        TextView tv_consigner_address;//装货地址
        @BindView(R.id.tv_consigner_unit)
        TextView tv_consigner_unit;//装货企业
        @BindView(R.id.tv_receiver_address)
        TextView tv_receiver_address;//卸货地址
        @BindView(R.id.tv_receiver_unit)
        TextView tv_receiver_unit;//卸货企业
        @BindView(R.id.tv_time)
        TextView tv_time;//装货日期
        @BindView(R.id.tv_carinfo)
        TextView tv_carinfo;//车型  车长
        @BindView(R.id.tv_offer_price)
        TextView tv_offer_price;//报价
        @BindView(R.id.tv_remain_num)
        TextView tv_remain_num;//剩余吨数

        TextView hour;//时
        TextView minute;//分
        TextView second;//秒
        @BindView(R.id.tv_goodsinfo)
        TextView tv_goodsinfo;//货物名称  包装类型  吨数
        /**
         * The timer currently driving this row's countdown, replaced on each bind that has time
         * left. It is kept here so the next bind can cancel it.
         */
        public CountDownTimer countDownTimer;
        @BindView(R.id.tv_ordertime)
        TextView tv_ordertime;//发布订单时间
        @BindView(R.id.tv_bid)
        TextView tv_bid;
        @BindView(R.id.time_ll)
        LinearLayout time_ll;
        @BindView(R.id.price_ll)
        LinearLayout price_ll;

        public ItemViewHolder(View itemView) {
            super(itemView);
            hour = itemView.findViewById(R.id.hour);
            minute = itemView.findViewById(R.id.minute);
            second = itemView.findViewById(R.id.second);
            // Every new holder overwrites the binder's shared mContext with its own row's context.
            mContext = itemView.getContext();
        }
    }

    /**
     * Cancels every timer recorded by binds, including ones already finished or replaced, which
     * cancel leaves stopped. The map keeps its entries afterwards.
     */
    public void cancelAllTimers() {
        if (countDownMap == null) {
            return;
        }
        int size = countDownMap.size();
        for (int i = 0; i < size; i++) {
            CountDownTimer countDownTimer = countDownMap.get(countDownMap.keyAt(i));
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
        }
    }

}
