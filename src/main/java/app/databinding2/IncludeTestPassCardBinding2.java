/*
 * Concrete binding for a layout whose root ConstraintLayout includes one child layout, bound as a
 * PassDetailBinding. The short constructor has mapBindings find the views. The long one attaches
 * the child with setContainedBinding and marks everything dirty. After that, invalidateAll,
 * hasPendingBindings and executeBindings each handle the local mDirtyFlags and then pass the call
 * on to the child, which does all the binding work.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.R;

public class IncludeTestPassCardBinding2 extends IncludeBindingBase {

    public static final ViewDataBinding.IncludedLayouts INCLUDES;

    static {
        // The array has two slots: 0 for the root layout and 1 for the included binding.
        // setIncludes(0, …) says the view in slot 0 holds the include whose binding fills slot 1.
        INCLUDES = new ViewDataBinding.IncludedLayouts(2);

        INCLUDES.setIncludes(0, new String[]{"include_test_pass_card"}, new int[]{1}, new int[]{
                        R.layout.include_test_pass_card});
    }

    /**
     * Null because no view in this layout is looked up by id; all are found by tag or by include.
     */
    public static final SparseIntArray VIEW_IDS = null;

    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    // every binding class has a long field called mDirtyFlags.  It is used to track which views
    // are updated.  If any fields are changed, this variable's bit is set to 1.  After the bind,
    // it is reset to zero.
    public long mDirtyFlags = -1;

    public IncludeTestPassCardBinding2(final DataBindingComponent bindingComponent,
                                       final View root) {
        // mapBindings walks root once and returns a two-element array that the next constructor
        // reads by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2,
                INCLUDES, VIEW_IDS));
    }

    public IncludeTestPassCardBinding2(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Local field count 1, with the included child cast from slot 1.
        super(bindingComponent, root, 1
                , (PassDetailBinding) bindings[1]
        );
        // Attaches the child to this binding, so a rebind request from the child is routed through
        // here.
        setContainedBinding(componentHolder);

        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the binding tag that mapBindings used to find this view, now that the field holds
        // it.
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so it can be fetched from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2 is binary 10, bit 1, the bit just above the single local field slot passed to
            // super; executeBindings resets it to 0.
            mDirtyFlags = 2;
        }
        // The child is invalidated as well, so requestRebind covers both levels in one pass.
        componentHolder.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The local flags are checked first; otherwise the result is whatever the child reports.
        if (componentHolder.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // The flags are cleared under the lock before the child runs, so a change that arrives
            // during the pass sets them again and is handled by the next rebind.
            mDirtyFlags = 0;
        }
        executeBindingsOn(componentHolder);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every variableId and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local field is observed, so no change here ever requests a rebind.
        return false;
    }
}
