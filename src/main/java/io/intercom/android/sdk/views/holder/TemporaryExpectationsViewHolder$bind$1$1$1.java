/*
 * A composable lambda taking a Composer and an int. It builds one node whose modifier comes from
 * PaddingKt.k, and inside it calls TemporaryExpectationsComponent with the text of the captured
 * part's first block. The parent lambda creates it with the Part and wraps it with c_2.b under key
 * -321971508, the same number this method passes to ComposerKt.X.
 */
package io.intercom.android.sdk.views.holder;

import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;

import d2.d0_2;
import d2.v_2;

import g2.d2_2;
import g2.k0_2;

import g3.e_2;
import g3.h_2;
import g3.r_2;

import io.intercom.android.sdk.blocks.lib.models.Block;
import io.intercom.android.sdk.m5.components.TemporaryExpectationsComponentKt;
import io.intercom.android.sdk.models.Part;

import l1.b_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Lambda;

import z0.f_2;
import z0.n2_2;
import z0.o1_2;

final class TemporaryExpectationsViewHolder$bind$1$1$1 extends Lambda implements Function2 {

    public final Part $part;

    @Override
    public Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int index) {
        // When the int argument masked with 11 equals 2 and composer.k() is true, composer.K() is
        // called and nothing else is emitted.
        if ((index & 11) == 2 && composer.k()) {
            composer.K();
            return;
        }
        if (ComposerKt.M()) {
            ComposerKt.X(-321971508, index, -1, "io.intercom.android.sdk.views.holder.TemporaryExpectationsViewHolder.bind.<anonymous>.<anonymous>.<anonymous> (TemporaryExpectationsViewHolder.kt:23)");
        }
        // This modifier goes only to v_2.b below, so it shapes the single node built in this
        // method.
        Modifier $this$testTag$iv = PaddingKt.k(Modifier.b_4, h_2.l(16), 0.0f, 2, null);
        Part part = this.$part;
        composer.A(733328855);
        d0_2 measurePolicy = f0.h_2.h(b_2.a.o(), false, composer, 0);
        composer.A(-1323940314);
        e_2 density = (e_2) composer.z(k0_2.e());
        r_2 it = (r_2) composer.z(k0_2.k());
        d2_2 it2 = (d2_2) composer.z(k0_2.o());
        Function0 factory$iv$iv = ComposeUiNode.N.a();
        Function3 materializerOf = v_2.b($this$testTag$iv);
        if (!(composer.l() instanceof f_2)) {
            z0.h_2.c();
        }
        composer.H();
        if (composer.g()) {
            composer.N(factory$iv$iv);
        } else {
            composer.s();
        }
        composer.I();
        Composer $this$run = n2_2.a(composer);
        // The measure policy and the three values read from the composer through k0_2 keys are
        // each stored against a ComposeUiNode.N entry, in this order.
        n2_2.c($this$run, measurePolicy, ComposeUiNode.N.e());
        n2_2.c($this$run, density, ComposeUiNode.N.c());
        n2_2.c($this$run, it, ComposeUiNode.N.d());
        n2_2.c($this$run, it2, ComposeUiNode.N.h());
        composer.c();
        materializerOf.invoke(o1_2.a(o1_2.b(composer)), composer, 0);
        composer.A(2058660585);
        BoxScopeInstance $this$ChatTooltipPreview_u24lambda_u2d1_u24lambda_u2d0 = BoxScopeInstance.a;
        // Needs the part to have at least one block: only the first block's text is shown, and an
        // empty list makes get(0) throw.
        String text = ((Block) part.getBlocks().get(0)).getText();
        TemporaryExpectationsComponentKt.TemporaryExpectationsComponent(text, null, composer, 0, 2);
        // The three composer.A calls above are matched in count by the three composer.S calls from
        // here on.
        composer.S();
        composer.u();
        composer.S();
        composer.S();
        if (ComposerKt.M()) {
            ComposerKt.W();
        }
    }

    public TemporaryExpectationsViewHolder$bind$1$1$1(Part part) {
        super(2);
        this.$part = part;
    }
}
