/*
 * Turns an index into a value for a lazy list by looking up that item in the captured list and
 * passing it to the key selector. The faculty row uses it with DefaultItemKey, so every index
 * yields null.
 */
package com.dornerio.tbapp.base_tb_super.faculty;

import com.dornerio.tbapp.base_tb_super.quataTec.data.faculty.GoalFacultyUIModel;

import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class IndexedItemGetter extends Lambda<Object> implements Function1<Integer, Object> {
    public final Function1<? super GoalFacultyUIModel, ? extends Object> $keySelector;
    public final List<GoalFacultyUIModel> $items;

    public IndexedItemGetter(Function1<? super GoalFacultyUIModel, ? extends Object> keySelector, List<GoalFacultyUIModel> items) {
        super(1);
        this.$keySelector = keySelector;
        this.$items = items;
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Integer num) {
        return invoke(num.intValue());
    }

    public final Object invoke(int i) {
        // An index outside the list's range makes List.get throw.
        return this.$keySelector.invoke(this.$items.get(i));
    }
}
