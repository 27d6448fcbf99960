package com.galdelin.hzb.driver.money;

import com.galdelin.hzb.driver.common.util.MMKVManager;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import stubserver.StubServer;

/**
 * What happens outside the driver's screens, done through the stand-in's HTTP API with the token
 * the app stored at login: a waybill carried to arrival (which makes its bill), and the pages of
 * outside services (payment channel, oil company, face check).
 */
final class Platform {

    private Platform() {
    }

    /** POSTs to the stand-in (JSON or form body, the app's token) and returns the envelope. */
    static JsonObject post(String path, String body) {
        return post(MMKVManager.get().decodeString("token"), path, body);
    }

    /** POSTs to the stand-in for another account (its token). */
    static JsonObject post(String token, String path, String body) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(StubServer.baseUrl() + path).openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setInstanceFollowRedirects(false);
            c.setRequestProperty("Content-Type", body.startsWith("{") ? "application/json" : "multipart/form-data");
            if (token != null) {
                c.setRequestProperty(StubServer.TOKEN_HEADER, token);
            }
            try (OutputStream out = c.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
            InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream();
            ByteArrayOutputStream b = new ByteArrayOutputStream();
            if (in != null) {
                in.transferTo(b);
                in.close();
            }
            String text = b.toString(StandardCharsets.UTF_8);
            JsonObject o = text.startsWith("{") ? JsonParser.parseString(text).getAsJsonObject() : new JsonObject();
            o.addProperty("text", text);
            o.addProperty("location", c.getHeaderField("Location"));
            return o;
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** The data of a successful call. */
    static JsonElement data(String path, String json) {
        return data(MMKVManager.get().decodeString("token"), path, json);
    }

    static JsonElement data(String token, String path, String json) {
        JsonObject o = post(token, path, json);
        if (o.get("code").getAsInt() != 0) {
            throw new AssertionError(path + ": " + o.get("msg"));
        }
        return o.get("data");
    }

    /** Grabs the seeded goods source of that name and returns the new waybill's number. */
    static String grab(String goodsName) {
        for (JsonElement e : data("bizApi/bizOrder/queryGoodsSourceList", "{\"pageNum\":1,\"pageSize\":50}")
                .getAsJsonObject().getAsJsonArray("list")) {
            JsonObject g = e.getAsJsonObject();
            if (goodsName.equals(g.get("goodsName").getAsString())) {
                return data("bizApi/bizOrder/grab", "{\"orderNo\":\"" + g.get("orderNo").getAsString() + "\"}")
                        .getAsJsonObject().get("waybillNo").getAsString();
            }
        }
        throw new AssertionError("no goods " + goodsName);
    }

    /** Starts the waybill off loaded with that weight (tonnes). */
    static void startOff(String waybillNo, double loaded) {
        data("bizApi/bizWaybill/saveWaybillTarePoundList", "{\"waybillNo\":\"" + waybillNo + "\",\"shippingWeight\":"
                + loaded + ",\"poundListUrl\":\"oss/p/load.jpg\"}");
    }

    /** Reports the waybill arrived with that weight unloaded; the platform makes its bill. */
    static void arrive(String waybillNo, double unloaded) {
        data("bizApi/bizWaybill/saveWaybillLandedPoundList", "{\"waybillNo\":\"" + waybillNo + "\",\"shippingWeight\":"
                + unloaded + ",\"poundListUrl\":\"oss/p/unload.jpg\"}");
    }

    /** The seeded ship user 李海生 (13800000002) logs in elsewhere and opens a wallet; returns the token. */
    static String shipUserWithWallet() {
        data(null, "ums/captcha/driverLoginSms?mobile=13800000002", "{}");
        String token = data(null, "ums/login/driver", "{\"mobile\":\"13800000002\",\"smsLogin\":true,\"captchaText\":\""
                + StubServer.lastSmsCode("13800000002") + "\"}").getAsJsonObject().get("token").getAsString();
        data(token, "pay/wallet/create", "{\"certName\":\"李海生\",\"certNo\":\"320115198512200035\","
                + "\"mgrMobile\":\"13800000002\",\"certFrontPhoto\":\"oss/a.jpg\",\"certBackPhoto\":\"oss/b.jpg\"}");
        return token;
    }

    /** Opens the driver's wallet with the seeded identity (张建国). */
    static void openWallet() {
        data("pay/wallet/create", "{\"certName\":\"张建国\",\"certNo\":\"340207198803150018\",\"mgrMobile\":\"13800000001\","
                + "\"certFrontPhoto\":\"oss/seed/idcard-front.jpg\",\"certBackPhoto\":\"oss/seed/idcard-back.jpg\"}");
    }

    /** The wallet's member number. */
    static String walletNo() {
        return data("pay/wallet/info", "{}").getAsJsonObject().get("mbrNo").getAsString();
    }

    /** Binds a 招商银行 card ending in 0001 to the open wallet. */
    static void bindCard() {
        data("pay/wallet/bankcard/bind", "{\"mbrNo\":\"" + walletNo() + "\",\"accNo\":\"6214830100000001\","
                + "\"accName\":\"张建国\",\"accMobile\":\"13800000001\",\"bnkName\":\"招商银行\",\"bnkId\":\"308\","
                + "\"accType\":\"P\"}");
    }

    /** An open wallet holding the freight of a confirmed bill: 1327.50 yuan. */
    static void walletWithFreight() {
        openWallet();
        confirm(delivered(30, 29.5));
    }

    /** The id of the bill made for the waybill. */
    static int billId(String waybillNo) {
        for (JsonElement e : data("bizApi/bizBill/bill/list", "{\"queryType\":2,\"pageNum\":1,\"pageSize\":50}")
                .getAsJsonObject().getAsJsonArray("list")) {
            if (waybillNo.equals(e.getAsJsonObject().get("waybillNo").getAsString())) {
                return e.getAsJsonObject().get("id").getAsInt();
            }
        }
        throw new AssertionError("no pending bill of " + waybillNo);
    }

    /** The driver confirms the bill of the waybill. */
    static void confirm(String waybillNo) {
        data("bizApi/bizBill/operate", "{\"bizType\":1,\"action\":\"confirm\",\"billIdList\":[" + billId(waybillNo) + "]}");
    }

    /** A waybill of 散装水泥 (45 yuan a tonne, settled on the smaller weight) carried to arrival. */
    static String delivered(double loaded, double unloaded) {
        String no = grab("散装水泥");
        startOff(no, loaded);
        arrive(no, unloaded);
        return no;
    }
}
