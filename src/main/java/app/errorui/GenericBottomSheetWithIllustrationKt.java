package app.errorui;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.constraintlayout.compose.ConstraintLayoutScope;
import androidx.constraintlayout.compose.Measurer;

import foundation.ImageKt;

import kotlin.Pair;
import kotlin.Unit;

import com.dornerio.ui_kit.commonUIs.ComposableSingletons$GenericBottomSheetWithIllustrationKt;

import kotlin.text.StringsKt;

import layout.ContentScale;
import layout.LayoutKt;
import layout.MeasurePolicy;

import foundationlayout.Arrangement;
import foundationlayout.BoxKt;
import foundationlayout.BoxScope;
import foundationlayout.ColumnKt;
import foundationlayout.ColumnScopeInstance;
import foundationlayout.PaddingValues;

import semantics.SemanticsModifierKt;
import semantics.SemanticsPropertyReceiver;

import constraintlayout.ConstrainedLayoutReference;
import constraintlayout.ConstraintLayoutKt;
import constraintlayout.ToolingUtilsKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import material.ButtonColors;
import material.ButtonDefaults;
import material.ButtonKt;
import material.IconButtonKt;
import material.MaterialTheme;
import material.TextKt;

import runtime.Applier;
import runtime.ComposablesKt;
import runtime.CompositionLocalMap;
import runtime.MutableState;
import runtime.RecomposeScopeImplKt;
import runtime.ScopeUpdateScope;
import runtime.SkippableUpdater;
import runtime.SnapshotStateKt;
import runtime.Updater;

import app.ui.theme.ColorPalette;
import app.ui.theme.TypographyKt;

import text.TextStyle;

import textstyle.TextAlign;

import shape.RoundedCornerShape;
import shape.RoundedCornerShapeKt;

import runtimeinternal.ComposableLambdaKt;
import ui.Alignment;
import unit.Dp;

/**
 * Bottom sheet with a close button, a themed illustration, an optional title and subtitle, a
 * primary button and an optional secondary text button, laid out in one constraint layout.
 */
public final class GenericBottomSheetWithIllustrationKt {
    /**
     * The changed bitmask packs three bits per parameter in declaration order, starting at bit 1.
     * lightIcon sits at bits 1 to 3 and darkIcon at bits 4 to 6, and the pattern continues the
     * same way up to secondaryOnClick at bits 28 to 30.
     */
    public static final void GenericBottomSheetWithIllustration(final int lightIcon, final int darkIcon, final String title, final String subtitle, final Function0<Unit> onCrossClick, final String primaryCTAText, final Function0<Unit> primaryOnClick, final boolean showSecondaryCTA, final String secondaryCTAText, final Function0<Unit> secondaryOnClick, Composer composer, final int changed) {
        int dirty;
        Intrinsics.checkNotNullParameter(onCrossClick, "onCrossClick");
        Intrinsics.checkNotNullParameter(primaryCTAText, "primaryCTAText");
        Intrinsics.checkNotNullParameter(primaryOnClick, "primaryOnClick");
        Composer restartComposer = composer.i(1455325481);
        // A parameter is compared to its remembered value only when the caller left its slot
        // unknown (zero). The result is 4 when it changed and 2 when it is the same.
        if ((changed & 14) == 0) {
            dirty = (restartComposer.d(lightIcon) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 112) == 0) {
            dirty |= restartComposer.d(darkIcon) ? 32 : 16;
        }
        if ((changed & 896) == 0) {
            dirty |= restartComposer.T(title) ? 256 : 128;
        }
        if ((changed & 7168) == 0) {
            dirty |= restartComposer.T(subtitle) ? 2048 : 1024;
        }
        if ((57344 & changed) == 0) {
            dirty |= restartComposer.E(onCrossClick) ? 16384 : 8192;
        }
        if ((458752 & changed) == 0) {
            dirty |= restartComposer.T(primaryCTAText) ? 131072 : 65536;
        }
        if ((3670016 & changed) == 0) {
            dirty |= restartComposer.E(primaryOnClick) ? 1048576 : 524288;
        }
        if ((29360128 & changed) == 0) {
            dirty |= restartComposer.a(showSecondaryCTA) ? 8388608 : 4194304;
        }
        if ((234881024 & changed) == 0) {
            dirty |= restartComposer.T(secondaryCTAText) ? 67108864 : 33554432;
        }
        if ((1879048192 & changed) == 0) {
            dirty |= restartComposer.E(secondaryOnClick) ? 536870912 : 268435456;
        }
        // 1533916891 keeps the low two bits of every three-bit slot, and 306783378 means every
        // slot reads "same". The whole body is skipped only when all ten parameters are unchanged
        // and the composer allows skipping.
        if (((1533916891 & dirty) != 306783378) || !restartComposer.k()) {
            if (ComposerKt.M()) {
                ComposerKt.X(1455325481, dirty, -1, "com.dornerio.ui_kit.commonUIs.GenericBottomSheetWithIllustration (GenericBottomSheetWithIllustration.kt:44)");
            }
            restartComposer.A(-483455358);
            Modifier.Companion companion = Modifier.b_4;
            Arrangement.Vertical top = Arrangement.a.h();
            Alignment.Companion companion2 = Alignment.a;
            MeasurePolicy columnMeasurePolicy = ColumnKt.a(top, companion2.k(), restartComposer, 0);
            restartComposer.A(-1323940314);
            int columnKeyHash = ComposablesKt.a(restartComposer, 0);
            CompositionLocalMap columnLocalMap = restartComposer.r();
            ComposeUiNode.Companion companion3 = ComposeUiNode.N;
            Function0<ComposeUiNode> columnConstructor = companion3.a();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> columnSkippableUpdate = LayoutKt.c(companion);
            if (!(restartComposer.l() instanceof Applier)) {
                ComposablesKt.c();
            }
            restartComposer.H();
            if (restartComposer.g()) {
                restartComposer.N(columnConstructor);
            } else {
                restartComposer.s();
            }
            Composer columnUpdater = Updater.a(restartComposer);
            Updater.c(columnUpdater, columnMeasurePolicy, companion3.e());
            Updater.c(columnUpdater, columnLocalMap, companion3.g());
            Function2 columnSetKeyHash = companion3.b();
            // The key hash is written again only on first insertion or when it differs from the
            // stored value. This avoids redundant node updates on recomposition.
            if (columnUpdater.g() || !Intrinsics.areEqual(columnUpdater.C(), Integer.valueOf(columnKeyHash))) {
                columnUpdater.t(Integer.valueOf(columnKeyHash));
                columnUpdater.B(Integer.valueOf(columnKeyHash), columnSetKeyHash);
            }
            columnSkippableUpdate.invoke(SkippableUpdater.a(SkippableUpdater.b(restartComposer)), restartComposer, 0);
            restartComposer.A(2058660585);
            // The close button sits in a box that spans the column's end edge, so the cross button
            // stays anchored to one corner above the card.
            Modifier closeBoxModifier = ColumnScopeInstance.a.b(BackgroundKt.d(companion, Color.b.g(), null, 2, null), companion2.g());
            Alignment closeAlignment = companion2.m();
            restartComposer.A(733328855);
            MeasurePolicy boxMeasurePolicy = BoxKt.h(closeAlignment, false, restartComposer, 6);
            restartComposer.A(-1323940314);
            int boxKeyHash = ComposablesKt.a(restartComposer, 0);
            CompositionLocalMap boxLocalMap = restartComposer.r();
            Function0<ComposeUiNode> boxConstructor = companion3.a();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> boxSkippableUpdate = LayoutKt.c(closeBoxModifier);
            if (!(restartComposer.l() instanceof Applier)) {
                ComposablesKt.c();
            }
            restartComposer.H();
            if (restartComposer.g()) {
                restartComposer.N(boxConstructor);
            } else {
                restartComposer.s();
            }
            Composer boxUpdater = Updater.a(restartComposer);
            Updater.c(boxUpdater, boxMeasurePolicy, companion3.e());
            Updater.c(boxUpdater, boxLocalMap, companion3.g());
            Function2 boxSetKeyHash = companion3.b();
            if (boxUpdater.g() || !Intrinsics.areEqual(boxUpdater.C(), Integer.valueOf(boxKeyHash))) {
                boxUpdater.t(Integer.valueOf(boxKeyHash));
                boxUpdater.B(Integer.valueOf(boxKeyHash), boxSetKeyHash);
            }
            boxSkippableUpdate.invoke(SkippableUpdater.a(SkippableUpdater.b(restartComposer)), restartComposer, 0);
            restartComposer.A(2058660585);
            Function2<Composer, Integer, Unit> closeIcon = ComposableSingletons$GenericBottomSheetWithIllustrationKt.INSTANCE.getLambda1();
            // flags is captured so that nested lambdas can forward each parameter's change slot to
            // the calls that consume it.
            final int flags = dirty;
            // (dirty >> 12) & 14 moves onCrossClick's slot, at bits 13 to 15, down to the first
            // argument slot of the icon button.
            IconButtonKt.a(onCrossClick, null, false, null, closeIcon, restartComposer, ((dirty >> 12) & 14) | 24576, 14);
            // Each S/u pair closes a group opened above. Their count and order must match the A/H
            // calls, or the composer's slot table is corrupted.
            restartComposer.S();
            restartComposer.u();
            restartComposer.S();
            restartComposer.S();
            Modifier wrapModifier = SizeKt.z(SizeKt.h(companion, 0.0f, 1, null), null, false, 3, null);
            float topPadding = Dp.l(40);
            float horizontalPadding = 16;
            // Card padding is 16 dp left and right, 40 dp top and 22 dp bottom. Then comes the
            // surface colour, clipped to 14 dp rounded corners.
            Modifier cardModifier = BackgroundKt.c(PaddingKt.l(wrapModifier, Dp.l(horizontalPadding), topPadding, Dp.l(horizontalPadding), Dp.l(22)), MaterialTheme.a.a(restartComposer, MaterialTheme.b).n(), RoundedCornerShapeKt.f(Dp.l(14)));
            float bottomPadding = 20;
            Modifier contentModifier = PaddingKt.m(cardModifier, 0.0f, 0.0f, 0.0f, Dp.l(bottomPadding), 7, null);
            restartComposer.A(-270267587);
            // The measurer, scope and state are each remembered once per call site. Recreating
            // them on every recomposition would throw away the constraint layout's cached solving
            // state.
            restartComposer.A(-3687241);
            Object rememberedMeasurer = restartComposer.C();
            Composer.Companion companion4 = Composer.a;
            if (rememberedMeasurer == companion4.a()) {
                rememberedMeasurer = new Measurer();
                restartComposer.t(rememberedMeasurer);
            }
            restartComposer.S();
            final Measurer measurer = (Measurer) rememberedMeasurer;
            restartComposer.A(-3687241);
            Object rememberedScope = restartComposer.C();
            if (rememberedScope == companion4.a()) {
                rememberedScope = new ConstraintLayoutScope();
                restartComposer.t(rememberedScope);
            }
            restartComposer.S();
            final ConstraintLayoutScope constraintLayoutScope = (ConstraintLayoutScope) rememberedScope;
            restartComposer.A(-3687241);
            Object rememberedState = restartComposer.C();
            if (rememberedState == companion4.a()) {
                rememberedState = SnapshotStateKt.j(Boolean.FALSE, null, 2, null);
                restartComposer.t(rememberedState);
            }
            restartComposer.S();
            // 257 is passed to the constraint layout helper as it stands. The pair returned holds
            // the measure policy and a callback that must run when the helper constraints change.
            Pair<MeasurePolicy, Function0<Unit>> measurePolicyPair = ConstraintLayoutKt.g(257, constraintLayoutScope, (MutableState) rememberedState, measurer, restartComposer, 4544);
            MeasurePolicy constraintMeasurePolicy = measurePolicyPair.a();
            final Function0 onHelpersChanged = measurePolicyPair.b();

            final class SemanticsBlock extends Lambda implements Function1 {
                public SemanticsBlock() {
                    super(1);
                }

                @Override
                public Object invoke(Object receiver) {
                    invoke((SemanticsPropertyReceiver) receiver);
                    return Unit.INSTANCE;
                }

                public final void invoke(SemanticsPropertyReceiver $this$semantics) {
                    Intrinsics.checkNotNullParameter($this$semantics, "$this$semantics");
                    ToolingUtilsKt.a($this$semantics, measurer);
                }
            }

            final class ConstraintContent extends Lambda implements Function2 {
                public ConstraintContent() {
                    super(2);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer2, int contentChanged) {
                    // (contentChanged & 11) == 2 means "unchanged, no forced recomposition". In
                    // that case the content is skipped when the composer allows it.
                    if ((contentChanged & 11) != 2 || !composer2.k()) {
                        // The helper hash is recorded before the references are reset. Comparing
                        // it again at the end detects whether the constraints changed during this
                        // pass.
                        int helpersHashCode = constraintLayoutScope.l();
                        constraintLayoutScope.n();
                        ConstraintLayoutScope constraintLayoutScope2 = constraintLayoutScope;
                        ConstraintLayoutScope.ConstrainedLayoutReferences references = constraintLayoutScope2.r();
                        ConstrainedLayoutReference topSectionRef = references.a();
                        ConstrainedLayoutReference titleRef = references.b();
                        ConstrainedLayoutReference subtitleRef = references.c();
                        ConstrainedLayoutReference primaryButtonRef = references.d();
                        ConstrainedLayoutReference secondaryButtonRef = references.e();
                        Modifier.Companion companion5 = Modifier.b_4;
                        Modifier topSectionModifier = constraintLayoutScope2.p(companion5, topSectionRef, TopSectionConstraints.INSTANCE);
                        MaterialTheme theme = MaterialTheme.a;
                        int themeStable = MaterialTheme.b;
                        // The light icon is picked when the theme's flag o() is true, and the dark
                        // icon otherwise. The illustration is always drawn, even with no title or
                        // subtitle.
                        GenericBottomSheetWithIllustrationKt.TopSectionWithIllustration(topSectionModifier, theme.a(composer2, themeStable).o() ? lightIcon : darkIcon, composer2, 0);
                        composer2.A(-1976618735);
                        // A null title emits nothing. The subtitle is still constrained to
                        // titleRef, which then has no composable attached.
                        if (title != null) {
                            composer2.A(1157296644);
                            // Constraint lambdas are rebuilt only when the reference they anchor
                            // to changes. Otherwise the remembered instance is reused.
                            boolean refChanged = composer2.T(topSectionRef);
                            Object titleConstraints = composer2.C();
                            if (refChanged || titleConstraints == Composer.a.a()) {
                                titleConstraints = new TitleConstraints(topSectionRef);
                                composer2.t(titleConstraints);
                            }
                            composer2.S();
                            Modifier titleModifier = constraintLayoutScope2.p(companion5, titleRef, (Function1) titleConstraints);
                            TextStyle titleStyle = TypographyKt.titleTextStyle();
                            int center = TextAlign.b.a();
                            long titleColor = theme.a(composer2, themeStable).i();
                            // (flags >> 6) & 14 forwards title's change slot, at bits 7 to 9, as
                            // the first argument slot of the text call.
                            TextKt.b(title, titleModifier, titleColor, 0L, null, null, null, 0L, null, TextAlign.g(center), 0L, 0, false, 0, 0, null, titleStyle, composer2, (flags >> 6) & 14, 1572864, 65016);
                        }
                        composer2.S();
                        composer2.A(-1976618110);
                        if (subtitle != null) {
                            composer2.A(1157296644);
                            boolean refChanged = composer2.T(titleRef);
                            Object subtitleConstraints = composer2.C();
                            if (refChanged || subtitleConstraints == Composer.a.a()) {
                                subtitleConstraints = new SubtitleConstraints(titleRef);
                                composer2.t(subtitleConstraints);
                            }
                            composer2.S();
                            Modifier subtitleModifier = constraintLayoutScope2.p(companion5, subtitleRef, (Function1) subtitleConstraints);
                            TextStyle subtitleStyle = TypographyKt.subtitleTextStyle();
                            int center = TextAlign.b.a();
                            long subtitleColor = ColorPalette.subtitleColor(theme.a(composer2, themeStable));
                            // (flags >> 9) & 14 forwards subtitle's change slot, at bits 10 to 12.
                            TextKt.b(subtitle, subtitleModifier, subtitleColor, 0L, null, null, null, 0L, null, TextAlign.g(center), 0L, 0, false, 0, 0, null, subtitleStyle, composer2, (flags >> 9) & 14, 1572864, 65016);
                        }
                        composer2.S();
                        composer2.A(1157296644);
                        boolean subtitleRefChanged = composer2.T(subtitleRef);
                        Object primaryConstraints = composer2.C();
                        if (subtitleRefChanged || primaryConstraints == Composer.a.a()) {
                            primaryConstraints = new PrimaryButtonConstraints(subtitleRef);
                            composer2.t(primaryConstraints);
                        }
                        composer2.S();
                        Modifier primaryModifier = constraintLayoutScope2.p(companion5, primaryButtonRef, (Function1) primaryConstraints);
                        float minSize = 1;
                        // A 1 dp minimum size overrides the default minimum button size, so the
                        // vertical padding set below fully governs the height.
                        Modifier primarySizedModifier = SizeKt.a(primaryModifier, Dp.l(minSize), Dp.l(minSize));
                        ButtonColors buttonColors = ButtonDefaults.a.a(theme.a(composer2, themeStable).l(), theme.a(composer2, themeStable).h(), 0L, 0L, composer2, ButtonDefaults.l << 12, 12);
                        float cornerSize = 8;
                        RoundedCornerShape buttonShape = RoundedCornerShapeKt.f(Dp.l(cornerSize));
                        // Less vertical padding on the primary button when a secondary action is shown
                        float verticalPadding = showSecondaryCTA ? Dp.l(cornerSize) : Dp.l(12);
                        float noPadding = 0;
                        PaddingValues primaryPadding = PaddingKt.b(Dp.l(noPadding), verticalPadding);
                        // (flags >> 18) & 14 forwards primaryOnClick's slot, at bits 19 to 21, as
                        // the onClick slot.
                        ButtonKt.a(primaryOnClick, primarySizedModifier, false, null, null, buttonShape, null, buttonColors, primaryPadding, (Function3) ComposableLambdaKt.b(composer2, -397011954, true, new PrimaryButtonLabel(primaryCTAText, flags)), composer2, ((flags >> 18) & 14) | 805306368, 92);
                        composer2.A(-1567985048);
                        // The secondary button appears only when showSecondaryCTA is true, its
                        // text is non-null and not blank, and its click handler is non-null. If
                        // any of these fails, nothing is drawn.
                        if (showSecondaryCTA) {
                            String secondaryText = secondaryCTAText;
                            if (secondaryText != null && !StringsKt.isBlank(secondaryText)) {
                                Function0 secondaryClick = secondaryOnClick;
                                if (secondaryClick != null) {
                                    composer2.A(1157296644);
                                    boolean primaryRefChanged = composer2.T(primaryButtonRef);
                                    Object secondaryConstraints = composer2.C();
                                    if (primaryRefChanged || secondaryConstraints == Composer.a.a()) {
                                        secondaryConstraints = new SecondaryButtonConstraints(primaryButtonRef);
                                        composer2.t(secondaryConstraints);
                                    }
                                    composer2.S();
                                    Modifier secondaryModifier = SizeKt.a(constraintLayoutScope2.p(companion5, secondaryButtonRef, (Function1) secondaryConstraints), Dp.l(minSize), Dp.l(minSize));
                                    float secondaryVerticalPadding = Dp.l(cornerSize);
                                    // (flags >> 27) & 14 forwards secondaryOnClick's slot, at bits
                                    // 28 to 30.
                                    ButtonKt.d(secondaryClick, secondaryModifier, false, null, null, null, null, null, PaddingKt.b(Dp.l(noPadding), secondaryVerticalPadding), (Function3) ComposableLambdaKt.b(composer2, -504692946, true, new SecondaryButtonLabel(secondaryCTAText, flags)), composer2, 805306368 | ((flags >> 27) & 14), 252);
                                }
                            }
                        }
                        composer2.S();
                        // If the helper hash changed during this pass, the layout must be told so
                        // that it re-measures with the new constraints.
                        if (constraintLayoutScope.l() != helpersHashCode) {
                            onHelpersChanged.invoke();
                        }
                    } else {
                        composer2.K();
                    }
                }
            }

            LayoutKt.a(SemanticsModifierKt.c(contentModifier, false, new SemanticsBlock(), 1, null), (Function2) ComposableLambdaKt.b(restartComposer, -819894182, true, new ConstraintContent()), constraintMeasurePolicy, restartComposer, 48, 0);
            restartComposer.S();
            restartComposer.S();
            restartComposer.u();
            restartComposer.S();
            restartComposer.S();
            if (ComposerKt.M()) {
                ComposerKt.W();
            }
        } else {
            restartComposer.K();
        }
        // The restart scope re-invokes this function with the same arguments. changed | 1 forces
        // it to recompose rather than skip.
        ScopeUpdateScope endScope = restartComposer.m();
        if (endScope != null) {
            final class Recompose extends Lambda implements Function2 {
                public Recompose() {
                    super(2);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer2, int recomposeChanged) {
                    GenericBottomSheetWithIllustrationKt.GenericBottomSheetWithIllustration(lightIcon, darkIcon, title, subtitle, onCrossClick, primaryCTAText, primaryOnClick, showSecondaryCTA, secondaryCTAText, secondaryOnClick, composer2, RecomposeScopeImplKt.a(changed | 1));
                }
            }
            endScope.a(new Recompose());
        }
    }

    /**
     * Full-width box that centres the given illustration, scaled with ContentScale d().
     */
    public static final void TopSectionWithIllustration(final Modifier modifier, final int illustration, Composer composer, final int changed) {
        int dirty;
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        Composer restartComposer = composer.i(-1885936004);
        if ((changed & 14) == 0) {
            dirty = (restartComposer.T(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 112) == 0) {
            dirty |= restartComposer.d(illustration) ? 32 : 16;
        }
        // Mask 91 keeps the change bits of both parameter slots. 18 means both are unchanged, so
        // the body can be skipped.
        if (((dirty & 91) != 18) || !restartComposer.k()) {
            if (ComposerKt.M()) {
                ComposerKt.X(-1885936004, dirty, -1, "com.dornerio.ui_kit.commonUIs.TopSectionWithIllustration (GenericBottomSheetWithIllustration.kt:178)");
            }
            Modifier fillModifier = SizeKt.h(modifier, 0.0f, 1, null);
            restartComposer.A(733328855);
            Alignment.Companion companion2 = Alignment.a;
            MeasurePolicy boxMeasurePolicy = BoxKt.h(companion2.o(), false, restartComposer, 0);
            restartComposer.A(-1323940314);
            int boxKeyHash = ComposablesKt.a(restartComposer, 0);
            CompositionLocalMap boxLocalMap = restartComposer.r();
            ComposeUiNode.Companion companion = ComposeUiNode.N;
            Function0<ComposeUiNode> boxConstructor = companion.a();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> boxSkippableUpdate = LayoutKt.c(fillModifier);
            if (!(restartComposer.l() instanceof Applier)) {
                ComposablesKt.c();
            }
            restartComposer.H();
            if (restartComposer.g()) {
                restartComposer.N(boxConstructor);
            } else {
                restartComposer.s();
            }
            Composer boxUpdater = Updater.a(restartComposer);
            Updater.c(boxUpdater, boxMeasurePolicy, companion.e());
            Updater.c(boxUpdater, boxLocalMap, companion.g());
            Function2 boxSetKeyHash = companion.b();
            if (boxUpdater.g() || !Intrinsics.areEqual(boxUpdater.C(), Integer.valueOf(boxKeyHash))) {
                boxUpdater.t(Integer.valueOf(boxKeyHash));
                boxUpdater.B(Integer.valueOf(boxKeyHash), boxSetKeyHash);
            }
            boxSkippableUpdate.invoke(SkippableUpdater.a(SkippableUpdater.b(restartComposer)), restartComposer, 0);
            restartComposer.A(2058660585);
            BoxScope boxScope = BoxScopeInstance.a;
            // (dirty >> 3) & 14 moves illustration's slot, at bits 4 to 6, down to the resource id
            // slot.
            Painter painter = PainterResources_androidKt.d(illustration, restartComposer, (dirty >> 3) & 14);
            ContentScale contentScale = ContentScale.a.d();
            ImageKt.a(painter, null, SizeKt.h(boxScope.g(Modifier.b_4, companion2.e()), 0.0f, 1, null), null, contentScale, 0.0f, null, restartComposer, 24632, 104);
            restartComposer.S();
            restartComposer.u();
            restartComposer.S();
            restartComposer.S();
            if (ComposerKt.M()) {
                ComposerKt.W();
            }
        } else {
            restartComposer.K();
        }
        ScopeUpdateScope endScope = restartComposer.m();
        if (endScope != null) {
            final class Recompose extends Lambda implements Function2 {
                public Recompose() {
                    super(2);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer2, int recomposeChanged) {
                    GenericBottomSheetWithIllustrationKt.TopSectionWithIllustration(modifier, illustration, composer2, RecomposeScopeImplKt.a(changed | 1));
                }
            }
            endScope.a(new Recompose());
        }
    }
}
