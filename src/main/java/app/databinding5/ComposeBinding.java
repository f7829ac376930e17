/*
 * Binds a layout whose only mapped view is its root ComposeView and runs the data-binding
 * dirty-flag cycle without variables. mapBindings fills a one-slot array, and the array
 * constructor passes slot 0 to the base. invalidateAll marks the binding dirty so that
 * executeBindings later clears it.
 */
package app.databinding5;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class ComposeBinding extends ComposeBindingBase  {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Null because the root is found through slot 0 and no other view is looked up by id.
     */
    public static final android.util.SparseIntArray viewsWithIds = null;
    public long dirtyFlags = -1L;

    public ComposeBinding(androidx.databinding.DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 1, includes, viewsWithIds));
    }
    public ComposeBinding(androidx.databinding.DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0
            , (androidx.compose.ui.platform.ComposeView) bindings[0]
            );
        this.composeView.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        // Called after the lock is released; it schedules a later executeBindings pass rather than
        // binding here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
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
}
