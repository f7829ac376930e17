/*
 * Holds one row of the rule list. The factory inflates the rule layout through data binding and
 * wraps that binding in a holder, and bindText later writes a rule string into the binding's title
 * view.
 */
package com.dornerio.tbapp.allPayments.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dornerio.tbapp.payment.R;

import app.payment.databinding.HeaderItemBindingBase;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import androidx.databinding.DataBindingUtil;

public final class ContestRuleViewHolder extends RecyclerView.ViewHolder {

    /**
     * Kept so that bindText can reach titleTv without a view lookup on each bind.
     */
    public final HeaderItemBindingBase binding;

    public ContestRuleViewHolder(HeaderItemBindingBase binding) {
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(binding, "binding");
        this.binding = binding;
    }

    /**
     * Shared instance; the factory has no fields, so create needs no other setup.
     */
    public static final ContestRuleViewHolderFactory factory = new ContestRuleViewHolderFactory(null);

    public static final int ITEM_SPACING = 8;

    public final void bindText(String rule) {
        binding.titleTv.setText(rule);
    }

    public static final class ContestRuleViewHolderFactory {
        public ContestRuleViewHolderFactory() {}
        public final ContestRuleViewHolder create(LayoutInflater inflater, ViewGroup viewGroup) {
            Intrinsics.checkNotNullParameter(inflater, "inflater");
            Intrinsics.checkNotNullParameter(viewGroup, "viewGroup");
            final HeaderItemBindingBase binding =
                    (HeaderItemBindingBase) DataBindingUtil.inflate(inflater, R.layout.contest_rule_layout, viewGroup, false);
            Intrinsics.checkNotNullExpressionValue(binding, "binding");
            return new ContestRuleViewHolder(binding);
        }

        public ContestRuleViewHolderFactory(DefaultConstructorMarker marker) {
            this();
        }
    }
}
