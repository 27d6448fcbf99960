/*
 * Supplies the ownership rows of the car detail to CarDetailPageFragment, which loads the car and
 * renders them. It lists the owner's name, type, phone and credit code, then whether the car is
 * affiliated, then one row of three photos.
 */
package com.galdelin.hzb.driver.module.mine.ui;

import com.galdelin.hzb.driver.module.config.ConfigUtil;
import com.galdelin.hzb.driver.module.mine.bean.InfoBean;
import com.galdelin.hzb.driver.module.mine.bean.InfoDividerBean;
import com.galdelin.hzb.driver.module.mine.bean.InfoImageBean;
import com.galdelin.hzb.driver.module.verify.bean.SaveCarVerifyInfoParams;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 车辆归属 page of the car detail: who owns the car, whether it is affiliated (挂靠), and the
 * driver-with-car, owner and affiliation declaration photos.
 */
public class CarAscriptionFragment extends CarDetailPageFragment {

    /**
     * The car id travels in the fragment arguments through withCarId, so it is restored with the
     * fragment.
     */
    public static CarAscriptionFragment newInstance(String carId) {
        return withCarId(new CarAscriptionFragment(), carId);
    }

    @Override
    protected void addRows(List<Object> items, SaveCarVerifyInfoParams car) {
        items.add(new InfoBean("车辆所有人:", car.getVehicleOwner()));
        items.add(new InfoBean("所有人类型:", ConfigUtil.getOwnerType(car.getOwnerType())));
        items.add(new InfoBean("所有人电话:", car.getOwnerPhone()));
        items.add(new InfoBean("统一社会信用代码:", car.getOwnerCreditCode()));
        // Only a value equal to Integer 1 shows 是; null, 0 or anything else shows 否, and equals
        // needs no null check.
        items.add(new InfoBean("是否挂靠:", Integer.valueOf(1).equals(car.getIsDepend()) ? "是" : "否"));
        items.add(new InfoDividerBean());
        // The order left, middle, right here is the order onItemClick maps to indexes 0, 1 and 2,
        // so reordering the list changes which photo a tap opens.
        items.add(new InfoImageBean("人车合照/声明:", new ArrayList<>(Arrays.asList(
                car.getPeopleVehiclePic(), car.getOwnerDeclarePic(), car.getDependDeclarePic()))));
    }
}
