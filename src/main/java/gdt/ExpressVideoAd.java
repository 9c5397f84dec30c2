/*
 * Adds a click report to ExpressAd. When callback is set, it receives one fresh SparseArray
 * holding 60004 under -99999987 and Void.class under -99999985. When callback is null, the click
 * is dropped.
 */
package gdt;

import android.util.SparseArray;

import com.alipay.apmobilesecuritysdk.face.EventParams;

/** An express ad that plays a video. */
public class ExpressVideoAd extends ExpressAd {
    /** Reports a click, 60004. */
    public void notifyClicked() {
        if (callback != null) {
            SparseArray<Object> params = new SparseArray<>();
            EventParams.putCodeAndValue(60004, params, -99999987, -99999985, Void.class);
            callback.apply(params);
        }
    }
}
