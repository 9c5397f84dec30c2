/*
 * Holds only a public callback, null until set; RewardAdLoader creates the instances it keeps.
 */
package gdt;

import android.util.SparseArray;

import java.util.function.Function;

/** A reward ad; its show events go to `callback`. */
public class RewardAd {
    public Function<SparseArray<Object>, Object> callback;
}
