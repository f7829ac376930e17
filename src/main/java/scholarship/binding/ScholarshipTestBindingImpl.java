/*
 * Builds the detail include as a parent binding over two included layouts rather than over plain
 * views. mapBindings binds each included layout found under the root into slots 1 and 2, and the
 * parent then registers both as contained bindings. Each lifecycle call fans out: invalidateAll
 * marks all three bindings dirty, hasPendingBindings also asks the children, and executeBindings
 * clears its own flag before running theirs.
 */
package scholarship.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.scholarship_module.R;

/**
 * Binding of layout/scholarship_detail_include: the root at 0, the banner include at 1 and the
 * register row include at 2.
 */
public class ScholarshipTestBindingImpl extends ScholarshipTestBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(3);

    static {
        // Index 0 places the includes directly under the root. Each layout name pairs with the
        // slot and layout resource at the same position, so the banner goes to slot 1 and the
        // register row to slot 2.
        sIncludes.setIncludes(0,
                new String[] {"scholarship_test_banner_item", "scholarship_test_register_item"},
                new int[] {1, 2},
                new int[] {R.layout.scholarship_test_banner_item, R.layout.scholarship_test_register_item});
    }
    public static final SparseIntArray sViewsWithIds = null;

    public long dirtyFlags = -1;

    public ScholarshipTestBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root and the two include bindings; sViewsWithIds is null because no
        // plain view is mapped.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ScholarshipTestBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 must hold the banner include's binding and slot 2 the register one, or the casts
        // throw.
        super(bindingComponent, root, 2, (ScholarshipUserLayoutBaseBinding) bindings[1], (ScholarshipTestRegisterItemBinding) bindings[2]);
        ((View) bindings[0]).setTag(null);
        // Links each child to this parent, so a rebind request from a child goes through the
        // parent.
        setContainedBinding(bannerItem);
        setContainedBinding(registerItem);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        // Propagates invalidation, so both children have pending work along with this binding.
        bannerItem.invalidateAll();
        registerItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending if this flag is nonzero or either child has work; the register child is asked
        // only when the banner child has none.
        return bannerItem.hasPendingBindings() || registerItem.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        // Runs the children's pending bindings in banner-then-register order, after this binding's
        // flag has been cleared.
        executeBindingsOn(bannerItem);
        executeBindingsOn(registerItem);
    }
}
