/*
 * Binds an order details card of thirteen views. The root material card is at slot 0, and texts
 * and layouts found by id fill slots 1 to 12. The short constructor maps the views. The long one
 * passes them to SummaryCardBindingBase in that base's parameter order, which is not slot order.
 * With no variables or observed fields, the bind cycle is just a dirty flag: invalidateAll sets it
 * and executeBindings clears it.
 */
package app.payment.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.dornerio.tbapp.payment.R;

public class OrderDetailsItemBinding extends SummaryCardBindingBase {


    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * -1 marks the binding pending from the moment it is created.
     */
    public long mDirtyFlags = -1L;

    public OrderDetailsItemBinding(DataBindingComponent bindingComponent, View root) {
        // The count of 13 covers slot 0, the root card, plus the twelve id entries at slots 1 to
        // 12.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value will do, since pending is judged only against zero.
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    public OrderDetailsItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base's parameter order, not slot order. The first is slot 6,
        // cost_tv, the second slot 11, delivery_date_ll, and the last slot 0, the card. Swapping
        // two slots of the same type still compiles but binds the wrong view.
        super(bindingComponent, root, 0, (TextView) bindings[6], (LinearLayout) bindings[11], (TextView) bindings[12], (TextView) bindings[7], (TextView) bindings[10], (TextView) bindings[9], (LinearLayout) bindings[8], (TextView) bindings[2], (TextView) bindings[1], (TextView) bindings[5], (ConstraintLayout) bindings[3], (TextView) bindings[4], (MaterialCardView) bindings[0]);
        // Only the root card's tag is cleared here.
        this.cardView.setTag(null);
        this.setRootTag(root);
        // Runs after super, so the first scheduled bind sees all views set.
        this.invalidateAll();
    }

    static {
        sViewsWithIds.put(R.id.product_name_tv, 1);
        sViewsWithIds.put(R.id.order_id_tv, 2);
        sViewsWithIds.put(R.id.status_cl, 3);
        sViewsWithIds.put(R.id.status_tv, 4);
        sViewsWithIds.put(R.id.purchase_date_tv, 5);
        sViewsWithIds.put(R.id.cost_tv, 6);
        sViewsWithIds.put(R.id.emi_tv, 7);
        sViewsWithIds.put(R.id.next_emi_due_ll, 8);
        sViewsWithIds.put(R.id.next_emi_date_tv, 9);
        sViewsWithIds.put(R.id.installment_amount_tv, 10);
        sViewsWithIds.put(R.id.delivery_date_ll, 11);
        sViewsWithIds.put(R.id.delivery_text, 12);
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
