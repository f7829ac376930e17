/*
 * Binds a layout made of one plain View, with no variables or observed fields. viewIds is null and
 * the count is 1, so mapBindings returns only the root, which PlaceholderViewBinding stores as
 * placeholderView. The dirty-flag methods only switch dirtyFlags between 1 and 0 and request a
 * rebind.
 */
package app.databinding7;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class PlaceholderBindingImpl extends PlaceholderViewBinding {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewIds = null;

    public PlaceholderBindingImpl(DataBindingComponent bindingComponent, View viewRoot) {
        this(bindingComponent, viewRoot, ViewDataBinding.mapBindings(bindingComponent, viewRoot, 1, includes, viewIds));
    }

    public PlaceholderBindingImpl(DataBindingComponent bindingComponent, View viewRoot, Object[] views) {
        super(bindingComponent, viewRoot, 0, (View) views[0]);
        placeholderView.setTag(null);
        setRootTag(viewRoot);
        invalidateAll();
    }

    /**
     * Nonzero at the start, so a new binding reports pending work.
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
        // Returns true for every id yet stores nothing, so setting a variable never changes what
        // executeBindings does.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
