package app.databinding7;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.ui.R;
import s4.DataBindingComponent;

/**
 * Section header with a live tag. The root is kept here, and four ids fill slots 1 to 4.
 */
public class LiveTagSectionBinding extends SectionHeaderBinding2 {

    public static final ViewDataBinding.i_2 includes = null;
    public static final SparseIntArray viewsWithIds;

    static {
        // Slot 1 is the live tag and slot 2 is the view. The super call reads them as 1, 3, 2, 4.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.UiIds.include_live_tag, 1);
        viewsWithIds.put(R.UiIds.view, 2);
        viewsWithIds.put(R.UiIds.section_title_tv, 3);
        viewsWithIds.put(R.UiIds.view_all_tv, 4);
    }
    public final ConstraintLayout rootLayout;

    public LiveTagSectionBinding(DataBindingComponent bindingComponent, View root) {
        // 5 is four ids plus the root slot 0.
        this(bindingComponent, root, B(bindingComponent, root, 5, includes, viewsWithIds));
    }
    public LiveTagSectionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 and 2 are both cast to View, so swapping them compiles.
        super(bindingComponent, root, 0, (View) bindings[1], (TextView) bindings[3], (View) bindings[2], (AppCompatTextView) bindings[4]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        J(root);
        x();
    }
    /**
     * -1 keeps v() true until l() clears it.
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
                // Any nonzero value counts as pending, so the 2 set by x() is enough.
                return true;
            }
        }
        return false;
    }

    @Override
    public void x() {
        synchronized(this) {
            // This class writes 2 where the sibling bindings write 1. v() treats both the same.
            dirtyFlags = 0x2L;
        }
        F();
    }
}
