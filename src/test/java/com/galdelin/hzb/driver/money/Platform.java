package com.galdelin.hzb.driver.money;

import com.galdelin.hzb.driver.common.util.MMKVManager;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import stubserver.StubServer;

/**
 * What happens outside the driver's screens, through the stand-in's HTTP API with the token the
 * app stored at login: waybills carried to arrival (which makes their bills), the steps other
 * tests cover, and the pages of outside services (payment channel, oil company, face check).
 */
final class Platform {

    private Platform() {
    }

    /** POSTs a JSON or form body with the account's token; returns the envelope plus "text" and "location". */
    static JsonObject post(String token, String path, String body) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(StubServer.baseUrl() + path).openConnection();
            c.setDoOutput(true);
            c.setInstanceFollowRedirects(false);
            c.setRequestProperty("Content-Type", body.startsWith("{") ? "application/json" : "multipart/form-data");
            if (token != null) {
                c.setRequestProperty(StubServer.TOKEN_HEADER, token);
            }
            c.getOutputStream().write(body.getBytes(StandardCharsets.UTF_8));
            String text = new String((c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream()).readAllBytes(),
                    StandardCharsets.UTF_8);
            JsonObject o = text.startsWith("{") ? JsonParser.parseString(text).getAsJsonObject() : new JsonObject();
            o.addProperty("text", text);
            o.addProperty("location", c.getHeaderField("Location"));
            return o;
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    static JsonObject post(String path, String body) {
        return post(MMKVManager.get().decodeString("token"), path, body);
    }

    /** The data of a successful call. */
    static JsonElement data(String token, String path, String json) {
        JsonObject o = post(token, path, json);
        if (o.get("code").getAsInt() != 0) {
            throw new AssertionError(path + ": " + o.get("msg"));
        }
        return o.get("data");
    }

    static JsonElement data(String path, String json) {
        return data(MMKVManager.get().decodeString("token"), path, json);
    }

    private static JsonObject first(String path, String json, String key, String value) {
        for (JsonElement e : data(path, json).getAsJsonObject().getAsJsonArray("list")) {
            if (value.equals(e.getAsJsonObject().get(key).getAsString())) {
                return e.getAsJsonObject();
            }
        }
        throw new AssertionError("no " + key + " " + value);
    }

    /** Grabs the seeded goods source of that name and returns the new waybill's number. */
    static String grab(String goodsName) {
        String orderNo = first("bizApi/bizOrder/queryGoodsSourceList", "{\"pageSize\":50}", "goodsName", goodsName)
                .get("orderNo").getAsString();
        return data("bizApi/bizOrder/grab", "{\"orderNo\":\"" + orderNo + "\"}").getAsJsonObject()
                .get("waybillNo").getAsString();
    }

    /** Reports the start-off (2) or the arrival (3) of the waybill with that weight (tonnes). */
    static void report(String waybillNo, int step, double weight) {
        data(step == 2 ? "bizApi/bizWaybill/saveWaybillTarePoundList" : "bizApi/bizWaybill/saveWaybillLandedPoundList",
                "{\"waybillNo\":\"" + waybillNo + "\",\"shippingWeight\":" + weight + ",\"poundListUrl\":\"oss/p.jpg\"}");
    }

    /** A waybill of 散装水泥 (45 yuan a tonne, settled on the smaller weight) carried to arrival. */
    static String delivered(double loaded, double unloaded) {
        String no = grab("散装水泥");
        report(no, 2, loaded);
        report(no, 3, unloaded);
        return no;
    }

    /** The id of the bill made for the waybill. */
    static int billId(String waybillNo) {
        return first("bizApi/bizBill/bill/list", "{\"queryType\":2,\"pageSize\":50}", "waybillNo", waybillNo)
                .get("id").getAsInt();
    }

    static void confirm(String waybillNo) {
        data("bizApi/bizBill/operate", "{\"action\":\"confirm\",\"billIdList\":[" + billId(waybillNo) + "]}");
    }

    /** Opens a wallet in the name of the account's verified identity. */
    static void openWallet(String token, String name, String idCardNo, String mobile) {
        data(token, "pay/wallet/create", "{\"certName\":\"" + name + "\",\"certNo\":\"" + idCardNo + "\",\"mgrMobile\":\""
                + mobile + "\",\"certFrontPhoto\":\"oss/f.jpg\",\"certBackPhoto\":\"oss/b.jpg\"}");
    }

    static void openWallet() {
        openWallet(MMKVManager.get().decodeString("token"), "张建国", "340207198803150018", "13800000001");
    }

    /** An open wallet holding the freight of a confirmed bill: 1327.50 yuan. */
    static void walletWithFreight() {
        openWallet();
        confirm(delivered(30, 29.5));
    }

    /** The seeded ship user 李海生 logs in elsewhere and opens a wallet; returns the token. */
    static String shipUserWithWallet() {
        data(null, "ums/captcha/driverLoginSms?mobile=13800000002", "{}");
        String token = data(null, "ums/login/driver", "{\"mobile\":\"13800000002\",\"smsLogin\":true,\"captchaText\":\""
                + StubServer.lastSmsCode("13800000002") + "\"}").getAsJsonObject().get("token").getAsString();
        openWallet(token, "李海生", "320115198512200035", "13800000002");
        return token;
    }

    static String walletNo() {
        return data("pay/wallet/info", "{}").getAsJsonObject().get("mbrNo").getAsString();
    }

    static double balance(String token) {
        return data(token, "pay/wallet/balance", "{}").getAsJsonObject().get("avaBal").getAsDouble();
    }

    static double balance() {
        return balance(MMKVManager.get().decodeString("token"));
    }

    /** Binds a 招商银行 card ending in 0001 to the open wallet. */
    static void bindCard() {
        data("pay/wallet/bankcard/bind", "{\"mbrNo\":\"" + walletNo() + "\",\"accNo\":\"6214830100000001\",\"accName\":"
                + "\"张建国\",\"accMobile\":\"13800000001\",\"bnkName\":\"招商银行\",\"bnkId\":\"308\",\"accType\":\"P\"}");
    }
}
