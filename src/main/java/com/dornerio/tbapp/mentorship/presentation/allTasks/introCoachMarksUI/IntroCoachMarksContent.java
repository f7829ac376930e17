/*
 * Composes the intro coach-marks content: a box layout node that fills the screen with the theme's
 * background colour and holds one child drawn by AccessInfoUseCase.render. The untyped invoke
 * unboxes its arguments and hands them to the typed invoke, which either skips the whole group or
 * emits the node. Emitting follows a fixed order: open the replaceable groups, create or reuse the
 * node, set its measure policy, composition locals and key hash, materialize the modifier, render
 * the child, then close everything in reverse. The single static instance is the one
 * ComposableSingletons wraps.
 */
package com.dornerio.tbapp.mentorship.presentation.allTasks.introCoachMarksUI;

import composeui.ColorValues;
import androidx.compose.runtime.ComposablesKt;
import composeui.LayoutValues;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;

import components.AccessInfoUseCase;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.LayoutKt;

import androidx.compose.foundation.layout.h_2;

import androidx.compose.ui.Alignment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.material.MaterialTheme;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.CompositionLocalMap;

public final class IntroCoachMarksContent extends Lambda implements Function2 {
    /**
     * Stateless shared instance, and the exact object passed to composableLambdaInstance in
     * ComposableSingletons.
     */
    public static final IntroCoachMarksContent instance = new IntroCoachMarksContent();

    public IntroCoachMarksContent() {
        super(2);
    }

    @Override
    public Object invoke(Object composer, Object num) {
        // Number accepts the boxed Integer flags, and the result is always Unit because the typed
        // overload returns nothing.
        invoke((Composer) composer, ((Number) num).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        // Skip only when nothing changed and the composer allows skipping.
        if ((changed & 11) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-614588006, changed, -1, "com.dornerio.tbapp.mentorship.presentation.allTasks.introCoachMarksUI.ComposableSingletons$MentorshipAllTasksIntroCoachMarksUIKt.lambda-1.<anonymous> (MentorshipAllTasksIntroCoachMarksUI.kt:78)");
            }
            // Fills both axes at fraction 1.0 and paints the background colour taken from the
            // current MaterialTheme colours.
            Modifier modifier = LayoutValues.background(SizeKt.fillMaxSize(Modifier.Companion, 1.0F), ColorValues.background(MaterialTheme.INSTANCE.getColors(composer, MaterialTheme.$stable)));
            composer.startReplaceableGroup(733328855);
            MeasurePolicy measurePolicy = h_2.h(Alignment.Companion.getTopStart(), false, composer, 0);
            composer.startReplaceableGroup(-1323940314);
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            ComposeUiNode.a_2 nodeCompanion = ComposeUiNode.Companion;
            Function0<ComposeUiNode> nodeFactory = nodeCompanion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializedContent = LayoutKt.materializerOf(modifier);
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            // On first composition the node is built from the factory, and on recomposition the
            // existing node is reused.
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Composer updater = composer;
            LayoutValues.setNode(updater, measurePolicy, nodeCompanion.getSetMeasurePolicy());
            LayoutValues.setNode(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
            Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = nodeCompanion.getSetCompositeKeyHash();
            // Store the key hash when inserting or when it differs from the remembered one.
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
                updater.updateRememberedValue(compositeKeyHash);
                updater.apply(compositeKeyHash, setCompositeKeyHash);
            }
            // The modifier is materialized onto the node only after its measure policy, locals and
            // key hash have been set.
            LayoutValues.materialize(materializedContent, composer, 0);
            composer.startReplaceableGroup(2058660585);
            BoxScopeInstance boxScopeInstance = BoxScopeInstance.INSTANCE;
            // The child fills the box, and its boolean callback is NoOpBooleanLambda, so any value
            // it reports is ignored.
            AccessInfoUseCase.render(SizeKt.fillMaxSize(Modifier.Companion, 1.0F), null, false, NoOpBooleanLambda.instance, composer, 3078, 6);
            // These closing calls mirror the three group starts and the node start in reverse
            // order, and dropping or reordering one unbalances the composer's group stack.
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Skipping leaves the node and child emitted earlier unchanged.
            composer.skipToGroupEnd();
        }
    }
}
