/*
 * Builds a Compose screen whose Box fills the size its modifier allows and holds a Column anchored
 * to the bottom centre. The Column stacks a circular clickable close icon, an 18 dp spacer and a
 * rounded Surface card. The card shows an image resolved from the DTO, a "Contest Rules" heading
 * and one checkmark row per rule string. Every startReplaceableGroup, startReusableNode and
 * startRestartGroup is closed by its matching end call in reverse order, so any added layout must
 * keep that nesting balanced. When the restart scope survives, a lambda is registered that
 * re-invokes the screen with the same arguments.
 */
package app.plans.knowmore;

import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material.MaterialTheme;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.text.TextStyle;

import java.util.Iterator;

import app.ui.theme.ColorPalette;
import app.ui.theme.TypographyKt;
import app.fragment.util.ImageLoader;

import composeui.CardValues;
import composeui.ColorValues;
import composeui.LayoutValues;
import composeui.MaterialValues;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import com.dornerio.tbapp.models.tb_super.PlansKnowMoreDTO;


import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PlansOfferKnowMoreScreenKt {
    /**
     * Draws the whole screen in one pass through composer2. Here changed carries the caller's
     * parameter-change bits and defaults is a bit mask of omitted arguments, where bit 0 stands
     * for the modifier. onCloseClick is forwarded unchanged to the close icon's click handler.
     */
    public static final void PlansOfferKnowMoreScreen(Modifier modifier, PlansKnowMoreDTO plansKnowMoreDTO, Function0<Unit> onCloseClick, Composer composer, int changed, int defaults) {
        // Opens the restart group that the final endRestartGroup closes; all groups opened in
        // between must be closed before that call.
        Composer composer2 = composer.startRestartGroup(-1449621119);
        Modifier modifier2;
        // Bit 0 of defaults marks an omitted modifier: with defaults = 1, 1 & 1 = 1, so the
        // argument is ignored and the empty Modifier.Companion is used; with defaults = 0 the
        // caller's modifier is kept.
        if ((defaults & 1) != 0) {
            modifier2 = Modifier.Companion;
        } else {
            modifier2 = modifier;
        }
        // Tracing runs only while a trace is active and is closed by the matching traceEventEnd
        // near the end of the method.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1449621119, changed, -1, "com.dornerio.tbapp.base_tb_super.alnolia.PlansOfferKnowMoreScreen (PlansOfferKnowMoreDialogFragment.kt:155)");
        }
        Modifier fillMaxSizeModifier = SizeKt.fillMaxSize(modifier2, 1.0F);
        composer2.startReplaceableGroup(733328855);
        Alignment.Companion companion = Alignment.Companion;
        // The Box policy defaults children to top-start, so only children given an explicit align,
        // like the Column below, move elsewhere.
        MeasurePolicy boxMeasurePolicy = BoxKt.rememberBoxMeasurePolicy(companion.getTopStart(), false, composer2, 0);
        composer2.startReplaceableGroup(-1323940314);
        // The composite key hash identifies this position in the composition and is stored on the
        // node further down.
        int boxKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);
        CompositionLocalMap boxLocalMap = composer2.getCurrentCompositionLocalMap();
        ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
        Function0<ComposeUiNode> boxFactory = nodeCompanion.getConstructor();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> boxContent = LayoutKt.modifierMaterializerOf(fillMaxSizeModifier);
        if (!(composer2.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        // On first composition (inserting) a fresh layout node is created from the factory; on
        // recomposition the existing node at this position is reused instead.
        composer2.startReusableNode();
        if (composer2.getInserting()) {
            composer2.createNode(boxFactory);
        } else {
            composer2.useNode();
        }
        Composer boxUpdater = composer2;
        // Pushes the measure policy and the current composition locals onto the Box node through
        // the node's own setter functions.
        LayoutValues.setNode(boxUpdater, boxMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
        LayoutValues.setNode(boxUpdater, boxLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
        Function2 boxSetKeyHash = nodeCompanion.getSetCompositeKeyHash();
        // The key hash is written only when inserting or when it differs from the remembered one:
        // the first pass always writes it, a later pass with the same hash skips the write, and a
        // changed hash is remembered and applied again.
        if (boxUpdater.getInserting() || !Intrinsics.areEqual(boxUpdater.rememberedValue(), Integer.valueOf(boxKeyHash))) {
            boxUpdater.updateRememberedValue(Integer.valueOf(boxKeyHash));
            boxUpdater.apply(Integer.valueOf(boxKeyHash), boxSetKeyHash);
        }
        // Applies the fillMaxSize modifier to the Box node before its children are composed.
        LayoutValues.materialize(boxContent, composer2, 0);
        // Opens the group for the Box's children; it is closed just before the Box node ends.
        composer2.startReplaceableGroup(2058660585);
        BoxScopeInstance boxScopeInstance = BoxScopeInstance.INSTANCE;
        Modifier.Companion modifierCompanion = Modifier.Companion;
        // Aligning the Column to the bottom centre of the full-size Box keeps the icon and card at
        // the bottom of the screen.
        Modifier columnModifier = boxScopeInstance.align(modifierCompanion, companion.getBottomCenter());
        Alignment.Horizontal horizontalAlignment = companion.getCenterHorizontally();
        composer2.startReplaceableGroup(-483455358);
        MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), horizontalAlignment, composer2, 48);
        composer2.startReplaceableGroup(-1323940314);
        int columnKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);
        CompositionLocalMap columnLocalMap = composer2.getCurrentCompositionLocalMap();
        Function0<ComposeUiNode> columnFactory = nodeCompanion.getConstructor();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> columnContent = LayoutKt.modifierMaterializerOf(columnModifier);
        if (!(composer2.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        composer2.startReusableNode();
        if (composer2.getInserting()) {
            composer2.createNode(columnFactory);
        } else {
            composer2.useNode();
        }
        Composer columnUpdater = composer2;
        LayoutValues.setNode(columnUpdater, columnMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
        LayoutValues.setNode(columnUpdater, columnLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
        Function2 columnSetKeyHash = nodeCompanion.getSetCompositeKeyHash();
        if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), Integer.valueOf(columnKeyHash))) {
            columnUpdater.updateRememberedValue(Integer.valueOf(columnKeyHash));
            columnUpdater.apply(Integer.valueOf(columnKeyHash), columnSetKeyHash);
        }
        LayoutValues.materialize(columnContent, composer2, 0);
        composer2.startReplaceableGroup(2058660585);
        ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
        // Close icon comes from a local drawable, while the card image further down is loaded from
        // the DTO.
        Painter closePainter = PainterResources_androidKt.painterResource(com.dornerio.tbapp.base_tb_super.R.drawable.ic_super_cross, composer2, 0);
        long swatch133 = ColorPalette.swatch133;
        // Clipping to a circle comes before clickable in the chain, so the clickable region is
        // drawn within the circle.
        Modifier closeModifier = ClipKt.clip(modifierCompanion, RoundedCornerShapeKt.getCircleShape());
        // Remembers the click wrapper: a new CloseClick is built only when onCloseClick changed or
        // nothing is stored yet, so a stable callback keeps the same instance across
        // recompositions.
        composer2.startReplaceableGroup(1157296644);
        boolean callbackChanged = composer2.changed(onCloseClick);
        Object rememberedClick = composer2.rememberedValue();
        if (callbackChanged || rememberedClick == Composer.Companion.getEmpty()) {
            // Adapts the caller's callback to Function0: invoke runs invoke_2, which calls
            // onCloseClick, then returns Unit.
            final class CloseClick extends Lambda implements Function0 {
                @Override
                public Object invoke() {
                    invoke_2();
                    return Unit.INSTANCE;
                }

                public final void invoke_2() {
                    onCloseClick.invoke();
                }

                public CloseClick() {
                    // Arity 0 matches the no-argument Function0 contract.
                    super(0);
                }
            }
            rememberedClick = new CloseClick();
            composer2.updateRememberedValue(rememberedClick);
        }
        composer2.endReplaceableGroup();
        // No content description is passed; the remembered click wrapper is attached through the
        // clickable modifier and swatch133 is used as the tint.
        MaterialValues.icon(closePainter, null, LayoutValues.clickable(closeModifier, (Function0) rememberedClick), swatch133, composer2, 56);
        // Fixed 18 dp gap separating the close icon from the card.
        SpacerKt.Spacer(LayoutValues.height(modifierCompanion, LayoutValues.dp(18)), composer2, 6);
        // Card content: header image followed by the contest rules list
        final class RulesCardContent extends Lambda implements Function2 {
            @Override
            public Object invoke(Object composerArg, Object flagsArg) {
                invoke((Composer) composerArg, ((Number) flagsArg).intValue());
                return Unit.INSTANCE;
            }

            /**
             * Composes the card body, or skips it when nothing changed.
             */
            public final void invoke(Composer cardComposer, int flags) {
                // Skips only when the change bits show no change and the composer allows skipping:
                // flags = 2 gives 2 & 11 = 2, so a skipping composer jumps to the group end; flags
                // = 3 gives 3 & 11 = 3, so the body is always composed.
                if ((flags & 11) != 2 || !cardComposer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1185385801, flags, -1, "com.dornerio.tbapp.base_tb_super.alnolia.PlansOfferKnowMoreScreen.<anonymous>.<anonymous>.<anonymous> (PlansOfferKnowMoreDialogFragment.kt:182)");
                    }
                    cardComposer.startReplaceableGroup(-483455358);
                    Modifier.Companion companion = Modifier.Companion;
                    Arrangement arrangement = Arrangement.INSTANCE;
                    Arrangement.Vertical columnArrangement = arrangement.getTop();
                    Alignment.Companion companion2 = Alignment.Companion;
                    MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(columnArrangement, companion2.getStart(), cardComposer, 0);
                    cardComposer.startReplaceableGroup(-1323940314);
                    int keyHash = ComposablesKt.getCurrentCompositeKeyHash(cardComposer, 0);
                    CompositionLocalMap localMap = cardComposer.getCurrentCompositionLocalMap();
                    ComposeUiNode.Companion companion3 = ComposeUiNode.Companion;
                    Function0<ComposeUiNode> factory = companion3.getConstructor();
                    // The outer card column gets the empty modifier, so it sizes to its content
                    // inside the Surface.
                    Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> content = LayoutKt.modifierMaterializerOf(companion);
                    if (!(cardComposer.getApplier() instanceof Applier)) {
                        ComposablesKt.invalidApplier();
                    }
                    cardComposer.startReusableNode();
                    if (cardComposer.getInserting()) {
                        cardComposer.createNode(factory);
                    } else {
                        cardComposer.useNode();
                    }
                    Composer updater = cardComposer;
                    LayoutValues.setNode(updater, measurePolicy, companion3.getSetMeasurePolicy());
                    LayoutValues.setNode(updater, localMap, companion3.getSetResolvedCompositionLocals());
                    Function2 setKeyHash = companion3.getSetCompositeKeyHash();
                    if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(keyHash))) {
                        updater.updateRememberedValue(Integer.valueOf(keyHash));
                        updater.apply(Integer.valueOf(keyHash), setKeyHash);
                    }
                    LayoutValues.materialize(content, cardComposer, 0);
                    cardComposer.startReplaceableGroup(2058660585);
                    ColumnScopeInstance outerColumnScope = ColumnScopeInstance.INSTANCE;
                    // The DTO image is resolved through ImageLoader and painted asynchronously at
                    // full width and 204 dp high. FillBounds stretches it to exactly that box, so
                    // the source aspect ratio is not kept.
                    ImageKt.Image(CardValues.rememberAsyncImagePainter(ImageLoader.resolveImage(plansKnowMoreDTO.getImage()), cardComposer, 0), null, LayoutValues.height(SizeKt.fillMaxWidth(companion, 1.0F), LayoutValues.dp(204)), null, ContentScale.Companion.getFillBounds(), 0.0f, null, cardComposer, 25008, 104);
                    // The four padding values 16, 21, 16 and 32 dp space the heading and rule rows
                    // away from the card edges and the image.
                    Modifier paddedModifier = LayoutValues.padding(companion, LayoutValues.dp(16), LayoutValues.dp(21), LayoutValues.dp(16), LayoutValues.dp(32));
                    cardComposer.startReplaceableGroup(-483455358);
                    MeasurePolicy rulesMeasurePolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), companion2.getStart(), cardComposer, 0);
                    cardComposer.startReplaceableGroup(-1323940314);
                    int rulesKeyHash = ComposablesKt.getCurrentCompositeKeyHash(cardComposer, 0);
                    CompositionLocalMap rulesLocalMap = cardComposer.getCurrentCompositionLocalMap();
                    Function0<ComposeUiNode> rulesFactory = companion3.getConstructor();
                    Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> rulesContent = LayoutKt.modifierMaterializerOf(paddedModifier);
                    if (!(cardComposer.getApplier() instanceof Applier)) {
                        ComposablesKt.invalidApplier();
                    }
                    cardComposer.startReusableNode();
                    if (cardComposer.getInserting()) {
                        cardComposer.createNode(rulesFactory);
                    } else {
                        cardComposer.useNode();
                    }
                    Composer rulesUpdater = cardComposer;
                    LayoutValues.setNode(rulesUpdater, rulesMeasurePolicy, companion3.getSetMeasurePolicy());
                    LayoutValues.setNode(rulesUpdater, rulesLocalMap, companion3.getSetResolvedCompositionLocals());
                    Function2 rulesSetKeyHash = companion3.getSetCompositeKeyHash();
                    if (rulesUpdater.getInserting() || !Intrinsics.areEqual(rulesUpdater.rememberedValue(), Integer.valueOf(rulesKeyHash))) {
                        rulesUpdater.updateRememberedValue(Integer.valueOf(rulesKeyHash));
                        rulesUpdater.apply(Integer.valueOf(rulesKeyHash), rulesSetKeyHash);
                    }
                    LayoutValues.materialize(rulesContent, cardComposer, 0);
                    cardComposer.startReplaceableGroup(2058660585);
                    Modifier titleModifier = SizeKt.fillMaxWidth(companion, 1.0F);
                    TextStyle bodyMedium = TypographyKt.getBodyMedium();
                    // Heading uses bodyMedium with the theme's onSurface colour so it follows the
                    // current MaterialTheme.
                    MaterialValues.text("Contest Rules", titleModifier, ColorValues.onSurface(MaterialTheme.INSTANCE.getColors(cardComposer, MaterialTheme.$stable)), bodyMedium, cardComposer, 6);
                    // Wraps the whole loop in one replaceable group so a changing number of rules
                    // stays inside a single group; it closes right after the loop.
                    cardComposer.startReplaceableGroup(-736040878);
                    // The rules list is iterated directly, so a null list would throw here, while
                    // an empty list leaves only the heading.
                    Iterator<String> it = plansKnowMoreDTO.getContestRules().iterator();
                    while (it.hasNext()) {
                        String next = it.next();
                        Modifier.Companion rowCompanion = Modifier.Companion;
                        // Each row fills the width, wraps its height centred vertically and has 17
                        // dp as its only non-zero padding value, which spaces consecutive rules.
                        Modifier rowModifier = LayoutValues.padding(SizeKt.wrapContentHeight(SizeKt.fillMaxWidth(rowCompanion, 1.0F), Alignment.Companion.getCenterVertically(), false), 0.0f, LayoutValues.dp(17), 0.0f, 0.0f);
                        Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
                        Arrangement.Horizontal rowArrangement = Arrangement.INSTANCE.getStart();
                        // Each iteration opens its row groups and node and closes all of them
                        // before the next rule, keeping per-row nesting balanced.
                        cardComposer.startReplaceableGroup(693286680);
                        MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(rowArrangement, verticalAlignment, cardComposer, 54);
                        cardComposer.startReplaceableGroup(-1323940314);
                        int rowKeyHash = ComposablesKt.getCurrentCompositeKeyHash(cardComposer, 0);
                        CompositionLocalMap rowLocalMap = cardComposer.getCurrentCompositionLocalMap();
                        ComposeUiNode.Companion rowNodeCompanion = ComposeUiNode.Companion;
                        Function0<ComposeUiNode> rowFactory = rowNodeCompanion.getConstructor();
                        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> rowContent = LayoutKt.modifierMaterializerOf(rowModifier);
                        if (!(cardComposer.getApplier() instanceof Applier)) {
                            ComposablesKt.invalidApplier();
                        }
                        cardComposer.startReusableNode();
                        if (cardComposer.getInserting()) {
                            cardComposer.createNode(rowFactory);
                        } else {
                            cardComposer.useNode();
                        }
                        Composer rowUpdater = cardComposer;
                        LayoutValues.setNode(rowUpdater, rowMeasurePolicy, rowNodeCompanion.getSetMeasurePolicy());
                        LayoutValues.setNode(rowUpdater, rowLocalMap, rowNodeCompanion.getSetResolvedCompositionLocals());
                        Function2 rowSetKeyHash = rowNodeCompanion.getSetCompositeKeyHash();
                        if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), Integer.valueOf(rowKeyHash))) {
                            rowUpdater.updateRememberedValue(Integer.valueOf(rowKeyHash));
                            rowUpdater.apply(Integer.valueOf(rowKeyHash), rowSetKeyHash);
                        }
                        LayoutValues.materialize(rowContent, cardComposer, 0);
                        cardComposer.startReplaceableGroup(2058660585);
                        RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
                        // Fixed 16 dp checkmark with no content description, placed before each
                        // rule's text.
                        ImageKt.Image(PainterResources_androidKt.painterResource(com.dornerio.tbapp.base_tb_super.R.drawable.ic_checkmark_rules, cardComposer, 0), null, LayoutValues.size(rowCompanion, LayoutValues.dp(16)), null, null, 0.0f, null, cardComposer, 440, 120);
                        // Rule text takes the remaining width, with 6 dp as its only non-zero
                        // padding value separating it from the checkmark.
                        Modifier ruleTextModifier = LayoutValues.padding(SizeKt.fillMaxWidth(rowCompanion, 1.0F), LayoutValues.dp(6), 0.0f, 0.0f, 0.0f);
                        TextStyle titleLarge = TypographyKt.getTitleLarge();
                        MaterialValues.text(next, ruleTextModifier, ColorPalette.getThemedColor058_200(MaterialTheme.INSTANCE.getColors(cardComposer, MaterialTheme.$stable)), titleLarge, cardComposer, 0);
                        // Closes the row content group, the row node and the row's two outer
                        // groups, in reverse of their opening.
                        cardComposer.endReplaceableGroup();
                        cardComposer.endNode();
                        cardComposer.endReplaceableGroup();
                        cardComposer.endReplaceableGroup();
                    }
                    // Closes the loop group, then the padded rules column (content group, node,
                    // two groups), then the outer card column in the same order.
                    cardComposer.endReplaceableGroup();
                    cardComposer.endReplaceableGroup();
                    cardComposer.endNode();
                    cardComposer.endReplaceableGroup();
                    cardComposer.endReplaceableGroup();
                    cardComposer.endReplaceableGroup();
                    cardComposer.endNode();
                    cardComposer.endReplaceableGroup();
                    cardComposer.endReplaceableGroup();
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    // Reuses the previously emitted card content untouched when the skip condition
                    // holds.
                    cardComposer.skipToGroupEnd();
                }
            }

            public RulesCardContent() {
                super(2);
            }
        }
        // The Surface fills the width, wraps its height and has 12 dp rounded corners. Its content
        // is a tracked composable lambda under the same key as the card's trace event, so the card
        // body can be recomposed or skipped on its own.
        MaterialValues.surface(SizeKt.wrapContentHeight(SizeKt.fillMaxWidth(modifierCompanion, 1.0F), Alignment.Companion.getCenterVertically(), false), LayoutValues.roundedCornerShape(LayoutValues.dp(12)), (Function2) ComposableLambdaKt.composableLambda(composer2, 1185385801, true, new RulesCardContent()), composer2, 0);
        // Closes the Column's content group, the Column node and its two groups, then the Box's
        // content group, node and two groups.
        composer2.endReplaceableGroup();
        composer2.endNode();
        composer2.endReplaceableGroup();
        composer2.endReplaceableGroup();
        composer2.endReplaceableGroup();
        composer2.endNode();
        composer2.endReplaceableGroup();
        composer2.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // endRestartGroup returns null when there is no scope to update, and then no restart
        // lambda is registered.
        ScopeUpdateScope recomposeScope = composer2.endRestartGroup();
        if (recomposeScope != null) {
            // Captures the resolved modifier, so a restart reuses the same value chosen by the
            // defaults check.
            final Modifier modifier3 = modifier2;
            // Re-runs the screen when its scope is invalidated
            final class Restart extends Lambda implements Function2 {
                public Restart() {
                    super(2);
                }

                @Override
                public Object invoke(Object composerArg, Object flagsArg) {
                    invoke((Composer) composerArg, ((Number) flagsArg).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer restartComposer, int flags) {
                    // Setting bit 0 of changed through updateChangedFlags makes the restarted call
                    // run its body instead of skipping. defaults is passed through unchanged.
                    PlansOfferKnowMoreScreenKt.restartPlansOfferKnowMoreScreen(modifier3, plansKnowMoreDTO, onCloseClick, restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }
            }
            recomposeScope.updateScope(new Restart());
        }
    }

    /**
     * Restart entry point that calls the screen again with exactly the arguments it receives.
     */
    public static final void restartPlansOfferKnowMoreScreen(Modifier modifier, PlansKnowMoreDTO plansKnowMoreDTO, Function0<Unit> onCloseClick, Composer composer, int changed, int defaults) {
        PlansOfferKnowMoreScreen(modifier, plansKnowMoreDTO, onCloseClick, composer, changed, defaults);
    }
}
