/*
 * Binds a row whose root FrameLayout and one TextView are collected by mapBindings; the TextView
 * goes to the text field of ImageTextItemBaseBinding and the root is kept here. Construction tags
 * the root and marks it dirty, and since there are no variables or observed fields, a rebind only
 * clears the dirty flag.
 */
package app.databinding7;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.ui.R;

/**
 * Binding of onboarding_search_rv_item: the root FrameLayout in slot 0 and the row's text in slot 1.
 */
public class SearchBarBinding extends ImageTextItemBaseBinding {

    public static final IncludedLayouts sIncludes = null;
    /**
     * Filled once in the static block before any constructor can read it.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.text, 1);
    }

    // views
    public final FrameLayout rootLayout;
    // variables
    public long mDirtyFlags = -1;

    public SearchBarBinding(DataBindingComponent bindingComponent, View root) {
        // Two slots: the root and the one mapped id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public SearchBarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1]);
        this.rootLayout = (FrameLayout) bindings[0];
        // Clears the root's layout tag, which mapBindings needed only while collecting views.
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
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields (count 0 in the super call), so this is always false.
        return false;
    }
}
