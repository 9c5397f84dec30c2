/*
 * Holds only the load callback. notifyLoadFailed is static, takes the loader, needs it non-null,
 * and sends nothing while loadCallback is null.
 */
package gdt;

import android.util.SparseArray;

import com.qq.e.comm.util.AdError;

import java.util.function.Function;

/** Loads native ads; its load events go to `loadCallback`. */
public class NativeAdLoader {
    public Function<SparseArray<Object>, Object> loadCallback;

    /** Reports a failed load as 60001 with the error under 50006, as the other loaders do. */
    public static void notifyLoadFailed(NativeAdLoader loader, AdError adError) {
        if (loader.loadCallback != null) {
            SparseArray<Object> params = new SparseArray<>();
            params.put(-99999987, 60001);
            // The value key gets null here, where EventParams' callers put Void.class. The error
            // travels under 50006 as an AdErrorInfo, which AdRoutesTest reads back as 5004 and "no
            // fill".
            params.put(-99999985, null);
            params.put(50006, new AdErrorInfo(adError));
            loader.loadCallback.apply(params);
        }
    }
}
