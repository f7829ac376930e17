/*
 * Compose functions that draw the loading placeholder for the masterclass landing screen.
 * MasterclassLandingLoadingUI stacks five LiveClassWithTimeViewShimmerUI rows in a column. Each
 * row is a ConstraintLayout that holds a time column of two shimmer lines, a thin vertical bar and
 * a LiveClassItemShimmerUI card. The three row pieces are placed by ParentStartEndConstraints,
 * BarRowConstraints and ShimmerTextConstraints. Each function opens a restart group, skips when
 * its inputs are unchanged and the composer is skipping, and otherwise emits layout nodes between
 * start and end group calls. It then closes the group and registers a lambda that calls it again
 * on recomposition, so every start call must keep its matching end call in the same nesting order.
 */
package masterclass.landing.ui;

import composeui.LayoutValues;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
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
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.unit.Dp;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.constraintlayout.compose.ConstraintLayoutKt;
import androidx.constraintlayout.compose.ConstraintLayoutScope;
import androidx.constraintlayout.compose.Measurer;
import androidx.constraintlayout.compose.ToolingUtilsKt;

import com.dornerio.tbapp.masterclass.v2.ui.landingScreen.ComposableSingletons$MasterclassLandingLoadingUIKt;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;


import shimmer.ShimmerKt;

import app.ui.theme.ColorPalette;

/**
 * Holds only static composables with no fields, so all state lives in slots remembered by the
 * composer.
 */
public final class MasterclassLandingLoadingUIKt {
    // Shimmer placeholder for a single live class card
    public static final void LiveClassItemShimmerUI(Modifier modifier, Composer composer, int changed, int defaults) {
        // Starts from the caller's flags; bits for the modifier are added below, and the result
        // decides whether the body can be skipped.
        int dirty = changed;
        Composer restartComposer = composer.startRestartGroup(312844394);
        int useDefaultModifier = defaults & 1;
        Modifier currentModifier;
        if (useDefaultModifier != 0) {
            // For a defaulted modifier, 6 is OR-ed in; with changed = 0, dirty & 0xb is 6 & 0xb =
            // 2, so the group can be skipped.
            dirty = changed | 6;
            currentModifier = modifier;
        } else if ((changed & 0xe) == 0) {
            currentModifier = modifier;
            dirty = (restartComposer.changed(modifier) ? 4 : 2) | changed;
        } else {
            currentModifier = modifier;
        }
        // Skips only when the masked flags equal exactly 2 and the composer allows skipping. For
        // example, an unchanged modifier gives dirty = 2 and is skipped, while a changed one gives
        // 4, and 4 & 0xb = 0, so the body runs again.
        if ((dirty & 0xb) == 2 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            if (useDefaultModifier != 0) {
                currentModifier = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(312844394, changed, -1,
                        "com.dornerio.tbapp.masterclass.v2.ui.landingScreen.LiveClassItemShimmerUI (MasterclassLandingLoadingUI.kt:112)");
            }
            Modifier fullWidthModifier = SizeKt.fillMaxWidth(currentModifier, 1.0F);
            // The same 136 height sizes both the outer Box and the inner card column, so the two
            // always match.
            float cardHeight = 136;
            Modifier boxModifier = LayoutValues.height(fullWidthModifier, LayoutValues.dp(cardHeight));
            restartComposer.startReplaceableGroup(733328855);
            Alignment.Companion alignment = Alignment.Companion;
            MeasurePolicy boxPolicy = BoxKt.rememberBoxMeasurePolicy(alignment.getTopStart(), false, restartComposer, 0);
            restartComposer.startReplaceableGroup(-1323940314);
            // The key hash and composition locals are read before the node is entered so they can
            // be pushed onto it below.
            int boxKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
            CompositionLocalMap boxLocals = restartComposer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0<ComposeUiNode> boxFactory = node.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> boxContent = LayoutKt.materializerOf(boxModifier);
            // invalidApplier is called when the composer's applier is not an Applier, before any
            // node is created or reused.
            if (!(restartComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            restartComposer.startReusableNode();
            // On first insertion a new node is built from the factory; on later passes the
            // existing node is reused in place.
            if (restartComposer.getInserting()) {
                restartComposer.createNode(boxFactory);
            } else {
                restartComposer.useNode();
            }
            Composer boxUpdater = restartComposer;
            LayoutValues.setNode(boxUpdater, boxPolicy, node.getSetMeasurePolicy());
            LayoutValues.setNode(boxUpdater, boxLocals, node.getSetResolvedCompositionLocals());
            Function2<ComposeUiNode, Integer, Unit> setBoxKeyHash = node.getSetCompositeKeyHash();
            // The key hash is stored and applied only when inserting or when it differs from the
            // remembered value, which avoids re-applying an unchanged hash.
            if (boxUpdater.getInserting() || !Intrinsics.areEqual(boxUpdater.rememberedValue(), boxKeyHash)) {
                boxUpdater.updateRememberedValue(boxKeyHash);
                boxUpdater.apply(boxKeyHash, setBoxKeyHash);
            }
            // Runs the modifier materializer for the node just entered; it must come after the
            // node setters and before its children are emitted.
            LayoutValues.materialize(boxContent, restartComposer, 0);
            restartComposer.startReplaceableGroup(2058660585);
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            Modifier.Companion companion = Modifier.Companion;
            Modifier cardModifier = LayoutValues.height(SizeKt.fillMaxWidth$default(companion,
                    0.0F, 1, null), LayoutValues.dp(cardHeight));
            float size12 = 12;
            RoundedCornerShape cardShape = LayoutValues.roundedCornerShape(LayoutValues.dp(size12));
            // The card background takes its colour from a composer-dependent lookup and is clipped
            // to the 12-corner rounded shape built just above.
            Modifier columnModifier = LayoutValues.background(cardModifier, ColorPalette.toColor(e1_2.a.a(restartComposer, e1_2.b)), cardShape);
            Alignment.Horizontal columnAlignment = alignment.getStart();
            restartComposer.startReplaceableGroup(-483455358);
            // Column children stack from the top and align to the start.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), columnAlignment, restartComposer, 48);
            restartComposer.startReplaceableGroup(-1323940314);
            int columnKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
            CompositionLocalMap columnLocals = restartComposer.getCurrentCompositionLocalMap();
            Function0<ComposeUiNode> columnFactory = node.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> columnContent = LayoutKt.materializerOf(columnModifier);
            if (!(restartComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(columnFactory);
            } else {
                restartComposer.useNode();
            }
            Composer columnUpdater = restartComposer;
            LayoutValues.setNode(columnUpdater, columnPolicy, node.getSetMeasurePolicy());
            LayoutValues.setNode(columnUpdater, columnLocals, node.getSetResolvedCompositionLocals());
            Function2<ComposeUiNode, Integer, Unit> setColumnKeyHash = node.getSetCompositeKeyHash();
            if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), columnKeyHash)) {
                columnUpdater.updateRememberedValue(columnKeyHash);
                columnUpdater.apply(columnKeyHash, setColumnKeyHash);
            }
            LayoutValues.materialize(columnContent, restartComposer, 0);
            restartComposer.startReplaceableGroup(2058660585);
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            float size86 = 86;
            // Title placeholder: start padding 86, top gap 12, height 16, width 80. The 86 start
            // offset leaves the left part of the card for the image shimmer drawn after the
            // column.
            Modifier titleModifier = LayoutValues.width(LayoutValues.height(LayoutValues.padding(companion, LayoutValues.dp(size86), LayoutValues.dp(size12), 0.0F, 0.0F), LayoutValues.dp(16)), LayoutValues.dp(80));
            float size4 = 4;
            float shimmerCorner = LayoutValues.dp(size4);
            ComposableSingletons$MasterclassLandingLoadingUIKt singletons = ComposableSingletons$MasterclassLandingLoadingUIKt.INSTANCE;
            // Each Shimmer gets a 4 corner value, null for its third argument and a separate
            // stored content lambda; the trailing integers are passed unchanged.
            ShimmerKt.Shimmer(titleModifier, shimmerCorner, null, singletons.getLambda3(), restartComposer, 3126, 4);
            float textStart = LayoutValues.dp(size86);
            float size13 = 13;
            // Second text line: top gap 13, height 13, width 180, with the same start offset as
            // the title.
            ShimmerKt.Shimmer(LayoutValues.width(LayoutValues.height(LayoutValues.padding(companion, textStart, LayoutValues.dp(size13), 0.0F, 0.0F), LayoutValues.dp(size13)), LayoutValues.dp(180)), LayoutValues.dp(size4), null, singletons.getLambda4(), restartComposer, 3126,
                    4);
            // Third line base: top gap 7 and height 13; its width of 140 is added on the next
            // call.
            Modifier thirdLineModifier = LayoutValues.height(LayoutValues.padding(companion, LayoutValues.dp(size86), LayoutValues.dp(7), 0.0F, 0.0F), LayoutValues.dp(size13));
            float size140 = 140;
            ShimmerKt.Shimmer(LayoutValues.width(thirdLineModifier, LayoutValues.dp(size140)), LayoutValues.dp(size4), null, singletons.getLambda5(), restartComposer,
                    3126, 4);
            // Fourth line: top gap 15, height 10, width 140.
            ShimmerKt.Shimmer(LayoutValues.width(LayoutValues.height(LayoutValues.padding(companion, LayoutValues.dp(size86), LayoutValues.dp(15), 0.0F, 0.0F), LayoutValues.dp(10)), LayoutValues.dp(size140)), LayoutValues.dp(size4), null, singletons.getLambda6(), restartComposer,
                    3126, 4);
            // Spacer with top gap 13 and height 24. Reading the second padding argument as the top
            // gap, the column adds up to 12+16+13+13+7+13+15+10+13+24 = 136, which is exactly the
            // card height.
            SpacerKt.Spacer(SizeKt.fillMaxWidth$default(LayoutValues.height(LayoutValues.padding(companion, 0.0F, LayoutValues.dp(size13), 0.0F, LayoutValues.dp(0)), LayoutValues.dp(24)), 0.0F, 1, null), restartComposer, 6);
            // The four closes unwind, innermost first, the column's content group, node, node
            // group and column group.
            restartComposer.endReplaceableGroup();
            restartComposer.endNode();
            restartComposer.endReplaceableGroup();
            restartComposer.endReplaceableGroup();
            // Emitted inside the Box after the column, so it is drawn over the card at top-start.
            // If the single padding of 4 applies on every side, 4+128+4 = 136 fills the card
            // height, and the image ends at 4+72 = 76, which is 10 before the text at 86.
            ShimmerKt.Shimmer(LayoutValues.height(LayoutValues.width(LayoutValues.padding(companion, LayoutValues.dp(size4)), LayoutValues.dp(72)), LayoutValues.dp(128)), LayoutValues.dp(8), null, singletons.getLambda7(), restartComposer, 3126, 4);
            restartComposer.endReplaceableGroup();
            restartComposer.endNode();
            restartComposer.endReplaceableGroup();
            restartComposer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // A non-null scope means the runtime can recompose this group later, so a restart lambda
        // is registered for it.
        ScopeUpdateScope updateScope = restartComposer.endRestartGroup();
        if (updateScope != null) {
            // Captures the modifier after default substitution; defaults is passed along as well,
            // so a restart still applies the same default choice.
            Modifier restartModifier = currentModifier;
            final class ItemRestartLambda extends Lambda implements Function2 {
                public ItemRestartLambda() {
                    super(2);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer restartedComposer, int ignoredChanged) {
                    // Re-invokes the function with the captured modifier and defaults; the
                    // caller's changed flags are OR-ed with 1 and passed through
                    // updateChangedFlags.
                    MasterclassLandingLoadingUIKt.LiveClassItemShimmerUI(restartModifier, restartedComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }
            }
            updateScope.updateScope(new ItemRestartLambda());
        }
    }

    // Time column, separator bar and live class card laid out in a ConstraintLayout
    public static final void LiveClassWithTimeViewShimmerUI(Modifier modifier, Composer composer, int changed, int defaults) {
        Composer restartComposer = composer.startRestartGroup(304733711);
        int useDefaultModifier = defaults & 1;
        // Same dirty computation as in LiveClassItemShimmerUI, folded into one expression. For
        // example, defaults = 1 and changed = 0 give 6 & 0xb = 2, so the body is skipped while the
        // composer is skipping.
        if (((useDefaultModifier != 0 ? changed | 6 : (changed & 0xe) == 0 ? (restartComposer.changed(modifier) ? 4 : 2) | changed : changed) & 0xb) == 2 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            if (useDefaultModifier != 0) {
                modifier = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(304733711, changed, -1,
                        "com.dornerio.tbapp.masterclass.v2.ui.landingScreen.LiveClassWithTimeViewShimmerUI (MasterclassLandingLoadingUI.kt:55)");
            }
            // The row fills the available width and wraps its content height, centred vertically,
            // with false passed for unbounded.
            Modifier layoutModifier = SizeKt.wrapContentHeight(SizeKt.fillMaxWidth$default(modifier,
                    0.0F, 1, null), Alignment.Companion.getCenterVertically(), false);
            restartComposer.startReplaceableGroup(-270267587);
            restartComposer.startReplaceableGroup(-3687241);
            // rememberedValue returns the Composer.Empty sentinel on first composition, so a
            // Measurer is created and stored once and then reused on every later pass.
            Object rememberedMeasurer = restartComposer.rememberedValue();
            Composer.Companion composerCompanion = Composer.Companion;
            if (rememberedMeasurer == composerCompanion.getEmpty()) {
                rememberedMeasurer = new Measurer();
                restartComposer.updateRememberedValue(rememberedMeasurer);
            }
            restartComposer.endReplaceableGroup();
            Measurer measurer = (Measurer) rememberedMeasurer;
            restartComposer.startReplaceableGroup(-3687241);
            Object rememberedScope = restartComposer.rememberedValue();
            if (rememberedScope == composerCompanion.getEmpty()) {
                // The scope is remembered the same way, so the same ConstraintLayoutScope object
                // survives recompositions; this is why RowContentLambda resets it before each use.
                rememberedScope = new ConstraintLayoutScope();
                restartComposer.updateRememberedValue(rememberedScope);
            }
            restartComposer.endReplaceableGroup();
            ConstraintLayoutScope layoutScope = (ConstraintLayoutScope) rememberedScope;
            restartComposer.startReplaceableGroup(-3687241);
            Object rememberedRemeasure = restartComposer.rememberedValue();
            if (rememberedRemeasure == composerCompanion.getEmpty()) {
                // A remembered mutable Boolean, starting false, that is handed to the measure
                // policy below together with the measurer and scope.
                rememberedRemeasure = SnapshotStateKt.mutableStateOf$default(Boolean.FALSE, null, 2, null);
                restartComposer.updateRememberedValue(rememberedRemeasure);
            }
            restartComposer.endReplaceableGroup();
            Pair<MeasurePolicy, Function0<Unit>> policyAndCallback = ConstraintLayoutKt.rememberConstraintLayoutMeasurePolicy(257, layoutScope, (MutableState) rememberedRemeasure, measurer, restartComposer, 4544);
            MeasurePolicy measurePolicy = policyAndCallback.component1();
            Function0 onHelpersChanged = policyAndCallback.component2();
            // Exposes the shared measurer through the semantics tree by setting it as the design
            // info provider.
            final class DesignInfoLambda extends Lambda implements Function1 {
                @Override
                public Object invoke(Object receiver) {
                    invoke((SemanticsPropertyReceiver) receiver);
                    return Unit.INSTANCE;
                }

                public final void invoke(SemanticsPropertyReceiver $this$semantics) {
                    Intrinsics.checkNotNullParameter($this$semantics, "$this$semantics");
                    ToolingUtilsKt.setDesignInfoProvider($this$semantics, measurer);
                }

                public DesignInfoLambda() {
                    super(1);
                }
            }
            // Content of the ConstraintLayout; it rebuilds the three references and their
            // constraints on each run that is not skipped.
            final class RowContentLambda extends Lambda implements Function2 {
                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer content, int contentChanged) {
                    // Java gives & priority over ^, so this tests whether (contentChanged & 0xb)
                    // equals 2, the same skip rule used by the outer functions.
                    if ((contentChanged & 0xb ^ 2) == 0 && content.getSkipping()) {
                        content.skipToGroupEnd();
                    } else {
                        // The helpers hash is saved before reset so it can be compared after all
                        // children are constrained.
                        int previousHelpersHash = layoutScope.getHelpersHashCode();
                        layoutScope.reset();
                        ConstraintLayoutScope scope = layoutScope;
                        // Destructures the first three created references as time column, bar and
                        // card, in that order.
                        ConstraintLayoutScope.ConstrainedLayoutReferences refs = scope.createRefs();
                        ConstrainedLayoutReference timeRef = refs.component1();
                        ConstrainedLayoutReference barRef = refs.component2();
                        ConstrainedLayoutReference itemRef = refs.component3();
                        Modifier.Companion companion = Modifier.Companion;
                        // The time column is pinned to the parent's start and top through the
                        // shared singleton, so no remembering is needed for it.
                        Modifier timeModifier = scope.constrainAs(companion, timeRef, ParentStartEndConstraints.INSTANCE);
                        // End alignment lines both time shimmers up against the column's end edge,
                        // next to the bar.
                        Alignment.Horizontal timeAlignment = Alignment.Companion.getEnd();
                        content.startReplaceableGroup(-483455358);
                        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), timeAlignment, content, 48);
                        content.startReplaceableGroup(-1323940314);
                        int columnKeyHash = ComposablesKt.getCurrentCompositeKeyHash(content, 0);
                        CompositionLocalMap columnLocals = content.getCurrentCompositionLocalMap();
                        ComposeUiNode.Companion node = ComposeUiNode.Companion;
                        Function0<ComposeUiNode> columnFactory = node.getConstructor();
                        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> columnContent = LayoutKt.materializerOf(timeModifier);
                        if (!(content.getApplier() instanceof Applier)) {
                            ComposablesKt.invalidApplier();
                        }
                        content.startReusableNode();
                        if (content.getInserting()) {
                            content.createNode(columnFactory);
                        } else {
                            content.useNode();
                        }
                        Composer columnUpdater = content;
                        LayoutValues.setNode(columnUpdater, columnPolicy, node.getSetMeasurePolicy());
                        LayoutValues.setNode(columnUpdater, columnLocals, node.getSetResolvedCompositionLocals());
                        Function2<ComposeUiNode, Integer, Unit> setColumnKeyHash = node.getSetCompositeKeyHash();
                        if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), columnKeyHash)) {
                            columnUpdater.updateRememberedValue(columnKeyHash);
                            columnUpdater.apply(columnKeyHash, setColumnKeyHash);
                        }
                        LayoutValues.materialize(columnContent, content, 0);
                        content.startReplaceableGroup(2058660585);
                        ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
                        float size9 = 9;
                        Modifier firstLineModifier = LayoutValues.width(LayoutValues.height(companion,
                                LayoutValues.dp(size9)), LayoutValues.dp(32));
                        float size4 = 4;
                        float shimmerCorner = LayoutValues.dp(size4);
                        ComposableSingletons$MasterclassLandingLoadingUIKt singletons = ComposableSingletons$MasterclassLandingLoadingUIKt.INSTANCE;
                        ShimmerKt.Shimmer(firstLineModifier, shimmerCorner, null, singletons.getLambda1(), content, 3126, 4);
                        ShimmerKt.Shimmer(LayoutValues.width(LayoutValues.height(LayoutValues.padding(companion, 0.0F, LayoutValues.dp(6), 0.0F, 0.0F), LayoutValues.dp(size9)), LayoutValues.dp(16)), LayoutValues.dp(size4), null,
                                singletons.getLambda2(), content, 3126, 4);
                        content.endReplaceableGroup();
                        content.endNode();
                        content.endReplaceableGroup();
                        content.endReplaceableGroup();
                        content.startReplaceableGroup(511388516);
                        // The non-short-circuit | makes both changed calls run every time, so the
                        // composer sees the same sequence of calls on each pass.
                        boolean refsChanged = content.changed(timeRef) | content.changed(itemRef);
                        Object barConstraints = content.rememberedValue();
                        // A new BarRowConstraints is built only when a reference changed or the
                        // slot is still empty; otherwise the remembered instance is reused.
                        if (refsChanged || barConstraints == Composer.Companion.getEmpty()) {
                            barConstraints = new BarRowConstraints(timeRef, itemRef);
                            content.updateRememberedValue(barConstraints);
                        }
                        content.endReplaceableGroup();
                        // The bar is 2 wide with corner radius 1; its height comes from
                        // BarRowConstraints filling between the card's top and bottom.
                        SpacerKt.Spacer(LayoutValues.background(LayoutValues.width(scope.constrainAs(companion,
                                barRef, (Function1) barConstraints), LayoutValues.dp(2)), ColorPalette.toColor(e1_2.a.a(content, e1_2.b)), LayoutValues.roundedCornerShape(LayoutValues.dp(1))), content,
                                0);
                        content.startReplaceableGroup(1157296644);
                        boolean barChanged = content.changed(barRef);
                        Object itemConstraints = content.rememberedValue();
                        // ShimmerTextConstraints is remembered with barRef as its only key,
                        // following the same pattern as the bar's constraints.
                        if (barChanged || itemConstraints == Composer.Companion.getEmpty()) {
                            itemConstraints = new ShimmerTextConstraints(barRef);
                            content.updateRememberedValue(itemConstraints);
                        }
                        content.endReplaceableGroup();
                        // The card is constrained after the bar and stretches to the parent's end;
                        // the zero flags let it run its own changed check on the modifier.
                        MasterclassLandingLoadingUIKt.LiveClassItemShimmerUI(scope.constrainAs(companion, itemRef, (Function1) itemConstraints), content, 0, 0);
                        // The callback fires only when constraining the children changed the
                        // helpers hash; an unchanged hash avoids extra remeasure work.
                        if (layoutScope.getHelpersHashCode() != previousHelpersHash) {
                            onHelpersChanged.invoke();
                        }
                    }
                }

                public RowContentLambda() {
                    super(2);
                }
            }
            // The semantics modifier carries the design info, and RowContentLambda is wrapped as a
            // tracked composable lambda under a fixed key.
            LayoutKt.MultiMeasureLayout(SemanticsModifierKt.semantics$default(layoutModifier, false, new DesignInfoLambda(), 1, null), (Function2) ComposableLambdaKt.composableLambda(restartComposer, -819894182, true, new RowContentLambda()), measurePolicy,
                    restartComposer, 48, 0);
            restartComposer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // As in the other functions, a non-null scope gets a restart lambda that re-runs this row
        // with the captured modifier and defaults.
        ScopeUpdateScope updateScope = restartComposer.endRestartGroup();
        if (updateScope != null) {
            Modifier restartModifier = modifier;
            final class RowRestartLambda extends Lambda implements Function2 {
                public RowRestartLambda() {
                    super(2);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer restartedComposer, int ignoredChanged) {
                    MasterclassLandingLoadingUIKt.LiveClassWithTimeViewShimmerUI(restartModifier, restartedComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }
            }
            updateScope.updateScope(new RowRestartLambda());
        }
    }

    // Loading state of the landing screen: a column of five placeholder rows
    public static final void MasterclassLandingLoadingUI(Composer composer, int changed) {
        Composer restartComposer = composer.startRestartGroup(-469160778);
        // With no parameters, the only skip condition is zero changed flags while the composer is
        // skipping.
        if (changed == 0 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-469160778, changed, -1,
                        "com.dornerio.tbapp.masterclass.v2.ui.landingScreen.MasterclassLandingLoadingUI (MasterclassLandingLoadingUI.kt:25)");
            }
            Arrangement arrangement = Arrangement.INSTANCE;
            float size16 = 16;
            Arrangement.HorizontalOrVertical rowSpacing = arrangement.o(LayoutValues.dp(size16));
            restartComposer.startReplaceableGroup(-483455358);
            Modifier.Companion companion = Modifier.Companion;
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(rowSpacing, Alignment.Companion.getStart(), restartComposer, 6);
            restartComposer.startReplaceableGroup(-1323940314);
            int columnKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
            CompositionLocalMap columnLocals = restartComposer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0<ComposeUiNode> columnFactory = node.getConstructor();
            // The column gets only the bare Modifier.Companion, so its size is set by its rows.
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> columnContent = LayoutKt.materializerOf(companion);
            if (!(restartComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(columnFactory);
            } else {
                restartComposer.useNode();
            }
            Composer columnUpdater = restartComposer;
            LayoutValues.setNode(columnUpdater, columnPolicy, node.getSetMeasurePolicy());
            LayoutValues.setNode(columnUpdater, columnLocals, node.getSetResolvedCompositionLocals());
            Function2<ComposeUiNode, Integer, Unit> setColumnKeyHash = node.getSetCompositeKeyHash();
            if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), columnKeyHash)) {
                columnUpdater.updateRememberedValue(columnKeyHash);
                columnUpdater.apply(columnKeyHash, setColumnKeyHash);
            }
            LayoutValues.materialize(columnContent, restartComposer, 0);
            restartComposer.startReplaceableGroup(2058660585);
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            restartComposer.startReplaceableGroup(-680828087);
            // Always exactly five placeholder rows, independent of any data.
            for (int index = 0; index < 5; index++) {
                Modifier.Companion rowCompanion = Modifier.Companion;
                float startPadding = LayoutValues.dp(8);
                float endPadding = LayoutValues.dp(size16);
                // Start padding is 8 and end padding 16 for every row; only index 0 gets a top
                // padding of 12. For example, index 0 gives (8, 12, 16, 0) and index 3 gives (8,
                // 0, 16, 0).
                LiveClassWithTimeViewShimmerUI(LayoutValues.padding(rowCompanion, startPadding, LayoutValues.dp(index == 0 ? (float) 12 : 0), endPadding, 0.0F),
                        restartComposer, 0, 0);
            }
            // Closes the loop group, the content group, the node, the node group and the column
            // group, innermost first.
            restartComposer.endReplaceableGroup();
            restartComposer.endReplaceableGroup();
            restartComposer.endNode();
            restartComposer.endReplaceableGroup();
            restartComposer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope updateScope = restartComposer.endRestartGroup();
        if (updateScope != null) {
            final class ListRestartLambda extends Lambda implements Function2 {
                public ListRestartLambda() {
                    super(2);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer restartedComposer, int ignoredChanged) {
                    // The restart lambda passes only the updated flags, because this function has
                    // no other inputs.
                    MasterclassLandingLoadingUIKt.MasterclassLandingLoadingUI(restartedComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }
            }
            updateScope.updateScope(new ListRestartLambda());
        }
    }
}
