/*
 * Draws the mentor loading screen as a Box that fills its parent, painted with the theme
 * background color, whose single child is MentorshipKnowMentorLoadingUi. The body emits one layout
 * node step by step. It builds the modifier and measure policy, opens the node, writes the measure
 * policy, composition locals and key hash into it, and applies the modifier. It then composes the
 * child and closes every group it opened.
 */
package com.dornerio.tbapp.mentorship.presentation.knowYourMentor;

import composeui.ColorValues;
import composeui.LayoutValues;
import androidx.compose.ui.Alignment;

import androidx.compose.runtime.ComposablesKt;

import kotlin.jvm.functions.Function0;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.LayoutKt;

import androidx.compose.foundation.layout.BoxKt;

import mentorship.knowyourmentor.MentorshipKnowMentorLoadingUi;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.material.MaterialTheme;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.CompositionLocalMap;

/* compiled from: MentorshipKnowMentorLoadingUI.kt */
public final class MentorshipLoadingLambda7 extends Lambda implements Function2 {
    public static final MentorshipLoadingLambda7 INSTANCE = new MentorshipLoadingLambda7();

    @Override
    public Object invoke(Object composer, Object num) {
        invoke((Composer) composer, ((Number) num).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        if ((i & 11) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1470693905, i, -1, "com.dornerio.tbapp.mentorship.presentation.knowYourMentor.ComposableSingletons$MentorshipKnowMentorLoadingUIKt.lambda-7.<anonymous> (MentorshipKnowMentorLoadingUI.kt:119)");
            }
            Modifier.Companion companion = Modifier.Companion;
            // A fraction of 1.0 makes the box take all available width and height. The color comes
            // from the MaterialTheme colors read through the current composer, so it follows the
            // active theme.
            Modifier modifier = LayoutValues.background(SizeKt.fillMaxSize(companion, 1.0F), ColorValues.background(MaterialTheme.INSTANCE.getColors(composer, MaterialTheme.$stable)));
            // This group, the node-setup group below and the group opened before the child call
            // close in reverse order at the end. Dropping any one end call leaves the composer's
            // groups unbalanced.
            composer.startReplaceableGroup(733328855);
            // The measure policy places the child at the top-start corner and is remembered, so
            // recompositions with the same arguments reuse it.
            MeasurePolicy measurePolicy = BoxKt.rememberBoxMeasurePolicy(Alignment.Companion.getTopStart(), false, composer, 0);
            composer.startReplaceableGroup(-1323940314);
            // The key hash and local map are read here and written into the node once it is open.
            int keyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0<ComposeUiNode> nodeFactory = nodeCompanion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> content = LayoutKt.materializerOf(modifier);
            // The node applier must be an Applier, otherwise ComposablesKt.invalidApplier() is called before the node is
            // built.
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            // The node is created from nodeFactory on one path and reused through composer.useNode() on
            // the other, never both.
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Composer updater = composer;
            LayoutValues.setNode(updater, measurePolicy, nodeCompanion.getSetMeasurePolicy());
            LayoutValues.setNode(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
            Function2<ComposeUiNode, Integer, Unit> keyHashSetter = nodeCompanion.getSetCompositeKeyHash();
            // The key hash is stored and applied to the node on first insertion, or when the
            // remembered value differs. For example, a recomposition with an unchanged hash skips
            // both calls.
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(keyHash))) {
                updater.updateRememberedValue(Integer.valueOf(keyHash));
                updater.apply(Integer.valueOf(keyHash), keyHashSetter);
            }
            // Runs the materializer built from the fill-size background modifier against this
            // composer.
            LayoutValues.materialize(content, composer, 0);
            composer.startReplaceableGroup(2058660585);
            // The loading UI fills its parent via SizeKt.fillMaxSize and receives the fixed flags value 54.
            MentorshipKnowMentorLoadingUi.mentorshipKnowMentorLoadingUi(BoxScopeInstance.INSTANCE, SizeKt.fillMaxSize(companion, 1.0F), composer, 54);
            composer.endReplaceableGroup();
            // endNode closes the node opened by startReusableNode. The two calls after it close
            // the node-setup group and then the outermost group.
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

    public MentorshipLoadingLambda7() {
        super(2);
    }
}
