package app.valbemex.bottomsheet;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.constraintlayout.compose.ConstraintLayoutScope;
import androidx.constraintlayout.compose.Measurer;

import b0.z_2;

import kotlin.Unit;
import kotlin.Pair;

import com.dornerio.tbapp.valbeMexEMI.bottomSheetsAndDialogs.ComposableSingletons$TbPendingEMIeMandateSetupBottomSheetUIKt;
import com.dornerio.tbapp.resource_module.R;

import ui.components.ButtonsKt;
import components.ThemeUtilsKt;

import d2.d0_2;
import d2.v_2;

import emandateinfo.HowToEnableKt;

import f0.m_2;

import l1.i_2;

import l2.u_2;

import androidx.constraintlayout.compose.ToolingUtilsKt;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import l3.j_2;

import lz0.l_2;
import lz0.p_2;
import lz0.q_2;

import mz0.r_2;
import mz0.s_2;

import r0.d3_2;
import r0.e1_2;
import r0.z0_2;

import theme.ColorsKt;
import app.ui.theme.TypographyKt;

import z0.c2_2;
import z0.f_2;
import z0.h1_2;
import z0.h_2;
import z0.n1_2;
import z0.n2_2;
import z0.o1_2;
import z0.o_2;
import z0.u0_2;

/**
 * Composable bottom sheet asking the user to enable auto EMI payment for productName. The four
 * arguments are checked for null up front, so a null throws before anything is composed.
 */
public final class PendingEMIeMandateSetupBottomSheet {
    public static final void PendingEMIeMandateSetupBottomSheetUI(final String productName, final lz0.a_2<Unit> onClickHowToEnable, final lz0.a_2<Unit> onEnableClick, final lz0.a_2<Unit> onDismissRequest, Composer $composer, final int $changed) {
        int i2 = $changed;
        r_2.j(productName, "productName");
        r_2.j(onClickHowToEnable, "onClickHowToEnable");
        r_2.j(onEnableClick, "onEnableClick");
        r_2.j(onDismissRequest, "onDismissRequest");
        Composer $composer2 = $composer.i(924303799);
        // Each argument owns a bit field in $changed: 3 bits for productName, then 3 each for the
        // three callbacks. A field left at 0 means "unknown", so the composer is asked whether
        // that argument changed.
        if (($changed & 14) == 0) {
            i2 = ($composer2.T(productName) ? 4 : 2) | $changed;
        }
        if (($changed & 112) == 0) {
            i2 |= $composer2.E(onClickHowToEnable) ? 32 : 16;
        }
        if (($changed & 896) == 0) {
            i2 |= $composer2.E(onEnableClick) ? 256 : 128;
        }
        // onDismissRequest sits in bits 10–12. For example, 2048 marks it changed and 1024 marks
        // it unchanged.
        int dirty = ($changed & 7168) == 0 ? i2 | ($composer2.E(onDismissRequest) ? 2048 : 1024) : i2;
        // Skip when no argument changed and the composer allows skipping
        if ((dirty & 5851) == 1170 && $composer2.k()) {
            $composer2.K();
        } else {
            if (ComposerKt.M()) {
                ComposerKt.X(924303799, dirty, -1, "com.dornerio.tbapp.valbeMexEMI.bottomSheetsAndDialogs.TbPendingEMIeMandateSetupBottomSheetUI (TbPendingEMIeMandateSetupBottomSheetUI.kt:42)");
            }
            // The start and end group calls around this point must stay balanced. Each A(...)
            // below is closed by a matching S() further down, in reverse order.
            $composer2.A(-483455358);
            Modifier.Companion companion = Modifier.b_4;
            f0.c_2.m_2 vertical = f0.c_2.a.h();
            l1.b_2.a_2 alignment = l1.b_2.a;
            d0_2 measurePolicy = m_2.a(vertical, alignment.k(), $composer2, 0);
            $composer2.A(-1323940314);
            int compoundKeyHash = h_2.a($composer2, 0);
            o_2 currentCompositionLocalMap = $composer2.r();
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.N;
            lz0.a_2<ComposeUiNode> factory = nodeCompanion.a();
            q_2<o1_2<ComposeUiNode>, Composer, Integer, Unit> materializer = v_2.c(companion);
            // A layout node can only be emitted into the expected applier type. Any other applier
            // fails fast here.
            if (!($composer2.l() instanceof f_2)) {
                h_2.c();
            }
            $composer2.H();
            // While the composer is inserting, a new node is created from the factory. Otherwise
            // the existing node is reused.
            if ($composer2.g()) {
                $composer2.N(factory);
            } else {
                $composer2.s();
            }
            Composer constructor = n2_2.a($composer2);
            n2_2.c(constructor, measurePolicy, nodeCompanion.e());
            n2_2.c(constructor, currentCompositionLocalMap, nodeCompanion.g());
            p_2 setCompositeKeyHash = nodeCompanion.b();
            // The composite key hash is written on first insert, or when it differs from the
            // stored one. This avoids redundant writes on recomposition.
            if (constructor.g() || !r_2.e(constructor.C(), compoundKeyHash)) {
                constructor.t(compoundKeyHash);
                constructor.B(compoundKeyHash, setCompositeKeyHash);
            }
            materializer.invoke(o1_2.a(o1_2.b($composer2)), $composer2, 0);
            $composer2.A(2058660585);
            // This is a full-width box with a background, aligned to the bottom of the column. It
            // holds only the modal sheet host below.
            Modifier modifier = f0.p_2.a.b(BackgroundKt.d(SizeKt.z(SizeKt.h(companion,
                    0.0F, 1, null), null, false, 3, null), Color.b.g(), null, 2, null),
                    alignment.g());
            l1.b_2 contentAlignment = alignment.m();
            $composer2.A(733328855);
            d0_2 measurePolicy2 = f0.h_2.h(contentAlignment, false, $composer2, 6);
            $composer2.A(-1323940314);
            int compoundKeyHash2 = h_2.a($composer2, 0);
            o_2 currentCompositionLocalMap2 = $composer2.r();
            lz0.a_2<ComposeUiNode> factory2 = nodeCompanion.a();
            q_2<o1_2<ComposeUiNode>, Composer, Integer, Unit> materializer2 = v_2.c(modifier);
            if (!($composer2.l() instanceof f_2)) {
                h_2.c();
            }
            $composer2.H();
            if ($composer2.g()) {
                $composer2.N(factory2);
            } else {
                $composer2.s();
            }
            Composer constructor2 = n2_2.a($composer2);
            n2_2.c(constructor2, measurePolicy2, nodeCompanion.e());
            n2_2.c(constructor2, currentCompositionLocalMap2, nodeCompanion.g());
            p_2 setCompositeKeyHash2 = nodeCompanion.b();
            if (constructor2.g() || !r_2.e(constructor2.C(), compoundKeyHash2)) {
                constructor2.t(compoundKeyHash2);
                constructor2.B(compoundKeyHash2, setCompositeKeyHash2);
            }
            materializer2.invoke(o1_2.a(o1_2.b($composer2)), $composer2, 0);
            $composer2.A(2058660585);
            BoxScopeInstance boxScopeInstance = BoxScopeInstance.a;
            p_2<Composer, Integer, Unit> sheetContent = ComposableSingletons$TbPendingEMIeMandateSetupBottomSheetUIKt.INSTANCE.getLambda1();
            int changedFlags = dirty;
            // The shift by 9 moves the onDismissRequest field into the low bits. Masking with 14
            // then passes its changed state as this call's first argument.
            z0_2.a(onDismissRequest, null, false, null, sheetContent, $composer2, ((dirty >> 9) & 14) | 24576, 14);
            // These calls close the box opened above, in reverse order of the starts. Reordering
            // them corrupts the group structure.
            $composer2.S();
            $composer2.u();
            $composer2.S();
            $composer2.S();
            Modifier mainModifier = SizeKt.h(companion, 0.0F, 1, null);
            long surfaceColor = e1_2.a.a($composer2, e1_2.b).c();
            // The 16 dp radius is applied to the top two corners only. The bottom corners stay
            // square against the screen edge.
            float cornerRadius = 16;
            Modifier modifier2 = BackgroundKt.c(mainModifier, surfaceColor,
                    n0.h_2.h(LayoutValues.dp(cornerRadius), LayoutValues.dp(cornerRadius), 0.0F, 0.0F, 12, null));
            $composer2.A(-270267587);
            // The Measurer is remembered so the same instance survives recompositions. A fresh one
            // each pass would discard measurement state.
            $composer2.A(-3687241);
            Object measurerValue = $composer2.C();
            Composer.Companion composerCompanion = Composer.a;
            if (measurerValue == composerCompanion.a()) {
                measurerValue = new Measurer();
                $composer2.t(measurerValue);
            }
            $composer2.S();
            final Measurer measurer = (Measurer) measurerValue;
            $composer2.A(-3687241);
            Object scopeValue = $composer2.C();
            if (scopeValue == composerCompanion.a()) {
                scopeValue = new ConstraintLayoutScope();
                $composer2.t(scopeValue);
            }
            $composer2.S();
            final ConstraintLayoutScope scope = (ConstraintLayoutScope) scopeValue;
            $composer2.A(-3687241);
            // The remeasure flag starts false and is remembered across passes. The layout policy
            // flips it to force a new measurement.
            Object remeasureState = $composer2.C();
            if (remeasureState == composerCompanion.a()) {
                remeasureState = c2_2.j(Boolean.FALSE, null, 2, null);
                $composer2.t(remeasureState);
            }
            $composer2.S();
            // This call returns both the measure policy and a callback. The callback is invoked
            // when constraint helpers change after composition.
            Pair<d0_2, lz0.a_2<Unit>> laidOut = j_2.g(257, scope, (u0_2) remeasureState, measurer, $composer2, 4544);
            d0_2 constraintMeasurePolicy = laidOut.a();
            final lz0.a_2 onHelpersChanged = laidOut.b();
            // This semantics block exposes the measurer to the layout's semantics, for tooling and
            // tests.
            final class MeasurerSemantics extends s_2 implements l_2 {
                @Override
                public Object invoke(Object o) {
                    invoke((u_2) o);
                    return Unit.INSTANCE;
                }

                public final void invoke(u_2 semantics) {
                    r_2.j(semantics, "$this$semantics");
                    ToolingUtilsKt.a(semantics, measurer);
                }

                public MeasurerSemantics() {
                    super(1);
                }
            }
            // Content of the ConstraintLayout. It creates the references and attaches each child
            // to its constraint block.
            final class SheetContent extends s_2 implements p_2 {
                @Override
                public Object invoke(Object o, Object o1) {
                    invoke((Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer, int changed) {
                    // The content is skipped when its own changed bits say nothing changed and
                    // skipping is allowed.
                    if (((changed & 11) ^ 2) == 0 && composer.k()) {
                        composer.K();
                    } else {
                        // The helpers hash is captured before reset. After the children are
                        // declared, it is compared to detect changed helpers.
                        int helpersHashCode = scope.l();
                        scope.n();
                        ConstraintLayoutScope layoutScope = scope;
                        ConstraintLayoutScope.b_2 refs = layoutScope.r();
                        ConstrainedLayoutReference topLogo = refs.a();
                        ConstrainedLayoutReference title = refs.b();
                        ConstrainedLayoutReference subtitle = refs.c();
                        ConstrainedLayoutReference enableToggle = refs.d();
                        ConstrainedLayoutReference description = refs.e();
                        ConstrainedLayoutReference contact = refs.f();
                        Modifier.Companion companion2 = Modifier.b_4;
                        Modifier logoModifier = layoutScope.p(companion2, topLogo, TopLogoConstraints.INSTANCE);
                        z_2.a(PainterResources_androidKt.d(ThemeUtilsKt.isDarkTheme(composer, 0)
                                ? R.drawable.ic_super_coaching_dark
                                : R.drawable.ic_super_coaching, composer, 0),
                                "ZalteTia Logo", logoModifier, null, null, 0.0F, null, composer, 56, 120);
                        // The constraint lambda is remembered and keyed on topLogo. It is rebuilt
                        // only if that reference changes.
                        composer.A(1157296644);
                        boolean titleChanged = composer.T(topLogo);
                        Object titleConstraints = composer.C();
                        if (titleChanged || titleConstraints == Composer.a.a()) {
                            titleConstraints = new TitleConstraints(topLogo);
                            composer.t(titleConstraints);
                        }
                        composer.S();
                        Modifier titleModifier = layoutScope.p(companion2, title, (l_2) titleConstraints);
                        // productName is formatted into the title string resource.
                        String titleText = k2.f_2.c(R.string.your_zaltetia_courses_are_just_a_step_away,
                                new Object[]{productName}, composer, 64);
                        n2.u_2 titleStyle = TypographyKt.titleTextStyle();
                        e1_2 materialTheme = e1_2.a;
                        int themeKey = e1_2.b;
                        d3_2.b(titleText, titleModifier, materialTheme.a(composer, themeKey).i(), 0L, null, null, null, 0L, null, y2.j_2.g(y2.j_2.b.a()),
                                0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 65016);
                        composer.A(1157296644);
                        boolean subtitleChanged = composer.T(title);
                        Object subtitleConstraints = composer.C();
                        if (subtitleChanged || subtitleConstraints == Composer.a.a()) {
                            subtitleConstraints = new SubtitleConstraints(title);
                            composer.t(subtitleConstraints);
                        }
                        composer.S();
                        // This masks to the onClickHowToEnable bit field, so the callee sees
                        // whether the callback changed.
                        HowToEnableKt.HowToEnableText(i_2.a(layoutScope.p(companion2, subtitle, (l_2) subtitleConstraints), 10.0F), onClickHowToEnable, composer, changedFlags & 112);
                        composer.A(511388516);
                        // The toggle's constraints depend on two references. A change in either
                        // rebuilds the constraint block.
                        boolean toggleChanged = composer.T(subtitle) | composer.T(contact);
                        Object toggleConstraints = composer.C();
                        if (toggleChanged || toggleConstraints == Composer.a.a()) {
                            toggleConstraints = new EnableToggleConstraints(subtitle, contact);
                            composer.t(toggleConstraints);
                        }
                        composer.S();
                        f0.h_2.a(BackgroundKt.d(layoutScope.p(companion2, enableToggle, (l_2) toggleConstraints), materialTheme.a(composer, themeKey).n(), null,
                                2, null), composer, 0);
                        composer.A(1157296644);
                        boolean descriptionChanged = composer.T(subtitle);
                        Object descriptionConstraints = composer.C();
                        if (descriptionChanged || descriptionConstraints == Composer.a.a()) {
                            descriptionConstraints = new DescriptionConstraints(subtitle);
                            composer.t(descriptionConstraints);
                        }
                        composer.S();
                        Modifier buttonModifier = layoutScope.p(companion2, description, (l_2) descriptionConstraints);
                        String buttonText = k2.f_2.b(R.string.enable_auto_emi_payment, composer, 0);
                        long buttonColor = materialTheme.a(composer, themeKey).l();
                        composer.A(1157296644);
                        // The click wrapper is keyed on onEnableClick. A new callback yields a new
                        // wrapper, while an unchanged one keeps the same instance across passes.
                        boolean clickChanged = composer.T(onEnableClick);
                        Object clickAction = composer.C();
                        if (clickChanged || clickAction == Composer.a.a()) {
                            clickAction = new EnableClickAction(onEnableClick);
                            composer.t(clickAction);
                        }
                        composer.S();
                        // The button sits in the description slot. Its constraints place it below
                        // the subtitle.
                        ButtonsKt.PrimaryButton(null, buttonText, null, null, buttonColor, 0L, buttonModifier, false, (lz0.a_2) clickAction, composer, 0, 173);
                        composer.A(1157296644);
                        boolean contactChanged = composer.T(description);
                        Object contactConstraints = composer.C();
                        if (contactChanged || contactConstraints == Composer.a.a()) {
                            contactConstraints = new ContactConstraints(description);
                            composer.t(contactConstraints);
                        }
                        composer.S();
                        // 16 dp horizontal and 10 dp vertical padding is applied after the
                        // background, so the padding area is also tinted.
                        Modifier contactModifier = androidx.compose.foundation.layout.d_2.j(BackgroundKt.d(layoutScope.p(companion2,
                                contact, (l_2) contactConstraints), ColorsKt.supportBackground(materialTheme.a(composer, themeKey)), null, 2, null), LayoutValues.dp(16), LayoutValues.dp(10));
                        composer.A(733328855);
                        l1.b_2.a_2 contactAlignment = l1.b_2.a;
                        d0_2 contactMeasurePolicy = f0.h_2.h(contactAlignment.o(), false, composer, 0);
                        composer.A(-1323940314);
                        int compoundKeyHash3 = h_2.a(composer, 0);
                        o_2 currentCompositionLocalMap3 = composer.r();
                        ComposeUiNode.Companion nodeCompanion2 = ComposeUiNode.N;
                        lz0.a_2<ComposeUiNode> factory3 = nodeCompanion2.a();
                        q_2<o1_2<ComposeUiNode>, Composer, Integer, Unit> materializer3 = v_2.c(contactModifier);
                        if (!(composer.l() instanceof f_2)) {
                            h_2.c();
                        }
                        composer.H();
                        if (composer.g()) {
                            composer.N(factory3);
                        } else {
                            composer.s();
                        }
                        Composer constructor3 = n2_2.a(composer);
                        n2_2.c(constructor3, contactMeasurePolicy, nodeCompanion2.e());
                        n2_2.c(constructor3, currentCompositionLocalMap3, nodeCompanion2.g());
                        p_2 setCompositeKeyHash3 = nodeCompanion2.b();
                        if (constructor3.g() || !r_2.e(constructor3.C(), compoundKeyHash3)) {
                            constructor3.t(compoundKeyHash3);
                            constructor3.B(compoundKeyHash3, setCompositeKeyHash3);
                        }
                        materializer3.invoke(o1_2.a(o1_2.b(composer)), composer, 0);
                        composer.A(2058660585);
                        f0.i_2 boxScope = BoxScopeInstance.a;
                        String contactText = k2.f_2.b(R.string.need_help_contact_us_at_support_testbook,
                                composer, 0);
                        long contactTextColor = ColorsKt.supportText(materialTheme.a(composer, themeKey));
                        d3_2.b(contactText, boxScope.g(companion2, contactAlignment.e()), contactTextColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                null, TypographyKt.captionTextStyle(), composer, 0, 0, 65528);
                        composer.S();
                        composer.u();
                        composer.S();
                        composer.S();
                        // Re-measure when the constraint helpers changed during this pass
                        if (scope.l() != helpersHashCode) {
                            onHelpersChanged.invoke();
                        }
                    }
                }

                public SheetContent() {
                    super(2);
                }
            }
            v_2.a(l2.m_2.c(modifier2, false, new MeasurerSemantics(), 1, null), (p_2) g1.c_2.b($composer2, -819894182, true, new SheetContent()), constraintMeasurePolicy,
                    $composer2, 48, 0);
            $composer2.S();
            $composer2.S();
            $composer2.u();
            $composer2.S();
            $composer2.S();
            if (ComposerKt.M()) {
                ComposerKt.W();
            }
        }
        // The end group returns null when nothing can trigger recomposition of this scope. In that
        // case no restart lambda is registered.
        n1_2 endRestartGroup = $composer2.m();
        if (endRestartGroup != null) {
            // Recomposes this sheet with the same arguments
            final class RestartScope extends s_2 implements p_2 {
                public RestartScope() {
                    super(2);
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    invoke((Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer, int i3) {
                    // The bit OR'd in here forces the recomposition to treat itself as
                    // changed-checked.
                    PendingEMIeMandateSetupBottomSheet.PendingEMIeMandateSetupBottomSheetUI(productName, onClickHowToEnable, onEnableClick, onDismissRequest, composer, h1_2.a($changed | 1));
                }
            }
            endRestartGroup.a(new RestartScope());
        }
    }
}
