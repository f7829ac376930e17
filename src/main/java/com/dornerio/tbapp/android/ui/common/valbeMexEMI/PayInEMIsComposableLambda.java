package com.dornerio.tbapp.android.ui.common.valbeMexEMI;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;

import com.dornerio.tbapp.models.velviRa.EMIPaymentStructure;
import com.dornerio.tbapp.models.velviRa.Emi;
import com.dornerio.tbapp.models.tb_super.goalpage.PayWithEMIComponentUIModel;

import d2.d0_2;
import d2.v_2;

import emi.ui2.PayInEmisComponentUiKt;

import f0.c_2;
import f0.m_2;

import g3.h_2;

import kotlin.collections.CollectionsKt;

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

/**
 * Preview body that lays out a full-width padded column holding the EMI component and two EMI
 * strips filled with sample values.
 */
public final class PayInEMIsComposableLambda extends s_2 implements p_2 {
    public static final PayInEMIsComposableLambda INSTANCE = new PayInEMIsComposableLambda();

    public PayInEMIsComposableLambda() {
        super(2);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        // When the changed bits masked with 11 equal 2 and composer.k() is true, the whole body is
        // skipped and composer.K() runs instead.
        if ((changed & 11) != 2 || !composer.k()) {
            if (ComposerKt.M()) {
                // This key must stay equal to the one registered in PayInEMIsComposables, or the
                // trace will not match the stored lambda.
                ComposerKt.X(-1894072445, changed, -1, "com.dornerio.tbapp.android.ui.common.valbeMexEMI.ComposableSingletons$PayInEMIsComponentUIKt.lambda-1.<anonymous> (PayInEMIsComponentUI.kt:229)");
            }
            Modifier.Companion companion = Modifier.Companion;
            Modifier background = BackgroundKt.d(SizeKt.h(companion, 0.0f, 1, null), e1_2.a.a(composer, e1_2.b).n(), null, 2, null);
            c_2 arrangement = c_2.a;
            // The same 16 is used for the outer padding and the vertical gap between children.
            float spacing = 16;
            Modifier padded = PaddingKt.i(background, h_2.l(spacing));
            float spacingDp = h_2.l(spacing);
            l1.b_2.a_2 alignment = l1.b_2.a;
            c_2.m_2 verticalArrangement = arrangement.q(spacingDp, alignment.l());
            // Every group opened with A here must be closed by the S and u calls at the end in
            // reverse order; adding or removing one unbalances the composer.
            composer.A(-483455358);
            d0_2 measurePolicy = m_2.a(verticalArrangement, alignment.k(), composer, 6);
            composer.A(-1323940314);
            int compositeKeyHash = z0.h_2.a(composer, 0);
            o_2 localMap = composer.r();
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            a_2<ComposeUiNode> nodeFactory = nodeCompanion.a();
            q_2<o1_2<ComposeUiNode>, Composer, Integer, Unit> content = v_2.c(padded);
            if (!(composer.l() instanceof f_2)) {
                z0.h_2.c();
            }
            composer.H();
            // A new node is created only while inserting; otherwise the existing node is reused.
            if (composer.g()) {
                composer.N(nodeFactory);
            } else {
                composer.s();
            }
            Composer updater = n2_2.a(composer);
            n2_2.c(updater, measurePolicy, nodeCompanion.e());
            n2_2.c(updater, localMap, nodeCompanion.g());
            p_2 setKeyHash = nodeCompanion.b();
            // The key hash is rewritten only on insert or when the stored value differs, so
            // unchanged recompositions skip the write.
            if (updater.g() || !r_2.e(updater.C(), Integer.valueOf(compositeKeyHash))) {
                updater.t(Integer.valueOf(compositeKeyHash));
                updater.B(Integer.valueOf(compositeKeyHash), setKeyHash);
            }
            content.invoke(o1_2.a(o1_2.b(composer)), composer, 0);
            composer.A(2058660585);
            f0.p_2 columnScope = f0.p_2.a;
            // Sample data shown in the preview
            Emi emi = new Emi("1", 30, 2, 2, 2000, "enach", 0, CollectionsKt.listOf(new EMIPaymentStructure(1000, 1000, 30, 10, null, null, 1, false, 176, null)), 20, false, null, 1088, null);
            PayWithEMIComponentUIModel payWithEMIComponentUIModel = new PayWithEMIComponentUIModel("No Cost EMI", "Don‘t want to pay the full amount? You can pay in instalments at 0% Interest!", "2rf3g0m3", "SSC", null, emi, "", "", "6 Months", null, null, 1552, null);
            PayInEMIsStringLambda payInEMIsStringLambda = PayInEMIsStringLambda.INSTANCE;
            PayInEMIsNoOpLambdaTwo payInEMIsNoOpLambdaTwo = PayInEMIsNoOpLambdaTwo.INSTANCE;
            PayInEmisComponentUiKt.payInEmisComponentUi(companion, payWithEMIComponentUIModel, payInEMIsStringLambda, composer, 454);
            // First strip gets every field set, including 3 and "1,000"; the second passes nulls
            // and false to show the empty state.
            PayInEmisComponentUiKt.payInEmisStrip(SizeKt.h(companion, 0.0f, 1, null), true, "No Cost EMI", true, 3, "1,000", true, PayInEMIsNoOpLambda.INSTANCE, composer, 14380470);
            PayInEmisComponentUiKt.payInEmisStrip(companion, false, null, false, 0, null, false, payInEMIsNoOpLambdaTwo, composer, 14380470);
            // Closes the groups opened above; u sits between the first and second S.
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
