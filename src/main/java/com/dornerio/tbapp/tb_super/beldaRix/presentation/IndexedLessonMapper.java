/*
 * Turns a list position into a value by fetching the lesson at that position from a captured list
 * and passing it to a captured one-argument function. The boxed invoke unboxes the index and
 * defers to the int overload.
 */
package com.dornerio.tbapp.tb_super.beldaRix.presentation;

import com.dornerio.tbapp.models.tb_super.faculty.individualEducator.LessonModel;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/* Maps an item index to the mapper's result for the lesson at that index. */
public final class IndexedLessonMapper extends Lambda<Object> implements Function1<Integer, Object> {

    public final Function1 mapper;
    public final List<LessonModel> lessons$inlined;

    public IndexedLessonMapper(Function1 function1, List list) {
        super(1);
        this.mapper = function1;
        this.lessons$inlined = list;
    }

    @Override
    public Object invoke(Integer num) {
        return invoke(num.intValue());
    }

    /**
     * The index is used directly, so a value outside 0 to size-1 makes List.get throw
     * IndexOutOfBoundsException.
     */
    public final Object invoke(int index) {
        return this.mapper.invoke(this.lessons$inlined.get(index));
    }
}
