/*
 * Routes callbacks from many unrelated listener interfaces (ad SDK events, OkHttp responses,
 * weather results, GIF export progress, list item clicks and payment loading) to one target
 * object, and in methods that switch on it, the int type chosen at construction selects the
 * branch. Each handler casts target to the class its branch expects, then either calls a method on
 * it or, for ad events, fills a SparseArray of integer keys and passes it to that object's
 * callback or mGMAd through apply. Ad load handlers call prepareAd on the loader before reading
 * its ad field into the params. Later show, click, close, complete and reward handlers reach the
 * ad through that same loader field and return quietly while the ad or its callback is null. The
 * address search path turns an HTTP JSON body into a list of SearchAddressBean, or null on any
 * failure, and hands it to an ObservableEmitter held as target.
 */
package app.callback;

import android.util.SparseArray;
import android.view.View;

import com.alipay.sdk.app.PayTask;
import com.blankj.utilcode.util.GsonUtils;
import com.bytedance.msdk.adapter.gdt.base.config.MediationInitConfig;
import com.bytedance.msdk.adapter.gdt.base.proto.MediationBaseAdBridge;
import com.bytedance.msdk.adapter.gdt.base.utils.MediationApiLog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.qq.e.ads.dfa.GDTAppDialogClickListener;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.ads.interstitial2.UnifiedInterstitialMediaListener;
import com.qq.e.ads.nativ.NativeADEventListener;
import com.qq.e.ads.nativ.NativeADMediaListener;
import com.qq.e.ads.nativ.NativeADUnifiedListener;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.ads.nativ.NativeExpressMediaListener;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.comm.util.AdError;
import com.stark.picselect.entity.SelectMediaEntity;
import com.stark.ve.gif.ShowGifActivity;
import com.stark.ve.gif.VideoGifActivity;

import flc.ast.activity.PicSelActivity;
import flc.ast.bean.SearchAddressBean;
import flc.ast.fragment.CameraFragment;
import flc.ast.fragment.CameraMarkCategoryListener;
import flc.ast.fragment.LocationFragment;
import flc.ast.fragment.MarkPermissionCallback;
import flc.ast.popup.MarkCategoryListPopup;
import flc.ast.popup.SelMarkPopup;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONObject;

import stark.common.apis.base.Weather;
import stark.common.basic.retrofit.IReqRetCallback;
import stark.common.basic.utils.StkPermissionHelper;
import stark.common.bean.StkWeather;

/**
 * The class implements every listener at once, so nothing at compile time ties a method to a
 * target class. The pairing of type and target decides which handlers can run. For example,
 * onADLoad casts target to gdt.RewardAdLoader whatever type is, so calling it on an instance built
 * for VideoGifActivity throws ClassCastException.
 */
public final class CallbackRouter implements pay.PayLoadingCallback, media.MediaItemListener, callbacks.ItemActionListener, Callback, edit.EditResultListener, support.TargetHolder, gif.GifProgressListener, NativeADEventListener, UnifiedInterstitialMediaListener, GDTAppDialogClickListener, NativeADUnifiedListener, NativeADMediaListener, UnifiedInterstitialADListener, NativeExpressMediaListener, RewardVideoADListener, forecast.WeatherCallback, OnItemClickListener {

    /**
     * Selects the branch in handlers that switch on it. Values read in the shown switches are 2,
     * 13, 14, 15, 17, 18, 19, 20, 21 and 27; any other value falls to each switch's default
     * branch. It is final, so one instance never changes role.
     */
    public final int type;
    /**
     * Public and mutable, unlike type. A null target passes the casts but throws
     * NullPointerException at the first dereference in most handlers. onResult is the exception:
     * it null-checks the cast value and returns without doing anything.
     */
    public Object target;

    /**
     * Main constructor: the caller supplies both the role number and an object of the class that
     * role's branches cast to.
     */
    public CallbackRouter(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    private final void delayEvent(long duration) {
    }

    private final void onStartEvent() {
    }

    private final void onPauseEvent() {
    }

    private final void onStopEvent() {
    }

    private final void onEndEvent() {
    }

    private final void onResumeEvent() {
    }

    private final void reportLoadError(AdError adError) {
    }

    private final void reportShowError(AdError adError) {
    }

    private final void reportRenderError(AdError adError) {
    }

    private final void notifyReady() {
    }

    private final void notifyLoaded() {
    }

    private final void notifyClosed() {
    }

    private final void notifyExposed() {
    }

    private final void notifyShown() {
    }

    private final void notifyRewarded() {
    }

    private final void notifyFinished() {
    }

    private final void handleCode(int code) {
    }

    private final void handleStatus(int status) {
    }

    private final void notifyCompleted() {
    }

    private final void notifyCanceled() {
    }

    private final void notifyRequested() {
    }

    private final void notifyPrepared() {
    }

    private final void notifyDownloaded() {
    }

    private final void notifyInstalled() {
    }

    private final void notifyInteracted() {
    }

    private final void notifyFailedRetry() {
    }

    private final void notifyRetried() {
    }

    private final void notifyRefreshed() {
    }

    private final void handleDuration(long duration) {
    }

    private final void notifyPlayed() {
    }

    /**
     * PrintWriter.println(Object) writes String.valueOf of the argument, so a null serializable
     * prints the text null rather than failing.
     */
    public void printSerializable(Serializable serializable) {
        ((PrintWriter) this.target).println(serializable);
    }

    /**
     * Forwards straight to the PayTask held as target and ignores type.
     */
    @Override
    public void dismissLoading() {
        ((PayTask) this.target).dismissLoading();
    }

    @Override
    public void onItemRemoved(int position, Object obj) {
        // Type 2 serves PicSelActivity; every other type is treated as the LocationFragment case.
        switch (type) {
            case 2:
                // The cast runs even though the value is not used afterwards in this branch, so an
                // obj that is not a SelectMediaEntity still throws here.
                SelectMediaEntity selectMediaEntity = (SelectMediaEntity) obj;
                ((PicSelActivity) target).refreshAllPosition();
                return;
            default:
                selectMediaEntity = (SelectMediaEntity) obj;
                // The adapter is notified of the removal at position before the entity leaves
                // SelectionHolder.selectedList. The adapter's view and the shared selection list
                // are therefore updated in that order within one call.
                LocationFragment.getMediaAdapter((LocationFragment) target).notifyItemRemoved(position);
                selection.SelectionHolder.selectedList.remove(selectMediaEntity);
                return;
        }
    }

    @Override
    public void onADClick() {
        // Reward ad click: the ad is read from the loader at call time, so a click arriving before
        // the loader holds an ad, or before that ad has a callback, is dropped.
        logging.AdLog.debug("adn onADClick");
        gdt.RewardAd rewardAd = ((gdt.RewardAdLoader) target).ad;
        if (rewardAd == null || rewardAd.callback == null) {
            return;
        }
        SparseArray<Object> params = new SparseArray<>();
        // Passes code 60004 together with the two keys -99999987 and -99999985 that load handlers
        // such as onADLoad fill by hand. Interstitial clicks in onADClicked send the same code.
        com.alipay.apmobilesecuritysdk.face.EventParams.putCodeAndValue(60004, params, -99999987, -99999985, Void.class);
        rewardAd.callback.apply(params);
    }

    @Override
    public void onADClicked() {
        // Four target kinds share this handler. Type 13 calls a notify method and type 18 calls
        // notifyClicked, both on the target itself. Type 14 applies code 1009 to the bridge's
        // mGMAd. Every other type goes through an interstitial loader's current ad.
        switch (type) {
            case 13:
                ((mediation.GdtNativeAd) target).notifyOnClickAd();
                return;
            case 14:
                MediationBaseAdBridge bridge = (mediation.GdtFeedAd) target;
                // mGMAd is inherited from MediationBaseAdBridge. The event is skipped while it is
                // null instead of being queued.
                if (bridge.mGMAd != null) {
                    SparseArray<Object> params = new SparseArray<>();
                    com.alipay.apmobilesecuritysdk.face.EventParams.putCodeAndValue(1009, params, -99999987, -99999985, Void.class);
                    bridge.mGMAd.apply(params);
                }
                return;
            case 18:
                logging.AdLog.debug("onADClicked");
                ((gdt.NativeAd) target).notifyClicked();
                return;
            default:
                logging.AdLog.debug("onADClicked");
                gdt.InterstitialAd interstitialAd = ((gdt.InterstitialAdLoader) target).ad;
                if (interstitialAd == null || interstitialAd.callback == null) {
                    return;
                }
                SparseArray<Object> params = new SparseArray<>();
                com.alipay.apmobilesecuritysdk.face.EventParams.putCodeAndValue(60004, params, -99999987, -99999985, Void.class);
                interstitialAd.callback.apply(params);
                return;
        }
    }

    @Override
    public void onADClose() {
        // Reward close carries code 60006, the same code onADClosed sends for interstitials, so
        // the receiver tells them apart only by which callback gets it.
        logging.AdLog.debug("adn onADClose");
        gdt.RewardAd rewardAd = ((gdt.RewardAdLoader) target).ad;
        if (rewardAd == null || rewardAd.callback == null) {
            return;
        }
        SparseArray<Object> params = new SparseArray<>();
        com.alipay.apmobilesecuritysdk.face.EventParams.putCodeAndValue(60006, params, -99999987, -99999985, Void.class);
        rewardAd.callback.apply(params);
    }

    @Override
    public void onADClosed() {
        // Interstitial close mirrors the reward path: it reads the loader's ad at call time and is
        // a no-op until that ad and its callback exist.
        logging.AdLog.debug("onADClose");
        gdt.InterstitialAd interstitialAd = ((gdt.InterstitialAdLoader) target).ad;
        if (interstitialAd == null || interstitialAd.callback == null) {
            return;
        }
        SparseArray<Object> params = new SparseArray<>();
        com.alipay.apmobilesecuritysdk.face.EventParams.putCodeAndValue(60006, params, -99999987, -99999985, Void.class);
        interstitialAd.callback.apply(params);
    }

    @Override
    public void onADError(AdError adError) {
        switch (type) {
        }
    }

    @Override
    public void onADExpose() {
    }

    @Override
    public void onADExposed() {
        // Type 13 and type 14 mirror onADClicked, with 1008 as the bridge code for type 14. The
        // default branch treats target as a gdt.NativeAd itself, not as a loader, and sends 60009.
        switch (type) {
            case 13:
                ((mediation.GdtNativeAd) this.target).notifyOnShowAd();
                return;
            case 14:
                MediationBaseAdBridge bridge = (mediation.GdtFeedAd) target;
                if (bridge.mGMAd != null) {
                    SparseArray<Object> params = new SparseArray<>();
                    com.alipay.apmobilesecuritysdk.face.EventParams.putCodeAndValue(1008, params, -99999987, -99999985, Void.class);
                    bridge.mGMAd.apply(params);
                }
                return;
            default:
                logging.AdLog.debug("onADExposed");
                gdt.NativeAd nativeAd = (gdt.NativeAd) target;
                if (nativeAd.callback != null) {
                    SparseArray<Object> params = new SparseArray<>();
                    com.alipay.apmobilesecuritysdk.face.EventParams.putCodeAndValue(60009, params, -99999987, -99999985, Void.class);
                    nativeAd.callback.apply(params);
                }
                return;
        }
    }

    @Override
    public void onADExposure() {
        logging.AdLog.debug("onADExposure");
        // Interstitial exposure sends the same code 60009 as native exposure in onADExposed's
        // default branch.
        gdt.InterstitialAd interstitialAd = ((gdt.InterstitialAdLoader) target).ad;
        if (interstitialAd == null || interstitialAd.callback == null) {
            return;
        }
        SparseArray<Object> params = new SparseArray<>();
        com.alipay.apmobilesecuritysdk.face.EventParams.putCodeAndValue(60009, params, -99999987, -99999985, Void.class);
        interstitialAd.callback.apply(params);
    }

    @Override
    public void onADLeftApplication() {
    }

    @Override
    public void onADLoad() {
        // Reward load success; nothing happens when the loader has no callback.
        logging.AdLog.debug("adn onADLoad");
        gdt.RewardAdLoader rewardLoader = (gdt.RewardAdLoader) this.target;
        if (rewardLoader.callback != null) {
            // rewardLoader.ad is read only after prepareAd() returns, so whatever that call leaves
            // in the field is what goes under key 50005.
            rewardLoader.prepareAd();
            SparseArray<Object> params = new SparseArray<>();
            // Unlike the helper-built events, the load result fills the keys directly: -99999987
            // gets 60000 and -99999985 gets null, with the ad itself under 50005.
            params.put(-99999987, 60000);
            params.put(-99999985, null);
            params.put(50005, rewardLoader.ad);
            rewardLoader.callback.apply(params);
        }
    }

    @Override
    public void onADLoaded(List list) {
        // The size is printed as 0 when list is null, so this log line cannot throw.
        logging.AdLog.debug("onADLoaded native list = " + list + " list.size = " + (list != null ? list.size() : 0));
        gdt.NativeAdLoader nativeLoader = (gdt.NativeAdLoader) target;
        // A null or empty list returns without calling loadCallback at all, so the caller gets
        // neither a success nor a failure. onNoAD carries native failures.
        if (nativeLoader.loadCallback == null || list == null || list.size() <= 0) {
            return;
        }
        SparseArray<Object> params = new SparseArray<>();
        params.put(-99999987, 60000);
        params.put(-99999985, null);
        // Only list.get(0) is wrapped. For a list of three items, the second and third are
        // dropped.
        gdt.NativeAd nativeAd = new gdt.NativeAd();
        nativeAd.destroyed = false;
        // The new NativeAd gets its own ListenerRouter built with itself and role 20 before it is
        // handed out. destroyed is cleared first, so the receiver sees a live ad.
        nativeAd.eventRouter = new router.ListenerRouter(nativeAd, 20);
        nativeAd.adData = (NativeUnifiedADData) list.get(0);
        params.put(50005, nativeAd);
        nativeLoader.loadCallback.apply(params);
    }

    @Override
    public void onADOpened() {
    }

    @Override
    public void onADReceive() {
        // Interstitial load success follows the same order as onADLoad: it calls prepareAd, then
        // reads the ad into key 50005, but with code 60008.
        logging.AdLog.debug("adn onADReceive");
        gdt.InterstitialAdLoader interstitialLoader = (gdt.InterstitialAdLoader) this.target;
        if (interstitialLoader.callback != null) {
            interstitialLoader.prepareAd();
            SparseArray<Object> params = new SparseArray<>();
            params.put(-99999987, 60008);
            params.put(-99999985, null);
            params.put(50005, interstitialLoader.ad);
            interstitialLoader.callback.apply(params);
        }
    }

    @Override
    public void onADShow() {
        logging.AdLog.debug("adn onADShow");
        gdt.RewardAd rewardAd = ((gdt.RewardAdLoader) target).ad;
        if (rewardAd == null || rewardAd.callback == null) {
            return;
        }
        SparseArray<Object> params = new SparseArray<>();
        com.alipay.apmobilesecuritysdk.face.EventParams.putCodeAndValue(60002, params, -99999987, -99999985, Void.class);
        rewardAd.callback.apply(params);
    }

    @Override
    public void onADStatusChanged() {
        switch (type) {
        }
    }

    @Override
    public void onButtonClick(int which) {
        // Dialog button presses go to the init callback of the adapter config; they are dropped
        // while initConfig or its callback is null.
        mediation.GdtAdapterConfig config = (mediation.GdtAdapterConfig) target;
        MediationInitConfig initConfig = config.initConfig;
        if (initConfig == null || initConfig.getInitCallback() == null) {
            return;
        }
        SparseArray<Object> params = new SparseArray<>();
        com.alipay.apmobilesecuritysdk.face.EventParams.putCodeAndValue(8212, params, -99999987, -99999985, Void.class);
        // The pressed button index is passed through unchanged under key 8095, next to event code
        // 8212.
        params.put(8095, which);
        config.initConfig.getInitCallback().apply(params);
    }

    @Override
    public void onError(AdError adError) {
        // Reward load failure: it needs only the loader's callback, not an ad.
        logging.AdLog.debug("adnOnError adError = " + adError);
        gdt.RewardAdLoader rewardLoader = (gdt.RewardAdLoader) this.target;
        if (rewardLoader.callback != null) {
            SparseArray<Object> params = new SparseArray<>();
            // Code 60001 with the SDK error wrapped in gdt.AdErrorInfo under 50006; interstitial
            // failures in onNoAD use the same code and keys.
            params.put(-99999987, 60001);
            params.put(-99999985, null);
            params.put(50006, new gdt.AdErrorInfo(adError));
            rewardLoader.callback.apply(params);
        }
    }

    @Override
    public void onFailure() {
        // GIF export failure: the message comes from a string resource looked up on the activity,
        // and null is passed as the first argument of onEditFailure.
        VideoGifActivity gifActivity = (VideoGifActivity) target;
        gifActivity.onEditFailure(null, gifActivity.getString(2131887118));
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        // Type 27 handles the mark category popup; every other type is treated as the mark
        // selection popup.
        switch (type) {
            case 27:
                MarkCategoryListPopup markCategoryListPopup = (MarkCategoryListPopup) this.target;
                callbacks.OnMarkCategoryClickListener categoryListener = markCategoryListPopup.listener;
                if (categoryListener != null) {
                    mark.MarkItem categoryItem = markCategoryListPopup.adapter.getItem(position);
                    // The listener is assumed to be a CameraMarkCategoryListener; any other
                    // implementation throws ClassCastException here.
                    CameraMarkCategoryListener cameraListener = (CameraMarkCategoryListener) categoryListener;
                    // The item is not applied directly. It waits inside MarkPermissionCallback
                    // until the permission request for the two listed permissions completes. The
                    // description text shown with the request comes from the camera fragment's
                    // resources.
                    StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO", "android.permission.CAMERA").reqPermissionDesc(cameraListener.fragment.getString(2131887199)).callback(new MarkPermissionCallback(cameraListener, categoryItem)).request();
                    return;
                }
                return;
            default:
                SelMarkPopup selMarkPopup = (SelMarkPopup) this.target;
                // The selection popup is dismissed before the listener check, so a click still
                // closes it when nobody listens.
                selMarkPopup.dismiss();
                callbacks.OnMarkSelectListener markListener = selMarkPopup.listener;
                if (markListener != null) {
                    mark.MarkItem markItem = selMarkPopup.adapter.getItem(position);
                    // The listener is assumed to be a router.ListenerRouter whose target is the
                    // CameraFragment that owns the popup.
                    CameraFragment cameraFragment = (CameraFragment) ((router.ListenerRouter) markListener).target;
                    // The fragment's current mark is recorded before setWaterSticker runs with the
                    // same item.
                    CameraFragment.setCurrentMark(cameraFragment, markItem);
                    cameraFragment.setWaterSticker(markItem);
                    return;
                }
                return;
        }
    }

    @Override
    public void onNoAD(AdError adError) {
        // Type 17 is the native ad loader, whose failure reporting lives in the static
        // notifyLoadFailed; any other type is treated as an interstitial loader.
        switch (type) {
            case 17:
                logging.AdLog.debug("onNoAD adError = " + adError);
                gdt.NativeAdLoader.notifyLoadFailed((gdt.NativeAdLoader) this.target, adError);
                return;
            default:
                logging.AdLog.debug("adnOnError adError = " + adError);
                gdt.InterstitialAdLoader interstitialLoader = (gdt.InterstitialAdLoader) this.target;
                if (interstitialLoader.callback != null) {
                    SparseArray<Object> params = new SparseArray<>();
                    params.put(-99999987, 60001);
                    params.put(-99999985, null);
                    params.put(50006, new gdt.AdErrorInfo(adError));
                    interstitialLoader.callback.apply(params);
                    return;
                }
                return;
        }
    }

    @Override
    public void onProgress(int progress) {
        ((VideoGifActivity) target).onEditProgress(progress);
    }

    @Override
    public void onRenderFail() {
    }

    @Override
    public void onRenderSuccess() {
    }

    /**
     * Each path calls onNext exactly once, and null stands for every kind of failure: an
     * unsuccessful HTTP status, a missing body, a failed read, `status` other than 1, or any parse
     * error. A body that is not read is closed. The emitter never gets onError or onComplete here.
     */
    @Override
    public void onResponse(Call call, Response response) throws IOException {
        // The emitter is the only consumer; every exit from this method feeds it one onNext value.
        ObservableEmitter emitter = (ObservableEmitter) this.target;
        if (response.isSuccessful() && response.body() != null) {
            try {
                // string() reads the whole body into memory, and OkHttp closes the body after
                // reading it. That is why only the unsuccessful branch below closes it explicitly.
                JSONObject result = new JSONObject(response.body().string());
                // A missing or non-integer status throws JSONException, which the catch turns into
                // a null emission.
                int status = result.getInt("status");
                List addressList;
                if (status == 1) {
                    JSONArray tips = result.getJSONArray("tips");
                    addressList = new ArrayList();
                    // Each tip must have name and district, or getString throws and the whole list
                    // is lost. address and location are optional. For example, tips [{name: A,
                    // district: B}] yields one SearchAddressBean(A, "").
                    for (int index = 0; index < tips.length(); index++) {
                        JSONObject tip = tips.getJSONObject(index);
                        String name = tip.getString("name");
                        // The district value is discarded, but the lookup still rejects tips that
                        // lack it.
                        tip.getString("district");
                        String address = tip.optString("address", "");
                        tip.optString("location", "");
                        addressList.add(new SearchAddressBean(name, address));
                    }
                    emitter.onNext(addressList);
                } else {
                    // Absence of info throws into the catch, while presence leads to the next
                    // line; both routes emit null.
                    result.getString("info");
                    emitter.onNext(null);
                }
            } catch (Exception e) {
                emitter.onNext(null);
            }
            return;
        }
        if (response.body() != null) {
            // The unsuccessful branch closes the body it will not read, and emits null even when a
            // body exists.
            response.body().close();
        }
        emitter.onNext(null);
    }

    @Override
    public void onResult(boolean success, String message, Object object) {
        // A null result object is allowed and maps to a null Weather.
        StkWeather weather = (StkWeather) object;
        // Gson serializes StkWeather to JSON and parses that JSON as Weather, so only fields whose
        // JSON names match carry over and the rest are dropped or left at defaults.
        Weather appWeather = weather != null ? GsonUtils.fromJson(GsonUtils.toJson(weather), Weather.class) : null;
        IReqRetCallback callback = (forecast.WeatherCallback) target;
        // A null target casts to null and is skipped here, so this is the one handler that
        // tolerates a missing target.
        if (callback != null) {
            callback.onResult(success, message, appWeather);
        }
    }

    @Override
    public void onReward(Map map) {
        // Reward granted: the SDK's map is forwarded unchanged under key 50010 with code 60007.
        debug.DebugLog.logWithValue("adn onReward map = ", map);
        gdt.RewardAd rewardAd = ((gdt.RewardAdLoader) target).ad;
        if (rewardAd == null || rewardAd.callback == null) {
            return;
        }
        SparseArray<Object> params = new SparseArray<>();
        com.alipay.apmobilesecuritysdk.face.EventParams.putCodeAndValue(60007, params, -99999987, -99999985, Void.class);
        params.put(50010, map);
        rewardAd.callback.apply(params);
    }

    @Override
    public void onSuccess(String path) {
        VideoGifActivity gifActivity = (VideoGifActivity) target;
        // The progress dialog is dismissed before either navigation path.
        gifActivity.dismissDialog();
        // When the activity was not started for a result, it opens the preview and finishes
        // itself. Otherwise it stays alive and waits for the preview's result under request code
        // 1.
        if (!gifActivity.hasReqRet) {
            ShowGifActivity.start(gifActivity, path);
            gifActivity.finish();
            return;
        }
        ShowGifActivity.startForRet(gifActivity, path, 1);
    }

    @Override
    public void onVideoCached() {
        // Type 21 is the interstitial loader and every other type the reward loader. Both call
        // prepareAd before reading the ad and send code 60003.
        switch (type) {
            case 21:
                logging.AdLog.debug("adn onVideoCached");
                gdt.InterstitialAdLoader interstitialLoader = (gdt.InterstitialAdLoader) this.target;
                if (interstitialLoader.callback != null) {
                    interstitialLoader.prepareAd();
                    SparseArray<Object> params = new SparseArray<>();
                    params.put(-99999987, 60003);
                    params.put(-99999985, null);
                    params.put(50005, interstitialLoader.ad);
                    interstitialLoader.callback.apply(params);
                    return;
                }
                return;
            default:
                logging.AdLog.debug("adn onVideoCached");
                gdt.RewardAdLoader rewardLoader = (gdt.RewardAdLoader) this.target;
                if (rewardLoader.callback != null) {
                    rewardLoader.prepareAd();
                    SparseArray<Object> params = new SparseArray<>();
                    params.put(-99999987, 60003);
                    params.put(-99999985, null);
                    params.put(50005, rewardLoader.ad);
                    rewardLoader.callback.apply(params);
                    return;
                }
                return;
        }
    }

    @Override
    public void onVideoClicked() {
        // Type 19 targets a gdt.NativeVideoAd and every other type a gdt.ExpressVideoAd; both call
        // notifyClicked on the target.
        switch (type) {
            case 19:
                logging.AdLog.debug("onVideoCompleted");
                ((gdt.NativeVideoAd) target).notifyClicked();
                return;
            default:
                logging.AdLog.debug("onVideoCompleted");
                ((gdt.ExpressVideoAd) target).notifyClicked();
                return;
        }
    }

    @Override
    public void onVideoComplete() {
        // Three roles meet here. Type 15 sends code 1026 to a full video loader's mGMAd. Type 20
        // treats target as the interstitial ad itself. Every other type reaches the reward ad
        // through its loader.
        switch (type) {
            case 15:
                MediationApiLog.i("TMe", "GdtFullVideoLoader onVideoComplete");
                MediationBaseAdBridge bridge = (mediation.GdtFullVideoLoader) target;
                if (bridge.mGMAd != null) {
                    SparseArray<Object> params = new SparseArray<>();
                    com.alipay.apmobilesecuritysdk.face.EventParams.putCodeAndValue(1026, params, -99999987, -99999985, Void.class);
                    bridge.mGMAd.apply(params);
                }
                return;
            case 20:
                logging.AdLog.debug("onVideoComplete");
                gdt.InterstitialAd interstitialAd = (gdt.InterstitialAd) target;
                if (interstitialAd.callback != null) {
                    SparseArray<Object> params = new SparseArray<>();
                    com.alipay.apmobilesecuritysdk.face.EventParams.putCodeAndValue(60005, params, -99999987, -99999985, Void.class);
                    interstitialAd.callback.apply(params);
                    return;
                }
                return;
            default:
                logging.AdLog.debug("adn onVideoComplete");
                gdt.RewardAd rewardAd = ((gdt.RewardAdLoader) target).ad;
                if (rewardAd == null || rewardAd.callback == null) {
                    return;
                }
                SparseArray<Object> params = new SparseArray<>();
                com.alipay.apmobilesecuritysdk.face.EventParams.putCodeAndValue(60005, params, -99999987, -99999985, Void.class);
                rewardAd.callback.apply(params);
                return;
        }
    }

    @Override
    public void onVideoCompleted() {
        // Type 19 and default both send 60005, to the native video ad and the express video ad
        // held as target.
        switch (type) {
            case 19:
                logging.AdLog.debug("onVideoCompleted");
                gdt.NativeVideoAd videoAd = (gdt.NativeVideoAd) target;
                if (videoAd.callback != null) {
                    SparseArray<Object> params = new SparseArray<>();
                    com.alipay.apmobilesecuritysdk.face.EventParams.putCodeAndValue(60005, params, -99999987, -99999985, Void.class);
                    videoAd.callback.apply(params);
                    return;
                }
                return;
            default:
                logging.AdLog.debug("onVideoCompleted");
                gdt.ExpressVideoAd expressVideoAd = (gdt.ExpressVideoAd) target;
                if (expressVideoAd.callback != null) {
                    SparseArray<Object> params = new SparseArray<>();
                    com.alipay.apmobilesecuritysdk.face.EventParams.putCodeAndValue(60005, params, -99999987, -99999985, Void.class);
                    expressVideoAd.callback.apply(params);
                    return;
                }
        }
    }

    @Override
    public void onVideoError(NativeExpressADView nativeExpressADView, AdError adError) {
        logging.AdLog.debug("onVideoError nativeExpressADView = " + nativeExpressADView + " adError = " + adError);
        // Express ad video error: unlike the load failure paths, -99999985 gets Void.class rather
        // than null, and the error sits under 50006 with code 60010.
        gdt.ExpressAd expressAd = (gdt.ExpressAd) target;
        if (expressAd.callback != null) {
            SparseArray<Object> params = new SparseArray<>();
            params.put(-99999987, 60010);
            params.put(-99999985, Void.class);
            params.put(50006, new gdt.AdErrorInfo(adError));
            expressAd.callback.apply(params);
        }
    }

    @Override
    public void onVideoInit() {
        switch (type) {
        }
    }

    @Override
    public void onVideoLoaded(int videoDuration) {
        switch (type) {
        }
    }

    @Override
    public void onVideoLoading() {
        switch (type) {
        }
    }

    @Override
    public void onVideoPageClose() {
        switch (type) {
        }
    }

    @Override
    public void onVideoPageOpen() {
        switch (type) {
        }
    }

    @Override
    public void onVideoPause() {
        // Types 15 and 20 leave the switch without doing anything. Type 19 and every other type
        // send 60019 to a native or express video ad's callback.
        switch (type) {
            case 15:
                break;
            case 19:
                logging.AdLog.debug("onVideoPause");
                gdt.NativeVideoAd videoAd = (gdt.NativeVideoAd) target;
                if (videoAd.callback != null) {
                    SparseArray<Object> params = new SparseArray<>();
                    com.alipay.apmobilesecuritysdk.face.EventParams.putCodeAndValue(60019, params, -99999987, -99999985, Void.class);
                    videoAd.callback.apply(params);
                    return;
                }
                return;
            case 20:
                break;
            default:
                logging.AdLog.debug("onVideoPause");
                gdt.ExpressVideoAd expressVideoAd = (gdt.ExpressVideoAd) target;
                if (expressVideoAd.callback != null) {
                    SparseArray<Object> params = new SparseArray<>();
                    com.alipay.apmobilesecuritysdk.face.EventParams.putCodeAndValue(60019, params, -99999987, -99999985, Void.class);
                    expressVideoAd.callback.apply(params);
                    return;
                }
                break;
        }
    }

    @Override
    public void onVideoReady() {
        switch (type) {
        }
    }

    @Override
    public void onVideoResume() {
        // Unlike onVideoPause and onVideoStart, types 15 and 20 are not singled out here, so they
        // reach the default branch and cast target to gdt.ExpressVideoAd.
        switch (type) {
            case 19:
                logging.AdLog.debug("onVideoResume");
                gdt.NativeVideoAd videoAd = (gdt.NativeVideoAd) target;
                if (videoAd.callback != null) {
                    SparseArray<Object> params = new SparseArray<>();
                    com.alipay.apmobilesecuritysdk.face.EventParams.putCodeAndValue(60020, params, -99999987, -99999985, Void.class);
                    videoAd.callback.apply(params);
                    return;
                }
                return;
            default:
                logging.AdLog.debug("onVideoResume");
                gdt.ExpressVideoAd expressVideoAd = (gdt.ExpressVideoAd) target;
                if (expressVideoAd.callback != null) {
                    SparseArray<Object> params = new SparseArray<>();
                    com.alipay.apmobilesecuritysdk.face.EventParams.putCodeAndValue(60020, params, -99999987, -99999985, Void.class);
                    expressVideoAd.callback.apply(params);
                    return;
                }
                return;
        }
    }

    @Override
    public void onVideoStart() {
        // Types 15 and 20 break out without doing anything; the other roles send 60018, following
        // the same split as onVideoPause.
        switch (type) {
            case 15:
                break;
            case 19:
                logging.AdLog.debug("onVideoStart");
                gdt.NativeVideoAd videoAd = (gdt.NativeVideoAd) target;
                if (videoAd.callback != null) {
                    SparseArray<Object> params = new SparseArray<>();
                    com.alipay.apmobilesecuritysdk.face.EventParams.putCodeAndValue(60018, params, -99999987, -99999985, Void.class);
                    videoAd.callback.apply(params);
                    return;
                }
                break;
            case 20:
                break;
            default:
                logging.AdLog.debug("onVideoStart");
                gdt.ExpressVideoAd expressVideoAd = (gdt.ExpressVideoAd) this.target;
                if (expressVideoAd.callback != null) {
                    SparseArray<Object> params = new SparseArray<>();
                    com.alipay.apmobilesecuritysdk.face.EventParams.putCodeAndValue(60018, params, -99999987, -99999985, Void.class);
                    expressVideoAd.callback.apply(params);
                    return;
                }
                break;
        }
    }

    @Override
    public void onVideoStop() {
        switch (type) {
        }
    }

    /**
     * Type 12 leaves target null until someone assigns the public field. Every other type asks
     * TargetProvider.provide() for its target immediately.
     */
    public CallbackRouter(int type) {
        this.type = type;
        switch (type) {
            case 12:
                break;
            default:
                this.target = TargetProvider.provide();
                break;
        }
    }

    @Override
    public void onFailure(Call call, IOException e) {
        ((ObservableEmitter) this.target).onNext(null);
    }

    @Override
    public void onVideoInit(NativeExpressADView nativeExpressADView) {
    }

    @Override
    public void onVideoLoading(NativeExpressADView nativeExpressADView) {
    }

    @Override
    public void onVideoPageClose(NativeExpressADView nativeExpressADView) {
    }

    @Override
    public void onVideoPageOpen(NativeExpressADView nativeExpressADView) {
    }

    @Override
    public void onVideoReady(long duration) {
        switch (type) {
        }
    }

    @Override
    public void onVideoError(AdError adError) {
        // Type 15 reports 1021 with the message under 8015 and the code under 8014. Types 19, 20
        // and default wrap the error in gdt.AdErrorInfo under 50006 with code 60010.
        switch (type) {
            case 15:
                MediationApiLog.i("TMe", "GdtFullVideoLoader onVideoError");
                MediationBaseAdBridge bridge = (mediation.GdtFullVideoLoader) target;
                // Type 15 needs a non-null adError to read its message and code, so a null error
                // is dropped rather than reported.
                if (bridge.mGMAd == null || adError == null) {
                    return;
                }
                SparseArray<Object> errorParams = new SparseArray<>();
                com.alipay.apmobilesecuritysdk.face.EventParams.putCodeAndValue(1021, errorParams, -99999987, -99999985, Void.class);
                errorParams.put(8015, adError.getErrorMsg());
                errorParams.put(8014, adError.getErrorCode());
                bridge.mGMAd.apply(errorParams);
                return;
            case 19:
                logging.AdLog.debug("onVideoError adError = " + adError);
                gdt.NativeVideoAd videoAd = (gdt.NativeVideoAd) this.target;
                if (videoAd.callback != null) {
                    SparseArray<Object> params = new SparseArray<>();
                    params.put(-99999987, 60010);
                    params.put(-99999985, Void.class);
                    params.put(50006, new gdt.AdErrorInfo(adError));
                    videoAd.callback.apply(params);
                    return;
                }
                return;
            case 20:
                logging.AdLog.debug("onVideoError adError = " + adError);
                gdt.InterstitialAd interstitialAd = (gdt.InterstitialAd) this.target;
                if (interstitialAd.callback != null) {
                    SparseArray<Object> params = new SparseArray<>();
                    params.put(-99999987, 60010);
                    params.put(-99999985, Void.class);
                    params.put(50006, new gdt.AdErrorInfo(adError));
                    interstitialAd.callback.apply(params);
                    return;
                }
                return;
            default:
                logging.AdLog.debug("onVideoError adError = " + adError);
                gdt.ExpressVideoAd expressVideoAd = (gdt.ExpressVideoAd) this.target;
                if (expressVideoAd.callback != null) {
                    SparseArray<Object> params = new SparseArray<>();
                    params.put(-99999987, 60010);
                    params.put(-99999985, Void.class);
                    params.put(50006, new gdt.AdErrorInfo(adError));
                    expressVideoAd.callback.apply(params);
                    return;
                }
        }
    }

    @Override
    public void onVideoReady(NativeExpressADView nativeExpressADView, long duration) {
    }

    /**
     * Fixes the role at 10 and stores the UUID itself as target.
     */
    public CallbackRouter(UUID uuid, int code, byte[] data) {
        this.type = 10;
        this.target = uuid;
    }

    @Override
    public void onVideoCached(NativeExpressADView nativeExpressADView) {
    }

    @Override
    public void onVideoPause(NativeExpressADView nativeExpressADView) {
    }

    @Override
    public void onVideoStart(NativeExpressADView nativeExpressADView) {
    }

    @Override
    public void onVideoComplete(NativeExpressADView nativeExpressADView) {
        // Express ad completion sends 60005, the same completion code used by the other video
        // roles, to the gdt.ExpressAd target's callback.
        logging.AdLog.debug("onVideoComplete nativeExpressADView = " + nativeExpressADView);
        gdt.ExpressAd expressAd = (gdt.ExpressAd) target;
        if (expressAd.callback != null) {
            SparseArray<Object> params = new SparseArray<>();
            com.alipay.apmobilesecuritysdk.face.EventParams.putCodeAndValue(60005, params, -99999987, -99999985, Void.class);
            expressAd.callback.apply(params);
        }
    }
}
