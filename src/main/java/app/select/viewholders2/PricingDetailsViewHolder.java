/*
 * Shows a price breakdown row only when a coupon is applied, and collapses it to nothing
 * otherwise. When a coupon is applied, bind restores wrap-content height and visibility, then
 * fills in either just the new price or the old price, the discount and the new price. All three
 * amounts go through one rupee_amount string whose "{amount}" placeholder is replaced with the
 * number. Because holders are recycled, each branch resets every view it toggles, so an earlier
 * bind's state never leaks through. The Companion exposes the layout id and inflates the binding
 * for the adapter.
 */
package app.select.viewholders2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding6.BaseHeaderBinding;

import com.dornerio.tbapp.models.velviRa.PricingDetailsData;
import com.dornerio.tbapp.select.R;
import android.view.View;

public final class PricingDetailsViewHolder extends RecyclerView.ViewHolder {

    public static final Companion Companion = new Companion();
    public static final int LAYOUT_RES = R.layout.item_pricing_details;

    public final BaseHeaderBinding binding;

    public PricingDetailsViewHolder(BaseHeaderBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public final void bind(PricingDetailsData pricingDetailsData) {
        PricingDetailsViewHolder pricingDetailsViewHolder = this;
        if (pricingDetailsData.isCouponApplied()) {
            ViewGroup.LayoutParams it = pricingDetailsViewHolder.binding.getRoot().getLayoutParams();
            // -2 is ViewGroup.LayoutParams.WRAP_CONTENT, which undoes the zero height the else
            // branch may have set on this recycled holder.
            it.height = -2;
            pricingDetailsViewHolder.binding.getRoot().setLayoutParams(it);
            pricingDetailsViewHolder.binding.getRoot().setVisibility(View.VISIBLE);
            // Without an old price there is no discount to show, so the old price, the discount,
            // their labels and the divider are hidden, and only the new price stays.
            if (pricingDetailsData.getOldPrice() == null) {
                pricingDetailsViewHolder.binding.subtextTv.setVisibility(View.GONE);
                pricingDetailsViewHolder.binding.timeTv.setVisibility(View.GONE);
                pricingDetailsViewHolder.binding.dateTv.setVisibility(View.GONE);
                pricingDetailsViewHolder.binding.headerTv.setVisibility(View.GONE);
                pricingDetailsViewHolder.binding.dividerView.setVisibility(View.GONE);
            }

            Integer oldPrice = pricingDetailsData.getOldPrice();
            if (oldPrice != null) {
                TextView oldPriceTv = pricingDetailsViewHolder.binding.timeTv;
                Context context = pricingDetailsViewHolder.binding.getRoot().getContext();

                int rupeeAmount = com.dornerio.tbapp.resource_module.R.string.rupee_amount;
                String oldPriceText = context.getString(rupeeAmount);
                oldPriceTv.setText(oldPriceText.replace("{amount}",
                        String.valueOf(pricingDetailsData.getOldPrice())));
                // The discount is old minus new, so an old price of 1200 and a new price of 999
                // give 201, shown as "- " followed by the formatted amount.
                int discount = pricingDetailsData.getOldPrice().intValue() - pricingDetailsData.getNewPrice();
                String discountText = pricingDetailsViewHolder.binding.getRoot().getContext().getString(rupeeAmount);
                pricingDetailsViewHolder.binding.headerTv.setText("- " + discountText.replace("{amount}",
                        String.valueOf(discount)));
                // These five views are shown again here because a previous bind with no old price
                // may have hidden them.
                pricingDetailsViewHolder.binding.subtextTv.setVisibility(View.VISIBLE);
                pricingDetailsViewHolder.binding.timeTv.setVisibility(View.VISIBLE);
                pricingDetailsViewHolder.binding.dateTv.setVisibility(View.VISIBLE);
                pricingDetailsViewHolder.binding.headerTv.setVisibility(View.VISIBLE);
                pricingDetailsViewHolder.binding.dividerView.setVisibility(View.VISIBLE);
            }

            pricingDetailsViewHolder = this;
            TextView newPriceTv = pricingDetailsViewHolder.binding.titleTv;
            String newPriceText = pricingDetailsViewHolder.binding.getRoot().getContext().getString(com.dornerio.tbapp.resource_module.R.string.rupee_amount);
            newPriceTv.setText(newPriceText.replace("{amount}",
                    String.valueOf(pricingDetailsData.getNewPrice())));
        } else {
            ViewGroup.LayoutParams it = pricingDetailsViewHolder.binding.getRoot().getLayoutParams();
            // Height 0 together with GONE makes the row take no space in the list while no coupon
            // is applied.
            it.height = 0;
            pricingDetailsViewHolder.binding.getRoot().setLayoutParams(it);
            pricingDetailsViewHolder.binding.getRoot().setVisibility(View.GONE);
        }

    }

    public static final class Companion {

        public final int getLayoutRes() {
            return PricingDetailsViewHolder.LAYOUT_RES;
        }

        public final PricingDetailsViewHolder create(LayoutInflater inflater, ViewGroup viewGroup) {
            BaseHeaderBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_pricing_details, viewGroup, false);
            return new PricingDetailsViewHolder(binding);
        }
    }

}
