/*
 * Binds a two-view terms layout: a root ConstraintLayout at slot 0, kept here, and
 * terms_and_conditions_tv at slot 1, passed to BaseTermsBinding. No variables or observed fields
 * exist. invalidateAll therefore only sets the dirty flag and requests a rebind, and
 * executeBindings only clears it.
 */
package app.payment.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.payment.R;

public class TermsBinding extends BaseTermsBinding {


    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final ConstraintLayout rootLayout;
    /**
     * -1 keeps the binding pending until the first executeBindings.
     */
    public long mDirtyFlags = -1L;

    public TermsBinding(DataBindingComponent bindingComponent, View root) {
        // An array size of 2 holds the root at slot 0 and the terms text at slot 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Nonzero is all that matters, because hasPendingBindings only tests for zero.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    public TermsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is the only view the base receives.
        super(bindingComponent, root, 0, (TextView) bindings[1]);
        // The root is not part of the base, so it is set here after super.
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        this.setRootTag(root);
        // The first bind is scheduled after both fields are set.
        invalidateAll();
    }

    static {
        sViewsWithIds.put(R.id.terms_and_conditions_tv, 1);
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
