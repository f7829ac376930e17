/*
 * Binds a layout whose content is a single included layout, which the superclass exposes as
 * componentHolder. The constructor registers that child binding. invalidateAll, hasPendingBindings
 * and executeBindings each pass through to the child after handling this binding's own dirty bit,
 * so a rebind of this row also runs the child's pending bindings.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.R;

/**
 * Binding of layout/test_pass_item (the test pass row of TestPassViewHolder): the row is the
 * included test pass card, componentHolder.
 */
public class SingleViewBindingImpl extends app.databinding2.SingleViewBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(2);
    /**
     * Null because no view is looked up by id; the include alone fills slot 1.
     */
    public static final SparseIntArray sViewsWithIds = null;

    static {
        sIncludes.setIncludes(0, new String[]{"include_test_pass_card"}, new int[]{1},
                new int[]{R.layout.include_test_pass_card});
    }

    public long dirtyFlags = -1;

    public SingleViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private SingleViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, for the included binding.
        super(bindingComponent, root, 1
                , (app.databinding2.PassDetailBinding) bindings[1]);
        setContainedBinding(this.componentHolder);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 (value 2) sits just above the one bit kept for the local field, so it marks
            // this binding itself as dirty.
            dirtyFlags = 2;
        }
        componentHolder.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Checks its own flag first; when that is clear, the answer depends on the child.
        return componentHolder.hasPendingBindings();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        executeBindingsOn(componentHolder);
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
