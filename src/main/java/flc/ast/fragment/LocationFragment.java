/*
 * Uses a bare RecyclerView as its whole view and fills it through PicSelActivity.showMedia with
 * numbering off, so each row shows only a path. A delete tap goes straight to a CallbackRouter of
 * type 0 that holds this fragment. Unlike PicSelActivity, nothing here removes the row.
 * AppScreensTest expects the tap to drop the item from SelectionHolder.selectedList and leave two
 * rows of the three.
 */
package flc.ast.fragment;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.callback.CallbackRouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.stark.picselect.entity.SelectMediaEntity;

import flc.ast.activity.PicSelActivity;

/** Lists the picked media; deleting one drops it from the shared selection. */
public class LocationFragment extends Fragment {
    private BaseQuickAdapter<SelectMediaEntity, BaseViewHolder> mediaAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerView list = new RecyclerView(getActivity());
        mediaAdapter = PicSelActivity.showMedia(list, false, new CallbackRouter(this, 0));
        return list;
    }

    /**
     * Static accessor for the private adapter; it returns null until onCreateView has run.
     */
    public static BaseQuickAdapter<SelectMediaEntity, BaseViewHolder> getMediaAdapter(LocationFragment fragment) {
        return fragment.mediaAdapter;
    }
}
