/*
 * Draws one lazy-list item holding the suggested past classes heading: a localized string in the
 * bodyMedium style, coloured by ColorPalette's section-header colour derived from the current
 * MaterialTheme colours. It is a stateless singleton that
 * ComposableSingletons$MasterclassLandingLazyListUIKt wraps into suggestedPastClassesLambda.
 */
package com.dornerio.tbapp.masterclass.v2.ui.landingScreen;

import composeui.MaterialValues;
import composeui.LayoutValues;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.unit.Dp;

import com.dornerio.tbapp.resource_module.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.material.TextKt;
import androidx.compose.material.MaterialTheme;

import app.ui.theme.ColorPalette;
import app.ui.theme.TypographyKt;

public final class SuggestedPastClassesTextLambda extends Lambda implements Function3 {
    public static final SuggestedPastClassesTextLambda INSTANCE = new SuggestedPastClassesTextLambda();

    public SuggestedPastClassesTextLambda() {
        super(3);
    }

    /**
     * Bridge from the untyped Function3 call: casts the scope and composer, unboxes the Integer
     * flags, forwards them and returns Unit.
     */
    @Override
    public Object invoke(Object item, Object composer, Object num) {
        invoke((LazyItemScope) item, (Composer) composer, ((Number) num).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(LazyItemScope item, Composer composer, int num) {
        // A null lazy item scope receiver throws here, before any drawing.
        Intrinsics.checkNotNullParameter(item, "$this$item");
        // Skip recomposition when nothing changed and the composer allows it.
        if ((num & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        // The key equals the one suggestedPastClassesLambda was built with.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1780058384, num, -1, "com.dornerio.tbapp.masterclass.v2.ui.landingScreen.ComposableSingletons$MasterclassLandingLazyListUIKt.lambda-1.<anonymous> (MasterclassLandingLazyListUI.kt:132)");
        }
        // The same value, 16, fills the first two padding arguments; the third is 0 and the fourth
        // is 24.
        float spacing = 16;
        // The text colour is read from MaterialTheme.getColors on each run, so it comes from
        // whatever theme is current at that composition.
        MaterialValues.text(StringResources_androidKt.stringResource(R.string.suggested_past_classes_text, composer, 0), LayoutValues.padding(Modifier.Companion, LayoutValues.dp(spacing), LayoutValues.dp(spacing), 0.0F, LayoutValues.dp(24)), ColorPalette.sectionHeaderTextColor(MaterialTheme.INSTANCE.getColors(composer, MaterialTheme.$stable)), TypographyKt.getBodyMedium(), composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
