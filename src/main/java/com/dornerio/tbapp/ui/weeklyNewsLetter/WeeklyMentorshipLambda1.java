/*
 * Composable row content that draws an "Enrolled" state: a tick icon, a 7 dp gap, then the word
 * "Enrolled" in an auto-sizing text view, all placed in the RowScope it receives. It is wrapped
 * once by ComposableSingletons$WeeklyMentorshipKt. Like the email label lambda, it first checks
 * whether Compose lets it skip, then brackets its drawing with optional trace start and end
 * events.
 */
package com.dornerio.tbapp.ui.weeklyNewsLetter;

import composeui.LayoutValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.PainterResources_androidKt;

import app.ui.theme.ColorPalette;
import app.ui.theme.TypographyKt;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.foundation.ImageKt;

import kotlin.jvm.functions.Function3;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.RowScope;

import androidx.compose.material.MaterialTheme;

import composeui.TextValues;

import ui.components.TextViewsKt;


public final class WeeklyMentorshipLambda1 extends Lambda<Unit> implements Function3<RowScope, Composer, Integer, Unit> {
    public static final WeeklyMentorshipLambda1 INSTANCE = new WeeklyMentorshipLambda1();

    public WeeklyMentorshipLambda1() {
        // Arity 3 covers the row scope, the composer and the changed flags.
        super(3);
    }

    @Override
    public Unit invoke(RowScope rowScope, Composer composer, Integer num) {
        invoke(rowScope, composer, num.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(RowScope $this$Button, Composer $composer, int $changed) {
        // Skips only when the changed flags masked by 81 equal 16 and the composer allows
        // skipping; any other flag combination redraws all three children.
        if (($changed & 81) == 16 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1587007815, $changed, -1, "com.dornerio.tbapp.ui.weeklyNewsLetter.ComposableSingletons$WeeklyMentorshipKt.lambda-1.<anonymous> (WeeklyMentorship.kt:132)");
        }
        // The icon gets an empty content description, so only the text after it describes the
        // state.
        ImageKt.Image(PainterResources_androidKt.painterResource(com.dornerio.tbapp.resource_module.R.drawable.ic_tick_svg, $composer, 0), "", null, null, null, 0.0f, null, $composer, 56, 124);
        SpacerKt.Spacer(LayoutValues.width(Modifier.Companion, LayoutValues.dp(7)), $composer, 6);
        // Text color is read from the current MaterialTheme colors, so it follows the active
        // theme.
        long textColor = ColorPalette.textColor(MaterialTheme.INSTANCE.getColors($composer, MaterialTheme.$stable));
        TextStyle fontFamily = TypographyKt.getButtonSmall();
        // The text is centered and uses the small button typography from TypographyKt.
        TextViewsKt.AutoSizeTextView(null, "Enrolled", textColor, 0L, TextValues.textAlignCenter(), 0L, 0, false, 1, fontFamily, 0.75f, $composer, 100663344, 6, 233);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
