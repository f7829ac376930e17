/*
 * Binds a ConstraintLayout root that includes a toolbar layout and holds a RecyclerView found by
 * id. The constructors map three slots, pass the recycler and toolbar binding to the superclass,
 * and register the toolbar as a child binding. Invalidation, pending checks and execution are then
 * forwarded to the toolbar after this binding's own flag is handled.
 */
package app.databinding5;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.ui.R;

import androidx.databinding.DataBindingComponent;
import app.databinding7.ScreenBaseBinding;

public class ToolbarRecyclerBindingImpl extends ToolbarRecyclerBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // The include hangs directly off the root at slot 0 and its binding goes to slot 1; the
        // recycler's id maps to slot 2.
        sIncludes.setIncludes(0
            , new String[] {"toolbar_default"}
            , new int[] {1}
            , new int[] { R.layout.toolbar_default});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dornerio.tbapp.tb_super.R.id.main_rv, 2);
    }

    // views
    public final ConstraintLayout rootLayout;
    public long mDirtyFlags = -1;

    public ToolbarRecyclerBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public ToolbarRecyclerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                             , (androidx.recyclerview.widget.RecyclerView) bindings[2]
                             , (ScreenBaseBinding) bindings[1]
                );

        this.rootLayout = (ConstraintLayout) bindings[0];
                this.rootLayout.setTag(null);
                setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0x0L;
        }
        ViewDataBinding.executeBindingsOn(toolbar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This binding counts as pending if the toolbar has work, even when its own flag is 0.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets 0x2; any nonzero value keeps hasPendingBindings true until executeBindings
            // clears it, and the toolbar is then invalidated separately.
            mDirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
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
