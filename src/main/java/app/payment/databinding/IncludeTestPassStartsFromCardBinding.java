/*
 * Wires a ConstraintLayout root that embeds one included layout. That layout's binding sits in
 * slot 1 of the mapped array and reaches the base class as its offer field. Invalidation, pending
 * checks and execution all forward to that nested binding. The parent therefore counts as pending
 * while the child has work, and running the parent also runs the child. No variables are bound
 * here.
 */
package app.payment.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.payment.R;

public class IncludeTestPassStartsFromCardBinding extends PartnerBaseBinding  {

    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewsWithIds;
    static {
        // Sized 2 to cover slots 0 and 1; entry 0 says the view in slot 0 contains the named
        // include, whose binding goes to slot 1.
        includes = new ViewDataBinding.IncludedLayouts(2);
        includes.setIncludes(0, new String[]{"include_test_pass_starts_from_card"}, new int[]{1}, new int[]{R.layout.include_test_pass_starts_from_card});

        // With no id map, mapBindings fills slots only from the root and the declared include.
        viewsWithIds = null;
    }

    public long mDirtyFlags = -1L;
    public final ConstraintLayout rootLayout;

    public IncludeTestPassStartsFromCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includes, viewsWithIds));

    }
    public IncludeTestPassStartsFromCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (PaymentOfferBinding) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Marks the nested binding as contained, so its own rebind requests are routed through
        // this parent.
        setContainedBinding(this.offer);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Uses 2 instead of 1; this class only ever tests the value for non-zero.
                mDirtyFlags = 2;
        }
        offer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Even with this binding's flag clear, work still pending in the nested offer binding
        // makes the whole layout pending.
        if (offer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the nested binding's pending work right after this binding's flags are cleared, so
        // one call settles both.
        ViewDataBinding.executeBindingsOn(offer);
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
