package com.bytedance.msdk.adapter.gdt.base.proto;

import android.util.SparseArray;

import java.util.function.Function;

/** Stand-in for the ad mediation adapter's bridge base (an ad service, not rebuilt): the mediation ad it reports to. */
public class MediationBaseAdBridge {
    public Function<SparseArray<Object>, Object> mGMAd;
}
