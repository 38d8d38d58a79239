/*
 * Empty marker type that LoadDataView extends; it declares no methods.
 */
package com.xd.xunxun.data.http.subscriber;

public interface ViewImpl {
}
