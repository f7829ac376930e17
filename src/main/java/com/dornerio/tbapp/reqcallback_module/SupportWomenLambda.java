/*
 * Composable body for an AnimatedVisibility block that draws the ic_support_women drawable from
 * the resource_module resources, with 88 dp passed as its size. Like BubbleIconLambda, it has one
 * shared INSTANCE that ComposableSingletons$RequestCallbackComposablesKt wraps. The generic invoke
 * unboxes the arguments before forwarding them to the typed invoke.
 */
package com.dornerio.tbapp.reqcallback_module;

import androidx.compose.foundation.ImageKt;
import composeui.LayoutValues;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;

import androidx.compose.animation.AnimatedVisibilityScope;
import kotlin.jvm.functions.Function3;

import kotlin.Unit;

import androidx.compose.foundation.ImageKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.foundation.layout.ContentScale;


public final class SupportWomenLambda extends Lambda implements Function3 {
    public static final SupportWomenLambda INSTANCE = new SupportWomenLambda();

    public SupportWomenLambda() {
        super(3);
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        invoke((AnimatedVisibilityScope) scope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    /**
     * No skip check is made, so the image is emitted every time this runs. The scope parameter is
     * only null-checked.
     */
    public final void invoke(AnimatedVisibilityScope animatedVisibilityScope, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(animatedVisibilityScope, "$this$AnimatedVisibility");
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(490639699, changed, -1, "com.dornerio.tbapp.reqcallback_module.ComposableSingletons$RequestCallbackComposablesKt.lambda-2.<anonymous> (RequestCallbackComposables.kt:449)");
        }
        Painter painter = PainterResources_androidKt.painterResource(com.dornerio.tbapp.resource_module.R.drawable.ic_support_women, composer, 0);
        ContentScale contentScale = ContentScale.a.a();
        Modifier modifier = Modifier.Companion;
        // The content description is null, so accessibility services treat the image as
        // decorative. The fifth Image argument is the content scale taken from contentScale above.
        ImageKt.Image(painter, null, LayoutValues.size(modifier, LayoutValues.dp((float) 88)), null, contentScale, 0.0f, null, composer, 25016, 104);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
