/*
 * Binds a layout whose root is a ConstraintLayout holding a single ComposeView. The short
 * constructor maps the view tree into a two-slot array. The long one passes slot 1 to the
 * superclass, keeps slot 0 as the root and marks the binding dirty. With no variables or observed
 * fields, a binding pass only clears mDirtyFlags.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.R;

public class ComposeViewBinding extends ComposeBinding5  {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Index 0 is reserved for the root view, so the one id takes index 1 and mapBindings is
        // asked for 2 slots.
        sViewsWithIds.put(R.id.compose_view, 1);
    }
    public final ConstraintLayout mboundView0;

    public ComposeViewBinding(DataBindingComponent component, View root) {
this(component, root, ViewDataBinding.mapBindings(component, root, 2, sIncludes, sViewsWithIds));
}
    public ComposeViewBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0
            , (ComposeView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Starts at -1, and the constructor's invalidateAll then sets it to 1. executeBindings sets it
     * to 0, and hasPendingBindings reports true for any nonzero value.
     */
    public long mDirtyFlags = -1L;

    @Override
    public void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0;
            }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
                if (mDirtyFlags != 0) {
                    return true;
                }
            }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1;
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
