/*
 * Matches StudentTestimonial entries by their own equality and treats a change in testimonial text
 * as a content change for DiffUtil.
 */
package com.dornerio.tbapp.select.testbookSelect.views.adapters;

import androidx.recyclerview.widget.DiffUtil;

import com.dornerio.tbapp.models.supergroup.superGroupCategoryPageDetails.StudentTestimonial;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

public final class TbSelectSelectionsDiffCallback extends DiffUtil.ItemCallback<Object> {

    @Override
    public boolean areContentsTheSame(@NotNull Object oldItem, @NotNull Object newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        if(oldItem instanceof StudentTestimonial && newItem instanceof StudentTestimonial ){
            // Only getTestimonial() is compared, so other fields of a matched testimonial can
            // differ without a rebind.
            return Intrinsics.areEqual(((StudentTestimonial) oldItem).getTestimonial(),((StudentTestimonial) newItem).getTestimonial());
        }
        // A pair that is not two testimonials reports unchanged contents.
        return true;
    }

    @Override
    public boolean areItemsTheSame(@NotNull Object oldItem, @NotNull Object newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        if(oldItem instanceof StudentTestimonial && newItem instanceof StudentTestimonial ){
            // Identity passes the whole objects to Intrinsics.areEqual, so it rests on StudentTestimonial's own
            // equality.
            return Intrinsics.areEqual(oldItem,newItem);
        }
        // Such pairs, including a testimonial beside another type, also count as the same item.
        return true;
    }
}
