/*
 * Draws the header item of the benefits list as a full-width row padded by 16 dp. The row holds a
 * shooting-star image, the centred benefits title in white with the large headline style, and a
 * second copy of the image turned 180 degrees. The row's layout node is set up by hand through the
 * composer, so every start call must keep its matching end call in the order shown. When the
 * change flags show nothing new and the composer is skipping, the whole body is passed over and
 * the earlier output is kept.
 */
package com.dornerio.tbapp.preparation_assessment.pre_purchase;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.ui.res.StringResources_androidKt;
import composeui.MaterialValues;
import composeui.LayoutValues;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;


import kotlin.Unit;


import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.Applier;
import kotlin.jvm.functions.Function0;

import androidx.compose.foundation.lazy.LazyItemScope;




import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;



import app.ui.theme.ColorPalette;
import app.ui.theme.TypographyKt;


import composeui.TextValues;
import composeui.ColorValues;
import androidx.compose.ui.draw.RotateKt;

public final class BenefitsHeaderLambda extends Lambda implements Function3 {
    public static final BenefitsHeaderLambda INSTANCE = new BenefitsHeaderLambda();

    public BenefitsHeaderLambda() {
        // The arity of 3 matches the scope, composer and change-flag arguments that invoke
        // unpacks.
        super(3);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        // Passes the arguments to the typed overload; the third one arrives as a Number and is
        // narrowed to an int.
        invoke((LazyItemScope) p1, (Composer) p2, ((Number) p3).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(LazyItemScope $this$item, Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter($this$item, "$this$item");
        // The body runs unless the flags masked with 0x51 equal 16 and the composer reports it may
        // skip. For example, flags of 16 with skipping on go straight to skipToGroupEnd.
        if ((($changed & 0x51) != 16 || !$composer.getSkipping())) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(364809931, $changed, -1, "com.dornerio.tbapp.preparation_assessment.pre_purchase.ComposableSingletons$AIAnalyticsPrePurchaseFragmentKt.lambda-2.<anonymous> (AIAnalyticsPrePurchaseFragment.kt:286)");
            }

            Modifier modifier = LayoutValues.padding(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), 0f, LayoutValues.dp(16), 0f, 0f);

            // Inlined Row layout
            $composer.startReplaceableGroup(693286680);
            // Children are placed from the start edge and aligned to the top of the row.
            MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getTop(), $composer, 0);
            $composer.startReplaceableGroup(-1323940314);
            // The key hash and the composition locals are read before the node exists, so they can
            // be written into it right after it is created or reused.
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
            CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0<ComposeUiNode> factory = nodeCompanion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializerOf = LayoutKt.modifierMaterializerOf(modifier);

            // The node has to be attached through the expected applier type. When it is not,
            // ComposablesKt.invalidApplier() is called before continuing.
            if (!($composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }

            $composer.startReusableNode();
            // On the first composition a new node is built from the factory; on later passes the
            // existing node is reused.
            if ($composer.getInserting()) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            Composer updater = $composer;
            LayoutValues.setNode(updater, rowMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
            LayoutValues.setNode(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
            Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = nodeCompanion.getSetCompositeKeyHash();
            // The key hash is written to the node only on insertion or when it differs from the
            // remembered value, which avoids writing it again on every recomposition.
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
                updater.updateRememberedValue(compositeKeyHash);
                updater.apply(compositeKeyHash, setCompositeKeyHash);
            }

            LayoutValues.materialize(materializerOf, $composer, 0);
            // This opens the row's content group, which is the first of the four groups closed
            // below, before endNode.
            $composer.startReplaceableGroup(2058660585);

            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;

            ImageKt.Image(
                    PainterResources_androidKt.painterResource(com.dornerio.tbapp.resource_module.R.drawable.ic_shooting_star, $composer, 0),
                    "header",
                    null,
                    null,
                    null,
                    0f,
                    null,
                    $composer,
                    56,
                    124
            );

            String benefitsText = StringResources_androidKt.stringResource(
                    com.dornerio.tbapp.resource_module.R.string.enjoy_the_following_benefits,
                    $composer,
                    0
            );

            // A weight of 1 with fill set to true lets the title take all the width left between
            // the two images.
            Modifier textModifier = rowScope.weight(
                    Modifier.Companion,
                    1.0f,
                    true
            );

            androidx.compose.ui.text.style.TextAlign textAlignType = TextValues.textAlignCenter();
            TextStyle headlineLargeStyle = TypographyKt.getHeadlineLarge();

            MaterialValues.text(benefitsText, textModifier, ColorValues.white(), textAlignType, headlineLargeStyle, $composer, 0);

            // Turning the same drawable half a turn points the second star the opposite way from
            // the first.
            Modifier imageModifier = RotateKt.rotate(
                    Modifier.Companion,
                    180f
            );

            ImageKt.Image(
                    PainterResources_androidKt.painterResource(com.dornerio.tbapp.resource_module.R.drawable.ic_shooting_star, $composer, 0),
                    "header",
                    imageModifier,
                    null,
                    null,
                    0f,
                    null,
                    $composer,
                    440,
                    120
            );

            // Groups close in the reverse of their opening order: the content group, then the
            // node, then the group opened before the key hash, then the outer row group. Changing
            // this order unbalances the composer.
            $composer.endReplaceableGroup();
            $composer.endNode();
            $composer.endReplaceableGroup();
            $composer.endReplaceableGroup();

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Keeps what the previous pass emitted for this group without running the body.
            $composer.skipToGroupEnd();
        }
    }
}
