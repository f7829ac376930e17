/*
 * Draws an introductory subscription screen with Jetpack Compose: a close icon at the top right, a
 * headline row, a centered two-line subtitle, a rounded feature card and a full-width button at
 * the bottom. WelriRaIntroScreenUI is the entry point. It calls WelriRaSuccessData for the card,
 * which in turn calls IncludedTextLayout once per listed feature. Each of the three functions
 * opens a restart group on the passed Composer, uses its changed flags to decide whether the body
 * can be skipped, and on exit registers a lambda that lets the composer re-run it with the same
 * captured arguments. Every nested Row, Column and Box is built by a fixed sequence of group and
 * node calls, and the closing calls must mirror the opening ones exactly. The only state kept
 * between compositions lives in composer slots: remembered click wrappers and composite key
 * hashes.
 */
package pass.elite.intro;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.BorderKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material.ButtonColors;
import androidx.compose.material.ButtonDefaults;
import androidx.compose.material.ButtonElevation;
import androidx.compose.material.ButtonKt;
import androidx.compose.material.IconKt;
import androidx.compose.material.MaterialTheme;
import androidx.compose.material.TextKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.draw.RotateKt;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.TextUnitKt;

import com.dornerio.tbapp.calnotor.welriRa.composables.ComposableSingletons$WelriRaIntroScreenUIKt;
import com.dornerio.ui_kit.R;

import kotlin.Unit;
import composeui.CardValues;
import composeui.ColorValues;
import composeui.KitValues;
import composeui.LayoutValues;
import composeui.MaterialValues;
import composeui.PageValues;
import composeui.TextValues;
import composeui.WelriRaValues;
import composeui.PostPurchaseValues;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import ui.components.BackgroundsKt;
import app.ui.theme.ColorPalette;
import app.ui.theme.TypographyKt;

/**
 * Holds only static composable functions and no fields. Each function takes the current Composer
 * plus an int of changed flags as its trailing arguments.
 */
public final class WelriRaIntroScreenUIKt {
    /**
     * Renders one feature line inside the card as a single row: the label "ELITE", the given text
     * and a tick image. The low bits of changed say whether the caller already knows if text
     * differs from the last composition.
     */
    public static final void IncludedTextLayout(final String text, Composer composer, final int changed) {
        int dirty;
        Intrinsics.checkNotNullParameter(text, "text");
        Composer restarted = composer.startRestartGroup(303197990);
        // When bits 1 to 3 of changed are all zero, the caller gave no information about text, so
        // it is compared here against the value stored from the last run. The result is 4 for
        // changed and 2 for the same. WelriRaSuccessData passes 6, so 6 & 14 is nonzero and this
        // comparison is not made.
        if ((changed & 14) == 0) {
            dirty = (restarted.changed(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Skips the body only when text is known to be unchanged and the composer allows skipping.
        // With changed = 6 from WelriRaSuccessData, dirty = 6 and 6 & 11 = 2, so it may skip. A
        // changed text gives 4 & 11 = 4 and a forced re-run sets bit 1, giving 3 & 11 = 3, so both
        // of these recompose.
        if ((dirty & 11) == 2 && restarted.getSkipping()) {
            restarted.skipToGroupEnd();
        } else {
            // Tracing calls run only while a trace is active. Each traceEventStart here is paired
            // with the traceEventEnd at the bottom of this branch.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(303197990, dirty, -1, "com.dornerio.tbapp.calnotor.welriRa.composables.IncludedTextLayout (WelriRaIntroScreenUI.kt:221)");
            }
            Modifier.Companion companion = Modifier.Companion;
            // The row gets 20dp and 16dp as its first two padding values and zero for the other
            // two.
            Modifier modifier = LayoutValues.padding(companion, LayoutValues.dp(20), LayoutValues.dp(16), 0.0f, 0.0f);
            // Opens the row's outer group; its matching end is the last of the four closing calls
            // after the tick image.
            restarted.startReplaceableGroup(693286680);
            // Children are placed from the start edge and aligned to the top of the row.
            MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getTop(), restarted, 0);
            restarted.startReplaceableGroup(-1323940314);
            // The composite key hash identifies this position in the composition. Further down it
            // is written to the node only when it differs from the stored value.
            int keyHash = ComposablesKt.getCurrentCompositeKeyHash(restarted, 0);
            // Captures the composition locals in effect here so the node can be given them below.
            CompositionLocalMap localMap = restarted.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0<ComposeUiNode> constructor = nodeCompanion.getConstructor();
            // Builds the materializer from the padded modifier; it is run only after the node
            // exists and has its measure policy.
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer = LayoutKt.materializerOf(modifier);
            if (!(restarted.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            // Opens the layout node for the row. On the first composition (inserting) a fresh node
            // is built from the constructor; later compositions reuse the node already held by the
            // composer.
            restarted.startReusableNode();
            if (restarted.getInserting()) {
                restarted.createNode(constructor);
            } else {
                restarted.useNode();
            }
            Composer updater = restarted;
            // Passes the measure policy and the captured composition locals to the node through
            // the companion's setters, before the modifier is materialized.
            LayoutValues.setNode(updater, measurePolicy, nodeCompanion.getSetMeasurePolicy());
            LayoutValues.setNode(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
            Function2<ComposeUiNode, Integer, Unit> setKeyHash = nodeCompanion.getSetCompositeKeyHash();
            // The hash is kept in a slot and applied to the node only on insert or when it
            // changed, so a recomposition at the same position skips this node update.
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(keyHash))) {
                updater.updateRememberedValue(Integer.valueOf(keyHash));
                updater.apply(Integer.valueOf(keyHash), setKeyHash);
            }
            // Runs the materializer built from the padded modifier so that the padding applies to
            // this row node.
            LayoutValues.materialize(materializer, restarted, 0);
            // Opens the content group that holds the row's children; it is the first group closed
            // below.
            restarted.startReplaceableGroup(2058660585);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            TextStyle labelStyle = TypographyKt.getLabelSmall();
            // The fixed label is drawn first, in small label style and the theme's text color. Its
            // flags value of 6 is the same one WelriRaSuccessData uses for literal strings.
            MaterialValues.text("ELITE", Modifier.Companion, ColorPalette.textColor(MaterialTheme.INSTANCE.getColors(restarted, MaterialTheme.$stable)), labelStyle, restarted, 6);
            TextStyle bodyStyle = TypographyKt.bodyStyle();
            long contentColor = ColorPalette.textColor(MaterialTheme.INSTANCE.getColors(restarted, MaterialTheme.$stable));
            float textTopPadding = LayoutValues.dp(7);
            // The feature text gets 8dp and 7dp as its first two padding values. dirty & 14
            // forwards this function's knowledge about text to the callee, so the callee need not
            // compare it again.
            MaterialValues.text(text, LayoutValues.padding(companion, LayoutValues.dp(8), textTopPadding, 0.0f, 0.0f), contentColor, bodyStyle, restarted, dirty & 14);
            // The tick image follows the text, with 10dp and 12dp as its first two padding values
            // and "TickImage" as its content description.
            ImageKt.Image(PainterResources_androidKt.painterResource(R.drawable.ic_tick_white, restarted, 0), "TickImage", LayoutValues.padding(companion, LayoutValues.dp(10), LayoutValues.dp(12), 0.0f, 0.0f), null, null, 0.0f, null, restarted, 440, 120);
            // Closes, in reverse order, the content group, the row node, the node group and the
            // row group opened above. Dropping or reordering any of these four calls leaves the
            // composer's groups unbalanced.
            restarted.endReplaceableGroup();
            restarted.endNode();
            restarted.endReplaceableGroup();
            restarted.endReplaceableGroup();
            // Closes the trace section opened before the row was built.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // endRestartGroup returns null when there is no recompose scope to keep. Otherwise the
        // lambda below is stored so the composer can redraw this row on its own.
        ScopeUpdateScope scope = restarted.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new Function2<Composer, Integer, Unit>() {
                @Override
                public Unit invoke(Composer composer2, Integer num) {
                    // The boxed overload unwraps the Integer and delegates to the int overload,
                    // returning Unit as the function type requires.
                    invoke(composer2, num.intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer2, int force) {
                    // Re-runs the function with the captured text. OR-ing 1 into changed sets the
                    // force bit, which makes the skip test fail (3 & 11 = 3, not 2), so the body
                    // is recomposed.
                    WelriRaIntroScreenUIKt.IncludedTextLayout(text, composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }
            });
        }
    }

    /**
     * Entry point of the screen. Both callbacks are checked as non-null: onDismissClicked fires
     * from the close icon and onExploreWelriRaClicked from the bottom button. Nothing is returned;
     * the whole screen is emitted into the given Composer.
     */
    public static final void WelriRaIntroScreenUI(final Function0<Unit> onDismissClicked, final Function0<Unit> onExploreWelriRaClicked, Composer composer, final int changed) {
        int dirty;
        Intrinsics.checkNotNullParameter(onDismissClicked, "onDismissClicked");
        Intrinsics.checkNotNullParameter(onExploreWelriRaClicked, "onExploreWelriRaClicked");
        Composer restarted = composer.startRestartGroup(-1921205334);
        // Each callback has its own three-bit field in changed: bits 1 to 3 for onDismissClicked
        // and bits 4 to 6 for onExploreWelriRaClicked. A field left at zero triggers an identity
        // check, which gives 4 or 2 for the first field and 32 or 16 for the second.
        if ((changed & 14) == 0) {
            dirty = (restarted.changedInstance(onDismissClicked) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 112) == 0) {
            dirty |= restarted.changedInstance(onExploreWelriRaClicked) ? 32 : 16;
        }
        // Skips only when both callbacks are known to be unchanged, since 2 | 16 = 18 matches. If
        // onExploreWelriRaClicked is a new instance, dirty holds 2 | 32 = 34 and 34 & 91 = 2, so
        // the body runs. The force bit 1 also breaks the match.
        if ((dirty & 91) == 18 && restarted.getSkipping()) {
            restarted.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1921205334, dirty, -1, "com.dornerio.tbapp.calnotor.welriRa.composables.WelriRaIntroScreenUI (WelriRaIntroScreenUI.kt:50)");
            }
            Modifier.Companion companion = Modifier.Companion;
            // The outer column fills the available width and height, which lets a weighted spacer
            // push the lower content down to the bottom edge.
            Modifier fillSize = SizeKt.fillMaxHeight(SizeKt.fillMaxWidth(companion, 1.0f), 1.0f);
            restarted.startReplaceableGroup(-483455358);
            Arrangement arrangement = Arrangement.INSTANCE;
            Arrangement.Vertical top = arrangement.getTop();
            Alignment.Companion alignment = Alignment.Companion;
            // Children of the outer column are stacked from the top and aligned to the start edge.
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(top, alignment.getStart(), restarted, 0);
            restarted.startReplaceableGroup(-1323940314);
            int keyHash = ComposablesKt.getCurrentCompositeKeyHash(restarted, 0);
            CompositionLocalMap localMap = restarted.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0<ComposeUiNode> constructor = nodeCompanion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer = LayoutKt.materializerOf(fillSize);
            if (!(restarted.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            // Same node setup sequence as in IncludedTextLayout: create on insert, otherwise
            // reuse, then set the policy, locals and key hash.
            restarted.startReusableNode();
            if (restarted.getInserting()) {
                restarted.createNode(constructor);
            } else {
                restarted.useNode();
            }
            Composer updater = restarted;
            LayoutValues.setNode(updater, measurePolicy, nodeCompanion.getSetMeasurePolicy());
            LayoutValues.setNode(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
            Function2<ComposeUiNode, Integer, Unit> setKeyHash = nodeCompanion.getSetCompositeKeyHash();
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(keyHash))) {
                updater.updateRememberedValue(Integer.valueOf(keyHash));
                updater.apply(Integer.valueOf(keyHash), setKeyHash);
            }
            LayoutValues.materialize(materializer, restarted, 0);
            restarted.startReplaceableGroup(2058660585);
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // The top row uses end arrangement and holds only a weighted spacer and the close
            // icon.
            Arrangement.Horizontal end = arrangement.getEnd();
            restarted.startReplaceableGroup(693286680);
            // Builds the top row's measure policy from end arrangement and top alignment.
            MeasurePolicy measurePolicy2 = RowKt.rowMeasurePolicy(end, alignment.getTop(), restarted, 6);
            restarted.startReplaceableGroup(-1323940314);
            int keyHash2 = ComposablesKt.getCurrentCompositeKeyHash(restarted, 0);
            CompositionLocalMap localMap2 = restarted.getCurrentCompositionLocalMap();
            Function0<ComposeUiNode> constructor2 = nodeCompanion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer2 = LayoutKt.materializerOf(companion);
            if (!(restarted.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            // Opens or reuses the top row's node, following the same pattern as the outer column.
            restarted.startReusableNode();
            if (restarted.getInserting()) {
                restarted.createNode(constructor2);
            } else {
                restarted.useNode();
            }
            Composer updater2 = restarted;
            LayoutValues.setNode(updater2, measurePolicy2, nodeCompanion.getSetMeasurePolicy());
            LayoutValues.setNode(updater2, localMap2, nodeCompanion.getSetResolvedCompositionLocals());
            Function2<ComposeUiNode, Integer, Unit> setKeyHash2 = nodeCompanion.getSetCompositeKeyHash();
            if (updater2.getInserting() || !Intrinsics.areEqual(updater2.rememberedValue(), Integer.valueOf(keyHash2))) {
                updater2.updateRememberedValue(Integer.valueOf(keyHash2));
                updater2.apply(Integer.valueOf(keyHash2), setKeyHash2);
            }
            LayoutValues.materialize(materializer2, restarted, 0);
            restarted.startReplaceableGroup(2058660585);
            // The spacer takes weight 1 with fill, consuming all free width so that the close icon
            // ends up at the row's end.
            SpacerKt.Spacer(RowScopeInstance.INSTANCE.weight(companion, 1.0f, true), restarted, 0);
            // Loads the close drawable as a painter for the icon below.
            Painter closePainter = PainterResources_androidKt.painterResource(R.drawable.ic_close_svg, restarted, 0);
            // Remembers a wrapper around onDismissClicked. A new wrapper is made only on the first
            // composition (slot empty) or when the callback compares unequal to the stored one;
            // otherwise the stored instance is reused.
            restarted.startReplaceableGroup(1157296644);
            boolean dismissChanged = restarted.changed(onDismissClicked);
            Object dismissCallback = restarted.rememberedValue();
            if (dismissChanged || dismissCallback == Composer.Companion.getEmpty()) {
                dismissCallback = new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        onDismissClicked.invoke();
                        return Unit.INSTANCE;
                    }
                };
                // Stores the new wrapper so later recompositions with the same callback get this
                // exact instance back.
                restarted.updateRememberedValue(dismissCallback);
            }
            restarted.endReplaceableGroup();
            // clickable is applied before the 16dp padding, so the padding lies inside the
            // clickable area and the tappable region is larger than the drawn icon. The icon is
            // tinted with the theme's text color and described as "Close Button".
            MaterialValues.icon(closePainter, "Close Button", LayoutValues.padding(LayoutValues.clickable(companion, (Function0) dismissCallback), LayoutValues.dp(16)), ColorPalette.textColor(MaterialTheme.INSTANCE.getColors(restarted, MaterialTheme.$stable)), restarted, 48);
            // Closes the top row's four groups in reverse order before the outer column continues.
            restarted.endReplaceableGroup();
            restarted.endNode();
            restarted.endReplaceableGroup();
            restarted.endReplaceableGroup();
            // This weighted spacer in the outer column takes all free height, pushing the inner
            // column that follows down to the bottom of the screen.
            SpacerKt.Spacer(columnScope.weight(companion, 1.0f, true), restarted, 0);
            // The inner column holds the headline row, the subtitle row, the feature card and the
            // button, stacked from the top.
            restarted.startReplaceableGroup(-483455358);
            MeasurePolicy measurePolicy3 = ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignment.getStart(), restarted, 0);
            restarted.startReplaceableGroup(-1323940314);
            int keyHash3 = ComposablesKt.getCurrentCompositeKeyHash(restarted, 0);
            CompositionLocalMap localMap3 = restarted.getCurrentCompositionLocalMap();
            Function0<ComposeUiNode> constructor3 = nodeCompanion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer3 = LayoutKt.materializerOf(companion);
            if (!(restarted.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            // Opens or reuses the inner column's node; its closing calls come after the button.
            restarted.startReusableNode();
            if (restarted.getInserting()) {
                restarted.createNode(constructor3);
            } else {
                restarted.useNode();
            }
            Composer updater3 = restarted;
            LayoutValues.setNode(updater3, measurePolicy3, nodeCompanion.getSetMeasurePolicy());
            LayoutValues.setNode(updater3, localMap3, nodeCompanion.getSetResolvedCompositionLocals());
            Function2<ComposeUiNode, Integer, Unit> setKeyHash3 = nodeCompanion.getSetCompositeKeyHash();
            if (updater3.getInserting() || !Intrinsics.areEqual(updater3.rememberedValue(), Integer.valueOf(keyHash3))) {
                updater3.updateRememberedValue(Integer.valueOf(keyHash3));
                updater3.apply(Integer.valueOf(keyHash3), setKeyHash3);
            }
            LayoutValues.materialize(materializer3, restarted, 0);
            restarted.startReplaceableGroup(2058660585);
            Modifier fillWidth = SizeKt.fillMaxWidth(companion, 1.0f);
            // The headline row fills the width and centers its children horizontally.
            Arrangement.HorizontalOrVertical center = arrangement.getCenter();
            restarted.startReplaceableGroup(693286680);
            MeasurePolicy measurePolicy4 = RowKt.rowMeasurePolicy(center, alignment.getTop(), restarted, 6);
            restarted.startReplaceableGroup(-1323940314);
            int keyHash4 = ComposablesKt.getCurrentCompositeKeyHash(restarted, 0);
            CompositionLocalMap localMap4 = restarted.getCurrentCompositionLocalMap();
            Function0<ComposeUiNode> constructor4 = nodeCompanion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer4 = LayoutKt.materializerOf(fillWidth);
            if (!(restarted.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            restarted.startReusableNode();
            if (restarted.getInserting()) {
                restarted.createNode(constructor4);
            } else {
                restarted.useNode();
            }
            Composer updater4 = restarted;
            LayoutValues.setNode(updater4, measurePolicy4, nodeCompanion.getSetMeasurePolicy());
            LayoutValues.setNode(updater4, localMap4, nodeCompanion.getSetResolvedCompositionLocals());
            Function2<ComposeUiNode, Integer, Unit> setKeyHash4 = nodeCompanion.getSetCompositeKeyHash();
            if (updater4.getInserting() || !Intrinsics.areEqual(updater4.rememberedValue(), Integer.valueOf(keyHash4))) {
                updater4.updateRememberedValue(Integer.valueOf(keyHash4));
                updater4.apply(Integer.valueOf(keyHash4), setKeyHash4);
            }
            LayoutValues.materialize(materializer4, restarted, 0);
            restarted.startReplaceableGroup(2058660585);
            Painter starsPainter = PainterResources_androidKt.painterResource(R.drawable.sparkles, restarted, 0);
            // The sparkles image is rotated 180 degrees and sized 20dp before it is drawn to the
            // left of the headline.
            Modifier rotated = RotateKt.rotate(companion, 180.0f);
            float dp20 = 20;
            ImageKt.Image(starsPainter, "Stars Image", LayoutValues.size(rotated, LayoutValues.dp(dp20)), null, null, 0.0f, null, restarted, 440, 120);
            TextStyle headlineStyle = TypographyKt.getHeadlineLarge();
            // "Introducing" is drawn in the large headline style with the theme's text color.
            MaterialValues.text("Introducing", Modifier.Companion, ColorPalette.textColor(MaterialTheme.INSTANCE.getColors(restarted, MaterialTheme.$stable)), headlineStyle, restarted, 6);
            // Closes the headline row.
            restarted.endReplaceableGroup();
            restarted.endNode();
            restarted.endReplaceableGroup();
            restarted.endReplaceableGroup();
            float dp12 = 12;
            // Leaves a 12dp vertical gap between the headline and subtitle rows.
            SpacerKt.Spacer(LayoutValues.height(companion, LayoutValues.dp(dp12)), restarted, 6);
            // A second width-filling, centered row that holds the subtitle.
            Modifier fillWidth2 = SizeKt.fillMaxWidth(companion, 1.0f);
            Arrangement.HorizontalOrVertical center2 = arrangement.getCenter();
            restarted.startReplaceableGroup(693286680);
            MeasurePolicy measurePolicy5 = RowKt.rowMeasurePolicy(center2, alignment.getTop(), restarted, 6);
            restarted.startReplaceableGroup(-1323940314);
            int keyHash5 = ComposablesKt.getCurrentCompositeKeyHash(restarted, 0);
            CompositionLocalMap localMap5 = restarted.getCurrentCompositionLocalMap();
            Function0<ComposeUiNode> constructor5 = nodeCompanion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer5 = LayoutKt.materializerOf(fillWidth2);
            if (!(restarted.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            restarted.startReusableNode();
            if (restarted.getInserting()) {
                restarted.createNode(constructor5);
            } else {
                restarted.useNode();
            }
            Composer updater5 = restarted;
            LayoutValues.setNode(updater5, measurePolicy5, nodeCompanion.getSetMeasurePolicy());
            LayoutValues.setNode(updater5, localMap5, nodeCompanion.getSetResolvedCompositionLocals());
            Function2<ComposeUiNode, Integer, Unit> setKeyHash5 = nodeCompanion.getSetCompositeKeyHash();
            if (updater5.getInserting() || !Intrinsics.areEqual(updater5.rememberedValue(), Integer.valueOf(keyHash5))) {
                updater5.updateRememberedValue(Integer.valueOf(keyHash5));
                updater5.apply(Integer.valueOf(keyHash5), setKeyHash5);
            }
            LayoutValues.materialize(materializer5, restarted, 0);
            restarted.startReplaceableGroup(2058660585);
            long subtitleFontSize = TextUnitKt.getSp(14);
            TextStyle subtitleStyle = TypographyKt.getHeadlineLarge();
            // The subtitle string contains a line break, so it shows as two lines. The large
            // headline style is given centered alignment through WelriRaValues.withTextAlign, and
            // 14 is passed to PostPurchaseValues.textSized alongside it.
            PostPurchaseValues.textSized("The Ultimate Pass Subscription for\nHard to Crack Exams", Modifier.Companion, ColorPalette.textColor(MaterialTheme.INSTANCE.getColors(restarted, MaterialTheme.$stable)), 14, WelriRaValues.withTextAlign(subtitleStyle, TextValues.textAlignCenter()), restarted, 6);
            // Closes the subtitle row.
            restarted.endReplaceableGroup();
            restarted.endNode();
            restarted.endReplaceableGroup();
            restarted.endReplaceableGroup();
            // Draws the feature card. Passing 0 as changed gives WelriRaSuccessData no extra
            // flags, so it may skip whenever the composer is skipping.
            WelriRaSuccessData(restarted, 0);
            // The button is padded 20dp on three sides, with 0 as its second padding value, then
            // wraps its content height and fills the width.
            Modifier buttonModifier = SizeKt.fillMaxWidth(SizeKt.wrapContentHeight(LayoutValues.padding(companion, LayoutValues.dp(dp20), 0.0f, LayoutValues.dp(dp20), LayoutValues.dp(dp20)), Alignment.Companion.getCenterVertically(), false), 1.0f);
            ButtonDefaults buttonDefaults = ButtonDefaults.INSTANCE;
            // The button background comes from the palette's button color, and
            // CardValues.buttonColors builds the ButtonColors from it.
            long buttonBackground = ColorPalette.buttonColor(MaterialTheme.INSTANCE.getColors(restarted, MaterialTheme.$stable));
            int buttonDefaultsStable = ButtonDefaults.$stable;
            ButtonColors buttonColors = CardValues.buttonColors(buttonBackground, restarted, 0);
            // Corners are rounded at 8dp and the elevation is set to 0dp.
            RoundedCornerShape buttonShape = LayoutValues.roundedCornerShape(LayoutValues.dp(8));
            ButtonElevation buttonElevation = CardValues.buttonElevation(LayoutValues.dp(0), restarted, 6);
            float verticalPadding = LayoutValues.dp(dp12);
            // Content padding is 24dp horizontally and 12dp vertically, with the vertical value
            // reused for top and bottom.
            PaddingValues contentPadding = PageValues.paddingValues(LayoutValues.dp(24), verticalPadding, LayoutValues.dp(24), verticalPadding);
            // Uses the same remember pattern as the close icon: the wrapper around
            // onExploreWelriRaClicked is rebuilt only on the first composition or when the
            // callback compares unequal.
            restarted.startReplaceableGroup(1157296644);
            boolean exploreChanged = restarted.changed(onExploreWelriRaClicked);
            Object exploreCallback = restarted.rememberedValue();
            if (exploreChanged || exploreCallback == Composer.Companion.getEmpty()) {
                exploreCallback = new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        onExploreWelriRaClicked.invoke();
                        return Unit.INSTANCE;
                    }
                };
                restarted.updateRememberedValue(exploreCallback);
            }
            restarted.endReplaceableGroup();
            // Builds the button with the remembered click wrapper and the values above. Its inner
            // content is the shared lambda held by ComposableSingletons$WelriRaIntroScreenUIKt.
            ButtonKt.Button((Function0) exploreCallback, buttonModifier, false, null, buttonElevation, buttonShape, null, buttonColors, contentPadding, ComposableSingletons$WelriRaIntroScreenUIKt.INSTANCE.getLambda1(), restarted, 805306416, 76);
            // Closes the inner column. Its four calls mirror the group, node and content openings
            // made after the weighted spacer.
            restarted.endReplaceableGroup();
            restarted.endNode();
            restarted.endReplaceableGroup();
            restarted.endReplaceableGroup();
            // Closes the full-screen outer column, the last layout still open.
            restarted.endReplaceableGroup();
            restarted.endNode();
            restarted.endReplaceableGroup();
            restarted.endReplaceableGroup();
            // Ends the trace section opened at the start of the body.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // Keeps a recompose scope when one exists, so the whole screen can be redrawn with the
        // same callbacks.
        ScopeUpdateScope scope = restarted.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new Function2<Composer, Integer, Unit>() {
                @Override
                public Unit invoke(Composer composer2, Integer num) {
                    // Unwraps the boxed flags and returns Unit, delegating to the int overload
                    // below.
                    invoke(composer2, num.intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer2, int force) {
                    // Re-runs with both captured callbacks and the force bit set, so dirty & 91
                    // can no longer equal 18 and the body is recomposed.
                    WelriRaIntroScreenUIKt.WelriRaIntroScreenUI(onDismissClicked, onExploreWelriRaClicked, composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }
            });
        }
    }

    /**
     * Builds the feature card: a centered logo at the top, then a gradient-bordered card listing
     * three features and an "Included" strip. Its only arguments are the composer and the changed
     * flags.
     */
    public static final void WelriRaSuccessData(Composer composer, final int changed) {
        Composer restarted = composer.startRestartGroup(1351006351);
        // With no parameters, only changed == 0 allows skipping. The recompose lambda passes
        // changed | 1, which is never zero, so a scheduled re-run always executes.
        if (changed == 0 && restarted.getSkipping()) {
            restarted.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1351006351, changed, -1, "com.dornerio.tbapp.calnotor.welriRa.composables.WelriRaSuccessData (WelriRaIntroScreenUI.kt:132)");
            }
            Modifier.Companion companion = Modifier.Companion;
            float dp20 = 20;
            // The container is padded 20dp on all sides first and then clipped to 12dp rounded
            // corners, so the background drawn next is inset and rounded.
            Modifier padded = LayoutValues.padding(companion, LayoutValues.dp(dp20));
            float dp12 = 12;
            Modifier clipped = ClipKt.clip(padded, LayoutValues.roundedCornerShape(LayoutValues.dp(dp12)));
            MaterialTheme materialTheme = MaterialTheme.INSTANCE;
            int themeStable = MaterialTheme.$stable;
            // After the surface background, 20dp of top padding separates the logo from the card's
            // top edge. The container then wraps its height and fills the width.
            Modifier containerModifier = SizeKt.fillMaxWidth(SizeKt.wrapContentHeight(LayoutValues.padding(LayoutValues.background(clipped, KitValues.surface(materialTheme.getColors(restarted, themeStable))), 0.0f, LayoutValues.dp(dp20), 0.0f, 0.0f), Alignment.Companion.getCenterVertically(), false), 1.0f);
            restarted.startReplaceableGroup(733328855);
            Alignment.Companion alignment = Alignment.Companion;
            // The outer box places its single column child at the top start.
            MeasurePolicy measurePolicy = BoxKt.rememberBoxMeasurePolicy(alignment.getTopStart(), false, restarted, 0);
            restarted.startReplaceableGroup(-1323940314);
            int keyHash = ComposablesKt.getCurrentCompositeKeyHash(restarted, 0);
            CompositionLocalMap localMap = restarted.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0<ComposeUiNode> constructor = nodeCompanion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer = LayoutKt.materializerOf(containerModifier);
            if (!(restarted.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            restarted.startReusableNode();
            if (restarted.getInserting()) {
                restarted.createNode(constructor);
            } else {
                restarted.useNode();
            }
            Composer updater = restarted;
            LayoutValues.setNode(updater, measurePolicy, nodeCompanion.getSetMeasurePolicy());
            LayoutValues.setNode(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
            Function2<ComposeUiNode, Integer, Unit> setKeyHash = nodeCompanion.getSetCompositeKeyHash();
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(keyHash))) {
                updater.updateRememberedValue(Integer.valueOf(keyHash));
                updater.apply(Integer.valueOf(keyHash), setKeyHash);
            }
            LayoutValues.materialize(materializer, restarted, 0);
            restarted.startReplaceableGroup(2058660585);
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            // In dark mode the ic_pass_elite_with_tb_light drawable is used, and otherwise
            // ic_pass_elite_with_tb_dark. The choice is re-evaluated on each run of this function.
            int logoRes = BackgroundsKt.isDarkMode(restarted, 0) ? R.drawable.ic_pass_elite_with_tb_light : R.drawable.ic_pass_elite_with_tb_dark;
            // Opens the column that stacks the logo box, a spacer and the gradient card inside the
            // container.
            restarted.startReplaceableGroup(-483455358);
            Arrangement arrangement = Arrangement.INSTANCE;
            MeasurePolicy measurePolicy2 = ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignment.getStart(), restarted, 0);
            restarted.startReplaceableGroup(-1323940314);
            int keyHash2 = ComposablesKt.getCurrentCompositeKeyHash(restarted, 0);
            CompositionLocalMap localMap2 = restarted.getCurrentCompositionLocalMap();
            Function0<ComposeUiNode> constructor2 = nodeCompanion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer2 = LayoutKt.materializerOf(companion);
            if (!(restarted.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            restarted.startReusableNode();
            if (restarted.getInserting()) {
                restarted.createNode(constructor2);
            } else {
                restarted.useNode();
            }
            Composer updater2 = restarted;
            LayoutValues.setNode(updater2, measurePolicy2, nodeCompanion.getSetMeasurePolicy());
            LayoutValues.setNode(updater2, localMap2, nodeCompanion.getSetResolvedCompositionLocals());
            Function2<ComposeUiNode, Integer, Unit> setKeyHash2 = nodeCompanion.getSetCompositeKeyHash();
            if (updater2.getInserting() || !Intrinsics.areEqual(updater2.rememberedValue(), Integer.valueOf(keyHash2))) {
                updater2.updateRememberedValue(Integer.valueOf(keyHash2));
                updater2.apply(Integer.valueOf(keyHash2), setKeyHash2);
            }
            LayoutValues.materialize(materializer2, restarted, 0);
            restarted.startReplaceableGroup(2058660585);
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // The logo box fills the width and centers its child, so the logo is horizontally
            // centered in the container.
            Modifier logoModifier = SizeKt.wrapContentHeight(SizeKt.fillMaxWidth(companion, 1.0f), Alignment.Companion.getCenterVertically(), false);
            Alignment center = alignment.getCenter();
            restarted.startReplaceableGroup(733328855);
            // The box policy centers its child; it is remembered by the composer across runs.
            MeasurePolicy measurePolicy3 = BoxKt.rememberBoxMeasurePolicy(center, false, restarted, 6);
            restarted.startReplaceableGroup(-1323940314);
            int keyHash3 = ComposablesKt.getCurrentCompositeKeyHash(restarted, 0);
            CompositionLocalMap localMap3 = restarted.getCurrentCompositionLocalMap();
            Function0<ComposeUiNode> constructor3 = nodeCompanion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer3 = LayoutKt.materializerOf(logoModifier);
            if (!(restarted.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            restarted.startReusableNode();
            if (restarted.getInserting()) {
                restarted.createNode(constructor3);
            } else {
                restarted.useNode();
            }
            Composer updater3 = restarted;
            LayoutValues.setNode(updater3, measurePolicy3, nodeCompanion.getSetMeasurePolicy());
            LayoutValues.setNode(updater3, localMap3, nodeCompanion.getSetResolvedCompositionLocals());
            Function2<ComposeUiNode, Integer, Unit> setKeyHash3 = nodeCompanion.getSetCompositeKeyHash();
            if (updater3.getInserting() || !Intrinsics.areEqual(updater3.rememberedValue(), Integer.valueOf(keyHash3))) {
                updater3.updateRememberedValue(Integer.valueOf(keyHash3));
                updater3.apply(Integer.valueOf(keyHash3), setKeyHash3);
            }
            LayoutValues.materialize(materializer3, restarted, 0);
            restarted.startReplaceableGroup(2058660585);
            // Draws the logo chosen above at 35dp tall and 156dp wide.
            ImageKt.Image(PainterResources_androidKt.painterResource(logoRes, restarted, 0), "Pass Elite logo", LayoutValues.width(LayoutValues.height(companion, LayoutValues.dp(35)), LayoutValues.dp(156)), null, null, 0.0f, null, restarted, 440, 120);
            // Closes the logo box.
            restarted.endReplaceableGroup();
            restarted.endNode();
            restarted.endReplaceableGroup();
            restarted.endReplaceableGroup();
            // Leaves a 12dp gap between the logo and the gradient card.
            SpacerKt.Spacer(LayoutValues.height(companion, LayoutValues.dp(dp12)), restarted, 6);
            // The card is clipped to 12dp corners before the gradient background and border are
            // applied, so both follow the rounded outline.
            Modifier clippedCard = ClipKt.clip(companion, LayoutValues.roundedCornerShape(LayoutValues.dp(dp12)));
            Brush.Companion brushCompanion = Brush.Companion;
            // The background is a linear gradient between two themed colors. The 2dp border uses a
            // second gradient, from a themed color to the fixed color "#B197FC", drawn with the
            // same 12dp rounded shape. The card then fills the width and wraps its height.
            Modifier cardModifier = SizeKt.wrapContentHeight(SizeKt.fillMaxWidth(composeui.OfferCardValues.border(LayoutValues.background(clippedCard, ColorValues.linearGradient(
                    CollectionsKt.listOf(new Color[]{ColorValues.box(ColorPalette.getThemedColor070_212(MaterialTheme.INSTANCE.getColors(restarted, MaterialTheme.$stable))), ColorValues.box(ColorPalette.getThemedColor069_211(MaterialTheme.INSTANCE.getColors(restarted, MaterialTheme.$stable)))}), 0L, 9187343241974906880L)),
                    LayoutValues.dp(2),
                    ColorValues.linearGradient(
                    CollectionsKt.listOf(new Color[]{ColorValues.box(ColorPalette.getThemedColor074_216(MaterialTheme.INSTANCE.getColors(restarted, MaterialTheme.$stable))), ColorValues.box(ColorPalette.parseColor("#B197FC"))}), 0L, 9187343241974906880L),
                    LayoutValues.roundedCornerShape(LayoutValues.dp(dp12))), 1.0f), Alignment.Companion.getCenterVertically(), false);
            restarted.startReplaceableGroup(733328855);
            // The card box places its column child at the top start.
            MeasurePolicy measurePolicy4 = BoxKt.rememberBoxMeasurePolicy(alignment.getTopStart(), false, restarted, 0);
            restarted.startReplaceableGroup(-1323940314);
            int keyHash4 = ComposablesKt.getCurrentCompositeKeyHash(restarted, 0);
            CompositionLocalMap localMap4 = restarted.getCurrentCompositionLocalMap();
            Function0<ComposeUiNode> constructor4 = nodeCompanion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer4 = LayoutKt.materializerOf(cardModifier);
            if (!(restarted.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            restarted.startReusableNode();
            if (restarted.getInserting()) {
                restarted.createNode(constructor4);
            } else {
                restarted.useNode();
            }
            Composer updater4 = restarted;
            LayoutValues.setNode(updater4, measurePolicy4, nodeCompanion.getSetMeasurePolicy());
            LayoutValues.setNode(updater4, localMap4, nodeCompanion.getSetResolvedCompositionLocals());
            Function2<ComposeUiNode, Integer, Unit> setKeyHash4 = nodeCompanion.getSetCompositeKeyHash();
            if (updater4.getInserting() || !Intrinsics.areEqual(updater4.rememberedValue(), Integer.valueOf(keyHash4))) {
                updater4.updateRememberedValue(Integer.valueOf(keyHash4));
                updater4.apply(Integer.valueOf(keyHash4), setKeyHash4);
            }
            LayoutValues.materialize(materializer4, restarted, 0);
            restarted.startReplaceableGroup(2058660585);
            // The column inside the card stacks the three feature rows and the strip.
            restarted.startReplaceableGroup(-483455358);
            MeasurePolicy measurePolicy5 = ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignment.getStart(), restarted, 0);
            restarted.startReplaceableGroup(-1323940314);
            int keyHash5 = ComposablesKt.getCurrentCompositeKeyHash(restarted, 0);
            CompositionLocalMap localMap5 = restarted.getCurrentCompositionLocalMap();
            Function0<ComposeUiNode> constructor5 = nodeCompanion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer5 = LayoutKt.materializerOf(companion);
            if (!(restarted.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            restarted.startReusableNode();
            if (restarted.getInserting()) {
                restarted.createNode(constructor5);
            } else {
                restarted.useNode();
            }
            Composer updater5 = restarted;
            LayoutValues.setNode(updater5, measurePolicy5, nodeCompanion.getSetMeasurePolicy());
            LayoutValues.setNode(updater5, localMap5, nodeCompanion.getSetResolvedCompositionLocals());
            Function2<ComposeUiNode, Integer, Unit> setKeyHash5 = nodeCompanion.getSetCompositeKeyHash();
            if (updater5.getInserting() || !Intrinsics.areEqual(updater5.rememberedValue(), Integer.valueOf(keyHash5))) {
                updater5.updateRememberedValue(Integer.valueOf(keyHash5));
                updater5.apply(Integer.valueOf(keyHash5), setKeyHash5);
            }
            LayoutValues.materialize(materializer5, restarted, 0);
            restarted.startReplaceableGroup(2058660585);
            // Draws the three feature rows in order. Passing 6 lets each IncludedTextLayout treat
            // its literal text as unchanged without comparing it (see its skip test).
            IncludedTextLayout("Level Tests", restarted, 6);
            IncludedTextLayout("New Features", restarted, 6);
            IncludedTextLayout("New Preparations", restarted, 6);
            // Leaves a 12dp gap before the "Included" strip.
            SpacerKt.Spacer(LayoutValues.height(companion, LayoutValues.dp(dp12)), restarted, 6);
            // The strip has the theme surface as its background, fills the width and gets 8dp as
            // its second and fourth padding values. The background comes before the padding in the
            // modifier chain, so the padded area is filled too.
            Modifier sectionBackground = LayoutValues.background(companion, KitValues.surface(materialTheme.getColors(restarted, themeStable)));
            float dp8 = 8;
            Modifier sectionFillWidth = SizeKt.fillMaxWidth(sectionBackground, 1.0f);
            Modifier sectionModifier = LayoutValues.padding(sectionFillWidth, 0.0f, LayoutValues.dp(dp8), 0.0f, LayoutValues.dp(dp8));
            restarted.startReplaceableGroup(733328855);
            // The strip box places its row child at the top start.
            MeasurePolicy measurePolicy6 = BoxKt.rememberBoxMeasurePolicy(alignment.getTopStart(), false, restarted, 0);
            restarted.startReplaceableGroup(-1323940314);
            int keyHash6 = ComposablesKt.getCurrentCompositeKeyHash(restarted, 0);
            CompositionLocalMap localMap6 = restarted.getCurrentCompositionLocalMap();
            Function0<ComposeUiNode> constructor6 = nodeCompanion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer6 = LayoutKt.materializerOf(sectionModifier);
            if (!(restarted.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            restarted.startReusableNode();
            if (restarted.getInserting()) {
                restarted.createNode(constructor6);
            } else {
                restarted.useNode();
            }
            Composer updater6 = restarted;
            LayoutValues.setNode(updater6, measurePolicy6, nodeCompanion.getSetMeasurePolicy());
            LayoutValues.setNode(updater6, localMap6, nodeCompanion.getSetResolvedCompositionLocals());
            Function2<ComposeUiNode, Integer, Unit> setKeyHash6 = nodeCompanion.getSetCompositeKeyHash();
            if (updater6.getInserting() || !Intrinsics.areEqual(updater6.rememberedValue(), Integer.valueOf(keyHash6))) {
                updater6.updateRememberedValue(Integer.valueOf(keyHash6));
                updater6.apply(Integer.valueOf(keyHash6), setKeyHash6);
            }
            LayoutValues.materialize(materializer6, restarted, 0);
            restarted.startReplaceableGroup(2058660585);
            restarted.startReplaceableGroup(693286680);
            // The row inside the strip lays out its children from the start edge.
            MeasurePolicy measurePolicy7 = RowKt.rowMeasurePolicy(arrangement.getStart(), alignment.getTop(), restarted, 0);
            restarted.startReplaceableGroup(-1323940314);
            int keyHash7 = ComposablesKt.getCurrentCompositeKeyHash(restarted, 0);
            CompositionLocalMap localMap7 = restarted.getCurrentCompositionLocalMap();
            Function0<ComposeUiNode> constructor7 = nodeCompanion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer7 = LayoutKt.materializerOf(companion);
            if (!(restarted.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            restarted.startReusableNode();
            if (restarted.getInserting()) {
                restarted.createNode(constructor7);
            } else {
                restarted.useNode();
            }
            Composer updater7 = restarted;
            LayoutValues.setNode(updater7, measurePolicy7, nodeCompanion.getSetMeasurePolicy());
            LayoutValues.setNode(updater7, localMap7, nodeCompanion.getSetResolvedCompositionLocals());
            Function2<ComposeUiNode, Integer, Unit> setKeyHash7 = nodeCompanion.getSetCompositeKeyHash();
            if (updater7.getInserting() || !Intrinsics.areEqual(updater7.rememberedValue(), Integer.valueOf(keyHash7))) {
                updater7.updateRememberedValue(Integer.valueOf(keyHash7));
                updater7.apply(Integer.valueOf(keyHash7), setKeyHash7);
            }
            LayoutValues.materialize(materializer7, restarted, 0);
            restarted.startReplaceableGroup(2058660585);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // The Pass Pro logo uses 20dp as its first padding value; "Included" follows it with
            // 12dp as its own first padding value, in body style and the theme's text color.
            ImageKt.Image(PainterResources_androidKt.painterResource(R.drawable.ic_pass_pro_logo_dark, restarted, 0), "Pass Pro Image", LayoutValues.padding(companion, LayoutValues.dp(dp20), 0.0f, 0.0f, 0.0f), null, null, 0.0f, null, restarted, 440, 120);
            TextStyle bodyStyle = TypographyKt.bodyStyle();
            long contentColor = ColorPalette.textColor(MaterialTheme.INSTANCE.getColors(restarted, MaterialTheme.$stable));
            MaterialValues.text("Included", LayoutValues.padding(companion, LayoutValues.dp(dp12), 0.0f, 0.0f, 0.0f), contentColor, bodyStyle, restarted, 54);
            // Closes the six layouts still open, innermost first: the strip row, the strip box,
            // the card column, the card box, the container's column and the container box. Each
            // close uses the same four calls, so the number of calls here must stay in step with
            // the number of layouts opened above.
            restarted.endReplaceableGroup();
            restarted.endNode();
            restarted.endReplaceableGroup();
            restarted.endReplaceableGroup();
            restarted.endReplaceableGroup();
            restarted.endNode();
            restarted.endReplaceableGroup();
            restarted.endReplaceableGroup();
            restarted.endReplaceableGroup();
            restarted.endNode();
            restarted.endReplaceableGroup();
            restarted.endReplaceableGroup();
            restarted.endReplaceableGroup();
            restarted.endNode();
            restarted.endReplaceableGroup();
            restarted.endReplaceableGroup();
            restarted.endReplaceableGroup();
            restarted.endNode();
            restarted.endReplaceableGroup();
            restarted.endReplaceableGroup();
            restarted.endReplaceableGroup();
            restarted.endNode();
            restarted.endReplaceableGroup();
            restarted.endReplaceableGroup();
            // Ends the trace section begun before the container was built.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // Stores the recompose lambda when the composer keeps a scope for this function.
        ScopeUpdateScope scope = restarted.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new Function2<Composer, Integer, Unit>() {
                @Override
                public Unit invoke(Composer composer2, Integer num) {
                    // Unwraps the boxed Integer and returns Unit, delegating to the int overload.
                    invoke(composer2, num.intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer2, int force) {
                    // Re-runs with the force bit set, so changed is never zero and the body is
                    // recomposed instead of skipped.
                    WelriRaIntroScreenUIKt.WelriRaSuccessData(composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }
            });
        }
    }
}
