/*
 * A function object that maps any GoalFacultyUIModel to null. Its single INSTANCE is handed to
 * IndexedItemGetter, so the faculty LazyRow gets a null content type for every item.
 */
package com.dornerio.tbapp.base_tb_super.faculty;

import com.dornerio.tbapp.base_tb_super.quataTec.data.faculty.GoalFacultyUIModel;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class DefaultItemKey extends Lambda<Void> implements Function1<GoalFacultyUIModel, Void> {
    public static final DefaultItemKey INSTANCE = new DefaultItemKey();

    public DefaultItemKey() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Void invoke(GoalFacultyUIModel goalFacultyUIModel) {
        return null;
    }
}
