/*
 * Only holds a public callback, null until a caller sets it; ExpressVideoAd extends it.
 */
package gdt;

import android.util.SparseArray;

import java.util.function.Function;

/** An express ad; its video events go to `callback`. */
public class ExpressAd {
    public Function<SparseArray<Object>, Object> callback;
}
