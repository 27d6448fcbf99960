/*
 * Declares the HTTP endpoints the driver app calls, as a Retrofit service interface that Retrofit
 * turns into a working client through its create method. Each method maps to one request. The
 * annotation gives the verb and a relative path, which is resolved against the Retrofit base URL.
 * Parameters become query values, path segments, a header or a serialized body. The session token
 * is passed per call in a header literally named HTTP_HEADER_TAG. Most methods return a Call that
 * the caller must execute or enqueue once. The ones returning Observable only work if an RxJava
 * call adapter is registered on the Retrofit instance.
 */
package com.galdelin.hzb.driver.common.http;

import com.galdelin.hzb.driver.common.bean.AppUpgradePOJO;
import com.galdelin.hzb.driver.common.bean.BaseBuilderPOJO;
import com.galdelin.hzb.driver.common.bean.BaseDataPOJO;
import com.galdelin.hzb.driver.common.bean.BaseGenericPOJO;
import com.galdelin.hzb.driver.common.bean.BasePOJO;
import com.galdelin.hzb.driver.common.bean.DataBean;
import com.galdelin.hzb.driver.common.bean.ImageTemporaryUrl;
import com.galdelin.hzb.driver.common.bean.OssInfo;
import com.galdelin.hzb.driver.common.bean.PreLogin;
import com.galdelin.hzb.driver.common.bean.StringDataPOJO;
import com.galdelin.hzb.driver.module.bidding.bean.BiddingHistoryPOJO;
import com.galdelin.hzb.driver.module.bidding.bean.BiddingPOJO;
import com.galdelin.hzb.driver.module.bidding.bean.BiddingParamsBean;
import com.galdelin.hzb.driver.module.bidding.bean.HistoryParamsBean;
import com.galdelin.hzb.driver.module.bidding.bean.OfferParamsBean;
import com.galdelin.hzb.driver.module.bidding.bean.ReceiverPlace;
import com.galdelin.hzb.driver.module.bill.bean.AddDissentParams;
import com.galdelin.hzb.driver.module.bill.bean.BIllDetailPOJO;
import com.galdelin.hzb.driver.module.bill.bean.BillPOJO;
import com.galdelin.hzb.driver.module.bill.bean.BillParams;
import com.galdelin.hzb.driver.module.bill.bean.CancelBillParams;
import com.galdelin.hzb.driver.module.bill.bean.OprateBillParams;
import com.galdelin.hzb.driver.module.carcaptain.bean.CarCaptainListResponse;
import com.galdelin.hzb.driver.module.carcaptain.bean.CarCaptionDefaultRequest;
import com.galdelin.hzb.driver.module.carcaptain.bean.CarCaptionDefaultResponse;
import com.galdelin.hzb.driver.module.complaint.bean.ComplaintDetailPOJO;
import com.galdelin.hzb.driver.module.complaint.bean.ComplaintListParamsBean;
import com.galdelin.hzb.driver.module.complaint.bean.ComplaintPOJO;
import com.galdelin.hzb.driver.module.config.ConfigPOJO;
import com.galdelin.hzb.driver.module.cost.bean.CostPOJO;
import com.galdelin.hzb.driver.module.exception.bean.ExceptionDetailPOJO;
import com.galdelin.hzb.driver.module.exception.bean.ExceptionListParamsBean;
import com.galdelin.hzb.driver.module.exception.bean.ExceptionPOJO;
import com.galdelin.hzb.driver.module.goodssource.bean.CityPOJO;
import com.galdelin.hzb.driver.module.goodssource.bean.GoodsPOJO;
import com.galdelin.hzb.driver.module.goodssource.bean.GoodsSourcePOJO;
import com.galdelin.hzb.driver.module.goodssource.bean.GoodsSourcePOJOShip;
import com.galdelin.hzb.driver.module.goodssource.bean.GrabOrderParams;
import com.galdelin.hzb.driver.module.goodssource.bean.GrabPOJO;
import com.galdelin.hzb.driver.module.goodssource.bean.InfoFeeParams;
import com.galdelin.hzb.driver.module.goodssource.bean.QueryGoodsSourceListParams;
import com.galdelin.hzb.driver.module.goodssource.bean.QueryGoodsSourceListParamsShip;
import com.galdelin.hzb.driver.module.goodssource.bean.TransportAgreementPOJO;
import com.galdelin.hzb.driver.module.home.bean.BannerResponse;
import com.galdelin.hzb.driver.module.home.bean.BidSupplyResponse;
import com.galdelin.hzb.driver.module.home.bean.CarListPOJO;
import com.galdelin.hzb.driver.module.home.bean.DriverInfoPOJO;
import com.galdelin.hzb.driver.module.home.bean.InFoFeePayPOJO;
import com.galdelin.hzb.driver.module.home.bean.ShipDataPOJO;
import com.galdelin.hzb.driver.module.home.bean.ShipDataPara;
import com.galdelin.hzb.driver.module.location.NeedStopListResult;
import com.galdelin.hzb.driver.module.location.SdkProcessPOJO;
import com.galdelin.hzb.driver.module.location.SdkRecordParams;
import com.galdelin.hzb.driver.module.location.SdkRejectPOJO;
import com.galdelin.hzb.driver.module.location.TaxConfigPOJO;
import com.galdelin.hzb.driver.module.login.bean.AgreementPOJO;
import com.galdelin.hzb.driver.module.login.bean.CancellationParams;
import com.galdelin.hzb.driver.module.login.bean.ChangeMobileParams;
import com.galdelin.hzb.driver.module.login.bean.DriverInfoParams;
import com.galdelin.hzb.driver.module.login.bean.DriverInfoResponse;
import com.galdelin.hzb.driver.module.login.bean.LoginPOJO;
import com.galdelin.hzb.driver.module.login.bean.LoginParamsBean;
import com.galdelin.hzb.driver.module.login.bean.PhoneParams;
import com.galdelin.hzb.driver.module.login.bean.UpdatePasswordParams;
import com.galdelin.hzb.driver.module.login.bean.UpdatePhoneNumParams;
import com.galdelin.hzb.driver.module.login.bean.VerifySmsPOJO;
import com.galdelin.hzb.driver.module.login.bean.VerifySmsParams;
import com.galdelin.hzb.driver.module.mine.bean.AgreementResponse;
import com.galdelin.hzb.driver.module.mine.bean.BizWayBillInfoFee;
import com.galdelin.hzb.driver.module.mine.bean.CarVerificationRes;
import com.galdelin.hzb.driver.module.mine.bean.ChangeDriverParams;
import com.galdelin.hzb.driver.module.mine.bean.ChangeDriverResponse;
import com.galdelin.hzb.driver.module.mine.bean.CountermandEvaluateParams;
import com.galdelin.hzb.driver.module.mine.bean.DriveMedalInfoResponse;
import com.galdelin.hzb.driver.module.mine.bean.DriverCardVerificationParams;
import com.galdelin.hzb.driver.module.mine.bean.DriverEvaluateParams;
import com.galdelin.hzb.driver.module.mine.bean.DriverEvaluateResponse;
import com.galdelin.hzb.driver.module.mine.bean.DriverId;
import com.galdelin.hzb.driver.module.mine.bean.DriverIdCardRequest;
import com.galdelin.hzb.driver.module.mine.bean.DriverLicenseRequest;
import com.galdelin.hzb.driver.module.mine.bean.DriverLicenseResponse;
import com.galdelin.hzb.driver.module.mine.bean.DriverProtocolParams;
import com.galdelin.hzb.driver.module.mine.bean.DriverQualificationRequest;
import com.galdelin.hzb.driver.module.mine.bean.DriverVehicleBinding;
import com.galdelin.hzb.driver.module.mine.bean.DriverVerificationRes;
import com.galdelin.hzb.driver.module.mine.bean.EvaluateResponse;
import com.galdelin.hzb.driver.module.mine.bean.IdCardResponse;
import com.galdelin.hzb.driver.module.mine.bean.InviteOwnerRemindResponse;
import com.galdelin.hzb.driver.module.mine.bean.InviteRegister;
import com.galdelin.hzb.driver.module.mine.bean.PageTriggerEventParams;
import com.galdelin.hzb.driver.module.mine.bean.PageTriggerEventResponse;
import com.galdelin.hzb.driver.module.mine.bean.PersonalBotDetailPOJO;
import com.galdelin.hzb.driver.module.mine.bean.PersonalBotVerificationParams;
import com.galdelin.hzb.driver.module.mine.bean.PersonalDetailPOJO;
import com.galdelin.hzb.driver.module.mine.bean.PersonalVerificationParams;
import com.galdelin.hzb.driver.module.mine.bean.PersonalVerifyResultPOJO;
import com.galdelin.hzb.driver.module.mine.bean.QualificationBotVerificationParams;
import com.galdelin.hzb.driver.module.mine.bean.QualificationResponse;
import com.galdelin.hzb.driver.module.mine.bean.QualificationVerificationParams;
import com.galdelin.hzb.driver.module.mine.bean.RefuelRecordParams;
import com.galdelin.hzb.driver.module.mine.bean.RefuelRecordResponse;
import com.galdelin.hzb.driver.module.mine.bean.SetDefaultCarParams;
import com.galdelin.hzb.driver.module.mine.bean.SignStatusResponse;
import com.galdelin.hzb.driver.module.mine.bean.StartPersonalParams;
import com.galdelin.hzb.driver.module.mine.bean.UnbindTrailerParams;
import com.galdelin.hzb.driver.module.mine.bean.UpdateDataResponse;
import com.galdelin.hzb.driver.module.mine.bean.UpdateNotifyResponse;
import com.galdelin.hzb.driver.module.mine.bean.VehicleContract;
import com.galdelin.hzb.driver.module.mine.bean.VehicleLicenseRequest;
import com.galdelin.hzb.driver.module.mine.bean.VehicleLicenseResponse;
import com.galdelin.hzb.driver.module.mine.bean.VehicleOwnerInfo;
import com.galdelin.hzb.driver.module.mine.bean.VehicleProtocol;
import com.galdelin.hzb.driver.module.mine.bean.VehicleRoadRequest;
import com.galdelin.hzb.driver.module.mine.bean.VehicleRoadResponse;
import com.galdelin.hzb.driver.module.mine.bean.VerifyPOJO;
import com.galdelin.hzb.driver.module.mine.bean.ViewEvaluateResponse;
import com.galdelin.hzb.driver.module.mine.bean.WearMedalResponse;
import com.galdelin.hzb.driver.module.verify.bean.CarCaptainResponse;
import com.galdelin.hzb.driver.module.verify.bean.CarCaptainStatusResponse;
import com.galdelin.hzb.driver.module.verify.bean.CarDetailInfo;
import com.galdelin.hzb.driver.module.verify.bean.CarDetailPOJO;
import com.galdelin.hzb.driver.module.verify.bean.CheckVehiclePOJO;
import com.galdelin.hzb.driver.module.verify.bean.DriverStatusPOJO;
import com.galdelin.hzb.driver.module.verify.bean.DriverVerificationParams;
import com.galdelin.hzb.driver.module.verify.bean.DrivingLicenseInfoPOJO;
import com.galdelin.hzb.driver.module.verify.bean.FaceVerifyUrlPOJO;
import com.galdelin.hzb.driver.module.verify.bean.GetFaceUrlParams;
import com.galdelin.hzb.driver.module.verify.bean.LocationResponse;
import com.galdelin.hzb.driver.module.verify.bean.OcrBackCardPOJO;
import com.galdelin.hzb.driver.module.verify.bean.OcrIdcardPOJO;
import com.galdelin.hzb.driver.module.verify.bean.OperatorPartnerResponse;
import com.galdelin.hzb.driver.module.verify.bean.PasswordResponse;
import com.galdelin.hzb.driver.module.verify.bean.QueryFaceVerifyPOJO;
import com.galdelin.hzb.driver.module.verify.bean.RoadTransportInfoPOJO;
import com.galdelin.hzb.driver.module.verify.bean.SaveCarInfoPOJO;
import com.galdelin.hzb.driver.module.verify.bean.SaveCarVerifyInfoParams;
import com.galdelin.hzb.driver.module.verify.bean.SaveMainAndTrailerVerifyInfoParams;
import com.galdelin.hzb.driver.module.verify.bean.SaveShipVerifyInfoParams;
import com.galdelin.hzb.driver.module.verify.bean.ShipDetailPOJO;
import com.galdelin.hzb.driver.module.verify.bean.StartSignContractPOJO;
import com.galdelin.hzb.driver.module.verify.bean.SubmitCarVerifyInfoParams;
import com.galdelin.hzb.driver.module.verify.bean.VehicleLicenseInfoPOJO;
import com.galdelin.hzb.driver.module.verify.bean.WaybillEvaluateResponse;
import com.galdelin.hzb.driver.module.verify.bean.WaybillWeightResponse;
import com.galdelin.hzb.driver.module.wallet.bean.BalancePOJO;
import com.galdelin.hzb.driver.module.wallet.bean.BankCardListPOJO;
import com.galdelin.hzb.driver.module.wallet.bean.BankListPOJO;
import com.galdelin.hzb.driver.module.wallet.bean.BankcardListParams;
import com.galdelin.hzb.driver.module.wallet.bean.BatchPartnerTransferParams;
import com.galdelin.hzb.driver.module.wallet.bean.BatchPartnerTransferResponse;
import com.galdelin.hzb.driver.module.wallet.bean.BillNo;
import com.galdelin.hzb.driver.module.wallet.bean.BindBankcardParams;
import com.galdelin.hzb.driver.module.wallet.bean.CarCaptionPOJO;
import com.galdelin.hzb.driver.module.wallet.bean.CarCaptionParams;
import com.galdelin.hzb.driver.module.wallet.bean.CarCaptionTransferParams;
import com.galdelin.hzb.driver.module.wallet.bean.CardBinDto;
import com.galdelin.hzb.driver.module.wallet.bean.CheckPartnerTransferParams;
import com.galdelin.hzb.driver.module.wallet.bean.CheckPartnerTransferResponse;
import com.galdelin.hzb.driver.module.wallet.bean.CreateWalletPOJO;
import com.galdelin.hzb.driver.module.wallet.bean.ExistWalletBean;
import com.galdelin.hzb.driver.module.wallet.bean.PaymentMsgcodePOJO;
import com.galdelin.hzb.driver.module.wallet.bean.PaymentMsgcodeParams;
import com.galdelin.hzb.driver.module.wallet.bean.TransactionListPOJO;
import com.galdelin.hzb.driver.module.wallet.bean.TransactionListParams;
import com.galdelin.hzb.driver.module.wallet.bean.TransactionNewListParams;
import com.galdelin.hzb.driver.module.wallet.bean.TransactionPOJO;
import com.galdelin.hzb.driver.module.wallet.bean.TransportApply;
import com.galdelin.hzb.driver.module.wallet.bean.TransportPayBean;
import com.galdelin.hzb.driver.module.wallet.bean.UnbindBankcardParams;
import com.galdelin.hzb.driver.module.wallet.bean.WalletAccountInfoBean;
import com.galdelin.hzb.driver.module.wallet.bean.WalletInfoPOJO;
import com.galdelin.hzb.driver.module.wallet.bean.WithdrawParams;
import com.galdelin.hzb.driver.module.waybill.bean.ComplaintParamsBean;
import com.galdelin.hzb.driver.module.waybill.bean.ConchPoundInfoPOJO;
import com.galdelin.hzb.driver.module.waybill.bean.DischargeCargoPOJO;
import com.galdelin.hzb.driver.module.waybill.bean.DischargeCargoParams;
import com.galdelin.hzb.driver.module.waybill.bean.ExceptionParamsBean;
import com.galdelin.hzb.driver.module.waybill.bean.OcrNetWeightRes;
import com.galdelin.hzb.driver.module.waybill.bean.OilGasBean;
import com.galdelin.hzb.driver.module.waybill.bean.PoundImageRes;
import com.galdelin.hzb.driver.module.waybill.bean.RejectWaybillParams;
import com.galdelin.hzb.driver.module.waybill.bean.SaveTraceParams;
import com.galdelin.hzb.driver.module.waybill.bean.SaveWaybillLandedPOJO;
import com.galdelin.hzb.driver.module.waybill.bean.SaveWaybillLandedPoundListParams;
import com.galdelin.hzb.driver.module.waybill.bean.SwitchBean;
import com.galdelin.hzb.driver.module.waybill.bean.TrackSettingRes;
import com.galdelin.hzb.driver.module.waybill.bean.UpdateTruckNoParams;
import com.galdelin.hzb.driver.module.waybill.bean.VehicleNoParams;
import com.galdelin.hzb.driver.module.waybill.bean.WayBillAttachmentParams;
import com.galdelin.hzb.driver.module.waybill.bean.WaybillDetailsBean;
import com.galdelin.hzb.driver.module.waybill.bean.WaybillDetailsBeanShip;
import com.galdelin.hzb.driver.module.waybill.bean.WaybillPOJO;
import com.galdelin.hzb.driver.module.waybill.bean.WaybillPOJOShip;
import com.galdelin.hzb.driver.module.waybill.bean.WaybillParamsBean;
import com.galdelin.hzb.driver.module.waybill.bean.WaybillPoundInfoPOJO;
import com.galdelin.hzb.driver.module.waybill.bean.WaybillPoundInfoParam;
import com.galdelin.hzb.driver.module.waybill.bean.WaybillVoidParams;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/**
 * 类 说 明：下载接口
*/
public interface IDownloadService {
    /**
     * 方法功能描述：下载 api
     *
     * @param fileUrl
     * @return retrofit2.Call<okhttp3.ResponseBody>
     */
    @Streaming
    @GET
    Call<ResponseBody> download(@Url String fileUrl);

    /**
     * Looks up receiver data for an order by its numeric id. The id is a primitive int, so it is
     * sent as the id query parameter on every call, including 0. The token goes in the
     * HTTP_HEADER_TAG header, and Retrofit omits that header entirely when the string is null.
     */
    @GET("bizApi/bizOrder/getReceiverData")
    Call<ReceiverPlace> getReceiverData(@Header("HTTP_HEADER_TAG") String token,
                                        @Query("id") int id);

    //查询指运地
    @GET("bizApi/bizWaybill/WayBillOrderReceiverData")
    Call<ReceiverPlace> wayBillOrderReceiverData(@Header("HTTP_HEADER_TAG") String token,
                                                                @Query("id") int id);
    //查询指运地
    @GET("bizApi/bizShipWaybill/WayBillOrderReceiverData")
    Call<ReceiverPlace> wayBillOrderReceiverShipData(@Header("HTTP_HEADER_TAG") String token,
                                                                @Query("id") int id);
    /**
     * Fetches the list of verification updates for the current user. The token header is the only
     * input, so the server can work out whose list to return only from that header.
     */
    @GET("ums/verificationUpdate/queryUpdateList")
    Call<UpdateDataResponse> queryUpdateList(@Header("HTTP_HEADER_TAG") String token);

    /**
     * Reads pending verification-update notifications. Its response type is UpdateNotifyResponse,
     * the same one that updateNotifyStatus and queryUpdateRecord return, so one parsing path on
     * the caller side can handle all three.
     */
    @GET("ums/verificationUpdate/queryUpdateNotify")
    Call<UpdateNotifyResponse> queryUpdateNotify(@Header("HTTP_HEADER_TAG") String token);

    /**
     * Sends verificationId and modeType as query parameters on a GET. A null String for either one
     * makes Retrofit leave that parameter off the URL rather than send an empty value. For
     * example, a null modeType yields only ?verificationId=... on the request.
     */
    @GET("ums/verificationUpdate/updateNotifyStatus")
    Call<UpdateNotifyResponse> updateNotifyStatus(@Header("HTTP_HEADER_TAG") String token
            ,@Query("verificationId") String verificationId ,@Query("modeType") String modeType);

    /**
     * Queries the verification update record history for the current token. Its response is parsed
     * into UpdateNotifyResponse, like the two calls above it.
     */
    @GET("ums/verificationUpdate/queryUpdateRecord")
    Call<UpdateNotifyResponse> queryUpdateRecord(@Header("HTTP_HEADER_TAG") String token);
    //查询省市区
    @GET("sysApi/area/all")
    Call<CityPOJO> getCityList(@Header("HTTP_HEADER_TAG") String token);

    /**
     * Requests an SMS code for driver login. mobile, captchaToken and sign go out as query
     * parameters in that order, and Retrofit URL-encodes each value. Any one passed as null is
     * dropped from the query string instead of being sent empty.
     */
    @GET("ums/captcha/driverLoginSms")
    Call<BasePOJO> getSmsCaptcha(@Header("HTTP_HEADER_TAG") String HTTP_HEADER_TAG,
                                         @Query("mobile") String mobile,
                                         @Query("captchaToken") String captchaToken,
                                         @Query("sign") String sign);

    @POST("ums/driver/changeDriverMobile")
    Call<BasePOJO> changeDriverMobile(@Header("HTTP_HEADER_TAG") String HTTP_HEADER_TAG,
                                               @Body ChangeMobileParams params);

    //省级运营商查询待签约承运合作协议
    @GET("ums/driver/getOperatorAgreementSigning")
    Call<OperatorPartnerResponse> getOperatorAgreementSigning(@Header("HTTP_HEADER_TAG") String token);

    /**
     * Returns the signing status of the operator agreement as CarCaptainStatusResponse. The call
     * takes no query or body, so the result depends only on the token header.
     */
    @GET("ums/driver/getOperatorAgreementSignStatus")
    Call<CarCaptainStatusResponse> getOperatorAgreementSignStatus(@Header("HTTP_HEADER_TAG") String token);

    //拉取省级运营商信息
    @GET("ums/driver/getOperator")
    Call<CarCaptainResponse> getOperator(@Header("HTTP_HEADER_TAG") String token);

    //分页查询运营商列表
    @GET("ums/driver/getOperatorList")
    Call<CarCaptainListResponse> getOperatorList(@Header("HTTP_HEADER_TAG") String token,
                                                 @Query("pageNum") int pageNum,
                                                 @Query("pageSize") int pageSize);

    //设置默认运营商
    @POST("ums/driver/defaultOperatorSetting")
    Call<CarCaptionDefaultResponse> defaultOperatorSetting(@Header("HTTP_HEADER_TAG") String token,
                                                           @Body CarCaptionDefaultRequest params);

    /**
     * Posts the login request built from LoginParamsBean. The header value is whatever string the
     * caller holds before logging in, and it is omitted if null. The parsed LoginPOJO is the
     * caller's source for any token used by later calls.
     */
    @POST("ums/login/driver")
    Call<LoginPOJO> login(@Header("HTTP_HEADER_TAG") String HTTP_HEADER_TAG, @Body LoginParamsBean params);

    /**
     * Posts UpdatePhoneNumParams to change the driver's mobile number. A plain BasePOJO comes
     * back, so success or failure must be read from the fields of that base response.
     */
    @POST("ums/driver/updateDriverMobile")
    Call<BasePOJO> updatePhone(@Header("HTTP_HEADER_TAG") String HTTP_HEADER_TAG,
                                          @Body UpdatePhoneNumParams params);

    /**
     * 获取手机验证码
     *
     * @param HTTP_HEADER_TAG
     * @param captchaToken
     * @param mobile
     * @return
     */
    @GET("ums/captcha/sms")
    Call<BasePOJO> getSms(@Header("HTTP_HEADER_TAG") String HTTP_HEADER_TAG,
                                   @Query("captchaToken") String captchaToken,
                                   @Query("mobile") String mobile, @Query("reset") boolean reset);

    /**
     * Gets tax-source configuration for a waybill. env and waybillNo are both query parameters,
     * and either one is left off the URL when passed as null.
     */
    @GET("ums/taxSource/config")
    Call<TaxConfigPOJO> getTaxSourceConfig(@Header("HTTP_HEADER_TAG") String HTTP_HEADER_TAG,
                                              @Query("env") String env,
                                           @Query("waybillNo") String waybillNo);



    /**
     * The annotation applies to the verifySms declaration split across the next two lines. It
     * posts VerifySmsParams and parses the reply into VerifySmsPOJO, a type that several other
     * methods in this interface also reuse.
     */
    @POST("ums/captcha/smsVerify")
    Call<VerifySmsPOJO>
    verifySms(@Header("HTTP_HEADER_TAG") String HTTP_HEADER_TAG, @Body VerifySmsParams params);

    /**
     * Posts UpdatePasswordParams to the forgotten-password reset endpoint. The result is a bare
     * BasePOJO, with no data beyond the common response fields.
     */
    @POST("ums/login/modifyPwdByForget")
    Call<BasePOJO>
    updatePassword(@Header("HTTP_HEADER_TAG") String HTTP_HEADER_TAG, @Body UpdatePasswordParams params);

    /**
     * Asks whether the given mobile number needs or allows a password change. The mobile string is
     * the only query parameter, and the response is PasswordResponse.
     */
    @GET("ums/login/isModifyPwd")
    Call<PasswordResponse> isModifyPwd(@Header("HTTP_HEADER_TAG") String HTTP_HEADER_TAG, @Query("mobile") String mobile);

    //校验司机信息
    @POST("ums/driver/validateDriverInfo")
    Call<DriverInfoResponse>
    validateDriverInfo(@Header("HTTP_HEADER_TAG") String HTTP_HEADER_TAG, @Body DriverInfoParams params);

    /**
     * 业务接口定义
     */

    @POST("bizApi/bizWaybill/operatorWaybill")
    Call<BasePOJO>
    operatorWaybill(@Header("HTTP_HEADER_TAG") String HTTP_HEADER_TAG, @Body CancelBillParams params);

    /**
     * Gets an OilGasBean for a refuel login by sending phone and refuelWaybillNo as query
     * parameters. Null values are skipped, so passing only a phone gives a URL with just
     * ?phone=....
     */
    @GET("bizApi/bizWaybill/getFetchLoginUrl")
    Call<OilGasBean>
    getFetchLoginUrl(@Header("HTTP_HEADER_TAG") String HTTP_HEADER_TAG
            , @Query("phone") String phone
            , @Query("refuelWaybillNo") String refuelWaybillNo);

    //运单加油记录
    @POST("bizApi/waybillRefuel/waybillRefuelRecord")
    Call<RefuelRecordResponse>
    waybillRefuelRecord(@Header("HTTP_HEADER_TAG") String HTTP_HEADER_TAG
            , @Body RefuelRecordParams params);

    //查询运单重量
    @GET("bizApi/bizWaybill/waybillWeight")
    Call<WaybillWeightResponse>
    waybillWeight(@Header("HTTP_HEADER_TAG") String HTTP_HEADER_TAG
            , @Query("waybillNo") String waybillNo);

    /**
     * 驾驶证ocr识别
     *
     * @param HTTP_HEADER_TAG
     * @param image
     * @return
     */
    @GET("bizApi/ocr/drivingLicense")
    Call<DrivingLicenseInfoPOJO>
    ocrDrivingLicense(@Header("HTTP_HEADER_TAG") String HTTP_HEADER_TAG
            , @Query("imageUrl") String image
            , @Query("side") String side);

    /**
     * Submits an image URL for net-weight OCR. Retrofit URL-encodes the imageUrl query value, so a
     * full URL containing ?, & or / characters arrives at the server as one intact parameter
     * rather than splitting the query string.
     */
    @GET("bizApi/ocr/ehAiNetWeightOcr")
    Call<OcrNetWeightRes>
    ehAiNetWeightOcr(@Header("HTTP_HEADER_TAG") String HTTP_HEADER_TAG
            , @Query("imageUrl") String image);

    /**
     * 身份证ocr识别
     *
     * @param HTTP_HEADER_TAG
     * @param imageFront
     * @param imageEnd
     * @return
     */
    @GET("bizApi/ocr/idcard")
    Call<OcrIdcardPOJO>
    ocrIdcard(@Header("HTTP_HEADER_TAG") String HTTP_HEADER_TAG
            , @Query("frontImageUrl") String imageFront
            , @Query("endImageUrl") String imageEnd);

    /**
     * 道路运输证ocr识别
     *
     * @param HTTP_HEADER_TAG
     * @param image
     * @return
     */
    @GET("bizApi/ocr/roadTransport")
    Call<RoadTransportInfoPOJO>
    ocrRoadTransport(@Header("HTTP_HEADER_TAG") String HTTP_HEADER_TAG
            , @Query("imageUrl") String image);

    /**
     * 行驶证ocr识别
     *
     * @param HTTP_HEADER_TAG
     * @param image
     * @return
     */
    @GET("bizApi/ocr/vehicleLicense")
    Call<VehicleLicenseInfoPOJO>
    ocrVehicleLicense(@Header("HTTP_HEADER_TAG") String HTTP_HEADER_TAG
            , @Query("imageUrl") String image
            , @Query("side") String side);

    /**
     * 银行卡ocr识别
     *
     * @param HTTP_HEADER_TAG
     * @param image
     * @return
     */
    @GET("bizApi/ocr/bankCard")
    Call<OcrBackCardPOJO>
    bankCard(@Header("HTTP_HEADER_TAG") String HTTP_HEADER_TAG
            , @Query("imageUrl") String image);

    /**
     * Loads the current driver's info as DriverInfoPOJO using only the token header.
     * queryShipDriverInfo parses into the same response type from a different path.
     */
    @GET("ums/driver/info")
    Call<DriverInfoPOJO>
    queryDriverInfo(@Header("HTTP_HEADER_TAG") String HTTP_HEADER_TAG);

    /**
     * 认证资料详情
     */
    @GET("ums/driver/verification/detail")
    Call<PersonalDetailPOJO>
    getVerifyDetail(@Header("HTTP_HEADER_TAG") String HTTP_HEADER_TAG);


    /**
     * 船人认证资料详情
     */
    @GET("ums/shipUser/getDetailsById")
    Call<BaseGenericPOJO<PersonalBotDetailPOJO>>
    getShipUserDetails(@Header("HTTP_HEADER_TAG") String HTTP_HEADER_TAG);


    /**
     * 认证状态
     *
     * @param HTTP_HEADER_TAG
     * @param roleType
     * @return
     */
    @GET("ums/driver/status")
    Call<DriverStatusPOJO>
    getDriverStatus(@Header("HTTP_HEADER_TAG") String HTTP_HEADER_TAG
            , @Query("roleType") String roleType);

    /**
     * 查询车辆信息
     *
     * @param HTTP_HEADER_TAG
     * @param vehicleId
     * @return
     */
    @GET("ums/bizVehicle/detail")
    Call<CarDetailPOJO>
    queryVehicleDetail(@Header("HTTP_HEADER_TAG") String HTTP_HEADER_TAG
            , @Query("vehicleId") String vehicleId);

    /**
     * 船方查询船舶列表
     * @param HTTP_HEADER_TAG
     * @param shipUserId
     * @return
     */
    @GET("ums/ship/list")
    Call<ShipDataPOJO>
    getDriverShipList(@Header("HTTP_HEADER_TAG") String HTTP_HEADER_TAG
            , @Query("shipUserId") String shipUserId);

    /**
     * 查询船舶信息
     *
     * @param HTTP_HEADER_TAG
     * @param id
     * @return
     */
    @GET("ums/ship/info/{id}")
    Call<ShipDetailPOJO>
    queryShipDetail(@Header("HTTP_HEADER_TAG") String HTTP_HEADER_TAG
            , @Path("id") String id);

    /**
     * 查询车辆信息
     *
     * @param HTTP_HEADER_TAG
     * @param vehicleNo
     * @return
     */
    @GET("ums/bizVehicle/selectDetailByVehicleNo")
    Call<CarDetailInfo>
    selectDetailByVehicleNo(@Header("HTTP_HEADER_TAG") String HTTP_HEADER_TAG
            , @Query("vehicleNo") String vehicleNo);
    /**
     * 发送短信
     *
     * @param HTTP_HEADER_TAG
     * @param mobile
     * @return
     */
    @GET("ums/captcha/sms/sendChangeMobileSms")
    Call<VerifySmsPOJO> sendChangeMobileSms(@Header("HTTP_HEADER_TAG") String HTTP_HEADER_TAG
            , @Query("mobile") String mobile);

    /**
     * 发送更换手机号验证码
     *
     * @param HTTP_HEADER_TAG
     * @param params
     * @return
     */
    @POST("ums/driver/sendChangeMobileCode")
    Call<VerifySmsPOJO> sendChangeMobileCode(@Header("HTTP_HEADER_TAG") String HTTP_HEADER_TAG
            , @Body PhoneParams params);


    /**
     * 查询车辆信息
     *
     * @param HTTP_HEADER_TAG
     * @param vehicleNo
     * @return
     */
    @GET("ums/bizVehicle/checkVehicle")
    Call<CheckVehiclePOJO>
    checkVehicle(@Header("HTTP_HEADER_TAG") String HTTP_HEADER_TAG
            , @Query("vehicleNo") String vehicleNo);

    /**
     * 选择默认车辆
     *
     * @param HTTP_HEADER_TAG
     * @param params
     * @return
     */
    @POST("ums/bizVehicle/editDefault")
    Call<BasePOJO>
    setDefaultVehicle(@Header("HTTP_HEADER_TAG") String HTTP_HEADER_TAG
            , @Body SetDefaultCarParams params);


    /**
     * 选择默认船舶
     *
     * @param HTTP_HEADER_TAG
     * @param id
     * @return
     */
    @GET("ums/ship/setDefaultValue")
    Call<ShipDataPara>
    setDefaultShip(@Header("HTTP_HEADER_TAG") String HTTP_HEADER_TAG
            , @Query("id") Integer id);

    /**
     * 查询车辆最后位置
     *
     * @param HTTP_HEADER_TAG
     * @return
     */
    @GET("bizApi//vehicle/vehicleLastLocationByMobile")
    Call<LocationResponse>
    vehicleLastLocationByMobile(@Header("HTTP_HEADER_TAG") String HTTP_HEADER_TAG);

    /**
     * 申请分佣
     *
     * @param tokenObj
     * @return
     */
    @POST("bizApi/transportPay/apply")
    Call<TransportApply>
    transportPayApply(@Header("HTTP_HEADER_TAG") String tokenObj, @Body TransportPayBean bean);

    /**
     * 抢单
     *
     * @param tokenObj
     * @param params
     * @return
     */
    @POST("bizApi/bizOrder/grab")
    Call<GrabPOJO>
    grabOrder(@Header("HTTP_HEADER_TAG") String tokenObj, @Body GrabOrderParams params);

    /**
     * 船端抢单
     *
     * @param tokenObj
     * @param params
     * @return
     */
    @POST("bizApi/bizShipOrder/grab")
    Call<GrabPOJO>
    grabShipOrder(@Header("HTTP_HEADER_TAG") String tokenObj, @Body GrabOrderParams params);

    /**
     * 结算费用明细
     *
     * @param tokenObj
     * @return
     */
    @POST("bizApi/transportPay/transport")
    Call<BasePOJO>
    transportPayTransport(@Header("HTTP_HEADER_TAG") String tokenObj, @Body BillNo bean);


    /*******************生命周期模块开始*******************************************************************/

    @GET("bizApi/bizWaybillPayment/carrierPayment")
    Call<CostPOJO>
    getCostList(@Header("HTTP_HEADER_TAG") String HTTP_HEADER_TAG
            , @QueryMap Map<String, Object> param);

    /*******************钱包模块开始*******************************************************************/

    /**
     * 创建钱包
     *
     * @param tokenObj
     * @return
     */
    @POST("pay/wallet/create")
    Call<CreateWalletPOJO>
    createWallet(@Header("HTTP_HEADER_TAG") String tokenObj, @Body WalletAccountInfoBean bean);

    /**
     * 合伙人转账账单列表
     *
     * @param tokenObj
     * @return
     */
    @POST("bizApi/transportPay/partnerTransferBillList")
    Call<CarCaptionPOJO> partnerTransferBillList(@Header("HTTP_HEADER_TAG") String tokenObj
            , @Body CarCaptionParams bean);

    /**
     * @param tokenObj
     * @param params
     * @return
     */
    @POST("bizApi/transportPay/partnerTransfer")
    Call<TransportApply> partnerTransfer(@Header("HTTP_HEADER_TAG") String tokenObj
            , @Body CarCaptionTransferParams params);

    /**
     * 获取钱包信息
     *
     * @param tokenObj
     * @param userId
     * @param userType
     * @return
     */
    @GET("pay/wallet/info")
    Call<WalletInfoPOJO>
    getWalletInfo(@Header("HTTP_HEADER_TAG") String tokenObj,
                  @Query("userId") int userId, @Query("userType") String userType);

    /**
     * 获取钱包余额
     *
     * @param tokenObj
     * @param mbrNo
     * @return
     */
    @GET("pay/wallet/balance")
    Call<BalancePOJO>
    getWalletBalance(@Header("HTTP_HEADER_TAG") String tokenObj,
                     @Query("mbrNo") String mbrNo);

    /**
     * 交易明细列表
     *
     * @param tokenObj
     * @param bean
     * @return
     */
    @POST("pay/payment/transaction/list")
    Call<TransactionListPOJO> getTransactionList(@Header("HTTP_HEADER_TAG") String tokenObj, @Body TransactionListParams bean);

    /**
     * 交易明细列表
     *
     * @param tokenObj
     * @param bean
     * @return
     */
    @POST("pay/payment/transactionNew/list")
    Call<TransactionPOJO> getTransactionNewList(@Header("HTTP_HEADER_TAG") String tokenObj, @Body TransactionNewListParams bean);


    /**
     * 获取支付验证码
     *
     * @param tokenObj
     * @param bean
     * @return
     */
    @POST("pay/payment/msgCode")
    Call<PaymentMsgcodePOJO> getPaymentMsgcode(@Header("HTTP_HEADER_TAG") String tokenObj, @Body PaymentMsgcodeParams bean);

    /**
     * 提现
     *
     * @param tokenObj
     * @param bean
     * @return
     */
    @POST("pay/payment/withDrawCash")
    Call<BasePOJO> withDraw(@Header("HTTP_HEADER_TAG") String tokenObj, @Body WithdrawParams bean);

    /**
     * 获取绑定银行卡列表
     *
     * @param tokenObj
     * @param bean
     * @return
     */
    @POST("pay/wallet/bankcard/list")
    Call<BankCardListPOJO> getBankcardList(@Header("HTTP_HEADER_TAG") String tokenObj, @Body BankcardListParams bean);

    /**
     * 获取银行列表
     *
     * @param tokenObj
     * @param bean
     * @return
     */
    @POST("pay/wallet/unionpayDict")
    Call<BankListPOJO> getBankList(@Header("HTTP_HEADER_TAG") String tokenObj, @Body CardBinDto bean);

    /**
     * 绑定银行卡
     *
     * @param tokenObj
     * @param bean
     * @return
     */
    @POST("pay/wallet/bankcard/bind")
    Call<BasePOJO> bindBankcard(@Header("HTTP_HEADER_TAG") String tokenObj, @Body BindBankcardParams bean);

    /**
     * 解绑银行卡
     *
     * @param tokenObj
     * @param bean
     * @return
     */
    @POST("pay/wallet/bankcard/unbind")
    Call<BasePOJO> unbindBankcard(@Header("HTTP_HEADER_TAG") String tokenObj, @Body UnbindBankcardParams bean);

    /**
     * 确认用同一身份绑卡
     *
     * @param tokenObj
     * @param bean
     * @return
     */
    @POST("pay/wallet/useExistWallet")
    Call<BasePOJO> useExistWallet(@Header("HTTP_HEADER_TAG") String tokenObj, @Body ExistWalletBean bean);

    /**
     * 佩戴勋章
     *
     * @param tokenObj
     * @return
     */
    @POST("ums/login/wearMedal")
    Call<WearMedalResponse> wearMedal(@Header("HTTP_HEADER_TAG") String tokenObj, @Query("medalId") int medalId);

    /**
     * @param tokenObj
     * @param bean
     * @return
     */
    @POST("ums/pageTriggerEvent/insertPageTriggerEvent")
    Call<PageTriggerEventResponse> insertPageTriggerEvent(@Header("HTTP_HEADER_TAG") String tokenObj
            , @Body PageTriggerEventParams bean);

    /*******************钱包模块结束*******************************************************************/

    /*******************协议模块开始*******************************************************************/

    /**
     * 显示货源下的协议
     */
    @GET("bizApi/agreement/transport")
    Call<TransportAgreementPOJO> showTransportAgreement(@Header("HTTP_HEADER_TAG") String tokenObj,
                                                        @Query("orderNo") String orderNo,
                                                        @Query("unitPrice") double unitPrice,
                                                        @Query("weight") double weight);

    /**
     * 获取货源下的协议
     */
    @GET("bizApi/agreement/detail")
    Call<AgreementPOJO> getAgreementDetail(@Header("HTTP_HEADER_TAG") String token,
                                           @Query("type") int type);

    /*******************协议模块结束*******************************************************************/

    /*******************招标模块开始*******************************************************************/


    //投标
    @POST("bizApi/bizBidding/add")
    Call<BasePOJO>
    addBidding(@Header("HTTP_HEADER_TAG") String HTTP_HEADER_TAG, @Body OfferParamsBean params);

    //投标列表
    @POST("bizApi/bizBidding/app/orderList")
    Call<BiddingPOJO>
    getOrderList(@Header("HTTP_HEADER_TAG") String HTTP_HEADER_TAG, @Body BiddingParamsBean params);

    //查询招标补货货源详情
    @POST("bizApi/bizBidding/queryBidSupplyInfo")
    Call<BidSupplyResponse> queryBidSupplyInfo(@Header("HTTP_HEADER_TAG") String HTTP_HEADER_TAG);

    //确定招标计划接单
    @POST("bizApi/bizBidding/confirmBidSupply")
    Call<BidSupplyResponse> confirmBidSupply(@Header("HTTP_HEADER_TAG") String HTTP_HEADER_TAG, @Query("id")int id);

    //投标历史列表
    @POST("bizApi/bizBidding/historyList")
    Call<BiddingHistoryPOJO>
    historyList(@Header("HTTP_HEADER_TAG") String HTTP_HEADER_TAG, @Body HistoryParamsBean params);

    /*******************招标模块结束*******************************************************************/


    /*******************bot模块开始*******************************************************************/

    /**
     * 个人资料认证
     * @param HTTP_HEADER_TAG
     * @param params
     * @return
     */
    @POST("ums/driver/personal/verification")
    Call<PersonalVerifyResultPOJO>
    personalVerification(@Header("HTTP_HEADER_TAG") String HTTP_HEADER_TAG
            , @Body PersonalVerificationParams params);

    /**
     * 司机认证
     * @param HTTP_HEADER_TAG
     * @param params
     * @return
     */
    @POST("ums/driver/personal/driverVerification")
    Call<DriverVerificationRes>
    driverVerification(@Header("HTTP_HEADER_TAG") String HTTP_HEADER_TAG
            , @Body DriverVerificationParams params);

    /**
     * 船人个人资料认证
     * @param HTTP_HEADER_TAG
     * @param params
     * @return
     */
    @POST("ums/shipUser/personal/verification")
    Call<PersonalVerifyResultPOJO>
    personalBotVerification(@Header("HTTP_HEADER_TAG") String HTTP_HEADER_TAG
            , @Body PersonalBotVerificationParams params);


    /**
     * 船方上传适航证认证
     */
    @POST("ums/shipUser/adaptationCertificate/verification")
    Call<BasePOJO>
    adaptationCertificate(@Header("HTTP_HEADER_TAG") String HTTP_HEADER_TAG
            , @Body QualificationBotVerificationParams params);


    /**
     * 上传司机头像
     * @param HTTP_HEADER_TAG
     * @param params
     * @return
     */
    @GET("ums/driver/uploadDriverHeaderPortrait")
    Call<BasePOJO>
    getDriverHeaderPortrait(@Header("HTTP_HEADER_TAG") String HTTP_HEADER_TAG
            , @Query("fileName") String params);



    /**
     * 司机资质认证
     * @param HTTP_HEADER_TAG
     * @param params
     * @return
     */
    @POST("ums/driver/qualification/verification")
    Call<BasePOJO>
    qualificationVerification(@Header("HTTP_HEADER_TAG") String HTTP_HEADER_TAG
            , @Body QualificationVerificationParams params);

    /**
     * 司机身份证信息填写接口
     *
     * @param HTTP_HEADER_TAG
     * @param params
     * @return
     */
    @POST("ums/driverIdCard/save")
    Call<UpdateNotifyResponse>
    saveDriverIdCard(@Header("HTTP_HEADER_TAG") String HTTP_HEADER_TAG
            , @Body DriverIdCardRequest params);

    /**
     * 上传修改信息时查看
     *
     * @param HTTP_HEADER_TAG
     * @param verificationId
     * @return
     */
    @GET("ums/driverIdCard/info/{verificationId}")
    Call<IdCardResponse>
    driverIdCard(@Header("HTTP_HEADER_TAG") String HTTP_HEADER_TAG
            , @Path("verificationId") String verificationId);

    /**
     * 司机驾驶证信息填写接口
     *
     * @param HTTP_HEADER_TAG
     * @param params
     * @return
     */
    @POST("ums/driverLicense/save")
    Call<UpdateNotifyResponse>
    saveDriverLicense(@Header("HTTP_HEADER_TAG") String HTTP_HEADER_TAG
            , @Body DriverLicenseRequest params);

    /**
     * 上传修改信息时查看
     *
     * @param HTTP_HEADER_TAG
     * @param verificationId
     * @return
     */
    @GET("ums/driverLicense/info/{verificationId}")
    Call<DriverLicenseResponse>
    driverLicense(@Header("HTTP_HEADER_TAG") String HTTP_HEADER_TAG
            , @Path("verificationId") String verificationId);

    /**
     * 司机资质信息填写接口
     *
     * @param HTTP_HEADER_TAG
     * @param params
     * @return
     */
    @POST("ums/driverQualification/save")
    Call<UpdateNotifyResponse>
    saveDriverQualification(@Header("HTTP_HEADER_TAG") String HTTP_HEADER_TAG
            , @Body DriverQualificationRequest params);

    /**
     * 上传修改信息时查看
     *
     * @param HTTP_HEADER_TAG
     * @param verificationId
     * @return
     */
    @GET("ums/driverQualification/info/{verificationId}")
    Call<QualificationResponse>
    driverQualification(@Header("HTTP_HEADER_TAG") String HTTP_HEADER_TAG
            , @Path("verificationId") String verificationId);

    /**
     * 车辆行驶证信息填写接口
     *
     * @param HTTP_HEADER_TAG
     * @param params
     * @return
     */
    @POST("ums/vehicleLicense/save")
    Call<UpdateNotifyResponse>
    saveVehicleLicense(@Header("HTTP_HEADER_TAG") String HTTP_HEADER_TAG
            , @Body VehicleLicenseRequest params);

    /**
     * 上传修改信息时查看
     *
     * @param HTTP_HEADER_TAG
     * @param verificationId
     * @return
     */
    @GET("ums/vehicleLicense/info/{verificationId}")
    Call<VehicleLicenseResponse>
    vehicleLicense(@Header("HTTP_HEADER_TAG") String HTTP_HEADER_TAG
            , @Path("verificationId") String verificationId);

    /**
     * 获取认证页basic
     *
     * @param HTTP_HEADER_TAG
     * @return
     */
    @GET("ums/shipUser/info/id")
    Call<DriverInfoPOJO>
    queryShipDriverInfo(@Header("HTTP_HEADER_TAG") String HTTP_HEADER_TAG);

    /**
     * 车辆道路运输证信息填写接口
     *
     * @param HTTP_HEADER_TAG
     * @param params
     * @return
     */
    @POST("ums/vehicleRoad/save")
    Call<UpdateNotifyResponse>
    saveVehicleRoad(@Header("HTTP_HEADER_TAG") String HTTP_HEADER_TAG
            , @Body VehicleRoadRequest params);

    /**
     * 上传修改信息时查看
     *
     * @param HTTP_HEADER_TAG
     * @param verificationId
     * @return
     */
    @GET("ums/vehicleRoad/info/{verificationId}")
    Call<VehicleRoadResponse>
    vehicleRoad(@Header("HTTP_HEADER_TAG") String HTTP_HEADER_TAG
            , @Path("verificationId") String verificationId);


    /**
     * 开始认证页面
     * @param HTTP_HEADER_TAG
     * @param params
     * @return
     */
    @POST("ums/verification/startVerify")
    Call<BasePOJO> startVerify(@Header("HTTP_HEADER_TAG") String HTTP_HEADER_TAG
            , @Body StartPersonalParams params);



    /**
     * 查询司机人驾车信息
     * @param HTTP_HEADER_TAG
     * @return
     */
    @GET("ums/bizVehicle/getDriverVehicleList")
    Call<CarListPOJO> getDriverVehicleList(@Header("HTTP_HEADER_TAG") String HTTP_HEADER_TAG);



    /**
     * 解绑挂车
     * @param HTTP_HEADER_TAG
     * @param params
     * @return
     */
    @POST("ums/bizVehicle/trailer/unbind")
    Call<ChangeDriverResponse> trailerUnbind(@Header("HTTP_HEADER_TAG") String HTTP_HEADER_TAG
            , @Body UnbindTrailerParams params);



    /**
     * 查询车主信息
     * @param HTTP_HEADER_TAG
     * @param params
     * @return
     */
    @POST("ums/vehicleOwnerUser/getVehicleOwnerUser")
    Call<VehicleOwnerInfo> getVehicleOwnerUser(@Header("HTTP_HEADER_TAG") String HTTP_HEADER_TAG
            , @Body DriverId params);



    /**
     * 解绑车辆
     * @param HTTP_HEADER_TAG
     * @param params
     * @return
     */
    @POST("ums/bizVehicle/vehicleChangeDriver")
    Call<ChangeDriverResponse> vehicleUnbindingDriver(@Header("HTTP_HEADER_TAG") String HTTP_HEADER_TAG
            , @Body ChangeDriverParams params);

    /**
     * 绑定车辆
     * @param HTTP_HEADER_TAG
     * @param params
     * @return
     */
    @POST("ums/bizVehicle/vehicleChangeDriver")
    Call<DataBean> vehicleChangeDriver(@Header("HTTP_HEADER_TAG") String HTTP_HEADER_TAG
            , @Body DriverVehicleBinding params);

    /**
     * 货车司机资质校验
     * @param HTTP_HEADER_TAG
     * @param params
     * @return
     */
    @POST("ums/driver/qualification/driverCard")
    Call<VerifyPOJO> driverCardVerification(@Header("HTTP_HEADER_TAG") String HTTP_HEADER_TAG
            , @Body DriverCardVerificationParams params);
    /**
     * 新增/driverAdd
     */
    @POST("ums/vehicleownershipcontract/driverAdd")
    Call<VehicleProtocol> driverAdd(@Header("HTTP_HEADER_TAG") String HTTP_HEADER_TAG
            , @Body DriverProtocolParams params);

    /**
     * 修改/edit
     */
    @POST("ums/vehicleownershipcontract/edit")
    Call<VehicleProtocol> driverEdit(@Header("HTTP_HEADER_TAG") String HTTP_HEADER_TAG
            , @Body DriverProtocolParams params);

    /**
     * 获取车辆当前协议
     *
     * @param HTTP_HEADER_TAG
     * @return
     */
    @GET("ums/vehicleownershipcontract/current")
    Call<VehicleProtocol> obtainProtocolOfCurrentVehicle(@Header("HTTP_HEADER_TAG") String HTTP_HEADER_TAG);

    /**
     * 绑定挂车
     * @param HTTP_HEADER_TAG
     * @param params
     * @return
     */
    @POST("ums/bizVehicle/save/mainAndTrailerVehicle")
    Call<CarVerificationRes> mainAndTrailerVehicle(@Header("HTTP_HEADER_TAG") String HTTP_HEADER_TAG
            , @Body SaveMainAndTrailerVerifyInfoParams params);

    /**
     * 查询现在是否签署入库道路运输协议
     *
     * @param HTTP_HEADER_TAG
     * @return
     */
    @GET("ums/vehicleownershipcontract/getDriverVehicleContract")
    Call<SignStatusResponse>
    getDriverVehicleContract(@Header("HTTP_HEADER_TAG") String HTTP_HEADER_TAG);



    /**
     * Posts a DriverEvaluateParams body to publish an evaluation. The reply is EvaluateResponse,
     * the same type that countermandEvaluate returns further down.
     */
    @POST("bizApi/evaluate/pubDriverEvaluate")
    Call<EvaluateResponse> pubDriverEvaluate(
            @Header("HTTP_HEADER_TAG") String token,
            @Body DriverEvaluateParams params);

    /**
     * Pages through driver evaluations. The three int arguments are appended as query parameters
     * in declaration order. For example, evaluate=1, pageNum=2 and pageSize=10 give
     * ?evaluate=1&pageNum=2&pageSize=10. Because they are primitives, every request carries all
     * three.
     */
    @GET("bizApi/evaluate/getDriverEvaluatePage")
    Call<DriverEvaluateResponse> getDriverEvaluatePage(
            @Header("HTTP_HEADER_TAG") String token,
            @Query("evaluate") int evaluate,
            @Query("pageNum") int pageNum,
            @Query("pageSize") int pageSize);

    /**
     * Reads the evaluation of one waybill. waybillNo is a String, which is dropped when null,
     * while evaluateType is a primitive int that is always sent, so a caller that forgets to set
     * it sends 0.
     */
    @GET("bizApi/evaluate/getWaybillEvaluateInfo")
    Call<ViewEvaluateResponse> getWaybillEvaluateInfo(
            @Header("HTTP_HEADER_TAG") String token,
            @Query("waybillNo") String waybillNo,
            @Query("evaluateType") int evaluateType);

    /**
     * Fetches waybill evaluation info keyed only by waybillNo. It uses the bizWaybill path rather
     * than the evaluate path used by getWaybillEvaluateInfo above, and returns a different
     * response type.
     */
    @GET("bizApi/bizWaybill/waybillEvaluateInfo")
    Call<WaybillEvaluateResponse> waybillEvaluateInfo(
            @Header("HTTP_HEADER_TAG") String token,
            @Query("waybillNo") String waybillNo);

    @POST("bizApi/bizmedalrecord/getDriveMedalInfo")
    Call<DriveMedalInfoResponse> getDriveMedalInfo(
            @Header("HTTP_HEADER_TAG") String token);

    /**
     * Loads dictionary configuration as ConfigPOJO. The call takes only the token header, so one
     * fetch serves any config the caller reads from the response.
     */
    @GET("ums/sys/dict/config")
    Call<ConfigPOJO> getConfig(@Header("HTTP_HEADER_TAG") String token);

    /**
     * Posts CountermandEvaluateParams to withdraw an evaluation. It returns EvaluateResponse, so
     * the same handling used for pubDriverEvaluate applies to the result.
     */
    @POST("bizApi/evaluate/countermandEvaluate")
    Call<EvaluateResponse> countermandEvaluate(
            @Header("HTTP_HEADER_TAG") String token,
            @Body CountermandEvaluateParams params);

    /**
     * Sends the token twice: once as the HTTP_HEADER_TAG header and once in the query parameter
     * named Cwtoken, which carries cwToken. If cwToken is null, only the header goes out.
     */
    @GET("sysApi/sysBannerConfigEntity/getBannerConfig")
    Call<BannerResponse> getBannerConfig(
            @Header("HTTP_HEADER_TAG") String token,
            @Query("Cwtoken") String cwToken);
    /*******************bot模块结束*******************************************************************/

    @GET("sysApi/platform/getAppToken")
    Call<OssInfo> getOssToken(@Header("HTTP_HEADER_TAG") String token);

    /**
     * Asks for a temporary URL for one stored file name. fileName is URL-encoded as a query value,
     * and a null name leaves the parameter off entirely.
     */
    @GET("sysApi/platform/getTemporaryUrl")
    Call<ImageTemporaryUrl> getTemporaryUrl(@Header("HTTP_HEADER_TAG") String token,
                                            @Query("fileName") String fileName);

    /**
     * @return 升级策略
     */
    @GET("sysApi/app/appChatCheckVersion")
    Call<AppUpgradePOJO> checkVersion(@Header("HTTP_HEADER_TAG") String token);

    /**
     * Gets the owner registration URL. The response is parsed into VerifySmsPOJO, the type also
     * used for SMS verification, so callers read the URL from that shared shape.
     */
    @GET("ums/vehicleOwnerUser/getOwnerRegisterUrl")
    Call<VerifySmsPOJO> getOwnerRegisterUrl(@Header("HTTP_HEADER_TAG") String token);

    /**
     * Posts a VehicleContract body to invite a vehicle contract. The reply is parsed as
     * AgreementResponse.
     */
    @POST("ums/bizDriver/inviteVehicleContract")
    Call<AgreementResponse> inviteVehicleContract(
            @Header("HTTP_HEADER_TAG") String token,
            @Body VehicleContract params);

    /**
     * Posts a whole ArrayList of InviteRegister entries as the body, serialized by the configured
     * converter as a list. An empty list is still sent as an empty collection, while a null list
     * is rejected by Retrofit before any request is made.
     */
    @POST("ums/bizDriver/inviteOwnerRegist")
    Call<BasePOJO> inviteOwnerRegister(
            @Header("HTTP_HEADER_TAG") String token,
            @Body ArrayList<InviteRegister> params);

    /**
     * Posts a raw String array of exception ids as the body. The converter serializes the array
     * itself, so one call confirms all the listed ids at once.
     */
    @POST("bizApi/tranException/confirmWaybillException")
    Call<BasePOJO>
    confirmWaybillException(@Header("HTTP_HEADER_TAG") String HTTP_HEADER_TAG, @Body String[] ids);

    /**
     * Same request shape as confirmWaybillException: a String array of ids as the body, sent to
     * the recall endpoint instead, with a bare BasePOJO in reply.
     */
    @POST("bizApi/tranException/recallWaybillException")
    Call<BasePOJO>
    recallWaybillException(@Header("HTTP_HEADER_TAG") String HTTP_HEADER_TAG, @Body String[] ids);

    /**
     * Posts UpdateTruckNoParams to change the truck number recorded on a waybill, returning only
     * the common BasePOJO fields.
     */
    @POST("bizApi/bizWaybill/updateWaybillTruckNo")
    Call<BasePOJO> updateWaybillTruckNo(@Header("HTTP_HEADER_TAG") String tokenObj
            , @Body UpdateTruckNoParams bean);

    /**
     * Gets a contract URL for a numeric id. As a primitive int, the id is always present in the
     * query, including 0.
     */
    @GET("bizApi/seal/getContractUrl")
    Call<StartSignContractPOJO> getContractUrl(@Header("HTTP_HEADER_TAG") String tokenObj
            , @Query("id") int id);

    /**
     * Despite the parameter name id, this sends a GetFaceUrlParams object as the JSON or other
     * converter-serialized body, not as a query value. The face-verification URL comes back in
     * FaceVerifyUrlPOJO.
     */
    @POST("bizApi/seal/faceVerify/url")
    Call<FaceVerifyUrlPOJO> getFaceVerifyUrl(@Header("HTTP_HEADER_TAG") String tokenObj
            , @Body  GetFaceUrlParams id);


    /**
     * Posts a String array of ids and parses the reply into NeedStopListResult. Callers pass every
     * id they want checked in a single request.
     */
    @POST("bizApi/sdk/needStopList")
    Call<NeedStopListResult> needStopList(@Header("HTTP_HEADER_TAG") String HTTP_HEADER_TAG, @Body String[] ids);

    /**
     * Loads one transport exception by its int id, which is sent as the id query parameter.
     */
    @GET("bizApi/tranException/exceptionDetail")
    Call<ExceptionDetailPOJO> getExceptionDetail(@Header("HTTP_HEADER_TAG") String HTTP_HEADER_TAG,
                                                 @Query("id") int id);

    /**
     * Loads a complaint by its int id. The response is ComplaintDetailPOJO, shared with
     * getComplaintByWaybillNo.
     */
    @GET("bizApi/complaint/getById")
    Call<ComplaintDetailPOJO> getComplaintDetail(@Header("HTTP_HEADER_TAG") String HTTP_HEADER_TAG,
                                                 @Query("id") int id);

    /**
     * Looks up a complaint by waybill number instead of by id, returning the same
     * ComplaintDetailPOJO. A null waybillNo sends the request with no query parameter.
     */
    @GET("bizApi/complaint/getByWaybillNo")
    Call<ComplaintDetailPOJO> getComplaintByWaybillNo(@Header("HTTP_HEADER_TAG") String HTTP_HEADER_TAG,
                                                 @Query("waybillNo") String waybillNo);

    /**
     * Posts BillParams to list bills. Filtering and paging live in that body object rather than in
     * query parameters.
     */
    @POST("bizApi/bizBill/bill/list")
    Call<BillPOJO> getBillList(@Header("HTTP_HEADER_TAG") String HTTP_HEADER_TAG,
                               @Body BillParams billParams);

    /**
     * Fetches bill detail, with the int billId sent as the billId query parameter.
     */
    @GET("bizApi/bizBill/detail")
    Call<BIllDetailPOJO> getBillDetail(@Header("HTTP_HEADER_TAG") String HTTP_HEADER_TAG,
                                       @Query("billId") int billId);

    /**
     * Posts OprateBillParams to act on a bill. The result is a bare BasePOJO, so the outcome must
     * be read from its status fields.
     */
    @POST("bizApi/bizBill/operate")
    Call<BasePOJO> oprateBill(@Header("HTTP_HEADER_TAG") String HTTP_HEADER_TAG,
                              @Body OprateBillParams params);

    /**
     * Posts a ComplaintParamsBean to save a new complaint, returning BasePOJO.
     */
    @POST("bizApi/complaint/save")
    Call<BasePOJO> saveComplaint(@Header("HTTP_HEADER_TAG") String HTTP_HEADER_TAG,
                                       @Body ComplaintParamsBean complaintParamsBean);

    /**
     * 获取预登录信息
     */
    @GET("ums/login/getUserByMobile")
    Call<BaseGenericPOJO<PreLogin>> preLogin(@Header("HTTP_HEADER_TAG") String HTTP_HEADER_TAG,
                                    @Query("mobile") String mobile);



    /**********  公用***********/
    /**
     * 退出登录
     * @param HTTP_HEADER_TAG
     * @return
     */
    @GET("ums/sys/user/logout")
    Call<BasePOJO> logout(@Header("HTTP_HEADER_TAG") String HTTP_HEADER_TAG);

    /**
     * 注销
     * @param HTTP_HEADER_TAG
     * @param params
     * @return
     */
    @POST("ums/platform/enableDisable/driver")
    Call<BasePOJO> cancellation(@Header("HTTP_HEADER_TAG") String HTTP_HEADER_TAG, @Body CancellationParams params);

    /*********************sdk接口开始******************************************************************/

    /**
     * 上报sdk记录
     * @param HTTP_HEADER_TAG
     * @param params
     * @return
     */
    @POST("bizApi/sdk/record")
    Call<BasePOJO> sdkRecord(@Header("HTTP_HEADER_TAG") String HTTP_HEADER_TAG, @Body SdkRecordParams params);

    /**
     * 获取sdk服务当前阶段
     * @param HTTP_HEADER_TAG
     * @param waybillNo
     * @return
     */
    @GET("bizApi/sdk/process")
    Call<SdkProcessPOJO> querySdkProcess(@Header("HTTP_HEADER_TAG") String HTTP_HEADER_TAG,
                                         @Query("waybillNo") String waybillNo);

    /**
     * 查询sdk驳回状态
     * @param HTTP_HEADER_TAG
     * @param waybillNo
     * @return
     */
    @GET("bizApi/sdk/reject/status")
    Call<SdkRejectPOJO> sdkRejectStatus(@Header("HTTP_HEADER_TAG") String HTTP_HEADER_TAG,
                                        @Query("waybillNo") String waybillNo);

    /*********************sdk接口结束******************************************************************/



    /*********************货源列表接口开始******************************************************************/

    /**
     * 查询货源列表
     * @param HTTP_HEADER_TAG
     * @param params
     * @return
     */
    @POST("bizApi/bizOrder/queryGoodsSourceList")
    Call<GoodsSourcePOJO> queryGoodsSourceList(@Header("HTTP_HEADER_TAG") String HTTP_HEADER_TAG,
                                               @Body QueryGoodsSourceListParams params);


    /***********业务订单接口开始*******************************************************************/

    /**
     * 修改磅房信息
     * @param HTTP_HEADER_TAG
     * @param params
     * @return
     */
    @POST("bizApi/bizWaybill/updateWaybillPoundInfo")
    Call<BasePOJO> updateWaybillPoundInfo(@Header("HTTP_HEADER_TAG") String HTTP_HEADER_TAG,
                                          @Body WaybillPoundInfoParam params);

    /**
     * 获取运单磅房信息
     * @param HTTP_HEADER_TAG
     * @param waybillNo
     * @param poundType
     * @return
     */
    @GET("bizApi/bizWaybill/queryWaybillPoundInfo")
    Call<WaybillPoundInfoPOJO> queryWaybillPoundInfo(@Header("HTTP_HEADER_TAG") String HTTP_HEADER_TAG,
                                                    @Query("waybillNo")String waybillNo,
                                                    @Query("poundType")String poundType);

    /**
     * 获取运单棋子历史信息
     * @param HTTP_HEADER_TAG
     * @param waybillNo
     * @return
     */
    @GET("bizApi/bizWaybill/queryConchPound")
    Call<ConchPoundInfoPOJO> queryConchPound(@Header("HTTP_HEADER_TAG") String HTTP_HEADER_TAG,
                                                     @Query("waybillNo")String waybillNo);

    /**
     * 保存磅房装卸货等信息
     * @param HTTP_HEADER_TAG
     * @param params
     * @return
     */
    @POST("bizApi/bizWaybill/saveWaybillLandedPoundList")
    Call<SaveWaybillLandedPOJO> saveWaybillLandedPoundList(@Header("HTTP_HEADER_TAG") String HTTP_HEADER_TAG,
                                                       @Body SaveWaybillLandedPoundListParams params);

    /**
     * 保存磅房装卸货等信息
     * @param HTTP_HEADER_TAG
     * @param params
     * @return
     */
    @POST("bizApi/bizWaybill/saveWaybillTarePoundList")
    Call<BasePOJO> saveWaybillTarePoundList(@Header("HTTP_HEADER_TAG") String HTTP_HEADER_TAG,
                                                       @Body SaveWaybillLandedPoundListParams params);

    /**
     * 保存司机轨迹信息
     * @param HTTP_HEADER_TAG
     * @param params
     * @return
     */
    @POST("bizApi/appTrack/saveSingle")
    Call<TrackSettingRes> saveTrack(@Header("HTTP_HEADER_TAG") String HTTP_HEADER_TAG,
                                    @Body SaveTraceParams params);


    /**
     * Posts VehicleNoParams to read the track-reporting settings. It returns TrackSettingRes, the
     * same type saveTrack returns, so both calls can feed one settings handler.
     */
    @POST("bizApi/trackSetting/getAppTrackSetting")
    Call<TrackSettingRes> getAppTrackSetting(@Header("HTTP_HEADER_TAG") String HTTP_HEADER_TAG,
                                                     @Body VehicleNoParams params);

    /**
     * 添加异议
     * @param HTTP_HEADER_TAG
     * @param params
     * @return
     */
    @POST("bizApi/bizBill/dissent/add")
    Call<BasePOJO> addDissent(@Header("HTTP_HEADER_TAG") String HTTP_HEADER_TAG,
                              @Body AddDissentParams params);



    /**
     * 生成磅单图片
     *
     * @param HTTP_HEADER_TAG
     * @param params
     * @param imageType 图片类型
     * @return
     */
    @GET("bizApi/bizWaybill/createPoundImage")
    Call<PoundImageRes> createPoundImage(@Header("HTTP_HEADER_TAG") String HTTP_HEADER_TAG,
                                         @Query("waybillNo") String params,
                                         @Query("type") String imageType);

    /**
     * 作废申请
     * @param HTTP_HEADER_TAG
     * @return
     */
    @GET("sysApi/bizWaybill/voidWaybill")
    Call<BasePOJO> voidWaybill(@Header("HTTP_HEADER_TAG") String HTTP_HEADER_TAG,
                               @Query("waybillNo") String orderNo, @Query("souce") String source);

    /**
     * 查询当前账号是否有申请作废的订单
     * @param HTTP_HEADER_TAG
     * @return
     */
    @GET("sysApi/bizWaybill/getWaybillApply")
    Call<WaybillVoidParams> getWaybillApply(@Header("HTTP_HEADER_TAG") String HTTP_HEADER_TAG);
    /***********业务订单接口结束*******************************************************************/

    /***********运单列表接口开始*******************************************************************/

    /**
     * 查询运单列表
     * @param HTTP_HEADER_TAG
     * @param params
     * @return
     */
    @POST("bizApi/bizWaybill/list")
    Call<WaybillPOJO> getWaybillList(@Header("HTTP_HEADER_TAG") String HTTP_HEADER_TAG,
                                     @Body WaybillParamsBean params);

    /**
     * 查询运单详情
     * @param HTTP_HEADER_TAG
     * @param id
     * @return
     */
    @GET("bizApi/bizWaybill/getVOById")
    Call<WaybillDetailsBean> getVOById(@Header("HTTP_HEADER_TAG") String HTTP_HEADER_TAG,
                                       @Query("id") int id);

    /**
     * Hits the same path and parameters as getVOById but returns an RxJava Observable. With the
     * RxJava call adapter, no request is made until subscription, and each new subscription issues
     * a fresh request.
     */
    @GET("bizApi/bizWaybill/getVOById")
    Observable<WaybillDetailsBean> getVOB(@Header("HTTP_HEADER_TAG") String HTTP_HEADER_TAG,
                                       @Query("id") int id);

    /**
     * The ship-waybill counterpart of getVOB. It uses the bizShipWaybill path and parses into
     * WaybillDetailsBeanShip, while keeping the same Observable semantics.
     */
    @GET("bizApi/bizShipWaybill/getVOById")
    Observable<WaybillDetailsBeanShip> getShipVOB(@Header("HTTP_HEADER_TAG") String HTTP_HEADER_TAG,
                                                  @Query("id") int id);

    /**
     * 查询运单号订单明细
     * @param HTTP_HEADER_TAG
     * @return
     */
    @GET("bizApi/bizWaybill/queryWaybillDetail")
    Call<BasePOJO> getWaybillDetail(@Header("HTTP_HEADER_TAG") String HTTP_HEADER_TAG,
                                    @Query("waybillNo") String waybillNo);

    /**
     * 驳回作废申请
     * @param HTTP_HEADER_TAG
     * @return
     */
    @POST("sysApi/bizWaybill/rejectVoidWaybillApply")
    Call<BasePOJO> rejectVoidWaybillApply(@Header("HTTP_HEADER_TAG") String HTTP_HEADER_TAG,
                                          @Query("waybillNo") String waybillNo);
    /***********运单列表接口结束*******************************************************************/

    /***********船运运单开始*******************************************************************/
    /**
     * 查询船运运单列表
     * @param HTTP_HEADER_TAG
     * @param token
     * @return
     */
    @POST("bizApi/bizShipWaybill/list")
    Call<WaybillPOJOShip> getShipWaybillList(@Header("HTTP_HEADER_TAG") String HTTP_HEADER_TAG,
                                     @Body WaybillParamsBean token);
    /**
     * 查询货源联系电话
     * @param token
     * @return
     */
    @GET("bizApi/bizOrder/queryOrderContactPhone")
    Call<VerifySmsPOJO> queryOrderContactPhone(@Header("HTTP_HEADER_TAG") String HTTP_HEADER_TAG,
                                               @Query("orderNo") String token, @Query("contactType") String type);


    /**
     * 根据订单号查询货源
     * @param token
     * @return
     */
    @GET("bizApi/bizOrder/goodsSourceByOrderNo")
    Observable<GoodsPOJO> queryOrderByNo(@Header("HTTP_HEADER_TAG") String HTTP_HEADER_TAG
            , @Query("orderNo") String token,@Query("params") String params);


    /**
     *
     * @param params
     * @return
     */

    @POST("sysApi/bizShipOrder/goodsSourceList")
    Call<GoodsSourcePOJOShip> queryShipGoodsSourceList(@Header("HTTP_HEADER_TAG") String HTTP_HEADER_TAG,
                                                 @Body QueryGoodsSourceListParamsShip params);

    /**
     * 查询船运货源
     * @param orderNo
     * @return
     */
    @GET("sysApi/bizShipOrder/queryOrderByNo")
    Observable<GoodsPOJO> queryShipOrderByNo(@Header("HTTP_HEADER_TAG") String HTTP_HEADER_TAG, @Query("orderNo") String orderNo);


    /**
     * 查询船方磅房信息
     * @param HTTP_HEADER_TAG
     * @param token
     * @param type
     * @return
     */
    @GET("bizApi/bizShipWaybill/queryWaybillPoundInfo")
    Call<WaybillPoundInfoPOJO> queryShipWaybillPoundInfo(
            @Header("HTTP_HEADER_TAG") String HTTP_HEADER_TAG,
            @Query("waybillNo") String token,@Query("poundType") String type);

    /**
     * The ship version of queryConchPound. It takes the same waybillNo query and returns
     * ConchPoundInfoPOJO, but goes through the bizShipWaybill path.
     */
    @GET("bizApi/bizShipWaybill/queryConchPound")
    Call<ConchPoundInfoPOJO> queryConchPoundShip(@Header("HTTP_HEADER_TAG") String HTTP_HEADER_TAG,
                                                 @Query("waybillNo")String waybillNo);

    /**
     * Posts RejectWaybillParams to reject a ship waybill. The same params type is used by
     * rejectWaybill on the truck path.
     */
    @POST("bizApi/bizShipWaybill/reject")
    Call<BasePOJO>
    rejectShipWaybill(@Header("HTTP_HEADER_TAG") String HTTP_HEADER_TAG, @Body RejectWaybillParams params);

    /**
     * 保存磅房装卸货等信息
     * @param HTTP_HEADER_TAG
     * @param params
     * @return
     */
    @POST("bizApi/bizShipWaybill/saveWaybillTarePoundList")
    Call<BasePOJO> saveShipWaybillTarePoundList(@Header("HTTP_HEADER_TAG") String HTTP_HEADER_TAG,
                                            @Body SaveWaybillLandedPoundListParams params);

    /**
     * 保存磅房装卸货等信息
     * @param HTTP_HEADER_TAG
     * @param params
     * @return
     */
    @POST("bizApi/bizShipWaybill/saveWaybillLandedPoundList")
    Call<SaveWaybillLandedPOJO> saveShipWaybillLandedPoundList(@Header("HTTP_HEADER_TAG") String HTTP_HEADER_TAG,
                                                @Body SaveWaybillLandedPoundListParams params);

    /**
     * Posts a String array of ship ids as the body, so several ships can be removed with one
     * request.
     */
    @POST("ums/ship/delete")
    Call<BasePOJO> deleteShip(@Header("HTTP_HEADER_TAG") String HTTP_HEADER_TAG,
                                                            @Body String[] ids);

    /***********船运运单结束*******************************************************************/

    @POST("bizApi/bizWaybill/reject")
    Call<BasePOJO> rejectWaybill(@Header("HTTP_HEADER_TAG") String HTTP_HEADER_TAG, @Body RejectWaybillParams params);

    /**
     * 保存异常信息
     * @param HTTP_HEADER_TAG
     * @param params
     * @return
     */
    @POST("bizApi/tranException/saveWaybillException")
    Call<BasePOJO> saveWaybillException(@Header("HTTP_HEADER_TAG") String HTTP_HEADER_TAG, @Body ExceptionParamsBean params);

    /**
     * 查询司机异常列表
     * @param HTTP_HEADER_TAG
     * @param params
     * @return
     */
    @POST("bizApi/tranException/driverExceptionList")
    Call<ExceptionPOJO> getDriverExceptionList(@Header("HTTP_HEADER_TAG") String HTTP_HEADER_TAG, @Body ExceptionListParamsBean params);


    /**
     * Ship counterpart of showTransportAgreement. The doubles are converted with their toString,
     * so unitPrice 12.5 becomes unitPrice=12.5 and weight 100 becomes weight=100.0 in the query.
     */
    @GET("bizApi/agreement/shipTransport")
    Call<TransportAgreementPOJO> showShipTransportAgreement(@Header("HTTP_HEADER_TAG") String tokenObj,
                                                            @Query("orderNo") String orderNo,
                                                            @Query("unitPrice") double unitPrice,
                                                            @Query("weight") double weight);

    /**
     * Posts DischargeCargoParams for a truck waybill and returns DischargeCargoPOJO.
     */
    @POST("bizApi/bizWaybill/wayBillDischargeCargo")
    Call<DischargeCargoPOJO> wayBillDischargeCargo(@Header("HTTP_HEADER_TAG") String tokenObj, @Body DischargeCargoParams params);

    /**
     * Same body and response types as wayBillDischargeCargo, sent to the bizShipWaybill path for
     * ship waybills.
     */
    @POST("bizApi/bizShipWaybill/wayBillDischargeCargo")
    Call<DischargeCargoPOJO> wayBillDischargeCargoShip(@Header("HTTP_HEADER_TAG") String tokenObj, @Body DischargeCargoParams params);


    /**
     * Posts WayBillAttachmentParams to add or update attachments. The reply is parsed as
     * TransportAgreementPOJO, the type also used by the agreement calls.
     */
    @POST("bizApi/bizWaybill/addOrupdateWayBillAttachment")
    Call<TransportAgreementPOJO> addOrUpdateWayBillAttachment(@Header("HTTP_HEADER_TAG") String HTTP_HEADER_TAG, @Body WayBillAttachmentParams params);

    /**
     * Fetches the payment agreement text as StringDataPOJO, using only the token header.
     */
    @GET("bizApi/agreement/pay")
    Call<StringDataPOJO> getPayAgreement(@Header("HTTP_HEADER_TAG") String HTTP_HEADER_TAG);

    /**
     * Queries the face-verification result for an int id, which is always sent as the id query
     * parameter.
     */
    @GET("bizApi/seal/queryFaceVerify")
    Call<QueryFaceVerifyPOJO> queryFaceVerify(@Header("HTTP_HEADER_TAG") String HTTP_HEADER_TAG, @Query("id") int id);

    /**
     * Posts ComplaintListParamsBean to list complaints, with filters carried in the body.
     */
    @POST("bizApi/complaint/list")
    Call<ComplaintPOJO> getComplaintList(@Header("HTTP_HEADER_TAG") String HTTP_HEADER_TAG, @Body ComplaintListParamsBean params);

   /**
    * Posts BatchPartnerTransferParams to transfer to partners in one batch. Results come back as
    * BatchPartnerTransferResponse.
    */
   @POST("bizApi/transportPay/batchPartnerTransfer")
    Call<BatchPartnerTransferResponse> batchPartnerTransfer(@Header("HTTP_HEADER_TAG") String tokenObj, @Body BatchPartnerTransferParams bean);

    /**
     * Posts CheckPartnerTransferParams to check a partner transfer and returns
     * CheckPartnerTransferResponse.
     */
    @POST("bizApi/transportPay/checkPartnerTransfer")
    Call<CheckPartnerTransferResponse> checkPartnerTransfer(@Header("HTTP_HEADER_TAG") String tokenObj, @Body CheckPartnerTransferParams bean);



    //提交驾车信息
    @POST("ums/ship/save")
    Call<BasePOJO> submitShipVerifyInfo(@Header("HTTP_HEADER_TAG") String tokenObj, @Body SaveShipVerifyInfoParams bean);

    //提交驾车信息
    @POST("ums/bizVehicle/save/byDriver")
    Call<SaveCarInfoPOJO> saveCarVerifyInfo(@Header("HTTP_HEADER_TAG") String tokenObj, @Body SaveCarVerifyInfoParams bean);

    /**
     * 一键提交验证资质(个人)
     * @param HTTP_HEADER_TAG
     * @param params
     * @return
     */
    @POST("ums/verification/startVerifyBatch")
    Call<BasePOJO> submitCarVerifyInfo(@Header("HTTP_HEADER_TAG") String HTTP_HEADER_TAG
            , @Body SubmitCarVerifyInfoParams params);

    /**
     * The Java parameter is named driverId, but its value goes out under the query name relId.
     * Whatever the caller passes is what the server sees as relId, and a null value drops the
     * parameter.
     */
    @GET("ums/operatorDriver/disassociate")
    Call<BasePOJO> disassociate(@Header("HTTP_HEADER_TAG") String tokenObj, @Query("relId") String driverId);

    /**
     * Validates whether grabbing is allowed for the current token. No other parameters are sent,
     * and the answer is in BasePOJO.
     */
    @GET("ums/operatorDriver/grabValidate")
    Call<BasePOJO> grabValidate(@Header("HTTP_HEADER_TAG") String tokenObj);

    /**
     * payStatus is a boxed Integer, so passing null leaves it off the URL, while pageNum is a
     * primitive and always sent. For example, null and 1 yield ?pageNum=1. No page size is sent at
     * all.
     */
    @GET("bizApi/bizInfoFee/list")
    Call<BizWayBillInfoFee> getInfoFeeList(@Header("HTTP_HEADER_TAG") String tokenObj,
                                           @Query("payStatus") Integer payStatus,
                                           @Query("pageNum") int pageNum);

    /**
     * Requests a refund for one waybill, identified by the waybillNo query value. The result is a
     * bare BasePOJO.
     */
    @GET("bizApi/bizInfoFee/applyRefund")
    Call<BasePOJO> applyRefund(@Header("HTTP_HEADER_TAG") String tokenObj,
                               @Query("waybillNo") String waybillNo);

    //信息费支付
    @POST("bizApi/bizInfoFee/infoFeePay")
    Observable<InFoFeePayPOJO> infoFeePay(@Header("HTTP_HEADER_TAG") String HTTP_HEADER_TAG,
                                          @Body InfoFeeParams infoFeeParams);

    /**
     * 根据支付订单ID查询"支付状态"
     * @param HTTP_HEADER_TAG
     * @param payId
     * @return
     */
    @GET("bizApi/bizInfoFee/getOrderPaymentStatus")
    Observable<BaseDataPOJO> getOrderPaymentStatus(@Header("HTTP_HEADER_TAG") String HTTP_HEADER_TAG,
                                         @Query("id") int payId);

    /**
     * 取消信息费支付
     * @param HTTP_HEADER_TAG
     * @param params
     * @return
     */
    @POST("bizApi/bizInfoFee/cancelInfoFee")
    Observable<BaseDataPOJO> cancelInfoFee(@Header("HTTP_HEADER_TAG") String HTTP_HEADER_TAG,
                                           @Body InfoFeeParams params);


    //招标计划列表
    @GET("sysApi/autoRule/queryAutoRuleMember")
    Call<BaseBuilderPOJO<Object>>
    queryAutoRuleMember(@Header("HTTP_HEADER_TAG") String tokenObj
            , @Query("memberId") int memberId, @Query("ruleType") int  ruleType);
    //设置列表
    @POST("sysApi/autoRule/updateAutoRuleMember")
    Call<BaseDataPOJO>
    updateAutoRuleMember(@Header("HTTP_HEADER_TAG") String tokenObj
            , @Body SwitchBean  bean);

    /**
     * 查询邀请车主提醒
     * @param tokenObj
     * @return
     */
    @GET("ums/bizDriver/getInviteOwnerRemind")
    Call<InviteOwnerRemindResponse>
    getInviteOwnerRemind(@Header("HTTP_HEADER_TAG") String tokenObj);

    /**
     * 保存邀请车主提醒
     * @param tokenObj
     * @return
     */
    @GET("ums/bizDriver/saveRemindInviteOwner")
    Call<BasePOJO>
    saveRemindInviteOwner(@Header("HTTP_HEADER_TAG") String tokenObj, @Query("id") long id);

    /**
     * The joinApplicationId argument is sent under the query name id. As a primitive int, it is
     * present on every request.
     */
    @GET("bizApi/seal/startDriverSealFlow")
    Call<StartSignContractPOJO> startSignContract(@Header("HTTP_HEADER_TAG") String tokenObj,
                                               @Query("id") int joinApplicationId);

    /**
     * Ship variant of startSignContract. It sends the application id as id plus an int type, both
     * primitives, so both appear in every query, for example ?id=7&type=1.
     */
    @GET("bizApi/seal/startShipUserSealFlow")
    Call<StartSignContractPOJO> startSignContractShip(@Header("HTTP_HEADER_TAG") String tokenObj,
                                                  @Query("id") int joinApplicationId,@Query("type") int type);

    /**
     * Ship-user variant of getContractUrl. It takes the same single int id, sent as id, and uses
     * the bizApi/seal path for ship users.
     */
    @GET("bizApi/seal/getShipUserContractUrl")
    Call<StartSignContractPOJO> getContractUrlShip(@Header("HTTP_HEADER_TAG") String tokenObj,
                                                  @Query("id") int joinApplicationId);


    /**
     * Sends the int joinApplicationId as id to the license-agreement signing endpoint. It returns
     * StartSignContractPOJO like the other seal-flow calls.
     */
    @GET("bizApi/seal/signLicenseAgreement")
    Call<StartSignContractPOJO> signLicenseAgreement(@Header("HTTP_HEADER_TAG") String tokenObj,
                                                  @Query("id") int joinApplicationId);

}
