/*
 * Shows SelectionHolder.selectedList as a numbered list with a delete button on each row.
 * showMedia builds the adapter and its click wiring, both for this screen and, without numbers,
 * for LocationFragment. Here the delete callback removes the row itself and then tells a
 * CallbackRouter of type 2. A row's number is worked out only when the row is bound, so the rows
 * that remain keep their old numbers until refreshAllPosition rebinds them.
 */
package flc.ast.activity;

import android.app.Activity;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.callback.CallbackRouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.stark.picselect.entity.SelectMediaEntity;

import flc.ast.R;
import media.MediaItemListener;
import selection.SelectionHolder;

/** Lists the picked media, numbered from 1; dropping one renumbers the rest. */
public class PicSelActivity extends Activity {
    /**
     * Assigned only after showMedia returns. This works because the delete lambda reads the field
     * when a tap happens, not when the lambda is created.
     */
    private BaseQuickAdapter<SelectMediaEntity, BaseViewHolder> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RecyclerView list = new RecyclerView(this);
        setContentView(list);
        CallbackRouter router = new CallbackRouter(this, 2);
        adapter = showMedia(list, true, (position, item) -> {
            // The data changes before the notice because RecyclerView needs its data to match a
            // removal notice. The router is told last, when the item is already gone from both the
            // data and the view.
            adapter.getData().remove(position);
            adapter.notifyItemRemoved(position);
            router.onItemRemoved(position, item);
        });
    }

    /**
     * Rebinds rows 0 through getItemCount minus 1, so every number is recomputed. After a, b, c
     * loses a, b's row changes from 2. to 1. and c's from 3. to 2.
     */
    public void refreshAllPosition() {
        adapter.notifyItemRangeChanged(0, adapter.getItemCount());
    }

    /** Lists SelectionHolder.selectedList in `list`; a tap on an item's delete view goes to `listener`. */
    public static BaseQuickAdapter<SelectMediaEntity, BaseViewHolder> showMedia(RecyclerView list, boolean numbered, MediaItemListener listener) {
        // The adapter is given SelectionHolder.selectedList, so the rows follow that list's order.
        BaseQuickAdapter<SelectMediaEntity, BaseViewHolder> adapter = new BaseQuickAdapter<SelectMediaEntity, BaseViewHolder>(R.layout.item_media, SelectionHolder.selectedList) {
            @Override
            protected void convert(BaseViewHolder holder, SelectMediaEntity item) {
                // Left-to-right evaluation makes getItemPosition(item) + 1 an int sum before ". "
                // is appended, so index 0 gives "1. /sdcard/DCIM/a.jpg" rather than "01.".
                holder.setText(R.id.tvMediaPath, (numbered ? getItemPosition(item) + 1 + ". " : "") + item.getPath());
            }
        };
        // Only taps on the btnDelete view reach the child-click listener below; a tap elsewhere on
        // the row is not routed.
        adapter.addChildClickViewIds(R.id.btnDelete);
        // Passes the clicked position and the item at that position in the adapter that got the
        // tap, before anything is removed.
        adapter.setOnItemChildClickListener((baseQuickAdapter, view, position) -> listener.onItemRemoved(position, baseQuickAdapter.getItem(position)));
        // Rows stack vertically, using the list's own context.
        list.setLayoutManager(new LinearLayoutManager(list.getContext()));
        list.setAdapter(adapter);
        return adapter;
    }
}
