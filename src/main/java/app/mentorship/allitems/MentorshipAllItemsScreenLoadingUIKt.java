/*
 * Draws the shimmering placeholder layout shown in place of a mentorship item listing, using
 * Jetpack Compose with the Composer passed explicitly through every call.
 * MentorshipAllItemsScreenLoadingUI lays out a header row of chip placeholders, then a one-unit
 * divider, then calls MentorshipAllItemsTabLoadingUI, which stacks cards drawn by
 * SubjectLoadingUI, optionally under a title bar per group. Each of the three functions opens a
 * restart group and folds its arguments into a dirty bitmask to decide whether it may skip. Each
 * emits layout nodes in strictly nested start/end pairs and finally registers a lambda that reruns
 * it with the same arguments. Placeholder colours are read from MaterialTheme colours on each
 * composition, so the only state kept between calls is what the Composer itself remembers.
 */
package app.mentorship.allitems;

import composeui.ColorValues;
import composeui.KitValues;
import composeui.LayoutValues;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.unit.Dp;

import app.ui.custom.TbAppShimmer;
import app.ui.theme.ColorPalette;

import com.dornerio.tbapp.mentorship.presentation.allItemsListing.ComposableSingletons$MentorshipAllItemsScreenLoadingUIKt;

import androidx.compose.foundation.layout.RowScopeInstance;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.material.MaterialTheme;

/**
 * Static holder for the three composable functions; it has no fields, so all layout state lives in
 * the Composer handed to each call.
 */
public final class MentorshipAllItemsScreenLoadingUIKt {
    /**
     * Emits a column on the given modifier: a row of repeatCount chip shimmers, a divider, then
     * the tab placeholder with three groups and no search layout. The changed int has a force bit
     * at bit 0 and then three bits per argument, with modifier in mask 14 and repeatCount in mask
     * 112. Defaults flag 1 marks modifier as omitted, which here only sets its dirty slot to 6.
     * Defaults flag 2 marks repeatCount as omitted, and it is then replaced by 3.
     */
    public static final void MentorshipAllItemsScreenLoadingUI(Modifier modifier, int repeatCount, Composer composer, int changed, int defaults) {
        // dirty starts as the caller's flags and gains, per argument slot, 2 when the Composer
        // reports the value unchanged, 4 when changed, or 6 when defaulted (the same values
        // shifted left by 3 for the second argument).
        int dirty = changed;
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        // The restart group opened here must be closed by endRestartGroup on both the skip path
        // and the compose path, which is why that call sits after the if/else.
        Composer composerStartRestartGroup = composer.startRestartGroup(-668839651);
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            // The Composer is only asked when the caller left the modifier slot at 0; a non-zero
            // slot from the caller is kept as is.
            dirty = (composerStartRestartGroup.changed(modifier) ? 4 : 2) | changed;
        }
        // Non-zero when the caller omitted repeatCount; the same test runs again after the skip
        // check to swap in the default, so the dirty bits and the value agree.
        int repeatCountDefault = defaults & 2;
        if (repeatCountDefault != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= composerStartRestartGroup.changed(repeatCount) ? 32 : 16;
        }
        // 91 = 1 + 2 + 8 + 16 + 64 keeps the force bit and, for both slots, the low and high bits.
        // Equality with 18 (2 + 16) means both arguments read as unchanged and nothing forces a
        // rerun, so a skipping Composer skips the body. A defaulted argument yields 6 or 48, and 6
        // & 91 = 2 and 48 & 91 = 16, so it also counts as unchanged. A changed argument gives 4 or
        // 32, which masks to 0 and blocks the skip.
        if ((dirty & 91) == 18 && composerStartRestartGroup.getSkipping()) {
            composerStartRestartGroup.skipToGroupEnd();
        } else {
            if (repeatCountDefault != 0) {
                // Applied only on the compose path, after the skip test, because a skipped call
                // never reads repeatCount.
                repeatCount = 3;
            }
            // The trace start and the traceEventEnd at the bottom of this branch are both guarded
            // by isTraceInProgress, so they stay paired.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-668839651, dirty, -1, "com.dornerio.tbapp.mentorship.presentation.allItemsListing.MentorshipAllItemsScreenLoadingUI (MentorshipAllItemsScreenLoadingUI.kt:30)");
            }
            int modifierFlags = dirty & 14;
            composerStartRestartGroup.startReplaceableGroup(-483455358);
            Arrangement arrangement = Arrangement.INSTANCE;
            Arrangement.Vertical top = arrangement.getTop();
            Alignment.Companion alignment = Alignment.Companion;
            Alignment.Horizontal start = alignment.getStart();
            // modifierFlags is the modifier slot (0 to 14), so shifting right by 3 leaves at most
            // 1. Both masks below therefore yield 0, and the column measure policy gets flags 0
            // for its top arrangement and start alignment.
            int columnFlags = modifierFlags >> 3;
            MeasurePolicy measurePolicyColumnMeasurePolicy = ColumnKt.columnMeasurePolicy(top, start, composerStartRestartGroup, columnFlags & 112 | columnFlags & 14);
            composerStartRestartGroup.startReplaceableGroup(-1323940314);
            int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composerStartRestartGroup, 0);
            CompositionLocalMap currentCompositionLocalMap = composerStartRestartGroup.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion companion = ComposeUiNode.Companion;
            Function0<ComposeUiNode> constructor = companion.getConstructor();
            // The modifier is turned into a materializer here and applied only after startNode and
            // the node setters, so modifier elements attach to the node being emitted.
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer = LayoutKt.materializerOf(modifier);
            // Traced for any modifierFlags from 0 to 14: shifted left by 3 the value stays inside
            // 112, and shifted left by 9 more it lands on bits 13 to 15, outside 7168. The result
            // is therefore always 6, and (6 >> 3) & 112 passed to materialize is 0.
            int materializerFlags = ((((modifierFlags << 3) & 112) << 9) & 7168) | 6;
            // Nodes can only be emitted when the Composer's applier is an Applier; otherwise
            // invalidApplier stops composition before startNode.
            if (!(composerStartRestartGroup.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            // startNode is followed by exactly one of createNode or useNode. A new node is built
            // through the ComposeUiNode constructor while inserting; otherwise the node from the
            // previous composition is reused.
            composerStartRestartGroup.startNode();
            if (composerStartRestartGroup.getInserting()) {
                composerStartRestartGroup.createNode(constructor);
            } else {
                composerStartRestartGroup.useNode();
            }
            Composer composerConstructor = composerStartRestartGroup;
            // The measure policy and composition locals are written to the node through the
            // companion setters on every composition, whether the node is new or reused.
            LayoutValues.setNode(composerConstructor, measurePolicyColumnMeasurePolicy, companion.getSetMeasurePolicy());
            LayoutValues.setNode(composerConstructor, currentCompositionLocalMap, companion.getSetResolvedCompositionLocals());
            Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = companion.getSetCompositeKeyHash();
            // The composite key hash identifies this position in the composition. It is stored in
            // the slot table and pushed to the node only when inserting or when the remembered
            // hash differs, so an unchanged position costs no apply.
            if (composerConstructor.getInserting() || !Intrinsics.areEqual(composerConstructor.rememberedValue(), Integer.valueOf(currentCompositeKeyHash))) {
                composerConstructor.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash));
                composerConstructor.apply(Integer.valueOf(currentCompositeKeyHash), setCompositeKeyHash);
            }
            LayoutValues.materialize(materializer, composerStartRestartGroup, (materializerFlags >> 3) & 112);
            // Opens the column's content group, whose children are the header row, the divider and
            // the tab list in that order. The end calls at the bottom close this group, the node
            // and the two outer groups in reverse order.
            composerStartRestartGroup.startReplaceableGroup(2058660585);
            ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.INSTANCE;
            // The header row spans the full width with its content height centred vertically, then
            // the padding helper receives 0, 16, 0, 16.
            Modifier headerModifier = SizeKt.wrapContentHeight(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), Alignment.Companion.getCenterVertically(), false);
            float verticalPadding = 16;
            Modifier headerPaddedModifier = LayoutValues.padding(headerModifier, 0.0F, LayoutValues.dp(verticalPadding), 0.0F, LayoutValues.dp(verticalPadding));
            composerStartRestartGroup.startReplaceableGroup(693286680);
            // Row children are placed from the start edge and top-aligned, passed with flags 0.
            MeasurePolicy measurePolicyRowMeasurePolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), alignment.getTop(), composerStartRestartGroup, 0);
            composerStartRestartGroup.startReplaceableGroup(-1323940314);
            int currentCompositeKeyHash2 = ComposablesKt.getCurrentCompositeKeyHash(composerStartRestartGroup, 0);
            CompositionLocalMap currentCompositionLocalMap2 = composerStartRestartGroup.getCurrentCompositionLocalMap();
            Function0<ComposeUiNode> constructor2 = companion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer2 = LayoutKt.materializerOf(headerPaddedModifier);
            if (!(composerStartRestartGroup.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composerStartRestartGroup.startNode();
            if (composerStartRestartGroup.getInserting()) {
                composerStartRestartGroup.createNode(constructor2);
            } else {
                composerStartRestartGroup.useNode();
            }
            Composer composerConstructor2 = composerStartRestartGroup;
            LayoutValues.setNode(composerConstructor2, measurePolicyRowMeasurePolicy, companion.getSetMeasurePolicy());
            LayoutValues.setNode(composerConstructor2, currentCompositionLocalMap2, companion.getSetResolvedCompositionLocals());
            Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash2 = companion.getSetCompositeKeyHash();
            if (composerConstructor2.getInserting() || !Intrinsics.areEqual(composerConstructor2.rememberedValue(), Integer.valueOf(currentCompositeKeyHash2))) {
                composerConstructor2.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash2));
                composerConstructor2.apply(Integer.valueOf(currentCompositeKeyHash2), setCompositeKeyHash2);
            }
            LayoutValues.materialize(materializer2, composerStartRestartGroup, 0);
            composerStartRestartGroup.startReplaceableGroup(2058660585);
            RowScopeInstance rowScopeInstance = RowScopeInstance.INSTANCE;
            // A replaceable group brackets the loop so the number of chips emitted can vary
            // between compositions under one group key.
            composerStartRestartGroup.startReplaceableGroup(1488930450);
            // Emits repeatCount chips, three with the default; zero or a negative count leaves the
            // row empty.
            for (int index = 0; index < repeatCount; index++) {
                Modifier.Companion chipCompanion = Modifier.Companion;
                float chipSpacing = 20;
                // Each chip gets a first padding value of 20, height 20 and width 90, so three
                // chips need 3 × (20 + 90) = 330 units of row width.
                Modifier modifierWidth = LayoutValues.width(LayoutValues.height(LayoutValues.padding(chipCompanion, LayoutValues.dp(chipSpacing), 0.0F, 0.0F, 0.0F), LayoutValues.dp(chipSpacing)), LayoutValues.dp(90));
                // The chip colour is read through swatch199 from MaterialTheme colours on each
                // pass, so a theme change shows up on the next composition.
                long shimmerColor = ColorPalette.swatch199(MaterialTheme.INSTANCE.getColors(composerStartRestartGroup, MaterialTheme.$stable));
                float cornerRadius = 4;
                // Shimmer receives the coloured modifier rounded by 4, 0 as its second argument,
                // the same rounded shape, and a content lambda from the singleton holder, with
                // flags 0 and defaults 2.
                TbAppShimmer.Shimmer(LayoutValues.background(modifierWidth, shimmerColor, LayoutValues.roundedCornerShape(LayoutValues.dp(cornerRadius))), 0.0F, LayoutValues.roundedCornerShape(LayoutValues.dp(cornerRadius)), ComposableSingletons$MentorshipAllItemsScreenLoadingUIKt.instance.getLoadingLambda1(), composerStartRestartGroup, 0, 2);
            }
            // These five calls close, innermost first, the loop group, the row content group, the
            // row node and the two groups opened before the row node. Dropping or reordering any
            // of them unbalances the Composer's group stack.
            composerStartRestartGroup.endReplaceableGroup();
            composerStartRestartGroup.endReplaceableGroup();
            composerStartRestartGroup.endNode();
            composerStartRestartGroup.endReplaceableGroup();
            composerStartRestartGroup.endReplaceableGroup();
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // Divider: height 1 comes before fillMaxSize in the chain, so the fixed height caps
            // the fill and the line is full width and one unit tall, coloured with swatch203.
            SpacerKt.Spacer(LayoutValues.background(SizeKt.fillMaxSize(LayoutValues.height(modifierCompanion, LayoutValues.dp(1)), 1.0F), ColorPalette.swatch203(MaterialTheme.INSTANCE.getColors(composerStartRestartGroup, MaterialTheme.$stable))), composerStartRestartGroup, 0);
            // 438 = 6 + 48 + 384, the defaulted value in each of the callee's three slots, so the
            // callee compares none of these arguments. 438 & 731 = 146, so the callee may skip.
            // The group count is fixed at 3 here, independent of this function's repeatCount.
            MentorshipAllItemsTabLoadingUI(false, SizeKt.fillMaxSize(modifierCompanion, 1.0F), 3, composerStartRestartGroup, 438, 0);
            // Closes the column content group, the column node and the two outer groups, mirroring
            // the opens at the top.
            composerStartRestartGroup.endReplaceableGroup();
            composerStartRestartGroup.endNode();
            composerStartRestartGroup.endReplaceableGroup();
            composerStartRestartGroup.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // endRestartGroup returns a scope only when this group can be recomposed; when it is null,
        // no restart lambda is registered.
        ScopeUpdateScope endRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // Copied into a separate local because repeatCount may have been reassigned above, and
            // a local class can only capture effectively final variables.
            int restartRepeatCount = repeatCount;
            // Local class that adapts the boxed Function2 call to the int overload, capturing
            // modifier, restartRepeatCount, changed and defaults.
            final class ScreenRestartLambda extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
                ScreenRestartLambda() {
                    super(2);
                }

                @Override
                public Unit invoke(Composer composer4, Integer num) {
                    invoke(composer4, num.intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer4, int flags) {
                    // Reruns with the caller's original flags plus bit 0, the force bit that the
                    // 91 mask tests, adjusted by updateChangedFlags. defaults is passed unchanged,
                    // so an omitted repeatCount is replaced by 3 again.
                    MentorshipAllItemsScreenLoadingUIKt.MentorshipAllItemsScreenLoadingUI(modifier, restartRepeatCount, composer4, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }
            }
            // Registering the lambda lets the runtime rerun only this function when its scope is
            // invalidated.
            endRestartGroup.updateScope(new ScreenRestartLambda());
        }
    }

    /**
     * Emits a column of placeholder groups, top padded by 20 and spaced 16 apart. The slots are
     * includeSearch in mask 14, modifier in 112 and repeatCount in 896. Defaults flags 1, 2 and 4
     * match those arguments, and only repeatCount is replaced (by 3) when defaulted.
     */
    public static final void MentorshipAllItemsTabLoadingUI(boolean includeSearch, Modifier modifier, int repeatCount, Composer composer, int changed, int defaults) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        Composer composerStartRestartGroup = composer.startRestartGroup(650250518);
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (composerStartRestartGroup.changed(includeSearch) ? 4 : 2) | changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= composerStartRestartGroup.changed(modifier) ? 32 : 16;
        }
        int repeatCountDefault = defaults & 4;
        if (repeatCountDefault != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= composerStartRestartGroup.changed(repeatCount) ? 256 : 128;
        }
        // 731 widens the 91 pattern to a third slot by adding 128 and 512. 146 = 2 + 16 + 128
        // means all three arguments are unchanged or defaulted. The screen's call with 438 yields
        // exactly 146.
        if ((dirty & 731) == 146 && composerStartRestartGroup.getSkipping()) {
            composerStartRestartGroup.skipToGroupEnd();
        } else {
            if (repeatCountDefault != 0) {
                repeatCount = 3;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(650250518, changed, -1, "com.dornerio.tbapp.mentorship.presentation.allItemsListing.MentorshipAllItemsTabLoadingUI (MentorshipAllItemsScreenLoadingUI.kt:67)");
            }
            // The padding helper receives 0, 20, 0, 0 on top of the caller's modifier before it
            // reaches the column.
            Modifier modifierPadding = LayoutValues.padding(modifier, 0.0F, LayoutValues.dp(20), 0.0F, 0.0F);
            Arrangement arrangement = Arrangement.INSTANCE;
            float spacing = 16;
            // spacing (16) serves both as the gap between column children and as the first padding
            // value of each card and title bar below.
            Arrangement.HorizontalOrVertical spacedBy = LayoutValues.spacedBy(LayoutValues.dp(spacing));
            composerStartRestartGroup.startReplaceableGroup(-483455358);
            MeasurePolicy measurePolicyColumnMeasurePolicy = ColumnKt.columnMeasurePolicy(spacedBy, Alignment.Companion.getStart(), composerStartRestartGroup, 6);
            composerStartRestartGroup.startReplaceableGroup(-1323940314);
            int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composerStartRestartGroup, 0);
            CompositionLocalMap currentCompositionLocalMap = composerStartRestartGroup.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion companion = ComposeUiNode.Companion;
            Function0<ComposeUiNode> constructor = companion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer = LayoutKt.materializerOf(modifierPadding);
            if (!(composerStartRestartGroup.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composerStartRestartGroup.startNode();
            if (composerStartRestartGroup.getInserting()) {
                composerStartRestartGroup.createNode(constructor);
            } else {
                composerStartRestartGroup.useNode();
            }
            Composer composerConstructor = composerStartRestartGroup;
            LayoutValues.setNode(composerConstructor, measurePolicyColumnMeasurePolicy, companion.getSetMeasurePolicy());
            LayoutValues.setNode(composerConstructor, currentCompositionLocalMap, companion.getSetResolvedCompositionLocals());
            Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = companion.getSetCompositeKeyHash();
            if (composerConstructor.getInserting() || !Intrinsics.areEqual(composerConstructor.rememberedValue(), Integer.valueOf(currentCompositeKeyHash))) {
                composerConstructor.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash));
                composerConstructor.apply(Integer.valueOf(currentCompositeKeyHash), setCompositeKeyHash);
            }
            LayoutValues.materialize(materializer, composerStartRestartGroup, 0);
            composerStartRestartGroup.startReplaceableGroup(2058660585);
            ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.INSTANCE;
            composerStartRestartGroup.startReplaceableGroup(1403178843);
            // One pass per group. With repeatCount 3 and includeSearch false, three cards are
            // emitted. With includeSearch true, three title bars each followed by three cards are
            // emitted, which makes nine cards and twelve column children, each 16 apart.
            for (int index = 0; index < repeatCount; index++) {
                // Each branch opens its own replaceable group key, so flipping includeSearch
                // between compositions replaces the whole branch rather than matching nodes across
                // unlike layouts.
                if (!includeSearch) {
                    composerStartRestartGroup.startReplaceableGroup(-1940195760);
                    // Defaults flag 2 makes SubjectLoadingUI replace the passed false with its own
                    // default, which is also false. Flags 6 put the modifier slot in the defaulted
                    // state, so it is not compared.
                    SubjectLoadingUI(SizeKt.fillMaxWidth(LayoutValues.padding(Modifier.Companion, LayoutValues.dp(spacing), 0.0F), 1.0F), false, composerStartRestartGroup, 6, 2);
                    composerStartRestartGroup.endReplaceableGroup();
                } else {
                    composerStartRestartGroup.startReplaceableGroup(-1940195554);
                    Modifier.Companion modifierCompanion = Modifier.Companion;
                    float topPadding = LayoutValues.dp(6);
                    // Title bar: padding values 16 and 6 first, height 18, then 35% of the width
                    // that remains.
                    Modifier modifierFillMaxWidth = SizeKt.fillMaxWidth(LayoutValues.height(LayoutValues.padding(modifierCompanion, LayoutValues.dp(spacing), topPadding, 0.0F, 0.0F), LayoutValues.dp(18)), 0.35f);
                    long shimmerColor = ColorPalette.swatch199(MaterialTheme.INSTANCE.getColors(composerStartRestartGroup, MaterialTheme.$stable));
                    float cornerRadius = 4;
                    // Same Shimmer arguments as the header chips, but with the second content
                    // lambda from the singleton holder.
                    TbAppShimmer.Shimmer(LayoutValues.background(modifierFillMaxWidth, shimmerColor, LayoutValues.roundedCornerShape(LayoutValues.dp(cornerRadius))), 0.0F, LayoutValues.roundedCornerShape(LayoutValues.dp(cornerRadius)), ComposableSingletons$MentorshipAllItemsScreenLoadingUIKt.instance.getLoadingLambda2(), composerStartRestartGroup, 0, 2);
                    // The inner loop reuses repeatCount, so each group holds as many cards as
                    // there are groups; repeatCount n gives n × n cards in this branch.
                    for (int subjectIndex = 0; subjectIndex < repeatCount; subjectIndex++) {
                        // 54 = 6 + 48 puts both slots in the defaulted state, and defaults 0 keeps
                        // the passed true, so each card gets the small square instead of the
                        // circle.
                        SubjectLoadingUI(SizeKt.fillMaxWidth(LayoutValues.padding(Modifier.Companion, LayoutValues.dp(spacing), 0.0F), 1.0F), true, composerStartRestartGroup, 54, 0);
                    }
                    composerStartRestartGroup.endReplaceableGroup();
                }
            }
            // Ends, in order, the loop group, the column content group, the column node and the
            // two groups opened around the measure policy.
            composerStartRestartGroup.endReplaceableGroup();
            composerStartRestartGroup.endReplaceableGroup();
            composerStartRestartGroup.endNode();
            composerStartRestartGroup.endReplaceableGroup();
            composerStartRestartGroup.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope endRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // Separate copy for capture, as in the screen function, because repeatCount may hold
            // its default by now.
            int restartRepeatCount = repeatCount;
            final class TabRestartLambda extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
                TabRestartLambda() {
                    super(2);
                }

                @Override
                public Unit invoke(Composer composer4, Integer num) {
                    invoke(composer4, num.intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer4, int flags) {
                    // Reruns with bit 0 added to the caller's flags, the same arguments and the
                    // same defaults mask.
                    MentorshipAllItemsScreenLoadingUIKt.MentorshipAllItemsTabLoadingUI(includeSearch, modifier, restartRepeatCount, composer4, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }
            }
            endRestartGroup.updateScope(new TabRestartLambda());
        }
    }

    /**
     * Draws one placeholder card 94 tall on the given modifier. It is a shimmer with corner radius
     * 12 whose content is a padded row of three text bars, followed by either a 24 square
     * (includeSearch true) or a 40 circle holding a small bar. Only includeSearch has a default,
     * false, signalled by defaults flag 2.
     */
    public static final void SubjectLoadingUI(Modifier modifier, boolean includeSearch, Composer composer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        Composer composerStartRestartGroup = composer.startRestartGroup(559947870);
        // dirty is declared without a value here, and every branch below assigns it, so the result
        // matches starting from changed as the other two functions do.
        int dirty;
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (composerStartRestartGroup.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int includeSearchDefault = defaults & 2;
        if (includeSearchDefault != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= composerStartRestartGroup.changed(includeSearch) ? 32 : 16;
        }
        // Same skip test as the screen function: both slots must read 2 and 16 under mask 91, with
        // the force bit clear.
        if ((dirty & 91) == 18 && composerStartRestartGroup.getSkipping()) {
            composerStartRestartGroup.skipToGroupEnd();
        } else {
            if (includeSearchDefault != 0) {
                includeSearch = false;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(559947870, changed, -1, "com.dornerio.tbapp.mentorship.presentation.allItemsListing.SubjectLoadingUI (MentorshipAllItemsScreenLoadingUI.kt:109)");
            }
            // The card background uses a radius built from cornerRadius (12), and the Shimmer
            // shape uses the same value through shimmerCornerRadius.
            float cornerRadius = 12;
            float shimmerCornerRadius = LayoutValues.dp(cornerRadius);
            // Copy captured by the content lambda, because includeSearch may be reassigned above.
            boolean contentIncludeSearch = includeSearch;
            // The content lambda is wrapped by composableLambda below with tracking on, giving it
            // its own restart scope inside the card shell.
            final class SubjectContentLambda extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
                SubjectContentLambda() {
                    super(2);
                }

                @Override
                public Unit invoke(Composer composer2, Integer num) {
                    invoke(composer2, num.intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer2, int contentChanged) {
                    // contentChanged has the force bit plus one 3-bit slot; (contentChanged & 11)
                    // == 2 means not forced and unchanged, so the content body is skipped.
                    if ((contentChanged & 11) == 2 && composer2.getSkipping()) {
                        composer2.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(1739054300, contentChanged, -1, "com.dornerio.tbapp.mentorship.presentation.allItemsListing.SubjectLoadingUI.<anonymous> (MentorshipAllItemsScreenLoadingUI.kt:118)");
                        }
                        Modifier.Companion companion = Modifier.Companion;
                        // The row takes the full width, wraps its height with vertical centring,
                        // then gets a single padding value of 16.
                        Modifier modifierFillMax = SizeKt.fillMaxWidth(SizeKt.wrapContentHeight(companion, Alignment.Companion.getCenterVertically(), false), 1.0F);
                        float contentPadding = 16;
                        Modifier modifierPadding = LayoutValues.padding(modifierFillMax, LayoutValues.dp(contentPadding));
                        Arrangement arrangement = Arrangement.INSTANCE;
                        // Row children are 16 apart and vertically centred; flags 54 put both
                        // measure policy arguments in the defaulted state.
                        Arrangement.HorizontalOrVertical spacedBy = LayoutValues.spacedBy(LayoutValues.dp(contentPadding));
                        Alignment.Companion companion2 = Alignment.Companion;
                        Alignment.Vertical rowAlignment = companion2.getCenterVertically();
                        boolean includeSearchBlock = contentIncludeSearch;
                        composer2.startReplaceableGroup(693286680);
                        MeasurePolicy measurePolicyRowMeasurePolicy = RowKt.rowMeasurePolicy(spacedBy, rowAlignment, composer2, 54);
                        composer2.startReplaceableGroup(-1323940314);
                        int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);
                        CompositionLocalMap currentCompositionLocalMap = composer2.getCurrentCompositionLocalMap();
                        ComposeUiNode.Companion companion3 = ComposeUiNode.Companion;
                        Function0<ComposeUiNode> constructor = companion3.getConstructor();
                        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer = LayoutKt.materializerOf(modifierPadding);
                        if (!(composer2.getApplier() instanceof Applier)) {
                            ComposablesKt.invalidApplier();
                        }
                        composer2.startNode();
                        if (composer2.getInserting()) {
                            composer2.createNode(constructor);
                        } else {
                            composer2.useNode();
                        }
                        Composer composerConstructor = composer2;
                        LayoutValues.setNode(composerConstructor, measurePolicyRowMeasurePolicy, companion3.getSetMeasurePolicy());
                        LayoutValues.setNode(composerConstructor, currentCompositionLocalMap, companion3.getSetResolvedCompositionLocals());
                        Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = companion3.getSetCompositeKeyHash();
                        if (composerConstructor.getInserting() || !Intrinsics.areEqual(composerConstructor.rememberedValue(), Integer.valueOf(currentCompositeKeyHash))) {
                            composerConstructor.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash));
                            composerConstructor.apply(Integer.valueOf(currentCompositeKeyHash), setCompositeKeyHash);
                        }
                        LayoutValues.materialize(materializer, composer2, 0);
                        composer2.startReplaceableGroup(2058660585);
                        // The text column takes weight 1 with fill true, so it absorbs all width
                        // left after the fixed-size trailing shape and the 16 gap.
                        Modifier modifierWeight = SizeKt.wrapContentHeight(RowScopeInstance.INSTANCE.weight(companion, 1.0f, true), Alignment.Companion.getCenterVertically(), false);
                        composer2.startReplaceableGroup(-483455358);
                        MeasurePolicy measurePolicyColumnMeasurePolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), companion2.getStart(), composer2, 0);
                        composer2.startReplaceableGroup(-1323940314);
                        int currentCompositeKeyHash2 = ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);
                        CompositionLocalMap currentCompositionLocalMap2 = composer2.getCurrentCompositionLocalMap();
                        Function0<ComposeUiNode> constructor2 = companion3.getConstructor();
                        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer2 = LayoutKt.materializerOf(modifierWeight);
                        if (!(composer2.getApplier() instanceof Applier)) {
                            ComposablesKt.invalidApplier();
                        }
                        composer2.startNode();
                        if (composer2.getInserting()) {
                            composer2.createNode(constructor2);
                        } else {
                            composer2.useNode();
                        }
                        Composer composerConstructor2 = composer2;
                        LayoutValues.setNode(composerConstructor2, measurePolicyColumnMeasurePolicy, companion3.getSetMeasurePolicy());
                        LayoutValues.setNode(composerConstructor2, currentCompositionLocalMap2, companion3.getSetResolvedCompositionLocals());
                        Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash2 = companion3.getSetCompositeKeyHash();
                        if (composerConstructor2.getInserting() || !Intrinsics.areEqual(composerConstructor2.rememberedValue(), Integer.valueOf(currentCompositeKeyHash2))) {
                            composerConstructor2.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash2));
                            composerConstructor2.apply(Integer.valueOf(currentCompositeKeyHash2), setCompositeKeyHash2);
                        }
                        LayoutValues.materialize(materializer2, composer2, 0);
                        composer2.startReplaceableGroup(2058660585);
                        ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.INSTANCE;
                        // First bar: second padding value 2, height 16 (the contentPadding value),
                        // 40% of the column width.
                        Modifier modifierFillMaxWidth = SizeKt.fillMaxWidth(LayoutValues.height(LayoutValues.padding(companion, 0.0F, LayoutValues.dp(2), 0.0F, 0.0F), LayoutValues.dp(contentPadding)), 0.4f);
                        MaterialTheme materialTheme = MaterialTheme.INSTANCE;
                        int stableFlags = MaterialTheme.$stable;
                        long shimmerColor = ColorPalette.swatch199(materialTheme.getColors(composer2, stableFlags));
                        float smallRadius = 4;
                        SpacerKt.Spacer(LayoutValues.background(modifierFillMaxWidth, shimmerColor, LayoutValues.roundedCornerShape(LayoutValues.dp(smallRadius))), composer2, 0);
                        // The second bar has 12 above it, height 11 and 20% width; the third has
                        // 10, height 11 and 50%. Taking the second padding values as vertical
                        // gaps, the column needs 2 + 16 + 12 + 11 + 10 + 11 = 62, which equals 94
                        // minus 16 above and below.
                        Modifier modifierSecondLine = LayoutValues.padding(companion, 0.0F, LayoutValues.dp(12), 0.0F, 0.0F);
                        float lineHeight = 11;
                        SpacerKt.Spacer(LayoutValues.background(SizeKt.fillMaxWidth(LayoutValues.height(modifierSecondLine, LayoutValues.dp(lineHeight)), 0.2f), ColorPalette.swatch199(materialTheme.getColors(composer2, stableFlags)), LayoutValues.roundedCornerShape(LayoutValues.dp(smallRadius))), composer2, 0);
                        SpacerKt.Spacer(LayoutValues.background(SizeKt.fillMaxWidth(LayoutValues.height(LayoutValues.padding(companion, 0.0F, LayoutValues.dp(10), 0.0F, 0.0F), LayoutValues.dp(lineHeight)), 0.5f), ColorPalette.swatch199(materialTheme.getColors(composer2, stableFlags)), LayoutValues.roundedCornerShape(LayoutValues.dp(smallRadius))), composer2, 0);
                        // Closes the text column's content group, its node and the two groups
                        // around it before the trailing shape is emitted as the row's second
                        // child.
                        composer2.endReplaceableGroup();
                        composer2.endNode();
                        composer2.endReplaceableGroup();
                        composer2.endReplaceableGroup();
                        // includeSearchBlock picks the trailing shape, and each branch has its own
                        // group key so the two shapes never share slots.
                        if (includeSearchBlock) {
                            composer2.startReplaceableGroup(1364752794);
                            // A 24 by 24 square, clipped and filled with radius 4.
                            SpacerKt.Spacer(LayoutValues.background(ClipKt.clip(LayoutValues.size(companion, LayoutValues.dp(24)), LayoutValues.roundedCornerShape(LayoutValues.dp(smallRadius))), ColorPalette.swatch199(materialTheme.getColors(composer2, stableFlags)), LayoutValues.roundedCornerShape(LayoutValues.dp(smallRadius))), composer2, 0);
                            composer2.endReplaceableGroup();
                        } else {
                            composer2.startReplaceableGroup(1364753196);
                            // A 40 by 40 circle filled with swatch199, then inset by 4 and filled
                            // with the surface colour at alpha 0.2. This chain becomes the box's
                            // modifier, and the box centres a bar 22 wide and 11 tall.
                            Modifier modifierBackground = LayoutValues.background(LayoutValues.padding(LayoutValues.background(ClipKt.clip(LayoutValues.size(companion, LayoutValues.dp(40)), RoundedCornerShapeKt.getCircleShape()), ColorPalette.swatch199(materialTheme.getColors(composer2, stableFlags)), RoundedCornerShapeKt.getCircleShape()), LayoutValues.dp(smallRadius)), ColorValues.copyAlpha(KitValues.surface(materialTheme.getColors(composer2, stableFlags)), 0.2f), RoundedCornerShapeKt.getCircleShape());
                            Alignment boxAlignment = companion2.getCenter();
                            composer2.startReplaceableGroup(733328855);
                            // Box measure policy with centre alignment and false for
                            // propagateMinConstraints.
                            MeasurePolicy measurePolicyRememberBoxMeasurePolicy = BoxKt.rememberBoxMeasurePolicy(boxAlignment, false, composer2, 6);
                            composer2.startReplaceableGroup(-1323940314);
                            int currentCompositeKeyHash3 = ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);
                            CompositionLocalMap currentCompositionLocalMap3 = composer2.getCurrentCompositionLocalMap();
                            Function0<ComposeUiNode> constructor3 = companion3.getConstructor();
                            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer3 = LayoutKt.materializerOf(modifierBackground);
                            if (!(composer2.getApplier() instanceof Applier)) {
                                ComposablesKt.invalidApplier();
                            }
                            composer2.startNode();
                            if (composer2.getInserting()) {
                                composer2.createNode(constructor3);
                            } else {
                                composer2.useNode();
                            }
                            Composer composerConstructor3 = composer2;
                            LayoutValues.setNode(composerConstructor3, measurePolicyRememberBoxMeasurePolicy, companion3.getSetMeasurePolicy());
                            LayoutValues.setNode(composerConstructor3, currentCompositionLocalMap3, companion3.getSetResolvedCompositionLocals());
                            Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash3 = companion3.getSetCompositeKeyHash();
                            if (composerConstructor3.getInserting() || !Intrinsics.areEqual(composerConstructor3.rememberedValue(), Integer.valueOf(currentCompositeKeyHash3))) {
                                composerConstructor3.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash3));
                                composerConstructor3.apply(Integer.valueOf(currentCompositeKeyHash3), setCompositeKeyHash3);
                            }
                            LayoutValues.materialize(materializer3, composer2, 0);
                            composer2.startReplaceableGroup(2058660585);
                            BoxScopeInstance boxScopeInstance = BoxScopeInstance.INSTANCE;
                            SpacerKt.Spacer(LayoutValues.background(LayoutValues.width(LayoutValues.height(companion, LayoutValues.dp(lineHeight)), LayoutValues.dp(22)), ColorPalette.swatch199(materialTheme.getColors(composer2, stableFlags)), LayoutValues.roundedCornerShape(LayoutValues.dp(smallRadius))), composer2, 0);
                            // Five end calls: box content group, box node, the two groups opened
                            // around the box measure policy, and finally the branch group.
                            composer2.endReplaceableGroup();
                            composer2.endNode();
                            composer2.endReplaceableGroup();
                            composer2.endReplaceableGroup();
                            composer2.endReplaceableGroup();
                        }
                        // Closes the row content group, the row node and the two groups opened
                        // before the row node.
                        composer2.endReplaceableGroup();
                        composer2.endNode();
                        composer2.endReplaceableGroup();
                        composer2.endReplaceableGroup();
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }
            }
            // Card shell: the caller's modifier gets height 94 and a swatch199 background rounded
            // by 12, and Shimmer then draws the content lambda. composableLambda binds that lambda
            // to the same key its trace event uses.
            TbAppShimmer.Shimmer(LayoutValues.background(LayoutValues.height(modifier, LayoutValues.dp(94)), ColorPalette.swatch199(MaterialTheme.INSTANCE.getColors(composerStartRestartGroup, MaterialTheme.$stable)), LayoutValues.roundedCornerShape(LayoutValues.dp(cornerRadius))), 0.0F, LayoutValues.roundedCornerShape(shimmerCornerRadius), (Function2) ComposableLambdaKt.composableLambda(composerStartRestartGroup, 1739054300, true, new SubjectContentLambda()), composerStartRestartGroup, 0, 2);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope endRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // Copy for capture, since includeSearch may hold the default by now.
            boolean restartIncludeSearch = includeSearch;
            final class SubjectRestartLambda extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
                SubjectRestartLambda() {
                    super(2);
                }

                @Override
                public Unit invoke(Composer composer2, Integer num) {
                    invoke(composer2, num.intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer2, int flags) {
                    // Reruns with bit 0 added and the original defaults, so an omitted
                    // includeSearch is set to false again.
                    MentorshipAllItemsScreenLoadingUIKt.SubjectLoadingUI(modifier, restartIncludeSearch, composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }
            }
            endRestartGroup.updateScope(new SubjectRestartLambda());
        }
    }
}
