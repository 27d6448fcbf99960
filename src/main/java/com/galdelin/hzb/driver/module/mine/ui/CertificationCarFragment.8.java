package com.galdelin.hzb.driver.module.mine.ui;

import android.app.Activity;
import com.bumptech.glide.Glide;
import com.galdelin.hzb.driver.common.util.TimeUtils;
import com.galdelin.hzb.driver.common.util.Utils;
import com.galdelin.hzb.driver.databinding.FragmentCertificationCarBinding;
import com.galdelin.hzb.driver.module.base.listener.UploadImageListener;
import com.galdelin.hzb.driver.module.base.ui.BaseViewBindingFragment;
import com.galdelin.hzb.driver.module.verify.bean.MainVehicleDto;
import com.galdelin.hzb.driver.module.verify.bean.VehicleTrailerDto;

import org.apache.commons.lang.StringUtils;

/**
 * Certification form with one section for the main vehicle and one for the trailer, each filled
 * from its own DTO.
 */
public class CertificationCarFragment extends BaseViewBindingFragment<FragmentCertificationCarBinding> implements UploadImageListener {
    /**
     * Host Activity used as the Glide context. It must be assigned before either fill method runs.
     */
    private Activity mActivity;

    /**
     * Copies a main-vehicle DTO into the form views and images. Each field is written only when
     * non-empty, so a blank field leaves the view with its layout default or an earlier value.
     * mainVehicle must not be null. mActivity must be set before the first Glide load, which is
     * tied to that Activity's lifecycle.
     */
    private void saveMainVehicle(MainVehicleDto mainVehicle) {
        if (!Utils.isEmpty(mainVehicle.getVehicleLicenseMainPic())) {
            Glide.with(mActivity).load(mainVehicle.getVehicleLicenseMainPic()).into(mViewBinding.ivVehicleLicenseFront);
        }

        if (!Utils.isEmpty(mainVehicle.getVehicleLicenseSidePic())) {
            Glide.with(mActivity).load(mainVehicle.getVehicleLicenseSidePic()).into(mViewBinding.ivVehicleLicenseBack);
        }

        if (!Utils.isEmpty(mainVehicle.getInspectAnnuallyPic())) {
            Glide.with(mActivity).load(mainVehicle.getInspectAnnuallyPic()).into(mViewBinding.ivInspectAnnuallyPic);
        }

        // Only null is skipped here. An empty display value is still written and blanks whatever
        // the view held.
        if (mainVehicle.getOwnerTypeDisplayValue() != null) {
            mViewBinding.tvOwnerType.setText(mainVehicle.getOwnerTypeDisplayValue());
        }

        if (!Utils.isEmpty(mainVehicle.getOwnerPhone())) {
            mViewBinding.etOwnerPhone.setText(mainVehicle.getOwnerPhone());
        }

        // The guard tests the energy code, but the display value is what gets shown. A present
        // code with no display value still overwrites the view.
        if (!Utils.isEmpty(mainVehicle.getEnergyType())) {
            mViewBinding.tvEnergytype.setText(mainVehicle.getEnergyTypeDisplayValue());
        }

        // Guarded by the plate colour code, but the display value is what gets shown.
        if (!Utils.isEmpty(mainVehicle.getVehiclePlateColorCode())) {
            mViewBinding.tvVehiclecolor.setText(mainVehicle.getVehiclePlateColorCodeDisplayValue());
        }

        if (!Utils.isEmpty(mainVehicle.getVehicleTotalLength())) {
            mViewBinding.tvVehicletotallength.setText(mainVehicle.getVehicleTotalLength());
        }

        // Guarded by the type code, but the type text is what gets shown.
        if (!Utils.isEmpty(mainVehicle.getVehicleTypeCode())) {
            mViewBinding.tvVehicletype.setText(mainVehicle.getVehicleType());
        }

        // All expiry, register and issue dates, for both vehicles, go through the same yyyy_MM_dd
        // formatter, so a change to the date display belongs in TimeUtils.
        if (!Utils.isEmpty(mainVehicle.getRoadTransportExpireDate())) {
            mViewBinding.tvTransportExpireEnd.setText(TimeUtils.formatTimeTo_yyyy_MM_dd(mainVehicle.getRoadTransportExpireDate()));
        }

        if (!Utils.isEmpty(mainVehicle.getRoadTransportPic())) {
            Glide.with(mActivity).load(mainVehicle.getRoadTransportPic()).into(mViewBinding.ivRoadTransportCertificateFront);
        }

        if (!Utils.isEmpty(mainVehicle.getRoadTransportCopyPic())) {
            Glide.with(mActivity).load(mainVehicle.getRoadTransportCopyPic()).into(mViewBinding.ivRoadTransportCertificateBack);
        }

        if (!Utils.isEmpty(mainVehicle.getPeopleVehiclePic())) {
            Glide.with(mActivity).load(mainVehicle.getPeopleVehiclePic()).into(mViewBinding.ivPersonCar);
        }

        if (!Utils.isEmpty(mainVehicle.getIssueOrganizations())) {
            mViewBinding.etOrg.setText(mainVehicle.getIssueOrganizations());
        }

        if (!Utils.isEmpty(mainVehicle.getVehicleNo())) {
            mViewBinding.etVehicleno.setText(mainVehicle.getVehicleNo());
        }

        if (!Utils.isEmpty(mainVehicle.getVehicleOwner())) {
            mViewBinding.etVehicleowner.setText(mainVehicle.getVehicleOwner());
        }

        if (!Utils.isEmpty(mainVehicle.getVehicleBrand())) {
            mViewBinding.etBrandModel.setText(mainVehicle.getVehicleBrand());
        }

        if (!Utils.isEmpty(mainVehicle.getVehicleVin())) {
            mViewBinding.etVehiclevin.setText(mainVehicle.getVehicleVin());
        }

        if (!Utils.isEmpty(mainVehicle.getEngineNo())) {
            mViewBinding.etEngineNo.setText(mainVehicle.getEngineNo());
        }

        if (!Utils.isEmpty(mainVehicle.getRegisterTime())) {
            mViewBinding.tvRegistertime.setText(TimeUtils.formatTimeTo_yyyy_MM_dd(mainVehicle.getRegisterTime()));
        }

        if (!Utils.isEmpty(mainVehicle.getIssueTime())) {
            mViewBinding.tvIssuetime.setText(TimeUtils.formatTimeTo_yyyy_MM_dd(mainVehicle.getIssueTime()));
        }

        if (!Utils.isEmpty(mainVehicle.getExpireTime())) {
            mViewBinding.etDrivingLicenseExpirationDate.setText(TimeUtils.formatTimeTo_yyyy_MM_dd(mainVehicle.getExpireTime()));
        }

        // Main-vehicle weights are written exactly as received, with none of the kilogram-to-tonne
        // conversion applied to the trailer weights.
        if (!Utils.isEmpty(mainVehicle.getLoadWeight())) {
            mViewBinding.etLoadweight.setText(mainVehicle.getLoadWeight());
        }

        if (!Utils.isEmpty(mainVehicle.getQasiTractionWeight())) {
            mViewBinding.etQasiTractionWeight.setText(mainVehicle.getQasiTractionWeight());
        }

        if (!Utils.isEmpty(mainVehicle.getTotalWeight())) {
            mViewBinding.etTotalWeight.setText(mainVehicle.getTotalWeight());
        }

        if (!Utils.isEmpty(mainVehicle.getVehicleWeight())) {
            mViewBinding.etVehicleweight.setText(mainVehicle.getVehicleWeight());
        }

        if (!Utils.isEmpty(mainVehicle.getOwnerCreditCode())) {
            mViewBinding.etOwnerCreditCode.setText(mainVehicle.getOwnerCreditCode());
        }

        if (!Utils.isEmpty(mainVehicle.getVehicleLength())) {
            mViewBinding.etVehiclelength.setText(String.valueOf(mainVehicle.getVehicleLength()));
        }

        if (!Utils.isEmpty(mainVehicle.getVehicleWidth())) {
            mViewBinding.etVehiclewidth.setText(String.valueOf(mainVehicle.getVehicleWidth()));
        }

        if (!Utils.isEmpty(mainVehicle.getVehicleHeight())) {
            mViewBinding.etVehicleheight.setText(String.valueOf(mainVehicle.getVehicleHeight()));
        }

        if (!Utils.isEmpty(mainVehicle.getIssueNo())) {
            mViewBinding.etFileNo.setText(mainVehicle.getIssueNo());
        }

        if (!Utils.isEmpty(mainVehicle.getRoadTansportCertificate())) {
            mViewBinding.etTransportNo.setText(mainVehicle.getRoadTansportCertificate());
        }

        if (!Utils.isEmpty(mainVehicle.getRoadTransportBusinessNo())) {
            mViewBinding.etRoadTransportBusinessNo.setText(mainVehicle.getRoadTransportBusinessNo());
        }
    }

    /**
     * Trailer counterpart of saveMainVehicle, writing only to the trailer views. It follows the
     * same rules on blank fields, null input and mActivity. Unlike the main vehicle, it converts
     * the four weights from kilograms to tonnes.
     */
    private void saveTrailerVehicle(VehicleTrailerDto trailerVehicle) {
        if (!Utils.isEmpty(trailerVehicle.getVehicleLicenseMainPic())) {
            Glide.with(mActivity).load(trailerVehicle.getVehicleLicenseMainPic()).into(mViewBinding.ivTrailerVehicleLicenseFront);
        }

        if (!Utils.isEmpty(trailerVehicle.getVehicleLicenseSidePic())) {
            Glide.with(mActivity).load(trailerVehicle.getVehicleLicenseSidePic()).into(mViewBinding.ivTrailerVehicleLicenseBack);
        }

        if (!Utils.isEmpty(trailerVehicle.getInspectAnnuallyPic())) {
            Glide.with(mActivity).load(trailerVehicle.getInspectAnnuallyPic()).into(mViewBinding.ivTrailerInspectAnnuallyPic);
        }

        if (trailerVehicle.getOwnerTypeDisplayValue() != null) {
            mViewBinding.tvOwnerTypeTrailer.setText(trailerVehicle.getOwnerTypeDisplayValue());
        }

        if (!Utils.isEmpty(trailerVehicle.getOwnerPhone())) {
            mViewBinding.etOwnerPhoneTrailer.setText(trailerVehicle.getOwnerPhone());
        }

        // Unlike the main vehicle, both the energy code and its display value must be non-empty
        // before the view is touched.
        if (!Utils.isEmpty(trailerVehicle.getEnergyType()) && !Utils.isEmpty(trailerVehicle.getEnergyTypeDisplayValue())) {
            mViewBinding.tvEnergytypeTrailer.setText(trailerVehicle.getEnergyTypeDisplayValue());
        }

        if (!Utils.isEmpty(trailerVehicle.getVehiclePlateColorCode())) {
            mViewBinding.tvVehiclecolorTrailer.setText(trailerVehicle.getVehiclePlateColorCodeDisplayValue());
        }

        if (!Utils.isEmpty(trailerVehicle.getVehicleTotalLength())) {
            mViewBinding.tvVehicletotallengthTrailer.setText(trailerVehicle.getVehicleTotalLength());
        }

        if (!Utils.isEmpty(trailerVehicle.getVehicleTypeCode())) {
            mViewBinding.tvVehicletypeTrailer.setText(trailerVehicle.getVehicleType());
        }

        if (!Utils.isEmpty(trailerVehicle.getRoadTransportExpireDate())) {
            mViewBinding.tvTransportExpireEndTrailer.setText(TimeUtils.formatTimeTo_yyyy_MM_dd(trailerVehicle.getRoadTransportExpireDate()));
        }

        if (!Utils.isEmpty(trailerVehicle.getRoadTransportPic())) {
            Glide.with(mActivity).load(trailerVehicle.getRoadTransportPic()).into(mViewBinding.ivTrailerRoadTransportCertificateFront);
        }

        if (!Utils.isEmpty(trailerVehicle.getRoadTransportCopyPic())) {
            Glide.with(mActivity).load(trailerVehicle.getRoadTransportCopyPic()).into(mViewBinding.ivTrailerRoadTransportCertificateBack);
        }

        if (!Utils.isEmpty(trailerVehicle.getIssueOrganizations())) {
            mViewBinding.etOrgTrailer.setText(trailerVehicle.getIssueOrganizations());
        }

        if (!Utils.isEmpty(trailerVehicle.getVehicleNo())) {
            mViewBinding.etVehiclenoTrailer.setText(trailerVehicle.getVehicleNo());
        }

        if (!Utils.isEmpty(trailerVehicle.getVehicleOwner())) {
            mViewBinding.etVehicleownerTrailer.setText(trailerVehicle.getVehicleOwner());
        }

        if (!Utils.isEmpty(trailerVehicle.getVehicleBrand())) {
            mViewBinding.etBrandModelTrailer.setText(trailerVehicle.getVehicleBrand());
        }

        if (!Utils.isEmpty(trailerVehicle.getVehicleVin())) {
            mViewBinding.etVehiclevinTrailer.setText(trailerVehicle.getVehicleVin());
        }

        if (!Utils.isEmpty(trailerVehicle.getEngineNo())) {
            mViewBinding.etEngineNoTrailer.setText(trailerVehicle.getEngineNo());
        }

        if (!Utils.isEmpty(trailerVehicle.getRegisterTime())) {
            mViewBinding.tvRegistertimeTrailer.setText(TimeUtils.formatTimeTo_yyyy_MM_dd(trailerVehicle.getRegisterTime()));
        }

        if (!Utils.isEmpty(trailerVehicle.getIssueTime())) {
            mViewBinding.tvIssuetimeTrailer.setText(TimeUtils.formatTimeTo_yyyy_MM_dd(trailerVehicle.getIssueTime()));
        }

        if (!Utils.isEmpty(trailerVehicle.getExpireTime())) {
            mViewBinding.etDrivingLicenseExpirationDateTrailer.setText(TimeUtils.formatTimeTo_yyyy_MM_dd(trailerVehicle.getExpireTime()));
        }

        // Trailer weights arrive in kilograms (e.g. "1500kg") and are shown in tonnes
        if (!Utils.isEmpty(trailerVehicle.getLoadWeight())) {
            // substringBefore cuts at the first lowercase "k". If there is none, the whole string
            // is parsed, so "1500kg" and "1500" both give 1500. An uppercase "KG" is not cut.
            double weightKg = Utils.parseStringToDouble(StringUtils.substringBefore(trailerVehicle.getLoadWeight(), "k"));
            // Dividing by 1000d keeps the fraction: 1500 kg becomes 1.5 t and 750 kg becomes 0.75
            // t.
            double weightT = weightKg / 1000d;
            // Concatenating a double prints Java's default form. 2000 kg shows as "2.0", and
            // anything under 1 kg switches to exponent form, e.g. 0.5 kg gives "5.0E-4".
            mViewBinding.etLoadweightTrailer.setText(weightT + "");
        }

        if (!Utils.isEmpty(trailerVehicle.getQasiTractionWeight())) {
            // Same kilogram-to-tonne conversion as the load weight. The four trailer weight blocks
            // must change together if the unit or separator changes.
            double weightKg = Utils.parseStringToDouble(StringUtils.substringBefore(trailerVehicle.getQasiTractionWeight(), "k"));
            double weightT = weightKg / 1000d;
            mViewBinding.etQasiTractionWeightTrailer.setText(weightT + "");
        }

        if (!Utils.isEmpty(trailerVehicle.getTotalWeight())) {
            double weightKg = Utils.parseStringToDouble(StringUtils.substringBefore(trailerVehicle.getTotalWeight(), "k"));
            double weightT = weightKg / 1000d;
            mViewBinding.etTotalWeightTrailer.setText(weightT + "");
        }

        if (!Utils.isEmpty(trailerVehicle.getVehicleWeight())) {
            double weightKg = Utils.parseStringToDouble(StringUtils.substringBefore(trailerVehicle.getVehicleWeight(), "k"));
            double weightT = weightKg / 1000d;
            mViewBinding.etVehicleweightTrailer.setText(weightT + "");
        }

        if (!Utils.isEmpty(trailerVehicle.getOwnerCreditCode())) {
            mViewBinding.etOwnerCreditCodeTrailer.setText(trailerVehicle.getOwnerCreditCode());
        }

        if (!Utils.isEmpty(trailerVehicle.getVehicleLength())) {
            mViewBinding.etVehiclelengthTrailer.setText(String.valueOf(trailerVehicle.getVehicleLength()));
        }

        if (!Utils.isEmpty(trailerVehicle.getVehicleWidth())) {
            mViewBinding.etVehiclewidthTrailer.setText(String.valueOf(trailerVehicle.getVehicleWidth()));
        }

        if (!Utils.isEmpty(trailerVehicle.getVehicleHeight())) {
            mViewBinding.etVehicleheightTrailer.setText(String.valueOf(trailerVehicle.getVehicleHeight()));
        }

        if (!Utils.isEmpty(trailerVehicle.getIssueNo())) {
            mViewBinding.etFileNoTrailer.setText(trailerVehicle.getIssueNo());
        }

        if (!Utils.isEmpty(trailerVehicle.getRoadTansportCertificate())) {
            mViewBinding.etTransportNoTrailer.setText(trailerVehicle.getRoadTansportCertificate());
        }

        if (!Utils.isEmpty(trailerVehicle.getRoadTransportBusinessNo())) {
            mViewBinding.etRoadTransportBusinessNoTrailer.setText(trailerVehicle.getRoadTransportBusinessNo());
        }
    }

}
