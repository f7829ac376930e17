package com.dornerio.tbapp.tb_super.welriRa.components;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;

import d2.d0_2;
import d2.v_2;

import f0.g1_2;
import f0.h_2;
import f0.o_2;

import lz0.p_2;
import lz0.q_2;

import mz0.r_2;
import mz0.s_2;

import app.welrira.components.WelriRaSpecialFeatures;
import app.welrira.components.WelriRaSpecialFeaturesViewKt;

import r0.e1_2;

import theme.ColorsKt;

import z0.f_2;
import z0.n2_2;
import z0.o1_2;

/**
 * Preview lambda that stacks the special features view over a gradient box.
 */
public final class ComposableSingletons$WelriRaSpecialFeaturesViewKt$c extends s_2<Unit> implements q_2<o_2, Composer, Integer, Unit> {
    public static final ComposableSingletons$WelriRaSpecialFeaturesViewKt$c INSTANCE = new ComposableSingletons$WelriRaSpecialFeaturesViewKt$c();

    public ComposableSingletons$WelriRaSpecialFeaturesViewKt$c() {
        super(3);
    }

    @Override
    public Unit invoke(o_2 columnScope, Composer composer, Integer num) {
        invoke(columnScope, composer, num.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(o_2 PreviewBaseThemeWithColumn, Composer composer, int changed) {
        r_2.j(PreviewBaseThemeWithColumn, "$this$PreviewBaseThemeWithColumn");
        if ((changed & 81) == 16 && composer.k()) {
            composer.K();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-436126967, changed, -1, "com.dornerio.tbapp.tb_super.welriRa.components.ComposableSingletons$WelriRaSpecialFeaturesViewKt.lambda-3.<anonymous> (WelriRaSpecialFeaturesView.kt:293)");
        }
        Modifier.Companion modifierCompanion = Modifier.Companion;
        // The solid background is applied first and the gradient brush is painted over it; the
        // height wraps the content.
        Modifier modifier = BackgroundKt.b(BackgroundKt.d(SizeKt.z(SizeKt.h(modifierCompanion, 0.0f, 1, null), null, false, 3, null), ColorsKt.getSpecialFeaturesBackground(), null, 2, null), new ComposableSingletons$WelriRaSpecialFeaturesViewKt$c$a(), null, 0.0f, 6, null);
        // Inlined Box layout.
        composer.A(733328855);
        l1.b_2.a_2 alignment = l1.b_2.a;
        d0_2 measurePolicy = h_2.h(alignment.o(), false, composer, 0);
        composer.A(-1323940314);
        int compositeKeyHash = z0.h_2.a(composer, 0);
        z0.o_2 currentCompositionLocalMap = composer.r();
        ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
        lz0.a_2<ComposeUiNode> constructor = nodeCompanion.a();
        q_2<o1_2<ComposeUiNode>, Composer, Integer, Unit> materializerOf = v_2.c(modifier);
        if (!(composer.l() instanceof f_2)) {
            z0.h_2.c();
        }
        composer.H();
        // Creates the layout node on first composition and reuses the existing one afterwards.
        if (composer.g()) {
            composer.N(constructor);
        } else {
            composer.s();
        }
        Composer updater = n2_2.a(composer);
        n2_2.c(updater, measurePolicy, nodeCompanion.e());
        n2_2.c(updater, currentCompositionLocalMap, nodeCompanion.g());
        p_2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = nodeCompanion.b();
        // The composite key hash is rewritten only on insert or when it differs.
        if (updater.g() || !r_2.e(updater.C(), compositeKeyHash)) {
            updater.t(compositeKeyHash);
            updater.B(compositeKeyHash, setCompositeKeyHash);
        }
        materializerOf.invoke(o1_2.a(o1_2.b(composer)), composer, 0);
        composer.A(2058660585);
        // A 60dp full-width strip in the theme colour is aligned to the box, drawn before the
        // features view so the view sits on top.
        g1_2.a(BoxScopeInstance.INSTANCE.align(BackgroundKt.d(SizeKt.i(SizeKt.h(modifierCompanion, 0.0f, 1, null), g3.h_2.l(60)), e1_2.a.a(composer, e1_2.b).n(), null, 2, null), alignment.b()), composer, 0);
        // Sample features with empty image fields; the label argument is the literal text "null",
        // not a null value.
        WelriRaSpecialFeaturesViewKt.WelriRaSpecialFeaturesView(PaddingKt.i(modifierCompanion, g3.h_2.l(16)), kotlin.collections.CollectionsKt.listOf(new WelriRaSpecialFeatures[]{new WelriRaSpecialFeatures("Mains Answer Writing", "Get individual evaluation of Mains Answer Writing Subjective Questions.", "", ""), new WelriRaSpecialFeatures("UPSC Expert Guidance QnA", "Get On-Demand mentoring for personalised preparation and doubt resolution.", "", ""), new WelriRaSpecialFeatures("Expert Cheatsheet", "Get Teacher-curated Exam Cheatsheet for quick and efficient preparation.", "", "")}), kotlin.collections.CollectionsKt.listOf(new String[]{"20 Sectional Tests", "20 Prelims Full Tests", "200 Sectional Tests", "200 Prelims Full Tests"}), "null", composer, 3462, 0);
        composer.S();
        composer.u();
        composer.S();
        composer.S();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
