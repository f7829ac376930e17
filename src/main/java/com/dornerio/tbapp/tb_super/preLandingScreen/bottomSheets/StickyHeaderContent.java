package com.dornerio.tbapp.tb_super.preLandingScreen.bottomSheets;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import theme.ThemeColors;

import measure.LayoutKt;
import measure.MeasurePolicy;

import box.BoxKt;
import box.BoxScope;
import box.SpacerKt;

import lazy.LazyItemScope;

import unit.Dp;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import alignment.Alignment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import shape.RoundedCornerShapeKt;

import material.MaterialTheme;

import runtime.Applier;
import runtime.ComposablesKt;
import runtime.CompositionLocalMap;
import runtime.SkippableUpdater;
import runtime.Updater;

/* compiled from: PreSuperGoalCategorySelectionBottomSheetUI.kt */
public final class StickyHeaderContent extends Lambda implements Function3 {
    public static final StickyHeaderContent INSTANCE = new StickyHeaderContent();

    public StickyHeaderContent() {
        super(3);
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        invoke((LazyItemScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }

    /**
     * Draws the sticky header of the lazy list: a full-width box filled with the theme's
     * background colour, with a drag-handle pill centred at its top.
     */
    public final void invoke(LazyItemScope scope, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(scope, "$this$stickyHeader");
        // Composition is skipped only when the changed bits show no parameter changed and the
        // composer allows skipping; otherwise the box is emitted again.
        if ((changed & 81) != 16 || !composer.k()) {
            if (ComposerKt.M()) {
                ComposerKt.X(-1756170773, changed, -1, "com.dornerio.tbapp.tb_super.preLandingScreen.bottomSheets.ComposableSingletons$PreSuperGoalCategorySelectionBottomSheetUIKt.lambda-1.<anonymous> (PreSuperGoalCategorySelectionBottomSheetUI.kt:71)");
            }
            Modifier.Companion companion = Modifier.b_4;
            Modifier modifier = BackgroundKt.d(SizeKt.z(SizeKt.h(companion, 0.0f, 1, null), null, false, 3, null), MaterialTheme.a.a(composer, MaterialTheme.b).n(), null, 2, null);
            // The group keys opened here and at the next calls must be closed in reverse order by
            // the end calls further down. Dropping either side leaves the slot table unbalanced.
            composer.A(733328855);
            Alignment.Companion alignmentCompanion = Alignment.a;
            MeasurePolicy measurePolicy = BoxKt.h(alignmentCompanion.o(), false, composer, 0);
            composer.A(-1323940314);
            int compositeKeyHash = ComposablesKt.a(composer, 0);
            CompositionLocalMap localMap = composer.r();
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.N;
            Function0<ComposeUiNode> factory = nodeCompanion.a();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer = LayoutKt.c(modifier);
            // Nodes can only be emitted when the composer's applier is a UI applier; otherwise the
            // runtime error helper is called.
            if (!(composer.l() instanceof Applier)) {
                ComposablesKt.c();
            }
            composer.H();
            // A new layout node is created only while inserting; on recomposition the existing
            // node is reused.
            if (composer.g()) {
                composer.N(factory);
            } else {
                composer.s();
            }
            Composer updater = Updater.a(composer);
            Updater.c(updater, measurePolicy, nodeCompanion.e());
            Updater.c(updater, localMap, nodeCompanion.g());
            Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = nodeCompanion.b();
            // The key hash is written to the node only on insert or when it differs from the
            // stored value, which avoids redundant node updates.
            if (updater.g() || !Intrinsics.areEqual(updater.C(), Integer.valueOf(compositeKeyHash))) {
                updater.t(Integer.valueOf(compositeKeyHash));
                updater.B(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
            }
            materializer.invoke(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
            composer.A(2058660585);
            BoxScope boxScope = BoxScopeInstance.a;
            // Rounded drag handle pill
            SpacerKt.a(BackgroundKt.c(boxScope.g(SizeKt.v(SizeKt.i(PaddingKt.j(companion, Dp.l(16), Dp.l(16)), Dp.l(4)), Dp.l(48)), alignmentCompanion.e()), ThemeColors.handleColor(), RoundedCornerShapeKt.b(100)), composer, 0);
            // These calls close, in reverse order, the groups and node opened above.
            composer.S();
            composer.u();
            composer.S();
            composer.S();
            if (ComposerKt.M()) {
                ComposerKt.W();
            }
        } else {
            composer.K();
        }
    }
}
