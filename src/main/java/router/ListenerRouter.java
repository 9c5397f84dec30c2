/*
 * Pairs any target with an int type, both fixed at construction. CameraFragment uses type 0 with
 * itself, and a loaded NativeAd's eventRouter is expected to use type 20.
 */
package router;

/** Keeps a listener's target and the type that picks what it is. */
public class ListenerRouter implements callbacks.OnMarkSelectListener {
    public final Object target;
    public final int type;

    public ListenerRouter(Object target, int type) {
        this.target = target;
        this.type = type;
    }
}
