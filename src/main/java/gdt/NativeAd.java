/*
 * Wraps one NativeUnifiedADData together with a destroyed flag, an event router and a callback,
 * all public and set from outside. AdRoutesTest expects a freshly loaded ad to be not destroyed,
 * with eventRouter targeting the ad at type 20. notifyClicked sends 60004 under -99999987 and
 * Void.class under -99999985, and only when callback is set.
 */
package gdt;

import android.util.SparseArray;

import com.alipay.apmobilesecuritysdk.face.EventParams;
import com.qq.e.ads.nativ.NativeUnifiedADData;

import java.util.function.Function;

/** A loaded native ad around its data; its events go to `callback`. */
public class NativeAd {
    public boolean destroyed;
    public router.ListenerRouter eventRouter;
    public NativeUnifiedADData adData;
    public Function<SparseArray<Object>, Object> callback;

    /** Reports a click, 60004. */
    public void notifyClicked() {
        if (callback != null) {
            SparseArray<Object> params = new SparseArray<>();
            EventParams.putCodeAndValue(60004, params, -99999987, -99999985, Void.class);
            callback.apply(params);
        }
    }
}
