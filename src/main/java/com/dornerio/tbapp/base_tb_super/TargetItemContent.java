/*
 * Draws one chip in a lazy row: the target's title as padded text inside a Box that is centered,
 * clipped to a 20 dp rounded shape and filled with the theme surface color. GoalTargetsUI builds
 * an instance over its covered-target list and modifier and hands it to its LazyRow as item
 * content, which calls invoke with each index. The body opens nested groups and a layout node,
 * then closes them in reverse order, and skips when the change flags and composer allow it.
 */
package com.dornerio.tbapp.base_tb_super;

import composeui.ColorValues;
import composeui.KitValues;
import composeui.LayoutValues;
import composeui.MaterialValues;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.unit.Dp;

import com.dornerio.tbapp.models.tb_super.ObreDexLanding.TargetCovered;

import app.ui.theme.TypographyKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.material.TextKt;
import androidx.compose.material.MaterialTheme;

public final class TargetItemContent extends Lambda implements Function4 {

    /**
     * Read by index on each call; the LazyRow item count is taken from this same list.
     */
    public final List<TargetCovered> targetsCovered;

    /**
     * Appended after the clip and background in each chip's modifier chain.
     */
    public final Modifier modifier;

    public TargetItemContent(List<TargetCovered> list, Modifier modifier2) {
        super(4);
        this.targetsCovered = list;
        this.modifier = modifier2;
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // Unboxes the generic arguments and always returns Unit.
        invoke((LazyItemScope) obj, ((Number) obj2).intValue(), (Composer) obj3, ((Number) obj4).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(LazyItemScope itemScope, int index, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(itemScope, "$this$items");
        int dirty;
        // Bits 1 to 3 of changed describe itemScope; when the caller left them 0, the composer is
        // asked and 4 (changed) or 2 (same) is recorded.
        if ((changed & 14) == 0) {
            dirty = changed | (composer.changed(itemScope) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // Bits 4 to 6 do the same for index, recording 32 or 16.
        if ((changed & 112) == 0) {
            dirty |= composer.changed(index) ? 32 : 16;
        }
        // The body is skipped only when the masked flags equal 146 and the composer is skipping;
        // for changed 0 with both inputs unchanged, dirty is 18 and 18 & 731 is 18, so the body
        // still runs.
        if ((dirty & 731) != 146 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                // This trace key equals the key GoalTargetsUI gives composableLambdaInstance for
                // this content.
                ComposerKt.traceEventStart(-632812321, dirty, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:144)");
            }
            final TargetCovered targetCovered = this.targetsCovered.get(index);
            Modifier.Companion companion = Modifier.Companion;
            // Centered wrap-content size, 6 dp end padding, then a 20 dp rounded clip.
            Modifier clippedModifier = ClipKt.clip(LayoutValues.padding(SizeKt.wrapContentSize(companion, Alignment.Companion.getCenter(), false), 0.0F, 0.0F, LayoutValues.dp(6), 0.0F), LayoutValues.roundedCornerShape(LayoutValues.dp(20)));
            MaterialTheme materialTheme = MaterialTheme.INSTANCE;
            int themeStable = MaterialTheme.$stable;
            Modifier chipModifier = LayoutValues.background(clippedModifier, KitValues.surface(materialTheme.getColors(composer, themeStable))).then(modifier);
            Alignment topStart = Alignment.Companion.getTopStart();
            // Groups opened here are closed in reverse order at the end of the body; an unmatched
            // start or end breaks the composer's group structure.
            composer.startReplaceableGroup(733328855);
            MeasurePolicy boxMeasurePolicy = BoxKt.rememberBoxMeasurePolicy(topStart, false, composer, 0);
            composer.startReplaceableGroup(-1323940314);
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0<ComposeUiNode> factory = nodeCompanion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> skippableUpdate = LayoutKt.modifierMaterializerOf(chipModifier);
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            // On first composition a new Box node is created; on recomposition the existing node
            // is reused.
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Composer updater = composer;
            LayoutValues.setNode(updater, boxMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
            LayoutValues.setNode(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
            Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = nodeCompanion.getSetCompositeKeyHash();
            // The key hash is written to the node only on insert or when it differs from the
            // remembered one, which avoids repeating the update.
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                updater.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                updater.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
            }
            LayoutValues.materialize(skippableUpdate, composer, 0);
            composer.startReplaceableGroup(2058660585);
            BoxScopeInstance boxScopeInstance = BoxScopeInstance.INSTANCE;
            String title = targetCovered.getTitle();
            // Title text with 12 dp horizontal and 8 dp vertical padding, onSurface color and
            // titleLarge typography.
            MaterialValues.text(title, LayoutValues.padding(companion, LayoutValues.dp(12), LayoutValues.dp(8), LayoutValues.dp(12), LayoutValues.dp(8)), ColorValues.onSurface(materialTheme.getColors(composer, themeStable)), TypographyKt.getTitleLarge(), composer, 0);
            // Closes the content group, the node, then the two outer groups, mirroring the starts
            // above.
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Nothing changed, so the previous output of this item is kept.
            composer.skipToGroupEnd();
        }
    }
}
