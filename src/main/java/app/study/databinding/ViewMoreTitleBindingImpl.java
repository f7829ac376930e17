/*
 * Builds ViewMoreTitleBinding from a root view. R.id.titleTv maps to slot 1 and R.id.view_more_tv
 * to slot 2. The root ConstraintLayout at slot 0 is kept in this class's own rootLayout field.
 * setVariable() stores nothing and onFieldChange() reports no change, so mDirtyFlags only marks
 * whether a rebind is pending, under the instance lock.
 */
package app.study.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.base_study_module.R;
import androidx.databinding.DataBindingComponent;

public class ViewMoreTitleBindingImpl extends ViewMoreTitleBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleTv, 1);
        sViewsWithIds.put(R.id.view_more_tv, 2);
    }
    /**
     * Starts at -1, so hasPendingBindings() is true until invalidateAll() writes 1 and
     * executeBindings() later writes 0.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public ViewMoreTitleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 3: the root at slot 0 plus the two mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    /**
     * Slot 0 must be a ConstraintLayout and slots 1 and 2 TextViews, or the casts throw
     * ClassCastException.
     */
    public ViewMoreTitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's plain tag and attaches this binding with setRootTag(), then requests
        // the first rebind.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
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
            // Overwrites the flags with 1, then calls requestRebind() without the lock.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * Returns true for any id and value and stores nothing.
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
