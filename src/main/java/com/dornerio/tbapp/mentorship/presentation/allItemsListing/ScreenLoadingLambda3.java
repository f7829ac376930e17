/*
 * Draws the loading screen as a composable body. It builds a modifier that fills the available
 * size and paints the color ColorValues.background takes from the current MaterialTheme colors,
 * then hands that modifier to MentorshipAllItemsScreenLoadingUI. Skipping uses the same mask test
 * on 11 as the other loading lambdas, under trace key -631761444.
 */
package com.dornerio.tbapp.mentorship.presentation.allItemsListing;

import composeui.LayoutValues;
import composeui.ColorValues;
import composeui.LayoutValues;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;

import app.mentorship.allitems.MentorshipAllItemsScreenLoadingUIKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import androidx.compose.material.MaterialTheme;

public final class ScreenLoadingLambda3 extends Lambda implements Function2 {

    public static final ScreenLoadingLambda3 instance = new ScreenLoadingLambda3();

    public ScreenLoadingLambda3() {
        super(2);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        invoke((Composer) p1, ((Number) p2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        if ((changed & 11) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-631761444, changed, -1, "com.dornerio.tbapp.mentorship.presentation.allItemsListing.ComposableSingletons$MentorshipAllItemsScreenLoadingUIKt.lambda-3.<anonymous> (MentorshipAllItemsScreenLoadingUI.kt:207)");
            }
            // fillMaxSize with fraction 1.0F takes all of the incoming width and height before the
            // background is chained on, so the color covers the full area.
            Modifier modifier = LayoutValues.background(SizeKt.fillMaxSize(Modifier.Companion, 1.0F), ColorValues.background(MaterialTheme.INSTANCE.getColors(composer, MaterialTheme.$stable)));
            // The composer passed is the one this lambda received, so the loading UI joins the
            // current composition group.
            MentorshipAllItemsScreenLoadingUIKt.MentorshipAllItemsScreenLoadingUI(modifier, 0, composer, 0, 2);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        composer.skipToGroupEnd();
    }
}
