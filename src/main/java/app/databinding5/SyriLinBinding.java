/*
 * Binds a landing layout to AbstractSyriLinBinding and nests an include_toolbar_back_arrow binding
 * in its root. mapBindings fills five slots: the root ConstraintLayout in 0, the toolbar child
 * binding in 1, and the strip ComposeView, the FrameLayout host and the bottom-tab ComposeView in
 * 2 to 4. With no variables, a rebind clears this binding's flag and runs the toolbar child's
 * bindings.
 */
package app.databinding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.ui.R;

import app.databinding7.SearchToolbarBinding;

public class SyriLinBinding extends AbstractSyriLinBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    public final ConstraintLayout mboundView0;

    public SyriLinBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public SyriLinBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 is passed second and slot 3 third, because the base constructor takes both
        // ComposeViews before the FrameLayout.
        super(bindingComponent, root, 1, (ComposeView) bindings[2], (ComposeView) bindings[4], (FrameLayout) bindings[3], (SearchToolbarBinding) bindings[1]);
        this.mDirtyFlags = -1L;
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // The root has no id entry and is matched by tag, which is cleared once the view is held.
        this.mboundView0.setTag(null);
        setContainedBinding(this.toolbarBackArrow);
        setRootTag(root);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        // Runs after the own flag is cleared and outside the lock, so the child's work does not
        // hold this binding's monitor.
        ViewDataBinding.executeBindingsOn(this.toolbarBackArrow);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Asked only once this binding's own flag reads 0.
        return this.toolbarBackArrow.hasPendingBindings();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        // Invalidating the child first means the rebind about to be requested finds both bindings
        // dirty.
        this.toolbarBackArrow.invalidateAll();
        requestRebind();
    }

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The back-arrow toolbar is included in slot 0, the root, and its binding fills slot 1,
        // which the constructor casts to SearchToolbarBinding.
        sIncludes.setIncludes(0, new String[]{"include_toolbar_back_arrow"}, new int[]{1}, new int[]{R.layout.include_toolbar_back_arrow});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dornerio.tbapp.tb_super.R.id.strip_compose_view, 2);
        sViewsWithIds.put(com.dornerio.tbapp.tb_super.R.id.super_landing_activity_fl, 3);
        sViewsWithIds.put(com.dornerio.tbapp.tb_super.R.id.super_bottom_tabs, 4);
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
