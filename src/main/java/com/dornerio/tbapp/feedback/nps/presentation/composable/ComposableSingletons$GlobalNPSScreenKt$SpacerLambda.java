/*
 * Emits a single 41 dp tall spacer inside an AnimatedVisibility scope. Its INSTANCE becomes
 * spacerLambda in ComposableSingletons$GlobalNPSScreenKt under key -1638503191, which is also its
 * trace key.
 */
package com.dornerio.tbapp.feedback.nps.presentation.composable;

import composeui.LayoutValues;
import composeui.LayoutValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;

import androidx.compose.animation.AnimatedVisibilityScope;

import androidx.compose.foundation.layout.SpacerKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.unit.Dp;

/* compiled from: GlobalNPSScreen.kt */
public final class ComposableSingletons$GlobalNPSScreenKt$SpacerLambda extends Lambda<Unit> implements Function3<AnimatedVisibilityScope, Composer, Integer, Unit> {
    public static final ComposableSingletons$GlobalNPSScreenKt$SpacerLambda INSTANCE = new ComposableSingletons$GlobalNPSScreenKt$SpacerLambda();

    public ComposableSingletons$GlobalNPSScreenKt$SpacerLambda() {
        super(3);
    }

    @Override
    public Unit invoke(AnimatedVisibilityScope animatedVisibilityScope, Composer composer, Integer num) {
        invoke(animatedVisibilityScope, composer, num.intValue());
        return Unit.INSTANCE;
    }

    /**
     * Has no skip check, so the spacer is emitted on every invocation. If the scope receiver is
     * null, the check throws before anything is drawn.
     */
    public final void invoke(AnimatedVisibilityScope $this$AnimatedVisibility, Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter($this$AnimatedVisibility, "$this$AnimatedVisibility");
        // Tracing brackets the spacer only when tracing is active.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1638503191, $changed, -1, "com.dornerio.tbapp.feedback.nps.presentation.composable.ComposableSingletons$GlobalNPSScreenKt.lambda-4.<anonymous> (GlobalNPSScreen.kt:907)");
        }
        SpacerKt.Spacer(LayoutValues.height(Modifier.Companion, LayoutValues.dp(41)), $composer, 6);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
