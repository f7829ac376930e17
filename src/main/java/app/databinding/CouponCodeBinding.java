/*
 * Binds the coupon row layout and hands its views to the base class: an apply container, a tick
 * icon, the code text, a remove text and a more-offers text under a root ConstraintLayout. With no
 * variables, the only state is the dirty flag. invalidateAll sets it, hasPendingBindings reports
 * it and executeBindings clears it. Its base type is what PassBottomSheetBinding and
 * PassContextBinding hold as couponInclude.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.calnotor.R;

import androidx.databinding.DataBindingComponent;

public class CouponCodeBinding extends CouponCodeBindingBase {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    public static final SparseIntArray sViewsWithIds;

    public final ConstraintLayout mboundView0;
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        // Five ids at indexes 1 to 5 plus the root at 0 give the count of 6 passed to mapBindings.
        sViewsWithIds.put(R.id.coupon_apply_cl, 1);
        sViewsWithIds.put(R.id.tick_iv, 2);
        sViewsWithIds.put(R.id.coupon_code_tv, 3);
        sViewsWithIds.put(R.id.coupon_code_remove_tv, 4);
        sViewsWithIds.put(R.id.more_offer_tv, 5);
    }

    public CouponCodeBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 6, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            boolean pending = false;
            if (this.mDirtyFlags != 0) {
                pending = true;
            }
            return pending;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    public CouponCodeBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Arguments follow the base field order, not index order: 1 apply container, 4 remove
        // text, 3 code text, 5 more-offers text, 2 tick. Changing a layout id means updating both
        // sViewsWithIds and these indexes.
        super(dataBindingComponent, view, 0, (ConstraintLayout) objArr[1], (TextView) objArr[4], (TextView) objArr[3], (TextView) objArr[5], (ImageView) objArr[2]);
        // All bits are set until invalidateAll() narrows the flags to its single bit.
        this.mDirtyFlags = -1L;
        ConstraintLayout constraintLayout = (ConstraintLayout) objArr[0];
        this.mboundView0 = constraintLayout;
        // Clears the root's mapping tag, and setRootTag then ties the view to this binding.
        constraintLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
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
