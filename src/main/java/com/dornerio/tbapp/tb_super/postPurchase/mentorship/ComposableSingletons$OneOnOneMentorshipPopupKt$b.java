/*
 * Renders a full-size column holding one MentorInfo call with a fixed name string, two zero
 * arguments and the no-op Boolean callback. The body runs only when the bit test on changed, or
 * k(), allows it; otherwise K() is called instead. INSTANCE is the object the holder wraps into
 * lambda2 with the key 490315532, the same key this file passes to X.
 */
package com.dornerio.tbapp.tb_super.postPurchase.mentorship;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import app.mentorship.ui2.OneOnOneMentorshipPopupKt;

import kotlin.Unit;

import d2.d0_2;
import d2.v_2;

import f0.c_2;
import f0.m_2;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import z0.f_2;
import z0.h_2;
import z0.n2_2;
import z0.o1_2;
import z0.o_2;
import kotlin.jvm.functions.Function0;

public final class ComposableSingletons$OneOnOneMentorshipPopupKt$b extends Lambda implements Function2 {
    public static final ComposableSingletons$OneOnOneMentorshipPopupKt$b INSTANCE = new ComposableSingletons$OneOnOneMentorshipPopupKt$b();

    public ComposableSingletons$OneOnOneMentorshipPopupKt$b() {
        super(2);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        // The body is skipped only when (changed & 11) equals 2 and k() is true: changed=0 gives
        // 0^2=2, so it runs; changed=2 gives 2^2=0, so k() decides; changed=3 gives 3^2=1, so it
        // runs.
        if (((changed & 11) ^ 2) != 0 || !composer.k()) {
            if (ComposerKt.M()) {
                ComposerKt.X(490315532, changed, -1, "com.dornerio.tbapp.tb_super.postPurchase.mentorship.ComposableSingletons$OneOnOneMentorshipPopupKt.lambda-2.<anonymous> (OneOnOneMentorshipPopup.kt:369)");
            }
            // SizeKt.f gets the companion modifier with 0.0f, 1 and null, and the result feeds
            // v_2.c for the column's content.
            Modifier modifier = SizeKt.f(Modifier.Companion, 0.0f, 1, (Object) null);
            c_2.m_2 verticalArrangement = c_2.a.a();
            composer.A(-483455358);
            // This column's policy passes 6 as the last argument, where the instruction list
            // passes 0.
            d0_2 measurePolicy = m_2.a(verticalArrangement, l1.b_2.a.k(), composer, 6);
            composer.A(-1323940314);
            int keyHash = h_2.a(composer, 0);
            o_2 locals = composer.r();
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0<ComposeUiNode> factory = node.a();
            Function3<o1_2<ComposeUiNode>, Composer, Integer, Unit> content = v_2.c(modifier);
            if (!(composer.l() instanceof f_2)) {
                h_2.c();
            }
            composer.H();
            if (composer.g()) {
                composer.N(factory);
            } else {
                composer.s();
            }
            Composer updater = n2_2.a(composer);
            n2_2.c(updater, measurePolicy, node.e());
            n2_2.c(updater, locals, node.g());
            Function2 setKeyHash = node.b();
            // Same hash rule as the instruction list: t and B run only when g() is true or C()
            // differs from keyHash.
            if (updater.g() || !Intrinsics.areEqual(updater.C(), Integer.valueOf(keyHash))) {
                updater.t(Integer.valueOf(keyHash));
                updater.B(Integer.valueOf(keyHash), setKeyHash);
            }
            content.invoke(o1_2.a(o1_2.b(composer)), composer, 0);
            composer.A(2058660585);
            f0.p_2 columnScope = f0.p_2.a;
            // 3510 is the final int passed with the composer, and the callback ignores every
            // Boolean it receives.
            OneOnOneMentorshipPopupKt.MentorInfo("Jordan Ellis", 0, 0, ComposableSingletons$OneOnOneMentorshipPopupKt$b$a.INSTANCE, composer, 3510);
            // S, u, S, S close this column's three A calls and its H, in reverse order.
            composer.S();
            composer.u();
            composer.S();
            composer.S();
            if (ComposerKt.M()) {
                ComposerKt.W();
            }
        } else {
            // Reached only when (changed & 11) is 2 and k() returns true.
            composer.K();
        }
    }
}
