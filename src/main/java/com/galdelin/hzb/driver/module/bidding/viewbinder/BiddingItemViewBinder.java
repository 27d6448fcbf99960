/*
 * Renders each GoodsSourceBean as one bidding row in a multitype RecyclerView list, using the
 * item_bidding layout. onBindViewHolder fills the route, vehicle and goods text, styles the bid
 * button from the current offer, and starts a one-second countdown from the bean's remaining
 * seconds. When the countdown ends it hides the button and timer, sets the bean's remaining time
 * to zero, and notifies the finish listener. Every started timer is also stored in a shared map,
 * so cancelAllTimers() can stop them all when the list goes away. Row taps and bid-button taps
 * both go to one listener, through different callbacks.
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

import me.drakeet.multitype.ItemViewBinder;

public class BiddingItemViewBinder extends ItemViewBinder<GoodsSourceBean, BiddingItemViewBinder.ItemViewHolder> {

    /**
     * Set by each ItemViewHolder constructor, so it is filled before the first bind uses it to
     * read string resources.
     */
    private Context mContext;
    /**
     * Receives both row taps and bid-button taps; it may be null, and both click handlers check
     * for that.
     */
    private OnRecyclerViewItemClickListener mOnItemBtClickListener;
    /**
     * Called without a null check when a countdown ends, so it must be set before any row with
     * time left is bound.
     */
    private OnCountDownFinishListener mOnCountDownFinishListener;
    private OnItemClickListener mOnItemClickListener;
    private long tempTime;

    /**
     * 储存CountDownTimer用于回收
     */
    private final SparseArray<CountDownTimer> countDownMap;

    public BiddingItemViewBinder(OnRecyclerViewItemClickListener listener, OnCountDownFinishListener countDownFinishListener) {
        this.mOnItemBtClickListener = listener;
        this.mOnCountDownFinishListener = countDownFinishListener;
        countDownMap = new SparseArray<>();
    }

    @Override
    protected ItemViewHolder onCreateViewHolder(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View view = layoutInflater.inflate(R.layout.item_bidding, viewGroup, false);
        return new ItemViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(final ItemViewHolder holder, final GoodsSourceBean goodsSourceBean) {
        //所在企业
        holder.tv_consigner_address.setText(goodsSourceBean.getConsignerProvinceName()+" "+goodsSourceBean.getConsignerCountyName());
        holder.tv_consigner_unit.setText(goodsSourceBean.getConsigner());

        //到达地
        holder.tv_receiver_address.setText(goodsSourceBean.getReceiverProvinceName()+" "+goodsSourceBean.getReceiverCountyName());
        holder.tv_receiver_unit.setText(goodsSourceBean.getReceiver());

        // The car type is turned into a String by concatenating it with "" because
        // ConfigUtil.getVehicleType takes a string key.
        holder.tv_carinfo.setText(goodsSourceBean.getRequireCarLength()+"米"+"  |  "+ConfigUtil.getVehicleType(""+goodsSourceBean.getRequireCarType()));
        holder.tv_remain_num.setText("剩"+String.format(mContext.getString(R.string.ton), goodsSourceBean.getCanAllocationGoodsWeight()));
        holder.tv_goodsinfo.setText(goodsSourceBean.getGoodsName() + "  " + ConfigUtil.getPackageType(goodsSourceBean.getPackageType()) + "  |  " + String.format(mContext.getString(R.string.ton), goodsSourceBean.getGoodsWeight()) + "  |");
        holder.tv_ordertime.setText(TimeUtils.formatCurrentTimeStamp(goodsSourceBean.getOrderTime()) + " 发布");

        double offer = goodsSourceBean.getOffer();
        Log.d("TAGG", "biding offer " + offer);

        // Only order types 1 and 0 set this text; any other value leaves whatever a recycled row
        // showed before.
        if (goodsSourceBean.getOrderType() == 1) {
            holder.tv_time.setText(TimeUtils.formatTimeTo_yyyy_MM_dd(goodsSourceBean.getRequireLastEntruckingTime()) + "装货" + "  |  " + "一装一卸");
        } else if (goodsSourceBean.getOrderType() == 0) {
            holder.tv_time.setText(TimeUtils.formatTimeTo_yyyy_MM_dd(goodsSourceBean.getRequireLastEntruckingTime()) + "装货" + "  |  " + "一装多卸");
        }
        // Only the label and text colour of this choice last, because both branches below replace
        // the button background.
        if (offer == 0) {
            holder.tv_bid.setText("竞价");
            holder.tv_bid.setBackgroundResource(R.drawable.shape_494999_1);
            holder.tv_bid.setTextColor(Color.parseColor("#ffffff"));

        } else {
            holder.tv_bid.setText("重新报价");
            holder.tv_bid.setBackgroundResource(R.drawable.dial);
            holder.tv_bid.setTextColor(Color.parseColor("#999999"));
        }
        final long time = goodsSourceBean.getSurplusTime();
        Log.d("TAGG", "surplusTime " + time);
        // A recycled holder may still run the timer from its previous bean, which would keep
        // writing that bean's time into these views.
        if (holder.countDownTimer != null) {
            holder.countDownTimer.cancel();
        }

        if (time > 0) {
            holder.tv_bid.setBackgroundResource(R.drawable.shape_494999_1);
            holder.tv_bid.setEnabled(true);
            holder.tv_bid.setVisibility(View.VISIBLE);
            holder.time_ll.setVisibility(View.VISIBLE);
            //启动CountDownTimer
            holder.countDownTimer = new CountDownTimer(time * 1000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // Splits the remaining milliseconds into whole units; 90061000 ms gives 1 day,
                    // 1 hour, 1 minute and 1 second.
                    long days = millisUntilFinished / (1000 * 60 * 60 * 24);
                    long hours = (millisUntilFinished - days * (1000 * 60 * 60 * 24)) / (1000 * 60 * 60);
                    long minutes = (millisUntilFinished - days * (1000 * 60 * 60 * 24) - hours * (1000 * 60 * 60)) / (1000 * 60);
                    long seconds = (millisUntilFinished - days * (1000 * 60 * 60 * 24) - hours * (1000 * 60 * 60) - minutes * (1000 * 60)) / 1000;

                    // Days are folded into hours, so the 90061000 ms example shows 25:01:01 rather
                    // than a day count.
                    days = 24 * days + hours;
                    // Values under 10 get a leading zero; totals of 100 hours or more show three
                    // digits.
                    holder.hour.setText(String.valueOf(days < 10 ? "0" + days : days));
                    holder.minute.setText(String.valueOf(minutes < 10 ? "0" + minutes : minutes));
                    holder.second.setText(String.valueOf(seconds < 10 ? "0" + seconds : seconds));

                }

                @Override
                public void onFinish() {
                    holder.tv_bid.setVisibility(View.GONE);
                    holder.time_ll.setVisibility(View.GONE);
                    // This item is marked ended, so the detail screen opened from it sees that.
                    goodsSourceBean.setSurplusTime(0);
                    mOnCountDownFinishListener.onFinish(true);
                }
            }.start();
            // Storing the timer lets cancelAllTimers() reach timers whose holders are no longer
            // bound.
            countDownMap.put(holder.hour.hashCode(), holder.countDownTimer);
        } else {// 已过期
            holder.tv_bid.setBackgroundResource(R.drawable.gray_btn_bg);
            holder.tv_bid.setEnabled(false);
            holder.time_ll.setVisibility(View.GONE);
        }

        // Listeners are replaced on every bind so that a tap always carries the bean currently
        // shown in the recycled row.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnItemBtClickListener != null) {
                    mOnItemBtClickListener.onItemViewClick(view, goodsSourceBean);
                }

                // Reports the tap to the Sensors Data analytics helper after the listener has run.
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        holder.tv_bid.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnItemBtClickListener != null) {
                    mOnItemBtClickListener.onClick(view, goodsSourceBean);
                }

                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    public void setGetTime(long tempTime) {
        this.tempTime = tempTime;
    }

    /**
     * 取消所有的CountDownTimer
     */
    public void cancelAllTimers() {
        if (countDownMap == null) {
            return;
        }
        // Timers are cancelled but left in the map, so calling this again only cancels them again.
        for (int i = 0, length = countDownMap.size(); i < length; i++) {
            CountDownTimer cdt = countDownMap.get(countDownMap.keyAt(i));
            if (cdt != null) {
                cdt.cancel();
            }

        }
    }


    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.mOnItemBtClickListener = listener;
    }

    public void setOnCountDownFinishListener(OnCountDownFinishListener listener) {
        this.mOnCountDownFinishListener = listener;
    }

    /**
     * The class is not static so its constructor can write the binder's mContext.
     */
    class ItemViewHolder extends BaseViewHolder {

        @BindView(R.id.hour)
        TextView hour;
        @BindView(R.id.minute)
        TextView minute;
        @BindView(R.id.second)
        TextView second;
        @BindView(R.id.time_ll)
        LinearLayout time_ll;
        @BindView(R.id.tv_bid)
        TextView tv_bid;
        @BindView(R.id.tv_time)
        TextView tv_time;
        //所在企业
        @BindView(R.id.tv_consigner_address)
        TextView tv_consigner_address;
        @BindView(R.id.tv_consigner_unit)
        TextView tv_consigner_unit;
        //车辆信息
        @BindView(R.id.tv_carinfo)
        TextView tv_carinfo;
        //剩余数量
        @BindView(R.id.tv_remain_num)
        TextView tv_remain_num;
        @BindView(R.id.tv_goodsinfo)
        TextView tv_goodsinfo;
        //到达地
        @BindView(R.id.tv_receiver_address)
        TextView tv_receiver_address;
        @BindView(R.id.tv_receiver_unit)
        TextView tv_receiver_unit;
        @BindView(R.id.tv_ordertime)
        TextView tv_ordertime;
        @BindView(R.id.item_goodssource)
        RelativeLayout item_goodssource;
        @BindView(R.id.goods_item)
        RelativeLayout goods_item;
        /**
         * The holder's own timer, replaced on each bind with time left, and cancelled first so
         * only one runs per holder.
         */
        public CountDownTimer countDownTimer;

        public ItemViewHolder(View itemView) {
            super(itemView);
            mContext = itemView.getContext();
        }

    }

}
