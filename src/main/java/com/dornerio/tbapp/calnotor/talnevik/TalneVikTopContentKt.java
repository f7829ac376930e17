/*
 * Renders the back control at the top of the pass screen; tapping it calls the given callback.
 * TalneVikTopContent opens a restart group and skips its body when the callback is unchanged and
 * the composer is skipping. Otherwise it builds a box node and then a column node, giving each a
 * measure policy, composition locals, a key hash and a modifier, before nesting the icon. Every
 * group and node start is closed in reverse order. The restart scope re-enters through
 * access$TalneVikTopContent when recomposition is needed.
 */
package com.dornerio.tbapp.calnotor.talnevik;

import composeui.LayoutValues;
import androidx.compose.ui.Alignment;

import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.VectorResources_androidKt;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;

import composeui.MaterialValues;
import androidx.compose.material.MaterialTheme;

import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.unit.Dp;

public final class TalneVikTopContentKt {
    // Full-width box holding a column with the clickable back icon
    public static final void TalneVikTopContent(Function0<Unit> onBackClick, Composer parentComposer, int changed) {
        // The group key identifies this call in the slot table and is the same key given to
        // traceEventStart.
        Composer composer = parentComposer.startRestartGroup(-1305401186);
        int dirty;
        // Bits 0xe describe onBackClick. When the caller left them 0, the instance is compared: an
        // unchanged callback gives 2 and a changed one gives 4, and the result is ORed into the
        // caller's flags.
        if ((changed & 0xe) == 0) {
            dirty = (composer.changedInstance(onBackClick) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // With changed = 0 and the same callback, dirty is 2 and 2 & 0xb = 2, so a skipping
        // composer jumps to the group end. A new callback gives 4, and the body runs.
        if ((dirty & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1305401186, dirty, -1,
                        "com.dornerio.tbapp.calnotor.talnevik.TalneVikTopContent (TalneVikFragment.kt:729)");
            }
            Modifier.Companion companion = Modifier.Companion;
            Modifier modifier = SizeKt.fillMaxWidth(companion, 1.0F);
            composer.startReplaceableGroup(733328855);
            Alignment.Companion alignments = Alignment.Companion;
            MeasurePolicy boxMeasurePolicy = BoxKt.rememberBoxMeasurePolicy(alignments.getTopStart(), false, composer, 0);
            composer.startReplaceableGroup(-1323940314);
            int boxKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap boxLocalMap = composer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion uiNode = ComposeUiNode.Companion;
            Function0<ComposeUiNode> boxConstructor = uiNode.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> boxMaterializer = LayoutKt.materializerOf(modifier);
            // Throws through invalidApplier when the current applier is not an Applier, before any
            // node is created.
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            // On first composition the node is created from the constructor; on later passes the
            // existing node is reused.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(boxConstructor);
            } else {
                composer.useNode();
            }
            Composer boxUpdater = composer;
            LayoutValues.setNode(boxUpdater, boxMeasurePolicy, uiNode.getSetMeasurePolicy());
            LayoutValues.setNode(boxUpdater, boxLocalMap, uiNode.getSetResolvedCompositionLocals());
            Function2<ComposeUiNode, Integer, Unit> boxSetKeyHash = uiNode.getSetCompositeKeyHash();
            // The key hash is written only on insertion or when it differs from the remembered
            // value, which avoids a node update on every pass.
            if (boxUpdater.getInserting() || !Intrinsics.areEqual(boxUpdater.rememberedValue(), boxKeyHash)) {
                boxUpdater.updateRememberedValue(boxKeyHash);
                boxUpdater.apply(boxKeyHash, boxSetKeyHash);
            }
            // Applies the fillMaxWidth modifier to the box node after its measure policy and
            // locals are set.
            LayoutValues.materialize(boxMaterializer, composer, 0);
            composer.startReplaceableGroup(2058660585);
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            composer.startReplaceableGroup(-483455358);
            // The column stacks its children from the top and aligns them to the start, and it has
            // no modifier of its own.
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), alignments.getStart(), composer, 0);
            composer.startReplaceableGroup(-1323940314);
            int columnKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();
            Function0<ComposeUiNode> columnConstructor = uiNode.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> columnMaterializer = LayoutKt.materializerOf(companion);
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(columnConstructor);
            } else {
                composer.useNode();
            }
            Composer columnUpdater = composer;
            LayoutValues.setNode(columnUpdater, columnMeasurePolicy, uiNode.getSetMeasurePolicy());
            LayoutValues.setNode(columnUpdater, columnLocalMap, uiNode.getSetResolvedCompositionLocals());
            Function2<ComposeUiNode, Integer, Unit> columnSetKeyHash = uiNode.getSetCompositeKeyHash();
            if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), columnKeyHash)) {
                columnUpdater.updateRememberedValue(columnKeyHash);
                columnUpdater.apply(columnKeyHash, columnSetKeyHash);
            }
            LayoutValues.materialize(columnMaterializer, composer, 0);
            composer.startReplaceableGroup(2058660585);
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            ImageVector vector = VectorResources_androidKt.vectorResource(ImageVector.Companion,
                    com.dornerio.tbapp.resource_module.R.drawable.ic_arrow_back_white, composer, 8);
            Modifier iconModifier = LayoutValues.size(companion, LayoutValues.dp(52));
            // Remembered click handler, recreated only when the callback changes
            composer.startReplaceableGroup(1157296644);
            boolean callbackChanged = composer.changed(onBackClick);
            Object onClick = composer.rememberedValue();
            // Composer.Empty marks a slot never written, so the first pass always creates the
            // handler. Later passes reuse it unless the callback changed.
            if (callbackChanged || onClick == Composer.Companion.getEmpty()) {
                // Forwards a click to the captured onBackClick.
                final class BackClickLambda extends Lambda implements Function0 {
                    @Override
                    public Object invoke() {
                        runCallback();
                        return Unit.INSTANCE;
                    }

                    public final void runCallback() {
                        onBackClick.invoke();
                    }

                    public BackClickLambda() {
                        super(0);
                    }
                }
                onClick = new BackClickLambda();
                composer.updateRememberedValue(onClick);
            }
            composer.endReplaceableGroup();
            // Modifier order sets the sizes. The 52dp size and the clickable cover the whole area.
            // The 12dp padding on each side then leaves 52 - 2 × 12 = 28dp for the arrow, which is
            // tinted from the theme colours. The string is the icon's content description.
            MaterialValues.icon(vector, "Navigate Back icon",
                    LayoutValues.padding(LayoutValues.clickable(iconModifier, (Function0) onClick),
                    LayoutValues.dp(12)), app.ui.theme.ColorPalette.iconTint(MaterialTheme.INSTANCE.getColors(composer, MaterialTheme.$stable)), composer, 48);
            // Closes what was opened above in reverse order: the column content group, the column
            // node, its two groups, the box content group, the box node and its two groups. The
            // runtime needs each start matched in this order.
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // Returns a scope only when the runtime may need to rerun this call. The lambda registered
        // on that scope recomposes with the same callback.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            final class RestartLambda extends Lambda implements Function2 {
                public RestartLambda() {
                    super(2);
                }

                @Override
                public Object invoke(Object restartComposer, Object force) {
                    invoke((Composer) restartComposer, ((Number) force).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer restartComposer, int force) {
                    // Recomposes with the original flags plus the lowest bit, passed through
                    // updateChangedFlags, rather than with the restart's own force value.
                    TalneVikTopContentKt.access$TalneVikTopContent(onBackClick, restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }
            }
            scope.updateScope(new RestartLambda());
        }
    }

    /**
     * Lets the restart lambda call back into TalneVikTopContent with the same three arguments.
     */
    public static final void access$TalneVikTopContent(Function0 onBackClick, Composer composer, int changed) {
        TalneVikTopContent(onBackClick, composer, changed);
    }
}
