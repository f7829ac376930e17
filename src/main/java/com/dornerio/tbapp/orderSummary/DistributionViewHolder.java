/*
 * Binds one payment distribution row: the product title, the amount inserted into the rupee_amount
 * string, and an optional instalments line. The instalments line lists each EMI number through
 * NumberUtils' ordinalSuffix, joined with " & ". It is hidden when the list is null or empty.
 * Companion.create inflates item_order_product without attaching it to the parent.
 */
package com.dornerio.tbapp.orderSummary;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingUtil;

import com.dornerio.tbapp.models.payment.orderSummary.Distribution;
import com.dornerio.tbapp.resource_module.R;

import app.payment.databinding.AbstractProductItemBinding;

import kotlin.text.StringsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import com.dornerio.tbapp.libs.NumberUtils;
import android.view.View;

public final class DistributionViewHolder extends RecyclerView.ViewHolder {
    public final AbstractProductItemBinding binding;
    public static final Companion companion = new Companion((DefaultConstructorMarker) null);
    public static final int $stable = 8;

    public DistributionViewHolder(AbstractProductItemBinding binding) {
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(binding, "binding");
        this.binding = binding;
    }

    public final void bind(Distribution distribution) {
        Intrinsics.checkNotNullParameter(distribution, "distribution");
        this.binding.productNameText.setText(distribution.getTitle());
        TextView textView = this.binding.productPriceText;
        String string = this.itemView.getContext().getString(R.string.rupee_amount);
        Intrinsics.checkNotNullExpressionValue(string, "itemView.context.getStri…le.R.string.rupee_amount)");
        // The literal "{amount}" in the resource is replaced case-sensitively with the amount's
        // string form. For example, an amount of 499 turns "{amount}" into "499".
        textView.setText(StringsKt.replace(string, "{amount}", String.valueOf(distribution.getAmount()), false));
        // The null and empty cases both set GONE explicitly, so a recycled holder that earlier
        // showed instalments does not keep showing them.
        if (!(distribution.getEmiInstallments() == null || distribution.getEmiInstallments().isEmpty())) {
            bindInstallments(distribution.getEmiInstallments());
        } else {
            this.binding.emiText.setVisibility(View.GONE);
        }
    }

    /**
     * Each number's ordinalSuffix text is followed by " & ", and dropLast(3) then removes the
     * trailing separator. So [a, b] becomes "A & B", where A and B are the ordinalSuffix results.
     * That text replaces "{number}" in the installments string.
     */
    public final void bindInstallments(List<Integer> list) {
        this.binding.emiText.setVisibility(View.VISIBLE);
        String emi = "";
        for (Number number : list) {
            emi = emi + NumberUtils.Companion.ordinalSuffix(number.intValue()) + " & ";
        }
        TextView textView = this.binding.emiText;
        String string = this.itemView.getContext().getString(R.string.installments);
        Intrinsics.checkNotNullExpressionValue(string, "itemView.context.getStri…le.R.string.installments)");
        textView.setText(StringsKt.replace(string, "{number}", StringsKt.dropLast(emi, 3), false));
    }

    public static final class Companion {
        public Companion() {
        }

        public final DistributionViewHolder create(LayoutInflater inflater, ViewGroup viewGroup) {
            Intrinsics.checkNotNullParameter(inflater, "inflater");
            Intrinsics.checkNotNullParameter(viewGroup, "viewGroup");
            AbstractProductItemBinding binding = (AbstractProductItemBinding) DataBindingUtil.inflate(inflater, com.dornerio.tbapp.payment.R.layout.item_order_product, viewGroup, false);
            Intrinsics.checkNotNullExpressionValue(binding, "binding");
            return new DistributionViewHolder(binding);
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
