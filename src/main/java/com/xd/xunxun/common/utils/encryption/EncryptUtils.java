/*
 * Base64-encodes the UTF-8 bytes of a string on one line, since NO_WRAP adds no line breaks; "ab"
 * gives "YWI=".
 */
package com.xd.xunxun.common.utils.encryption;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

public class EncryptUtils {

    public static String getBase64EncodeBody(String body) {
        return Base64.encodeToString(body.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }
}
