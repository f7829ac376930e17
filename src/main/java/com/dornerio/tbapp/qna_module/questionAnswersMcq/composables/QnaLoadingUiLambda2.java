package com.dornerio.tbapp.qna_module.questionAnswersMcq.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

/**
 * Empty two-argument composable body like lambda 1. Only its trace key and its source position
 * differ.
 */
public final class QnaLoadingUiLambda2 extends Lambda implements Function2 {
    public static final QnaLoadingUiLambda2 INSTANCE = new QnaLoadingUiLambda2();

    public QnaLoadingUiLambda2() {
        super(2);
    }

    public final void invoke(Composer $composer, int $changed) {
        // Nothing changed and the composer may skip: skip the whole group.
        if (($changed & 11) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            return;
        }
        // This key equals the one given to ComposableLambdaKt.composableLambdaInstance for lambda2. Change both together or traces no
        // longer line up.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(438225418, $changed, -1, "com.dornerio.tbapp.qna_module.questionAnswersMcq.composables.ComposableSingletons$QnaLoadingUIKt.lambda-2.<anonymous> (QnaLoadingUI.kt:64)");
        }

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object o, Object o2) {
        // Casts the generic arguments back. Returns Unit.INSTANCE because Function2 must yield an object even
        // though the body returns nothing.
        invoke(
                (Composer) o,
                ((Number) o2).intValue()
        );
        return Unit.INSTANCE;
    }
}
