/*
 * Concrete binding for the deeplink payment dialog. It maps the inflated views into a
 * thirteen-slot array, passes them to the base constructor and links the nested item-card binding.
 * Slot 0 is the root and slot 1 the content layout. Slot 2 holds the binding of the layout
 * included inside slot 1, and slots 3 to 12 are views found by id. executeBindings,
 * hasPendingBindings and invalidateAll each act on this object's flags and then on the nested
 * binding. As a result, a refresh of the dialog also refreshes the card.
 */
package app.payment.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import app.test.databinding.ShimmerLoadingBinding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.dornerio.tbapp.payment.R;

public class DeeplinkPaymentDialogBinding extends BaseDeeplinkPaymentDialogBinding {


    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public final ConstraintLayout rootLayout;
    /**
     * -1 sets every bit, so a new binding reports pending work until the first executeBindings
     * clears it.
     */
    public long mDirtyFlags = -1L;

    public DeeplinkPaymentDialogBinding(DataBindingComponent bindingComponent, View root) {
        // The count of 13 must equal the highest slot index plus one. mapBindings fills the array
        // from both the id table and the include table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        // The nested card runs its own pending bindings only after this object's flags are
        // cleared.
        executeBindingsOn(itemCardBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        // Even when this object is clean, a pending change in the item card keeps the whole dialog
        // pending.
        return itemCardBinding.hasPendingBindings();

    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value marks the binding pending, because this class only tests the flags
            // against zero.
            mDirtyFlags = 2L;
        }
        itemCardBinding.invalidateAll();
        // Schedules executeBindings for a later frame rather than running it now.
        requestRebind();
    }

    public DeeplinkPaymentDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast follows the slot layout set in the static block. A layout whose views have
        // other types throws ClassCastException here.
        super(bindingComponent, root, 1, (MaterialTextView) bindings[12], (TextView) bindings[6], (TextView) bindings[10], (TextView) bindings[9], (ConstraintLayout) bindings[1], (TextView) bindings[5], (ImageView) bindings[8], (ConstraintLayout) bindings[3], (LottieAnimationView) bindings[7], (LottieAnimationView) bindings[4], (MaterialButton) bindings[11], (databinding.TbPassBottomsheetItemCardNewBinding) bindings[2]);
        contentLayout.setTag(null);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        // Registering the card as contained routes its rebind requests through this binding.
        setContainedBinding(itemCardBinding);
        // Storing the binding on the root view lets DataBindingUtil.getBinding find it from that
        // view later.
        this.setRootTag(root);
        invalidateAll();
    }

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        // The view at slot 1 contains one include of tb_pass_bottomsheet_item_card_new, and that
        // include's binding is stored at slot 2.
        sIncludes.setIncludes(1, new String[]{"tb_pass_bottomsheet_item_card_new"}, new int[]{2}, new int[]{R.layout.tb_pass_bottomsheet_item_card_new});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.loading_state_cl, 3);
        sViewsWithIds.put(R.id.payment_loading_animation_lav, 4);
        sViewsWithIds.put(R.id.heading_tv, 5);
        sViewsWithIds.put(R.id.details_tv, 6);
        sViewsWithIds.put(R.id.payment_failed_animation_lav, 7);
        sViewsWithIds.put(R.id.intermediate_state_iv, 8);
        sViewsWithIds.put(R.id.error_heading_tv, 9);
        sViewsWithIds.put(R.id.error_details_tv, 10);
        sViewsWithIds.put(R.id.retry_mtv, 11);
        sViewsWithIds.put(R.id.back_mtv, 12);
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
