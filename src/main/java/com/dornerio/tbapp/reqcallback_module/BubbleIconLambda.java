/*
 * Composable body for an AnimatedVisibility block that draws the ic_bubble_svg drawable from the
 * ui_kit resources, sized with 45 and 54 dp. A single shared INSTANCE is wrapped once by
 * ComposableSingletons$RequestCallbackComposablesKt. The generic invoke unboxes its arguments and
 * forwards them to the typed invoke.
 */
package com.dornerio.tbapp.reqcallback_module;

import androidx.compose.foundation.ImageKt;
import composeui.LayoutValues;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.PainterResources_androidKt;

import androidx.compose.animation.AnimatedVisibilityScope;
import kotlin.jvm.functions.Function3;

import kotlin.Unit;

import androidx.compose.foundation.ImageKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;


public final class BubbleIconLambda extends Lambda implements Function3 {
    public static final BubbleIconLambda INSTANCE = new BubbleIconLambda();

    public BubbleIconLambda() {
        super(3);
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        invoke((AnimatedVisibilityScope) scope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    /**
     * Unlike the Bind lambdas, this method has no skip check, so the image is emitted on every
     * invocation. The visibility scope is only null-checked and not otherwise used.
     */
    public final void invoke(AnimatedVisibilityScope animatedVisibilityScope, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(animatedVisibilityScope, "$this$AnimatedVisibility");
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1980305636, changed, -1, "com.dornerio.tbapp.reqcallback_module.ComposableSingletons$RequestCallbackComposablesKt.lambda-1.<anonymous> (RequestCallbackComposables.kt:429)");
        }
        // A null content description marks the image as decorative for accessibility services. The
        // two dp values go to LayoutValues.size in the order 45, then 54.
        ImageKt.Image(PainterResources_androidKt.painterResource(com.dornerio.ui_kit.R.drawable.ic_bubble_svg, composer, 0), null, LayoutValues.size(Modifier.Companion, LayoutValues.dp(45), LayoutValues.dp(54)), null, null, 0.0f, null, composer, 440, 120);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
