/*
 * Only holds the CameraFragment whose mark should change; MarkPermissionCallback reads this public
 * field to reach it.
 */
package flc.ast.fragment;

import callbacks.OnMarkCategoryClickListener;

/** Takes a mark category chosen for the camera. */
public class CameraMarkCategoryListener implements OnMarkCategoryClickListener {
    public final CameraFragment fragment;

    public CameraMarkCategoryListener(CameraFragment fragment) {
        this.fragment = fragment;
    }
}
