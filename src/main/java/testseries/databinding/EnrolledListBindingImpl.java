/*
 * Maps a two-slot view array, with the root scroll host at slot 0 and the list at slot 1, and
 * passes the list to the parent. No data is bound, so invalidation only sets a flag that the next
 * pass clears.
 */
package testseries.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.mivivo_module.R;

import androidx.databinding.DataBindingComponent;

public class EnrolledListBindingImpl extends EnrolledListBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.enrolled_list_rv, 1);
    }
    // views
    public final com.dornerio.tbapp.libs.utils.NestedScrollableHost mboundView0;

    public EnrolledListBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public EnrolledListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        // The root is a NestedScrollableHost, kept here because the parent class exposes only the
        // list.
        this.mboundView0 = (com.dornerio.tbapp.libs.utils.NestedScrollableHost) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Uses 0x2 as its pending mark where the sibling bindings use 0x1. Only zero
                // versus nonzero matters, since executeBindings reads no bit.
                mDirtyFlags = 0x2L;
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

    @Override
    public void executeBindings() {
        // Clears the whole word, 0x2 included. The all-ones field initializer is replaced by
        // invalidateAll before construction ends.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
