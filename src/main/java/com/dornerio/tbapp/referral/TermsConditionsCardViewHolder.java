/*
 * Shows one terms-and-conditions line in a RecyclerView row. The static Companion factory inflates
 * the card layout through data binding and wraps it in a holder, and bindItem sets the text.
 */
package com.dornerio.tbapp.referral;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import databinding.ItemDetailsTermsConditionsReferralCardBinding;

public final class TermsConditionsCardViewHolder extends RecyclerView.ViewHolder {
    final public static TermsConditionsCardViewHolderFactory Companion =
            new TermsConditionsCardViewHolderFactory();
    public final ItemDetailsTermsConditionsReferralCardBinding binding;

    /**
     * Sets the text directly on each call, so a recycled holder shows only the latest item.
     */
    public final void bindItem(String item) {
        this.binding.termText.setText(item);
    }

    public TermsConditionsCardViewHolder(@NonNull ItemDetailsTermsConditionsReferralCardBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public final static class TermsConditionsCardViewHolderFactory {
        @NonNull
        public final TermsConditionsCardViewHolder create(@NonNull LayoutInflater inflater, @NonNull ViewGroup viewGroup) {
            // attachToRoot is false so the RecyclerView adds the row itself.
            ItemDetailsTermsConditionsReferralCardBinding binding = DataBindingUtil.inflate(inflater,
                    R.layout.item_details_terms_conditions_referral_card, viewGroup, false);
            return new TermsConditionsCardViewHolder(binding);
        }

        public TermsConditionsCardViewHolderFactory() {
        }
    }
}
