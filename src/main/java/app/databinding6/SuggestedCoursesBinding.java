package app.databinding6;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding7.EmptyStateBaseBinding;
import app.databinding7.LinearButtonBinding;
import app.databinding7.ProgressBarBinding;
import app.databinding7.SearchToolbarBinding;

import com.dornerio.tbapp.ui.R;

import s4.b_2;

/**
 * Suggested courses screen with four included state layouts at slots 1 to 4 and the list at slot
 * 5.
 */
public class SuggestedCoursesBinding extends RecyclerScreenBinding {
    public static final i_2 sIncludes = new i_2(6);
    public static final SparseIntArray sViewsWithIds;
    public final ConstraintLayout rootLayout;
    public long mDirtyFlags = -1L;

    static {
        // The names, slots and layout ids align by position: no-network is 1, error is 2, progress
        // is 3 and toolbar is 4.
        sIncludes.a(0, new String[]{"empty_state_no_network", "empty_state_error", "progress_bar", "toolbar_back_arrow_textview"}, new int[]{1, 2, 3, 4}, new int[]{R.layout.empty_state_no_network, R.layout.empty_state_error, R.layout.progress_bar, R.layout.toolbar_back_arrow_textview});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dornerio.tbapp.select.R.id.suggested_courses_rv, 5);
    }

    public SuggestedCoursesBinding(b_2 bindingComponent, View root) {
        // The 6 is the root plus four includes plus the RecyclerView.
        this(bindingComponent, root, ViewDataBinding.B(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public SuggestedCoursesBinding(b_2 bindingComponent, View root, Object[] bindings) {
        // The casts map slots to roles: noNetworkState takes slot 2 and errorState takes slot 1,
        // which is not the include order above.
        super(bindingComponent, root, 4
                , (EmptyStateBaseBinding) bindings[2]
                , (SearchToolbarBinding) bindings[4]
                , (LinearButtonBinding) bindings[1]
                , (ProgressBarBinding) bindings[3]
                , (RecyclerView) bindings[5]
        );
        // Each include is registered as a child. Every one must be non-null from super before
        // these calls.
        G(this.noNetworkState);
        G(this.toolbarState);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        G(this.errorState);
        G(this.progressState);
        J(root);
        x();
    }

    @Override
    public void l() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        // Child bindings are executed after this layout's flags are cleared, so included layouts
        // flush too.
        ViewDataBinding.n(this.errorState);
        ViewDataBinding.n(this.noNetworkState);
        ViewDataBinding.n(this.progressState);
        ViewDataBinding.n(this.toolbarState);
    }

    @Override
    public boolean v() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // The layout is dirty if any of the four children still has pending bindings.
        if (this.errorState.v()) {
            return true;
        }
        if (this.noNetworkState.v()) {
            return true;
        }
        if (this.progressState.v()) {
            return true;
        }
        if (!this.toolbarState.v()) {
            return false;
        }
        return true;
    }

    @Override
    public void x() {
        synchronized (this) {
            // Bit 4 (value 16) sits above the four per-include bits and marks a full rebind.
            this.mDirtyFlags = 16L;
        }
        // Every include is invalidated so that a full refresh reaches all state layouts.
        this.errorState.x();
        this.noNetworkState.x();
        this.progressState.x();
        this.toolbarState.x();
        F();
    }
}
