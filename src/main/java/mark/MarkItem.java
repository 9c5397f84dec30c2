/*
 * One final name per watermark; CameraFragment makes them from a string array, and the popups show
 * the name.
 */
package mark;

/** A watermark, by its name. */
public class MarkItem {
    public final String name;

    public MarkItem(String name) {
        this.name = name;
    }
}
