/*
 * Maps the views of the retry-with-coupon bottom sheet and hands them to the
 * CoachingBannerBaseBinding superclass, which keeps them as fields. The static table gives each
 * view id a slot in the array that mapBindings fills. The private constructor then casts each slot
 * to its widget type, in slot order. No data is bound, so rebinds only clear dirtyFlags, and
 * setVariable accepts and drops every value.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.payment.R;

/**
 * Binding of layout/payment_retry_with_coupon_bottomsheet: the offer a failed payment is retried with (its picture, texts and the coupon's prices).
 */
public class PaymentRetryWithCouponBottomsheetBinding extends app.payment.databinding.CoachingBannerBaseBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Assigned once in the static block below; each entry maps a view id to its slot in the
     * bindings array.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 10 follow the root at 0, and the superclass constructor takes them in this
        // order. A new view needs a new slot number and a matching cast in the constructor.
        sViewsWithIds.put(R.id.ad_logo_iv, 1);
        sViewsWithIds.put(R.id.subtitle_tv, 2);
        sViewsWithIds.put(R.id.rich_text_tv, 3);
        sViewsWithIds.put(R.id.coupon_layout, 4);
        sViewsWithIds.put(R.id.discount_tv, 5);
        sViewsWithIds.put(R.id.title_tv, 6);
        sViewsWithIds.put(R.id.old_price_tv, 7);
        sViewsWithIds.put(R.id.price_tv, 8);
        sViewsWithIds.put(R.id.cross_iv, 9);
        sViewsWithIds.put(R.id.join_coaching_btn, 10);
    }

    public long dirtyFlags = -1;

    public PaymentRetryWithCouponBottomsheetBinding(DataBindingComponent bindingComponent, View root) {
        // 11 slots: the root plus the ten views in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private PaymentRetryWithCouponBottomsheetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view's type in the layout, or construction fails with a
        // ClassCastException; for example, slot 10 must be a Button.
        super(bindingComponent, root, 0,
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[0],
                (android.widget.ImageView) bindings[1],
                (android.widget.TextView) bindings[2],
                (android.widget.TextView) bindings[3],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[4],
                (android.widget.TextView) bindings[5],
                (android.widget.TextView) bindings[6],
                (android.widget.TextView) bindings[7],
                (android.widget.TextView) bindings[8],
                (android.widget.ImageView) bindings[9],
                (android.widget.Button) bindings[10]);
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
