/*
 * Lets DiffUtil match entries of a list holding Target and StudentTarget objects. An entry is the
 * same item when both sides are the same one of these types with equal ids. It is unchanged when
 * the two objects are equal as a whole.
 */
package com.dornerio.tbapp.pyp_submodule.enrolledExams;

import androidx.recyclerview.widget.DiffUtil;

import com.dornerio.tbapp.models.common.pyp.Target;
import com.dornerio.tbapp.models.students.StudentTarget;

import kotlin.jvm.internal.Intrinsics;

public final class GaltaRoDiffCallback  extends DiffUtil.ItemCallback<Object> {
    @Override
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // Contents compare the whole object, so a row is rebound when any of its other fields
        // change.
        return oldItem instanceof Target && newItem instanceof Target ? Intrinsics.areEqual((Target)oldItem, (Target)newItem) : (oldItem instanceof StudentTarget && newItem instanceof StudentTarget ? Intrinsics.areEqual((StudentTarget)oldItem, (StudentTarget)newItem) : false);
    }

    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // Mixed pairs, such as a Target against a StudentTarget, fall through to false, and so do
        // any other types. DiffUtil then removes the old entry and inserts the new one.
        return oldItem instanceof Target && newItem instanceof Target ? Intrinsics.areEqual(((Target)oldItem).getId(), ((Target)newItem).getId()) : (oldItem instanceof StudentTarget && newItem instanceof StudentTarget ? Intrinsics.areEqual(((StudentTarget)oldItem).getId(), ((StudentTarget)newItem).getId()) : false);
    }
}
