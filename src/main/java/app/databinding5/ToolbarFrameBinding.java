/*
 * Concrete binding for a layout with a ConstraintLayout root, an included toolbar layout and a
 * FrameLayout found by id. mapBindings fills three slots: the root at 0, the toolbar's binding at
 * 1 and the FrameLayout at 2. The constructor passes slots 2 and 1 to the base class and registers
 * the toolbar binding as contained. executeBindings, hasPendingBindings and invalidateAll all
 * forward to it.
 */
package app.databinding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.ui.R;

import androidx.databinding.DataBindingComponent;

import app.databinding7.ScreenBaseBinding;

public class ToolbarFrameBinding extends BaseToolbarFrameBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(3);
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // The toolbar layout is included inside the root view (slot 0), and its binding is placed
        // in slot 1.
        sIncludes.setIncludes(
                0, new String[]{"toolbar_default"}, new int[]{1}, new int[]{R.layout.toolbar_default}
        );
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dornerio.tbapp.tb_super.R.id.tb_pass_elite_landing_FL, 2);
    }

    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final ConstraintLayout mboundView0;

    public ToolbarFrameBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Runs the toolbar's pending bindings in the same pass, after this binding's flag is
        // cleared.
        ViewDataBinding.executeBindingsOn(this.toolbarBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar alone is enough to report true.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        // Invalidating the child too makes the next pass rebind the toolbar, not only this
        // binding.
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    public ToolbarFrameBinding(
            @Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings
    ) {
        super(bindingComponent, root, 1, (FrameLayout) bindings[2], (ScreenBaseBinding) bindings[1]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.setContainedBinding(this.toolbarBinding);
        setRootTag(root);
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
