/*
 * Binds a pass sheet layout rooted in a MaterialCardView that nests four child bindings. A limit
 * alert and a context layout sit inside the context container, and coupon and buy-button includes
 * sit inside the buy container. It also binds three compose views, a list, and back, close, promo
 * and skip views. invalidateAll dirties this binding and all four children, then requests a
 * rebind, and hasPendingBindings is true when this binding or any child is dirty. executeBindings
 * clears its own flag and then runs each child.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.dornerio.tbapp.payment.R;

import app.payment.databinding.CourseFlagBindingBase;
import androidx.databinding.DataBindingComponent;

public class PassContextBinding extends PassContextBindingBase {

    /**
     * sIncludes:
     * Needed for our Views that include other layouts
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * sViewsWithIds:
     * Needed for binding views that have an ID defined in XML
     */
    public static final SparseIntArray sViewsWithIds;

    public final MaterialCardView cardView;

    public long mDirtyFlags;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        // Index 1, the context container, includes the alert layout at index 3, bound as
        // CourseFlagBindingBase, and the context layout at index 4, bound as
        // PitchContextBindingBase. The alert layout id comes from the payment module's R.
        sIncludes.setIncludes(1, new String[]{"alert_maximum_limit_reached_test", "tb_pass_bottomsheet_context_layout"}, new int[]{3, 4}, new int[]{R.layout.alert_maximum_limit_reached_test, com.dornerio.tbapp.calnotor.R.layout.tb_pass_bottomsheet_context_layout});
        // Index 2, the buy container, includes the coupon layout at index 5 and the buy-button
        // layout at index 6, which the constructor casts to IxmeVexBindingBase.
        sIncludes.setIncludes(2, new String[]{"course_pass_item_couponcode", "course_pass_item_buy_button"}, new int[]{5, 6}, new int[]{com.dornerio.tbapp.calnotor.R.layout.course_pass_item_couponcode, com.dornerio.tbapp.calnotor.R.layout.course_pass_item_buy_button});
        sViewsWithIds = new SparseIntArray();
        // Id-only views take indexes 7 to 14, so with the root at 0 the total is 15, the figure
        // used by both IncludedLayouts and mapBindings.
        sViewsWithIds.put(com.dornerio.tbapp.calnotor.R.id.composeView, 7);
        sViewsWithIds.put(com.dornerio.tbapp.calnotor.R.id.globalPassPromoBanner, 8);
        // header_include is a plain id here, not an include, so it binds as a ComposeView into the
        // headerInclude field.
        sViewsWithIds.put(com.dornerio.tbapp.calnotor.R.id.header_include, 9);
        sViewsWithIds.put(com.dornerio.tbapp.calnotor.R.id.tb_pass_container_rv, 10);
        sViewsWithIds.put(com.dornerio.tbapp.calnotor.R.id.activePassComposeView, 11);
        sViewsWithIds.put(com.dornerio.tbapp.calnotor.R.id.back_iv, 12);
        sViewsWithIds.put(com.dornerio.tbapp.calnotor.R.id.crossImage, 13);
        sViewsWithIds.put(com.dornerio.tbapp.calnotor.R.id.skip_tv, 14);
    }

    public PassContextBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 15, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        // Children run after this binding's flag is cleared, in alert, context, coupon and
        // buy-button order.
        ViewDataBinding.executeBindingsOn(this.limitAlertInclude);
        ViewDataBinding.executeBindingsOn(this.contextInclude);
        ViewDataBinding.executeBindingsOn(this.couponInclude);
        ViewDataBinding.executeBindingsOn(this.ixmeVexInclude);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Only this binding's flag is read under the lock. The four children are asked
            // afterwards, in turn, and the first dirty one ends the check.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.limitAlertInclude.hasPendingBindings()) {
            return true;
        }
        if (this.contextInclude.hasPendingBindings()) {
            return true;
        }
        if (this.couponInclude.hasPendingBindings()) {
            return true;
        }
        if (this.ixmeVexInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 16 equals 1 << 4, one bit past the 4 local fields passed to the super constructor,
            // and any nonzero value counts as pending.
            this.mDirtyFlags = 16;
        }
        this.limitAlertInclude.invalidateAll();
        this.contextInclude.invalidateAll();
        this.couponInclude.invalidateAll();
        this.ixmeVexInclude.invalidateAll();
        requestRebind();
    }

    public PassContextBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Arguments follow the base field order, not index order: the list starts with index 11
        // (the active-pass compose view) and ends with index 10 (the list). Three ComposeViews and
        // three ImageViews share types, so a wrong index among them still compiles.
        super(dataBindingComponent, view, 4, (ComposeView) objArr[11], (ImageView) objArr[12], (IxmeVexBindingBase) objArr[6], (ComposeView) objArr[7], (ImageView) objArr[13], (ImageView) objArr[8], (ComposeView) objArr[9], (ConstraintLayout) objArr[1], (PitchContextBindingBase) objArr[4], (CourseFlagBindingBase) objArr[3], (CouponCodeBindingBase) objArr[5], (LinearLayout) objArr[2], (TextView) objArr[14], (RecyclerView) objArr[10]);
        // All bits are set until invalidateAll() narrows the flags.
        this.mDirtyFlags = -1L;
        // Each setContainedBinding makes an include route its rebind requests through this
        // binding.
        setContainedBinding(this.ixmeVexInclude);
        this.contextContainer.setTag(null);
        setContainedBinding(this.contextInclude);
        setContainedBinding(this.limitAlertInclude);
        // The card at index 0 is the root, and it is held only in this class.
        this.cardView = (MaterialCardView) objArr[0];
        this.cardView.setTag(null);
        setContainedBinding(this.couponInclude);
        this.buyContainer.setTag(null);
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
