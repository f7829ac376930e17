/*
 * Composable that draws a full-width gradient panel using ConstraintLayout, with a goal-suffix
 * title pinned to the top and, below it, a column with one SuperCardComposeUI per card in the
 * model. Remembered values carry state across recompositions: the suffix string read once from
 * remote config, the Measurer, the ConstraintLayoutScope and a Boolean state. A measure-policy
 * pair is built from those. The content lambda composes the children inside the scope and runs the
 * pair's callback if the scope's helpers changed during the pass. A restart scope lets the
 * function be re-run on its own with the same arguments.
 */
package app.goals.ui;

import androidx.compose.ui.Alignment;

import androidx.compose.foundation.layout.Arrangement;

import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.runtime.ComposerKt;

import androidx.compose.runtime.Composer;

import androidx.compose.foundation.layout.SizeKt;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import composeui.LayoutValues;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import androidx.constraintlayout.compose.ConstrainedLayoutReference;

import androidx.compose.foundation.layout.ColumnScopeInstance;

import androidx.compose.foundation.layout.ColumnKt;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.e_2;
import androidx.compose.ui.graphics.g_2;
import androidx.constraintlayout.compose.ConstraintLayoutScope;
import androidx.constraintlayout.compose.Measurer;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import com.dornerio.tbapp.analytics.RemoteConfigManager2;
import com.dornerio.tbapp.base_tb_super.quataTec.data.SuperCardUiModel;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.LayoutKt;

import androidx.compose.ui.unit.Dp;

import java.util.List;

import androidx.compose.ui.semantics.SemanticsModifierKt;


import androidx.compose.ui.graphics.Brush;

import androidx.compose.material.MaterialTheme;

import androidx.compose.runtime.c2_2;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;

import app.ui.theme.ColorPalette;

import quatatec.composables.SuperCardComposeUIKt;

import supergoals.SuperQuataTecModel;

public final class DetailedQuataTecSectionKt {

    /**
     * Bit 1 of defaults makes modifier fall back to Modifier.Companion, and bit 4 makes
     * bottomPadding fall back to 0. For example, defaults = 5 ignores both passed values. The
     * buy-now callback is handed to every card, while the other two card callbacks are fixed
     * no-ops.
     */
    public static final void DetailedQuataTecSection(Modifier modifier, SuperQuataTecModel superQuataTecModel, int bottomPadding, Function1<? super SuperCardUiModel, Unit> onPrePurchaseCardBuyNowClicked, Composer composer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(superQuataTecModel, "superQuataTecModel");
        Intrinsics.checkNotNullParameter(onPrePurchaseCardBuyNowClicked, "onPrePurchaseCardBuyNowClicked");
        Composer restartComposer = composer.startRestartGroup(-1348211840);
        Modifier modifier2;
        if ((defaults & 1) != 0) {
            modifier2 = Modifier.Companion;
        } else {
            modifier2 = modifier;
        }
        // The resolved padding becomes the column's bottom padding in dp, and it is also what the
        // restart lambda passes back in.
        int padding = (defaults & 4) != 0 ? 0 : bottomPadding;
        // Trace events are emitted only while a composition trace is running, and they are closed
        // again near the end.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1348211840, changed, -1, "com.dornerio.tbapp.base_tb_super.landingScreen.composable.DetailedQuataTecSectionUI (DetailedQuataTecSectionUI.kt:21)");
        }
        // The remote config key is read only on the first composition, because later passes find
        // the remembered value and skip the lookup. A changed remote value is therefore not seen
        // until this composable leaves and re-enters the composition.
        restartComposer.startReplaceableGroup(-492369756);
        Object rememberedSuffix = restartComposer.rememberedValue();
        Composer.a_3 composerCompanion = Composer.a;
        if (rememberedSuffix == composerCompanion.getEmpty()) {
            rememberedSuffix = RemoteConfigManager2.getInstance().getGoalPagePassesPacksKey();
            restartComposer.updateRememberedValue(rememberedSuffix);
        }
        restartComposer.endReplaceableGroup();
        String goalSuffix = (String) rememberedSuffix;
        // Which gradient list is used depends on o() of the current theme colors. The first list
        // has four entries derived from a single color literal; the second has three, one literal
        // and two palette swatches.
        List colors = MaterialTheme.INSTANCE.getColors(restartComposer, MaterialTheme.$stable).o()
                ? CollectionsKt.listOf(new e_2[]{e_2.k(g_2.c(4294959845L)),
                e_2.k(e_2.s(g_2.c(4294959845L), 0.2F, 0.0F, 0.0F, 0.0F, 14, null)),
                e_2.k(e_2.s(g_2.c(4294959845L), 0.1F, 0.0F, 0.0F, 0.0F, 14, null)),
                e_2.k(e_2.s(g_2.c(4294959845L), 0.0F, 0.0F, 0.0F, 0.0F, 14, null))})
                : CollectionsKt.listOf(new e_2[]{e_2.k(g_2.c(4281743680L)), e_2.k(ColorPalette.getSWATCH_099()),
                e_2.k(ColorPalette.getSWATCH_099())});
        // The gradient brush is applied as the background of the resolved modifier, and then the
        // result is stretched to full width.
        Modifier backgroundModifier = SizeKt.fillMaxWidth(androidx.compose.foundation.b_2.b(modifier2,
                Brush.a_2.m(Brush.b, colors, 0.0F, 0.0F, 0, 14, null), null, 0.0F, 6, null), 1.0F);
        restartComposer.startReplaceableGroup(-270267587);
        // Measurer, ConstraintLayoutScope and the Boolean state are each created once and kept
        // across recompositions, so measurement and the layout references stay stable between
        // passes.
        restartComposer.startReplaceableGroup(-3687241);
        Object rememberedMeasurer = restartComposer.rememberedValue();
        if (rememberedMeasurer == composerCompanion.getEmpty()) {
            rememberedMeasurer = new Measurer();
            restartComposer.updateRememberedValue(rememberedMeasurer);
        }
        restartComposer.endReplaceableGroup();
        Measurer measurer = (Measurer) rememberedMeasurer;
        restartComposer.startReplaceableGroup(-3687241);
        Object rememberedScope = restartComposer.rememberedValue();
        if (rememberedScope == composerCompanion.getEmpty()) {
            rememberedScope = new ConstraintLayoutScope();
            restartComposer.updateRememberedValue(rememberedScope);
        }
        restartComposer.endReplaceableGroup();
        ConstraintLayoutScope constraintLayoutScope = (ConstraintLayoutScope) rememberedScope;
        restartComposer.startReplaceableGroup(-3687241);
        Object rememberedState = restartComposer.rememberedValue();
        if (rememberedState == composerCompanion.getEmpty()) {
            rememberedState = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            restartComposer.updateRememberedValue(rememberedState);
        }
        restartComposer.endReplaceableGroup();
        // The pair supplies the MeasurePolicy passed to the layout below, and a callback that the
        // content lambda invokes when the helpers change.
        Pair<MeasurePolicy, Function0<Unit>> measurePolicyPair = j_2.g(257, constraintLayoutScope, (MutableState) rememberedState, measurer, restartComposer, 4544);
        MeasurePolicy measurePolicy = measurePolicyPair.component1();
        Function0<Unit> onHelpersChanged = measurePolicyPair.component2();
        // Adds semantics built from the same remembered measurer that the measure policy uses.
        Modifier semanticsModifier = SemanticsModifierKt.semantics(backgroundModifier, false, (Function1<SemanticsPropertyReceiver, Unit>) receiver -> {
            e0_2.a(receiver, measurer);
            return Unit.INSTANCE;
        });
        // Runs inside the layout, and declares and composes the title and the card column against
        // the remembered scope.
        Function2<Composer, Integer, Unit> content = (contentComposer, contentChanged) -> {
            // Because ^ binds looser than &, this tests (flags & 0xb) == 2. Only then, and only
            // when the composer reports skipping, is the body skipped.
            if ((contentChanged & 0xb ^ 2) == 0 && contentComposer.getSkipping()) {
                contentComposer.skipToGroupEnd();
            } else {
                // The value from l() is taken before n() and before the children are declared, so
                // that it can be compared once they have been composed.
                int helpersHash = constraintLayoutScope.l();
                constraintLayoutScope.n();
                ConstraintLayoutScope scope = constraintLayoutScope;
                // The first reference is the title and the second is the card column; the column's
                // constraints are tied to the title.
                ConstraintLayoutScope.ConstrainedLayoutReferences refs = scope.r();
                ConstrainedLayoutReference titleRef = refs.component1();
                ConstrainedLayoutReference cardsRef = refs.component2();
                Modifier.a_2 modifierCompanion = Modifier.Companion;
                // The title is pinned to the parent's start, top and end.
                Modifier titleModifier = scope.constrainAs(modifierCompanion, titleRef, ParentConstraintBlock.INSTANCE);
                GoalSuffixTitleKt.GoalSuffixTitle(titleModifier, goalSuffix, contentComposer, 0, 0);
                // The cards' constraint block is rebuilt only when titleRef changes or nothing has
                // been remembered yet; otherwise the same instance is reused across passes.
                contentComposer.startReplaceableGroup(1157296644);
                boolean titleRefChanged = contentComposer.changed(titleRef);
                Object cardsConstraints = contentComposer.rememberedValue();
                if (titleRefChanged || cardsConstraints == Composer.Companion.getEmpty()) {
                    cardsConstraints = new CardConstraintBlock(titleRef);
                    contentComposer.updateRememberedValue(cardsConstraints);
                }
                contentComposer.endReplaceableGroup();
                // The column sits under the title, with bottom padding equal to the resolved
                // padding in dp and no padding on the other sides.
                Modifier columnModifier = LayoutValues.padding(scope.constrainAs(modifierCompanion, cardsRef, (Function1) cardsConstraints), 0.0F, 0.0F, 0.0F, LayoutValues.dp(padding));
                // Column holding one card per goal
                contentComposer.startReplaceableGroup(-483455358);
                // The column stacks its children from the top and aligns them to the start edge.
                MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), contentComposer, 0);
                contentComposer.startReplaceableGroup(-1323940314);
                int keyHash = ComposablesKt.getCurrentCompositeKeyHash(contentComposer, 0);
                CompositionLocalMap localMap = contentComposer.getCurrentCompositionLocalMap();
                ComposeUiNode.a_2 nodeCompanion = ComposeUiNode.Companion;
                Function0<ComposeUiNode> nodeFactory = nodeCompanion.getConstructor();
                Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materialized = LayoutKt.materializerOf(columnModifier);
                if (!(contentComposer.getApplier() instanceof Applier)) {
                    ComposablesKt.invalidApplier();
                }
                contentComposer.startReusableNode();
                // A new layout node is created only while inserting; on recomposition the existing
                // node is reused, and then its measure policy and composition locals are set
                // again.
                if (contentComposer.getInserting()) {
                    contentComposer.createNode(nodeFactory);
                } else {
                    contentComposer.useNode();
                }
                Composer updater = contentComposer;
                LayoutValues.setNode(updater, columnPolicy, nodeCompanion.getSetMeasurePolicy());
                LayoutValues.setNode(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
                Function2<ComposeUiNode, Integer, Unit> setKeyHash = nodeCompanion.getSetCompositeKeyHash();
                // The key hash is written to the node only on insert or when it differs from the
                // remembered hash, which avoids a redundant update on every pass.
                if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), keyHash)) {
                    updater.updateRememberedValue(keyHash);
                    updater.apply(keyHash, setKeyHash);
                }
                // Applies the column's modifier to the node before its children are composed.
                LayoutValues.materialize(materialized, contentComposer, 0);
                contentComposer.startReplaceableGroup(2058660585);
                ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
                Iterable cards = superQuataTecModel.getSuperCards();
                contentComposer.startReplaceableGroup(844846967);
                // When the model has no card list, the column is emitted with no children.
                if (cards != null) {
                    int index = 0;
                    for (Object item : cards) {
                        int nextIndex = index + 1;
                        // Guards the running index against int overflow before it is used.
                        if (index < 0) {
                            CollectionsKt.throwIndexOverflow();
                        }
                        SuperCardUiModel model = (SuperCardUiModel) item;
                        Modifier cardModifier = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
                        // The first card gets no top padding and each later card gets 16 dp. Three
                        // cards therefore get 0, 16 and 16 dp, which spaces the cards out without
                        // a gap above the first one.
                        float topPadding = LayoutValues.dp(index == 0 ? (float) 0 : 16);
                        float horizontalPadding = 16;
                        // Each card fills the width with 16 dp on each side and no bottom padding.
                        // The shared buy-now callback is passed along with the two no-op handlers.
                        SuperCardComposeUIKt.SuperCardComposeUI(model, LayoutValues.padding(cardModifier, LayoutValues.dp(horizontalPadding), topPadding, LayoutValues.dp(horizontalPadding), LayoutValues.dp(0)), onPrePurchaseCardBuyNowClicked, SuperCardIgnoreBlock.INSTANCE, CourseUiDataIgnoreBlock.INSTANCE,
                                contentComposer, changed >> 3 & 0x380 | 0x6c08, 0);
                        index = nextIndex;
                    }
                }
                // The groups and the node are closed in the reverse order from which they were
                // opened; the composer needs this nesting to match, so these calls must stay
                // paired with the starts above.
                contentComposer.endReplaceableGroup();
                contentComposer.endReplaceableGroup();
                contentComposer.endNode();
                contentComposer.endReplaceableGroup();
                contentComposer.endReplaceableGroup();
                // Helpers changed while composing: let the measure policy know
                if (constraintLayoutScope.l() != helpersHash) {
                    onHelpersChanged.invoke();
                }
            }
            return Unit.INSTANCE;
        };
        // Emits the constraint layout node with the semantics modifier, the content lambda wrapped
        // as a remembered composable lambda, and the measure policy from the pair.
        LayoutKt.a(semanticsModifier, (Function2) ComposableLambdaKt.composableLambda(restartComposer, -819894182, true, content), measurePolicy, restartComposer, 48, 0);
        restartComposer.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // A non-null scope means this call can be recomposed on its own. The lambda re-invokes the
        // function with the resolved modifier, the resolved padding and the original defaults
        // mask.
        ScopeUpdateScope scopeUpdate = restartComposer.endRestartGroup();
        if (scopeUpdate != null) {
            Modifier modifier3 = modifier2;
            scopeUpdate.a((Function2<Composer, Integer, Unit>) (restartedComposer, restartedChanged) -> {
                DetailedQuataTecSection(modifier3, superQuataTecModel, padding, onPrePurchaseCardBuyNowClicked, restartedComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                return Unit.INSTANCE;
            });
        }
    }
}
