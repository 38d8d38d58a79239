/*
 * Validates phone numbers, passwords and plate numbers with anchored regular expressions, and null
 * input gives false.
 */
package com.xd.xunxun.common.utils.tool;

import java.util.regex.Pattern;

public class Util {
    /**
     * Eleven digits: the first is 1 and the second is 3 to 9, as in 13812345678.
     */
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");
    /** 6-16 位字母和数字 */
    private static final Pattern PASSWORD = Pattern.compile("^[A-Za-z0-9]{6,16}$");
    /**
     * One CJK character, then one uppercase letter, then 5 or 6 uppercase letters or digits, as in
     * 京A12345.
     */
    private static final Pattern PLATE = Pattern.compile("^[\\u4e00-\\u9fa5][A-Z][A-Z0-9]{5,6}$");

    public static boolean ismobileNO(String mobile) {
        return mobile != null && MOBILE.matcher(mobile).matches();
    }

    public static boolean isPassword(String password) {
        return password != null && PASSWORD.matcher(password).matches();
    }

    public static boolean isPlateNumber(String plate) {
        return plate != null && PLATE.matcher(plate).matches();
    }
}
