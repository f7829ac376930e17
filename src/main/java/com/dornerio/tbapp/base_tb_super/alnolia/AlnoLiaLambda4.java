/*
 * Composes a lazy-list item in a fixed order. First come a spacer of height 8, a
 * StudentTrustedHeader given the literal "3.6 Crore+", and a spacer of height 22. Then comes a
 * hand-built Box node with padding(16, 0), whose only child is a height-1, full-width Box with a
 * DottedLineShape background in ColorPalette.swatch030.
 * ComposableSingletons$AlnoLiaScreenKt.lambda4 wraps INSTANCE under the key this body passes to
 * traceEventStart. The untyped invoke casts its arguments and forwards to the typed overload,
 * which composes or skips. Every group and node opened is closed in reverse order.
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

import app.alnolia.ui.StudentTrustedHeaderKt;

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

public final class AlnoLiaLambda4 extends Lambda implements Function3 {
    /**
     * Holds no state, so the singleton holder wraps this one object for every item that uses this
     * body.
     */
    public static final AlnoLiaLambda4 INSTANCE = new AlnoLiaLambda4();

    public AlnoLiaLambda4() {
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
        // Throws before the composer is touched if the item scope is null.
        Intrinsics.checkNotNullParameter(item, "$this$item");
        // Skips only when the masked bits equal 16 and the composer allows skipping. For example,
        // $changed 16 gives (16 & 81) ^ 16 = 0 and goes to skipToGroupEnd, while $changed 17 gives
        // 1 and recomposes.
        if (((($changed & 81) ^ 16) != 0 || !$composer.getSkipping())) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(890213426, $changed, -1,
                        "com.dornerio.tbapp.base_tb_super.alnolia.ComposableSingletons$AlnoLiaScreenKt.lambda-4.<anonymous> (AlnoLiaScreen.kt:525)");
            }
            SpacerKt.Spacer(LayoutValues.height(Modifier.Companion, (float) 8), $composer, 6);
            StudentTrustedHeaderKt.StudentTrustedHeader("3.6 Crore+", null, null, $composer, 6, 6);
            SpacerKt.Spacer(LayoutValues.height(Modifier.Companion, (float) 22), $composer, 6);
            // Applied to the outer Box node through its materializer, so the dashed line is inset
            // from the item edges.
            Modifier dashedLineModifier = LayoutValues.padding(Modifier.Companion, (float) 16, 0.0f);
            // Box node holding the dashed divider line
            $composer.startReplaceableGroup(733328855);
            // Top-start alignment with propagateMinConstraints false; the remembered policy is
            // reused across recompositions.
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
            // On first composition a node is created from the ComposeUiNode constructor; later
            // passes reuse the node already recorded.
            if ($composer.getInserting()) {
                $composer.createNode(factory$iv);
            } else {
                $composer.useNode();
            }
            Composer nodeComposer = $composer;
            LayoutValues.setNode(nodeComposer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            LayoutValues.setNode(nodeComposer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // Updates the node's key hash only on insert or when it changed, so unchanged
            // recompositions skip the setter.
            if (nodeComposer.getInserting() || !Intrinsics.areEqual(nodeComposer.rememberedValue(), Integer.valueOf(compoundKeyHash))) {
                nodeComposer.updateRememberedValue(Integer.valueOf(compoundKeyHash));
                nodeComposer.apply(Integer.valueOf(compoundKeyHash), setCompositeKeyHash);
            }
            LayoutValues.materialize(materializerOf$iv$iv, $composer, 0);
            $composer.startReplaceableGroup(2058660585);
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            // The line has height 1 and fillMaxWidth(1.0f), so it spans the padded width, and it
            // is painted in swatch030 through a DottedLineShape built with dp(10).
            BoxKt.Box(LayoutValues.background(SizeKt.fillMaxWidth(LayoutValues.height(Modifier.Companion, (float) 1), 1.0f), ColorPalette.swatch030, new DottedLineShape(LayoutValues.dp(10), null)), $composer, 0);
            // Closes the content group, then the node, then the two outer groups; this exact
            // reverse order keeps the composer's group stack balanced.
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
        // Keeps the header, spacers and line from the previous composition.
        $composer.skipToGroupEnd();
    }
}
