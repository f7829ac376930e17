package com.dornerio.tbapp.base_tb_super.freelessonscompose;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

// Maps a lazy list index to the content type of the lesson at that index
public final class LessonItemAccessor extends Lambda implements Function1 {

    public final Function1 contentType;

    public final List lessons;

    @Override
    public Object invoke(Object index) {
        return invoke(((Number) index).intValue());
    }

    /**
     * Throws when index is outside the lessons list, so the item count passed with it must match
     * the list size.
     */
    public final Object invoke(int index) {
        return this.contentType.invoke(this.lessons.get(index));
    }

    public LessonItemAccessor(Function1 function1, List list) {
        super(1);
        this.contentType = function1;
        this.lessons = list;
    }
}
