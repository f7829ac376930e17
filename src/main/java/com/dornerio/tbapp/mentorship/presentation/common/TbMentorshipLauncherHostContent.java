/*
 * Builds the sample launcher host, a top-start aligned box holding one
 * mentorshipLauncherComponentCard with fixed text and the no-op TbMentorshipLauncherHostClick
 * handler. The typed invoke opens its replaceable groups and emits a new layout node or reuses the
 * existing one. It then pushes the measure policy, composition locals and composite key hash into
 * the node, materializes the modifier, composes the card, and closes every group in reverse order.
 * The Object-typed invoke only unboxes the composer and flags, and launcherHostContent in
 * ComposableSingletons$TbMentorshipLauncherComponentUIKt wraps this instance.
 */
package com.dornerio.tbapp.mentorship.presentation.common;

import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import mentorship.presentation.common.MentorshipLauncherComponentUi;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;

import composeui.LayoutValues;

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

/* compiled from: TbMentorshipLauncherComponentUI.kt */
public final class TbMentorshipLauncherHostContent extends Lambda implements Function2 {
    public static final TbMentorshipLauncherHostContent INSTANCE = new TbMentorshipLauncherHostContent();

    public TbMentorshipLauncherHostContent() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Anything other than a Composer and a Number fails here with a ClassCastException.
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer $composer, int $changed) {
        // Everything below runs unless both the flag test and the composer's skipping state allow
        // jumping past the group.
        if (($changed & 11) != 2 || !$composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-991991876, $changed, -1, "com.dornerio.tbapp.mentorship.presentation.common.ComposableSingletons$TbMentorshipLauncherComponentUIKt.lambda-2.<anonymous> (TbMentorshipLauncherComponentUI.kt:235)");
            }
            // Inlined Box layout: measure policy, node creation and content group
            $composer.startReplaceableGroup(733328855);
            // The same plain Modifier is materialized for the box node and is passed through
            // LayoutValues.padding for the card.
            Modifier.Companion companion = Modifier.Companion;
            // The first argument sets top-start alignment and false turns off propagating minimum
            // constraints to children; the policy is remembered through the composer.
            MeasurePolicy measurePolicy = BoxKt.rememberBoxMeasurePolicy(Alignment.Companion.getTopStart(), false, $composer, 0);
            $composer.startReplaceableGroup(-1323940314);
            // The key hash and locals are read before the node is started and are written into it
            // below.
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
            CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion nodeFactory = ComposeUiNode.Companion;
            Function0<ComposeUiNode> constructor = nodeFactory.getConstructor();
            // The materializer is built from the plain Modifier, with no padding applied to the
            // box itself.
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer = LayoutKt.materializerOf(companion);
            // The node can only be emitted under a matching applier; otherwise ComposablesKt.invalidApplier()
            // reports the misuse.
            if (!($composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            // Must be paired with endNode after the content; on first composition a node is
            // created from the constructor, and on later passes the existing one is reused.
            $composer.startNode();
            if ($composer.getInserting()) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            Composer updater = $composer;
            // The policy and the locals each go through LayoutValues.setNode paired with the
            // matching setter from ComposeUiNode.Companion.
            LayoutValues.setNode(updater, measurePolicy, nodeFactory.getSetMeasurePolicy());
            LayoutValues.setNode(updater, localMap, nodeFactory.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = nodeFactory.getSetCompositeKeyHash();
            // The hash is stored and applied only for a new node or when the remembered value
            // differs; a reused node whose remembered hash equals the current one gets no update.
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
                updater.updateRememberedValue(compositeKeyHash);
                updater.apply(compositeKeyHash, setCompositeKeyHash);
            }
            // Runs after the node setters and before the content group opens, so the card is
            // composed inside this node.
            LayoutValues.materialize(materializer, $composer, 0);
            $composer.startReplaceableGroup(2058660585);
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            // The card receives the padded Modifier, the same display string twice, 0, false and
            // the no-op host click, plus two fixed trailing ints.
            MentorshipLauncherComponentUi.mentorshipLauncherComponentCard(LayoutValues.padding(companion, 16), "Arun Mehta, Ex- IRS", "Arun Mehta, Ex- IRS", 0, false, TbMentorshipLauncherHostClick.INSTANCE, $composer, 224694, 0);
            // Groups close in reverse of their opening order: the content group, then the node,
            // then the two outer replaceable groups. Compose requires these starts and ends to
            // balance.
            $composer.endReplaceableGroup();
            $composer.endNode();
            $composer.endReplaceableGroup();
            $composer.endReplaceableGroup();
            // Ends the trace only when one was started above.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
    }
}
