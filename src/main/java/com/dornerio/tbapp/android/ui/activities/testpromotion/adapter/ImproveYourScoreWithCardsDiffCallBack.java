/*
 * Compares course cards for a list differ. Two entries are the same card when both are Course
 * objects with equal ids, and their contents match when their logos are equal.
 */
package com.dornerio.tbapp.android.ui.activities.testpromotion.adapter;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import com.dornerio.tbapp.models.coursesCategory.Course;

import kotlin.jvm.internal.Intrinsics;

public final class ImproveYourScoreWithCardsDiffCallBack extends DiffUtil.ItemCallback<Object> {

    @Override
    public boolean areItemsTheSame(@NonNull Object oldItem, @NonNull Object newItem) {
        // Any non-Course entry on either side counts as a different item; Intrinsics.areEqual
        // compares with equals and treats two null ids as equal.
        return oldItem instanceof Course && newItem instanceof Course
                && Intrinsics.areEqual(((Course) oldItem).get_id(), ((Course) newItem).get_id());
    }

    @Override
    public boolean areContentsTheSame(@NonNull Object oldItem, @NonNull Object newItem) {
        // Only the logo is compared, so a change to any other Course field is not reported as a
        // content update.
        return oldItem instanceof Course && newItem instanceof Course
                && Intrinsics.areEqual(((Course) oldItem).getCourseLogo(), ((Course) newItem).getCourseLogo());
    }
}
