/*
 * Binds the saved-items filter sheet, whose layout includes a divider layout that has a binding of
 * its own. The static tables tell mapBindings where each view lands in an eight-slot array, and
 * the constructor casts the slots into the base fields and adopts the divider's binding as
 * contained. Each of invalidateAll, hasPendingBindings and executeBindings acts on this binding
 * first and then passes the same call down to the divider's binding, so the two stay dirty or
 * clean together.
 */
package app.saved.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.saved_module.R;

/**
 * Binding of layout/fragment_saved_items_filter: the root at slot 0, the sheet's content column
 * (binding_1) holding the title, close icon, list, the list_divider include (slot 5), clear all and
 * apply.
 */
public class FilterBinding extends FilterBaseBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(8);
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The view at slot 1 holds the list_divider include, whose binding goes into slot 5;
        // bindings[5] later becomes bottomDividerBinding.
        sIncludes.setIncludes(1, new String[]{"list_divider"}, new int[]{5},
                new int[]{R.layout.list_divider});
        // Views found by id get these slots, so clear_all lands at bindings[6] and
        // apply_filters_mb at bindings[7].
        sViewsWithIds.put(R.id.filter_tv, 2);
        sViewsWithIds.put(R.id.cross_iv, 3);
        sViewsWithIds.put(R.id.filters_rv, 4);
        sViewsWithIds.put(R.id.clear_all, 6);
        sViewsWithIds.put(R.id.apply_filters_mb, 7);
    }

    public long dirtyFlags = -1;

    public FilterBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private FilterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (android.widget.TextView) bindings[2],
                (android.widget.ImageView) bindings[3],
                (androidx.recyclerview.widget.RecyclerView) bindings[4],
                (android.widget.TextView) bindings[6],
                (com.google.android.material.button.MaterialButton) bindings[7],
                (ListDividerBinding) bindings[5]);
        // Links the divider's binding to this one, so a rebind that the divider requests is
        // carried out through this binding.
        setContainedBinding(this.bottomDividerBinding);
        ((View) bindings[0]).setTag(null);
        ((View) bindings[1]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        bottomDividerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return bottomDividerBinding.hasPendingBindings();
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
        ViewDataBinding.executeBindingsOn(bottomDividerBinding);
    }
}
