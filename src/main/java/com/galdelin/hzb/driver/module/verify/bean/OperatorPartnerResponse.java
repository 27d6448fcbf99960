/*
 * Wraps a data object holding a list of CarCaptain entries, reached through getData then getList;
 * both start null.
 */
package com.galdelin.hzb.driver.module.verify.bean;

import com.galdelin.hzb.driver.common.bean.BasePOJO;

import java.util.ArrayList;

/**
 * 运营商的合作车长返回数据实体类
 */
public class OperatorPartnerResponse extends BasePOJO {

    private OperatorPartner data;

    public OperatorPartner getData() {
        return data;
    }

    public void setData(OperatorPartner data) {
        this.data = data;
    }

    /**
     * This is a non-static inner class, so building one directly needs an enclosing instance, as
     * in response.new OperatorPartner().
     */
    public class OperatorPartner{
        private ArrayList<CarCaptain> list;

        public ArrayList<CarCaptain> getList() {
            return list;
        }

        public void setList(ArrayList<CarCaptain> list) {
            this.list = list;
        }
    }
}
