/*
 * Shows the marks as one-line rows in a full-width drop-down. showMarks does the building for both
 * mark popups: it binds each MarkItem's name into the platform's simple_list_item_1 row, sends
 * item clicks to a CallbackRouter made from the popup and a type number, and makes a vertical
 * RecyclerView the popup's content. AppScreensTest expects a tap on the second row to show
 * Location on the camera preview and close this popup.
 */
package flc.ast.popup;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.callback.CallbackRouter;
import callbacks.OnMarkSelectListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import mark.MarkItem;

/** A list of the marks; the one tapped becomes the camera's watermark. */
public class SelMarkPopup extends PopupWindow {
    public final BaseQuickAdapter<MarkItem, BaseViewHolder> adapter;
    public OnMarkSelectListener listener;

    public SelMarkPopup(Context context, List<MarkItem> marks) {
        super(context);
        adapter = showMarks(this, context, marks, 0);
    }

    /** Shows the marks in `popup`; a tap on one goes to `new CallbackRouter(popup, type)`. */
    static BaseQuickAdapter<MarkItem, BaseViewHolder> showMarks(PopupWindow popup, Context context, List<MarkItem> marks, int type) {
        // The marks list goes to the adapter as given, so the rows follow its order.
        BaseQuickAdapter<MarkItem, BaseViewHolder> adapter = new BaseQuickAdapter<MarkItem, BaseViewHolder>(android.R.layout.simple_list_item_1, marks) {
            @Override
            protected void convert(BaseViewHolder holder, MarkItem item) {
                holder.setText(android.R.id.text1, item.name);
            }
        };
        // The router is given the popup itself, not its listener. The type is 0 for SelMarkPopup
        // and 27 for MarkCategoryListPopup.
        adapter.setOnItemClickListener(new CallbackRouter(popup, type));
        RecyclerView list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context));
        list.setAdapter(adapter);
        popup.setContentView(list);
        // Full parent width; the height is only as tall as the rows.
        popup.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable, so the popup takes key input, and the back key dismisses it.
        popup.setFocusable(true);
        return adapter;
    }
}
