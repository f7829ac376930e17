/*
 * Draws a 40 dp search image tinted with ColorPalette.swatch135, for a composable slot that takes
 * only the composer and the change flags. The boxed invoke unwraps the Integer and delegates to
 * the int overload. That overload skips when the composer allows it. Otherwise it loads the
 * drawable and emits the Image, with trace start and end calls around it only while tracing is
 * active.
 */
package com.dornerio.tbapp.masterclass.v2.ui.selectionBottomSheet;

import composeui.KitValues;
import composeui.LayoutValues;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.unit.Dp;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import app.ui.theme.ColorPalette;

public final class SearchIconLambda extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {

    /**
     * Single stateless instance; ComposableSingletons wraps it once and hands that wrapper to
     * every caller.
     */
    public static final SearchIconLambda INSTANCE = new SearchIconLambda();

    public SearchIconLambda() {
        // 2 is the arity given to Lambda, matching the two arguments of Function2.
        super(2);
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        // changed must be non-null; unboxing a null Integer throws NullPointerException before any
        // drawing happens.
        invoke(composer, changed.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        // Nothing changed and skipping is allowed: leave the group as it is
        if ((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            // Tracing is only started when ComposerKt.isTraceInProgress() reports that tracing is on. The matching
            // end call below checks the same condition.
            ComposerKt.traceEventStart(-2077288062, changed, -1, "com.dornerio.tbapp.masterclass.v2.ui.selectionBottomSheet.ComposableSingletons$MasterclassGroupingTagSelectionBottomSheetUIKt.lambda-1.<anonymous> (MasterclassGroupingTagSelectionBottomSheetUI.kt:222)");
        }
        Modifier modifier = LayoutValues.size(Modifier.Companion, LayoutValues.dp(40));
        // painterResource reads resources through the composer, so it can only run during
        // composition, as it does here.
        Painter painter = PainterResources_androidKt.painterResource(com.dornerio.tbapp.resource_module.R.drawable.ic_search_white, composer, 0);
        ColorFilter.Companion colorFilterCompanion = ColorFilter.Companion;
        long tintColor = ColorPalette.swatch135;
        // "Search Icon" is the content description that accessibility services read aloud; the
        // tint filter comes from KitValues.tint applied to the colour value above.
        ImageKt.Image(painter, "Search Icon", modifier, null, null, 0.0f, KitValues.tint(tintColor), composer, 440, 56);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
