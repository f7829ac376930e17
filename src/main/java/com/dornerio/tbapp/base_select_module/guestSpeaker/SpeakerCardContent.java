package com.dornerio.tbapp.base_select_module.guestSpeaker;

import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.constraintlayout.compose.ConstraintLayoutScope;

import b0.z_2;

import kotlin.Unit;

import com.dornerio.tbapp.models.course.instructorAndGuestSpeakers.GuestSpeakerData;

import d2.d0_2;
import d2.v_2;

import f0.a1_2;
import f0.c1_2;
import f0.c_2;
import f0.d1_2;
import f0.g1_2;
import f0.m_2;

import app.fragment.util.ImageLoader;

import l1.b_2;

import l3.g_2;

import lz0.a_2;
import lz0.l_2;
import lz0.p_2;
import lz0.q_2;

import mz0.r_2;
import mz0.s_2;

import n2.u_2;

import r0.d3_2;

import app.ui.theme.ColorPalette;
import app.ui.theme.TypographyKt;

import ui.components.BackgroundsKt;

import wa.j_2;

import z0.f_2;
import z0.h_2;
import z0.n2_2;
import z0.o1_2;
import z0.o_2;

/**
 * Content of the details layout: a column holding the name row and bio, and the company logo
 * placed below it.
 */
public final class SpeakerCardContent extends s_2 implements p_2 {
    public final int $changed;
    public final ConstraintLayoutScope $this_ConstraintLayout;
    public final GuestSpeakerData $guestSpeaker;
    public final int $linkedInIcon;
    public final Modifier $modifier;
    public final l_2 $openLinkedin;
    /**
     * Invoked when the helpers hash changes during composition, so the constraints are measured
     * again.
     */
    public final a_2 $remeasure;

    public SpeakerCardContent(ConstraintLayoutScope constraintLayoutScope, int i, a_2 function0, Modifier modifier,
            GuestSpeakerData guestSpeakerData, int linkedInIcon, l_2 function1) {
        super(2);
        this.$this_ConstraintLayout = constraintLayoutScope;
        this.$changed = i;
        this.$remeasure = function0;
        this.$modifier = modifier;
        this.$guestSpeaker = guestSpeakerData;
        this.$linkedInIcon = linkedInIcon;
        this.$openLinkedin = function1;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changedFlags) {
        // Skips when unchanged and skipping is allowed.
        if ((changedFlags & 0xb ^ 2) == 0 && composer.k()) {
            composer.K();
        } else {
            // Hash snapshot taken before reset, compared at the end to decide whether to
            // remeasure.
            int helpersHashCode = this.$this_ConstraintLayout.l();
            this.$this_ConstraintLayout.n();
            ConstraintLayoutScope scope = this.$this_ConstraintLayout;
            ConstraintLayoutScope.ConstrainedLayoutReferences refs = scope.r();
            g_2 textRef = refs.a();
            g_2 logoRef = refs.b();
            // The column wraps its content in both directions.
            Modifier columnModifier = SizeKt.z(SizeKt.D(scope.p(this.$modifier, textRef, TextConstraints.INSTANCE),
                    null, false, 3, null),
                    null, false, 3, null);
            composer.A(-483455358);
            c_2 arrangement = c_2.a;
            c_2.m_2 verticalArrangement = arrangement.h();
            b_2.a_2 alignment = b_2.a;
            d0_2 columnPolicy = m_2.a(verticalArrangement, alignment.k(), composer, 0);
            composer.A(-1323940314);
            int columnKeyHash = h_2.a(composer, 0);
            o_2 columnLocals = composer.r();
            ComposeUiNode.Companion uiNode = ComposeUiNode.N;
            a_2<ComposeUiNode> columnConstructor = uiNode.a();
            q_2<o1_2<ComposeUiNode>, Composer, Integer, Unit> columnContent = v_2.c(columnModifier);
            if (!(composer.l() instanceof f_2)) {
                h_2.c();
            }
            composer.H();
            if (composer.g()) {
                composer.N(columnConstructor);
            } else {
                composer.s();
            }
            Composer columnUpdater = n2_2.a(composer);
            n2_2.c(columnUpdater, columnPolicy, uiNode.e());
            n2_2.c(columnUpdater, columnLocals, uiNode.g());
            p_2 columnSetKeyHash = uiNode.b();
            if (columnUpdater.g() || !r_2.e(columnUpdater.C(), columnKeyHash)) {
                columnUpdater.t(columnKeyHash);
                columnUpdater.B(columnKeyHash, columnSetKeyHash);
            }
            columnContent.invoke(o1_2.a(o1_2.b(composer)), composer, 0);
            composer.A(2058660585);
            f0.p_2 columnScope = f0.p_2.a;
            Modifier rowModifier = SizeKt.D(SizeKt.z(this.$modifier, null, false, 3, null), null, false, 3, null);
            c_2.f_2 horizontalArrangement = arrangement.e();
            b_2.c_2 verticalAlignment = alignment.i();
            // Row holding the name and the LinkedIn icon, with both items centered vertically.
            composer.A(693286680);
            d0_2 rowPolicy = a1_2.a(horizontalArrangement, verticalAlignment, composer, 54);
            composer.A(-1323940314);
            int rowKeyHash = h_2.a(composer, 0);
            o_2 rowLocals = composer.r();
            a_2<ComposeUiNode> rowConstructor = uiNode.a();
            q_2<o1_2<ComposeUiNode>, Composer, Integer, Unit> rowContent = v_2.c(rowModifier);
            if (!(composer.l() instanceof f_2)) {
                h_2.c();
            }
            composer.H();
            if (composer.g()) {
                composer.N(rowConstructor);
            } else {
                composer.s();
            }
            Composer rowUpdater = n2_2.a(composer);
            n2_2.c(rowUpdater, rowPolicy, uiNode.e());
            n2_2.c(rowUpdater, rowLocals, uiNode.g());
            p_2 rowSetKeyHash = uiNode.b();
            if (rowUpdater.g() || !r_2.e(rowUpdater.C(), rowKeyHash)) {
                rowUpdater.t(rowKeyHash);
                rowUpdater.B(rowKeyHash, rowSetKeyHash);
            }
            rowContent.invoke(o1_2.a(o1_2.b(composer)), composer, 0);
            composer.A(2058660585);
            c1_2 rowScope = d1_2.a;
            String name = this.$guestSpeaker.getName();
            // Group for an optional child. It must be opened and closed even when the name is
            // null, so the slot positions stay stable.
            composer.A(-2043116568);
            if (name != null) {
                u_2 captionLight = TypographyKt.getCaptionLight();
                // White in dark mode, otherwise a palette color. The name is fixed at 20 dp high.
                long nameColor = BackgroundsKt.isDarkMode(composer, 0) ? Color.b.i() : ColorPalette.swatch113();
                d3_2.b(name, SizeKt.i(SizeKt.D(this.$modifier, null, false, 3, null), g3.h_2.l(20)), nameColor, 0L,
                        null,
                        FontWeight.b.d(), null, 0L, null, null, 0L, 0, false, 0, 0, null, captionLight, composer,
                        196608, 0, 65496);
                Unit unit = Unit.INSTANCE;
            }
            composer.S();
            // 8 dp horizontal gap between the name and the icon.
            g1_2.a(SizeKt.v(this.$modifier, g3.h_2.l(8)), composer, 0);
            composer.A(-382982581);
            // The 16 dp icon is shown only when a link exists, and the click handler checks for
            // null again.
            if (this.$guestSpeaker.getLinkedInLink() != null) {
                Painter painter = PainterResources_androidKt.d(this.$linkedInIcon, composer, 0);
                Modifier iconBase = this.$modifier;
                float iconSize = 16;
                z_2.a(painter, "",
                        rowScope.b(ClickableKt.e(SizeKt.i(SizeKt.v(iconBase, g3.h_2.l(iconSize)), g3.h_2.l(iconSize)),
                        false, null, null, new LinkedInClickAction(this.$guestSpeaker, this.$openLinkedin), 7, null),
                        alignment.i()), null,
                        d2.e_2.a.e(), 0.0F, null, composer, 24632, 104);
            }
            // Closes the optional-icon group, then the Row's groups.
            composer.S();
            composer.S();
            composer.u();
            composer.S();
            composer.S();
            // 4 dp vertical gap between the name row and the bio.
            g1_2.a(SizeKt.i(this.$modifier, g3.h_2.l(4)), composer, 0);
            String shortBio = this.$guestSpeaker.getShortBio();
            composer.A(765550644);
            if (shortBio != null) {
                u_2 titleLarge = TypographyKt.getTitleLarge();
                // Bio is 169 wide, at most 2 lines; the 3072 flag value passes the max-lines
                // setting.
                d3_2.b(shortBio, SizeKt.z(SizeKt.v(this.$modifier, g3.h_2.l(169)), null, false, 3, null),
                        BackgroundsKt.isDarkMode(composer, 0) ? Color.b.i() : ColorPalette.swatch113(), 0L, null, null,
                        null,
                        0L, null, null, 0L, 0, false, 2, 0, null, titleLarge, composer, 0, 3072, 57336);
                Unit unit2 = Unit.INSTANCE;
            }
            // Closes the bio group, then the Column's groups.
            composer.S();
            composer.S();
            composer.u();
            composer.S();
            composer.S();
            composer.A(208006949);
            // The logo row is emitted only when a logo URL exists. It is 89 by 36 and uses the Fit
            // scale.
            if (this.$guestSpeaker.getCompanyLogo() != null) {
                Modifier logoModifier = scope.p(this.$modifier, logoRef, LogoConstraints.INSTANCE);
                composer.A(693286680);
                d0_2 logoRowPolicy = a1_2.a(arrangement.g(), alignment.l(), composer, 0);
                composer.A(-1323940314);
                int logoKeyHash = h_2.a(composer, 0);
                o_2 logoLocals = composer.r();
                a_2<ComposeUiNode> logoConstructor = uiNode.a();
                q_2<o1_2<ComposeUiNode>, Composer, Integer, Unit> logoContent = v_2.c(logoModifier);
                if (!(composer.l() instanceof f_2)) {
                    h_2.c();
                }
                composer.H();
                if (composer.g()) {
                    composer.N(logoConstructor);
                } else {
                    composer.s();
                }
                Composer logoUpdater = n2_2.a(composer);
                n2_2.c(logoUpdater, logoRowPolicy, uiNode.e());
                n2_2.c(logoUpdater, logoLocals, uiNode.g());
                p_2 logoSetKeyHash = uiNode.b();
                if (logoUpdater.g() || !r_2.e(logoUpdater.C(), logoKeyHash)) {
                    logoUpdater.t(logoKeyHash);
                    logoUpdater.B(logoKeyHash, logoSetKeyHash);
                }
                logoContent.invoke(o1_2.a(o1_2.b(composer)), composer, 0);
                composer.A(2058660585);
                String companyLogo = this.$guestSpeaker.getCompanyLogo();
                z_2.a(j_2.a(companyLogo != null ? ImageLoader.imageModel(companyLogo) : null, null, null, null, 0,
                        composer, 0, 30), "",
                        SizeKt.i(SizeKt.v(this.$modifier, g3.h_2.l(89)), g3.h_2.l(36)), null, d2.e_2.a.e(), 0.0F, null,
                        composer, 24624, 104);
                composer.S();
                composer.u();
                composer.S();
                composer.S();
            }
            composer.S();
            // If constraint references changed while composing, the layout is measured again.
            if (this.$this_ConstraintLayout.l() != helpersHashCode) {
                this.$remeasure.invoke();
            }
        }
    }
}
