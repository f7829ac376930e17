/*
 * Shows the total cost and, when a coupon applies, a line naming the extra saving. The Factory
 * builds the holder from the item_total_cost_emi_standalone layout. bind writes a() as the total
 * and b() into the coupon text, then decides whether the coupon row is visible.
 */
package app.emi.viewholder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dornerio.tbapp.select.R;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.databinding6.PriceSummaryBinding;

import app.emi.model.TotalCostItem;

import kotlin.text.StringsKt;

import androidx.databinding.DataBindingUtil;

public final class TotalCostViewHolder extends RecyclerView.ViewHolder {
    public static final Factory factory = new Factory(null);
    public static final int VIEW_TYPE = 8;
    public static final int layoutId = R.layout.item_total_cost_emi_standalone;
    public final PriceSummaryBinding binding;

    public TotalCostViewHolder(PriceSummaryBinding binding) {
        super(binding.u());
        Intrinsics.checkNotNullParameter(binding, "binding");
        this.binding = binding;
    }

    public final void bind(TotalCostItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        PriceSummaryBinding it = this.binding;
        // String.valueOf writes a() with no formatting added here.
        it.totalAmountTv.setText(String.valueOf(item.a()));
        TextView textView = it.couponTv;
        String couponAppliedText = textView.getContext().getString(com.dornerio.tbapp.resource_module.R.string.coupon_applied_you_save_extra_x);
        Intrinsics.checkNotNullExpressionValue(couponAppliedText, "couponTv.context.getStri…applied_you_save_extra_x)");
        // Replaces each {amount} in the coupon_applied_you_save_extra_x string with b(), matching
        // case. The text is set even when the row ends up hidden.
        textView.setText(StringsKt.replace$default(couponAppliedText, "{amount}", String.valueOf(item.b()), false, 4, null));
        View linearLayout = it.linearCoupon;
        Intrinsics.checkNotNullExpressionValue(linearLayout, "linearCoupon");
        // The row is visible only when c() is true and b() is non-zero. c() true with b() equal to
        // 0 hides it, and so does c() false with b() equal to 50.
        linearLayout.setVisibility(item.c() && item.b() != 0 ? 0 : 8);
    }

    public static final int getLayoutId() {
        return layoutId;
    }

    public static final class Factory {
        public Factory() {
        }

        public Factory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final TotalCostViewHolder create(LayoutInflater inflater, ViewGroup parent) {
            Intrinsics.checkNotNullParameter(inflater, "inflater");
            Intrinsics.checkNotNullParameter(parent, "parent");
            PriceSummaryBinding summaryBinding = (PriceSummaryBinding) DataBindingUtil.h(inflater, getLayoutId(), parent, false);
            Intrinsics.checkNotNullExpressionValue(summaryBinding, "binding");
            return new TotalCostViewHolder(summaryBinding);
        }

        public final int getLayoutId() {
            return TotalCostViewHolder.getLayoutId();
        }
    }
}
