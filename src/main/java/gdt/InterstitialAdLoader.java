/*
 * Keeps one ad and the load callback, and prepareAd creates the ad lazily. AdRoutesTest expects a
 * cached-video report to carry that same ad under 50005.
 */
package gdt;

import android.util.SparseArray;

import java.util.function.Function;

/** Loads an interstitial ad; its load events go to `callback`. */
public class InterstitialAdLoader {
    public InterstitialAd ad;
    public Function<SparseArray<Object>, Object> callback;

    /** Makes `ad` ready to show, once: a later call keeps the same ad. */
    public void prepareAd() {
        if (ad == null) {
            ad = new InterstitialAd();
        }
    }
}
