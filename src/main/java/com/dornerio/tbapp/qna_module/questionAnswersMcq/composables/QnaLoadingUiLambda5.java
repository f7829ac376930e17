/*
 * Supplies the body of lambda5 in ComposableSingletons$QnaLoadingUIKt as one stateless singleton;
 * invoking it either skips its group or records an empty trace span, so it adds no UI.
 */
package com.dornerio.tbapp.qna_module.questionAnswersMcq.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

public final class QnaLoadingUiLambda5 extends Lambda implements Function2 {
    public static final QnaLoadingUiLambda5 INSTANCE = new QnaLoadingUiLambda5();

    public QnaLoadingUiLambda5() {
        super(2);
    }

    public final void invoke(Composer $composer, int $changed) {
        // Nothing changed and the composer may skip: skip the whole group.
        if (($changed & 11) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-327710060, $changed, -1, "com.dornerio.tbapp.qna_module.questionAnswersMcq.composables.ComposableSingletons$QnaLoadingUIKt.lambda-5.<anonymous> (QnaLoadingUI.kt:93)");
        }

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    /**
     * This is the call that arrives through the erased Function2 interface: an o that is not a
     * Composer throws ClassCastException, and a null o2 throws NullPointerException while
     * unboxing, before the body runs.
     */
    @Override
    public Object invoke(Object o, Object o2) {
        invoke(
                (Composer) o,
                ((Number) o2).intValue()
        );
        return Unit.INSTANCE;
    }
}
