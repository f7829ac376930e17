package app.talnevik.header;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.text.AnnotatedString;
import androidx.constraintlayout.compose.ConstraintLayoutScope;
import androidx.constraintlayout.compose.Measurer;

import b0.i_2;
import b0.z_2;

import kotlin.Unit;
import kotlin.Pair;

import com.dornerio.tbapp.libs.LibsCommon;
import com.dornerio.tbapp.model.passes.MeldaVex;
import com.dornerio.tbapp.models.tb_super.PlansKnowMoreDTO;

import countdown.Countdown;

import d2.d0_2;
import d2.v_2;

import f0.a1_2;
import f0.d1_2;
import f0.g1_2;

import g3.h_2;

import imageurls.ImageUrls;

import java.util.Date;

import l2.m_2;

import l3.e0_2;
import l3.j_2;

import lz0.l_2;
import lz0.p_2;
import lz0.q_2;

import mz0.r_2;
import mz0.s_2;

import n2.u_2;

import r0.d3_2;
import r0.e1_2;

import shadow.Shadows;

import tags.Tags;

import theme.AppColors;
import theme.AppTypography;

import themeattrs.ThemeAttrs;

import thememode.ThemeMode;

import v.c0_2;

import y2.t_2;

import z0.c2_2;
import z0.h1_2;
import z0.i2_2;
import z0.n1_2;
import z0.n2_2;
import z0.o1_2;
import z0.o_2;
import z0.u0_2;

/**
 * Composable building blocks for the pass and pass pro subscription header: status cards, the
 * selectable plan card and the offer tag with a live countdown text.
 */
public final class TalneVikSubscriptionComponent {
    /**
     * Shows a 48dp, full-width bordered card with an icon and a label; any daysLeft of zero or
     * below is drawn as expired, so negative values never show a count.
     */
    public static final void PassInfoCard(int daysLeft, Composer composer, int changed) {
        Composer current = composer.i(1279358598);
        // Skips recomposition only when daysLeft is known to be unchanged and the composer allows
        // skipping; bit 4 means changed, bit 2 means same, which is why the mask tests for exactly
        // 2.
        if ((((changed & 0xe) == 0 ? (current.d(daysLeft) ? 4 : 2) | changed : changed) & 0xb) == 2 && current.k()) {
            current.K();
        } else {
            if (ComposerKt.M()) {
                ComposerKt.X(1279358598, changed, -1,
                        "com.dornerio.tbapp.calnotor.talnevik.composables.PassInfoCard (TalneVikSubscriptionComponent.kt:449)");
            }
            // The single daysLeft > 0 test drives colours, icon and label together, so they cannot
            // disagree.
            boolean isActive = daysLeft > 0;
            long backgroundColor;
            if (isActive) {
                // Each branch opens its own group with a distinct key so the composer keeps the
                // two branches' slots apart; every A must be paired with the S that follows.
                current.A(13336187);
                backgroundColor = AppColors.activeCardBackground(e1_2.a.a(current, e1_2.b));
                current.S();
            } else {
                current.A(13336238);
                backgroundColor = AppColors.expiredCardBackground(e1_2.a.a(current, e1_2.b));
                current.S();
            }
            long borderColor;
            if (isActive) {
                current.A(13336326);
                borderColor = AppColors.activeCardBorder(e1_2.a.a(current, e1_2.b));
                current.S();
            } else {
                // Expired borders depend on the theme as well, so this nested group must close at
                // 125 after the inner group closes.
                current.A(13336377);
                if (ThemeMode.isDarkTheme(current, 0)) {
                    current.A(13336405);
                    borderColor = AppColors.expiredCardBorderDark(e1_2.a.a(current, e1_2.b));
                    current.S();
                } else {
                    current.A(13336466);
                    borderColor = AppColors.expiredCardBorderLight(e1_2.a.a(current, e1_2.b));
                    current.S();
                }
                current.S();
            }
            Modifier.Companion companion = Modifier.Companion;
            // Fixed 48dp height and full width; the 14dp row padding below centres a 24dp icon
            // inside this height.
            Modifier sizeModifier = SizeKt.h(SizeKt.i(companion, h_2.l(48)), 0.0F, 1, null);
            float borderWidth = h_2.l(1);
            float cornerRadius = 8;
            // Border and background use the same 8dp rounded shape so the fill does not bleed past
            // the border corners.
            Modifier cardModifier = BackgroundKt.c(b0.g_2.f(sizeModifier, borderWidth, borderColor,
                    n0.h_2.f(h_2.l(cornerRadius))), backgroundColor, n0.h_2.f(h_2.l(cornerRadius)));
            current.A(733328855);
            l1.b_2.a_2 alignment = l1.b_2.a;
            d0_2 boxPolicy = f0.h_2.h(alignment.o(), false, current, 0);
            current.A(-1323940314);
            int boxHash = z0.h_2.a(current, 0);
            o_2 boxLocals = current.r();
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            lz0.a_2<ComposeUiNode> boxFactory = node.a();
            q_2<o1_2<ComposeUiNode>, Composer, Integer, Unit> boxContent = v_2.c(cardModifier);
            // Layout nodes may only be emitted into the expected applier; otherwise this call
            // reports the error.
            if (!(current.l() instanceof z0.f_2)) {
                z0.h_2.c();
            }
            current.H();
            // When inserting, a new node is created; otherwise the existing node is reused and
            // only updated below.
            if (current.g()) {
                current.N(boxFactory);
            } else {
                current.s();
            }
            Composer boxUpdater = n2_2.a(current);
            n2_2.c(boxUpdater, boxPolicy, node.e());
            n2_2.c(boxUpdater, boxLocals, node.g());
            p_2 setBoxHash = node.b();
            // The composite hash is written only on insert or when it differs, avoiding redundant
            // node updates.
            if (boxUpdater.g() || !r_2.e(boxUpdater.C(), boxHash)) {
                boxUpdater.t(boxHash);
                boxUpdater.B(boxHash, setBoxHash);
            }
            boxContent.invoke(o1_2.a(o1_2.b(current)), current, 0);
            current.A(2058660585);
            BoxScopeInstance boxScope = BoxScopeInstance.a;
            l1.b_2.c_2 centerVertically = alignment.i();
            Modifier rowModifier = PaddingKt.k(companion, 0.0F, h_2.l(14), 1, null);
            current.A(693286680);
            d0_2 rowPolicy = a1_2.a(f0.c_2.a.g(), centerVertically, current, 48);
            current.A(-1323940314);
            int rowHash = z0.h_2.a(current, 0);
            o_2 rowLocals = current.r();
            lz0.a_2<ComposeUiNode> rowFactory = node.a();
            q_2<o1_2<ComposeUiNode>, Composer, Integer, Unit> rowContent = v_2.c(rowModifier);
            if (!(current.l() instanceof z0.f_2)) {
                z0.h_2.c();
            }
            current.H();
            if (current.g()) {
                current.N(rowFactory);
            } else {
                current.s();
            }
            Composer rowUpdater = n2_2.a(current);
            n2_2.c(rowUpdater, rowPolicy, node.e());
            n2_2.c(rowUpdater, rowLocals, node.g());
            p_2 setRowHash = node.b();
            if (rowUpdater.g() || !r_2.e(rowUpdater.C(), rowHash)) {
                rowUpdater.t(rowHash);
                rowUpdater.B(rowHash, setRowHash);
            }
            rowContent.invoke(o1_2.a(o1_2.b(current)), current, 0);
            current.A(2058660585);
            d1_2 rowScope = d1_2.a;
            int iconRes = isActive ? com.dornerio.tbapp.resource_module.R.drawable.ic_pass_selected_both_theme
                    : com.dornerio.tbapp.resource_module.R.drawable.ic_error_exclamation;
            // 16dp leading gap before the icon and 4dp between icon and label.
            g1_2.a(SizeKt.v(companion, h_2.l(16)), current, 6);
            Painter painter = PainterResources_androidKt.d(iconRes, current, 0);
            float iconSize = 24;
            z_2.a(painter, "", SizeKt.s(companion, h_2.l(iconSize), h_2.l(iconSize)), null, null, 0.0F,
                    null, current, 440, 120);
            g1_2.a(SizeKt.v(companion, h_2.l(4)), current, 6);
            String label;
            if (isActive) {
                current.A(-399132309);
                // The count is prefixed to the localized suffix, for example daysLeft 5 gives "5 "
                // plus the suffix text.
                label = daysLeft + " " + k2.f_2.b(com.dornerio.tbapp.resource_module.R.string.days_left_from_pass, current, 0);
                current.S();
            } else {
                current.A(-399132181);
                label = k2.f_2.b(com.dornerio.tbapp.resource_module.R.string.pass_subscription_expired, current, 0);
                current.S();
            }
            u_2 labelStyle = AppTypography.labelStyle();
            d3_2.b(label, null, e1_2.a.a(current, e1_2.b).i(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    labelStyle, current, 0, 0, 65530);
            // Closing calls unwind the row then the box groups in reverse order of opening;
            // changing their number breaks the slot table.
            current.S();
            current.u();
            current.S();
            current.S();
            current.S();
            current.u();
            current.S();
            current.S();
            if (ComposerKt.M()) {
                ComposerKt.W();
            }
        }
        // Registers a restart lambda so this card can recompose alone; changed | 1 forces the
        // restart to treat it as required.
        n1_2 updateScope = current.m();
        if (updateScope != null) {
            final class PassInfoCardUpdate extends s_2 implements p_2 {
                public PassInfoCardUpdate() {
                    super(2);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer restartComposer, int changedFlags) {
                    TalneVikSubscriptionComponent.PassInfoCard(daysLeft, restartComposer, h1_2.a(changed | 1));
                }
            }
            updateScope.a(new PassInfoCardUpdate());
        }
    }

    /**
     * Pass pro variant of the status card: same layout as PassInfoCard, but with pass pro colours,
     * a themed ticket icon sized 36 by 28 and pass pro strings.
     */
    public static final void TalneVikInfoCard(int daysLeft, Composer composer, int changed) {
        Composer current = composer.i(-1909419913);
        if ((((changed & 0xe) == 0 ? (current.d(daysLeft) ? 4 : 2) | changed : changed) & 0xb) == 2 && current.k()) {
            current.K();
        } else {
            if (ComposerKt.M()) {
                ComposerKt.X(-1909419913, changed, -1,
                        "com.dornerio.tbapp.calnotor.talnevik.composables.TalneVikInfoCard (TalneVikSubscriptionComponent.kt:379)");
            }
            boolean isActive = daysLeft > 0;
            long backgroundColor;
            if (isActive) {
                current.A(-166772375);
                // In dark theme the accent is drawn at 14% alpha instead of the light theme's
                // solid background.
                backgroundColor = ThemeMode.isDarkTheme(current, 0)
                        ? Color.s(AppColors.talneVikAccent(e1_2.a.a(current, e1_2.b)), 0.14F, 0.0F, 0.0F, 0.0F,
                        14, null) : AppColors.talneVikLightBackground();
                current.S();
            } else {
                current.A(-166772225);
                backgroundColor = !ThemeMode.isDarkTheme(current, 0) ? AppColors.highlightBackground(e1_2.a.a(current, e1_2.b))
                        : Color.s(AppColors.brandPrimary(), 0.14F, 0.0F, 0.0F, 0.0F, 14, null);
                current.S();
            }
            // This group wraps the whole border choice; the active branch needs no inner group
            // because it reads no composition state.
            current.A(-166772099);
            long borderColor;
            if (isActive) {
                // Active border is the brand colour at 50% alpha in both themes.
                borderColor = Color.s(AppColors.brandPrimary(), 0.5F, 0.0F, 0.0F, 0.0F, 14, null);
            } else if (ThemeMode.isDarkTheme(current, 0)) {
                current.A(-166772000);
                borderColor = AppColors.expiredCardBorderDark(e1_2.a.a(current, e1_2.b));
                current.S();
            } else {
                current.A(-166771939);
                borderColor = AppColors.expiredCardBorderLight(e1_2.a.a(current, e1_2.b));
                current.S();
            }
            current.S();
            Modifier.Companion companion = Modifier.Companion;
            Modifier sizeModifier = SizeKt.h(SizeKt.i(companion, h_2.l(48)), 0.0F, 1, null);
            float borderWidth = h_2.l(1);
            float cornerRadius = 8;
            Modifier cardModifier = BackgroundKt.c(b0.g_2.f(sizeModifier, borderWidth, borderColor,
                    n0.h_2.f(h_2.l(cornerRadius))), backgroundColor, n0.h_2.f(h_2.l(cornerRadius)));
            current.A(733328855);
            l1.b_2.a_2 alignment = l1.b_2.a;
            d0_2 boxPolicy = f0.h_2.h(alignment.o(), false, current, 0);
            current.A(-1323940314);
            int boxHash = z0.h_2.a(current, 0);
            o_2 boxLocals = current.r();
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            lz0.a_2<ComposeUiNode> boxFactory = node.a();
            q_2<o1_2<ComposeUiNode>, Composer, Integer, Unit> boxContent = v_2.c(cardModifier);
            if (!(current.l() instanceof z0.f_2)) {
                z0.h_2.c();
            }
            current.H();
            if (current.g()) {
                current.N(boxFactory);
            } else {
                current.s();
            }
            Composer boxUpdater = n2_2.a(current);
            n2_2.c(boxUpdater, boxPolicy, node.e());
            n2_2.c(boxUpdater, boxLocals, node.g());
            p_2 setBoxHash = node.b();
            if (boxUpdater.g() || !r_2.e(boxUpdater.C(), boxHash)) {
                boxUpdater.t(boxHash);
                boxUpdater.B(boxHash, setBoxHash);
            }
            boxContent.invoke(o1_2.a(o1_2.b(current)), current, 0);
            current.A(2058660585);
            BoxScopeInstance boxScope = BoxScopeInstance.a;
            l1.b_2.c_2 centerVertically = alignment.i();
            Modifier rowModifier = PaddingKt.k(companion, 0.0F, h_2.l(14), 1, null);
            current.A(693286680);
            d0_2 rowPolicy = a1_2.a(f0.c_2.a.g(), centerVertically, current, 48);
            current.A(-1323940314);
            int rowHash = z0.h_2.a(current, 0);
            o_2 rowLocals = current.r();
            lz0.a_2<ComposeUiNode> rowFactory = node.a();
            q_2<o1_2<ComposeUiNode>, Composer, Integer, Unit> rowContent = v_2.c(rowModifier);
            if (!(current.l() instanceof z0.f_2)) {
                z0.h_2.c();
            }
            current.H();
            if (current.g()) {
                current.N(rowFactory);
            } else {
                current.s();
            }
            Composer rowUpdater = n2_2.a(current);
            n2_2.c(rowUpdater, rowPolicy, node.e());
            n2_2.c(rowUpdater, rowLocals, node.g());
            p_2 setRowHash = node.b();
            if (rowUpdater.g() || !r_2.e(rowUpdater.C(), rowHash)) {
                rowUpdater.t(rowHash);
                rowUpdater.B(rowHash, setRowHash);
            }
            rowContent.invoke(o1_2.a(o1_2.b(current)), current, 0);
            current.A(2058660585);
            d1_2 rowScope = d1_2.a;
            current.A(1899073583);
            // The active icon is resolved from a theme attribute through the current context, so
            // it follows the theme; the group around it keeps that read isolated.
            int iconRes = isActive
                    ? ThemeAttrs.INSTANCE.drawableFromAttr(current.z(AndroidCompositionLocals_androidKt.g()),
                    com.dornerio.tbapp.resource_module.R.attr.ic_new_pass_pro_small_ticket)
                    : com.dornerio.tbapp.resource_module.R.drawable.ic_error_exclamation;
            current.S();
            g1_2.a(SizeKt.v(companion, h_2.l(16)), current, 6);
            z_2.a(PainterResources_androidKt.d(iconRes, current, 0), "",
                    SizeKt.s(companion, h_2.l(36), h_2.l(28)), null, null, 0.0F, null, current,
                    440, 120);
            g1_2.a(SizeKt.v(companion, h_2.l(4)), current, 6);
            String label;
            if (isActive) {
                current.A(1899074091);
                label = daysLeft + " " + k2.f_2.b(com.dornerio.tbapp.resource_module.R.string.days_left_from_pass_pro, current, 0);
                current.S();
            } else {
                current.A(1899074223);
                label = k2.f_2.b(com.dornerio.tbapp.resource_module.R.string.pass_pro_subscription_expired, current, 0);
                current.S();
            }
            u_2 labelStyle = AppTypography.labelStyle();
            d3_2.b(label, null, e1_2.a.a(current, e1_2.b).i(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    labelStyle, current, 0, 0, 65530);
            current.S();
            current.u();
            current.S();
            current.S();
            current.S();
            current.u();
            current.S();
            current.S();
            if (ComposerKt.M()) {
                ComposerKt.W();
            }
        }
        n1_2 updateScope = current.m();
        if (updateScope != null) {
            final class TalneVikInfoCardUpdate extends s_2 implements p_2 {
                public TalneVikInfoCardUpdate() {
                    super(2);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer restartComposer, int changedFlags) {
                    TalneVikSubscriptionComponent.TalneVikInfoCard(daysLeft, restartComposer, h1_2.a(changed | 1));
                }
            }
            updateScope.a(new TalneVikInfoCardUpdate());
        }
    }

    /**
     * Selectable plan card with an optional recommended or free ribbon above it; clicking passes
     * the pass id to onclick. unusedFlag is only carried into the restart call.
     */
    public static final void TalneVikSubscriptionCard(MeldaVex meldaVex, boolean isSelected, boolean unusedFlag, boolean isFree,
            l_2<? super PlansKnowMoreDTO, Unit> onOfferKnowMoreClick, l_2<? super String, Unit> onclick, Composer composer,
            int changed) {
        // Null checks on the non-null parameters; a null here throws before anything is composed.
        r_2.j(meldaVex, "meldaVex");
        r_2.j(onOfferKnowMoreClick, "onOfferKnowMoreClick");
        r_2.j(onclick, "onclick");
        Composer current = composer.i(1107278000);
        if (ComposerKt.M()) {
            ComposerKt.X(1107278000, changed, -1,
                    "com.dornerio.tbapp.calnotor.talnevik.composables.TalneVikSubscriptionCard (TalneVikSubscriptionComponent.kt:81)");
        }
        current.A(567042958);
        long targetBorderColor = isSelected ? AppColors.brandPrimary() : AppColors.cardBorder(e1_2.a.a(current, e1_2.b));
        current.S();
        // Border and background colours are animated towards their targets, so selection changes
        // fade instead of jumping.
        i2_2 borderColorState = c0_2.b(targetBorderColor, null, null, null, current, 0, 14);
        long targetBackgroundColor;
        if (isSelected) {
            current.A(567043160);
            targetBackgroundColor = !ThemeMode.isDarkTheme(current, 0) ? AppColors.highlightBackground(e1_2.a.a(current, e1_2.b))
                    : Color.s(AppColors.brandPrimary(), 0.14F, 0.0F, 0.0F, 0.0F, 14, null);
            current.S();
        } else {
            current.A(567043293);
            targetBackgroundColor = e1_2.a.a(current, e1_2.b).n();
            current.S();
        }
        i2_2 backgroundColorState = c0_2.b(targetBackgroundColor, null, null, null, current, 0, 14);
        Modifier.Companion companion = Modifier.Companion;
        // Recommended cards leave room above for the tag
        float topPadding = h_2.l(meldaVex.isRecommended ? (float) 12 : 0);
        float horizontalPadding = 16;
        // The card is padded 16dp on each side, and its height wraps its content.
        Modifier modifier = SizeKt.z(PaddingKt.m(companion,
                h_2.l(horizontalPadding), topPadding, h_2.l(horizontalPadding), 0.0F, 8, null), null, false, 3, null);
        current.A(-270267587);
        // Measurer, scope and the remeasure flag are remembered once so the constraint layout
        // keeps its solver state across recompositions.
        current.A(-3687241);
        Object rememberedMeasurer = current.C();
        Composer.Companion composerCompanion = Composer.Companion;
        if (rememberedMeasurer == composerCompanion.a()) {
            rememberedMeasurer = new Measurer();
            current.t(rememberedMeasurer);
        }
        current.S();
        Measurer measurer = (Measurer) rememberedMeasurer;
        current.A(-3687241);
        Object rememberedScope = current.C();
        if (rememberedScope == composerCompanion.a()) {
            rememberedScope = new ConstraintLayoutScope();
            current.t(rememberedScope);
        }
        current.S();
        ConstraintLayoutScope scope = (ConstraintLayoutScope) rememberedScope;
        current.A(-3687241);
        Object rememberedFlag = current.C();
        if (rememberedFlag == composerCompanion.a()) {
            rememberedFlag = c2_2.j(Boolean.FALSE, null, 2, null);
            current.t(rememberedFlag);
        }
        current.S();
        // Returns the measure policy together with a callback that forces a remeasure when the
        // constraint helpers change.
        Pair<d0_2, lz0.a_2<Unit>> policyAndRemeasure = j_2.g(257, scope, (u0_2) rememberedFlag, measurer, current, 4544);
        d0_2 measurePolicy = policyAndRemeasure.a();
        lz0.a_2 remeasure = policyAndRemeasure.b();
        final class CardSemantics extends s_2 implements l_2 {
            @Override
            public Object invoke(Object receiver) {
                invoke((l2.u_2) receiver);
                return Unit.INSTANCE;
            }

            public final void invoke(l2.u_2 $this$semantics) {
                r_2.j($this$semantics, "$this$semantics");
                // Exposes the measurer to semantics, which constraint layout needs for its
                // design-time and test tooling.
                e0_2.a($this$semantics, measurer);
            }

            public CardSemantics() {
                super(1);
            }
        }
        final class CardContent extends s_2 implements p_2 {
            @Override
            public Object invoke(Object composerArg, Object changedArg) {
                invoke((Composer) composerArg, ((Number) changedArg).intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(Composer contentComposer, int contentChanged) {
                // Written as (flags & 0xb) ^ 2 == 0, this is the same skip test as the other
                // composables.
                if ((contentChanged & 0xb ^ 2) == 0 && contentComposer.k()) {
                    contentComposer.K();
                } else {
                    // The helper hash is taken before reset; if building the children changes it,
                    // remeasure is triggered at the end.
                    int helpersHash = scope.l();
                    scope.n();
                    ConstraintLayoutScope layoutScope = scope;
                    ConstraintLayoutScope.ConstrainedLayoutReferences refs = layoutScope.r();
                    l3.g_2 tagRef = refs.a();
                    l3.g_2 cardRef = refs.b();
                    PassIdCallback onCardClick = new PassIdCallback(onclick, meldaVex);
                    Modifier.Companion innerCompanion = Modifier.Companion;
                    // The card is clickable, 76dp minimum height, 12dp corners, with a tinted
                    // shadow; the border is 2dp only when selected and 0dp otherwise, while its
                    // animated colour is still read.
                    r0.i2_2.b(onCardClick,
                            Shadows.coloredShadow(SizeKt.b(layoutScope.p(SizeKt.h(innerCompanion,
                            0.0F, 1, null), cardRef, NoOpConstraint.INSTANCE), 0.0F, h_2.l(76), 1, null),
                            ColorKt.c(4285893292L), 0.12F, 0.0F, h_2.l(6), h_2.l(1), 0.0F, 36,
                            null), false, n0.h_2.f(h_2.l(12)), 0L, 0L,
                            isSelected ? i_2.a(h_2.l(2), TalneVikSubscriptionComponent.accessBorderColor(borderColorState))
                                    : i_2.a(h_2.l(0), TalneVikSubscriptionComponent.accessBorderColor(borderColorState)),
                            0.0F, null,
                            (p_2) g1.c_2.b(contentComposer, 2133795358, true,
                                    new PassSubscriptionContent(backgroundColorState, meldaVex, onOfferKnowMoreClick)),
                            contentComposer, 805306368, 436);
                    contentComposer.A(567049160);
                    if (meldaVex.isRecommended) {
                        contentComposer.A(1157296644);
                        // The badge constraint is rebuilt only when cardRef changes, so
                        // recompositions reuse the same lambda.
                        boolean cardRefChanged = contentComposer.T(cardRef);
                        Object tagConstraint = contentComposer.C();
                        if (cardRefChanged || tagConstraint == Composer.Companion.a()) {
                            tagConstraint = new ConstrainRecommendedBadge(cardRef);
                            contentComposer.t(tagConstraint);
                        }
                        contentComposer.S();
                        Modifier tagModifier = PaddingKt.m(layoutScope.p(innerCompanion, tagRef, (l_2) tagConstraint), 0.0F,
                                0.0F, h_2.l(5), 0.0F, 11, null);
                        int tagTextRes;
                        // The ribbon says free when isFree is set, otherwise recommended; it is
                        // only shown for recommended passes.
                        if (isFree) {
                            contentComposer.A(1170822636);
                            tagTextRes = com.dornerio.tbapp.resource_module.R.string.free_uppercase;
                        } else {
                            contentComposer.A(1170822686);
                            tagTextRes = com.dornerio.tbapp.resource_module.R.string.recommended_text;
                        }
                        String tagText = k2.f_2.b(tagTextRes, contentComposer, 0);
                        contentComposer.S();
                        Tags.ribbonTag(tagModifier, tagText, null, null, null, 0L, null, contentComposer, 0, 124);
                    }
                    contentComposer.S();
                    // A changed helper hash means constraints were added or removed during this
                    // pass, so the layout must be measured again.
                    if (scope.l() != helpersHash) {
                        remeasure.invoke();
                    }
                }
            }

            public CardContent() {
                super(2);
            }
        }
        v_2.a(m_2.c(modifier, false, new CardSemantics(), 1, null),
                (p_2) g1.c_2.b(current, -819894182, true, new CardContent()), measurePolicy, current, 48, 0);
        current.S();
        if (ComposerKt.M()) {
            ComposerKt.W();
        }
        n1_2 updateScope = current.m();
        if (updateScope != null) {
            final class TalneVikSubscriptionCardUpdate extends s_2 implements p_2 {
                public TalneVikSubscriptionCardUpdate() {
                    super(2);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer restartComposer, int changedFlags) {
                    TalneVikSubscriptionComponent.TalneVikSubscriptionCard(meldaVex, isSelected, unusedFlag, isFree,
                            onOfferKnowMoreClick, onclick, restartComposer, h1_2.a(changed | 1));
                }
            }
            updateScope.a(new TalneVikSubscriptionCardUpdate());
        }
    }

    /**
     * Offer strip with prize name, a "Know More" link followed by countdown text and an optional
     * prize image. It draws nothing when offerEndTime cannot be parsed. Bit 1 of defaults means
     * modifier was omitted.
     */
    public static final void TalneVikSubscriptionOfferTag(Modifier modifier, String offerEndTime, String prizeName,
            String prizeImageUrl, String planName, lz0.a_2<Unit> onOfferKnowMoreClick, Composer composer, int changed,
            int defaults) {
        int flags = changed;
        r_2.j(offerEndTime, "offerEndTime");
        r_2.j(prizeName, "prizeName");
        r_2.j(planName, "planName");
        r_2.j(onOfferKnowMoreClick, "onOfferKnowMoreClick");
        Composer current = composer.i(-2126768120);
        int modifierDefault = defaults & 1;
        Modifier actualModifier;
        if (modifierDefault != 0) {
            // Each parameter takes 3 bits of flags; for defaulted parameters the "same" bits are
            // set so they never block skipping.
            flags = changed | 6;
            actualModifier = modifier;
        } else if ((changed & 0xe) == 0) {
            actualModifier = modifier;
            flags = (current.T(modifier) ? 4 : 2) | changed;
        } else {
            actualModifier = modifier;
        }
        if ((defaults & 2) != 0) {
            flags |= 0x30;
        } else if ((changed & 0x70) == 0) {
            flags |= current.T(offerEndTime) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            flags |= 0x180;
        } else if ((changed & 0x380) == 0) {
            flags |= current.T(prizeName) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            flags |= 0xc00;
        } else if ((changed & 0x1c00) == 0) {
            flags |= current.T(prizeImageUrl) ? 2048 : 1024;
        }
        int clickFlags;
        if ((defaults & 0x20) != 0) {
            clickFlags = 196608;
            flags |= clickFlags;
        } else if ((0x70000 & changed) == 0) {
            clickFlags = current.E(onOfferKnowMoreClick) ? 131072 : 65536;
            flags |= clickFlags;
        }
        int dirty = flags;
        // Skips only when every tracked parameter is marked unchanged; planName is not part of the
        // mask.
        if ((0x516db & dirty) == 66706 && current.k()) {
            current.K();
        } else {
            if (modifierDefault != 0) {
                actualModifier = Modifier.Companion;
            }
            if (ComposerKt.M()) {
                ComposerKt.X(-2126768120, dirty, -1,
                        "com.dornerio.tbapp.calnotor.talnevik.composables.TalneVikSubscriptionOfferTag (TalneVikSubscriptionComponent.kt:266)");
            }
            current.A(-492369756);
            // The parsed end date is remembered on first composition and not reparsed when
            // offerEndTime changes later.
            Object rememberedEndDate = current.C();
            Composer.Companion composerCompanion = Composer.Companion;
            if (rememberedEndDate == composerCompanion.a()) {
                rememberedEndDate = LibsCommon.I(offerEndTime);
                current.t(rememberedEndDate);
            }
            current.S();
            Date endDate = (Date) rememberedEndDate;
            // Unparseable end time: the debug trace is closed and a restart scope registered
            // before returning early, so the composer stays balanced.
            if (endDate == null) {
                if (ComposerKt.M()) {
                    ComposerKt.W();
                }
                n1_2 earlyScope = current.m();
                if (earlyScope != null) {
                    Modifier restartModifier = actualModifier;
                    final class OfferTagSkippedUpdate extends s_2 implements p_2 {
                        public OfferTagSkippedUpdate() {
                            super(2);
                        }

                        @Override
                        public Object invoke(Object composerArg, Object changedArg) {
                            invoke((Composer) composerArg, ((Number) changedArg).intValue());
                            return Unit.INSTANCE;
                        }

                        public final void invoke(Composer restartComposer, int changedFlags) {
                            TalneVikSubscriptionComponent.TalneVikSubscriptionOfferTag(restartModifier, offerEndTime, prizeName,
                                    prizeImageUrl, planName, onOfferKnowMoreClick, restartComposer, h1_2.a(changed | 1),
                                    defaults);
                        }
                    }
                    earlyScope.a(new OfferTagSkippedUpdate());
                }
                return;
            }
            current.A(-492369756);
            // The start time is remembered once, so the countdown measures from the first
            // composition, not from each recomposition.
            Object rememberedNow = current.C();
            if (rememberedNow == composerCompanion.a()) {
                rememberedNow = new Date();
                current.t(rememberedNow);
            }
            current.S();
            Date now = (Date) rememberedNow;
            current.A(-492369756);
            Object rememberedText = current.C();
            if (rememberedText == composerCompanion.a()) {
                rememberedText = c2_2.j("", null, 2, null);
                current.t(rememberedText);
            }
            current.S();
            u0_2 offerText = (u0_2) rememberedText;
            current.A(1157296644);
            // The tick callback is recreated only when the text state object changes; each tick
            // writes the new text into that state.
            boolean offerTextChanged = current.T(offerText);
            Object onTick = current.C();
            if (offerTextChanged || onTick == composerCompanion.a()) {
                final class OfferTextUpdater extends s_2 implements l_2 {
                    @Override
                    public Object invoke(Object value) {
                        invoke((String) value);
                        return Unit.INSTANCE;
                    }

                    public final void invoke(String it) {
                        r_2.j(it, "it");
                        TalneVikSubscriptionComponent.accessSetOfferText(offerText, it);
                    }

                    public OfferTextUpdater() {
                        super(1);
                    }
                }
                onTick = new OfferTextUpdater();
                current.t(onTick);
            }
            current.S();
            // Called on every composition of this function, not only the first.
            Countdown.startCountdown(endDate, now, null, null, (l_2) onTick, 12, null);
            Modifier tagModifier = SizeKt.z(SizeKt.h(actualModifier,
                    0.0F, 1, null), null, false, 3, null);
            current.A(-270267587);
            current.A(-3687241);
            Object rememberedMeasurer = current.C();
            if (rememberedMeasurer == composerCompanion.a()) {
                rememberedMeasurer = new Measurer();
                current.t(rememberedMeasurer);
            }
            current.S();
            Measurer measurer = (Measurer) rememberedMeasurer;
            current.A(-3687241);
            Object rememberedScope = current.C();
            if (rememberedScope == composerCompanion.a()) {
                rememberedScope = new ConstraintLayoutScope();
                current.t(rememberedScope);
            }
            current.S();
            ConstraintLayoutScope scope = (ConstraintLayoutScope) rememberedScope;
            current.A(-3687241);
            Object rememberedFlag = current.C();
            if (rememberedFlag == composerCompanion.a()) {
                rememberedFlag = c2_2.j(Boolean.FALSE, null, 2, null);
                current.t(rememberedFlag);
            }
            current.S();
            Pair<d0_2, lz0.a_2<Unit>> policyAndRemeasure = j_2.g(257, scope, (u0_2) rememberedFlag, measurer, current, 4544);
            d0_2 measurePolicy = policyAndRemeasure.a();
            lz0.a_2 remeasure = policyAndRemeasure.b();
            final class OfferTagSemantics extends s_2 implements l_2 {
                @Override
                public Object invoke(Object receiver) {
                    invoke((l2.u_2) receiver);
                    return Unit.INSTANCE;
                }

                public final void invoke(l2.u_2 $this$semantics) {
                    r_2.j($this$semantics, "$this$semantics");
                    e0_2.a($this$semantics, measurer);
                }

                public OfferTagSemantics() {
                    super(1);
                }
            }
            final class OfferTagContent extends s_2 implements p_2 {
                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer contentComposer, int contentChanged) {
                    if ((contentChanged & 0xb ^ 2) == 0 && contentComposer.k()) {
                        contentComposer.K();
                    } else {
                        int helpersHash = scope.l();
                        scope.n();
                        ConstraintLayoutScope layoutScope = scope;
                        ConstraintLayoutScope.ConstrainedLayoutReferences refs = layoutScope.r();
                        l3.g_2 textRef = refs.a();
                        l3.g_2 imageRef = refs.b();
                        l3.g_2 backgroundRef = refs.c();
                        Modifier.Companion innerCompanion = Modifier.Companion;
                        e1_2 theme = e1_2.a;
                        int themeStable = e1_2.b;
                        // Full-width background strip whose colour comes from the theme.
                        Modifier backgroundModifier = SizeKt.z(SizeKt.h(BackgroundKt.d(innerCompanion,
                                theme.a(contentComposer, themeStable).l(), null, 2, null), 0.0F, 1, null), null, false, 3, null);
                        contentComposer.A(1157296644);
                        boolean textRefChanged = contentComposer.T(textRef);
                        Object backgroundConstraint = contentComposer.C();
                        if (textRefChanged || backgroundConstraint == Composer.Companion.a()) {
                            backgroundConstraint = new ConstrainOfferTagRow(textRef);
                            contentComposer.t(backgroundConstraint);
                        }
                        contentComposer.S();
                        f0.h_2.a(layoutScope.p(backgroundModifier, backgroundRef, (l_2) backgroundConstraint), contentComposer, 0);
                        contentComposer.A(511388516);
                        // The text constraint depends on whether a prize image exists, so it is
                        // keyed on both the URL and the image reference.
                        boolean textKeysChanged = contentComposer.T(prizeImageUrl) | contentComposer.T(imageRef);
                        Object textConstraint = contentComposer.C();
                        if (textKeysChanged || textConstraint == Composer.Companion.a()) {
                            textConstraint = new ConstrainPrizeText(prizeImageUrl, imageRef);
                            contentComposer.t(textConstraint);
                        }
                        contentComposer.S();
                        Modifier columnModifier = SizeKt.z(SizeKt.h(layoutScope.p(innerCompanion,
                                textRef, (l_2) textConstraint), 0.0F, 1, null), null, false, 3, null);
                        contentComposer.A(-483455358);
                        d0_2 columnPolicy = f0.m_2.a(f0.c_2.a.h(), l1.b_2.a.k(), contentComposer, 0);
                        contentComposer.A(-1323940314);
                        int columnHash = z0.h_2.a(contentComposer, 0);
                        o_2 columnLocals = contentComposer.r();
                        ComposeUiNode.Companion node = ComposeUiNode.Companion;
                        lz0.a_2<ComposeUiNode> columnFactory = node.a();
                        q_2<o1_2<ComposeUiNode>, Composer, Integer, Unit> columnContent = v_2.c(columnModifier);
                        if (!(contentComposer.l() instanceof z0.f_2)) {
                            z0.h_2.c();
                        }
                        contentComposer.H();
                        if (contentComposer.g()) {
                            contentComposer.N(columnFactory);
                        } else {
                            contentComposer.s();
                        }
                        Composer columnUpdater = n2_2.a(contentComposer);
                        n2_2.c(columnUpdater, columnPolicy, node.e());
                        n2_2.c(columnUpdater, columnLocals, node.g());
                        p_2 setColumnHash = node.b();
                        if (columnUpdater.g() || !r_2.e(columnUpdater.C(), columnHash)) {
                            columnUpdater.t(columnHash);
                            columnUpdater.B(columnHash, setColumnHash);
                        }
                        columnContent.invoke(o1_2.a(o1_2.b(contentComposer)), contentComposer, 0);
                        contentComposer.A(2058660585);
                        f0.p_2 columnScope = f0.p_2.a;
                        u_2 prizeStyle = AppTypography.captionStyle();
                        long prizeColor = theme.a(contentComposer, themeStable).h();
                        float startPadding = 10;
                        float startPaddingDp = h_2.l(startPadding);
                        float endPadding = 20;
                        Modifier prizeModifier = PaddingKt.m(innerCompanion, startPaddingDp, 0.0F, h_2.l(endPadding), 0.0F,
                                10, null);
                        t_2.a_2 overflow = t_2.a;
                        int overflowMode = overflow.b();
                        // Prize name is kept to one line with an ellipsis.
                        d3_2.b(prizeName, prizeModifier, prizeColor, 0L, null, null, null, 0L, null, null, 0L, overflowMode,
                                false, 1, 0, null, prizeStyle, contentComposer, dirty >> 6 & 0xe | 0x30, 3120, 55288);
                        g1_2.a(SizeKt.i(innerCompanion, h_2.l(2)), contentComposer, 6);
                        contentComposer.A(865412365);
                        AnnotatedString.Builder builder = new AnnotatedString.Builder(0, 1, null);
                        // The underline is pushed and popped around "Know More" in try/finally so
                        // the style stack stays balanced even if appending throws.
                        int underlineIndex = builder.m(new n2.o_2(0L, 0L, null, null, null, null, null, 0L, null, null, null,
                                0L, y2.k_2.b.d(), null, null, null, 61439, null));
                        try {
                            builder.i("Know More");
                            Unit unit = Unit.INSTANCE;
                        } finally {
                            builder.k(underlineIndex);
                        }
                        // The countdown text is appended after the link in its own colour, using
                        // the latest value from the tick state.
                        int timeIndex = builder.m(new n2.o_2(AppColors.offerTimeText(theme.a(contentComposer, themeStable)),
                                0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, null, 65534, null));
                        try {
                            builder.i(TalneVikSubscriptionComponent.accessOfferText(offerText));
                        } finally {
                            builder.k(timeIndex);
                        }
                        AnnotatedString linkText = builder.n();
                        contentComposer.S();
                        u_2 linkStyle = AppTypography.captionStyle();
                        long linkColor = theme.a(contentComposer, themeStable).h();
                        // The link is padded and clipped to a 4dp rounded shape so the click
                        // ripple follows the corners.
                        Modifier linkModifier = n1.g_2.a(PaddingKt.m(innerCompanion, h_2.l(startPadding), 0.0F,
                                h_2.l(endPadding), h_2.l(6), 2, null), n0.h_2.f(h_2.l(4)));
                        contentComposer.A(1157296644);
                        boolean clickChanged = contentComposer.T(onOfferKnowMoreClick);
                        Object onLinkClick = contentComposer.C();
                        if (clickChanged || onLinkClick == Composer.Companion.a()) {
                            onLinkClick = new OfferClickAction(onOfferKnowMoreClick);
                            contentComposer.t(onLinkClick);
                        }
                        contentComposer.S();
                        d3_2.c(linkText,
                                ClickableKt.e(linkModifier, false, null, null, (lz0.a_2) onLinkClick, 7, null),
                                linkColor, 0L, null, null, null, 0L, null, null, 0L, overflow.b(), false, 1, 0, null, null,
                                linkStyle, contentComposer, 0, 3120, 120824);
                        contentComposer.S();
                        contentComposer.u();
                        contentComposer.S();
                        contentComposer.S();
                        String imageUrl = prizeImageUrl;
                        // A null prize URL falls back to the resolved empty path, so the image
                        // request always gets a string.
                        wa.b_2 prizePainter = wa.j_2.a(imageUrl == null ? ImageUrls.resolve("") : imageUrl, null, null,
                                null, 0, contentComposer, 0, 30);
                        contentComposer.A(1157296644);
                        boolean imageKeyChanged = contentComposer.T(textRef);
                        Object imageConstraint = contentComposer.C();
                        if (imageKeyChanged || imageConstraint == Composer.Companion.a()) {
                            imageConstraint = new ConstrainPrizeImage(textRef);
                            contentComposer.t(imageConstraint);
                        }
                        contentComposer.S();
                        // The prize image is a fixed 52dp square placed to the right of the text
                        // column.
                        z_2.a(prizePainter, "prize image",
                                SizeKt.q(layoutScope.p(innerCompanion, imageRef, (l_2) imageConstraint), h_2.l(52)),
                                null, d2.e_2.a.b(), 0.0F, null, contentComposer, 24624, 104);
                        if (scope.l() != helpersHash) {
                            remeasure.invoke();
                        }
                    }
                }

                public OfferTagContent() {
                    super(2);
                }
            }
            v_2.a(m_2.c(tagModifier, false, new OfferTagSemantics(), 1, null),
                    (p_2) g1.c_2.b(current, -819894182, true, new OfferTagContent()), measurePolicy, current,
                    48, 0);
            current.S();
            if (ComposerKt.M()) {
                ComposerKt.W();
            }
        }
        n1_2 updateScope = current.m();
        if (updateScope != null) {
            Modifier restartModifier = actualModifier;
            final class TalneVikSubscriptionOfferTagUpdate extends s_2 implements p_2 {
                public TalneVikSubscriptionOfferTagUpdate() {
                    super(2);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer restartComposer, int changedFlags) {
                    TalneVikSubscriptionComponent.TalneVikSubscriptionOfferTag(restartModifier, offerEndTime, prizeName,
                            prizeImageUrl, planName, onOfferKnowMoreClick, restartComposer, h1_2.a(changed | 1), defaults);
                }
            }
            updateScope.a(new TalneVikSubscriptionOfferTagUpdate());
        }
    }

    /**
     * Reads the current value of an animated colour state as a packed colour long.
     */
    public static final long getBorderColor(i2_2<Color> state) {
        return state.getValue().C();
    }

    public static final long getBackgroundColor(i2_2<Color> state) {
        return state.getValue().C();
    }

    public static final String getOfferText(u0_2<String> state) {
        return state.getValue();
    }

    public static final void setOfferText(u0_2<String> state, String text) {
        state.setValue(text);
    }

    // Accessors used by the lambda classes of this file
    public static final long accessBorderColor(i2_2 state) {
        return getBorderColor(state);
    }

    public static final long accessBackgroundColor(i2_2 state) {
        return getBackgroundColor(state);
    }

    public static final String accessOfferText(u0_2 state) {
        return getOfferText(state);
    }

    public static final void accessSetOfferText(u0_2 state, String text) {
        setOfferText(state, text);
    }
}
