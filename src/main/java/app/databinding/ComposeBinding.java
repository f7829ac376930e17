/*
 * Binds a layout whose root ConstraintLayout holds one compose view, and hands that view to the
 * base class. The layout has no variables or observed fields, so binding work is only dirty-flag
 * bookkeeping. The constructor ends in invalidateAll, which sets the flag and requests a rebind.
 * hasPendingBindings stays true until executeBindings clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.calnotor.R;

import androidx.databinding.DataBindingComponent;

public class ComposeBinding extends ComposeBindingBase {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    public static final SparseIntArray sViewsWithIds;

    public final ConstraintLayout mboundView0;
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        // compose_view is placed at binding index 1 after the root at index 0, which gives the
        // count of 2 passed to mapBindings.
        sViewsWithIds.put(R.id.compose_view, 1);
    }

    public ComposeBinding(DataBindingComponent dataBindingComponent, View view) {
        // mapBindings walks the view tree and returns an array of 2 entries indexed as in
        // sViewsWithIds, and the three-argument constructor unpacks that array.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 2, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            boolean pending = false;
            if (this.mDirtyFlags != 0) {
                pending = true;
            }
            return pending;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    public ComposeBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 0, (ComposeView) objArr[1]);
        // All bits are set until invalidateAll() narrows the flags to its single bit.
        this.mDirtyFlags = -1L;
        ConstraintLayout constraintLayout = (ConstraintLayout) objArr[0];
        this.mboundView0 = constraintLayout;
        // Clears the tag that marked the root for mapBindings, and setRootTag then attaches this
        // binding to the view.
        constraintLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    /**
     * Returns true for any id even though the layout declares no variables, so a caller setting a
     * variable sees success and nothing changes.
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
