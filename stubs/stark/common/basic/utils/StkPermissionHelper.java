package stark.common.basic.utils;

import android.Manifest;
import android.app.AlertDialog;
import android.os.Build;

import com.blankj.utilcode.util.PermissionUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the maker's permission helper, which can't be had: asks through utilcodex's
 * PermissionUtils, with stark.permission.ACCESS_IMAGE_VIDEO as the platform's media read
 * permissions, and shows the description before it asks.
 */
public class StkPermissionHelper {
    private final List<String> permissions = new ArrayList<>();
    private String desc;
    private PermissionUtils.SimpleCallback callback;

    public static StkPermissionHelper permission(String... permissions) {
        StkPermissionHelper helper = new StkPermissionHelper();
        for (String permission : permissions) {
            if (!permission.equals("stark.permission.ACCESS_IMAGE_VIDEO")) {
                helper.permissions.add(permission);
            } else if (Build.VERSION.SDK_INT >= 33) {
                Collections.addAll(helper.permissions, Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
            } else {
                helper.permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
            }
        }
        return helper;
    }

    public StkPermissionHelper reqPermissionDesc(String desc) {
        this.desc = desc;
        return this;
    }

    public StkPermissionHelper callback(PermissionUtils.SimpleCallback callback) {
        this.callback = callback;
        return this;
    }

    public void request() {
        PermissionUtils.permission(permissions.toArray(new String[0]))
                .explain((activity, denied, shouldRequest) -> new AlertDialog.Builder(activity).setMessage(desc).setCancelable(false)
                        .setPositiveButton(android.R.string.ok, (dialog, which) -> shouldRequest.start(true)).show())
                .callback(callback)
                .request();
    }
}
