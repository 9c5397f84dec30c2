package com.qq.e.ads.nativ;

/** Stand-in for the Tencent ad SDK's native ad data (an ad service, not rebuilt). */
public interface NativeUnifiedADData {
}
