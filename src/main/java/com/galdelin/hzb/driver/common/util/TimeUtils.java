/*
 * Converts between epoch milliseconds, second counts and numeric or Chinese date strings for
 * display. Each method builds its own SimpleDateFormat, so no formatter is shared between calls or
 * threads; each uses the device's default time zone and locale. Most formatters turn a zero or
 * null time into an empty string, and the parsers return 0 for text that does not match.
 * formatCurrentTime also supplies the watermark time in PhotoUtil.
 */
package com.galdelin.hzb.driver.common.util;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class TimeUtils {

    /**
     * 时间格式化
     */
    public static String formatWaitTime(long millisecond) {
        // Treats the argument as a count of seconds, so 3725 gives 01时02分05秒. Only values above
        // 3600 get an hour field, so exactly 3600 prints as 60分00秒.
        try {
            //这都是转化分秒的，按照实际需求来。由于这里没有用到天，所以天这里就可以不写
            if (millisecond > 3600) {
                long hour = millisecond / 3600;
                long minute = millisecond % 3600 / 60;
                long second = millisecond % 60;
                return (String.format(Locale.CHINA, "%02d时%02d分%02d秒", hour, minute, second));
            } else {
                long minute = millisecond / 60;
                long second = millisecond % 60;
                return (String.format(Locale.CHINA, "%02d分%02d秒", minute, second));
            }
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * 返回 ？天？时？分？秒
     */
    public static String toDhmsStyle(long seconds) {
        // Each field is the remainder below the next larger unit. Leading zero units are dropped,
        // but inner ones stay: 3661 gives 1时1分1秒, 86405 gives 1天0时0分5秒, and 0 gives 0秒.
        long days = seconds / (24 * 60 * 60);
        long hours = (seconds % (24 * 60 * 60)) / (60 * 60);
        long minutes = (seconds % (60 * 60)) / 60;
        long second = (seconds % 60);
        // 时间格式化
        if (days > 0) {
            return days + "天" + hours + "时" + minutes + "分" + second + "秒";
        } else if (hours > 0) {
            return hours + "时" + minutes + "分" + second + "秒";
        } else if (minutes > 0) {
            return minutes + "分" + second + "秒";
        }
        return second + "秒";
    }


    /**
     * 格式化时间
     *
     * @return 如2023-01-26 13:29:00
     */
    public static String formatCurrentTime() {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long currentTime = System.currentTimeMillis();
        String dateString = formatter.format(currentTime);
        return dateString;
    }

    public static String formatCurrentTime2() {
        // Compact timestamp with no separators, such as 20230126132900.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMddHHmmss");
        long currentTime = System.currentTimeMillis();
        String dateString = formatter.format(currentTime);
        return dateString;
    }

    public static String formatCurrentTo() {
        // Year and month of the current time, such as 2023-01.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM");
        long currentTime = System.currentTimeMillis();
        return formatter.format(currentTime);
    }

    public static String formatCurrentToHHmmss(Long time) {

        // null and 0 both count as missing and give an empty string.
        if (time == null) {
            return "";
        }
        if (time == 0) {
            return "";
        }
        SimpleDateFormat formatter = new SimpleDateFormat("HH时mm分ss秒");
        return formatter.format(time);
    }

    public static String formatCurrentToYYYY_MM_DD(Long time) {
        if (time == null) {
            return "";
        }
        if (time == 0) {
            return "";
        }
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        return formatter.format(time);
    }

    /**
     * Rewrites a compact date such as 20230126 as 2023-01-26. Text that cannot be parsed is logged
     * and gives an empty string.
     */
    public static String formatToYYYY_MM_DD(String time) {
        if (time == null) return "";
        // 定义日期格式
        SimpleDateFormat outputFormat = new SimpleDateFormat("yyyy-MM-dd");
        // 定义日期格式与对应的解析格式
        SimpleDateFormat parseFormat = new SimpleDateFormat("yyyyMMdd");
        // 将输入的日期字符串解析为日期对象
        Date date = null;
        try {
            date = parseFormat.parse(time);
        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }
        if (date == null) return "";
        // 将日期对象格式化为输出格式的日期字符串
        return outputFormat.format(date);
    }

    public static String formatCurrentTimeStamp(Long time) {
        if (time == null) {
            return "";
        }
        if (time == 0) {
            return "";
        }
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy/MM/dd");
        return formatter.format(time);
    }

    public static String formatOrderTime(long time) {
        // These formatters take a primitive long, so only 0 is treated as missing.
        if (time == 0) {
            return "";
        }
        SimpleDateFormat formatter = new SimpleDateFormat("MM月dd日");
        return formatter.format(time);
    }

    public static String formatGoodsTime(long time) {
        if (time == 0) return "";
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy年MM月dd日 HH时mm分");
        return formatter.format(time);
    }

    public static String formatTime_yyyyMMdd(long time) {
        if (time == 0) return "";
        SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMdd");
        return formatter.format(time);
    }

    public static String formatTime_yyyyMMddHHmm(long time) {
        if (time == 0) return "";
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy/MM/dd HH:mm");
        return formatter.format(time);
    }

    public static String formatTime_yyyy年MM月dd日HHmmss(long time) {
        if (time == 0) return "";
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy年MM月dd日 HH:mm:ss");
        return formatter.format(time);
    }

    public static String formatTimedd天HH时mm分ss秒(long time) {
        // Takes milliseconds and drops the part below a second, padding each field to two digits:
        // 90061000 gives 01天01时01分01秒. Zero is handled separately and gives 0秒.
        if (time == 0) return "0秒";
        long s = time / 1000;
        return String.format(Locale.CHINA, "%02d天%02d时%02d分%02d秒", s / 86400, s % 86400 / 3600, s % 3600 / 60, s % 60);
    }

    public static String formatTime_yyyyMMddHHmmss(long time) {
        if (time == 0) return "";
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
        return formatter.format(time);
    }

    public static String formatTime_yyyy_MM_ddHHmmss(long time) {
        if (time == 0) return "";
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return formatter.format(time);
    }

    // 获取预计到达的时间 (几点钟)
    public static String getArriveEndTime(long arriveTime) {
        // arriveTime is a duration in milliseconds added to the current time. The result shows
        // only HH:mm when the end falls on the same day of the year as now.
        Calendar myCalendar = Calendar.getInstance();
        myCalendar.setTime(new Date(System.currentTimeMillis()));
        // 获取预计到达的时间戳  毫秒
        long endTime = arriveTime + System.currentTimeMillis();
        // 时间格式化
        Calendar endCalendar = Calendar.getInstance();
        endCalendar.setTime(new Date(endTime));
        // 获取时、分
        String hour = formatHourMinute(endCalendar.get(Calendar.HOUR_OF_DAY));
        String min = formatHourMinute(endCalendar.get(Calendar.MINUTE));
        String hourMin = hour + ":" + min;
        // 对比时间，是否同一天
        if (endCalendar.get(Calendar.DAY_OF_YEAR) == myCalendar.get(Calendar.DAY_OF_YEAR)) { // 判断是不是同一天
            return hourMin;
        } else if (arriveTime > (24 * 60 * 60 * 1000)) {
            int mon = endCalendar.get(Calendar.MONTH) + 1;
            int day = endCalendar.get(Calendar.DAY_OF_MONTH);
            return mon + "月" + day + "日 " + hourMin;
        } else {
            return "明天 " + hourMin;
        }
    }

    // 时间格式
    public static String formatTime(long cartime) {
        // Times in any year other than the current one give an empty string. The same day gives
        // 今天-H:mm with the hour unpadded, such as 今天-9:05. Other days give month, day, weekday and
        // time, such as 3月5日-周二-14:30.
        Calendar myCalendar = Calendar.getInstance();
        myCalendar.setTime(new Date(System.currentTimeMillis()));
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date(cartime));
        if (calendar.get(Calendar.YEAR) == myCalendar.get(Calendar.YEAR)) { //判断是不是同一年
            if (calendar.get(Calendar.DAY_OF_YEAR) == myCalendar.get(Calendar.DAY_OF_YEAR)) { //判断是不是同一天
                return "今天" + "-" + calendar.get(Calendar.HOUR_OF_DAY) + ":" + formatHourMinute(calendar.get(Calendar.MINUTE));
            }
            int mon = calendar.get(Calendar.MONTH) + 1;
            int day = calendar.get(Calendar.DAY_OF_MONTH);
            int hour = calendar.get(Calendar.HOUR_OF_DAY);
            int minute = calendar.get(Calendar.MINUTE);
            return mon + "月" + day + "日" + "-" + getWeek(calendar.get(Calendar.DAY_OF_WEEK)) + "-" + hour + ":" + formatHourMinute(minute);
        }
        return "";
    }

    // 格式化时间 01:01
    public static String formatHourMinute(int value) {
        // Pads hours and minutes from 0 to 9 with a leading zero, so 5 becomes 05.
        return value < 10 ? 0 + "" + value : value + "";
    }

    /**
     * Maps Calendar.DAY_OF_WEEK, where 1 is Sunday, to its Chinese weekday name. 7, and any value
     * outside 1 to 6, falls to the default 周六.
     */
    private static String getWeek(int value) {
        String week = "";
        switch (value) {
            case 1:
                week = "周日";
                break;
            case 2:
                week = "周一";
                break;
            case 3:
                week = "周二";
                break;
            case 4:
                week = "周三";
                break;
            case 5:
                week = "周四";
                break;
            case 6:
                week = "周五";
                break;
            default:
                week = "周六";
                break;
        }
        return week;
    }

    // 格式化上线时长  s 转 hour
    public static String formatOnlineTime(int onlineTime) {
        // Converts seconds to hours with one decimal place, so 5400 gives 1.5h. DecimalFormat
        // rounds half-even by default, so 4500 seconds, exactly 1.25 hours, shows as 1.2h.
        DecimalFormat df = new DecimalFormat("0.0");
        float hour = onlineTime / 3600f;
        String s = df.format(hour) + "h";
        return s;
    }

    /**
     * 把 2019-08-29 21:00:02 转为毫秒数
     */
    public static long getTime(String dateTime) {
        // Parses local time in yyyy-MM-dd HH:mm:ss into epoch milliseconds. Text that does not
        // begin with that pattern gives 0.
        SimpleDateFormat format = new SimpleDateFormat(
                "yyyy-MM-dd HH:mm:ss");
        Date d = null;
        try {
            d = format.parse(dateTime);
            return d.getTime();
        } catch (ParseException e) {
            return 0;
        }
    }

    public static long getTime_yyyyMMdd(String dateTime) {
        // Text that Utils.isEmpty reports as empty, and unparseable text, both give 0, the value
        // the formatters treat as missing.
        if (Utils.isEmpty(dateTime)) return 0;
        SimpleDateFormat format = new SimpleDateFormat(
                "yyyyMMdd");
        Date d = null;
        try {
            d = format.parse(dateTime);
            return d.getTime();
        } catch (ParseException e) {
            return 0;
        }
    }

    public static long getTime_yyyy_MM_dd(String dateTime) {
        if (Utils.isEmpty(dateTime)) return 0;
        SimpleDateFormat format = new SimpleDateFormat(
                "yyyy-MM-dd");
        Date d = null;
        try {
            d = format.parse(dateTime);
            return d.getTime();
        } catch (ParseException e) {
            return 0;
        }
    }

    public static String formatTimeTo_yyyy_MM_dd(Date time) {
        if (time == null) return "";
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        return formatter.format(time);
    }

    public static String formatTimeTo_yyyy_MM_dd(Long time) {
        if (time == null) return "";
        if (time == 0) return "";
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        return formatter.format(time);
    }

    public static String formatTimeTo_yyyy年MM月dd日(Long time) {
        if (time == null) return "";
        if (time == 0) return "";
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy年MM月dd日");
        return formatter.format(time);
    }

    public static String formatTimeTo_yyyy_MM_dd(String time) {
        // Expects epoch milliseconds as decimal text. Non-numeric text is caught and, like 0,
        // gives an empty string.
        if (Utils.isEmpty(time)) return "";
        try {
            long l = Long.parseLong(time);
            if (l == 0) return "";
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
            return formatter.format(l);
        } catch (Exception e) {
            return "";
        }
    }

    public static String timeConversion(long time) {
        // Splits a second count into zero-padded days, hours, minutes and seconds through nested
        // range checks, with remTwo ending up as the leftover seconds. For 90061 the result is 1
        // day, a 3661 remainder giving 1 hour, and 90061 % 3600 = 61 giving 1 minute and 1 second:
        // 01天01时01分01秒.
        long minuteConversion = 0;
        long hourConversion = 0;
        long dayConversion = 0;

        long remSecond = time % (24 * 60 * 60);
        // 不足一小时的部分，最终保存剩余秒数
        long remTwo = time % (60 * 60);
        if (time >= (24 * 60 * 60)) {//大于一天
            dayConversion = time / (24 * 60 * 60);
            if (remSecond != 0) {
                long remOne = time - (dayConversion * 24 * 60 * 60);
                if (remOne >= (60 * 60) && remOne < (24 * 60 * 60)) {
                    hourConversion = (remOne / (60 * 60));
                    if (remTwo != 0) {
                        if (remTwo >= 60) {

                            minuteConversion = (remTwo / 60);
                            remTwo = (remTwo % 60);

                        } else if (remTwo < 60) {
                            minuteConversion = 0;
                        }
                    }
                } else if (remOne < (60 * 60)) {
                    minuteConversion = (remOne / 60);
                    remTwo = (remOne % 60);
                }
            }

        } else {//小于一天
            // Under a day, an input of an hour or more takes minutes and seconds from the
            // remainder within the hour, so 3725 gives 00天01时02分05秒. Below an hour they come
            // straight from time, so 125 gives 00天00时02分05秒.
            if (time >= (60 * 60) && time < (24 * 60 * 60)) {//如果time大于等于指定的时间为小时
                hourConversion = (time / (60 * 60));
                if (remTwo != 0) {
                    if (remTwo >= 60) {

                        minuteConversion = (remTwo / 60);
                        remTwo = (remTwo % 60);

                    } else if (remTwo < 60) {
                        minuteConversion = 0;
                    }
                }
            } else {//小于一小时
                minuteConversion = (time / 60);
                remTwo = (time % 60);
            }
        }

        // Fields under 10 get a leading zero; larger values print as they are, so 120 days shows
        // as 120天.
        return (dayConversion < 10 ?
                "0" + dayConversion : dayConversion) + "天" + (hourConversion < 10 ?
                "0" + hourConversion : hourConversion) + "时" + (minuteConversion < 10 ?
                "0" + minuteConversion : minuteConversion) + "分" + (remTwo < 10 ?
                "0" + remTwo : remTwo) + "秒";
    }
}
