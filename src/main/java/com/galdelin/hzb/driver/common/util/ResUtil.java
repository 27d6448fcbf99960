package com.galdelin.hzb.driver.common.util;

import com.galdelin.hzb.driver.MKApplication;

/**
 * Resources read through the application context.
 */
public class ResUtil {

    private ResUtil() {
    }

    public static String getString(int resId) {
        return MKApplication.getInstance().getString(resId);
    }
}
