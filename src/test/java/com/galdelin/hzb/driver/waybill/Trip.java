package com.galdelin.hzb.driver.waybill;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

import stubserver.StubServer;

/**
 * What happens around the driver's app during a trip, done through the stand-in's HTTP API as the
 * app or the outside party does it: grabbing and bidding, the factory gate, reports made earlier.
 */
final class Trip {
    private Trip() {
    }

    /** POSTs a JSON body (a form for the outside pages) with the token; returns the reply. */
    static JsonObject call(String path, String token, String body) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(StubServer.baseUrl() + path).openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", body.startsWith("{") ? "application/json"
                    : "application/x-www-form-urlencoded");
            if (token != null) {
                c.setRequestProperty(StubServer.TOKEN_HEADER, token);
            }
            try (OutputStream out = c.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
            String text = new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
            return text.startsWith("{") ? JsonParser.parseString(text).getAsJsonObject() : new JsonObject();
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    /** The data of a successful API call with a JSON body of keys and values. */
    static JsonObject data(String path, String token, Object... keyValues) {
        Map<Object, Object> body = new LinkedHashMap<>();
        for (int i = 0; i < keyValues.length; i += 2) {
            body.put(keyValues[i], keyValues[i + 1]);
        }
        JsonObject o = call(path, token, new Gson().toJson(body));
        if (o.get("code").getAsInt() != 0) {
            throw new AssertionError(path + ": " + o.get("msg"));
        }
        return o.get("data").isJsonObject() ? o.getAsJsonObject("data") : null;
    }

    /** A token of a seeded driver, logged in by SMS (it ends the app's session of that driver). */
    static String token(String mobile) {
        data("ums/captcha/driverLoginSms?mobile=" + mobile, null);
        return data("ums/login/driver", null, "mobile", mobile, "smsLogin", true,
                "captchaText", StubServer.lastSmsCode(mobile)).get("token").getAsString();
    }

    /** The number of the seeded goods source of that name. */
    static String orderNo(String token, String goodsName, boolean ship) {
        String list = ship ? "sysApi/bizShipOrder/goodsSourceList" : "bizApi/bizOrder/queryGoodsSourceList";
        for (JsonElement e : data(list, token, "pageNum", 1, "pageSize", 50).getAsJsonArray("list")) {
            if (goodsName.equals(e.getAsJsonObject().get("goodsName").getAsString())) {
                return e.getAsJsonObject().get("orderNo").getAsString();
            }
        }
        throw new AssertionError("no goods " + goodsName);
    }

    /** Grabs the seeded goods source of that name and returns the new waybill's number. */
    static String grab(String token, String goodsName, boolean ship) {
        return data(ship ? "bizApi/bizShipOrder/grab" : "bizApi/bizOrder/grab", token,
                "orderNo", orderNo(token, goodsName, ship)).get("waybillNo").getAsString();
    }

    /** Bids on that goods source and waits until the platform awards it (lowest offer wins a waybill). */
    static void winBidding(String token, String goodsName, double offer) {
        int before = data("bizApi/bizWaybill/list", token).get("total").getAsInt();
        data("bizApi/bizBidding/add", token, "orderNo", orderNo(token, goodsName, false), "offer", offer);
        long end = System.currentTimeMillis() + 15000;
        while (data("bizApi/bizWaybill/list", token).get("total").getAsInt() == before) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("the bidding was not awarded");
            }
            sleep();
            data("bizApi/bizBidding/app/orderList", token, "biddingStatus", 10);
        }
    }

    /** The factory gate's weighbridge weighs the truck in and out (tare and gross, tonnes). */
    static void weighAtGate(String waybillNo, double tare, double gross) {
        call("page/gate?waybillNo=" + waybillNo, null, "tareWeight=" + tare + "&grossWeight=" + gross);
    }

    /** A start-off (550 to 600) or arrival (600 to 700) report as the app sends it. */
    static void report(String token, String waybillNo, double weight, boolean arrival, boolean ship) {
        data("bizApi/" + (ship ? "bizShipWaybill" : "bizWaybill")
                + (arrival ? "/saveWaybillLandedPoundList" : "/saveWaybillTarePoundList"), token,
                "waybillNo", waybillNo, "subWaybillNo", waybillNo, "shippingWeight", weight,
                "poundListUrl", StubServer.baseUrl() + "oss/pound.jpg");
    }

    /** The driver confirms the waybill's bill, which signs the waybill (700 to 800). */
    static void signOff(String token, String waybillNo) {
        for (JsonElement e : data("bizApi/bizBill/bill/list", token, "queryType", 2).getAsJsonArray("list")) {
            if (waybillNo.equals(e.getAsJsonObject().get("waybillNo").getAsString())) {
                data("bizApi/bizBill/operate", token, "action", "confirm",
                        "billIdList", new int[] {e.getAsJsonObject().get("id").getAsInt()});
            }
        }
    }

    /** The seeded goods source of that name. */
    static JsonObject goods(JsonObject seed, String name) {
        for (JsonElement e : seed.getAsJsonArray("goods")) {
            if (name.equals(e.getAsJsonObject().get("goodsName").getAsString())) {
                return e.getAsJsonObject();
            }
        }
        throw new AssertionError("no seeded goods " + name);
    }

    private static void sleep() {
        try {
            Thread.sleep(200);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }
}
