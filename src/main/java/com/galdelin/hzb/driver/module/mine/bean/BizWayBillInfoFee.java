/*
 * Reply holding a hasNextPage flag and a list of InfoFee records in a nested data object. getList
 * may return null, since the list has no default value.
 */
package com.galdelin.hzb.driver.module.mine.bean;

import com.galdelin.hzb.driver.common.bean.BasePOJO;
import java.util.ArrayList;

/** Reply of bizApi/bizInfoFee/list. */
public class BizWayBillInfoFee extends BasePOJO {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private boolean hasNextPage;
        private ArrayList<InfoFee> list;

        public boolean isHasNextPage() {
            return hasNextPage;
        }

        public ArrayList<InfoFee> getList() {
            return list;
        }
    }
}
