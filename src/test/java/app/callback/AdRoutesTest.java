/*
 * Drives CallbackRouter with each ad object and route type, calling listener methods in the order
 * the ad SDK would, and checks what reaches the callbacks. Every callback is events::add, so
 * events keeps each SparseArray in arrival order. codes() reads the value under -99999987 from
 * each event, and assertError checks the AdErrorInfo under 50006 against the shared error. The
 * tests clear events between phases and then point the ad's own callback at it as well.
 */
package app.callback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.util.SparseArray;

import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.comm.util.AdError;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import gdt.AdErrorInfo;
import gdt.ExpressAd;
import gdt.ExpressVideoAd;
import gdt.InterstitialAd;
import gdt.InterstitialAdLoader;
import gdt.NativeAd;
import gdt.NativeAdLoader;
import gdt.NativeVideoAd;
import gdt.RewardAd;
import gdt.RewardAdLoader;
import mediation.GdtAdapterConfig;
import mediation.GdtFeedAd;
import mediation.GdtFullVideoLoader;
import mediation.GdtNativeAd;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import router.ListenerRouter;

/** Each ad route, called as the ad SDK calls it; the bridge callbacks record what they get. */
@RunWith(RobolectricTestRunner.class)
public class AdRoutesTest {
    /**
     * JUnit makes a new test instance for each test method, so this list starts empty in every
     * test.
     */
    private final List<SparseArray<Object>> events = new ArrayList<>();
    /**
     * Built directly with code 5004 and the message "no fill", which assertError and the mediation
     * check compare against.
     */
    private final AdError error = new AdError(5004, "no fill");

    /**
     * An event without the key maps to null; three events coded 60008, 60003 and 60001 give that
     * list.
     */
    private List<Object> codes() {
        return events.stream().map(params -> params.get(-99999987)).collect(Collectors.toList());
    }

    private void assertError(SparseArray<Object> params) {
        AdErrorInfo info = (AdErrorInfo) params.get(50006);
        assertEquals(5004, info.code);
        assertEquals("no fill", info.message);
    }

    @Test
    public void rewardVideoReportsItsLoadThenThePreparedAdsEvents() {
        RewardAdLoader loader = new RewardAdLoader();
        loader.callback = events::add;
        CallbackRouter router = new CallbackRouter(loader, 0);
        // With no load yet, a show routed through the loader is expected to record nothing.
        router.onADShow();
        assertTrue(events.isEmpty());

        router.onADLoad();
        // The ad under 50005 must be the very object now held in loader.ad.
        RewardAd ad = (RewardAd) events.get(0).get(50005);
        assertSame(loader.ad, ad);
        // An error after the load still goes to the loader's callback as 60001, with the error
        // under 50006.
        router.onError(error);
        assertEquals(Arrays.asList(60000, 60001), codes());
        assertError(events.get(1));

        events.clear();
        // Both callbacks now add to events, so the list checked below holds whatever either one
        // receives.
        ad.callback = events::add;
        Map<String, Object> reward = Collections.singletonMap("transId", "t1");
        router.onADShow();
        router.onADClick();
        router.onReward(reward);
        router.onVideoComplete();
        router.onADClose();
        // One code per call, in call order: show 60002, click 60004, reward 60007, complete 60005,
        // close 60006.
        assertEquals(Arrays.asList(60002, 60004, 60007, 60005, 60006), codes());
        // The reward map is passed through as the same object, under 50010 of the third event.
        assertSame(reward, events.get(2).get(50010));
    }

    @Test
    public void interstitialReportsLoadAndShowEvents() {
        InterstitialAdLoader loader = new InterstitialAdLoader();
        loader.callback = events::add;
        // Type 21 routes the interstitial's load and show listener calls to this loader.
        CallbackRouter router = new CallbackRouter(loader, 21);
        router.onADReceive();
        router.onVideoCached();
        router.onNoAD(error);
        // Receive gives 60008, a cached video gives 60003 with the ad under 50005, and no ad gives
        // 60001 with the error.
        assertEquals(Arrays.asList(60008, 60003, 60001), codes());
        assertSame(loader.ad, events.get(1).get(50005));
        assertError(events.get(2));

        events.clear();
        loader.ad.callback = events::add;
        router.onADExposure();
        router.onADClicked();
        router.onADClosed();
        // Video events use a separate router of type 20 on the ad itself.
        CallbackRouter adRouter = new CallbackRouter(loader.ad, 20);
        adRouter.onVideoComplete();
        adRouter.onVideoError(error);
        // Exposure gives 60009, click 60004 and close 60006. Then, from the ad router, complete
        // gives 60005 and video error gives 60010 carrying the error.
        assertEquals(Arrays.asList(60009, 60004, 60006, 60005, 60010), codes());
        assertError(events.get(4));
    }

    @Test
    public void nativeLoadWrapsTheFirstItemAndTheAdReportsItsEvents() {
        NativeAdLoader loader = new NativeAdLoader();
        loader.loadCallback = events::add;
        CallbackRouter router = new CallbackRouter(loader, 17);
        // A null list and an empty list are both expected to report nothing.
        router.onADLoaded(null);
        router.onADLoaded(new ArrayList<>());
        assertTrue(events.isEmpty());

        NativeUnifiedADData first = new NativeUnifiedADData() { };
        // Of the two loaded items, only the first is expected to be wrapped.
        router.onADLoaded(Arrays.asList(first, new NativeUnifiedADData() { }));
        router.onNoAD(error);
        assertEquals(Arrays.asList(60000, 60001), codes());
        NativeAd ad = (NativeAd) events.get(0).get(50005);
        assertSame(first, ad.adData);
        assertFalse(ad.destroyed);
        assertSame(ad, ad.eventRouter.target);
        // The new ad's eventRouter must target the ad itself with type 20.
        assertEquals(20, ad.eventRouter.type);
        assertError(events.get(1));

        events.clear();
        ad.callback = events::add;
        // Type 18 routes the native ad's own click and exposure to it.
        CallbackRouter adRouter = new CallbackRouter(ad, 18);
        adRouter.onADClicked();
        adRouter.onADExposed();
        assertEquals(Arrays.asList(60004, 60009), codes());
    }

    /**
     * Clears events, plays six video events in a fixed order and returns their codes: start 60018,
     * pause 60019, resume 60020, complete 60005, error 60010, click 60004.
     */
    private List<Object> playVideo(CallbackRouter router) {
        events.clear();
        router.onVideoStart();
        router.onVideoPause();
        router.onVideoResume();
        router.onVideoCompleted();
        router.onVideoError(error);
        router.onVideoClicked();
        return codes();
    }

    @Test
    public void videoAdsReportPlayback() {
        List<Object> playback = Arrays.asList(60018, 60019, 60020, 60005, 60010, 60004);
        NativeVideoAd nativeVideo = new NativeVideoAd();
        nativeVideo.callback = events::add;
        assertEquals(playback, playVideo(new CallbackRouter(nativeVideo, 19)));
        ExpressVideoAd expressVideo = new ExpressVideoAd();
        expressVideo.callback = events::add;
        // The express video ad with type 0 must report the same sequence as the native video ad
        // with type 19.
        assertEquals(playback, playVideo(new CallbackRouter(expressVideo, 0)));

        events.clear();
        ExpressAd express = new ExpressAd();
        express.callback = events::add;
        CallbackRouter router = new CallbackRouter(express, 0);
        // The plain express ad takes the overloads that also pass the ad view, and it reports
        // 60005 and 60010.
        router.onVideoComplete(new NativeExpressADView());
        router.onVideoError(new NativeExpressADView(), error);
        assertEquals(Arrays.asList(60005, 60010), codes());
        assertError(events.get(1));
    }

    @Test
    public void mediationBridgesForwardToTheMediationAd() {
        GdtNativeAd nativeAd = new GdtNativeAd();
        nativeAd.mGMAd = events::add;
        // Using a new router for each call works, so nothing needs to carry over between routed
        // events.
        new CallbackRouter(nativeAd, 13).onADClicked();
        new CallbackRouter(nativeAd, 13).onADExposed();
        assertEquals(Arrays.asList(1009, 1008), codes());

        events.clear();
        GdtFeedAd feedAd = new GdtFeedAd();
        CallbackRouter feedRouter = new CallbackRouter(feedAd, 14);
        // A click routed before mGMAd is set is dropped, which is why only two codes are expected.
        feedRouter.onADClicked();
        feedAd.mGMAd = events::add;
        feedRouter.onADClicked();
        feedRouter.onADExposed();
        assertEquals(Arrays.asList(1009, 1008), codes());

        events.clear();
        GdtFullVideoLoader fullVideo = new GdtFullVideoLoader();
        fullVideo.mGMAd = events::add;
        CallbackRouter videoRouter = new CallbackRouter(fullVideo, 15);
        videoRouter.onVideoComplete();
        // A null error is expected to report nothing, while a real one gives 1021.
        videoRouter.onVideoError((AdError) null);
        videoRouter.onVideoError(error);
        assertEquals(Arrays.asList(1026, 1021), codes());
        // The mediation error uses its own keys, with the message under 8015 and the code under
        // 8014, instead of an AdErrorInfo.
        assertEquals("no fill", events.get(1).get(8015));
        assertEquals(5004, events.get(1).get(8014));
    }

    @Test
    public void downloadDialogClickGoesToTheInitCallback() {
        GdtAdapterConfig config = new GdtAdapterConfig();
        CallbackRouter router = new CallbackRouter(config, 0);
        // This click comes before initConfig is set and is expected to be dropped.
        router.onButtonClick(1);
        // initConfig is a lambda that returns the events::add function, so the callback is
        // obtained from the config only after this assignment.
        config.initConfig = () -> events::add;
        router.onButtonClick(2);
        assertEquals(Collections.singletonList(8212), codes());
        // The clicked button's value 2 arrives under 8095, alongside the code 8212.
        assertEquals(2, events.get(0).get(8095));
    }
}
