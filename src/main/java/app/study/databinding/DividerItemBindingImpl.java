/*
 * Builds DividerItemBinding from a root view. Six ids map to slots 1 to 6, the root takes slot 0,
 * and the constructor casts each slot into a superclass field. setVariable() stores nothing and
 * onFieldChange() reports no change. mDirtyFlags therefore only tracks whether a rebind is pending
 * across invalidateAll(), executeBindings() and hasPendingBindings(), each guarded by the instance
 * lock.
 */
package app.study.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.base_study_module.R;
import androidx.databinding.DataBindingComponent;

public class DividerItemBindingImpl extends DividerItemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots must match the constructor. R.id.topDivider is slot 1 and becomes topDivider,
        // while R.id.iconIv is slot 5 and becomes iconIv.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topDivider, 1);
        sViewsWithIds.put(R.id.bottomDivider, 2);
        sViewsWithIds.put(R.id.startDivider, 3);
        sViewsWithIds.put(R.id.endDivider, 4);
        sViewsWithIds.put(R.id.iconIv, 5);
        sViewsWithIds.put(R.id.titleTv, 6);
    }
    /**
     * The value -1 means all flags are set, so hasPendingBindings() is true from construction.
     */
    public long mDirtyFlags = -1L;

    public DividerItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 7 is the six mapped ids plus the root at slot 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    /**
     * Arguments follow the superclass parameters, not the slot numbers, so slot 2 comes first as
     * bottomDivider. A view type that does not fit its cast throws ClassCastException.
     */
    public DividerItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (View) bindings[2]
            , (View) bindings[4]
            , (ImageView) bindings[5]
            , (ConstraintLayout) bindings[0]
            , (View) bindings[3]
            , (TextView) bindings[6]
            , (View) bindings[1]
            );
        // Clears the root's plain tag and stores this binding on it with setRootTag(), then calls
        // invalidateAll() to request the first rebind.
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
    /**
     * Reads the flags under the lock. It returns false after executeBindings() writes 0 and true
     * after invalidateAll() writes 1.
     */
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
            // Overwrites the flags with 1, then calls requestRebind() outside the lock.
            mDirtyFlags = 1L;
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
