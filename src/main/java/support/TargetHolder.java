/*
 * Declares no methods, so implementing it adds only this type.
 */
package support;

public interface TargetHolder {
}
