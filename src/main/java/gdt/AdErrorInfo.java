/*
 * Reads the code and message once, in the constructor, into final fields.
 */
package gdt;

import com.qq.e.comm.util.AdError;

/** An ad error's code and message. */
public class AdErrorInfo {
    public final int code;
    public final String message;

    public AdErrorInfo(AdError adError) {
        code = adError.getErrorCode();
        message = adError.getErrorMsg();
    }
}
