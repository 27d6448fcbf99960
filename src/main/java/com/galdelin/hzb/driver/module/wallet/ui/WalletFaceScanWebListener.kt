/*
 * Watches the face scan WebView's page loads and turns the result pages into app events. When a
 * loading URL contains the success or error page, it posts the matching EventBus item and closes
 * WalletFaceScanActivity.
 */
package com.galdelin.hzb.driver.module.wallet.ui

import android.util.Log
import com.galdelin.hzb.driver.common.eventbus.EventBusItem
import com.galdelin.hzb.driver.module.websocket.jsbridge.BridgeWebViewClient
import org.greenrobot.eventbus.EventBus

class WalletFaceScanWebListener(private val activity: WalletFaceScanActivity) :
    BridgeWebViewClient.OnLoadJSListener {
    //人脸识别结果页开始加载时发送结果事件并关闭页面
    override fun onLoadStart(tempurl: String) {
        if (tempurl.contains("h5/success.html")) {
            EventBus.getDefault().post(EventBusItem<Any>("com.galdelin.hzb.driverface_scan_success"))
            Log.e("TAGG", "success")
            activity.finish()

        }
        if (tempurl.contains("h5/error.html")) {
            EventBus.getDefault().post(EventBusItem<Any>("com.galdelin.hzb.driverface_scan_fail"))
            Log.e("TAGG", "error")
            activity.finish()
        }
    }

    /**
     * Nothing happens when a page finishes loading, because results are acted on only at load
     * start.
     */
    override fun onLoadFinished(url: String) {

    }

}
