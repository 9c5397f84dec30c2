/*
 * Holds only a public callback, null until set; InterstitialAdLoader creates the instances it
 * keeps.
 */
package gdt;

import android.util.SparseArray;

import java.util.function.Function;

/** An interstitial ad; its show events go to `callback`. */
public class InterstitialAd {
    public Function<SparseArray<Object>, Object> callback;
}
