package app.test.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding7.EmptyStateBaseBinding;
import app.databinding7.LinearButtonBinding;
import app.databinding7.ProgressBarBinding;
import com.dornerio.tbapp.test.R;

/**
 * Binding for the submit dialog; four included layouts sit inside the inner layout at slot 1.
 */
public class SubmitDialogBinding extends AbstractSubmitDialogBinding {

    /**
     * The layouts included by this layout.
     */

    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(7);

    /**
     * Maps the ids of the bound views to their index in the bindings array.
     */

    public static final SparseIntArray sViewsWithIds;

    static {
        // The includes sit in the view at slot 1; names, slots 2 to 5 and layout ids are parallel
        // arrays and have to stay in the same order.
        sIncludes.setIncludes(1
                , new String[] {"include_submit_test_button_layout", "empty_state_no_network", "empty_state_error", "progress_bar"}
                , new int[] {2, 3, 4, 5}
                , new int[] {R.layout.include_submit_test_button_layout, com.dornerio.tbapp.ui.R.layout.empty_state_no_network, com.dornerio.tbapp.ui.R.layout.empty_state_error, com.dornerio.tbapp.ui.R.layout.progress_bar});
        // The list takes slot 6, after the included layouts, so the array needs 7 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.submit_dialog_rv, 6);
    }


    /**
     * Binds the given root view.
     *
     * @param bindingComponent the data binding component to use.
     * @param root             the root view of the layout.
     */

    public SubmitDialogBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 7 covers the root, the inner layout, four includes and the list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }


    /**
     * Creates the binding from the views and included bindings mapped out of the layout.

     * @param bindingComponent the data binding component to use.
     * @param root the root view of the layout.
     * @param bindings the views and included bindings mapped from the layout.
     */

    public SubmitDialogBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // The count 4 gives one local field to each included binding; casts pick includes by slot,
        // for example slot 2 for the button binding.
        super(bindingComponent, root, 4
                , (EmptyStateBaseBinding) bindings[4]
                , (LinearButtonBinding) bindings[3]
                , (ProgressBarBinding) bindings[5]
                , (RecyclerView) bindings[6]
                , (TwoButtonBinding) bindings[2]);
        // Each included binding is made a child, so its lifecycle and rebinds follow this binding.
        setContainedBinding(emptyStateErrorBinding);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.innerLayout = (ConstraintLayout) bindings[1];
        // Clears the inner layout's tag as well, since it was mapped by tag and is not an id view.
        this.innerLayout.setTag(null);
        setContainedBinding(emptyStateNoNetworkBinding);
        setContainedBinding(progressBarBinding);
        setContainedBinding(submitTestButtonBinding);
        setRootTag(root);
        invalidateAll();

    }


    /**
     * Clears the dirty flags and executes the pending bindings of the included layouts.
     */

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Included bindings are run right away, so their views are current when this returns.
        ViewDataBinding.executeBindingsOn(this.submitTestButtonBinding);
        ViewDataBinding.executeBindingsOn(this.emptyStateNoNetworkBinding);
        ViewDataBinding.executeBindingsOn(this.emptyStateErrorBinding);
        ViewDataBinding.executeBindingsOn(this.progressBarBinding);
    }


    /**
     * Returns whether this binding or any included binding has been marked dirty.
     */

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any included binding counts, so callers do not skip a needed rebind.
        if (this.submitTestButtonBinding.hasPendingBindings()) {
            return true;
        }
        if (this.emptyStateNoNetworkBinding.hasPendingBindings()) {
            return true;
        }
        if (this.emptyStateErrorBinding.hasPendingBindings()) {
            return true;
        }
        if (this.progressBarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }


    /**
     * Marks all the views as dirty and requests a rebind
     */

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is bit 4, just past bits 0 to 3 kept for the four local fields.
            mDirtyFlags = 0x10L;
        }
        // Children are invalidated before requestRebind, so the single pass covers them.
        this.submitTestButtonBinding.invalidateAll();
        this.emptyStateNoNetworkBinding.invalidateAll();
        this.emptyStateErrorBinding.invalidateAll();
        this.progressBarBinding.invalidateAll();
        requestRebind();
    }

    public long mDirtyFlags = -1L;

    public final ConstraintLayout rootLayout;

    public final ConstraintLayout innerLayout;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
