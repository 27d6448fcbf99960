/*
 * Stand-in for the backend's goods side (bizApi/bizOrder, sysApi/bizShipOrder, bizApi/bizBidding,
 * bizApi/bizInfoFee, bizApi/agreement): the shippers' goods sources from the seed, filtered and
 * paged as the app asks; grabbing, which turns a goods source into the driver's waybill and lowers
 * what is left; bidding with award to the lowest offer; information fees paid from the wallet;
 * and the agreement texts.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import static stubserver.Store.arr;
import static stubserver.Store.dbl;
import static stubserver.Store.empty;
import static stubserver.Store.lng;
import static stubserver.Store.num;
import static stubserver.Store.str;
import static stubserver.StubServer.Fail;
import static stubserver.StubServer.open;
import static stubserver.StubServer.route;

/** Goods, grabbing, bidding, information fees and agreements. */
final class GoodsApi {

    private static Store s;

    private GoodsApi() {
    }

    static void register(Store store) {
        s = store;
        open("bizApi/bizOrder/queryGoodsSourceList", "sysApi/bizShipOrder/goodsSourceList");

        route("bizApi/bizOrder/queryGoodsSourceList", r -> list(s.goods, r.obj(), false));
        route("sysApi/bizShipOrder/goodsSourceList", r -> list(s.shipGoods, r.obj(), true));
        route("bizApi/bizOrder/goodsSourceByOrderNo", r -> view(goods(r.q("orderNo"))));
        route("sysApi/bizShipOrder/queryOrderByNo", r -> view(goods(r.q("orderNo"))));
        route("bizApi/bizOrder/queryOrderContactPhone", r -> {
            JsonObject g = goods(r.q("orderNo"));
            return "2".equals(r.q("contactType")) ? str(g, "receiverPhone") : str(g, "consignerPhone");
        });
        route("bizApi/bizOrder/getReceiverData", r -> {
            JsonObject g = byId(r.qi("id", -1));
            if (g == null) {
                throw new Fail("货源不存在");
            }
            return receivers(g);
        });
        route("bizApi/bizOrder/grab", r -> grab(r.me(), r.obj(), false));
        route("bizApi/bizShipOrder/grab", r -> grab(r.me(), r.obj(), true));

        // ---- agreements
        route("bizApi/agreement/transport", r -> transportAgreement(r, "transport"));
        route("bizApi/agreement/shipTransport", r -> transportAgreement(r, "shipTransport"));
        route("bizApi/agreement/detail", r -> {
            JsonObject a = Store.objOf(Store.objOf(s.seed, "agreements"), String.valueOf(r.qi("type", 0)));
            if (a == null) {
                throw new Fail("协议不存在");
            }
            return a;
        });
        route("bizApi/agreement/pay", r -> {
            JsonObject a = Store.objOf(Store.objOf(s.seed, "agreements"), "pay");
            return a == null ? null : str(a, "contents");
        });

        // ---- bidding
        route("bizApi/bizBidding/add", r -> {
            Store.Account a = r.me();
            JsonObject b = r.obj();
            JsonObject g = goods(str(b, "orderNo"));
            double offer = dbl(b, "offer", 0);
            if (num(g, "orderPublishType", 1) != 2) {
                throw new Fail("该货源不是竞价货源");
            }
            if (AccountApi.verifyStatus(a) != 3) {
                throw new Fail("请先完成实名认证");
            }
            if (lng(g, "biddingDeadline", 0) < Store.now()) {
                throw new Fail("竞价已截止");
            }
            if (offer <= 0) {
                throw new Fail("请输入正确的报价");
            }
            JsonObject bid = new JsonObject();
            bid.addProperty("id", s.newId());
            bid.addProperty("orderNo", str(g, "orderNo"));
            bid.addProperty("offer", offer);
            bid.addProperty("driverId", a.id);
            bid.addProperty("createUserName", a.name);
            bid.addProperty("driverName", a.name);
            bid.addProperty("mobile", mask(a.mobile));
            JsonObject v = AccountApi.defaultVehicle(a);
            bid.addProperty("truckNo", v == null ? null : str(v, "vehicleNo"));
            bid.addProperty("createTime", Store.now());
            a.bids.add(bid);
            return null;
        });
        route("bizApi/bizBidding/historyList", r -> {
            String orderNo = str(r.obj(), "orderNo");
            List<JsonObject> all = new ArrayList<>();
            for (Store.Account o : s.accounts.values()) {
                for (JsonObject b : o.bids) {
                    if (orderNo != null && orderNo.equals(str(b, "orderNo"))) {
                        all.add(b);
                    }
                }
            }
            all.sort(Comparator.comparingLong(b -> -lng(b, "createTime", 0)));
            return arr(all);
        });
        route("bizApi/bizBidding/app/orderList", r -> {
            Store.Account a = r.me();
            JsonObject b = r.obj();
            int status = num(b, "biddingStatus", 0);
            String grab = str(b, "grabResult");
            List<JsonObject> out = new ArrayList<>();
            List<String> seen = new ArrayList<>();
            for (int i = a.bids.size() - 1; i >= 0; i--) {
                JsonObject bid = a.bids.get(i);
                String no = str(bid, "orderNo");
                if (seen.contains(no)) {
                    continue;
                }
                seen.add(no);
                JsonObject g = goodsOrNull(no);
                if (g == null) {
                    continue;
                }
                int st = biddingStatus(g);
                JsonObject v = view(g);
                v.addProperty("offer", dbl(bid, "offer", 0));
                v.addProperty("biddingStatus", st);
                String result = st == 10 ? (a.id == num(g, "winnerId", -1) ? "0" : "1") : "";
                v.addProperty("grabResult", result);
                if (st == status && (empty(grab) || grab.equals(result))) {
                    out.add(v);
                }
            }
            return Store.page(out, num(b, "pageNum", 1), num(b, "pageSize", 10));
        });
        route("bizApi/bizBidding/queryBidSupplyInfo", r -> {
            Store.Account a = r.me();
            for (JsonObject bid : a.bids) {
                JsonObject g = goodsOrNull(str(bid, "orderNo"));
                if (g == null || biddingStatus(g) != 10 || bid.has("popped") || !isLastBid(a, bid)) {
                    continue;
                }
                JsonObject d = new JsonObject();
                d.add("id", bid.get("id"));
                d.addProperty("consigner", str(g, "consigner"));
                d.addProperty("receiver", str(g, "receiver"));
                d.addProperty("goodsType", num(g, "goodsType", 0));
                d.addProperty("goodsName", str(g, "goodsName"));
                d.addProperty("goodsWeight", dbl(g, "goodsWeight", 0));
                d.addProperty("offer", dbl(bid, "offer", 0));
                d.addProperty("biddingDeadline", str(g, "biddingDeadline"));
                d.addProperty("isFramePop", 1);
                d.addProperty("isDdoptFlag", a.id == num(g, "winnerId", -1) ? 1 : 0);
                return d;
            }
            return null;
        });
        route("bizApi/bizBidding/confirmBidSupply", r -> {
            Store.Account a = r.me();
            for (JsonObject bid : a.bids) {
                if (r.qi("id", -1) == num(bid, "id", 0)) {
                    bid.addProperty("popped", true);
                    return null;
                }
            }
            throw new Fail("报价不存在");
        });

        // ---- information fees
        route("bizApi/bizInfoFee/list", r -> {
            Store.Account a = r.me();
            String ps = r.q("payStatus");
            List<JsonObject> out = new ArrayList<>();
            for (int i = a.infoFees.size() - 1; i >= 0; i--) {
                JsonObject f = a.infoFees.get(i);
                JsonObject w = WaybillApi.byNo(str(f, "waybillNo"));
                f.addProperty("waybillStatus", w == null ? 0 : num(w, "waybillStatus", 0));
                if (ps == null || ps.equals(str(f, "payStatus"))) {
                    out.add(f);
                }
            }
            return Store.page(out, r.qi("pageNum", 1), r.qi("pageSize", 10));
        });
        route("bizApi/bizInfoFee/infoFeePay", r -> {
            JsonObject f = fee(r.me(), num(r.obj(), "id", -1));
            if (!"1".equals(str(f, "payStatus")) && !"11".equals(str(f, "payStatus"))) {
                throw new Fail("该信息费当前不可支付");
            }
            f.addProperty("payStatus", "3");
            sync(f);
            JsonObject d = new JsonObject();
            d.add("id", f.get("id"));
            d.addProperty("billNo", str(f, "billNo"));
            d.addProperty("payChannelUrl", StubServer.baseUrl() + "page/pay?fee=" + str(f, "id"));
            return d;
        });
        route("bizApi/bizInfoFee/getOrderPaymentStatus", r -> str(fee(r.me(), r.qi("id", -1)), "payStatus"));
        route("bizApi/bizInfoFee/cancelInfoFee", r -> {
            Store.Account a = r.me();
            JsonObject f = fee(a, num(r.obj(), "id", -1));
            String ps = str(f, "payStatus");
            if (!"1".equals(ps) && !"3".equals(ps) && !"11".equals(ps)) {
                throw new Fail("该信息费不能取消");
            }
            f.addProperty("payStatus", "5");
            sync(f);
            WaybillApi.voidWaybill(WaybillApi.byNo(str(f, "waybillNo")), "取消支付信息费");
            return "5";
        });
        route("bizApi/bizInfoFee/applyRefund", r -> {
            Store.Account a = r.me();
            JsonObject f = null;
            for (JsonObject x : a.infoFees) {
                if (AccountApi.eq(str(x, "waybillNo"), r.q("waybillNo"))) {
                    f = x;
                }
            }
            if (f == null || !"7".equals(str(f, "payStatus"))) {
                throw new Fail("没有可退款的信息费");
            }
            JsonObject w = WaybillApi.byNo(str(f, "waybillNo"));
            int ws = w == null ? 1 : num(w, "waybillStatus", 1);
            if (ws != 1 && ws != 500 && ws != 550) {
                throw new Fail("运单已发车，不能退款");
            }
            MoneyApi.credit(a, dbl(f, "infoFeeAmount", 0), "信息费退款", str(f, "billNo"));
            f.addProperty("payStatus", "13");
            f.addProperty("isRefund", 1);
            sync(f);
            if (w != null && ws != 1) {
                WaybillApi.voidWaybill(w, "信息费退款");
            }
            return null;
        });
    }

    // ------------------------------------------------------------------ goods

    private static JsonObject list(List<JsonObject> all, JsonObject p, boolean ship) {
        List<JsonObject> out = new ArrayList<>();
        int publish = num(p, "orderPublishType", 0);
        for (JsonObject g : all) {
            if (num(g, "status", 1) != 1 || dbl(g, "canAllocationGoodsWeight", 0) <= 0) {
                continue;
            }
            if (publish != 0 && num(g, "orderPublishType", 1) != publish) {
                continue;
            }
            // isGroup 1 asks for the goods published to the driver's capacity group only
            if (num(p, "isGroup", 0) != num(g, "isGroup", 0)) {
                continue;
            }
            if (num(g, "orderPublishType", 1) == 2 && lng(g, "biddingDeadline", 0) < Store.now()) {
                continue;
            }
            if (!same(p, g, "consignerProvinceCode") || !same(p, g, "consignerCityCode")
                    || !same(p, g, "consignerCountyCode") || !same(p, g, "receiverProvinceCode")
                    || !same(p, g, "receiverCityCode") || !same(p, g, "receiverCountyCode")
                    || !same(p, g, "pricingType") || !same(p, g, "packageType") || !same(p, g, "serviceType")) {
                continue;
            }
            String type = str(p, ship ? "requireShipType" : "requireCarType");
            if (ship && empty(type)) {
                type = str(p, "requireCarType");
            }
            if (!empty(type) && !("," + type + ",").contains("," + str(g, ship ? "requireShipType" : "requireCarType") + ",")) {
                continue;
            }
            String len = str(p, "requireCarLength");
            if (!empty(len) && !lengthMatches(len, str(g, "requireCarLength"))) {
                continue;
            }
            double w = dbl(g, "canAllocationGoodsWeight", 0);
            if (dbl(p, "goodsWeightBegin", -1) > w || (dbl(p, "goodsWeightEnd", -1) >= 0 && dbl(p, "goodsWeightEnd", -1) < w)) {
                continue;
            }
            long load = lng(g, "requireLastEntruckingTime", 0);
            if (lng(p, "requireLastEntruckingTimeBegin", 0) > load
                    || (lng(p, "requireLastEntruckingTimeEnd", 0) > 0 && lng(p, "requireLastEntruckingTimeEnd", 0) < load)) {
                continue;
            }
            if (!contains(g, p, "orderNo") || !contains(g, p, "goodsName") || !contains(g, p, "shipperUserName")) {
                continue;
            }
            out.add(view(g));
        }
        double lat = dbl(p, "lat", 0);
        double lngt = dbl(p, "lng", 0);
        if (num(p, "isFind", 0) == 1 && (lat != 0 || lngt != 0)) {
            out.sort(Comparator.comparingDouble(g -> dist(lat, lngt, dbl(g, "originLat", 0), dbl(g, "originLng", 0))));
        } else {
            out.sort(Comparator.comparingLong(g -> -lng(g, "orderTime", 0)));
        }
        return Store.page(out, num(p, "pageNum", 1), num(p, "pageSize", 10));
    }

    /** A copy of a goods source as the app shows it: masked phones, current bidding state. */
    static JsonObject view(JsonObject g) {
        JsonObject v = g.deepCopy();
        v.remove("receivers");
        v.remove("winnerId");
        v.addProperty("isDisplayLine", false);
        v.addProperty("consignerPhone", mask(str(g, "consignerPhone")));
        v.addProperty("receiverPhone", mask(str(g, "receiverPhone")));
        if (num(g, "orderPublishType", 1) == 2) {
            v.addProperty("biddingStatus", biddingStatus(g));
            v.addProperty("surplusTime", Math.max(0, (lng(g, "biddingDeadline", 0) - Store.now()) / 1000));
        }
        return v;
    }

    private static boolean same(JsonObject p, JsonObject g, String k) {
        String want = str(p, k);
        return empty(want) || want.equals(str(g, k));
    }

    private static boolean contains(JsonObject g, JsonObject p, String k) {
        String want = str(p, k);
        return empty(want) || (str(g, k) != null && str(g, k).contains(want.trim()));
    }

    /** "9.6米" or "9.6,13" against a goods' "9.6" or "9.6-13". */
    private static boolean lengthMatches(String want, String have) {
        if (have == null) {
            return false;
        }
        for (String w : want.split("[,，]")) {
            String n = w.replaceAll("[^0-9.]", "");
            for (String h : have.split("[,，/-]")) {
                if (!n.isEmpty() && n.equals(h.replaceAll("[^0-9.]", ""))) {
                    return true;
                }
            }
        }
        return false;
    }

    private static double dist(double lat1, double lng1, double lat2, double lng2) {
        double x = Math.toRadians(lng2 - lng1) * Math.cos(Math.toRadians((lat1 + lat2) / 2));
        double y = Math.toRadians(lat2 - lat1);
        return Math.sqrt(x * x + y * y);
    }

    static JsonObject goodsOrNull(String orderNo) {
        for (List<JsonObject> l : List.of(s.goods, s.shipGoods)) {
            for (JsonObject g : l) {
                if (orderNo != null && orderNo.equals(str(g, "orderNo"))) {
                    return g;
                }
            }
        }
        return null;
    }

    static JsonObject goods(String orderNo) throws Fail {
        JsonObject g = goodsOrNull(orderNo);
        if (g == null) {
            throw new Fail("货源不存在");
        }
        return g;
    }

    private static JsonObject byId(int id) {
        for (List<JsonObject> l : List.of(s.goods, s.shipGoods)) {
            for (JsonObject g : l) {
                if (num(g, "id", 0) == id) {
                    return g;
                }
            }
        }
        return null;
    }

    /** The unloading places of a goods source: its receivers list, else its own receiver. */
    static JsonArray receivers(JsonObject g) {
        JsonArray out = new JsonArray();
        JsonArray list = arr(g, "receivers");
        if (list.size() == 0) {
            JsonObject one = new JsonObject();
            for (String k : new String[]{"receiver", "receiverName", "receiverPhone", "receiverProvinceCode",
                "receiverProvinceName", "receiverCityCode", "receiverCityName", "receiverCountyCode",
                "receiverCountyName", "receiverAddress", "receiverUnicode", "destLat", "destLng"}) {
                if (g.has(k)) {
                    one.add(k, g.get(k));
                }
            }
            one.addProperty("cloudMarketOrderNo", str(g, "cloudMarketOrderNo") != null
                    ? str(g, "cloudMarketOrderNo") : str(g, "orderNo"));
            list = new JsonArray();
            list.add(one);
        }
        for (JsonElement e : list) {
            JsonObject x = e.getAsJsonObject().deepCopy();
            if (!x.has("status")) {
                x.addProperty("status", 0);
            }
            out.add(x);
        }
        return out;
    }

    // ------------------------------------------------------------------ grabbing

    private static Object grab(Store.Account a, JsonObject p, boolean ship) throws Fail {
        JsonObject g = goods(str(p, "orderNo"));
        if (num(g, "orderPublishType", 1) == 2) {
            throw new Fail("竞价货源请报价");
        }
        if (num(g, "status", 1) != 1) {
            throw new Fail("该货源已下架");
        }
        if (AccountApi.verifyStatus(a) != 3) {
            throw new Fail("请先完成实名认证");
        }
        JsonObject carrier;
        if (ship) {
            carrier = null;
            for (JsonObject x : a.ships) {
                if (num(x, "defaultValue", 0) == 1 || carrier == null) {
                    carrier = x;
                }
            }
            if (carrier == null || num(carrier, "verifyStatus", 0) != 3) {
                throw new Fail("请先添加审核通过的船舶");
            }
        } else {
            carrier = AccountApi.defaultVehicle(a);
            if (carrier == null || num(carrier, "reviewStatus", 0) != 3) {
                throw new Fail("请先添加审核通过的车辆");
            }
        }
        double left = dbl(g, "canAllocationGoodsWeight", 0);
        double w = dbl(p, "grabGoodsWeight", 0);
        if (w <= 0) {
            w = Math.min(left, dbl(carrier, "loadWeight", left));
        }
        if (w <= 0 || w > left + 1e-9) {
            throw new Fail("剩余可抢货量为" + Store.cents(left) + "吨");
        }
        JsonObject wb = WaybillApi.create(a, g, carrier, w, ship, 1);
        g.addProperty("canAllocationGoodsWeight", Store.cents(left - w));
        g.addProperty("grabGoodsWeight", Store.cents(dbl(g, "grabGoodsWeight", 0) + w));
        if (left - w <= 1e-9) {
            g.addProperty("status", 2);
        }
        if (!empty(str(p, "bizNumber"))) {
            wb.addProperty("bizNumber", str(p, "bizNumber"));
        }
        JsonObject d = new JsonObject();
        d.addProperty("waybillNo", str(wb, "waybillNo"));
        d.addProperty("id", str(wb, "infoFeeId") == null ? "" : str(wb, "infoFeeId"));
        return d;
    }

    /** Opens an unpaid information fee for a new waybill when its goods source asks for one. */
    static void infoFee(Store.Account a, JsonObject g, JsonObject wb) {
        if (num(g, "isInfoFee", 0) != 1 || dbl(g, "infoFee", 0) <= 0) {
            return;
        }
        JsonObject f = new JsonObject();
        f.addProperty("id", s.newId());
        f.addProperty("billNo", s.newNo("XXF"));
        f.addProperty("waybillNo", str(wb, "waybillNo"));
        f.addProperty("orderNo", str(g, "orderNo"));
        f.addProperty("consigner", str(g, "consigner"));
        f.addProperty("receiver", str(g, "receiver"));
        f.addProperty("infoFeeAmount", dbl(g, "infoFee", 0));
        f.addProperty("priceTaxUnitDown", dbl(g, "priceTaxUnitDown", 0));
        f.addProperty("payStatus", "1");
        f.addProperty("isRefund", 0);
        f.addProperty("createTime", Store.now());
        a.infoFees.add(f);
        wb.addProperty("isInfoFee", 1);
        wb.addProperty("infoFee", dbl(g, "infoFee", 0));
        wb.addProperty("infoFeeId", str(f, "id"));
        wb.addProperty("infoFeeBillNo", str(f, "billNo"));
        wb.addProperty("infoFeePayStatus", "1");
        wb.addProperty("infoFeeConfig", 1);
    }

    static JsonObject fee(Store.Account a, int id) throws Fail {
        for (JsonObject f : a.infoFees) {
            if (num(f, "id", 0) == id) {
                return f;
            }
        }
        throw new Fail("信息费记录不存在");
    }

    /** Copies a fee's pay status onto its waybill. */
    private static void sync(JsonObject f) {
        JsonObject w = WaybillApi.byNo(str(f, "waybillNo"));
        if (w != null) {
            w.addProperty("infoFeePayStatus", str(f, "payStatus"));
        }
    }

    /** The payment channel page of an information fee: pays it from the driver's wallet. */
    static void payPage(HttpExchange ex, Map<String, String> q, boolean post) throws IOException {
        JsonObject f = null;
        Store.Account owner = null;
        for (Store.Account a : s.accounts.values()) {
            for (JsonObject x : a.infoFees) {
                if (AccountApi.eq(str(x, "id"), q.get("fee"))) {
                    f = x;
                    owner = a;
                }
            }
        }
        if (f == null) {
            StubServer.send(ex, 404, "no such fee", "text/plain");
            return;
        }
        String amount = String.format("%.2f", dbl(f, "infoFeeAmount", 0));
        if (!post) {
            Pages.html(ex, "信息费支付", "<p>信息费 " + str(f, "billNo") + "</p><p>金额：" + amount
                    + " 元</p><form method='post'><button type='submit'>钱包余额支付</button></form>");
            return;
        }
        if (!"1".equals(str(f, "payStatus")) && !"3".equals(str(f, "payStatus")) && !"11".equals(str(f, "payStatus"))) {
            Pages.html(ex, "信息费支付", "<p>该信息费当前不可支付</p>");
            return;
        }
        try {
            MoneyApi.debit(owner, dbl(f, "infoFeeAmount", 0), "信息费支付", str(f, "billNo"));
            f.addProperty("payStatus", "7");
            f.addProperty("payTime", Store.now());
        } catch (Fail e) {
            f.addProperty("payStatus", "1");
            sync(f);
            Pages.html(ex, "信息费支付", "<p>支付失败：" + e.getMessage() + "</p>");
            return;
        }
        sync(f);
        Pages.html(ex, "信息费支付", "<p>支付成功</p>");
    }

    // ------------------------------------------------------------------ bidding

    /** 0 open, 5 closed and waiting for the award, 10 awarded (the lowest offer wins). */
    static int biddingStatus(JsonObject g) {
        long deadline = lng(g, "biddingDeadline", 0);
        long award = deadline + (long) (dbl(g, "awardHours", 0) * 3600_000L);
        long t = Store.now();
        if (t < deadline) {
            return 0;
        }
        if (t < award) {
            return 5;
        }
        if (!g.has("winnerId")) {
            award(g);
        }
        return 10;
    }

    private static void award(JsonObject g) {
        Store.Account best = null;
        JsonObject bestBid = null;
        for (Store.Account a : s.accounts.values()) {
            JsonObject last = null;
            for (JsonObject b : a.bids) {
                if (AccountApi.eq(str(b, "orderNo"), str(g, "orderNo"))) {
                    last = b;
                }
            }
            if (last != null && (bestBid == null || dbl(last, "offer", 0) < dbl(bestBid, "offer", 0))) {
                best = a;
                bestBid = last;
            }
        }
        g.addProperty("winnerId", best == null ? 0 : best.id);
        if (best == null) {
            return;
        }
        JsonObject carrier = AccountApi.defaultVehicle(best);
        double w = dbl(g, "canAllocationGoodsWeight", 0);
        if (carrier != null && dbl(carrier, "loadWeight", 0) > 0) {
            w = Math.min(w, dbl(carrier, "loadWeight", 0));
        }
        JsonObject award = g.deepCopy();
        award.addProperty("goodsPrice", dbl(bestBid, "offer", 0));
        award.addProperty("priceTaxUnitDown", dbl(bestBid, "offer", 0));
        WaybillApi.create(best, award, carrier, w, false, 0);
        g.addProperty("canAllocationGoodsWeight", Store.cents(dbl(g, "canAllocationGoodsWeight", 0) - w));
        g.addProperty("grabGoodsWeight", Store.cents(dbl(g, "grabGoodsWeight", 0) + w));
        g.addProperty("status", 2);
    }

    private static boolean isLastBid(Store.Account a, JsonObject bid) {
        for (int i = a.bids.size() - 1; i >= 0; i--) {
            if (AccountApi.eq(str(a.bids.get(i), "orderNo"), str(bid, "orderNo"))) {
                return a.bids.get(i) == bid;
            }
        }
        return false;
    }

    // ------------------------------------------------------------------ agreements

    private static Object transportAgreement(StubServer.Req r, String kind) throws Fail {
        Store.Account a = r.me();
        JsonObject g = goods(r.q("orderNo"));
        JsonObject t = Store.objOf(Store.objOf(s.seed, "agreements"), kind);
        String text = t == null ? "" : str(t, "contents");
        JsonObject q = new JsonObject();
        q.addProperty("price", r.q("unitPrice"));
        q.addProperty("weight", r.q("weight"));
        double price = dbl(q, "price", dbl(g, "priceTaxUnitDown", 0));
        double weight = dbl(q, "weight", 0);
        return text.replace("{shipper}", String.valueOf(str(g, "shipperUserName")))
                .replace("{driver}", String.valueOf(a.name))
                .replace("{mobile}", a.mobile)
                .replace("{goods}", String.valueOf(str(g, "goodsName")))
                .replace("{from}", String.valueOf(str(g, "consignerAddress")))
                .replace("{to}", String.valueOf(str(g, "receiverAddress")))
                .replace("{price}", String.format("%.2f", price))
                .replace("{weight}", String.format("%.2f", weight))
                .replace("{amount}", String.format("%.2f", price * weight));
    }

    static String mask(String mobile) {
        return mobile == null || mobile.length() != 11 ? mobile : mobile.substring(0, 3) + "****" + mobile.substring(7);
    }
}
