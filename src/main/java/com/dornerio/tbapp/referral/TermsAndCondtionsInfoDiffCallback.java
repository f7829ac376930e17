/*
 * Treats any two items as the same item with identical contents, so DiffUtil never reports a
 * content change and existing rows are not rebound by a diff.
 */
package com.dornerio.tbapp.referral;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

public final class TermsAndCondtionsInfoDiffCallback extends DiffUtil.ItemCallback<Object> {

    @Override
    public boolean areItemsTheSame(@NonNull Object oldItem,
                                   @NonNull Object newItem) {
        return true;
    }

    @Override
    public boolean areContentsTheSame(@NonNull Object oldItem,
                                      @NonNull Object newItem) {
        return true;
    }
}
