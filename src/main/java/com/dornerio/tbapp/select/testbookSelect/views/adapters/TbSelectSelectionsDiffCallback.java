package com.dornerio.tbapp.select.testbookSelect.views.adapters;

import androidx.recyclerview.widget.DiffUtil;

import com.dornerio.tbapp.models.supergroup.superGroupCategoryPageDetails.StudentTestimonial;

import org.jetbrains.annotations.NotNull;

import mz0.r_2;

/**
 * Item callback for student testimonials. Non-matching type pairs return true from both checks.
 */
public final class TbSelectSelectionsDiffCallback extends DiffUtil.ItemCallback<Object> {

    @Override
    public boolean areContentsTheSame(@NotNull Object oldItem, @NotNull Object newItem) {
        r_2.j(oldItem, "oldItem");
        r_2.j(newItem, "newItem");
        if(oldItem instanceof StudentTestimonial && newItem instanceof StudentTestimonial ){
            // Contents depend only on the testimonial text.
            return r_2.e(((StudentTestimonial) oldItem).getTestimonial(),((StudentTestimonial) newItem).getTestimonial());
        }
        return true;
    }

    @Override
    public boolean areItemsTheSame(@NotNull Object oldItem, @NotNull Object newItem) {
        r_2.j(oldItem, "oldItem");
        r_2.j(newItem, "newItem");
        if(oldItem instanceof StudentTestimonial && newItem instanceof StudentTestimonial ){
            // Identity passes the whole objects to r_2.e, so it rests on StudentTestimonial's own
            // equality.
            return r_2.e(oldItem,newItem);
        }
        return true;
    }
}
