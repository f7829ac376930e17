/*
 * Draws the primary button's label as a single text in the ButtonLarge style with an unspecified
 * colour. It is invoked inside a Button's RowScope after being wrapped as a composable lambda.
 */
package app.errorui;

import composeui.KitValues;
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

import app.ui.theme.TypographyKt;


public final class PrimaryButtonLabel extends Lambda implements Function3 {
    /**
     * The label string, captured when the lambda is built from primaryCTAText.
     */
    public final String text;
    /**
     * A copy of the parent composable's change bitmask, captured at construction.
     */
    public final int changedFlags;

    public PrimaryButtonLabel(String text, int changedFlags) {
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

    public final void invoke(RowScope $this$Button, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter($this$Button, "$this$Button");
        // Redraws the text unless the flags mark the input as unchanged and the composer can skip.
        if ((changed & 81) != 16 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-397011954, changed, -1, "com.dornerio.ui_kit.commonUIs.GenericBottomSheetWithIllustration.<anonymous>.<anonymous>.<anonymous> (GenericBottomSheetWithIllustration.kt:149)");
            }
            // KitValues.unspecified() is passed in place of a theme colour.
            MaterialValues.text(this.text, Modifier.Companion, KitValues.unspecified(), TypographyKt.getButtonLarge(), composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        composer.skipToGroupEnd();
    }
}
