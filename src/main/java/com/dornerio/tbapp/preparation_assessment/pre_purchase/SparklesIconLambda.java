/*
 * Draws a 16 dp sparkles image as the content of a slot that takes a String. The String argument
 * is only checked for null and is not otherwise used, so every call draws the same image.
 */
package com.dornerio.tbapp.preparation_assessment.pre_purchase;

import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.ImageKt;
import composeui.LayoutValues;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.PainterResources_androidKt;


import kotlin.Unit;



import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SparklesIconLambda extends Lambda implements Function3 {
    public static final SparklesIconLambda INSTANCE = new SparklesIconLambda();

    public SparklesIconLambda() {
        super(3);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        // The first argument is cast to String, so a caller that passes any other type fails here
        // with a ClassCastException.
        invoke((String) p1, (Composer) p2, ((Number) p3).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(String it, Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter(it, "it");
        // For example, flags that mask to 16 while the composer is skipping go straight to
        // skipToGroupEnd, which leaves the previously drawn image in place.
        if ((($changed & 0x51) != 16 || !$composer.getSkipping())) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-522535513, $changed, -1, "com.dornerio.tbapp.preparation_assessment.pre_purchase.ComposableSingletons$AIAnalyticsPrePurchaseFragmentKt.lambda-1.<anonymous> (AIAnalyticsPrePurchaseFragment.kt:238)");
            }
            int resourceId = com.dornerio.tbapp.resource_module.R.drawable.sparkles;

            ImageKt.Image(
                    PainterResources_androidKt.painterResource(resourceId, $composer, 0),
                    " ",
                    LayoutValues.size(Modifier.Companion, LayoutValues.dp(16)),
                    null,
                    null,
                    0f,
                    null,
                    $composer,
                    440,
                    120
            );
            // The trace end runs only while a trace is in progress, which pairs it with the start
            // call above in the same pass.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
    }
}
