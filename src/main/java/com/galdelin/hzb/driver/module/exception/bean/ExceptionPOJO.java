/*
 * Wraps one page of ExceptionBean rows under data, beside BasePOJO's fields. The list screen
 * treats a null data or list as empty and stops paging once hasNextPage is false.
 */
package com.galdelin.hzb.driver.module.exception.bean;

import com.galdelin.hzb.driver.common.bean.BasePOJO;
import java.util.ArrayList;

/** Reply of bizApi/tranException/driverExceptionList. */
public class ExceptionPOJO extends BasePOJO {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private boolean hasNextPage;
        private ArrayList<ExceptionBean> list;

        public boolean isHasNextPage() {
            return hasNextPage;
        }

        public ArrayList<ExceptionBean> getList() {
            return list;
        }
    }
}
