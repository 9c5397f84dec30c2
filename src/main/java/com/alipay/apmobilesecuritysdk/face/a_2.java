package com.alipay.apmobilesecuritysdk.face;

import android.util.SparseArray;

/** Fills an event's params. */
public final class a_2 {
    /** Puts `code` under `codeKey` and `value` under `valueKey`. */
    public static void q(int code, SparseArray<Object> params, int codeKey, int valueKey, Object value) {
        params.put(codeKey, code);
        params.put(valueKey, value);
    }
}
