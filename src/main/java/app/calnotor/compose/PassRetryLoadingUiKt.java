/*
 * Emits a loading placeholder: a Box whose height wraps its content and is centred vertically,
 * holding a TbAppShimmer.Shimmer that fills the width and is 200 dp tall. showLoadingUi opens a
 * restart group and runs the body only when it is forced or when the composer cannot skip. It
 * builds the Box layout node step by step, then registers a lambda that calls itself again for
 * recomposition. Groups and the node are opened and closed in strict nested order, which the
 * composer needs to keep its slot table consistent.
 */
package app.calnotor.compose;

import composeui.LayoutValues;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

import com.dornerio.tbapp.calnotor.retryPassNTalneVikBottomSheet.ComposableSingletons$PassNTalneVikPaymentRetryBottomSheetKt;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.ComposedModifierKt;

import androidx.compose.foundation.layout.BoxKt;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import androidx.compose.ui.Alignment;

import app.ui.custom.TbAppShimmer;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;

import androidx.compose.ui.unit.Dp;

public final class PassRetryLoadingUiKt {
    public static final void showLoadingUi(Composer composer, final int changed) {
        // Opens the restart group that endRestartGroup closes at the end. The key must stay the
        // same on every call so the composer matches this call to its earlier slots.
        Composer restartComposer = composer.startRestartGroup(-973707686);
        // Runs the body when the caller forces it (changed is non-zero) or when the composer
        // cannot skip. Otherwise the earlier output is kept through skipToGroupEnd.
        if (changed != 0 || !restartComposer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                // Uses the same key as the restart group. traceEventEnd below runs under the same
                // condition, so start and end stay paired.
                ComposerKt.traceEventStart(-973707686, changed, -1, "com.dornerio.tbapp.calnotor.retryPassNTalneVikBottomSheet.LoadingUI (PassNTalneVikPaymentRetryBottomSheet.kt:360)");
            }
            Modifier modifier = SizeKt.wrapContentHeight(Modifier.Companion, Alignment.Companion.getCenterVertically(), false);
            // Replaceable group for the Box. It is closed by the second of the two
            // endReplaceableGroup calls that follow endNode.
            restartComposer.startReplaceableGroup(733328855);
            // Top-start alignment with propagateMinConstraints false. The policy is remembered, so
            // the same instance is reused while these arguments stay the same.
            MeasurePolicy rememberBoxMeasurePolicy = BoxKt.rememberBoxMeasurePolicy(Alignment.Companion.getTopStart(), false, restartComposer, 0);
            restartComposer.startReplaceableGroup(-1323940314);
            // Hash of this call's position in the composition. It is written to the node below
            // only when it changes.
            int compoundKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
            CompositionLocalMap localMap = restartComposer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion companion = ComposeUiNode.Companion;
            Function0<ComposeUiNode> constructor = companion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializerOf = LayoutKt.materializerOf(modifier);
            // Checks the applier before any node is created or reused.
            if (!(restartComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            restartComposer.startReusableNode();
            // On the first composition a new node is built with the constructor. On later passes
            // the node already in this slot is reused.
            if (restartComposer.getInserting()) {
                restartComposer.createNode(constructor);
            } else {
                restartComposer.useNode();
            }
            Composer updater = restartComposer;
            // LayoutValues.setNode receives each value together with the matching ComposeUiNode
            // setter: first the measure policy, then the resolved composition locals.
            LayoutValues.setNode(updater, rememberBoxMeasurePolicy, companion.getSetMeasurePolicy());
            LayoutValues.setNode(updater, localMap, companion.getSetResolvedCompositionLocals());
            Function2<ComposeUiNode, Integer, Unit> setValueimpl = companion.getSetCompositeKeyHash();
            // Re-applies the key hash only on insert or when it differs from the remembered value.
            // For example, if the remembered value is 42 and the current hash is 42, both the
            // update and the setter call are skipped.
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(compoundKeyHash))) {
                updater.updateRememberedValue(Integer.valueOf(compoundKeyHash));
                updater.apply(Integer.valueOf(compoundKeyHash), setValueimpl);
            }
            LayoutValues.materialize(materializerOf, restartComposer, 0);
            restartComposer.startReplaceableGroup(2058660585);
            BoxScopeInstance boxScopeInstance = BoxScopeInstance.INSTANCE;
            // The content lambda comes from the ComposableSingletons holder, so the same instance
            // is passed on each recomposition. The size modifier is full width and 200 dp high.
            TbAppShimmer.Shimmer(LayoutValues.height(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), LayoutValues.dp(200)), LayoutValues.dp(0), null, ComposableSingletons$PassNTalneVikPaymentRetryBottomSheetKt.INSTANCE.getLambda_1$app_productionRelease(), restartComposer, 3126, 4);
            // Closes groups in reverse order of opening: the inner replaceable group, then the
            // node, then the two outer replaceable groups. The composer requires this order.
            restartComposer.endReplaceableGroup();
            restartComposer.endNode();
            restartComposer.endReplaceableGroup();
            restartComposer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Nothing changed and skipping is allowed, so the composer moves past this group and
            // keeps what it emitted before.
            restartComposer.skipToGroupEnd();
        }
        // Non-null only when the group has a recompose scope. The lambda set on that scope reruns
        // this function when the scope is invalidated.
        ScopeUpdateScope endRestartGroup = restartComposer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new Function2<Composer, Integer, Unit>() {
                @Override
                public Unit invoke(Composer scopeComposer, Integer ignored) {
                    // ORs 1 into changed before updateChangedFlags, so the rerun starts with a
                    // non-zero changed value and runs the body instead of skipping.
                    showLoadingUi(scopeComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                    return Unit.INSTANCE;
                }
            });
        }
    }
}
