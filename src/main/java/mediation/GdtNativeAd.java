/*
 * Both public notifiers go through notifyGMAd, which builds a fresh SparseArray with the code
 * under -99999987 and Void.class under -99999985. It applies the inherited mGMAd only while it is
 * set, so calls made before then are dropped. AdRoutesTest expects a CallbackRouter of type 13 to
 * reach these methods on a click and on an exposure.
 */
package mediation;

import android.util.SparseArray;

import com.alipay.apmobilesecuritysdk.face.EventParams;
import com.bytedance.msdk.adapter.gdt.base.proto.MediationBaseAdBridge;

/** Forwards a native ad's click (1009) and show (1008) to mGMAd while it is set, as the feed ad does. */
public class GdtNativeAd extends MediationBaseAdBridge {
    public void notifyOnClickAd() {
        notifyGMAd(1009);
    }

    public void notifyOnShowAd() {
        notifyGMAd(1008);
    }

    private void notifyGMAd(int code) {
        if (mGMAd != null) {
            SparseArray<Object> params = new SparseArray<>();
            EventParams.putCodeAndValue(code, params, -99999987, -99999985, Void.class);
            mGMAd.apply(params);
        }
    }
}
