/*
 * Draws a loading placeholder: a column holding a full-width shimmer strip 200dp tall with square
 * corners, followed by an empty box tinted with the theme's secondary color. The composable is
 * restartable. The group opened by startRestartGroup is closed by endRestartGroup, and the scope
 * that call returns re-invokes LoadingUI when recomposition is needed. It takes only the composer
 * and flags, so every call draws the same tree, and the node and group calls follow the same
 * strict open and close pairing used for the other layouts.
 */
package app.educator.bio;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.MaterialTheme;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import com.dornerio.tbapp.tb_super.ui.fragments.educators.individualEducator.presentation.composables.ComposableSingletons$LoadingUIKt;

import app.ui.custom.TbAppShimmer;

import composeui.LayoutValues;
import composeui.PageValues;

public final class LoadingUiKt {
    /**
     * $changed carries the caller's change bits; the restart lambda below calls back in with the
     * force bit set.
     */
    public static final void LoadingUI(Composer $composer, int $changed) {
        Composer composer = $composer.startRestartGroup(84987190);
        // With $changed == 0 and a skipping composer, the body is skipped; any nonzero value makes
        // the body run.
        if ($changed != 0 || !composer.getSkipping()) {
            // Tracing happens only while a trace is in progress, and it is paired with
            // traceEventEnd after the tree closes.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(84987190, $changed, -1, "com.dornerio.tbapp.tb_super.ui.fragments.educators.individualEducator.presentation.composables.LoadingUI (LoadingUI.kt:22)");
            }

            composer.startReplaceableGroup(-483455358);
            Modifier.Companion companion = Modifier.Companion;
            Arrangement.Vertical verticalArrangement = Arrangement.INSTANCE.getTop();
            Alignment.Companion alignment = Alignment.Companion;
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, alignment.getStart(), composer, 0);
            composer.startReplaceableGroup(-1323940314);
            int columnKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0<ComposeUiNode> columnFactory = node.getConstructor();
            // The column has no modifier beyond the empty Modifier, so it takes its size from its
            // children and constraints.
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> columnContent = LayoutKt.modifierMaterializerOf(companion);
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }

            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(columnFactory);
            } else {
                composer.useNode();
            }

            Composer columnUpdater = composer;
            LayoutValues.setNode(columnUpdater, columnPolicy, node.getSetMeasurePolicy());
            LayoutValues.setNode(columnUpdater, columnLocals, node.getSetResolvedCompositionLocals());
            Function2<ComposeUiNode, Integer, Unit> columnKeySetter = node.getSetCompositeKeyHash();
            if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), columnKeyHash)) {
                columnUpdater.updateRememberedValue(columnKeyHash);
                columnUpdater.apply(columnKeyHash, columnKeySetter);
            }

            LayoutValues.materialize(columnContent, composer, 0);
            composer.startReplaceableGroup(2058660585);
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            float cornerRadius = LayoutValues.dp(0);
            // The shimmer fills the full width, is 200dp tall and has a 0dp corner radius; its
            // content comes from a shared singleton lambda.
            TbAppShimmer.Shimmer(LayoutValues.height(SizeKt.fillMaxWidth(companion, 1.0F), LayoutValues.dp(200)), cornerRadius, null, ComposableSingletons$LoadingUIKt.INSTANCE.getLambda1(), composer, 3126, 4);
            // As the only weighted child, this box receives all of the column's remaining height
            // whatever the weight value; fill set to false lets it measure smaller than that
            // share.
            Modifier boxModifier = LayoutValues.background(columnScope.weight(companion, 2.0F, false), PageValues.secondary(MaterialTheme.INSTANCE.getColors(composer, MaterialTheme.$stable)));
            composer.startReplaceableGroup(733328855);
            MeasurePolicy boxPolicy = BoxKt.rememberBoxMeasurePolicy(alignment.getTopStart(), false, composer, 0);
            composer.startReplaceableGroup(-1323940314);
            int boxKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            Function0<ComposeUiNode> boxFactory = node.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> boxContent = LayoutKt.modifierMaterializerOf(boxModifier);
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }

            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(boxFactory);
            } else {
                composer.useNode();
            }

            Composer boxUpdater = composer;
            LayoutValues.setNode(boxUpdater, boxPolicy, node.getSetMeasurePolicy());
            LayoutValues.setNode(boxUpdater, boxLocals, node.getSetResolvedCompositionLocals());
            Function2<ComposeUiNode, Integer, Unit> boxKeySetter = node.getSetCompositeKeyHash();
            if (boxUpdater.getInserting() || !Intrinsics.areEqual(boxUpdater.rememberedValue(), boxKeyHash)) {
                boxUpdater.updateRememberedValue(boxKeyHash);
                boxUpdater.apply(boxKeyHash, boxKeySetter);
            }

            LayoutValues.materialize(boxContent, composer, 0);
            composer.startReplaceableGroup(2058660585);
            // The box is emitted with no children, so it shows only its background.
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            // Closes the column's groups and node after the box, in the reverse order of opening.
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }

        // A null scope means nothing in this body can trigger recomposition, so no restart lambda
        // is registered.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new Function2<Composer, Integer, Unit>() {
                @Override
                public Unit invoke(Composer restartComposer, Integer force) {
                    invoke(restartComposer, force.intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer restartComposer, int force) {
                    // OR-ing 1 sets the force bit so the restarted call does not skip;
                    // updateChangedFlags adjusts the remaining bits for the restart.
                    LoadingUiKt.LoadingUI(restartComposer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
                }
            });
        }

    }
}
