/*
 * Draws the pass page heading as one full-width Compose row holding four PassPitchContainer
 * entries, spaced evenly and centered vertically. The Function2 entry point unboxes the composer
 * and change flags and hands them to the typed invoke, which either skips or emits the row. The
 * group starts and ends must stay balanced and in the same order on every composition, since the
 * composer matches them by their keys.
 */
package com.dornerio.tbapp.android.ui.activities.dashboard.passes.viewHolders;

import composeui.LayoutValues;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import app.pass.header.PassPageHeaderKt;

import kotlin.Unit;

import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;

import androidx.compose.ui.unit.Dp;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;

import androidx.compose.ui.Alignment;

/**
 * One stateless instance is shared through INSTANCE; the arity of 2 given to the superclass
 * matches the composer and changed arguments.
 */
public final class NewPassPageHeadingContent extends Lambda implements Function2 {
    public static final NewPassPageHeadingContent INSTANCE = new NewPassPageHeadingContent();

    public NewPassPageHeadingContent() {
        super(2);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Compose passes the change flags boxed, so they are unboxed here before the typed
        // overload runs.
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        // Skips the content when nothing changed and the composer allows skipping
        if ((changed & 11) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-610696882, changed, -1, "com.dornerio.tbapp.android.ui.activities.dashboard.passes.viewHolders.ComposableSingletons$NewPassPageHeadingViewHolderKt.lambda-1.<anonymous> (NewPassPageHeadingViewHolder.kt:41)");
            }
            Arrangement.Horizontal arrangement = Arrangement.INSTANCE.getSpaceEvenly();
            Alignment.Vertical alignment = Alignment.Companion.getCenterVertically();
            // The width fills the parent, and only the second of the four values given to
            // LayoutValues.padding is non-zero, dp(12).
            Modifier modifier = LayoutValues.padding(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), 0.0F, LayoutValues.dp(12), 0.0F, 0.0F);
            composer.startReplaceableGroup(693286680);
            MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(arrangement, alignment, composer, 54);
            composer.startReplaceableGroup(-1323940314);
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion companion = ComposeUiNode.Companion;
            Function0<ComposeUiNode> factory = companion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> skippableContent = LayoutKt.materializerOf(modifier);
            // The row emits a UI node, so the composer's applier is checked before any node is
            // created or reused.
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            // On first composition a fresh node is built from the factory; on later ones the
            // existing node is reused and only its properties are refreshed below.
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Composer updater = composer;
            LayoutValues.setNode(updater, measurePolicy, companion.getSetMeasurePolicy());
            LayoutValues.setNode(updater, localMap, companion.getSetResolvedCompositionLocals());
            Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = companion.getSetCompositeKeyHash();
            // The key hash is remembered, so it is pushed to the node only when inserting or when
            // it differs from the stored value, not on every recomposition.
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
                updater.updateRememberedValue(compositeKeyHash);
                updater.apply(compositeKeyHash, setCompositeKeyHash);
            }
            LayoutValues.materialize(skippableContent, composer, 0);
            composer.startReplaceableGroup(2058660585);
            RowScopeInstance rowScopeInstance = RowScopeInstance.INSTANCE;
            // The last two ints of each call are the Compose changed and default bitmasks; the
            // first three entries differ only in their label, while the last passes different
            // texts and true.
            PassPageHeaderKt.PassPitchContainer(null, "360", "Exams", false, composer, 432, 9);
            PassPageHeaderKt.PassPitchContainer(null, "360", "PYPs", false, composer, 432, 9);
            PassPageHeaderKt.PassPitchContainer(null, "360", "Mock Test", false, composer, 432, 9);
            PassPageHeaderKt.PassPitchContainer(null, "ReAttempt", "Mode", true, composer, 3504, 1);
            // Closes, in reverse order, the content group, the node, and the two groups opened
            // before the measure policy and before the node.
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Nothing here reads parameters or state, so when skipping is allowed the composer
            // jumps past the whole group and keeps the row from the last composition.
            composer.skipToGroupEnd();
        }
    }
}
