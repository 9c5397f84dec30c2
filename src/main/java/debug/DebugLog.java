/*
 * Logs at debug level under the tag DebugLog, with the value appended to the message by string
 * concatenation, so a null value shows as the text null.
 */
package debug;

import android.util.Log;

public final class DebugLog {
    public static void logWithValue(String message, Object value) {
        Log.d("DebugLog", message + value);
    }
}
