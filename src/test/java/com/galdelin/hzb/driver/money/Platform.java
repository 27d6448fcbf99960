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
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(StubServer.baseUrl() + path).openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setInstanceFollowRedirects(false);
            c.setRequestProperty("Content-Type", body.startsWith("{") ? "application/json" : "multipart/form-data");
            c.setRequestProperty(StubServer.TOKEN_HEADER, MMKVManager.get().decodeString("token"));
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
        JsonObject o = post(path, json);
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

    /** A waybill of 散装水泥 (45 yuan a tonne, settled on the smaller weight) carried to arrival. */
    static String delivered(double loaded, double unloaded) {
        String no = grab("散装水泥");
        startOff(no, loaded);
        arrive(no, unloaded);
        return no;
    }
}
