/*
 * Lays out the how-to-find-UPI screen in a full-size column whose children sit at the bottom and
 * start edge, as a shared composable lambda. It opens replaceable groups, creates or reuses a
 * layout node, writes the measure policy, composition locals and key hash into it, then composes
 * the screen with a callback that does nothing. Each start call is matched by an end call in
 * reverse order.
 */
package com.dornerio.tbapp.android.referral.findYourUpiId;

import composeui.LayoutValues;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import app.referral.upi.HowToFindYourUpiIdScreen;

import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.Alignment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;

/* compiled from: HowToFindYourUpiId.kt */
public final class HowToFindContentLambda extends Lambda implements Function2 {
    public static final HowToFindContentLambda Instance = new HowToFindContentLambda();

    @Override
    public Object invoke(Object v, Object v1) {
        invoke((Composer) v, ((Number) v1).intValue());
        return Unit.INSTANCE;
    }

    public HowToFindContentLambda() {
        super(2);
    }

    public final void invoke(Composer composer, int i) {
        // Nothing is redrawn when the flags masked with 11 equal 2 and the composer reports it may
        // skip.
        if ((i & 11) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1957018029, i, -1, "com.dornerio.tbapp.android.referral.findYourUpiId.ComposableSingletons$HowToFindYourUpiIdKt.lambda-1.<anonymous> (HowToFindYourUpiId.kt:275)");
            }
            Modifier modifier = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
            Arrangement.Vertical verticalArrangement = Arrangement.INSTANCE.getBottom();
            composer.startReplaceableGroup(-483455358);
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, Alignment.Companion.getStart(), composer, 6);
            composer.startReplaceableGroup(-1323940314);
            // The composite key hash and current composition locals are read here, before the node
            // is started, so they can be written into it below.
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap innerComposer = composer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion companion = ComposeUiNode.Companion;
            Function0<ComposeUiNode> constructor = companion.getConstructor();
            Function3 content = LayoutKt.materializerOf(modifier);
            // Stops with an error through invalidApplier when the composer has no applier of the
            // expected type, before any node is touched.
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            // On first composition a new node is built from the constructor; on later passes the
            // existing node is reused.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Composer composer2 = composer;
            LayoutValues.setNode(composer2, measurePolicy, companion.getSetMeasurePolicy());
            LayoutValues.setNode(composer2, innerComposer, companion.getSetResolvedCompositionLocals());
            Function2<ComposeUiNode, Integer, Unit> block = companion.getSetCompositeKeyHash();
            // Writes the key hash only when inserting or when it differs from the remembered copy,
            // so an unchanged hash costs no node update; e.g. a remembered 42 and a current 42
            // skip the write.
            if (composer2.getInserting() || !Intrinsics.areEqual(composer2.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                composer2.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                composer2.apply(Integer.valueOf(compositeKeyHash), block);
            }
            LayoutValues.materialize(content, composer, 0);
            composer.startReplaceableGroup(2058660585);
            ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.INSTANCE;
            // NoOpLambda is passed as the close callback, so nothing happens when the screen asks
            // to close in this context.
            HowToFindYourUpiIdScreen.HowToFindYourUpiId(NoOpLambda.Instance, composer, 6);
            composer.endReplaceableGroup();
            // Closes the node, then the two outer groups, the reverse of the order they were
            // opened; changing this order would unbalance the composer's groups.
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
    }
}
