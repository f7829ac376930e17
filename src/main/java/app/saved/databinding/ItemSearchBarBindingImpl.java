/*
 * Maps the search bar layout into two slots and exposes them through the base fields: the root as
 * searchBar and searchTv as hintText. There are no variables or expressions, so a rebind only
 * clears the dirty flag that creation and invalidateAll set.
 */
package app.saved.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.saved_module.R;

/**
 * Binding of item_search_bar as the library's search row binds it: the card at the root is the
 * clickable bar and searchTv shows the hint.
 */
public class ItemSearchBarBindingImpl extends ItemSearchBarBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // searchTv is the one view located by id; it lands at bindings[1] and becomes hintText.
        sViewsWithIds.put(R.id.searchTv, 1);
    }

    private long mDirtyFlags = -1L;

    public ItemSearchBarBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two slots: index 0 is always the root, and index 1 is the searchTv view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ItemSearchBarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (View) bindings[0], (TextView) bindings[1]);
        // searchBar is the root, so this clears the root's tag before the binding registers itself
        // on it.
        this.searchBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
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
            mDirtyFlags = 0L;
        }
    }
}
