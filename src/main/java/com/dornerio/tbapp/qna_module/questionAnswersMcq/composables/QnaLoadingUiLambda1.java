package com.dornerio.tbapp.qna_module.questionAnswersMcq.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

/**
 * Two-argument composable body with no content: it only takes part in skipping and tracing.
 * super(2) records the arity that the Object-based invoke below relies on.
 */
public final class QnaLoadingUiLambda1 extends Lambda implements Function2 {
    public static final QnaLoadingUiLambda1 INSTANCE = new QnaLoadingUiLambda1();

    public QnaLoadingUiLambda1() {
        super(2);
    }

    public final void invoke(Composer $composer, int $changed) {
        // Nothing changed and the composer may skip: skip the whole group.
        if (($changed & 11) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            return;
        }
        // The trace key must match the one passed to ComposableLambdaKt.composableLambdaInstance for lambda1, so traces and the stored
        // lambda agree.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1080249254, $changed, -1, "com.dornerio.tbapp.qna_module.questionAnswersMcq.composables.ComposableSingletons$QnaLoadingUIKt.lambda-1.<anonymous> (QnaLoadingUI.kt:34)");
        }

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object o, Object o2) {
        // Unboxes the changed flags. A non-Number second argument fails with ClassCastException.
        invoke(
                (Composer) o,
                ((Number) o2).intValue()
        );
        return Unit.INSTANCE;
    }
}
