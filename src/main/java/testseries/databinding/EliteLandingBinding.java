/*
 * Wraps a layout whose root ConstraintLayout contains a single FrameLayout, passed to
 * FrameBaseBinding as frameLayout. Construction runs mapBindings, stores the root, clears its
 * layout tag, attaches the binding to the root and calls invalidateAll. After that, mDirtyFlags
 * holds 1 until executeBindings sets it to 0. Every read and write of mDirtyFlags happens inside
 * synchronized (this), so a call to invalidateAll from another thread is seen by
 * hasPendingBindings.
 */
package testseries.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.mivivo_module.R;

public class EliteLandingBinding extends FrameBaseBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tb_pass_elite_landing_FL, 1);
    }

    public final ConstraintLayout rootLayout;

    // pending-binding flags; -1 marks everything dirty
    public long mDirtyFlags = -1;

    public EliteLandingBinding(DataBindingComponent bindingComponent, View root) {
        // The array has 2 slots: index 0 for the root and index 1 for the landing FrameLayout
        // named in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public EliteLandingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[1]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // The tag was only needed while mapBindings located the root, so it is cleared once the
        // reference is held.
        this.rootLayout.setTag(null);
        // The root is attached before invalidateAll() requests the first rebind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
