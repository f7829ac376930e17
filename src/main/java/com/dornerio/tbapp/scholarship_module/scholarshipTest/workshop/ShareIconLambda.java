/*
 * Draws the filled Material share icon, tinted with a palette colour and padded by 16 dp, as a
 * composable body that takes a Composer and change flags. The typed invoke does the drawing. The
 * Object overload unboxes its arguments and returns Unit for callers that go through Function2.
 */
package com.dornerio.tbapp.scholarship_module.scholarshipTest.workshop;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;

import app.ui.theme.ColorPalette;

import kotlin.jvm.functions.Function2;

import androidx.compose.material.icons.Icons;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import composeui.MaterialValues;

import composeui.LayoutValues;
import androidx.compose.material.icons.filled.ShareKt;

public final class ShareIconLambda extends Lambda implements Function2 {
    public static final ShareIconLambda INSTANCE = new ShareIconLambda();

    public ShareIconLambda() {
        // 2 is the arity, matching the Composer and the flags.
        super(2);
    }

    // Draws the share icon

    public final void invoke(Composer composer, int changed) {
        // The body is skipped only when the masked flags equal 2 and the composer reports it may
        // skip; skipToGroupEnd then keeps the composition group balanced without drawing anything.
        if ((changed & 11) != 2 || !composer.getSkipping()) {
            // Trace start and end sit behind the same isTraceInProgress check, so each start is
            // paired with an end.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-922545651, changed, -1, "com.dornerio.tbapp.scholarship_module.scholarshipTest.workshop.ComposableSingletons$WorkshopInfoActivityKt.lambda-1.<anonymous> (WorkshopInfoActivity.kt:158)");
            }

            ImageVector icon = ShareKt.getShare(Icons.Filled.INSTANCE);
            long tint = ColorPalette.getSwatch194();
            Modifier modifier = LayoutValues.padding(Modifier.Companion, LayoutValues.dp(16));
                MaterialValues.icon(icon, "share icon", modifier, tint, composer, 432);

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }

        } else {
            composer.skipToGroupEnd();
        }
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // changed arrives boxed, so it is read through Number before calling the typed overload.
        this.invoke((Composer)composer, ((Number)changed).intValue());
        return Unit.INSTANCE;
    }
}
