/*
 * Binds a layout whose root is itself a compose view, so the only bound view sits at index 0 and
 * no separate root field is needed. With no variables or observed fields, the only state is the
 * dirty flag. invalidateAll sets that flag, hasPendingBindings reads it and executeBindings clears
 * it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

public class ComposeOnlyBinding extends ComposeOnlyBindingBase {

    /**
     * sViewsWithIds:
     * Needed for binding views that have an ID defined in XML
     */
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags;

    /**
     * sIncludes:
     * Needed for our Views that include other layouts
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    static {
        // No view needs an id lookup because the compose view is the root, which mapBindings puts
        // at index 0. That is why the count is 1.
        sViewsWithIds = null;
    }

    public ComposeOnlyBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 1, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            boolean pending = false;
            if (this.mDirtyFlags != 0) {
                pending = true;
            }
            return pending;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    public ComposeOnlyBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 0, (ComposeView) objArr[0]);
        // Every bit is set first, and the invalidateAll call below narrows the flags to 1, which
        // still counts as pending.
        this.mDirtyFlags = -1L;
        // Clears the root's mapping tag before setRootTag attaches this binding to the same view.
        this.composeView.setTag(null);
        setRootTag(view);
        invalidateAll();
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
