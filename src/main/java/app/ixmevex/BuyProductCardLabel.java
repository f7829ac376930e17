/*
 * Draws the buy button's text. Compose calls this lambda with the button's RowScope. Unless it can
 * skip, it hands the stored label to TextViewsKt.AutoSizeTextView in white, centre-aligned, in the
 * small button style. The label and the card's first flag word are fixed when the object is built.
 */
package app.ixmevex;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import ui.components.TextViewsKt;

import androidx.compose.foundation.layout.RowScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.text.TextStyle;

import app.ui.theme.TypographyKt;

import androidx.compose.ui.text.style.TextAlign;

import composeui.ColorValues;
import composeui.TextValues;

public final class BuyProductCardLabel extends Lambda implements Function3 {
    /**
     * $flags holds the card's dirtyFlags; only the buttonText slot is read from it.
     */
    public final String $label;
    public final int $flags;

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        invoke((RowScope) scope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    /**
     * Skips when (i & 0x51) == 16 and getSkipping() is true, calling skipToGroupEnd instead. The
     * trace start and end are both guarded by isTraceInProgress, so they stay paired.
     */
    public final void invoke(RowScope $this$Button, Composer composer, int i) {
        Intrinsics.checkNotNullParameter($this$Button, "$this$Button");
        if ((i & 0x51) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-704083032, i, -1, "com.example.shop.common.BuyProductCard.<anonymous>.<anonymous>.<anonymous> (BuyProductCard.kt:139)");
            }
            long textColor = ColorValues.white();
            TextStyle style = TypographyKt.getButtonSmall();
            TextAlign overflow = TextValues.textAlignCenter();
            // (this.$flags >> 21) & 0x70 moves buttonText's slot (bits 25 to 27) to bits 4 to 6,
            // which line up with the label as the second argument. Example: 67108864 >> 21 = 32.
            TextViewsKt.AutoSizeTextView(null, this.$label, textColor, 0L, overflow, 0L, 0, false, 2, style, 0.75F, composer, ((this.$flags >> 21) & 0x70) | 0x6000180, 6, 233);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    public BuyProductCardLabel(String label, int flags) {
        super(3);
        this.$label = label;
        this.$flags = flags;
    }
}
