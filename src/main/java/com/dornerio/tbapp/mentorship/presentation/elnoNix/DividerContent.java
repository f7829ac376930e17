package com.dornerio.tbapp.mentorship.presentation.elnoNix;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;

import lz0.p_2;

import mz0.s_2;

import r0.e1_2;

import elnonix.SubmittedElnoNixPreview;

/**
 * Preview body that draws the submitted-subtask preview filling all available space over the theme
 * background color.
 */
public final class DividerContent extends s_2<Unit> implements p_2<Composer, Integer, Unit> {
    public static final DividerContent INSTANCE = new DividerContent();

    public DividerContent() {
        super(2);
    }

    @Override
    public Unit invoke(Composer composer, Integer num) {
        invoke(composer, num.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        if ((changed & 11) == 2 && composer.k()) {
            composer.K();
            return;
        }
        if (ComposerKt.M()) {
            ComposerKt.X(-2046464223, changed, -1, "com.dornerio.tbapp.mentorship.presentation.elnoNix.ComposableSingletons$MentorshipSubmittedSubtaskScreenLoadingUIKt.lambda-8.<anonymous> (MentorshipSubmittedSubtaskScreenLoadingUI.kt:168)");
        }
        // Fills both dimensions, then paints the background. The preview is drawn on top of that
        // background.
        SubmittedElnoNixPreview.Preview(BackgroundKt.d(SizeKt.f(Modifier.Companion, 0.0f, 1, null), e1_2.a.a(composer, e1_2.b).c(), null, 2, null), composer, 0);
        if (ComposerKt.M()) {
            ComposerKt.W();
        }
    }
}
