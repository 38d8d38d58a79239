/*
 * Colors substrings of a text by wrapping it in a SpannableString with foreground color spans.
 */
package com.xd.xunxun.common.utils.tool;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

public class SpannableUtils {

    /** 把 text 中每个 parts[i] 首次出现处染成 colors[i] */
    public static CharSequence changeColor(String text, String[] parts, int[] colors) {
        SpannableString spannable = new SpannableString(text);
        int from = 0;
        for (int i = 0; i < parts.length && i < colors.length; i++) {
            // Each search starts after the last match, so parts must appear in order: in "ab ab"
            // with parts "b","a", "b" matches at 1 and "a" at 3. A missing part is skipped without
            // moving the search start, and the loop stops at the shorter of parts and colors.
            int start = text.indexOf(parts[i], from);
            if (start < 0) continue;
            spannable.setSpan(new ForegroundColorSpan(colors[i]), start, start + parts[i].length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            from = start + parts[i].length();
        }
        return spannable;
    }
}
