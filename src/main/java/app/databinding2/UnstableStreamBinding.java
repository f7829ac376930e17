/*
 * Binds a root relative layout that contains a constraint layout found by id, with no included
 * layouts. Both views go to the base class. The root's tag is cleared, and the root is then tagged
 * with this binding before a first rebind is scheduled. One dirty flag is all the state, set by
 * invalidateAll and cleared by executeBindings.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

public class UnstableStreamBinding extends UnstableStreamBaseBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;

    // View ids mapped to their indexes in the bindings array
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Two slots: slot 0 is the root relative layout and slot 1 the constraint layout with this
        // id.
        sViewsWithIds.put(com.dornerio.tbapp.R.id.unstable_stream_layout, 1);
    }

    public long mDirtyFlags = -1L;

    public UnstableStreamBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public UnstableStreamBinding(DataBindingComponent bindingComponent, final View root,
                                  final Object[] bindings) {
        // The constraint layout from slot 1 is passed before the root from slot 0, in the base
        // constructor's order.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (android.widget.RelativeLayout) bindings[0]
        );
        // rootLayout was assigned by the super call, so its tag can be cleared here.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no bound expressions, so executing only resets the flag.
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
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and keeps nothing, since this class has no variable fields.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
