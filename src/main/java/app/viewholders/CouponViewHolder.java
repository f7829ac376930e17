/*
 * Wraps one coupon row of a RecyclerView list around its data-binding object. The nested factory
 * inflates the coupon layout into a binding and hands it to the constructor, which keeps the
 * binding and gives its root view to the holder base. bind then pushes a coupon item and a
 * callback into that binding, so the layout reads both from there.
 */
package app.viewholders;

import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding2.CouponItemBinding2;

import com.dornerio.tbapp.R;
import com.dornerio.tbapp.models.mockTest.TestPassCouponItem;

import coupons.CouponCallback;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CouponViewHolder extends RecyclerView.ViewHolder {
    public final CouponItemBinding2 binding;

    public static final int $stable = 8;
    public static final CouponViewHolderFactory factory = new CouponViewHolderFactory(null);

    public static final class CouponViewHolderFactory {
        public CouponViewHolderFactory() {}

        /**
         * Inflates with attachToRoot false because RecyclerView attaches the returned item view
         * itself; the viewGroup only supplies layout parameters.
         */
        public final CouponViewHolder create(LayoutInflater inflater, ViewGroup viewGroup) {
            Intrinsics.checkNotNullParameter(inflater, "inflater");
            Intrinsics.checkNotNullParameter(viewGroup, "viewGroup");
            CouponItemBinding2 couponItemBinding = (CouponItemBinding2) DataBindingUtil.inflate(inflater, R.layout.test_pass_coupon_item, viewGroup, false);
            Object companion = CouponViewHolder.factory;
            Intrinsics.checkNotNullExpressionValue(couponItemBinding, "couponItemBinding");
            return new CouponViewHolder(couponItemBinding);
        }

        public CouponViewHolderFactory(DefaultConstructorMarker marker) {
            this();
        }
    }

    public CouponViewHolder(CouponItemBinding2 binding) {
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(binding, "binding");
        this.binding = binding;
    }

    public final void bind(CouponCallback listener, TestPassCouponItem couponItem) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        Intrinsics.checkNotNullParameter(couponItem, "couponItem");
        CouponItemBinding2 couponItemBinding = this.binding;
        couponItemBinding.setItem(couponItem);
        couponItemBinding.setModel(listener);
        // Forces the new item and callback into the views right away, so a recycled row shows its
        // new coupon before it is drawn instead of on a later frame.
        couponItemBinding.executePendingBindings();
    }
}
