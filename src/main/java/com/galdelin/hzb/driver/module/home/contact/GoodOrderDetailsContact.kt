/*
 * Declares the order-details contract: both presenter requests report through the same two View
 * callbacks, and success carries the goods and a parameter string.
 */
package com.galdelin.hzb.driver.module.home.contact

import com.galdelin.hzb.driver.module.base.contact.BaseContract
import com.galdelin.hzb.driver.module.goodssource.bean.GoodsPOJO

class GoodOrderDetailsContact : BaseContract {

    interface View : BaseContract.BaseView {
        fun getGoodsDetailsSuccess(pojo: GoodsPOJO?,params:String)
        fun getGoodsDetailsFailed(code: Int, msg: String?)
    }

    interface Presenter : BaseContract.BasePresenter<View> {
        fun setGoodsDetails(orderNo:String,params:String)
        fun setShipGoodsDetails(orderNo:String)
    }
}
