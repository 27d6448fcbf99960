/*
 * Collects complaint filter choices into one ComplaintFilterBean: a status and optional start and
 * end times picked from a date picker. The status is null for all, 1 from the wait-deal option and
 * 2 from the dealt option. OK finishes the screen and posts the bean on the default EventBus under
 * a fixed key for a subscriber elsewhere. Each status handler writes the bean and restyles all
 * three options, so exactly one shows highlighted. initData must create the bean before anything
 * else, since every handler writes into it.
 */
package com.galdelin.hzb.driver.module.complaint.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.common.eventbus.EventBusItem;
import com.galdelin.hzb.driver.common.util.TimeUtils;
import com.galdelin.hzb.driver.module.base.presenter.BasePresenter;
import com.galdelin.hzb.driver.module.base.ui.BaseActivity;
import com.galdelin.hzb.driver.module.complaint.bean.ComplaintFilterBean;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.apache.commons.lang.time.DateFormatUtils;
import org.greenrobot.eventbus.EventBus;

public class ComplaintFilterActivity extends BaseActivity {
    public static final String EXTRA_FILTER_COMPLAINTSTATUS = "extra_filter_complaintstatus";
    @BindView(R.id.tv_complaint_starttime)
    TextView mStartTime;
    @BindView(R.id.tv_complaint_endtime)
    TextView mEndTime;
    @BindView(R.id.tv_complaintstatus_all)
    TextView mAllTv;
    @BindView(R.id.tv_complaintstatus_dealed)
    TextView mDealedTv;
    @BindView(R.id.tv_complaintstatus_waitdeal)
    TextView mWaitDealTv;
    @BindView(R.id.rl_complaintfilter)
    ViewGroup mViewGroup;
    /**
     * A single bean per screen; every handler mutates it in place, and ok() posts this same
     * instance.
     */
    private ComplaintFilterBean mComplaintFilterBean;

    public static void runActivity(Activity activity) {
        Intent intent = new Intent(activity, ComplaintFilterActivity.class);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.right_in, 0);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_complaintfilter;
    }

    @Override
    protected BasePresenter getPresenter() {
        return null;
    }

    @Override
    protected void initView() {
    }

    @Override
    public void initData() {
        mComplaintFilterBean = new ComplaintFilterBean();
        // Starts with the all option highlighted and a null status, before the user has touched
        // anything.
        chooseAll();
    }

    @OnClick(R.id.tv_complaintstatus_all)
    void chooseAll() {
        // A null status is how the bean marks the all option; the other two options set 1 or 2.
        mComplaintFilterBean.setComplaintStatus(null);
        mAllTv.setTextColor(ContextCompat.getColor(this, R.color.blue_5668e9));
        mAllTv.setBackground(ContextCompat.getDrawable(this, R.drawable.shape_ededff_5668e9));
        mDealedTv.setTextColor(ContextCompat.getColor(this, R.color.black_39394d));
        mDealedTv.setBackground(ContextCompat.getDrawable(this, R.drawable.shape_f4f4f4));
        mWaitDealTv.setTextColor(ContextCompat.getColor(this, R.color.black_39394d));
        mWaitDealTv.setBackground(ContextCompat.getDrawable(this, R.drawable.shape_f4f4f4));
    }

    @OnClick(R.id.tv_complaintstatus_waitdeal)
    void chooseWaitDeal() {
        // Same highlight pattern as chooseAll, with the blue style moved to the wait-deal option.
        mComplaintFilterBean.setComplaintStatus(1);
        mAllTv.setTextColor(ContextCompat.getColor(this, R.color.black_39394d));
        mAllTv.setBackground(ContextCompat.getDrawable(this, R.drawable.shape_f4f4f4));
        mDealedTv.setTextColor(ContextCompat.getColor(this, R.color.black_39394d));
        mDealedTv.setBackground(ContextCompat.getDrawable(this, R.drawable.shape_f4f4f4));
        mWaitDealTv.setTextColor(ContextCompat.getColor(this, R.color.blue_5668e9));
        mWaitDealTv.setBackground(ContextCompat.getDrawable(this, R.drawable.shape_ededff_5668e9));
    }

    @OnClick(R.id.tv_complaintstatus_dealed)
    void chooseDealed() {
        // The dealt option stores 2, the value the detail screen treats as handled.
        mComplaintFilterBean.setComplaintStatus(2);
        mAllTv.setTextColor(ContextCompat.getColor(this, R.color.black_39394d));
        mAllTv.setBackground(ContextCompat.getDrawable(this, R.drawable.shape_f4f4f4));
        mDealedTv.setTextColor(ContextCompat.getColor(this, R.color.blue_5668e9));
        mDealedTv.setBackground(ContextCompat.getDrawable(this, R.drawable.shape_ededff_5668e9));
        mWaitDealTv.setTextColor(ContextCompat.getColor(this, R.color.black_39394d));
        mWaitDealTv.setBackground(ContextCompat.getDrawable(this, R.drawable.shape_f4f4f4));
    }

    @OnClick(R.id.tv_complaint_starttime)
    void chooseStartTime() {
        chooseDate("选择开始时间", null, null, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View view) {/*选中事件回调*/
                // The time part is forced to midnight, so any day picked becomes the start of that
                // day before TimeUtils.getTime converts it for the bean.
                String time = DateFormatUtils.format(date, "yyyy-MM-dd 00:00:00");
                mComplaintFilterBean.setStartTime(TimeUtils.getTime(time));
                long dd = date.getTime();
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                // The label shows only the date part, while the bean holds the full converted
                // time.
                mStartTime.setText(simpleDateFormat.format(date));
            }
        });
    }

    @OnClick(R.id.tv_complaint_endtime)
    void chooseEndTime() {
        chooseDate("选择结束时间", null, null, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View view) {
                // The end is forced to 23:59:59, so the chosen day is included in full.
                String time = DateFormatUtils.format(date, "yyyy-MM-dd 23:59:59");
                mComplaintFilterBean.setEndTime(TimeUtils.getTime(time));
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                mEndTime.setText(simpleDateFormat.format(date));
            }
        });
    }

    /**
     * finish() does not stop this method, so the post below still runs after the screen starts
     * closing.
     */
    @OnClick(R.id.ok)
    void ok() {
        ComplaintFilterActivity.this.finish();
        ComplaintFilterActivity.this.overridePendingTransition(0, R.anim.right_out);
        // The subscriber must listen for this exact key; the bean carries whatever was selected,
        // including nulls for untouched times.
        EventBus.getDefault()
                .post(new EventBusItem<>("com.galdelin.hzb.driverfilter_complaintstatus", mComplaintFilterBean));
    }

    /**
     * Both callers pass null calendars, so the range is left to the picker's own defaults.
     */
    public void chooseDate(String title, Calendar startCalendar, Calendar endCalendar, OnTimeSelectListener onTimeSelectListener) {
        // A new picker is built on every tap and attached to mViewGroup, so it shows over this
        // layout and no selection carries over between opens.
        TimePickerView pvTime = new TimePickerBuilder(this, onTimeSelectListener).setDecorView(mViewGroup)
                .setTitleText(title)
                .setTitleColor(ContextCompat.getColor(this, R.color.black_333333))
                .setSubmitColor(ContextCompat.getColor(this, R.color.blue_3F61BF))
                .setCancelColor(ContextCompat.getColor(this, R.color.gray_888888))
                .setRangDate(startCalendar, endCalendar)
                .build();
        pvTime.setDate(Calendar.getInstance());//注：根据需求来决定是否使用该方法（一般是精确到秒的情况），此项可以在弹出选择器的时候重新设置当前时间，避免在初始化之后由于时间已经设定，导致选中时间与当前时间不匹配的问题。
        pvTime.show();
    }
}
