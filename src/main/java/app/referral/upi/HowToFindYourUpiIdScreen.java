package app.referral.upi;

import androidx.compose.foundation.layout.d_2;
import androidx.compose.foundation.layout.e_2;
import androidx.compose.runtime.b_2;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.text.font.j_2;

import b0.z_2;

import kotlin.Unit;

import com.dornerio.tbapp.resource_module.R;

import ui.components.ButtonsKt;
import ui.components.BackgroundsKt;

import d2.d0_2;
import d2.v_2;

import f0.a1_2;
import f0.c_2;
import f0.d1_2;
import f0.g1_2;
import f0.m_2;

import g3.h_2;
import g3.t_2;

import lz0.p_2;
import lz0.q_2;

import mz0.r_2;
import mz0.s_2;

import n0.g_2;

import n2.u_2;

import r0.d3_2;
import r0.e1_2;
import r0.i0_2;
import r0.i2_2;

import app.ui.theme.ColorPalette;
import app.ui.theme.TypographyKt;

import z0.f_2;
import z0.h1_2;
import z0.n1_2;
import z0.n2_2;
import z0.o1_2;
import z0.o_2;

public final class HowToFindYourUpiIdScreen {

    /**
     * Draws the bottom sheet that walks through three steps to find a UPI ID, with a header close
     * icon and a bottom button that both call closeBottomSheet; changed is the caller's stability
     * bitmask for that lambda.
     */
    public static final void HowToFindYourUpiId(lz0.a_2<Unit> closeBottomSheet, androidx.compose.runtime.a_2 composer, int changed) {
        int dirty = changed;
        r_2.j(closeBottomSheet, "closeBottomSheet");
        // Each start here must be matched by the end taken from m() below, or the composer's group
        // stack goes out of step.
        androidx.compose.runtime.a_2 startedComposer = composer.i(977419370);
        // Bits 1 to 3 of changed describe closeBottomSheet; zero means the caller did not say, so
        // the lambda is compared with its last value here and the result is 4 (changed) or 2
        // (same).
        if ((changed & 0xe) == 0) {
            dirty = (startedComposer.E(closeBottomSheet) ? 4 : 2) | changed;
        }
        // With only the "same" bit set and the composer allowing a skip, the whole sheet keeps its
        // last output and nothing below is recorded again.
        if ((dirty & 0xb) == 2 && startedComposer.k()) {
            startedComposer.K();
        } else {
            // Tracing calls only run when a trace is active; each X must be paired with the W at
            // the end of this branch.
            if (b_2.M()) {
                b_2.X(977419370, dirty, -1,
                        "com.example.app.android.referral.findYourUpiId.HowToFindYourUpiId (HowToFindYourUpiId.kt:52)");
            }
            Modifier sheetModifier = e_2.h(Modifier.b_4, 0.0F, 1, null);
            float cornerRadius = 12;
            // Only the two top corners are rounded by 12; the bottom corners stay square so the
            // sheet sits flush against the screen edge.
            g_2 sheetShape = n0.h_2.h(h_2.l(cornerRadius), h_2.l(cornerRadius), 0.0F, 0.0F, 12, null);
            // A do-nothing action is passed where the surface wants a click handler, so taps on
            // the sheet background have no effect.
            EmptyAction emptyAction = EmptyAction.INSTANCE;
            // Holds the sheet body; it reads closeBottomSheet from the enclosing call, so each new
            // wrapper sees the current lambda.
            final class SheetContent extends s_2 implements p_2 {
                @Override
                public Object invoke(Object o, Object o1) {
                    invoke((androidx.compose.runtime.a_2) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(androidx.compose.runtime.a_2 composer2, int innerChanged) {
                    // Same skip rule as the outer call: with no input changed, the body's previous
                    // output is kept.
                    if ((innerChanged & 0xb) == 2 && composer2.k()) {
                        composer2.K();
                    } else {
                        if (b_2.M()) {
                            b_2.X(-2060764111, innerChanged, -1,
                                    "com.example.app.android.referral.findYourUpiId.HowToFindYourUpiId.<anonymous> (HowToFindYourUpiId.kt:60)");
                        }
                        Modifier.a_2 companion = Modifier.b_4;
                        float sectionTopPadding = 24;
                        // Only the bottom gets the 24 padding; the mask 7 leaves start, top and
                        // end at their default of zero.
                        Modifier rootModifier = d_2.m(companion, 0.0F, 0.0F, 0.0F, h_2.l(sectionTopPadding), 7, null);
                        lz0.a_2<Unit> onClose = closeBottomSheet;
                        // Every layout below follows one pattern. A replaceable group is opened,
                        // the measure policy is built, a node is created on first insertion or
                        // reused, the policy, locals and key hash are written, then the content
                        // runs and the groups close in reverse. Any reorder or missing end call
                        // breaks the slot table for every sibling after it.
                        composer2.A(-483455358);
                        c_2 arrangement = c_2.a;
                        c_2.m_2 top = arrangement.h();
                        l1.b_2.a_2 alignment = l1.b_2.a;
                        d0_2 rootPolicy = m_2.a(top, alignment.k(), composer2, 0);
                        composer2.A(-1323940314);
                        int rootKeyHash = z0.h_2.a(composer2, 0);
                        o_2 rootLocals = composer2.r();
                        androidx.compose.ui.node.c_2.a_2 node = androidx.compose.ui.node.c_2.N;
                        lz0.a_2<androidx.compose.ui.node.c_2> rootFactory = node.a();
                        q_2<o1_2<androidx.compose.ui.node.c_2>, androidx.compose.runtime.a_2, Integer, Unit> rootContent = v_2.c(rootModifier);
                        // Layout nodes may only be emitted into the UI applier; this check fails
                        // loudly if the composable is used under another applier.
                        if (!(composer2.l() instanceof f_2)) {
                            z0.h_2.c();
                        }
                        composer2.H();
                        // g() is true while inserting new content, so a node is built only the
                        // first time; on later passes the existing node is reused.
                        if (composer2.g()) {
                            composer2.N(rootFactory);
                        } else {
                            composer2.s();
                        }
                        androidx.compose.runtime.a_2 rootUpdater = n2_2.a(composer2);
                        n2_2.c(rootUpdater, rootPolicy, node.e());
                        n2_2.c(rootUpdater, rootLocals, node.g());
                        p_2 rootSetKeyHash = node.b();
                        // The key hash is written only on insertion or when it differs from the
                        // stored one, which avoids needless node updates on every pass.
                        if (rootUpdater.g() || !r_2.e(rootUpdater.C(), rootKeyHash)) {
                            rootUpdater.t(rootKeyHash);
                            rootUpdater.B(rootKeyHash, rootSetKeyHash);
                        }
                        rootContent.invoke(o1_2.a(o1_2.b(composer2)), composer2, 0);
                        composer2.A(2058660585);
                        f0.p_2 columnScope = f0.p_2.a;
                        Modifier headerWidth = e_2.h(companion, 0.0F, 1, null);
                        float horizontalPadding = 16;
                        // Header uses 16 horizontally and 20 vertically, with the title and close
                        // icon pushed to the two ends.
                        Modifier headerModifier = d_2.j(headerWidth, h_2.l(horizontalPadding), h_2.l(20));
                        c_2.f_2 spaceBetween = arrangement.e();
                        l1.b_2.c_2 centerVertically = alignment.i();
                        composer2.A(693286680);
                        d0_2 headerPolicy = a1_2.a(spaceBetween, centerVertically, composer2, 54);
                        composer2.A(-1323940314);
                        int headerKeyHash = z0.h_2.a(composer2, 0);
                        o_2 headerLocals = composer2.r();
                        lz0.a_2<androidx.compose.ui.node.c_2> headerFactory = node.a();
                        q_2<o1_2<androidx.compose.ui.node.c_2>, androidx.compose.runtime.a_2, Integer, Unit> headerContent = v_2.c(headerModifier);
                        if (!(composer2.l() instanceof f_2)) {
                            z0.h_2.c();
                        }
                        composer2.H();
                        if (composer2.g()) {
                            composer2.N(headerFactory);
                        } else {
                            composer2.s();
                        }
                        androidx.compose.runtime.a_2 headerUpdater = n2_2.a(composer2);
                        n2_2.c(headerUpdater, headerPolicy, node.e());
                        n2_2.c(headerUpdater, headerLocals, node.g());
                        p_2 headerSetKeyHash = node.b();
                        if (headerUpdater.g() || !r_2.e(headerUpdater.C(), headerKeyHash)) {
                            headerUpdater.t(headerKeyHash);
                            headerUpdater.B(headerKeyHash, headerSetKeyHash);
                        }
                        headerContent.invoke(o1_2.a(o1_2.b(composer2)), composer2, 0);
                        composer2.A(2058660585);
                        d1_2 rowScope = d1_2.a;
                        String title = k2.f_2.b(R.string.how_to_find_upi, composer2, 0);
                        u_2 titleStyle = TypographyKt.headingStyle();
                        e1_2 materialTheme = e1_2.a;
                        int themeChanged = e1_2.b;
                        d3_2.b(title, null, materialTheme.a(composer2, themeChanged).i(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                null, titleStyle, composer2, 0, 0, 65530);
                        Painter closeIcon = androidx.compose.ui.res.a_2.d(R.drawable.ic_close, composer2, 0);
                        long closeTint = ColorPalette.closeIconTint(materialTheme.a(composer2, themeChanged));
                        lz0.a_2<Unit> onCloseClick;
                        // The close icon has a 16 size, and its click goes through a click
                        // modifier without ripple so no press highlight shows.
                        r0.a1_2.a(closeIcon, "close button",
                                androidx.compose.ui.c_2.b(e_2.q(companion, h_2.l(horizontalPadding)), null, new NoRippleClickableModifier(onCloseClick = onClose), 1, null),
                                closeTint, composer2, 56, 0);
                        // Closes the header row groups in reverse order of opening: the content
                        // group, the node, the composite group and the row group.
                        composer2.S();
                        composer2.u();
                        composer2.S();
                        composer2.S();
                        // The divider spans the full width under the header; mask 13 keeps default
                        // thickness and start indent.
                        i0_2.a(null, ColorPalette.dividerColor(materialTheme.a(composer2, themeChanged)), 0.0F, 0.0F, composer2, 0, 13);
                        Modifier stepOneWidth = e_2.h(companion, 0.0F, 1, null);
                        float stepOneStart = h_2.l(horizontalPadding);
                        float stepOneEnd = h_2.l(horizontalPadding);
                        // Each step row has 16 at the sides and 24 on top; the mask 8 leaves the
                        // bottom at zero, so steps stack with a 24 gap.
                        Modifier stepOneModifier = d_2.m(stepOneWidth, stepOneStart, h_2.l(sectionTopPadding), stepOneEnd, 0.0F, 8, null);
                        c_2.e_2 stepOneArrangement = arrangement.g();
                        l1.b_2.c_2 stepOneAlignment = alignment.l();
                        composer2.A(693286680);
                        d0_2 stepOnePolicy = a1_2.a(stepOneArrangement, stepOneAlignment, composer2, 54);
                        composer2.A(-1323940314);
                        int stepOneKeyHash = z0.h_2.a(composer2, 0);
                        o_2 stepOneLocals = composer2.r();
                        lz0.a_2<androidx.compose.ui.node.c_2> stepOneFactory = node.a();
                        q_2<o1_2<androidx.compose.ui.node.c_2>, androidx.compose.runtime.a_2, Integer, Unit> stepOneContent = v_2.c(stepOneModifier);
                        if (!(composer2.l() instanceof f_2)) {
                            z0.h_2.c();
                        }
                        composer2.H();
                        if (composer2.g()) {
                            composer2.N(stepOneFactory);
                        } else {
                            composer2.s();
                        }
                        androidx.compose.runtime.a_2 stepOneUpdater = n2_2.a(composer2);
                        n2_2.c(stepOneUpdater, stepOnePolicy, node.e());
                        n2_2.c(stepOneUpdater, stepOneLocals, node.g());
                        p_2 stepOneSetKeyHash = node.b();
                        if (stepOneUpdater.g() || !r_2.e(stepOneUpdater.C(), stepOneKeyHash)) {
                            stepOneUpdater.t(stepOneKeyHash);
                            stepOneUpdater.B(stepOneKeyHash, stepOneSetKeyHash);
                        }
                        stepOneContent.invoke(o1_2.a(o1_2.b(composer2)), composer2, 0);
                        composer2.A(2058660585);
                        long badgeFontSize = t_2.g(10);
                        long badgeLineHeight = t_2.g(14);
                        // Step badges use Roboto at 10 sp, weight 500, line height 14; steps two
                        // and three rebuild the same style, so a change here must be made in all
                        // three.
                        androidx.compose.ui.text.font.f_2[] badgeFonts = new androidx.compose.ui.text.font.f_2[1];
                        int roboto = R.font.roboto;
                        badgeFonts[0] = j_2.b(roboto, null, 0, 0, 14, null);
                        androidx.compose.ui.text.font.g_2 badgeFontFamily = s2.f_2.b(badgeFonts);
                        androidx.compose.ui.text.font.q_2 badgeWeight = new androidx.compose.ui.text.font.q_2(500);
                        // In dark theme the badge text uses a fixed color and the badge background
                        // the dark palette color; in light theme both come from palette and fixed
                        // values.
                        long badgeTextColor = BackgroundsKt.isDarkMode(composer2, 0) ? androidx.compose.ui.graphics.e_2.b.i() : ColorPalette.badgeTextColor();
                        u_2 badgeStyle = new u_2(badgeTextColor, badgeFontSize, badgeWeight, null, null, badgeFontFamily, null, 0L, null, null, null, 0L, null, null, null,
                                null, null, badgeLineHeight, null, null, null, null, null, null, 16646104, null);
                        // A corner size of 100 percent makes the badge a pill or circle whatever
                        // its width.
                        Modifier badgeBackground = androidx.compose.foundation.b_2.d(n1.g_2.a(companion, n0.h_2.b(100)),
                                BackgroundsKt.isDarkMode(composer2, 0) ? ColorPalette.darkBadgeBackground() : androidx.compose.ui.graphics.g_2.c(4292467161L), null,
                                2, null);
                        float badgeVerticalPadding = 4;
                        float stepOneBadgeVertical = h_2.l(badgeVerticalPadding);
                        float badgeHorizontalPadding = 8;
                        // Badge padding is 8 across and 4 down, so a one-digit number sits in a
                        // small rounded chip.
                        d3_2.b("1", d_2.j(badgeBackground, h_2.l(badgeHorizontalPadding), stepOneBadgeVertical), 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                                false, 0, 0, null, badgeStyle, composer2, 6, 0, 65532);
                        float textStartPadding = 12;
                        // The step text starts 12 after the badge; mask 14 leaves top, end and
                        // bottom at zero.
                        Modifier stepOneTextModifier = d_2.m(companion, h_2.l(textStartPadding), 0.0F, 0.0F, 0.0F, 14, null);
                        composer2.A(-483455358);
                        d0_2 stepOneTextPolicy = m_2.a(arrangement.h(), alignment.k(), composer2, 0);
                        composer2.A(-1323940314);
                        int stepOneTextKeyHash = z0.h_2.a(composer2, 0);
                        o_2 stepOneTextLocals = composer2.r();
                        lz0.a_2<androidx.compose.ui.node.c_2> stepOneTextFactory = node.a();
                        q_2<o1_2<androidx.compose.ui.node.c_2>, androidx.compose.runtime.a_2, Integer, Unit> stepOneTextContent = v_2.c(stepOneTextModifier);
                        if (!(composer2.l() instanceof f_2)) {
                            z0.h_2.c();
                        }
                        composer2.H();
                        if (composer2.g()) {
                            composer2.N(stepOneTextFactory);
                        } else {
                            composer2.s();
                        }
                        androidx.compose.runtime.a_2 stepOneTextUpdater = n2_2.a(composer2);
                        n2_2.c(stepOneTextUpdater, stepOneTextPolicy, node.e());
                        n2_2.c(stepOneTextUpdater, stepOneTextLocals, node.g());
                        p_2 stepOneTextSetKeyHash = node.b();
                        if (stepOneTextUpdater.g() || !r_2.e(stepOneTextUpdater.C(), stepOneTextKeyHash)) {
                            stepOneTextUpdater.t(stepOneTextKeyHash);
                            stepOneTextUpdater.B(stepOneTextKeyHash, stepOneTextSetKeyHash);
                        }
                        stepOneTextContent.invoke(o1_2.a(o1_2.b(composer2)), composer2, 0);
                        composer2.A(2058660585);
                        String openUpiApp = k2.f_2.b(R.string.open_upi_app, composer2, 0);
                        u_2 openUpiAppStyle = TypographyKt.bodyStyle();
                        d3_2.b(openUpiApp, null, materialTheme.a(composer2, themeChanged).i(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                null, openUpiAppStyle, composer2, 0, 0, 65530);
                        // A 4 tall gap separates the step's main line from its caption.
                        g1_2.a(e_2.i(companion, h_2.l(badgeVerticalPadding)), composer2, 6);
                        String upiApps = k2.f_2.b(R.string.upi_apps, composer2, 0);
                        u_2 upiAppsStyle = TypographyKt.captionStyle();
                        d3_2.b(upiApps, null, ColorPalette.secondaryTextColor(materialTheme.a(composer2, themeChanged)), 0L, null, null, null, 0L, null, null, 0L, 0, false,
                                0, 0, null, upiAppsStyle, composer2, 0, 0, 65530);
                        // Eight end calls close the inner text column and then the step row, four
                        // each, in reverse order of their opening.
                        composer2.S();
                        composer2.u();
                        composer2.S();
                        composer2.S();
                        composer2.S();
                        composer2.u();
                        composer2.S();
                        composer2.S();
                        Modifier stepTwoWidth = e_2.h(companion, 0.0F, 1, null);
                        float stepTwoStart = h_2.l(horizontalPadding);
                        float stepTwoEnd = h_2.l(horizontalPadding);
                        Modifier stepTwoModifier = d_2.m(stepTwoWidth, stepTwoStart, h_2.l(sectionTopPadding), stepTwoEnd, 0.0F, 8, null);
                        c_2.e_2 stepTwoArrangement = arrangement.g();
                        l1.b_2.c_2 stepTwoAlignment = alignment.l();
                        composer2.A(693286680);
                        d0_2 stepTwoPolicy = a1_2.a(stepTwoArrangement, stepTwoAlignment, composer2, 54);
                        composer2.A(-1323940314);
                        int stepTwoKeyHash = z0.h_2.a(composer2, 0);
                        o_2 stepTwoLocals = composer2.r();
                        lz0.a_2<androidx.compose.ui.node.c_2> stepTwoFactory = node.a();
                        q_2<o1_2<androidx.compose.ui.node.c_2>, androidx.compose.runtime.a_2, Integer, Unit> stepTwoContent = v_2.c(stepTwoModifier);
                        if (!(composer2.l() instanceof f_2)) {
                            z0.h_2.c();
                        }
                        composer2.H();
                        if (composer2.g()) {
                            composer2.N(stepTwoFactory);
                        } else {
                            composer2.s();
                        }
                        androidx.compose.runtime.a_2 stepTwoUpdater = n2_2.a(composer2);
                        n2_2.c(stepTwoUpdater, stepTwoPolicy, node.e());
                        n2_2.c(stepTwoUpdater, stepTwoLocals, node.g());
                        p_2 stepTwoSetKeyHash = node.b();
                        if (stepTwoUpdater.g() || !r_2.e(stepTwoUpdater.C(), stepTwoKeyHash)) {
                            stepTwoUpdater.t(stepTwoKeyHash);
                            stepTwoUpdater.B(stepTwoKeyHash, stepTwoSetKeyHash);
                        }
                        stepTwoContent.invoke(o1_2.a(o1_2.b(composer2)), composer2, 0);
                        composer2.A(2058660585);
                        long stepTwoFontSize = t_2.g(10);
                        long stepTwoLineHeight = t_2.g(14);
                        // Same badge style as step one, built again for step two; the values must
                        // stay in step with the first badge.
                        androidx.compose.ui.text.font.g_2 stepTwoFontFamily = s2.f_2.b(j_2.b(roboto, null, 0, 0, 14, null));
                        androidx.compose.ui.text.font.q_2 stepTwoWeight = new androidx.compose.ui.text.font.q_2(500);
                        long stepTwoTextColor = BackgroundsKt.isDarkMode(composer2, 0) ? androidx.compose.ui.graphics.e_2.b.i() : ColorPalette.badgeTextColor();
                        u_2 stepTwoStyle = new u_2(stepTwoTextColor, stepTwoFontSize, stepTwoWeight, null, null, stepTwoFontFamily, null, 0L, null, null, null, 0L, null, null,
                                null, null, null, stepTwoLineHeight, null, null, null, null, null, null, 16646104, null);
                        Modifier stepTwoBadgeBackground = androidx.compose.foundation.b_2.d(n1.g_2.a(companion, n0.h_2.b(100)),
                                BackgroundsKt.isDarkMode(composer2, 0) ? ColorPalette.darkBadgeBackground() : androidx.compose.ui.graphics.g_2.c(4292467161L), null,
                                2, null);
                        float stepTwoBadgeVertical = h_2.l(badgeVerticalPadding);
                        d3_2.b("2", d_2.j(stepTwoBadgeBackground, h_2.l(badgeHorizontalPadding), stepTwoBadgeVertical), 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                                false, 0, 0, null, stepTwoStyle, composer2, 6, 0, 65532);
                        Modifier stepTwoTextModifier = d_2.m(companion, h_2.l(textStartPadding), 0.0F, 0.0F, 0.0F, 14, null);
                        composer2.A(-483455358);
                        d0_2 stepTwoTextPolicy = m_2.a(arrangement.h(), alignment.k(), composer2, 0);
                        composer2.A(-1323940314);
                        int stepTwoTextKeyHash = z0.h_2.a(composer2, 0);
                        o_2 stepTwoTextLocals = composer2.r();
                        lz0.a_2<androidx.compose.ui.node.c_2> stepTwoTextFactory = node.a();
                        q_2<o1_2<androidx.compose.ui.node.c_2>, androidx.compose.runtime.a_2, Integer, Unit> stepTwoTextContent = v_2.c(stepTwoTextModifier);
                        if (!(composer2.l() instanceof f_2)) {
                            z0.h_2.c();
                        }
                        composer2.H();
                        if (composer2.g()) {
                            composer2.N(stepTwoTextFactory);
                        } else {
                            composer2.s();
                        }
                        androidx.compose.runtime.a_2 stepTwoTextUpdater = n2_2.a(composer2);
                        n2_2.c(stepTwoTextUpdater, stepTwoTextPolicy, node.e());
                        n2_2.c(stepTwoTextUpdater, stepTwoTextLocals, node.g());
                        p_2 stepTwoTextSetKeyHash = node.b();
                        if (stepTwoTextUpdater.g() || !r_2.e(stepTwoTextUpdater.C(), stepTwoTextKeyHash)) {
                            stepTwoTextUpdater.t(stepTwoTextKeyHash);
                            stepTwoTextUpdater.B(stepTwoTextKeyHash, stepTwoTextSetKeyHash);
                        }
                        stepTwoTextContent.invoke(o1_2.a(o1_2.b(composer2)), composer2, 0);
                        composer2.A(2058660585);
                        String goToProfile = k2.f_2.b(R.string.go_to_profile_or_my_account,
                                composer2, 0);
                        u_2 goToProfileStyle = TypographyKt.bodyStyle();
                        d3_2.b(goToProfile, null, materialTheme.a(composer2, themeChanged).i(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                null, goToProfileStyle, composer2, 0, 0, 65530);
                        composer2.S();
                        composer2.u();
                        composer2.S();
                        composer2.S();
                        composer2.S();
                        composer2.u();
                        composer2.S();
                        composer2.S();
                        Modifier stepThreeWidth = e_2.h(companion, 0.0F, 1, null);
                        float stepThreeStart = h_2.l(horizontalPadding);
                        float stepThreeEnd = h_2.l(horizontalPadding);
                        Modifier stepThreeModifier = d_2.m(stepThreeWidth, stepThreeStart, h_2.l(sectionTopPadding), stepThreeEnd, 0.0F, 8, null);
                        c_2.e_2 stepThreeArrangement = arrangement.g();
                        l1.b_2.c_2 stepThreeAlignment = alignment.l();
                        composer2.A(693286680);
                        d0_2 stepThreePolicy = a1_2.a(stepThreeArrangement, stepThreeAlignment, composer2, 54);
                        composer2.A(-1323940314);
                        int stepThreeKeyHash = z0.h_2.a(composer2, 0);
                        o_2 stepThreeLocals = composer2.r();
                        lz0.a_2<androidx.compose.ui.node.c_2> stepThreeFactory = node.a();
                        q_2<o1_2<androidx.compose.ui.node.c_2>, androidx.compose.runtime.a_2, Integer, Unit> stepThreeContent = v_2.c(stepThreeModifier);
                        if (!(composer2.l() instanceof f_2)) {
                            z0.h_2.c();
                        }
                        composer2.H();
                        if (composer2.g()) {
                            composer2.N(stepThreeFactory);
                        } else {
                            composer2.s();
                        }
                        androidx.compose.runtime.a_2 stepThreeUpdater = n2_2.a(composer2);
                        n2_2.c(stepThreeUpdater, stepThreePolicy, node.e());
                        n2_2.c(stepThreeUpdater, stepThreeLocals, node.g());
                        p_2 stepThreeSetKeyHash = node.b();
                        if (stepThreeUpdater.g() || !r_2.e(stepThreeUpdater.C(), stepThreeKeyHash)) {
                            stepThreeUpdater.t(stepThreeKeyHash);
                            stepThreeUpdater.B(stepThreeKeyHash, stepThreeSetKeyHash);
                        }
                        stepThreeContent.invoke(o1_2.a(o1_2.b(composer2)), composer2, 0);
                        composer2.A(2058660585);
                        // Step three wraps its badge in a centered column, unlike the first two
                        // steps, so the chip centres over that column's width.
                        l1.b_2.b_3 centerHorizontally = alignment.g();
                        c_2.m_2 badgeColumnArrangement = arrangement.h();
                        composer2.A(-483455358);
                        d0_2 badgeColumnPolicy = m_2.a(badgeColumnArrangement, centerHorizontally, composer2, 54);
                        composer2.A(-1323940314);
                        int badgeColumnKeyHash = z0.h_2.a(composer2, 0);
                        o_2 badgeColumnLocals = composer2.r();
                        lz0.a_2<androidx.compose.ui.node.c_2> badgeColumnFactory = node.a();
                        q_2<o1_2<androidx.compose.ui.node.c_2>, androidx.compose.runtime.a_2, Integer, Unit> badgeColumnContent = v_2.c(companion);
                        if (!(composer2.l() instanceof f_2)) {
                            z0.h_2.c();
                        }
                        composer2.H();
                        if (composer2.g()) {
                            composer2.N(badgeColumnFactory);
                        } else {
                            composer2.s();
                        }
                        androidx.compose.runtime.a_2 badgeColumnUpdater = n2_2.a(composer2);
                        n2_2.c(badgeColumnUpdater, badgeColumnPolicy, node.e());
                        n2_2.c(badgeColumnUpdater, badgeColumnLocals, node.g());
                        p_2 badgeColumnSetKeyHash = node.b();
                        if (badgeColumnUpdater.g() || !r_2.e(badgeColumnUpdater.C(), badgeColumnKeyHash)) {
                            badgeColumnUpdater.t(badgeColumnKeyHash);
                            badgeColumnUpdater.B(badgeColumnKeyHash, badgeColumnSetKeyHash);
                        }
                        badgeColumnContent.invoke(o1_2.a(o1_2.b(composer2)), composer2, 0);
                        composer2.A(2058660585);
                        long stepThreeFontSize = t_2.g(10);
                        long stepThreeLineHeight = t_2.g(14);
                        androidx.compose.ui.text.font.g_2 stepThreeFontFamily = s2.f_2.b(j_2.b(roboto, null, 0, 0, 14, null));
                        androidx.compose.ui.text.font.q_2 stepThreeWeight = new androidx.compose.ui.text.font.q_2(500);
                        long stepThreeTextColor = BackgroundsKt.isDarkMode(composer2, 0) ? androidx.compose.ui.graphics.e_2.b.i() : ColorPalette.badgeTextColor();
                        u_2 stepThreeStyle = new u_2(stepThreeTextColor, stepThreeFontSize, stepThreeWeight, null, null, stepThreeFontFamily, null, 0L, null, null, null, 0L, null, null,
                                null, null, null, stepThreeLineHeight, null, null, null, null, null, null, 16646104, null);
                        Modifier stepThreeBadgeBackground = androidx.compose.foundation.b_2.d(n1.g_2.a(companion, n0.h_2.b(100)),
                                BackgroundsKt.isDarkMode(composer2, 0) ? ColorPalette.darkBadgeBackground() : androidx.compose.ui.graphics.g_2.c(4292467161L), null,
                                2, null);
                        float stepThreeBadgeVertical = h_2.l(badgeVerticalPadding);
                        d3_2.b("3", d_2.j(stepThreeBadgeBackground, h_2.l(badgeHorizontalPadding), stepThreeBadgeVertical), 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                                false, 0, 0, null, stepThreeStyle, composer2, 6, 0, 65532);
                        // Closes only the badge column; the step three row stays open for the text
                        // column that follows.
                        composer2.S();
                        composer2.u();
                        composer2.S();
                        composer2.S();
                        Modifier stepThreeTextModifier = d_2.m(companion, h_2.l(textStartPadding), 0.0F, 0.0F, 0.0F, 14, null);
                        composer2.A(-483455358);
                        d0_2 stepThreeTextPolicy = m_2.a(arrangement.h(), alignment.k(), composer2, 0);
                        composer2.A(-1323940314);
                        int stepThreeTextKeyHash = z0.h_2.a(composer2, 0);
                        o_2 stepThreeTextLocals = composer2.r();
                        lz0.a_2<androidx.compose.ui.node.c_2> stepThreeTextFactory = node.a();
                        q_2<o1_2<androidx.compose.ui.node.c_2>, androidx.compose.runtime.a_2, Integer, Unit> stepThreeTextContent = v_2.c(stepThreeTextModifier);
                        if (!(composer2.l() instanceof f_2)) {
                            z0.h_2.c();
                        }
                        composer2.H();
                        if (composer2.g()) {
                            composer2.N(stepThreeTextFactory);
                        } else {
                            composer2.s();
                        }
                        androidx.compose.runtime.a_2 stepThreeTextUpdater = n2_2.a(composer2);
                        n2_2.c(stepThreeTextUpdater, stepThreeTextPolicy, node.e());
                        n2_2.c(stepThreeTextUpdater, stepThreeTextLocals, node.g());
                        p_2 stepThreeTextSetKeyHash = node.b();
                        if (stepThreeTextUpdater.g() || !r_2.e(stepThreeTextUpdater.C(), stepThreeTextKeyHash)) {
                            stepThreeTextUpdater.t(stepThreeTextKeyHash);
                            stepThreeTextUpdater.B(stepThreeTextKeyHash, stepThreeTextSetKeyHash);
                        }
                        stepThreeTextContent.invoke(o1_2.a(o1_2.b(composer2)), composer2, 0);
                        composer2.A(2058660585);
                        String upiIdWillBeShown = k2.f_2.b(R.string.upi_id_will_be_shown, composer2, 0);
                        u_2 upiIdWillBeShownStyle = TypographyKt.bodyStyle();
                        d3_2.b(upiIdWillBeShown, null, materialTheme.a(composer2, themeChanged).i(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                null, upiIdWillBeShownStyle, composer2, 0, 0, 65530);
                        // A 12 tall gap separates the step text from the list of app examples.
                        g1_2.a(e_2.i(companion, h_2.l(textStartPadding)), composer2, 6);
                        Modifier bhimWidth = e_2.h(companion, 0.0F, 1, null);
                        float appRowPadding = 10;
                        float bhimStart = h_2.l(appRowPadding);
                        float bhimEnd = h_2.l(horizontalPadding);
                        // Each app row has 10 at the start, top and bottom and 16 at the end, with
                        // the label and picture pushed apart.
                        Modifier bhimModifier = d_2.l(bhimWidth, bhimStart, h_2.l(appRowPadding), bhimEnd, h_2.l(appRowPadding));
                        c_2.f_2 bhimArrangement = arrangement.e();
                        l1.b_2.c_2 bhimAlignment = alignment.i();
                        composer2.A(693286680);
                        d0_2 bhimPolicy = a1_2.a(bhimArrangement, bhimAlignment, composer2, 54);
                        composer2.A(-1323940314);
                        int bhimKeyHash = z0.h_2.a(composer2, 0);
                        o_2 bhimLocals = composer2.r();
                        lz0.a_2<androidx.compose.ui.node.c_2> bhimFactory = node.a();
                        q_2<o1_2<androidx.compose.ui.node.c_2>, androidx.compose.runtime.a_2, Integer, Unit> bhimContent = v_2.c(bhimModifier);
                        if (!(composer2.l() instanceof f_2)) {
                            z0.h_2.c();
                        }
                        composer2.H();
                        if (composer2.g()) {
                            composer2.N(bhimFactory);
                        } else {
                            composer2.s();
                        }
                        androidx.compose.runtime.a_2 bhimUpdater = n2_2.a(composer2);
                        n2_2.c(bhimUpdater, bhimPolicy, node.e());
                        n2_2.c(bhimUpdater, bhimLocals, node.g());
                        p_2 bhimSetKeyHash = node.b();
                        if (bhimUpdater.g() || !r_2.e(bhimUpdater.C(), bhimKeyHash)) {
                            bhimUpdater.t(bhimKeyHash);
                            bhimUpdater.B(bhimKeyHash, bhimSetKeyHash);
                        }
                        bhimContent.invoke(o1_2.a(o1_2.b(composer2)), composer2, 0);
                        composer2.A(2058660585);
                        u_2 bhimStyle = TypographyKt.captionStyle();
                        d3_2.b("Bhim App", null, ColorPalette.secondaryTextColor(materialTheme.a(composer2, themeChanged)), 0L, null, null, null, 0L, null, null, 0L, 0,
                                false, 0, 0, null, bhimStyle, composer2, 6, 0, 65530);
                        // A 4 wide gap keeps the label from touching the image when the row is
                        // narrow.
                        g1_2.a(e_2.v(companion, h_2.l(badgeVerticalPadding)), composer2, 6);
                        Painter bhimPainter = androidx.compose.ui.res.a_2.d(R.drawable.know_bhim_upi,
                                composer2, 0);
                        d2.e_2.a_2 contentScale = d2.e_2.a;
                        d2.e_2 bhimScale = contentScale.c();
                        float appImageHeight = 60;
                        // App pictures are fixed at 60 high and scaled by the chosen content
                        // scale, so their width follows the image's shape.
                        z_2.a(bhimPainter, "Bhim UPI image", e_2.i(companion, h_2.l(appImageHeight)), null, bhimScale, 0.0F, null, composer2, 25016, 104);
                        // A trailing 12 wide spacer keeps the picture off the row's end padding.
                        g1_2.a(e_2.v(companion, h_2.l(textStartPadding)), composer2, 6);
                        composer2.S();
                        composer2.u();
                        composer2.S();
                        composer2.S();
                        Modifier googlePayWidth = e_2.h(companion, 0.0F, 1, null);
                        float googlePayStart = h_2.l(appRowPadding);
                        float googlePayEnd = h_2.l(horizontalPadding);
                        Modifier googlePayModifier = d_2.l(googlePayWidth, googlePayStart, h_2.l(appRowPadding), googlePayEnd, h_2.l(appRowPadding));
                        c_2.f_2 googlePayArrangement = arrangement.e();
                        l1.b_2.c_2 googlePayAlignment = alignment.i();
                        composer2.A(693286680);
                        d0_2 googlePayPolicy = a1_2.a(googlePayArrangement, googlePayAlignment, composer2, 54);
                        composer2.A(-1323940314);
                        int googlePayKeyHash = z0.h_2.a(composer2, 0);
                        o_2 googlePayLocals = composer2.r();
                        lz0.a_2<androidx.compose.ui.node.c_2> googlePayFactory = node.a();
                        q_2<o1_2<androidx.compose.ui.node.c_2>, androidx.compose.runtime.a_2, Integer, Unit> googlePayContent = v_2.c(googlePayModifier);
                        if (!(composer2.l() instanceof f_2)) {
                            z0.h_2.c();
                        }
                        composer2.H();
                        if (composer2.g()) {
                            composer2.N(googlePayFactory);
                        } else {
                            composer2.s();
                        }
                        androidx.compose.runtime.a_2 googlePayUpdater = n2_2.a(composer2);
                        n2_2.c(googlePayUpdater, googlePayPolicy, node.e());
                        n2_2.c(googlePayUpdater, googlePayLocals, node.g());
                        p_2 googlePaySetKeyHash = node.b();
                        if (googlePayUpdater.g() || !r_2.e(googlePayUpdater.C(), googlePayKeyHash)) {
                            googlePayUpdater.t(googlePayKeyHash);
                            googlePayUpdater.B(googlePayKeyHash, googlePaySetKeyHash);
                        }
                        googlePayContent.invoke(o1_2.a(o1_2.b(composer2)), composer2, 0);
                        composer2.A(2058660585);
                        u_2 googlePayStyle = TypographyKt.captionStyle();
                        d3_2.b("Google Pay", null, ColorPalette.secondaryTextColor(materialTheme.a(composer2, themeChanged)), 0L, null, null, null, 0L, null, null, 0L,
                                0, false, 0, 0, null, googlePayStyle, composer2, 6, 0, 65530);
                        g1_2.a(e_2.v(companion, h_2.l(badgeVerticalPadding)), composer2, 6);
                        Painter googlePayPainter = androidx.compose.ui.res.a_2.d(R.drawable.know_gpay_upi,
                                composer2, 0);
                        d2.e_2 googlePayScale = contentScale.c();
                        z_2.a(googlePayPainter, "Bhim UPI image", e_2.i(companion, h_2.l(appImageHeight)), null, googlePayScale, 0.0F, null, composer2, 25016, 104);
                        composer2.S();
                        composer2.u();
                        composer2.S();
                        composer2.S();
                        Modifier phonePeWidth = e_2.h(companion, 0.0F, 1, null);
                        float phonePeStart = h_2.l(appRowPadding);
                        float phonePeEnd = h_2.l(horizontalPadding);
                        Modifier phonePeModifier = d_2.l(phonePeWidth, phonePeStart, h_2.l(appRowPadding), phonePeEnd, h_2.l(appRowPadding));
                        c_2.f_2 phonePeArrangement = arrangement.e();
                        l1.b_2.c_2 phonePeAlignment = alignment.i();
                        composer2.A(693286680);
                        d0_2 phonePePolicy = a1_2.a(phonePeArrangement, phonePeAlignment, composer2, 54);
                        composer2.A(-1323940314);
                        int phonePeKeyHash = z0.h_2.a(composer2, 0);
                        o_2 phonePeLocals = composer2.r();
                        lz0.a_2<androidx.compose.ui.node.c_2> phonePeFactory = node.a();
                        q_2<o1_2<androidx.compose.ui.node.c_2>, androidx.compose.runtime.a_2, Integer, Unit> phonePeContent = v_2.c(phonePeModifier);
                        if (!(composer2.l() instanceof f_2)) {
                            z0.h_2.c();
                        }
                        composer2.H();
                        if (composer2.g()) {
                            composer2.N(phonePeFactory);
                        } else {
                            composer2.s();
                        }
                        androidx.compose.runtime.a_2 phonePeUpdater = n2_2.a(composer2);
                        n2_2.c(phonePeUpdater, phonePePolicy, node.e());
                        n2_2.c(phonePeUpdater, phonePeLocals, node.g());
                        p_2 phonePeSetKeyHash = node.b();
                        if (phonePeUpdater.g() || !r_2.e(phonePeUpdater.C(), phonePeKeyHash)) {
                            phonePeUpdater.t(phonePeKeyHash);
                            phonePeUpdater.B(phonePeKeyHash, phonePeSetKeyHash);
                        }
                        phonePeContent.invoke(o1_2.a(o1_2.b(composer2)), composer2, 0);
                        composer2.A(2058660585);
                        u_2 phonePeStyle = TypographyKt.captionStyle();
                        d3_2.b("Phone Pe", null, ColorPalette.secondaryTextColor(materialTheme.a(composer2, themeChanged)), 0L, null, null, null, 0L, null, null, 0L, 0,
                                false, 0, 0, null, phonePeStyle, composer2, 6, 0, 65530);
                        Painter phonePePainter = androidx.compose.ui.res.a_2.d(R.drawable.know_phonepe_upi,
                                composer2, 0);
                        d2.e_2 phonePeScale = contentScale.c();
                        z_2.a(phonePePainter, "Bhim UPI image", e_2.i(companion, h_2.l(appImageHeight)), null, phonePeScale, 0.0F, null, composer2, 25016, 104);
                        g1_2.a(e_2.v(companion, h_2.l(textStartPadding)), composer2, 6);
                        composer2.S();
                        composer2.u();
                        composer2.S();
                        composer2.S();
                        // A 32 tall gap before the rows close leaves space above the button.
                        g1_2.a(e_2.i(companion, h_2.l(32)), composer2, 6);
                        // Closes, in order, the step three text column, the step three row and
                        // then the root column's own groups.
                        composer2.S();
                        composer2.u();
                        composer2.S();
                        composer2.S();
                        composer2.S();
                        composer2.u();
                        composer2.S();
                        composer2.S();
                        String okGotIt = k2.f_2.b(R.string.ok_got_it, composer2, 0);
                        // The button has 16 padding at the sides and fills the remaining width.
                        Modifier buttonModifier = e_2.h(d_2.k(companion, h_2.l(horizontalPadding), 0.0F, 2, null), 0.0F, 1, null);
                        // Remembers the click handler keyed on the close lambda, so the button
                        // receives the same object until that lambda changes and does not
                        // recompose for nothing.
                        composer2.A(1157296644);
                        boolean closeChanged = composer2.T(onCloseClick);
                        Object onOkClick = composer2.C();
                        // The handler is rebuilt when the key changed or on the first pass when
                        // the slot is still empty.
                        if (closeChanged || onOkClick == androidx.compose.runtime.a_2.a.a()) {
                            onOkClick = new CloseBottomSheetAction(onCloseClick);
                            composer2.t(onOkClick);
                        }
                        composer2.S();
                        // The button is emitted after the root column is closed, so it sits below
                        // it within the sheet content rather than inside the scrolling steps.
                        ButtonsKt.primaryButton(null, okGotIt, null, null, 0L, 0L, buttonModifier, false, (lz0.a_2) onOkClick, composer2, 1572864, 189);
                        // These ends close the sheet content's root layout groups opened at the
                        // top of this method.
                        composer2.S();
                        composer2.u();
                        composer2.S();
                        composer2.S();
                        if (b_2.M()) {
                            b_2.W();
                        }
                    }
                }

                public SheetContent() {
                    super(2);
                }
            }
            // The content lambda is wrapped under a fixed key, so its identity survives
            // recomposition; the key must match the one traced inside SheetContent and stay unique
            // in this file.
            i2_2.b(emptyAction, sheetModifier, false, sheetShape, 0L, 0L, null, 0.0F, null, (p_2) g1.c_2.b(startedComposer, -2060764111, true, new SheetContent()),
                    startedComposer, 805306806, 496);
            if (b_2.M()) {
                b_2.W();
            }
        }
        // Re-runs this composable when its scope is invalidated.
        n1_2 restartScope = startedComposer.m();
        if (restartScope != null) {
            final class PreviewWrapper extends s_2 implements p_2 {
                public PreviewWrapper() {
                    super(2);
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    invoke((androidx.compose.runtime.a_2) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(androidx.compose.runtime.a_2 composer2, int innerChanged) {
                    // The restart re-enters with the caller's original flags and bit 0 forced on,
                    // so the re-run is treated as a forced recomposition rather than a first call.
                    HowToFindYourUpiIdScreen.HowToFindYourUpiId(closeBottomSheet, composer2, h1_2.a(changed | 1));
                }
            }
            restartScope.a(new PreviewWrapper());
        }
    }

    /**
     * Passes a click through to closeBottomSheet; held in a remembered slot so its identity stays
     * stable while the lambda is unchanged.
     */
    public static final class CloseBottomSheetAction extends s_2 implements lz0.a_2 {
        public final lz0.a_2<Unit> closeBottomSheet;

        @Override
        public Object invoke() {
            invoke_2();
            return Unit.INSTANCE;
        }

        public final void invoke_2() {
            closeBottomSheet.invoke();
        }

        public CloseBottomSheetAction(lz0.a_2<Unit> closeBottomSheet) {
            super(0);
            this.closeBottomSheet = closeBottomSheet;
        }
    }

    /**
     * Shared no-op click handler; a single instance avoids making a new object each pass.
     */
    public static final class EmptyAction extends s_2 implements lz0.a_2 {
        public static final EmptyAction INSTANCE = new EmptyAction();

        @Override
        public Object invoke() {
            invoke_2();
            return Unit.INSTANCE;
        }

        public EmptyAction() {
            super(0);
        }

        public final void invoke_2() {}
    }

    /**
     * Adapts the stored click lambda to the click modifier's callback shape and runs it on every
     * tap.
     */
    public static final class NoRippleClickAction extends s_2 implements lz0.a_2 {
        public final lz0.a_2 onClick;

        @Override
        public Object invoke() {
            invoke_2();
            return Unit.INSTANCE;
        }

        public final void invoke_2() {
            onClick.invoke();
        }

        public NoRippleClickAction(lz0.a_2 onClick) {
            super(0);
            this.onClick = onClick;
        }
    }

    /**
     * Builds a click modifier without ripple; each use site gets its own remembered interaction
     * source.
     */
    public static final class NoRippleClickableModifier extends s_2 implements q_2 {
        public final lz0.a_2 onClick;

        public final Modifier noRippleClickable(Modifier $this$composed, androidx.compose.runtime.a_2 composer, int changed) {
            r_2.j($this$composed, "$this$composed");
            composer.A(-1745605152);
            if (b_2.M()) {
                b_2.X(-1745605152, changed, -1, "com.example.ui_kit.extensions.noRippleClickable.<anonymous> (Extensions.kt:42)");
            }
            // The interaction source is created once per call site and kept in the slot table, so
            // press state survives recomposition.
            composer.A(-492369756);
            Object interactionSource = composer.C();
            // The empty-slot marker is seen only on the first pass, so the source is never
            // replaced afterwards.
            if (interactionSource == androidx.compose.runtime.a_2.a.a()) {
                interactionSource = androidx.compose.foundation.interaction.a_2.a();
                composer.t(interactionSource);
            }
            composer.S();
            // The indication argument is null, which is what removes the ripple; mask 28 leaves
            // the enabled flag, label and role at their defaults.
            Modifier modifier = androidx.compose.foundation.e_2.c($this$composed, (e0.j_2) interactionSource, null, false, null, null, new NoRippleClickAction(onClick), 28, null);
            if (b_2.M()) {
                b_2.W();
            }
            // Closes the group opened at the top of this method; both must stay paired on every
            // path.
            composer.S();
            return modifier;
        }

        public NoRippleClickableModifier(lz0.a_2 onClick) {
            super(3);
            this.onClick = onClick;
        }

        @Override
        public Object invoke(Object o, Object o1, Object o2) {
            return noRippleClickable((Modifier) o, (androidx.compose.runtime.a_2) o1, ((Number) o2).intValue());
        }
    }
}
