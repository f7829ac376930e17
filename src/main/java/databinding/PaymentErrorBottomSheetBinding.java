/*
 * Builds the payment error sheet binding on top of BottomSheetBaseBinding. mapBindings fills an
 * eight-slot array, and the root in slot 0 plus the seven id-mapped views in slots 1 to 7 go to
 * the base constructor in that order. The root's tag is then cleared, the binding is stored on it
 * and a first bind is scheduled. Binding passes only reset the dirty flag.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.payment.R;

/**
 * Binding of layout/payment_error_bottom_sheet: the payment error sheet's picture, texts and actions.
 */
public class PaymentErrorBottomSheetBinding extends app.payment.databinding.BottomSheetBaseBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        // The slot numbers must match the order of casts in the constructor. For example,
        // payment_retry_btn in slot 6 reaches the base as the seventh view argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_view, 1);
        sViewsWithIds.put(R.id.line, 2);
        sViewsWithIds.put(R.id.payment_error_action_btn, 3);
        sViewsWithIds.put(R.id.primary_text_view, 4);
        sViewsWithIds.put(R.id.secondary_text_view, 5);
        sViewsWithIds.put(R.id.payment_retry_btn, 6);
        sViewsWithIds.put(R.id.secondary_action_tv, 7);
    }

    public long dirtyFlags = -1;

    public PaymentErrorBottomSheetBinding(DataBindingComponent bindingComponent, View root) {
        // Eight slots: the root and the seven mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private PaymentErrorBottomSheetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root itself is passed to the base as a ConstraintLayout, so the layout's root view
        // must be one or the cast fails.
        super(bindingComponent, root, 0,
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[0],
                (android.widget.ImageView) bindings[1],
                (android.view.View) bindings[2],
                (android.widget.Button) bindings[3],
                (android.widget.TextView) bindings[4],
                (android.widget.TextView) bindings[5],
                (android.widget.TextView) bindings[6],
                (android.widget.TextView) bindings[7]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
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

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
