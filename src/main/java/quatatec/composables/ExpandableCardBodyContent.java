package quatatec.composables;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.text.font.FontWeight;

import b0.z_2;

import kotlin.Unit;

import d2.d0_2;
import d2.v_2;

import f0.a1_2;
import f0.d1_2;

import g3.t_2;

import java.util.List;

import lz0.p_2;
import lz0.q_2;

import mz0.r_2;
import mz0.s_2;

import q1.u_2;

import r0.d3_2;
import r0.e1_2;

import app.ui.theme.TypographyKt;

import ui.components.BackgroundsKt;

import z0.f_2;
import z0.h_2;
import z0.n2_2;
import z0.o1_2;
import z0.o_2;
import z0.u0_2;

/**
 * Body of the expandable card. A clickable header row shows a rocket icon, the title and a chevron
 * that points up while expanded.
 */
public final class ExpandableCardBodyContent extends s_2 implements p_2 {
    public final List<Color> $darkGradient;
    public final List<Color> $lightGradient;
    public final u0_2<Boolean> $expandedState$delegate;

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        invoke((Composer) composerArg, ((Number) changedArg).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        if ((changed & 0xb) == 2 && composer.k()) {
            composer.K();
        } else {
            if (ComposerKt.M()) {
                ComposerKt.X(1141050606, changed, -1,
                        "com.dornerio.tbapp.base_tb_super.quataTec.composables.ZalteTiaPitch.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ZalteTiaIntroPitch.kt:162)");
            }
            Modifier.Companion companion = Modifier.b_4;
            // A horizontal gradient is used here, in contrast to the vertical one behind the
            // pitch.
            Modifier gradientBackground = BackgroundKt.b(companion,
                    u_2.a_2.m(u_2.b, BackgroundsKt.isDarkTheme(composer, 0) ? $darkGradient : $lightGradient, 0.0F, 0.0F, 0,
                            14, null), null, 0.0F, 6, null);
            u0_2<Boolean> expandedState = $expandedState$delegate;
            composer.A(693286680);
            f0.c_2 arrangement = f0.c_2.a;
            f0.c_2.e_2 start = arrangement.g();
            l1.b_2.a_2 alignment = l1.b_2.a;
            d0_2 rowPolicy = a1_2.a(start, alignment.l(), composer, 0);
            composer.A(-1323940314);
            int rowKeyHash = h_2.a(composer, 0);
            o_2 rowLocals = composer.r();
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.N;
            lz0.a_2<ComposeUiNode> rowFactory = nodeCompanion.a();
            q_2<o1_2<ComposeUiNode>, Composer, Integer, Unit> rowContent = v_2.c(gradientBackground);
            if (!(composer.l() instanceof f_2)) {
                h_2.c();
            }
            composer.H();
            if (composer.g()) {
                composer.N(rowFactory);
            } else {
                composer.s();
            }
            Composer rowUpdater = n2_2.a(composer);
            n2_2.c(rowUpdater, rowPolicy, nodeCompanion.e());
            n2_2.c(rowUpdater, rowLocals, nodeCompanion.g());
            p_2 rowSetKeyHash = nodeCompanion.b();
            if (rowUpdater.g() || !r_2.e(rowUpdater.C(), rowKeyHash)) {
                rowUpdater.t(rowKeyHash);
                rowUpdater.B(rowKeyHash, rowSetKeyHash);
            }
            rowContent.invoke(o1_2.a(o1_2.b(composer)), composer, 0);
            composer.A(2058660585);
            d1_2 rowScope = d1_2.a;
            // Remembered click handler, recreated only when the state object changes
            composer.A(1157296644);
            boolean stateChanged = composer.T(expandedState);
            Object onClick = composer.C();
            // The handler is rebuilt when the state object itself differs or the slot is still
            // empty. Toggling the value does not change the object, so the same handler stays.
            if (stateChanged || onClick == Composer.a.a()) {
                onClick = new ToggleExpandedAction(expandedState);
                composer.t(onClick);
            }
            composer.S();
            // The whole row is clickable, fills the width, and has 20 dp padding inside the click
            // area.
            Modifier clickableRow = PaddingKt.i(SizeKt.h(ClickableKt.e(companion, false, null, null, (lz0.a_2) onClick, 7,
                    null), 0.0F, 1, null), g3.h_2.l(20));
            composer.A(693286680);
            d0_2 headerRowPolicy = a1_2.a(arrangement.g(), alignment.l(), composer, 0);
            composer.A(-1323940314);
            int headerRowKeyHash = h_2.a(composer, 0);
            o_2 headerRowLocals = composer.r();
            lz0.a_2<ComposeUiNode> headerRowFactory = nodeCompanion.a();
            q_2<o1_2<ComposeUiNode>, Composer, Integer, Unit> headerRowContent = v_2.c(clickableRow);
            if (!(composer.l() instanceof f_2)) {
                h_2.c();
            }
            composer.H();
            if (composer.g()) {
                composer.N(headerRowFactory);
            } else {
                composer.s();
            }
            Composer headerRowUpdater = n2_2.a(composer);
            n2_2.c(headerRowUpdater, headerRowPolicy, nodeCompanion.e());
            n2_2.c(headerRowUpdater, headerRowLocals, nodeCompanion.g());
            p_2 headerRowSetKeyHash = nodeCompanion.b();
            if (headerRowUpdater.g() || !r_2.e(headerRowUpdater.C(), headerRowKeyHash)) {
                headerRowUpdater.t(headerRowKeyHash);
                headerRowUpdater.B(headerRowKeyHash, headerRowSetKeyHash);
            }
            headerRowContent.invoke(o1_2.a(o1_2.b(composer)), composer, 0);
            composer.A(2058660585);
            Painter rocket = PainterResources_androidKt.d(com.dornerio.tbapp.resource_module.R.drawable.ic_rocket, composer,
                    0);
            float iconSize = 24;
            z_2.a(rocket, "", SizeKt.i(SizeKt.v(companion, g3.h_2.l(iconSize)), g3.h_2.l(iconSize)), null,
                    d2.e_2.a.e(), 0.0F, null, composer, 25016, 104);
            long titleSize = t_2.g(14);
            n2.u_2 titleStyle = TypographyKt.getPitchTextStyle();
            Modifier titlePadding = PaddingKt.m(companion, g3.h_2.l(14), 0.0F, 0.0F, 0.0F, 14, null);
            // This title uses a different weight from the feature titles.
            FontWeight titleWeight = FontWeight.b.d();
            d3_2.b("What's ZalteTia about?", titlePadding, e1_2.a.a(composer, e1_2.b).i(), titleSize, null,
                    titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 199734, 0, 65488);
            // The chevron drawable is chosen from the current expanded value. It is tinted by
            // theme and pushed 100 dp from the title.
            z_2.a(PainterResources_androidKt.d(ZalteTiaPitchKt.accessIsExpanded(expandedState)
                            ? com.dornerio.tbapp.resource_module.R.drawable.ic_chevron_up
                            : com.dornerio.tbapp.resource_module.R.drawable.ic_chevron_down, composer, 0), "",
                    SizeKt.i(SizeKt.v(PaddingKt.m(companion, g3.h_2.l(100), 0.0F, 0.0F, 0.0F, 14, null),
                            g3.h_2.l(iconSize)), g3.h_2.l(iconSize)), null, null, 0.0F,
                    ColorFilter.Companion.c(ColorFilter.b,
                            BackgroundsKt.isDarkTheme(composer, 0) ? Color.b.i() : Color.b.d(), 0, 2, null),
                    composer, 440, 56);
            composer.S();
            composer.u();
            composer.S();
            composer.S();
            composer.S();
            composer.u();
            composer.S();
            composer.S();
            if (ComposerKt.M()) {
                ComposerKt.W();
            }
        }
    }

    public ExpandableCardBodyContent(List<Color> darkGradient, List<Color> lightGradient, u0_2<Boolean> expandedState) {
        super(2);
        $darkGradient = darkGradient;
        $lightGradient = lightGradient;
        $expandedState$delegate = expandedState;
    }
}
