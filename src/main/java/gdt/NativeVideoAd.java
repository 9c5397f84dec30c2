package gdt;

/** A native ad that plays a video. */
public class NativeVideoAd extends NativeAd {
}
