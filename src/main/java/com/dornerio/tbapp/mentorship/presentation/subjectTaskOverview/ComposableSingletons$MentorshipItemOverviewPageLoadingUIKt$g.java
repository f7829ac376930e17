/*
 * Draws the loading page inside a full-size box whose background color comes from the current
 * MaterialTheme colors. The body opens replaceable groups and creates or reuses one layout node.
 * It pushes the measure policy, composition locals and composite key hash into that node and
 * materializes the modifier. It then calls MentorshipItemOverviewPageLoadingUI as the only child
 * and closes everything in reverse order. The holder registers INSTANCE as lambda7 under key
 * 878413047.
 */
package com.dornerio.tbapp.mentorship.presentation.subjectTaskOverview;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import mentorship.subjecttask.ui.MentorshipItemOverviewPageLoadingUIKt;

import androidx.compose.material.MaterialTheme;
import composeui.ColorValues;
import composeui.LayoutValues;

/* compiled from: MentorshipItemOverviewPageLoadingUI.kt */
public final class ComposableSingletons$MentorshipItemOverviewPageLoadingUIKt$g extends Lambda implements Function2 {
    public static final ComposableSingletons$MentorshipItemOverviewPageLoadingUIKt$g INSTANCE = new ComposableSingletons$MentorshipItemOverviewPageLoadingUIKt$g();

    public ComposableSingletons$MentorshipItemOverviewPageLoadingUIKt$g() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // Same skip rule as the other bodies: masked flags of 2 with a skipping composer jump to
        // the group end, and any other value recomposes the box.
        if ((i & 11) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(878413047, i, -1, "com.dornerio.tbapp.mentorship.presentation.subjectTaskOverview.ComposableSingletons$MentorshipItemOverviewPageLoadingUIKt.lambda-7.<anonymous> (MentorshipItemOverviewPageLoadingUI.kt:103)");
            }
            Modifier.Companion companion = Modifier.Companion;
            // The box fills all available space at fraction 1.0 and gets its color from
            // ColorValues.background applied to the theme colors read in this composition.
            Modifier modifier = LayoutValues.background(SizeKt.fillMaxSize(companion, 1.0f), ColorValues.background(MaterialTheme.INSTANCE.getColors(composer, MaterialTheme.$stable)));
            composer.startReplaceableGroup(733328855);
            // Children align to the top-start corner, and the false argument leaves minimum
            // constraints unpropagated to them.
            MeasurePolicy measurePolicy = BoxKt.rememberBoxMeasurePolicy(Alignment.Companion.getTopStart(), false, composer, 0);
            composer.startReplaceableGroup(-1323940314);
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0<ComposeUiNode> constructor = nodeCompanion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer = LayoutKt.materializerOf(modifier);
            // Layout nodes need an Applier; otherwise invalidApplier is called before any node is
            // started.
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            // The first composition inserts a fresh node from the ComposeUiNode constructor; later
            // recompositions reuse the existing node through useNode.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Composer updater = composer;
            LayoutValues.setNode(updater, measurePolicy, nodeCompanion.getSetMeasurePolicy());
            LayoutValues.setNode(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
            Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = nodeCompanion.getSetCompositeKeyHash();
            // The hash is written only when inserting or when it differs from the remembered
            // value. On the first composition it is stored and applied, and a recomposition with
            // an unchanged hash skips both steps.
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                updater.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                updater.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
            }
            // The modifier materializer runs after the node setters, so the size and background
            // attach to the node just configured.
            LayoutValues.materialize(materializer, composer, 0);
            composer.startReplaceableGroup(2058660585);
            BoxScopeInstance boxScopeInstance = BoxScopeInstance.INSTANCE;
            // Sole child: MentorshipItemOverviewPageLoadingUI gets its own full-size modifier and
            // 0, with flags 6 and 2 passed as is.
            MentorshipItemOverviewPageLoadingUIKt.MentorshipItemOverviewPageLoadingUI(SizeKt.fillMaxSize(companion, 1.0f), 0, composer, 6, 2);
            // Groups close in reverse of opening: the content group 2058660585, then the node,
            // then -1323940314 and 733328855. Any other order would leave the group structure
            // unbalanced.
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        composer.skipToGroupEnd();
    }
}
