/*
 * Binds a layout that is a single LinearLayout, with no variables or observed fields. viewIds is
 * null and mapBindings gets a count of 1, so the array holds just the root, which becomes
 * containerLayout in the base class. invalidateAll sets dirtyFlags to 1 and requests a rebind, and
 * executeBindings clears it.
 */
package app.databinding7;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class LinearLayoutBindingImpl extends LinearLayoutBinding {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewIds = null;

    public LinearLayoutBindingImpl(DataBindingComponent bindingComponent, View viewRoot) {
        this(bindingComponent, viewRoot, ViewDataBinding.mapBindings(bindingComponent, viewRoot, 1, includes, viewIds));
    }

    public LinearLayoutBindingImpl(DataBindingComponent bindingComponent, View viewRoot, Object[] views) {
        super(bindingComponent, viewRoot, 0,
                (LinearLayout) views[0]);
        // containerLayout is the root here, so its tag is cleared before setRootTag attaches this
        // binding to that same view.
        containerLayout.setTag(null);
        setRootTag(viewRoot);
        invalidateAll();
    }

    /**
     * Any nonzero value means bindings are pending.
     */
    public long dirtyFlags = -1L;

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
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
