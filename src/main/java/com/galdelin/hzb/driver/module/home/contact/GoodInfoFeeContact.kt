/*
 * Declares the contract between the information-fee screen and its presenter: each presenter
 * request answers through a View callback, and failures go to getGoodInfoFeeFailed.
 */
package com.galdelin.hzb.driver.module.home.contact

import android.app.Activity

import com.galdelin.hzb.driver.module.base.contact.BaseContract
import com.galdelin.hzb.driver.module.home.bean.InFoFeePayPOJO

class GoodInfoFeeContact : BaseContract {

    interface View : BaseContract.BaseView {
        fun getGoodInfoFeeSuccess(pojo: InFoFeePayPOJO?)
        fun getGoodInfoFeeFailed(code: Int, msg: String?)
        /**
         * Receives the payment status as an integer already parsed by the presenter.
         */
        fun getFeeStatus(status: Int)
        fun deleteSuz()
    }

    interface Presenter : BaseContract.BasePresenter<View> {
        fun setGoodInfoFee(activity: Activity,id:String)
        fun feeStatus(id: Int)
        fun deleteFeeInfo(id: Int)
    }
}
