/*
 * Binds a saved-items screen with a recycler list and two included bindings, a snackbar binding
 * and a header toolbar binding, and no variables. Every pending check, invalidation and binding
 * pass in this class covers the local flag plus both included bindings, the footer first and then
 * the header.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dornerio.tbapp.saved_module.R;

public class SavedItemsBinding extends app.databinding2.ListHeaderBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    public final ConstraintLayout rootLayout;
    public long mDirtyFlags = -1L;

    public SavedItemsBinding(androidx.databinding.DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 4, sIncludes, sViewsWithIds));
    }

    static {
        // Both includes sit inside slot 0, the root: custom_snackbar_undo fills slot 1 and
        // item_no_saved_item slot 2, and the recycler found by ID takes slot 3.
        String[] includeAttributes = {"custom_snackbar_undo", "item_no_saved_item"};
        int[] includeLayouts = {R.layout.custom_snackbar_undo, R.layout.item_no_saved_item};
        int[] includesIds = {1, 2};

        IncludedLayouts includes = new IncludedLayouts(4);
        includes.setIncludes(0, includeAttributes, includesIds, includeLayouts);
        sIncludes = includes;

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dornerio.tbapp.R.id.savedListSubjectRv, 3);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedFooter.hasPendingBindings()) {
            return true;
        }
        if (includedHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 is the only flag this class uses; executeBindings clears it without binding
            // values.
            mDirtyFlags = 4L;
        }
        includedFooter.invalidateAll();
        includedHeader.invalidateAll();
        requestRebind();
    }

    public SavedItemsBinding(androidx.databinding.DataBindingComponent component, View root, Object[] objs) {
        // Slot 2 is cast to the header toolbar binding and slot 1 to the snackbar handler, so the
        // include order above decides which view each superclass field gets.
        super(component, root, 2, (app.saved.databinding.HeaderToolbarBinding) objs[2]
                , (RecyclerView) objs[3]
                , (app.saved.databinding.UndoSnackbarHandler) objs[1]
        );
        // Registers the header as contained so its rebind requests are routed through this
        // binding; the footer is registered the same way below.
        this.setContainedBinding(includedHeader);
        this.rootLayout = (ConstraintLayout) objs[0];
        this.rootLayout.setTag(null);
        this.setContainedBinding(includedFooter);
        this.setRootTag(root);
        invalidateAll();
    }


    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Runs both included bindings' pending work in this same pass.
        ViewDataBinding.executeBindingsOn(includedFooter);
        ViewDataBinding.executeBindingsOn(includedHeader);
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
