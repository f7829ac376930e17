/*
 * Lays out the toast body as a full-width Column that contains one full-width Box aligned
 * top-start, and draws the wrapped content lambda inside the box. Both layout nodes go through the
 * same sequence: open groups, get a measure policy, create or reuse the node, set the policy,
 * composition locals and key hash, materialize the modifier, then run the children. Groups and
 * nodes are closed in exact reverse order at the end. dirty is the caller's full change mask, and
 * only the content's slot is passed on to it.
 */
package userprofile.edit.dialogs;

import androidx.compose.ui.layout.LayoutKt;
import composeui.LayoutValues;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;

import androidx.compose.ui.Alignment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;

/**
 * Used as the inner content lambda of CustomToastComposeTop, so a call always comes through the
 * Compose runtime with a composer and change flags.
 */
public final class CustomToastContent extends Lambda implements Function2 {
    /**
     * Holds the confirmButton slot lambda handed over by CustomToastComposeTop.
     */
    public final Function2<Composer, Integer, Unit> content;
    /**
     * The caller's entire dirty mask; only the slot under 57344 (14 << 12) is used here.
     */
    public final int dirty;

    @Override
    public Object invoke(Object o, Object o1) {
        invoke((Composer) o, ((Number) o1).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        // Returns early when the runtime reports nothing changed and skipping is allowed, without
        // touching any group.
        if ((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(445481238, changed, -1, "com.dornerio.tbapp.userprofile.edit.dialogs.CustomToastComposeTop.<anonymous>.<anonymous> (CustomToastComposeTop.kt:37)");
        }
        Modifier columnModifier = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
        Function2<Composer, Integer, Unit> function2 = content;
        int dirtyFlags = dirty;
        // Opens the first of eight groups and two nodes; each start below is paired with an end
        // after the content call, and dropping any one misaligns the composer's slot table.
        composer.startReplaceableGroup(-483455358);
        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
        composer.startReplaceableGroup(-1323940314);
        int columnKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
        CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
        ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
        Function0<ComposeUiNode> nodeFactory = nodeCompanion.getConstructor();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> columnMaterializer = LayoutKt.modifierMaterializerOf(columnModifier);
        // Node emission needs a matching applier; otherwise ComposablesKt.invalidApplier is called before any
        // node is created.
        if (!(composer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        composer.startReusableNode();
        // A new node is created only while inserting (first composition); later runs reuse the
        // existing node.
        if (composer.getInserting()) {
            composer.createNode(nodeFactory);
        } else {
            composer.useNode();
        }
        Composer columnUpdater = composer;
        LayoutValues.setNode(columnUpdater, columnPolicy, nodeCompanion.getSetMeasurePolicy());
        LayoutValues.setNode(columnUpdater, columnLocals, nodeCompanion.getSetResolvedCompositionLocals());
        Function2<ComposeUiNode, Integer, Unit> setKeyHash = nodeCompanion.getSetCompositeKeyHash();
        // The key hash is pushed to the node only on insert or when it differs from the remembered
        // value, so an unchanged hash does no work.
        if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), (Object) Integer.valueOf(columnKeyHash))) {
            columnUpdater.updateRememberedValue(Integer.valueOf(columnKeyHash));
            columnUpdater.apply(Integer.valueOf(columnKeyHash), setKeyHash);
        }
        // Applies the full-width modifier to the column node before its children are emitted.
        LayoutValues.materialize(columnMaterializer, composer, 0);
        composer.startReplaceableGroup(2058660585);
        ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
        Modifier boxModifier = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
        composer.startReplaceableGroup(733328855);
        // Box policy aligned top-start, with false for propagating minimum constraints, so the
        // content is not forced to the box's minimum size.
        MeasurePolicy boxPolicy = BoxKt.rememberBoxMeasurePolicy(Alignment.Companion.getTopStart(), false, composer, 0);
        composer.startReplaceableGroup(-1323940314);
        int boxKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
        CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
        Function0<ComposeUiNode> boxNodeFactory = nodeCompanion.getConstructor();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> boxMaterializer = LayoutKt.modifierMaterializerOf(boxModifier);
        if (!(composer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(boxNodeFactory);
        } else {
            composer.useNode();
        }
        Composer boxUpdater = composer;
        LayoutValues.setNode(boxUpdater, boxPolicy, nodeCompanion.getSetMeasurePolicy());
        LayoutValues.setNode(boxUpdater, boxLocals, nodeCompanion.getSetResolvedCompositionLocals());
        Function2<ComposeUiNode, Integer, Unit> boxSetKeyHash = nodeCompanion.getSetCompositeKeyHash();
        if (boxUpdater.getInserting() || !Intrinsics.areEqual(boxUpdater.rememberedValue(), (Object) Integer.valueOf(boxKeyHash))) {
            boxUpdater.updateRememberedValue(Integer.valueOf(boxKeyHash));
            boxUpdater.apply(Integer.valueOf(boxKeyHash), boxSetKeyHash);
        }
        LayoutValues.materialize(boxMaterializer, composer, 0);
        composer.startReplaceableGroup(2058660585);
        BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
        // The content's own slot is moved to the first position. For example, a changed code 16384
        // becomes 16384 >> 12 = 4, and an unchanged 8192 becomes 2.
        function2.invoke(composer, (dirtyFlags >> 12) & 14);
        composer.endReplaceableGroup();
        // Closes the box node; the column node closes after the box and column groups have been
        // closed.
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

    /**
     * The slot lambda is stored under a narrowed generic type and invoked directly later.
     */
    public CustomToastContent(Function2<? super Composer, ? super Integer, Unit> content, int dirty) {
        super(2);
        this.content = (Function2<Composer, Integer, Unit>) content;
        this.dirty = dirty;
    }
}
