/*
 * Draws a selectable pass plan card in Compose and, when the pass has a running deal, a countdown
 * strip across its bottom. planPassPitch picks light or dark, highlighted or plain brushes. It
 * then nests columns and rows for the pass icon and radio button, the validity and price block
 * with an optional struck-out old price and savings label, and an optional ticked feature list.
 * Last, it calls bottomOfferTag if the lucky deal is active at the remembered composition time.
 * bottomOfferTag parses the end time once per value and keeps the countdown text in a remembered
 * MutableState; startOfferCountdown gets a callback that writes into that state through
 * updateState, and the tag reads the state back during composition. Both composables register
 * restart lambdas that call them again with the same arguments and the force bit set, and every
 * group or node they open is closed in reverse order before their restart group ends.
 */
package app.talnevik.pitch;

import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material.MaterialTheme;
import androidx.compose.material.RadioButtonColors;
import androidx.compose.material.RadioButtonKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.style.TextDecoration;

import app.alnolia.ui.SubscriptionComponentKt;
import app.ui.custom.DottedLineShape;
import ui.components.BackgroundsKt;
import app.ui.theme.ColorPalette;
import app.ui.theme.TypographyKt;

import composeui.CardValues;
import composeui.ColorValues;
import composeui.KitValues;
import composeui.LayoutScopes;
import composeui.LayoutValues;
import composeui.MaterialValues;
import composeui.OfferCardValues;

import theme.ThemeTokensKt;

import kotlin.Unit;

import com.dornerio.tbapp.libs.LibsCommon;
import com.dornerio.tbapp.model.passes.Offers;
import com.dornerio.tbapp.model.passes.MeldaVex;
import com.dornerio.tbapp.models.passes.models.LuckyDeal;
import com.dornerio.tbapp.resource_module.R;

import java.util.Arrays;
import java.util.Date;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.StringCompanionObject;

/**
 * Static holder for the card's shared brushes and functions; the two composables here take a
 * Composer and a changed bitmask as trailing arguments, following the Compose runtime calling
 * convention.
 */
public final class PlanPassPitchKt {
    // Light-mode gradients for a highlighted pass card: background and border.
    public static final Brush highlightedBackground;
    /**
     * The border repeats one colour at both stops, which gives a uniform edge while still being a
     * Brush, the type the card's border modifier takes.
     */
    public static final Brush highlightedBorder;

    static {
        Brush.Companion brushCompanion = Brush.Companion;
        // Built once at class load, so every highlighted light card shares these two instances;
        // the start and end offsets are the same pair passed to every other linear gradient in
        // this class.
        highlightedBackground = ColorValues.linearGradient(kotlin.collections.CollectionsKt.listOf(new Color[]{ColorValues.box(ColorKt.Color(4293521407L)), ColorValues.box(ColorPalette.swatch194)}), 0L, 9187343241974906880L);
        highlightedBorder = ColorValues.linearGradient(kotlin.collections.CollectionsKt.listOf(new Color[]{ColorValues.box(ColorPalette.passHighlightBorder()), ColorValues.box(ColorPalette.passHighlightBorder())}), 0L, 9187343241974906880L);
    }

    /**
     * Renders the full-width countdown strip for a deal ending at offerEndTime, or nothing at all
     * when that string does not yield a date. With changed 0, as planPassPitch passes it, this
     * function compares offerEndTime itself to decide whether it can skip.
     */
    public static final void bottomOfferTag(final String offerEndTime, Composer composer, final int changed) {
        Intrinsics.checkNotNullParameter(offerEndTime, "offerEndTime");
        // Opens the restart group for this call site; both the early-return path and the normal
        // path end it with endRestartGroup, and no other group may still be open at that moment.
        Composer startedComposer = composer.startRestartGroup(1866473900);
        int dirty = changed;
        // Bits 1 to 3 of changed describe offerEndTime. When all three are zero the caller did not
        // know whether it changed, so the composer compares it with the last value and dirty
        // records 4 for different or 2 for same.
        if ((changed & 14) == 0) {
            dirty |= startedComposer.changed(offerEndTime) ? 4 : 2;
        }
        // Masking with 11 keeps the force bit 0 and bits 1 and 3; exactly 2 means the argument is
        // known unchanged and nothing forced a rerun. Example: changed 0 with the same
        // offerEndTime gives dirty 2, and 2 & 11 = 2, so the body is skipped while the composer
        // allows skipping; changed 1 gives dirty 3 and the body runs.
        if ((dirty & 11) == 2 && startedComposer.getSkipping()) {
            startedComposer.skipToGroupEnd();
        } else {
            // Trace calls happen only while a composition trace is being recorded; the label
            // string is the name shown in that trace.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1866473900, changed, -1, "com.dornerio.tbapp.utils.PlanPassPitchBottomOfferTag (TbPlanPassPitch.kt:259)");
            }
            // Light mode uses a horizontal gradient from swatch118 to swatch120; dark mode repeats
            // swatch117 at both stops, giving a flat strip.
            Brush tagBackground = !BackgroundsKt.isDarkMode(startedComposer, 0)
                    ? ColorValues.horizontalGradient(kotlin.collections.CollectionsKt.listOf(new Color[]{ColorValues.box(ColorPalette.swatch118), ColorValues.box(ColorPalette.swatch120)}))
                    : ColorValues.horizontalGradient(kotlin.collections.CollectionsKt.listOf(new Color[]{ColorValues.box(ColorPalette.swatch117), ColorValues.box(ColorPalette.swatch117)}));
            // This key group wraps the remember block so the slot holding the parsed date sits at
            // a fixed position inside the restart group.
            startedComposer.startReplaceableGroup(1157296644);
            boolean endTimeChanged = startedComposer.changed(offerEndTime);
            Object rememberedDate = startedComposer.rememberedValue();
            Composer.Companion composerCompanion = Composer.Companion;
            // The date is parsed the first time this call site runs and again whenever
            // offerEndTime changes. Otherwise the stored date is kept.
            if (endTimeChanged || rememberedDate == composerCompanion.getEmpty()) {
                // A null result is remembered like any other value, so a string that gives no date
                // is not parsed again until offerEndTime changes.
                rememberedDate = LibsCommon.parseDate(offerEndTime);
                startedComposer.updateRememberedValue(rememberedDate);
            }
            startedComposer.endReplaceableGroup();
            Date date = (Date) rememberedDate;
            // Without a date there is nothing to count down to, so the function returns before
            // emitting any layout node or starting the countdown.
            if (date == null) {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                // The date's replaceable group has already ended, so the restart group is the only
                // one still open; ending it here keeps the groups balanced before the early
                // return.
                ScopeUpdateScope earlyScope = startedComposer.endRestartGroup();
                if (earlyScope != null) {
                    // Lets the runtime rerun bottomOfferTag with the same end time if this scope
                    // is invalidated; OR-ing 1 into changed sets the force bit so the rerun does
                    // not skip.
                    final class OfferTagEarlyRestart extends Lambda implements Function2 {
                        OfferTagEarlyRestart() {
                            super(2);
                        }

                        @Override
                        public Object invoke(Object composerArg, Object changedArg) {
                            // The generic invoke unboxes the changed flags, calls the typed
                            // overload and returns Unit to satisfy Function2.
                            invoke((Composer) composerArg, ((Number) changedArg).intValue());
                            return Unit.INSTANCE;
                        }

                        public final void invoke(Composer restartComposer, int restartChanged) {
                            PlanPassPitchKt.bottomOfferTag(offerEndTime, restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                        }
                    }
                    earlyScope.updateScope(new OfferTagEarlyRestart());
                }
                return;
            }
            // Remembered without keys, so one MutableState starting as an empty string lives as
            // long as this call site stays in composition, and the text keeps its last value
            // across recompositions.
            startedComposer.startReplaceableGroup(-492369756);
            Object rememberedState = startedComposer.rememberedValue();
            if (rememberedState == composerCompanion.getEmpty()) {
                // With structuralEqualityPolicy, writing a string equal to the current one does
                // not count as a change and so does not invalidate readers.
                rememberedState = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
                startedComposer.updateRememberedValue(rememberedState);
            }
            startedComposer.endReplaceableGroup();
            final MutableState countdownState = (MutableState) rememberedState;
            // A fresh current time is taken on every composition that reaches this line and passed
            // along with the parsed end date.
            Date now = new Date();
            // The callback is remembered keyed on the state object; because that state is itself
            // remembered, startOfferCountdown normally receives the same callback instance on each
            // pass.
            startedComposer.startReplaceableGroup(1157296644);
            boolean stateChanged = startedComposer.changed(countdownState);
            Object countdownCallback = startedComposer.rememberedValue();
            if (stateChanged || countdownCallback == composerCompanion.getEmpty()) {
                final class CountdownTextUpdate extends Lambda implements Function1 {
                    CountdownTextUpdate() {
                        super(1);
                    }

                    @Override
                    public Object invoke(Object text) {
                        invoke((String) text);
                        return Unit.INSTANCE;
                    }

                    /**
                     * Any text passed to this callback is checked non-null and stored in
                     * countdownState through updateState, which is the only path by which the
                     * displayed text changes.
                     */
                    public final void invoke(String it) {
                        Intrinsics.checkNotNullParameter(it, "it");
                        PlanPassPitchKt.updateState(countdownState, it);
                    }
                }
                countdownCallback = new CountdownTextUpdate();
                startedComposer.updateRememberedValue(countdownCallback);
            }
            startedComposer.endReplaceableGroup();
            // The two literals, the end date, the current time and the callback all go to
            // startOfferCountdown, which decides what text reaches the callback and when. The call
            // is made on every composition that gets this far, not only the first.
            SubscriptionComponentKt.startOfferCountdown(date, now, "Offer ends in", ", Hurry up!", (Function1) countdownCallback);
            Modifier.Companion companion = Modifier.Companion;
            // The background is applied before fillMaxWidth and the padding, so the colour fills
            // the whole strip, including the 16dp and 8dp of padding set inside it.
            Modifier tagModifier = SizeKt.fillMaxWidth(LayoutValues.background(companion, tagBackground), 1.0F);
            float verticalPadding = LayoutValues.dp(8);
            float space16 = 16;
            Modifier paddedModifier = LayoutValues.padding(tagModifier, LayoutValues.dp(space16), verticalPadding);
            startedComposer.startReplaceableGroup(693286680);
            // A row that starts at the leading edge and centres its children vertically holds the
            // timer icon, a 6dp gap and the countdown text.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getCenterVertically(), startedComposer, 0);
            startedComposer.startReplaceableGroup(-1323940314);
            // Layout-node emission: the composite key hash and current composition locals are read
            // first, then the node is created or reused, then the measure policy and locals are
            // written to it.
            int keyHash = ComposablesKt.getCurrentCompositeKeyHash(startedComposer, 0);
            CompositionLocalMap localMap = startedComposer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0<ComposeUiNode> nodeFactory = nodeCompanion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> content = LayoutKt.modifierMaterializerOf(paddedModifier);
            // The node can be applied only through a real Applier; otherwise invalidApplier raises
            // an error before any node is touched.
            if (!(startedComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            startedComposer.startReusableNode();
            // On first composition getInserting is true and a new node is built from the
            // constructor factory; on recomposition the node already in the tree is reused.
            if (startedComposer.getInserting()) {
                startedComposer.createNode(nodeFactory);
            } else {
                startedComposer.useNode();
            }
            Composer updater = startedComposer;
            LayoutValues.setNode(updater, rowPolicy, nodeCompanion.getSetMeasurePolicy());
            LayoutValues.setNode(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
            Function2 setKeyHash = nodeCompanion.getSetCompositeKeyHash();
            // The key hash is pushed to the node only when inserting or when it differs from the
            // value remembered beside the node, so recompositions that leave it unchanged skip the
            // setter.
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), keyHash)) {
                updater.updateRememberedValue(keyHash);
                updater.apply(keyHash, setKeyHash);
            }
            // Applies the padded, coloured modifier to the node; this has to come after the node
            // exists and before its children are emitted.
            LayoutValues.materialize(content, startedComposer, 0);
            startedComposer.startReplaceableGroup(2058660585);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // The 16dp timer icon is tinted with swatch194, the same palette colour the countdown
            // text uses.
            ImageKt.Image(PainterResources_androidKt.painterResource(R.drawable.ic_timer_new_black, startedComposer, 0), "stopwatch", LayoutValues.size(companion, LayoutValues.dp(space16)), null, null, 0.0F, KitValues.tint(ColorPalette.swatch194), startedComposer, 440, 56);
            SpacerKt.Spacer(LayoutValues.width(companion, LayoutValues.dp(6)), startedComposer, 6);
            // Reading the state during composition subscribes this tag to it, so each new text the
            // callback writes causes a recomposition that shows the updated string.
            String countdownText = getStateValue(countdownState);
            TextStyle countdownStyle = TypographyKt.getTitleSmall();
            MaterialValues.text(countdownText, Modifier.Companion, ColorPalette.swatch194, countdownStyle, startedComposer, 0);
            // Closes the row content group, the node and the two groups opened before the node, in
            // reverse order of opening; dropping or reordering any of them leaves the slot table
            // unbalanced.
            startedComposer.endReplaceableGroup();
            startedComposer.endNode();
            startedComposer.endReplaceableGroup();
            startedComposer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // The composer returns null when nothing read in this scope can invalidate it, and then no
        // restart lambda is registered.
        ScopeUpdateScope scope = startedComposer.endRestartGroup();
        if (scope != null) {
            final class OfferTagRestart extends Lambda implements Function2 {
                OfferTagRestart() {
                    super(2);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer restartComposer, int restartChanged) {
                    PlanPassPitchKt.bottomOfferTag(offerEndTime, restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }
            }
            scope.updateScope(new OfferTagRestart());
        }
    }

    /**
     * Renders one selectable pass card from meldaVex. highlighted chooses the selected styling and
     * the radio state, and features may be null to leave out the list. onClick runs for taps on
     * the card or on the radio button. There is no skip check on the arguments, so the body runs
     * whenever the function is invoked, whatever changed says.
     */
    public static final void planPassPitch(final boolean highlighted, final MeldaVex meldaVex, final List<String> features, final Function0<Unit> onClick, Composer composer, final int changed) {
        Intrinsics.checkNotNullParameter(meldaVex, "meldaVex");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        // Restart group for this call; it is ended at the bottom only after every nested group and
        // node has closed.
        Composer startedComposer = composer.startRestartGroup(-1548907447);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1548907447, changed, -1, "com.dornerio.tbapp.utils.TbPlanPassPitch (TbPlanPassPitch.kt:79)");
        }
        // Four cases pick the card fill: light highlighted uses the shared gradient, light plain a
        // flat swatch194, dark highlighted swatch121 at 24% alpha, and dark plain a flat
        // swatch102.
        Brush background = !BackgroundsKt.isDarkMode(startedComposer, 0)
                ? highlighted ? highlightedBackground
                : ColorValues.linearGradient(kotlin.collections.CollectionsKt.listOf(new Color[]{ColorValues.box(ColorPalette.swatch194), ColorValues.box(ColorPalette.swatch194)}), 0L, 9187343241974906880L)
                : highlighted
                ? ColorValues.linearGradient(kotlin.collections.CollectionsKt.listOf(new Color[]{ColorValues.box(ColorValues.copyAlpha(ColorPalette.swatch121, 0.24F)), ColorValues.box(ColorValues.copyAlpha(ColorPalette.swatch121, 0.24F))}), 0L, 9187343241974906880L)
                : ColorValues.linearGradient(kotlin.collections.CollectionsKt.listOf(new Color[]{ColorValues.box(ColorPalette.swatch102), ColorValues.box(ColorPalette.swatch102)}), 0L, 9187343241974906880L);
        Brush border;
        if (highlighted) {
            // Each branch wraps its isDarkMode call in its own keyed group, so flipping
            // highlighted swaps whole groups instead of mismatching the slots those calls use.
            startedComposer.startReplaceableGroup(-680426558);
            border = !BackgroundsKt.isDarkMode(startedComposer, 0) ? highlightedBorder
                    : ColorValues.linearGradient(kotlin.collections.CollectionsKt.listOf(new Color[]{ColorValues.box(ColorPalette.swatch117), ColorValues.box(ColorPalette.swatch117)}), 0L, 9187343241974906880L);
            startedComposer.endReplaceableGroup();
        } else {
            startedComposer.startReplaceableGroup(-680426374);
            // Plain cards get a flat border in swatch133 in light mode and swatch100 in dark mode,
            // the same pair of colours used by the feature divider below.
            border = !BackgroundsKt.isDarkMode(startedComposer, 0)
                    ? ColorValues.linearGradient(kotlin.collections.CollectionsKt.listOf(new Color[]{ColorValues.box(ColorPalette.swatch133), ColorValues.box(ColorPalette.swatch133)}), 0L, 9187343241974906880L)
                    : ColorValues.linearGradient(kotlin.collections.CollectionsKt.listOf(new Color[]{ColorValues.box(ColorPalette.swatch100), ColorValues.box(ColorPalette.swatch100)}), 0L, 9187343241974906880L);
            startedComposer.endReplaceableGroup();
        }
        // The pass icon depends only on the theme, not on highlighted.
        int passIcon = BackgroundsKt.isDarkMode(startedComposer, 0) ? R.drawable.ic_testbook_pass_dark_theme : R.drawable.ic_testbook_pass_light_theme;
        Modifier.Companion companion = Modifier.Companion;
        Modifier fillWidth = SizeKt.fillMaxWidth(companion, 1.0F);
        float space2 = 2;
        float borderWidth = LayoutValues.dp(space2);
        float space12 = 12;
        // The chain applies a full-width 2dp border with 12dp rounded corners, then the rounded
        // background, then a clip to the same shape, so children such as the bottom offer tag are
        // cut at the corners.
        Modifier cardModifier = ClipKt.clip(LayoutValues.background(OfferCardValues.border(fillWidth, borderWidth, border, LayoutValues.roundedCornerShape(LayoutValues.dp(space12))), background, LayoutValues.roundedCornerShape(LayoutValues.dp(space12))), LayoutValues.roundedCornerShape(LayoutValues.dp(space12)));
        // The click wrapper is remembered keyed on onClick, so a new wrapper is built only when
        // the caller passes an onClick that is not equal to the last one.
        startedComposer.startReplaceableGroup(1157296644);
        boolean onClickChanged = startedComposer.changed(onClick);
        Object clickCallback = startedComposer.rememberedValue();
        if (onClickChanged || clickCallback == Composer.Companion.getEmpty()) {
            final class PitchClick extends Lambda implements Function0 {
                PitchClick() {
                    super(0);
                }

                @Override
                public Object invoke() {
                    onClick.invoke();
                    return Unit.INSTANCE;
                }
            }
            clickCallback = new PitchClick();
            startedComposer.updateRememberedValue(clickCallback);
        }
        startedComposer.endReplaceableGroup();
        // Clickable is added after the clip, so the touch area and its indication are bounded by
        // the rounded card shape.
        Modifier clickableModifier = LayoutValues.clickable(cardModifier, (Function0<Unit>) clickCallback);
        startedComposer.startReplaceableGroup(-483455358);
        Arrangement arrangement = Arrangement.INSTANCE;
        Arrangement.Vertical topArrangement = arrangement.getTop();
        Alignment.Companion alignment = Alignment.Companion;
        // The outer column holds at most two layout children, the padded inner column and the
        // bottom offer tag, so the tag spans the card's full width without the inner padding.
        MeasurePolicy outerColumnPolicy = ColumnKt.columnMeasurePolicy(topArrangement, alignment.getStart(), startedComposer, 0);
        startedComposer.startReplaceableGroup(-1323940314);
        // Same node emission sequence as the countdown row: key hash and locals, create or reuse,
        // set policy and locals, update the key hash if needed, then apply the modifier.
        int outerColumnKeyHash = ComposablesKt.getCurrentCompositeKeyHash(startedComposer, 0);
        CompositionLocalMap outerColumnLocals = startedComposer.getCurrentCompositionLocalMap();
        ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
        Function0<ComposeUiNode> outerColumnFactory = nodeCompanion.getConstructor();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> outerColumnContent = LayoutKt.modifierMaterializerOf(clickableModifier);
        if (!(startedComposer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        startedComposer.startReusableNode();
        if (startedComposer.getInserting()) {
            startedComposer.createNode(outerColumnFactory);
        } else {
            startedComposer.useNode();
        }
        Composer outerColumnUpdater = startedComposer;
        LayoutValues.setNode(outerColumnUpdater, outerColumnPolicy, nodeCompanion.getSetMeasurePolicy());
        LayoutValues.setNode(outerColumnUpdater, outerColumnLocals, nodeCompanion.getSetResolvedCompositionLocals());
        Function2 outerColumnSetKeyHash = nodeCompanion.getSetCompositeKeyHash();
        if (outerColumnUpdater.getInserting() || !Intrinsics.areEqual(outerColumnUpdater.rememberedValue(), outerColumnKeyHash)) {
            outerColumnUpdater.updateRememberedValue(outerColumnKeyHash);
            outerColumnUpdater.apply(outerColumnKeyHash, outerColumnSetKeyHash);
        }
        LayoutValues.materialize(outerColumnContent, startedComposer, 0);
        startedComposer.startReplaceableGroup(2058660585);
        ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
        Modifier innerFillWidth = SizeKt.fillMaxWidth(companion, 1.0F);
        float space16 = 16;
        float topPadding = LayoutValues.dp(space16);
        // The four padding values are 16dp, 16dp, 16dp and 0; the spacers inside the column
        // provide the gap at the remaining edge.
        Modifier innerColumnModifier = LayoutValues.padding(innerFillWidth, LayoutValues.dp(space16), topPadding, LayoutValues.dp(space16), 0.0F);
        startedComposer.startReplaceableGroup(-483455358);
        // The inner column stacks the header, the price row and the feature list from the top,
        // aligned to the start edge.
        MeasurePolicy innerColumnPolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignment.getStart(), startedComposer, 0);
        startedComposer.startReplaceableGroup(-1323940314);
        int innerColumnKeyHash = ComposablesKt.getCurrentCompositeKeyHash(startedComposer, 0);
        CompositionLocalMap innerColumnLocals = startedComposer.getCurrentCompositionLocalMap();
        Function0<ComposeUiNode> innerColumnFactory = nodeCompanion.getConstructor();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> innerColumnContent = LayoutKt.modifierMaterializerOf(innerColumnModifier);
        if (!(startedComposer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        startedComposer.startReusableNode();
        if (startedComposer.getInserting()) {
            startedComposer.createNode(innerColumnFactory);
        } else {
            startedComposer.useNode();
        }
        Composer innerColumnUpdater = startedComposer;
        LayoutValues.setNode(innerColumnUpdater, innerColumnPolicy, nodeCompanion.getSetMeasurePolicy());
        LayoutValues.setNode(innerColumnUpdater, innerColumnLocals, nodeCompanion.getSetResolvedCompositionLocals());
        Function2 innerColumnSetKeyHash = nodeCompanion.getSetCompositeKeyHash();
        if (innerColumnUpdater.getInserting() || !Intrinsics.areEqual(innerColumnUpdater.rememberedValue(), innerColumnKeyHash)) {
            innerColumnUpdater.updateRememberedValue(innerColumnKeyHash);
            innerColumnUpdater.apply(innerColumnKeyHash, innerColumnSetKeyHash);
        }
        LayoutValues.materialize(innerColumnContent, startedComposer, 0);
        startedComposer.startReplaceableGroup(2058660585);
        Modifier headerModifier = SizeKt.fillMaxWidth(companion, 1.0F);
        Arrangement.HorizontalOrVertical headerArrangement = arrangement.getSpaceBetween();
        Alignment.Vertical headerAlignment = alignment.getCenterVertically();
        startedComposer.startReplaceableGroup(693286680);
        // The header row puts the pass icon at the leading edge and the radio button at the
        // trailing edge, with the free space between them, both centred vertically.
        MeasurePolicy headerPolicy = RowKt.rowMeasurePolicy(headerArrangement, headerAlignment, startedComposer, 54);
        startedComposer.startReplaceableGroup(-1323940314);
        int headerKeyHash = ComposablesKt.getCurrentCompositeKeyHash(startedComposer, 0);
        CompositionLocalMap headerLocals = startedComposer.getCurrentCompositionLocalMap();
        Function0<ComposeUiNode> headerFactory = nodeCompanion.getConstructor();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> headerContent = LayoutKt.modifierMaterializerOf(headerModifier);
        if (!(startedComposer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        startedComposer.startReusableNode();
        if (startedComposer.getInserting()) {
            startedComposer.createNode(headerFactory);
        } else {
            startedComposer.useNode();
        }
        Composer headerUpdater = startedComposer;
        LayoutValues.setNode(headerUpdater, headerPolicy, nodeCompanion.getSetMeasurePolicy());
        LayoutValues.setNode(headerUpdater, headerLocals, nodeCompanion.getSetResolvedCompositionLocals());
        Function2 headerSetKeyHash = nodeCompanion.getSetCompositeKeyHash();
        if (headerUpdater.getInserting() || !Intrinsics.areEqual(headerUpdater.rememberedValue(), headerKeyHash)) {
            headerUpdater.updateRememberedValue(headerKeyHash);
            headerUpdater.apply(headerKeyHash, headerSetKeyHash);
        }
        LayoutValues.materialize(headerContent, startedComposer, 0);
        startedComposer.startReplaceableGroup(2058660585);
        RowScopeInstance headerScope = RowScopeInstance.INSTANCE;
        // The icon is 28dp tall with Fit scaling, so its drawn width keeps the drawable's aspect
        // ratio.
        ImageKt.Image(PainterResources_androidKt.painterResource(passIcon, startedComposer, 0), "talneVikLongIcon", LayoutValues.height(companion, LayoutValues.dp(28)), null, ContentScale.Companion.getFit(), 0.0F, null, startedComposer, 25016, 104);
        MaterialTheme materialTheme = MaterialTheme.INSTANCE;
        int themeChanged = MaterialTheme.$stable;
        // The selected radio colour is derived from the current MaterialTheme colors, and the
        // unselected one comes from a fixed palette helper.
        RadioButtonColors radioColors = LayoutScopes.radioButtonColors(ColorPalette.radioSelected(materialTheme.getColors(startedComposer, themeChanged)), ColorPalette.radioUnselected(), startedComposer, 0);
        float space4 = 4;
        // The radio shows highlighted and calls the same onClick as the card. Its flags forward
        // the caller's bits for highlighted (bits 1 to 3) and, shifted right by 6, those for
        // onClick (bits 10 to 12 moved to 4 to 6), while 0x180 fills the third slot for the
        // locally built modifier.
        RadioButtonKt.RadioButton(highlighted, onClick, LayoutValues.size(LayoutValues.padding(companion, 0.0F, 0.0F, LayoutValues.dp(space4), 0.0F), LayoutValues.dp(18)), false, null, radioColors, startedComposer, changed & 0xe | 0x180 | changed >> 6 & 0x70, 24);
        // Closes the header row's content group, its node and the two groups opened before that
        // node.
        startedComposer.endReplaceableGroup();
        startedComposer.endNode();
        startedComposer.endReplaceableGroup();
        startedComposer.endReplaceableGroup();
        float space6 = 6;
        SpacerKt.Spacer(LayoutValues.height(companion, LayoutValues.dp(space6)), startedComposer, 6);
        Modifier priceRowModifier = SizeKt.fillMaxWidth(companion, 1.0F);
        Arrangement.HorizontalOrVertical priceRowArrangement = arrangement.getSpaceBetween();
        Alignment.Vertical priceRowAlignment = alignment.getCenterVertically();
        startedComposer.startReplaceableGroup(693286680);
        // Price row: validity text on the leading side and the end-aligned price column on the
        // trailing side, with the free space between them.
        MeasurePolicy priceRowPolicy = RowKt.rowMeasurePolicy(priceRowArrangement, priceRowAlignment, startedComposer, 54);
        startedComposer.startReplaceableGroup(-1323940314);
        int priceRowKeyHash = ComposablesKt.getCurrentCompositeKeyHash(startedComposer, 0);
        CompositionLocalMap priceRowLocals = startedComposer.getCurrentCompositionLocalMap();
        Function0<ComposeUiNode> priceRowFactory = nodeCompanion.getConstructor();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> priceRowContent = LayoutKt.modifierMaterializerOf(priceRowModifier);
        if (!(startedComposer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        startedComposer.startReusableNode();
        if (startedComposer.getInserting()) {
            startedComposer.createNode(priceRowFactory);
        } else {
            startedComposer.useNode();
        }
        Composer priceRowUpdater = startedComposer;
        LayoutValues.setNode(priceRowUpdater, priceRowPolicy, nodeCompanion.getSetMeasurePolicy());
        LayoutValues.setNode(priceRowUpdater, priceRowLocals, nodeCompanion.getSetResolvedCompositionLocals());
        Function2 priceRowSetKeyHash = nodeCompanion.getSetCompositeKeyHash();
        if (priceRowUpdater.getInserting() || !Intrinsics.areEqual(priceRowUpdater.rememberedValue(), priceRowKeyHash)) {
            priceRowUpdater.updateRememberedValue(priceRowKeyHash);
            priceRowUpdater.apply(priceRowKeyHash, priceRowSetKeyHash);
        }
        LayoutValues.materialize(priceRowContent, startedComposer, 0);
        startedComposer.startReplaceableGroup(2058660585);
        String validity = String.valueOf(meldaVex.validityString);
        TextStyle validityStyle = ThemeTokensKt.getTitleLargeMedium();
        MaterialValues.text(validity, Modifier.Companion, ColorValues.onSurface(materialTheme.getColors(startedComposer, themeChanged)), validityStyle, startedComposer, 0);
        Alignment.Horizontal priceColumnAlignment = alignment.getEnd();
        startedComposer.startReplaceableGroup(-483455358);
        // The column is aligned to the end, so the cost row and the savings label line up on the
        // trailing edge.
        MeasurePolicy priceColumnPolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), priceColumnAlignment, startedComposer, 48);
        startedComposer.startReplaceableGroup(-1323940314);
        int priceColumnKeyHash = ComposablesKt.getCurrentCompositeKeyHash(startedComposer, 0);
        CompositionLocalMap priceColumnLocals = startedComposer.getCurrentCompositionLocalMap();
        Function0<ComposeUiNode> priceColumnFactory = nodeCompanion.getConstructor();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> priceColumnContent = LayoutKt.modifierMaterializerOf(companion);
        if (!(startedComposer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        startedComposer.startReusableNode();
        if (startedComposer.getInserting()) {
            startedComposer.createNode(priceColumnFactory);
        } else {
            startedComposer.useNode();
        }
        Composer priceColumnUpdater = startedComposer;
        LayoutValues.setNode(priceColumnUpdater, priceColumnPolicy, nodeCompanion.getSetMeasurePolicy());
        LayoutValues.setNode(priceColumnUpdater, priceColumnLocals, nodeCompanion.getSetResolvedCompositionLocals());
        Function2 priceColumnSetKeyHash = nodeCompanion.getSetCompositeKeyHash();
        if (priceColumnUpdater.getInserting() || !Intrinsics.areEqual(priceColumnUpdater.rememberedValue(), priceColumnKeyHash)) {
            priceColumnUpdater.updateRememberedValue(priceColumnKeyHash);
            priceColumnUpdater.apply(priceColumnKeyHash, priceColumnSetKeyHash);
        }
        LayoutValues.materialize(priceColumnContent, startedComposer, 0);
        startedComposer.startReplaceableGroup(2058660585);
        Alignment.Vertical costRowAlignment = alignment.getCenterVertically();
        startedComposer.startReplaceableGroup(693286680);
        // The cost row places the optional old price and the current price side by side from the
        // start, centred vertically.
        MeasurePolicy costRowPolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), costRowAlignment, startedComposer, 48);
        startedComposer.startReplaceableGroup(-1323940314);
        int costRowKeyHash = ComposablesKt.getCurrentCompositeKeyHash(startedComposer, 0);
        CompositionLocalMap costRowLocals = startedComposer.getCurrentCompositionLocalMap();
        Function0<ComposeUiNode> costRowFactory = nodeCompanion.getConstructor();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> costRowContent = LayoutKt.modifierMaterializerOf(companion);
        if (!(startedComposer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        startedComposer.startReusableNode();
        if (startedComposer.getInserting()) {
            startedComposer.createNode(costRowFactory);
        } else {
            startedComposer.useNode();
        }
        Composer costRowUpdater = startedComposer;
        LayoutValues.setNode(costRowUpdater, costRowPolicy, nodeCompanion.getSetMeasurePolicy());
        LayoutValues.setNode(costRowUpdater, costRowLocals, nodeCompanion.getSetResolvedCompositionLocals());
        Function2 costRowSetKeyHash = nodeCompanion.getSetCompositeKeyHash();
        if (costRowUpdater.getInserting() || !Intrinsics.areEqual(costRowUpdater.rememberedValue(), costRowKeyHash)) {
            costRowUpdater.updateRememberedValue(costRowKeyHash);
            costRowUpdater.apply(costRowKeyHash, costRowSetKeyHash);
        }
        LayoutValues.materialize(costRowContent, startedComposer, 0);
        startedComposer.startReplaceableGroup(2058660585);
        // The struck-out old price has its own group because it is emitted only when oldCost
        // exceeds cost; an equal or lower old price shows just the current price.
        startedComposer.startReplaceableGroup(-834150925);
        if (meldaVex.oldCost > meldaVex.cost) {
            StringCompanionObject stringCompanionObject = StringCompanionObject.INSTANCE;
            // %,d inserts the default locale's grouping separators, so 12499 becomes 12,499 under
            // an English locale; the result is then prefixed with the currency sign.
            String oldCostText = String.format("%,d", Arrays.copyOf(new Object[]{Integer.valueOf(meldaVex.oldCost)}, 1));
            Intrinsics.checkNotNullExpressionValue(oldCostText, "format(format, *args)");
            // The old price uses titleLarge with a line-through and is followed by a 6dp gap
            // before the current price.
            MaterialValues.text("\u20b9" + oldCostText, Modifier.Companion, ColorPalette.swatch189, CardValues.withDecoration(TypographyKt.getTitleLarge(), TextDecoration.Companion.getLineThrough()), startedComposer, 0);
            SpacerKt.Spacer(LayoutValues.width(companion, LayoutValues.dp(space6)), startedComposer, 6);
        }
        startedComposer.endReplaceableGroup();
        StringCompanionObject stringCompanionObject2 = StringCompanionObject.INSTANCE;
        String costText = String.format("%,d", Arrays.copyOf(new Object[]{Integer.valueOf(meldaVex.cost)}, 1));
        Intrinsics.checkNotNullExpressionValue(costText, "format(format, *args)");
        // The current price is shown in every case, in the larger headline style and the theme's
        // onSurface colour.
        MaterialValues.text("\u20b9" + costText, Modifier.Companion, ColorValues.onSurface(materialTheme.getColors(startedComposer, themeChanged)), ThemeTokensKt.getHeadlineMediumRegular(), startedComposer, 0);
        startedComposer.endReplaceableGroup();
        startedComposer.endNode();
        startedComposer.endReplaceableGroup();
        startedComposer.endReplaceableGroup();
        // The savings label has its own group so that showing or hiding it does not shift the
        // slots of what follows.
        startedComposer.startReplaceableGroup(-1314344707);
        // Repeats the oldCost > cost test; with oldCost 1499 and cost 999 the label shows the
        // difference, 500, formatted the same way as the prices.
        if (meldaVex.oldCost > meldaVex.cost) {
            String savingsText = "Your Savings \u20b9" + String.format("%,d", Arrays.copyOf(new Object[]{Integer.valueOf(meldaVex.oldCost - meldaVex.cost)}, 1));
            startedComposer.startReplaceableGroup(559791726);
            // Each colour lookup has its own group because isDarkMode is called inside this
            // conditional block. Light mode takes both colours from MaterialTheme-based helpers;
            // dark mode uses fixed ones, with the background at 24% alpha.
            long savingsColor = !BackgroundsKt.isDarkMode(startedComposer, 0) ? ColorPalette.savingsText(materialTheme.getColors(startedComposer, themeChanged)) : ColorPalette.savingsTextDark();
            startedComposer.endReplaceableGroup();
            TextStyle savingsStyle = TypographyKt.getBodyLarge();
            startedComposer.startReplaceableGroup(559791942);
            long savingsBackground = !BackgroundsKt.isDarkMode(startedComposer, 0) ? ColorPalette.savingsBackground(materialTheme.getColors(startedComposer, themeChanged)) : ColorValues.copyAlpha(ColorPalette.savingsBackgroundDark(), 0.24F);
            startedComposer.endReplaceableGroup();
            Modifier savingsModifier = LayoutValues.background(companion, savingsBackground);
            float savingsVerticalPadding = LayoutValues.dp(space2);
            // The background is applied before the 4dp and 2dp padding, so the tinted box includes
            // the padding around the text.
            MaterialValues.text(savingsText, LayoutValues.padding(savingsModifier, LayoutValues.dp(space4), savingsVerticalPadding), savingsColor, savingsStyle, startedComposer, 0);
        }
        // Ends the savings group, then closes the price column and the price row, each with its
        // content group, node and setup groups, in reverse order.
        startedComposer.endReplaceableGroup();
        startedComposer.endReplaceableGroup();
        startedComposer.endNode();
        startedComposer.endReplaceableGroup();
        startedComposer.endReplaceableGroup();
        startedComposer.endReplaceableGroup();
        startedComposer.endNode();
        startedComposer.endReplaceableGroup();
        startedComposer.endReplaceableGroup();
        // 12dp gap below the price row, present whether or not features are shown.
        SpacerKt.Spacer(LayoutValues.height(companion, LayoutValues.dp(space12)), startedComposer, 6);
        startedComposer.startReplaceableGroup(146071079);
        // A null features list leaves out both the dotted divider and the list; an empty list
        // still draws the divider and its spacer but no rows.
        if (features != null) {
            // A 1dp full-width line whose background uses a DottedLineShape built with 10dp,
            // coloured swatch100 in dark mode and swatch133 in light mode.
            SpacerKt.Spacer(LayoutValues.background(SizeKt.fillMaxWidth(LayoutValues.height(companion, LayoutValues.dp(1)), 1.0F), BackgroundsKt.isDarkMode(startedComposer, 0) ? ColorPalette.swatch100 : ColorPalette.swatch133, new DottedLineShape(LayoutValues.dp(10))), startedComposer, 0);
            SpacerKt.Spacer(LayoutValues.height(companion, LayoutValues.dp(space12)), startedComposer, 6);
            // Each feature becomes a row with a 16dp tick, an 8dp gap and the text, followed by a
            // 12dp spacer, so the last feature also ends with 12dp of space. Rows are not keyed,
            // so on recomposition they are matched to features by position.
            for (String feature : features) {
                Alignment.Vertical featureAlignment = Alignment.Companion.getCenterVertically();
                startedComposer.startReplaceableGroup(693286680);
                Modifier.Companion featureCompanion = Modifier.Companion;
                MeasurePolicy featurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), featureAlignment, startedComposer, 48);
                startedComposer.startReplaceableGroup(-1323940314);
                int featureKeyHash = ComposablesKt.getCurrentCompositeKeyHash(startedComposer, 0);
                CompositionLocalMap featureLocals = startedComposer.getCurrentCompositionLocalMap();
                ComposeUiNode.Companion featureNodeCompanion = ComposeUiNode.Companion;
                Function0<ComposeUiNode> featureFactory = featureNodeCompanion.getConstructor();
                Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> featureContent = LayoutKt.modifierMaterializerOf(featureCompanion);
                if (!(startedComposer.getApplier() instanceof Applier)) {
                    ComposablesKt.invalidApplier();
                }
                startedComposer.startReusableNode();
                if (startedComposer.getInserting()) {
                    startedComposer.createNode(featureFactory);
                } else {
                    startedComposer.useNode();
                }
                Composer featureUpdater = startedComposer;
                LayoutValues.setNode(featureUpdater, featurePolicy, featureNodeCompanion.getSetMeasurePolicy());
                LayoutValues.setNode(featureUpdater, featureLocals, featureNodeCompanion.getSetResolvedCompositionLocals());
                Function2 featureSetKeyHash = featureNodeCompanion.getSetCompositeKeyHash();
                if (featureUpdater.getInserting() || !Intrinsics.areEqual(featureUpdater.rememberedValue(), featureKeyHash)) {
                    featureUpdater.updateRememberedValue(featureKeyHash);
                    featureUpdater.apply(featureKeyHash, featureSetKeyHash);
                }
                LayoutValues.materialize(featureContent, startedComposer, 0);
                startedComposer.startReplaceableGroup(2058660585);
                RowScopeInstance featureScope = RowScopeInstance.INSTANCE;
                ImageKt.Image(PainterResources_androidKt.painterResource(R.drawable.ic_tick, startedComposer, 0), "tick", LayoutValues.size(featureCompanion, LayoutValues.dp(space16)), null, null, 0.0F, null, startedComposer, 440, 120);
                SpacerKt.Spacer(LayoutValues.width(featureCompanion, LayoutValues.dp(8)), startedComposer, 6);
                TextStyle featureStyle = TypographyKt.getTitleLarge();
                MaterialValues.text(feature, Modifier.Companion, ColorValues.onSurface(MaterialTheme.INSTANCE.getColors(startedComposer, MaterialTheme.$stable)), featureStyle, startedComposer, 0);
                startedComposer.endReplaceableGroup();
                startedComposer.endNode();
                startedComposer.endReplaceableGroup();
                startedComposer.endReplaceableGroup();
                SpacerKt.Spacer(LayoutValues.height(featureCompanion, LayoutValues.dp(space12)), startedComposer, 6);
            }
        }
        // Ends the features group, then closes the inner column's content group, node and setup
        // groups; what follows belongs to the outer column.
        startedComposer.endReplaceableGroup();
        startedComposer.endReplaceableGroup();
        startedComposer.endNode();
        startedComposer.endReplaceableGroup();
        startedComposer.endReplaceableGroup();
        // Remembered without keys: the Date is created on the first composition of this call site
        // and reused afterwards, so isOfferActive is judged against the time the card first
        // appeared.
        startedComposer.startReplaceableGroup(-492369756);
        Object rememberedNow = startedComposer.rememberedValue();
        if (rememberedNow == Composer.Companion.getEmpty()) {
            rememberedNow = new Date();
            startedComposer.updateRememberedValue(rememberedNow);
        }
        startedComposer.endReplaceableGroup();
        Date date = (Date) rememberedNow;
        Offers offers = meldaVex.offers;
        // A null offers object, or offers with no lucky deal, leaves luckyDeal null, and no tag is
        // shown.
        LuckyDeal luckyDeal = offers != null ? offers.getLuckyDeal() : null;
        startedComposer.startReplaceableGroup(-680420702);
        if (luckyDeal != null) {
            Intrinsics.checkNotNullExpressionValue(luckyDeal, "luckyDeal");
            // The tag is requested only for a deal that is active at the remembered date and has a
            // non-null end time. bottomOfferTag may still draw nothing if that time does not
            // parse.
            if (luckyDeal.isOfferActive(date) && luckyDeal.getEndTime() != null) {
                String endTime = luckyDeal.getEndTime();
                if (endTime != null) {
                    bottomOfferTag(endTime, startedComposer, 0);
                }
            }
        }
        startedComposer.endReplaceableGroup();
        // Closes the outer column's content group, node and setup groups; after these lines only
        // the restart group remains open.
        startedComposer.endReplaceableGroup();
        startedComposer.endNode();
        startedComposer.endReplaceableGroup();
        startedComposer.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // Registers a restart that reruns planPassPitch with the same captured arguments and the
        // force bit set.
        ScopeUpdateScope scope = startedComposer.endRestartGroup();
        if (scope != null) {
            final class PitchRestart extends Lambda implements Function2 {
                PitchRestart() {
                    super(2);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer restartComposer, int restartChanged) {
                    PlanPassPitchKt.planPassPitch(highlighted, meldaVex, features, onClick, restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }
            }
            scope.updateScope(new PitchRestart());
        }
    }

    /**
     * Reading value inside composition, as bottomOfferTag does, records a read of the snapshot
     * state, so later writes invalidate that reader.
     */
    public static final String getStateValue(MutableState<String> state) {
        return state.getValue();
    }

    /**
     * Writes through MutableState.setValue; with the structural policy used in bottomOfferTag, a
     * string equal to the current one does not count as a change.
     */
    public static final void setStateValue(MutableState<String> state, String value) {
        state.setValue(value);
    }

    /**
     * Untyped entry point used by the countdown callback, which holds the state as a raw
     * MutableState; it only forwards to setStateValue.
     */
    public static final void updateState(MutableState state, String value) {
        setStateValue(state, value);
    }
}
