package mentorship.subjecttask.ui;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.text.AnnotatedString;

import kotlin.Unit;

import ui.components.ButtonsKt;

import d2.d0_2;
import d2.v_2;

import f0.a1_2;
import f0.b1_2;
import f0.d1_2;
import f0.m_2;

import lz0.p_2;
import lz0.q_2;

import mz0.r_2;
import mz0.s_2;

import n2.u_2;

import r0.d3_2;
import r0.e1_2;

import app.ui.theme.ColorPalette;
import app.ui.theme.TypographyKt;

import y2.t_2;

import z0.h1_2;
import z0.n1_2;
import z0.n2_2;
import z0.o1_2;
import z0.o_2;

public final class MentorshipOverviewPagesTopBarKt {
    /**
     * Top app bar with a back button, an optional "In Subject" line and a single-line title. Bits
     * of defaults mark omitted modifier, subjectName, appBarTitle and onBackClick, in that order.
     */
    public static final void MentorshipOverviewPagesTopBar(Modifier modifier, String subjectName, String appBarTitle, lz0.a_2<Unit> onBackClick, Composer composer, int changed, int defaults) {
        int dirty;
        r_2.j(modifier, "modifier");
        // subjectName is not checked because it may be null; the other references are required.
        r_2.j(appBarTitle, "appBarTitle");
        r_2.j(onBackClick, "onBackClick");
        Composer group = composer.i(1788070790);
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (group.T(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        String subject = subjectName;
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= group.T(subjectName) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= group.T(appBarTitle) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            // onBackClick is compared by instance, unlike the strings, which are compared by
            // value.
            dirty |= group.E(onBackClick) ? 2048 : 1024;
        }
        // 5851 masks the force bit and the four parameter slots; 1170 means all four are
        // unchanged, so rendering can be skipped.
        if ((dirty & 5851) == 1170 && group.k()) {
            group.K();
        } else {
            if ((defaults & 2) != 0) {
                // An omitted subjectName becomes null, which hides the subject line.
                subject = null;
            }
            if (ComposerKt.M()) {
                ComposerKt.X(1788070790, dirty, -1, "com.dornerio.tbapp.mentorship.presentation.subjectTaskOverview.MentorshipOverviewPagesTopBar (MentorshipOverviewPagesTopAppBar.kt:34)");
            }
            // The row gets a background, a 1dp bottom padding, then a second background drawn
            // inside it, so the outer colour shows as a bottom strip.
            Modifier rowModifier = BackgroundKt.d(PaddingKt.m(BackgroundKt.d(modifier, ColorPalette.swatch203(e1_2.a.a(group, e1_2.b)), null, 2, null), 0.0f, 0.0f, 0.0f, g3.h_2.l(1), 7, null), ColorPalette.swatch099(), null, 2, null);
            l1.b_2.c_2 verticalAlignment = l1.b_2.a.i();
            f0.c_2.e_2 horizontalArrangement = f0.c_2.a.g();
            group.A(693286680);
            d0_2 rowMeasurePolicy = a1_2.a(horizontalArrangement, verticalAlignment, group, 54);
            group.A(-1323940314);
            int rowKeyHash = z0.h_2.a(group, 0);
            o_2 rowLocals = group.r();
            ComposeUiNode.Companion node = ComposeUiNode.N;
            lz0.a_2<ComposeUiNode> rowFactory = node.a();
            q_2<o1_2<ComposeUiNode>, Composer, Integer, Unit> rowContent = v_2.c(rowModifier);
            if (!(group.l() instanceof z0.f_2)) {
                z0.h_2.c();
            }
            group.H();
            if (group.g()) {
                group.N(rowFactory);
            } else {
                group.s();
            }
            Composer rowUpdater = n2_2.a(group);
            n2_2.c(rowUpdater, rowMeasurePolicy, node.e());
            n2_2.c(rowUpdater, rowLocals, node.g());
            p_2 rowSetKeyHash = node.b();
            if (rowUpdater.g() || !r_2.e(rowUpdater.C(), rowKeyHash)) {
                rowUpdater.t(rowKeyHash);
                rowUpdater.B(rowKeyHash, rowSetKeyHash);
            }
            rowContent.invoke(o1_2.a(o1_2.b(group)), group, 0);
            group.A(2058660585);
            d1_2 rowScope = d1_2.a;
            Modifier buttonModifier = PaddingKt.i(SizeKt.q(PaddingKt.i(Modifier.b_4, g3.h_2.l(4)), g3.h_2.l(48)), g3.h_2.l(12));
            Painter backIcon = PainterResources_androidKt.d(com.dornerio.tbapp.resource_module.R.drawable.ic_back_arrow_white, group, 0);
            Modifier iconModifier = PaddingKt.i(n1.g_2.a(SizeKt.q(Modifier.b_4, g3.h_2.l(24)), n0.h_2.i()), g3.h_2.l(3));
            // Shifting dirty right by 6 moves onBackClick's slot into the button's
            // second-parameter slot so its change state is forwarded.
            ButtonsKt.iconButton(buttonModifier, onBackClick, false, backIcon, ColorPalette.swatch132(), iconModifier, g3.h_2.l(24), null, group, ((dirty >> 6) & 112) | 1576966, 132);
            // The column takes weight 1, filling all the width left after the back button.
            Modifier columnModifier = b1_2.a(rowScope, Modifier.b_4, 1.0f, false, 2, null);
            f0.c_2.f_2 verticalArrangement = f0.c_2.a.b();
            group.A(-483455358);
            d0_2 columnMeasurePolicy = m_2.a(verticalArrangement, l1.b_2.a.k(), group, 6);
            group.A(-1323940314);
            int columnKeyHash = z0.h_2.a(group, 0);
            o_2 columnLocals = group.r();
            lz0.a_2<ComposeUiNode> columnFactory = node.a();
            q_2<o1_2<ComposeUiNode>, Composer, Integer, Unit> columnContent = v_2.c(columnModifier);
            if (!(group.l() instanceof z0.f_2)) {
                z0.h_2.c();
            }
            group.H();
            if (group.g()) {
                group.N(columnFactory);
            } else {
                group.s();
            }
            Composer columnUpdater = n2_2.a(group);
            n2_2.c(columnUpdater, columnMeasurePolicy, node.e());
            n2_2.c(columnUpdater, columnLocals, node.g());
            p_2 columnSetKeyHash = node.b();
            if (columnUpdater.g() || !r_2.e(columnUpdater.C(), columnKeyHash)) {
                columnUpdater.t(columnKeyHash);
                columnUpdater.B(columnKeyHash, columnSetKeyHash);
            }
            columnContent.invoke(o1_2.a(o1_2.b(group)), group, 0);
            group.A(2058660585);
            f0.p_2 columnScope = f0.p_2.a;
            group.A(1192659824);
            // The subject line is shown only for a non-blank subject name.
            if (subject != null && !kotlin.text.StringsKt.isBlank(subject)) {
                Modifier subjectModifier = SizeKt.h(PaddingKt.k(Modifier.b_4, g3.h_2.l(4), 0.0f, 2, null), 0.0f, 1, null);
                group.A(1192660048);
                AnnotatedString.Builder builder = new AnnotatedString.Builder(0, 1, null);
                builder.i("In Subject: ");
                int styleIndex = builder.m(new n2.o_2(e1_2.a.a(group, e1_2.b).m(), 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, null, 65534, null));
                // The style is popped in finally so the builder's style stack stays balanced even
                // if appending throws.
                try {
                    builder.i(subject);
                    Unit unit = Unit.INSTANCE;
                } finally {
                    builder.k(styleIndex);
                }
                AnnotatedString subjectText = builder.n();
                group.S();
                u_2 subjectStyle = TypographyKt.subtitleTextStyle();
                d3_2.c(subjectText, subjectModifier, ColorPalette.swatch132(), 0L, null, null, null, 0L, null, null, 0L, t_2.a.b(), false, 1, 0, null, null, subjectStyle, group, 48, 3120, 120824);
            }
            group.S();
            Modifier titleModifier = SizeKt.h(PaddingKt.k(Modifier.b_4, g3.h_2.l(4), 0.0f, 2, null), 0.0f, 1, null);
            u_2 titleStyle = TypographyKt.titleTextStyle();
            // Shifting dirty right by 6 moves appBarTitle's slot into the text call's first slot.
            // Both texts use one line.
            d3_2.b(appBarTitle, titleModifier, Color.b.i(), 0L, null, null, null, 0L, null, null, 0L, t_2.a.b(), false, 1, 0, null, titleStyle, group, ((dirty >> 6) & 14) | 432, 3120, 55288);
            group.S();
            group.u();
            group.S();
            group.S();
            group.S();
            group.u();
            group.S();
            group.S();
            if (ComposerKt.M()) {
                ComposerKt.W();
            }
        }
        n1_2 scope = group.m();
        if (scope != null) {
            // Captures the resolved subject, so a restart passes null explicitly when the argument
            // was omitted.
            String restartSubject = subject;
            // Re-invokes this composable when its scope is recomposed.
            final class RestartGroup extends s_2 implements p_2 {
                public RestartGroup() {
                    super(2);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer restartComposer, int ignored) {
                    MentorshipOverviewPagesTopBarKt.MentorshipOverviewPagesTopBar(modifier, restartSubject, appBarTitle, onBackClick, restartComposer, h1_2.a(changed | 1), defaults);
                }
            }
            scope.a(new RestartGroup());
        }
    }
}
