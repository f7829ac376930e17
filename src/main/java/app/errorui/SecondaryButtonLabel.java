/*
 * Draws the secondary button's label as a single text in the ButtonLarge style, coloured with the
 * theme's secondaryVariant. It is invoked inside a TextButton's RowScope after being wrapped as a
 * composable lambda.
 */
package app.errorui;

import composeui.ColorValues;
import composeui.MaterialValues;
import composeui.LayoutValues;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

import androidx.compose.foundation.layout.RowScope;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.text.TextStyle;

import app.ui.theme.TypographyKt;

import androidx.compose.material.MaterialTheme;

public final class SecondaryButtonLabel extends Lambda implements Function3 {
    /**
     * The label string, captured from secondaryCTAText. The layout builds this lambda only after
     * confirming the text is non-null and not blank.
     */
    public final String text;
    /**
     * A copy of the parent composable's change bitmask, captured at construction.
     */
    public final int changedFlags;

    public SecondaryButtonLabel(String text, int changedFlags) {
        super(3);
        this.text = text;
        this.changedFlags = changedFlags;
    }

    /**
     * Untyped Function3 entry point: casts the scope, composer and flags, then delegates.
     */
    @Override
    public Object invoke(Object rowScope, Object composer, Object changed) {
        invoke((RowScope) rowScope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(RowScope $this$TextButton, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter($this$TextButton, "$this$TextButton");
        // Runs the body unless the flags report the input unchanged and the composer can skip.
        if ((changed & 81) != 16 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-504692946, changed, -1, "com.dornerio.ui_kit.commonUIs.GenericBottomSheetWithIllustration.<anonymous>.<anonymous>.<anonymous> (GenericBottomSheetWithIllustration.kt:165)");
            }
            TextStyle style = TypographyKt.getButtonLarge();
            // The colour is read from MaterialTheme on every run, so a theme change recolours the
            // label.
            long color = ColorValues.secondaryVariant(MaterialTheme.INSTANCE.getColors(composer, MaterialTheme.$stable));
            MaterialValues.text(this.text, Modifier.Companion, color, style, composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        composer.skipToGroupEnd();
    }
}
