/*
 * Tells a RecyclerView's DiffUtil whether two entries of a mixed-type course list are the same
 * item and whether their shown contents match. Both methods run the same chain of instanceof
 * checks over five item types, and a pair of different types always falls to false.
 * areItemsTheSame compares an identity key chosen per type, while areContentsTheSame compares the
 * fields that type displays; DiffUtil only asks about contents for pairs it already judged to be
 * the same item.
 */
package com.dornerio.tbapp.android.courses.coursesCategory;

import androidx.recyclerview.widget.DiffUtil;

import com.dornerio.tbapp.models.course.allCourses.EnrolledClassData;
import com.dornerio.tbapp.android.courses.coursesCategory.model.UnEnrolledClassData;
import com.dornerio.tbapp.models.mockTest.TestPassNoticeItem;
import com.dornerio.tbapp.models.viewType.CoursePassHeaderItem;
import com.dornerio.tbapp.models.viewType.TitleItem;

import kotlin.jvm.internal.Intrinsics;

public final class CoursesCategoryDiffCallback extends DiffUtil.ItemCallback<Object> {
    @Override
    public boolean areItemsTheSame(Object old, Object aNew) {
        // checkNotNullParameter throws if either item is null, so the type checks below never see
        // null.
        Intrinsics.checkNotNullParameter(old, "old");
        Intrinsics.checkNotNullParameter(aNew, "new");
        boolean itemsSame = true;
        if (old instanceof TitleItem && aNew instanceof TitleItem) {
            itemsSame = Intrinsics.areEqual(((TitleItem) old).getTitle(), ((TitleItem) aNew).getTitle());
        } else if (old instanceof CoursePassHeaderItem && aNew instanceof CoursePassHeaderItem) {
            // Any two header items count as the same item, so a changed header is rebound in place
            // rather than removed and reinserted.
            itemsSame = true;
        } else if (old instanceof TestPassNoticeItem && aNew instanceof TestPassNoticeItem) {
            // The expired flag is the identity here, so a notice that flips from active to expired
            // is treated as a different item and replaced, not updated.
            itemsSame = ((TestPassNoticeItem) old).getExpired() == ((TestPassNoticeItem) aNew).getExpired();
        } else if (old instanceof UnEnrolledClassData && aNew instanceof UnEnrolledClassData) {
            itemsSame = Intrinsics.areEqual(((UnEnrolledClassData) old).getCourse().get_id(), ((UnEnrolledClassData) aNew).getCourse().get_id());
        } else if (old instanceof EnrolledClassData && aNew instanceof EnrolledClassData) {
            itemsSame = Intrinsics.areEqual(((EnrolledClassData) old).getClasses().get_id(), ((EnrolledClassData) aNew).getClasses().get_id());
        } else {
            // Items of different types, or of a type not listed, are never the same item.
            itemsSame = false;
        }
        return itemsSame;
    }

    @Override
    public boolean areContentsTheSame(Object old, Object aNew) {
        Intrinsics.checkNotNullParameter(old, "old");
        Intrinsics.checkNotNullParameter(aNew, "new");
        boolean contentSame = true;
        if (old instanceof TitleItem && aNew instanceof TitleItem) {
            contentSame = Intrinsics.areEqual(((TitleItem) old).getTitle(), ((TitleItem) aNew).getTitle());
        } else if (old instanceof CoursePassHeaderItem && aNew instanceof CoursePassHeaderItem) {
            CoursePassHeaderItem oldItem = (CoursePassHeaderItem) old;
            CoursePassHeaderItem newItem = (CoursePassHeaderItem) aNew;
            // A header needs rebinding when either its title or its subtitle changes.
            contentSame = Intrinsics.areEqual(oldItem.getTitle(), newItem.getTitle()) && Intrinsics.areEqual(oldItem.getSubtitle(),newItem.getSubtitle());
        } else if (old instanceof TestPassNoticeItem && aNew instanceof TestPassNoticeItem) {
            // Only the days-left count matters for the notice, e.g. 5 versus 4 days left triggers
            // a rebind.
            contentSame = ((TestPassNoticeItem) old).getDaysLeftToExpire() == ((TestPassNoticeItem) aNew).getDaysLeftToExpire();
        } else if (old instanceof UnEnrolledClassData && aNew instanceof UnEnrolledClassData) {
            UnEnrolledClassData oldItem = (UnEnrolledClassData) old;
            UnEnrolledClassData newItem = (UnEnrolledClassData) aNew;
            // Besides the id, the last enrollment date reached through course, class properties
            // and class type must match.
            contentSame = Intrinsics.areEqual(oldItem.getCourse().get_id(), newItem.getCourse().get_id()) && Intrinsics.areEqual(oldItem.getCourse().getClassProperties().getClassType().getLastEnrollmentDate(), newItem.getCourse().getClassProperties().getClassType().getLastEnrollmentDate());
        } else if (old instanceof EnrolledClassData && aNew instanceof EnrolledClassData) {
            EnrolledClassData oldItem = (EnrolledClassData) old;
            EnrolledClassData newItem = (EnrolledClassData) aNew;
            // An enrolled class is rebound when its progress count or its class-from value
            // changes, even if the id is the same.
            contentSame = Intrinsics.areEqual(oldItem.getClasses().get_id(), newItem.getClasses().get_id()) && oldItem.getProgress().getCount() == newItem.getProgress().getCount() && Intrinsics.areEqual(oldItem.getClasses().getClassProperties().getClassType().getClassFrom(), newItem.getClasses().getClassProperties().getClassType().getClassFrom());
        } else {
            // Unmatched or mixed types report different contents, matching the false from
            // areItemsTheSame.
            contentSame = false;
        }
        return contentSame;
    }
}
