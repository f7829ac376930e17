/*
 * Builds the Super coaching pitch card for an educator. SuperGoalPitchCard reads the goal metadata
 * and purchase state from the model, chooses a background brush by theme, and inside a padded card
 * stacks a title naming the educator, a logo, an optional grid of product pitches, a dotted
 * divider and a join button. FacultyPitchGrid lays the pitch items out in fixed-size cells whose
 * width comes from the screen width. The button takes BuyNowClickAction for clicks and
 * JoinButtonContent for its label, and both capture the same goal metadata. Each composable
 * registers a restart lambda so the runtime can recompose it with its original arguments.
 */
package app.educator.bio;

import composeui.PageValues;
import composeui.ColorValues;
import composeui.KitValues;
import composeui.MaterialValues;
import composeui.LayoutValues;
import android.content.res.Configuration;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.BoxWithConstraintsKt;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.FlowLayoutKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material.ButtonColors;
import androidx.compose.material.ButtonDefaults;
import androidx.compose.material.ButtonKt;
import androidx.compose.material.MaterialTheme;
import androidx.compose.material.TextKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.geometry.OffsetKt;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.unit.Dp;

import app.garrirex.SuperPitchModel;
import app.garrirex.GarriRexState;
import goals.GoalMeta;
import ui.components.BackgroundsKt;
import app.ui.custom.DottedLineShape;
import app.ui.pitches.ProductPitchesKt;
import app.ui.theme.ColorPalette;
import app.ui.theme.TypographyKt;

import com.dornerio.tbapp.models.misc.ProductPitchesNumber;
import com.dornerio.tbapp.resource_module.R;
import com.dornerio.tbapp.tb_super.ui.common.CommonComponentsKt;

import androidx.compose.foundation.layout.x_2;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class SuperGoalPitchCardKt {
    /**
     * Draws one 56dp-tall box per pitch, in list order, each holding a ProductPitchItem, inside a
     * full-width container spaced 20dp horizontally and 19dp vertically; an empty list yields only
     * the empty container. screenWidth is expected in dp, as SuperGoalPitchCard passes
     * screenWidthDp.
     */
    public static final void FacultyPitchGrid(List<ProductPitchesNumber> pitches, float screenWidth, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(pitches, "pitches");
        Composer restartComposer = composer.startRestartGroup(-400553110);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-400553110, changed, -1, "com.dornerio.tbapp.tb_super.ui.fragments.educators.individualEducator.presentation.composables.FacultyPitchGrid (SuperGoalPitchCard.kt:155)");
        }
        // Cell width is the screen width divided by 2.2 minus 24; for example a 360dp screen gives
        // 360 / 2.2 ≈ 163.6, minus 24 ≈ 139.6dp per cell, or about 299dp for two cells plus the
        // 20dp gap.
        final float itemWidth = LayoutValues.dp(LayoutValues.dp(screenWidth / 2.2f) - LayoutValues.dp(24));
        // The content lambda is wrapped as a composable lambda keyed by 1727615552 so that
        // recompositions reuse the same group; itemWidth is captured and stays fixed until
        // FacultyPitchGrid itself recomposes.
        BoxWithConstraintsKt.a(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), null, false, (Function3) ComposableLambdaKt.composableLambda(restartComposer, 1727615552, true, new Function3<BoxWithConstraintsScope, Composer, Integer, Unit>() {
            @Override
            public Unit invoke(BoxWithConstraintsScope boxWithConstraintsScope, Composer composer, Integer changed) {
                Intrinsics.checkNotNullParameter(boxWithConstraintsScope, "$this$BoxWithConstraints");
                // When the change flags show the scope argument unchanged and the composer allows
                // skipping, the whole body is skipped and the previous output is kept.
                if ((changed & 81) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1727615552, changed, -1, "com.dornerio.tbapp.tb_super.ui.fragments.educators.individualEducator.presentation.composables.FacultyPitchGrid.<anonymous> (SuperGoalPitchCard.kt:160)");
                    }
                    // The container fills the width, with 0 and 8dp passed as its padding values.
                    Modifier modifier = LayoutValues.padding(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), 0.0F, LayoutValues.dp(8));
                    Arrangement arrangement = Arrangement.INSTANCE;
                    float spacing = LayoutValues.dp(20);
                    Alignment.Companion alignment = Alignment.Companion;
                    Arrangement.Horizontal horizontalArrangement = LayoutValues.spacedBy(spacing, alignment.getCenterHorizontally());
                    Arrangement.Vertical verticalArrangement = KitValues.spacedBy(LayoutValues.dp(19), alignment.getCenterVertically());
                    // Each startReplaceableGroup here must be matched, in reverse order, by an
                    // endReplaceableGroup after the loop; mismatched keys or counts corrupt the
                    // slot table.
                    composer.startReplaceableGroup(1098475987);
                    MeasurePolicy measurePolicy = FlowLayoutKt.s(horizontalArrangement, verticalArrangement, Integer.MAX_VALUE, composer, 54);
                    composer.startReplaceableGroup(-1323940314);
                    // The composite key hash and current composition locals are read before the
                    // node exists so they can be stored on it below.
                    int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
                    Function0<ComposeUiNode> factory = nodeCompanion.getConstructor();
                    Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> skippableUpdate = LayoutKt.materializerOf(modifier);
                    // ComposablesKt.invalidApplier is called, and composition stops, if the
                    // current applier is not a node applier, since only a node applier can insert
                    // layout nodes.
                    if (!(composer.getApplier() instanceof Applier)) {
                        ComposablesKt.invalidApplier();
                    }
                    composer.startReusableNode();
                    // On first composition a new layout node is created from the factory; on later
                    // passes the existing node is reused.
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    Composer nodeComposer = composer;
                    LayoutValues.setNode(nodeComposer, measurePolicy, nodeCompanion.getSetMeasurePolicy());
                    LayoutValues.setNode(nodeComposer, localMap, nodeCompanion.getSetResolvedCompositionLocals());
                    Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = nodeCompanion.getSetCompositeKeyHash();
                    // The key hash is written only when the node is new or the remembered hash
                    // differs, which avoids re-applying it on every recomposition.
                    if (nodeComposer.getInserting() || !Intrinsics.areEqual(nodeComposer.rememberedValue(), compositeKeyHash)) {
                        nodeComposer.updateRememberedValue(compositeKeyHash);
                        nodeComposer.apply(compositeKeyHash, setCompositeKeyHash);
                    }
                    LayoutValues.materialize(skippableUpdate, composer, 0);
                    composer.startReplaceableGroup(2058660585);
                    x_2 rowScope = x_2.b;
                    composer.startReplaceableGroup(-2140370795);
                    // One loop group wraps all iterations, so adding or removing pitches changes
                    // only the slots inside it.
                    for (ProductPitchesNumber productPitchesNumber : pitches) {
                        // Every cell has the same size: width itemWidth and height 56dp.
                        Modifier itemModifier = LayoutValues.height(LayoutValues.width(Modifier.Companion, itemWidth), LayoutValues.dp(56));
                        composer.startReplaceableGroup(733328855);
                        // Each cell is a box aligning its child to the top start; the false
                        // argument is passed to rememberBoxMeasurePolicy unchanged.
                        MeasurePolicy boxMeasurePolicy = BoxKt.rememberBoxMeasurePolicy(Alignment.Companion.getTopStart(), false, composer, 0);
                        composer.startReplaceableGroup(-1323940314);
                        int itemKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                        CompositionLocalMap itemLocalMap = composer.getCurrentCompositionLocalMap();
                        ComposeUiNode.Companion itemNodeCompanion = ComposeUiNode.Companion;
                        Function0<ComposeUiNode> itemFactory = itemNodeCompanion.getConstructor();
                        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> itemSkippableUpdate = LayoutKt.materializerOf(itemModifier);
                        if (!(composer.getApplier() instanceof Applier)) {
                            ComposablesKt.invalidApplier();
                        }
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(itemFactory);
                        } else {
                            composer.useNode();
                        }
                        Composer itemComposer = composer;
                        LayoutValues.setNode(itemComposer, boxMeasurePolicy, itemNodeCompanion.getSetMeasurePolicy());
                        LayoutValues.setNode(itemComposer, itemLocalMap, itemNodeCompanion.getSetResolvedCompositionLocals());
                        Function2<ComposeUiNode, Integer, Unit> setItemKeyHash = itemNodeCompanion.getSetCompositeKeyHash();
                        // Same conditional hash write as for the outer container, done per cell
                        // node.
                        if (itemComposer.getInserting() || !Intrinsics.areEqual(itemComposer.rememberedValue(), itemKeyHash)) {
                            itemComposer.updateRememberedValue(itemKeyHash);
                            itemComposer.apply(itemKeyHash, setItemKeyHash);
                        }
                        LayoutValues.materialize(itemSkippableUpdate, composer, 0);
                        composer.startReplaceableGroup(2058660585);
                        BoxScopeInstance boxScopeInstance = BoxScopeInstance.INSTANCE;
                        // Flags 8 and 2 go with a null second argument, the 2 marking that
                        // parameter as defaulted so ProductPitchItem supplies its own value.
                        ProductPitchesKt.ProductPitchItem(productPitchesNumber, null, composer, 8, 2);
                        // Closes the cell in reverse order: content group, node, key-hash group,
                        // then the 733328855 box group.
                        composer.endReplaceableGroup();
                        composer.endNode();
                        composer.endReplaceableGroup();
                        composer.endReplaceableGroup();
                    }
                    // Closes the loop group, the content group, the container node, the key-hash
                    // group and finally the 1098475987 group.
                    composer.endReplaceableGroup();
                    composer.endReplaceableGroup();
                    composer.endNode();
                    composer.endReplaceableGroup();
                    composer.endReplaceableGroup();
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            }
        }), restartComposer, 3078, 6);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // endRestartGroup returns null when nothing in this group can trigger a recomposition;
        // otherwise the lambda below is stored for it.
        ScopeUpdateScope scopeUpdateScope = restartComposer.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.updateScope(new Function2<Composer, Integer, Unit>() {
                @Override
                public Unit invoke(Composer composer, Integer ignoredChanged) {
                    // Restarts with the same pitches and screenWidth, OR-ing 1 into the original
                    // flags to force this pass to recompose rather than skip.
                    SuperGoalPitchCardKt.FacultyPitchGrid(pitches, screenWidth, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                    return Unit.INSTANCE;
                }
            });
        }
    }

    /**
     * Renders the pitch card for one model. goalMeta and garriRexState are read once and captured
     * by the card content and button lambdas, and either may be null; onBuyNowClick is called only
     * through BuyNowClickAction.
     */
    public static final void SuperGoalPitchCard(final SuperPitchModel superPitchModel, final Function2<? super String, ? super String, Unit> onBuyNowClick, Composer composer, final int changed) {
        Intrinsics.checkNotNullParameter(superPitchModel, "superPitchModel");
        Intrinsics.checkNotNullParameter(onBuyNowClick, "onBuyNowClick");
        Composer restartComposer = composer.startRestartGroup(-1628871438);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1628871438, changed, -1, "com.dornerio.tbapp.tb_super.ui.fragments.educators.individualEducator.presentation.composables.SuperGoalPitchCard (SuperGoalPitchCard.kt:48)");
        }
        final GoalMeta goalMeta = superPitchModel.getGoalMeta();
        final GarriRexState garriRexState = superPitchModel.getPurchaseState();
        // The local Configuration gives screenWidthDp, which is turned into screenWidthPx here for
        // placing the background brush.
        Configuration configuration = restartComposer.consume(AndroidCompositionLocals_androidKt.f());
        float screenWidthPx = restartComposer.consume(CompositionLocalsKt.e()).E0(LayoutValues.dp(configuration.screenWidthDp));
        Brush brush;
        // When getColors(...).o() is false, the brush runs from swatch151 at 30% alpha to
        // Color.Companion.g() and takes (screenWidthPx / 2, -40) and 550 as arguments; with a
        // 1080px screen the point is (540, -40), centred and 40 above the top edge.
        if (!MaterialTheme.INSTANCE.getColors(restartComposer, MaterialTheme.$stable).o()) {
            brush = Brush.Companion.j(Brush.Companion,
                    CollectionsKt.listOf(new Color[]{Color.k(ColorValues.copyAlpha(ColorPalette.swatch151(), 0.3f)),
                            Color.k(Color.Companion.g())}),
                    OffsetKt.a(screenWidthPx / 2.0f, -40.0f), 550.0f, 0, 8, null);
        } else {
            // Otherwise the brush is built from three stops: swatch148 followed by
            // Color.Companion.g() twice.
            Brush.Companion brushCompanion = Brush.Companion;
            Color[] colors = new Color[3];
            colors[0] = Color.k(ColorPalette.swatch148());
            Color.Companion colorCompanion = Color.Companion;
            colors[1] = Color.k(colorCompanion.g());
            colors[2] = Color.k(colorCompanion.g());
            brush = Brush.Companion.m(brushCompanion, CollectionsKt.listOf(colors), 0.0f, 0.0f, 0, 14, null);
        }
        Modifier.Companion modifierCompanion = Modifier.Companion;
        // The card is padded 16dp on both sides, 48dp at the top and 0 at the bottom.
        float topPadding = LayoutValues.dp(48);
        float horizontalPadding = 16;
        CommonComponentsKt.PurpleCard(LayoutValues.padding(modifierCompanion, LayoutValues.dp(horizontalPadding), topPadding, LayoutValues.dp(horizontalPadding), 0.0F), LayoutValues.dp(24), brush, (Function2) ComposableLambdaKt.composableLambda(restartComposer, 1218410094, true, new Function2<Composer, Integer, Unit>() {
            @Override
            public Unit invoke(Composer composer, Integer changed) {
                // Skip check for a two-parameter lambda: the masked change bits equal 2 only when
                // nothing relevant changed, and then skipping reuses the previous card content.
                if ((changed & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1218410094, changed, -1, "com.dornerio.tbapp.tb_super.ui.fragments.educators.individualEducator.presentation.composables.SuperGoalPitchCard.<anonymous> (SuperGoalPitchCard.kt:76)");
                    }
                    Alignment.Companion alignment = Alignment.Companion;
                    Alignment.Horizontal horizontalAlignment = alignment.getCenterHorizontally();
                    composer.startReplaceableGroup(-483455358);
                    Modifier.Companion modifier = Modifier.Companion;
                    // A column stacks its children from the top, each centred horizontally.
                    MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), horizontalAlignment, composer, 48);
                    composer.startReplaceableGroup(-1323940314);
                    int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
                    Function0<ComposeUiNode> factory = nodeCompanion.getConstructor();
                    Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> skippableUpdate = LayoutKt.materializerOf(modifier);
                    // Same applier check and create-or-reuse node sequence as in FacultyPitchGrid,
                    // here for the column node.
                    if (!(composer.getApplier() instanceof Applier)) {
                        ComposablesKt.invalidApplier();
                    }
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    Composer nodeComposer = composer;
                    LayoutValues.setNode(nodeComposer, measurePolicy, nodeCompanion.getSetMeasurePolicy());
                    LayoutValues.setNode(nodeComposer, localMap, nodeCompanion.getSetResolvedCompositionLocals());
                    Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = nodeCompanion.getSetCompositeKeyHash();
                    // The key hash is written only on insertion or when it differs from the
                    // remembered value.
                    if (nodeComposer.getInserting() || !Intrinsics.areEqual(nodeComposer.rememberedValue(), compositeKeyHash)) {
                        nodeComposer.updateRememberedValue(compositeKeyHash);
                        nodeComposer.apply(compositeKeyHash, setCompositeKeyHash);
                    }
                    LayoutValues.materialize(skippableUpdate, composer, 0);
                    composer.startReplaceableGroup(2058660585);
                    ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.INSTANCE;
                    // Vertical rhythm of the card: 32dp before the title, 10dp before the logo,
                    // 18dp before the pitches, 20dp after the divider and 16dp below the button.
                    SpacerKt.Spacer(LayoutValues.height(modifier, LayoutValues.dp(32)), composer, 6);
                    // The educator name is concatenated as returned, so the title reads "Get
                    // access to all of " + name + "'s courses with".
                    String title = "Get access to all of " + superPitchModel.getEducatorName() + "'s courses with";
                    TextStyle titleStyle = TypographyKt.getTitleSmall();
                    MaterialTheme materialTheme = MaterialTheme.INSTANCE;
                    int themeFlags = MaterialTheme.$stable;
                    MaterialValues.text(title, Modifier.Companion, ColorValues.onSurface(materialTheme.getColors(composer, themeFlags)), TextAlign.g(TextAlign.Companion.a()), titleStyle, composer, 0);
                    float gap = 10;
                    SpacerKt.Spacer(LayoutValues.height(modifier, LayoutValues.dp(gap)), composer, 6);
                    // Picks the dark or light logo drawable according to the current theme, then
                    // draws it at 164 by 22dp, centred.
                    Painter painter = PainterResources_androidKt.painterResource(BackgroundsKt.isDarkTheme(composer, 0)
                            ? R.drawable.ic_super_coaching_dark
                            : R.drawable.ic_super_coaching, composer, 0);
                    Alignment imageAlignment = alignment.getCenter();
                    ContentScale contentScale = ContentScale.Companion.b();
                    ImageKt.Image(painter, "Super Coaching", LayoutValues.size(modifier, LayoutValues.dp(164), LayoutValues.dp(22)), imageAlignment, contentScale, 0.0f, null, composer, 28088, 96);
                    SpacerKt.Spacer(LayoutValues.height(modifier, LayoutValues.dp(18)), composer, 6);
                    // The conditional grid sits in its own replaceable group so that its appearing
                    // or disappearing does not shift the slots of the divider and button after it.
                    composer.startReplaceableGroup(544767028);
                    // The grid is shown only when goalMeta and its pitch list are both non-null;
                    // an empty non-null list still calls FacultyPitchGrid.
                    if ((goalMeta != null ? goalMeta.getProductPitches() : null) != null) {
                        // Passes the screen width in dp, not the pixel value used for the brush,
                        // since FacultyPitchGrid derives dp cell widths from it.
                        float width = LayoutValues.dp(composer.consume(AndroidCompositionLocals_androidKt.f()).screenWidthDp);
                        List<ProductPitchesNumber> productPitches = goalMeta.getProductPitches();
                        // Guards the second read of getProductPitches, which is not the value
                        // checked above.
                        Intrinsics.checkNotNull(productPitches);
                        SuperGoalPitchCardKt.FacultyPitchGrid(productPitches, width, composer, 8);
                    }
                    composer.endReplaceableGroup();
                    // The divider is a 1dp-high, full-width box drawn with a DottedLineShape built
                    // from the 10dp gap value and coloured by theme.
                    BoxKt.Box(LayoutValues.background(SizeKt.fillMaxWidth(LayoutValues.height(modifier, LayoutValues.dp(1)), 1.0F), BackgroundsKt.isDarkTheme(composer, 0) ? ColorPalette.dividerDark() : ColorPalette.dividerLight(), new DottedLineShape(LayoutValues.dp(gap), null)), composer, 0);
                    SpacerKt.Spacer(LayoutValues.height(modifier, LayoutValues.dp(20)), composer, 6);
                    Modifier fillWidth = SizeKt.fillMaxWidth(modifier, 1.0F);
                    float buttonPadding = 16;
                    // The button fills the width minus 16dp on each side.
                    Modifier buttonModifier = LayoutValues.padding(fillWidth, LayoutValues.dp(buttonPadding), 0.0F, LayoutValues.dp(buttonPadding), 0.0F);
                    // Button colours take the theme's secondary colour as their first argument.
                    ButtonColors buttonColors = ButtonDefaults.INSTANCE.a(PageValues.secondary(materialTheme.getColors(composer, themeFlags)), 0L, 0L, 0L, composer, ButtonDefaults.l << 12, 14);
                    RoundedCornerShape shape = LayoutValues.roundedCornerShape(LayoutValues.dp(8));
                    // Click and label share goalMeta: with a null goal the button still shows and
                    // responds to presses, but BuyNowClickAction calls nothing; the label lambda
                    // key -240981164 matches the trace key inside JoinButtonContent.
                    ButtonKt.a(new BuyNowClickAction(goalMeta, onBuyNowClick), buttonModifier, false, null, null, shape, null, buttonColors, null, (Function3) ComposableLambdaKt.composableLambda(composer, -240981164, true, new JoinButtonContent(garriRexState, goalMeta)), composer, 805306416, 348);
                    SpacerKt.Spacer(LayoutValues.height(modifier, LayoutValues.dp(buttonPadding)), composer, 6);
                    // Closes the content group, the column node, the key-hash group and the
                    // -483455358 column group, in reverse order of opening.
                    composer.endReplaceableGroup();
                    composer.endNode();
                    composer.endReplaceableGroup();
                    composer.endReplaceableGroup();
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            }
        }), restartComposer, 3120, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // If the group can be recomposed, the restart lambda below re-runs the card.
        ScopeUpdateScope scopeUpdateScope = restartComposer.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.updateScope(new Function2<Composer, Integer, Unit>() {
                @Override
                public Unit invoke(Composer composer, Integer ignoredChanged) {
                    // Re-runs the card with the same model and callback, adding the force bit 1 to
                    // the original flags so this pass does not skip.
                    SuperGoalPitchCardKt.SuperGoalPitchCard(superPitchModel, onBuyNowClick, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                    return Unit.INSTANCE;
                }
            });
        }
    }
}
