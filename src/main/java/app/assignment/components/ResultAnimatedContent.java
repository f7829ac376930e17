/*
 * AnimatedVisibility content that shows a result label as body-medium text in a fixed color. Its
 * invoke aligns the base modifier to the start of the captured column, applies 12 dp of padding
 * through LayoutValues.padding, and emits the text. Unlike the button contents it has no skip
 * check, so every call emits the text again.
 */
package app.assignment.components;

import androidx.compose.foundation.layout.ColumnScope;
import composeui.LayoutValues;
import composeui.MaterialValues;
import androidx.compose.ui.Alignment;

import androidx.compose.foundation.layout.PaddingKt;

import androidx.compose.animation.AnimatedVisibilityScope;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.ComposerKt;

import androidx.compose.ui.Modifier;

import androidx.compose.ui.text.TextStyle;


import androidx.compose.ui.unit.Dp;

import kotlin.Unit;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import androidx.compose.material.TextKt;

import app.ui.theme.TypographyKt;

public final class ResultAnimatedContent extends Lambda implements Function3 {
    public final String label;

    public final ColumnScope layoutScope;

    public final Modifier baseModifier;

    public final long textColor;

    public final int changed;

    public ResultAnimatedContent(String label, ColumnScope layoutScope, Modifier baseModifier, long textColor, int changed) {
        super(3);
        this.label = label;
        this.layoutScope = layoutScope;
        this.baseModifier = baseModifier;
        this.textColor = textColor;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changedFlags) {
        invoke((AnimatedVisibilityScope) scope, (Composer) composer, ((Number) changedFlags).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(AnimatedVisibilityScope $this$AnimatedVisibility, Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter($this$AnimatedVisibility, "$this$AnimatedVisibility");
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(611688786, $changed, -1, "com.dornerio.tbapp.select.assignmentModule.ui.components.ResultComponent.<anonymous>.<anonymous>.<anonymous>.<anonymous> (AssignmentModuleUiElements.kt:352)");
        }

        // The label, color and column scope all come from the constructor, so a new label needs a
        // new instance.
        String text = this.label;
        // align comes from the captured ColumnScope, so this content only makes sense inside that
        // column. Only the second of the four padding values is non-zero, at 12 dp.
        Modifier modifier = LayoutValues.padding(this.layoutScope.align(this.baseModifier, Alignment.Companion.getStart()), 0.0F, LayoutValues.dp(12), 0.0F, 0.0F);
        long color = this.textColor;
        TextStyle style = TypographyKt.getBodyMedium();
        int changedFlags = this.changed;
        MaterialValues.text(text, modifier, color, style, $composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }

    }
}
