/*
 * Compares subject filter rows for a RecyclerView differ. Identity uses full equals on the row
 * object, and content compares the selection flag, course id, subject id and subject name.
 */
package com.dornerio.tbapp.android.selvoLia.subjectFilter.adapter;

import androidx.recyclerview.widget.DiffUtil;

import com.dornerio.tbapp.android.selvoLia.subjectFilter.SubjectFilterItemViewType;

import kotlin.jvm.internal.Intrinsics;

public final class SubjectListDiffCallback extends DiffUtil.ItemCallback<Object> {
    public static final int $stable = 0;

    @Override
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        if ((oldItem instanceof SubjectFilterItemViewType) && (newItem instanceof SubjectFilterItemViewType)) {
            SubjectFilterItemViewType subjectFilterItemViewType = (SubjectFilterItemViewType) oldItem;
            boolean isSelected = subjectFilterItemViewType.isSelected();
            SubjectFilterItemViewType subjectFilterItemViewType2 = (SubjectFilterItemViewType) newItem;
            // Any one of these fields differing, such as a row going from unselected to selected,
            // gives false and the row is bound again.
            if (isSelected != subjectFilterItemViewType2.isSelected() || !Intrinsics.areEqual(subjectFilterItemViewType.getCourseId(), subjectFilterItemViewType2.getCourseId()) || !Intrinsics.areEqual(subjectFilterItemViewType.getSubjectId(), subjectFilterItemViewType2.getSubjectId()) || !Intrinsics.areEqual(subjectFilterItemViewType.getSubjectName(), subjectFilterItemViewType2.getSubjectName())) {
                return false;
            }
            return true;
        }
        // Items that are not subject rows never match in either method.
        return false;
    }

    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        if (!(oldItem instanceof SubjectFilterItemViewType) || !(newItem instanceof SubjectFilterItemViewType)) {
            return false;
        }
        // Intrinsics.areEqual is null-safe and otherwise uses the row's own equals.
        return Intrinsics.areEqual(oldItem, newItem);
    }
}
