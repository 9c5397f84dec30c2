package com.qq.e.ads.nativ;

/** Stand-in for the Tencent ad SDK's express ad view (an ad service, not rebuilt). */
public class NativeExpressADView {
}
