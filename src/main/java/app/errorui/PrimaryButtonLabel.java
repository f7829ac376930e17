package app.errorui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

import foundationlayout.RowScope;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.ui.theme.TypographyKt;

import material.TextKt;

/**
 * Label content for the primary button. changedFlags is the outer sheet's flag word, kept so that
 * the text's change slot can be forwarded.
 */
public final class PrimaryButtonLabel extends Lambda implements Function3 {
    public final String text;
    public final int changedFlags;

    public PrimaryButtonLabel(String text, int changedFlags) {
        super(3);
        this.text = text;
        this.changedFlags = changedFlags;
    }

    @Override
    public Object invoke(Object rowScope, Object composer, Object changed) {
        invoke((RowScope) rowScope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(RowScope $this$Button, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter($this$Button, "$this$Button");
        // (changed & 81) == 16 means the lambda's own arguments are unchanged. The label is then
        // skipped if the composer allows it.
        if ((changed & 81) != 16 || !composer.k()) {
            if (ComposerKt.M()) {
                ComposerKt.X(-397011954, changed, -1, "com.dornerio.ui_kit.commonUIs.GenericBottomSheetWithIllustration.<anonymous>.<anonymous>.<anonymous> (GenericBottomSheetWithIllustration.kt:149)");
            }
            // (changedFlags >> 15) & 14 forwards primaryCTAText's slot, at bits 16 to 18, to the
            // text argument.
            TextKt.b(this.text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TypographyKt.buttonTextStyle(), composer, (this.changedFlags >> 15) & 14, 1572864, 65534);
            if (ComposerKt.M()) {
                ComposerKt.W();
                return;
            }
            return;
        }
        composer.K();
    }
}
