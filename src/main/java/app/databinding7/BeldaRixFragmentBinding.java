/*
 * Binds a layout whose root is a ConstraintLayout containing one FrameLayout with the id
 * free_lessons_fragment. The two-argument constructor lets ViewDataBinding.mapBindings walk the
 * view tree into a two-slot array, with the root at index 0 and the id-mapped view at index 1. The
 * array constructor passes the FrameLayout to FrameBinding, keeps the root itself and schedules a
 * first binding pass. No variables or observed fields are bound, so a pass only clears the dirty
 * flag.
 */
package app.databinding7;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.ui.R;

import androidx.databinding.DataBindingComponent;

public class BeldaRixFragmentBinding extends FrameBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Starts with all bits set and is replaced by 0x1 when invalidateAll runs at the end of the
     * constructor; any nonzero value means a pass is pending.
     */
    public long mDirtyFlags = -1L;

    // view id -> index in the bindings array
    static {
        sViewsWithIds.put(R.id.free_lessons_fragment, 1);
    }

    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public BeldaRixFragmentBinding(DataBindingComponent component, View root) {
        // The slot count 2 covers the root at index 0 plus the single index in sViewsWithIds.
        this(component, root, ViewDataBinding.mapBindings(component, root, 2, sIncludes,
                sViewsWithIds));
    }

    public BeldaRixFragmentBinding(DataBindingComponent bindingComponent, View root,
                                      Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.FrameLayout) bindings[1]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the root's tag removes the layout marker that mapBindings read, and setRootTag
        // then attaches this binding to the root view so it can be found from that view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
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
            mDirtyFlags = 0x1L;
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
