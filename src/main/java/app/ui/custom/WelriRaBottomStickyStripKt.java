/*
 * Renders a full-width strip made of a column with two rows. The top row is a 4 dp gradient bar.
 * The second row is a padded body: a two-line text block on the left and a call-to-action button
 * on the right, pushed apart by SpaceBetween. WelriRaBottomStickyStrip builds the whole layout and
 * passes ctaText and onViewAllClick to WelriRaBottomStickyStripCtaButton, shifting its change
 * flags into the button's own slots. Both functions follow one restartable pattern: compute dirty
 * flags, skip when nothing changed, otherwise emit nested layout nodes through strictly balanced
 * start and end calls, then register a restart lambda that reruns them with the same arguments.
 */
package app.ui.custom;

import composeui.PostPurchaseValues;
import composeui.CardValues;
import composeui.MentorHubValues;
import composeui.ColorValues;
import composeui.MaterialValues;
import composeui.LayoutValues;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.ButtonDefaults;
import androidx.compose.material.ButtonKt;
import androidx.compose.material.TextKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.unit.Dp;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds only static composable functions and declares no fields, so everything remembered lives in
 * the composer's slot table rather than in this class.
 */
public final class WelriRaBottomStickyStripKt {
    /**
     * Each parameter owns three bits of $changed: textContent bits 1 to 3 (mask 14), ctaText bits
     * 4 to 6 (mask 112) and onViewAllClick bits 7 to 9 (mask 896), while bit 0 forces a rerun.
     * Within a slot the lower value means same and the next means changed, so textContent uses 2
     * and 4, ctaText 16 and 32, and the callback 128 and 256.
     */
    public static final void WelriRaBottomStickyStrip(final String textContent, final String ctaText, final Function0<Unit> onViewAllClick, androidx.compose.runtime.Composer $composer, final int $changed) {
        int computedDirty;

        Intrinsics.checkNotNullParameter(textContent, "textContent");
        Intrinsics.checkNotNullParameter(ctaText, "ctaText");
        Intrinsics.checkNotNullParameter(onViewAllClick, "onViewAllClick");
        // Opens the restart group that endRestartGroup closes at the end of the method; the same
        // key is passed to traceEventStart so the trace event names this group.
        final androidx.compose.runtime.Composer $composer2 = $composer.startRestartGroup(-1731830934);
        // The composer is asked about textContent only when the caller left its slot at zero; bits
        // the caller already supplied are kept as they are.
        if (($changed & 14) == 0) {
            int textContentBits = $composer2.changed(textContent) ? 4 : 2;
            computedDirty = $changed | textContentBits;
        } else {
            computedDirty = $changed;
        }
        if (($changed & 112) == 0) {
            int ctaTextBits = $composer2.changed(ctaText) ? 32 : 16;
            computedDirty |= ctaTextBits;
        }
        // changedInstance compares the callback by identity rather than by equals, so a fresh
        // lambda instance from the caller counts as changed even if it behaves the same.
        if (($changed & 896) == 0) {
            int onViewAllClickBits = $composer2.changedInstance(onViewAllClick) ? 256 : 128;
            computedDirty |= onViewAllClickBits;
        }
        // Mask 731 keeps bit 0 and the same/changed bits of all three slots. With every argument
        // unchanged the flags are 2|16|128 = 146, so the group is skipped if the composer allows
        // it. If textContent changed, its slot holds 4, which the mask drops, so the masked value
        // is 144 and the body is emitted again.
        if ((computedDirty & 731) == 146 && $composer2.getSkipping()) {
            $composer2.skipToGroupEnd();
        } else {
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventStart(-1731830934, computedDirty, -1, "com.example.ui_kit.components.custom.WelriRaBottomStickyStrip (WelriRaBottomStickyStrip.kt:48)");
            }
            // The computed flags are kept in $dirty because they are needed again, shifted, when
            // the CTA button is called near the end of the body.
            int $dirty = computedDirty;
            Modifier.Companion companion = Modifier.Companion;
            // The outer column fills the available width; its height comes only from its two rows.
            Modifier modifier2 = SizeKt.fillMaxWidth(companion, 1.0F);
            $composer2.startReplaceableGroup(-483455358);
            Arrangement arrangement = Arrangement.INSTANCE;
            Arrangement.Vertical vertical = arrangement.getTop();
            Alignment.Companion companion2 = Alignment.Companion;
            // Top arrangement with start alignment stacks the gradient bar and the body downward
            // from the left edge, in the order they are emitted.
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(vertical, companion2.getStart(), $composer2, 0);
            $composer2.startReplaceableGroup(-1323940314);
            // The composite key hash identifies this position in the composition. It is stored on
            // the node further down, but only rewritten when it differs from the remembered one.
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer2, 0);
            CompositionLocalMap currentComposer = $composer2.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0 factory = nodeCompanion.getConstructor();
            Function3 materializerOf = LayoutKt.materializerOf(modifier2);
            // Layout nodes can only be emitted under an Applier. Otherwise ComposablesKt.invalidApplier() fails
            // early instead of producing a broken tree.
            if (!($composer2.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            // The node is created through the ComposeUiNode constructor on first insertion, and
            // reused with useNode on recomposition. Every startReusableNode here must be closed by
            // a matching endNode.
            $composer2.startReusableNode();
            if ($composer2.getInserting()) {
                $composer2.createNode(factory);
            } else {
                $composer2.useNode();
            }
            androidx.compose.runtime.Composer columnUpdater = $composer2;
            // The measure policy and the composition locals are pushed onto the node on every pass
            // through LayoutValues.setNode, each with its own node setter.
            LayoutValues.setNode(columnUpdater, measurePolicy, nodeCompanion.getSetMeasurePolicy());
            LayoutValues.setNode(columnUpdater, currentComposer, nodeCompanion.getSetResolvedCompositionLocals());
            Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = nodeCompanion.getSetCompositeKeyHash();
            // The hash is applied only on insertion or when it differs from the slot's remembered
            // value, so an unchanged hash is not written to the node again on every recomposition.
            if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), compositeKeyHash)) {
                columnUpdater.updateRememberedValue(compositeKeyHash);
                columnUpdater.apply(compositeKeyHash, setCompositeKeyHash);
            }
            // The modifier materializer runs after the node exists and before any children are
            // emitted into it.
            LayoutValues.materialize(materializerOf, $composer2, 0);
            $composer2.startReplaceableGroup(2058660585);
            ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.INSTANCE;
            // thin gradient bar on top of the strip
            Modifier gradientModifier = LayoutValues.background(SizeKt.fillMaxWidth(LayoutValues.height(companion, LayoutValues.dp(4)), 1.0F),
                    PostPurchaseValues.linearGradientOf(CollectionsKt.listOf(new Color[]{ColorValues.box(app.ui.theme.ColorPalette.parseColor("#7048E8")),
                    ColorValues.box(app.ui.theme.ColorPalette.parseColor("#9775FA"))})));
            // This Row receives no children, so its size comes entirely from the gradient
            // modifier.
            $composer2.startReplaceableGroup(693286680);
            Arrangement.Horizontal horizontal = arrangement.getStart();
            Alignment.Vertical vertical2 = companion2.getTop();
            MeasurePolicy measurePolicy2 = RowKt.rowMeasurePolicy(horizontal, vertical2, $composer2, 0);
            $composer2.startReplaceableGroup(-1323940314);
            int compositeKeyHash2 = ComposablesKt.getCurrentCompositeKeyHash($composer2, 0);
            CompositionLocalMap currentComposer2 = $composer2.getCurrentCompositionLocalMap();
            Function0 factory2 = nodeCompanion.getConstructor();
            Function3 materializerOf2 = LayoutKt.materializerOf(gradientModifier);
            if (!($composer2.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            $composer2.startReusableNode();
            if ($composer2.getInserting()) {
                $composer2.createNode(factory2);
            } else {
                $composer2.useNode();
            }
            androidx.compose.runtime.Composer gradientRowUpdater = $composer2;
            LayoutValues.setNode(gradientRowUpdater, measurePolicy2, nodeCompanion.getSetMeasurePolicy());
            LayoutValues.setNode(gradientRowUpdater, currentComposer2, nodeCompanion.getSetResolvedCompositionLocals());
            Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash2 = nodeCompanion.getSetCompositeKeyHash();
            if (gradientRowUpdater.getInserting() || !Intrinsics.areEqual(gradientRowUpdater.rememberedValue(), compositeKeyHash2)) {
                gradientRowUpdater.updateRememberedValue(compositeKeyHash2);
                gradientRowUpdater.apply(compositeKeyHash2, setCompositeKeyHash2);
            }
            LayoutValues.materialize(materializerOf2, $composer2, 0);
            $composer2.startReplaceableGroup(2058660585);
            RowScopeInstance rowScopeInstance = RowScopeInstance.INSTANCE;
            // These four calls close, innermost first, the row content group, the row node, the
            // node group and the row group. Dropping or reordering one leaves the slot table
            // unbalanced for everything after it.
            $composer2.endReplaceableGroup();
            $composer2.endNode();
            $composer2.endReplaceableGroup();
            $composer2.endReplaceableGroup();
            // strip body holding the title, the text content and the CTA
            Modifier fullWidthModifier = SizeKt.fillMaxWidth(companion, 1.0F);
            Alignment.Vertical vertical3 = companion2.getCenterVertically();
            Arrangement.Horizontal horizontal2 = arrangement.getSpaceBetween();
            // The body uses swatch139 as its background and chains the padding after it. The
            // padding values are 16 dp and then 12 dp, the second held in vertical4.
            Modifier backgroundModifier = LayoutValues.background(fullWidthModifier, app.ui.theme.ColorPalette.swatch139);
            float vertical4 = LayoutValues.dp(12);
            Modifier paddedModifier = LayoutValues.padding(backgroundModifier, LayoutValues.dp(16), vertical4);
            $composer2.startReplaceableGroup(693286680);
            // SpaceBetween with CenterVertically places the text block at the start and the button
            // at the end, both centred on the row's height. The flag value 54 is 6 plus 48, one
            // flag group in each of the two argument slots of this call.
            MeasurePolicy measurePolicy3 = RowKt.rowMeasurePolicy(horizontal2, vertical3, $composer2, 54);
            $composer2.startReplaceableGroup(-1323940314);
            int compositeKeyHash3 = ComposablesKt.getCurrentCompositeKeyHash($composer2, 0);
            CompositionLocalMap currentComposer3 = $composer2.getCurrentCompositionLocalMap();
            Function0 factory3 = nodeCompanion.getConstructor();
            Function3 materializerOf3 = LayoutKt.materializerOf(paddedModifier);
            if (!($composer2.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            $composer2.startReusableNode();
            if ($composer2.getInserting()) {
                $composer2.createNode(factory3);
            } else {
                $composer2.useNode();
            }
            androidx.compose.runtime.Composer stripRowUpdater = $composer2;
            LayoutValues.setNode(stripRowUpdater, measurePolicy3, nodeCompanion.getSetMeasurePolicy());
            LayoutValues.setNode(stripRowUpdater, currentComposer3, nodeCompanion.getSetResolvedCompositionLocals());
            Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash3 = nodeCompanion.getSetCompositeKeyHash();
            if (stripRowUpdater.getInserting() || !Intrinsics.areEqual(stripRowUpdater.rememberedValue(), compositeKeyHash3)) {
                stripRowUpdater.updateRememberedValue(compositeKeyHash3);
                stripRowUpdater.apply(compositeKeyHash3, setCompositeKeyHash3);
            }
            LayoutValues.materialize(materializerOf3, $composer2, 0);
            $composer2.startReplaceableGroup(2058660585);
            // The text column gets a bare Modifier, so it takes only the width its lines need and
            // SpaceBetween hands the remaining width to the gap.
            $composer2.startReplaceableGroup(-483455358);
            MeasurePolicy measurePolicy4 = ColumnKt.columnMeasurePolicy(arrangement.getTop(), companion2.getStart(), $composer2, 0);
            $composer2.startReplaceableGroup(-1323940314);
            int compositeKeyHash4 = ComposablesKt.getCurrentCompositeKeyHash($composer2, 0);
            CompositionLocalMap currentComposer4 = $composer2.getCurrentCompositionLocalMap();
            Function0 factory4 = nodeCompanion.getConstructor();
            Function3 materializerOf4 = LayoutKt.materializerOf(companion);
            if (!($composer2.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            $composer2.startReusableNode();
            if ($composer2.getInserting()) {
                $composer2.createNode(factory4);
            } else {
                $composer2.useNode();
            }
            androidx.compose.runtime.Composer textColumnUpdater = $composer2;
            LayoutValues.setNode(textColumnUpdater, measurePolicy4, nodeCompanion.getSetMeasurePolicy());
            LayoutValues.setNode(textColumnUpdater, currentComposer4, nodeCompanion.getSetResolvedCompositionLocals());
            Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash4 = nodeCompanion.getSetCompositeKeyHash();
            if (textColumnUpdater.getInserting() || !Intrinsics.areEqual(textColumnUpdater.rememberedValue(), compositeKeyHash4)) {
                textColumnUpdater.updateRememberedValue(compositeKeyHash4);
                textColumnUpdater.apply(compositeKeyHash4, setCompositeKeyHash4);
            }
            LayoutValues.materialize(materializerOf4, $composer2, 0);
            $composer2.startReplaceableGroup(2058660585);
            // The title row sets the fixed prefix text and the image side by side, top-aligned,
            // with start arrangement.
            $composer2.startReplaceableGroup(693286680);
            MeasurePolicy measurePolicy5 = RowKt.rowMeasurePolicy(arrangement.getStart(), companion2.getTop(), $composer2, 0);
            $composer2.startReplaceableGroup(-1323940314);
            int compositeKeyHash5 = ComposablesKt.getCurrentCompositeKeyHash($composer2, 0);
            CompositionLocalMap currentComposer5 = $composer2.getCurrentCompositionLocalMap();
            Function0 factory5 = nodeCompanion.getConstructor();
            Function3 materializerOf5 = LayoutKt.materializerOf(companion);
            if (!($composer2.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            $composer2.startReusableNode();
            if ($composer2.getInserting()) {
                $composer2.createNode(factory5);
            } else {
                $composer2.useNode();
            }
            androidx.compose.runtime.Composer titleRowUpdater = $composer2;
            LayoutValues.setNode(titleRowUpdater, measurePolicy5, nodeCompanion.getSetMeasurePolicy());
            LayoutValues.setNode(titleRowUpdater, currentComposer5, nodeCompanion.getSetResolvedCompositionLocals());
            Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash5 = nodeCompanion.getSetCompositeKeyHash();
            if (titleRowUpdater.getInserting() || !Intrinsics.areEqual(titleRowUpdater.rememberedValue(), compositeKeyHash5)) {
                titleRowUpdater.updateRememberedValue(compositeKeyHash5);
                titleRowUpdater.apply(compositeKeyHash5, setCompositeKeyHash5);
            }
            LayoutValues.materialize(materializerOf5, $composer2, 0);
            $composer2.startReplaceableGroup(2058660585);
            // The prefix is a literal string with a fixed colour value and the BodyMedium style.
            // It depends on no parameter, so only the surrounding flags decide whether it is
            // emitted again.
            MaterialValues.text("Upgrade to ", Modifier.Companion, ColorKt.Color(4293980919L), app.ui.theme.TypographyKt.getBodyMedium(), $composer2, 0);
            // heightIn from 0 to 20 dp caps the image height at 20 dp. The painter is loaded from
            // a drawable resource and the content description is fixed.
            ImageKt.Image(PainterResources_androidKt.painterResource(com.dornerio.tbapp.resource_module.R.drawable.ic_pass_elite_with_tb_light, $composer2, 0), "pitch image", MentorHubValues.heightIn(companion, LayoutValues.dp(0), LayoutValues.dp(20)), null, null, 0.0f, null, $composer2, 440, 120);
            $composer2.endReplaceableGroup();
            $composer2.endNode();
            $composer2.endReplaceableGroup();
            $composer2.endReplaceableGroup();
            // textContent is shown below the title row in TitleLarge. This is its only use, and a
            // change in it is what sets 4 in the first flag slot.
            MaterialValues.text(textContent, Modifier.Companion, ColorKt.Color(4291218650L), app.ui.theme.TypographyKt.getTitleLarge(), $composer2, 0);
            $composer2.endReplaceableGroup();
            $composer2.endNode();
            $composer2.endReplaceableGroup();
            $composer2.endReplaceableGroup();
            // Shifting by 3 moves each flag into the button's own slot. For example, ctaText
            // changed (32) becomes 4, which is kept by & 14, and callback changed (256) becomes
            // 32, kept by & 112. The textContent bits and bit 0 fall below bit 1 and drop out.
            int dirtyShifted = $dirty >> 3;
            WelriRaBottomStickyStripCtaButton(ctaText, onViewAllClick, $composer2, (dirtyShifted & 112) | (dirtyShifted & 14));
            // Closes, innermost first, the body row's content group, its node and its two groups,
            // then the same four for the outer column. The number of ends must equal the starts
            // opened above.
            $composer2.endReplaceableGroup();
            $composer2.endNode();
            $composer2.endReplaceableGroup();
            $composer2.endReplaceableGroup();
            $composer2.endReplaceableGroup();
            $composer2.endNode();
            $composer2.endReplaceableGroup();
            $composer2.endReplaceableGroup();
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventEnd();
            }
        }
        // A null scope means no restart lambda is needed, so nothing is registered and the method
        // returns.
        ScopeUpdateScope recomposeScope = $composer2.endRestartGroup();
        if (recomposeScope == null) {
            return;
        }
        // The restart lambda captures the three arguments and the original $changed, not $dirty,
        // so a rerun computes its flags from scratch.
        recomposeScope.updateScope(new Function2<androidx.compose.runtime.Composer, Integer, Unit>() {
            @Override
            public Unit invoke(androidx.compose.runtime.Composer composer2, Integer force) {
                // Unboxes the Integer and forwards to the int overload below.
                invoke(composer2, force.intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(androidx.compose.runtime.Composer $composer3, int $force) {
                // The restart re-invokes this function with the same captured arguments.
                // RecomposeScopeImplKt.updateChangedFlags($changed | 1) sets the force bit, so the rerun is not
                // skipped.
                WelriRaBottomStickyStripKt.WelriRaBottomStickyStrip(textContent, ctaText, onViewAllClick, $composer3, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
            }
        });
    }

    /**
     * Draws a Button coloured swatch190 whose label is ctaText in CaptionLight. A click calls
     * onViewAllClick. The button sits inside a Box aligned by Alignment.Companion.getTopStart().
     */
    public static final void WelriRaBottomStickyStripCtaButton(final String ctaText, final Function0<Unit> onViewAllClick, androidx.compose.runtime.Composer $composer, final int $changed) {
        int computedDirty;
        // composer ends up holding $composer2 on both branches, so endRestartGroup is called on
        // the same composer that opened the group.
        androidx.compose.runtime.Composer composer;
        Intrinsics.checkNotNullParameter(ctaText, "ctaText");
        Intrinsics.checkNotNullParameter(onViewAllClick, "onViewAllClick");
        final androidx.compose.runtime.Composer $composer2 = $composer.startRestartGroup(1625244893);
        // The button's slots are ctaText in bits 1 to 3 (4 changed, 2 same) and onViewAllClick in
        // bits 4 to 6 (32 changed, 16 same). When the strip calls it with already shifted flags
        // these slots are nonzero, so the composer is not asked again.
        if (($changed & 14) == 0) {
            int ctaTextBits = $composer2.changed(ctaText) ? 4 : 2;
            computedDirty = $changed | ctaTextBits;
        } else {
            computedDirty = $changed;
        }
        if (($changed & 112) == 0) {
            int onViewAllClickBits = $composer2.changedInstance(onViewAllClick) ? 32 : 16;
            computedDirty |= onViewAllClickBits;
        }
        final int $dirty = computedDirty;
        // Mask 91 keeps bit 0 and both slots' same/changed bits. If both arguments are unchanged
        // the flags are 2|16 = 18 and the body is skipped. If ctaText changed, its 4 is masked
        // away, giving 16, so the button is emitted again.
        if (($dirty & 91) == 18 && $composer2.getSkipping()) {
            $composer2.skipToGroupEnd();
            composer = $composer2;
        } else {
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventStart(1625244893, $dirty, -1, "com.example.ui_kit.components.custom.WelriRaBottomStickyStripCtaButton (WelriRaBottomStickyStrip.kt:34)");
            }
            $composer2.startReplaceableGroup(733328855);
            Modifier.Companion companion = Modifier.Companion;
            Alignment boxAlignment = Alignment.Companion.getTopStart();
            // The box aligns its child to the top start. The false argument means the box does not
            // pass its minimum constraints down to the Button.
            MeasurePolicy boxMeasurePolicy = BoxKt.rememberBoxMeasurePolicy(boxAlignment, false, $composer2, 0);
            $composer2.startReplaceableGroup(-1323940314);
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer2, 0);
            CompositionLocalMap currentComposer = $composer2.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0 factory = nodeCompanion.getConstructor();
            Function3 materializerOf = LayoutKt.materializerOf(companion);
            if (!($composer2.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            $composer2.startReusableNode();
            if ($composer2.getInserting()) {
                $composer2.createNode(factory);
            } else {
                $composer2.useNode();
            }
            androidx.compose.runtime.Composer boxUpdater = $composer2;
            LayoutValues.setNode(boxUpdater, boxMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
            LayoutValues.setNode(boxUpdater, currentComposer, nodeCompanion.getSetResolvedCompositionLocals());
            Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = nodeCompanion.getSetCompositeKeyHash();
            if (boxUpdater.getInserting() || !Intrinsics.areEqual(boxUpdater.rememberedValue(), compositeKeyHash)) {
                boxUpdater.updateRememberedValue(compositeKeyHash);
                boxUpdater.apply(compositeKeyHash, setCompositeKeyHash);
            }
            LayoutValues.materialize(materializerOf, $composer2, 0);
            $composer2.startReplaceableGroup(2058660585);
            BoxScopeInstance boxScopeInstance = BoxScopeInstance.INSTANCE;
            // remembered click handler, rebuilt only when the callback changes
            $composer2.startReplaceableGroup(1157296644);
            // changed compares onViewAllClick with equals against the value stored in this group's
            // slot, and records the new value.
            boolean callbackChanged = $composer2.changed(onViewAllClick);
            Object rememberedClick = $composer2.rememberedValue();
            // Composer.Companion.getEmpty() is the empty-slot sentinel, so this condition is also true on
            // first composition when nothing has been remembered yet.
            if (callbackChanged || rememberedClick == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                // The wrapper forwards each click to the captured onViewAllClick. Because it is
                // remembered, Button gets the same instance across recompositions as long as the
                // callback is unchanged.
                rememberedClick = new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        performClick();
                        return Unit.INSTANCE;
                    }

                    public final void performClick() {
                        onViewAllClick.invoke();
                    }
                };
                $composer2.updateRememberedValue(rememberedClick);
            }
            $composer2.endReplaceableGroup();
            // Button colours come from CardValues.buttonColors with swatch190. The content is a
            // composableLambda with its own key and tracking set to true, so the label can be
            // recomposed in place when ctaText changes.
            ButtonKt.Button((Function0) rememberedClick, null, false, null, null, null, null, CardValues.buttonColors(app.ui.theme.ColorPalette.getSwatch190(), $composer2, 0), null, (Function3) ComposableLambdaKt.composableLambda($composer2, 1570653863, true, new Function3<RowScope, androidx.compose.runtime.Composer, Integer, Unit>() {
                @Override
                public Unit invoke(RowScope rowScope, androidx.compose.runtime.Composer composer2, Integer changed) {
                    invoke(rowScope, composer2, changed.intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(RowScope $this$Button, androidx.compose.runtime.Composer composer2, int $changed2) {
                    Intrinsics.checkNotNullParameter($this$Button, "$this$Button");
                    // Mask 81 keeps bits 0, 4 and 6. Only when the value equals 16 and the
                    // composer is skipping is the label left as it was; any other combination
                    // redraws it.
                    if (($changed2 & 81) == 16 && composer2.getSkipping()) {
                        composer2.skipToGroupEnd();
                        return;
                    }
                    if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                        androidx.compose.runtime.ComposerKt.traceEventStart(1570653863, $changed2, -1, "com.example.ui_kit.components.custom.WelriRaBottomStickyStripCtaButton.<anonymous>.<anonymous> (WelriRaBottomStickyStrip.kt:41)");
                    }
                    // The label reads ctaText captured from the enclosing call and draws it in
                    // white with CaptionLight.
                    MaterialValues.text(ctaText, Modifier.Companion, ColorValues.white(), app.ui.theme.TypographyKt.getCaptionLight(), composer2, 0);
                    if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                        androidx.compose.runtime.ComposerKt.traceEventEnd();
                    }
                }
            }), $composer2, 805306368, 382);
            // Closes, innermost first, the box content group, the box node, the node group and the
            // box group opened above.
            $composer2.endReplaceableGroup();
            $composer2.endNode();
            $composer2.endReplaceableGroup();
            $composer2.endReplaceableGroup();
            // Assigned only after the box is fully closed, so both branches reach endRestartGroup
            // in the same state.
            composer = $composer2;
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventEnd();
            }
        }
        // A null scope means this button needs no restart lambda, so none is registered.
        ScopeUpdateScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope == null) {
            return;
        }
        recomposeScope.updateScope(new Function2<androidx.compose.runtime.Composer, Integer, Unit>() {
            @Override
            public Unit invoke(androidx.compose.runtime.Composer composer2, Integer force) {
                invoke(composer2, force.intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(androidx.compose.runtime.Composer $composer3, int $force) {
                // Reruns the button with the same captured text and callback. updateChangedFlags
                // receives the original $changed with bit 0 set, so the rerun is forced rather
                // than skipped.
                WelriRaBottomStickyStripKt.WelriRaBottomStickyStripCtaButton(ctaText, onViewAllClick, $composer3, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
            }
        });
    }
}
