/*
 * Declares no methods, so implementing it adds only this type.
 */
package callbacks;

public interface ItemActionListener {
}
