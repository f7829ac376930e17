/*
 * Draws a shimmering skeleton of the mentor profile screen inside a caller's box while content
 * loads. A column holds a header row, with a square avatar block beside a details column of title,
 * subtitle and button blocks, followed by a wide text bar. A banner block is pinned to the box's
 * bottom edge and drawn over that column. Each block is a rounded, theme-coloured background
 * wrapped in the app shimmer, with the same corner radius passed to both. The function follows the
 * restartable-composable protocol: it records which parameters changed, skips when nothing did,
 * opens and closes groups and nodes in strict pairs, and registers itself for re-running.
 */
package mentorship.knowyourmentor;

import composeui.LayoutValues;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import app.ui.custom.TbAppShimmer;
import app.ui.theme.ColorPalette;

import kotlin.Unit;

import com.dornerio.tbapp.mentorship.presentation.knowYourMentor.ComposableSingletons$MentorshipKnowMentorLoadingUIKt;

import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.ui.ZIndexModifierKt;


import androidx.compose.ui.Alignment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.material.MaterialTheme;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;

public final class MentorshipKnowMentorLoadingUi {
    /**
     * changed carries three bits per parameter from the caller: bits 1–3 describe columnScope and
     * bits 4–6 describe modifier; the BoxScope receiver lets the banner align to the box.
     */
    public static final void mentorshipKnowMentorLoadingUi(final BoxScope columnScope, final Modifier modifier, Composer composer, final int changed) {
        int $dirty = changed;
        Intrinsics.checkNotNullParameter((Object) columnScope, "<this>");
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        Composer $composer = composer.startRestartGroup(1307641475);
        // When the caller left columnScope's bits at zero, the composer is asked directly: 4 marks
        // it changed and 2 marks it the same as last time.
        if ((changed & 14) == 0) {
            $dirty |= $composer.changed(columnScope) ? 4 : 2;
        }
        // Same check for modifier in bits 4–6, where 32 means changed and 16 means unchanged.
        if ((changed & 112) == 0) {
            $dirty |= $composer.changed(modifier) ? 32 : 16;
        }
        // 91 keeps the force bit plus two bits of each parameter's slot, so equality with 18 (2 +
        // 16) means both are reported unchanged and nothing forces a run. Example: changed = 0
        // with equal inputs gives $dirty = 18, so the body is skipped.
        if (($dirty & 91) == 18 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            // Trace start and end both sit inside this branch, so they pair only when the body
            // actually runs.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1307641475, $dirty, -1, "com.dornerio.tbapp.mentorship.presentation.knowYourMentor.MentorshipKnowMentorLoadingUI (MentorshipKnowMentorLoadingUI.kt:27)");
            }
            // Shifts modifier's bits 4–6 down to bits 1–3; for example $dirty = 18 gives 18 >> 3 =
            // 2, and 2 & 14 = 2.
            final int modifierChanged = ($dirty >> 3) & 14;
            // Outer column holding the mentor header row and its details
            $composer.startReplaceableGroup(-483455358);
            Arrangement arrangement = Arrangement.INSTANCE;
            Arrangement.Vertical verticalArrangement = arrangement.getTop();
            Alignment.Companion companion = Alignment.Companion;
            Alignment.Horizontal horizontalAlignment = companion.getStart();
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, $composer, (modifierChanged >> 3) & 112 | ((modifierChanged >> 3) & 14));
            $composer.startReplaceableGroup(-1323940314);
            // The key hash and composition locals are captured before the node is emitted so they
            // can be written onto it below.
            int compoundKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
            CompositionLocalMap currentCompositionLocalMap = $composer.getCurrentCompositionLocalMap();
            final ComposeUiNode.Companion uiNodeCompanion = ComposeUiNode.Companion;
            final Function0<ComposeUiNode> factory$iv = uiNodeCompanion.getConstructor();
            // Example: modifierChanged = 2 gives 16 << 9 = 8192, which the 7168 mask reduces to 0,
            // so contentFlags = 6 and materialize receives (6 >> 3) & 112 = 0.
            final int contentFlags = ((((modifierChanged << 3) & 112) << 9) & 7168) | 6;
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializerOf = LayoutKt.materializerOf(modifier);
            // Emitting layout nodes needs a UI applier; any other applier is rejected before a
            // node is created.
            if (!($composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            $composer.startReusableNode();
            // On first composition a fresh node is built from the factory; on later passes the
            // node already at this position is reused.
            if ($composer.getInserting()) {
                $composer.createNode(factory$iv);
            } else {
                $composer.useNode();
            }
            Composer updater = $composer;
            LayoutValues.setNode(updater, columnMeasurePolicy, uiNodeCompanion.getSetMeasurePolicy());
            LayoutValues.setNode(updater, currentCompositionLocalMap, uiNodeCompanion.getSetResolvedCompositionLocals());
            Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = uiNodeCompanion.getSetCompositeKeyHash();
            // The key hash is written only when the node is new or the remembered hash differs, so
            // unchanged recompositions skip the write.
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), (Object) Integer.valueOf(compoundKeyHash))) {
                updater.updateRememberedValue(Integer.valueOf(compoundKeyHash));
                updater.apply(Integer.valueOf(compoundKeyHash), setCompositeKeyHash);
            }
            LayoutValues.materialize(materializerOf, $composer, (contentFlags >> 3) & 112);
            // Opens the column's content group; every child up to the matching end call belongs to
            // it.
            $composer.startReplaceableGroup(2058660585);
            ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.INSTANCE;
            Modifier.Companion companion2 = Modifier.Companion;
            // Full width and 152 dp tall, with 16 dp padding inside that height, leaving 152 − 2 ×
            // 16 = 120 dp for content, the avatar's height.
            Modifier rowModifier = LayoutValues.padding(LayoutValues.height(SizeKt.fillMaxWidth(companion2, 1.0F), LayoutValues.dp((float) 152)), LayoutValues.dp((float) 16));
            // Header row: avatar placeholder next to the details column
            $composer.startReplaceableGroup(693286680);
            MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), companion.getTop(), $composer, 0);
            $composer.startReplaceableGroup(-1323940314);
            // Same emit sequence as the outer column (capture hash and locals, create or reuse the
            // node, set policy, locals and hash, apply the modifier), now for the row.
            int compoundKeyHash2 = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
            CompositionLocalMap currentCompositionLocalMap2 = $composer.getCurrentCompositionLocalMap();
            final Function0<ComposeUiNode> factory$iv2 = uiNodeCompanion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializerOf2 = LayoutKt.materializerOf(rowModifier);
            if (!($composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(factory$iv2);
            } else {
                $composer.useNode();
            }
            Composer updater2 = $composer;
            LayoutValues.setNode(updater2, measurePolicy, uiNodeCompanion.getSetMeasurePolicy());
            LayoutValues.setNode(updater2, currentCompositionLocalMap2, uiNodeCompanion.getSetResolvedCompositionLocals());
            Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash2 = uiNodeCompanion.getSetCompositeKeyHash();
            if ((updater2.getInserting() || !Intrinsics.areEqual(updater2.rememberedValue(), (Object) Integer.valueOf(compoundKeyHash2))) == true) {
                updater2.updateRememberedValue(Integer.valueOf(compoundKeyHash2));
                updater2.apply(Integer.valueOf(compoundKeyHash2), setCompositeKeyHash2);
            }
            LayoutValues.materialize(materializerOf2, $composer, 0);
            $composer.startReplaceableGroup(2058660585);
            RowScopeInstance rowScopeInstance = RowScopeInstance.INSTANCE;
            MaterialTheme materialTheme = MaterialTheme.INSTANCE;
            int themeStable = MaterialTheme.$stable;
            // Avatar placeholder: a 120 by 120 dp block filled with a swatch from the theme
            // colours and clipped to 12 dp corners.
            Modifier avatarModifier = LayoutValues.background(LayoutValues.width(LayoutValues.height(companion2, LayoutValues.dp((float) 120)), LayoutValues.dp((float) 120)), ColorPalette.swatch199(materialTheme.getColors($composer, themeStable)), LayoutValues.roundedCornerShape(LayoutValues.dp((float) 12)));
            TbAppShimmer.Shimmer(avatarModifier, 0.0f, LayoutValues.roundedCornerShape(LayoutValues.dp((float) 12)), ComposableSingletons$MentorshipKnowMentorLoadingUIKt.INSTANCE.getLambda1(), $composer, 0, 2);
            // Details column gets 16 dp start padding, all remaining row width through weight 1
            // with fill, and the full row height, giving its weighted spacer a bounded height to
            // fill.
            Modifier detailsModifier = SizeKt.fillMaxHeight(rowScopeInstance.weight(LayoutValues.padding(companion2, LayoutValues.dp((float) 16), 0.0f, 0.0f, 0.0f), 1.0f, true), 1.0F);
            $composer.startReplaceableGroup(-483455358);
            MeasurePolicy columnMeasurePolicy2 = ColumnKt.columnMeasurePolicy(arrangement.getTop(), companion.getStart(), $composer, 0);
            $composer.startReplaceableGroup(-1323940314);
            int compoundKeyHash3 = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
            CompositionLocalMap currentCompositionLocalMap3 = $composer.getCurrentCompositionLocalMap();
            final Function0<ComposeUiNode> factory$iv3 = uiNodeCompanion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializerOf3 = LayoutKt.materializerOf(detailsModifier);
            if (!($composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(factory$iv3);
            } else {
                $composer.useNode();
            }
            Composer updater3 = $composer;
            LayoutValues.setNode(updater3, columnMeasurePolicy2, uiNodeCompanion.getSetMeasurePolicy());
            LayoutValues.setNode(updater3, currentCompositionLocalMap3, uiNodeCompanion.getSetResolvedCompositionLocals());
            Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash3 = uiNodeCompanion.getSetCompositeKeyHash();
            if ((updater3.getInserting() || !Intrinsics.areEqual(updater3.rememberedValue(), (Object) Integer.valueOf(compoundKeyHash3))) == true) {
                updater3.updateRememberedValue(Integer.valueOf(compoundKeyHash3));
                updater3.apply(Integer.valueOf(compoundKeyHash3), setCompositeKeyHash3);
            }
            LayoutValues.materialize(materializerOf3, $composer, 0);
            $composer.startReplaceableGroup(2058660585);
            // Title bar: 24 dp tall and 40% of the details width; the subtitle below is 16 dp tall
            // and 70% wide.
            TbAppShimmer.Shimmer(LayoutValues.background(SizeKt.fillMaxWidth(LayoutValues.height(companion2, LayoutValues.dp((float) 24)), 0.4f), ColorPalette.swatch199(materialTheme.getColors($composer, themeStable)), LayoutValues.roundedCornerShape(LayoutValues.dp((float) 4))), 0.0f, LayoutValues.roundedCornerShape(LayoutValues.dp((float) 4)), ComposableSingletons$MentorshipKnowMentorLoadingUIKt.INSTANCE.getLambda2(), $composer, 0, 2);
            SpacerKt.Spacer(LayoutValues.height(companion2, LayoutValues.dp((float) 4)), $composer, 6);
            TbAppShimmer.Shimmer(LayoutValues.background(SizeKt.fillMaxWidth(LayoutValues.height(companion2, LayoutValues.dp((float) 16)), 0.7f), ColorPalette.swatch199(materialTheme.getColors($composer, themeStable)), LayoutValues.roundedCornerShape(LayoutValues.dp((float) 4))), 0.0f, LayoutValues.roundedCornerShape(LayoutValues.dp((float) 4)), ComposableSingletons$MentorshipKnowMentorLoadingUIKt.INSTANCE.getLambda3(), $composer, 0, 2);
            // Absorbs the leftover height so the button block sits at the bottom of the 120 dp
            // details area.
            SpacerKt.Spacer(columnScopeInstance.weight(companion2, 1.0f, true), $composer, 0);
            Modifier buttonModifier = SizeKt.fillMaxWidth(LayoutValues.height(companion2, LayoutValues.dp((float) 32)), 1.0F);
            TbAppShimmer.Shimmer(LayoutValues.background(buttonModifier, ColorPalette.swatch199(materialTheme.getColors($composer, themeStable)), LayoutValues.roundedCornerShape(LayoutValues.dp((float) 6))), 0.0f, LayoutValues.roundedCornerShape(LayoutValues.dp((float) 6)), ComposableSingletons$MentorshipKnowMentorLoadingUIKt.INSTANCE.getLambda4(), $composer, 0, 2);
            // Closing calls run in reverse of the openings: content group, node and two setup
            // groups for the details column, then the same four for the row. An extra or missing
            // call would unbalance the composer's group stack.
            $composer.endReplaceableGroup();
            $composer.endNode();
            $composer.endReplaceableGroup();
            $composer.endReplaceableGroup();
            $composer.endReplaceableGroup();
            $composer.endNode();
            $composer.endReplaceableGroup();
            $composer.endReplaceableGroup();
            // Back in the outer column, a 32 dp gap below the header row.
            SpacerKt.Spacer(LayoutValues.height(companion2, LayoutValues.dp((float) 32)), $composer, 6);
            TbAppShimmer.Shimmer(LayoutValues.background(SizeKt.fillMaxWidth(LayoutValues.height(LayoutValues.padding(companion2, LayoutValues.dp((float) 16), 0.0f, 0.0f, 0.0f), LayoutValues.dp((float) 24)), 0.75f), ColorPalette.swatch199(materialTheme.getColors($composer, themeStable)), LayoutValues.roundedCornerShape(LayoutValues.dp((float) 6))), 0.0f, LayoutValues.roundedCornerShape(LayoutValues.dp((float) 6)), ComposableSingletons$MentorshipKnowMentorLoadingUIKt.INSTANCE.getLambda5(), $composer, 0, 2);
            // Fills whatever height the outer column has left, so it only takes effect when the
            // caller's modifier gives the column a bounded height.
            SpacerKt.Spacer(columnScopeInstance.weight(companion2, 1.0f, true), $composer, 0);
            $composer.endReplaceableGroup();
            $composer.endNode();
            $composer.endReplaceableGroup();
            $composer.endReplaceableGroup();
            // The banner is aligned to the box's bottom centre and raised to z-index 2 so it draws
            // over the column, then padded 16 dp, made 40 dp tall and full width.
            Modifier bannerModifier = SizeKt.fillMaxWidth(LayoutValues.height(LayoutValues.padding(ZIndexModifierKt.zIndex(columnScope.align(companion2, companion.getBottomCenter()), 2.0f), LayoutValues.dp((float) 16)), LayoutValues.dp((float) 40)), 1.0F);
            TbAppShimmer.Shimmer(LayoutValues.background(bannerModifier, ColorPalette.swatch199(materialTheme.getColors($composer, themeStable)), LayoutValues.roundedCornerShape(LayoutValues.dp((float) 8))), 0.0f, LayoutValues.roundedCornerShape(LayoutValues.dp((float) 8)), ComposableSingletons$MentorshipKnowMentorLoadingUIKt.INSTANCE.getLambda6(), $composer, 0, 2);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // A null result means there is no scope to restart; otherwise the lambda registered below
        // is what recomposition calls.
        ScopeUpdateScope scopeUpdateScope = $composer.endRestartGroup();
        if (scopeUpdateScope != null) {
            // Captures the original columnScope, modifier and changed so a later recomposition
            // replays the same call.
            final class LoadingUiContent extends Lambda implements Function2 {
                public LoadingUiContent() {
                    super(2);
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    // The generic Function2 entry unboxes the composer and int, delegates, and
                    // returns Unit.
                    invoke((Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer $composer, int force) {
                    // changed | 1 sets the force bit, which makes the check at the top fail, so a
                    // replay never takes the skip path.
                    MentorshipKnowMentorLoadingUi.mentorshipKnowMentorLoadingUi(columnScope, modifier, $composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }
            }
            scopeUpdateScope.updateScope(new LoadingUiContent());
        }
    }
}
