/*
 * One method to close a loading indicator; RoutesTest expects a CallbackRouter on a PayTask to
 * close the payment dialog through it.
 */
package pay;

public interface PayLoadingCallback {
    void dismissLoading();
}
