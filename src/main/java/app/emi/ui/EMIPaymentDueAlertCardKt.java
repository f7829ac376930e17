package app.emi.ui;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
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
import androidx.compose.ui.text.AnnotatedString;

import ui.components.ButtonsKt;
import app.ui.theme.ColorPalette;
import app.ui.theme.TypographyKt;

import b0.g_2;
import b0.z_2;

import kotlin.Unit;

import com.dornerio.tbapp.base.ui.valbeMexEMI.composables.PaymentAlert;
import com.dornerio.tbapp.resource_module.R;

import d2.d0_2;
import d2.v_2;

import f0.a1_2;
import f0.b1_2;
import f0.d1_2;
import f0.g1_2;
import f0.h_2;
import f0.i_2;
import f0.m_2;

import java.util.Locale;

import kotlin.NoWhenBranchMatchedException;
import kotlin.text.StringsKt;

import lz0.a_2;
import lz0.p_2;
import lz0.q_2;

import mz0.r_2;
import mz0.s_2;

import n2.u_2;

import r0.d3_2;
import r0.e1_2;

import z0.f_2;
import z0.h1_2;
import z0.n1_2;
import z0.n2_2;
import z0.o1_2;
import z0.o_2;

public final class EMIPaymentDueAlertCardKt {

    /**
     * The defaults bits 16 and 32 force ctaText and onCTAClick to null. The CTA button is drawn
     * only when the alert type allows a CTA, the text is present and non-blank per StringsKt.x,
     * and a click handler exists.
     */
    public static final void EMIPaymentDueAlertCard(final Modifier modifier, final String titleText, final AnnotatedString descriptionText, final PaymentAlert paymentAlertType, String ctaText, a_2<Unit> onCTAClick, Composer composer, final int changed, final int defaults) {
        r_2.j(modifier, "modifier");
        r_2.j(titleText, "titleText");
        r_2.j(descriptionText, "descriptionText");
        r_2.j(paymentAlertType, "paymentAlertType");
        Composer restartComposer = composer.i(-634732330);
        // Resolved once here and reused by the restart lambda below, so recomposition sees the
        // same defaulted values.
        final String resolvedCtaText = (defaults & 16) != 0 ? null : ctaText;
        final a_2<Unit> resolvedOnClick = (defaults & 32) != 0 ? null : onCTAClick;
        if (ComposerKt.M()) {
            ComposerKt.X(-634732330, changed, -1, "com.dornerio.tbapp.base.ui.valbeMexEMI.composables.EMIPaymentDueAlertCardUI (EMIPaymentDueAlertCardUI.kt:99)");
        }
        e1_2 materialTheme = e1_2.a;
        int themeStable = e1_2.b;
        // Colours come from the alert type. An alert type outside the three handled in
        // resolveColors throws before anything is laid out.
        RupeeImageColors rupeeImageColors = resolveColors(paymentAlertType, materialTheme.a(restartComposer, themeStable));
        long imageBgColor = rupeeImageColors.getImageBgColor();
        long iconColor = rupeeImageColors.getIconColor();

        // Outer box holding the card and the status badge
        Modifier boxModifier = BackgroundKt.d(SizeKt.z(modifier, null, false, 3, null), materialTheme.a(restartComposer, themeStable).n(), null, 2, null);
        restartComposer.A(733328855);
        l1.b_2.a_2 alignment = l1.b_2.a;
        d0_2 boxMeasurePolicy = h_2.h(alignment.o(), false, restartComposer, 0);
        restartComposer.A(-1323940314);
        int boxKeyHash = z0.h_2.a(restartComposer, 0);
        o_2 boxLocalMap = restartComposer.r();
        ComposeUiNode.Companion uiNode = ComposeUiNode.N;
        a_2<ComposeUiNode> boxFactory = uiNode.a();
        q_2<o1_2<ComposeUiNode>, Composer, Integer, Unit> boxContent = v_2.c(boxModifier);
        if (!(restartComposer.l() instanceof f_2)) {
            z0.h_2.c();
        }
        restartComposer.H();
        if (restartComposer.g()) {
            restartComposer.N(boxFactory);
        } else {
            restartComposer.s();
        }
        Composer boxUpdater = n2_2.a(restartComposer);
        n2_2.c(boxUpdater, boxMeasurePolicy, uiNode.e());
        n2_2.c(boxUpdater, boxLocalMap, uiNode.g());
        p_2<ComposeUiNode, Integer, Unit> boxSetKeyHash = uiNode.b();
        if (boxUpdater.g() || !r_2.e(boxUpdater.C(), boxKeyHash)) {
            boxUpdater.t(boxKeyHash);
            boxUpdater.B(boxKeyHash, boxSetKeyHash);
        }
        boxContent.invoke(o1_2.a(o1_2.b(restartComposer)), restartComposer, 0);
        restartComposer.A(2058660585);
        i_2 boxScope = BoxScopeInstance.a;
        Modifier.Companion modifierCompanion = Modifier.b_4;

        // Bordered card column
        float topPadding = g3.h_2.l(24);
        float spacingMedium = 16;
        float bottomPadding = g3.h_2.l(spacingMedium);
        Modifier cardModifier = SizeKt.z(SizeKt.h(PaddingKt.l(modifierCompanion, g3.h_2.l(spacingMedium), topPadding, g3.h_2.l(spacingMedium), bottomPadding), 0.0f, 1, null), null, false, 3, null);
        float borderWidth = g3.h_2.l(1);
        long borderColor = ColorPalette.swatch202(materialTheme.a(restartComposer, themeStable));
        float spacingSmall = 8;
        // The border corners use an 8 radius.
        Modifier borderedModifier = g_2.f(cardModifier, borderWidth, borderColor, n0.h_2.f(g3.h_2.l(spacingSmall)));
        restartComposer.A(-483455358);
        f0.c_2 arrangement = f0.c_2.a;
        d0_2 columnMeasurePolicy = m_2.a(arrangement.h(), alignment.k(), restartComposer, 0);
        restartComposer.A(-1323940314);
        int columnKeyHash = z0.h_2.a(restartComposer, 0);
        o_2 columnLocalMap = restartComposer.r();
        a_2<ComposeUiNode> columnFactory = uiNode.a();
        q_2<o1_2<ComposeUiNode>, Composer, Integer, Unit> columnContent = v_2.c(borderedModifier);
        if (!(restartComposer.l() instanceof f_2)) {
            z0.h_2.c();
        }
        restartComposer.H();
        if (restartComposer.g()) {
            restartComposer.N(columnFactory);
        } else {
            restartComposer.s();
        }
        Composer columnUpdater = n2_2.a(restartComposer);
        n2_2.c(columnUpdater, columnMeasurePolicy, uiNode.e());
        n2_2.c(columnUpdater, columnLocalMap, uiNode.g());
        p_2<ComposeUiNode, Integer, Unit> columnSetKeyHash = uiNode.b();
        if (columnUpdater.g() || !r_2.e(columnUpdater.C(), columnKeyHash)) {
            columnUpdater.t(columnKeyHash);
            columnUpdater.B(columnKeyHash, columnSetKeyHash);
        }
        columnContent.invoke(o1_2.a(o1_2.b(restartComposer)), restartComposer, 0);
        restartComposer.A(2058660585);
        f0.p_2 columnScope = f0.p_2.a;

        // Row with title, description and rupee icon
        Modifier rowModifier = SizeKt.z(SizeKt.h(PaddingKt.i(modifierCompanion, g3.h_2.l(spacingMedium)), 0.0f, 1, null), null, false, 3, null);
        l1.b_2.c_2 rowAlignment = alignment.l();
        restartComposer.A(693286680);
        d0_2 rowMeasurePolicy = a1_2.a(arrangement.g(), rowAlignment, restartComposer, 48);
        restartComposer.A(-1323940314);
        int rowKeyHash = z0.h_2.a(restartComposer, 0);
        o_2 rowLocalMap = restartComposer.r();
        a_2<ComposeUiNode> rowFactory = uiNode.a();
        q_2<o1_2<ComposeUiNode>, Composer, Integer, Unit> rowContent = v_2.c(rowModifier);
        if (!(restartComposer.l() instanceof f_2)) {
            z0.h_2.c();
        }
        restartComposer.H();
        if (restartComposer.g()) {
            restartComposer.N(rowFactory);
        } else {
            restartComposer.s();
        }
        Composer rowUpdater = n2_2.a(restartComposer);
        n2_2.c(rowUpdater, rowMeasurePolicy, uiNode.e());
        n2_2.c(rowUpdater, rowLocalMap, uiNode.g());
        p_2<ComposeUiNode, Integer, Unit> rowSetKeyHash = uiNode.b();
        if (rowUpdater.g() || !r_2.e(rowUpdater.C(), rowKeyHash)) {
            rowUpdater.t(rowKeyHash);
            rowUpdater.B(rowKeyHash, rowSetKeyHash);
        }
        rowContent.invoke(o1_2.a(o1_2.b(restartComposer)), restartComposer, 0);
        restartComposer.A(2058660585);
        d1_2 rowScope = d1_2.a;
        float spacingTiny = 4;
        // The text column takes the weight 1.0 share of the row, so the 40-wide rupee tile keeps
        // its size and the text wraps instead.
        Modifier textColumnModifier = b1_2.a(rowScope, PaddingKt.m(modifierCompanion, 0.0f, g3.h_2.l(spacingTiny), g3.h_2.l(spacingSmall), 0.0f, 9, null), 1.0f, false, 2, null);
        // Title and description are spaced 4 apart.
        f0.c_2.m_2 textArrangement = arrangement.q(g3.h_2.l(spacingTiny), alignment.l());
        restartComposer.A(-483455358);
        d0_2 textColumnMeasurePolicy = m_2.a(textArrangement, alignment.k(), restartComposer, 6);
        restartComposer.A(-1323940314);
        int textColumnKeyHash = z0.h_2.a(restartComposer, 0);
        o_2 textColumnLocalMap = restartComposer.r();
        a_2<ComposeUiNode> textColumnFactory = uiNode.a();
        q_2<o1_2<ComposeUiNode>, Composer, Integer, Unit> textColumnContent = v_2.c(textColumnModifier);
        if (!(restartComposer.l() instanceof f_2)) {
            z0.h_2.c();
        }
        restartComposer.H();
        if (restartComposer.g()) {
            restartComposer.N(textColumnFactory);
        } else {
            restartComposer.s();
        }
        Composer textColumnUpdater = n2_2.a(restartComposer);
        n2_2.c(textColumnUpdater, textColumnMeasurePolicy, uiNode.e());
        n2_2.c(textColumnUpdater, textColumnLocalMap, uiNode.g());
        p_2<ComposeUiNode, Integer, Unit> textColumnSetKeyHash = uiNode.b();
        if (textColumnUpdater.g() || !r_2.e(textColumnUpdater.C(), textColumnKeyHash)) {
            textColumnUpdater.t(textColumnKeyHash);
            textColumnUpdater.B(textColumnKeyHash, textColumnSetKeyHash);
        }
        textColumnContent.invoke(o1_2.a(o1_2.b(restartComposer)), restartComposer, 0);
        restartComposer.A(2058660585);
        d3_2.b(titleText, null, materialTheme.a(restartComposer, themeStable).i(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TypographyKt.getBodyMedium(), restartComposer, changed >> 3 & 0xe, 0, 65530);
        u_2 descriptionStyle = TypographyKt.getTitleLarge();
        d3_2.c(descriptionText, null, ColorPalette.swatch196(materialTheme.a(restartComposer, themeStable)), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, descriptionStyle, restartComposer, changed >> 6 & 0xe, 0, 131066);
        restartComposer.S();
        restartComposer.u();
        restartComposer.S();
        restartComposer.S();
        // A 40 tile with 9 padding on each side leaves 40 - 2*9 = 22 for the icon, which matches
        // the 22dp rupee drawable.
        Modifier rupeeModifier = PaddingKt.i(BackgroundKt.c(SizeKt.q(modifierCompanion, g3.h_2.l(40)), imageBgColor, n0.h_2.f(g3.h_2.l(12))), g3.h_2.l(9));
        z_2.a(PainterResources_androidKt.d(R.drawable.ic_rupee_in_loop_22dp, restartComposer, 0), "Rupee Icon", rupeeModifier, null, null, 0.0f, ColorFilter.Companion.c(ColorFilter.b, iconColor, 0, 2, null), restartComposer, 56, 56);
        restartComposer.S();
        restartComposer.u();
        restartComposer.S();
        restartComposer.S();

        // Optional CTA button
        restartComposer.A(1300739579);
        // All three conditions must hold for the button and its 16 spacer to appear. Otherwise the
        // column ends straight after the row.
        if (paymentAlertType.getWithCta()) {
            if (!(resolvedCtaText == null || StringsKt.isBlank(resolvedCtaText))) {
                if (resolvedOnClick != null) {
                    Modifier ctaModifier = SizeKt.h(PaddingKt.k(modifierCompanion, g3.h_2.l(spacingMedium), 0.0f, 2, null), 0.0f, 1, null);
                    // The text is passed as resolvedCtaText, which the check above has proven to
                    // be non-null.
                    ButtonsKt.CtaButton(null, resolvedCtaText, null, null, ColorPalette.swatch190(), 0L, ctaModifier, false, resolvedOnClick, restartComposer, 0x180000 | changed >> 9 & 0x70 | changed << 9 & 0xe000000, 173);
                    g1_2.a(SizeKt.i(modifierCompanion, g3.h_2.l(spacingMedium)), restartComposer, 6);
                }
            }
        }
        restartComposer.S();
        restartComposer.S();
        restartComposer.u();
        restartComposer.S();
        restartComposer.S();

        // Status badge over the top edge of the card
        Modifier alignedModifier = boxScope.g(modifierCompanion, alignment.o());
        float badgeTopPadding = g3.h_2.l(13);
        // The badge is placed 32 in from the start and 13 down, overlapping the card's top border.
        Modifier badgeModifier = SizeKt.B(l1.i_2.a(PaddingKt.m(alignedModifier, g3.h_2.l(32), badgeTopPadding, 0.0f, 0.0f, 12, null), 10.0f), null, false, 3, null);
        // A 50 percent corner gives the badge its pill shape.
        n0.g_2 badgeShape = n0.h_2.b(50);
        Modifier badgeBackground = PaddingKt.i(BackgroundKt.b(badgeModifier, q1.u_2.a_2.c(q1.u_2.b, paymentAlertType.getIcons(), 0.0f, 0.0f, 0, 14, null), badgeShape, 0.0f, 4, null), g3.h_2.l(spacingTiny));
        l1.b_2.c_2 badgeAlignment = alignment.i();
        restartComposer.A(693286680);
        d0_2 badgeMeasurePolicy = a1_2.a(arrangement.g(), badgeAlignment, restartComposer, 48);
        restartComposer.A(-1323940314);
        int badgeKeyHash = z0.h_2.a(restartComposer, 0);
        o_2 badgeLocalMap = restartComposer.r();
        a_2<ComposeUiNode> badgeFactory = uiNode.a();
        q_2<o1_2<ComposeUiNode>, Composer, Integer, Unit> badgeContent = v_2.c(badgeBackground);
        if (!(restartComposer.l() instanceof f_2)) {
            z0.h_2.c();
        }
        restartComposer.H();
        if (restartComposer.g()) {
            restartComposer.N(badgeFactory);
        } else {
            restartComposer.s();
        }
        Composer badgeUpdater = n2_2.a(restartComposer);
        n2_2.c(badgeUpdater, badgeMeasurePolicy, uiNode.e());
        n2_2.c(badgeUpdater, badgeLocalMap, uiNode.g());
        p_2<ComposeUiNode, Integer, Unit> badgeSetKeyHash = uiNode.b();
        if (badgeUpdater.g() || !r_2.e(badgeUpdater.C(), badgeKeyHash)) {
            badgeUpdater.t(badgeKeyHash);
            badgeUpdater.B(badgeKeyHash, badgeSetKeyHash);
        }
        badgeContent.invoke(o1_2.a(o1_2.b(restartComposer)), restartComposer, 0);
        restartComposer.A(2058660585);
        // Only a failed payment uses the red alert icon; the other alert types use the default
        // one.
        Painter alertPainter = PainterResources_androidKt.d(paymentAlertType instanceof PaymentAlert.PaymentFailedAlert ? R.drawable.ic_alert_red_14dp : R.drawable.ic_alert_14dp, restartComposer, 0);
        Color.Companion colorCompanion = Color.b;
        r0.a1_2.a(alertPainter, "Alert Icon", null, colorCompanion.h(), restartComposer, 3128, 4);
        g1_2.a(SizeKt.v(modifierCompanion, g3.h_2.l(5)), restartComposer, 6);
        String alertTitle;
        // Locale.ROOT keeps the uppercase result the same on every device locale. For example,
        // Turkish rules would otherwise change how "i" is uppercased.
        r_2.i(alertTitle = paymentAlertType.getTitle().toUpperCase(Locale.ROOT), "this as java.lang.String).toUpperCase(Locale.ROOT)");
        long alertTitleColor = colorCompanion.i();
        u_2 alertTitleStyle = TypographyKt.getBodyLarge();
        d3_2.b(alertTitle, PaddingKt.m(modifierCompanion, 0.0f, 0.0f, g3.h_2.l(spacingTiny), 0.0f, 11, null), alertTitleColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, alertTitleStyle, restartComposer, 432, 0, 65528);
        restartComposer.S();
        restartComposer.u();
        restartComposer.S();
        restartComposer.S();
        restartComposer.S();
        restartComposer.u();
        restartComposer.S();
        restartComposer.S();
        if (ComposerKt.M()) {
            ComposerKt.W();
        }
        n1_2 scopeUpdate = restartComposer.m();
        // If no scope is returned, nothing is registered for a restart and the method ends here.
        if (scopeUpdate == null) {
            return;
        }
        final String restartCtaText = resolvedCtaText;
        final a_2<Unit> restartOnClick = resolvedOnClick;

        // Re-runs this composable when its scope is recomposed
        final class RestartLambda extends s_2 implements p_2 {
            public RestartLambda() {
                super(2);
            }

            @Override
            public Object invoke(Object composerArg, Object changedArg) {
                invoke((Composer) composerArg, ((Number) changedArg).intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(Composer recomposer, int ignored) {
                // The same arguments and defaults are passed again, with the changed flags ORed
                // with 1.
                EMIPaymentDueAlertCard(modifier, titleText, descriptionText, paymentAlertType, restartCtaText, restartOnClick, recomposer, h1_2.a(changed | 1), defaults);
            }
        }
        scopeUpdate.a(new RestartLambda());
    }

    /**
     * UpcomingPaymentAlert gets its own colour pair, while processing and failed alerts share one
     * pair. Any other alert type throws NoWhenBranchMatchedException.
     */
    public static final RupeeImageColors resolveColors(PaymentAlert paymentAlert, r0.u_2 colorScheme) {
        RupeeImageColors rupeeImageColors;
        if (paymentAlert instanceof PaymentAlert.UpcomingPaymentAlert) {
            rupeeImageColors = new RupeeImageColors(ColorPalette.swatch038(colorScheme), ColorPalette.swatch041(colorScheme), null);
        } else {
            if (paymentAlert instanceof PaymentAlert.PaymentProcessingAlert ? false
                    : !(paymentAlert instanceof PaymentAlert.PaymentFailedAlert)) {
                throw new NoWhenBranchMatchedException();
            }
            rupeeImageColors = new RupeeImageColors(ColorPalette.swatch048(colorScheme), ColorPalette.swatch054(colorScheme), null);
        }
        return rupeeImageColors;
    }
}
