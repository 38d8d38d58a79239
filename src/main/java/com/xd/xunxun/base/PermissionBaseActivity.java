/*
 * Runtime-permission helper for activities. checkPermission tests each requested permission and
 * calls the listener at once when none is missing. Otherwise it asks only for the missing ones and
 * keeps the listener until onRequestPermissionsResult reports back. Only one listener is held, so
 * a second request made before the first answer replaces it. showNoPermissionDialog offers a way
 * to the app's settings page.
 */
package com.xd.xunxun.base;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * 运行时权限：全部已授权直接回调，否则先申请再回调
 */
public abstract class PermissionBaseActivity extends BaseActivity {
    /**
     * Request code that marks results belonging to checkPermission; results with any other code
     * are ignored.
     */
    private static final int REQUEST_PERMISSION = 0x100;
    /**
     * Pending listener, set only while a request is outstanding and cleared before it is called.
     */
    private CheckPermissionListener permissionListener;

    protected void checkPermission(CheckPermissionListener listener, String... permissions) {
        List<String> denied = new ArrayList<>();
        // With no permissions passed, the list stays empty and hasPermission is called at once.
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                denied.add(permission);
            }
        }
        if (denied.isEmpty()) {
            listener.hasPermission();
            return;
        }
        permissionListener = listener;
        // Only the denied permissions are requested. For example, asking for camera and storage
        // when camera is already granted requests storage alone.
        ActivityCompat.requestPermissions(this, denied.toArray(new String[0]), REQUEST_PERMISSION);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // super runs first so other handlers still see the results.
        if (requestCode != REQUEST_PERMISSION || permissionListener == null) return;
        CheckPermissionListener listener = permissionListener;
        // Cleared before the callback, so a callback that calls checkPermission again installs a
        // new listener that is not wiped afterwards.
        permissionListener = null;
        // An empty result array, which Android delivers when the request is interrupted, counts as
        // refusal.
        if (grantResults.length == 0) {
            listener.noPermission();
            return;
        }
        // A single denial among the results is enough for noPermission.
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                listener.noPermission();
                return;
            }
        }
        listener.hasPermission();
    }

    protected void showNoPermissionDialog() {
        // The positive button opens this app's details page in system settings, where permissions
        // can be switched on.
        new AlertDialog.Builder(this)
                .setMessage("缺少必要权限，请在设置中打开")
                .setNegativeButton("取消", null)
                .setPositiveButton("去设置", (dialog, which) -> startActivity(
                        new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + getPackageName()))))
                .show();
    }

    public interface CheckPermissionListener {
        void hasPermission();

        void noPermission();
    }
}
