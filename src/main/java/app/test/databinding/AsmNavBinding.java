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
import com.google.android.material.button.MaterialButton;
import com.dornerio.tbapp.ui.R;

/**
 * Binding for the navigation layout; its three state includes sit directly in the root.
 */
public class AsmNavBinding extends AbstractAsmNavBinding {

    /**
     * The layouts included by this layout.
     */

    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(6);

    /**
     * Maps the ids of the bound views to their index in the bindings array.
     */

    public static final SparseIntArray sViewsWithIds;

    static {
        // Include container is slot 0, the root itself; names, slots 1 to 3 and layout ids stay in
        // the same order.
        sIncludes.setIncludes(0
                , new String[] {"empty_state_no_network", "empty_state_error", "progress_bar"}
                , new int[] {1, 2, 3}
                , new int[] {R.layout.empty_state_no_network, R.layout.empty_state_error, R.layout.progress_bar});
        // The list and button take slots 4 and 5, so the array needs 6 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dornerio.tbapp.test.R.id.asm_nav_rv, 4);
        sViewsWithIds.put(com.dornerio.tbapp.test.R.id.submit_test_mb, 5);
    }


    /**
     * Binds the given root view.
     *
     * @param bindingComponent the data binding component to use.
     * @param root             the root view of the layout.
     */

    public AsmNavBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 6 has to stay one more than the highest slot, which is 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }


    /**
     * Creates the binding from the views and included bindings mapped out of the layout.

     * @param bindingComponent the data binding component to use.
     * @param root the root view of the layout.
     * @param bindings the views and included bindings mapped from the layout.
     */

    public AsmNavBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // The count 3 matches the three includes; the no-network binding is slot 1 and the error
        // binding is slot 2.
        super(bindingComponent, root, 3
                , (RecyclerView) bindings[4]
                , (EmptyStateBaseBinding) bindings[2]
                , (LinearButtonBinding) bindings[1]
                , (ProgressBarBinding) bindings[3]
                , (MaterialButton) bindings[5]);
        // Included bindings are made children, so they rebind with this one.
        setContainedBinding(emptyStateErrorBinding);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setContainedBinding(emptyStateNoNetworkBinding);
        setContainedBinding(progressBarBinding);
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
        // Runs each child right away, so state views are current on return.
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
        // Pending work in any child counts as pending here.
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
            // 0x8 is bit 3, just past the three bits kept for local fields.
            mDirtyFlags = 0x8L;
        }
        // Children are invalidated before requestRebind, so one pass covers them.
        this.emptyStateNoNetworkBinding.invalidateAll();
        this.emptyStateErrorBinding.invalidateAll();
        this.progressBarBinding.invalidateAll();
        requestRebind();
    }

    public long mDirtyFlags = -1L;

    public final ConstraintLayout rootLayout;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
