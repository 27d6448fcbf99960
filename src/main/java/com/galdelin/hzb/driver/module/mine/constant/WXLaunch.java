/*
 * Hands a bill to a WeChat mini program. It shows a toast, then packs the host, bill number, token
 * stored under "token" and payment channel into PayParams. It then serializes them into the mini
 * program path and sends a release-type launch request.
 */
package com.galdelin.hzb.driver.module.mine.constant;

import android.app.Activity;

import com.alibaba.fastjson.JSON;
import com.galdelin.hzb.driver.common.http.MKClient;
import com.galdelin.hzb.driver.common.util.MMKVManager;
import com.galdelin.hzb.driver.common.util.ToastUtil;
import com.galdelin.hzb.driver.module.mine.bean.PayParams;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXLaunch {

    public static void WXLaunchMiniProgram(Activity activity,String billNo){
        ToastUtil.showShortToast(activity,"正在拉起微信...");
        PayParams params = new PayParams();
        params.setHost(MKClient.getUrl());
        params.setBillNo(billNo);
        params.setToken(MMKVManager.get().decodeString("token"));
        params.setPaymentChannels("04");

        IWXAPI api  = WXAPIFactory.createWXAPI(activity,"YOUR_WECHAT_APP_ID");

        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = "YOUR_MINI_PROGRAM_ID";
        // The params value is the fastjson text of PayParams appended as is, so the setters above
        // must run first.
        req.path = "/pages/launch/openUrl" +
                "?scene=APP_INFOFEE" +
                "&params=" + JSON.toJSONString(params);
        req.miniprogramType =WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
        api.sendReq(req);
    }


}
