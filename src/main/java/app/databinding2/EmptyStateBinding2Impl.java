/*
 * Binds the shimmer placeholder layout, which has no variables and observes no fields, so its
 * binding cycle only moves a dirty flag. The constructor maps the root and tags it, invalidateAll
 * raises the flag and schedules a rebind, and executeBindings lowers the flag again.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout/shimmer_vault_fragment, the shimmer placeholder that the vault's list screen
 * (VaultItemsBinding) includes; it binds no views.
 */
public class EmptyStateBinding2Impl extends EmptyStateBinding2 {

    /**
     * Starts at -1, with every bit set, until the constructor's invalidateAll narrows it to 1; 0
     * means nothing is pending.
     */
    public long dirtyFlags = -1;

    public EmptyStateBinding2Impl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }

    private EmptyStateBinding2Impl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, because the layout observes nothing; that is why onFieldChange
        // returns false.
        super(bindingComponent, root, 0);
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
