/*
 * Draws a small sparkles image for any String it receives; the string is null-checked but not
 * otherwise used. The untyped invoke casts and unboxes its three arguments and forwards them to
 * the typed invoke. The typed invoke may skip, and otherwise paints the image inside optional
 * trace events.
 */
package com.dornerio.tbapp.test.doubtSolver;

import composeui.LayoutValues;
import androidx.compose.foundation.ImageKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.PainterResources_androidKt;


import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DoubtSolverIconLambda extends Lambda implements Function3 {
    public static final DoubtSolverIconLambda INSTANCE = new DoubtSolverIconLambda();

    public DoubtSolverIconLambda() {
        super(3);
    }

    @Override
    public Object invoke(Object text, Object composer, Object changed) {
        invoke((String) text, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(String it, Composer composer, int changed) {
        // A null string throws here, before anything is drawn.
        Intrinsics.checkNotNullParameter(it, "it");
        // Nothing changed and the composer may skip: jump to the end of the group.
        if ((changed & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-346431103, changed, -1, "com.dornerio.tbapp.test.doubtSolver.ComposableSingletons$DoubtSolverComponentKt.lambda-1.<anonymous> (DoubtSolverComponent.kt:113)");
        }
        // The drawable is loaded as a painter through the composer and shown with a single-space
        // content description, sized through LayoutValues with 16 given to dp.
        ImageKt.Image(PainterResources_androidKt.painterResource(com.dornerio.tbapp.resource_module.R.drawable.sparkles, composer, 0), " ", LayoutValues.size(Modifier.Companion, LayoutValues.dp(16)), null, null, 0.0f, null, composer, 440, 120);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
