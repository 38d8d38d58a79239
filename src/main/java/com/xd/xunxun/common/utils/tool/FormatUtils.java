/*
 * Formats numbers for display with half-up rounding, and masks names.
 */
package com.xd.xunxun.common.utils.tool;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class FormatUtils {

    /** 取整显示 */
    public static String formatInteger(double value) {
        // HALF_UP rounds ties away from zero, so 2.5 gives "3" and -2.5 gives "-3"; toPlainString
        // keeps large values out of exponent form.
        return new BigDecimal(value).setScale(0, RoundingMode.HALF_UP).toPlainString();
    }

    /** 保留两位小数 */
    public static String formatHoldTwo(double value) {
        // valueOf goes through the double's decimal string, so 2.675 gives "2.68" and 1 gives
        // "1.00".
        return BigDecimal.valueOf(value).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /** 名字只显示首字，其余以 * 代替 */
    public static String formatName(String name) {
        // Null and one-character names come back unchanged; "张三" becomes "张*".
        if (name == null || name.length() < 2) {
            return name;
        }
        StringBuilder builder = new StringBuilder(name.substring(0, 1));
        for (int i = 1; i < name.length(); i++) {
            builder.append('*');
        }
        return builder.toString();
    }
}
