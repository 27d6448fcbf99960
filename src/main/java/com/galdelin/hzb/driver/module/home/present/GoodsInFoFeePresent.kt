/*
 * Drives the information-fee screen: it starts payment, queries the payment status and cancels a
 * fee. The status and cancel calls follow one pattern: request through the work HTTP service,
 * apply the scheduling transformer, register the subscription, and report any error through
 * getGoodInfoFeeFailed. statusMsg turns a status code string into a display label.
 */
package com.galdelin.hzb.driver.module.home.present

import android.app.Activity
import android.util.Log

import com.galdelin.hzb.driver.common.bean.BaseDataPOJO
import com.galdelin.hzb.driver.common.http.HttpManager
import com.galdelin.hzb.driver.common.http.ObserverImp
import com.galdelin.hzb.driver.module.goodssource.bean.InfoFeeParams
import com.galdelin.hzb.driver.module.home.contact.GoodInfoFeeContact
import com.galdelin.hzb.driver.module.mine.constant.WXLaunch

import io.reactivex.disposables.Disposable

import unnamed.RxPresenter
import unnamed.ScheduleTransformer

class GoodsInFoFeePresent : RxPresenter<GoodInfoFeeContact.View>(), GoodInfoFeeContact.Presenter {

    companion object {
        const val TAG = "GoodsDetailsPresent"
        /**
         * Only the odd codes 1, 3, 5, 7, 9, 11 and 13 have labels; any other string, such as "2"
         * or "", gets the unknown-status label.
         */
        fun statusMsg(status: String): String {
            when (status) {
                "1" -> {
                    return "待付款"
                }
                "3" -> {
                    return "支付中"
                }
                "5" -> {
                    return "用户取消支付"
                }
                "7" -> {
                    return "已支付"
                }
                "9" -> {
                    return "交易完成，不允许退库"
                }
                "11" -> {
                    return "支付失败"
                }
                "13" -> {
                    return "已退款"
                }
                else -> {
                    return "未知状态"
                }
            }
        }
    }


    override fun setGoodInfoFee(activity: Activity, billNo: String) {

        // Payment is handed off to WXLaunch with the bill number; no request is made and no View
        // callback is called from here.
        WXLaunch.WXLaunchMiniProgram(activity, billNo)
    }

    override fun feeStatus(id: Int) {
        // Because of ?., a null HTTP service makes this call do nothing, and the view gets no
        // callback.
        HttpManager.workHttpService
            ?.getOrderPaymentStatus(TAG, id)
            ?.compose(ScheduleTransformer.instance)
            ?.subscribe(object : ObserverImp<BaseDataPOJO>() {

                override fun onSubscribe(subscription: Disposable) {
                    addSubscribe(subscription)
                }

                override fun onErr(errCode: Int, msg: String) {
                    Log.i(TAG, msg)
                    view?.getGoodInfoFeeFailed(errCode, msg)
                }

                override fun doNext(t: BaseDataPOJO) {
                    // The response data is converted with toInt, so a data value of "7" reaches
                    // the view as 7.
                    view?.getFeeStatus(t.data.toInt())

                }
            })


    }

    override fun deleteFeeInfo(id: Int) {

            HttpManager.workHttpService
                ?.cancelInfoFee(TAG, InfoFeeParams(id))
                ?.compose(ScheduleTransformer.instance)
                ?.subscribe(object : ObserverImp<BaseDataPOJO>() {

                    override fun onSubscribe(subscription: Disposable) {
                        addSubscribe(subscription)
                    }

                    override fun onErr(errCode: Int, msg: String) {
                        Log.i(TAG, msg)
                        view?.getGoodInfoFeeFailed(errCode, msg)
                    }

                    override fun doNext(t: BaseDataPOJO) {
                        view?.deleteSuz()
                    }
                })


    }


}
