/*
 * Writes an event's code and value into one SparseArray under two keys the caller chooses. The ad
 * classes here pass -99999987 for the code, -99999985 for the value and Void.class as the value. A
 * key that is already present is overwritten.
 */
package com.alipay.apmobilesecuritysdk.face;

import android.util.SparseArray;

/** Fills an event's params. */
public final class EventParams {
    /** Puts `code` under `codeKey` and `value` under `valueKey`. */
    public static void putCodeAndValue(int code, SparseArray<Object> params, int codeKey, int valueKey, Object value) {
        params.put(codeKey, code);
        params.put(valueKey, value);
    }
}
