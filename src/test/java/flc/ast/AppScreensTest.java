/*
 * Launches HomeActivity or PicSelActivity under Robolectric with three picked media and drives
 * them through real clicks. SelectionHolder.selectedList is static and outlives each activity, so
 * the @Before method clears and refills it. layOut forces a 480 by 800 measure and layout so that
 * list rows exist to click. settle lets removal animations end before rows are counted.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.stark.picselect.entity.SelectMediaEntity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import flc.ast.activity.HomeActivity;
import flc.ast.activity.PicSelActivity;
import flc.ast.popup.MarkCategoryListPopup;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import selection.SelectionHolder;

/** The app's screens as a user runs them: launched, a button pressed, a list item tapped. */
@RunWith(RobolectricTestRunner.class)
public class AppScreensTest {
    /**
     * Two images and a video in a fixed order, so each row's position and label are known.
     */
    private final SelectMediaEntity first = new SelectMediaEntity("/sdcard/DCIM/a.jpg");
    private final SelectMediaEntity second = new SelectMediaEntity("/sdcard/DCIM/b.mp4");
    private final SelectMediaEntity third = new SelectMediaEntity("/sdcard/DCIM/c.jpg");
    private HomeActivity home;

    @Before
    public void pickMediaAndStart() {
        // Cleared first, since a delete in an earlier test removes from this same static list.
        SelectionHolder.selectedList.clear();
        SelectionHolder.selectedList.addAll(Arrays.asList(first, second, third));
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    private static RecyclerView layOut(View view) {
        // Without an exact measure and layout, a RecyclerView under test has no child rows, and
        // getChildAt would return null.
        view.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 480, 800);
        return (RecyclerView) view;
    }

    /** Lays the list out after a change and lets its item animations end. */
    private static RecyclerView settle(RecyclerView list) {
        layOut(list);
        // One second on the main looper's clock lets the item animations run out, and the second
        // layout then reflects the final rows.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return layOut(list);
    }

    private PopupWindow openPopup(int buttonId) {
        home.findViewById(buttonId).performClick();
        // The popup the click just opened, taken as the latest one the application shadow
        // recorded.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    private CharSequence sticker() {
        return ((TextView) home.findViewById(R.id.tvWaterSticker)).getText();
    }

    @Test
    public void tappedMarkIsShownAndThePopupCloses() {
        PopupWindow popup = openPopup(R.id.btnSelMark);
        // Child 1 is the second mark, expected to be Location, and the tap must also close the
        // popup.
        layOut(popup.getContentView()).getChildAt(1).performClick();
        assertEquals("Location", sticker().toString());
        assertFalse(popup.isShowing());
    }

    @Test
    public void tappedCategoryIsShownOnceThePermissionsAreGranted() {
        // Granting the camera and media-read permissions up front lets the category tap reach the
        // grant path without a prompt.
        shadowOf(home).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
        layOut(openPopup(R.id.btnMarkCategory).getContentView()).getChildAt(2).performClick();
        // Child 2, the third mark, is expected to show as Weather.
        assertEquals("Weather", sticker().toString());
    }

    @Test
    public void categoryPopupWithoutListenerDoesNothing() {
        shadowOf(home).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
        MarkCategoryListPopup popup = (MarkCategoryListPopup) openPopup(R.id.btnMarkCategory);
        // With the listener cleared after the popup opens, the tap must leave the sticker at its
        // initial empty text.
        popup.listener = null;
        layOut(popup.getContentView()).getChildAt(2).performClick();
        assertEquals("", sticker().toString());
    }

    @Test
    public void deleteInTheHomeListDropsTheItemFromTheSharedSelection() {
        RecyclerView list = layOut(home.getFragmentManager().findFragmentById(R.id.fragmentLocation).getView());
        // Deleting b.mp4, the second row, must leave a and c in the selection and two rows once
        // the list settles.
        list.getChildAt(1).findViewById(R.id.btnDelete).performClick();
        assertEquals(Arrays.asList(first, third), SelectionHolder.selectedList);
        assertEquals(2, settle(list).getChildCount());
    }

    @Test
    public void pickerRenumbersWhatStaysAfterADrop() {
        PicSelActivity picSel = Robolectric.buildActivity(PicSelActivity.class).setup().get();
        // The RecyclerView set by setContentView is the content view's only child.
        RecyclerView list = layOut(((ViewGroup) picSel.findViewById(android.R.id.content)).getChildAt(0));
        // Dropping the first row must renumber the remaining rows from 1 after settling.
        list.getChildAt(0).findViewById(R.id.btnDelete).performClick();
        settle(list);
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            shown.add(((TextView) list.getChildAt(i).findViewById(R.id.tvMediaPath)).getText().toString());
        }
        assertEquals(Arrays.asList("1. /sdcard/DCIM/b.mp4", "2. /sdcard/DCIM/c.jpg"), shown);
    }
}
