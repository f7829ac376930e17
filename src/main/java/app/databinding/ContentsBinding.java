/*
 * Binds a layout whose root ConstraintLayout holds a RecyclerView and a compose view, and hands
 * both to the base class. With no variables or observed fields, binding is dirty-flag bookkeeping
 * only. Construction ends with invalidateAll, which sets the flag and requests a rebind.
 * hasPendingBindings reports true until executeBindings clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dornerio.tbapp.calnotor.R;

import androidx.databinding.DataBindingComponent;

public class ContentsBinding extends ContentsBindingBase {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    public static final SparseIntArray sViewsWithIds;

    public final ConstraintLayout mboundView0;
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        // The two indexes follow the root at 0, so mapBindings is asked for 3 entries, and the
        // constructor reads them back by these same numbers.
        sViewsWithIds.put(R.id.contents_rv, 1);
        sViewsWithIds.put(R.id.compose_view, 2);
    }

    public ContentsBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, sIncludes, sViewsWithIds));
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

    public ContentsBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // The base takes the compose view before the list, so index 2 is passed ahead of index 1.
        super(dataBindingComponent, view, 0, (ComposeView) objArr[2], (RecyclerView) objArr[1]);
        // Starts with every bit set, and the invalidateAll call below narrows the flags to 1.
        this.mDirtyFlags = -1L;
        ConstraintLayout constraintLayout = (ConstraintLayout) objArr[0];
        this.mboundView0 = constraintLayout;
        constraintLayout.setTag(null);
        setRootTag(view);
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
