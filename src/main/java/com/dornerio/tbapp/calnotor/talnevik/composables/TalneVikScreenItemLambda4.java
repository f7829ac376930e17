/*
 * Composes the benefits heading as lazy list item content, reached through the benefitsTitle
 * field. It draws a sectionTitle whose text comes from the pass_pro_benefits_text string resource
 * and whose colour is the theme's onSurface, then a dp(16) spacer that separates the heading from
 * the next item.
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

public final class TalneVikScreenItemLambda4 extends Lambda implements Function3 {
    public static final TalneVikScreenItemLambda4 instance = new TalneVikScreenItemLambda4();

    public TalneVikScreenItemLambda4() {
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
        // Example: changed = 16 gives 16 & 81 = 16, so both the title and the spacer are skipped
        // while the composer is skipping, while changed = 17 gives 17 and both are composed.
        if ((changed & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(2140524579, changed, -1, "com.dornerio.tbapp.calnotor.talnevik.composables.ComposableSingletons$TalneVikScreenKt.lambda-4.<anonymous> (TalneVikScreen.kt:269)");
        }
        // Text is read from resources and colour from MaterialTheme colours through
        // ColorValues.onSurface on each run that is not skipped. The other positional arguments
        // are left as null, zeros and false.
        SectionTitleKt.sectionTitle(StringResources_androidKt.stringResource(com.dornerio.tbapp.calnotor.R.string.pass_pro_benefits_text, composer, 0), null, 0.0f, ColorValues.onSurface(MaterialTheme.INSTANCE.getColors(composer, MaterialTheme.$stable)), 0.0f, 0.0f, 0.0f, false, composer, 0, 246);
        // The spacer comes after the title, so the gap sits below the heading and inside the same
        // list item.
        SpacerKt.Spacer(LayoutValues.height(Modifier.Companion, LayoutValues.dp(16)), composer, 6);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
