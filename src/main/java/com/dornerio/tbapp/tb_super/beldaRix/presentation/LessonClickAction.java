/*
 * Click handler for one lesson card: when invoked, it opens SuperPromotedVideoLessonActivity for
 * the lesson, context and goal id captured at construction, with the string "class" as the last
 * argument.
 */
package com.dornerio.tbapp.tb_super.beldaRix.presentation;

import composeui.LayoutValues;
import android.content.Context;

import com.dornerio.tbapp.models.tb_super.faculty.individualEducator.LessonModel;
import com.dornerio.tbapp.tb_super.ui.course.promotedLessons.SuperPromotedVideoLessonActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LessonClickAction extends Lambda<Unit> implements Function1<LessonModel, Unit> {
    public final String $goalId;
    public final LessonModel $lesson;
    public final Context $lessonContext;

    public LessonClickAction(LessonModel lessonModel, Context context, String str) {
        super(1);
        this.$lesson = lessonModel;
        this.$lessonContext = context;
        this.$goalId = str;
    }

    @Override
    public Unit invoke(LessonModel lessonModel) {
        openLesson(lessonModel);
        return Unit.INSTANCE;
    }

    /**
     * The argument is only null-checked; the lesson that opens is always the captured $lesson, so
     * one instance must be built per lesson, as LessonItemsContent does.
     */
    public final void openLesson(LessonModel it) {
        Intrinsics.checkNotNullParameter(it, "it");
        String moduleId = this.$lesson.getModuleId();
        // A lesson without a module id is skipped silently: no screen opens and nothing is
        // reported.
        if (moduleId != null) {
            SuperPromotedVideoLessonActivity.Companion.launch(this.$lessonContext, this.$goalId, this.$lesson.getId(), moduleId, null, "class");
        }
    }
}
