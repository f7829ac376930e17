package com.dornerio.tbapp.address.presentation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;

import d2.d0_2;
import d2.v_2;

import f0.a1_2;
import f0.c_2;
import f0.d1_2;

import l1.b_2;

import lz0.a_2;
import lz0.p_2;
import lz0.q_2;

import mz0.r_2;
import mz0.s_2;

import n2.u_2;

import r0.d3_2;
import r0.e1_2;

import app.ui.theme.ColorPalette;
import app.ui.theme.TypographyKt;

import z0.f_2;
import z0.h_2;
import z0.n2_2;
import z0.o1_2;
import z0.o_2;

/* compiled from: AddressDetailsScreen.kt */
public final class AreaLabelContent extends s_2 implements p_2 {
    /**
     * Stateless singleton that draws the area and street label followed by a required-field mark.
     */
    public static final AreaLabelContent INSTANCE = new AreaLabelContent();

    public AreaLabelContent() {
        super(2);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        // Mask 11 keeps the composer flag bits; the row is emitted unless the masked value is
        // exactly 2 and composer.k() holds.
        if ((changed & 11) != 2 || !composer.k()) {
            if (ComposerKt.M()) {
                ComposerKt.X(-648721614, changed, -1, "com.dornerio.tbapp.address.presentation.ComposableSingletons$AddressDetailsScreenKt.lambda-6.<anonymous> (AddressDetailsScreen.kt:612)");
            }
            // Groups opened with A are closed by the S, u, S and S calls at the end; keep the two
            // sides matched when editing.
            composer.A(693286680);
            Modifier.Companion companion = Modifier.b_4;
            d0_2 measurePolicy = a1_2.a(c_2.a.g(), b_2.a.l(), composer, 0);
            composer.A(-1323940314);
            int keyHash = h_2.a(composer, 0);
            o_2 localMap = composer.r();
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.N;
            a_2<ComposeUiNode> nodeFactory = nodeCompanion.a();
            q_2<o1_2<ComposeUiNode>, Composer, Integer, Unit> materializer = v_2.c(companion);
            // The parent applier must be an f_2; otherwise h_2.c() runs before the node is
            // inserted.
            if (!(composer.l() instanceof f_2)) {
                h_2.c();
            }
            composer.H();
            // A new node is built only on the composer.g() path; otherwise the existing node is
            // reused.
            if (composer.g()) {
                composer.N(nodeFactory);
            } else {
                composer.s();
            }
            Composer nodeComposer = n2_2.a(composer);
            n2_2.c(nodeComposer, measurePolicy, nodeCompanion.e());
            n2_2.c(nodeComposer, localMap, nodeCompanion.g());
            p_2 setKeyHash = nodeCompanion.b();
            // The key hash is set only on the composer.g() path or when the stored value differs.
            if (nodeComposer.g() || !r_2.e(nodeComposer.C(), Integer.valueOf(keyHash))) {
                nodeComposer.t(Integer.valueOf(keyHash));
                nodeComposer.B(Integer.valueOf(keyHash), setKeyHash);
            }
            materializer.invoke(o1_2.a(o1_2.b(composer)), composer, 0);
            composer.A(2058660585);
            d1_2 layoutScope = d1_2.a;
            u_2 titleLarge = TypographyKt.getTitleLarge();
            e1_2 materialTheme = e1_2.a;
            u_2 labelStyle = titleLarge;
            int themeKey = e1_2.b;
            int textChanged = 6;
            int textDefaults = 65530;
            // The trailing space separates the label from the mark.
            d3_2.b("Area, Street, Sector, Village ", null, ColorPalette.swatch200(materialTheme.a(composer, themeKey)), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, composer, 6, 0, 65530);
            u_2 headlineLarge = TypographyKt.getHeadlineLarge();
            String mark = "*";
            u_2 markStyle = headlineLarge;
            // The mark takes the headline style and a theme colour distinct from the label's.
            d3_2.b(mark, null, materialTheme.a(composer, themeKey).d(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, markStyle, composer, textChanged, 0, textDefaults);
            // Closes the groups in the reverse of the order they were opened.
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
