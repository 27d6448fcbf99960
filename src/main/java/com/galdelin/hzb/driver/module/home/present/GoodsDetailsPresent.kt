/*
 * Fetches goods order details over HTTP and passes the result to the attached view. Both requests
 * call the work HTTP service, apply the shared scheduling transformer and register the
 * subscription. Errors then go to getGoodsDetailsFailed and results go to getGoodsDetailsSuccess.
 * The view is nullable, so a result that arrives with no view attached is dropped.
 */
package com.galdelin.hzb.driver.module.home.present

import android.util.Log

import com.galdelin.hzb.driver.common.http.HttpManager
import com.galdelin.hzb.driver.common.http.ObserverImp
import com.galdelin.hzb.driver.module.goodssource.bean.GoodsPOJO
import com.galdelin.hzb.driver.module.home.contact.GoodOrderDetailsContact

import io.reactivex.disposables.Disposable

import unnamed.RxPresenter
import unnamed.ScheduleTransformer

class GoodsDetailsPresent : RxPresenter<GoodOrderDetailsContact.View>(), GoodOrderDetailsContact.Presenter {

    companion object {
        const val TAG = "GoodsDetailsPresent"
    }

    override fun setGoodsDetails(orderNo: String,params: String) {

        Log.d("GoodsDetailsPresent","orderNo ${orderNo} params: ${params}")
        // The !! throws a NullPointerException if the HTTP service has not been set up, before any
        // request is made.
        HttpManager.workHttpService!!
            .queryOrderByNo(TAG, orderNo,params)
            .compose(ScheduleTransformer.instance)
            .subscribe(object : ObserverImp<GoodsPOJO>() {

                override fun onSubscribe(subscription: Disposable) {
                    addSubscribe(subscription)
                }

                override fun onErr(errCode: Int, msg: String) {
                    Log.i(TAG, msg)
                    view?.getGoodsDetailsFailed(errCode, msg)
                }

                override fun doNext(t: GoodsPOJO) {
                    // The caller's params string is echoed back so the view can tell which query
                    // this result answers.
                    view?.getGoodsDetailsSuccess(t, params)
                }
            })
    }
    override fun setShipGoodsDetails(orderNo: String) {

        HttpManager.workHttpService!!
            .queryShipOrderByNo(TAG, orderNo)
            .compose(ScheduleTransformer.instance)
            .subscribe(object : ObserverImp<GoodsPOJO>() {

                override fun onSubscribe(subscription: Disposable) {
                    addSubscribe(subscription)
                }

                override fun onErr(errCode: Int, msg: String) {
                    Log.i(TAG, msg)
                    view?.getGoodsDetailsFailed(errCode, msg)
                }

                override fun doNext(t: GoodsPOJO) {
                    // The ship query takes no params, so the view always receives an empty string
                    // here.
                    view?.getGoodsDetailsSuccess(t, "")
                }
            })
    }
}
