/*
 * One page of refuel records: the RefuelRecordDetail list plus a flag saying whether another page
 * follows, both read-only.
 */
package com.galdelin.hzb.driver.module.mine.bean;

import java.util.ArrayList;

public class RefuelRecord {
    private boolean hasNextPage;
    private ArrayList<RefuelRecordDetail> list;

    public boolean isHasNextPage() {
        return hasNextPage;
    }

    public ArrayList<RefuelRecordDetail> getList() {
        return list;
    }
}
