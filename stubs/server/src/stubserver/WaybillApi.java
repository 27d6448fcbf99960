/*
 * Stand-in for the backend's waybill side (bizApi/bizWaybill, bizApi/bizShipWaybill,
 * sysApi/bizWaybill, bizApi/sdk, bizApi/appTrack, bizApi/trackSetting, bizApi/evaluate,
 * bizApi/complaint, bizApi/tranException, bizApi/waybillRefuel): waybills made by grabbing, their
 * lists by status, start-off and arrival reports that move the status and keep weights and
 * pictures, pound records, unloading at several places, cancelling and voiding, the location-SDK
 * records, tracks, evaluations, complaints, exceptions and refuelling. Also the stand-in pages of
 * the factory gate (its weighbridge records tare and gross weight) and of the oil company.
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
import static stubserver.StubServer.route;

/** Waybills, reports, pound records, SDK records, tracks, evaluations, complaints, exceptions. */
final class WaybillApi {

    private static Store s;

    private WaybillApi() {
    }

    static void register(Store store) {
        s = store;
        route("bizApi/bizWaybill/list", r -> list(r.me(), r.obj(), false));
        route("bizApi/bizShipWaybill/list", r -> list(r.me(), r.obj(), true));
        route("bizApi/bizWaybill/getVOById", r -> mineById(r.me(), r.qi("id", -1)));
        route("bizApi/bizShipWaybill/getVOById", r -> mineById(r.me(), r.qi("id", -1)));
        route("bizApi/bizWaybill/queryWaybillDetail", r -> one(r.me(), r.q("waybillNo")));
        route("bizApi/bizWaybill/WayBillOrderReceiverData", r -> arr(mineById(r.me(), r.qi("id", -1)), "receivers"));
        route("bizApi/bizShipWaybill/WayBillOrderReceiverData", r -> arr(mineById(r.me(), r.qi("id", -1)), "receivers"));

        // ---- refuse, cancel, void
        StubServer.Api reject = r -> {
            JsonObject w = one(r.me(), str(r.obj(), "waybillNo"));
            int st = num(w, "waybillStatus", 0);
            if (num(w, "dispatchType", 1) != 0 || (st != 500 && st != 550)) {
                throw new Fail("该运单不能拒绝");
            }
            voidWaybill(w, "司机拒绝接单");
            return null;
        };
        route("bizApi/bizWaybill/reject", reject);
        route("bizApi/bizShipWaybill/reject", reject);
        route("bizApi/bizWaybill/operatorWaybill", r -> {
            JsonObject b = r.obj();
            JsonObject w = one(r.me(), str(b, "waybillNo"));
            int st = num(w, "waybillStatus", 0);
            if (st != 500 && st != 550) {
                throw new Fail("运单已发车，不能取消");
            }
            String why = str(b, "cancelReason", "reason", "remark");
            voidWaybill(w, empty(why) ? "司机取消" : why);
            return null;
        });
        route("sysApi/bizWaybill/getWaybillApply", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject w : all(r.me())) {
                if (num(w, "voidApplyFlag", 0) == 1) {
                    JsonObject v = new JsonObject();
                    for (String k : new String[]{"id", "waybillNo", "waybillStatus", "evaluateStatus", "voidApplyMsg",
                        "voidApplyFlag"}) {
                        v.add(k, w.get(k));
                    }
                    v.addProperty("waybillType", w.has("shipNo") ? 2 : 1);
                    out.add(v);
                }
            }
            return out;
        });
        route("sysApi/bizWaybill/voidWaybill", r -> {
            JsonObject w = one(r.me(), r.q("waybillNo"));
            if (num(w, "voidApplyFlag", 0) != 1) {
                throw new Fail("货主未申请作废该运单");
            }
            w.addProperty("voidApplyFlag", 2);
            voidWaybill(w, str(w, "voidApplyMsg"));
            return null;
        });
        route("sysApi/bizWaybill/rejectVoidWaybillApply", r -> {
            JsonObject w = one(r.me(), r.q("waybillNo"));
            if (num(w, "voidApplyFlag", 0) != 1) {
                throw new Fail("货主未申请作废该运单");
            }
            w.addProperty("voidApplyFlag", 3);
            return null;
        });
        route("bizApi/bizWaybill/updateWaybillTruckNo", r -> {
            Store.Account a = r.me();
            JsonObject b = r.obj();
            JsonObject w = one(a, str(b, "waybillNo"));
            if (num(w, "waybillStatus", 0) >= 600) {
                throw new Fail("运单已发车，不能更换车辆");
            }
            JsonObject v = AccountApi.byNo(a, str(b, "truckNo"));
            if (v == null || num(v, "reviewStatus", 0) != 3) {
                throw new Fail("请选择审核通过的车辆");
            }
            w.addProperty("truckNo", str(v, "vehicleNo"));
            w.addProperty("vehicleTypeName", str(v, "vehicleType"));
            return null;
        });

        // ---- pounds, start-off and arrival
        StubServer.Api conch = r -> {
            JsonObject w = one(r.me(), r.q("waybillNo"));
            JsonObject g = gate(w);
            JsonObject d = new JsonObject();
            d.addProperty("tareWeight", g == null ? 0 : dbl(g, "tareWeight", 0));
            d.addProperty("grossLoadingWeight", g == null ? 0 : dbl(g, "grossLoadingWeight", 0));
            d.addProperty("shippingWeight", g == null ? 0 : dbl(g, "shippingWeight", 0));
            return d;
        };
        route("bizApi/bizWaybill/queryConchPound", conch);
        route("bizApi/bizShipWaybill/queryConchPound", conch);
        route("bizApi/bizWaybill/waybillWeight", r -> {
            JsonObject w = one(r.me(), r.q("waybillNo"));
            JsonObject g = gate(w);
            JsonObject d = new JsonObject();
            double ship = dbl(w, "shippingWeight", g == null ? 0 : dbl(g, "shippingWeight", 0));
            d.addProperty("shippingWeight", Math.round(ship));
            d.addProperty("landedWeight", Math.round(dbl(w, "landedWeight", 0)));
            return d;
        });
        route("bizApi/bizWaybill/createPoundImage", r -> {
            JsonObject w = one(r.me(), r.q("waybillNo"));
            JsonObject g = gate(w);
            if (g == null || !"1".equals(r.q("type"))) {
                return null;
            }
            JsonObject d = new JsonObject();
            d.addProperty("waybillNo", str(w, "waybillNo"));
            d.addProperty("shippingWeight", dbl(g, "shippingWeight", 0));
            d.addProperty("shippingPoundNo", str(g, "poundNo"));
            d.addProperty("shippingPoundUrl", "data:image/png;base64," + Pages.textPng(
                    "磅单 " + str(g, "poundNo") + "  净重 " + dbl(g, "shippingWeight", 0) + "吨"));
            return d;
        });
        StubServer.Api poundInfo = r -> {
            JsonObject w = one(r.me(), r.q("waybillNo"));
            String type = r.q("poundType");
            JsonArray list = new JsonArray();
            for (JsonElement e : arr(w, "pounds")) {
                if (type == null || type.equals(str(e.getAsJsonObject(), "type"))) {
                    list.add(e);
                }
            }
            JsonObject d = new JsonObject();
            d.add("list", list);
            return d;
        };
        route("bizApi/bizWaybill/queryWaybillPoundInfo", poundInfo);
        route("bizApi/bizShipWaybill/queryWaybillPoundInfo", poundInfo);
        route("bizApi/bizWaybill/updateWaybillPoundInfo", r -> {
            JsonObject b = r.obj();
            JsonObject w = one(r.me(), str(b, "waybillNo"));
            int type = num(b, "poundType", 1);
            JsonObject p = pound(w, type, null);
            if (p == null) {
                throw new Fail(type == 1 ? "运单尚未发车" : "运单尚未卸货");
            }
            if (type == 1) {
                setIf(w, "containerNo", b);
                setIf(w, "shippingNo", b);
                if (dbl(b, "shippingWeight", 0) > 0) {
                    w.addProperty("shippingWeight", dbl(b, "shippingWeight", 0));
                    p.addProperty("shippingWeight", dbl(b, "shippingWeight", 0));
                }
                if (!empty(str(b, "shippingListUrl"))) {
                    p.addProperty("urls", str(b, "shippingListUrl"));
                    version(p, str(b, "shippingListUrl"));
                    w.addProperty("poundImage", str(b, "shippingListUrl"));
                }
            } else {
                setIf(w, "landedNo", b);
                if (dbl(b, "landedWeight", 0) > 0) {
                    w.addProperty("landedWeight", dbl(b, "landedWeight", 0));
                    p.addProperty("shippingWeight", dbl(b, "landedWeight", 0));
                }
                if (!empty(str(b, "landedListUrl"))) {
                    p.addProperty("urls", str(b, "landedListUrl"));
                    version(p, str(b, "landedListUrl"));
                }
            }
            MoneyApi.repriceBill(w);
            return null;
        });
        route("bizApi/bizWaybill/addOrupdateWayBillAttachment", r -> {
            JsonObject b = r.obj();
            JsonObject w = one(r.me(), str(b, "waybillNo"));
            attach(w, 1, arr(b, "poundInAttList"));
            attach(w, 2, arr(b, "poundOutAttList"));
            return null;
        });
        route("bizApi/bizWaybill/saveWaybillTarePoundList", r -> startOff(r.me(), r.obj()));
        route("bizApi/bizShipWaybill/saveWaybillTarePoundList", r -> startOff(r.me(), r.obj()));
        route("bizApi/bizWaybill/saveWaybillLandedPoundList", r -> arrive(r.me(), r.obj()));
        route("bizApi/bizShipWaybill/saveWaybillLandedPoundList", r -> arrive(r.me(), r.obj()));
        route("bizApi/bizWaybill/wayBillDischargeCargo", r -> discharge(r.me(), r.obj()));
        route("bizApi/bizShipWaybill/wayBillDischargeCargo", r -> discharge(r.me(), r.obj()));

        // ---- location SDK, tracks, navigation
        route("bizApi/sdk/record", r -> {
            JsonObject rec = r.obj().deepCopy();
            rec.addProperty("time", Store.now());
            r.me().sdkRecords.add(rec);
            return null;
        });
        route("bizApi/sdk/process", r -> {
            JsonObject w = one(r.me(), r.q("waybillNo"));
            int st = num(w, "waybillStatus", 0);
            if (st < 600 && st != 1) {
                return null;
            }
            JsonObject d = new JsonObject();
            d.addProperty("waybillNo", str(w, "waybillNo"));
            d.addProperty("status", st >= 700 || st == 1 ? 2 : 1);
            return d;
        });
        route("bizApi/sdk/reject/status", r -> {
            JsonObject w = one(r.me(), r.q("waybillNo"));
            return Store.objOf(w, "sdkReject");
        });
        route("bizApi/sdk/needStopList", r -> {
            Store.Account a = r.me();
            JsonArray out = new JsonArray();
            if (r.body != null && r.body.isJsonArray()) {
                for (JsonElement e : r.body.getAsJsonArray()) {
                    JsonObject w = byNo(e.getAsString());
                    if (w != null && num(w, "driverId", 0) == a.id
                            && (num(w, "waybillStatus", 0) >= 700 || num(w, "waybillStatus", 0) == 1)) {
                        out.add(w);
                    }
                }
            }
            return out;
        });
        route("bizApi/appTrack/saveSingle", r -> {
            JsonObject t = r.obj().deepCopy();
            if (dbl(t, "lat", 0) == 0 && dbl(t, "lng", 0) == 0) {
                throw new Fail("定位为空");
            }
            r.me().tracks.add(t);
            return true;
        });
        route("bizApi/trackSetting/getAppTrackSetting", r -> {
            r.me();
            JsonObject ts = Store.objOf(s.seed, "trackSetting");
            String no = str(r.obj(), "vehicleNo");
            for (JsonElement e : arr(ts, "vehicles")) {
                if (e.getAsString().equals(no)) {
                    return true;
                }
            }
            return ts != null && ts.has("default") && ts.get("default").getAsBoolean();
        });
        route("bizApi/vehicle/vehicleLastLocationByMobile", r -> {
            Store.Account a = r.me();
            if (a.tracks.isEmpty()) {
                return null;
            }
            JsonObject t = a.tracks.get(a.tracks.size() - 1);
            JsonObject p = new JsonObject();
            p.addProperty("lat", dbl(t, "lat", 0));
            p.addProperty("lng", dbl(t, "lng", 0));
            p.addProperty("adr", str(t, "adr", "address") != null ? str(t, "adr", "address")
                    : String.format("%.5f,%.5f", dbl(t, "lat", 0), dbl(t, "lng", 0)));
            p.addProperty("spd", str(t, "spd"));
            p.addProperty("utc", str(t, "gtm"));
            p.addProperty("vno", str(t, "vehicleNo"));
            JsonObject d = new JsonObject();
            d.add("vehicleLastLocationResp", p);
            return d;
        });

        // ---- refuel
        route("bizApi/bizWaybill/getFetchLoginUrl", r -> {
            JsonObject w = one(r.me(), r.q("refuelWaybillNo"));
            JsonObject d = new JsonObject();
            d.addProperty("url", StubServer.baseUrl() + "page/refuel?waybillNo=" + str(w, "waybillNo"));
            return d;
        });
        route("bizApi/waybillRefuel/waybillRefuelRecord", r -> {
            Store.Account a = r.me();
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject x : s.refuels) {
                if (num(x, "driverId", 0) == a.id) {
                    out.add(0, x);
                }
            }
            return Store.page(out, num(r.obj(), "pageNum", 1), num(r.obj(), "pageSize", 10));
        });

        // ---- evaluations
        route("bizApi/evaluate/pubDriverEvaluate", r -> {
            Store.Account a = r.me();
            JsonObject b = r.obj();
            JsonObject w = one(a, str(b, "waybillNo"));
            if (num(w, "waybillStatus", 0) < 700) {
                throw new Fail("运单送达后才能评价");
            }
            if (evaluation(a, str(w, "waybillNo"), 1) != null) {
                throw new Fail("该运单已评价");
            }
            JsonObject e = b.deepCopy();
            e.addProperty("evaluateId", String.valueOf(s.newId()));
            e.addProperty("evaluateType", 1);
            e.addProperty("driverName", a.name);
            e.addProperty("truckNo", str(w, "truckNo"));
            e.addProperty("shipperUserName", str(w, "shipperUserName"));
            e.addProperty("consignerAddress", str(w, "consignerAddress"));
            e.addProperty("receiverAddress", str(w, "receiverAddress"));
            e.addProperty("createTime", Store.now());
            if (dbl(e, "evaluateScore", 0) == 0) {
                e.addProperty("evaluateScore", score(e, 5));
            }
            a.evaluations.add(e);
            w.addProperty("driverEvaluated", 1);
            return null;
        });
        route("bizApi/evaluate/countermandEvaluate", r -> {
            Store.Account a = r.me();
            JsonObject b = r.obj();
            JsonObject e = null;
            for (JsonObject x : a.evaluations) {
                if (AccountApi.eq(str(x, "evaluateId"), str(b, "evaluateId"))) {
                    e = x;
                }
            }
            if (e == null || num(e, "evaluateType", 0) != 1) {
                throw new Fail("评价不存在");
            }
            if (Store.now() - lng(e, "createTime", 0) > 7 * Store.DAY) {
                throw new Fail("评价已超过7天，不能撤回");
            }
            a.evaluations.remove(e);
            JsonObject w = byNo(str(e, "waybillNo"));
            if (w != null) {
                w.remove("driverEvaluated");
            }
            return null;
        });
        route("bizApi/evaluate/getDriverEvaluatePage", r -> {
            Store.Account a = r.me();
            int done = r.qi("evaluate", 0);
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject w : all(a)) {
                if (num(w, "waybillStatus", 0) < 700) {
                    continue;
                }
                int ev = w.has("driverEvaluated") ? 1 : 0;
                if (ev != done) {
                    continue;
                }
                JsonObject x = w.deepCopy();
                x.addProperty("evaluate", ev);
                x.addProperty("shipRealTimeLong", lng(w, "shipRealTime", 0));
                x.addProperty("unloadingRealTimeLong", lng(w, "unloadingRealTime", 0));
                x.addProperty("shipRealTime", String.valueOf(lng(w, "shipRealTime", 0)));
                x.addProperty("unloadingRealTime", String.valueOf(lng(w, "unloadingRealTime", 0)));
                x.addProperty("goodsType", num(w, "goodsType", 0));
                x.addProperty("vehicleTotalLength", dbl(w, "vehicleTotalLength", 0));
                out.add(x);
            }
            return Store.page(out, r.qi("pageNum", 1), r.qi("pageSize", 10));
        });
        route("bizApi/evaluate/getWaybillEvaluateInfo", r -> evaluation(r.me(), r.q("waybillNo"), r.qi("evaluateType", 0)));
        route("bizApi/bizWaybill/waybillEvaluateInfo", r -> {
            Store.Account a = r.me();
            JsonObject d = new JsonObject();
            d.add("shipperEvaluate", evaluation(a, r.q("waybillNo"), 0));
            d.add("driverEvaluate", evaluation(a, r.q("waybillNo"), 1));
            return d;
        });

        // ---- complaints
        route("bizApi/complaint/save", r -> {
            Store.Account a = r.me();
            JsonObject b = r.obj().deepCopy();
            JsonObject w = one(a, str(b, "waybillNo"));
            if (empty(str(b, "complaintDesc"))) {
                throw new Fail("请填写投诉内容");
            }
            b.addProperty("id", s.newId());
            b.addProperty("shipper", str(w, "shipperUserName"));
            b.addProperty("complaintTime", Store.now());
            b.addProperty("status", 1);
            if (!b.has("complaintType")) {
                b.addProperty("complaintType", 4);
            }
            a.complaints.add(b);
            return null;
        });
        route("bizApi/complaint/list", r -> {
            Store.Account a = r.me();
            JsonObject p = r.obj();
            List<JsonObject> out = new ArrayList<>();
            for (int i = a.complaints.size() - 1; i >= 0; i--) {
                JsonObject c = a.complaints.get(i);
                long t = lng(c, "complaintTime", 0);
                if ((p.has("complaintStatus") && !p.get("complaintStatus").isJsonNull()
                        && num(p, "complaintStatus", 0) != num(c, "status", 0))
                        || (lng(p, "startTime", 0) > 0 && t < lng(p, "startTime", 0))
                        || (lng(p, "endTime", 0) > 0 && t > lng(p, "endTime", 0))) {
                    continue;
                }
                out.add(c);
            }
            return Store.page(out, num(p, "pageNum", 1), num(p, "pageSize", 10));
        });
        route("bizApi/complaint/getById", r -> {
            for (JsonObject c : r.me().complaints) {
                if (num(c, "id", 0) == r.qi("id", -1)) {
                    return c;
                }
            }
            throw new Fail("投诉不存在");
        });
        route("bizApi/complaint/getByWaybillNo", r -> {
            for (JsonObject c : r.me().complaints) {
                if (AccountApi.eq(str(c, "waybillNo"), r.q("waybillNo"))) {
                    return c;
                }
            }
            return null;
        });

        // ---- transport exceptions
        route("bizApi/tranException/saveWaybillException", r -> {
            Store.Account a = r.me();
            JsonObject b = r.obj().deepCopy();
            JsonObject w = one(a, str(b, "waybillNo"));
            b.addProperty("id", s.newId());
            b.addProperty("status", 0);
            b.addProperty("truckNo", str(w, "truckNo"));
            b.addProperty("shipperUserName", str(w, "shipperUserName"));
            b.addProperty("createTime", Store.now());
            a.exceptions.add(b);
            return null;
        });
        route("bizApi/tranException/driverExceptionList", r -> {
            Store.Account a = r.me();
            JsonObject p = r.obj();
            List<JsonObject> out = new ArrayList<>();
            for (int i = a.exceptions.size() - 1; i >= 0; i--) {
                JsonObject x = a.exceptions.get(i);
                if (!p.has("status") || p.get("status").isJsonNull() || num(p, "status", 0) == num(x, "status", 0)) {
                    out.add(x);
                }
            }
            return Store.page(out, num(p, "pageNum", 1), num(p, "pageSize", 10));
        });
        route("bizApi/tranException/exceptionDetail", r -> exception(r.me(), String.valueOf(r.qi("id", -1))));
        route("bizApi/tranException/confirmWaybillException", r -> exceptions(r, 1, 2));
        route("bizApi/tranException/recallWaybillException", r -> exceptions(r, 0, 3));
    }

    // ------------------------------------------------------------------ waybills

    /** Makes the driver's waybill for part of a goods source. dispatchType 1 grabbed, 0 assigned. */
    static JsonObject create(Store.Account a, JsonObject g, JsonObject carrier, double weight, boolean ship,
                             int dispatchType) {
        JsonObject w = new JsonObject();
        for (String k : new String[]{"orderNo", "orderType", "consigner", "consignerName", "consignerPhone",
            "consignerProvinceCode", "consignerProvinceName", "consignerCityCode", "consignerCityName",
            "consignerCountyCode", "consignerCountyName", "consignerAddress", "receiver", "receiverName",
            "receiverPhone", "receiverProvinceCode", "receiverProvinceName", "receiverCityCode", "receiverCityName",
            "receiverCountyCode", "receiverCountyName", "receiverAddress", "receiverUnicode", "goodsName",
            "goodsType", "packageType", "pricingType", "goodsPrice", "priceTaxUnitDown", "isPriceVisible",
            "requireCarLength", "requireCarType", "requireShipLength", "requireShipType", "originLat", "originLng",
            "destLat", "destLng", "shipperUserName", "settleUserName", "settlementWeightType", "specialRequest",
            "remarks", "taxId", "goodsTransFlag", "priceCycle", "factoryEntry"}) {
            if (g.has(k)) {
                w.add(k, g.get(k).deepCopy());
            }
        }
        long t = Store.now();
        String no = s.newNo(ship ? "CY" : "YD");
        w.addProperty("id", s.newId());
        w.addProperty("waybillNo", no);
        w.addProperty("cloudMarketOrderNo", str(g, "cloudMarketOrderNo") != null ? str(g, "cloudMarketOrderNo") : no);
        w.addProperty("driverId", a.id);
        w.addProperty("driverName", a.name);
        w.addProperty("driverPhone", a.mobile);
        if (ship) {
            w.addProperty("shipNo", carrier == null ? null : str(carrier, "shipNo"));
            w.addProperty("truckNo", carrier == null ? null : str(carrier, "shipNo"));
            w.addProperty("realShiprierType", 1);
        } else {
            w.addProperty("truckNo", carrier == null ? null : str(carrier, "vehicleNo"));
            w.addProperty("vehicleTypeName", carrier == null ? null : str(carrier, "vehicleType"));
            w.addProperty("vehicleTypeCode", carrier == null ? null : str(carrier, "vehicleTypeCode"));
            w.addProperty("vehicleTotalLength", carrier == null ? 0 : dbl(carrier, "vehicleTotalLength", 0));
            w.addProperty("realCarrierType", 1);
        }
        w.addProperty("goodsWeight", Store.cents(weight));
        w.addProperty("grabGoodsWeight", Store.cents(weight));
        w.addProperty("realGoodsWeight", Store.cents(weight));
        w.addProperty("transportPay", MoneyApi.freight(w, weight));
        w.addProperty("refuelAmount", dbl(g, "refuelAmount", 0));
        w.addProperty("refuelWaybillNo", no);
        w.addProperty("orderTime", lng(g, "orderTime", t));
        w.addProperty("createTime", t);
        w.addProperty("shipPlanTime", lng(g, "requireLastEntruckingTime", t));
        w.addProperty("unloadingPlanTime", lng(g, "requireLastArrivalTime", t));
        w.addProperty("dispatchType", dispatchType);
        w.addProperty("orderGenerateType", dispatchType == 0 ? 2 : 1);
        w.addProperty("evaluateStatus", 0);
        w.addProperty("isVisible", 0);
        w.addProperty("status", 0);
        boolean gateFirst = g.has("factoryEntry") && g.get("factoryEntry").getAsBoolean();
        w.addProperty("waybillStatus", gateFirst ? 500 : 550);
        String qr = Pages.qrPng(no);
        w.addProperty("waybillQrCode", qr);
        JsonArray qrs = new JsonArray();
        JsonObject q = new JsonObject();
        q.addProperty("name", "进厂码");
        q.addProperty("code", qr);
        qrs.add(q);
        w.add("waybillQrCodeMap", qrs);
        JsonArray receivers = GoodsApi.receivers(g);
        w.add("receivers", receivers);
        if (receivers.size() == 1) {
            w.addProperty("cloudMarketOrderNo", str(receivers.get(0).getAsJsonObject(), "cloudMarketOrderNo"));
        }
        w.add("pounds", new JsonArray());
        if (!w.has("orderType")) {
            w.addProperty("orderType", 1);
        }
        GoodsApi.infoFee(a, g, w);
        s.waybills.add(w);
        return w;
    }

    private static JsonObject list(Store.Account a, JsonObject p, boolean ship) {
        JsonArray st = arr(p, "waybillStatus");
        List<Integer> want = new ArrayList<>();
        for (JsonElement e : st) {
            want.add(e.getAsInt());
        }
        String no = str(p, "waybillNo");
        String vehicle = str(p, "vehicleNo");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject w : all(a)) {
            if (w.has("shipNo") != ship) {
                continue;
            }
            if (!want.isEmpty() && !want.contains(num(w, "waybillStatus", 0))) {
                continue;
            }
            if ((!empty(no) && !no.equals(str(w, "waybillNo"))) || (!empty(vehicle) && !vehicle.equals(str(w, "truckNo")))) {
                continue;
            }
            out.add(w);
        }
        out.sort(Comparator.comparingLong(w -> -lng(w, "createTime", 0)));
        return Store.page(out, num(p, "pageNum", 1), num(p, "pageSize", 10));
    }

    /** The driver's waybills. */
    static List<JsonObject> all(Store.Account a) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject w : s.waybills) {
            if (num(w, "driverId", 0) == a.id) {
                out.add(w);
            }
        }
        return out;
    }

    /** The driver's waybill with that number. */
    static JsonObject one(Store.Account a, String waybillNo) throws Fail {
        for (JsonObject w : all(a)) {
            if (waybillNo != null && waybillNo.equals(str(w, "waybillNo"))) {
                return w;
            }
        }
        throw new Fail("运单不存在");
    }

    private static JsonObject mineById(Store.Account a, int id) throws Fail {
        for (JsonObject w : all(a)) {
            if (num(w, "id", 0) == id) {
                return w;
            }
        }
        throw new Fail("运单不存在");
    }

    static JsonObject byNo(String waybillNo) {
        for (JsonObject w : s.waybills) {
            if (waybillNo != null && waybillNo.equals(str(w, "waybillNo"))) {
                return w;
            }
        }
        return null;
    }

    /** Voids a waybill that has not started and gives its weight back to the goods source. */
    static void voidWaybill(JsonObject w, String reason) {
        if (w == null || num(w, "waybillStatus", 0) == 1) {
            return;
        }
        int st = num(w, "waybillStatus", 0);
        w.addProperty("waybillStatus", 1);
        w.addProperty("voidReason", reason);
        w.addProperty("remarks", reason);
        w.addProperty("voidTime", Store.now());
        JsonObject g = GoodsApi.goodsOrNull(str(w, "orderNo"));
        if (g != null && st < 600) {
            double back = dbl(w, "goodsWeight", 0);
            g.addProperty("canAllocationGoodsWeight", Store.cents(dbl(g, "canAllocationGoodsWeight", 0) + back));
            g.addProperty("grabGoodsWeight", Store.cents(Math.max(0, dbl(g, "grabGoodsWeight", 0) - back)));
            if (num(g, "orderPublishType", 1) != 2) {
                g.addProperty("status", 1);
            }
        }
        for (Store.Account a : s.accounts.values()) {
            for (JsonObject f : a.infoFees) {
                if (AccountApi.eq(str(f, "waybillNo"), str(w, "waybillNo")) && "1".equals(str(f, "payStatus"))) {
                    f.addProperty("payStatus", "5");
                    w.addProperty("infoFeePayStatus", "5");
                }
            }
        }
    }

    private static Object startOff(Store.Account a, JsonObject b) throws Fail {
        JsonObject w = one(a, str(b, "waybillNo"));
        int st = num(w, "waybillStatus", 0);
        if (st != 550) {
            throw new Fail(st == 500 ? "请先进厂装货" : "运单状态不允许发车");
        }
        String fee = str(w, "infoFeePayStatus");
        if (fee != null && !"7".equals(fee) && !"9".equals(fee)) {
            throw new Fail("请先支付信息费");
        }
        double weight = dbl(b, "shippingWeight", 0);
        if (weight <= 0 || (weight > 200 && !w.has("shipNo"))) {
            throw new Fail("请输入正确的装货重量");
        }
        if (empty(str(b, "poundListUrl"))) {
            throw new Fail("请上传装货磅单");
        }
        long t = Store.now();
        JsonObject g = gate(w);
        w.addProperty("waybillStatus", 600);
        w.addProperty("shipRealTime", t);
        w.addProperty("shippingWeight", weight);
        w.addProperty("realGoodsWeight", weight);
        w.addProperty("tareWeight", g == null ? dbl(b, "tareWeight", 0) : dbl(g, "tareWeight", 0));
        w.addProperty("grossLoadingWeight", g == null ? dbl(b, "grossLoadingWeight", weight) : dbl(g, "grossLoadingWeight", 0));
        w.addProperty("poundImage", str(b, "poundListUrl"));
        w.add("picture", images(str(b, "poundListUrl")));
        setIf(w, "containerNo", b);
        setIf(w, "shippingNo", b);
        for (String k : new String[]{"deliverNum", "distanceNum", "reportingAddress", "realOriginLat", "realOriginLng"}) {
            setIf(w, k, b);
        }
        JsonObject p = new JsonObject();
        p.addProperty("type", 1);
        p.addProperty("shippingWeight", weight);
        p.addProperty("tareWeight", dbl(w, "tareWeight", 0));
        p.addProperty("grossLoadingWeight", dbl(w, "grossLoadingWeight", 0));
        p.addProperty("urls", str(b, "poundListUrl"));
        p.addProperty("createTime", String.valueOf(t));
        p.addProperty("subWaybillNo", str(b, "subWaybillNo"));
        p.add("picture", images(str(b, "poundListUrl")));
        p.add("poundDetailAttList", new JsonArray());
        version(p, str(b, "poundListUrl"));
        w.getAsJsonArray("pounds").add(p);
        return null;
    }

    private static Object arrive(Store.Account a, JsonObject b) throws Fail {
        JsonObject w = one(a, str(b, "waybillNo"));
        if (num(w, "waybillStatus", 0) != 600) {
            throw new Fail("运单不在运输中");
        }
        double landed = dbl(b, "shippingWeight", 0);
        if (landed <= 0 || (landed > 200 && !w.has("shipNo"))) {
            throw new Fail("请输入正确的卸货重量");
        }
        if (empty(str(b, "poundListUrl"))) {
            throw new Fail("请上传卸货磅单");
        }
        unload(w, str(b, "subWaybillNo"), landed, str(b, "poundListUrl"), str(b, "upDownLoadListUrl"), b);
        for (JsonElement e : arr(w, "receivers")) {
            e.getAsJsonObject().addProperty("status", 1);
        }
        finish(a, w);
        JsonObject d = new JsonObject();
        d.addProperty("dispatchType", num(w, "dispatchType", 1));
        d.addProperty("waybillNo", str(w, "waybillNo"));
        return d;
    }

    /** Unloading at one stop of a one-load, several-unload waybill. */
    private static Object discharge(Store.Account a, JsonObject b) throws Fail {
        JsonObject w = one(a, str(b, "waybillNo"));
        if (num(w, "waybillStatus", 0) != 600) {
            throw new Fail("运单不在运输中");
        }
        String cloud = str(b, "cloudNo");
        JsonObject stop = null;
        for (JsonElement e : arr(w, "receivers")) {
            if (AccountApi.eq(str(e.getAsJsonObject(), "cloudMarketOrderNo"), cloud)) {
                stop = e.getAsJsonObject();
            }
        }
        if (stop == null && arr(w, "receivers").size() == 1) {
            stop = arr(w, "receivers").get(0).getAsJsonObject();
        }
        if (stop == null) {
            throw new Fail("卸货地不存在");
        }
        if (num(stop, "status", 0) == 1) {
            throw new Fail("该卸货地已卸货");
        }
        double landed = dbl(b, "landedWeight", dbl(b, "shippingWeight", 0));
        unload(w, cloud, landed, str(b, "poundListUrl"), str(b, "upDownLoadListUrl"), b);
        stop.addProperty("status", 1);
        stop.addProperty("landedWeight", landed);
        boolean all = true;
        for (JsonElement e : arr(w, "receivers")) {
            all &= num(e.getAsJsonObject(), "status", 0) == 1;
        }
        if (all) {
            finish(a, w);
        }
        return new StubServer.Msg(null, all ? "卸货完成，运单已送达" : "卸货成功");
    }

    private static void unload(JsonObject w, String sub, double landed, String urls, String signUrls, JsonObject b) {
        long t = Store.now();
        w.addProperty("landedWeight", Store.cents(dbl(w, "landedWeight", 0) + landed));
        setIf(w, "landedNo", b);
        setIf(w, "receiveNum", b);
        JsonObject p = new JsonObject();
        p.addProperty("type", 2);
        p.addProperty("shippingWeight", landed);
        p.addProperty("tareWeight", 0);
        p.addProperty("grossLoadingWeight", landed);
        p.addProperty("urls", urls);
        p.addProperty("subWaybillNo", sub == null ? str(w, "waybillNo") : sub);
        p.addProperty("createTime", String.valueOf(t));
        p.add("picture", images(urls));
        p.add("poundDetailAttList", new JsonArray());
        version(p, urls);
        w.getAsJsonArray("pounds").add(p);
        if (!empty(signUrls)) {
            JsonObject sign = new JsonObject();
            sign.addProperty("type", 6);
            sign.addProperty("urls", signUrls);
            sign.addProperty("subWaybillNo", p.get("subWaybillNo").getAsString());
            sign.addProperty("createTime", String.valueOf(t));
            w.getAsJsonArray("pounds").add(sign);
            w.add("pictureSign", images(signUrls));
        }
    }

    /** Delivered: status 700, the shipper's evaluation of the driver, and the bill. */
    private static void finish(Store.Account a, JsonObject w) {
        long t = Store.now();
        w.addProperty("waybillStatus", 700);
        w.addProperty("unloadingRealTime", t);
        boolean onTime = t <= lng(w, "unloadingPlanTime", Long.MAX_VALUE);
        double loss = dbl(w, "shippingWeight", 0) - dbl(w, "landedWeight", 0);
        JsonObject e = new JsonObject();
        e.addProperty("evaluateId", String.valueOf(s.newId()));
        e.addProperty("evaluateType", 0);
        e.addProperty("waybillNo", str(w, "waybillNo"));
        e.addProperty("orderNo", str(w, "orderNo"));
        e.addProperty("driverName", a.name);
        e.addProperty("truckNo", str(w, "truckNo"));
        e.addProperty("shipperUserName", str(w, "shipperUserName"));
        e.addProperty("consignerAddress", str(w, "consignerAddress"));
        e.addProperty("receiverAddress", str(w, "receiverAddress"));
        e.addProperty("evaluate1", onTime ? 5 : 3);
        e.addProperty("evaluate2", loss > 0.1 ? 3 : 5);
        e.addProperty("evaluate3", 5);
        e.addProperty("evaluate4", arr(w, "pictureSign").size() > 0 ? 5 : 4);
        e.addProperty("evaluate5", onTime ? 5 : 4);
        e.addProperty("evaluate6", onTime && loss <= 0.1 ? 5 : 4);
        e.addProperty("evaluateScore", score(e, 6));
        e.addProperty("evaluateDesc", onTime ? "按时送达" : "晚于计划时间送达");
        e.addProperty("createTime", t);
        a.evaluations.add(e);
        w.addProperty("evaluateStatus", 1);
        w.addProperty("isVisible", 1);
        MoneyApi.makeBill(a, w);
    }

    private static float score(JsonObject e, int n) {
        double sum = 0;
        for (int i = 1; i <= n; i++) {
            sum += dbl(e, "evaluate" + i, 0);
        }
        return (float) (Math.round(sum / n * 10) / 10.0);
    }

    private static JsonObject evaluation(Store.Account a, String waybillNo, int type) {
        for (JsonObject e : a.evaluations) {
            if (AccountApi.eq(str(e, "waybillNo"), waybillNo) && num(e, "evaluateType", 0) == type) {
                return e;
            }
        }
        return null;
    }

    /** The pound record of a type (1 loading, 2 unloading), optionally of one stop. */
    private static JsonObject pound(JsonObject w, int type, String sub) {
        JsonObject hit = null;
        for (JsonElement e : arr(w, "pounds")) {
            JsonObject p = e.getAsJsonObject();
            if (num(p, "type", 0) == type && (sub == null || sub.equals(str(p, "subWaybillNo")))) {
                hit = p;
            }
        }
        return hit;
    }

    private static void attach(JsonObject w, int type, JsonArray files) throws Fail {
        if (files.size() == 0) {
            return;
        }
        JsonObject p = pound(w, type, null);
        if (p == null) {
            throw new Fail(type == 1 ? "运单尚未发车" : "运单尚未卸货");
        }
        StringBuilder urls = new StringBuilder();
        for (JsonElement e : files) {
            urls.append(urls.length() == 0 ? "" : ",").append(str(e.getAsJsonObject(), "fileUrl"));
        }
        version(p, urls.toString());
    }

    /** Keeps each version of a pound record's pictures: the first is the original, the last the latest. */
    private static void version(JsonObject p, String urls) {
        if (!empty(urls)) {
            JsonObject d = new JsonObject();
            d.addProperty("fileUrl", urls);
            d.addProperty("attachmentUrl", urls);
            p.getAsJsonArray("poundDetailAttList").add(d);
        }
    }

    private static JsonArray images(String urls) {
        JsonArray a = new JsonArray();
        if (!empty(urls)) {
            for (String u : urls.split(",")) {
                if (!u.trim().isEmpty()) {
                    JsonObject i = new JsonObject();
                    i.addProperty("imageUrl", u.trim());
                    a.add(i);
                }
            }
        }
        return a;
    }

    private static void setIf(JsonObject w, String k, JsonObject b) {
        if (b.has(k) && !b.get(k).isJsonNull() && !empty(str(b, k))) {
            w.add(k, b.get(k).deepCopy());
        }
    }

    /** The factory weighbridge record of a waybill, if the gate weighed it. */
    private static JsonObject gate(JsonObject w) {
        return Store.objOf(w, "gate");
    }

    private static JsonObject exception(Store.Account a, String id) throws Fail {
        for (JsonObject x : a.exceptions) {
            if (id.equals(str(x, "id"))) {
                return x;
            }
        }
        throw new Fail("异常记录不存在");
    }

    private static Object exceptions(StubServer.Req r, int from, int to) throws Fail {
        Store.Account a = r.me();
        if (r.body == null || !r.body.isJsonArray() || r.body.getAsJsonArray().size() == 0) {
            throw new Fail("请选择异常记录");
        }
        for (JsonElement e : r.body.getAsJsonArray()) {
            JsonObject x = exception(a, e.getAsString());
            if (num(x, "status", 0) != from) {
                throw new Fail("异常记录状态已变更");
            }
            x.addProperty("status", to);
            x.addProperty("updateTime", Store.now());
        }
        return null;
    }

    // ------------------------------------------------------------------ outside pages

    /** The factory gate: its weighbridge records tare and gross weight, or the shipper asks to void. */
    static void gatePage(HttpExchange ex, Map<String, String> q, Map<String, String> form, boolean post)
            throws IOException {
        JsonObject w = byNo(q.get("waybillNo"));
        if (w == null) {
            StubServer.send(ex, 404, "no such waybill", "text/plain");
            return;
        }
        if (!post) {
            Pages.html(ex, "厂区过磅", "<p>运单 " + str(w, "waybillNo") + " " + str(w, "truckNo") + "</p>"
                    + "<form method='post'><input name='tareWeight' placeholder='皮重(吨)'/>"
                    + "<input name='grossWeight' placeholder='毛重(吨)'/><button type='submit'>过磅放行</button></form>"
                    + "<form method='post'><input name='voidApplyMsg' placeholder='作废原因'/>"
                    + "<button type='submit'>货主申请作废</button></form>");
            return;
        }
        JsonObject f = new JsonObject();
        for (Map.Entry<String, String> e : form.entrySet()) {
            f.addProperty(e.getKey(), e.getValue());
        }
        if (!empty(str(f, "voidApplyMsg"))) {
            if (num(w, "waybillStatus", 0) == 1 || num(w, "waybillStatus", 0) >= 700) {
                Pages.html(ex, "厂区过磅", "<p>运单状态不允许作废</p>");
                return;
            }
            w.addProperty("voidApplyFlag", 1);
            w.addProperty("voidApplyMsg", str(f, "voidApplyMsg"));
            Pages.html(ex, "厂区过磅", "<p>已申请作废</p>");
            return;
        }
        double tare = dbl(f, "tareWeight", -1);
        double gross = dbl(f, "grossWeight", -1);
        if (num(w, "waybillStatus", 0) != 500 && num(w, "waybillStatus", 0) != 550) {
            Pages.html(ex, "厂区过磅", "<p>运单状态不允许过磅</p>");
            return;
        }
        if (tare <= 0 || gross <= tare) {
            Pages.html(ex, "厂区过磅", "<p>重量不正确</p>");
            return;
        }
        JsonObject g = new JsonObject();
        g.addProperty("tareWeight", tare);
        g.addProperty("grossLoadingWeight", gross);
        g.addProperty("shippingWeight", Store.cents(gross - tare));
        g.addProperty("poundNo", s.newNo("BD"));
        g.addProperty("time", Store.now());
        w.add("gate", g);
        w.addProperty("waybillStatus", 550);
        Pages.html(ex, "厂区过磅", "<p>已放行，净重 " + Store.cents(gross - tare) + " 吨</p>");
    }

    /** The oil company's page: a refuel on a waybill in transit is recorded for the driver. */
    static void refuelPage(HttpExchange ex, Map<String, String> q, Map<String, String> form, boolean post)
            throws IOException {
        JsonObject w = byNo(q.get("waybillNo"));
        if (w == null) {
            StubServer.send(ex, 404, "no such waybill", "text/plain");
            return;
        }
        if (!post) {
            Pages.html(ex, "加油", "<p>运单 " + str(w, "waybillNo") + " 可用油费 " + dbl(w, "refuelAmount", 0)
                    + " 元</p><form method='post'><input name='station' placeholder='加油站'/>"
                    + "<input name='oil' placeholder='油品'/><input name='liters' placeholder='升数'/>"
                    + "<input name='price' placeholder='单价'/><button type='submit'>确认加油</button></form>");
            return;
        }
        JsonObject f = new JsonObject();
        for (Map.Entry<String, String> e : form.entrySet()) {
            f.addProperty(e.getKey(), e.getValue());
        }
        double liters = dbl(f, "liters", 0);
        double price = dbl(f, "price", 0);
        double amount = Store.cents(liters * price);
        if (num(w, "waybillStatus", 0) != 600 || liters <= 0 || price <= 0) {
            Pages.html(ex, "加油", "<p>不能加油</p>");
            return;
        }
        if (amount > dbl(w, "refuelAmount", 0)) {
            Pages.html(ex, "加油", "<p>超出可用油费</p>");
            return;
        }
        JsonObject rec = new JsonObject();
        rec.addProperty("driverId", num(w, "driverId", 0));
        rec.addProperty("waybillNo", str(w, "waybillNo"));
        rec.addProperty("jysj", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date()));
        rec.addProperty("consignerAddress", str(w, "consignerAddress"));
        rec.addProperty("receiverAddress", str(w, "receiverAddress"));
        rec.addProperty("refuelAmount", dbl(w, "refuelAmount", 0));
        rec.addProperty("actualRefuelAmount", amount);
        rec.addProperty("jyzdmc", str(f, "station"));
        rec.addProperty("fullName", str(f, "oil"));
        rec.addProperty("jysl", liters);
        rec.addProperty("jydj", price);
        s.refuels.add(rec);
        w.addProperty("refuelAmount", Store.cents(dbl(w, "refuelAmount", 0) - amount));
        w.addProperty("refuelUsed", Store.cents(dbl(w, "refuelUsed", 0) + amount));
        Pages.html(ex, "加油", "<p>加油成功 " + amount + " 元</p>");
    }
}
