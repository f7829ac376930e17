/*
 * Supplies the body of lambda4 in ComposableSingletons$QnaLoadingUIKt as one stateless instance
 * whose typed invoke either skips its group or opens and closes a trace event, drawing nothing.
 */
package com.dornerio.tbapp.qna_module.questionAnswersMcq.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

public final class QnaLoadingUiLambda4 extends Lambda implements Function2 {
    public static final QnaLoadingUiLambda4 INSTANCE = new QnaLoadingUiLambda4();

    public QnaLoadingUiLambda4() {
        super(2);
    }

    public final void invoke(Composer $composer, int $changed) {
        // Nothing changed and the composer may skip: skip the whole group.
        if (($changed & 11) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            return;
        }
        // 2079056898 must stay equal to the key given to composableLambdaInstance for lambda4, or
        // trace events stop matching the stored lambda.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(2079056898, $changed, -1, "com.dornerio.tbapp.qna_module.questionAnswersMcq.composables.ComposableSingletons$QnaLoadingUIKt.lambda-4.<anonymous> (QnaLoadingUI.kt:84)");
        }

        // Tracing is checked again here rather than remembered, so the end event is written only
        // if a trace is active at this point.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object o, Object o2) {
        // Unboxes the flags and returns the shared Unit.INSTANCE result object.
        invoke(
                (Composer) o,
                ((Number) o2).intValue()
        );
        return Unit.INSTANCE;
    }
}
