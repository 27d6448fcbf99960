package com.galdelin.hzb.driver.waybill;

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
 * What happens outside the driver's app during a trip, done through the stand-in's HTTP API: a
 * goods source grabbed into a waybill, the factory gate weighing the truck.
 */
final class Trip {

    private Trip() {
    }

    /** Calls the stand-in as the app does (JSON body, token header) and returns the envelope. */
    static JsonObject call(String path, String token, String json) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(StubServer.baseUrl() + path).openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", json.startsWith("{") || json.startsWith("[")
                    ? "application/json" : "application/x-www-form-urlencoded");
            if (token != null) {
                c.setRequestProperty(StubServer.TOKEN_HEADER, token);
            }
            try (OutputStream out = c.getOutputStream()) {
                out.write(json.getBytes(StandardCharsets.UTF_8));
            }
            ByteArrayOutputStream b = new ByteArrayOutputStream();
            try (InputStream in = c.getInputStream()) {
                in.transferTo(b);
            }
            String text = b.toString(StandardCharsets.UTF_8);
            JsonElement e = text.startsWith("{") ? JsonParser.parseString(text) : null;
            JsonObject o = e == null ? new JsonObject() : e.getAsJsonObject();
            o.addProperty("text", text);
            return o;
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    static JsonObject data(String path, String token, String json) {
        JsonObject o = call(path, token, json);
        if (o.get("code").getAsInt() != 0) {
            throw new AssertionError(path + ": " + o.get("msg"));
        }
        return o.has("data") && o.get("data").isJsonObject() ? o.getAsJsonObject("data") : null;
    }

    /** A token of the seeded driver, logged in by SMS through the API. */
    static String token(String mobile) {
        data("ums/captcha/driverLoginSms?mobile=" + mobile, null, "{}");
        return data("ums/login/driver", null, "{\"mobile\":\"" + mobile + "\",\"smsLogin\":true,\"captchaText\":\""
                + StubServer.lastSmsCode(mobile) + "\"}").get("token").getAsString();
    }

    /** Grabs the seeded goods source of that name (truck or ship) and returns the waybill number. */
    static String grab(String token, String goodsName, boolean ship) {
        JsonObject page = data(ship ? "sysApi/bizShipOrder/goodsSourceList" : "bizApi/bizOrder/queryGoodsSourceList",
                token, "{\"pageNum\":1,\"pageSize\":50}");
        for (JsonElement e : page.getAsJsonArray("list")) {
            JsonObject g = e.getAsJsonObject();
            if (goodsName.equals(g.get("goodsName").getAsString())) {
                return data(ship ? "bizApi/bizShipOrder/grab" : "bizApi/bizOrder/grab", token,
                        "{\"orderNo\":\"" + g.get("orderNo").getAsString() + "\"}").get("waybillNo").getAsString();
            }
        }
        throw new AssertionError("no goods " + goodsName);
    }

    /** The factory gate's weighbridge weighs the truck in and out (tare and gross, tonnes). */
    static void weighAtGate(String waybillNo, double tare, double gross) {
        call("page/gate?waybillNo=" + waybillNo, null, "tareWeight=" + tare + "&grossWeight=" + gross);
    }

    /** The start-off report as the app sends it (status 550 to 600), with a pound picture URL. */
    static void startOff(String token, String waybillNo, double weight, boolean ship) {
        data(ship ? "bizApi/bizShipWaybill/saveWaybillTarePoundList" : "bizApi/bizWaybill/saveWaybillTarePoundList",
                token, "{\"waybillNo\":\"" + waybillNo + "\",\"subWaybillNo\":\"" + waybillNo
                + "\",\"shippingWeight\":" + weight + ",\"poundListUrl\":\"" + StubServer.baseUrl()
                + "oss/pound-in.jpg\"}");
    }

    /** The arrival report as the app sends it (status 600 to 700). */
    static void arrive(String token, String waybillNo, double weight, boolean ship) {
        data(ship ? "bizApi/bizShipWaybill/saveWaybillLandedPoundList" : "bizApi/bizWaybill/saveWaybillLandedPoundList",
                token, "{\"waybillNo\":\"" + waybillNo + "\",\"subWaybillNo\":\"" + waybillNo
                + "\",\"shippingWeight\":" + weight + ",\"poundListUrl\":\"" + StubServer.baseUrl()
                + "oss/pound-out.jpg\"}");
    }
}
