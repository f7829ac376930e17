/*
 * Provides a single shared Function1 that takes a LessonModel and returns Unit.
 * ComposableSingletons$LessonsCardUiKt$b passes it to LessonsCard as the lesson-click argument.
 */
package com.dornerio.tbapp.tb_super.ui.fragments.educators.individualEducator.presentation.composables;

import kotlin.Unit;

import com.dornerio.tbapp.models.tb_super.faculty.individualEducator.LessonModel;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ComposableSingletons$LessonsCardUiKt$b$a extends Lambda implements Function1 {
    public static final ComposableSingletons$LessonsCardUiKt$b$a INSTANCE = new ComposableSingletons$LessonsCardUiKt$b$a();

    public ComposableSingletons$LessonsCardUiKt$b$a() {
        super(1);
    }

    @Override
    public Object invoke(Object lessonModel) {
        onLessonClick((LessonModel) lessonModel);
        return Unit.INSTANCE;
    }

    // No-op click handler used by the preview
    public final void onLessonClick(LessonModel it) {
        Intrinsics.checkNotNullParameter(it, "it");
    }
}
