package com.bytedance.msdk.adapter.gdt.base.utils;

import android.util.Log;

/** Stand-in for the ad mediation adapter's log (an ad service, not rebuilt): writes to android.util.Log. */
public final class MediationApiLog {
    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }
}
