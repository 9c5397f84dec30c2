/*
 * Two outcomes: onSuccess carries a path and onFailure carries nothing, so an implementer must
 * handle both.
 */
package edit;

public interface EditResultListener {
    void onSuccess(String path);

    void onFailure();
}
