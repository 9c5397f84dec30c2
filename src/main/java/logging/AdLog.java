/*
 * Logs the message as given at debug level under the fixed tag AdLog.
 */
package logging;

import android.util.Log;

public final class AdLog {
    public static void debug(String message) {
        Log.d("AdLog", message);
    }
}
