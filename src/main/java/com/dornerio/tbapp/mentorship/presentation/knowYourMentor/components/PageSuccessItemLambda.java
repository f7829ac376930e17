package com.dornerio.tbapp.mentorship.presentation.knowYourMentor.components;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Dp;

import designsystem.ThemeColorsKt;

import f0.g1_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import r0.e1_2;

/**
 * Lazy-list item body that draws a single small rounded divider bar in the theme's divider colour.
 */
public final class PageSuccessItemLambda extends Lambda implements Function3 {
    public static final PageSuccessItemLambda INSTANCE = new PageSuccessItemLambda();

    public PageSuccessItemLambda() {
        super(3);
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        invoke((LazyItemScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(LazyItemScope lazyItemScope, Composer composer, int i) {
        // Skip when the inputs are unchanged and the composer allows skipping.
        if ((i & 81) != 16 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(427616063, i, -1, "com.dornerio.tbapp.mentorship.presentation.knowYourMentor.components.ComposableSingletons$MentorshipYourMentorPageSuccessUIComponentsKt.lambda-1.<anonymous> (MentorshipYourMentorPageSuccessUIComponents.kt:66)");
            }
            // Width 46 dp and height 1 dp give a thin horizontal bar; the rounded corner radius of
            // 4 dp exceeds half the height, so both ends come out fully rounded.
            Modifier sizedModifier = SizeKt.v(SizeKt.i(Modifier.Companion, Dp.l(46)), Dp.l(1));
            // The colour is read from the current theme through the composer, so it follows theme
            // changes on recomposition.
            g1_2.a(BackgroundKt.c(sizedModifier, ThemeColorsKt.getDividerColor(e1_2.a.a(composer, e1_2.b)), RoundedCornerShapeKt.f(Dp.l(4))), composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
    }
}
