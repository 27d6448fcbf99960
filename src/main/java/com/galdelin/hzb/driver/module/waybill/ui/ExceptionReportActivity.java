/*
 * Exception reporting built on the shared report flow of WaybillReportActivity. typeLabel and
 * typeValue read mTypes, which only typeItems fills, so they need typeItems to have run first.
 * submit turns the chosen type value, the text and the photo URLs into the save request.
 */
package com.galdelin.hzb.driver.module.waybill.ui;

import android.app.Activity;

import com.galdelin.hzb.driver.common.bean.BasePOJO;
import com.galdelin.hzb.driver.common.eventbus.EventBusItem;
import com.galdelin.hzb.driver.common.http.MKClient;
import com.galdelin.hzb.driver.module.base.listener.OnItemClickListener;
import com.galdelin.hzb.driver.module.waybill.bean.ExceptionParamsBean;
import com.galdelin.hzb.driver.module.waybill.bean.ExceptionTypeBean;
import com.galdelin.hzb.driver.module.waybill.viewbinder.ExceptionItemTypeViewBinder;

import org.greenrobot.eventbus.EventBus;
import org.litepal.LitePal;

import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;
import retrofit2.Call;

/**
 * 异常上报: reports a transport exception (loss, damage, ...) on a waybill. The types are the
 * configured ones kept in LitePal; a saved report refreshes the driver's exception list.
 */
public class ExceptionReportActivity extends WaybillReportActivity {

    public static void runActivity(Activity activity, String waybillNo) {
        start(activity, ExceptionReportActivity.class, waybillNo);
    }

    /**
     * The same list object that typeItems returns, so typeLabel(i) and typeValue(i) describe the
     * item at index i of that list.
     */
    private List<ExceptionTypeBean> mTypes;

    @Override
    protected String title() {
        return "异常上报";
    }

    @Override
    protected List<?> typeItems() {
        // Reads all stored types again on each call; an empty table gives an empty list and so no
        // type to choose.
        mTypes = LitePal.findAll(ExceptionTypeBean.class);
        return mTypes;
    }

    @Override
    protected void registerTypeBinder(MultiTypeAdapter adapter, OnItemClickListener listener) {
        adapter.register(ExceptionTypeBean.class, new ExceptionItemTypeViewBinder(listener));
    }

    @Override
    protected String typeLabel(int index) {
        return mTypes.get(index).getLabel();
    }

    @Override
    protected String typeValue(int index) {
        return mTypes.get(index).getValue();
    }

    @Override
    protected Call<BasePOJO> submit(String typeValue, String description, String[] photoUrls) {
        ExceptionParamsBean params = new ExceptionParamsBean();
        params.setWaybillNo(mWaybillNo);
        // The type is sent as its value, not its label.
        params.setExceptionType(typeValue);
        params.setExceptionDesc(description);
        params.setAttachments(photoUrls);
        return MKClient.getDownloadService().saveWaybillException(TAG, params);
    }

    @Override
    protected void onSubmitted() {
        // Keeps the base class's handling of a saved report before posting the refresh.
        super.onSubmitted();
        // The event carries no payload, only its code.
        EventBus.getDefault().post(new EventBusItem(EventBusItem.EVENT_REFRESH_EXCEPTIONLLIST));
    }
}
