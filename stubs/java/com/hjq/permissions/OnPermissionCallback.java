// Stand-in for the XXPermissions library's result callback.
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {

    /** @param all true when every requested permission is granted */
    void onGranted(List<String> permissions, boolean all);

    /** @param never true when Android will not ask again for one of them (denied for good) */
    void onDenied(List<String> permissions, boolean never);
}
