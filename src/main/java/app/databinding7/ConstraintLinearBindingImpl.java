/*
 * Binds a ConstraintLayout root and a LinearLayout inside it, and keeps both as its own fields
 * because BaseBinding stores no views. viewIds is null, so index 1 is filled from the layout's
 * binding tag rather than from an id. The dirty-flag methods only set dirtyFlags to 1 and request
 * a rebind, then clear it.
 */
package app.databinding7;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ConstraintLinearBindingImpl extends BaseBinding {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewIds = null;

    public ConstraintLinearBindingImpl(DataBindingComponent bindingComponent, View viewRoot) {
        this(bindingComponent, viewRoot, ViewDataBinding.mapBindings(bindingComponent, viewRoot, 2, includes, viewIds));
    }

    public ConstraintLinearBindingImpl(DataBindingComponent bindingComponent, View viewRoot, Object[] views) {
        super(bindingComponent, viewRoot, 0);
        rootLayout = (ConstraintLayout) views[0];
        rootLayout.setTag(null);
        contentLayout = (LinearLayout) views[1];
        // Both mapped views have their tags cleared before setRootTag attaches this binding to the
        // root.
        contentLayout.setTag(null);
        setRootTag(viewRoot);
        invalidateAll();
    }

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

    public final ConstraintLayout rootLayout;
    public final LinearLayout contentLayout;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The field count of 0 passed to super means no fields are observed, so no change ever
        // marks this binding dirty.
        return false;
    }
}
