/*
 * Binds a layout whose root ConstraintLayout includes one divider_horizontal layout; that layout's
 * PlaceholderViewBinding is handed to the superclass as navStatus. Every lifecycle method also
 * acts on that nested binding, so the parent reports, runs and invalidates the child's pending
 * work together with its own.
 */
package app.test.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding7.PlaceholderViewBinding;

import com.dornerio.tbapp.ui.R;

public class DividerContainerBinding extends SingleViewBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    // views
    public final ConstraintLayout rootLayout;
    /**
     * Starts with all bits set, but the constructor's invalidateAll call replaces it before
     * construction ends.
     */
    public long dirtyFlags = -1;
    public DividerContainerBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a two-slot array: slot 0 is the root layout and slot 1 the included
        // binding declared in sIncludes; with sViewsWithIds null, no view is looked up by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2,
                sIncludes, sViewsWithIds));
    }

    public DividerContainerBinding(DataBindingComponent bindingComponent, View root,
                                   Object[] bindings) {
        super(bindingComponent, root, 1
                , (PlaceholderViewBinding) bindings[1]
        );
        // Marks navStatus as contained in this binding, so it is rebound as part of this binding's
        // pass rather than on its own.
        setContainedBinding(this.navStatus);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clearing the root's layout tag and then calling setRootTag lets the binding be found
        // later from the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        // Index 0 is the parent slot (the root): the divider_horizontal layout included directly
        // under it gets its binding in slot 1.
        sIncludes.setIncludes(0, new String[] {"divider_horizontal"},
                new int[] {1},
                new int[] {R.layout.divider_horizontal});
        sViewsWithIds = null;
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
        // There are no expressions of its own to evaluate, so after clearing its flags the pass
        // only runs the nested binding's pending work.
        executeBindingsOn(navStatus);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Returns true if either this binding or the nested one is dirty.
        if (navStatus.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any nonzero value marks the binding dirty; the nested binding is invalidated too
            // before a rebind is scheduled.
            dirtyFlags = 2;
        }
        navStatus.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any variable id without storing the value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
