package app.test.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.test.R;
import s4.b_2;

/**
 * Binding with fifteen id'd views, and it keeps its own reference to the root RelativeLayout in
 * slot 0.
 */
public class SpeedGraphBinding extends TimeMoreDetailsDialogBinding {
    public static final ViewDataBinding.i_2 includes = null;
    public static final SparseIntArray viewsWithIds;

    /**
     * -1 sets every bit, so the binding counts as changed before the first x() call.
     */
    public long dirtyFlags = -1;

    /**
     * The root is held here, not in the superclass, because the superclass parameters take none of
     * slot 0.
     */
    public final android.widget.RelativeLayout rootRelativeLayout;

    static {
        // Slots 1 to 15. They must stay below the count of 16 passed to B.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.ViewIds.divider, 1);
        viewsWithIds.put(R.ViewIds.close, 2);
        viewsWithIds.put(R.ViewIds.page_number_container, 3);
        viewsWithIds.put(R.ViewIds.page_number, 4);
        viewsWithIds.put(R.ViewIds.tips_flash_iv, 5);
        viewsWithIds.put(R.ViewIds.emoticon, 6);
        viewsWithIds.put(R.ViewIds.speed_details_text, 7);
        viewsWithIds.put(R.ViewIds.graph_layout, 8);
        viewsWithIds.put(R.ViewIds.you_progressbar, 9);
        viewsWithIds.put(R.ViewIds.you_time, 10);
        viewsWithIds.put(R.ViewIds.avg_progressbar, 11);
        viewsWithIds.put(R.ViewIds.avg_time, 12);
        viewsWithIds.put(R.ViewIds.topper_tv, 13);
        viewsWithIds.put(R.ViewIds.best_progressbar, 14);
        viewsWithIds.put(R.ViewIds.best_time, 15);
    }

    public SpeedGraphBinding(b_2 bindingComponent, View root) {
        // 16 = root slot 0 plus fifteen mapped ids.
        this(bindingComponent, root, ViewDataBinding.B(bindingComponent, root, 16, includes, viewsWithIds));
    }

    public SpeedGraphBinding(b_2 bindingComponent, View root, Object[] bindings) {
        // Fifteen views are passed in superclass parameter order. For example, bindings[11] goes
        // first, and slot 0 is handled separately below.
        super(bindingComponent, root, 0
                , (android.widget.RelativeLayout) bindings[11]
                , (android.widget.TextView) bindings[12]
                , (android.widget.RelativeLayout) bindings[14]
                , (android.widget.TextView) bindings[15]
                , (android.widget.ImageView) bindings[2]
                , (android.view.View) bindings[1]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.LinearLayout) bindings[8]
                , (android.widget.TextView) bindings[4]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
                , (android.widget.TextView) bindings[7]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.TextView) bindings[13]
                , (android.widget.RelativeLayout) bindings[9]
                , (android.widget.TextView) bindings[10]
        );
        // Slot 0 is the root, so this cast must match the layout's top-level view type.
        this.rootRelativeLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootRelativeLayout.setTag(null);
        J(root);
        // x() marks bit 0x1 and calls F(). It runs last, after every field is assigned.
        x();
    }

    @Override
    public void l() {
        // Resets all bits under the lock.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean v() {
        // Pending work means any nonzero flag value.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void x() {
        // 0x1 is the only bit ever set.
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        F();
    }
}
