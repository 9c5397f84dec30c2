/*
 * Declares no methods; CameraMarkCategoryListener implements it, and MarkCategoryListPopup keeps
 * one in its listener field.
 */
package callbacks;

public interface OnMarkCategoryClickListener {
}
