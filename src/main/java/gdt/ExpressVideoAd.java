package gdt;

import android.util.SparseArray;

import com.alipay.apmobilesecuritysdk.face.a_2;

/** An express ad that plays a video. */
public class ExpressVideoAd extends ExpressAd {
    /** Reports a click, 60004. */
    public void notifyClicked() {
        if (callback != null) {
            SparseArray<Object> params = new SparseArray<>();
            a_2.q(60004, params, -99999987, -99999985, Void.class);
            callback.apply(params);
        }
    }
}
