/*
 * Lays out a workshops section: a full-width column on a gradient background, holding a row with a
 * section title and a free badge, a horizontal pager with one WorkshopPagerItem per list entry,
 * and dot indicators when there is more than one entry. The gradient's end colour depends on
 * whether the dark theme is on. The pager's count supplier, page key function and page lambda all
 * read the same uiData list. screen and enrollWorkshop pass through untouched to every item. Nodes
 * are emitted by hand inside a restart group, and the function registers itself for recomposition
 * afterwards.
 */
package app.workshop.ui;

import androidx.compose.ui.Alignment;

import androidx.compose.foundation.layout.Arrangement;

import kotlin.jvm.functions.Function0;

import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.runtime.ComposerKt;

import androidx.compose.runtime.Composer;

import composeui.ColorValues;
import composeui.KitValues;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import composeui.LayoutValues;
import androidx.compose.foundation.layout.ColumnScopeInstance;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.g_2;

import kotlin.Unit;

import com.dornerio.tbapp.models.scholarshipTest.workshop.WorkshopLandingUiModel;
import com.dornerio.tbapp.resource_module.R;
import com.dornerio.tbapp.ui.SectionTitleKt;

import ui.components.BackgroundsKt;
import ui.components.BadgesKt;
import ui.components.DotIndicators;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.LayoutKt;

import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;

import androidx.compose.ui.unit.Dp;

import java.util.List;

import k0.k_2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.graphics.Brush;

import androidx.compose.material.MaterialTheme;

import app.ui.theme.ColorPalette;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.functions.Function4;

public final class WorkshopHorizontalPagerKt {

	/**
	 * changed packs a force bit plus one 3-bit group per parameter; the screen and enrollWorkshop
	 * groups are re-shifted for the page item call.
	 */
	public static final void WorkshopHorizontalPager(List<WorkshopLandingUiModel> uiData, String screen, Function3<? super String, ? super String, ? super Boolean, Unit> enrollWorkshop, Composer composer, int changed)
{
    // All three checks run before startRestartGroup, so a null argument throws without leaving a
    // group open.
    Intrinsics.checkNotNullParameter(uiData, "uiData");
    Intrinsics.checkNotNullParameter(screen, "screen");
    Intrinsics.checkNotNullParameter(enrollWorkshop, "enrollWorkshop");
    Composer restartComposer = composer.startRestartGroup(-1685467951);
    if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart(-1685467951, changed, -1, "com.dornerio.tbapp.scholarship_module.scholarshipTest.workshop.composables.WorkshopHorizontalPager (WorkshopHorizontalPager.kt:34)");
    }
    // The size is supplied through a lambda rather than as a number, so the list size is read from
    // uiData when it is asked for.
    PagerState pagerState = androidx.compose.foundation.pager.b_2.g(0, 0.0f, new Function0<Integer>() {
        @Override
        public final Integer invoke() {
            return Integer.valueOf(uiData.size());
        }
    }, restartComposer, 0, 3);
    Modifier.a_2 companion = Modifier.Companion;
    Modifier fullWidthModifier = SizeKt.fillMaxWidth(companion, 1.0F);
    Brush.a_2 brushCompanion = Brush.b;
    List gradientColors;
    // Each theme branch has its own group key, so switching theme replaces the gradient group
    // instead of reusing the other branch's slots; both gradients start at the surface colour.
    if (BackgroundsKt.isDarkTheme(restartComposer, 0)) {
        restartComposer.startReplaceableGroup(384004835);
        gradientColors = kotlin.collections.CollectionsKt.listOf(new androidx.compose.ui.graphics.e_2[]{androidx.compose.ui.graphics.e_2.k(KitValues.surface(MaterialTheme.INSTANCE.getColors(restartComposer, MaterialTheme.$stable))), androidx.compose.ui.graphics.e_2.k(ColorPalette.darkGradientEndColor())});
        restartComposer.endReplaceableGroup();
    } else {
        restartComposer.startReplaceableGroup(384004961);
        gradientColors = kotlin.collections.CollectionsKt.listOf(new androidx.compose.ui.graphics.e_2[]{androidx.compose.ui.graphics.e_2.k(KitValues.surface(MaterialTheme.INSTANCE.getColors(restartComposer, MaterialTheme.$stable))), androidx.compose.ui.graphics.e_2.k(ColorPalette.gradientEndColor(MaterialTheme.INSTANCE.getColors(restartComposer, MaterialTheme.$stable)))});
        restartComposer.endReplaceableGroup();
    }
    // The gradient brush is built from gradientColors and applied to the full-width modifier, then
    // dp(32) padding is added through LayoutValues.padding.
    Modifier backgroundModifier = LayoutValues.padding(androidx.compose.foundation.b_2.b(fullWidthModifier, Brush.a_2.c(brushCompanion, gradientColors, 0.0f, 0.0f, 0, 14, null), null, 0.0f, 6, null), 0.0F, LayoutValues.dp(32));
    Alignment.a_2 alignment = Alignment.Companion;
    Alignment.b_3 horizontalAlignment = alignment.getCenterHorizontally();
    // The column centres its children horizontally; the emit sequence matches the one repeated for
    // the nested row below.
    restartComposer.startReplaceableGroup(-483455358);
    Arrangement arrangement = Arrangement.INSTANCE;
    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), horizontalAlignment, restartComposer, 48);
    restartComposer.startReplaceableGroup(-1323940314);
    int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
    CompositionLocalMap localMap = restartComposer.getCurrentCompositionLocalMap();
    ComposeUiNode.a_2 nodeCompanion = ComposeUiNode.Companion;
    Function0<ComposeUiNode> nodeFactory = nodeCompanion.getConstructor();
    Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer = LayoutKt.materializerOf(backgroundModifier);
    if (!(restartComposer.getApplier() instanceof Applier)) {
        ComposablesKt.invalidApplier();
    }
    restartComposer.startReusableNode();
    if (restartComposer.getInserting()) {
        restartComposer.createNode(nodeFactory);
    } else {
        restartComposer.useNode();
    }
    Composer updater = restartComposer;
    LayoutValues.setNode(updater, columnPolicy, nodeCompanion.getSetMeasurePolicy());
    LayoutValues.setNode(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
    Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = nodeCompanion.getSetCompositeKeyHash();
    if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
        updater.updateRememberedValue(compositeKeyHash);
        updater.apply(compositeKeyHash, setCompositeKeyHash);
    }
    LayoutValues.materialize(materializer, restartComposer, 0);
    restartComposer.startReplaceableGroup(2058660585);
    ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
    Modifier rowModifier = SizeKt.fillMaxWidth(companion, 1.0F);
    Arrangement.e_2 rowArrangement = arrangement.getStart();
    Alignment.c_2 rowAlignment = alignment.getCenterVertically();
    // The row is nested inside the column's content group and closed before the pager, so the
    // pager and the indicator come out as siblings of the row.
    restartComposer.startReplaceableGroup(693286680);
    MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(rowArrangement, rowAlignment, restartComposer, 54);
    restartComposer.startReplaceableGroup(-1323940314);
    int rowKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
    CompositionLocalMap rowLocalMap = restartComposer.getCurrentCompositionLocalMap();
    Function0<ComposeUiNode> rowNodeFactory = nodeCompanion.getConstructor();
    Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> rowMaterializer = LayoutKt.materializerOf(rowModifier);
    if (!(restartComposer.getApplier() instanceof Applier)) {
        ComposablesKt.invalidApplier();
    }
    restartComposer.startReusableNode();
    if (restartComposer.getInserting()) {
        restartComposer.createNode(rowNodeFactory);
    } else {
        restartComposer.useNode();
    }
    Composer rowUpdater = restartComposer;
    LayoutValues.setNode(rowUpdater, rowPolicy, nodeCompanion.getSetMeasurePolicy());
    LayoutValues.setNode(rowUpdater, rowLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
    Function2<ComposeUiNode, Integer, Unit> rowSetKeyHash = nodeCompanion.getSetCompositeKeyHash();
    if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), rowKeyHash)) {
        rowUpdater.updateRememberedValue(rowKeyHash);
        rowUpdater.apply(rowKeyHash, rowSetKeyHash);
    }
    LayoutValues.materialize(rowMaterializer, restartComposer, 0);
    restartComposer.startReplaceableGroup(2058660585);
    RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
    // The title text comes from the workshops_for_you string resource.
    SectionTitleKt.SectionTitle(StringResources_androidKt.stringResource(R.string.workshops_for_you, restartComposer, 0), null, LayoutValues.dp(0), ColorPalette.sectionTitleColor(), 0.0f, LayoutValues.dp(0), LayoutValues.dp(8), false, restartComposer, 14352768, 18);
    // The badge text comes from free_title, and its brush runs from a fixed colour constant to the
    // palette's badge end colour.
    BadgesKt.Badge(StringResources_androidKt.stringResource(R.string.free_title, restartComposer, 0), null, Brush.a_2.g(brushCompanion, kotlin.collections.CollectionsKt.listOf(new androidx.compose.ui.graphics.e_2[]{androidx.compose.ui.graphics.e_2.k(g_2.c(4281915795L)), androidx.compose.ui.graphics.e_2.k(ColorPalette.badgeGradientEndColor())}), 0L, 0L, 0, 14, null), restartComposer, 0, 2);
    restartComposer.endReplaceableGroup();
    restartComposer.endNode();
    restartComposer.endReplaceableGroup();
    restartComposer.endReplaceableGroup();
    float pageSpacing = LayoutValues.dp(8);
    // The key is "id:" plus the workshop id; getOrNull turns an out-of-range index into null
    // instead of throwing, so index 5 on a three-item list gives "id:null".
    Function1<Integer, Object> pageKey = new Function1<Integer, Object>() {
        @Override
        public Object invoke(Integer index) {
            WorkshopLandingUiModel model = (WorkshopLandingUiModel) kotlin.collections.CollectionsKt.getOrNull(uiData, index);
            return "id:" + (model != null ? model.getWorkshopId() : null);
        }
    };
    // The pager call receives pagerState, 8dp page spacing, pageKey and the page lambda, which
    // draws the entry at each page index.
    k_2.a(pagerState, null, PaddingKt.a(LayoutValues.dp(16)), null, 0, pageSpacing, null, null, false, false, pageKey, null, (Function4) ComposableLambdaKt.composableLambda(restartComposer, 331283466, true, new Function4<k0.s_2, Integer, Composer, Integer, Unit>() {

        @Override
        public Unit invoke(k0.s_2 pagerScope, Integer page, Composer pageComposer, Integer pageChanged) {
            invoke(pagerScope, page.intValue(), pageComposer, pageChanged.intValue());
            return Unit.INSTANCE;
        }

        public final void invoke(k0.s_2 HorizontalPager, int page, Composer pageComposer, int pageChanged) {
            Intrinsics.checkNotNullParameter(HorizontalPager, "$this$HorizontalPager");
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(331283466, pageChanged, -1, "com.dornerio.tbapp.scholarship_module.scholarshipTest.workshop.composables.WorkshopHorizontalPager.<anonymous>.<anonymous> (WorkshopHorizontalPager.kt:94)");
            }
            // Shifting changed left by 3 moves each 3-bit group up one slot because the item call
            // has an extra leading parameter; for example the screen bits 4-6 land on bits 7-9,
            // which mask 896 keeps, and 7168 keeps enrollWorkshop's bits 10-12.
            WorkshopPagerItemKt.WorkshopPagerItem(null, uiData.get(page), screen, enrollWorkshop, pageComposer, ((changed << 3) & 896) | 64 | ((changed << 3) & 7168), 1);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }), restartComposer, 196992, 384, 3034);
    // The indicator's group is opened even when nothing is drawn, so the slot table has the same
    // shape whether or not the condition holds.
    restartComposer.startReplaceableGroup(384006535);
    // With an empty list or a single workshop no dots are drawn; with three entries the indicator
    // gets a page count of 3 and an index from pagerState.x().
    if (uiData.size() > 1) {
        Modifier indicatorModifier = LayoutValues.padding(companion, 0.0F, LayoutValues.dp(12), 0.0F, 0.0F);
        int pageCount = uiData.size();
        int currentPage = pagerState.x();
        MaterialTheme materialTheme = MaterialTheme.INSTANCE;
        int themeFlags = MaterialTheme.$stable;
        DotIndicators.horizontalDotsIndicator(indicatorModifier, pageCount, ColorValues.secondaryVariant(materialTheme.getColors(restartComposer, themeFlags)), ColorPalette.inactiveDotColor(materialTheme.getColors(restartComposer, themeFlags)), currentPage, 0.0f, 0.0f, 0.0f, 0.0f, restartComposer, 6, 480);
    }
    // Closes the indicator group, the column's content group, the column node, and then its layout
    // and column groups, in reverse order of opening.
    restartComposer.endReplaceableGroup();
    restartComposer.endReplaceableGroup();
    restartComposer.endNode();
    restartComposer.endReplaceableGroup();
    restartComposer.endReplaceableGroup();
    if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventEnd();
    }
    // A null scope means nothing read here can trigger a restart, so no restart lambda is stored.
    ScopeUpdateScope recomposeScope = restartComposer.endRestartGroup();
    if (recomposeScope != null) {
        recomposeScope.updateScope(new Function2<Composer, Integer, Unit>() {
            public final void invoke(Composer innerComposer, int changedFlags) {
                // The restart re-runs with the same list, screen and callback, and sets bit 0 so
                // this pass cannot be skipped.
                WorkshopHorizontalPager(uiData, screen, enrollWorkshop, innerComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
            }

            @Override
            public Unit invoke(Composer innerComposer, Integer changedFlags) {
                invoke(innerComposer, changedFlags.intValue());
                return Unit.INSTANCE;
            }
        });
    }
}
}
