/*
 * Draws one thin vertical divider as a lazy-list item: a spacer 1 dp wide and 46 dp tall, filled
 * with the theme's divider colour and clipped to corners rounded by 4 dp. The boxed invoke unboxes
 * the flags int and delegates to the typed invoke, which either skips or emits the spacer. The
 * item scope is accepted but never read, so the divider looks the same wherever the list places
 * it.
 */
package com.dornerio.tbapp.mentorship.presentation.knowYourMentor.components;

import androidx.compose.foundation.layout.SpacerKt;
import composeui.LayoutValues;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Dp;

import app.ui.theme.ColorPalette;


import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import androidx.compose.material.MaterialTheme;

public final class PageSuccessItemLambda extends Lambda implements Function3 {
    public static final PageSuccessItemLambda INSTANCE = new PageSuccessItemLambda();

    public PageSuccessItemLambda() {
        super(3);
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        // Casts the boxed arguments to their real types; a non-numeric third argument would fail
        // the Number cast.
        invoke((LazyItemScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(LazyItemScope lazyItemScope, Composer composer, int i) {
        // Skip when the inputs are unchanged and the composer allows skipping.
        if ((i & 81) != 16 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(427616063, i, -1, "com.dornerio.tbapp.mentorship.presentation.knowYourMentor.components.ComposableSingletons$MentorshipYourMentorPageSuccessUIComponentsKt.lambda-1.<anonymous> (MentorshipYourMentorPageSuccessUIComponents.kt:66)");
            }
            // Height is set first and width second on a fresh Modifier.Companion, giving a 1 by 46
            // dp box that carries no modifiers from the caller.
            Modifier sizedModifier = LayoutValues.width(LayoutValues.height(Modifier.Companion, LayoutValues.dp(46)), LayoutValues.dp(1));
            // The background is applied after sizing so it covers exactly that box; its colour is
            // read from MaterialTheme during composition, so a theme change recolours the divider
            // when it recomposes.
            SpacerKt.Spacer(LayoutValues.background(sizedModifier, ColorPalette.dividerColor(MaterialTheme.INSTANCE.getColors(composer, MaterialTheme.$stable)), LayoutValues.roundedCornerShape(LayoutValues.dp(4))), composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // When skipped, the spacer from the earlier composition is kept unchanged.
            composer.skipToGroupEnd();
        }
    }
}
