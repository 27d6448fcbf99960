/*
 * Fetches one waybill detail by id, either truck or ship, and reports the outcome to the attached
 * View. Each method takes HttpManager.workHttpService, builds the request, applies
 * ScheduleTransformer.instance and subscribes an ObserverImp that registers its subscription
 * through addSubscribe. On an error it logs the message and calls getWayBillDetailFailed. On a
 * reply it calls the getWayBillDetailSuccess overload that matches the reply type, so the two
 * paths differ only in endpoint and bean.
 */
package com.galdelin.hzb.driver.module.waybill.persent

import android.util.Log

import com.galdelin.hzb.driver.common.http.HttpManager
import com.galdelin.hzb.driver.common.http.ObserverImp
import com.galdelin.hzb.driver.module.waybill.bean.WaybillDetailsBean
import com.galdelin.hzb.driver.module.waybill.bean.WaybillDetailsBeanShip
import com.galdelin.hzb.driver.module.waybill.contact.ArrivedReportContact

import io.reactivex.disposables.Disposable

import unnamed.RxPresenter
import unnamed.ScheduleTransformer

/**
 * Loads the waybill detail for the arrival report screens and hands it to the attached view.
 */
class ArrivedReportPresent : RxPresenter<ArrivedReportContact.View>(), ArrivedReportContact.Presenter {

    companion object {
        /**
         * Passed with each request and used as the log tag.
         */
        const val TAG = "ArrivedReportPresent"
    }

    override fun getWayBillDetail(id: Int) {
        // Because of the ?. chain, a null workHttpService sends no request, and the view gets
        // neither callback.
        HttpManager.workHttpService
            ?.getVOB(TAG, id)
            ?.compose(ScheduleTransformer.instance)
            ?.subscribe(object : ObserverImp<WaybillDetailsBean>() {

                override fun onSubscribe(subscription: Disposable) {
                    addSubscribe(subscription)
                }

                override fun onErr(errCode: Int, msg: String) {
                    Log.i(TAG, msg)
                    // The view is read when the callback fires and may be null by then, in which
                    // case the result is dropped.
                    view?.getWayBillDetailFailed(errCode, msg)
                }

                override fun doNext(t: WaybillDetailsBean) {
                    view?.getWayBillDetailSuccess(t)
                }
            })
    }

    override fun getShipWayBillDetail(id: Int) {
        HttpManager.workHttpService
            ?.getShipVOB(TAG, id)
            ?.compose(ScheduleTransformer.instance)
            ?.subscribe(object : ObserverImp<WaybillDetailsBeanShip>() {

                override fun onSubscribe(subscription: Disposable) {
                    addSubscribe(subscription)
                }

                override fun onErr(errCode: Int, msg: String) {
                    Log.i(TAG, msg)
                    view?.getWayBillDetailFailed(errCode, msg)
                }

                override fun doNext(t: WaybillDetailsBeanShip) {
                    view?.getWayBillDetailSuccess(t)
                }
            })
    }
}
