/*
 * Binds a coupon row by handing the coupon item and its listener to the data binding.
 */
package app.ui.courses;

import androidx.recyclerview.widget.RecyclerView;

import app.coupon.CouponItemListener;
import app.databinding2.CouponBinding;

import com.dornerio.tbapp.models.viewType.CouponItem;

import kotlin.jvm.internal.Intrinsics;

public final class CouponViewHolder extends RecyclerView.ViewHolder {
    public final CouponBinding binding;

    public CouponViewHolder(CouponBinding binding) {
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(binding, "binding");
        this.binding = binding;
    }

    public final void bind(CouponItemListener listener, CouponItem couponItem) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        Intrinsics.checkNotNullParameter(couponItem, "couponItem");
        this.binding.setCoupon(couponItem);
        this.binding.setHandler(listener);
        // Runs the binding expressions now instead of on the next frame, so a recycled row shows
        // the new coupon at once.
        this.binding.executePendingBindings();
    }
}
