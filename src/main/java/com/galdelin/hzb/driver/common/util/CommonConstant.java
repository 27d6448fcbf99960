package com.galdelin.hzb.driver.common.util;

/**
 * Shared constants.
 */
public class CommonConstant {
    /**
     * Columns of the grid pickers.
     */
    public static final int SPANCOUNT_3 = 3;

    private CommonConstant() {
    }
}
