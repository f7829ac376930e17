package app.databinding7;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dornerio.tbapp.ui.R;
import s4.DataBindingComponent;

/**
 * Expandable year row. The root is in slot 0 and seven ids fill slots 1 to 7.
 */
public class ExpandableYearBinding extends YearListBinding {

    public static final ViewDataBinding.i_2 includes = null;
    public static final SparseIntArray viewsWithIds;

    static {
        // Slots follow this put order. The super call below reorders them to the parent's
        // parameters.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.UiIds.progress_bar, 1);
        viewsWithIds.put(R.UiIds.year_TV, 2);
        viewsWithIds.put(R.UiIds.pypCount, 3);
        viewsWithIds.put(R.UiIds.show_hide_icon, 4);
        viewsWithIds.put(R.UiIds.year_sublist_RV, 5);
        viewsWithIds.put(R.UiIds.loadMore_TV, 6);
        viewsWithIds.put(R.UiIds.view_more_group, 7);
    }

    public ExpandableYearBinding(DataBindingComponent bindingComponent, View root) {
        // 8 is seven ids plus the root slot 0.
        this(bindingComponent, root, B(bindingComponent, root, 8, includes, viewsWithIds));
    }
    public ExpandableYearBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 6 is first as loadMoreText and slot 2 is last as yearText. Both are TextView, so a
        // swap would still compile.
        super(bindingComponent, root, 0, (TextView) bindings[6], (ConstraintLayout) bindings[0], (ProgressBar) bindings[1], (TextView) bindings[3], (ImageView) bindings[4], (Group) bindings[7], (RecyclerView) bindings[5], (TextView) bindings[2]);
        // rootLayout is set by the parent from slot 0 before its tag is cleared here.
        this.rootLayout.setTag(null);
        J(root);
        x();
    }
    /**
     * -1 reads as pending until l() zeroes it.
     */
    public long dirtyFlags = -1;

    @Override
    public void l() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean v() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void x() {
        synchronized(this) {
            // Writing 1 replaces any prior bits.
            dirtyFlags = 0x1L;
        }
        F();
    }
}
