/*
 * Zero-argument click handler bound to one chapter: invoking it calls the captured callback with
 * that chapter's ids. OngoingChapterItemContent keeps one per item in a remembered slot.
 */
package com.dornerio.tbapp.preparation_assessment.individual_subject_analysis;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import app.analysis.OngoingChapterAnalysisUIData;

public final class OngoingChapterClickLambda extends Lambda implements Function0 {
    public final Function2<String, String, Unit> onOngoingChapterClick;
    public final OngoingChapterAnalysisUIData chapter;

    @Override
    public Object invoke() {
        invoke_2();
        return Unit.INSTANCE;
    }

    public final void invoke_2() {
        // The callback receives the subject id first and the chapter id second; both are read from
        // the chapter at click time.
        onOngoingChapterClick.invoke(chapter.getSubjectId(), chapter.getChapterId());
    }

    public OngoingChapterClickLambda(Function2<? super String, ? super String, Unit> onOngoingChapterClick, OngoingChapterAnalysisUIData chapter) {
        super(0);
        this.onOngoingChapterClick = (Function2<String, String, Unit>) onOngoingChapterClick;
        this.chapter = chapter;
    }
}
