/*
 * Draws a 40 dp full-width strip: a column with 12 dp spacers above and below a row. The row holds
 * a 16 dp inset, the ProTag, an auto-sized message filling the spare width, and a padded
 * call-to-action label that calls onCtaBtnClick without a ripple. The composable follows the
 * Compose restart-group protocol. It builds a dirty bitmask from changed and defaultMask, skips
 * the body when no argument changed, and otherwise opens nested groups and layout nodes that it
 * closes in reverse order. Afterwards it registers a block that calls it again with the same
 * arguments for recomposition.
 */
package app.ui.custom;

import composeui.LayoutValues;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.node.ComposeUiNode;

import app.ui.theme.ColorPalette;
import app.ui.theme.TypographyKt;

import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.foundation.interaction.MutableInteractionSource;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;


import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.Alignment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.text.TextStyle;

import androidx.compose.material.MaterialTheme;
import composeui.KitValues;
import composeui.ColorValues;
import androidx.compose.ui.platform.InspectableValueKt;

import ui.components.TextViewsKt;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;

public final class TalneVikTestStripKt {
    /**
     * In defaultMask, bit 1 is textContent, 2 is buttonText, 4 is onCtaBtnClick and 8 is
     * roundCorners; a set bit means the caller omitted that argument. changed carries the caller's
     * per-argument change information in 3-bit slots above the low bit.
     */
    public static final void TalneVikStripForTest(String textContent, String buttonText, Function0<Unit> onCtaBtnClick, boolean roundCorners, Composer composer, int changed, int defaultMask) {
        int dirty;
        String buttonText2 = buttonText;
        int composedMask = 1;
        Intrinsics.checkNotNullParameter(textContent, "textContent");
        Intrinsics.checkNotNullParameter(onCtaBtnClick, "onCtaBtnClick");
        // Every path must reach the endRestartGroup call below, whether the body runs or is
        // skipped, or the group structure would be unbalanced.
        Composer composerStartRestartGroup = composer.startRestartGroup(-863731457);
        // Each argument owns a 3-bit slot in dirty (masks 14, 112, 896, 7168). A defaulted
        // argument gets 6 in its slot. A slot the caller left at 0 is settled by asking the
        // composer: 4 means changed, 2 means same.
        if ((defaultMask & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = changed | (composerStartRestartGroup.changed(textContent) ? 4 : 2);
        } else {
            dirty = changed;
        }
        int buttonTextDefault = defaultMask & 2;
        if (buttonTextDefault != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= composerStartRestartGroup.changed(buttonText) ? 32 : 16;
        }
        if ((defaultMask & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            // The callback is compared with changedInstance, by instance, not with changed.
            dirty |= composerStartRestartGroup.changedInstance(onCtaBtnClick) ? 256 : 128;
        }
        if ((defaultMask & 8) != 0) {
            dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            dirty |= composerStartRestartGroup.changed(roundCorners) ? 2048 : 1024;
        }
        // 5851 keeps the low force bit plus the values 2 and 8 of each slot, and 1170 is 2 in
        // every slot. The body is skipped only when every argument reads same or default and the
        // composer allows skipping. Example: all defaults give 3510, and 3510 & 5851 = 1170, so
        // they skip. A changed textContent puts 4 in slot 0, and 4 & 10 = 0, so the body runs.
        if ((dirty & 5851) != 1170 || !composerStartRestartGroup.getSkipping()) {
            // A defaulted label becomes "Upgrade".
            String text = buttonTextDefault != 0 ? "Upgrade" : buttonText2;
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-863731457, dirty, -1, "com.example.ui_kit.components.custom.TalneVikStripForTest (TalneVikTestStrip.kt:27)");
            }
            Modifier.Companion companion = Modifier.Companion;
            // Order matters: width and 40 dp height first, then a clip to corners of 4 dp or 0 dp,
            // then the background, so the fill is cut to the rounded shape.
            Modifier modifierBackground$default = LayoutValues.background(ClipKt.clip(LayoutValues.height(SizeKt.fillMaxWidth(companion, 1.0F), LayoutValues.dp(40)), LayoutValues.roundedCornerShape(LayoutValues.dp(roundCorners ? 4 : 0))), ColorPalette.swatch139);
            // Opens the column's groups. The closing calls at the end of the body must mirror
            // every start call here and in the row.
            composerStartRestartGroup.startReplaceableGroup(-483455358);
            Arrangement arrangement = Arrangement.INSTANCE;
            MeasurePolicy measurePolicyColumnMeasurePolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), Alignment.Companion.getStart(), composerStartRestartGroup, 0);
            composerStartRestartGroup.startReplaceableGroup(-1323940314);
            int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composerStartRestartGroup, 0);
            CompositionLocalMap currentCompositionLocalMap = composerStartRestartGroup.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion companion2 = ComposeUiNode.Companion;
            Function0<ComposeUiNode> constructor = companion2.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> function3MaterializerOf = LayoutKt.materializerOf(modifierBackground$default);
            // Guards the applier type; invalidApplier throws if it is wrong.
            if (!(composerStartRestartGroup.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composerStartRestartGroup.startNode();
            // On first composition a new layout node is created; on recomposition the existing
            // node is reused.
            if (composerStartRestartGroup.getInserting()) {
                composerStartRestartGroup.createNode(constructor);
            } else {
                composerStartRestartGroup.useNode();
            }
            Composer updaterComposer = composerStartRestartGroup;
            LayoutValues.setNode(updaterComposer, measurePolicyColumnMeasurePolicy, companion2.getSetMeasurePolicy());
            LayoutValues.setNode(updaterComposer, currentCompositionLocalMap, companion2.getSetResolvedCompositionLocals());
            Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = companion2.getSetCompositeKeyHash();
            // The key hash is written only on insert or when it differs from the remembered value,
            // which avoids a redundant apply on every recomposition.
            if (updaterComposer.getInserting() || !Intrinsics.areEqual(updaterComposer.rememberedValue(), Integer.valueOf(currentCompositeKeyHash))) {
                updaterComposer.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash));
                updaterComposer.apply(Integer.valueOf(currentCompositeKeyHash), setCompositeKeyHash);
            }
            // Applies the column's modifier chain to the node just set up.
            LayoutValues.materialize(function3MaterializerOf, composerStartRestartGroup, 0);
            composerStartRestartGroup.startReplaceableGroup(2058660585);
            ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.INSTANCE;
            // The flag 6 marks the constant modifier as static, so Spacer can skip.
            SpacerKt.Spacer(LayoutValues.height(companion, LayoutValues.dp(12)), composerStartRestartGroup, 6);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            composerStartRestartGroup.startReplaceableGroup(693286680);
            // The row starts at the left and centres its children vertically; 48 marks the
            // alignment slot as static.
            MeasurePolicy measurePolicyRowMeasurePolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), centerVertically, composerStartRestartGroup, 48);
            composerStartRestartGroup.startReplaceableGroup(-1323940314);
            int currentCompositeKeyHash2 = ComposablesKt.getCurrentCompositeKeyHash(composerStartRestartGroup, 0);
            CompositionLocalMap currentCompositionLocalMap2 = composerStartRestartGroup.getCurrentCompositionLocalMap();
            Function0<ComposeUiNode> constructor2 = companion2.getConstructor();
            // Repeats the column's node setup for the row, with a plain Modifier.
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> function3MaterializerOf2 = LayoutKt.materializerOf(companion);
            if (!(composerStartRestartGroup.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composerStartRestartGroup.startNode();
            if (composerStartRestartGroup.getInserting()) {
                composerStartRestartGroup.createNode(constructor2);
            } else {
                composerStartRestartGroup.useNode();
            }
            Composer updaterComposer2 = composerStartRestartGroup;
            LayoutValues.setNode(updaterComposer2, measurePolicyRowMeasurePolicy, companion2.getSetMeasurePolicy());
            LayoutValues.setNode(updaterComposer2, currentCompositionLocalMap2, companion2.getSetResolvedCompositionLocals());
            Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash2 = companion2.getSetCompositeKeyHash();
            if (updaterComposer2.getInserting() || !Intrinsics.areEqual(updaterComposer2.rememberedValue(), Integer.valueOf(currentCompositeKeyHash2))) {
                updaterComposer2.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash2));
                updaterComposer2.apply(Integer.valueOf(currentCompositeKeyHash2), setCompositeKeyHash2);
            }
            LayoutValues.materialize(function3MaterializerOf2, composerStartRestartGroup, 0);
            composerStartRestartGroup.startReplaceableGroup(2058660585);
            RowScope rowScope = RowScopeInstance.INSTANCE;
            SpacerKt.Spacer(LayoutValues.width(companion, LayoutValues.dp(16)), composerStartRestartGroup, 6);
            TalneVikTagKt.ProTag(composerStartRestartGroup, 0);
            SpacerKt.Spacer(LayoutValues.width(companion, LayoutValues.dp(8)), composerStartRestartGroup, 6);
            TextStyle titleSmall = TypographyKt.getTitleSmall();
            long white = ColorValues.white();
            // weight 1f with fill true gives the message all width left after the tag and the
            // label, pushing the label to the right end. The shift (dirty << 3) & 112 moves
            // textContent's slot into the second slot, which matches its position as the second
            // argument. For example, a changed slot value of 4 becomes 32.
            TextViewsKt.AutoSizeTextView(rowScope.weight(companion, 1.0f, true), textContent, white, 0L, null, 0L, 0, false, 1, titleSmall, 0.95f, composerStartRestartGroup, ((dirty << 3) & 112) | 905970048, 6, 248);
            TextStyle titleSmall2 = TypographyKt.getTitleSmall();
            // The label colour comes from the current MaterialTheme colours, so it follows the
            // theme.
            long swatch019 = ColorPalette.swatch019(MaterialTheme.INSTANCE.getColors(composerStartRestartGroup, MaterialTheme.$stable));
            // Horizontal padding of 16 dp, none vertically. Because the click handler is chained
            // after this padding, the 16 dp margins sit outside the tappable area.
            Modifier modifierPadding$default = LayoutValues.padding(companion, LayoutValues.dp(16), 0.0f, LayoutValues.dp(16), 0.0f);
            // Clickable modifier without ripple indication that forwards clicks to onCtaBtnClick
            final class NoRippleClickableModifier extends Lambda implements Function3 {
                /**
                 * Arity 3 matches Function3, as composed expects: modifier, composer, flags.
                 */
                NoRippleClickableModifier() {
                    super(3);
                }

                /**
                 * Runs inside composition whenever the composed modifier is materialized, so it
                 * may use remember-style slots. Its inner replaceable group keeps one
                 * MutableInteractionSource per call site.
                 */
                public final Modifier noRippleClickable(Modifier $this$composed, Composer composer, int changed) {
                    Intrinsics.checkNotNullParameter($this$composed, "$this$composed");
                    composer.startReplaceableGroup(-1745605152);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1745605152, changed, -1, "com.example.ui_kit.extensions.noRippleClickable.<anonymous> (Extensions.kt:42)");
                    }
                    composer.startReplaceableGroup(-492369756);
                    Object interactionSource = composer.rememberedValue();
                    // Empty means first composition, so a new source is created and stored. Later
                    // recompositions read back the same instance and keep interaction state.
                    if (interactionSource == Composer.Companion.getEmpty()) {
                        interactionSource = InteractionSourceKt.MutableInteractionSource();
                        composer.updateRememberedValue(interactionSource);
                    }
                    composer.endReplaceableGroup();
                    // Null indication is what removes the ripple. A fresh wrapper around the
                    // captured onCtaBtnClick is built each time.
                    Modifier clickableModifier = LayoutValues.clickable($this$composed, (MutableInteractionSource) interactionSource, null, new RippleFreeClickAction(onCtaBtnClick));
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                    composer.endReplaceableGroup();
                    return clickableModifier;
                }

                @Override
                public Object invoke(Object modifier, Object composer, Object changed) {
                    // Unboxes the generic arguments for the typed method.
                    return noRippleClickable((Modifier) modifier, (Composer) composer, ((Number) changed).intValue());
                }
            }
            String str = text;
            // composed defers building the clickable until composition, which is why the remember
            // logic above can run inside a modifier.
            KitValues.text(str, ComposedModifierKt.composed(modifierPadding$default, InspectableValueKt.getNoInspectorInfo(), new NoRippleClickableModifier()), swatch019, 1, titleSmall2, composerStartRestartGroup, 0);
            // Closes the row in reverse order of opening: its content group, its node, its layout
            // group and its outer group.
            composerStartRestartGroup.endReplaceableGroup();
            composerStartRestartGroup.endNode();
            composerStartRestartGroup.endReplaceableGroup();
            composerStartRestartGroup.endReplaceableGroup();
            // The bottom 12 dp spacer still belongs to the column, so it comes before the column
            // is closed.
            SpacerKt.Spacer(LayoutValues.height(companion, LayoutValues.dp(12)), composerStartRestartGroup, 6);
            // Closes the column the same way the row was closed.
            composerStartRestartGroup.endReplaceableGroup();
            composerStartRestartGroup.endNode();
            composerStartRestartGroup.endReplaceableGroup();
            composerStartRestartGroup.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            // Captured for the restart block. Since defaultMask is passed through unchanged, a
            // defaulted label is still resolved again as the default on rerun.
            buttonText2 = str;
        } else {
            // Leaves the previously emitted UI in place.
            composerStartRestartGroup.skipToGroupEnd();
        }
        // A null result means no recompose scope needs to be kept, so no restart block is
        // registered.
        ScopeUpdateScope recomposeScopeEndRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (recomposeScopeEndRestartGroup != null) {
            String finalButtonText = buttonText2;
            // Re-runs this composable with the same arguments on recomposition
            final class RecomposeBlock extends Lambda implements Function2 {
                RecomposeBlock() {
                    // Arity 2 matches Function2: composer and flags.
                    super(2);
                }

                @Override
                public Object invoke(Object composer, Object ignoredChanged) {
                    invoke((Composer) composer, ((Number) ignoredChanged).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer, int ignoredChanged) {
                    // changed | 1 sets the force bit. Since dirty starts from changed and 5851
                    // includes bit 0, the masked value cannot equal 1170, so a rerun always
                    // executes the body instead of skipping.
                    TalneVikTestStripKt.TalneVikStripForTest(textContent, finalButtonText, onCtaBtnClick, roundCorners, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaultMask);
                }
            }
            // Stores the block so the runtime can recompose just this strip when it is
            // invalidated.
            recomposeScopeEndRestartGroup.updateScope(new RecomposeBlock());
        }
    }

}
