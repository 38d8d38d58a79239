/*
 * Date helpers built on SimpleDateFormat and Calendar in the device's default time zone. They
 * format millisecond timestamps with the listed patterns and give today and seven days ago as
 * yyyy-MM-dd. They also compare such strings and turn dates back into timestamps at local
 * midnight.
 */
package com.xd.xunxun.common.utils.tool;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateUtils {
    public static final String FORMAT_SHORT = "yyyy-MM-dd";
    public static final String FORMAT_SHORT_CN = "yyyy年MM月dd日";
    public static final String FORMAT_SHORT_HOUR_MIN = "yyyy-MM-dd HH:mm";
    public static final String FORMAT_LONG = "yyyy-MM-dd HH:mm:ss";
    public static final String FORMAT_LONG2 = "yyyy.MM.dd HH:mm";
    public static final String FORMAT_SHORT4 = "MM-dd";
    public static final String FORMAT_SHORT5 = "MM月dd日";
    public static final String FORMAT_SHORT6 = "yyyy.MM.dd";

    public static String timeStampToDate(long timeStamp) {
        return timeStampToDate(timeStamp, FORMAT_SHORT);
    }

    public static String timeStampToDate(long timeStamp, String format) {
        // A new formatter is made on each call, so no instance is shared; Locale.CHINA fixes the
        // locale for the pattern.
        return new SimpleDateFormat(format, Locale.CHINA).format(new Date(timeStamp));
    }

    /** 七天前 yyyy-MM-dd */
    public static String getTimeqitian() {
        Calendar calendar = Calendar.getInstance();
        // Calendar.add crosses month and year boundaries, so on the 3rd of a month this gives a
        // day late in the previous month.
        calendar.add(Calendar.DAY_OF_MONTH, -7);
        return timeStampToDate(calendar.getTimeInMillis());
    }

    /** 今天 yyyy-MM-dd */
    public static String getTimejintian() {
        return timeStampToDate(System.currentTimeMillis());
    }

    /** 比较两个 yyyy-MM-dd 日期：前者晚返回 1，相同返回 0，前者早返回 -1 */
    public static int timeCompare(String first, String second) {
        // signum reduces Long.compare to -1, 0 or 1. Strings that fail to parse count as 0 ms, so
        // they sort before real dates after 1970.
        return Integer.signum(Long.compare(getTimeString(first), getTimeString(second)));
    }

    public static boolean isToday(long timeStamp) {
        // Compares formatted day strings, so any two times on the same calendar day match.
        return timeStampToDate(timeStamp).equals(getTimejintian());
    }

    public static String getCurrentYear() {
        return String.valueOf(Calendar.getInstance().get(Calendar.YEAR));
    }

    public static String getCurrentMonth() {
        // Calendar.MONTH starts at 0, hence the +1; January gives "1", without padding.
        return String.valueOf(Calendar.getInstance().get(Calendar.MONTH) + 1);
    }

    public static String getCurrentDay() {
        return String.valueOf(Calendar.getInstance().get(Calendar.DAY_OF_MONTH));
    }

    /** month 从 1 开始 */
    public static long getTimeStamp(int year, int month, int day) {
        Calendar calendar = Calendar.getInstance();
        // clear zeroes the time fields, so the result is local midnight instead of carrying the
        // current time of day.
        calendar.clear();
        // month - 1 converts to Calendar's 0-based month, so passing 1 sets January.
        calendar.set(year, month - 1, day);
        return calendar.getTimeInMillis();
    }

    public static long getTodayTimeStamp() {
        Calendar calendar = Calendar.getInstance();
        // Gives the timestamp of local midnight at the start of today.
        return getTimeStamp(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH));
    }

    /** yyyy-MM-dd 转时间戳，无法解析时返回 0 */
    public static long getTimeString(String date) {
        try {
            // Text that doesn't begin with a yyyy-MM-dd date throws ParseException and yields 0.
            return new SimpleDateFormat(FORMAT_SHORT, Locale.CHINA).parse(date).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }

    public static String getTime() {
        // Current time as yyyy-MM-dd HH:mm:ss.
        return timeStampToDate(System.currentTimeMillis(), FORMAT_LONG);
    }
}
