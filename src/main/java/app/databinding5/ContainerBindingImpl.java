/*
 * Binds a ConstraintLayout root that contains a FragmentContainerView found by id, with no
 * variables or observed fields. Inflated views are mapped into a two-slot array; the container
 * goes to the superclass and the root is kept locally. A dirty flag set at construction reports a
 * pending rebind until executeBindings runs.
 */
package app.databinding5;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.tb_super.R;

import androidx.databinding.DataBindingComponent;

public class ContainerBindingImpl extends FragmentContainerBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Slot 1 receives the view whose id is container; mapBindings fills slot 0 with the root.
        sViewsWithIds.put(R.id.container, 1);
    }
    // views
    public final ConstraintLayout rootLayout;
    public long mDirtyFlags = -1;

    public ContainerBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public ContainerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                             , (androidx.fragment.app.FragmentContainerView) bindings[1]
                );

        // The cast requires the layout's top element to be a ConstraintLayout; any other root type
        // throws ClassCastException here.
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
