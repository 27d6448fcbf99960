package com.galdelin.hzb.driver.common.util;

/**
 * Key appended to the SMS request signature (see SettingPasswordActivity); the backend holds the
 * same key. The real value is issued to the app by the platform and is not part of the source.
 */
public class KeyUtil {

    private static final String SIGN_KEY = "YOUR_SMS_SIGN_KEY";

    private KeyUtil() {
    }

    public static String getKet() {
        return SIGN_KEY;
    }
}
