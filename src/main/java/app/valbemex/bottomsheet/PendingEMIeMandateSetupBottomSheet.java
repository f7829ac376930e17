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
        Intrinsics.checkNotNullParameter(productName, "productName");
        Intrinsics.checkNotNullParameter(onClickHowToEnable, "onClickHowToEnable");
        Intrinsics.checkNotNullParameter(onEnableClick, "onEnableClick");
        Intrinsics.checkNotNullParameter(onDismissRequest, "onDismissRequest");
        Composer $composer2 = $composer.startRestartGroup(924303799);
        // Each argument owns a bit field in $changed: 3 bits for productName, then 3 each for the
        // three callbacks. A field left at 0 means "unknown", so the composer is asked whether
        // that argument changed.
        if (($changed & 14) == 0) {
            i2 = ($composer2.changed(productName) ? 4 : 2) | $changed;
        }
        if (($changed & 112) == 0) {
            i2 |= $composer2.changedInstance(onClickHowToEnable) ? 32 : 16;
        }
        if (($changed & 896) == 0) {
            i2 |= $composer2.changedInstance(onEnableClick) ? 256 : 128;
        }
        // onDismissRequest sits in bits 10–12. For example, 2048 marks it changed and 1024 marks
        // it unchanged.
        int dirty = ($changed & 7168) == 0 ? i2 | ($composer2.changedInstance(onDismissRequest) ? 2048 : 1024) : i2;
        // Skip when no argument changed and the composer allows skipping
        if ((dirty & 5851) == 1170 && $composer2.getSkipping()) {
            $composer2.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(924303799, dirty, -1, "com.dornerio.tbapp.valbeMexEMI.bottomSheetsAndDialogs.TbPendingEMIeMandateSetupBottomSheetUI (TbPendingEMIeMandateSetupBottomSheetUI.kt:42)");
            }
            // The start and end group calls around this point must stay balanced. Each A(...)
            // below is closed by a matching S() further down, in reverse order.
            $composer2.startReplaceableGroup(-483455358);
            Modifier.Companion companion = Modifier.Companion;
            Arrangement.Vertical vertical = f0.c_2.a.h();
            Alignment.Companion alignment = Alignment.Companion;
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(vertical, alignment.k(), $composer2, 0);
            $composer2.startReplaceableGroup(-1323940314);
            int compoundKeyHash = h_2.a($composer2, 0);
            CompositionLocalMap currentCompositionLocalMap = $composer2.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            lz0.Function0<ComposeUiNode> factory = nodeCompanion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer = LayoutKt.modifierMaterializerOf(companion);
            // A layout node can only be emitted into the expected applier type. Any other applier
            // fails fast here.
            if (!($composer2.getApplier() instanceof Applier)) {
                h_2.c();
            }
            $composer2.startReusableNode();
            // While the composer is inserting, a new node is created from the factory. Otherwise
            // the existing node is reused.
            if ($composer2.getInserting()) {
                $composer2.createNode(factory);
            } else {
                $composer2.useNode();
            }
            Composer constructor = $composer2;
            LayoutValues.setNode(constructor, measurePolicy, nodeCompanion.getSetMeasurePolicy());
            LayoutValues.setNode(constructor, currentCompositionLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
            p_2 setCompositeKeyHash = nodeCompanion.getSetCompositeKeyHash();
            // The composite key hash is written on first insert, or when it differs from the
            // stored one. This avoids redundant writes on recomposition.
            if (constructor.getInserting() || !Intrinsics.areEqual(constructor.rememberedValue(), compoundKeyHash)) {
                constructor.updateRememberedValue(compoundKeyHash);
                constructor.apply(compoundKeyHash, setCompositeKeyHash);
            }
            LayoutValues.materialize(materializer, $composer2, 0);
            $composer2.startReplaceableGroup(2058660585);
            // This is a full-width box with a background, aligned to the bottom of the column. It
            // holds only the modal sheet host below.
            Modifier modifier = f0.p_2.a.b(BackgroundKt.d(SizeKt.z(SizeKt.h(companion,
                    0.0F, 1, null), null, false, 3, null), Color.b.g(), null, 2, null),
                    alignment.g());
            l1.b_2 contentAlignment = alignment.m();
            $composer2.startReplaceableGroup(733328855);
            MeasurePolicy measurePolicy2 = BoxKt.rememberBoxMeasurePolicy(contentAlignment, false, $composer2, 6);
            $composer2.startReplaceableGroup(-1323940314);
            int compoundKeyHash2 = h_2.a($composer2, 0);
            CompositionLocalMap currentCompositionLocalMap2 = $composer2.getCurrentCompositionLocalMap();
            lz0.Function0<ComposeUiNode> factory2 = nodeCompanion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer2 = LayoutKt.modifierMaterializerOf(modifier);
            if (!($composer2.getApplier() instanceof Applier)) {
                h_2.c();
            }
            $composer2.startReusableNode();
            if ($composer2.getInserting()) {
                $composer2.createNode(factory2);
            } else {
                $composer2.useNode();
            }
            Composer constructor2 = $composer2;
            LayoutValues.setNode(constructor2, measurePolicy2, nodeCompanion.getSetMeasurePolicy());
            LayoutValues.setNode(constructor2, currentCompositionLocalMap2, nodeCompanion.getSetResolvedCompositionLocals());
            p_2 setCompositeKeyHash2 = nodeCompanion.getSetCompositeKeyHash();
            if (constructor2.getInserting() || !Intrinsics.areEqual(constructor2.rememberedValue(), compoundKeyHash2)) {
                constructor2.updateRememberedValue(compoundKeyHash2);
                constructor2.apply(compoundKeyHash2, setCompositeKeyHash2);
            }
            LayoutValues.materialize(materializer2, $composer2, 0);
            $composer2.startReplaceableGroup(2058660585);
            BoxScopeInstance boxScopeInstance = BoxScopeInstance.INSTANCE;
            p_2<Composer, Integer, Unit> sheetContent = ComposableSingletons$TbPendingEMIeMandateSetupBottomSheetUIKt.INSTANCE.getLambda1();
            int changedFlags = dirty;
            // The shift by 9 moves the onDismissRequest field into the low bits. Masking with 14
            // then passes its changed state as this call's first argument.
            z0_2.a(onDismissRequest, null, false, null, sheetContent, $composer2, ((dirty >> 9) & 14) | 24576, 14);
            // These calls close the box opened above, in reverse order of the starts. Reordering
            // them corrupts the group structure.
            $composer2.endReplaceableGroup();
            $composer2.endNode();
            $composer2.endReplaceableGroup();
            $composer2.endReplaceableGroup();
            Modifier mainModifier = SizeKt.fillMaxWidth(companion, 1.0F);
            long surfaceColor = e1_2.a.a($composer2, e1_2.b).c();
            // The 16 dp radius is applied to the top two corners only. The bottom corners stay
            // square against the screen edge.
            float cornerRadius = 16;
            Modifier modifier2 = LayoutValues.background(mainModifier, surfaceColor,
                    n0.h_2.h(LayoutValues.dp(cornerRadius), LayoutValues.dp(cornerRadius), 0.0F, 0.0F, 12, null));
            $composer2.startReplaceableGroup(-270267587);
            // The Measurer is remembered so the same instance survives recompositions. A fresh one
            // each pass would discard measurement state.
            $composer2.startReplaceableGroup(-3687241);
            Object measurerValue = $composer2.rememberedValue();
            Composer.Companion composerCompanion = Composer.a;
            if (measurerValue == composerCompanion.a()) {
                measurerValue = new Measurer();
                $composer2.updateRememberedValue(measurerValue);
            }
            $composer2.endReplaceableGroup();
            final Measurer measurer = (Measurer) measurerValue;
            $composer2.startReplaceableGroup(-3687241);
            Object scopeValue = $composer2.rememberedValue();
            if (scopeValue == composerCompanion.a()) {
                scopeValue = new ConstraintLayoutScope();
                $composer2.updateRememberedValue(scopeValue);
            }
            $composer2.endReplaceableGroup();
            final ConstraintLayoutScope scope = (ConstraintLayoutScope) scopeValue;
            $composer2.startReplaceableGroup(-3687241);
            // The remeasure flag starts false and is remembered across passes. The layout policy
            // flips it to force a new measurement.
            Object remeasureState = $composer2.rememberedValue();
            if (remeasureState == composerCompanion.a()) {
                remeasureState = c2_2.j(Boolean.FALSE, null, 2, null);
                $composer2.updateRememberedValue(remeasureState);
            }
            $composer2.endReplaceableGroup();
            // This call returns both the measure policy and a callback. The callback is invoked
            // when constraint helpers change after composition.
            Pair<d0_2, lz0.a_2<Unit>> laidOut = j_2.g(257, scope, (u0_2) remeasureState, measurer, $composer2, 4544);
            MeasurePolicy constraintMeasurePolicy = laidOut.a();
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
                    Intrinsics.checkNotNullParameter(semantics, "$this$semantics");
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
                    if (((changed & 11) ^ 2) == 0 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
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
                        Modifier.Companion companion2 = Modifier.Companion;
                        Modifier logoModifier = layoutScope.p(companion2, topLogo, TopLogoConstraints.INSTANCE);
                        z_2.a(PainterResources_androidKt.painterResource(ThemeUtilsKt.isDarkTheme(composer, 0)
                                ? R.drawable.ic_super_coaching_dark
                                : R.drawable.ic_super_coaching, composer, 0),
                                "ZalteTia Logo", logoModifier, null, null, 0.0F, null, composer, 56, 120);
                        // The constraint lambda is remembered and keyed on topLogo. It is rebuilt
                        // only if that reference changes.
                        composer.startReplaceableGroup(1157296644);
                        boolean titleChanged = composer.changed(topLogo);
                        Object titleConstraints = composer.rememberedValue();
                        if (titleChanged || titleConstraints == Composer.Companion.getEmpty()) {
                            titleConstraints = new TitleConstraints(topLogo);
                            composer.updateRememberedValue(titleConstraints);
                        }
                        composer.endReplaceableGroup();
                        Modifier titleModifier = layoutScope.p(companion2, title, (l_2) titleConstraints);
                        // productName is formatted into the title string resource.
                        String titleText = StringResources_androidKt.stringResource(R.string.your_zaltetia_courses_are_just_a_step_away,
                                new Object[]{productName}, composer, 64);
                        n2.TextStyle titleStyle = TypographyKt.titleTextStyle();
                        MaterialTheme materialTheme = MaterialTheme.INSTANCE;
                        int themeKey = MaterialTheme.$stable;
                        TextForms.Text(titleText, titleModifier, materialTheme.a(composer, themeKey).i(), 0L, null, null, null, 0L, null, y2.j_2.g(y2.j_2.b.a()),
                                0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 65016);
                        composer.startReplaceableGroup(1157296644);
                        boolean subtitleChanged = composer.changed(title);
                        Object subtitleConstraints = composer.rememberedValue();
                        if (subtitleChanged || subtitleConstraints == Composer.Companion.getEmpty()) {
                            subtitleConstraints = new SubtitleConstraints(title);
                            composer.updateRememberedValue(subtitleConstraints);
                        }
                        composer.endReplaceableGroup();
                        // This masks to the onClickHowToEnable bit field, so the callee sees
                        // whether the callback changed.
                        HowToEnableKt.HowToEnableText(i_2.a(layoutScope.p(companion2, subtitle, (l_2) subtitleConstraints), 10.0F), onClickHowToEnable, composer, changedFlags & 112);
                        composer.startReplaceableGroup(511388516);
                        // The toggle's constraints depend on two references. A change in either
                        // rebuilds the constraint block.
                        boolean toggleChanged = composer.changed(subtitle) | composer.changed(contact);
                        Object toggleConstraints = composer.rememberedValue();
                        if (toggleChanged || toggleConstraints == Composer.Companion.getEmpty()) {
                            toggleConstraints = new EnableToggleConstraints(subtitle, contact);
                            composer.updateRememberedValue(toggleConstraints);
                        }
                        composer.endReplaceableGroup();
                        f0.h_2.a(BackgroundKt.d(layoutScope.p(companion2, enableToggle, (l_2) toggleConstraints), materialTheme.a(composer, themeKey).n(), null,
                                2, null), composer, 0);
                        composer.startReplaceableGroup(1157296644);
                        boolean descriptionChanged = composer.changed(subtitle);
                        Object descriptionConstraints = composer.rememberedValue();
                        if (descriptionChanged || descriptionConstraints == Composer.Companion.getEmpty()) {
                            descriptionConstraints = new DescriptionConstraints(subtitle);
                            composer.updateRememberedValue(descriptionConstraints);
                        }
                        composer.endReplaceableGroup();
                        Modifier buttonModifier = layoutScope.p(companion2, description, (l_2) descriptionConstraints);
                        String buttonText = StringResources_androidKt.stringResource(R.string.enable_auto_emi_payment, composer, 0);
                        long buttonColor = materialTheme.a(composer, themeKey).l();
                        composer.startReplaceableGroup(1157296644);
                        // The click wrapper is keyed on onEnableClick. A new callback yields a new
                        // wrapper, while an unchanged one keeps the same instance across passes.
                        boolean clickChanged = composer.changed(onEnableClick);
                        Object clickAction = composer.rememberedValue();
                        if (clickChanged || clickAction == Composer.Companion.getEmpty()) {
                            clickAction = new EnableClickAction(onEnableClick);
                            composer.updateRememberedValue(clickAction);
                        }
                        composer.endReplaceableGroup();
                        // The button sits in the description slot. Its constraints place it below
                        // the subtitle.
                        ButtonsKt.PrimaryButton(null, buttonText, null, null, buttonColor, 0L, buttonModifier, false, (lz0.a_2) clickAction, composer, 0, 173);
                        composer.startReplaceableGroup(1157296644);
                        boolean contactChanged = composer.changed(description);
                        Object contactConstraints = composer.rememberedValue();
                        if (contactChanged || contactConstraints == Composer.Companion.getEmpty()) {
                            contactConstraints = new ContactConstraints(description);
                            composer.updateRememberedValue(contactConstraints);
                        }
                        composer.endReplaceableGroup();
                        // 16 dp horizontal and 10 dp vertical padding is applied after the
                        // background, so the padding area is also tinted.
                        Modifier contactModifier = androidx.compose.foundation.layout.d_2.j(BackgroundKt.d(layoutScope.p(companion2,
                                contact, (l_2) contactConstraints), ColorsKt.supportBackground(materialTheme.a(composer, themeKey)), null, 2, null), LayoutValues.dp(16), LayoutValues.dp(10));
                        composer.startReplaceableGroup(733328855);
                        Alignment.Companion contactAlignment = Alignment.Companion;
                        MeasurePolicy contactMeasurePolicy = BoxKt.rememberBoxMeasurePolicy(contactAlignment.o(), false, composer, 0);
                        composer.startReplaceableGroup(-1323940314);
                        int compoundKeyHash3 = h_2.a(composer, 0);
                        CompositionLocalMap currentCompositionLocalMap3 = composer.getCurrentCompositionLocalMap();
                        ComposeUiNode.Companion nodeCompanion2 = ComposeUiNode.Companion;
                        lz0.Function0<ComposeUiNode> factory3 = nodeCompanion2.getConstructor();
                        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer3 = LayoutKt.modifierMaterializerOf(contactModifier);
                        if (!(composer.getApplier() instanceof Applier)) {
                            h_2.c();
                        }
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(factory3);
                        } else {
                            composer.useNode();
                        }
                        Composer constructor3 = composer;
                        LayoutValues.setNode(constructor3, contactMeasurePolicy, nodeCompanion2.getSetMeasurePolicy());
                        LayoutValues.setNode(constructor3, currentCompositionLocalMap3, nodeCompanion2.getSetResolvedCompositionLocals());
                        p_2 setCompositeKeyHash3 = nodeCompanion2.getSetCompositeKeyHash();
                        if (constructor3.getInserting() || !Intrinsics.areEqual(constructor3.rememberedValue(), compoundKeyHash3)) {
                            constructor3.updateRememberedValue(compoundKeyHash3);
                            constructor3.apply(compoundKeyHash3, setCompositeKeyHash3);
                        }
                        LayoutValues.materialize(materializer3, composer, 0);
                        composer.startReplaceableGroup(2058660585);
                        f0.i_2 boxScope = BoxScopeInstance.INSTANCE;
                        String contactText = StringResources_androidKt.stringResource(R.string.need_help_contact_us_at_support_testbook,
                                composer, 0);
                        long contactTextColor = ColorsKt.supportText(materialTheme.a(composer, themeKey));
                        TextForms.Text(contactText, boxScope.g(companion2, contactAlignment.e()), contactTextColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                null, TypographyKt.captionTextStyle(), composer, 0, 0, 65528);
                        composer.endReplaceableGroup();
                        composer.endNode();
                        composer.endReplaceableGroup();
                        composer.endReplaceableGroup();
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
            $composer2.endReplaceableGroup();
            $composer2.endReplaceableGroup();
            $composer2.endNode();
            $composer2.endReplaceableGroup();
            $composer2.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // The end group returns null when nothing can trigger recomposition of this scope. In that
        // case no restart lambda is registered.
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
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
                    PendingEMIeMandateSetupBottomSheet.PendingEMIeMandateSetupBottomSheetUI(productName, onClickHowToEnable, onEnableClick, onDismissRequest, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
                }
            }
            endRestartGroup.a(new RestartScope());
        }
    }
}
