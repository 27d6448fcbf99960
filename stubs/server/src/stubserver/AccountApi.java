/*
 * Stand-in for the backend's account side (ums/ and sysApi/ of IDownloadService): login and
 * tokens, SMS and image captchas, passwords and mobile changes, the driver's documents and their
 * review, update reminders, vehicles, ships, vehicle owners and contracts, operators (car
 * captains), invitations, medals, page events, tax-source config, dictionaries, areas, banners,
 * version check, upload credentials, and the OCR / face-check services (plain stand-ins).
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import static stubserver.Store.arr;
import static stubserver.Store.empty;
import static stubserver.Store.num;
import static stubserver.Store.objOf;
import static stubserver.Store.str;
import static stubserver.StubServer.Fail;
import static stubserver.StubServer.open;
import static stubserver.StubServer.prefix;
import static stubserver.StubServer.route;

/** Account, document, vehicle, ship and platform-setting endpoints. */
final class AccountApi {

    private static Store s;

    private AccountApi() {
    }

    static void register(Store store) {
        s = store;
        seedAccounts();
        open("ums/login/driver", "ums/login/getUserByMobile", "ums/login/isModifyPwd",
                "ums/login/modifyPwdByForget", "ums/captcha/driverLoginSms", "ums/captcha/sms",
                "ums/captcha/sms/sendChangeMobileSms", "ums/captcha/smsVerify",
                "ums/driver/validateDriverInfo", "ums/driver/changeDriverMobile",
                "sysApi/app/appChatCheckVersion", "ums/sys/dict/config", "ums/taxSource/config",
                "sysApi/area/all", "bizApi/agreement/detail", "bizApi/seal/faceVerify/url",
                "ums/pageTriggerEvent/insertPageTriggerEvent");

        // ---- login, captcha, passwords, mobile
        route("ums/login/getUserByMobile", AccountApi::preLogin);
        route("ums/login/isModifyPwd", r -> {
            Store.Account a = s.accounts.get(r.q("mobile"));
            JsonObject d = new JsonObject();
            boolean need = a != null && a.passwordSha1 == null;
            d.addProperty("needChangePwd", need);
            d.addProperty("isNeedChangePwd", need);
            return d;
        });
        route("ums/login/driver", AccountApi::login);
        route("ums/captcha/driverLoginSms", r -> {
            String m = mobile(r.q("mobile"));
            s.sendSms(m, "login");
            return null;
        });
        route("ums/captcha/sms", r -> {
            String m = mobile(r.q("mobile"));
            if ("true".equals(r.q("reset")) && !s.accounts.containsKey(m)) {
                throw new Fail("该手机号未注册");
            }
            s.sendSms(m, "reset password");
            return null;
        });
        route("ums/captcha/sms/sendChangeMobileSms", r -> {
            String m = mobile(r.q("mobile"));
            if (s.accounts.containsKey(m)) {
                throw new Fail("该手机号已注册");
            }
            s.sendSms(m, "change mobile");
            return null;
        });
        route("ums/driver/sendChangeMobileCode", r -> {
            r.me();
            String m = mobile(str(r.obj(), "phone", "mobile"));
            if (s.accounts.containsKey(m)) {
                throw new Fail("该手机号已注册");
            }
            s.sendSms(m, "change mobile");
            return null;
        });
        route("ums/captcha/smsVerify", r -> {
            JsonObject b = r.obj();
            String m = str(b, "mobile");
            if (!s.checkSms(m, str(b, "captchaText", "code"))) {
                throw new Fail("验证码错误或已失效");
            }
            String t = Store.token();
            s.verifyTokens.put(t, m);
            return t;
        });
        route("ums/login/modifyPwdByForget", AccountApi::setPassword);
        route("ums/driver/updateDriverMobile", r -> {
            Store.Account a = r.me();
            JsonObject b = r.obj();
            String nm = mobile(str(b, "newMobile"));
            if (!s.checkSms(nm, str(b, "smsText", "code"))) {
                throw new Fail("验证码错误或已失效");
            }
            changeMobile(a, nm);
            return null;
        });
        route("ums/driver/validateDriverInfo", r -> {
            JsonObject b = r.obj();
            Store.Account a = s.accounts.get(str(b, "mobile"));
            JsonObject p = a == null ? null : a.personal != null ? a.personal : a.shipPersonal;
            if (p == null || !eq(str(p, "idCardNo"), str(b, "cardId"))
                    || !eq(str(p, "name"), str(b, "driverName"))) {
                throw new Fail("账户信息不匹配");
            }
            JsonObject d = new JsonObject();
            d.addProperty("id", a.id);
            return d;
        });
        route("ums/driver/changeDriverMobile", r -> {
            JsonObject b = r.obj();
            Store.Account a = s.byId(num(b, "driverId", -1));
            String nm = mobile(str(b, "mobile"));
            if (a == null) {
                throw new Fail("账户不存在");
            }
            if (!a.faceVerified) {
                throw new Fail("请先完成人脸识别");
            }
            if (!s.checkSms(nm, str(b, "code", "captchaText"))) {
                throw new Fail("验证码错误或已失效");
            }
            changeMobile(a, nm);
            return null;
        });
        route("ums/sys/user/logout", r -> {
            s.logout(r.me());
            return null;
        });
        route("ums/platform/enableDisable/driver", r -> {
            Store.Account a = r.me();
            s.logout(a);
            a.disabled = true;
            s.accounts.remove(a.mobile);
            return null;
        });

        // ---- driver data and review
        route("ums/driver/info", r -> driverInfo(r.me()));
        route("ums/shipUser/info/id", r -> driverInfo(r.me()));
        route("ums/driver/status", r -> status(r.me()));
        route("ums/driver/verification/detail", r -> verificationDetail(r.me()));
        route("ums/driver/personal/verification", r -> {
            Store.Account a = r.me();
            a.personal = Store.merge(a.personal == null ? new JsonObject() : a.personal, r.obj());
            String err = reviewPersonal(a.personal);
            nameFrom(a, a.personal);
            return result(err);
        });
        route("ums/driver/personal/driverVerification", r -> {
            Store.Account a = r.me();
            JsonObject b = r.obj();
            JsonObject p = pick(b, "name", "idCardNo", "idCardFrontPic", "idCardBackPic", "idCardExpireFrom",
                    "idCardExpireDate", "address", "organ");
            if (empty(str(p, "name"))) {
                p.addProperty("name", str(b, "driverName"));
            }
            a.personal = Store.merge(a.personal == null ? new JsonObject() : a.personal, p);
            JsonObject l = pick(b, "licenseNo", "licenseFileNo", "vehicleTypeNo", "issueDate", "issueOrganizations",
                    "licenseEffectiveDate", "licenseExpireDate", "licenseCardFrontPic", "licenseCardBackPic");
            l.addProperty("name", str(b, "driverName", "name"));
            a.driverLicense = Store.merge(a.driverLicense == null ? new JsonObject() : a.driverLicense, l);
            JsonObject q = pick(b, "qualificationCertificate", "qualificationCertificateFrontPic",
                    "qualificationCertificateBackPic", "qualificationCertificateExpireDate",
                    "qualificationCertificateStartDate", "qualificationCertificateUseDate", "idCardPrefix");
            q.addProperty("name", str(b, "name", "driverName"));
            a.qualification = Store.merge(a.qualification == null ? new JsonObject() : a.qualification, q);
            String err = reviewPersonal(a.personal);
            nameFrom(a, a.personal);
            String err2 = reviewLicense(a.driverLicense);
            String err3 = reviewQualification(a.qualification);
            result(err != null ? err : err2 != null ? err2 : err3);
            return null;
        });
        route("ums/driver/qualification/driverCard", r -> {
            Store.Account a = r.me();
            a.driverLicense = Store.merge(a.driverLicense == null ? new JsonObject() : a.driverLicense, r.obj());
            return result(reviewLicense(a.driverLicense));
        });
        route("ums/driver/qualification/verification", r -> {
            Store.Account a = r.me();
            a.qualification = Store.merge(a.qualification == null ? new JsonObject() : a.qualification, r.obj());
            String err = reviewQualification(a.qualification);
            if (err != null) {
                throw new Fail(err);
            }
            return null;
        });
        route("ums/shipUser/personal/verification", r -> {
            Store.Account a = r.me();
            a.shipPersonal = Store.merge(a.shipPersonal == null ? new JsonObject() : a.shipPersonal, r.obj());
            String err = reviewPersonal(a.shipPersonal);
            nameFrom(a, a.shipPersonal);
            return result(err);
        });
        route("ums/shipUser/adaptationCertificate/verification", r -> {
            Store.Account a = r.me();
            a.adaptation = Store.merge(a.adaptation == null ? new JsonObject() : a.adaptation, r.obj());
            String err = null;
            if (empty(str(a.adaptation, "shipUserCardNo"))) {
                err = "证书编号为空";
            } else if (empty(str(a.adaptation, "shipUserCardFrontPic"))) {
                err = "请上传证书照片";
            } else if (expired(a.adaptation, "shipUserCardNoInvalidDate")) {
                err = "证书已过期";
            }
            a.adaptation.addProperty("verifyStatus", err == null ? 3 : 2);
            a.adaptation.addProperty("verifyRemark", err == null ? "系统审核通过" : err);
            if (err != null) {
                throw new Fail(err);
            }
            return null;
        });
        route("ums/shipUser/getDetailsById", r -> {
            Store.Account a = r.me();
            JsonObject d = new JsonObject();
            JsonObject none = new JsonObject(); // no identity sent yet: an empty, unverified record
            none.addProperty("verifyStatusOrig", 0);
            d.add("personalVerificationVo", withFace(a, a.shipPersonal != null ? a.shipPersonal : none));
            d.add("bizAdaptationCertificateVo", a.adaptation);
            return d;
        });
        route("ums/driver/uploadDriverHeaderPortrait", r -> {
            Store.Account a = r.me();
            String f = r.q("fileName");
            if (empty(f)) {
                throw new Fail("文件名为空");
            }
            a.headerPortrait = f.startsWith("http") ? f : StubServer.baseUrl() + "oss/" + f;
            return null;
        });
        route("ums/verification/startVerify", r -> {
            Store.Account a = r.me();
            if (!a.faceVerified) {
                throw new Fail("人脸识别未通过，请重新识别");
            }
            JsonObject p = a.personal != null ? a.personal : a.shipPersonal;
            if (p != null) {
                reviewPersonal(p);
            }
            return null;
        });
        route("ums/verification/startVerifyBatch", r -> {
            Store.Account a = r.me();
            JsonElement ids = r.obj().get("ids");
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
            for (String id : list) {
                JsonObject v = vehicle(a, id);
                if (v == null) {
                    throw new Fail("车辆不存在: " + id);
                }
                reviewVehicle(v);
            }
            return null;
        });

        // ---- document update reminders and the update screens
        route("ums/verificationUpdate/queryUpdateList", r -> arr(documents(r.me())));
        route("ums/verificationUpdate/queryUpdateNotify", r -> {
            for (JsonObject d : documents(r.me())) {
                if (num(d, "reviewStatus", -1) == 0 && !d.has("notified")) {
                    return d;
                }
            }
            return null;
        });
        route("ums/verificationUpdate/queryUpdateRecord", r -> {
            JsonObject worst = null;
            for (JsonObject d : documents(r.me())) {
                if (num(d, "reviewStatus", -1) == 0
                        && (worst == null || num(d, "warnLevel", 0) > num(worst, "warnLevel", 0))) {
                    worst = d;
                }
            }
            return worst;
        });
        route("ums/verificationUpdate/updateNotifyStatus", r -> {
            Store.Account a = r.me();
            JsonObject st = a.updates.computeIfAbsent(r.q("verificationId") + "", k -> new JsonObject());
            st.addProperty("notified", true);
            return null;
        });
        prefix("ums/driverIdCard/info/", r -> {
            JsonObject p = r.me().personal;
            if (p == null) {
                return null;
            }
            JsonObject d = rename(p, "idCardFrontPic", "idCardFrontUrl", "idCardBackPic", "idCardBackUrl",
                    "idCardExpireDate", "idCardExpire");
            d.addProperty("verificationId", r.tail);
            return d;
        });
        route("ums/driverIdCard/save", r -> {
            Store.Account a = r.me();
            JsonObject b = rename(r.obj(), "idCardFrontUrl", "idCardFrontPic", "idCardBackUrl", "idCardBackPic",
                    "idCardExpire", "idCardExpireDate");
            a.personal = Store.merge(a.personal == null ? new JsonObject() : a.personal, b);
            String err = reviewPersonal(a.personal);
            nameFrom(a, a.personal);
            return updated(a, "1-" + a.id, err);
        });
        prefix("ums/driverLicense/info/", r -> {
            JsonObject l = r.me().driverLicense;
            return l == null ? null : rename(l, "licenseCardFrontPic", "driverLicenseFrontUrl",
                    "licenseCardBackPic", "driverLicenseBackUrl");
        });
        route("ums/driverLicense/save", r -> {
            Store.Account a = r.me();
            JsonObject b = rename(r.obj(), "driverLicenseFrontUrl", "licenseCardFrontPic",
                    "driverLicenseBackUrl", "licenseCardBackPic");
            a.driverLicense = Store.merge(a.driverLicense == null ? new JsonObject() : a.driverLicense, b);
            return updated(a, "2-" + a.id, reviewLicense(a.driverLicense));
        });
        prefix("ums/driverQualification/info/", r -> {
            JsonObject q = r.me().qualification;
            return q == null ? null : rename(q, "qualificationCertificateFrontPic", "driverQualificationFrontUrl",
                    "qualificationCertificateBackPic", "driverQualificationBackUrl");
        });
        route("ums/driverQualification/save", r -> {
            Store.Account a = r.me();
            JsonObject b = rename(r.obj(), "driverQualificationFrontUrl", "qualificationCertificateFrontPic",
                    "driverQualificationBackUrl", "qualificationCertificateBackPic");
            a.qualification = Store.merge(a.qualification == null ? new JsonObject() : a.qualification, b);
            return updated(a, "3-" + a.id, reviewQualification(a.qualification));
        });
        prefix("ums/vehicleLicense/info/", r -> {
            JsonObject v = vehicle(r.me(), docVehicle(r.tail));
            return v == null ? null : rename(v, "vehicleLicenseMainPic", "vehicleLicenseFrontUrl",
                    "vehicleLicenseSidePic", "vehicleLicenseBackUrl", "inspectAnnuallyPic", "inspectAnnuallyUrl");
        });
        route("ums/vehicleLicense/save", r -> {
            Store.Account a = r.me();
            JsonObject b = rename(r.obj(), "vehicleLicenseFrontUrl", "vehicleLicenseMainPic",
                    "vehicleLicenseBackUrl", "vehicleLicenseSidePic", "inspectAnnuallyUrl", "inspectAnnuallyPic");
            JsonObject v = vehicle(a, str(b, "vehicleId") != null ? str(b, "vehicleId") : docVehicle(str(b, "verificationId")));
            if (v == null) {
                throw new Fail("车辆不存在");
            }
            b.remove("id");
            Store.merge(v, b);
            return updated(a, "4-" + str(v, "id"), reviewVehicle(v));
        });
        prefix("ums/vehicleRoad/info/", r -> {
            JsonObject v = vehicle(r.me(), docVehicle(r.tail));
            return v == null ? null : rename(v, "roadTransportPic", "roadTransportUrl",
                    "roadTransportCopyPic", "transportPermitUrl");
        });
        route("ums/vehicleRoad/save", r -> {
            Store.Account a = r.me();
            JsonObject b = rename(r.obj(), "roadTransportUrl", "roadTransportPic", "transportPermitUrl",
                    "roadTransportCopyPic");
            JsonObject v = vehicle(a, str(b, "vehicleId") != null ? str(b, "vehicleId") : docVehicle(str(b, "verificationId")));
            if (v == null) {
                throw new Fail("车辆不存在");
            }
            b.remove("id");
            Store.merge(v, b);
            return updated(a, "5-" + str(v, "id"), reviewVehicle(v));
        });

        // ---- vehicles
        route("ums/bizVehicle/save/byDriver", r -> {
            Store.Account a = r.me();
            JsonObject v = saveVehicle(a, r.obj());
            if ("2".equals(str(v, "vehicleCategory")) && tractorOf(a, str(v, "vehicleNo")) == null) {
                // the app sends no tractor with a trailer: a driver's new trailer goes with his tractor that has none
                for (JsonObject x : a.vehicles) {
                    if ("1".equals(str(carItem(x), "isNeedTrailer"))) {
                        x.addProperty("trailerNo", str(v, "vehicleNo"));
                        break;
                    }
                }
            }
            JsonObject d = new JsonObject();
            d.add("id", v.get("id"));
            return d;
        });
        route("ums/bizVehicle/save/mainAndTrailerVehicle", r -> {
            Store.Account a = r.me();
            JsonObject main = objOf(r.obj(), "mainVehicleDto");
            JsonObject trailer = objOf(r.obj(), "vehicleTrailerDto");
            if (main == null) {
                throw new Fail("主车信息为空");
            }
            main.addProperty("vehicleCategory", "1");
            JsonObject m = saveVehicle(a, main);
            String err = reviewVehicle(m);
            JsonObject d = new JsonObject();
            d.add("mainVehicleId", m.get("id"));
            if (trailer != null && !empty(str(trailer, "vehicleNo"))) {
                trailer.addProperty("vehicleCategory", "2");
                JsonObject t = saveVehicle(a, trailer);
                m.addProperty("trailerNo", str(t, "vehicleNo"));
                reviewVehicle(t);
                d.add("trailerVehicleId", t.get("id"));
            }
            if (err != null) {
                throw new Fail(err);
            }
            return null;
        });
        route("ums/bizVehicle/detail", r -> {
            JsonObject v = vehicle(r.me(), r.q("vehicleId"));
            if (v == null) {
                throw new Fail("车辆不存在");
            }
            return v;
        });
        route("ums/bizVehicle/getDriverVehicleList", r -> {
            JsonArray list = new JsonArray();
            for (JsonObject v : r.me().vehicles) {
                list.add(carItem(v));
            }
            return list;
        });
        route("ums/bizVehicle/editDefault", r -> {
            Store.Account a = r.me();
            JsonObject v = vehicle(a, single(r.obj(), "vehicleId", "id"));
            if (v == null) {
                throw new Fail("车辆不存在");
            }
            if (num(v, "reviewStatus", 0) != 3 && num(v, "reviewStatus", 0) != 5) {
                throw new Fail("车辆未审核通过，不能设为默认");
            }
            for (JsonObject x : a.vehicles) {
                if (String.valueOf(str(x, "vehicleCategory")).equals(String.valueOf(str(v, "vehicleCategory")))) {
                    x.addProperty("isDefault", 0);
                }
            }
            v.addProperty("isDefault", 1);
            return null;
        });
        route("ums/bizVehicle/checkVehicle", r -> {
            JsonObject v = anyVehicle(r.q("vehicleNo"));
            JsonObject d = new JsonObject();
            d.addProperty("exist", v != null);
            d.add("id", v == null ? null : v.get("id"));
            return d;
        });
        route("ums/bizVehicle/selectDetailByVehicleNo", r -> {
            JsonObject v = anyVehicle(r.q("vehicleNo"));
            if (v == null || vehicle(r.me(), str(v, "id")) != null) {
                return null;
            }
            return v;
        });
        route("ums/bizVehicle/trailer/unbind", r -> {
            Store.Account a = r.me();
            JsonObject b = r.obj();
            String trailerNo = str(b, "trailerNo");
            JsonObject main = byNo(a, str(b, "vehicleNo"));
            if (main == null || empty(trailerNo) || !trailerNo.equals(str(main, "trailerNo"))) {
                throw new Fail("该车辆未绑定此挂车");
            }
            main.remove("trailerNo");
            a.vehicles.remove(byNo(a, trailerNo));
            return null;
        });
        route("ums/bizVehicle/vehicleChangeDriver", r -> {
            Store.Account a = r.me();
            JsonObject b = r.obj();
            String vid = str(b, "vehicleId");
            if (b.has("driverId")) {
                // binding an existing vehicle of the platform to this driver
                JsonObject v = anyVehicle(null, vid);
                if (v == null) {
                    throw new Fail("车辆不存在");
                }
                for (Store.Account o : s.accounts.values()) {
                    o.vehicles.remove(v);
                }
                v.addProperty("isDefault", 0);
                v.addProperty("driverId", a.id);
                a.vehicles.add(v);
                return null;
            }
            JsonObject v = vehicle(a, vid);
            if (v == null) {
                throw new Fail("车辆不存在");
            }
            a.vehicles.remove(v);
            if ("1".equals(str(v, "vehicleCategory")) && !empty(str(v, "trailerNo"))) {
                a.vehicles.remove(byNo(a, str(v, "trailerNo")));
            }
            return null;
        });

        // ---- vehicle owner, ownership contracts, invitations
        route("ums/vehicleOwnerUser/getVehicleOwnerUser", r -> {
            JsonObject v = defaultVehicle(r.me());
            if (v == null) {
                return null;
            }
            JsonObject d = new JsonObject();
            Store.Account owner = s.accounts.get(str(v, "ownerPhone"));
            d.addProperty("vehicleId", str(v, "id"));
            d.addProperty("vehicleUserId", owner == null ? null : String.valueOf(owner.id));
            d.addProperty("name", str(v, "vehicleOwner"));
            d.addProperty("mobile", str(v, "ownerPhone"));
            d.addProperty("ownerType", num(v, "ownerType", 1));
            return d;
        });
        route("ums/vehicleOwnerUser/getOwnerRegisterUrl",
            r -> StubServer.baseUrl() + "page/ownerRegister?driver=" + r.me().id);
        route("ums/vehicleownershipcontract/driverAdd", r -> saveOwnership(r.me(), r.obj()));
        route("ums/vehicleownershipcontract/edit", r -> saveOwnership(r.me(), r.obj()));
        route("ums/vehicleownershipcontract/current", r -> r.me().vehicleContract);
        route("ums/vehicleownershipcontract/getDriverVehicleContract", r -> {
            Store.Account a = r.me();
            JsonObject c = a.vehicleContract;
            if (c == null) {
                return null;
            }
            JsonObject d = new JsonObject();
            boolean online = c != null && c.has("online");
            d.addProperty("isElectronic", online ? 1 : 0);
            d.addProperty("signStatus", c == null ? 0 : c.has("signTime") ? 2 : 0);
            d.addProperty("status", c == null || online ? 0 : c.has("attachmentList") ? 5 : 1);
            d.addProperty("signTime", c == null ? null : str(c, "signTime"));
            d.addProperty("url", c == null ? null : str(c, "url"));
            return d;
        });
        route("ums/bizDriver/inviteVehicleContract", r -> {
            Store.Account a = r.me();
            JsonObject c = r.obj().deepCopy();
            c.addProperty("id", s.newId());
            c.addProperty("online", true);
            c.addProperty("url", Pages.signUrl("vehicleContract", a, str(c, "id")));
            a.vehicleContract = c;
            JsonObject d = new JsonObject();
            d.addProperty("driverUrl", str(c, "url"));
            return d;
        });
        route("ums/bizDriver/inviteOwnerRegist", r -> {
            Store.Account a = r.me();
            if (r.body == null || !r.body.isJsonArray() || r.body.getAsJsonArray().size() == 0) {
                throw new Fail("请填写被邀请人");
            }
            for (JsonElement e : r.body.getAsJsonArray()) {
                JsonObject i = e.getAsJsonObject().deepCopy();
                String phone = str(i, "phone", "mobile");
                i.addProperty("id", s.newId());
                i.addProperty("ownerName", str(i, "name", "ownerName"));
                i.addProperty("ownerMobile", phone);
                a.invites.add(i);
                System.out.println("[stub] SMS to " + phone + " (invitation): " + a.name
                        + " invites you to register: " + StubServer.baseUrl() + "page/ownerRegister?driver=" + a.id);
            }
            return null;
        });
        route("ums/bizDriver/getInviteOwnerRemind", r -> {
            for (JsonObject i : r.me().invites) {
                if (!i.has("reminded") && s.accounts.containsKey(str(i, "ownerMobile"))) {
                    return i;
                }
            }
            return null;
        });
        route("ums/bizDriver/saveRemindInviteOwner", r -> {
            for (JsonObject i : r.me().invites) {
                if (str(i, "id").equals(r.q("id"))) {
                    i.addProperty("reminded", true);
                    return null;
                }
            }
            throw new Fail("提醒不存在");
        });

        // ---- ships
        route("ums/ship/save", r -> {
            Store.Account a = r.me();
            JsonObject b = r.obj();
            JsonObject ship = empty(str(b, "id")) ? null : ship(a, str(b, "id"));
            if (ship == null) {
                for (Store.Account o : s.accounts.values()) {
                    for (JsonObject x : o.ships) {
                        if (eq(str(x, "shipNo"), str(b, "shipNo"))) {
                            throw new Fail("该船舶已被添加");
                        }
                    }
                }
                ship = new JsonObject();
                ship.addProperty("id", s.newId());
                ship.addProperty("defaultValue", a.ships.isEmpty() ? 1 : 0);
                a.ships.add(ship);
            }
            b.remove("id");
            Store.merge(ship, b);
            ship.addProperty("shipUserName", a.name);
            String err = empty(str(ship, "shipNo")) ? "船名为空"
                    : empty(str(ship, "shipPic")) ? "请上传船舶照片" : null;
            ship.addProperty("verifyStatus", err == null ? "3" : "2");
            ship.addProperty("failInfo", err);
            return null;
        });
        route("ums/ship/list", r -> {
            JsonObject d = new JsonObject();
            d.add("list", arr(r.me().ships));
            return d;
        });
        prefix("ums/ship/info/", r -> {
            JsonObject ship = ship(r.me(), r.tail);
            if (ship == null) {
                throw new Fail("船舶不存在");
            }
            return ship;
        });
        route("ums/ship/setDefaultValue", r -> {
            Store.Account a = r.me();
            JsonObject ship = ship(a, r.q("id"));
            if (ship == null) {
                throw new Fail("船舶不存在");
            }
            for (JsonObject x : a.ships) {
                x.addProperty("defaultValue", 0);
            }
            ship.addProperty("defaultValue", 1);
            return null;
        });
        route("ums/ship/delete", r -> {
            Store.Account a = r.me();
            if (r.body == null || !r.body.isJsonArray()) {
                throw new Fail("请选择船舶");
            }
            for (JsonElement e : r.body.getAsJsonArray()) {
                a.ships.remove(ship(a, e.getAsString()));
            }
            return null;
        });

        // ---- operators (car captains)
        route("ums/driver/getOperatorAgreementSigning", r -> {
            JsonObject d = new JsonObject();
            JsonArray list = new JsonArray();
            for (JsonObject o : operators(r.me())) {
                if (!"2".equals(str(o, "agreementStatus"))) {
                    list.add(o);
                }
            }
            d.add("list", list);
            return d;
        });
        route("ums/driver/getOperatorAgreementSignStatus", r -> {
            int n = 0;
            for (JsonObject o : operators(r.me())) {
                if (!"2".equals(str(o, "agreementStatus"))) {
                    n++;
                }
            }
            return String.valueOf(n);
        });
        route("ums/driver/getOperator", r -> {
            for (JsonObject o : operators(r.me())) {
                if ("1".equals(str(o, "defaultOperatorStatus"))) {
                    return o;
                }
            }
            return null;
        });
        route("ums/driver/getOperatorList", r -> Store.page(operators(r.me()), r.qi("pageNum", 1), r.qi("pageSize", 10)));
        route("ums/driver/defaultOperatorSetting", r -> {
            Store.Account a = r.me();
            JsonObject found = null;
            for (JsonObject o : operators(a)) {
                boolean hit = eq(str(o, "operatorId"), str(r.obj(), "operatorId"));
                o.addProperty("defaultOperatorStatus", hit ? "1" : "0");
                if (hit) {
                    found = o;
                }
            }
            if (found == null) {
                throw new Fail("运营伙伴不存在");
            }
            return null;
        });
        route("ums/operatorDriver/disassociate", r -> {
            Store.Account a = r.me();
            JsonObject hit = null;
            for (JsonObject o : operators(a)) {
                if (eq(str(o, "bindId"), r.q("relId"))) {
                    hit = o;
                }
            }
            if (hit == null) {
                throw new Fail("绑定关系不存在");
            }
            a.operators.remove(hit);
            return null;
        });
        route("ums/operatorDriver/grabValidate", r -> {
            Store.Account a = r.me();
            for (JsonObject o : operators(a)) {
                if (!"2".equals(str(o, "agreementStatus")) && Store.lng(o, "signExpireTime", 0) < Store.now()) {
                    throw new Fail("请先签署运营伙伴代收协议");
                }
            }
            return null;
        });

        // ---- medals, page events
        route("ums/login/wearMedal", r -> {
            Store.Account a = r.me();
            int id = r.qi("medalId", 0);
            if (id != 0 && medal(a, id) == null) {
                throw new Fail("未获得该勋章");
            }
            a.wornMedal = id == 0 ? null : id;
            return id == 0 ? null : medal(a, id);
        });
        route("bizApi/bizmedalrecord/getDriveMedalInfo", r -> arr(medals(r.me())));
        route("ums/pageTriggerEvent/insertPageTriggerEvent", r -> {
            if (r.acc != null) {
                r.acc.pageEvents.add(r.obj());
            }
            System.out.println("[stub] page event " + r.obj());
            return null;
        });

        // ---- platform settings
        route("sysApi/area/all", r -> s.seed.get("areas"));
        route("ums/sys/dict/config", r -> s.seed.get("dict"));
        route("ums/taxSource/config", r -> {
            String env = r.q("env");
            String waybillNo = r.q("waybillNo");
            String taxId = null;
            if (waybillNo != null) {
                JsonObject w = WaybillApi.byNo(waybillNo);
                taxId = w == null ? null : str(w, "taxId");
            }
            JsonArray out = new JsonArray();
            for (JsonElement e : arr(s.seed, "taxSources")) {
                JsonObject t = e.getAsJsonObject();
                if ((env == null || env.equals(str(t, "env"))) && (taxId == null || taxId.equals(str(t, "taxId")))) {
                    out.add(t);
                }
            }
            return out;
        });
        route("sysApi/sysBannerConfigEntity/getBannerConfig", r -> Store.based(com.google.gson.JsonParser.parseString(
                s.seed.get("banners").toString().replace("{user}", String.valueOf(r.me().id)))));
        route("sysApi/app/appChatCheckVersion", r -> {
            String latest = System.getProperty("stub.latestVersion", "");
            if (latest.isEmpty()) {
                return null;
            }
            String sent = r.q("version");
            if (sent != null && compareVersion(sent, latest) >= 0) {
                return null;
            }
            JsonObject d = new JsonObject();
            d.addProperty("appVersion", latest);
            String apk = "app/driver-" + latest + ".apk";
            d.addProperty("androidAppUpdateUrl", StubServer.baseUrl() + "oss/" + apk);
            s.objects.put(apk, ("stand-in apk " + latest).getBytes(java.nio.charset.StandardCharsets.UTF_8));
            s.objectTypes.put(apk, "application/vnd.android.package-archive");
            d.addProperty("functionDesc", System.getProperty("stub.latestDesc", "新版本 " + latest));
            d.addProperty("isForce", Integer.getInteger("stub.latestForce", 0));
            return d;
        });
        route("sysApi/platform/getAppToken", r -> {
            r.me();
            JsonObject d = new JsonObject();
            d.addProperty("accessKeyId", "STS." + Store.token().substring(0, 16));
            d.addProperty("accessKeySecret", Store.token());
            d.addProperty("securityToken", Store.token() + Store.token());
            d.addProperty("expiration", Store.now() + 3600_000L);
            d.addProperty("endpoint", StubServer.baseUrl() + "oss/");
            d.addProperty("bucketName", "driver");
            return d;
        });
        route("sysApi/platform/getTemporaryUrl", r -> {
            String f = r.q("fileName");
            if (empty(f)) {
                throw new Fail("文件名为空");
            }
            // OssService puts <f> to the bucket "driver"; the avatar puts product/<day><f> to "eh-sifang"
            String key = f.startsWith("/") ? "eh-sifang/product/" + new java.text.SimpleDateFormat("yyyyMMdd").format(new java.util.Date()) + f : "driver/" + f;
            return f.startsWith("http") ? f : StubServer.baseUrl() + "oss/" + key;
        });

        // ---- outside services: OCR recognises nothing, face check is a page on this server
        for (String p : new String[]{"bizApi/ocr/drivingLicense", "bizApi/ocr/ehAiNetWeightOcr", "bizApi/ocr/idcard",
            "bizApi/ocr/roadTransport", "bizApi/ocr/vehicleLicense", "bizApi/ocr/bankCard"}) {
            route(p, r -> {
                r.me();
                return null;
            });
        }
        route("bizApi/seal/faceVerify/url", r -> {
            JsonObject b = r.obj();
            int id = num(b, "id", -1) > 0 ? num(b, "id", -1) : num(b, "userId", -1);
            if (r.acc != null && num(b, "id", -1) <= 0) {
                id = r.acc.id;
            }
            if (s.byId(id) == null) {
                throw new Fail("用户不存在");
            }
            JsonObject d = new JsonObject();
            d.addProperty("url", StubServer.baseUrl() + "page/face?user=" + id + "&billNo="
                    + (str(b, "billNo") == null ? "" : str(b, "billNo")));
            return d;
        });
        route("bizApi/seal/queryFaceVerify", r -> {
            Store.Account a = s.byId(r.qi("id", -1));
            return a != null ? a.faceVerified : r.me().faceVerified;
        });
    }

    /** Pictures of the seeded banners and medals, put into the object store. */
    static void pictures() {
        for (String kind : new String[]{"banners", "medals"}) {
            for (JsonElement e : arr(s.seed, kind)) {
                JsonObject o = e.getAsJsonObject();
                String text = str(o, "title") != null ? str(o, "title") : str(o, "medalName");
                s.objects.put(kind + "/" + str(o, "id") + ".png", java.util.Base64.getDecoder().decode(Pages.textPng(text)));
                s.objectTypes.put(kind + "/" + str(o, "id") + ".png", "image/png");
            }
        }
    }

    /** Drivers the platform already holds (seed "accounts"), with their documents reviewed. */
    private static void seedAccounts() {
        for (JsonElement e : arr(s.seed, "accounts")) {
            JsonObject x = Store.days(e).getAsJsonObject();
            Store.Account a = s.newAccount(str(x, "mobile"));
            a.name = str(x, "name");
            a.passwordSha1 = str(x, "password") == null ? null : Store.sha1(str(x, "password"));
            a.roleType = x.has("roleType") ? str(x, "roleType") : "1";
            a.faceVerified = x.has("faceVerified") && x.get("faceVerified").getAsBoolean();
            a.lastLoginTime = Store.now() - Store.DAY;
            a.personal = objOf(x, "personal");
            a.driverLicense = objOf(x, "driverLicense");
            a.qualification = objOf(x, "qualification");
            a.shipPersonal = objOf(x, "shipPersonal");
            a.adaptation = objOf(x, "adaptation");
            for (JsonObject p : new JsonObject[]{a.personal, a.shipPersonal}) {
                if (p != null) {
                    reviewPersonal(p);
                }
            }
            if (a.driverLicense != null) {
                reviewLicense(a.driverLicense);
            }
            if (a.qualification != null) {
                reviewQualification(a.qualification);
            }
            if (a.adaptation != null) {
                a.adaptation.addProperty("verifyStatus", 3);
            }
            for (JsonElement v : arr(x, "vehicles")) {
                JsonObject o = v.getAsJsonObject();
                o.addProperty("id", s.newId());
                o.addProperty("driverId", a.id);
                o.addProperty("carrierName", a.name);
                reviewVehicle(o);
                a.vehicles.add(o);
            }
            for (JsonElement v : arr(x, "ships")) {
                JsonObject o = v.getAsJsonObject();
                o.addProperty("id", s.newId());
                o.addProperty("shipUserName", a.name);
                o.addProperty("verifyStatus", "3");
                a.ships.add(o);
            }
            bindSeedOperators(a, true);
        }
    }

    // ------------------------------------------------------------------ login

    private static Object preLogin(StubServer.Req r) throws Fail {
        String m = mobile(r.q("mobile"));
        Store.Account a = s.accounts.get(m);
        JsonObject d = new JsonObject();
        d.addProperty("mobile", m);
        d.addProperty("newUser", a == null);
        d.addProperty("isNewUser", a == null);
        d.addProperty("roleType", a == null ? null : a.roleType);
        return d;
    }

    private static Object login(StubServer.Req r) throws Fail {
        JsonObject b = r.obj();
        String m = mobile(str(b, "mobile"));
        Store.Account a = s.accounts.get(m);
        boolean sms = Boolean.parseBoolean(str(b, "smsLogin")) || "1".equals(str(b, "smsLogin"));
        if (sms) {
            if (!s.checkSms(m, str(b, "captchaText"))) {
                throw new Fail("短信验证码错误或已失效");
            }
            if (a == null) {
                a = s.newAccount(m);
                a.roleType = num(b, "userType", 0) == 1 ? "2" : "1";
                bindSeedOperators(a, false);
            }
        } else {
            String img = s.imageCodes.remove(str(b, "captchaToken") + "");
            if (img == null || !img.equalsIgnoreCase(str(b, "captchaText") + "")) {
                throw new Fail("图形验证码错误");
            }
            if (a == null) {
                throw new Fail("该手机号未注册，请使用验证码登录");
            }
            if (a.passwordSha1 == null || !a.passwordSha1.equalsIgnoreCase(str(b, "password") + "")) {
                throw new Fail("手机号或密码错误");
            }
        }
        JsonObject d = driverInfo(a);
        d.addProperty("token", s.login(a));
        d.addProperty("lastLoginTime", a.lastLoginTime);
        a.lastLoginTime = Store.now();
        return d;
    }

    private static Object setPassword(StubServer.Req r) throws Fail {
        JsonObject b = r.obj();
        String m = str(b, "mobile");
        Store.Account a = s.accounts.get(m);
        if (a == null) {
            throw new Fail("该手机号未注册");
        }
        String vt = str(b, "verifyToken");
        boolean viaSms = vt != null && m.equals(s.verifyTokens.get(vt));
        boolean firstPassword = num(b, "isNewUser", 0) == 1 && r.acc == a && a.passwordSha1 == null;
        if (!viaSms && !firstPassword) {
            throw new Fail("验证已失效，请重新获取验证码");
        }
        String pw = str(b, "password");
        if (empty(pw) || !pw.equals(str(b, "rePassword"))) {
            throw new Fail("两次密码输入不一致");
        }
        s.verifyTokens.remove(vt);
        a.passwordSha1 = pw;
        s.logout(a);
        return null;
    }

    private static void changeMobile(Store.Account a, String nm) throws Fail {
        if (s.accounts.containsKey(nm)) {
            throw new Fail("该手机号已注册");
        }
        s.accounts.remove(a.mobile);
        a.mobile = nm;
        s.accounts.put(nm, a);
        s.logout(a);
    }

    static String mobile(String m) throws Fail {
        if (m == null || !m.trim().matches("1\\d{10}")) {
            throw new Fail("请输入正确的手机号");
        }
        return m.trim();
    }

    // ------------------------------------------------------------------ driver data

    static JsonObject driverInfo(Store.Account a) {
        JsonObject d = new JsonObject();
        JsonObject p = "2".equals(a.roleType) ? a.shipPersonal : a.personal;
        d.addProperty("id", a.id);
        d.addProperty("userId", a.userId);
        d.addProperty("mobile", a.mobile);
        d.addProperty("name", a.name != null ? a.name : p == null ? null : str(p, "name"));
        d.addProperty("type", a.type);
        d.addProperty("roleType", a.roleType);
        d.addProperty("headerPortrait", a.headerPortrait);
        d.addProperty("verifyStatus", verifyStatus(a));
        d.addProperty("idCardNo", p == null ? null : str(p, "idCardNo"));
        return d;
    }

    /** 0 not verified, 2 a submitted document failed the review, 3 all required documents passed. */
    static int verifyStatus(Store.Account a) {
        List<JsonObject> parts = new ArrayList<>();
        if ("2".equals(a.roleType)) {
            parts.add(a.shipPersonal);
            parts.add(a.adaptation);
        } else {
            parts.add(a.personal);
            parts.add(a.driverLicense);
        }
        boolean complete = true;
        for (JsonObject p : parts) {
            if (p == null) {
                complete = false;
            } else if (num(p, p.has("verifyStatusOrig") ? "verifyStatusOrig" : "verifyStatus", 0) == 2) {
                return 2;
            }
        }
        return complete ? 3 : 0;
    }

    private static JsonObject status(Store.Account a) {
        JsonObject d = new JsonObject();
        boolean ship = "2".equals(a.roleType);
        JsonObject p = ship ? a.shipPersonal : a.personal;
        d.addProperty("verifyStatus", verifyStatus(a));
        d.addProperty("personalVerifyStatus", p == null ? 0 : num(p, "verifyStatusOrig", 0));
        d.addProperty("licenseVerifyStatus", a.driverLicense == null ? 0 : num(a.driverLicense, "verifyStatusOrig", 0));
        d.addProperty("faceVerifyStatus", a.faceVerified ? 1 : 0);
        d.addProperty("integrity", verifyStatus(a) == 3);
        String fail = p == null ? null : str(p, "verifyRemark");
        d.addProperty("failInfo", verifyStatus(a) == 2 ? fail : null);
        if (ship) {
            JsonObject def = null;
            for (JsonObject x : a.ships) {
                if (num(x, "defaultValue", 0) == 1) {
                    def = x;
                }
            }
            d.addProperty("vehicleCount", a.ships.size());
            d.addProperty("vehicleNo", def == null ? null : str(def, "shipNo"));
            d.addProperty("boundVehicle", !a.ships.isEmpty());
            d.addProperty("vehicleStatus", def == null ? null : num(def, "verifyStatus", 0));
        } else {
            JsonObject def = defaultVehicle(a);
            d.addProperty("vehicleCount", a.vehicles.size());
            d.addProperty("vehicleNo", def == null ? null : str(def, "vehicleNo"));
            d.addProperty("boundVehicle", !a.vehicles.isEmpty());
            d.addProperty("vehicleStatus", def == null ? null : num(def, "reviewStatus", 0));
        }
        d.addProperty("sign", a.sign);
        d.addProperty("license", a.license);
        d.add("medalInfo", a.wornMedal == null ? null : medal(a, a.wornMedal));
        return d;
    }

    private static JsonObject verificationDetail(Store.Account a) {
        JsonObject d = new JsonObject();
        d.add("personal", withFace(a, a.personal));
        d.add("driverLicense", a.driverLicense);
        JsonObject q = a.qualification == null ? new JsonObject() : a.qualification.deepCopy();
        for (String k : new String[]{"qualificationCertificateUseDate", "qualificationCertificateExpireDate"}) {
            if (!q.has(k) || q.get(k).isJsonNull()) {
                q.addProperty(k, 0);
            }
        }
        d.add("qualification", a.driverLicense == null ? a.qualification : q);
        return d;
    }

    private static JsonObject withFace(Store.Account a, JsonObject p) {
        if (p == null) {
            return null;
        }
        JsonObject c = p.deepCopy();
        c.addProperty("faceVerifyStatus", a.faceVerified ? 1 : 0);
        return c;
    }

    /** Takes the account's name from an identity document that passed the review. */
    private static void nameFrom(Store.Account a, JsonObject p) {
        if (p != null && num(p, "verifyStatusOrig", 0) == 3 && !empty(str(p, "name"))) {
            a.name = str(p, "name");
        }
    }

    private static JsonObject result(String err) throws Fail {
        if (err != null) {
            throw new Fail(err);
        }
        JsonObject d = new JsonObject();
        d.addProperty("verifyStatus", 3);
        d.addProperty("verifyRemark", "系统审核通过");
        return d;
    }

    /** Checks an identity document; marks it and returns the reason it fails, or null. */
    private static String reviewPersonal(JsonObject p) {
        String err = null;
        if (empty(str(p, "name"))) {
            err = "姓名为空";
        } else if (str(p, "idCardNo") == null || !str(p, "idCardNo").matches("\\d{17}[\\dXx]")) {
            err = "身份证号格式不正确";
        } else if (empty(str(p, "idCardFrontPic")) || empty(str(p, "idCardBackPic"))) {
            err = "请上传身份证正反面照片";
        } else if (expired(p, "idCardExpireDate")) {
            err = "身份证已过期";
        }
        mark(p, err);
        return err;
    }

    private static String reviewLicense(JsonObject l) {
        String err = null;
        if (empty(str(l, "licenseNo"))) {
            err = "驾驶证号为空";
        } else if (empty(str(l, "licenseCardFrontPic"))) {
            err = "请上传驾驶证照片";
        } else if (expired(l, "licenseExpireDate")) {
            err = "驾驶证已过期";
        }
        mark(l, err);
        return err;
    }

    private static String reviewQualification(JsonObject q) {
        String err = null;
        if (empty(str(q, "qualificationCertificate"))) {
            err = "从业资格证号为空";
        } else if (expired(q, "qualificationCertificateExpireDate")) {
            err = "从业资格证已过期";
        }
        mark(q, err);
        return err;
    }

    /** Checks a vehicle's licence data; sets reviewStatus 3 or 2 with failInfo. */
    static String reviewVehicle(JsonObject v) {
        String err = null;
        String no = str(v, "vehicleNo");
        if (no == null || !no.matches("[\\u4e00-\\u9fa5][A-Z][A-Z0-9]{4,6}[挂学]?")) {
            err = "车牌号格式不正确";
        } else if (empty(str(v, "vehicleLicenseMainPic"))) {
            err = "请上传行驶证主页照片";
        } else if (expired(v, "expireTime")) {
            err = "行驶证已过期";
        } else if (expired(v, "roadTransportExpireDate")) {
            err = "道路运输证已过期";
        }
        v.addProperty("reviewStatus", err == null ? 3 : 2);
        v.addProperty("failInfo", err == null ? "" : err);
        return err;
    }

    private static void mark(JsonObject p, String err) {
        p.addProperty("verifyStatusOrig", err == null ? 3 : 2);
        p.addProperty("verifyStatus", err == null ? 3 : 2);
        p.addProperty("verifyRemark", err == null ? "系统审核通过" : err);
    }

    static boolean expired(JsonObject o, String k) {
        long t = Store.time(o, k);
        return t > 0 && t < Store.now();
    }

    // ------------------------------------------------------------------ document updates

    /** Every dated document of the driver with its expiry, warn level and review state. */
    private static List<JsonObject> documents(Store.Account a) {
        List<JsonObject> out = new ArrayList<>();
        doc(a, out, "1", "1-" + a.id, a.personal, "idCardExpireDate", "idCardNo", null);
        doc(a, out, "2", "2-" + a.id, a.driverLicense, "licenseExpireDate", "licenseNo", null);
        doc(a, out, "3", "3-" + a.id, a.qualification, "qualificationCertificateExpireDate", "qualificationCertificate", null);
        for (JsonObject v : a.vehicles) {
            doc(a, out, "4", "4-" + str(v, "id"), v, "expireTime", "vehicleNo", v);
            doc(a, out, "5", "5-" + str(v, "id"), v, "roadTransportExpireDate", "roadTansportCertificate", v);
        }
        return out;
    }

    private static void doc(Store.Account a, List<JsonObject> out, String mode, String vid, JsonObject src,
                            String expKey, String noKey, JsonObject vehicle) {
        long exp = src == null ? -1 : Store.time(src, expKey);
        if (exp <= 0 || exp == Long.MAX_VALUE) {
            return;
        }
        long days = Math.floorDiv(exp - Store.now(), Store.DAY);
        JsonObject st = a.updates.get(vid);
        JsonObject d = new JsonObject();
        d.addProperty("verificationId", vid);
        d.addProperty("modeType", mode);
        d.addProperty("expireTime", exp);
        d.addProperty("expireDays", String.valueOf(days));
        d.addProperty("warnLevel", days < 0 ? "3" : days <= 7 ? "2" : days <= 30 ? "1" : "0");
        d.addProperty("veriNo", str(src, noKey));
        d.addProperty("name", vehicle != null ? str(vehicle, "vehicleNo") : str(src, "name"));
        int review = days > 30 ? -1 : 0;
        if (st != null && st.has("reviewStatus") && days > 30) {
            review = num(st, "reviewStatus", review);
        } else if (st != null && st.has("reviewStatus") && num(st, "reviewStatus", 0) == 4) {
            review = 4;
        }
        d.addProperty("reviewStatus", review);
        d.addProperty("isIdCard", "1".equals(mode) ? (a.faceVerified ? 1 : 2) : 0);
        d.addProperty("verificationLog", st == null ? null : str(st, "verificationLog"));
        if (vehicle != null) {
            d.addProperty("vehicleId", str(vehicle, "id"));
            d.addProperty("vehicleCategory", str(vehicle, "vehicleCategory"));
        }
        if (st != null && st.has("notified")) {
            d.addProperty("notified", true);
        }
        out.add(d);
    }

    /** Records the review of an updated document and returns its reminder entry. */
    private static JsonObject updated(Store.Account a, String vid, String err) throws Fail {
        JsonObject st = a.updates.computeIfAbsent(vid, k -> new JsonObject());
        st.addProperty("reviewStatus", err == null ? -1 : 4);
        st.addProperty("verificationLog", err);
        st.remove("notified");
        if (err != null) {
            throw new Fail(err);
        }
        for (JsonObject d : documents(a)) {
            if (vid.equals(str(d, "verificationId"))) {
                return d;
            }
        }
        JsonObject d = new JsonObject();
        d.addProperty("verificationId", vid);
        d.addProperty("reviewStatus", -1);
        return d;
    }

    private static String docVehicle(String verificationId) {
        if (verificationId == null) {
            return null;
        }
        int i = verificationId.indexOf('-');
        return i < 0 ? verificationId : verificationId.substring(i + 1);
    }

    // ------------------------------------------------------------------ vehicles and ships

    private static JsonObject saveVehicle(Store.Account a, JsonObject b) throws Fail {
        JsonObject v = empty(str(b, "id")) ? null : vehicle(a, str(b, "id"));
        String no = str(b, "vehicleNo");
        if (v == null) {
            if (empty(no)) {
                throw new Fail("车牌号为空");
            }
            if (anyVehicle(no) != null) {
                throw new Fail("该车辆已被添加");
            }
            v = new JsonObject();
            v.addProperty("id", s.newId());
            v.addProperty("reviewStatus", 0);
            v.addProperty("isDefault", 0);
            v.addProperty("driverId", a.id);
            v.addProperty("vehicleCategory", no.endsWith("挂") ? "2" : "1");
            a.vehicles.add(v);
        }
        b = b.deepCopy();
        b.remove("id");
        Store.merge(v, b);
        boolean hasDefault = false;
        for (JsonObject x : a.vehicles) {
            hasDefault |= x != v && num(x, "isDefault", 0) == 1 && eq(str(x, "vehicleCategory"), str(v, "vehicleCategory"));
        }
        if (!hasDefault || num(b, "isDefault", 0) == 1) {
            for (JsonObject x : a.vehicles) {
                if (eq(str(x, "vehicleCategory"), str(v, "vehicleCategory"))) {
                    x.addProperty("isDefault", 0);
                }
            }
            v.addProperty("isDefault", 1);
        }
        v.addProperty("carrierName", a.name);
        return v;
    }

    private static JsonObject carItem(JsonObject v) {
        JsonObject c = v.deepCopy();
        c.addProperty("id", str(v, "id"));
        c.addProperty("loadWeight", Store.dbl(v, "loadWeight", 0));
        c.addProperty("vehicleTotalLength", Store.dbl(v, "vehicleTotalLength", 0));
        c.addProperty("isDefault", num(v, "isDefault", 0));
        c.addProperty("reviewStatus", num(v, "reviewStatus", 0));
        String type = str(v, "vehicleType") + "";
        for (JsonElement e : arr(s.seed.getAsJsonObject("dict"), "vehicleType")) {
            type += eq(str(e.getAsJsonObject(), "value"), str(v, "vehicleTypeCode")) ? str(e.getAsJsonObject(), "label") : "";
        }
        boolean tractor = "1".equals(str(v, "vehicleCategory")) && type.contains("牵引");
        c.addProperty("isNeedTrailer", tractor && empty(str(v, "trailerNo")) ? "1" : "0");
        return c;
    }

    /** The driver's vehicle that the trailer of this number is linked to, or null. */
    private static JsonObject tractorOf(Store.Account a, String trailerNo) {
        for (JsonObject x : a.vehicles) {
            if (eq(str(x, "trailerNo"), trailerNo)) {
                return x;
            }
        }
        return null;
    }

    static JsonObject vehicle(Store.Account a, String id) {
        if (id == null) {
            return null;
        }
        for (JsonObject v : a.vehicles) {
            if (id.equals(str(v, "id"))) {
                return v;
            }
        }
        return null;
    }

    static JsonObject byNo(Store.Account a, String no) {
        for (JsonObject v : a.vehicles) {
            if (no != null && no.equals(str(v, "vehicleNo"))) {
                return v;
            }
        }
        return null;
    }

    /** The driver's default main vehicle (or the first one). */
    static JsonObject defaultVehicle(Store.Account a) {
        JsonObject first = null;
        for (JsonObject v : a.vehicles) {
            if (!"2".equals(str(v, "vehicleCategory"))) {
                if (num(v, "isDefault", 0) == 1) {
                    return v;
                }
                if (first == null) {
                    first = v;
                }
            }
        }
        return first;
    }

    private static JsonObject anyVehicle(String no) {
        return anyVehicle(no, null);
    }

    private static JsonObject anyVehicle(String no, String id) {
        for (Store.Account o : s.accounts.values()) {
            for (JsonObject v : o.vehicles) {
                if ((no != null && no.equals(str(v, "vehicleNo"))) || (id != null && id.equals(str(v, "id")))) {
                    return v;
                }
            }
        }
        for (JsonElement e : arr(s.seed, "vehicles")) {
            JsonObject v = e.getAsJsonObject();
            if ((no != null && no.equals(str(v, "vehicleNo"))) || (id != null && id.equals(str(v, "id")))) {
                return v;
            }
        }
        return null;
    }

    static JsonObject ship(Store.Account a, String id) {
        for (JsonObject x : a.ships) {
            if (id != null && id.equals(str(x, "id"))) {
                return x;
            }
        }
        return null;
    }

    private static JsonObject saveOwnership(Store.Account a, JsonObject b) throws Fail {
        JsonArray att = arr(b, "attachmentList");
        if (att.size() == 0) {
            throw new Fail("请上传协议照片");
        }
        JsonObject c = a.vehicleContract == null || a.vehicleContract.has("online") ? new JsonObject() : a.vehicleContract;
        Store.merge(c, b);
        boolean std = Boolean.parseBoolean(str(b, "standard", "isStandard")) || "1".equals(str(b, "standard"));
        c.addProperty("isStandard", std);
        c.addProperty("uploadTime", Store.now());
        a.vehicleContract = c;
        return c;
    }

    // ------------------------------------------------------------------ operators and medals

    /**
     * New accounts are invited by the operators the seed marks with bindNewDrivers; drivers the
     * platform already holds have signed their agreement.
     */
    private static void bindSeedOperators(Store.Account a, boolean signed) {
        for (JsonElement e : arr(s.seed, "operators")) {
            JsonObject o = e.getAsJsonObject();
            if (!o.has("bindNewDrivers") || !o.get("bindNewDrivers").getAsBoolean()) {
                continue;
            }
            JsonObject b = new JsonObject();
            b.addProperty("id", String.valueOf(a.id));
            b.addProperty("bindId", String.valueOf(s.newId()));
            b.addProperty("operatorId", str(o, "operatorId"));
            b.addProperty("operatorName", str(o, "operatorName"));
            b.addProperty("operatorMobile", str(o, "operatorMobile"));
            b.addProperty("operatorVerifyStatus", "3");
            b.addProperty("bindStatus", "1");
            long t = Store.now();
            b.addProperty("bindTime", String.valueOf(t));
            b.addProperty("createTime", String.valueOf(t));
            b.addProperty("signExpireTime", t + 3 * Store.DAY);
            b.addProperty("agreementStatus", signed ? "2" : "1");
            b.addProperty("agreementSignStatus", signed ? "已签署" : "待签署");
            b.addProperty("defaultOperatorStatus", a.operators.isEmpty() ? "1" : "0");
            b.addProperty("url", Pages.signUrl("operator", a, str(b, "bindId")));
            a.operators.add(b);
        }
    }

    /** The driver's operator bindings with the remaining signing time brought up to date. */
    static List<JsonObject> operators(Store.Account a) {
        for (JsonObject o : a.operators) {
            long left = (Store.lng(o, "signExpireTime", 0) - Store.now()) / 1000;
            o.addProperty("signRemainSec", "2".equals(str(o, "agreementStatus")) ? 0 : Math.max(0, left));
            o.addProperty("mobile", a.mobile);
            o.addProperty("name", a.name);
        }
        return a.operators;
    }

    /** Medals earned from delivered waybills, by the thresholds in the seed. */
    static List<JsonObject> medals(Store.Account a) {
        List<Long> done = new ArrayList<>();
        for (JsonObject w : WaybillApi.all(a)) {
            if (num(w, "waybillStatus", 0) >= 700 && w.has("unloadingRealTime")) {
                done.add(Store.lng(w, "unloadingRealTime", 0));
            }
        }
        done.sort(null);
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : arr(s.seed, "medals")) {
            JsonObject m = e.getAsJsonObject();
            int need = num(m, "waybills", 1);
            if (done.size() >= need) {
                JsonObject x = Store.based(m).getAsJsonObject();
                x.addProperty("medalId", num(m, "id", 0));
                x.addProperty("createTime", done.get(need - 1));
                x.addProperty("isWear", a.wornMedal != null && a.wornMedal == num(m, "id", 0) ? 1 : 0);
                out.add(x);
            }
        }
        return out;
    }

    private static JsonObject medal(Store.Account a, int id) {
        for (JsonObject m : medals(a)) {
            if (num(m, "id", 0) == id) {
                return m;
            }
        }
        return null;
    }

    // ------------------------------------------------------------------ small helpers

    private static JsonObject pick(JsonObject src, String... keys) {
        JsonObject o = new JsonObject();
        for (String k : keys) {
            if (src.has(k) && !src.get(k).isJsonNull()) {
                o.add(k, src.get(k).deepCopy());
            }
        }
        return o;
    }

    /** A copy with keys renamed pairwise (from, to, from, to ...). */
    private static JsonObject rename(JsonObject src, String... pairs) {
        JsonObject o = src.deepCopy();
        for (int i = 0; i + 1 < pairs.length; i += 2) {
            if (o.has(pairs[i])) {
                o.add(pairs[i + 1], o.remove(pairs[i]));
            }
        }
        return o;
    }

    /** The value of the first named key, else of the object's only field. */
    static String single(JsonObject o, String... keys) {
        String v = str(o, keys);
        if (v == null && o.size() == 1) {
            v = str(o, o.keySet().iterator().next());
        }
        return v;
    }

    static boolean eq(String a, String b) {
        return a != null && a.equals(b);
    }

    static int compareVersion(String a, String b) {
        String[] x = a.split("\\.");
        String[] y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? Store.toInt(x[i], 0) : 0;
            int q = i < y.length ? Store.toInt(y[i], 0) : 0;
            if (p != q) {
                return Integer.compare(p, q);
            }
        }
        return 0;
    }
}
