package app.workshop.ui;

import androidx.compose.foundation.layout.d_2;
import androidx.compose.foundation.layout.e_2;
import androidx.compose.ui.Modifier;

import b0.g_2;

import kotlin.Unit;

import com.dornerio.tbapp.models.scholarshipTest.workshop.AboutTheSpeaker;

import ui.components.TextViewsKt;

import d2.d0_2;
import d2.v_2;

import f0.m_2;

import g3.h_2;
import g3.t_2;

import lz0.p_2;
import lz0.q_2;

import mz0.r_2;

import n2.u_2;

import r0.d3_2;
import r0.e1_2;

import app.ui.theme.ColorPalette;
import app.ui.theme.TypographyKt;

import z0.f_2;
import z0.h1_2;
import z0.n1_2;
import z0.n2_2;
import z0.o1_2;
import z0.o_2;

/**
 * Composable that shows a speaker's name, designation and pitches inside a bordered card with
 * rounded corners.
 */
public final class AboutTheSpeakerKt {

    /**
     * Bit 0 of defaultFlags marks the modifier as omitted; the changed bits let unchanged
     * arguments skip recomposition.
     */
    public static final void AboutTheSpeakerUi(Modifier modifier, AboutTheSpeaker uiData, androidx.compose.runtime.a_2 composer, final int changed, final int defaultFlags)
{
    r_2.j(uiData, "uiData");
    // Opens a restart group with this composable's key; the recompose scope taken at the end
    // depends on this group.
    androidx.compose.runtime.a_2 restartComposer = composer.i(-1753801641);
    // the default modifier is used when bit 0 of defaultFlags is set
    final Modifier baseModifier = (defaultFlags & 1) != 0 ? Modifier.b_4 : modifier;
    // Trace markers are emitted only while composition tracing is enabled, and each start is
    // paired with a W() call.
    if (androidx.compose.runtime.b_2.M()) {
        androidx.compose.runtime.b_2.X(-1753801641, changed, -1, "com.dornerio.tbapp.scholarship_module.scholarshipTest.workshop.composables.AboutTheSpeakerUi (AboutTheSpeakerUi.kt:25)");
    }
    // The card fills the available width and wraps its content height.
    Modifier wrappedModifier = e_2.z(e_2.h(Modifier.b_4, 0.0f, 1, null), null, false, 3, null);
    float borderWidth = h_2.l(1);
    e1_2 materialTheme = e1_2.a;
    int themeFlags = e1_2.b;
    // A 1 dp border in the theme border colour with 14 dp corners, placed after any modifier the
    // caller passed in.
    final Modifier cardModifier = baseModifier.j(g_2.f(wrappedModifier, borderWidth, ColorPalette.borderColor(materialTheme.a(restartComposer, themeFlags)), n0.h_2.f(h_2.l(14))));
    // The surface shape uses the same 14 dp radius as the border, so the fill and the outline line
    // up.
    n0.g_2 cardShape = n0.h_2.f(h_2.l(14));
    final AboutTheSpeaker aboutTheSpeaker = uiData;
    // The card content is a remembered lambda keyed by -943583724, so it can restart on its own.
    r0.r_2.a(cardModifier, cardShape, 0L, 0L, null, 0.0f, (p_2) g1.c_2.b(restartComposer, -943583724, true, new p_2<androidx.compose.runtime.a_2, Integer, Unit>() {

        @Override
        public Unit invoke(androidx.compose.runtime.a_2 innerComposer, Integer changedFlags) {
            invoke(innerComposer, changedFlags.intValue());
            return Unit.INSTANCE;
        }

        public final void invoke(androidx.compose.runtime.a_2 innerComposer, int changedFlags) {
            // When the changed bits equal 2 and the composer can skip, the whole body is skipped
            // via K().
            if ((changedFlags & 11) != 2 || !innerComposer.k()) {
                if (androidx.compose.runtime.b_2.M()) {
                    androidx.compose.runtime.b_2.X(-943583724, changedFlags, -1, "com.dornerio.tbapp.scholarship_module.scholarshipTest.workshop.composables.AboutTheSpeakerUi.<anonymous> (AboutTheSpeakerUi.kt:41)");
                }
                // 16 dp padding on every side of the card content.
                Modifier paddedModifier = d_2.i(Modifier.b_4, h_2.l(16));
                AboutTheSpeaker speaker = aboutTheSpeaker;
                // The group starts here, at 213 and at 231 each close through the S() and u()
                // calls at the end, in reverse order.
                innerComposer.A(-483455358);
                f0.c_2 arrangement = f0.c_2.a;
                d0_2 measurePolicy = m_2.a(arrangement.h(), l1.b_2.a.k(), innerComposer, 0);
                innerComposer.A(-1323940314);
                int compositeKeyHash = z0.h_2.a(innerComposer, 0);
                o_2 localMap = innerComposer.r();
                androidx.compose.ui.node.c_2.a_2 nodeCompanion = androidx.compose.ui.node.c_2.N;
                lz0.a_2<androidx.compose.ui.node.c_2> nodeFactory = nodeCompanion.a();
                q_2<o1_2<androidx.compose.ui.node.c_2>, androidx.compose.runtime.a_2, Integer, Unit> materializer = v_2.c(paddedModifier);
                // The node being emitted has to attach to an applier of the expected type;
                // otherwise z0.h_2.c() is invoked.
                if (!(innerComposer.l() instanceof f_2)) {
                    z0.h_2.c();
                }
                innerComposer.H();
                // A new layout node is created on first insertion; on recomposition the existing
                // node is reused.
                if (innerComposer.g()) {
                    innerComposer.N(nodeFactory);
                } else {
                    innerComposer.s();
                }
                androidx.compose.runtime.a_2 updater = n2_2.a(innerComposer);
                n2_2.c(updater, measurePolicy, nodeCompanion.e());
                n2_2.c(updater, localMap, nodeCompanion.g());
                p_2 setCompositeKeyHash = nodeCompanion.b();
                // The composite key hash is written only for a new node or when it has changed,
                // which avoids redundant updates.
                if (updater.g() || !r_2.e(updater.C(), compositeKeyHash)) {
                    updater.t(compositeKeyHash);
                    updater.B(compositeKeyHash, setCompositeKeyHash);
                }
                materializer.invoke(o1_2.a(o1_2.b(innerComposer)), innerComposer, 0);
                innerComposer.A(2058660585);
                f0.p_2 scopeInstance = f0.p_2.a;
                String name = speaker.getName();
                u_2 bodyMedium = TypographyKt.getBodyMedium();
                e1_2 materialTheme2 = e1_2.a;
                int themeFlags2 = e1_2.b;
                d3_2.b(name, null, materialTheme2.a(innerComposer, themeFlags2).i(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyMedium, innerComposer, 0, 0, 65530);
                String designation = speaker.getDesignation();
                // Designation uses the small title style in the secondary text colour at 13 sp.
                u_2 designationStyle = u_2.g(TypographyKt.getTitleSmall(), ColorPalette.secondaryTextColor(materialTheme2.a(innerComposer, themeFlags2)), t_2.g(13), null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, null, null, 0L, null, null, null, null, null, null, 16777212, null);
                Modifier.a_2 companion = Modifier.b_4;
                // The 8 dp vertical padding separates the designation from the name above it and
                // from the pitches below.
                TextViewsKt.HtmlTextTB(designation, d_2.k(companion, 0.0f, h_2.l(8), 1, null), designationStyle, false, 0, 0, 0, null, null, 0L, 0, null, null, 0L, null, false, 0L, null, null, innerComposer, 48, 0, 524280);
                String pitches = speaker.getPitches();
                u_2 overline = TypographyKt.getOverline();
                long textColor = ColorPalette.secondaryTextColor(materialTheme2.a(innerComposer, themeFlags2));
                long fontSize = t_2.g(13);
                // Pitches render as HTML in the overline style, 13 sp with a 13 sp line height,
                // with links in the theme link colour and only a top padding of 8 dp.
                TextViewsKt.HtmlTextTB(pitches, d_2.m(companion, 0.0f, h_2.l(8), 0.0f, 0.0f, 13, null), u_2.g(overline, textColor, fontSize, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, null, null, t_2.g(13), null, null, null, null, null, null, 16646140, null), false, 0, 0, 0, null, null, 0L, 0, null, null, 0L, null, false, ColorPalette.linkColor(materialTheme2.a(innerComposer, themeFlags2)), null, null, innerComposer, 48, 0, 458744);
                innerComposer.S();
                innerComposer.u();
                innerComposer.S();
                innerComposer.S();
                if (androidx.compose.runtime.b_2.M()) {
                    androidx.compose.runtime.b_2.W();
                }
            } else {
                innerComposer.K();
            }
        }
    }), restartComposer, 1572864, 60);
    if (androidx.compose.runtime.b_2.M()) {
        androidx.compose.runtime.b_2.W();
    }
    // A null scope means there is nothing to restart; otherwise the scope re-invokes this function
    // with the same arguments.
    n1_2 recomposeScope = restartComposer.m();
    if (recomposeScope != null) {
        recomposeScope.a(new p_2<androidx.compose.runtime.a_2, Integer, Unit>() {
            public final void invoke(androidx.compose.runtime.a_2 innerComposer, int changedFlags) {
                // Setting bit 0 of changed forces the restarted call to recompose instead of
                // skipping.
                AboutTheSpeakerUi(baseModifier, aboutTheSpeaker, innerComposer, h1_2.a(changed | 1), defaultFlags);
            }

            @Override
            public Unit invoke(androidx.compose.runtime.a_2 innerComposer, Integer changedFlags) {
                invoke(innerComposer, changedFlags.intValue());
                return Unit.INSTANCE;
            }
        });
    }
}
}
