/*
 * Checks the CallbackRouter routes that are not ads, each built on the target its real caller
 * would use: an RxJava emitter for address tips, a WeatherCallback, the GIF-making screen, a
 * PayTask, and the constructor that takes only a type. Every check is on a visible effect: emitted
 * values or errors, callback arguments, dialogs, started activities, toasts or standard output.
 */
package app.callback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import com.alipay.sdk.app.PayTask;
import com.stark.ve.gif.ShowGifActivity;
import com.stark.ve.gif.VideoGifActivity;

import flc.ast.bean.SearchAddressBean;
import forecast.WeatherCallback;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.observers.TestObserver;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stark.common.apis.base.Weather;
import stark.common.bean.StkWeather;

/** The routes other than the ads', each started as its caller starts it. */
@RunWith(RobolectricTestRunner.class)
public class RoutesTest {
    /**
     * Builds an OkHttp response with the given status and JSON body and hands it to a type-0
     * router on the emitter, with a null call. Observable.create runs that lambda when test()
     * subscribes, so the response is handled before searchTips returns.
     */
    private static TestObserver<Object> searchTips(int httpCode, String body) {
        Response response = new Response.Builder()
                .request(new Request.Builder().url("http://localhost/tips").build())
                .protocol(Protocol.HTTP_1_1).code(httpCode).message("")
                .body(ResponseBody.create(MediaType.get("application/json"), body)).build();
        return Observable.create(emitter -> new CallbackRouter(emitter, 0).onResponse(null, response)).test();
    }

    @Test
    public void addressTipsBecomeSearchAddressBeans() {
        // Two tips in, two beans out, in the same order. The district is not used, and the second
        // tip, which has no address, is expected to give the empty string.
        List<?> tips = (List<?>) searchTips(200, "{\"status\":1,\"tips\":[{\"name\":\"West Lake\",\"district\":\"Xihu\",\"address\":\"Longjing Rd\"},"
                + "{\"name\":\"Lingyin\",\"district\":\"Xihu\"}]}").values().get(0);
        assertEquals(2, tips.size());
        SearchAddressBean first = (SearchAddressBean) tips.get(0);
        SearchAddressBean second = (SearchAddressBean) tips.get(1);
        assertEquals(Arrays.asList("West Lake", "Longjing Rd", "Lingyin", ""), Arrays.asList(first.name, first.address, second.name, second.address));
    }

    @Test
    public void eachAddressTipsFailureEndsInTheFailureSignal() {
        // A status of 0, a tip with only a name, an HTTP 500 and a network failure are each
        // expected to reach the observer as a NullPointerException error.
        searchTips(200, "{\"status\":0,\"info\":\"INVALID_USER_KEY\"}").assertError(NullPointerException.class);
        searchTips(200, "{\"status\":1,\"tips\":[{\"name\":\"West Lake\"}]}").assertError(NullPointerException.class);
        searchTips(500, "{\"status\":1,\"tips\":[]}").assertError(NullPointerException.class);
        Observable.create(emitter -> new CallbackRouter(emitter, 0).onFailure(null, new IOException("offline")))
                .test().assertError(NullPointerException.class);
    }

    @Test
    public void weatherIsHandedOnAsTheAppsBean() {
        List<Object[]> results = new ArrayList<>();
        // Records all three arguments of each call, in order.
        WeatherCallback callback = (success, message, result) -> results.add(new Object[] {success, message, result});
        StkWeather stkWeather = new StkWeather();
        stkWeather.city = "Hangzhou";
        stkWeather.weather = "Sunny";
        stkWeather.temperature = "21";
        stkWeather.reportTime = "2026-12-16 08:00";
        // A success and a failure, each sent through a fresh router.
        new CallbackRouter(callback, 0).onResult(true, "ok", stkWeather);
        new CallbackRouter(callback, 0).onResult(false, "timeout", null);

        // The StkWeather is expected to arrive as a Weather, with city, weather and temperature
        // copied and humidity left null.
        Weather weather = (Weather) results.get(0)[2];
        assertEquals(Arrays.asList(true, "ok"), Arrays.asList(results.get(0)).subList(0, 2));
        assertEquals(Arrays.asList("Hangzhou", "Sunny", "21", null), Arrays.asList(weather.city, weather.weather, weather.temperature, weather.humidity));
        // A failure passes through with its flag and message unchanged and a null result.
        assertEquals(Arrays.asList(false, "timeout", null), Arrays.asList(results.get(1)));
    }

    @Test
    public void gifMakerShowsProgressThenTheGifOrTheFailure() {
        VideoGifActivity gifScreen = Robolectric.buildActivity(VideoGifActivity.class).setup().get();
        CallbackRouter router = new CallbackRouter(gifScreen, 0);
        // Progress is expected to open a dialog, which success then closes.
        router.onProgress(40);
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress.isShowing());
        router.onSuccess("/sdcard/a.gif");
        assertFalse(progress.isShowing());
        // Success starts ShowGifActivity with the GIF path under the extra "path" and finishes the
        // GIF screen.
        Intent shown = shadowOf(gifScreen).getNextStartedActivity();
        assertEquals(ShowGifActivity.class.getName(), shown.getComponent().getClassName());
        assertEquals("/sdcard/a.gif", shown.getStringExtra("path"));
        assertTrue(gifScreen.isFinishing());

        VideoGifActivity forResult = Robolectric.buildActivity(VideoGifActivity.class).setup().get();
        // With hasReqRet set, success instead starts ShowGifActivity for a result with request
        // code 1, and the screen stays open.
        forResult.hasReqRet = true;
        new CallbackRouter(forResult, 0).onSuccess("/sdcard/b.gif");
        ShadowActivity.IntentForResult started = shadowOf(forResult).getNextStartedActivityForResult();
        assertEquals(1, started.requestCode);
        assertEquals("/sdcard/b.gif", started.intent.getStringExtra("path"));
        assertFalse(forResult.isFinishing());

        new CallbackRouter(forResult, 0).onFailure();
        // Failure shows a toast whose text is the string resource with that id, read through the
        // same activity.
        assertEquals(forResult.getString(2131887118), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void dismissLoadingClosesThePaymentLoading() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        PayTask payTask = new PayTask(activity);
        payTask.showLoading();
        // Idling the main looper runs any queued main-thread work, so the loading dialog exists
        // before it is looked up; the same idle follows dismissLoading.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        // Makes sure the latest dialog is the payment SDK's own and not some other dialog.
        assertTrue(loading.getClass().getName().startsWith("com.alipay.sdk."));
        new CallbackRouter(payTask, 0).dismissLoading();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(loading.isShowing());
    }

    @Test
    public void printSerializableWritesToStandardOutput() {
        PrintStream standardOut = System.out;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // System.out is replaced before the router is built, so any writer made from it at that
        // point writes into out. The finally block restores it even if the call throws.
        System.setOut(new PrintStream(out, true));
        try {
            new CallbackRouter(3).printSerializable("watermark saved");
        } finally {
            System.setOut(standardOut);
        }
        // Expected to be the text followed by the platform line separator, and nothing else.
        assertEquals("watermark saved" + System.lineSeparator(), out.toString());
        // Type 12 is expected to leave the router with no target.
        assertNull(new CallbackRouter(12).target);
    }
}
