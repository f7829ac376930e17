/*
 * Concrete binding for a layout made of a single ComposeView root. mapBindings returns one slot,
 * and the constructor gives bindings[0] to the base class. It then clears that view's tag through
 * the inherited composeContainer field. There are no variables or observed fields, so only the
 * dirty flag changes over the binding's life.
 */
package app.databinding5;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

public class ComposeOnlyBinding extends AbstractComposeContainerBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null, like sIncludes: the root fills slot 0 without an id mapping or any included layouts.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    // no views

    public long mDirtyFlags = -1L;

    public ComposeOnlyBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Reports pending work while the flag is nonzero, which holds from construction until the
     * first executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    public ComposeOnlyBinding(
            @Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings
    ) {
        super(bindingComponent, root, 0, (ComposeView) bindings[0]);
        this.composeContainer.setTag(null);
        setRootTag(root);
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
