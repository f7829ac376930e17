/*
 * Composes the FAQ heading as lazy list item content, reached through the faqTitle field. It draws
 * a sectionTitle from the faq_full_form string resource in the theme's onSurface colour, then a
 * dp(8) spacer, half the gap used under the benefits heading.
 */
package com.dornerio.tbapp.calnotor.talnevik.composables;

import composeui.ColorValues;
import composeui.LayoutValues;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.material.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.unit.Dp;

import com.dornerio.tbapp.ui.SectionTitleKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.ui.theme.ColorPalette;

public final class TalneVikScreenItemLambda5 extends Lambda implements Function3 {
    public static final TalneVikScreenItemLambda5 instance = new TalneVikScreenItemLambda5();

    public TalneVikScreenItemLambda5() {
        super(3);
    }

    @Override
    public Object invoke(Object item, Object composer, Object changed) {
        invoke((LazyItemScope) item, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(LazyItemScope item, Composer composer, int changed) {
        // A null LazyItemScope receiver throws before anything is composed.
        Intrinsics.checkNotNullParameter(item, "$this$item");
        // Example: changed = 16 gives 16 & 81 = 16, which skips under a skipping composer, while
        // changed = 0 gives 0 and the heading and spacer are composed.
        if ((changed & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-809563157, changed, -1, "com.dornerio.tbapp.calnotor.talnevik.composables.ComposableSingletons$TalneVikScreenKt.lambda-5.<anonymous> (TalneVikScreen.kt:302)");
        }
        // Text and colour are resolved through the composer on each run that is not skipped, and
        // the remaining positional arguments stay null, zero or false.
        SectionTitleKt.sectionTitle(StringResources_androidKt.stringResource(com.dornerio.tbapp.calnotor.R.string.faq_full_form, composer, 0), null, 0.0f, ColorValues.onSurface(MaterialTheme.INSTANCE.getColors(composer, MaterialTheme.$stable)), 0.0f, 0.0f, 0.0f, false, composer, 0, 246);
        // Keeps a dp(8) gap between the heading and the next list item.
        SpacerKt.Spacer(LayoutValues.height(Modifier.Companion, LayoutValues.dp(8)), composer, 6);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
