/*
 * Complaint variant of WaybillReportActivity. It fills the parent's hooks with the following:
 * complaint types loaded from LitePal, their labels and values, a binder for the type list, and a
 * submit call. That call wraps the chosen type value, the description and the photo URLs in
 * ComplaintParamsBean for saveComplaint.
 */
package com.galdelin.hzb.driver.module.waybill.ui;

import android.app.Activity;

import com.galdelin.hzb.driver.common.bean.BasePOJO;
import com.galdelin.hzb.driver.common.http.MKClient;
import com.galdelin.hzb.driver.module.base.listener.OnItemClickListener;
import com.galdelin.hzb.driver.module.waybill.bean.ComplaintParamsBean;
import com.galdelin.hzb.driver.module.waybill.bean.ComplaintTypeBean;
import com.galdelin.hzb.driver.module.waybill.viewbinder.ComplaintItemTypeViewBinder;

import org.litepal.LitePal;

import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;
import retrofit2.Call;

/**
 * 投诉: files a complaint about a waybill with one of the configured complaint types. The driver
 * follows it up in MyComplaintActivity.
 */
public class ComplaintReportActivity extends WaybillReportActivity {

    public static void runActivity(Activity activity, String waybillNo) {
        start(activity, ComplaintReportActivity.class, waybillNo);
    }

    private List<ComplaintTypeBean> mTypes;

    @Override
    protected String title() {
        return "投诉";
    }

    @Override
    protected List<?> typeItems() {
        // Reads every stored ComplaintTypeBean and keeps the list so typeLabel and typeValue can
        // index it; it must run before those two, or mTypes is still null.
        mTypes = LitePal.findAll(ComplaintTypeBean.class);
        return mTypes;
    }

    @Override
    protected void registerTypeBinder(MultiTypeAdapter adapter, OnItemClickListener listener) {
        adapter.register(ComplaintTypeBean.class, new ComplaintItemTypeViewBinder(listener));
    }

    @Override
    protected String typeLabel(int index) {
        // index is a position in the list that typeItems returned.
        return mTypes.get(index).getLabel();
    }

    @Override
    protected String typeValue(int index) {
        return mTypes.get(index).getValue();
    }

    @Override
    protected Call<BasePOJO> submit(String typeValue, String description, String[] photoUrls) {
        ComplaintParamsBean params = new ComplaintParamsBean();
        params.setWaybillNo(mWaybillNo);
        params.setComplaintType(typeValue);
        params.setComplaintDesc(description);
        params.setAttachments(photoUrls);
        // Returns the call without enqueuing it, so sending it and handling the result are up to
        // the caller.
        return MKClient.getDownloadService().saveComplaint(TAG, params);
    }
}
