package com.dornerio.tbapp.tb_super.welriRa.landing.postPurchase;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;

import d2.d0_2;
import d2.v_2;

import f0.c_2;
import f0.m_2;

import g0.e_2;

import g3.h_2;

import lz0.p_2;
import lz0.q_2;

import mz0.r_2;
import mz0.s_2;

import r0.e1_2;

import ui.SectionHeaderKt;

import z0.f_2;
import z0.n2_2;
import z0.o1_2;
import z0.o_2;

/**
 * List item: a column with a themed background, 32 dp top and 16 dp side padding, holding the
 * continue-preparation header.
 */
public final class WelriRaFeatureItemLambda extends s_2 implements q_2 {
    public static final WelriRaFeatureItemLambda INSTANCE = new WelriRaFeatureItemLambda();

    public WelriRaFeatureItemLambda() {
        super(3);
    }

    @Override
    public Object invoke(Object receiver, Object composer, Object changed) {
        invoke((e_2) receiver, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(e_2 $this$item, Composer composer, int changed) {
        r_2.j($this$item, "$this$item");
        if ((changed & 81) == 16 && composer.k()) {
            composer.K();
            return;
        }
        if (ComposerKt.M()) {
            ComposerKt.X(950241835, changed, -1, "com.dornerio.tbapp.tb_super.welriRa.landing.postPurchase.ComposableSingletons$WelriRaPostPurchaseScreenUIKt.lambda-3.<anonymous> (WelriRaPostPurchaseScreenUI.kt:164)");
        }
        Modifier.Companion companion = Modifier.Companion;
        Modifier background = BackgroundKt.d(companion, e1_2.a.a(composer, e1_2.b).n(), null, 2, null);
        float top = h_2.l(32);
        float horizontal = 16;
        // The bottom padding is left at 0; the mask 4 selects the default for that argument.
        Modifier padded = PaddingKt.m(background, h_2.l(horizontal), top, 0.0f, h_2.l(horizontal), 4, null);
        // Children are spaced 16 dp apart vertically.
        c_2.f_2 arrangement = c_2.a.o(h_2.l(horizontal));
        // Layout groups opened here are closed by the three S calls and the u call at the end, in
        // reverse order.
        composer.A(-483455358);
        d0_2 measurePolicy = m_2.a(arrangement, l1.b_2.a.k(), composer, 6);
        composer.A(-1323940314);
        int compositeKeyHash = z0.h_2.a(composer, 0);
        o_2 localMap = composer.r();
        ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
        lz0.a_2<ComposeUiNode> constructor = nodeCompanion.a();
        q_2<o1_2<ComposeUiNode>, Composer, Integer, Unit> materializeModifier = v_2.c(padded);
        // The node can only be emitted under the expected applier type; otherwise this reports an
        // error.
        if (!(composer.l() instanceof f_2)) {
            z0.h_2.c();
        }
        composer.H();
        // On first insertion the node is created; on later passes the existing node is reused.
        if (composer.g()) {
            composer.N(constructor);
        } else {
            composer.s();
        }
        Composer updater = n2_2.a(composer);
        n2_2.c(updater, measurePolicy, nodeCompanion.e());
        n2_2.c(updater, localMap, nodeCompanion.g());
        p_2 setCompositeKeyHash = nodeCompanion.b();
        // The key hash is written only when inserting or when it differs, to avoid redundant
        // updates.
        if (updater.g() || !r_2.e(updater.C(), compositeKeyHash)) {
            updater.t(compositeKeyHash);
            updater.B(compositeKeyHash, setCompositeKeyHash);
        }
        materializeModifier.invoke(o1_2.a(o1_2.b(composer)), composer, 0);
        composer.A(2058660585);
        f0.p_2 columnScope = f0.p_2.a;
        // Mask 10 leaves the colour and the last argument at their defaults.
        SectionHeaderKt.SectionHeaderWelriRa(companion, 0L, ComposableSingletons$WelriRaPostPurchaseScreenUIKt.INSTANCE.getLambda2(), null, composer, 390, 10);
        composer.S();
        composer.u();
        composer.S();
        composer.S();
        if (ComposerKt.M()) {
            ComposerKt.W();
        }
    }
}
