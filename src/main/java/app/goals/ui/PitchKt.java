/*
 * Renders a section of goal cards under a header with Jetpack Compose. PitchContainer draws a
 * ConstraintLayout over a theme-dependent brush, with PitchHeader at the top and PitchCards below
 * it. The header places an illustration, title, description and subtitle using the constraint
 * lambdas in this package. PitchContainer reads the goal suffix from RemoteConfigManager2 once,
 * remembers it and hands it to both children. Each function opens a restart group, resolves its
 * defaults from defaultMask, emits its content, and then registers a lambda that calls itself
 * again with the same arguments.
 */
package app.goals.ui;

import androidx.compose.ui.Alignment;

import androidx.compose.foundation.layout.Arrangement;

import androidx.compose.ui.semantics.SemanticsModifierKt;

import androidx.compose.ui.res.PainterResources_androidKt;

import androidx.compose.ui.node.ComposeUiNode;

import composeui.ColorValues;
import androidx.compose.foundation.ImageKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import composeui.MaterialValues;
import composeui.LayoutValues;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import androidx.constraintlayout.compose.ConstrainedLayoutReference;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.foundation.layout.ColumnScopeInstance;

import androidx.compose.ui.unit.Dp;

import android.content.Context;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.g_2;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.constraintlayout.compose.ConstraintLayoutScope;
import androidx.constraintlayout.compose.Measurer;

import app.ui.theme.ColorPalette;
import app.ui.theme.TypographyKt;


import kotlin.Pair;

import com.dornerio.tbapp.analytics.RemoteConfigManager2;
import com.dornerio.tbapp.models.tb_super.goalSelection.GoalCard;
import com.dornerio.tbapp.resource_module.R;
import com.dornerio.tbapp.ui.SectionTitleKt;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.LayoutKt;

import androidx.compose.foundation.layout.ColumnKt;

import goalselection.GoalSelection;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;


import androidx.compose.ui.graphics.Brush;

import androidx.compose.material.TextKt;
import androidx.compose.material.MaterialTheme;

import androidx.compose.runtime.c2_2;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.h_2;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;

/**
 * Holds only static composable functions; nothing is kept between calls except what the Composer
 * remembers.
 */
public final class PitchKt {
    /**
     * Emits a full-width Column holding one GoalCardItem per entry of recommendedPassesList, in
     * list order, so an empty list yields an empty Column. Bit 1 of defaultMask swaps the modifier
     * argument for Modifier.Companion. Unlike PitchHeader, this function has no skip test, so
     * every call reruns the loop.
     */
    public static final void PitchCards(
            final Modifier modifier,
            final List<GoalCard> recommendedPassesList,
            final String goalSuffix,
            final String screenName,
            final Function1<? super GoalSelection, Unit> onGoalSuggestionClickEvent,
            final Function1<? super GoalCard, Unit> onGoalCardClicked,
            Composer composer,
            final int changed,
            final int defaultMask) {
        final Modifier modifier2;
        Intrinsics.checkNotNullParameter(recommendedPassesList, "recommendedPassesList");
        Intrinsics.checkNotNullParameter(goalSuffix, "goalSuffix");
        Intrinsics.checkNotNullParameter(screenName, "screenName");
        Intrinsics.checkNotNullParameter(onGoalSuggestionClickEvent, "onGoalSuggestionClickEvent");
        Intrinsics.checkNotNullParameter(onGoalCardClicked, "onGoalCardClicked");
        // The restart group opened here closes at endRestartGroup near the end, and the lambda
        // registered there replays everything in between.
        Composer currentComposer = composer.startRestartGroup(250584545);
        if ((defaultMask & 1) != 0) {
            modifier2 = Modifier.Companion;
        } else {
            modifier2 = modifier;
        }
        // Tracing is paired: traceEventStart runs here only when tracing is active, and
        // traceEventEnd runs after the groups close, under the same check.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(
                    250584545, changed, -1,
                    "com.dornerio.tbapp.base_tb_super.landingScreen.composable.AllInOnePassSuperPitchCards (Pitch.kt:91)");
        }
        Context context = currentComposer.consume(androidx.compose.ui.platform.b_2.g());
        // fillMaxWidth is chained after the caller's modifier, so the column takes the full width
        // it is offered, such as the span between the cards' constraint links in PitchContainer.
        Modifier columnModifier = SizeKt.fillMaxWidth(modifier2, 1.0F);
        // Column layout: measure policy, layout node creation and content
        currentComposer.startReplaceableGroup(-483455358);
        // Top arrangement with start alignment stacks the cards from the top with no added spacing
        // and lines them up on the start edge.
        MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), currentComposer, 0);
        currentComposer.startReplaceableGroup(-1323940314);
        int compositeKeyHash = h_2.a(currentComposer, 0);
        CompositionLocalMap localMap = currentComposer.getCurrentCompositionLocalMap();
        ComposeUiNode.a_2 nodeCompanion = ComposeUiNode.Companion;
        Function0<ComposeUiNode> nodeFactory = nodeCompanion.getConstructor();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> skippableContent = LayoutKt.materializerOf(columnModifier);
        if (!(currentComposer.getApplier() instanceof Applier)) {
            h_2.c();
        }
        // The node comes from the factory on the first pass and is reused on later passes, so the
        // setters below have to run on both paths.
        currentComposer.startReusableNode();
        if (currentComposer.getInserting()) {
            currentComposer.createNode(nodeFactory);
        } else {
            currentComposer.useNode();
        }
        Composer updater = currentComposer;
        LayoutValues.setNode(updater, columnMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
        LayoutValues.setNode(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
        Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = nodeCompanion.getSetCompositeKeyHash();
        // The composite key hash is applied only while inserting or when it differs from the
        // remembered copy, so an unchanged hash is not written again on each pass.
        if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
            updater.updateRememberedValue(compositeKeyHash);
            updater.apply(compositeKeyHash, setCompositeKeyHash);
        }
        LayoutValues.materialize(skippableContent, currentComposer, 0);
        currentComposer.startReplaceableGroup(2058660585);
        ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
        currentComposer.startReplaceableGroup(713577874);
        // The list order is the display order. Each card opens its own remember group, so a card's
        // handler slot is matched by its position, not by which card it is.
        Iterator<GoalCard> iterator = recommendedPassesList.iterator();
        while (iterator.hasNext()) {
            GoalCard card = iterator.next();
            currentComposer.startReplaceableGroup(1157296644);
            // changed() compares the callback with the value stored on the last pass. The wrapper
            // is rebuilt only when a different onGoalSuggestionClickEvent arrives or the slot is
            // still empty.
            boolean invalid = currentComposer.changed(onGoalSuggestionClickEvent);
            Object clickHandler = currentComposer.rememberedValue();
            if (invalid || clickHandler == Composer.Companion.getEmpty()) {
                // The wrapper only forwards the selection. Keeping one remembered instance hands
                // GoalCardItem the same function object on each pass.
                clickHandler = new Function1<GoalSelection, Unit>() {
                    @Override
                    public Unit invoke(GoalSelection attr) {
                        Intrinsics.checkNotNullParameter(attr, "attr");
                        onGoalSuggestionClickEvent.invoke(attr);
                        return Unit.INSTANCE;
                    }
                };
                currentComposer.updateRememberedValue(clickHandler);
            }
            currentComposer.endReplaceableGroup();
            // screenName and both callbacks pass straight through. The three Int arguments after
            // the Composer are bit masks, and the first two are shifted and masked from this
            // call's changed value.
            GoalCardItemKt.GoalCardItem(card, false, false, false, true, null, screenName, 0, null, (Function1) clickHandler,
                    onGoalCardClicked, currentComposer, 0x380000 & changed << 9 | 0x6038, changed >> 15 & 0xe, 428);
        }
        // These closes mirror the opens in reverse: the loop group, the content group, the node,
        // then the two layout groups. Dropping or reordering one leaves the Composer unbalanced.
        currentComposer.endReplaceableGroup();
        currentComposer.endReplaceableGroup();
        currentComposer.endNode();
        currentComposer.endReplaceableGroup();
        currentComposer.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // A null result means there is no scope to restart, so nothing is registered.
        ScopeUpdateScope endRestartGroup = currentComposer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.a(new Function2<Composer, Integer, Unit>() {
                @Override
                public Unit invoke(Composer innerComposer, Integer innerChanged) {
                    // The replay passes the resolved modifier2 along with the original
                    // defaultMask, so bit 1 substitutes Modifier.Companion again.
                    PitchKt.PitchCards(modifier2, recommendedPassesList, goalSuffix, screenName, onGoalSuggestionClickEvent,
                            onGoalCardClicked, innerComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaultMask);
                    return Unit.INSTANCE;
                }
            });
        }
    }

    /**
     * Builds a full-width ConstraintLayout with two children: PitchHeader pinned to the top and
     * PitchCards under it, with bottomPadding dp beneath. Bit 2 of defaultMask defaults the
     * modifier, bit 8 sets bottomPadding to 0, and no other bit is read here.
     */
    public static final void PitchContainer(
            final String screenName,
            final Modifier modifier,
            final List<GoalCard> recommendedPassesList,
            final int bottomPadding,
            final Function1<? super GoalSelection, Unit> onGoalSuggestionClickEvent,
            final Function1<? super GoalCard, Unit> onGoalCardClicked,
            Composer composer,
            final int changed,
            final int defaultMask) {
        final Modifier modifier2;
        final int bottomPadding2;
        Intrinsics.checkNotNullParameter(screenName, "screenName");
        Intrinsics.checkNotNullParameter(recommendedPassesList, "recommendedPassesList");
        Intrinsics.checkNotNullParameter(onGoalSuggestionClickEvent, "onGoalSuggestionClickEvent");
        Intrinsics.checkNotNullParameter(onGoalCardClicked, "onGoalCardClicked");
        Composer currentComposer = composer.startRestartGroup(-1463655291);
        if ((defaultMask & 2) != 0) {
            modifier2 = Modifier.Companion;
        } else {
            modifier2 = modifier;
        }
        if ((defaultMask & 8) != 0) {
            bottomPadding2 = 0;
        } else {
            bottomPadding2 = bottomPadding;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(
                    -1463655291, changed, -1,
                    "com.dornerio.tbapp.base_tb_super.landingScreen.composable.AllInOnePassSuperPitchContainer (Pitch.kt:33)");
        }
        // The remote-config key is read only while this slot is empty, and the stored string is
        // reused on every later pass. A config change is not seen until the slot is composed
        // afresh.
        currentComposer.startReplaceableGroup(-492369756);
        Object it = currentComposer.rememberedValue();
        if (it == Composer.Companion.getEmpty()) {
            String invoke = RemoteConfigManager2.getInstance().getGoalPagePassesPacksKey();
            currentComposer.updateRememberedValue(invoke);
            it = invoke;
        }
        currentComposer.endReplaceableGroup();
        final String goalSuffix = (String) it;
        // A flag from the theme colors picks the stops. One branch builds four stops from a single
        // base constant, three of them derived with the float arguments 0.2, 0.1 and 0. The other
        // branch builds three stops, the last two being ColorPalette.swatch099().
        List colorList = MaterialTheme.INSTANCE.getColors(currentComposer, MaterialTheme.$stable).o() ? kotlin.collections.CollectionsKt.listOf(new androidx.compose.ui.graphics.e_2[]{androidx.compose.ui.graphics.e_2.k(g_2.c(4294959845L)), androidx.compose.ui.graphics.e_2.k(androidx.compose.ui.graphics.e_2.s(g_2.c(4294959845L), 0.2f, 0.0f, 0.0f, 0.0f, 14, null)), androidx.compose.ui.graphics.e_2.k(androidx.compose.ui.graphics.e_2.s(g_2.c(4294959845L), 0.1f, 0.0f, 0.0f, 0.0f, 14, null)), androidx.compose.ui.graphics.e_2.k(androidx.compose.ui.graphics.e_2.s(g_2.c(4294959845L), 0.0f, 0.0f, 0.0f, 0.0f, 14, null))}) : kotlin.collections.CollectionsKt.listOf(new androidx.compose.ui.graphics.e_2[]{androidx.compose.ui.graphics.e_2.k(g_2.c(4281743680L)), androidx.compose.ui.graphics.e_2.k(ColorPalette.swatch099()), androidx.compose.ui.graphics.e_2.k(ColorPalette.swatch099())});
        // colorList is turned into a Brush, that Brush is attached to modifier2, and the result is
        // widened to the full width.
        final Modifier containerModifier = SizeKt.fillMaxWidth(androidx.compose.foundation.b_2.b(modifier2, Brush.a_2.m(Brush.b, colorList, 0.0f, 0.0f, 0, 14, null), null, 0.0f, 6, null), 1.0F);
        // This group wraps the whole ConstraintLayout setup and closes only after LayoutKt.a has
        // emitted the layout.
        currentComposer.startReplaceableGroup(-270267587);
        currentComposer.startReplaceableGroup(-3687241);
        // Measurer, ConstraintLayoutScope and a Boolean MutableState each get their own remember
        // group and are created only on the first pass. They must keep this order because the
        // slots are read by position.
        Object it2 = currentComposer.rememberedValue();
        if (it2 == Composer.Companion.getEmpty()) {
            Object invoke2 = new Measurer();
            currentComposer.updateRememberedValue(invoke2);
            it2 = invoke2;
        }
        currentComposer.endReplaceableGroup();
        final Measurer measurer = (Measurer) it2;
        currentComposer.startReplaceableGroup(-3687241);
        Object it3 = currentComposer.rememberedValue();
        if (it3 == Composer.Companion.getEmpty()) {
            Object invoke3 = new ConstraintLayoutScope();
            currentComposer.updateRememberedValue(invoke3);
            it3 = invoke3;
        }
        currentComposer.endReplaceableGroup();
        final ConstraintLayoutScope scopeInstance = (ConstraintLayoutScope) it3;
        currentComposer.startReplaceableGroup(-3687241);
        Object it4 = currentComposer.rememberedValue();
        if (it4 == Composer.Companion.getEmpty()) {
            Object invoke4 = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            currentComposer.updateRememberedValue(invoke4);
            it4 = invoke4;
        }
        currentComposer.endReplaceableGroup();
        // The returned pair supplies the MeasurePolicy handed to LayoutKt.a and a Function0 that
        // the content calls after comparing scopeInstance.l() before and after placing its
        // children.
        Pair<MeasurePolicy, Function0<Unit>> rememberConstraintLayoutMeasurePolicy = j_2.g(257, scopeInstance, (MutableState) it4, measurer, currentComposer, 4544);
        final MeasurePolicy measurePolicy = rememberConstraintLayoutMeasurePolicy.a();
        final Function0 reRunTheMeasurePolicy = rememberConstraintLayoutMeasurePolicy.b();
        // The semantics block captures the same remembered measurer that went into the
        // measure-policy call.
        Modifier semanticsModifier = SemanticsModifierKt.semantics(containerModifier, false, new Function1<SemanticsPropertyReceiver, Unit>() {
            @Override
            public Unit invoke(SemanticsPropertyReceiver receiver) {
                Intrinsics.checkNotNullParameter(receiver, "$this$semantics");
                e0_2.a(receiver, measurer);
                return Unit.INSTANCE;
            }
        }, 1, null);
        // The content reruns on its own and skips only when its change bits equal 2 once masked
        // with 11 and the composer allows skipping.
        Function2 content = (Function2) ComposableLambdaKt.composableLambda(currentComposer, -819894182, true, new Function2<Composer, Integer, Unit>() {
            @Override
            public Unit invoke(Composer innerComposer, Integer innerChanged) {
                if ((innerChanged & 11) != 2 || !innerComposer.getSkipping()) {
                    // The value read before scopeInstance.n() is kept so the check after the
                    // children can tell whether this pass changed it.
                    int previousHelpersHashCode = scopeInstance.l();
                    scopeInstance.n();
                    ConstraintLayoutScope constraintLayoutScope = scopeInstance;
                    // Two references are used: component1 for the header and component2 for the
                    // cards.
                    ConstraintLayoutScope.b_2 constrainedLayoutReferences = constraintLayoutScope.r();
                    ConstrainedLayoutReference component1 = constrainedLayoutReferences.a();
                    ConstrainedLayoutReference component2 = constrainedLayoutReferences.b();
                    Modifier.Companion companion = Modifier.Companion;
                    Modifier headerModifier = constraintLayoutScope.p(companion, component1, ContainerConstraints.INSTANCE);
                    // If the remembered key came back null, this check throws before PitchHeader
                    // is composed.
                    Intrinsics.checkNotNullExpressionValue(goalSuffix, "goalSuffix");
                    PitchKt.PitchHeader(headerModifier, goalSuffix, innerComposer, 0, 0);
                    innerComposer.startReplaceableGroup(1157296644);
                    // GoalCardConstraints captures component1, so it is rebuilt only when that
                    // reference changes; otherwise the same lambda instance is reused.
                    boolean invalid = innerComposer.changed(component1);
                    Object cardsConstraints = innerComposer.rememberedValue();
                    if (invalid || cardsConstraints == Composer.Companion.getEmpty()) {
                        Object invoke = new GoalCardConstraints(component1);
                        innerComposer.updateRememberedValue(invoke);
                        cardsConstraints = invoke;
                    }
                    innerComposer.endReplaceableGroup();
                    // bottomPadding2 goes through dp and becomes bottom padding on the cards'
                    // constrained modifier. For example, 24 leaves 24 dp below the last card, and
                    // the default 0 adds nothing.
                    Modifier cardsModifier = LayoutValues.padding(constraintLayoutScope.p(companion, component2, (Function1) cardsConstraints), 0.0F, 0.0F, 0.0F, LayoutValues.dp(bottomPadding2));
                    Intrinsics.checkNotNullExpressionValue(goalSuffix, "goalSuffix");
                    // PitchCards receives a changed value shifted and masked from this call's bits
                    // and a defaultMask of 0, so it uses cardsModifier exactly as given.
                    PitchCards(cardsModifier, recommendedPassesList, goalSuffix, screenName, onGoalSuggestionClickEvent, onGoalCardClicked, innerComposer, changed & 0x70000 | (changed << 9 & 0x1c00 | 0x40 | 0xe000 & changed), 0);
                    // The measure policy is rerun only when the compared value moved during this
                    // pass.
                    if (scopeInstance.l() != previousHelpersHashCode) {
                        reRunTheMeasurePolicy.invoke();
                    }
                } else {
                    innerComposer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        });
        // Emits the layout node with the semantics modifier, the composable content and the
        // remembered measure policy.
        LayoutKt.a(semanticsModifier, content, measurePolicy, currentComposer, 48, 0);
        currentComposer.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        ScopeUpdateScope endRestartGroup = currentComposer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.a(new Function2<Composer, Integer, Unit>() {
                @Override
                public Unit invoke(Composer innerComposer, Integer innerChanged) {
                    // Replays with the already resolved modifier2 and bottomPadding2 plus the
                    // original defaultMask, which resolves them the same way again.
                    PitchKt.PitchContainer(screenName, modifier2, recommendedPassesList, bottomPadding2, onGoalSuggestionClickEvent, onGoalCardClicked, innerComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaultMask);
                    return Unit.INSTANCE;
                }
            });
        }
    }

    /**
     * Lays out the header: an illustration at the bottom-end, a title at the top-start, a
     * description under the title and a subtitle under the description, with all three texts
     * ending at the illustration's start. Unlike the other two functions, it can skip its body
     * when neither the modifier nor goalSuffix has changed.
     */
    public static final void PitchHeader(
            final Modifier modifier,
            final String goalSuffix,
            Composer composer,
            final int changed,
            final int defaultMask) {
        Modifier modifier2 = modifier;
        int dirty;
        Intrinsics.checkNotNullParameter(goalSuffix, "goalSuffix");
        Composer currentComposer = composer.startRestartGroup(74649430);
        // Each parameter owns a slice of dirty. A defaulted modifier adds 6, which includes 2
        // ("same"). Otherwise changed() yields 4 if the modifier differs from the last pass, or 2
        // if it is the same. goalSuffix works the same way with 32 or 16, or 48 when defaulted.
        if ((defaultMask & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = changed | (currentComposer.changed(modifier) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((defaultMask & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= currentComposer.changed(goalSuffix) ? 32 : 16;
        }
        // Mask 91 keeps the bits 1, 2, 8, 16 and 64, and a result of 18 means both parameters
        // reported "same" (2 plus 16) with bit 1 clear. Example: an unchanged modifier and suffix
        // give 18, so the body is skipped. A new suffix gives 2 plus 32, which masks to 2, so the
        // header recomposes.
        if ((dirty & 91) == 18 && currentComposer.getSkipping()) {
            currentComposer.skipToGroupEnd();
        } else {
            // The default modifier is applied only when the body runs, and modifier2 then feeds
            // both the layout and the restart lambda.
            if ((defaultMask & 1) != 0) {
                modifier2 = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(
                        74649430, changed, -1,
                        "com.dornerio.tbapp.base_tb_super.landingScreen.composable.AllInOnePassSuperPitchHeader (Pitch.kt:123)");
            }
            Modifier headerModifier = SizeKt.fillMaxWidth(modifier2, 1.0F);
            // The remembered Measurer, scope and state are set up as in PitchContainer and read in
            // the same slot order.
            currentComposer.startReplaceableGroup(-270267587);
            currentComposer.startReplaceableGroup(-3687241);
            Object it = currentComposer.rememberedValue();
            if (it == Composer.Companion.getEmpty()) {
                Object invoke = new Measurer();
                currentComposer.updateRememberedValue(invoke);
                it = invoke;
            }
            currentComposer.endReplaceableGroup();
            final Measurer measurer = (Measurer) it;
            currentComposer.startReplaceableGroup(-3687241);
            Object it2 = currentComposer.rememberedValue();
            if (it2 == Composer.Companion.getEmpty()) {
                Object invoke2 = new ConstraintLayoutScope();
                currentComposer.updateRememberedValue(invoke2);
                it2 = invoke2;
            }
            currentComposer.endReplaceableGroup();
            final ConstraintLayoutScope scopeInstance = (ConstraintLayoutScope) it2;
            currentComposer.startReplaceableGroup(-3687241);
            Object it3 = currentComposer.rememberedValue();
            if (it3 == Composer.Companion.getEmpty()) {
                Object invoke3 = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                currentComposer.updateRememberedValue(invoke3);
                it3 = invoke3;
            }
            currentComposer.endReplaceableGroup();
            Pair<MeasurePolicy, Function0<Unit>> rememberConstraintLayoutMeasurePolicy = j_2.g(257, scopeInstance, (MutableState) it3, measurer, currentComposer, 4544);
            final MeasurePolicy measurePolicy = rememberConstraintLayoutMeasurePolicy.a();
            final Function0 reRunTheMeasurePolicy = rememberConstraintLayoutMeasurePolicy.b();
            Modifier semanticsModifier = SemanticsModifierKt.semantics(headerModifier, false, new Function1<SemanticsPropertyReceiver, Unit>() {
                @Override
                public Unit invoke(SemanticsPropertyReceiver receiver) {
                    Intrinsics.checkNotNullParameter(receiver, "$this$semantics");
                    e0_2.a(receiver, measurer);
                    return Unit.INSTANCE;
                }
            }, 1, null);
            Function2 content = (Function2) ComposableLambdaKt.composableLambda(currentComposer, -819894182, true, new Function2<Composer, Integer, Unit>() {
                @Override
                public Unit invoke(Composer innerComposer, Integer innerChanged) {
                    if ((innerChanged & 11) != 2 || !innerComposer.getSkipping()) {
                        int previousHelpersHashCode = scopeInstance.l();
                        scopeInstance.n();
                        ConstraintLayoutScope constraintLayoutScope = scopeInstance;
                        // The four references are taken in order: component1 is the illustration,
                        // component2 the title, component3 the description and component4 the
                        // subtitle. The constraint lambdas below capture them in these roles.
                        ConstraintLayoutScope.b_2 constrainedLayoutReferences = constraintLayoutScope.r();
                        ConstrainedLayoutReference component1 = constrainedLayoutReferences.a();
                        ConstrainedLayoutReference component2 = constrainedLayoutReferences.b();
                        ConstrainedLayoutReference component3 = constrainedLayoutReferences.c();
                        ConstrainedLayoutReference component4 = constrainedLayoutReferences.d();
                        int titleText = R.string.all_in_one_pass_for_complete_learning;
                        // Every case-sensitive occurrence of the word Passes in the resource
                        // string is replaced by goalSuffix. A string without that word comes
                        // through unchanged.
                        String subtitle = kotlin.text.StringsKt.replace$default(StringResources_androidKt.stringResource(R.string.recommended_passes_for_you, innerComposer, 0), "Passes", goalSuffix, false, 4, null);
                        // The override sits in its own group so that the extra stringResource call
                        // on one branch does not shift the slots read after it.
                        innerComposer.startReplaceableGroup(2052117222);
                        // The exact suffix "ZalteTia" replaces both the title and the
                        // subtitle with other strings.
                        if (Intrinsics.areEqual(goalSuffix, "ZalteTia")) {
                            titleText = R.string.exam_pitch_title;
                            subtitle = StringResources_androidKt.stringResource(R.string.recommended_for_you, innerComposer, 0);
                        }
                        innerComposer.endReplaceableGroup();
                        Painter painter = PainterResources_androidKt.painterResource(R.drawable.boy_with_award_svg, innerComposer, 0);
                        Modifier.Companion companion = Modifier.Companion;
                        // The illustration is composed first but constrained to the bottom-end, so
                        // its constraints decide where it sits, not the call order; its content
                        // description is the literal illustration.
                        ImageKt.Image(painter, "illustration", constraintLayoutScope.p(companion, component1, IllustrationConstraints.INSTANCE), null, null, 0.0f, null, innerComposer, 56, 120);
                        String title = StringResources_androidKt.stringResource(titleText, innerComposer, 0);
                        TextStyle titleStyle = TypographyKt.getHeadlineMediumRegular();
                        MaterialTheme theme = MaterialTheme.INSTANCE;
                        int themeStable = MaterialTheme.$stable;
                        long titleColor = ColorValues.onSurface(theme.getColors(innerComposer, themeStable));
                        innerComposer.startReplaceableGroup(1157296644);
                        boolean titleInvalid = innerComposer.changed(component1);
                        Object titleConstraints = innerComposer.rememberedValue();
                        if (titleInvalid || titleConstraints == Composer.Companion.getEmpty()) {
                            titleConstraints = new TitleConstraints(component1);
                            innerComposer.updateRememberedValue(titleConstraints);
                        }
                        innerComposer.endReplaceableGroup();
                        MaterialValues.text(title, SizeKt.fillMaxWidth(constraintLayoutScope.p(companion, component2, (Function1) titleConstraints), 1.0F), titleColor, titleStyle, innerComposer, 0);
                        innerComposer.startReplaceableGroup(511388516);
                        // The non-short-circuit | makes both changed() calls run on every pass, so
                        // the number of slots consumed stays fixed.
                        boolean subtitleInvalid = innerComposer.changed(component3) | innerComposer.changed(component1);
                        Object subtitleConstraints = innerComposer.rememberedValue();
                        if (subtitleInvalid || subtitleConstraints == Composer.Companion.getEmpty()) {
                            // Argument order matters: component3 is previousRef, so the subtitle
                            // hangs 8 dp below the description, and component1, the illustration,
                            // is anchorRef.
                            subtitleConstraints = new SubtitleConstraints(component3, component1);
                            innerComposer.updateRememberedValue(subtitleConstraints);
                        }
                        innerComposer.endReplaceableGroup();
                        // The subtitle's vertical place comes only from its constraints, even
                        // though it is emitted after the title and before the description.
                        SectionTitleKt.Subtitle(subtitle, constraintLayoutScope.p(companion, component4, (Function1) subtitleConstraints), LayoutValues.dp(20), 0L, LayoutValues.dp(0), 0.0f, 0.0f, false, innerComposer, 24960, 232);
                        String description = StringResources_androidKt.stringResource(R.string.super_content_pitch, innerComposer, 0);
                        TextStyle descriptionStyle = TypographyKt.getTitleLarge();
                        long descriptionColor = ColorValues.onSurface(theme.getColors(innerComposer, themeStable));
                        innerComposer.startReplaceableGroup(511388516);
                        boolean descriptionInvalid = innerComposer.changed(component2) | innerComposer.changed(component1);
                        Object descriptionConstraints = innerComposer.rememberedValue();
                        if (descriptionInvalid || descriptionConstraints == Composer.Companion.getEmpty()) {
                            // The title is previousRef here, which puts the description 8 dp under
                            // the title.
                            descriptionConstraints = new DescriptionConstraints(component2, component1);
                            innerComposer.updateRememberedValue(descriptionConstraints);
                        }
                        innerComposer.endReplaceableGroup();
                        // The description's width is stretched to the span its constraints allow,
                        // and its height wraps the text, centred vertically.
                        MaterialValues.text(description, SizeKt.wrapContentHeight(SizeKt.fillMaxWidth(constraintLayoutScope.p(companion, component3, (Function1) descriptionConstraints), 1.0F), Alignment.Companion.getCenterVertically(), false), descriptionColor, descriptionStyle, innerComposer, 0);
                        if (scopeInstance.l() != previousHelpersHashCode) {
                            reRunTheMeasurePolicy.invoke();
                        }
                    } else {
                        innerComposer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            });
            LayoutKt.a(semanticsModifier, content, measurePolicy, currentComposer, 48, 0);
            currentComposer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // endRestartGroup runs whether the body ran or was skipped, so the restart lambda is
        // registered either way.
        ScopeUpdateScope endRestartGroup = currentComposer.endRestartGroup();
        if (endRestartGroup != null) {
            // modifier2 may be reassigned above, so Java needs a final copy before the anonymous
            // class can capture it.
            final Modifier restartModifier = modifier2;
            endRestartGroup.a(new Function2<Composer, Integer, Unit>() {
                @Override
                public Unit invoke(Composer innerComposer, Integer innerChanged) {
                    PitchKt.PitchHeader(restartModifier, goalSuffix, innerComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaultMask);
                    return Unit.INSTANCE;
                }
            });
        }
    }
}
