package com.galdelin.hzb.driver.common.util;

/**
 * ID number check that also accepts the old 15-digit numbers (region, yyMMdd birth date of the
 * 1900s, sequence); 18-character numbers go through IdCardCheckUtil.
 */
public class IdCardUtil {

    private IdCardUtil() {
    }

    public static boolean isIdcard(String idCard) {
        if (idCard == null) {
            return false;
        }
        String id = idCard.trim();
        if (id.length() == 15) {
            return id.matches("[1-9]\\d{14}") && IdCardCheckUtil.isBirthday("19" + id.substring(6, 12), "yyyyMMdd");
        }
        return IdCardCheckUtil.checkIdCardProc(id);
    }
}
