/*
 * Concrete two-slot binding. mapBindings places the root ConstraintLayout in slot 0 and the view
 * with id goToAnswer in slot 1, and these become goToAnswerRoot and arrowIcon. No variables or
 * fields are observed, so executeBindings does nothing beyond clearing the dirty flag.
 */
package app.doubt.databinding;

import android.view.View;

public class GoToAnswerBinding extends app.doubt.databinding.GoToAnswerBaseBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dornerio.tbapp.doubt.R.id.goToAnswer, 1);
    }
    /**
     * Set to 0x1L by the constructor's invalidateAll and reset to 0 by executeBindings.
     * hasPendingBindings reads it under the same lock.
     */
    public long mDirtyFlags = -1L;

    public GoToAnswerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public GoToAnswerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            );
        this.goToAnswerRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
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

    /**
     * Reports true for every id without storing the value, and nothing in this class reads a
     * variable.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
