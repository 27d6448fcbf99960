/*
 * One page of complaints plus the hasNextPage flag that MyComplaintActivity uses to stop loading
 * more.
 */
package com.galdelin.hzb.driver.module.complaint.bean;

import com.galdelin.hzb.driver.common.bean.BasePOJO;
import java.util.ArrayList;

/** Reply of bizApi/complaint/list. */
public class ComplaintPOJO extends BasePOJO {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * When false, MyComplaintActivity stops requesting pages and reports no more data.
         */
        private boolean hasNextPage;
        private ArrayList<ComplaintBean> list;

        public boolean isHasNextPage() {
            return hasNextPage;
        }

        public ArrayList<ComplaintBean> getList() {
            return list;
        }
    }
}
