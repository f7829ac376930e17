/*
 * Wraps a list of quick-access items that is fixed when the object is built. The constructor
 * throws on a null list, and the getter returns that same list object, so any change made through
 * it is seen by every holder.
 */
package com.dornerio.tbapp.models.viewType;

import com.dornerio.tbapp.models.exam.ExamQuickAccessItemItemViewType;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class ExamQuickAccessItemViewType {

    private final ArrayList<ExamQuickAccessItemItemViewType> listOf;

    public ExamQuickAccessItemViewType(ArrayList<ExamQuickAccessItemItemViewType> listOf) {
        Intrinsics.checkNotNullParameter(listOf, "listOf");
        this.listOf = listOf;
    }

    public final ArrayList<ExamQuickAccessItemItemViewType> getListOf() {
        return this.listOf;
    }
}
