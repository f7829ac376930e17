/*
 * Composes one lazy-list item: a spacer of height 22, then a hand-built Box layout node with
 * padding(16, 0) whose only child is a full-width Box of height 1 with a DottedLineShape
 * background in ColorPalette.swatch030. The runtime reaches it through
 * ComposableSingletons$AlnoLiaScreenKt.lambda1, which wraps INSTANCE under the same key this body
 * passes to traceEventStart. The untyped invoke casts its arguments and forwards to the typed
 * overload. That overload either composes the item or skips it. Every group and node it opens is
 * closed in reverse order before tracing ends.
 */
package com.dornerio.tbapp.base_tb_super.alnolia;

import composeui.LayoutValues;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.ui.Alignment;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.SpacerKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.foundation.lazy.LazyItemScope;

import androidx.compose.material.MaterialTheme;

import app.ui.custom.DottedLineShape;

import app.ui.theme.ColorPalette;

import androidx.compose.ui.unit.Dp;

public final class AlnoLiaLambda1 extends Lambda implements Function3 {
    /**
     * Holds no state, so the singleton holder wraps this one object for every item that uses this
     * body.
     */
    public static final AlnoLiaLambda1 INSTANCE = new AlnoLiaLambda1();

    public AlnoLiaLambda1() {
        // Declares arity 3 to Kotlin's Lambda base: item scope, composer and change mask.
        super(3);
    }

    // Untyped entry point; forwards to the typed overload.
    @Override
    public Object invoke(Object item, Object composer, Object changed) {
        // A receiver of another type, or a mask that is not a Number, throws ClassCastException
        // here before any composition work.
        invoke((LazyItemScope) item, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(LazyItemScope item, Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter(item, "$this$item");
        // Skips only when the masked bits equal 16 and the composer allows skipping. For example,
        // $changed 16 gives (16 & 81) ^ 16 = 0, so a skipping composer goes to skipToGroupEnd,
        // while $changed 17 gives 17 ^ 16 = 1 and always recomposes.
        if (((($changed & 81) ^ 16) != 0 || !$composer.getSkipping())) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-153266783, $changed, -1,
                        "com.dornerio.tbapp.base_tb_super.alnolia.ComposableSingletons$AlnoLiaScreenKt.lambda-1.<anonymous> (AlnoLiaScreen.kt:289)");
            }
            SpacerKt.Spacer(LayoutValues.height(Modifier.Companion, (float) 22), $composer, 6);
            // This padding goes on the outer Box node through its materializer, so the dashed line
            // inside is inset rather than padded itself.
            Modifier dashedLineModifier = LayoutValues.padding(Modifier.Companion, (float) 16, 0.0f);
            // Box node holding the dashed divider line
            $composer.startReplaceableGroup(733328855);
            MeasurePolicy measurePolicy = BoxKt.rememberBoxMeasurePolicy(Alignment.Companion.getTopStart(), false, $composer, 0);
            $composer.startReplaceableGroup(-1323940314);
            int compoundKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
            CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
            Function0 factory$iv = ComposeUiNode.Companion.getConstructor();
            Function3 materializerOf$iv$iv = LayoutKt.materializerOf(dashedLineModifier);
            if (!($composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            $composer.startNode();
            // On first composition a node is created from the ComposeUiNode constructor;
            // recomposition reuses the node already recorded.
            if ($composer.getInserting()) {
                $composer.createNode(factory$iv);
            } else {
                $composer.useNode();
            }
            Composer nodeComposer = $composer;
            LayoutValues.setNode(nodeComposer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            LayoutValues.setNode(nodeComposer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // Pushes the key hash to the node only on insert or when it differs from the
            // remembered value, so an unchanged recomposition skips the setter.
            if (nodeComposer.getInserting() || !Intrinsics.areEqual(nodeComposer.rememberedValue(), Integer.valueOf(compoundKeyHash))) {
                nodeComposer.updateRememberedValue(Integer.valueOf(compoundKeyHash));
                nodeComposer.apply(Integer.valueOf(compoundKeyHash), setCompositeKeyHash);
            }
            LayoutValues.materialize(materializerOf$iv$iv, $composer, 0);
            $composer.startReplaceableGroup(2058660585);
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            BoxKt.Box(LayoutValues.background(SizeKt.fillMaxWidth(LayoutValues.height(Modifier.Companion, (float) 1), 1.0f), ColorPalette.swatch030, new DottedLineShape(LayoutValues.dp(10), null)), $composer, 0);
            // Ends the content group, then the node, then the two outer groups, mirroring the
            // starts above; dropping or reordering one breaks the composer's group nesting.
            $composer.endReplaceableGroup();
            $composer.endNode();
            $composer.endReplaceableGroup();
            $composer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        // Keeps what the previous composition recorded for this group instead of running the body.
        $composer.skipToGroupEnd();
    }
}
