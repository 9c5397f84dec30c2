/*
 * One callback that takes progress as an int; nothing here fixes its range.
 */
package gif;

public interface GifProgressListener {
    void onProgress(int progress);
}
