package com.dornerio.tbapp.mentorship.presentation.elnoNix;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;

import components.AutoSizeTextViewKt;

import f0.c1_2;

import lz0.q_2;

import mz0.r_2;
import mz0.s_2;

import n2.u_2;

import r0.e1_2;

import app.ui.theme.TypographyKt;

import y2.j_2;

/**
 * Composable button-content lambda taking the button's row scope as receiver; held as one shared
 * instance so the resubmit label is not rebuilt on each recomposition.
 */
public final class ResubmitButtonContent extends s_2<Unit> implements q_2<c1_2, Composer, Integer, Unit> {
    public static final ResubmitButtonContent INSTANCE = new ResubmitButtonContent();

    public ResubmitButtonContent() {
        // Arity 3 matches the three invoke parameters: scope, composer and the changed flags.
        super(3);
    }

    @Override
    public Unit invoke(c1_2 scope, Composer composer, Integer num) {
        // Boxed entry point from the generic function interface; it unboxes the flags and always
        // returns the unit singleton.
        invoke(scope, composer, num.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(c1_2 Button, Composer composer, int changed) {
        // The receiver scope must be non-null; the call rejects null before anything is emitted.
        r_2.j(Button, "$this$Button");
        // Nothing changed and the composer may skip: skip this group.
        if ((changed & 81) == 16 && composer.k()) {
            composer.K();
            return;
        }
        if (ComposerKt.M()) {
            ComposerKt.X(1906931826, changed, -1, "com.dornerio.tbapp.mentorship.presentation.elnoNix.ComposableSingletons$MentorshipSubmittedElnoNixScreenKt.lambda-1.<anonymous> (MentorshipSubmittedElnoNixScreen.kt:180)");
        }
        final int textAlign = j_2.b.a();
        final u_2 textStyle = TypographyKt.getButtonSmall();
        // The text fills the button width and uses the theme's primary-like color and the small
        // button style. The constant flag words must stay in step with the argument list.
        AutoSizeTextViewKt.AutoSizeTextView(SizeKt.h(Modifier.Companion, 0.0f, 1, null), "Resubmit Task", e1_2.a.a(composer, e1_2.b).h(), 0L, j_2.g(textAlign), 0L, 0, false, 1, textStyle, 0.0f, composer, 100663350, 0, 1256);
        if (ComposerKt.M()) {
            ComposerKt.W();
        }
    }
}
