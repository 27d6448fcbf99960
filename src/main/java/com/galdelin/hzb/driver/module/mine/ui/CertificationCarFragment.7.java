package com.galdelin.hzb.driver.module.mine.ui;

import android.app.Activity;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.galdelin.hzb.driver.common.dialog.CustomProgressDialog;
import com.galdelin.hzb.driver.common.http.MKCallback;
import com.galdelin.hzb.driver.common.http.MKClient;
import com.galdelin.hzb.driver.common.util.PhoneUtils;
import com.galdelin.hzb.driver.common.util.ToastUtil;
import com.galdelin.hzb.driver.common.util.Utils;
import com.galdelin.hzb.driver.databinding.FragmentCertificationCarBinding;
import com.galdelin.hzb.driver.module.base.listener.UploadImageListener;
import com.galdelin.hzb.driver.module.base.ui.BaseViewBindingFragment;
import com.galdelin.hzb.driver.module.mine.bean.CarVerificationRes;
import com.galdelin.hzb.driver.module.mine.bean.PageTriggerEventParams;
import com.galdelin.hzb.driver.module.verify.bean.MainVehicleDto;
import com.galdelin.hzb.driver.module.verify.bean.SaveMainAndTrailerVerifyInfoParams;
import com.galdelin.hzb.driver.module.verify.bean.VehicleTrailerDto;
import com.galdelin.hzb.driver.module.waybill.bean.ResponseArgs;
import java.util.Date;

/**
 * 车辆认证
 */
public class CertificationCarFragment extends BaseViewBindingFragment<FragmentCertificationCarBinding> implements UploadImageListener {
    /**
     * Passed as the request tag, so the tag is the runtime class name.
     */
    protected String TAG = getClass().getName();

    private MainVehicleDto mainVehicle;//主车信息
    private VehicleTrailerDto trailerVehicle;//挂车信息
    private SaveMainAndTrailerVerifyInfoParams carVerifyInfoParams;//上传车辆信息参数

    /**
     * When false, trailer data is still sent, but none of it is validated.
     */
    private boolean hasTrailer;//是否有挂车

    private Activity mActivity;

    /**
     * Reads the form into mainVehicle and trailerVehicle, checks them in a fixed order and submits
     * both in one request. Each check that fails shows one toast and returns, so the user sees one
     * problem at a time, and the order of the checks decides which message comes first. Nothing is
     * sent and no loading dialog is shown until every check passes.
     */
    private void submitCarInfo() {
        //主车信息  参数整理
        Date date = new Date();//当前时间

        // 24 * 60 * 60 * 1000 = 86,400,000 ms, which fits in int arithmetic before it is widened
        // to long. A road transport expiry up to one day in the past still passes. For example, an
        // expiry 12 hours ago is accepted, and one 25 hours ago is rejected.
        long oneDayAgo = (date.getTime() - 24 * 60 * 60 * 1000);  //前一天的时间戳

        // The main phone is stored without trimming, and the same untrimmed text is what isMobile
        // checks.
        String mainVehiclePhone = mViewBinding.etOwnerPhone.getText().toString();
        mainVehicle.setOwnerPhone(mainVehiclePhone);
        // Plates are upper-cased before they are stored and checked, so lower-case letters typed
        // in the form do not fail the format check.
        mainVehicle.setVehicleNo(mViewBinding.etVehicleno.getText().toString().toUpperCase());
        mainVehicle.setVehicleOwner(mViewBinding.etVehicleowner.getText().toString());
        mainVehicle.setVehicleVin(mViewBinding.etVehiclevin.getText().toString());
        mainVehicle.setIssueOrganizations(mViewBinding.etOrg.getText().toString());
        mainVehicle.setLoadWeight(mViewBinding.etLoadweight.getText().toString());
        mainVehicle.setTotalWeight(mViewBinding.etTotalWeight.getText().toString());
        mainVehicle.setQasiTractionWeight(mViewBinding.etQasiTractionWeight.getText().toString());
        mainVehicle.setVehicleWeight(mViewBinding.etVehicleweight.getText().toString());
        // The dimensions are stored as ints, so any text is converted here, before the checks at
        // the empty-dimension step.
        mainVehicle.setVehicleLength(Utils.parseStringToInt(mViewBinding.etVehiclelength.getText().toString()));
        mainVehicle.setVehicleWidth(Utils.parseStringToInt(mViewBinding.etVehiclewidth.getText().toString()));
        mainVehicle.setVehicleHeight(Utils.parseStringToInt(mViewBinding.etVehicleheight.getText().toString()));
        mainVehicle.setEngineNo(mViewBinding.etEngineNo.getText().toString());
        mainVehicle.setIssueNo(mViewBinding.etFileNo.getText().toString());
        mainVehicle.setRoadTansportCertificate(mViewBinding.etTransportNo.getText().toString());
        mainVehicle.setRoadTransportBusinessNo(mViewBinding.etRoadTransportBusinessNo.getText().toString());
        mainVehicle.setOwnerCreditCode(mViewBinding.etOwnerCreditCode.getText().toString());
        mainVehicle.setVehicleBrand(mViewBinding.etBrandModel.getText().toString());
        carVerifyInfoParams.setMainVehicleDto(mainVehicle);

        Log.d("TAGG", "carVerifyInfoParams=>  : " + carVerifyInfoParams.getMainVehicleDto().toString());

        // The picture, owner type, energy type, plate colour, length, type code, date and use type
        // fields are not read from the form in this method. They must already be set on
        // mainVehicle before submit, or these checks stop it.
        if (Utils.isEmpty(mainVehicle.getVehicleLicenseMainPic())) {
            ToastUtil.showShortToast(mActivity, "主车行驶证主页未上传");
            return;
        }
        if (Utils.isEmpty(mainVehicle.getVehicleLicenseSidePic())) {
            ToastUtil.showShortToast(mActivity, "主车行驶证副页未上传");
            return;
        }
        if (Utils.isEmpty(mainVehicle.getInspectAnnuallyPic())) {
            ToastUtil.showShortToast(mActivity, "主车最新年检页未上传");
            return;
        }
        // Owner type must be 0 or 1. A missing value fails here too, which is why the message says
        // it cannot be empty.
        if (!Utils.is0Or1(mainVehicle.getOwnerType())) {
            ToastUtil.showShortToast(mActivity, "主车车辆持有类型不能为空");
            return;
        }

        if (Utils.isEmpty(mainVehicle.getOwnerPhone())) {
            ToastUtil.showShortToast(mActivity, "主车车辆所有人联系电话不能为空");
            return;
        }

        if (!PhoneUtils.isMobile(mainVehiclePhone)) {
            ToastUtil.showShortToast(mActivity, "主车车辆所有人联系电话号码格式错误，请修改");
            return;
        }

        if (Utils.isEmpty(mainVehicle.getVehicleNo())) {
            ToastUtil.showShortToast(mActivity, "未填写主车车牌号，请核实");
            return;
        }

        // The "挂" suffix marks a trailer plate, so the main plate is rejected here before the
        // general plate format check.
        if (mainVehicle.getVehicleNo().endsWith("挂")) {
            ToastUtil.showShortToast(mActivity, "主车车牌号格式不正确");
            return;
        }

        Log.d("TAGG", "VehicleNumber: " + mainVehicle.getVehicleNo() + " " + Utils.isVehicleNumber(mainVehicle.getVehicleNo()));

        if (!Utils.isVehicleNumber(mainVehicle.getVehicleNo())) {
            ToastUtil.showShortToast(mActivity, "主车车牌号格式错误，请核实");
            return;
        }

        if (Utils.isEmpty(mainVehicle.getEnergyType())) {
            ToastUtil.showShortToast(mActivity, "主车车辆能源类型未选择");
            return;
        }

        if (Utils.isEmpty(mainVehicle.getVehiclePlateColorCode())) {
            ToastUtil.showShortToast(mActivity, "主车车牌颜色未选择，请选择");
            return;
        }

        if (Utils.isEmpty(mainVehicle.getVehicleTotalLength())) {
            ToastUtil.showShortToast(mActivity, "主车车长未选择，请选择");
            return;
        }

        if (Utils.isEmpty(mainVehicle.getVehicleTypeCode())) {
            ToastUtil.showShortToast(mActivity, "主车车辆类型未选择，请选择");
            return;
        }

        if (Utils.isEmpty(mainVehicle.getVehicleWeight())) {
            ToastUtil.showShortToast(mActivity, "主车整备质量不能为空");
            return;
        }

        // Kerb weight must be within 1 to 100 tonnes inclusive. The empty case is stopped just
        // above.
        float weight = Utils.parseString2Float(mainVehicle.getVehicleWeight());
        if (weight < 1 || weight > 100) {
            ToastUtil.showShortToast(mActivity, "主车整备质量范围未在1-100吨内");
            return;
        }

        if (Utils.isEmpty(mainVehicle.getVehicleLength()) || Utils.isEmpty(mainVehicle.getVehicleWidth()) || Utils.isEmpty(mainVehicle.getVehicleHeight())) {
            ToastUtil.showShortToast(mActivity, "主车外廓尺寸未填写");
            return;
        }

        // The dimensions were already parsed to int from the form. They are turned back into text
        // here so that isPositiveInteger can reject the values that parsed to zero or below.
        if (!(Utils.isPositiveInteger(String.valueOf(mainVehicle.getVehicleLength())) &&
                Utils.isPositiveInteger(String.valueOf(mainVehicle.getVehicleWidth())) &&
                Utils.isPositiveInteger(String.valueOf(mainVehicle.getVehicleHeight())))) {
            ToastUtil.showShortToast(mActivity, "主车外廓尺寸填写错误");
            return;
        }

        if (Utils.isEmpty(mainVehicle.getIssueOrganizations())) {
            ToastUtil.showShortToast(mActivity, "主车发证机关未填写");
            return;
        }

        if (Utils.isEmpty(mainVehicle.getRegisterTime())) {
            ToastUtil.showShortToast(mActivity, "主车注册日期不能为空");
            return;
        }

        if (Utils.isEmpty(mainVehicle.getIssueTime())) {
            ToastUtil.showShortToast(mActivity, "主车发证日期不能为空");
            return;
        }

        if (Utils.isEmpty(mainVehicle.getExpireTime())) {
            ToastUtil.showShortToast(mActivity, "主车行驶证过期日期不能为空");
            return;
        }

        if (Utils.isEmpty(mainVehicle.getVehicleOwner())) {
            ToastUtil.showShortToast(mActivity, "主车车辆所有人未填写");
            return;
        }

        if (Utils.isEmpty(mainVehicle.getVehicleVin())) {
            ToastUtil.showShortToast(mActivity, "主车车辆识别代码未填写");
            return;
        }

        if (Utils.isEmpty(mainVehicle.getVehicleBrand())) {
            ToastUtil.showShortToast(mActivity, "主车品牌型号不能为空");
            return;
        }

        if (Utils.isEmpty(mainVehicle.getUseType())) {
            ToastUtil.showShortToast(mActivity, "主车使用性质未选择");
            return;
        }

        if (Utils.isEmpty(mainVehicle.getEngineNo())) {
            ToastUtil.showShortToast(mActivity, "主车发动机号码不能为空");
            return;
        }

        // Total weight is optional. An empty string skips the check, and a filled value must be
        // greater than 0 and at most 100 tonnes.
        if (!mainVehicle.getTotalWeight().equals("")) {
            float active_weight = Utils.parseString2Float(mainVehicle.getTotalWeight());
            if (active_weight <= 0 || active_weight > 100) {
                ToastUtil.showShortToast(mActivity, "主车总质量范围未在0-100吨内");
                return;
            }
        }

        // Unlike total and load weight, this range check is not skipped when the field is empty.
        float active_weight2 = Utils.parseString2Float(mainVehicle.getQasiTractionWeight());
        if (active_weight2 <= 0 || active_weight2 > 100) {
            ToastUtil.showShortToast(mActivity, "主车准牵引质量范围未在0-100吨内");
            return;
        }

        if (!mainVehicle.getLoadWeight().equals("")) {
            float active_weight1 = Utils.parseString2Float(mainVehicle.getLoadWeight());
            if (active_weight1 <= 0 || active_weight1 > 100) {
                ToastUtil.showShortToast(mActivity, "主车核定载质量范围未在0-100吨内");
                return;
            }
        }

        if (Utils.isEmpty(mainVehicle.getRoadTransportPic())) {
            ToastUtil.showShortToast(mActivity, "主车道路运输证主页未上传");
            return;
        }

        if (Utils.isEmpty(mainVehicle.getRoadTransportCopyPic())) {
            ToastUtil.showShortToast(mActivity, "主车道路运输证副页未上传");
            return;
        }

        if (Utils.isEmpty(mainVehicle.getRoadTansportCertificate())) {
            ToastUtil.showShortToast(mActivity, "主车道路运输证号未填写");
            return;
        }

        if (Utils.isEmpty(mainVehicle.getRoadTransportBusinessNo())) {
            ToastUtil.showShortToast(mActivity, "主车道路运输经营许可证号未填写");
            return;
        }

        if (Utils.isEmpty(mainVehicle.getRoadTransportExpireDate())) {
            ToastUtil.showShortToast(mActivity, "主车道路运输证有效期未选择");
            return;
        }

        // The stored expiry must be a millisecond timestamp in text form. Long.parseLong throws
        // NumberFormatException on anything else, and the empty case is already stopped by the
        // check above.
        if (Long.parseLong(mainVehicle.getRoadTransportExpireDate()) < oneDayAgo) {
            ToastUtil.showShortToast(mActivity, "主车道路运输证过期");
            return;
        }

        if (Utils.isEmpty(mainVehicle.getPeopleVehiclePic())) {
            ToastUtil.showShortToast(mActivity, "主车辆照片未上传");
            return;
        }

        //挂车信息
        trailerVehicle.setVehicleNo(mViewBinding.etVehiclenoTrailer.getText().toString().toUpperCase());
        trailerVehicle.setVehicleOwner(mViewBinding.etVehicleownerTrailer.getText().toString());
        trailerVehicle.setVehicleVin(mViewBinding.etVehiclevinTrailer.getText().toString());
        trailerVehicle.setIssueOrganizations(mViewBinding.etOrgTrailer.getText().toString());
        trailerVehicle.setLoadWeight(mViewBinding.etLoadweightTrailer.getText().toString());
        trailerVehicle.setTotalWeight(mViewBinding.etTotalWeight.getText().toString());
        trailerVehicle.setQasiTractionWeight(mViewBinding.etQasiTractionWeightTrailer.getText().toString());
        trailerVehicle.setVehicleWeight(mViewBinding.etVehicleweightTrailer.getText().toString());
        trailerVehicle.setVehicleLength(Utils.parseStringToInt(mViewBinding.etVehiclelengthTrailer.getText().toString()));
        trailerVehicle.setVehicleWidth(Utils.parseStringToInt(mViewBinding.etVehiclewidthTrailer.getText().toString()));
        trailerVehicle.setVehicleHeight(Utils.parseStringToInt(mViewBinding.etVehicleheightTrailer.getText().toString()));
        trailerVehicle.setEngineNo(mViewBinding.etEngineNoTrailer.getText().toString());
        trailerVehicle.setIssueNo(mViewBinding.etFileNoTrailer.getText().toString());
        trailerVehicle.setRoadTansportCertificate(mViewBinding.etTransportNoTrailer.getText().toString());
        trailerVehicle.setRoadTransportBusinessNo(mViewBinding.etRoadTransportBusinessNoTrailer.getText().toString());
        trailerVehicle.setOwnerCreditCode(mViewBinding.etOwnerCreditCodeTrailer.getText().toString());
        trailerVehicle.setVehicleBrand(mViewBinding.etBrandModelTrailer.getText().toString());

        // The trailer phone is trimmed before it is stored and checked.
        String trailerPhone = mViewBinding.etOwnerPhoneTrailer.getText().toString().trim();
        trailerVehicle.setOwnerPhone(trailerPhone);

        // The trailer object is attached before hasTrailer is tested, so it is part of every
        // request.
        carVerifyInfoParams.setVehicleTrailerDto(trailerVehicle);//挂车信息

        // The trailer fields are always collected and attached to the request, but they are only
        // validated when hasTrailer is true. Without a trailer, whatever was typed is sent without
        // being checked.
        if (hasTrailer) {

            if (Utils.isEmpty(trailerVehicle.getVehicleLicenseMainPic())) {
                ToastUtil.showShortToast(mActivity, "挂车行驶证主页未上传");
                return;
            }
            if (Utils.isEmpty(trailerVehicle.getVehicleLicenseSidePic())) {
                ToastUtil.showShortToast(mActivity, "挂车行驶证副页未上传");
                return;
            }
            if (Utils.isEmpty(trailerVehicle.getInspectAnnuallyPic())) {
                ToastUtil.showShortToast(mActivity, "挂车最新年检页未上传");
                return;
            }
            if (!Utils.is0Or1(trailerVehicle.getOwnerType())) {
                ToastUtil.showShortToast(mActivity, "挂车车辆持有类型不能为空");
                return;
            }

            if (Utils.isEmpty(trailerVehicle.getOwnerPhone())) {
                ToastUtil.showShortToast(mActivity, "挂车车辆所有人联系电话不能为空");
                return;
            }

            if (!PhoneUtils.isMobile(trailerPhone)) {
                ToastUtil.showShortToast(mActivity, "挂车车辆所有人联系电话号码格式错误，请修改");
                return;
            }

            if (Utils.isEmpty(trailerVehicle.getVehicleNo())) {
                ToastUtil.showShortToast(mActivity, "未填写挂车车牌号，请核实");
                return;
            }
            if (!Utils.isVehicleNumber(trailerVehicle.getVehicleNo())) {
                ToastUtil.showShortToast(mActivity, "挂车车牌号格式错误，请核实");
                return;
            }

            if (Utils.isEmpty(trailerVehicle.getEnergyType())) {
                ToastUtil.showShortToast(mActivity, "挂车车辆能源类型未选择，请选择");
                return;
            }

            if (Utils.isEmpty(trailerVehicle.getVehiclePlateColorCode())) {
                ToastUtil.showShortToast(mActivity, "挂车车牌颜色未选择，请选择");
                return;
            }

            if (Utils.isEmpty(trailerVehicle.getVehicleTotalLength())) {
                ToastUtil.showShortToast(mActivity, "挂车车长未选择，请选择");
                return;
            }

            if (Utils.isEmpty(trailerVehicle.getVehicleTypeCode())) {
                ToastUtil.showShortToast(mActivity, "挂车车辆类型未选择，请选择");
                return;
            }

            if (Utils.isEmpty(trailerVehicle.getVehicleWeight())) {
                ToastUtil.showShortToast(mActivity, "挂车整备质量不能为空");
                return;
            }

            float weight1 = Utils.parseString2Float(trailerVehicle.getVehicleWeight());
            if (weight1 < 1 || weight1 > 100) {
                ToastUtil.showShortToast(mActivity, "挂车整备质量范围未在1-100吨内");
                return;
            }

            if (Utils.isEmpty(trailerVehicle.getVehicleLength()) || Utils.isEmpty(trailerVehicle.getVehicleWidth()) || Utils.isEmpty(trailerVehicle.getVehicleHeight())) {
                ToastUtil.showShortToast(mActivity, "挂车外廓尺寸未填写");
                return;
            }
            if (!(Utils.isPositiveInteger(String.valueOf(trailerVehicle.getVehicleLength())) &&
                    Utils.isPositiveInteger(String.valueOf(trailerVehicle.getVehicleWidth())) &&
                    Utils.isPositiveInteger(String.valueOf(trailerVehicle.getVehicleHeight())))) {
                ToastUtil.showShortToast(mActivity, "挂车外廓尺寸填写错误");
                return;
            }

            if (Utils.isEmpty(trailerVehicle.getIssueOrganizations())) {
                ToastUtil.showShortToast(mActivity, "挂车发证机关未填写");
                return;
            }

            if (Utils.isEmpty(trailerVehicle.getRegisterTime())) {
                ToastUtil.showShortToast(mActivity, "挂车注册日期不能为空");
                return;
            }

            if (Utils.isEmpty(trailerVehicle.getIssueTime())) {
                ToastUtil.showShortToast(mActivity, "挂车发证日期不能为空");
                return;
            }

            if (Utils.isEmpty(trailerVehicle.getExpireTime())) {
                ToastUtil.showShortToast(mActivity, "挂车行驶证过期日期不能为空");
                return;
            }

            if (Utils.isEmpty(trailerVehicle.getVehicleOwner())) {
                ToastUtil.showShortToast(mActivity, "挂车车辆所有人未填写");
                return;
            }

            if (Utils.isEmpty(trailerVehicle.getVehicleVin())) {
                ToastUtil.showShortToast(mActivity, "挂车车辆识别代码未填写");
                return;
            }

            if (Utils.isEmpty(trailerVehicle.getVehicleBrand())) {
                ToastUtil.showShortToast(mActivity, "挂车品牌型号不能为空");
                return;
            }

            if (Utils.isEmpty(trailerVehicle.getUseType())) {
                ToastUtil.showShortToast(mActivity, "挂车使用性质未选择");
                return;
            }

            // The trailer allows 0 tonnes, unlike the main vehicle, whose bound excludes 0. An
            // empty value skips the check.
            if (!trailerVehicle.getTotalWeight().equals("")) {
                float active_weight3 = Utils.parseString2Float(trailerVehicle.getTotalWeight());
                if (active_weight3 < 0.0f || active_weight3 > 100) {
                    ToastUtil.showShortToast(mActivity, "挂车总质量范围未在0-100吨内");
                    return;
                }
            }

            if (!trailerVehicle.getQasiTractionWeight().equals("")) {
                float active_weight4 = Utils.parseString2Float(trailerVehicle.getQasiTractionWeight());
                if (active_weight4 < 0.0f || active_weight4 > 100) {
                    ToastUtil.showShortToast(mActivity, "挂车准牵引质量范围未在0-100吨内");
                    return;
                }
            }

            // Trailer load weight is checked even when it is empty, and it must be within 0 to 100
            // tonnes inclusive.
            float active_weight5 = Utils.parseString2Float(trailerVehicle.getLoadWeight());
            if (active_weight5 < 0.0f || active_weight5 > 100) {
                ToastUtil.showShortToast(mActivity, "挂车核定质量范围未在0-100吨内");
                return;
            }

            if (Utils.isEmpty(trailerVehicle.getRoadTransportPic())) {
                ToastUtil.showShortToast(mActivity, "挂车道路运输证主页未上传");
                return;
            }

            if (Utils.isEmpty(trailerVehicle.getRoadTransportCopyPic())) {
                ToastUtil.showShortToast(mActivity, "挂车道路运输证副页未上传");
                return;
            }

            if (Utils.isEmpty(trailerVehicle.getRoadTansportCertificate())) {
                ToastUtil.showShortToast(mActivity, "挂车道路运输证号未填写");
                return;
            }

            if (Utils.isEmpty(trailerVehicle.getRoadTransportBusinessNo())) {
                ToastUtil.showShortToast(mActivity, "挂车道路运输经营许可证号未填写");
                return;
            }

            if (Utils.isEmpty(trailerVehicle.getRoadTransportExpireDate())) {
                ToastUtil.showShortToast(mActivity, "挂车道路运输证有效期未选择");
                return;
            }

            if (Long.parseLong(trailerVehicle.getRoadTransportExpireDate()) < oneDayAgo) {
                ToastUtil.showShortToast(mActivity, "挂车道路运输证过期");
                return;
            }

            // This runs last in the trailer block, after the plate has passed isVehicleNumber. A
            // trailer plate must end with "挂", while the main plate must not (see the main-plate
            // check).
            if (!(trailerVehicle.getVehicleNo().endsWith("挂"))) {
                ToastUtil.showShortToast(mActivity, "挂车车牌号格式不正确");
                return;
            }
        }

        // Both DTOs are logged here, and the trailer one is always present.
        Log.d("TAGG", "VerifyInfoParams getMainVehicleDto: " + carVerifyInfoParams.getMainVehicleDto().toString());
        Log.d("TAGG", "VerifyInfoParams getVehicleTrailerDto: " + carVerifyInfoParams.getVehicleTrailerDto().toString());

        // The dialog shown here is closed in onComplete.
        CustomProgressDialog.showLoading(mActivity, "提交中...");
        MKClient.getDownloadService().mainAndTrailerVehicle(TAG, carVerifyInfoParams)
                .enqueue(new MKCallback<CarVerificationRes>() {
                    @Override
                    public void onSuccess(CarVerificationRes res) {
                        // The callback can arrive after the user has left the page. Stopping here
                        // avoids starting an activity from a finishing one.
                        if (mActivity.isFinishing()) {
                            return;
                        }
                        //车辆信息上传成功
                        Log.d("TAGG", "mainAndTrailerVehicle onSuccess ");
                        SubmitSuccessActivity.runActivity(mActivity, SubmitSuccessActivity.TYPE_5);
                    }

                    @Override
                    public void onFail(String message, int errorCode) {
                        // No toast and no error report are made for a page that is already
                        // finishing.
                        if (mActivity.isFinishing()) return;
                        ToastUtil.showShortToast(mActivity, message);

                        // Failed submits are reported with page id "4" and trigger event "4-1".
                        // The report carries the request path, the full request serialised with
                        // fastjson, and the server message.
                        PageTriggerEventParams eventParams = new PageTriggerEventParams();
                        eventParams.setPage("4");//页面id
                        eventParams.setTriggerEvent("4-1");//触发事件id

                        ResponseArgs args = new ResponseArgs();
                        args.setUrl("ums/bizVehicle/save/mainAndTrailerVehicle");//地址URL
                        args.setRequestParameters(JSON.toJSONString(carVerifyInfoParams));//请求参数
                        args.setErrorMsg(message);//失败提示语
                        eventParams.setResponseArgs(JSON.toJSONString(args));//请求时的参数和返回值

                        reportError(eventParams);
                    }

                    @Override
                    public void onComplete() {
                        // When the activity is finishing, stopLoading is not called from here.
                        if (mActivity.isFinishing()) {
                            return;
                        }
                        Log.d("TAGG", "mainAndTrailerVehicle onComplete ");
                        CustomProgressDialog.stopLoading();
                    }
                });
    }
}
