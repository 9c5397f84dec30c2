/*
 * Declares no methods; ListenerRouter implements it, and SelMarkPopup keeps one in its listener
 * field.
 */
package callbacks;

public interface OnMarkSelectListener {
}
