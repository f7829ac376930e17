/*
 * Composable button-row body that draws the fixed label "Resubmit Task" centred across the full
 * row width. The label uses the theme's onSecondary colour, read through CardValues, and the small
 * button typography. It is the block behind the resubmitButtonContent lambda and is invoked with
 * the button's RowScope as receiver.
 */
package com.dornerio.tbapp.mentorship.presentation.elnoNix;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;

import ui.components.TextViewsKt;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material.MaterialTheme;
import composeui.CardValues;
import composeui.TextValues;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.text.TextStyle;


import app.ui.theme.TypographyKt;


public final class ResubmitButtonContent extends Lambda<Unit> implements Function3<RowScope, Composer, Integer, Unit> {
    public static final ResubmitButtonContent INSTANCE = new ResubmitButtonContent();

    public ResubmitButtonContent() {
        super(3);
    }

    @Override
    public Unit invoke(RowScope scope, Composer composer, Integer num) {
        invoke(scope, composer, num.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(RowScope Button, Composer composer, int changed) {
        // The RowScope receiver must not be null; a null receiver throws before any composition
        // work starts.
        Intrinsics.checkNotNullParameter(Button, "$this$Button");
        // Nothing changed and the composer may skip: skip this group.
        if ((changed & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1906931826, changed, -1, "com.dornerio.tbapp.mentorship.presentation.elnoNix.ComposableSingletons$MentorshipSubmittedElnoNixScreenKt.lambda-1.<anonymous> (MentorshipSubmittedElnoNixScreen.kt:180)");
        }
        // The text style is read fresh on every run of the body rather than held in a field.
        final TextStyle textStyle = TypographyKt.getButtonSmall();
        // The label text is fixed, but its colour is taken from the current theme on each
        // composition, so a theme change recolours the label without other changes here.
        TextViewsKt.AutoSizeTextView(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), "Resubmit Task", CardValues.onSecondary(MaterialTheme.INSTANCE.getColors(composer, MaterialTheme.$stable)), 0L, TextValues.textAlignCenter(), 0L, 0, false, 1, textStyle, 0.0f, composer, 100663350, 0, 1256);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
