package com.dornerio.tbapp.mentorship.presentation.allTasks.introCoachMarksUI;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;

import components.AccessInfoUseCase;

import d2.d0_2;
import d2.v_2;

import f0.h_2;

import l1.b_2;

import lz0.a_2;
import lz0.p_2;
import lz0.q_2;

import mz0.r_2;
import mz0.s_2;

import r0.e1_2;

import z0.f_2;
import z0.n2_2;
import z0.o1_2;
import z0.o_2;

public final class IntroCoachMarksContent extends s_2 implements p_2 {
    public static final IntroCoachMarksContent instance = new IntroCoachMarksContent();

    public IntroCoachMarksContent() {
        super(2);
    }

    @Override
    public Object invoke(Object composer, Object num) {
        invoke((Composer) composer, ((Number) num).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        // Skip only when nothing changed and the composer allows skipping.
        if ((changed & 11) != 2 || !composer.k()) {
            // Trace start and end calls run only while tracing is on, and must stay paired.
            if (ComposerKt.M()) {
                ComposerKt.X(-614588006, changed, -1, "com.dornerio.tbapp.mentorship.presentation.allTasks.introCoachMarksUI.ComposableSingletons$MentorshipAllTasksIntroCoachMarksUIKt.lambda-1.<anonymous> (MentorshipAllTasksIntroCoachMarksUI.kt:78)");
            }
            Modifier modifier = BackgroundKt.d(SizeKt.f(Modifier.b_4, 0.0f, 1, null), e1_2.a.a(composer, e1_2.b).c(), null, 2, null);
            composer.A(733328855);
            d0_2 measurePolicy = h_2.h(b_2.a.o(), false, composer, 0);
            composer.A(-1323940314);
            int compositeKeyHash = z0.h_2.a(composer, 0);
            o_2 localMap = composer.r();
            ComposeUiNode.a_2 nodeCompanion = ComposeUiNode.N;
            a_2<ComposeUiNode> nodeFactory = nodeCompanion.a();
            q_2<o1_2<ComposeUiNode>, Composer, Integer, Unit> materializedContent = v_2.c(modifier);
            // The node has to be created by a composer whose applier is the expected type; any
            // other applier is rejected here.
            if (!(composer.l() instanceof f_2)) {
                z0.h_2.c();
            }
            // Start and end calls must stay paired: each A is closed by an S, and H by u, in
            // reverse order.
            composer.H();
            // While inserting, a new node is made from the factory; on recomposition the existing
            // node is reused.
            if (composer.g()) {
                composer.N(nodeFactory);
            } else {
                composer.s();
            }
            Composer updater = n2_2.a(composer);
            n2_2.c(updater, measurePolicy, nodeCompanion.e());
            n2_2.c(updater, localMap, nodeCompanion.g());
            p_2 setCompositeKeyHash = nodeCompanion.b();
            // Store the key hash when inserting or when it differs from the remembered one.
            if (updater.g() || !r_2.e(updater.C(), compositeKeyHash)) {
                updater.t(compositeKeyHash);
                updater.B(compositeKeyHash, setCompositeKeyHash);
            }
            // The modifier's content must run after the node is created or reused and its policy,
            // locals and key hash are set.
            materializedContent.invoke(o1_2.a(o1_2.b(composer)), composer, 0);
            composer.A(2058660585);
            BoxScopeInstance boxScopeInstance = BoxScopeInstance.a;
            // The value 3078 packs the "changed" flags for the arguments passed; it must match the
            // argument list if that list changes.
            AccessInfoUseCase.render(SizeKt.f(Modifier.b_4, 0.0f, 1, null), null, false, NoOpBooleanLambda.instance, composer, 3078, 6);
            composer.S();
            composer.u();
            composer.S();
            composer.S();
            if (ComposerKt.M()) {
                ComposerKt.W();
            }
        } else {
            composer.K();
        }
    }
}
