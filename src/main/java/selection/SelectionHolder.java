/*
 * One static mutable list that outlives every screen, which is why AppScreensTest clears and
 * refills it before each test.
 */
package selection;

import com.stark.picselect.entity.SelectMediaEntity;

import java.util.ArrayList;
import java.util.List;

public final class SelectionHolder {
    /** The picked media, shared by the screens that list them. */
    public static final List<SelectMediaEntity> selectedList = new ArrayList<>();
}
