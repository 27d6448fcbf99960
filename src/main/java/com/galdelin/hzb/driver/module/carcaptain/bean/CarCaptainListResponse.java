/*
 * Reply body of the operator list: one page of CarCaptain entries plus a flag saying whether a
 * further page exists. Only getters exist, so the fields are filled by whatever parses the reply.
 */
package com.galdelin.hzb.driver.module.carcaptain.bean;

import com.galdelin.hzb.driver.common.bean.BasePOJO;
import com.galdelin.hzb.driver.module.verify.bean.CarCaptain;
import java.util.ArrayList;

/** Reply of ums/driver/getOperatorList. */
public class CarCaptainListResponse extends BasePOJO {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private boolean hasNextPage;
        /**
         * Stays null when the reply carries no list.
         */
        private ArrayList<CarCaptain> list;

        public boolean isHasNextPage() {
            return hasNextPage;
        }

        public ArrayList<CarCaptain> getList() {
            return list;
        }
    }
}
