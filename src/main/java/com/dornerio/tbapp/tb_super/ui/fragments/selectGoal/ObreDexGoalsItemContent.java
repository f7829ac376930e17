package com.dornerio.tbapp.tb_super.ui.fragments.selectGoal;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;

import f0.g1_2;

import g0.e_2;

import g3.h_2;

import goal.compose.GoalCardKt;

import lz0.q_2;

import mz0.r_2;
import mz0.s_2;

/**
 * List item content that adds a spacer of 15 before one goal card.
 */
public final class ObreDexGoalsItemContent extends s_2 implements q_2 {
    public static final ObreDexGoalsItemContent INSTANCE = new ObreDexGoalsItemContent();

    public ObreDexGoalsItemContent() {
        super(3);
    }

    public final void invoke(e_2 $this$item, Composer composer, int i) {
        r_2.j($this$item, "$this$item");
        // This uses mask 81 with 16 because the flags also cover the item scope parameter, not
        // only the composer.
        if (((i & 81) ^ 16) != 0 || !composer.k()) {
            if (ComposerKt.M()) {
                ComposerKt.X(1308911408, i, -1, "com.dornerio.tbapp.tb_super.ui.fragments.selectGoal.ComposableSingletons$ObreDexGoalsScreenKt.lambda-1.<anonymous> (ObreDexGoalsScreen.kt:21)");
            }
            g1_2.a(SizeKt.v(Modifier.b_4, h_2.l((float) 15)), composer, 6);
            GoalCardKt.GoalCard(composer, 0);
            if (ComposerKt.M()) {
                ComposerKt.W();
            }
        } else {
            composer.K();
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        invoke((e_2) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }
}
