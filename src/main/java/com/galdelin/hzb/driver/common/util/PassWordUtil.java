package com.galdelin.hzb.driver.common.util;

import java.util.regex.Pattern;

/**
 * Login password rule: 8 to 16 characters, letters and digits both present, other visible ASCII
 * symbols allowed, no spaces.
 */
public class PassWordUtil {

    private static final Pattern PASSWORD = Pattern.compile("^(?=.*[A-Za-z])(?=.*\\d)[\\x21-\\x7E]{8,16}$");

    private PassWordUtil() {
    }

    public static boolean isPasswordValid(String password) {
        return password != null && PASSWORD.matcher(password).matches();
    }
}
