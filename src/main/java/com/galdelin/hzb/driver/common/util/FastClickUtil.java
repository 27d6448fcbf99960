package com.galdelin.hzb.driver.common.util;

/**
 * Guards buttons against repeated taps.
 */
public class FastClickUtil {

    private static final long MIN_CLICK_INTERVAL = 1000;
    private static long sLastClickTime;

    private FastClickUtil() {
    }

    /**
     * True when the previous accepted click was less than a second ago; otherwise the click is
     * accepted (and remembered) and false is returned.
     */
    public static synchronized boolean isFastClick() {
        long now = System.currentTimeMillis();
        if (now - sLastClickTime < MIN_CLICK_INTERVAL) {
            return true;
        }
        sLastClickTime = now;
        return false;
    }
}
