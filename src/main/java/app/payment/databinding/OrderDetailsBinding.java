/*
 * Binds the order details layout: a root ConstraintLayout with two containers that include
 * horizontal divider layouts, plus twenty-two views found by id. Construction maps the tree into
 * twenty-eight slots and passes them to AbstractOrderDetailsBinding in its parameter order. It
 * then registers the three divider bindings as contained and marks everything dirty.
 * invalidateAll, hasPendingBindings and executeBindings each handle this binding's flag and then
 * the three dividers, so no variables are bound but the dividers still follow the parent's rebind
 * cycle.
 */
package app.payment.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.dornerio.tbapp.ui.R;

import app.databinding7.PlaceholderViewBinding;
import androidx.databinding.DataBindingComponent;

public class OrderDetailsBinding extends AbstractOrderDetailsBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(28);

        // Slot 1 holds two divider includes, placed at slots 4 and 5 in that order.
        final String[] divider_horizontal4IncludedLayouts = new String[]{"divider_horizontal", "divider_horizontal"};
        final int[] divider_horizontal4IncludedLayoutsIndexes = new int[]{4, 5};
        // The layout ids come from the imported R class, while the view ids below use a separately
        // qualified R class of the payment module.
        final int[] divider_horizontal4LayoutIds = new int[]{R.layout.divider_horizontal, R.layout.divider_horizontal};
        sIncludes.setIncludes(1, divider_horizontal4IncludedLayouts, divider_horizontal4IncludedLayoutsIndexes, divider_horizontal4LayoutIds);
        // Slot 2 holds one divider, at slot 3. Slots 0 to 5 are taken by the root, the two
        // containers and the three dividers, so the id table starts at 6.
        sIncludes.setIncludes(2, new String[]{"divider_horizontal"}, new int[]{3}, new int[]{R.layout.divider_horizontal});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dornerio.tbapp.payment.R.id.upper_cl, 6);
        sViewsWithIds.put(com.dornerio.tbapp.payment.R.id.payment_status_tv, 7);
        sViewsWithIds.put(com.dornerio.tbapp.payment.R.id.payment_message_tv, 8);
        sViewsWithIds.put(com.dornerio.tbapp.payment.R.id.payment_date_tv, 9);
        sViewsWithIds.put(com.dornerio.tbapp.payment.R.id.status_iv, 10);
        sViewsWithIds.put(com.dornerio.tbapp.payment.R.id.order_id_tv, 11);
        sViewsWithIds.put(com.dornerio.tbapp.payment.R.id.order_id_value_tv, 12);
        sViewsWithIds.put(com.dornerio.tbapp.payment.R.id.payment_type_tv, 13);
        sViewsWithIds.put(com.dornerio.tbapp.payment.R.id.payment_type_vale_tv, 14);
        sViewsWithIds.put(com.dornerio.tbapp.payment.R.id.tracking_id_tv, 15);
        sViewsWithIds.put(com.dornerio.tbapp.payment.R.id.tracking_id_value_tv, 16);
        sViewsWithIds.put(com.dornerio.tbapp.payment.R.id.track_your_order_btn, 17);
        sViewsWithIds.put(com.dornerio.tbapp.payment.R.id.delivery_date_cl, 18);
        sViewsWithIds.put(com.dornerio.tbapp.payment.R.id.delivery_date_tv, 19);
        sViewsWithIds.put(com.dornerio.tbapp.payment.R.id.note_tv, 20);
        sViewsWithIds.put(com.dornerio.tbapp.payment.R.id.note_reason_tv, 21);
        sViewsWithIds.put(com.dornerio.tbapp.payment.R.id.products_rv, 22);
        sViewsWithIds.put(com.dornerio.tbapp.payment.R.id.you_paid_tv, 23);
        sViewsWithIds.put(com.dornerio.tbapp.payment.R.id.you_paid_value_tv, 24);
        sViewsWithIds.put(com.dornerio.tbapp.payment.R.id.see_more_cl, 25);
        sViewsWithIds.put(com.dornerio.tbapp.payment.R.id.see_more_tv, 26);
        sViewsWithIds.put(com.dornerio.tbapp.payment.R.id.see_more_iv, 27);
    }

    public final ConstraintLayout rootLayout;

    public OrderDetailsBinding(DataBindingComponent bindingComponent, View root) {
        // The twenty-eight slots are: 0 the root, 1 and 2 the containers, 3 to 5 the dividers, and
        // 6 to 27 the twenty-two ids. That count equals the twenty-seven constructor arguments
        // plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }

    public OrderDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The three local fields match the three divider bindings, so the all-dirty bit in
        // invalidateAll is 1 << 3 = 0x8. Slot 2 becomes summaryContainer and slot 1 becomes
        // bodyContainer. The divider at slot 3, inside the summary container, becomes
        // thirdDividerBinding, while slots 4 and 5 become the first and second dividers.
        super(bindingComponent, root, 3
                , (ConstraintLayout) bindings[2]
                , (ConstraintLayout) bindings[18]
                , (TextView) bindings[19]
                , (ConstraintLayout) bindings[1]
                , (PlaceholderViewBinding) bindings[4]
                , (PlaceholderViewBinding) bindings[5]
                , (PlaceholderViewBinding) bindings[3]
                , (TextView) bindings[21]
                , (TextView) bindings[20]
                , (TextView) bindings[11]
                , (TextView) bindings[12]
                , (TextView) bindings[9]
                , (TextView) bindings[8]
                , (TextView) bindings[7]
                , (TextView) bindings[13]
                , (TextView) bindings[14]
                , (RecyclerView) bindings[22]
                , (ConstraintLayout) bindings[25]
                , (ImageView) bindings[27]
                , (TextView) bindings[26]
                , (ImageView) bindings[10]
                , (MaterialButton) bindings[17]
                , (TextView) bindings[15]
                , (TextView) bindings[16]
                , (ConstraintLayout) bindings[6]
                , (TextView) bindings[23]
                , (TextView) bindings[24]
        );
        // Clears the marker tags that mapBindings used to find the two containers.
        this.summaryContainer.setTag(null);
        this.bodyContainer.setTag(null);
        // Each divider is registered as contained before invalidateAll below, so its rebind
        // request is routed through this binding.
        setContainedBinding(this.firstDividerBinding);
        setContainedBinding(this.secondDividerBinding);
        setContainedBinding(this.thirdDividerBinding);
        // The root has no parameter in the base constructor, so it is read from slot 0 here, after
        // super returns.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        thirdDividerBinding.invalidateAll();
        firstDividerBinding.invalidateAll();
        secondDividerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The dividers are checked only when this binding's own flag is clear. A pending divider
        // still counts as pending work for the whole layout.
        if (thirdDividerBinding.hasPendingBindings()) {
            return true;
        }
        if (firstDividerBinding.hasPendingBindings()) {
            return true;
        }
        if (secondDividerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // The dividers are executed in the same third, first, second order that invalidateAll and
        // hasPendingBindings use.
        executeBindingsOn(thirdDividerBinding);
        executeBindingsOn(firstDividerBinding);
        executeBindingsOn(secondDividerBinding);
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any variable id is accepted and nothing is stored, so setting a variable never changes
        // the views.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed field is handled, so a change reported on any of the three local field slots
        // never triggers a rebind.
        return false;
    }
}
