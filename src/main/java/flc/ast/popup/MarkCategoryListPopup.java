/*
 * Reuses SelMarkPopup.showMarks for its rows but passes route type 27 instead of 0, which is what
 * tells a tap here apart from one in SelMarkPopup. The caller sets the public listener field;
 * AppScreensTest expects a tap with it null to leave the preview unchanged.
 */
package flc.ast.popup;

import android.content.Context;
import android.widget.PopupWindow;

import callbacks.OnMarkCategoryClickListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import mark.MarkItem;

/** A list of the mark categories; the one tapped is applied once its permissions are granted. */
public class MarkCategoryListPopup extends PopupWindow {
    public final BaseQuickAdapter<MarkItem, BaseViewHolder> adapter;
    public OnMarkCategoryClickListener listener;

    public MarkCategoryListPopup(Context context, List<MarkItem> marks) {
        super(context);
        // Built in the constructor, so it exists before the caller assigns listener.
        adapter = SelMarkPopup.showMarks(this, context, marks, 27);
    }
}
