package com.dornerio.tbapp.mentorship.presentation.knowYourMentor;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;

import d2.d0_2;
import d2.v_2;

import f0.h_2;

import mentorship.knowyourmentor.MentorshipKnowMentorLoadingUi;

import lz0.p_2;
import lz0.q_2;

import mz0.r_2;
import mz0.s_2;

import r0.e1_2;

import z0.f_2;
import z0.n2_2;
import z0.o1_2;
import z0.o_2;

/* compiled from: MentorshipKnowMentorLoadingUI.kt */
public final class MentorshipLoadingLambda7 extends s_2 implements p_2 {
    public static final MentorshipLoadingLambda7 INSTANCE = new MentorshipLoadingLambda7();

    @Override
    public Object invoke(Object composer, Object num) {
        invoke((Composer) composer, ((Number) num).intValue());
        return Unit.INSTANCE;
    }

    /**
     * Lays out a full-size box with a themed background and places the mentor loading UI inside
     * it.
     */
    public final void invoke(Composer composer, int i) {
        // The else branch is taken only when (i & 11) == 2 and the composer check passes.
        if ((i & 11) != 2 || !composer.k()) {
            if (ComposerKt.M()) {
                ComposerKt.X(1470693905, i, -1, "com.dornerio.tbapp.mentorship.presentation.knowYourMentor.ComposableSingletons$MentorshipKnowMentorLoadingUIKt.lambda-7.<anonymous> (MentorshipKnowMentorLoadingUI.kt:119)");
            }
            Modifier.Companion companion = Modifier.Companion;
            Modifier modifier = BackgroundKt.d(SizeKt.f(companion, 0.0F, 1, null), e1_2.a.a(composer, e1_2.b).c(), null, 2, null);
            // Three composer.A calls are opened here and closed by three composer.S calls plus one
            // composer.u; keep the counts matched when adding or removing steps.
            composer.A(733328855);
            d0_2 measurePolicy = h_2.h(l1.b_2.a.o(), false, composer, 0);
            composer.A(-1323940314);
            int keyHash = z0.h_2.a(composer, 0);
            o_2 localMap = composer.r();
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            lz0.a_2<ComposeUiNode> nodeFactory = nodeCompanion.a();
            q_2<o1_2<ComposeUiNode>, Composer, Integer, Unit> content = v_2.c(modifier);
            // The node applier must be an f_2, otherwise z0.h_2.c() is called before the node is
            // built.
            if (!(composer.l() instanceof f_2)) {
                z0.h_2.c();
            }
            composer.H();
            // The node is created from nodeFactory on one path and reused through composer.s() on
            // the other, never both.
            if (composer.g()) {
                composer.N(nodeFactory);
            } else {
                composer.s();
            }
            Composer updater = n2_2.a(composer);
            n2_2.c(updater, measurePolicy, nodeCompanion.e());
            n2_2.c(updater, localMap, nodeCompanion.g());
            p_2 keyHashSetter = nodeCompanion.b();
            // The key hash is written only on the first path or when the stored value differs. For
            // example, a stored 5 and a keyHash of 5 skip the write.
            if (updater.g() || !r_2.e(updater.C(), Integer.valueOf(keyHash))) {
                updater.t(Integer.valueOf(keyHash));
                updater.B(Integer.valueOf(keyHash), keyHashSetter);
            }
            // Content is invoked with 0 as its flags argument.
            content.invoke(o1_2.a(o1_2.b(composer)), composer, Integer.valueOf((int) 0));
            composer.A(2058660585);
            // The loading UI fills its parent via SizeKt.f and receives the fixed flags value 54.
            MentorshipKnowMentorLoadingUi.mentorshipKnowMentorLoadingUi(BoxScopeInstance.INSTANCE, SizeKt.f(companion, 0.0F, 1, null), composer, 54);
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

    public MentorshipLoadingLambda7() {
        super(2);
    }
}
