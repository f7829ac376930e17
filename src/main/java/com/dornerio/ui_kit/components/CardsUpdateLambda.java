/*
 * Renders a centred "Update" label. The label is wrapped to its content size with unbounded set to
 * false, passed to LayoutValues.padding with 12 dp and 10 dp, coloured with
 * ColorPalette.updateTextColor and styled with bodyLarge. It takes no inputs beyond the composer,
 * so after the first run it is emitted again only when forced or when the composer cannot skip.
 * ComposableSingletons$CardsKt publishes its INSTANCE as cardUpdateLambda under key -2045210278,
 * which matches the trace key.
 */
package com.dornerio.ui_kit.components;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.TextKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;

import app.ui.theme.ColorPalette;
import app.ui.theme.TypographyKt;

import composeui.LayoutValues;
import composeui.MaterialValues;

public final class CardsUpdateLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {

    public static final com.dornerio.ui_kit.components.CardsUpdateLambda INSTANCE;

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(androidx.compose.runtime.Composer $composer, int $changed) {
        // Uses the same skip rule as the other bodies without parameters: the masked bits must
        // equal exactly 0x2. A set bit 0, as in 0x3, forces the text to be emitted again.
        if (($changed & 0xb) == 0x2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            return;
        }
        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventStart(-2045210278, $changed, -1, "com.dornerio.ui_kit.components.ComposableSingletons$CardsKt.lambda-1.<anonymous> (Cards.kt:221)");
        }
        // The colour is read once per run and handed to the text call as a plain long.
        long l = ColorPalette.updateTextColor();
        // 0x1b6 marks text, modifier and colour as static; only these three plus the style are
        // supplied.
        MaterialValues.text(
                "Update",
                LayoutValues.padding(SizeKt.wrapContentSize(androidx.compose.ui.Modifier.Companion, androidx.compose.ui.Alignment.Companion.getCenter(), false),
                LayoutValues.dp(12),
                LayoutValues.dp(10)),
                l,
                TypographyKt.getBodyLarge(),
                $composer,
                0x1b6//110110110
        );
        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventEnd();
        }
    }

    public CardsUpdateLambda() {
        super(2);
    }
    static {
        CardsUpdateLambda cardsupdatelambda = new CardsUpdateLambda();
        INSTANCE = cardsupdatelambda;
    }
}
