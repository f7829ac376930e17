/*
 * Binds a bottom-sheet layout rooted in a MaterialCardView that nests three child bindings: a
 * header include in the header container, and coupon and buy-button includes in the buy container.
 * It also binds a compose view, a promo banner, a list and a close image. Each lifecycle call fans
 * out to the children. invalidateAll marks this binding and all three children dirty before
 * requesting a rebind, and hasPendingBindings is true if this binding or any child is dirty.
 * executeBindings clears its own flag and then runs each child's bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.dornerio.tbapp.payment.R;

import app.payment.databinding.PassCountsBaseBinding;
import androidx.databinding.DataBindingComponent;

public class PassBottomSheetBinding extends PassBottomSheetBindingBase {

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
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // Index 1, the header container, includes the header layout, whose binding lands at index
        // 3. That layout id comes from the payment module's R, while the others use the calnotor
        // module's R.
        sIncludes.setIncludes(1, new String[]{"tb_pass_bottomsheet_item_header"}, new int[]{3}, new int[]{R.layout.tb_pass_bottomsheet_item_header});
        // Index 2, the buy container, includes the coupon layout at index 4 and the buy-button
        // layout at index 5, and the constructor casts index 5 to IxmeVexBindingBase.
        sIncludes.setIncludes(2, new String[]{"course_pass_item_couponcode", "course_pass_item_buy_button"}, new int[]{4, 5}, new int[]{com.dornerio.tbapp.calnotor.R.layout.course_pass_item_couponcode, com.dornerio.tbapp.calnotor.R.layout.course_pass_item_buy_button});
        sViewsWithIds = new SparseIntArray();
        // Id-only views take indexes 6 to 9, so with the root at 0 the total is 10, matching both
        // IncludedLayouts(10) and the mapBindings count.
        sViewsWithIds.put(com.dornerio.tbapp.calnotor.R.id.compose_view, 6);
        sViewsWithIds.put(com.dornerio.tbapp.calnotor.R.id.globalPassPromoBanner, 7);
        sViewsWithIds.put(com.dornerio.tbapp.calnotor.R.id.tb_pass_container_rv, 8);
        sViewsWithIds.put(com.dornerio.tbapp.calnotor.R.id.crossImage, 9);
    }

    public PassBottomSheetBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 10, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        // Runs each child's bindings after this binding's own flag is cleared, in header, coupon
        // and buy-button order.
        ViewDataBinding.executeBindingsOn(this.headerInclude);
        ViewDataBinding.executeBindingsOn(this.couponInclude);
        ViewDataBinding.executeBindingsOn(this.ixmeVexInclude);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Only this binding's flag is read under the lock. The children are asked afterwards,
            // in turn, and the first dirty one ends the check.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.headerInclude.hasPendingBindings()) {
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
            // 8 equals 1 << 3, one bit past the 3 local fields passed to the super constructor,
            // and any nonzero value reads as pending.
            this.mDirtyFlags = 8;
        }
        this.headerInclude.invalidateAll();
        this.couponInclude.invalidateAll();
        this.ixmeVexInclude.invalidateAll();
        requestRebind();
    }

    public PassBottomSheetBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // localFieldCount is 3 here. The argument order follows the base fields, starting with
        // index 5 (the buy-button include) and ending with index 8 (the list).
        super(dataBindingComponent, view, 3, (IxmeVexBindingBase) objArr[5], (ComposeView) objArr[6], (ImageView) objArr[9], (ImageView) objArr[7], (PassCountsBaseBinding) objArr[3], (LinearLayout) objArr[1], (CouponCodeBindingBase) objArr[4], (LinearLayout) objArr[2], (RecyclerView) objArr[8]);
        this.mDirtyFlags = -1L;
        // Each setContainedBinding makes an include treat this binding as its container, so a
        // child's rebind request is routed through this binding.
        setContainedBinding(this.ixmeVexInclude);
        setContainedBinding(this.headerInclude);
        this.headerContainer.setTag(null);
        // The card at index 0 is the root, and it is held only in this class, not in the base.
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
