package com.dornerio.ui_kit.components;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.TextKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;

import app.ui.theme.ColorPalette;
import app.ui.theme.TypographyKt;

/**
 * Shows the "Update" label, wrapping its content, with 12 dp horizontal and 10 dp vertical
 * padding.
 */
public final class CardsUpdateLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {

    public static final com.dornerio.ui_kit.components.CardsUpdateLambda INSTANCE;

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(androidx.compose.runtime.Composer $composer, int $changed) {
        if (($changed & 0xb) == 0x2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            return;
        }
        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventStart(-2045210278, $changed, -1, "com.dornerio.ui_kit.components.ComposableSingletons$CardsKt.lambda-1.<anonymous> (Cards.kt:221)");
        }
        // The colour is read once per composition, before the text is emitted.
        long l = ColorPalette.updateTextColor();
        // 0xfff8 and 0x180000 are the default masks for the parameter blocks. In 0xfff8 the low
        // three bits, for text, modifier and colour, are clear, so only these three plus the style
        // are supplied.
        TextKt.b(
                "Update",
                PaddingKt.j(SizeKt.B(androidx.compose.ui.Modifier.Companion, null, false, 3, null),
                g3.h_2.l(12),
                g3.h_2.l(10)),
                l,
                0L,
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                TypographyKt.getBodyLarge(),
                $composer,
                0x1b6,//110110110
                0x180000,//110000000000000000000
                0xfff8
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
