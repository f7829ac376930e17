/*
 * Button row content that draws the fixed label "Cancel" in the small button text style, using the
 * color given at construction. The three-argument invoke unboxes the row scope, composer and
 * flags, then forwards them to the typed invoke. The typed invoke either emits the text or tells
 * the composer to skip the group.
 */
package app.assignment.components;

import androidx.compose.ui.Modifier;
import composeui.LayoutValues;
import composeui.MaterialValues;
import androidx.compose.foundation.layout.RowScope;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.ComposerKt;

import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import androidx.compose.material.TextKt;

import app.ui.theme.TypographyKt;

public final class CancelButtonContent extends Lambda implements Function3 {
    public final long color;

    public final int changed;

    public CancelButtonContent(long color, int changed) {
        super(3);
        this.color = color;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changedFlags) {
        invoke((RowScope) scope, (Composer) composer, ((Number) changedFlags).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(RowScope $this$Button, Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter($this$Button, "$this$Button");
        // Skip when the composer reports nothing changed.
        if (($changed & 81) != 16 || !$composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-735079719, $changed, -1, "com.dornerio.tbapp.select.assignmentModule.ui.components.DialogBox.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (AssignmentModuleUiElements.kt:845)");
            }

            // This runs when the flags masked with 81 are not 16 or the composer cannot skip. The
            // label is a literal rather than a string resource, so it does not follow the device
            // language.
            TextStyle style = TypographyKt.getButtonSmall();
            // The color is read from the instance, so showing a different color needs a new
            // CancelButtonContent.
            MaterialValues.text("Cancel", Modifier.Companion, this.color, style, $composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
    }
}
