/*
 * Binds a layout whose root FrameLayout contains three included layouts and one view with an id.
 * mapBindings uses both the include table and the id table to fill five slots, and the constructor
 * passes the includes to the base class as child bindings of their own types. Each include is
 * registered as a contained binding, so invalidateAll, hasPendingBindings and executeBindings all
 * cascade into the three children. Construction ends with invalidateAll, which dirties the
 * children as well and schedules one rebind.
 */
package app.doubt.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.ui.R;

import androidx.databinding.DataBindingComponent;
import app.databinding7.EmptyStateBaseBinding;
import app.databinding7.LinearButtonBinding;
import app.databinding7.ProgressBarBinding;

public class EmptyStateLayoutBinding extends EmptyStateLayoutBindingBase {

    public static final ViewDataBinding.IncludedLayouts sIncludes;

    public static final SparseIntArray sViewsWithIds;
    static {
        // Five slots: the root at 0, the no-data view at 1 and the three includes at 2 to 4. The
        // first argument 0 means the includes are direct children of the root in slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The names, slots and layout resources are matched by position: empty_state_no_network
        // goes to slot 2, empty_state_error to slot 3 and progress_bar to slot 4.
        sIncludes.setIncludes(0, new String[]{"empty_state_no_network", "empty_state_error", "progress_bar"},
                new int[]{2, 3, 4}, new int[]{R.layout.empty_state_no_network, R.layout.empty_state_error,
                        R.layout.progress_bar });
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dornerio.tbapp.doubt.R.id.empty_state_no_data, 1);
    }

    public long mDirtyFlags = -1;

    public EmptyStateLayoutBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes,
                sViewsWithIds));
    }

    public EmptyStateLayoutBinding(DataBindingComponent bindingComponent, View root,
                                    Object[] bindings) {
        // The local field count here is 3, unlike the other bindings, which pass 0. The includes
        // arrive as typed bindings: slot 3 is an EmptyStateBaseBinding, slot 2 a
        // LinearButtonBinding and slot 4 a ProgressBarBinding.
        super(bindingComponent, root, 3
                , (FrameLayout) bindings[0]
                , (EmptyStateBaseBinding) bindings[3]
                , (View) bindings[1]
                , (LinearButtonBinding) bindings[2]
                , (ProgressBarBinding) bindings[4]
        );
        // The root is held as container, and its mapping tag is cleared because it is no longer
        // needed.
        this.container.setTag(null);
        // Registering each include as a contained binding makes a rebind requested by a child go
        // through this binding rather than being scheduled on its own.
        setContainedBinding(this.footerInclude);
        setContainedBinding(this.headerInclude);
        setContainedBinding(this.orangeButtonInclude);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Each include is executed in the same pass, after this binding's flags are cleared, so
        // its pending work is applied together with the parent.
        ViewDataBinding.executeBindingsOn(this.headerInclude);
        ViewDataBinding.executeBindingsOn(this.footerInclude);
        ViewDataBinding.executeBindingsOn(this.orangeButtonInclude);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The binding counts as pending if it or any include is dirty; the checks stop at the
        // first dirty one.
        if (headerInclude.hasPendingBindings()) {
            return true;
        }
        if (footerInclude.hasPendingBindings()) {
            return true;
        }
        if (orangeButtonInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Flag 8 marks this binding dirty. Any nonzero value makes hasPendingBindings return
            // true.
            mDirtyFlags = 8;
        }
        // The includes are invalidated before requestRebind, so the single scheduled pass finds
        // them dirty too and executes them.
        headerInclude.invalidateAll();
        footerInclude.invalidateAll();
        orangeButtonInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is reported as handled and nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
