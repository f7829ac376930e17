package com.dornerio.tbapp.qna_module.questionAnswersMcq.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

/**
 * Third empty composable body. Its arity of 2 matches the Composer and changed-flags pair.
 */
public final class QnaLoadingUiLambda3 extends Lambda implements Function2 {
    public static final QnaLoadingUiLambda3 INSTANCE = new QnaLoadingUiLambda3();

    public QnaLoadingUiLambda3() {
        super(2);
    }

    public final void invoke(Composer $composer, int $changed) {
        // Nothing changed and the composer may skip: skip the whole group.
        if (($changed & 11) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            return;
        }
        // The key must stay identical to the lambda3 key in ComposableSingletons$QnaLoadingUIKt.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1261161537, $changed, -1, "com.dornerio.tbapp.qna_module.questionAnswersMcq.composables.ComposableSingletons$QnaLoadingUIKt.lambda-3.<anonymous> (QnaLoadingUI.kt:74)");
        }

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object o, Object o2) {
        // Bridges the untyped Function2 call to the typed body. A null o2 would throw while unboxing.
        invoke(
                (Composer) o,
                ((Number) o2).intValue()
        );
        return Unit.INSTANCE;
    }
}
