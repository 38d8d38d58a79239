/*
 * Writes a bitmap as JPEG at quality 90 to a file path, replacing any file already there; the
 * stream is closed even when compress throws, and IOException reaches the caller.
 */
package com.xd.xunxun.common.utils.tool;

import android.graphics.Bitmap;

import java.io.FileOutputStream;
import java.io.IOException;

public class SdCardUtils {

    public static void saveBmToSD(Bitmap bitmap, String path) throws IOException {
        try (FileOutputStream out = new FileOutputStream(path)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
    }
}
