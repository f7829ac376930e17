/*
 * Binds a payment error bottom-sheet layout: a root ConstraintLayout with a container, a line, an
 * error icon, a title, a subtitle, a retry control, an action button and a secondary action text.
 * Construction maps the tree into nine slots and passes slots 1 to 8 to BottomSheetBaseBinding in
 * its parameter order. It then clears the root's tag and marks the binding dirty. There are no
 * variables or observed fields, so executeBindings only clears the dirty flag.
 */
package app.payment.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.payment.R;

import androidx.databinding.DataBindingComponent;

public class PaymentErrorBinding extends BottomSheetBaseBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container_cl, 1);
        sViewsWithIds.put(R.id.line, 2);
        sViewsWithIds.put(R.id.error_iv, 3);
        sViewsWithIds.put(R.id.payment_error_title, 4);
        sViewsWithIds.put(R.id.payment_error_subtitle, 5);
        sViewsWithIds.put(R.id.payment_retry_btn, 6);
        sViewsWithIds.put(R.id.payment_error_action_btn, 7);
        sViewsWithIds.put(R.id.secondary_action_tv, 8);
    }
    public final ConstraintLayout mboundView0;

    public PaymentErrorBinding(DataBindingComponent bindingComponent, View root) {
        // The nine slots are the root at 0 and the table's eight ids at 1 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public PaymentErrorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base class's parameter order rather than slot order. For example,
        // slot 3, the error icon, is passed second, and slot 2, the line, is passed third as a
        // plain View.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[1]
            , (ImageView) bindings[3]
            , (View) bindings[2]
            , (Button) bindings[7]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[8]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With zero local fields, 0x1 is 1 << 0, the single bit that marks the whole
                // layout dirty.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
