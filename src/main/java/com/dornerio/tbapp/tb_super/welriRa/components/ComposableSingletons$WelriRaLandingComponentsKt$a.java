/*
 * Provides one shared instance of a four-argument composable lambda for pager pages; invoke
 * unboxes the page index and changed flags and forwards them to renderPagerItem, which checks the
 * pager scope receiver and wraps its body in guarded trace start and end calls.
 */
package com.dornerio.tbapp.tb_super.welriRa.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function4;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class ComposableSingletons$WelriRaLandingComponentsKt$a extends Lambda<Unit> implements Function4<androidx.compose.foundation.pager.PagerScope, Integer, Composer, Integer, Unit> {

    public static final ComposableSingletons$WelriRaLandingComponentsKt$a INSTANCE = new ComposableSingletons$WelriRaLandingComponentsKt$a();

    public ComposableSingletons$WelriRaLandingComponentsKt$a() {
        // Arity 4 covers the PagerScope receiver, page index, Composer and changed flags.
        super(4);
    }

    @Override
    public Unit invoke(androidx.compose.foundation.pager.PagerScope pagerScope, Integer num, Composer composer, Integer num2) {
        renderPagerItem(pagerScope, num.intValue(), composer, num2.intValue());
        return Unit.INSTANCE;
    }

    // Pager item content is empty; only the trace markers are emitted.
    public final void renderPagerItem(androidx.compose.foundation.pager.PagerScope HorizontalPager, int page, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(HorizontalPager, "$this$HorizontalPager");
        if (ComposerKt.isTraceInProgress()) {
            // This trace key equals the key the landing singletons holder passes to
            // composableLambdaInstance for pagerItem.
            ComposerKt.traceEventStart(-167166683, changed, -1, "com.dornerio.tbapp.tb_super.welriRa.components.ComposableSingletons$WelriRaLandingComponentsKt.lambda-1.<anonymous> (WelriRaLandingComponents.kt:91)");
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
