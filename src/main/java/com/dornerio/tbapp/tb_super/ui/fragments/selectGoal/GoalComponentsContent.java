package com.dornerio.tbapp.tb_super.ui.fragments.selectGoal;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.constraintlayout.compose.ConstraintLayoutScope;
import androidx.constraintlayout.compose.Measurer;

import kotlin.Unit;
import kotlin.Pair;

import d2.d0_2;
import d2.v_2;

import g1.c_2;

import g3.h_2;

import l2.m_2;

import l3.j_2;

import lz0.a_2;
import lz0.p_2;

import mz0.s_2;

import z0.c2_2;
import z0.u0_2;

/**
 * Stateless preview of one goal row: a constraint layout filling the width, padded 12 at the sides
 * and 8 at top and bottom.
 */
public final class GoalComponentsContent extends s_2 implements p_2 {
    public static final GoalComponentsContent INSTANCE = new GoalComponentsContent();

    public GoalComponentsContent() {
        super(2);
    }

    public final void invoke(Composer composer, int i) {
        if (((i & 11) ^ 2) != 0 || !composer.k()) {
            if (ComposerKt.M()) {
                ComposerKt.X(-2064323893, i, -1, "com.dornerio.tbapp.tb_super.ui.fragments.selectGoal.ComposableSingletons$ComponentsKt.lambda-1.<anonymous> (Components.kt:52)");
            }
            Modifier fillModifier = SizeKt.f(Modifier.b_4, 0.0f, 1, null);
            float verticalPadding = (float) 8;
            Modifier paddedModifier = PaddingKt.l(fillModifier, h_2.l((float) 12), h_2.l(verticalPadding), h_2.l((float) 12), h_2.l(verticalPadding));
            // Each group opened with A must be closed by a matching S; the nesting here has to
            // stay balanced.
            composer.A(-270267587);
            composer.A(-3687241);
            Object measurerValue = composer.C();
            Composer.Companion companion = Composer.a;
            // The measurer is created only on first composition and then reused, so layout state
            // survives recomposition.
            if (measurerValue == companion.a()) {
                measurerValue = new Measurer();
                composer.t(measurerValue);
            }
            composer.S();
            Measurer measurer = (Measurer) measurerValue;
            composer.A(-3687241);
            Object scopeValue = composer.C();
            // The scope is remembered in the same way so that references persist between passes.
            if (scopeValue == companion.a()) {
                scopeValue = new ConstraintLayoutScope();
                composer.t(scopeValue);
            }
            composer.S();
            ConstraintLayoutScope constraintLayoutScope = (ConstraintLayoutScope) scopeValue;
            composer.A(-3687241);
            Object stateValue = composer.C();
            if (stateValue == companion.a()) {
                // Remembered flag, starting false, that the measure policy uses to trigger
                // remeasuring.
                stateValue = c2_2.j(Boolean.FALSE, null, 2, null);
                composer.t(stateValue);
            }
            composer.S();
            // Returns the measure policy and the callback that the content calls when its helpers
            // change.
            Pair<d0_2, a_2<Unit>> policyAndCallback = j_2.g(257, constraintLayoutScope, (u0_2) stateValue, measurer, composer, 4544);
            d0_2 measurePolicy = policyAndCallback.a();
            a_2<Unit> onLayoutChanged = policyAndCallback.b();
            // The content lambda is remembered under a fixed key so it is not rebuilt on every
            // recomposition.
            v_2.a(m_2.c(paddedModifier, false, new GoalSemanticsContent(measurer), 1, null), (p_2) c_2.b(composer, -819894182, true, new GoalLayoutContent(constraintLayoutScope, 0, onLayoutChanged)), measurePolicy, composer, 48, 0);
            composer.S();
            if (ComposerKt.M()) {
                ComposerKt.W();
            }
        } else {
            composer.K();
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }
}
