/*
 * Provides one shared, stateless function that ignores its lesson and returns null.
 * RenderBeldaRixPageKt wraps it in an IndexedLessonMapper, so every list index maps to null.
 */
package com.dornerio.tbapp.tb_super.beldaRix.presentation;

import com.dornerio.tbapp.models.tb_super.faculty.individualEducator.LessonModel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/* Gives every lesson item a null content type. */
public final class NullKeyFunction extends Lambda<Void> implements Function1<LessonModel, Void> {

    public static final NullKeyFunction INSTANCE = new NullKeyFunction();

    public NullKeyFunction() {
        super(1);
    }

    @Override
    public final Void invoke(LessonModel lessonModel) {
        return null;
    }
}
