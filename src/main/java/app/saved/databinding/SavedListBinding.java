/*
 * Binds the saved subjects list screen, whose root holds two included layouts and a list, with no
 * variables. The static block records that the root's includes go to slots 1 and 3. The public
 * constructor maps the tree into four slots. The private one casts slots 1, 2 and 3 into the base
 * class's header, list and snackbar fields, then tags the root and marks the binding dirty. The
 * dirty flag clears only when executeBindings runs, and that method writes nothing.
 */
package app.saved.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.saved_module.R;

/**
 * Binding of layout/fragment_saved_item_subjects.
 */
public class SavedListBinding extends app.saved.databinding.SavedListBaseBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(4);
    public static final SparseIntArray sViewsWithIds = null;

    static {
        // Index 0 is the root's slot, and the layout names and resources line up by position with
        // the slot numbers, so item_no_saved_item fills slot 1 and custom_snackbar_undo fills slot
        // 3.
        sIncludes.setIncludes(0, new String[] {"item_no_saved_item", "custom_snackbar_undo"}, new int[] {1, 3}, new int[] {R.layout.item_no_saved_item, R.layout.custom_snackbar_undo});
    }

    public long dirtyFlags = -1;

    public SavedListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private SavedListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (app.saved.databinding.HeaderToolbarBinding) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
                , (bindings.UndoSnackbarBinding) bindings[3]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
