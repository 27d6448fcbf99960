package com.galdelin.hzb.driver.module.waybill.contact

import com.galdelin.hzb.driver.module.base.contact.BaseContract
import com.galdelin.hzb.driver.module.waybill.bean.WaybillDetailsBean
import com.galdelin.hzb.driver.module.waybill.bean.WaybillDetailsBeanShip

/**
 * Arrival report screens (truck and ship) and the presenter that reloads their waybill.
 */
class ArrivedReportContact : BaseContract {

    interface View : BaseContract.BaseView {
        fun getWayBillDetailSuccess(data: WaybillDetailsBean?)
        fun getWayBillDetailSuccess(data: WaybillDetailsBeanShip?)
        fun getWayBillDetailFailed(errorCode: Int, errorMsg: String?)
    }

    interface Presenter : BaseContract.BasePresenter<View> {
        /** Reloads a truck waybill by id. */
        fun getWayBillDetail(id: Int)

        /** Reloads a ship waybill by id. */
        fun getShipWayBillDetail(id: Int)
    }
}
