/*
 * Hosts the coach-mark sequence: it reads a Context from the composer, keeps a remembered
 * MutableState index of the current mark, and hands both to TaskTabsBoxContent inside a
 * BoxWithConstraints. The static helpers read and write that same state. NextCoachMarkAction uses
 * them to advance, and TaskTabsBoxContent uses them to pick the mark to show, so all three share a
 * single index.
 */
package com.dornerio.tbapp.mentorship.presentation.home.introCoachMarksUI;

import android.content.Context;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.BoxWithConstraintsKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class IntroCoachMarkTasksLambda extends Lambda implements Function2 {
    public static final IntroCoachMarkTasksLambda INSTANCE = new IntroCoachMarkTasksLambda();

    public IntroCoachMarkTasksLambda() {
        super(2);
    }

    /**
     * Writing the state triggers recomposition of readers such as TaskTabsBoxContent.
     */
    public static final void setTaskIndex(MutableState<Integer> taskIndex$delegate, int i) {
        taskIndex$delegate.setValue(i);
    }

    @Override
    public Object invoke(Object o, Object o1) {
        invoke((Composer) o, ((Number) o1).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer $composer, int $changed) {
        // When the flags report nothing changed and the composer is skipping, the whole body is
        // skipped and the remembered index is kept.
        if (($changed & 0xb) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1933739010, $changed, -1, "com.dornerio.tbapp.mentorship.presentation.home.introCoachMarksUI.ComposableSingletons$MentorshipHomeIntroCoachMarksUIKt.lambda-2.<anonymous> (MentorshipHomeIntroCoachMarksUI.kt:298)");
            }
            Context context = (Context) $composer.consume(AndroidCompositionLocals_androidKt.g());
            $composer.startReplaceableGroup(-492369756);
            Object taskIndex$delegate = $composer.rememberedValue();
            // A new state is created and stored only when the remembered value equals
            // Composer.Companion.a(). Otherwise the stored state comes back on recomposition, so
            // an index that was already advanced is not reset.
            if (taskIndex$delegate == Composer.Companion.a()) {
                // The starting index is 0, so the first coach mark shows first.
                taskIndex$delegate = SnapshotStateKt.j(0, null, 2, null);
                $composer.updateRememberedValue(taskIndex$delegate);
            }
            $composer.endReplaceableGroup();
            MutableState taskIndex = (MutableState) taskIndex$delegate;
            // The content lambda is built with the current Context and the shared index state, so
            // the index it reads is the one remembered above.
            BoxWithConstraintsKt.a(BackgroundKt.d(SizeKt.f(Modifier.Companion, 0.0f, 1, null), MaterialTheme.INSTANCE.a($composer, MaterialTheme.$stable).c(), null, 2, null), null, false,
                    (Function3) ComposableLambdaKt.b($composer, -1322951192, true,
                    new TaskTabsBoxContent(context, taskIndex)), $composer, 3072, 6);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    /**
     * An untyped wrapper used from the other classes. It forwards to getTaskIndex.
     */
    public static final int readTaskIndex(MutableState taskIndex$delegate) {
        return getTaskIndex(taskIndex$delegate);
    }

    public static final void writeTaskIndex(MutableState taskIndex$delegate, int i) {
        setTaskIndex(taskIndex$delegate, i);
    }

    /**
     * Unboxes the state's value through Number.intValue.
     */
    public static final int getTaskIndex(MutableState<Integer> taskIndex$delegate) {
        return ((Number) taskIndex$delegate.getValue()).intValue();
    }
}
