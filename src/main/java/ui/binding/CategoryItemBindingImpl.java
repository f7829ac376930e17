/*
 * Implements the category row binding, which has no variables: views are mapped by index, with 0
 * the root, 1 the included divider binding and 2 the category text. A dirty flag records only
 * whether a rebind is pending. Every execute, pending check and invalidation is also passed to the
 * divider binding, so the included layout is refreshed with this one.
 */
package ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.ui.R;

public class CategoryItemBindingImpl extends AbstractCategoryItemBinding {

    public static final ViewDataBinding.IncludedLayouts includes;

    public static final SparseIntArray viewIdMap;

    static {
        // Three slots in all; the include sits inside slot 0, the root, and its divider_horizontal
        // binding takes slot 1.
        includes = new ViewDataBinding.IncludedLayouts(3);
        includes.setIncludes(0,
                new String[]{"divider_horizontal"},
                new int[]{1},
                new int[]{R.layout.divider_horizontal});
        viewIdMap = new SparseIntArray();
        // Only the category text is found by id; slots 0 and 1 come from the root and the include.
        viewIdMap.put(com.example.filter_dialog.R.id.category_tv, 2);
    }

    /**
     * Starts at -1, all bits set, so a new binding reports pending work until executeBindings
     * clears it.
     */
    public long dirtyFlags = -1;

    public CategoryItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewIdMap));
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(divider);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included divider counts as pending here as well.
        if (divider.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value makes hasPendingBindings true until the next executeBindings.
            dirtyFlags = 2l;
        }
        divider.invalidateAll();
        requestRebind();
    }


    public CategoryItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.TextView) bindings[2]
                , (app.databinding7.PlaceholderViewBinding) bindings[1]
        );
        // The root's tag is cleared before setRootTag stores this binding on the root view.
        this.rootLayout.setTag(null);
        // Records this binding as the divider's container before invalidateAll below reaches it.
        setContainedBinding(this.divider);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Stores nothing and returns true for any id.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
