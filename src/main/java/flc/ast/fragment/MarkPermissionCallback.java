/*
 * Holds a chosen MarkItem until a permission request answers. On a grant, it stores the item as
 * the fragment's current mark and shows its name on the preview. A denial leaves both as they
 * were.
 */
package flc.ast.fragment;

import com.blankj.utilcode.util.PermissionUtils;

import mark.MarkItem;

/** Applies the chosen mark to the camera once the permissions are granted. */
public class MarkPermissionCallback implements PermissionUtils.SimpleCallback {
    private final CameraMarkCategoryListener listener;
    private final MarkItem item;

    public MarkPermissionCallback(CameraMarkCategoryListener listener, MarkItem item) {
        this.listener = listener;
        this.item = item;
    }

    @Override
    public void onGranted() {
        // Needs the fragment's view to exist, since setWaterSticker writes to the TextView created
        // in onCreateView.
        CameraFragment.setCurrentMark(listener.fragment, item);
        listener.fragment.setWaterSticker(item);
    }

    @Override
    public void onDenied() {
    }
}
