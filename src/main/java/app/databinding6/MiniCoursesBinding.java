package app.databinding6;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding7.EmptyStateBaseBinding;
import app.databinding7.LinearButtonBinding;
import app.databinding7.ProgressBarBinding;

import com.dornerio.tbapp.ui.R;

import s4.b_2;

/**
 * List screen binding with three included layouts and a RecyclerView.
 */
public class MiniCoursesBinding extends ListWithIncludesBinding  {

    /**
     * 5 slots: the root, three includes and one RecyclerView.
     */
    public static final ViewDataBinding.i_2 includes = new ViewDataBinding.i_2(5);
    public static final SparseIntArray viewsWithIds;
    static {
        // The include layouts go into slots 1..3 in the order named.
        includes.a(0
            , new String[] {"empty_state_no_network", "empty_state_error", "progress_bar"}
            , new int[] {1, 2, 3}
            , new int[] {R.layout.empty_state_no_network,
                R.layout.empty_state_error,
                R.layout.progress_bar});
        viewsWithIds = new SparseIntArray();
        // This id comes from the select module's R, unlike the layouts, which come from the ui
        // module.
        viewsWithIds.put(com.dornerio.tbapp.select.R.id.miniCoursesRv, 4);
    }

    public final ConstraintLayout rootLayout;
    public long dirtyFlags = -1L;

    public MiniCoursesBinding(b_2 bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.B(bindingComponent, root, 5, includes, viewsWithIds));
    }

    public MiniCoursesBinding(b_2 bindingComponent, View root, Object[] bindings) {
        // 3 local fields, one per included child binding. Slot 2 is the empty state, 1 the footer
        // and 3 the toolbar.
        super(bindingComponent, root, 3, (EmptyStateBaseBinding)bindings[2], (RecyclerView)bindings[4], (LinearButtonBinding)bindings[1], (ProgressBarBinding)bindings[3]);
        // Each child binding is attached once its field is assigned.
        this.G(toolbar);

        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.G(footer);
        this.G(emptyState);

        J(root);

        x();
    }


    @Override
    public void l() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
        // Included children execute their own pending bindings after the parent's flags are
        // cleared.
        ViewDataBinding.n(footer);
        ViewDataBinding.n(toolbar);
        ViewDataBinding.n(emptyState);
    }


    @Override
    public boolean v() {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        // The parent counts as dirty if any included child still has pending changes.
        if (footer.v()) {
            return true;
        }
        if (toolbar.v()) {
            return true;
        }
        if (emptyState.v()) {
            return true;
        }
        return false;
    }



    @Override
    public void x() {
        synchronized(this) {
            // Bit 8 sits above the three child bits (0x1, 0x2, 0x4) reserved by the local field
            // count.
            dirtyFlags = 8L;
        }
        // Children are invalidated before the parent schedules its own pass.
        footer.x();
        toolbar.x();
        emptyState.x();
        F();
    }
}
