package com.qq.e.ads.dfa;

/** Stand-in for the Tencent ad SDK (an ad service, not rebuilt): the methods CallbackRouter overrides. */
public interface GDTAppDialogClickListener {
    void onButtonClick(int which);
}
