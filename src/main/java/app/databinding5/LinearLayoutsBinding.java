/*
 * Holds a root ConstraintLayout and two LinearLayouts from one layout and runs a data-binding
 * cycle with nothing to bind. The base class carries no views, so this class casts all three slots
 * from mapBindings itself and clears their tags. It then relies on invalidateAll and
 * executeBindings only to set and reset dirtyFlags.
 */
package app.databinding5;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class LinearLayoutsBinding extends LinearLayoutsBindingBase  {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Null, so mapBindings places slots 1 and 2 from the binding tags on the two LinearLayouts,
     * not from ids.
     */
    public static final android.util.SparseIntArray viewsWithIds = null;
    public long dirtyFlags = -1L;
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final android.widget.LinearLayout leftLayout;
    public final android.widget.LinearLayout rightLayout;

    public LinearLayoutsBinding(androidx.databinding.DataBindingComponent component, View root) {
        // Three slots: the root and the two tagged LinearLayouts.
        this(component, root, mapBindings(component, root, 3, includes, viewsWithIds));
    }
    public LinearLayoutsBinding(androidx.databinding.DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Each mapped view's tag is cleared after it is stored, as for the root.
        this.leftLayout = (android.widget.LinearLayout) bindings[1];
        this.leftLayout.setTag(null);
        this.rightLayout = (android.widget.LinearLayout) bindings[2];
        this.rightLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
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
