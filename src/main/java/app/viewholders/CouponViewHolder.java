package app.viewholders;

import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding2.CouponItemBinding2;

import com.dornerio.tbapp.R;
import com.dornerio.tbapp.models.mockTest.TestPassCouponItem;

import coupons.CouponCallback;

import mz0.j_2;
import mz0.r_2;

public final class CouponViewHolder extends RecyclerView.ViewHolder {
    public final CouponItemBinding2 binding;

    public static final int $stable = 8;
    public static final CouponViewHolderFactory factory = new CouponViewHolderFactory(null);

    public static final class CouponViewHolderFactory {
        public CouponViewHolderFactory() {}

        /**
         * Inflates without attaching to the parent, as RecyclerView attaches the item view itself.
         */
        public final CouponViewHolder create(LayoutInflater inflater, ViewGroup viewGroup) {
            r_2.j(inflater, "inflater");
            r_2.j(viewGroup, "viewGroup");
            CouponItemBinding2 couponItemBinding = (CouponItemBinding2) DataBindingUtil.inflate(inflater, R.layout.test_pass_coupon_item, viewGroup, false);
            Object companion = CouponViewHolder.factory;
            r_2.i(couponItemBinding, "couponItemBinding");
            return new CouponViewHolder(couponItemBinding);
        }

        public CouponViewHolderFactory(j_2 marker) {
            this();
        }
    }

    public CouponViewHolder(CouponItemBinding2 binding) {
        super(binding.getRoot());
        r_2.j(binding, "binding");
        this.binding = binding;
    }

    /**
     * Sets the coupon and callback as binding variables, then runs the pending bindings at once so
     * a recycled row does not show the previous coupon for a frame.
     */
    public final void bind(CouponCallback listener, TestPassCouponItem couponItem) {
        r_2.j(listener, "listener");
        r_2.j(couponItem, "couponItem");
        CouponItemBinding2 couponItemBinding = this.binding;
        couponItemBinding.setItem(couponItem);
        couponItemBinding.setModel(listener);
        couponItemBinding.executePendingBindings();
    }
}
