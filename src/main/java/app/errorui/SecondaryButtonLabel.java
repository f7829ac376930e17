package app.errorui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

import foundationlayout.RowScope;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import text.TextStyle;

import app.ui.theme.TypographyKt;

import material.MaterialTheme;
import material.TextKt;

/**
 * Label for the secondary text button. It is coloured from theme value m() instead of the button's
 * default content colour.
 */
public final class SecondaryButtonLabel extends Lambda implements Function3 {
    public final String text;
    public final int changedFlags;

    public SecondaryButtonLabel(String text, int changedFlags) {
        super(3);
        this.text = text;
        this.changedFlags = changedFlags;
    }

    @Override
    public Object invoke(Object rowScope, Object composer, Object changed) {
        invoke((RowScope) rowScope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(RowScope $this$TextButton, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter($this$TextButton, "$this$TextButton");
        // (changed & 81) == 16 means the lambda's own arguments are unchanged. The label is then
        // skipped if the composer allows it.
        if ((changed & 81) != 16 || !composer.k()) {
            if (ComposerKt.M()) {
                ComposerKt.X(-504692946, changed, -1, "com.dornerio.ui_kit.commonUIs.GenericBottomSheetWithIllustration.<anonymous>.<anonymous>.<anonymous> (GenericBottomSheetWithIllustration.kt:165)");
            }
            TextStyle style = TypographyKt.buttonTextStyle();
            long color = MaterialTheme.a.a(composer, MaterialTheme.b).m();
            // (changedFlags >> 24) & 14 forwards secondaryCTAText's slot, at bits 25 to 27, to the
            // text argument.
            TextKt.b(this.text, null, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, (this.changedFlags >> 24) & 14, 1572864, 65530);
            if (ComposerKt.M()) {
                ComposerKt.W();
                return;
            }
            return;
        }
        composer.K();
    }
}
