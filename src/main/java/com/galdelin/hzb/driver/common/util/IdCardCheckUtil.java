package com.galdelin.hzb.driver.common.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Checks an 18-character resident ID number (GB 11643): region digits, a real birth date that is
 * not in the future, and the ISO 7064 MOD 11-2 check character.
 */
public class IdCardCheckUtil {

    private static final int[] WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final char[] CHECK_CODES = {'1', '0', 'X', '9', '8', '7', '6', '5', '4', '3', '2'};

    private IdCardCheckUtil() {
    }

    public static boolean checkIdCardProc(String idCard) {
        if (idCard == null) {
            return false;
        }
        String id = idCard.trim().toUpperCase(Locale.ROOT);
        if (!id.matches("[1-9]\\d{16}[0-9X]")) {
            return false;
        }
        if (!isBirthday(id.substring(6, 14), "yyyyMMdd")) {
            return false;
        }
        return id.charAt(17) == checkCode(id);
    }

    /**
     * Check character of the first 17 digits.
     */
    static char checkCode(String id) {
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (id.charAt(i) - '0') * WEIGHTS[i];
        }
        return CHECK_CODES[sum % 11];
    }

    /**
     * A real calendar date in the given pattern, not after today.
     */
    static boolean isBirthday(String text, String pattern) {
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.ROOT);
        format.setLenient(false);
        try {
            Date date = format.parse(text);
            return date != null && !date.after(new Date());
        } catch (ParseException e) {
            return false;
        }
    }
}
