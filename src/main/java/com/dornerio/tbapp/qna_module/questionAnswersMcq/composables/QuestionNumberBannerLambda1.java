/*
 * Provides the item content for the question number banner's lazy list as one stateless instance
 * that, unless skipped, adds a spacer whose width comes from LayoutValues.dp(12), with optional
 * trace events around it.
 */
package com.dornerio.tbapp.qna_module.questionAnswersMcq.composables;

import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.layout.SpacerKt;
import composeui.LayoutValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;


import androidx.compose.foundation.lazy.LazyItemScope;



import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class QuestionNumberBannerLambda1 extends Lambda implements Function3 {
    public static final QuestionNumberBannerLambda1 INSTANCE = new QuestionNumberBannerLambda1();

    public QuestionNumberBannerLambda1() {
        super(3);
    }

    public final void invoke(LazyItemScope item, Composer $composer, int $changed) {
        // The null check on the receiver scope runs before the skip test, so a null item throws
        // even when the group would otherwise be skipped.
        Intrinsics.checkNotNullParameter(item, "$this$item");
        // Nothing changed and the composer may skip: skip the whole group.
        if (($changed & 81) == 16 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-2000311797, $changed, -1, "com.dornerio.tbapp.qna_module.questionAnswersMcq.composables.ComposableSingletons$QuestionNumberBannerKt.lambda-1.<anonymous> (QuestionNumberBanner.kt:75)");
        }

        // The spacer's only modifier is the width from LayoutValues applied to Modifier.Companion;
        // the item scope itself is never read.
        SpacerKt.Spacer(LayoutValues.width(Modifier.Companion, LayoutValues.dp(12)), $composer, 6);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object o, Object o2, Object o3) {
        invoke(
                (LazyItemScope) o,
                (Composer) o2,
                ((Number) o3).intValue()
        );
        return Unit.INSTANCE;
    }
}
