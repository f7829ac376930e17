package app.assignment.components;

import androidx.compose.animation.AnimatedVisibilityScope;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.ComposerKt;

import androidx.compose.ui.Modifier;

import androidx.compose.ui.text.TextStyle;

import f0.o_2;

import g3.h_2;

import kotlin.Unit;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import r0.d3_2;

import app.ui.theme.TypographyKt;

/**
 * Animated body that draws the result label beneath a layout anchor with a 12 dp top padding.
 */
public final class ResultAnimatedContent extends Lambda implements Function3 {
    public final String label;

    public final o_2 layoutScope;

    public final Modifier baseModifier;

    public final long textColor;

    public final int changed;

    public ResultAnimatedContent(String label, o_2 layoutScope, Modifier baseModifier, long textColor, int changed) {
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

        String text = this.label;
        // The padding mask 13 leaves only the top argument set, so the text gets 12 dp above it
        // and zero on the other three sides.
        Modifier modifier = androidx.compose.foundation.layout.d_2.m(this.layoutScope.b(this.baseModifier, l1.b_2.a.k()), 0.0F, h_2.l(12), 0.0F, 0.0F, 13, null);
        long color = this.textColor;
        TextStyle style = TypographyKt.getBodyMedium();
        int changedFlags = this.changed;
        // Moves the caller's text-changed bits down into slot 0 and its colour-changed bits into
        // the colour slot, so recomposition can skip unchanged arguments.
        d3_2.b(text, modifier, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, $composer, changedFlags >> 6 & 14 | changedFlags >> 9 & 896, 0, 65528);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }

    }
}
