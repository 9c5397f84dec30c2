/*
 * Inflates fragment_camera, makes one MarkItem for each entry of R.array.mark_names, and opens one
 * of two drop-down popups over that same list. A tap in SelMarkPopup goes out through a
 * ListenerRouter of type 0 that holds this fragment. A tap in MarkCategoryListPopup reaches a
 * CameraMarkCategoryListener. MarkPermissionCallback, built around that listener, is what calls
 * setCurrentMark and then setWaterSticker once permissions are granted.
 */
package flc.ast.fragment;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import flc.ast.R;
import flc.ast.popup.MarkCategoryListPopup;
import flc.ast.popup.SelMarkPopup;
import mark.MarkItem;
import router.ListenerRouter;

/** The camera's preview with the current watermark on it, and the buttons that choose it. */
public class CameraFragment extends Fragment {
    private MarkItem currentMark;
    /**
     * Set in onCreateView, so calling setWaterSticker before the view exists throws a
     * NullPointerException.
     */
    private TextView waterSticker;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_camera, container, false);
        waterSticker = view.findViewById(R.id.tvWaterSticker);
        // Built anew for each view and shared by both popups, so both list the marks in the
        // array's order. AppScreensTest expects the second mark to be Location and the third to be
        // Weather.
        List<MarkItem> marks = new ArrayList<>();
        for (String name : getResources().getStringArray(R.array.mark_names)) {
            marks.add(new MarkItem(name));
        }
        view.findViewById(R.id.btnSelMark).setOnClickListener(button -> {
            SelMarkPopup popup = new SelMarkPopup(getActivity(), marks);
            // Set after construction but before the popup is shown, so it is in place before any
            // tap. Each button click makes a new popup and a new router.
            popup.listener = new ListenerRouter(this, 0);
            // Anchored below the tapped button.
            popup.showAsDropDown(button);
        });
        view.findViewById(R.id.btnMarkCategory).setOnClickListener(button -> {
            MarkCategoryListPopup popup = new MarkCategoryListPopup(getActivity(), marks);
            // If this is left null, AppScreensTest expects a tap in the popup to change nothing on
            // the preview.
            popup.listener = new CameraMarkCategoryListener(this);
            popup.showAsDropDown(button);
        });
        return view;
    }

    /**
     * Static and taking the fragment, so MarkPermissionCallback can set the private field.
     */
    public static void setCurrentMark(CameraFragment fragment, MarkItem item) {
        fragment.currentMark = item;
    }

    /** Puts the mark's name on the preview. */
    public void setWaterSticker(MarkItem item) {
        waterSticker.setText(item.name);
    }
}
