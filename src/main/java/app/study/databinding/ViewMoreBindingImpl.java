/*
 * Builds ViewMoreBinding from a root view. R.id.view maps to slot 1 and R.id.titleTv to slot 2.
 * The root ConstraintLayout at slot 0 is kept in this class's rootLayout field. Nothing is written
 * to the views, so the flag methods only record whether a rebind is pending, each under the
 * instance lock.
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

public class ViewMoreBindingImpl extends ViewMoreBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The slot order is the reverse of the superclass parameters: slot 1 is the second
        // argument and slot 2 the first.
        sViewsWithIds.put(R.id.view, 1);
        sViewsWithIds.put(R.id.titleTv, 2);
    }
    /**
     * Starts at -1, so hasPendingBindings() is true before the first invalidateAll().
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public ViewMoreBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 3 covers the root plus the two mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    /**
     * Slot 0 must be a ConstraintLayout and slot 2 a TextView, or the casts throw
     * ClassCastException.
     */
    public ViewMoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (View) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's plain tag, records this binding on the root with setRootTag(), then
        // requests the first rebind.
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
            // Sets the flags to 1, then calls requestRebind() outside the lock.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * Returns true for any id and value without storing anything.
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
