/*
 * Binds a layout whose ConstraintLayout root holds one FrameLayout found by its id, and has no
 * variables or observable fields. The public constructor maps the inflated views into a two-slot
 * array. The second constructor hands the FrameLayout to the superclass, keeps the root, and marks
 * the binding dirty. A single dirty flag tracks whether a rebind is pending.
 */
package app.databinding5;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.tb_super.R;

import androidx.databinding.DataBindingComponent;

public class BraneVikBindingImpl extends FrameOnlyBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the FrameLayout's view id to slot 1 of the bindings array; slot 0 holds the root.
     */
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.printed_study_material_FL, 1);
    }
    // views
    public final ConstraintLayout rootLayout;
    /**
     * Starts at -1, which is nonzero, and the constructor at once sets it to 0x1 through
     * invalidateAll; only executeBindings clears it.
     */
    public long mDirtyFlags = -1;

    public BraneVikBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public BraneVikBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                             , (android.widget.FrameLayout) bindings[1]
                );

        this.rootLayout = (ConstraintLayout) bindings[0];
                this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0x0L;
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
