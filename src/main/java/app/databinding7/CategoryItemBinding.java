/*
 * Binds a row whose root LinearLayout, title TextView and separator View are collected by
 * mapBindings. The title and separator go up to TextDividerBinding, the root is kept here, and
 * after clearing the root's tag the constructor registers the binding and marks everything dirty.
 * No variables or observed fields exist, so a rebind only clears the dirty flag.
 */
package app.databinding7;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.ui.R;

/**
 * Binding of target_category: the root LinearLayout in slot 0, the title in slot 1 and the
 * separator in slot 2.
 */
public class CategoryItemBinding extends TextDividerBinding {

    public static final IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its index in the bindings array, leaving index 0 for the root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.title_text, 1);
        sViewsWithIds.put(R.id.separator_view, 2);
    }

    // views
    public final LinearLayout rootLayout;
    // variables
    public long mDirtyFlags = -1;

    public CategoryItemBinding(DataBindingComponent bindingComponent, View root) {
        // The count 3 must be the highest mapped slot plus one, here 2 + 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public CategoryItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1], (View) bindings[2]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and drops the value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
