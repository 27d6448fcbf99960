/*
 * Connects ComplaintFilterActivity to its layout with ButterKnife. The constructor looks up each
 * required view and stores it in the activity's field. It also attaches a debounced click listener
 * that calls the matching activity method, and keeps each view that has a listener. unbind()
 * clears the activity's fields and removes every listener, and a second call throws. The two time
 * views, the three status views and the ok button have click handlers; mViewGroup has none.
 */
package com.galdelin.hzb.driver.module.complaint.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdelin.hzb.driver.R;

public class ComplaintFilterActivity_ViewBinding implements Unbinder {
    /**
     * Null once unbind() has run; this is how a repeated unbind is detected.
     */
    private ComplaintFilterActivity target;

    /**
     * Kept only so unbind() can remove the listeners set on these views.
     */
    private View viewTvComplaintStarttime;
    private View viewTvComplaintEndtime;
    private View viewTvComplaintstatusAll;
    private View viewTvComplaintstatusDealed;
    private View viewTvComplaintstatusWaitdeal;
    private View viewOk;

    @UiThread
    public ComplaintFilterActivity_ViewBinding(ComplaintFilterActivity target) {
        // Uses the window's decor view as the root, so any view in the activity's window can be
        // found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ComplaintFilterActivity_ViewBinding(final ComplaintFilterActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws with the given description if the id is not in the layout, so a
        // missing view fails at bind time rather than later as a null field.
        view = Utils.findRequiredView(source, R.id.tv_complaint_starttime, "field 'mStartTime' and method 'chooseStartTime'");
        target.mStartTime = Utils.castView(view, R.id.tv_complaint_starttime, "field 'mStartTime'", TextView.class);
        viewTvComplaintStarttime = view;
        // DebouncingOnClickListener drops further clicks until the main thread has run a posted
        // re-enable. The flag is shared across all such listeners, so a quick double tap on these
        // views runs only one handler.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.chooseStartTime();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_complaint_endtime, "field 'mEndTime' and method 'chooseEndTime'");
        target.mEndTime = Utils.castView(view, R.id.tv_complaint_endtime, "field 'mEndTime'", TextView.class);
        viewTvComplaintEndtime = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.chooseEndTime();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_complaintstatus_all, "field 'mAllTv' and method 'chooseAll'");
        target.mAllTv = Utils.castView(view, R.id.tv_complaintstatus_all, "field 'mAllTv'", TextView.class);
        viewTvComplaintstatusAll = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.chooseAll();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_complaintstatus_dealed, "field 'mDealedTv' and method 'chooseDealed'");
        target.mDealedTv = Utils.castView(view, R.id.tv_complaintstatus_dealed, "field 'mDealedTv'", TextView.class);
        viewTvComplaintstatusDealed = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.chooseDealed();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_complaintstatus_waitdeal, "field 'mWaitDealTv' and method 'chooseWaitDeal'");
        target.mWaitDealTv = Utils.castView(view, R.id.tv_complaintstatus_waitdeal, "field 'mWaitDealTv'", TextView.class);
        viewTvComplaintstatusWaitdeal = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.chooseWaitDeal();
            }
        });
        // Bound as a field only, with no click handler.
        target.mViewGroup = Utils.findRequiredViewAsType(source, R.id.rl_complaintfilter, "field 'mViewGroup'", ViewGroup.class);
        // The ok button has no field; only its click is used.
        view = Utils.findRequiredView(source, R.id.ok, "method 'ok'");
        viewOk = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.ok();
            }
        });
    }

    @Override
    public void unbind() {
        ComplaintFilterActivity target = this.target;
        // Calling unbind() a second time is an error, not a silent no-op.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first so any later unbind() sees null.
        this.target = null;

        target.mStartTime = null;
        target.mEndTime = null;
        target.mAllTv = null;
        target.mDealedTv = null;
        target.mWaitDealTv = null;
        target.mViewGroup = null;

        // Removing the listeners drops their reference to the activity, which these views would
        // otherwise keep alive.
        viewTvComplaintStarttime.setOnClickListener(null);
        viewTvComplaintStarttime = null;
        viewTvComplaintEndtime.setOnClickListener(null);
        viewTvComplaintEndtime = null;
        viewTvComplaintstatusAll.setOnClickListener(null);
        viewTvComplaintstatusAll = null;
        viewTvComplaintstatusDealed.setOnClickListener(null);
        viewTvComplaintstatusDealed = null;
        viewTvComplaintstatusWaitdeal.setOnClickListener(null);
        viewTvComplaintstatusWaitdeal = null;
        viewOk.setOnClickListener(null);
        viewOk = null;
    }
}
