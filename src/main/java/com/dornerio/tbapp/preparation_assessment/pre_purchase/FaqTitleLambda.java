/*
 * Draws the FAQ heading as a single text element inside a lazy list item, with its wording taken
 * from the faq string resource. The body follows the shared pattern: it skips when the flags and
 * the composer allow it, and otherwise opens a trace section, emits the text and closes the trace.
 */
package com.dornerio.tbapp.preparation_assessment.pre_purchase;

import kotlin.jvm.functions.Function3;
import composeui.MaterialValues;
import composeui.LayoutValues;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;

import kotlin.Unit;

import androidx.compose.foundation.lazy.LazyItemScope;




import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;


import theme.ThemeTokensKt;
import composeui.ColorValues;
import androidx.compose.ui.res.StringResources_androidKt;

/**
 * FAQ section title, padded 24 units vertically and drawn in ColorValues.white() with the medium
 * regular headline style.
 */
public final class FaqTitleLambda extends Lambda implements Function3 {
    /**
     * This single shared instance is wrapped once by the composable singleton holder, under the
     * same key this class traces with.
     */
    public static final FaqTitleLambda INSTANCE = new FaqTitleLambda();

    public FaqTitleLambda() {
        super(3);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        invoke((LazyItemScope) p1, (Composer) p2, ((Number) p3).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(LazyItemScope $this$item, Composer $composer, int $changed) {
        // Throws and names the scope parameter if the list item scope is null, before any composer
        // work begins.
        Intrinsics.checkNotNullParameter($this$item, "$this$item");
        if ((($changed & 0x51) != 16 || !$composer.getSkipping())) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(968535822, $changed, -1, "com.dornerio.tbapp.preparation_assessment.pre_purchase.ComposableSingletons$AIAnalyticsPrePurchaseFragmentKt.lambda-5.<anonymous> (AIAnalyticsPrePurchaseFragment.kt:389)");
            }

            // The string is resolved on every pass that is not skipped, so a locale or
            // configuration change appears the next time this item recomposes.
            MaterialValues.text(StringResources_androidKt.stringResource(
                            com.dornerio.tbapp.resource_module.R.string.faq,
                            $composer,
                            0
                    ), LayoutValues.padding(Modifier.Companion, 0f, LayoutValues.dp(24)), ColorValues.white(), ThemeTokensKt.getHeadlineMediumRegular(), $composer, 0);

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
    }
}
