package com.galdelin.hzb.driver.common.util;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Point;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.Process;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.Editable;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.core.content.FileProvider;

import com.galdelin.hzb.driver.BuildConfig;

import java.io.File;
import java.lang.reflect.Array;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * Helpers shared by the screens: empty checks, lenient number parsing, number and card formats,
 * input rules, and device facts.
 */
public class Utils {

    /**
     * Authority of the app's FileProvider (declared in the manifest).
     */
    private static final String FILE_PROVIDER_AUTHORITY = BuildConfig.APPLICATION_ID + ".fileProvider";
    /**
     * Province, issuing-office letter, then 4 (with a final 挂/学/警/港/澳) or 5 letters and digits
     * (I and O are never used); 6 for new-energy plates.
     */
    private static final Pattern VEHICLE_NUMBER = Pattern.compile(
            "^[京津沪渝冀豫云辽黑湘皖鲁新苏浙赣鄂桂甘晋蒙陕吉闽贵粤青藏川宁琼使领][A-HJ-NP-Z]"
                    + "([A-HJ-NP-Z0-9]{4}[A-HJ-NP-Z0-9挂学警港澳]|[A-HJ-NP-Z0-9]{6})$");

    private Utils() {
    }

    //region empty checks
    /**
     * Null, or an empty text, collection, map or array; any other value (a number) is not empty.
     */
    public static boolean isEmpty(Object value) {
        if (value == null) {
            return true;
        }
        if (value instanceof CharSequence) {
            return ((CharSequence) value).length() == 0;
        }
        if (value instanceof Collection) {
            return ((Collection<?>) value).isEmpty();
        }
        if (value instanceof Map) {
            return ((Map<?, ?>) value).isEmpty();
        }
        if (value.getClass().isArray()) {
            return Array.getLength(value) == 0;
        }
        return false;
    }
    //endregion

    //region lenient parsing: blank or malformed text gives 0
    public static double parseStringToDouble(String text) {
        try {
            return isEmpty(text) ? 0 : Double.parseDouble(text.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public static float parseStringToFloat(String text) {
        try {
            return isEmpty(text) ? 0 : Float.parseFloat(text.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public static float parseString2Float(String text) {
        return parseStringToFloat(text);
    }

    /**
     * Whole numbers; a decimal such as "12.0" is cut to its integer part.
     */
    public static int parseStringToInt(String text) {
        if (isEmpty(text)) {
            return 0;
        }
        try {
            return Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            return (int) parseStringToDouble(text);
        }
    }

    public static long parseStringToLong(String text) {
        if (isEmpty(text)) {
            return 0;
        }
        try {
            return Long.parseLong(text.trim());
        } catch (NumberFormatException e) {
            return (long) parseStringToDouble(text);
        }
    }
    //endregion

    //region number formats
    /**
     * Two decimals, e.g. 12.5 -> "12.50".
     */
    public static String format2Data(double value) {
        return new DecimalFormat("0.00").format(BigDecimal.valueOf(value).setScale(2, RoundingMode.HALF_UP));
    }

    /**
     * Up to four decimals, without trailing zeros, e.g. 12.5 -> "12.5", 3.123456 -> "3.1235".
     */
    public static String format4Data(double value) {
        return retainFourPlaces(value);
    }

    public static String retainFourPlaces(double value) {
        return BigDecimal.valueOf(value).setScale(4, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString();
    }

    /**
     * Money with thousands separators and two decimals, e.g. 1234.5 -> "1,234.50".
     */
    public static String formatAmount(double value) {
        return new DecimalFormat("#,##0.00").format(BigDecimal.valueOf(value).setScale(2, RoundingMode.HALF_UP));
    }

    /**
     * Rounded half up to two decimals.
     */
    public static double formatDouble(double value) {
        return BigDecimal.valueOf(value).setScale(2, RoundingMode.HALF_UP).doubleValue();
    }

    /**
     * A number without exponent or a trailing ".0"; null gives "".
     */
    public static String doubleToString(Double value) {
        return value == null ? "" : BigDecimal.valueOf(value).stripTrailingZeros().toPlainString();
    }

    /**
     * Keeps at most four decimals in a number field while it is typed: extra decimals are cut and a
     * leading "." becomes "0.".
     */
    public static void retain4Places(EditText editText, String text) {
        if (text == null) {
            return;
        }
        String fixed = text;
        if (fixed.startsWith(".")) {
            fixed = "0" + fixed;
        }
        int dot = fixed.indexOf('.');
        if (dot >= 0 && fixed.length() - dot - 1 > 4) {
            fixed = fixed.substring(0, dot + 5);
        }
        if (!fixed.equals(text)) {
            editText.setText(fixed);
            Editable editable = editText.getText();
            editText.setSelection(editable == null ? 0 : editable.length());
        }
    }
    //endregion

    //region card and phone formats
    /**
     * Last four characters of a card number.
     */
    public static String formatBankCardNo(String cardNo) {
        if (isEmpty(cardNo)) {
            return "";
        }
        return cardNo.length() <= 4 ? cardNo : cardNo.substring(cardNo.length() - 4);
    }

    /**
     * First four characters of a card number.
     */
    public static String formatFrontCardNo(String cardNo) {
        if (isEmpty(cardNo)) {
            return "";
        }
        return cardNo.length() <= 4 ? cardNo : cardNo.substring(0, 4);
    }

    /**
     * Every character replaced by '*'.
     */
    public static String hideCardNo(String text) {
        if (isEmpty(text)) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < text.length(); i++) {
            sb.append('*');
        }
        return sb.toString();
    }

    public static String formatPhoneNumber(String phone) {
        return PhoneUtils.formatPhoneNumber(phone);
    }
    //endregion

    //region input rules
    public static boolean isPositiveInteger(String text) {
        return text != null && text.matches("[1-9]\\d*");
    }

    /**
     * Letters and digits only (as licence classes and certificate numbers are written), not empty.
     */
    public static boolean containsLetterAndDigit(String text) {
        return text != null && text.matches("[A-Za-z0-9]+");
    }

    public static boolean isVehicleNumber(String vehicleNo) {
        return vehicleNo != null && VEHICLE_NUMBER.matcher(vehicleNo.trim().toUpperCase()).matches();
    }

    /**
     * Holding type set: 0 or 1.
     */
    public static boolean is0Or1(Integer value) {
        return value != null && (value == 0 || value == 1);
    }
    //endregion

    //region device and app
    public static String getVersionName() {
        return BuildConfig.VERSION_NAME;
    }

    /**
     * Name of the process the caller runs in, or null when the system does not tell.
     */
    public static String getProcessName(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String name = Application.getProcessName();
            if (!isEmpty(name)) {
                return name;
            }
        }
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes =
                manager == null ? null : manager.getRunningAppProcesses();
        if (processes != null) {
            for (ActivityManager.RunningAppProcessInfo process : processes) {
                if (process.pid == Process.myPid()) {
                    return process.processName;
                }
            }
        }
        return null;
    }

    public static String getDeviceId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public static String getDevice() {
        return Build.DEVICE;
    }

    /**
     * The device model.
     */
    public static String getDeviceType() {
        return Build.MODEL;
    }

    /**
     * "pad" on large screens, otherwise "phone".
     */
    public static String getDeviceType(Context context) {
        int size = context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
        return size >= Configuration.SCREENLAYOUT_SIZE_LARGE ? "pad" : "phone";
    }

    public static String getDeviceVersion() {
        return Build.VERSION.RELEASE;
    }

    public static String getManufacturer() {
        return Build.MANUFACTURER;
    }

    public static String getBrand() {
        return Build.BRAND;
    }

    public static Point getScreenSize(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return new Point(metrics.widthPixels, metrics.heightPixels);
    }

    public static int dip2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static float dp2px(Context context, float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    /**
     * Whether GPS or network location is switched on.
     */
    public static boolean isLocServiceEnable(Context context) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        return manager != null && (manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER));
    }

    public static boolean isSimCardInserted(Context context) {
        TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        if (manager == null) {
            return false;
        }
        int state = manager.getSimState();
        return state != TelephonyManager.SIM_STATE_ABSENT && state != TelephonyManager.SIM_STATE_UNKNOWN;
    }

    public static void hideSoftKeyb(Activity activity) {
        View focus = activity.getCurrentFocus();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (focus != null && imm != null) {
            imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }

    /**
     * Intent that opens a Word document with an installed viewer.
     */
    public static Intent getWordFileIntent(Context context, File file) {
        Uri uri = FileProvider.getUriForFile(context, FILE_PROVIDER_AUTHORITY, file);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.setDataAndType(uri, "application/msword");
        return intent;
    }
    //endregion
}
