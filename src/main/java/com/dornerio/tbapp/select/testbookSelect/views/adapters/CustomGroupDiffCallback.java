package com.dornerio.tbapp.select.testbookSelect.views.adapters;

import androidx.recyclerview.widget.DiffUtil;

import com.dornerio.tbapp.models.center.CentersBannerUiModel;
import com.dornerio.tbapp.models.coursesCategory.Course;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

/**
 * Item callback covering CentersBannerUiModel and Course. Other types always return true from
 * both checks; a banner paired with a course is never the same item.
 */
public final class CustomGroupDiffCallback extends DiffUtil.ItemCallback<Object> {
    @Override
    public boolean areContentsTheSame(@NotNull Object oldItem, @NotNull Object newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        if (oldItem instanceof CentersBannerUiModel && newItem instanceof CentersBannerUiModel){
            // Banners are compared by banner URL only, courses by _id only.
            return Intrinsics.areEqual(((CentersBannerUiModel) oldItem).getBannerUrl(),((CentersBannerUiModel) newItem).getBannerUrl());
        } else if (oldItem instanceof Course && newItem instanceof Course){
            return Intrinsics.areEqual(((Course) oldItem).get_id(),((Course) newItem).get_id());
        }
        return true;
    }

    @Override
    public boolean areItemsTheSame(@NotNull Object oldItem, @NotNull Object newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        if ( oldItem instanceof CentersBannerUiModel && newItem instanceof CentersBannerUiModel){
            // Both branches pass the whole objects to Intrinsics.areEqual, so the result rests on how those
            // model classes define equality.
            return Intrinsics.areEqual(oldItem,newItem);
        } else if (oldItem instanceof  Course && newItem instanceof  Course){
            return Intrinsics.areEqual(oldItem,newItem);
        }
        return !(oldItem instanceof CentersBannerUiModel || oldItem instanceof Course
                || newItem instanceof CentersBannerUiModel || newItem instanceof Course);
    }
}
