/*
 * Draws shimmer placeholder blocks arranged as an optional header area above a column of cards.
 * ScreenLoadingUI builds a ConstraintLayout holding an optional details block, a divider and a
 * background strip, plus a column of lessonCount rows. Each row comes from
 * LessonCardWithDateLoadingUI, which pairs two short shimmer bars with a SeriesLessonCardLoadingUI
 * block. Placement comes from the constraint lambdas in this package, which are remembered so they
 * are rebuilt only when their keys change. Every composable here compares its parameters, skips
 * its body when all are unchanged and the composer allows it, and registers a lambda that replays
 * the call on recomposition.
 */
package app.ui.constraints;

import composeui.LayoutValues;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material.DividerKt;
import androidx.compose.material.MaterialTheme;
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
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.PainterModifierKt;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.unit.Dp;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.constraintlayout.compose.ConstraintLayoutKt;
import androidx.constraintlayout.compose.ConstraintLayoutScope;
import androidx.constraintlayout.compose.Measurer;

import kotlin.Pair;
import kotlin.Unit;

import com.dornerio.tbapp.masterclass.v2.ui.seriesAllClasses.ComposableSingletons$MasterclassSeriesAllClassesLoadingUIKt;

import app.ui.theme.ColorPalette;
import app.ui.custom.ShimmerKt;
import ui.components.BackgroundsKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;


public final class MasterclassSeriesAllClassesLoadingUIKt {
    /**
     * Restart lambda for LessonCardWithDateLoadingUI. It holds the modifier and the caller's
     * changed flags, so a recomposition can replay the call with the same inputs.
     */
    public static final class LoadCoursesEffect extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
        public final int changed;
        public final Modifier modifier;

        public LoadCoursesEffect(Modifier modifier, int changed) {
            super(2);
            this.modifier = modifier;
            this.changed = changed;
        }

        /**
         * Unboxes the flag value from the generic Function2 signature and forwards it to the
         * primitive overload. That overload ignores the value and uses the stored flags instead.
         */
        @Override
        public Unit invoke(Composer composer, Integer num) {
            invoke(composer, num.intValue());
            return Unit.INSTANCE;
        }

        public final void invoke(Composer composer, int flags) {
            // Bit 0 is added to the stored flags. With that bit set, (dirty & 11) in the callee
            // can no longer equal 2, so the row's body runs instead of being skipped.
            MasterclassSeriesAllClassesLoadingUIKt.LessonCardWithDateLoadingUI(this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        }
    }

    /**
     * Draws one placeholder row inside a row that fills the modifier's width: an end-aligned
     * narrow column of two shimmer bars, then a SeriesLessonCardLoadingUI block.
     */
    public static final void LessonCardWithDateLoadingUI(Modifier modifier, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        // Opens a restart group under a fixed key. The endRestartGroup call at the bottom closes
        // it on both the skip path and the draw path, so the two must stay paired.
        Composer startRestartGroup = composer.startRestartGroup(-489886844);
        int dirty = changed;
        // Bits 1 to 3 (mask 14) hold what the caller knows about modifier. When they are zero, the
        // composer compares modifier itself and records 4 for changed or 2 for same. Example:
        // changed = 0 with an equal modifier gives dirty = 2.
        if ((changed & 14) == 0) {
            dirty = (startRestartGroup.changed(modifier) ? 4 : 2) | changed;
        }
        // Mask 11 keeps bit 0 and the 2 and 8 bits of the modifier field. The body is skipped only
        // in the plain "same" state 2, and only while the composer reports skipping. Example:
        // dirty = 2 gives 2 & 11 = 2, so the row is skipped; dirty = 4 gives 0, so the row is
        // rebuilt.
        if ((dirty & 11) == 2 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
        } else {
            // Trace calls run only while a trace is active, and each traceEventStart here is
            // matched by the traceEventEnd near the end of this branch.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-489886844, changed, -1, "com.dornerio.tbapp.masterclass.v2.ui.seriesAllClasses.MasterclassLessonCardWithDateUILoadingUI (MasterclassSeriesAllClassesLoadingUI.kt:95)");
            }
            // The row takes the caller's modifier, fills its full width, and wraps its height with
            // the content centred vertically within that height.
            Modifier rowModifier = SizeKt.wrapContentHeight(SizeKt.fillMaxWidth(modifier, 1.0F), Alignment.Companion.getCenterVertically(), false);
            // The row's body sits inside nested replaceable groups. Their endReplaceableGroup
            // calls follow the endNode near the bottom, so any added child must keep these
            // start/end pairs in the same nesting order.
            startRestartGroup.startReplaceableGroup(693286680);
            Arrangement arrangement = Arrangement.INSTANCE;
            Arrangement.Horizontal horizontalArrangement = arrangement.getStart();
            Alignment.Companion alignment = Alignment.Companion;
            // Children are placed from the row's start edge and aligned to its top.
            MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(horizontalArrangement, alignment.getTop(), startRestartGroup, 0);
            startRestartGroup.startReplaceableGroup(-1323940314);
            // The composite key hash and the current composition locals are read before the node
            // is emitted, so both can be written into it below.
            int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0);
            CompositionLocalMap currentCompositionLocalMap = startRestartGroup.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion companion = ComposeUiNode.Companion;
            Function0<ComposeUiNode> constructor = companion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializerOf = LayoutKt.materializerOf(rowModifier);
            // Nodes can be emitted only through an applier; without one, the composer is stopped
            // before createNode or useNode runs.
            if (!(startRestartGroup.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            // On the first composition a fresh layout node is created. On later passes the node
            // already at this slot is reused and only its properties are updated.
            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(constructor);
            } else {
                startRestartGroup.useNode();
            }
            Composer updater = startRestartGroup;
            // Stores the measure policy and the resolved composition locals on the node through
            // the updater helper.
            LayoutValues.setNode(updater, rowMeasurePolicy, companion.getSetMeasurePolicy());
            LayoutValues.setNode(updater, currentCompositionLocalMap, companion.getSetResolvedCompositionLocals());
            Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = companion.getSetCompositeKeyHash();
            // The key hash is written to the node only when the node is new or the remembered hash
            // differs, so an unchanged row does no extra node work here.
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(currentCompositeKeyHash))) {
                updater.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash));
                updater.apply(Integer.valueOf(currentCompositeKeyHash), setCompositeKeyHash);
            }
            // Applies the row modifier to the node. This must come after the node has been created
            // or reused above.
            LayoutValues.materialize(materializerOf, startRestartGroup, 0);
            startRestartGroup.startReplaceableGroup(2058660585);
            RowScopeInstance rowScopeInstance = RowScopeInstance.INSTANCE;
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // 32 sets both the date column's width and the first bar's width, so that bar spans
            // the column exactly.
            float dateWidth = 32;
            // The column is 60 high, the same height as the card placeholder drawn beside it, and
            // carries a padding value of 10.
            Modifier columnModifier = LayoutValues.padding(LayoutValues.height(LayoutValues.width(modifierCompanion, LayoutValues.dp(dateWidth)), LayoutValues.dp(60)), 0.0f, LayoutValues.dp(10), 0.0f, 0.0f);
            // Bars align to the column's end edge, so the shorter second bar lines up with the
            // longer one on that side.
            Alignment.Horizontal horizontalAlignment = alignment.getEnd();
            startRestartGroup.startReplaceableGroup(-483455358);
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), horizontalAlignment, startRestartGroup, 48);
            startRestartGroup.startReplaceableGroup(-1323940314);
            int currentCompositeKeyHash2 = ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0);
            CompositionLocalMap currentCompositionLocalMap2 = startRestartGroup.getCurrentCompositionLocalMap();
            Function0<ComposeUiNode> constructor2 = companion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializerOf2 = LayoutKt.materializerOf(columnModifier);
            if (!(startRestartGroup.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(constructor2);
            } else {
                startRestartGroup.useNode();
            }
            Composer updater2 = startRestartGroup;
            LayoutValues.setNode(updater2, columnMeasurePolicy, companion.getSetMeasurePolicy());
            LayoutValues.setNode(updater2, currentCompositionLocalMap2, companion.getSetResolvedCompositionLocals());
            Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash2 = companion.getSetCompositeKeyHash();
            if (updater2.getInserting() || !Intrinsics.areEqual(updater2.rememberedValue(), Integer.valueOf(currentCompositeKeyHash2))) {
                updater2.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash2));
                updater2.apply(Integer.valueOf(currentCompositeKeyHash2), setCompositeKeyHash2);
            }
            LayoutValues.materialize(materializerOf2, startRestartGroup, 0);
            startRestartGroup.startReplaceableGroup(2058660585);
            ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.INSTANCE;
            // Both bars are 9 high. The first is 32 wide and the second is 24 wide with a 6
            // padding value, so they differ in width but share one height.
            float shimmerHeight = 9;
            Modifier shimmerModifier = LayoutValues.width(LayoutValues.height(modifierCompanion, LayoutValues.dp(shimmerHeight)), LayoutValues.dp(dateWidth));
            float radius = 4;
            float cornerRadius = LayoutValues.dp(radius);
            ComposableSingletons$MasterclassSeriesAllClassesLoadingUIKt singletons = ComposableSingletons$MasterclassSeriesAllClassesLoadingUIKt.INSTANCE;
            // Each bar is a Shimmer with corner radius 4 and a content lambda taken from the
            // shared singletons object; the second bar uses the next lambda from that object.
            ShimmerKt.Shimmer(shimmerModifier, cornerRadius, null, singletons.getLambda1(), startRestartGroup, 3126, 4);
            ShimmerKt.Shimmer(LayoutValues.width(LayoutValues.height(LayoutValues.padding(modifierCompanion, 0.0f, LayoutValues.dp(6), 0.0f, 0.0f), LayoutValues.dp(shimmerHeight)), LayoutValues.dp(24)), LayoutValues.dp(radius), null, singletons.getLambda2(), startRestartGroup, 3126, 4);
            // Closes the column's content group, its node and the two groups opened before it, in
            // the reverse order of opening.
            startRestartGroup.endReplaceableGroup();
            startRestartGroup.endNode();
            startRestartGroup.endReplaceableGroup();
            startRestartGroup.endReplaceableGroup();
            // The card placeholder follows the date column with 8 as its first padding value.
            // Flags 6 fill its modifier field, so the card does not compare the modifier itself,
            // and 6 & 11 = 2 lets it be skipped while the composer is skipping.
            SeriesLessonCardLoadingUI(LayoutValues.padding(modifierCompanion, LayoutValues.dp(8), 0.0f, 0.0f, 0.0f), startRestartGroup, 6);
            // Same closing sequence for the row: content group, node, then the two outer groups.
            startRestartGroup.endReplaceableGroup();
            startRestartGroup.endNode();
            startRestartGroup.endReplaceableGroup();
            startRestartGroup.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // Runs on both paths. When a restart scope is returned, it gets a LoadCoursesEffect
        // holding the original modifier and flags, so this row can be recomposed on its own.
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new LoadCoursesEffect(modifier, changed));
        }
    }

    /**
     * Builds the full placeholder layout in a ConstraintLayout. When showDetails is true, a
     * details block, a divider after it and a 36-high background strip come first. A column of
     * lessonCount LessonCardWithDateLoadingUI rows is then placed after the strip, or at the
     * parent's start when showDetails is false.
     */
    public static final void ScreenLoadingUI(final Modifier modifier, final boolean showDetails, final int lessonCount, Composer composer, final int changed) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        Composer startRestartGroup = composer.startRestartGroup(1476614651);
        // Each parameter has its own three-bit field: modifier in mask 14, showDetails in 112,
        // lessonCount in 896. An empty field is filled by comparing the value, with the higher of
        // the two bits meaning changed. Example: all three unchanged gives 2 | 16 | 128 = 146.
        if ((changed & 14) == 0) {
            dirty = (startRestartGroup.changed(modifier) ? 4 : 2) | changed;
        }
        if ((changed & 112) == 0) {
            dirty |= startRestartGroup.changed(showDetails) ? 32 : 16;
        }
        if ((changed & 896) == 0) {
            dirty |= startRestartGroup.changed(lessonCount) ? 256 : 128;
        }
        // Mask 731 keeps bit 0 plus the low and high bit of every field. The body is skipped only
        // when all three fields read "same" and nothing forces a run. Example: 146 & 731 = 146,
        // but a changed lessonCount gives 256 instead of 128, and the result drops to 18.
        if ((dirty & 731) == 146 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1476614651, dirty, -1, "com.dornerio.tbapp.masterclass.v2.ui.seriesAllClasses.MasterclassSeriesAllClassesScreenLoadingUI (MasterclassSeriesAllClassesLoadingUI.kt:35)");
            }
            // Only the modifier's field is kept for the flags passed to the measure-policy helper.
            final int modifierFlags = dirty & 14;
            startRestartGroup.startReplaceableGroup(-270267587);
            // The measurer, the layout scope and the remeasure flag are each remembered in their
            // own replaceable group. Each is created once, when its slot is empty, and read back
            // from the slot on later passes, so the same objects survive recompositions.
            startRestartGroup.startReplaceableGroup(-3687241);
            Object measurerValue = startRestartGroup.rememberedValue();
            Composer.Companion companion = Composer.Companion;
            if (measurerValue == companion.getEmpty()) {
                measurerValue = new Measurer();
                startRestartGroup.updateRememberedValue(measurerValue);
            }
            startRestartGroup.endReplaceableGroup();
            final Measurer measurer = (Measurer) measurerValue;
            startRestartGroup.startReplaceableGroup(-3687241);
            Object scopeValue = startRestartGroup.rememberedValue();
            if (scopeValue == companion.getEmpty()) {
                scopeValue = new ConstraintLayoutScope();
                startRestartGroup.updateRememberedValue(scopeValue);
            }
            startRestartGroup.endReplaceableGroup();
            final ConstraintLayoutScope constraintLayoutScope = (ConstraintLayoutScope) scopeValue;
            startRestartGroup.startReplaceableGroup(-3687241);
            Object remeasureState = startRestartGroup.rememberedValue();
            if (remeasureState == companion.getEmpty()) {
                // The remembered state starts as false and is handed to the measure policy
                // together with the scope and the measurer.
                remeasureState = SnapshotStateKt.mutableStateOf$default(Boolean.FALSE, null, 2, null);
                startRestartGroup.updateRememberedValue(remeasureState);
            }
            startRestartGroup.endReplaceableGroup();
            // Returns the measure policy and a callback for helper changes. Because modifierFlags
            // is at most 14, shifting right by 3 leaves 0 or 1, and masking with 14 clears it, so
            // the flags argument is 4544 on every call.
            Pair<MeasurePolicy, Function0<Unit>> measurePolicyPair = ConstraintLayoutKt.rememberConstraintLayoutMeasurePolicy(257, constraintLayoutScope, (MutableState) remeasureState, measurer, startRestartGroup, ((modifierFlags >> 3) & 14) | 4544);
            final MeasurePolicy measurePolicy = measurePolicyPair.component1();
            final Function0<Unit> onHelpersChanged = measurePolicyPair.component2();
            // The node's modifier is the caller's modifier extended with a semantics block that
            // passes the remembered measurer to e0_2.a. The node is measured with the policy taken
            // from the pair above.
            LayoutKt.a(SemanticsModifierKt.semantics$default(modifier, false, new Function1<SemanticsPropertyReceiver, Unit>() {
                @Override
                public Unit invoke(SemanticsPropertyReceiver semanticsPropertyReceiver) {
                    applySemantics(semanticsPropertyReceiver);
                    return Unit.INSTANCE;
                }

                public final void applySemantics(SemanticsPropertyReceiver semantics) {
                    Intrinsics.checkNotNullParameter(semantics, "$this$semantics");
                    e0_2.a(semantics, measurer);
                }
            }, 1, null), ComposableLambdaKt.composableLambda(startRestartGroup, -819894182, true, new Function2<Composer, Integer, Unit>() {
                @Override
                public Unit invoke(Composer composer2, Integer num) {
                    invoke(composer2, num.intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer2, int flags) {
                    // The lambda's own flags go through mask 11. It is skipped only in the plain
                    // "same" state 2 while the composer is skipping; otherwise every constraint
                    // and child is declared again.
                    if ((flags & 11) != 2 || !composer2.getSkipping()) {
                        // The helpers hash is taken before reset so it can be compared after the
                        // children are declared; a difference triggers onHelpersChanged at the
                        // end.
                        int helpersHashCode = constraintLayoutScope.getHelpersHashCode();
                        // Clears the scope before references are created, so each pass declares
                        // its constraints from scratch.
                        constraintLayoutScope.reset();
                        // Four references are created on every pass, even when showDetails is
                        // false and only lessonsRef gets a child.
                        ConstraintLayoutScope.ConstrainedLayoutReferences createRefs = constraintLayoutScope.createRefs();
                        ConstrainedLayoutReference detailsRef = createRefs.component1();
                        ConstrainedLayoutReference dividerRef = createRefs.component2();
                        ConstrainedLayoutReference backgroundRef = createRefs.component3();
                        ConstrainedLayoutReference lessonsRef = createRefs.component4();
                        // Group around the optional header so both branches leave the slots that
                        // follow at the same place.
                        composer2.startReplaceableGroup(771782312);
                        if (showDetails) {
                            // The details block uses the shared ParentEdgesConstraint instance,
                            // which has no fields and needs no remember key.
                            MasterclassSeriesAllClassesLoadingUIKt.SeriesDetailsLoadingUI(constraintLayoutScope.constrainAs(Modifier.Companion, detailsRef, ParentEdgesConstraint.INSTANCE), composer2, 0);
                            // The divider's constraint is remembered and rebuilt only when
                            // detailsRef differs from the last pass or the slot is empty; an equal
                            // reference keeps the same lambda object.
                            composer2.startReplaceableGroup(1157296644);
                            boolean changedDetails = composer2.changed(detailsRef);
                            Object dividerConstraint = composer2.rememberedValue();
                            if (changedDetails || dividerConstraint == Composer.Companion.getEmpty()) {
                                dividerConstraint = new StartToTargetConstraint(detailsRef);
                                composer2.updateRememberedValue(dividerConstraint);
                            }
                            composer2.endReplaceableGroup();
                            Modifier constrainAs = constraintLayoutScope.constrainAs(Modifier.Companion, dividerRef, (Function1) dividerConstraint);
                            // The divider has thickness 1 and is coloured with swatch018 from the
                            // current theme colours.
                            float thickness = LayoutValues.dp(1);
                            DividerKt.a(constrainAs, ColorPalette.getSwatch018(MaterialTheme.INSTANCE.getColors(composer2, MaterialTheme.$stable)), thickness, 0.0f, composer2, 384, 8);
                            // The background constraint is remembered the same way, keyed on
                            // dividerRef, so the strip follows the divider's horizontal span.
                            composer2.startReplaceableGroup(1157296644);
                            boolean changedDivider = composer2.changed(dividerRef);
                            Object backgroundConstraint = composer2.rememberedValue();
                            if (changedDivider || backgroundConstraint == Composer.Companion.getEmpty()) {
                                backgroundConstraint = new ColumnConstraint(dividerRef);
                                composer2.updateRememberedValue(backgroundConstraint);
                            }
                            composer2.endReplaceableGroup();
                            // The background strip is a Spacer 36 high, painted with the dark or
                            // light drawable depending on BackgroundsKt.isDarkMode.
                            // ColumnConstraint links its top and bottom to the parent with 16
                            // each.
                            SpacerKt.Spacer(PainterModifierKt.paint$default(LayoutValues.height(constraintLayoutScope.constrainAs(Modifier.Companion, backgroundRef, (Function1) backgroundConstraint), LayoutValues.dp(36)), PainterResources_androidKt.painterResource(BackgroundsKt.isDarkMode(composer2, 0) ? com.dornerio.tbapp.resource_module.R.drawable.bg_schedule_week_days_view_dark : com.dornerio.tbapp.resource_module.R.drawable.bg_schedule_week_days_view_light, composer2, 0), false, null, ContentScale.Companion.b(), 0.0f, null, 54, null), composer2, 0);
                        }
                        // Closes the conditional group whether or not the branch ran.
                        composer2.endReplaceableGroup();
                        Modifier.Companion modifierCompanion = Modifier.Companion;
                        // showDetails is boxed so it can be passed to changed as an object key.
                        Boolean detailsShown = showDetails;
                        composer2.startReplaceableGroup(511388516);
                        // The single | makes both changed calls run every time, so the composer
                        // sees the same sequence of stored keys on each pass. The constraint is
                        // rebuilt when either showDetails or backgroundRef differs.
                        boolean changedLessons = composer2.changed(detailsShown) | composer2.changed(backgroundRef);
                        Object lessonsConstraint = composer2.rememberedValue();
                        if (changedLessons || lessonsConstraint == Composer.Companion.getEmpty()) {
                            // When showDetails is false, backgroundRef is still passed, but
                            // ConditionalStartConstraint links to the parent's start instead, so
                            // the unplaced strip's reference is never used.
                            lessonsConstraint = new ConditionalStartConstraint(showDetails, backgroundRef);
                            composer2.updateRememberedValue(lessonsConstraint);
                        }
                        composer2.endReplaceableGroup();
                        Modifier lessonsModifier = OfferCardValues.borderStroke(constraintLayoutScope.constrainAs(modifierCompanion, lessonsRef, (Function1) lessonsConstraint), 100.0f);
                        Arrangement arrangement = Arrangement.INSTANCE;
                        // The same 16 is used as the column's arrangement argument and as each
                        // card's padding value.
                        float spacing = 16;
                        Arrangement.HorizontalOrVertical spacedBy = arrangement.o(LayoutValues.dp(spacing));
                        int count = lessonCount;
                        composer2.startReplaceableGroup(-483455358);
                        // Cards are aligned to the column's start edge.
                        MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(spacedBy, Alignment.Companion.getStart(), composer2, 6);
                        composer2.startReplaceableGroup(-1323940314);
                        // Emits the column node with the same create-or-reuse sequence as the row
                        // in LessonCardWithDateLoadingUI.
                        int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);
                        CompositionLocalMap currentCompositionLocalMap = composer2.getCurrentCompositionLocalMap();
                        ComposeUiNode.Companion companion2 = ComposeUiNode.Companion;
                        Function0<ComposeUiNode> constructor = companion2.getConstructor();
                        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializerOf = LayoutKt.materializerOf(lessonsModifier);
                        if (!(composer2.getApplier() instanceof Applier)) {
                            ComposablesKt.invalidApplier();
                        }
                        composer2.startReusableNode();
                        if (composer2.getInserting()) {
                            composer2.createNode(constructor);
                        } else {
                            composer2.useNode();
                        }
                        Composer updater = composer2;
                        LayoutValues.setNode(updater, columnMeasurePolicy, companion2.getSetMeasurePolicy());
                        LayoutValues.setNode(updater, currentCompositionLocalMap, companion2.getSetResolvedCompositionLocals());
                        Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = companion2.getSetCompositeKeyHash();
                        if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(currentCompositeKeyHash))) {
                            updater.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash));
                            updater.apply(Integer.valueOf(currentCompositeKeyHash), setCompositeKeyHash);
                        }
                        LayoutValues.materialize(materializerOf, composer2, 0);
                        composer2.startReplaceableGroup(2058660585);
                        ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.INSTANCE;
                        // The loop sits in its own replaceable group, so a change in lessonCount
                        // only alters the slots inside it. A count of zero or less emits no cards.
                        composer2.startReplaceableGroup(771784138);
                        for (int index = 0; index < count; index++) {
                            // Flags 6 fill each card's modifier field, so 6 & 11 = 2 and a card
                            // can be skipped while the composer is skipping.
                            MasterclassSeriesAllClassesLoadingUIKt.LessonCardWithDateLoadingUI(LayoutValues.padding(Modifier.Companion, LayoutValues.dp(spacing), 0.0f), composer2, 6);
                        }
                        // Closes, in reverse order, the loop group, the column content group, the
                        // node and the two groups opened before it.
                        composer2.endReplaceableGroup();
                        composer2.endReplaceableGroup();
                        composer2.endNode();
                        composer2.endReplaceableGroup();
                        composer2.endReplaceableGroup();
                        // If declaring the children changed the helpers hash, the onHelpersChanged
                        // callback from the remembered policy is invoked.
                        if (constraintLayoutScope.getHelpersHashCode() != helpersHashCode) {
                            onHelpersChanged.invoke();
                        }
                    } else {
                        // Skipped pass: the previous children and constraints stay as they are.
                        composer2.skipToGroupEnd();
                    }
                }
            }), measurePolicy, startRestartGroup, 48, 0);
            startRestartGroup.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // When a restart scope is returned, it gets a lambda that replays the call with the same
        // three arguments.
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new Function2<Composer, Integer, Unit>() {
                @Override
                public Unit invoke(Composer composer2, Integer num) {
                    invoke(composer2, num.intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer2, int flags) {
                    // Adding bit 0 puts that bit into dirty, so (dirty & 731) can no longer equal
                    // 146 and the body runs.
                    MasterclassSeriesAllClassesLoadingUIKt.ScreenLoadingUI(modifier, showDetails, lessonCount, composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }
            });
        }
    }

    /**
     * Draws one shimmer block that fills the modifier's width and is 190 high, over a swatch199
     * theme background with corners of 4. The shimmer itself gets a corner radius of 0.
     */
    public static final void SeriesDetailsLoadingUI(Modifier modifier, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        Composer startRestartGroup = composer.startRestartGroup(1764824911);
        int dirty = changed;
        // Same modifier-only flag check as in LessonCardWithDateLoadingUI: 4 for changed, 2 for
        // same, skip only on 2 while skipping.
        if ((changed & 14) == 0) {
            dirty = (startRestartGroup.changed(modifier) ? 4 : 2) | changed;
        }
        if ((dirty & 11) == 2 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1764824911, changed, -1, "com.dornerio.tbapp.masterclass.v2.ui.seriesAllClasses.MasterclassSeriesDetailsLoadingUI (MasterclassSeriesAllClassesLoadingUI.kt:127)");
            }
            float cornerRadius = LayoutValues.dp(0);
            ShimmerKt.Shimmer(LayoutValues.background(LayoutValues.height(SizeKt.fillMaxWidth(modifier, 1.0F), LayoutValues.dp(190)), ColorPalette.getSwatch199(MaterialTheme.INSTANCE.getColors(startRestartGroup, MaterialTheme.$stable)), LayoutValues.roundedCornerShape(LayoutValues.dp(4))), cornerRadius, null, ComposableSingletons$MasterclassSeriesAllClassesLoadingUIKt.INSTANCE.getLambda3(), startRestartGroup, 3120, 4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart scope replays through SetupScaffoldLambda, which calls this function
            // again with the stored modifier and flags.
            endRestartGroup.updateScope(new SetupScaffoldLambda(modifier, changed));
        }
    }

    /**
     * Draws one card placeholder: full width, 60 high, a swatch199 background with corners of 4,
     * then 2 as its first padding value, all under a shimmer with corner radius 4.
     */
    public static final void SeriesLessonCardLoadingUI(Modifier modifier, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        Composer startRestartGroup = composer.startRestartGroup(-1042458669);
        int dirty = changed;
        if ((changed & 14) == 0) {
            dirty = (startRestartGroup.changed(modifier) ? 4 : 2) | changed;
        }
        if ((dirty & 11) == 2 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1042458669, changed, -1, "com.dornerio.tbapp.masterclass.v2.ui.seriesAllClasses.MasterclassSeriesLessonCardLoadingUI (MasterclassSeriesAllClassesLoadingUI.kt:215)");
            }
            // f sets both the background's rounded corners and the shimmer's corner radius, so the
            // two stay in step.
            float f = 4;
            float cornerRadius = LayoutValues.dp(f);
            ShimmerKt.Shimmer(LayoutValues.padding(LayoutValues.background(LayoutValues.height(SizeKt.fillMaxWidth(modifier, 1.0F), LayoutValues.dp(60)), ColorPalette.getSwatch199(MaterialTheme.INSTANCE.getColors(startRestartGroup, MaterialTheme.$stable)), LayoutValues.roundedCornerShape(LayoutValues.dp(f))), LayoutValues.dp(2), 0.0f, 0.0f, 0.0f), cornerRadius, null, ComposableSingletons$MasterclassSeriesAllClassesLoadingUIKt.INSTANCE.getLambda4(), startRestartGroup, 3120, 4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart scope replays through SetupRecomposeLambda with the stored modifier and
            // flags.
            endRestartGroup.updateScope(new SetupRecomposeLambda(modifier, changed));
        }
    }

    /**
     * Restart lambda for SeriesLessonCardLoadingUI. It stores the modifier and the original flags.
     */
    public static final class SetupRecomposeLambda extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
        public final int changed;
        public final Modifier modifier;

        public SetupRecomposeLambda(Modifier modifier, int changed) {
            super(2);
            this.modifier = modifier;
            this.changed = changed;
        }

        @Override
        public Unit invoke(Composer composer, Integer num) {
            invoke(composer, num.intValue());
            return Unit.INSTANCE;
        }

        public final void invoke(Composer composer, int flags) {
            // Bit 0 is added to the flags so the callee's (dirty & 11) == 2 test fails and the
            // card is drawn again.
            MasterclassSeriesAllClassesLoadingUIKt.SeriesLessonCardLoadingUI(this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        }
    }

    /**
     * Restart lambda for SeriesDetailsLoadingUI, holding the modifier and the original flags.
     */
    public static final class SetupScaffoldLambda extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
        public final int changed;
        public final Modifier modifier;

        public SetupScaffoldLambda(Modifier modifier, int changed) {
            super(2);
            this.modifier = modifier;
            this.changed = changed;
        }

        @Override
        public Unit invoke(Composer composer, Integer num) {
            invoke(composer, num.intValue());
            return Unit.INSTANCE;
        }

        public final void invoke(Composer composer, int flags) {
            // Bit 0 is added here too, so the replayed details block is not skipped.
            MasterclassSeriesAllClassesLoadingUIKt.SeriesDetailsLoadingUI(this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        }
    }
}
