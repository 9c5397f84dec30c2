/*
 * One callback with the row's adapter position and its item as Object; showMedia calls it on a
 * delete tap.
 */
package media;

public interface MediaItemListener {
    void onItemRemoved(int position, Object obj);
}
