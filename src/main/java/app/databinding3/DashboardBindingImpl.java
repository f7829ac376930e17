/*
 * Binds a dashboard that contains one included layout with its own binding. The `mapBindings` call
 * uses `sIncludes` to bind the included graph layout into slot 1, and `sViewsWithIds` to put the
 * ComposeView in slot 2. The constructor registers that child as contained. Each later call on
 * this binding then handles its own dirty flag and forwards to the child: lifecycle owner,
 * invalidation, pending check and execution.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.base_tb_super.R;

public class DashboardBindingImpl extends DashboardBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The size 3 matches the binding count given to `mapBindings`.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // Under the root, slot 0, the include of this layout name is bound with the given layout
        // resource and its binding is stored in slot 1.
        sIncludes.setIncludes(0, new String[]{"include_item_dashboard_graph_view"}, new int[]{1}, new int[]{R.layout.include_item_dashboard_graph_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.compose_view, 2);
    }

    public DashboardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public DashboardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observer slot is reserved here, while every other binding passes 0;
        // `onFieldChange` still ignores it.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.compose.ui.platform.ComposeView) bindings[2]
            , (GraphBaseBinding) bindings[1]
            );
        this.rootLayout.setTag(null);
        // This links the graph binding to this one as its container, so it is treated as part of
        // this binding's passes.
        setContainedBinding(this.dashboardGraph);

        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding is given the same lifecycle owner as its parent.
        dashboardGraph.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
        // The nested binding's pending work runs inside this pass, after the local flags are
        // cleared.
        ViewDataBinding.executeBindingsOn(dashboardGraph);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is used rather than 0x1; the flags are only compared with zero, so the
                // choice of bit has no other effect here.
                dirtyFlags = 0x2L;
        }
        // The child is invalidated before the rebind request, so the next pass also rebinds the
        // graph.
        dashboardGraph.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here, even when this binding's own flags are
        // zero.
        if (dashboardGraph.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
