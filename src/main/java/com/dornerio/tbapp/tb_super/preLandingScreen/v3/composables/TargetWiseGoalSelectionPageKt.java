/*
 * Two composable entry points share this file: a data-free skeleton made of AppShimmer.Shimmer
 * blocks, and a page that turns a TargetWiseGoalSelectionUIModel into a lazy list of sections. The
 * skeleton has a fixed shape: two cards in a row, then a section title and two list items. None of
 * its sizes depend on input, except that card widths scale with screenWidthDp. The page reads its
 * section order from GoalSectionNames.getSections() and walks it inside the LazyDslKt.a content
 * lambda. Each recognised section name adds at most one entry when its part of the model is
 * present. Both functions end by registering a lambda that calls them again with the same
 * arguments.
 */
package com.dornerio.tbapp.tb_super.preLandingScreen.v3.composables;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.LazyListStateKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material.DividerKt;
import androidx.compose.material.MaterialTheme;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.unit.Dp;

import kotlin.Unit;

import com.dornerio.tbapp.analytics.analytics_events.SuperAppFlowHelper;
import com.dornerio.tbapp.base_tb_super.quataTec.data.CourseUiData;
import com.dornerio.tbapp.base_tb_super.quataTec.data.PurchasedGoalsUIModel;
import com.dornerio.tbapp.base_tb_super.quataTec.data.RecommendedGoalsUIModel;
import com.dornerio.tbapp.base_tb_super.quataTec.data.SuperCardUiModel;
import com.dornerio.tbapp.base_tb_super.quataTec.data.TargetWiseGoalSelectionUIModel;
import com.dornerio.tbapp.base_tb_super.quataTec.data.faculty.GoalFacultySectionUIModel;
import com.dornerio.tbapp.base_tb_super.quataTec.data.faculty.GoalFacultyUIModel;
import com.dornerio.tbapp.base_tb_super.quataTec.data.faculty.RecentGoalsUIModel;
import com.dornerio.tbapp.base_tb_super.targets.SuggestedTargetsUIModel;
import com.dornerio.tbapp.base_tb_super.targets.TargetUIModel;

import app.goals.GoalSectionNames;
import shimmer.AppShimmer;

import java.util.Collection;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds only static composable functions and keeps no fields; all state lives in the Composer
 * passed in or in values captured by the lambdas built below.
 */
public final class TargetWiseGoalSelectionPageKt {

    /**
     * Takes no data, so its output depends only on changed, the theme colour read through
     * MaterialTheme and the screenWidthDp read for the card width. Callers pass changed; the
     * restart lambda at the end passes changed with bit 0 set.
     */
    public static final void TargetWiseGoalSelectionLoadingUI(Composer composer, int changed) {
        // Every later call in this method goes through the composer returned here, not through the
        // composer argument; the same key 1743457781 is handed to ComposerKt.X below.
        Composer restartComposer = composer.i(1743457781);

        // The whole layout is skipped only when changed is 0 and k() returns true; then K() runs
        // instead and control jumps straight to the restart registration, which runs on both
        // paths.
        if (changed == 0 && restartComposer.k()) {
            restartComposer.K();
        } else {
            // X and W are each called only when M() returns true, and W sits at the very end of
            // this branch, so the two calls stay paired; the string passed to X is just a label.
            if (ComposerKt.M()) {
                ComposerKt.X(1743457781, changed, -1, "com.dornerio.tbapp.tb_super.preLandingScreen.v3.composables.TargetWiseGoalSelectionLoadingUI (TargetWiseGoalSelectionPage.kt:582)");
            }
            Modifier.Companion companion = Modifier.Companion;
            // defaultSize (16) is reused for the outer inset, most spacer heights, shimmer heights
            // and the card inner inset, so changing it moves nearly every gap in the skeleton at
            // once.
            float defaultSize = 16;
            // This modifier is materialized at the outer column below, so the 16 inset wraps the
            // whole skeleton rather than each card.
            Modifier padding = PaddingKt.i(companion, Dp.l(defaultSize));
            // Every A(...) call in this method is matched by one S() call, and every H() by one
            // u(); counted block by block the totals agree (11 A and 11 S outside the loops, 10 of
            // each per card, 6 per feature row and per list item). Adding or removing a layout
            // means keeping both counts balanced.
            restartComposer.A(-483455358);
            Arrangement arrangement = Arrangement.a;
            Arrangement.Vertical top = arrangement.h();
            Alignment.Companion alignment = Alignment.a;
            // The outer column gets arrangement.h() and alignment.k(); the same pair is reused for
            // the card columns and the list columns further down.
            MeasurePolicy measurePolicy = ColumnKt.a(top, alignment.k(), restartComposer, 0);
            restartComposer.A(-1323940314);
            // Each layout block from here to materialized.invoke repeats one pattern: capture the
            // key hash and the locals map, then take the node factory. Next the modifier is turned
            // into a materializer, the node is created or reused, and the measure policy, locals
            // and hash are written before the children are emitted.
            int compositeKeyHash = ComposablesKt.a(restartComposer, 0);
            CompositionLocalMap compositionLocalMap = restartComposer.r();
            ComposeUiNode.Companion node = ComposeUiNode.N;
            Function0<ComposeUiNode> factory = node.a();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materialized = LayoutKt.c(padding);
            // ComposablesKt.c() is called only when l() does not return an Applier; normal
            // composition continues either way.
            if (!(restartComposer.l() instanceof Applier)) {
                ComposablesKt.c();
            }
            restartComposer.H();
            // The factory is passed to N() only when g() is true; otherwise s() is called, so the
            // factory is not invoked on that path.
            if (restartComposer.g()) {
                restartComposer.N(factory);
            } else {
                restartComposer.s();
            }
            Composer composer2 = Updater.a(restartComposer);
            Updater.c(composer2, measurePolicy, node.e());
            Updater.c(composer2, compositionLocalMap, node.g());
            Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = node.b();
            // The key hash is written only when g() is true or the value from C() differs from
            // compositeKeyHash; on a pass where the stored hash already matches and g() is false,
            // neither t() nor B() runs.
            if (composer2.g() || !Intrinsics.areEqual(composer2.C(), compositeKeyHash)) {
                composer2.t(compositeKeyHash);
                composer2.B(compositeKeyHash, setCompositeKeyHash);
            }
            // The materializer built from padding is invoked after the node's policy, locals and
            // hash are set, and before the children, which matches the order of every other layout
            // block here.
            materialized.invoke(SkippableUpdater.a(SkippableUpdater.b(restartComposer)), restartComposer, 0);
            restartComposer.A(2058660585);
            ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.a;
            // Card width is screenWidthDp times 0.82 passed through Dp.l, for example 360 gives
            // 295.2. Two such cards are wider than the screen, so the row is laid out wider than
            // the visible area.
            float width = Dp.l(restartComposer.z(AndroidCompositionLocals_androidKt.f()).screenWidthDp * 0.82f);
            // A 16 spacer precedes the header placeholder, adding to the 16 inset already applied
            // to the column.
            SpacerKt.a(SizeKt.i(companion, Dp.l(defaultSize)), restartComposer, 6);
            Modifier titleModifier = SizeKt.i(SizeKt.g(companion, 0.5f), Dp.l(defaultSize));
            float shimmerCorner = 6;
            // Each Shimmer call passes a different getter from the ComposableSingletons object as
            // its fourth argument, with null as the third and 3126 and 4 as the last two; every
            // Shimmer call in this method uses that same trailing pair.
            AppShimmer.Shimmer(titleModifier, Dp.l(shimmerCorner), null, ComposableSingletons$TargetWiseGoalSelectionPageKt.INSTANCE.getHeaderTitleShimmer(), restartComposer, 3126, 4);
            // smallSpacing (12) serves both as a vertical gap and as the card corner radius in the
            // loop below; changing it changes both.
            float smallSpacing = 12;
            SpacerKt.a(SizeKt.i(companion, Dp.l(smallSpacing)), restartComposer, 6);
            restartComposer.A(693286680);
            // The card row uses arrangement.g() and alignment.l(), unlike the columns, and is
            // materialized from the bare companion modifier with no size or padding.
            MeasurePolicy measurePolicy2 = RowKt.a(arrangement.g(), alignment.l(), restartComposer, 0);
            restartComposer.A(-1323940314);
            int compositeKeyHash2 = ComposablesKt.a(restartComposer, 0);
            CompositionLocalMap compositionLocalMap2 = restartComposer.r();
            Function0<ComposeUiNode> factory2 = node.a();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materialized2 = LayoutKt.c(companion);
            if (!(restartComposer.l() instanceof Applier)) {
                ComposablesKt.c();
            }
            restartComposer.H();
            if (restartComposer.g()) {
                restartComposer.N(factory2);
            } else {
                restartComposer.s();
            }
            Composer composer3 = Updater.a(restartComposer);
            Updater.c(composer3, measurePolicy2, node.e());
            Updater.c(composer3, compositionLocalMap2, node.g());
            Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash2 = node.b();
            if (composer3.g() || !Intrinsics.areEqual(composer3.C(), compositeKeyHash2)) {
                composer3.t(compositeKeyHash2);
                composer3.B(compositeKeyHash2, setCompositeKeyHash2);
            }
            materialized2.invoke(SkippableUpdater.a(SkippableUpdater.b(restartComposer)), restartComposer, 0);
            restartComposer.A(2058660585);
            RowScopeInstance rowScopeInstance = RowScopeInstance.a;
            restartComposer.A(239893986);
            // Two placeholder goal cards side by side
            for (int index = 0; index < 2; index++) {
                // Built innermost-first: SizeKt.v with width, then ClipKt.a with a
                // RoundedCornerShape of 12, then BackgroundKt.d with the theme's n() colour, then
                // PaddingKt.i with 16. Reordering the nesting changes the order in the chain and
                // therefore the result.
                Modifier cardModifier = PaddingKt.i(BackgroundKt.d(ClipKt.a(SizeKt.v(companion, width), RoundedCornerShapeKt.f(Dp.l(smallSpacing))),
                        MaterialTheme.a.a(restartComposer, MaterialTheme.b).n(), null, 2, null), Dp.l(defaultSize));
                restartComposer.A(-483455358);
                // Each card is its own column with the same arrangement and alignment as the outer
                // column, so its parts stack top to bottom inside the padded, rounded background.
                MeasurePolicy measurePolicy3 = ColumnKt.a(arrangement.h(), alignment.k(), restartComposer, 0);
                restartComposer.A(-1323940314);
                int compositeKeyHash3 = ComposablesKt.a(restartComposer, 0);
                CompositionLocalMap compositionLocalMap3 = restartComposer.r();
                Function0<ComposeUiNode> factory3 = node.a();
                Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materialized3 = LayoutKt.c(cardModifier);
                if (!(restartComposer.l() instanceof Applier)) {
                    ComposablesKt.c();
                }
                restartComposer.H();
                if (restartComposer.g()) {
                    restartComposer.N(factory3);
                } else {
                    restartComposer.s();
                }
                Composer composer4 = Updater.a(restartComposer);
                Updater.c(composer4, measurePolicy3, node.e());
                Updater.c(composer4, compositionLocalMap3, node.g());
                Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash3 = node.b();
                if (composer4.g() || !Intrinsics.areEqual(composer4.C(), compositeKeyHash3)) {
                    composer4.t(compositeKeyHash3);
                    composer4.B(compositeKeyHash3, setCompositeKeyHash3);
                }
                materialized3.invoke(SkippableUpdater.a(SkippableUpdater.b(restartComposer)), restartComposer, 0);
                restartComposer.A(2058660585);
                ColumnScopeInstance columnScopeInstance2 = ColumnScopeInstance.a;
                // The banner placeholder passes 1.0f and 160, the tallest block on the card; the
                // later text placeholders use 16-high blocks with 0.6f and 0.9f.
                Modifier bannerModifier = SizeKt.i(SizeKt.g(companion, 1.0f), Dp.l(160));
                float cornerRadius = Dp.l(shimmerCorner);
                ComposableSingletons$TargetWiseGoalSelectionPageKt composableSingletons$TargetWiseGoalSelectionPageKt = ComposableSingletons$TargetWiseGoalSelectionPageKt.INSTANCE;
                // The singleton object is fetched once per card and reused for the remaining
                // getter calls in this card.
                AppShimmer.Shimmer(bannerModifier, cornerRadius, null, composableSingletons$TargetWiseGoalSelectionPageKt.getCardBannerShimmer(), restartComposer, 3126, 4);
                SpacerKt.a(SizeKt.i(companion, Dp.l(defaultSize)), restartComposer, 6);
                AppShimmer.Shimmer(SizeKt.i(SizeKt.g(companion, 0.6f), Dp.l(defaultSize)), Dp.l(shimmerCorner), null, composableSingletons$TargetWiseGoalSelectionPageKt.getCardTitleShimmer(), restartComposer, 3126, 4);
                SpacerKt.a(SizeKt.i(companion, Dp.l(defaultSize)), restartComposer, 6);
                AppShimmer.Shimmer(SizeKt.i(SizeKt.g(companion, 0.9f), Dp.l(defaultSize)), Dp.l(shimmerCorner), null, composableSingletons$TargetWiseGoalSelectionPageKt.getCardDescriptionShimmer(), restartComposer, 3126, 4);
                SpacerKt.a(SizeKt.i(companion, Dp.l(defaultSize)), restartComposer, 6);
                // dividerThickness (1) is passed to both dividers in the card, one above the
                // details column and one above the button placeholder.
                float dividerThickness = 1;
                DividerKt.a(null, 0L, Dp.l(dividerThickness), 0.0f, restartComposer, 384, 11);
                SpacerKt.a(SizeKt.i(companion, Dp.l(defaultSize)), restartComposer, 6);
                // The details column uses arrangement.e(), named spaceBetween here, and passes 6
                // to ColumnKt.a where the other columns pass 0.
                Modifier detailsModifier = SizeKt.z(companion, null, false, 3, null);
                Arrangement.HorizontalOrVertical spaceBetween = arrangement.e();
                restartComposer.A(-483455358);
                // Because of the closing calls below, the highlight placeholders, the feature list
                // and the bottom divider and button all end up inside this column.
                MeasurePolicy measurePolicy4 = ColumnKt.a(spaceBetween, alignment.k(), restartComposer, 6);
                restartComposer.A(-1323940314);
                int compositeKeyHash4 = ComposablesKt.a(restartComposer, 0);
                CompositionLocalMap compositionLocalMap4 = restartComposer.r();
                Function0<ComposeUiNode> factory4 = node.a();
                Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materialized4 = LayoutKt.c(detailsModifier);
                if (!(restartComposer.l() instanceof Applier)) {
                    ComposablesKt.c();
                }
                restartComposer.H();
                if (restartComposer.g()) {
                    restartComposer.N(factory4);
                } else {
                    restartComposer.s();
                }
                Composer composer5 = Updater.a(restartComposer);
                Updater.c(composer5, measurePolicy4, node.e());
                Updater.c(composer5, compositionLocalMap4, node.g());
                Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash4 = node.b();
                if (composer5.g() || !Intrinsics.areEqual(composer5.C(), compositeKeyHash4)) {
                    composer5.t(compositeKeyHash4);
                    composer5.B(compositeKeyHash4, setCompositeKeyHash4);
                }
                materialized4.invoke(SkippableUpdater.a(SkippableUpdater.b(restartComposer)), restartComposer, 0);
                restartComposer.A(2058660585);
                // Two stacked placeholders, 0.7f then 0.8f, with a 12 gap between them, open the
                // details column.
                AppShimmer.Shimmer(SizeKt.i(SizeKt.g(companion, 0.7f), Dp.l(defaultSize)), Dp.l(shimmerCorner), null, composableSingletons$TargetWiseGoalSelectionPageKt.getCardHighlightShimmer(), restartComposer, 3126, 4);
                SpacerKt.a(SizeKt.i(companion, Dp.l(smallSpacing)), restartComposer, 6);
                AppShimmer.Shimmer(SizeKt.i(SizeKt.g(companion, 0.8f), Dp.l(defaultSize)), Dp.l(shimmerCorner), null, composableSingletons$TargetWiseGoalSelectionPageKt.getCardSubHighlightShimmer(), restartComposer, 3126, 4);
                // The feature list column is materialized from SizeKt.h(companion, 0.0f, 1, null),
                // the same call the feature rows use below.
                Modifier listModifier = SizeKt.h(companion, 0.0f, 1, null);
                restartComposer.A(-483455358);
                MeasurePolicy measurePolicy5 = ColumnKt.a(arrangement.h(), alignment.k(), restartComposer, 0);
                restartComposer.A(-1323940314);
                int compositeKeyHash5 = ComposablesKt.a(restartComposer, 0);
                CompositionLocalMap compositionLocalMap5 = restartComposer.r();
                Function0<ComposeUiNode> factory5 = node.a();
                Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materialized5 = LayoutKt.c(listModifier);
                if (!(restartComposer.l() instanceof Applier)) {
                    ComposablesKt.c();
                }
                restartComposer.H();
                if (restartComposer.g()) {
                    restartComposer.N(factory5);
                } else {
                    restartComposer.s();
                }
                Composer composer6 = Updater.a(restartComposer);
                Updater.c(composer6, measurePolicy5, node.e());
                Updater.c(composer6, compositionLocalMap5, node.g());
                Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash5 = node.b();
                if (composer6.g() || !Intrinsics.areEqual(composer6.C(), compositeKeyHash5)) {
                    composer6.t(compositeKeyHash5);
                    composer6.B(compositeKeyHash5, setCompositeKeyHash5);
                }
                materialized5.invoke(SkippableUpdater.a(SkippableUpdater.b(restartComposer)), restartComposer, 0);
                restartComposer.A(2058660585);
                // The extra A(-1315648242) group wraps the feature loop and is closed among the
                // S() calls after the loop.
                restartComposer.A(-1315648242);
                // Each card gets exactly two feature rows, and each row is preceded by a 12
                // spacer, so the first row is also separated from the highlight placeholders
                // above.
                for (int row = 0; row < 2; row++) {
                    SpacerKt.a(SizeKt.i(companion, Dp.l(smallSpacing)), restartComposer, 6);
                    Modifier rowModifier = SizeKt.h(companion, 0.0f, 1, null);
                    // Rows here centre their children vertically via alignment.i(), and RowKt.a
                    // receives 48 instead of the 0 used by the card row.
                    Alignment.Vertical centerVertically = alignment.i();
                    restartComposer.A(693286680);
                    MeasurePolicy measurePolicy6 = RowKt.a(arrangement.g(), centerVertically, restartComposer, 48);
                    restartComposer.A(-1323940314);
                    int compositeKeyHash6 = ComposablesKt.a(restartComposer, 0);
                    CompositionLocalMap compositionLocalMap6 = restartComposer.r();
                    Function0<ComposeUiNode> factory6 = node.a();
                    Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materialized6 = LayoutKt.c(rowModifier);
                    if (!(restartComposer.l() instanceof Applier)) {
                        ComposablesKt.c();
                    }
                    restartComposer.H();
                    if (restartComposer.g()) {
                        restartComposer.N(factory6);
                    } else {
                        restartComposer.s();
                    }
                    Composer composer7 = Updater.a(restartComposer);
                    Updater.c(composer7, measurePolicy6, node.e());
                    Updater.c(composer7, compositionLocalMap6, node.g());
                    Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash6 = node.b();
                    if (composer7.g() || !Intrinsics.areEqual(composer7.C(), compositeKeyHash6)) {
                        composer7.t(compositeKeyHash6);
                        composer7.B(compositeKeyHash6, setCompositeKeyHash6);
                    }
                    materialized6.invoke(SkippableUpdater.a(SkippableUpdater.b(restartComposer)), restartComposer, 0);
                    restartComposer.A(2058660585);
                    RowScopeInstance rowScopeInstance2 = RowScopeInstance.a;
                    // The icon placeholder passes 0.4f and 40, taller than the two 16-high text
                    // placeholders beside it, which are stacked with a 4 gap.
                    Modifier iconModifier = SizeKt.i(SizeKt.g(companion, 0.4f), Dp.l(40));
                    float iconCorner = Dp.l(shimmerCorner);
                    ComposableSingletons$TargetWiseGoalSelectionPageKt composableSingletons$TargetWiseGoalSelectionPageKt2 = ComposableSingletons$TargetWiseGoalSelectionPageKt.INSTANCE;
                    AppShimmer.Shimmer(iconModifier, iconCorner, null, composableSingletons$TargetWiseGoalSelectionPageKt2.getFeatureIconShimmer(), restartComposer, 3126, 4);
                    // Only the first padding value is set (8), separating the text column from the
                    // icon; the other three are 0.0f and the 14 flag goes with them.
                    Modifier textModifier = PaddingKt.m(companion, Dp.l(8), 0.0f, 0.0f, 0.0f, 14, null);
                    Arrangement.HorizontalOrVertical spaceBetween2 = arrangement.e();
                    restartComposer.A(-483455358);
                    // This text column passes spaceBetween and 6 to ColumnKt.a, like the details
                    // column above.
                    MeasurePolicy measurePolicy7 = ColumnKt.a(spaceBetween2, alignment.k(), restartComposer, 6);
                    restartComposer.A(-1323940314);
                    int compositeKeyHash7 = ComposablesKt.a(restartComposer, 0);
                    CompositionLocalMap compositionLocalMap7 = restartComposer.r();
                    Function0<ComposeUiNode> factory7 = node.a();
                    Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materialized7 = LayoutKt.c(textModifier);
                    if (!(restartComposer.l() instanceof Applier)) {
                        ComposablesKt.c();
                    }
                    restartComposer.H();
                    if (restartComposer.g()) {
                        restartComposer.N(factory7);
                    } else {
                        restartComposer.s();
                    }
                    Composer composer8 = Updater.a(restartComposer);
                    Updater.c(composer8, measurePolicy7, node.e());
                    Updater.c(composer8, compositionLocalMap7, node.g());
                    Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash7 = node.b();
                    if (composer8.g() || !Intrinsics.areEqual(composer8.C(), compositeKeyHash7)) {
                        composer8.t(compositeKeyHash7);
                        composer8.B(compositeKeyHash7, setCompositeKeyHash7);
                    }
                    materialized7.invoke(SkippableUpdater.a(SkippableUpdater.b(restartComposer)), restartComposer, 0);
                    restartComposer.A(2058660585);
                    ColumnScopeInstance columnScopeInstance3 = ColumnScopeInstance.a;
                    AppShimmer.Shimmer(SizeKt.i(SizeKt.g(companion, 0.4f), Dp.l(defaultSize)), Dp.l(shimmerCorner), null, composableSingletons$TargetWiseGoalSelectionPageKt2.getFeatureTitleShimmer(), restartComposer, 3126, 4);
                    SpacerKt.a(SizeKt.i(companion, Dp.l(4)), restartComposer, 6);
                    AppShimmer.Shimmer(SizeKt.i(SizeKt.g(companion, 0.6f), Dp.l(defaultSize)), Dp.l(shimmerCorner), null, composableSingletons$TargetWiseGoalSelectionPageKt2.getFeatureSubtitleShimmer(), restartComposer, 3126, 4);
                    // These eight calls close the text column, then the feature row, in reverse
                    // order of opening: three S and one u for each.
                    restartComposer.S();
                    restartComposer.u();
                    restartComposer.S();
                    restartComposer.S();
                    restartComposer.S();
                    restartComposer.u();
                    restartComposer.S();
                    restartComposer.S();
                }
                // The list column and its loop group close here, so the divider, spacers and
                // button placeholder that follow belong to the details column, not to the feature
                // list.
                restartComposer.S();
                restartComposer.S();
                restartComposer.u();
                restartComposer.S();
                restartComposer.S();
                SpacerKt.a(SizeKt.i(companion, Dp.l(defaultSize)), restartComposer, 6);
                DividerKt.a(null, 0L, Dp.l(dividerThickness), 0.0f, restartComposer, 384, 11);
                SpacerKt.a(SizeKt.i(companion, Dp.l(defaultSize)), restartComposer, 6);
                // The button placeholder passes 1.0f and 34, and it is the last child of the
                // details column.
                AppShimmer.Shimmer(SizeKt.i(SizeKt.g(companion, 1.0f), Dp.l(34)), Dp.l(shimmerCorner), null, ComposableSingletons$TargetWiseGoalSelectionPageKt.INSTANCE.getCardButtonShimmer(), restartComposer, 3126, 4);
                // The first four calls close the details column, the next four close the card
                // column, leaving the row open for the trailing spacer.
                restartComposer.S();
                restartComposer.u();
                restartComposer.S();
                restartComposer.S();
                restartComposer.S();
                restartComposer.u();
                restartComposer.S();
                restartComposer.S();
                // A 16 spacer built with SizeKt.v follows every card, the second one included, so
                // the row ends with a gap after its last card.
                SpacerKt.a(SizeKt.v(companion, Dp.l(defaultSize)), restartComposer, 6);
            }
            // Closes the loop group opened at 239893986 and the card row, returning to the outer
            // column for the section title.
            restartComposer.S();
            restartComposer.S();
            restartComposer.u();
            restartComposer.S();
            restartComposer.S();
            SpacerKt.a(SizeKt.i(companion, Dp.l(defaultSize)), restartComposer, 6);
            // The section title placeholder matches the header placeholder: 0.5f, 16 high, corner
            // 6.
            AppShimmer.Shimmer(SizeKt.i(SizeKt.g(companion, 0.5f), Dp.l(defaultSize)), Dp.l(shimmerCorner), null, ComposableSingletons$TargetWiseGoalSelectionPageKt.INSTANCE.getSectionTitleShimmer(), restartComposer, 3126, 4);
            restartComposer.A(-483455358);
            // Arrangement.a.h() and Alignment.a.k() here are the same calls reached earlier
            // through the arrangement and alignment locals.
            MeasurePolicy measurePolicy8 = ColumnKt.a(Arrangement.a.h(), Alignment.a.k(), restartComposer, 0);
            restartComposer.A(-1323940314);
            int compositeKeyHash8 = ComposablesKt.a(restartComposer, 0);
            CompositionLocalMap compositionLocalMap8 = restartComposer.r();
            Function0<ComposeUiNode> factory8 = node.a();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materialized8 = LayoutKt.c(companion);
            if (!(restartComposer.l() instanceof Applier)) {
                ComposablesKt.c();
            }
            restartComposer.H();
            if (restartComposer.g()) {
                restartComposer.N(factory8);
            } else {
                restartComposer.s();
            }
            Composer composer9 = Updater.a(restartComposer);
            Updater.c(composer9, measurePolicy8, node.e());
            Updater.c(composer9, compositionLocalMap8, node.g());
            Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash8 = node.b();
            if (composer9.g() || !Intrinsics.areEqual(composer9.C(), compositeKeyHash8)) {
                composer9.t(compositeKeyHash8);
                composer9.B(compositeKeyHash8, setCompositeKeyHash8);
            }
            materialized8.invoke(SkippableUpdater.a(SkippableUpdater.b(restartComposer)), restartComposer, 0);
            restartComposer.A(2058660585);
            ColumnScopeInstance columnScopeInstance4 = ColumnScopeInstance.a;
            restartComposer.A(239899342);
            // Two placeholder list items below the cards
            for (int index2 = 0; index2 < 2; index2++) {
                // The 16 spacer comes before each item, so the first item is also separated from
                // the section title.
                SpacerKt.a(SizeKt.i(companion, Dp.l(defaultSize)), restartComposer, 6);
                // cardCorner (14) is used for the item background clip and again for the image
                // placeholder, so the two corners match; the cards above use 12.
                Modifier wrapModifier = SizeKt.D(companion, null, false, 3, null);
                float cardCorner = 14;
                // Same nesting order as the card modifier: wrap size, clip to a 14 rounded shape,
                // background n(), then a 16 inset.
                Modifier itemModifier = PaddingKt.i(BackgroundKt.d(ClipKt.a(wrapModifier, RoundedCornerShapeKt.f(Dp.l(cardCorner))),
                        MaterialTheme.a.a(restartComposer, MaterialTheme.b).n(), null, 2, null), Dp.l(defaultSize));
                Alignment.Vertical centerVertically2 = alignment.i();
                restartComposer.A(693286680);
                // The item row centres its children vertically, so the shorter info column lines
                // up against the 150-high image placeholder.
                MeasurePolicy measurePolicy9 = RowKt.a(arrangement.g(), centerVertically2, restartComposer, 48);
                restartComposer.A(-1323940314);
                int compositeKeyHash9 = ComposablesKt.a(restartComposer, 0);
                CompositionLocalMap compositionLocalMap9 = restartComposer.r();
                Function0<ComposeUiNode> factory9 = node.a();
                Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materialized9 = LayoutKt.c(itemModifier);
                if (!(restartComposer.l() instanceof Applier)) {
                    ComposablesKt.c();
                }
                restartComposer.H();
                if (restartComposer.g()) {
                    restartComposer.N(factory9);
                } else {
                    restartComposer.s();
                }
                Composer composer10 = Updater.a(restartComposer);
                Updater.c(composer10, measurePolicy9, node.e());
                Updater.c(composer10, compositionLocalMap9, node.g());
                Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash9 = node.b();
                if (composer10.g() || !Intrinsics.areEqual(composer10.C(), compositeKeyHash9)) {
                    composer10.t(compositeKeyHash9);
                    composer10.B(compositeKeyHash9, setCompositeKeyHash9);
                }
                materialized9.invoke(SkippableUpdater.a(SkippableUpdater.b(restartComposer)), restartComposer, 0);
                restartComposer.A(2058660585);
                RowScopeInstance rowScopeInstance3 = RowScopeInstance.a;
                // The info column gets its own 16 inset inside the item's 16 inset, so its text
                // placeholders sit 32 from the item edge.
                Modifier infoModifier = SizeKt.z(SizeKt.h(PaddingKt.i(companion, Dp.l(defaultSize)), 0.0f, 1, null), null, false, 3, null);
                restartComposer.A(-483455358);
                MeasurePolicy measurePolicy10 = ColumnKt.a(arrangement.h(), alignment.k(), restartComposer, 0);
                restartComposer.A(-1323940314);
                int compositeKeyHash10 = ComposablesKt.a(restartComposer, 0);
                CompositionLocalMap compositionLocalMap10 = restartComposer.r();
                Function0<ComposeUiNode> factory10 = node.a();
                Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materialized10 = LayoutKt.c(infoModifier);
                if (!(restartComposer.l() instanceof Applier)) {
                    ComposablesKt.c();
                }
                restartComposer.H();
                if (restartComposer.g()) {
                    restartComposer.N(factory10);
                } else {
                    restartComposer.s();
                }
                Composer composer11 = Updater.a(restartComposer);
                Updater.c(composer11, measurePolicy10, node.e());
                Updater.c(composer11, compositionLocalMap10, node.g());
                Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash10 = node.b();
                if (composer11.g() || !Intrinsics.areEqual(composer11.C(), compositeKeyHash10)) {
                    composer11.t(compositeKeyHash10);
                    composer11.B(compositeKeyHash10, setCompositeKeyHash10);
                }
                materialized10.invoke(SkippableUpdater.a(SkippableUpdater.b(restartComposer)), restartComposer, 0);
                restartComposer.A(2058660585);
                ColumnScopeInstance columnScopeInstance5 = ColumnScopeInstance.a;
                Modifier itemTitleModifier = SizeKt.i(SizeKt.g(companion, 0.6f), Dp.l(defaultSize));
                float itemCorner = Dp.l(shimmerCorner);
                ComposableSingletons$TargetWiseGoalSelectionPageKt composableSingletons$TargetWiseGoalSelectionPageKt3 = ComposableSingletons$TargetWiseGoalSelectionPageKt.INSTANCE;
                AppShimmer.Shimmer(itemTitleModifier, itemCorner, null, composableSingletons$TargetWiseGoalSelectionPageKt3.getListItemTitleShimmer(), restartComposer, 3126, 4);
                // itemSpacing (20) separates the three info placeholders, a wider gap than the 12
                // used inside the cards.
                float itemSpacing = 20;
                SpacerKt.a(SizeKt.i(companion, Dp.l(itemSpacing)), restartComposer, 6);
                AppShimmer.Shimmer(SizeKt.i(SizeKt.g(companion, 0.4f), Dp.l(defaultSize)), Dp.l(shimmerCorner), null, composableSingletons$TargetWiseGoalSelectionPageKt3.getListItemSubtitleShimmer(), restartComposer, 3126, 4);
                SpacerKt.a(SizeKt.i(companion, Dp.l(itemSpacing)), restartComposer, 6);
                // The last info placeholder passes 0.3f and 24, shorter in width and taller than
                // the 16-high lines above it.
                AppShimmer.Shimmer(SizeKt.i(SizeKt.g(companion, 0.3f), Dp.l(24)), Dp.l(shimmerCorner), null, composableSingletons$TargetWiseGoalSelectionPageKt3.getListItemActionShimmer(), restartComposer, 3126, 4);
                // These four calls close the info column before the image placeholder, so the
                // image is a sibling of the info column in the row, not a child of it.
                restartComposer.S();
                restartComposer.u();
                restartComposer.S();
                restartComposer.S();
                // The image placeholder is built from SizeKt.v with 100 and SizeKt.i with 150,
                // with a 14 corner.
                AppShimmer.Shimmer(SizeKt.i(SizeKt.v(companion, Dp.l(100)), Dp.l(150)), Dp.l(cardCorner), null, composableSingletons$TargetWiseGoalSelectionPageKt3.getListItemImageShimmer(), restartComposer, 3126, 4);
                // Closes the item row; the next iteration opens a fresh row after its own spacer.
                restartComposer.S();
                restartComposer.u();
                restartComposer.S();
                restartComposer.S();
            }
            // The first five calls close the list loop group and the list column; the last four
            // close the outer column opened at the top.
            restartComposer.S();
            restartComposer.S();
            restartComposer.u();
            restartComposer.S();
            restartComposer.S();
            restartComposer.S();
            restartComposer.u();
            restartComposer.S();
            restartComposer.S();
            // Pairs with the X call at the start of this branch; both depend on M().
            if (ComposerKt.M()) {
                ComposerKt.W();
            }
        }
        // Runs on both the skip path and the build path; when m() returns null, no restart lambda
        // is registered.
        ScopeUpdateScope scope = restartComposer.m();
        if (scope != null) {
            final int restartChanged = changed;
            // The boxed invoke unwraps the Integer and forwards it to the int overload, which
            // ignores it.
            scope.a(new Function2<Composer, Integer, Unit>() {
                @Override
                public Unit invoke(Composer p0, Integer p1) {
                    invoke(p0, p1.intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer innerComposer, int i) {
                    // The re-call uses the captured changed with bit 0 set, passed through
                    // RecomposeScopeImplKt.a, so a re-run is built with changed non-zero and does
                    // not take the skip path at the top.
                    TargetWiseGoalSelectionPageKt.TargetWiseGoalSelectionLoadingUI(innerComposer, RecomposeScopeImplKt.a(restartChanged | 1));
                }
            });
        }
    }

    /**
     * Besides the model, it takes two flags and seven callbacks. All of them are handed unchanged
     * to per-section content lambdas, except isLoading and isEnabled, which are set to false when
     * their default bits are set in changed1. changed carries three bits per parameter starting at
     * bit 1, plus bit 0, and changed1 carries one bit per parameter.
     */
    public static final void TargetWiseGoalSelectionPage(
            TargetWiseGoalSelectionUIModel targetWiseModel,
            boolean isLoading,
            boolean isEnabled,
            Function0<Unit> onTargetViewAllClicked,
            Function1<? super TargetUIModel, Unit> onTargetClicked,
            Function1<? super SuperCardUiModel, Unit> onPrePurchaseCardBuyNowClicked,
            Function1<? super SuperCardUiModel, Unit> onGoToSuperDashboardClicked,
            Function1<? super CourseUiData, Unit> onCourseCardClicked,
            Function1<? super GoalFacultyUIModel, Unit> onIndividualFacultyClick,
            Function0<Unit> onRecommendedGoalsViewMoreClicked,
            Composer composer,
            int changed,
            int changed1) {
        // dirty starts as a copy of changed and only gains bits below; changed itself is kept for
        // the restart lambda.
        int dirty = changed;
        Composer restartComposer = composer.i(342573150);

        // Collect which arguments changed since the last composition
        if ((changed1 & 1) != 0) {
            // Slot 0 covers bits 1 to 3 (mask 14). When bit 1 of changed1 is set, the slot is
            // filled with 6; otherwise, if the caller left it 0, T() decides between 4 and 2. A
            // slot the caller already filled is kept as given.
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            // Example: changed 0, changed1 0 and T() true gives dirty 4; T() false gives 2.
            dirty = (restartComposer.T(targetWiseModel) ? 4 : 2) | changed;
        }
        // isLoading uses slot 1 (mask 112) and bit 2 of changed1; that same bit also decides,
        // further down, whether isLoading is replaced by false.
        int isLoadingDefault = changed1 & 2;
        if (isLoadingDefault != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            // Booleans are tested with a(), the model with T() and the callbacks with E(); each
            // yields the upper or lower of two values in its slot, for example 32 or 16 here.
            dirty |= restartComposer.a(isLoading) ? 32 : 16;
        }
        // isEnabled follows the same scheme one slot higher: mask 896, values 256 or 128, and bit
        // 4 of changed1 for the default.
        int isEnabledDefault = changed1 & 4;
        if (isEnabledDefault != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= restartComposer.a(isEnabled) ? 256 : 128;
        }
        // The seven callbacks fill slots 3 to 9; each slot's values are the slot-0 values shifted
        // left by three bits per slot, for example 3072 is 6 shifted by 9 and 2048 is 4 shifted by
        // 9.
        if ((changed1 & 8) != 0) {
            dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            dirty |= restartComposer.E(onTargetViewAllClicked) ? 2048 : 1024;
        }
        if ((changed1 & 16) != 0) {
            dirty |= 24576;
        } else if ((57344 & changed) == 0) {
            dirty |= restartComposer.E(onTargetClicked) ? 16384 : 8192;
        }
        if ((changed1 & 32) != 0) {
            dirty |= 196608;
        } else if ((458752 & changed) == 0) {
            dirty |= restartComposer.E(onPrePurchaseCardBuyNowClicked) ? 131072 : 65536;
        }
        if ((changed1 & 64) != 0) {
            dirty |= 1572864;
        } else if ((3670016 & changed) == 0) {
            dirty |= restartComposer.E(onGoToSuperDashboardClicked) ? 1048576 : 524288;
        }
        if ((changed1 & 128) != 0) {
            dirty |= 12582912;
        } else if ((29360128 & changed) == 0) {
            dirty |= restartComposer.E(onCourseCardClicked) ? 8388608 : 4194304;
        }
        if ((changed1 & 256) != 0) {
            dirty |= 100663296;
        } else if ((234881024 & changed) == 0) {
            dirty |= restartComposer.E(onIndividualFacultyClick) ? 67108864 : 33554432;
        }
        // The last slot uses mask 1879048192 (bits 28 to 30), so all ten slots plus bit 0 fit in
        // the 31 low bits of the int.
        if ((changed1 & 512) != 0) {
            dirty |= 805306368;
        } else if ((1879048192 & changed) == 0) {
            dirty |= restartComposer.E(onRecommendedGoalsViewMoreClicked) ? 536870912 : 268435456;
        }
        // Mask 1533916891 keeps bit 0 plus the lowest and highest bit of each slot, and 306783378
        // is value 2 in every slot. So the body is skipped only when bit 0 is clear, every slot
        // reads as 2 after masking (2 and 6 both do, 4 does not), and k() returns true.
        if ((1533916891 & dirty) == 306783378 && restartComposer.k()) {
            restartComposer.K();
        } else {
            // Defaults are applied only on the build path; on the skip path the parameters keep
            // whatever the caller passed, and those values are what the restart lambda captures.
            if (isLoadingDefault != 0) {
                isLoading = false;
            }
            if (isEnabledDefault != 0) {
                isEnabled = false;
            }
            // The X label passes dirty, not changed, as its second argument, unlike the loading
            // function.
            if (ComposerKt.M()) {
                ComposerKt.X(342573150, dirty, -1, "com.dornerio.tbapp.tb_super.preLandingScreen.v3.composables.TargetWiseGoalSelectionPage (TargetWiseGoalSelectionPage.kt:69)");
            }
            // The list state is created fresh through LazyListStateKt.a with 0 and 0 and is passed
            // only to LazyDslKt.a; no caller can read or scroll it.
            LazyListState lazyListState = LazyListStateKt.a(0, 0, restartComposer, 0, 3);
            // Between this A and the S below, GoalSectionNames.getSections() is called only when
            // C() returns the same object as Composer.a.a(); the result is then handed to t(). On
            // any other pass, whatever C() returns is used as the section list.
            restartComposer.A(-492369756);
            Object C = restartComposer.C();
            if (C == Composer.a.a()) {
                C = GoalSectionNames.getSections();
                restartComposer.t(C);
            }
            restartComposer.S();
            // The cached value is cast to a raw List and later iterated as Strings; an element
            // that is not a String would fail at the loop below, not here.
            final List list = (List) C;
            // Same formula as the skeleton: screenWidthDp times 0.82, for example 400 gives 328.
            // Only the two PurchasedGoals lambdas receive it.
            final float width = Dp.l(restartComposer.z(AndroidCompositionLocals_androidKt.f()).screenWidthDp * 0.82f);
            // The column is built from SizeKt.f(Modifier.Companion, 0.0f, 1, null) wrapped in
            // BackgroundKt.d with the theme's c() colour, a different colour getter from the n()
            // used by the skeleton cards.
            Modifier modifier = BackgroundKt.d(SizeKt.f(Modifier.Companion, 0.0f, 1, null),
                    MaterialTheme.a.a(restartComposer, MaterialTheme.b).c(), null, 2, null);
            // dirtyFlags, enabled and loading are final copies for the anonymous class; enabled
            // and loading are taken after the defaults above, so the content lambdas see false
            // when a default bit was set.
            final int dirtyFlags = dirty;
            final boolean enabled = isEnabled;
            final boolean loading = isLoading;
            // The content lambda runs the whole section walk each time it is invoked; every item
            // it adds captures the current targetWiseModel and callbacks, not copies of their
            // contents.
            LazyDslKt.a(modifier, lazyListState, null, false, null, null, null, false, new Function1<LazyListScope, Unit>() {
                @Override
                public Unit invoke(LazyListScope $this$LazyColumn) {
                    // Sections are walked in list order, and each name adds at most one entry. A
                    // name that appears twice is processed twice and can add two entries that pass
                    // the same section string.
                    for (String section : (Iterable<String>) list) {
                        // quataTec is reset for every section. A list left from RecentGoal cannot
                        // leak into PurchasedGoals.
                        Collection quataTec = null;
                        // isSuperAppFlow() is read again for every section rather than once per
                        // walk. The super-app branch recognises seven names; the other branch has
                        // no CoachingPitch or ExplorePass case, so those names add nothing there.
                        if (SuperAppFlowHelper.INSTANCE.isSuperAppFlow()) {
                            switch (section) {
                                // RecentGoal is added only when getQuataTec() returns a non-empty
                                // collection; a null model, a null RecentGoalsUIModel and an empty
                                // list all skip it.
                                case "RecentGoal":
                                    if (targetWiseModel != null) {
                                        RecentGoalsUIModel recentGoalsUIModel = targetWiseModel.getRecentGoalsUIModel();
                                        if (recentGoalsUIModel != null) {
                                            quataTec = recentGoalsUIModel.getQuataTec();
                                        }
                                    }
                                    if (quataTec != null && !quataTec.isEmpty()) {
                                        // The item lambda receives the whole targetWiseModel
                                        // rather than the checked collection, plus three callbacks
                                        // and dirtyFlags.
                                        LazyListScope.DefaultImpls.a($this$LazyColumn, section, null,
                                                ComposableLambdaKt.c(-581004366, true,
                                                        new TargetWiseGoalSelectionPageKt$TargetWiseGoalSelectionPage$1$d(targetWiseModel,
                                                                onPrePurchaseCardBuyNowClicked, onGoToSuperDashboardClicked, onCourseCardClicked, dirtyFlags)), 2, null);
                                    }
                                    break;
                                // MoreTargets needs only a non-null SuggestedTargetsUIModel;
                                // unlike the goal lists, its contents are not checked for
                                // emptiness here.
                                case "MoreTargets":
                                    if (targetWiseModel != null) {
                                        SuggestedTargetsUIModel suggestedTargetUIModel = targetWiseModel.getSuggestedTargetUIModel();
                                        if (suggestedTargetUIModel != null) {
                                            LazyListScope.DefaultImpls.a($this$LazyColumn, section, null,
                                                    ComposableLambdaKt.c(-448017418, true,
                                                            new TargetWiseGoalSelectionPageKt$TargetWiseGoalSelectionPage$1$g(suggestedTargetUIModel,
                                                                    onTargetViewAllClicked, onTargetClicked, dirtyFlags)), 2, null);
                                        }
                                    }
                                    break;
                                // CoachingPitch takes no model data: it adds a shared singleton
                                // item, but only when getSuggestedTargetUIModel() is non-null, so
                                // it is tied to MoreTargets' data rather than its own.
                                case "CoachingPitch":
                                    if (targetWiseModel != null && targetWiseModel.getSuggestedTargetUIModel() != null) {
                                        LazyListScope.DefaultImpls.a($this$LazyColumn, section, null,
                                                ComposableSingletons$TargetWiseGoalSelectionPageKt.INSTANCE.getCoachingPitchItem(), 2, null);
                                    }
                                    break;
                                // TargetFaculties is added whenever GoalFacultySectionUIModel is
                                // non-null; the lambda receives that sub-model and the faculty
                                // click callback.
                                case "TargetFaculties":
                                    if (targetWiseModel != null) {
                                        GoalFacultySectionUIModel goalFacultySectionUIModel = targetWiseModel.getGoalFacultySectionUIModel();
                                        if (goalFacultySectionUIModel != null) {
                                            LazyListScope.DefaultImpls.a($this$LazyColumn, section, null,
                                                    ComposableLambdaKt.c(1736028970, true,
                                                            new TargetWiseGoalSelectionPageKt$TargetWiseGoalSelectionPage$1$f(goalFacultySectionUIModel,
                                                                    onIndividualFacultyClick, dirtyFlags)), 2, null);
                                        }
                                    }
                                    break;
                                // ExplorePass uses the same gate as CoachingPitch, so both appear
                                // or disappear together with the suggested-target model.
                                case "ExplorePass":
                                    if (targetWiseModel != null && targetWiseModel.getSuggestedTargetUIModel() != null) {
                                        LazyListScope.DefaultImpls.a($this$LazyColumn, section, null,
                                                ComposableSingletons$TargetWiseGoalSelectionPageKt.INSTANCE.getExplorePassItem(), 2, null);
                                    }
                                    break;
                                // PurchasedGoals checks getEnrolledQuataTec(), not getQuataTec(),
                                // for non-emptiness, and is the only section whose lambda is given
                                // width.
                                case "PurchasedGoals":
                                    if (targetWiseModel != null) {
                                        PurchasedGoalsUIModel purchasedGoalsUIModel = targetWiseModel.getPurchasedGoalsUIModel();
                                        if (purchasedGoalsUIModel != null) {
                                            quataTec = purchasedGoalsUIModel.getEnrolledQuataTec();
                                        }
                                    }
                                    if (quataTec != null && !quataTec.isEmpty()) {
                                        LazyListScope.DefaultImpls.a($this$LazyColumn, section, null,
                                                ComposableLambdaKt.c(-1036467671, true,
                                                        new TargetWiseGoalSelectionPageKt$TargetWiseGoalSelectionPage$1$1$2(targetWiseModel,
                                                                width, onPrePurchaseCardBuyNowClicked, onGoToSuperDashboardClicked, onCourseCardClicked, dirtyFlags)), 2, null);
                                    }
                                    break;
                                // RecommendedGoals is the only section that receives enabled and
                                // loading; it also gets the view-more callback plus the three card
                                // callbacks.
                                case "RecommendedGoals":
                                    if (targetWiseModel != null) {
                                        RecommendedGoalsUIModel recommendedGoalsUIModel = targetWiseModel.getRecommendedGoalsUIModel();
                                        if (recommendedGoalsUIModel != null) {
                                            LazyListScope.DefaultImpls.a($this$LazyColumn, section, null,
                                                    ComposableLambdaKt.c(-664384454, true,
                                                            new TargetWiseGoalSelectionPageKt$TargetWiseGoalSelectionPage$1$e(recommendedGoalsUIModel,
                                                                    enabled, loading, onRecommendedGoalsViewMoreClicked, dirtyFlags,
                                                                    onPrePurchaseCardBuyNowClicked, onGoToSuperDashboardClicked, onCourseCardClicked)), 2, null);
                                        }
                                    }
                                    break;
                                // Any name not listed above adds nothing.
                                default:
                                    break;
                            }
                        } else {
                            switch (section) {
                                case "RecentGoal":
                                    if (targetWiseModel != null) {
                                        RecentGoalsUIModel recentGoalsUIModel = targetWiseModel.getRecentGoalsUIModel();
                                        if (recentGoalsUIModel != null) {
                                            quataTec = recentGoalsUIModel.getQuataTec();
                                        }
                                    }
                                    // Same non-empty rule as the super-app RecentGoal case, but
                                    // the item is built with the h lambda class and key 670747017.
                                    if (quataTec != null && !quataTec.isEmpty()) {
                                        LazyListScope.DefaultImpls.a($this$LazyColumn, section, null,
                                                ComposableLambdaKt.c(670747017, true,
                                                        new TargetWiseGoalSelectionPageKt$TargetWiseGoalSelectionPage$1$h(targetWiseModel,
                                                                onPrePurchaseCardBuyNowClicked, onGoToSuperDashboardClicked, onCourseCardClicked, dirtyFlags)), 2, null);
                                    }
                                    break;
                                case "MoreTargets":
                                    if (targetWiseModel != null) {
                                        SuggestedTargetsUIModel suggestedTargetUIModel = targetWiseModel.getSuggestedTargetUIModel();
                                        if (suggestedTargetUIModel != null) {
                                            LazyListScope.DefaultImpls.a($this$LazyColumn, section, null,
                                                    ComposableLambdaKt.c(2141274829, true,
                                                            new TargetWiseGoalSelectionPageKt$TargetWiseGoalSelectionPage$1$c(suggestedTargetUIModel,
                                                                    onTargetViewAllClicked, onTargetClicked, dirtyFlags)), 2, null);
                                        }
                                    }
                                    break;
                                case "TargetFaculties":
                                    if (targetWiseModel != null) {
                                        GoalFacultySectionUIModel goalFacultySectionUIModel = targetWiseModel.getGoalFacultySectionUIModel();
                                        if (goalFacultySectionUIModel != null) {
                                            LazyListScope.DefaultImpls.a($this$LazyColumn, section, null,
                                                    ComposableLambdaKt.c(851928833, true,
                                                            new TargetWiseGoalSelectionPageKt$TargetWiseGoalSelectionPage$1$b(goalFacultySectionUIModel,
                                                                    onIndividualFacultyClick, dirtyFlags)), 2, null);
                                        }
                                    }
                                    break;
                                case "PurchasedGoals":
                                    if (targetWiseModel != null) {
                                        PurchasedGoalsUIModel purchasedGoalsUIModel = targetWiseModel.getPurchasedGoalsUIModel();
                                        if (purchasedGoalsUIModel != null) {
                                            quataTec = purchasedGoalsUIModel.getEnrolledQuataTec();
                                        }
                                    }
                                    if (quataTec != null && !quataTec.isEmpty()) {
                                        // The content is stored in a local before being added;
                                        // apart from that, and the class and key, this case
                                        // matches the super-app PurchasedGoals case.
                                        ComposableLambda purchasedGoalsContent = ComposableLambdaKt.c(866920896, true,
                                                new TargetWiseGoalSelectionPageKt$TargetWiseGoalSelectionPage$1$1$9(targetWiseModel,
                                                        width, onPrePurchaseCardBuyNowClicked, onGoToSuperDashboardClicked, onCourseCardClicked, dirtyFlags));
                                        LazyListScope.DefaultImpls.a($this$LazyColumn, section, null, purchasedGoalsContent, 2, null);
                                    }
                                    break;
                                case "RecommendedGoals":
                                    if (targetWiseModel != null) {
                                        RecommendedGoalsUIModel recommendedGoalsUIModel = targetWiseModel.getRecommendedGoalsUIModel();
                                        if (recommendedGoalsUIModel != null) {
                                            // Same inputs as the super-app RecommendedGoals case,
                                            // passed in the same order to the a lambda class.
                                            LazyListScope.DefaultImpls.a($this$LazyColumn, section, null,
                                                    ComposableLambdaKt.c(-1121516527, true,
                                                            new TargetWiseGoalSelectionPageKt$TargetWiseGoalSelectionPage$1$a(recommendedGoalsUIModel,
                                                                    enabled, loading, onRecommendedGoalsViewMoreClicked, dirtyFlags,
                                                                    onPrePurchaseCardBuyNowClicked, onGoToSuperDashboardClicked, onCourseCardClicked)), 2, null);
                                        }
                                    }
                                    break;
                                default:
                                    break;
                            }
                        }
                    }
                    // Returns after every section has been visited; when the model is null, the
                    // walk adds no entries at all, because every case checks targetWiseModel
                    // first.
                    return Unit.INSTANCE;
                }
            }, restartComposer, 0, 252);
            if (ComposerKt.M()) {
                ComposerKt.W();
            }
        }
        // Runs on both the skip and build paths; when m() returns null, no re-call is registered.
        ScopeUpdateScope scope = restartComposer.m();
        if (scope != null) {
            final TargetWiseGoalSelectionUIModel targetWiseModel2 = targetWiseModel;
            // On the build path isLoading2 and isEnabled2 may already be the defaulted false.
            // Since changed1 is passed on unchanged, a re-run applies the same defaults again.
            final boolean isLoading2 = isLoading;
            final boolean isEnabled2 = isEnabled;
            final Function0<Unit> onTargetViewAllClicked2 = onTargetViewAllClicked;
            final Function1<? super TargetUIModel, Unit> onTargetClicked2 = onTargetClicked;
            final Function1<? super SuperCardUiModel, Unit> onPrePurchaseCardBuyNowClicked2 = onPrePurchaseCardBuyNowClicked;
            final Function1<? super SuperCardUiModel, Unit> onGoToSuperDashboardClicked2 = onGoToSuperDashboardClicked;
            final Function1<? super CourseUiData, Unit> onCourseCardClicked2 = onCourseCardClicked;
            final Function1<? super GoalFacultyUIModel, Unit> onIndividualFacultyClick2 = onIndividualFacultyClick;
            final Function0<Unit> onRecommendedGoalsViewMoreClicked2 = onRecommendedGoalsViewMoreClicked;
            // Only bit 0 is added to changed for the re-call; the per-slot bits stay as the caller
            // sent them, so the re-run recomputes dirty from the same starting point.
            final int changed2 = changed;
            final int changed12 = changed1;
            scope.a(new Function2<Composer, Integer, Unit>() {
                @Override
                public Unit invoke(Composer p0, Integer p1) {
                    invoke(p0, p1.intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer innerComposer, int i) {
                    // Re-enters this function with the captured arguments and innerComposer, so
                    // any new parameter has to be captured above and added here in the same
                    // position.
                    TargetWiseGoalSelectionPageKt.TargetWiseGoalSelectionPage(targetWiseModel2, isLoading2, isEnabled2, onTargetViewAllClicked2, onTargetClicked2, onPrePurchaseCardBuyNowClicked2, onGoToSuperDashboardClicked2, onCourseCardClicked2, onIndividualFacultyClick2, onRecommendedGoalsViewMoreClicked2, innerComposer, RecomposeScopeImplKt.a(changed2 | 1), changed12);
                }
            });
        }
    }
}
