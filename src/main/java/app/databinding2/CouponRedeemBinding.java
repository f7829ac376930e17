/*
 * Connects a coupon-entry form to the fields of InputFormBinding: a label, an input layout, the
 * edit text inside it and a submit button. mapBindings fills five slots. Slot 0 is the root
 * ConstraintLayout kept here, and slots 1 to 4 come from the id table. No expression is bound, so
 * a rebind only resets mDirtyFlags.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.dornerio.tbapp.R;
import androidx.databinding.DataBindingComponent;

import android.widget.TextView;

public class CouponRedeemBinding extends InputFormBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slot numbers here must stay below the count of 5 passed to mapBindings, or the view has no
     * place in the array.
     */
    public static final SparseIntArray sViewsWithIds;
    public final ConstraintLayout rootLayout;
    public long mDirtyFlags;

    static {
        sIncludes = null;
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.textView30, 1);
        sViewsWithIds.put(R.id.input_redeem_coupon, 2);
        sViewsWithIds.put(R.id.redeem_coupon_code_et, 3);
        sViewsWithIds.put(R.id.coupon_code_button, 4);
    }

    public CouponRedeemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public CouponRedeemBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The superclass takes the views in its own parameter order, not slot order: the button
        // from slot 4, the input layout from 2, the edit text from 3, the label from 1.
        super(bindingComponent, root, 0
                , (MaterialButton) bindings[4]
                , (TextInputLayout) bindings[2]
                , (AppCompatEditText) bindings[3]
                , (TextView) bindings[1]
        );
        // Starts with all bits set; invalidateAll below replaces this with 1 before any rebind
        // runs.
        this.mDirtyFlags = -1L;
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.rootLayout = constraintLayout;
        // Clears the root's lookup tag so that setRootTag can place this binding there.
        constraintLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Clearing under the same lock as invalidateAll means a concurrent invalidate can never
        // leave the flag half-written.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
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
