package com.dornerio.tbapp.select.velviRa.skillBottomCurtain;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;

import d2.d0_2;
import d2.v_2;

import f0.c_2;
import f0.m_2;

import g3.h_2;

import lz0.p_2;
import lz0.q_2;

import mz0.r_2;
import mz0.s_2;

import app.cydefen.SkillMiniBottomCurtainCardKt;

import z0.f_2;
import z0.n2_2;
import z0.o1_2;
import z0.o_2;

/**
 * Composable body of the sheet: a full-width column with white background and 4dp rounded top
 * corners holding the coupon card.
 */
public final class ContentLambda extends s_2<Unit> implements p_2<Composer, Integer, Unit> {
    public final SkillMiniBottomCurtainBottomSheet sheet;

    public ContentLambda(SkillMiniBottomCurtainBottomSheet skillMiniBottomCurtainBottomSheet) {
        super(2);
        this.sheet = skillMiniBottomCurtainBottomSheet;
    }

    @Override
    public Unit invoke(Composer composer, Integer num) {
        invoke(composer, num.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        if (((changed & 11) == 2 && composer.k()) ? false : true) {
            if (ComposerKt.M()) {
                ComposerKt.X(1797594451, changed, -1, "com.dornerio.tbapp.select.velviRa.skillBottomCurtain.SkillMiniBottomCurtainBottomSheet.onCreateView.<anonymous>.<anonymous>.<anonymous> (SkillMiniBottomCurtainBottomSheet.kt:68)");
            }
            // Observes coupon data as state, so the card appears once the fetch started in
            // onCreateView delivers a value.
            final String couponData = (String) h1.a_2.a(this.sheet.getViewModel().getCouponData(), composer, 8).getValue();
            Modifier.Companion companion = Modifier.b_4;
            float radius = 4;
            // Full width, wrapped height, rounded top corners
            Modifier background = BackgroundKt.c(SizeKt.z(SizeKt.h(companion, 0.0f, 1, null), null, false, 3, null), Color.b.g(), n0.h_2.h(h_2.l(radius), h_2.l(radius), 0.0f, 0.0f, 12, null));
            final SkillMiniBottomCurtainBottomSheet skillMiniBottomCurtainBottomSheet = this.sheet;
            composer.A(-483455358);
            d0_2 measurePolicy = m_2.a(c_2.a.h(), l1.b_2.a.k(), composer, 0);
            composer.A(-1323940314);
            int compositeKeyHash = z0.h_2.a(composer, 0);
            o_2 localMap = composer.r();
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.N;
            lz0.a_2<ComposeUiNode> constructor = nodeCompanion.a();
            q_2<o1_2<ComposeUiNode>, Composer, Integer, Unit> skippableContent = v_2.c(background);
            // The column must be emitted inside a compatible applier; otherwise the runtime raises
            // its invalid-applier error.
            if (!(composer.l() instanceof f_2)) {
                z0.h_2.c();
            }
            composer.H();
            // Inserts a new layout node on first composition and reuses the existing one on
            // recomposition.
            if (composer.g()) {
                composer.N(constructor);
            } else {
                composer.s();
            }
            Composer updater = n2_2.a(composer);
            n2_2.c(updater, measurePolicy, nodeCompanion.e());
            n2_2.c(updater, localMap, nodeCompanion.g());
            p_2 setKeyHash = nodeCompanion.b();
            // The key hash is written only on insert or when it has changed, avoiding a redundant
            // node update.
            if (updater.g() || !r_2.e(updater.C(), Integer.valueOf(compositeKeyHash))) {
                updater.t(Integer.valueOf(compositeKeyHash));
                updater.B(Integer.valueOf(compositeKeyHash), setKeyHash);
            }
            skippableContent.invoke(o1_2.a(o1_2.b(composer)), composer, 0);
            composer.A(2058660585);
            f0.p_2 columnScope = f0.p_2.a;
            composer.A(1113018805);
            // Nothing is drawn inside the column while coupon data is null.
            if (couponData != null) {
                SkillMiniBottomCurtainCardKt.SkillMiniBottomCurtainCard(companion, skillMiniBottomCurtainBottomSheet.getProductName(), couponData, skillMiniBottomCurtainBottomSheet.getCouponDesc(), com.dornerio.tbapp.resource_module.R.drawable.skill_bottom_curtain_background, skillMiniBottomCurtainBottomSheet.getVelviRaViewModel(), new ClearAndDismissAction(skillMiniBottomCurtainBottomSheet), composer, 262150, 0);
            }
            // These end calls must mirror the start groups opened above in reverse order; an
            // unmatched pair corrupts the slot table.
            composer.S();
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
