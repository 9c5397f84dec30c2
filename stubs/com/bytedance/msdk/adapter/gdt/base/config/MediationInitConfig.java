package com.bytedance.msdk.adapter.gdt.base.config;

import android.util.SparseArray;

import java.util.function.Function;

/** Stand-in for the ad mediation adapter's init config (an ad service, not rebuilt): its init callback. */
public interface MediationInitConfig {
    Function<SparseArray<Object>, Object> getInitCallback();
}
