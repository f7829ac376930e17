/*
 * Concrete binding for the questions screen, whose root includes three layouts (no-network, error
 * and shimmer loading) beside a RecyclerView and a save-and-next button. The array constructor
 * casts six mapped slots into BaseTestQuestionsBinding fields and links each included binding to
 * this one. Every rebinding call fans out to the includes: invalidateAll invalidates them,
 * hasPendingBindings checks them, and executeBindings runs them after clearing its own flags.
 */
package app.test.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import app.databinding7.EmptyStateBaseBinding;
import app.databinding7.LinearButtonBinding;

public class TestQuestionsBinding2 extends BaseTestQuestionsBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    // Included layouts occupy slots 1-3, plain views with ids slots 4-5
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // Index 0 places the includes inside the root view, and the arrays pair by position:
        // empty_state_no_network lands in slot 1, empty_state_error in slot 2 and
        // item_single_comp_shimmer_loading in slot 3.
        sIncludes.setIncludes(0, new String[]{"empty_state_no_network", "empty_state_error", "item_single_comp_shimmer_loading"}, new int[]{1, 2, 3}, new int[]{com.dornerio.tbapp.ui.R.layout.empty_state_no_network, com.dornerio.tbapp.ui.R.layout.empty_state_error, com.dornerio.tbapp.test.R.layout.item_single_comp_shimmer_loading});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dornerio.tbapp.test.R.id.fragment_test_questions_rv, 4);
        sViewsWithIds.put(com.dornerio.tbapp.test.R.id.save_and_next_mb, 5);
    }

    public final ConstraintLayout rootLayout;
    public long mDirtyFlags;

    public TestQuestionsBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        executeBindingsOn(this.noNetworkState);
        executeBindingsOn(this.errorState);
        executeBindingsOn(this.shimmerState);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns at the first source of pending work it finds: its own flags first, then
            // no-network, error and shimmer in that order.
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.noNetworkState.hasPendingBindings()) {
            return true;
        } else if (this.errorState.hasPendingBindings()) {
            return true;
        } else if (this.shimmerState.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8;
        }
        // The includes are invalidated as well, so hasPendingBindings also reports true through
        // them until executeBindings runs each one.
        this.noNetworkState.invalidateAll();
        this.errorState.invalidateAll();
        this.shimmerState.invalidateAll();
        this.requestRebind();
    }

    public TestQuestionsBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local field slots are passed to the base binding. Casts follow the include
        // mapping: slot 2 becomes errorState and slot 1 noNetworkState, while slots 4 and 5 are
        // the list and the button.
        super(bindingComponent, root, 3, (EmptyStateBaseBinding) bindings[2], (RecyclerView) bindings[4], (LinearButtonBinding) bindings[1], (InfoRowBinding) bindings[3], (MaterialButton) bindings[5]);
        this.mDirtyFlags = -1;
        // Makes this binding the container of the error include; the same call follows for
        // noNetworkState and shimmerState before invalidateAll reaches them.
        setContainedBinding(this.errorState);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setContainedBinding(this.noNetworkState);
        setContainedBinding(this.shimmerState);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
