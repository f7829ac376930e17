/*
 * Renders one item of the ongoing-chapters LazyRow: given the item scope, a Composer and a changed
 * mask, it either skips or calls ChapterAnalysisComposeUIKt.OngoingChapterCard for its chapter
 * with a remembered click handler. OngoingPracticeRow creates one instance per list element,
 * capturing the element, the click callback and its own changed mask.
 */
package com.dornerio.tbapp.preparation_assessment.individual_subject_analysis;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;

import app.feedback.ChapterAnalysisComposeUIKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.analysis.OngoingChapterAnalysisUIData;

public final class OngoingChapterItemContent extends Lambda implements Function3 {
    public final OngoingChapterAnalysisUIData chapter;
    public final Function2<String, String, Unit> onOngoingChapterClick;
    public final int changedFlags;

    @Override
    public Object invoke(Object o, Object o1, Object o2) {
        invoke((LazyItemScope) o, (Composer) o1, ((Number) o2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(LazyItemScope $this$item, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter($this$item, "$this$item");
        // Skips only when (changed & 0x51) is exactly 16 and the composer allows skipping; for
        // example, 16 skips, while 17, with bit 0 set, renders.
        if ((changed & 0x51) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-866209995, changed, -1,
                        "com.dornerio.tbapp.preparation_assessment.individual_subject_analysis.OngoingPracticeRow.<anonymous>.<anonymous>.<anonymous>.<anonymous> (IndividualSubjectAnalysisFragment.kt:351)");
            }
            OngoingChapterAnalysisUIData item = chapter;
            Modifier.Companion companion = Modifier.Companion;
            Function2<String, String, Unit> clickAction = onOngoingChapterClick;
            composer.startReplaceableGroup(511388516);
            // Both changed calls run every time because | does not short-circuit; each call reads
            // and records a slot, so skipping the second when the first is true would shift the
            // slots between compositions. The handler is rebuilt when either the callback or the
            // chapter differs.
            boolean keysChanged = composer.changed(clickAction) | composer.changed(item);
            Object clickHandler = composer.rememberedValue();
            if (keysChanged || clickHandler == Composer.Companion.getEmpty()) {
                clickHandler = new OngoingChapterClickLambda(clickAction, item);
                composer.updateRememberedValue(clickHandler);
            }
            composer.endReplaceableGroup();
            ChapterAnalysisComposeUIKt.OngoingChapterCard(item, companion, (Function0) clickHandler, composer, 48, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    public OngoingChapterItemContent(OngoingChapterAnalysisUIData chapter, Function2<? super String, ? super String, Unit> onOngoingChapterClick, int changedFlags) {
        super(3);
        this.chapter = chapter;
        this.onOngoingChapterClick = (Function2<String, String, Unit>) onOngoingChapterClick;
        this.changedFlags = changedFlags;
    }
}
