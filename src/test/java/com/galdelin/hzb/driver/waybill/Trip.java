package com.galdelin.hzb.driver.waybill;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.function.Consumer;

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

    /**
     * Offers a price for the bidding goods source of that name and waits until its bidding has
     * closed and the platform has awarded it: the lowest offer wins an assigned waybill.
     */
    static void winBidding(String token, String goodsName, double offer) {
        String orderNo = null;
        for (JsonElement e : data("bizApi/bizOrder/queryGoodsSourceList", token, "{\"pageNum\":1,\"pageSize\":50}")
                .getAsJsonArray("list")) {
            if (goodsName.equals(e.getAsJsonObject().get("goodsName").getAsString())) {
                orderNo = e.getAsJsonObject().get("orderNo").getAsString();
            }
        }
        String waybills = "{\"pageNum\":1,\"pageSize\":10}";
        int before = data("bizApi/bizWaybill/list", token, waybills).get("total").getAsInt();
        data("bizApi/bizBidding/add", token, "{\"orderNo\":\"" + orderNo + "\",\"offer\":" + offer + "}");
        long end = System.currentTimeMillis() + 15000;
        while (data("bizApi/bizWaybill/list", token, waybills).get("total").getAsInt() == before) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("the bidding was not awarded");
            }
            try {
                Thread.sleep(200);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            data("bizApi/bizOrder/queryGoodsSourceList", token, "{\"pageNum\":1,\"pageSize\":50}");
        }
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

    /** The driver confirms the waybill's bill (status 700 to 800, signed). */
    static void signOff(String token, String waybillNo) {
        for (JsonElement e : data("bizApi/bizBill/bill/list", token, "{\"queryType\":2,\"pageNum\":1,\"pageSize\":50}")
                .getAsJsonArray("list")) {
            JsonObject b = e.getAsJsonObject();
            if (waybillNo.equals(b.get("waybillNo").getAsString())) {
                data("bizApi/bizBill/operate", token, "{\"action\":\"confirm\",\"billIdList\":[" + b.get("id") + "]}");
                return;
            }
        }
        throw new AssertionError("no bill for " + waybillNo);
    }

    /** Restarts the stand-in on its port with its seed changed by edit (what the platform holds). */
    static void reseed(Consumer<JsonObject> edit) {
        try {
            JsonObject seed = JsonParser.parseString(
                    new String(Files.readAllBytes(Paths.get("stubs/server/seed.json")), StandardCharsets.UTF_8))
                    .getAsJsonObject();
            edit.accept(seed);
            Path file = Files.createTempFile("seed", ".json");
            Files.write(file, seed.toString().getBytes(StandardCharsets.UTF_8));
            int port = StubServer.port();
            StubServer.stop();
            System.setProperty("stub.seed", file.toString());
            try {
                StubServer.start(port);
            } finally {
                System.clearProperty("stub.seed");
            }
        } catch (IOException e) {
            throw new AssertionError(e);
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
}
