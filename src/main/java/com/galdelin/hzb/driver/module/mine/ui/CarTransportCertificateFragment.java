/*
 * Supplies the road transport certificate rows to CarDetailPageFragment: a photo row first, then
 * the certificate and business licence numbers, and then the validity date, which appears only
 * when present.
 */
package com.galdelin.hzb.driver.module.mine.ui;

import com.galdelin.hzb.driver.common.util.TimeUtils;
import com.galdelin.hzb.driver.common.util.Utils;
import com.galdelin.hzb.driver.module.mine.bean.InfoBean;
import com.galdelin.hzb.driver.module.mine.bean.InfoImageBean;
import com.galdelin.hzb.driver.module.verify.bean.SaveCarVerifyInfoParams;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 运输证 page of the car detail: the road transport certificate with its two photos.
 */
public class CarTransportCertificateFragment extends CarDetailPageFragment {

    public static CarTransportCertificateFragment newInstance(String carId) {
        return withCarId(new CarTransportCertificateFragment(), carId);
    }

    @Override
    protected void addRows(List<Object> items, SaveCarVerifyInfoParams car) {
        // This photo row holds two photos, so only the left and middle images open a preview.
        items.add(new InfoImageBean("运输证照片:", new ArrayList<>(Arrays.asList(
                car.getRoadTransportPic(), car.getRoadTransportCopyPic()))));
        items.add(new InfoBean("道路运输证号:", car.getRoadTansportCertificate()));
        items.add(new InfoBean("经营许可证号:", car.getRoadTransportBusinessNo()));
        // The validity row is added only when Utils.isEmpty reports a value, so the page never
        // formats an absent expiry date.
        if (!Utils.isEmpty(car.getRoadTransportExpireDate())) {
            items.add(new InfoBean("有效期至:", TimeUtils.formatTimeTo_yyyy_MM_dd(car.getRoadTransportExpireDate())));
        }
    }
}
