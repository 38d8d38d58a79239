/*
 * Subclasses FileProvider without changes, giving the app its own provider class.
 */
package com.xd.xunxun.provider;

import androidx.core.content.FileProvider;

public class Provider extends FileProvider {
}
