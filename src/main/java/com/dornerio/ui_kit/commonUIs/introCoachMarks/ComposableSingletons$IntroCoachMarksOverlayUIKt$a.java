/*
 * Composable body that emits one layout node with a fixed modifier and measure policy. Inside that
 * node it converts fixed dp distances to pixels through the composition's density. It then calls
 * IntroCoachMarksUIWithPathClip with hard-coded sample text, a computed offset and size, direction
 * UP and two no-op callbacks. The Function2 bridge unpacks the raw arguments and hands them to the
 * typed invoke. The typed invoke must open and close its groups, node and trace section in
 * strictly nested order, because the Composer tracks them as a stack.
 */
package com.dornerio.ui_kit.commonUIs.introCoachMarks;

import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.layout.LayoutKt;
import composeui.LayoutValues;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.e_2;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;


import androidx.compose.foundation.layout.h_2;

import g2.k0_2;


import introcoachmarks.AttemptDateViewHolder;
import introcoachmarks.DraveToUseCase;
import introcoachmarks.IntroCoachMarksOverlayUIKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;



import androidx.compose.runtime.n2_2;
import androidx.compose.runtime.o1_2;

public final class ComposableSingletons$IntroCoachMarksOverlayUIKt$a extends Lambda implements Function2 {
    public static final ComposableSingletons$IntroCoachMarksOverlayUIKt$a INSTANCE = new ComposableSingletons$IntroCoachMarksOverlayUIKt$a();

    public ComposableSingletons$IntroCoachMarksOverlayUIKt$a() {
        super(2);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // The casts throw ClassCastException if the caller passes anything other than a Composer
        // and a Number.
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // The lambda takes no inputs, so when the changed bits leave nothing to redo and the
        // composer may skip, the whole body is skipped. For example, i = 2 gives 2 & 11 = 2 and
        // skips, while i = 3 gives 3 and runs.
        if ((i & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            // The trace key equals the key this lambda is registered under in
            // ComposableSingletons$IntroCoachMarksOverlayUIKt. The traceEventEnd at the end of the
            // method closes this start.
            ComposerKt.traceEventStart(625759920, i, -1, "com.dornerio.ui_kit.commonUIs.introCoachMarks.ComposableSingletons$IntroCoachMarksOverlayUIKt.lambda-1.<anonymous> (IntroCoachMarksOverlayUI.kt:295)");
        }
        Modifier modifier = androidx.compose.foundation.b_2.d(e_2.f(Modifier.Companion, 0.0f, 1, null), e1_2.a.a(composer, e1_2.b).c(), null, 2, null);
        composer.startReplaceableGroup(733328855);
        MeasurePolicy measurePolicy = h_2.h(l1.b_2.a.o(), false, composer, 0);
        composer.startReplaceableGroup(-1323940314);
        int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
        CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
        ComposeUiNode.Companion companion = ComposeUiNode.Companion;
        Function0<ComposeUiNode> constructor = companion.getConstructor();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer = LayoutKt.modifierMaterializerOf(modifier);
        // invalidApplier is called when the composer's applier is not an Applier, before any node
        // is started.
        if (!(composer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        composer.startNode();
        // A new node is built only on first insertion; on recomposition the existing node is
        // reused and only updated.
        if (composer.getInserting()) {
            composer.createNode(constructor);
        } else {
            composer.useNode();
        }
        Composer updater = composer;
        LayoutValues.setNode(updater, measurePolicy, companion.getSetMeasurePolicy());
        LayoutValues.setNode(updater, currentCompositionLocalMap, companion.getSetResolvedCompositionLocals());
        Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = companion.getSetCompositeKeyHash();
        // The key hash is written to the node only when inserting or when it differs from the
        // remembered value, so recompositions where it is unchanged skip the write.
        if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
            updater.updateRememberedValue(Integer.valueOf(compositeKeyHash));
            updater.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
        }
        LayoutValues.materialize(materializer, composer, 0);
        composer.startReplaceableGroup(2058660585);
        BoxScopeInstance boxScopeInstance = BoxScopeInstance.INSTANCE;
        composer.startReplaceableGroup(-1442111158);
        // Reading density through consume ties this body to that composition local, so a density
        // change recomposes it and recomputes the pixel values below.
        g3.e_2 density = composer.consume(k0_2.e());
        long anchorOffset = ColumnKt.columnMeasurePolicy(700, 50);
        // The same 16 dp feeds the first padding component and both components of firstOffset and
        // secondOffset, so editing it moves all of them together.
        float spacing = 16;
        long paddingOffset = ColumnKt.columnMeasurePolicy(density.b0(LayoutValues.dp(spacing)), density.b0(LayoutValues.dp(8)));
        // Each component of coachMarkOffset is the anchor's value minus the padding's value, taken
        // through l_2.j and l_2.k respectively.
        long coachMarkOffset = ColumnKt.columnMeasurePolicy(l_2.j(anchorOffset) - l_2.j(paddingOffset), l_2.k(anchorOffset) - l_2.k(paddingOffset));
        Modifier coachMarkModifier = OfferCardValues.borderStroke(e_2.f(Modifier.Companion, 0.0f, 1, null), 2.0f);
        AttemptDateViewHolder attemptDateViewHolder = new AttemptDateViewHolder("Introducing", "Classes Just for you", "Unable to find right class? \nTap Right Here!", "Next");
        long size = p1.m_2.a(density.E0(LayoutValues.dp(140)), density.E0(LayoutValues.dp(64)));
        DraveToUseCase draveToUseCase = DraveToUseCase.UP;
        // Adds 54 dp to the l_2.k value of coachMarkOffset, which is wrapped with LayoutValues.dp
        // before the sum.
        float verticalOffset = LayoutValues.dp(LayoutValues.dp(l_2.k(coachMarkOffset)) + LayoutValues.dp(54));
        long firstOffset = p1.b_2.a(density.E0(LayoutValues.dp(spacing)), density.E0(LayoutValues.dp(spacing)));
        long secondOffset = p1.b_2.a(density.E0(LayoutValues.dp(spacing)), density.E0(LayoutValues.dp(spacing)));
        IntroCoachMarksOverlayUIKt.IntroCoachMarksUIWithPathClip(coachMarkModifier, l_2.b(coachMarkOffset), size, attemptDateViewHolder, verticalOffset, draveToUseCase, 0.0f, 0.0f, 0L, null, firstOffset, 0L, secondOffset, 0L, ComposableSingletons$IntroCoachMarksOverlayUIKt$a$a.INSTANCE, ComposableSingletons$IntroCoachMarksOverlayUIKt$a$b.INSTANCE, null, composer, 196614, 221184, 76736);
        // These four group ends and endNode close, in reverse order, the groups and the node
        // opened above. Dropping or reordering one unbalances the composer's group stack.
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        composer.endNode();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
