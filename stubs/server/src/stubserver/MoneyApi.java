/*
 * Stand-in for the backend's money side (bizApi/bizBill, bizApi/bizWaybillPayment, pay/wallet,
 * pay/payment, bizApi/transportPay, sysApi/autoRule) and for the e-sign service (bizApi/seal):
 * bills made from delivered waybills, their confirmation and dissent, the freight paid into the
 * driver's wallet, bank cards, withdrawals checked against a payment SMS order, transfers to other
 * drivers and to the car captain (operator), and contract pages on this server.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import static stubserver.Store.arr;
import static stubserver.Store.cents;
import static stubserver.Store.dbl;
import static stubserver.Store.empty;
import static stubserver.Store.num;
import static stubserver.Store.str;
import static stubserver.StubServer.Fail;
import static stubserver.StubServer.route;

/** Bills, costs, wallet, payments, transfers and e-signing. */
final class MoneyApi {

    private static Store s;

    private MoneyApi() {
    }

    static void register(Store store) {
        s = store;
        for (JsonElement e : arr(s.seed, "bills")) {
            JsonObject b = Store.days(e).getAsJsonObject();
            b.addProperty("id", s.newId());
            b.addProperty("driverId", s.accounts.get(str(b, "mobile")).id);
            s.bills.add(b);
        }

        // ---- bills and costs
        route("bizApi/bizBill/bill/list", r -> {
            Store.Account a = r.me();
            JsonObject p = r.obj();
            int type = num(p, "queryType", 0);
            String billNo = str(p, "billNo");
            List<JsonObject> out = new ArrayList<>();
            for (int i = s.bills.size() - 1; i >= 0; i--) {
                JsonObject b = s.bills.get(i);
                if (num(b, "driverId", 0) != a.id || (!empty(billNo) && !str(b, "billNo").contains(billNo.trim())
                        && !str(b, "waybillNo").contains(billNo.trim()))) {
                    continue;
                }
                boolean confirmed = num(b, "confirmStatus", 0) == 1;
                int pay = num(b, "payStatus", 1);
                boolean hit;
                if (type == 2) {
                    hit = !confirmed;
                } else if (type == 5) {
                    hit = confirmed && pay != 2;
                } else if (type == 20) {
                    hit = pay == 2 && dbl(b, "paidPrepayment", 0) > 0;
                } else {
                    hit = confirmed && (!p.has("payStatus") || pay == num(p, "payStatus", 0));
                }
                if (hit) {
                    out.add(b);
                }
            }
            return Store.page(out, num(p, "pageNum", 1), num(p, "pageSize", 10));
        });
        route("bizApi/bizBill/detail", r -> {
            JsonObject b = bill(r.me(), r.qi("billId", -1));
            JsonObject d = new JsonObject();
            d.add("id", b.get("id"));
            d.addProperty("billNo", str(b, "billNo"));
            d.add("bizPayFeeVoList", b.get("mBillDetailBeans"));
            return d;
        });
        route("bizApi/bizBill/operate", r -> {
            Store.Account a = r.me();
            JsonObject p = r.obj();
            if (!"confirm".equals(str(p, "action"))) {
                throw new Fail("不支持的操作");
            }
            JsonArray ids = arr(p, "billIdList");
            if (ids.size() == 0) {
                throw new Fail("请选择账单");
            }
            List<JsonObject> bills = new ArrayList<>();
            for (JsonElement e : ids) {
                JsonObject b = bill(a, e.getAsInt());
                if (num(b, "confirmStatus", 0) == 1) {
                    throw new Fail("账单 " + str(b, "billNo") + " 已确认");
                }
                bills.add(b);
            }
            for (JsonObject b : bills) {
                confirm(a, b);
            }
            return null;
        });
        route("bizApi/bizBill/dissent/add", r -> {
            Store.Account a = r.me();
            JsonObject p = r.obj();
            String text = str(p, "contents");
            if (empty(text)) {
                throw new Fail("请填写异议内容");
            }
            JsonElement ids = p.get("billIds");
            List<String> list = new ArrayList<>();
            if (ids != null && ids.isJsonArray()) {
                for (JsonElement e : ids.getAsJsonArray()) {
                    list.add(e.getAsString());
                }
            } else if (ids != null && !ids.isJsonNull()) {
                for (String x : ids.getAsString().split(",")) {
                    list.add(x.trim());
                }
            }
            if (list.isEmpty()) {
                throw new Fail("请选择账单");
            }
            for (String id : list) {
                JsonObject b = bill(a, Store.toInt(id, -1));
                if (num(b, "confirmStatus", 0) == 1) {
                    throw new Fail("账单已确认，不能提出异议");
                }
                JsonObject d = new JsonObject();
                d.addProperty("id", s.newId());
                d.addProperty("billId", num(b, "id", 0));
                d.addProperty("billNo", str(b, "billNo"));
                d.addProperty("contents", text);
                d.addProperty("createUserName", a.name);
                d.addProperty("createTime", Store.now());
                d.addProperty("status", 0);
                b.getAsJsonArray("dissentEntities").add(d);
            }
            return null;
        });
        route("bizApi/bizWaybillPayment/carrierPayment", r -> {
            Store.Account a = r.me();
            int st = r.qi("orderBillStatus", 1);
            String no = r.q("waybillNo");
            List<JsonObject> out = new ArrayList<>();
            for (int i = s.bills.size() - 1; i >= 0; i--) {
                JsonObject b = s.bills.get(i);
                if (num(b, "driverId", 0) != a.id || (no != null && !str(b, "waybillNo").contains(no))) {
                    continue;
                }
                int state = num(b, "confirmStatus", 0) == 1 ? 3 : arr(b, "dissentEntities").size() > 0 ? 2 : 1;
                if (state != st) {
                    continue;
                }
                for (JsonElement e : arr(b, "mBillDetailBeans")) {
                    JsonObject c = e.getAsJsonObject().deepCopy();
                    for (String k : new String[]{"totalAmount", "paidAmount", "remainAmount"}) {
                        c.addProperty(k, String.format("%.2f", dbl(c, k, 0)));
                    }
                    out.add(c);
                }
            }
            return Store.page(out, r.qi("pageNum", 1), r.qi("pageSize", 10));
        });
        route("sysApi/autoRule/queryAutoRuleMember", r -> {
            Store.Account a = r.me();
            if (!a.autoRule) {
                return null;
            }
            JsonObject d = new JsonObject();
            d.addProperty("memberId", a.id);
            d.addProperty("ruleType", r.qi("ruleType", 0));
            d.addProperty("autoStatus", 1);
            return d;
        });
        route("sysApi/autoRule/updateAutoRuleMember", r -> {
            Store.Account a = r.me();
            a.autoRule = num(r.obj(), "autoStatus", 0) == 1;
            return a.autoRule ? "1" : "0";
        });

        // ---- wallet
        route("pay/wallet/info", r -> {
            Store.Account a = r.me();
            if (a.wallet == null) {
                JsonObject d = new JsonObject();
                d.addProperty("status", "N");
                d.addProperty("userId", a.id);
                d.add("openAccountInfo", openAccountInfo(a, null));
                return d;
            }
            return walletView(a, a.wallet);
        });
        route("pay/wallet/create", r -> {
            Store.Account a = r.me();
            JsonObject b = r.obj();
            if (a.wallet != null && "S".equals(str(a.wallet, "status"))) {
                throw new Fail("钱包已开通");
            }
            String certNo = str(b, "certNo");
            String certName = str(b, "certName");
            if (empty(certName) || certNo == null || !certNo.matches("\\d{17}[\\dXx]")) {
                throw new Fail("请填写正确的姓名和身份证号");
            }
            JsonObject p = "2".equals(a.roleType) ? a.shipPersonal : a.personal;
            if (p != null && (!certNo.equalsIgnoreCase(str(p, "idCardNo")) || !certName.equals(str(p, "name")))) {
                throw new Fail("开户信息与实名认证信息不一致");
            }
            if (empty(str(b, "certFrontPhoto")) || empty(str(b, "certBackPhoto"))) {
                throw new Fail("请上传身份证正反面照片");
            }
            try {
                AccountApi.mobile(str(b, "mgrMobile"));
            } catch (Fail f) {
                throw new Fail("请填写正确的预留手机号");
            }
            JsonObject existing = walletByCert(certNo);
            if (existing != null) {
                JsonObject d = new JsonObject();
                d.addProperty("code", "9002");
                d.addProperty("id", str(existing, "id"));
                d.addProperty("mbrNo", str(existing, "mbrNo"));
                return new StubServer.Msg(d, "该身份已开通钱包");
            }
            JsonObject w = new JsonObject();
            w.addProperty("id", String.valueOf(s.newId()));
            w.addProperty("mbrNo", "M" + Store.digits(11));
            w.addProperty("status", "S");
            w.addProperty("certName", certName);
            w.addProperty("certNo", certNo);
            w.addProperty("mgrMobile", str(b, "mgrMobile"));
            w.addProperty("certStartDate", str(b, "certStartDate"));
            w.addProperty("certEndDate", str(b, "certEndDate"));
            w.addProperty("avaBal", 0.0);
            w.addProperty("frzBal", 0.0);
            w.addProperty("billMny", 0.0);
            w.addProperty("result", "开户成功");
            w.add("cards", new JsonArray());
            w.add("transactions", new JsonArray());
            a.wallet = w;
            payPendingBills(a);
            JsonObject d = new JsonObject();
            d.addProperty("code", "0000");
            d.addProperty("id", str(w, "id"));
            d.addProperty("mbrNo", str(w, "mbrNo"));
            return d;
        });
        route("pay/wallet/useExistWallet", r -> {
            Store.Account a = r.me();
            JsonObject b = r.obj();
            JsonObject w = walletByCert(str(b, "certNo"));
            if (w == null || !AccountApi.eq(str(w, "mbrNo"), str(b, "mbrNo"))) {
                throw new Fail("钱包不存在");
            }
            a.wallet = w;
            payPendingBills(a);
            return null;
        });
        route("pay/wallet/balance", r -> {
            JsonObject w = wallet(r.me(), r.q("mbrNo"));
            JsonObject d = new JsonObject();
            d.addProperty("mbrNo", str(w, "mbrNo"));
            d.addProperty("avaBal", dbl(w, "avaBal", 0));
            d.addProperty("frzBal", dbl(w, "frzBal", 0));
            d.addProperty("billMny", dbl(w, "billMny", 0));
            return d;
        });
        route("pay/wallet/unionpayDict", r -> s.seed.get("banks"));
        route("pay/wallet/bankcard/list", r -> wallet(r.me(), single(r.obj())).get("cards"));
        route("pay/wallet/bankcard/bind", r -> {
            JsonObject b = r.obj();
            JsonObject w = wallet(r.me(), str(b, "mbrNo"));
            String accNo = str(b, "accNo") == null ? "" : str(b, "accNo").replace(" ", "");
            if (!accNo.matches("\\d{12,19}")) {
                throw new Fail("银行卡号不正确");
            }
            if (!AccountApi.eq(str(b, "accName"), str(w, "certName"))) {
                throw new Fail("持卡人须与钱包户名一致");
            }
            try {
                AccountApi.mobile(str(b, "accMobile"));
            } catch (Fail f) {
                throw new Fail("请填写正确的银行预留手机号");
            }
            for (JsonElement e : arr(w, "cards")) {
                if (accNo.equals(str(e.getAsJsonObject(), "accNo"))) {
                    throw new Fail("该银行卡已绑定");
                }
            }
            JsonObject c = new JsonObject();
            c.addProperty("tableId", String.valueOf(s.newId()));
            c.addProperty("accNo", accNo);
            c.addProperty("accName", str(b, "accName"));
            c.addProperty("accMobile", str(b, "accMobile"));
            c.addProperty("bnkName", str(b, "bnkName"));
            c.addProperty("bnkId", str(b, "bnkId"));
            c.addProperty("accType", str(b, "accType"));
            c.addProperty("mbrNo", str(w, "mbrNo"));
            w.getAsJsonArray("cards").add(c);
            return null;
        });
        route("pay/wallet/bankcard/unbind", r -> {
            JsonObject b = r.obj();
            JsonObject w = wallet(r.me(), str(b, "mbrNo"));
            String id = str(b, "tableId", "id", "cardId");
            JsonArray cards = w.getAsJsonArray("cards");
            for (int i = 0; i < cards.size(); i++) {
                if (AccountApi.eq(str(cards.get(i).getAsJsonObject(), "tableId"), id)) {
                    cards.remove(i);
                    return null;
                }
            }
            throw new Fail("银行卡不存在");
        });
        route("pay/payment/msgCode", r -> {
            Store.Account a = r.me();
            JsonObject b = r.obj();
            JsonObject w = wallet(a, str(b, "mbrNo"));
            double amt = dbl(b, "tranAmt", 0);
            if (amt <= 0 || amt > dbl(w, "avaBal", 0) + 1e-9) {
                throw new Fail("金额不正确或超过可用余额");
            }
            a.payCode = s.sendSms(str(w, "mgrMobile"), "payment " + str(b, "tranType") + " " + amt);
            a.payOrder = str(b, "tranType") + ":" + cents(amt);
            return null;
        });
        route("pay/payment/withDrawCash", r -> {
            Store.Account a = r.me();
            JsonObject b = r.obj();
            JsonObject w = wallet(a, str(b, "mbrNo"));
            double amt = cents(dbl(b, "tranAmt", 0));
            for (JsonObject p : new JsonObject[]{a.personal, a.driverLicense}) {
                if (p != null && (AccountApi.expired(p, "idCardExpireDate") || AccountApi.expired(p, "licenseExpireDate"))) {
                    throw new Fail(1030, "您的证件已过期，请先更新证件");
                }
            }
            JsonObject card = null;
            for (JsonElement e : arr(w, "cards")) {
                if (AccountApi.eq(str(e.getAsJsonObject(), "tableId"), str(b, "accNo"))) {
                    card = e.getAsJsonObject();
                }
            }
            if (card == null) {
                throw new Fail("请选择银行卡");
            }
            String code = str(b, "msgCode", "smsCode", "verifyCode", "code");
            if (a.payCode == null || !("WD:" + amt).equals(a.payOrder) || (code != null && !code.equals(a.payCode))) {
                throw new Fail("请先获取本次提现的验证码");
            }
            a.payCode = null;
            a.payOrder = null;
            debit(a, amt, "提现至" + str(card, "bnkName") + "(" + tail(str(card, "accNo")) + ")", null);
            return new StubServer.Msg(null, "提现申请已受理");
        });
        route("pay/payment/transaction/list", r -> {
            JsonObject b = r.obj();
            List<JsonObject> l = transactions(wallet(r.me(), str(b, "mbrNo")));
            return Store.page(l, num(b, "pageNum", num(b, "pageNo", 1)), num(b, "pageSize", 10));
        });
        route("pay/payment/transactionNew/list", r -> {
            JsonObject b = r.obj();
            List<JsonObject> l = transactions(wallet(r.me(), str(b, "mbrNo")));
            JsonObject pg = Store.page(l, num(b, "pageNum", num(b, "pageNo", 1)), num(b, "pageSize", 10));
            pg.add("records", pg.get("list"));
            pg.add("current", pg.get("pageNum"));
            return pg;
        });

        // ---- transfers
        route("bizApi/transportPay/apply", r -> {
            Store.Account a = r.me();
            JsonObject b = r.obj();
            double amt = cents(dbl(b, "amount", 0));
            JsonObject w = wallet(a, null);
            Store.Account payee = s.accounts.get(str(b, "mobile"));
            if (payee == null || payee == a || !AccountApi.eq(payee.name, str(b, "payee"))) {
                throw new Fail("收款司机不存在或姓名不符");
            }
            if (payee.wallet == null || !"S".equals(str(payee.wallet, "status"))) {
                throw new Fail("收款司机未开通钱包");
            }
            if (amt <= 0 || amt > dbl(w, "avaBal", 0) + 1e-9) {
                throw new Fail("转账金额不正确或超过可用余额");
            }
            JsonObject t = new JsonObject();
            t.addProperty("billNo", s.newNo("ZZ"));
            t.addProperty("amount", amt);
            t.addProperty("payeeMobile", payee.mobile);
            t.addProperty("payeeName", payee.name);
            t.addProperty("status", 0);
            t.addProperty("kind", "driver");
            a.transfers.add(t);
            JsonObject d = new JsonObject();
            d.addProperty("billNo", str(t, "billNo"));
            return d;
        });
        route("bizApi/transportPay/transport", r -> {
            Store.Account a = r.me();
            String no = str(r.obj(), "billNo");
            JsonObject t = transfer(a, no);
            if (!a.faceVerified || !no.equals(a.faceBillNo)) {
                throw new Fail("请先完成本次转账的人脸识别");
            }
            Store.Account payee = s.accounts.get(str(t, "payeeMobile"));
            debit(a, dbl(t, "amount", 0), "转账给" + str(t, "payeeName"), no);
            credit(payee, dbl(t, "amount", 0), "收到" + a.name + "转账", no);
            t.addProperty("status", 1);
            a.faceBillNo = null;
            return null;
        });
        route("bizApi/transportPay/partnerTransferBillList", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject t : r.me().transfers) {
                if ("partner".equals(str(t, "kind")) && num(t, "status", 0) == 0) {
                    out.add(t);
                }
            }
            return Store.page(out, num(r.obj(), "pageNum", 1), num(r.obj(), "pageSize", 10)).get("list");
        });
        route("bizApi/transportPay/partnerTransfer", r -> {
            JsonObject t = partnerTransfer(r.me(), r.obj());
            JsonObject d = new JsonObject();
            d.addProperty("billNo", str(t, "paymentBillNo"));
            return d;
        });
        route("bizApi/transportPay/batchPartnerTransfer", r -> {
            Store.Account a = r.me();
            JsonArray list = arr(r.obj(), "partnerTransferListDtoList");
            if (list.size() == 0) {
                throw new Fail("请选择转账账单");
            }
            double sum = 0;
            for (JsonElement e : list) {
                sum += dbl(transfer(a, str(e.getAsJsonObject(), "paymentBillNo")), "transferAmount", 0);
            }
            if (sum > dbl(wallet(a, null), "avaBal", 0) + 1e-9) {
                throw new Fail("余额不足");
            }
            JsonArray out = new JsonArray();
            for (JsonElement e : list) {
                JsonObject t = partnerTransfer(a, e.getAsJsonObject());
                JsonObject d = new JsonObject();
                d.addProperty("paymentBillNo", str(t, "paymentBillNo"));
                d.addProperty("status", "S");
                out.add(d);
            }
            return out;
        });
        route("bizApi/transportPay/checkPartnerTransfer", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject t : r.me().transfers) {
                if ("partner".equals(str(t, "kind")) && num(t, "status", 0) == 0) {
                    out.add(t);
                }
            }
            if (out.size() > 0) {
                throw new Fail("您有" + out.size() + "笔运营伙伴服务费待付款");
            }
            return null;
        });

        // ---- e-signing: pages on this server record the signature
        route("bizApi/seal/startDriverSealFlow", r -> Pages.signUrl("contract", r.me(), null));
        route("bizApi/seal/getContractUrl", r -> Pages.signUrl("contract", r.me(), null));
        route("bizApi/seal/signLicenseAgreement", r -> Pages.signUrl("license", r.me(), null));
        route("bizApi/seal/startShipUserSealFlow", r -> Pages.signUrl("shipContract", r.me(), String.valueOf(r.qi("type", 0))));
        route("bizApi/seal/getShipUserContractUrl", r -> Pages.signUrl("shipContract", r.me(), null));
    }

    // ------------------------------------------------------------------ annual account

    /** The platform's annual account page (a home banner links to it): the driver's bills and freight this year. */
    static void annualPage(com.sun.net.httpserver.HttpExchange ex, java.util.Map<String, String> q) throws java.io.IOException {
        String year = new java.text.SimpleDateFormat("yyyy").format(new java.util.Date());
        int count = 0;
        double freight = 0;
        for (JsonObject b : s.bills) {
            if (num(b, "driverId", 0) == Store.toInt(q.get("user"), -1)
                    && new java.text.SimpleDateFormat("yyyy").format(new java.util.Date(Store.lng(b, "createTime", 0))).equals(year)) {
                count++;
                freight += dbl(b, "totalAmount", 0);
            }
        }
        Pages.html(ex, "年度账单", "<h3>" + year + "年度账单</h3><p>账单 " + count + " 笔，运费合计 "
                + String.format("%.2f", freight) + " 元</p>");
    }

    // ------------------------------------------------------------------ bills

    /** Freight of a waybill for a weight: by ton (pricing 1, 3, 5, 6) or by trip (pricing 2). */
    static double freight(JsonObject w, double weight) {
        double price = dbl(w, "priceTaxUnitDown", dbl(w, "goodsPrice", 0));
        return cents(num(w, "pricingType", 1) == 2 ? price : price * weight);
    }

    /** The weight a bill is settled on: loaded (1), unloaded (2) or the smaller of both. */
    private static double settleWeight(JsonObject w) {
        double loaded = dbl(w, "shippingWeight", 0);
        double landed = dbl(w, "landedWeight", loaded);
        int type = num(w, "settlementWeightType", 3);
        return type == 1 ? loaded : type == 2 ? landed : Math.min(loaded, landed);
    }

    /** Makes the bill of a delivered waybill (to be confirmed by the driver). */
    static void makeBill(Store.Account a, JsonObject w) {
        JsonObject b = new JsonObject();
        b.addProperty("id", s.newId());
        b.addProperty("billNo", s.newNo("ZD"));
        b.addProperty("driverId", a.id);
        b.addProperty("waybillNo", str(w, "waybillNo"));
        b.addProperty("priceCycle", num(w, "priceCycle", 0));
        b.addProperty("invoiceStatus", "0");
        b.addProperty("createTime", Store.now());
        b.addProperty("payStatus", 1);
        b.addProperty("confirmStatus", 0);
        b.addProperty("consignerAddress", str(w, "consignerAddress"));
        b.addProperty("receiverAddress", str(w, "receiverAddress"));
        b.addProperty("truckNo", str(w, "truckNo"));
        b.addProperty("driverName", a.name);
        b.addProperty("paidPrepayment", "0");
        b.addProperty("shipperUserNames", str(w, "shipperUserName"));
        b.addProperty("pricingType", num(w, "pricingType", 1));
        b.addProperty("isPriceVisible", num(w, "isPriceVisible", 0));
        b.add("dissentEntities", new JsonArray());
        s.bills.add(b);
        price(b, w);
        if (a.autoRule) {
            confirm(a, b);
        }
    }

    private static void price(JsonObject b, JsonObject w) {
        double weight = settleWeight(w);
        double total = cents(freight(w, weight) - dbl(w, "refuelUsed", 0));
        double paid = dbl(b, "paidAmount", 0);
        b.addProperty("totalAmount", total);
        b.addProperty("paidAmount", paid);
        b.addProperty("remainAmount", cents(total - paid));
        b.addProperty("weightTotal", String.valueOf(weight));
        JsonObject d = new JsonObject();
        d.addProperty("waybillNo", str(w, "waybillNo"));
        d.addProperty("completeTime", Store.lng(w, "unloadingRealTime", Store.now()));
        d.addProperty("consignerAddress", str(w, "consignerAddress"));
        d.addProperty("receiverAddress", str(w, "receiverAddress"));
        d.addProperty("truckNo", str(w, "truckNo"));
        d.addProperty("driverName", str(b, "driverName"));
        d.addProperty("priceCycle", num(b, "priceCycle", 0));
        d.addProperty("billNo", str(b, "billNo"));
        d.addProperty("totalAmount", String.valueOf(total));
        d.addProperty("paidAmount", String.valueOf(paid));
        d.addProperty("remainAmount", String.valueOf(cents(total - paid)));
        d.addProperty("pricingType", num(w, "pricingType", 1));
        d.addProperty("isPriceVisible", num(w, "isPriceVisible", 0));
        d.addProperty("weight", String.valueOf(weight));
        d.addProperty("price", String.valueOf(dbl(w, "priceTaxUnitDown", dbl(w, "goodsPrice", 0))));
        d.addProperty("shipperUserName", str(w, "shipperUserName"));
        JsonArray details = new JsonArray();
        details.add(d);
        b.add("mBillDetailBeans", details);
    }

    /** Reprices the unconfirmed bill of a waybill after its pound data changed. */
    static void repriceBill(JsonObject w) {
        for (JsonObject b : s.bills) {
            if (AccountApi.eq(str(b, "waybillNo"), str(w, "waybillNo")) && num(b, "confirmStatus", 0) == 0) {
                price(b, w);
            }
        }
    }

    private static void confirm(Store.Account a, JsonObject b) {
        b.addProperty("confirmStatus", 1);
        b.addProperty("confirmTime", Store.now());
        JsonObject w = WaybillApi.byNo(str(b, "waybillNo"));
        if (w != null) {
            w.addProperty("waybillStatus", 800);
        }
        pay(a, b);
    }

    /** The shipper pays a confirmed bill into the driver's wallet once the wallet is open. */
    private static void pay(Store.Account a, JsonObject b) {
        if (a.wallet == null || !"S".equals(str(a.wallet, "status")) || num(b, "payStatus", 1) == 2) {
            return;
        }
        double amount = dbl(b, "remainAmount", 0);
        try {
            credit(a, amount, "运费 " + str(b, "billNo"), str(b, "billNo"));
        } catch (Fail f) {
            return;
        }
        b.addProperty("paidAmount", cents(dbl(b, "paidAmount", 0) + amount));
        b.addProperty("remainAmount", 0.0);
        b.addProperty("payStatus", 2);
        b.addProperty("payTime", Store.now());
        for (JsonElement e : arr(b, "mBillDetailBeans")) {
            e.getAsJsonObject().addProperty("paidAmount", str(b, "paidAmount"));
            e.getAsJsonObject().addProperty("remainAmount", "0.0");
        }
        JsonObject op = null;
        for (JsonObject o : AccountApi.operators(a)) {
            if ("1".equals(str(o, "defaultOperatorStatus")) && "2".equals(str(o, "agreementStatus"))) {
                op = o;
            }
        }
        double share = op == null ? 0 : operatorShare(str(op, "operatorId"));
        if (share > 0) {
            JsonObject t = new JsonObject();
            t.addProperty("kind", "partner");
            t.addProperty("status", 0);
            t.addProperty("upstreamBillNo", str(b, "billNo"));
            t.addProperty("paymentBillNo", s.newNo("HH"));
            t.addProperty("payeeName", str(op, "operatorName"));
            t.addProperty("payeePhone", str(op, "operatorMobile"));
            t.addProperty("transferAmount", String.valueOf(cents(amount * share)));
            t.addProperty("selected", false);
            a.transfers.add(t);
        }
    }

    private static void payPendingBills(Store.Account a) {
        for (JsonObject b : s.bills) {
            if (num(b, "driverId", 0) == a.id && num(b, "confirmStatus", 0) == 1) {
                pay(a, b);
            }
        }
    }

    private static double operatorShare(String operatorId) {
        for (JsonElement e : arr(s.seed, "operators")) {
            if (AccountApi.eq(str(e.getAsJsonObject(), "operatorId"), operatorId)) {
                return dbl(e.getAsJsonObject(), "share", 0);
            }
        }
        return 0;
    }

    private static JsonObject bill(Store.Account a, int id) throws Fail {
        for (JsonObject b : s.bills) {
            if (num(b, "id", 0) == id && num(b, "driverId", 0) == a.id) {
                return b;
            }
        }
        throw new Fail("账单不存在");
    }

    // ------------------------------------------------------------------ wallet

    private static JsonObject walletView(Store.Account a, JsonObject w) {
        JsonObject v = w.deepCopy();
        v.remove("cards");
        v.remove("transactions");
        v.add("openAccountInfo", openAccountInfo(a, w));
        return v;
    }

    /** The account data a wallet is opened with: from the wallet, else the verified identity. */
    private static JsonObject openAccountInfo(Store.Account a, JsonObject w) {
        JsonObject p = "2".equals(a.roleType) ? a.shipPersonal : a.personal;
        if (w == null && (p == null || num(p, "verifyStatusOrig", 0) != 3)) {
            return null;
        }
        JsonObject o = new JsonObject();
        o.addProperty("certName", w != null ? str(w, "certName") : str(p, "name"));
        o.addProperty("certNo", w != null ? str(w, "certNo") : str(p, "idCardNo"));
        o.add("certStartDate", w != null ? w.get("certStartDate") : p.get("idCardExpireFrom"));
        o.add("certEndDate", w != null ? w.get("certEndDate") : p.get("idCardExpireDate"));
        o.addProperty("certFrontPhoto", p == null ? null : str(p, "idCardFrontPic"));
        o.addProperty("certBackPhoto", p == null ? null : str(p, "idCardBackPic"));
        o.addProperty("mgrMobile", w != null ? str(w, "mgrMobile") : a.mobile);
        o.addProperty("userId", a.id);
        o.addProperty("userName", o.get("certName").isJsonNull() ? null : o.get("certName").getAsString());
        o.addProperty("userType", "T4");
        return o;
    }

    private static JsonObject walletByCert(String certNo) {
        for (Store.Account o : s.accounts.values()) {
            if (o.wallet != null && certNo != null && certNo.equalsIgnoreCase(str(o.wallet, "certNo"))) {
                return o.wallet;
            }
        }
        return null;
    }

    /** The driver's open wallet; mbrNo, when given, must be its number. */
    static JsonObject wallet(Store.Account a, String mbrNo) throws Fail {
        JsonObject w = a.wallet;
        if (w == null || !"S".equals(str(w, "status"))) {
            throw new Fail("请先开通钱包");
        }
        if (!empty(mbrNo) && !mbrNo.equals(str(w, "mbrNo"))) {
            throw new Fail("钱包账号不正确");
        }
        return w;
    }

    static void credit(Store.Account a, double amount, String what, String ref) throws Fail {
        JsonObject w = wallet(a, null);
        w.addProperty("avaBal", cents(dbl(w, "avaBal", 0) + amount));
        record(w, amount, what, ref);
    }

    static void debit(Store.Account a, double amount, String what, String ref) throws Fail {
        JsonObject w = wallet(a, null);
        if (amount <= 0 || amount > dbl(w, "avaBal", 0) + 1e-9) {
            throw new Fail("余额不足");
        }
        w.addProperty("avaBal", cents(dbl(w, "avaBal", 0) - amount));
        record(w, -amount, what, ref);
    }

    private static void record(JsonObject w, double signed, String what, String ref) {
        JsonObject t = new JsonObject();
        long now = Store.now();
        t.addProperty("id", s.newId());
        t.addProperty("tranNo", s.newNo("JY"));
        t.addProperty("orderNo", ref);
        t.addProperty("tranType", signed >= 0 ? "IN" : "OUT");
        t.addProperty("tranTypeName", what);
        t.addProperty("remark", what);
        t.addProperty("summary", what);
        t.addProperty("direction", signed >= 0 ? 1 : 2);
        t.addProperty("tranAmt", cents(Math.abs(signed)));
        t.addProperty("amount", cents(signed));
        t.addProperty("balance", dbl(w, "avaBal", 0));
        t.addProperty("tranTime", now);
        t.addProperty("createTime", now);
        t.addProperty("status", "S");
        t.addProperty("transType", what);
        t.addProperty("transTime", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date(now)));
        t.addProperty("transAmount", String.format("%+.2f", signed));
        w.getAsJsonArray("transactions").add(t);
    }

    private static List<JsonObject> transactions(JsonObject w) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonElement e : arr(w, "transactions")) {
            l.add(0, e.getAsJsonObject());
        }
        return l;
    }

    private static JsonObject transfer(Store.Account a, String no) throws Fail {
        for (JsonObject t : a.transfers) {
            if (no != null && (no.equals(str(t, "billNo")) || no.equals(str(t, "paymentBillNo")))) {
                if (num(t, "status", 0) != 0) {
                    throw new Fail("该转账已完成");
                }
                return t;
            }
        }
        throw new Fail("转账单不存在");
    }

    private static JsonObject partnerTransfer(Store.Account a, JsonObject p) throws Fail {
        JsonObject t = transfer(a, str(p, "paymentBillNo"));
        double amt = dbl(t, "transferAmount", 0);
        debit(a, amt, "转账给运营伙伴" + str(t, "payeeName"), str(t, "paymentBillNo"));
        t.addProperty("status", 1);
        t.addProperty("transferTime", Store.now());
        return t;
    }

    private static String single(JsonObject o) {
        return AccountApi.single(o, "mbrNo");
    }

    private static String tail(String no) {
        return no == null || no.length() < 4 ? no : no.substring(no.length() - 4);
    }
}
