package app.beldarix.ui;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.SpanStyle;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.unit.Dp;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.constraintlayout.compose.ConstraintLayoutScope;
import androidx.constraintlayout.compose.Measurer;

import com.dornerio.tbapp.tb_super.beldaRix.presentation.ComposableSingletons$BeldaRixComposablesKt;

import components.ShimmerComponents;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import l3.e0_2;
import l3.j_2;

import r0.a1_2;
import r0.d3_2;
import r0.e1_2;

import theme.AppTypography;
import app.ui.theme.ColorPalette;

public final class BeldaRixComposables {

    /**
     * Skeleton screen shown while lessons load: a heading bar, then five cards. Each card has
     * three text lines and a thumbnail. Its layout takes no parameters, so when i is 0 and the
     * composer can skip, it redraws nothing.
     */
    public static final void BeldaRixLoadingUi(Composer composer, int i) {
        // The start key and the later end call must stay paired. Every A(...) group opened below
        // needs a matching S(), and every node start needs a matching u().
        Composer composerStartRestartGroup = composer.i(-889783194);
        if (i != 0 || !composerStartRestartGroup.k()) {
            if (ComposerKt.M()) {
                ComposerKt.X(-889783194, i, -1, "com.dornerio.tbapp.tb_super.beldaRix.presentation.BeldaRixLoadingUI (BeldaRixComposables.kt:112)");
            }
            Modifier.Companion companion = Modifier.Companion;
            // One 16 dp value is reused for the outer padding, the spacers, the card padding and
            // the shimmer line heights. Changing it resizes all of them together.
            float padding = 16;
            Modifier modifierPadding = PaddingKt.i(companion, Dp.l(padding));
            composerStartRestartGroup.A(-483455358);
            Arrangement arrangement = Arrangement.INSTANCE;
            Arrangement.Vertical top = arrangement.h();
            Alignment.Companion alignment = Alignment.Companion;
            MeasurePolicy measurePolicyColumnMeasurePolicy = ColumnKt.a(top, alignment.k(), composerStartRestartGroup, 0);
            composerStartRestartGroup.A(-1323940314);
            int currentCompositeKeyHash = ComposablesKt.a(composerStartRestartGroup, 0);
            CompositionLocalMap currentCompositionLocalMap = composerStartRestartGroup.r();
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0<ComposeUiNode> constructor = nodeCompanion.a();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializerOf = LayoutKt.c(modifierPadding);
            // Creating layout nodes is only allowed under a UI applier. Any other applier fails
            // here, before a node is created.
            if (!(composerStartRestartGroup.l() instanceof Applier)) {
                ComposablesKt.c();
            }
            composerStartRestartGroup.H();
            // When the composer is inserting, a new node is built from the constructor. Otherwise
            // the existing node is reused and only updated.
            if (composerStartRestartGroup.g()) {
                composerStartRestartGroup.N(constructor);
            } else {
                composerStartRestartGroup.s();
            }
            Composer composerConstructor = Updater.a(composerStartRestartGroup);
            Updater.c(composerConstructor, measurePolicyColumnMeasurePolicy, nodeCompanion.e());
            Updater.c(composerConstructor, currentCompositionLocalMap, nodeCompanion.g());
            Function2 setCompositeKeyHash = nodeCompanion.b();
            // The key hash is written only on insert or when it changed, so unchanged
            // recompositions skip the node update.
            if (composerConstructor.g() || !Intrinsics.areEqual(composerConstructor.C(), Integer.valueOf(currentCompositeKeyHash))) {
                composerConstructor.t(Integer.valueOf(currentCompositeKeyHash));
                composerConstructor.B(Integer.valueOf(currentCompositeKeyHash), setCompositeKeyHash);
            }
            materializerOf.invoke(SkippableUpdater.a(SkippableUpdater.b(composerStartRestartGroup)), composerStartRestartGroup, 0);
            composerStartRestartGroup.A(2058660585);
            ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.INSTANCE;
            SpacerKt.a(SizeKt.i(companion, Dp.l(padding)), composerStartRestartGroup, 6);
            // The heading placeholder is half the width and 16 dp tall.
            Modifier modifierHeading = SizeKt.i(SizeKt.g(companion, 0.5F), Dp.l(padding));
            float cornerRadius = 6;
            ShimmerComponents.Shimmer(modifierHeading, Dp.l(cornerRadius), null, ComposableSingletons$BeldaRixComposablesKt.INSTANCE.getHeadingShimmer(), composerStartRestartGroup, 3126, 4);
            SpacerKt.a(SizeKt.i(companion, Dp.l(padding)), composerStartRestartGroup, 6);
            composerStartRestartGroup.A(-483455358);
            MeasurePolicy measurePolicyColumnMeasurePolicy2 = ColumnKt.a(arrangement.h(), alignment.k(), composerStartRestartGroup, 0);
            composerStartRestartGroup.A(-1323940314);
            int currentCompositeKeyHash2 = ComposablesKt.a(composerStartRestartGroup, 0);
            CompositionLocalMap currentCompositionLocalMap2 = composerStartRestartGroup.r();
            Function0<ComposeUiNode> constructor2 = nodeCompanion.a();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializerOf2 = LayoutKt.c(companion);
            if (!(composerStartRestartGroup.l() instanceof Applier)) {
                ComposablesKt.c();
            }
            composerStartRestartGroup.H();
            if (composerStartRestartGroup.g()) {
                composerStartRestartGroup.N(constructor2);
            } else {
                composerStartRestartGroup.s();
            }
            Composer composerConstructor2 = Updater.a(composerStartRestartGroup);
            Updater.c(composerConstructor2, measurePolicyColumnMeasurePolicy2, nodeCompanion.e());
            Updater.c(composerConstructor2, currentCompositionLocalMap2, nodeCompanion.g());
            Function2 setCompositeKeyHash2 = nodeCompanion.b();
            if (composerConstructor2.g() || !Intrinsics.areEqual(composerConstructor2.C(), Integer.valueOf(currentCompositeKeyHash2))) {
                composerConstructor2.t(Integer.valueOf(currentCompositeKeyHash2));
                composerConstructor2.B(Integer.valueOf(currentCompositeKeyHash2), setCompositeKeyHash2);
            }
            materializerOf2.invoke(SkippableUpdater.a(SkippableUpdater.b(composerStartRestartGroup)), composerStartRestartGroup, 0);
            composerStartRestartGroup.A(2058660585);
            composerStartRestartGroup.A(892132846);
            // Five placeholder lesson cards
            for (int i2 = 0; i2 < 5; i2++) {
                Modifier.Companion modifier = Modifier.Companion;
                SpacerKt.a(SizeKt.i(modifier, Dp.l(padding)), composerStartRestartGroup, 6);
                // Wrap-content width lets each card shrink to its contents instead of filling the
                // row.
                Modifier modifierWrapContentWidth = SizeKt.z(modifier, null, false, 3, null);
                float cardCorner = 14;
                // The clip comes before the background, so the card colour is painted inside the
                // 14 dp rounded shape and then padded 16 dp.
                Modifier modifierCard = PaddingKt.i(BackgroundKt.d(ClipKt.a(modifierWrapContentWidth, RoundedCornerShapeKt.f(Dp.l(cardCorner))),
                        e1_2.a.a(composerStartRestartGroup, e1_2.b).n(), null, 2, null), Dp.l(padding));
                Alignment.Companion alignment2 = Alignment.Companion;
                Alignment.Vertical verticalAlignment = alignment2.i();
                composerStartRestartGroup.A(693286680);
                Arrangement arrangement2 = Arrangement.INSTANCE;
                MeasurePolicy measurePolicyRowMeasurePolicy = RowKt.a(arrangement2.g(), verticalAlignment, composerStartRestartGroup, 48);
                composerStartRestartGroup.A(-1323940314);
                int currentCompositeKeyHash3 = ComposablesKt.a(composerStartRestartGroup, 0);
                CompositionLocalMap currentCompositionLocalMap3 = composerStartRestartGroup.r();
                ComposeUiNode.Companion nodeCompanion2 = ComposeUiNode.Companion;
                Function0<ComposeUiNode> constructor3 = nodeCompanion2.a();
                Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializerOf3 = LayoutKt.c(modifierCard);
                if (!(composerStartRestartGroup.l() instanceof Applier)) {
                    ComposablesKt.c();
                }
                composerStartRestartGroup.H();
                if (composerStartRestartGroup.g()) {
                    composerStartRestartGroup.N(constructor3);
                } else {
                    composerStartRestartGroup.s();
                }
                Composer composerConstructor3 = Updater.a(composerStartRestartGroup);
                Updater.c(composerConstructor3, measurePolicyRowMeasurePolicy, nodeCompanion2.e());
                Updater.c(composerConstructor3, currentCompositionLocalMap3, nodeCompanion2.g());
                Function2 setCompositeKeyHash3 = nodeCompanion2.b();
                if (composerConstructor3.g() || !Intrinsics.areEqual(composerConstructor3.C(), Integer.valueOf(currentCompositeKeyHash3))) {
                    composerConstructor3.t(Integer.valueOf(currentCompositeKeyHash3));
                    composerConstructor3.B(Integer.valueOf(currentCompositeKeyHash3), setCompositeKeyHash3);
                }
                materializerOf3.invoke(SkippableUpdater.a(SkippableUpdater.b(composerStartRestartGroup)), composerStartRestartGroup, 0);
                composerStartRestartGroup.A(2058660585);
                RowScopeInstance rowScopeInstance = RowScopeInstance.INSTANCE;
                Modifier modifierTextColumn = SizeKt.z(SizeKt.h(PaddingKt.i(modifier, Dp.l(padding)), 0.0F, 1, null), null, false, 3, null);
                composerStartRestartGroup.A(-483455358);
                MeasurePolicy measurePolicyColumnMeasurePolicy3 = ColumnKt.a(arrangement2.h(), alignment2.k(), composerStartRestartGroup, 0);
                composerStartRestartGroup.A(-1323940314);
                int currentCompositeKeyHash4 = ComposablesKt.a(composerStartRestartGroup, 0);
                CompositionLocalMap currentCompositionLocalMap4 = composerStartRestartGroup.r();
                Function0<ComposeUiNode> constructor4 = nodeCompanion2.a();
                Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializerOf4 = LayoutKt.c(modifierTextColumn);
                if (!(composerStartRestartGroup.l() instanceof Applier)) {
                    ComposablesKt.c();
                }
                composerStartRestartGroup.H();
                if (composerStartRestartGroup.g()) {
                    composerStartRestartGroup.N(constructor4);
                } else {
                    composerStartRestartGroup.s();
                }
                Composer composerConstructor4 = Updater.a(composerStartRestartGroup);
                Updater.c(composerConstructor4, measurePolicyColumnMeasurePolicy3, nodeCompanion2.e());
                Updater.c(composerConstructor4, currentCompositionLocalMap4, nodeCompanion2.g());
                Function2 setCompositeKeyHash4 = nodeCompanion2.b();
                if (composerConstructor4.g() || !Intrinsics.areEqual(composerConstructor4.C(), Integer.valueOf(currentCompositeKeyHash4))) {
                    composerConstructor4.t(Integer.valueOf(currentCompositeKeyHash4));
                    composerConstructor4.B(Integer.valueOf(currentCompositeKeyHash4), setCompositeKeyHash4);
                }
                materializerOf4.invoke(SkippableUpdater.a(SkippableUpdater.b(composerStartRestartGroup)), composerStartRestartGroup, 0);
                composerStartRestartGroup.A(2058660585);
                ColumnScopeInstance columnScopeInstance2 = ColumnScopeInstance.INSTANCE;
                // The first, second and third line placeholders are 60%, 40% and 30% of the width.
                // The third is 24 dp tall rather than 16.
                Modifier modifierFirstLine = SizeKt.i(SizeKt.g(modifier, 0.6F), Dp.l(padding));
                float shimmerCorner = Dp.l(cornerRadius);
                ComposableSingletons$BeldaRixComposablesKt composableSingletons = ComposableSingletons$BeldaRixComposablesKt.INSTANCE;
                ShimmerComponents.Shimmer(modifierFirstLine, shimmerCorner, null, composableSingletons.getFirstLineShimmer(), composerStartRestartGroup, 3126, 4);
                float spacing = 20;
                SpacerKt.a(SizeKt.i(modifier, Dp.l(spacing)), composerStartRestartGroup, 6);
                ShimmerComponents.Shimmer(SizeKt.i(SizeKt.g(modifier, 0.4F), Dp.l(padding)), Dp.l(cornerRadius), null, composableSingletons.getSecondLineShimmer(), composerStartRestartGroup, 3126, 4);
                SpacerKt.a(SizeKt.i(modifier, Dp.l(spacing)), composerStartRestartGroup, 6);
                ShimmerComponents.Shimmer(SizeKt.i(SizeKt.g(modifier, 0.3F), Dp.l(24)), Dp.l(cornerRadius), null, composableSingletons.getThirdLineShimmer(), composerStartRestartGroup, 3126, 4);
                // These calls close the text Column's groups and node before the thumbnail is
                // emitted. That puts the thumbnail beside the column in the Row, not inside it.
                composerStartRestartGroup.S();
                composerStartRestartGroup.u();
                composerStartRestartGroup.S();
                composerStartRestartGroup.S();
                // The 100 x 150 dp thumbnail uses the card's 14 dp corner rather than the 6 dp
                // line corner.
                ShimmerComponents.Shimmer(SizeKt.i(SizeKt.v(modifier, Dp.l(100)), Dp.l(150)), Dp.l(cardCorner), null, composableSingletons.getThumbnailShimmer(), composerStartRestartGroup, 3126, 4);
                composerStartRestartGroup.S();
                composerStartRestartGroup.u();
                composerStartRestartGroup.S();
                composerStartRestartGroup.S();
            }
            // These calls close the inner lesson column and then the outer padded column. Their
            // count must match the groups opened above.
            composerStartRestartGroup.S();
            composerStartRestartGroup.S();
            composerStartRestartGroup.u();
            composerStartRestartGroup.S();
            composerStartRestartGroup.S();
            composerStartRestartGroup.S();
            composerStartRestartGroup.u();
            composerStartRestartGroup.S();
            composerStartRestartGroup.S();
            if (ComposerKt.M()) {
                ComposerKt.W();
            }
        } else {
            // Skipping keeps the previous output, because nothing this layout reads can have
            // changed.
            composerStartRestartGroup.K();
        }
        ScopeUpdateScope endRestartGroup = composerStartRestartGroup.m();
        if (endRestartGroup != null) {
            final class RestartLoadingUi extends Lambda implements Function2 {
                public RestartLoadingUi() {
                    super(2);
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    invoke((Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer2, int i3) {
                    // Setting bit 1 in the changed flags forces a recompute when the group
                    // restarts. Without it, the restart could skip again.
                    BeldaRixComposables.BeldaRixLoadingUi(composer2, RecomposeScopeImplKt.a(i | 1));
                }
            }
            endRestartGroup.a(new RestartLoadingUi());
        }
    }

    /**
     * Top bar: a 60 dp high, full-width bar with a back button, a logo and a two-colour title. The
     * title is the heading followed by " Free Lessons".
     */
    public static final void BeldaRixTopbar(final String heading, final Function0<Unit> onBackClick, Composer composer, final int i) {
        int i2;
        Composer composerStartRestartGroup = composer.i(-716518983);
        // Bits 1-3 describe heading and bits 4-6 describe onBackClick. When a slot has no flags
        // set, the argument is compared: 4 or 32 means changed, 2 or 16 means unchanged.
        if ((i & 14) == 0) {
            i2 = (composerStartRestartGroup.T(heading) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 112) == 0) {
            i2 |= composerStartRestartGroup.E(onBackClick) ? 32 : 16;
        }
        // Masking with 91 and comparing to 18 means both arguments are unchanged. Only then may
        // the whole bar be skipped.
        if ((i2 & 91) != 18 || !composerStartRestartGroup.k()) {
            if (ComposerKt.M()) {
                ComposerKt.X(-716518983, i, -1, "com.dornerio.tbapp.tb_super.beldaRix.presentation.BeldaRixTopbar (BeldaRixComposables.kt:42)");
            }
            Modifier topbarModifier = SizeKt.h(SizeKt.i(BackgroundKt.d(Modifier.Companion, ColorPalette.swatch099(), null, 2, null), Dp.l(60)), 0.0F, 1, null);
            composerStartRestartGroup.A(-270267587);
            composerStartRestartGroup.A(-3687241);
            Object objRememberedValue = composerStartRestartGroup.C();
            Composer.Companion companion = Composer.Companion;
            // The Measurer, the ConstraintLayoutScope and the boolean state are each created once
            // and remembered. Recreating them on every pass would drop the layout state.
            if (objRememberedValue == companion.a()) {
                objRememberedValue = new Measurer();
                composerStartRestartGroup.t(objRememberedValue);
            }
            composerStartRestartGroup.S();
            final Measurer measurer = (Measurer) objRememberedValue;
            composerStartRestartGroup.A(-3687241);
            Object objRememberedValue2 = composerStartRestartGroup.C();
            if (objRememberedValue2 == companion.a()) {
                objRememberedValue2 = new ConstraintLayoutScope();
                composerStartRestartGroup.t(objRememberedValue2);
            }
            composerStartRestartGroup.S();
            final ConstraintLayoutScope constraintLayoutScope = (ConstraintLayoutScope) objRememberedValue2;
            composerStartRestartGroup.A(-3687241);
            Object objRememberedValue3 = composerStartRestartGroup.C();
            if (objRememberedValue3 == companion.a()) {
                objRememberedValue3 = SnapshotStateKt.j(Boolean.FALSE, null, 2, null);
                composerStartRestartGroup.t(objRememberedValue3);
            }
            composerStartRestartGroup.S();
            // Returns the measure policy plus a callback. The callback must run when the
            // constraint helpers change, so that layout is recomputed.
            Pair<MeasurePolicy, Function0<Unit>> measurePolicyPair = j_2.g(257, constraintLayoutScope, (MutableState) objRememberedValue3, measurer, composerStartRestartGroup, 4544);
            MeasurePolicy measurePolicyA = measurePolicyPair.a();
            final Function0 function0B = measurePolicyPair.b();
            final class MeasurerSemantics extends Lambda implements Function1 {
                public MeasurerSemantics() {
                    super(1);
                }

                @Override
                public Object invoke(Object o) {
                    invoke((SemanticsPropertyReceiver) o);
                    return Unit.INSTANCE;
                }

                public final void invoke(SemanticsPropertyReceiver semantics) {
                    e0_2.a(semantics, measurer);
                }
            }
            final class TopbarContent extends Lambda implements Function2 {
                public TopbarContent() {
                    super(2);
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    invoke((Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer2, int i3) {
                    // Skips the content when nothing it depends on changed.
                    if ((i3 & 11) == 2 && composer2.k()) {
                        composer2.K();
                        return;
                    }
                    // The helpers hash is captured before the references are rebuilt. It is
                    // compared at the end to detect changed constraints.
                    int helpersHashCode = constraintLayoutScope.l();
                    constraintLayoutScope.n();
                    ConstraintLayoutScope constraintLayoutScope2 = constraintLayoutScope;
                    ConstraintLayoutScope.ConstrainedLayoutReferences refs = constraintLayoutScope2.r();
                    ConstrainedLayoutReference backButtonRef = refs.a();
                    ConstrainedLayoutReference titleRef = refs.b();
                    ConstrainedLayoutReference logoRef = refs.c();
                    refs.d();
                    Painter painterBackArrow = PainterResources_androidKt.d(com.dornerio.tbapp.tb_super.R.drawable.ic_back_arrow_white, composer2, 0);
                    Modifier.Companion companion2 = Modifier.Companion;
                    float backButtonSize = 30;
                    a1_2.a(painterBackArrow, "back button",
                            ClickableKt.e(constraintLayoutScope2.p(ClipKt.a(PaddingKt.i(SizeKt.s(companion2, Dp.l(backButtonSize), Dp.l(backButtonSize)),
                            Dp.l(5)), RoundedCornerShapeKt.i()), backButtonRef, BackButtonConstraints.INSTANCE), false, null, null, onBackClick, 7, null), 0L, composer2, 56, 8);
                    Painter painterLogo = PainterResources_androidKt.d(com.dornerio.tbapp.tb_super.R.drawable.ic_super_coaching_dark, composer2, 0);
                    float logoHeight = Dp.l(20);
                    Modifier modifierLogoSize = SizeKt.s(companion2, Dp.Companion.c(), logoHeight);
                    float horizontalPadding = 10;
                    Modifier modifierLogo = PaddingKt.k(modifierLogoSize, Dp.l(horizontalPadding), 0.0F, 2, null);
                    composer2.A(511388516);
                    // The logo constraints are rebuilt only when the title or back-button
                    // reference changes. Otherwise the remembered lambda is reused.
                    boolean zB = composer2.T(titleRef) | composer2.T(backButtonRef);
                    Object objRememberedValue4 = composer2.C();
                    if (zB || objRememberedValue4 == Composer.Companion.a()) {
                        objRememberedValue4 = new LogoConstraints(titleRef, backButtonRef);
                        composer2.t(objRememberedValue4);
                    }
                    composer2.S();
                    ImageKt.a(painterLogo, "zalteTia logo", constraintLayoutScope2.p(modifierLogo, logoRef, (Function1) objRememberedValue4), null, null, 0.0F, null,
                            composer2, 56, 120);
                    AnnotatedString.Builder builder = new AnnotatedString.Builder(0, 1, null);
                    int iPushStyle = builder.m(new SpanStyle(Color.Companion.i(), 0L, null, null, null, null,
                            null, 0L, null, null, null, 0L, null, null, null, null, 65534, null));
                    // Each pushed style is popped in finally, so a failing append cannot leave the
                    // style applied to later text.
                    try {
                        builder.i(heading);
                        Unit unit = Unit.INSTANCE;
                    } finally {
                        builder.k(iPushStyle);
                    }
                    int iPushStyle2 = builder.m(new SpanStyle(ColorKt.c(4278951005L), 0L, null, null,
                            null, null, null, 0L, null, null, null, 0L, null, null, null, null, 65534, null));
                    try {
                        builder.i(" Free Lessons");
                    } finally {
                        builder.k(iPushStyle2);
                    }
                    AnnotatedString annotatedString = builder.n();
                    TextStyle headlineLarge = AppTypography.getHeadlineLarge();
                    int textAlign = TextAlign.Companion.f();
                    composer2.A(511388516);
                    boolean zB2 = composer2.T(logoRef) | composer2.T(backButtonRef);
                    Object objRememberedValue5 = composer2.C();
                    if (zB2 || objRememberedValue5 == Composer.Companion.a()) {
                        objRememberedValue5 = new TitleConstraints(logoRef, backButtonRef);
                        composer2.t(objRememberedValue5);
                    }
                    composer2.S();
                    d3_2.c(annotatedString, PaddingKt.k(constraintLayoutScope2.p(companion2, titleRef, (Function1) objRememberedValue5), Dp.l(horizontalPadding), 0.0F, 2, null), 0L, 0L, null, null,
                            null, 0L, null, TextAlign.g(textAlign), 0L, 0, false, 0, 0, null, null, headlineLarge, composer2, 0, 0, 130556);
                    // Runs the invalidation callback only when the helpers hash differs from the
                    // start. This avoids remeasuring on every pass.
                    if (constraintLayoutScope.l() != helpersHashCode) {
                        function0B.invoke();
                    }
                }
            }
            // The semantics modifier attaches the measurer so its layout information is exposed
            // through semantics.
            LayoutKt.a(SemanticsModifierKt.c(topbarModifier, false, new MeasurerSemantics(), 1, null), (Function2) ComposableLambdaKt.b(composerStartRestartGroup, -819894182, true, new TopbarContent()), measurePolicyA,
                    composerStartRestartGroup, 48, 0);
            composerStartRestartGroup.S();
            if (ComposerKt.M()) {
                ComposerKt.W();
            }
        } else {
            composerStartRestartGroup.K();
        }
        ScopeUpdateScope endRestartGroup = composerStartRestartGroup.m();
        if (endRestartGroup != null) {
            final class RestartTopbar extends Lambda implements Function2 {
                public RestartTopbar() {
                    super(2);
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    invoke((Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer2, int i3) {
                    // The restart lambda passes the same heading and callback, with bit 1 forced,
                    // so the group recomposes.
                    BeldaRixComposables.BeldaRixTopbar(heading, onBackClick, composer2, RecomposeScopeImplKt.a(i | 1));
                }
            }
            endRestartGroup.a(new RestartTopbar());
        }
    }
}
