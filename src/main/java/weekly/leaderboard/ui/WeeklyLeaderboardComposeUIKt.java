package weekly.leaderboard.ui;

import composeui.ColorValues;
import composeui.LayoutValues;
import composeui.TextValues;
import composeui.MaterialValues;
import androidx.compose.ui.unit.Dp;
import composeui.CardValues;
import composeui.PageValues;
import composeui.KitValues;
import app.obredex.contracts.ActionCallbacks;
import app.obredex.contracts.LeaderboardContract;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.OffsetKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.DrawModifierKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.constraintlayout.compose.ConstraintLayoutScope;
import androidx.constraintlayout.compose.Measurer;

import androidx.compose.foundation.BorderKt;
import androidx.compose.foundation.ImageKt;

import kotlin.Pair;
import kotlin.Unit;

import androidx.lifecycle.compose.FlowExtKt;

import com.dornerio.tbapp.base_tb_super.analytics.weeklyLeaderboard.ComposableSingletons$WeeklyLeaderboardComposeUIKt;
import com.dornerio.tbapp.models.tb_super.analytics.ui.LeaderboardUiData;
import com.dornerio.tbapp.models.tb_super.analytics.ui.WeeklyLeaderboardUiData;

import ui.components.ButtonsKt;

import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.ui.unit.TextUnitKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import androidx.compose.ui.Alignment;

import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.constraintlayout.compose.ConstraintLayoutKt;
import androidx.constraintlayout.compose.ToolingUtilsKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.foundation.shape.RoundedCornerShapeKt;

import androidx.compose.ui.draw.ClipKt;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.TileMode;

import androidx.compose.material.ButtonDefaults;
import androidx.compose.material.ButtonKt;
import androidx.compose.material.DividerKt;
import androidx.compose.material.MaterialTheme;
import androidx.compose.material.SurfaceKt;
import androidx.compose.material.TextKt;

import app.ui.theme.ColorPalette;
import app.ui.theme.TypographyKt;

import coil.compose.SingletonAsyncImagePainterKt;

import app.analytics.totalstudyhours.GoToCourseClick;

import androidx.compose.ui.text.style.TextAlign;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.Updater;

import kotlinx.coroutines.flow.StateFlow;

/**
 * Holds only static members and no fields, so every value a composable uses comes from its
 * arguments, the current MaterialTheme colours, remembered slots or collected flows.
 */
public final class WeeklyLeaderboardComposeUIKt {
    /**
     * uiData must be non-null; actionCallbacks and leaderboardContract may be null, which leaves
     * out every contract-driven part (extra pages, loading state, countdown, view-more refresh).
     * $changed packs a low force bit and then three bits per argument in order, so uiData,
     * actionCallbacks and leaderboardContract sit in bits 1–3, 4–6 and 7–9; the child calls below
     * shift those bits into their own argument slots.
     */
    public static final void WeeklyLeaderBoardComponent(final WeeklyLeaderboardUiData uiData, final ActionCallbacks actionCallbacks, final LeaderboardContract leaderboardContract, Composer composer, final int $changed) {
        // Rejects a null uiData before any group is opened, so a failure here leaves the
        // composer's group stack untouched.
        Intrinsics.checkNotNullParameter(uiData, "uiData");
        // Opens the restart group that the endRestartGroup call near the end closes; the returned
        // scope is what lets the runtime re-run this function alone when state it read changes.
        Composer $composer = composer.startRestartGroup(1117388555);
        // Trace events are emitted only while a composition trace is recorded; each start is
        // paired with the traceEventEnd after the surface call.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1117388555, $changed, -1, "com.dornerio.tbapp.base_tb_super.analytics.weeklyLeaderboard.WeeklyLeaderBoardComponent (WeeklyLeaderboardComposeUI.kt:108)");
        }
        // The timer is started on every composition of this component while an available time is
        // present. setSelectedId is the contract's countdown start; any guard against restarting
        // must sit there.
        Number availableTime = uiData.getLeaderboardAvailableTime();
        // A null time skips the countdown start even with a contract, and a null contract skips it
        // even when a time is present.
        if (availableTime != null) {
            // longValue drops any fraction of the Number, so a value of 3600.9 would reach the
            // contract as 3600.
            long it = availableTime.longValue();
            if (leaderboardContract != null) {
                leaderboardContract.setSelectedId(it);
            }
        }
        // Read once per run of the outer function and captured by the content lambda, so
        // TopLeaderSectionView gets the same flag that was computed here; a light colour scheme
        // yields false.
        final boolean darkTheme = !MaterialTheme.INSTANCE.getColors($composer, MaterialTheme.$stable).isLight();
        // Content of the card's surface. It captures uiData, actionCallbacks, leaderboardContract,
        // darkTheme and $changed from the enclosing call and lays out a full-size Box that holds
        // the main Column and, for long lists, a scroll-to-top button drawn over it.
        final class WeeklyLeaderBoardContent extends Lambda implements Function2 {
            public WeeklyLeaderBoardContent() {
                super(2);
            }

            @Override
            public Object invoke(Object o1, Object o2) {
                // Bridge from the untyped Function2 interface: unboxes the changed flags, runs the
                // typed body and returns Unit as the Kotlin function type requires.
                invoke((Composer) o1, ((Number) o2).intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(Composer innerComposer, int innerChanged) {
                // Under mask 11 the flags equal 2 only when the lambda was not forced and nothing
                // it depends on is marked changed; if the composer also allows skipping, the
                // previous output is kept and nothing below runs.
                if ((innerChanged & 11) == 2 && innerComposer.getSkipping()) {
                    innerComposer.skipToGroupEnd();
                    return;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-1883433362, innerChanged, -1, "com.dornerio.tbapp.base_tb_super.analytics.weeklyLeaderboard.WeeklyLeaderBoardComponent.<anonymous> (WeeklyLeaderboardComposeUI.kt:125)");
                }
                Modifier.Companion companion = Modifier.Companion;
                // The outer Box fills whatever space the surface gives it and aligns children to
                // the top centre; the scroll-to-top button overrides this with its own
                // bottom-start alignment.
                Modifier boxModifier = SizeKt.fillMaxSize(companion, 1.0F);
                Alignment.Companion alignment = Alignment.Companion;
                Alignment contentAlignment = alignment.getTopCenter();
                // Every startReplaceableGroup here is closed, in reverse order, by an
                // endReplaceableGroup further down; the integer keys let the composer match groups
                // between compositions, so a start without its end corrupts the slot table.
                innerComposer.startReplaceableGroup(733328855);
                // The Box measure policy is remembered against its alignment and the
                // propagate-minimum-constraints flag (false), so it is rebuilt only when those
                // inputs change.
                MeasurePolicy boxPolicy = BoxKt.rememberBoxMeasurePolicy(contentAlignment, false, innerComposer, 6);
                innerComposer.startReplaceableGroup(-1323940314);
                // The composite key hash identifies this node's position for saved-state lookups;
                // it is written to the node further down only when it differs from the remembered
                // one.
                int hashKeyStackTop = ComposablesKt.getCurrentCompositeKeyHash(innerComposer, 0);
                // Taken before the node is created so the node resolves the composition locals in
                // effect at this position.
                CompositionLocalMap currentCompositionLocalMapStored = innerComposer.getCurrentCompositionLocalMap();
                ComposeUiNode.Companion $this$ComposeUiNode$iv = ComposeUiNode.Companion;
                Function0<ComposeUiNode> factory$iv = $this$ComposeUiNode$iv.getConstructor();
                // Turns the Box modifier into a function that applies it to the node once the node
                // exists.
                Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer$iv = LayoutKt.materializerOf(boxModifier);
                // invalidApplier raises an error when the composer's applier is not an Applier,
                // stopping before any node is created.
                if (!(innerComposer.getApplier() instanceof Applier)) {
                    ComposablesKt.invalidApplier();
                }
                // On first insertion a fresh layout node is built from the constructor factory; on
                // later compositions the node already at this position is reused and only updated.
                innerComposer.startReusableNode();
                if (innerComposer.getInserting()) {
                    innerComposer.createNode(factory$iv);
                } else {
                    innerComposer.useNode();
                }
                Composer updater$iv = innerComposer;
                // Hands the measure policy and the resolved composition locals to the node through
                // the node's setter functions.
                LayoutValues.setNode(updater$iv, boxPolicy, $this$ComposeUiNode$iv.getSetMeasurePolicy());
                LayoutValues.setNode(updater$iv, currentCompositionLocalMapStored, $this$ComposeUiNode$iv.getSetResolvedCompositionLocals());
                Function2 block$iv = $this$ComposeUiNode$iv.getSetCompositeKeyHash();
                // Writes the key hash only while inserting or when it differs from the remembered
                // value, so an unchanged recomposition skips that setter.
                if (updater$iv.getInserting() || !Intrinsics.areEqual(updater$iv.rememberedValue(), Integer.valueOf(hashKeyStackTop))) {
                    updater$iv.updateRememberedValue(Integer.valueOf(hashKeyStackTop));
                    updater$iv.apply(Integer.valueOf(hashKeyStackTop), block$iv);
                }
                // Applies the Box modifier after the node's policy and locals are in place.
                LayoutValues.materialize(materializer$iv, innerComposer, 0);
                innerComposer.startReplaceableGroup(2058660585);
                BoxScope boxScope = BoxScopeInstance.INSTANCE;
                // The main Column fills the Box's width and height and paints the theme-dependent
                // card background behind every section.
                Modifier columnModifier = LayoutValues.background(SizeKt.fillMaxHeight(SizeKt.fillMaxWidth(companion, 1.0F), 1.0F), WeeklyLeaderboardComposeUIKt.getCardBackgroundColor(innerComposer, 0));
                innerComposer.startReplaceableGroup(-483455358);
                // Children stack from the top and align to the start edge.
                MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), alignment.getStart(), innerComposer, 0);
                innerComposer.startReplaceableGroup(-1323940314);
                int hashKeyStackTop2 = ComposablesKt.getCurrentCompositeKeyHash(innerComposer, 0);
                CompositionLocalMap currentCompositionLocalMapStored2 = innerComposer.getCurrentCompositionLocalMap();
                Function0<ComposeUiNode> factory$iv2 = $this$ComposeUiNode$iv.getConstructor();
                Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer$iv2 = LayoutKt.materializerOf(columnModifier);
                if (!(innerComposer.getApplier() instanceof Applier)) {
                    ComposablesKt.invalidApplier();
                }
                innerComposer.startReusableNode();
                if (innerComposer.getInserting()) {
                    innerComposer.createNode(factory$iv2);
                } else {
                    innerComposer.useNode();
                }
                Composer updater$iv2 = innerComposer;
                LayoutValues.setNode(updater$iv2, columnPolicy, $this$ComposeUiNode$iv.getSetMeasurePolicy());
                LayoutValues.setNode(updater$iv2, currentCompositionLocalMapStored2, $this$ComposeUiNode$iv.getSetResolvedCompositionLocals());
                Function2 block$iv2 = $this$ComposeUiNode$iv.getSetCompositeKeyHash();
                if (updater$iv2.getInserting() || !Intrinsics.areEqual(updater$iv2.rememberedValue(), Integer.valueOf(hashKeyStackTop2))) {
                    updater$iv2.updateRememberedValue(Integer.valueOf(hashKeyStackTop2));
                    updater$iv2.apply(Integer.valueOf(hashKeyStackTop2), block$iv2);
                }
                LayoutValues.materialize(materializer$iv2, innerComposer, 0);
                innerComposer.startReplaceableGroup(2058660585);
                ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
                // The header is drawn in every state, with the card shadow behind it. $default 0
                // means the modifier passed here is used, and 64 fills uiData's slot in the
                // header's changed word.
                WeeklyLeaderboardComposeUIKt.HeaderSectionView(WeeklyLeaderboardComposeUIKt.applyCardShadowCompat(companion), uiData, innerComposer, 64, 0);
                // The list layout needs both flags true; if either is false (for example the
                // leaderboard is available but has no data), the empty-state section replaces the
                // whole list area.
                if (uiData.isLeaderboardAvailable() && uiData.isLeaderboardDataAvailable()) {
                    innerComposer.startReplaceableGroup(1784667302);
                    // This inner group wraps only the optional podium, so whether the podium is
                    // emitted does not shift the slots of what follows.
                    innerComposer.startReplaceableGroup(1784667325);
                    Collection topLeaders = uiData.getTopLeaders();
                    // A null or empty top list skips the podium section. PodiumView adds its own
                    // rule of at least three entries, so a list of two still shows the 240dp
                    // background area with no podium columns. $default 1 leaves the section's
                    // modifier at Modifier.
                    if (topLeaders != null && !topLeaders.isEmpty()) {
                        WeeklyLeaderboardComposeUIKt.TopLeaderSectionView(null, uiData, darkTheme, innerComposer, 64, 1);
                    }
                    innerComposer.endReplaceableGroup();
                    StateFlow<ArrayList<LeaderboardUiData>> moreLeadersFlow;
                    // Without a contract no extra pages arrive; only the bottom leaders already
                    // held by uiData are shown.
                    if (leaderboardContract != null) {
                        moreLeadersFlow = leaderboardContract.getLeaderboardList();
                    } else {
                        moreLeadersFlow = null;
                    }
                    // The group wraps the collection so the remembered collector keeps the same
                    // slots whether or not a flow exists.
                    innerComposer.startReplaceableGroup(1784667591);
                    State moreLeadersState;
                    if (moreLeadersFlow == null) {
                        moreLeadersState = null;
                    } else {
                        // Collects the StateFlow into Compose state only while the local lifecycle
                        // owner is at least started. Default mask 7 leaves owner, minimum state
                        // and coroutine context at their defaults, and reading the value below
                        // makes this lambda recompose on each new emission.
                        moreLeadersState = FlowExtKt.collectAsStateWithLifecycle(moreLeadersFlow, (androidx.lifecycle.LifecycleOwner) null, null, null, innerComposer, 8, 7);
                    }
                    innerComposer.endReplaceableGroup();
                    ArrayList moreLeaders;
                    if (moreLeadersState != null) {
                        moreLeaders = (ArrayList) moreLeadersState.getValue();
                    } else {
                        moreLeaders = null;
                    }
                    // Merges a newly arrived page into uiData's bottom list. The page is appended
                    // and then cleared in place, which empties the very list the StateFlow holds,
                    // so the next composition with the same state value finds it empty and does
                    // not append again. Example: 20 rows plus a page of 10 gives 30 rows and an
                    // empty page list. If the bottom list is null, the page is cleared without
                    // being shown. The contract cannot be null here because a page only comes from
                    // its flow, which is why setLoading needs no null check.
                    if (moreLeaders != null && !moreLeaders.isEmpty()) {
                        ArrayList currentBottomLeaders = uiData.getBottomLeaders();
                        if (currentBottomLeaders != null) {
                            currentBottomLeaders.addAll(moreLeaders);
                        }
                        moreLeaders.clear();
                        // Sent only after a non-empty page was handled; a missing or empty page
                        // leaves the contract's loading value as it was.
                        leaderboardContract.setLoading(false);
                    }
                    // Drawn after the merge, so a page that arrived in this composition appears at
                    // once; a null list gives an empty column, and $default 1 keeps the modifier
                    // at Modifier.
                    WeeklyLeaderboardComposeUIKt.OtherLeaderSectionView(null, uiData.getBottomLeaders(), innerComposer, 64, 1);
                    StateFlow<Boolean> loadingFlow;
                    // The contract's enabled-state flow is read as the loading flag that gates the
                    // view-more link.
                    if (leaderboardContract != null) {
                        loadingFlow = leaderboardContract.getEnabledState();
                    } else {
                        loadingFlow = null;
                    }
                    // Same slot-stable wrapping as the page collection above, here for the loading
                    // flag.
                    innerComposer.startReplaceableGroup(1784668119);
                    State loadingState;
                    if (loadingFlow == null) {
                        loadingState = null;
                    } else {
                        loadingState = FlowExtKt.collectAsStateWithLifecycle(loadingFlow, (androidx.lifecycle.LifecycleOwner) null, null, null, innerComposer, 8, 7);
                    }
                    innerComposer.endReplaceableGroup();
                    // Intrinsics.areEqual compares the loading value with Boolean.FALSE, so "View more"
                    // shows only when loading is known to be false. A null contract or a null
                    // value hides it, as does a finished list.
                    if (Intrinsics.areEqual(loadingState != null ? (Boolean) loadingState.getValue() : null, Boolean.FALSE) && !uiData.isEndOfList()) {
                        // ($changed >> 3) & 112 moves the outer flags for leaderboardContract from
                        // bits 7–9 into bits 4–6, the link's slot for its second argument;
                        // $default 1 makes its modifier fall back to Modifier.
                        WeeklyLeaderboardComposeUIKt.ViewMoreLayoutView(null, leaderboardContract, innerComposer, ($changed >> 3) & 112, 1);
                    }
                    innerComposer.endReplaceableGroup();
                } else {
                    innerComposer.startReplaceableGroup(1784668356);
                    // Shifting left by three moves actionCallbacks' flags from bits 4–6 to 7–9 and
                    // the contract's from 7–9 to 10–12, the empty state's slots for its third and
                    // fourth arguments.
                    int shiftedChanged = $changed << 3;
                    // 70 adds fixed flags for the modifier and uiData slots; $default 0 because
                    // Modifier is passed explicitly here.
                    WeeklyLeaderboardComposeUIKt.NoDataSection(companion, uiData, actionCallbacks, leaderboardContract, innerComposer, (shiftedChanged & 896) | 70 | (shiftedChanged & 7168), 0);
                    innerComposer.endReplaceableGroup();
                }
                // Closes the Column's content group, its node and its two enclosing groups, in the
                // reverse order they were opened.
                innerComposer.endReplaceableGroup();
                innerComposer.endNode();
                innerComposer.endReplaceableGroup();
                innerComposer.endReplaceableGroup();
                // Read after the Column has closed, so the count includes any page merged earlier
                // in this same composition.
                ArrayList<LeaderboardUiData> bottomLeaders = uiData.getBottomLeaders();
                innerComposer.startReplaceableGroup(-130153432);
                // The button appears only above 25 bottom rows: 26 rows show it, 25 do not.
                // Because it is emitted after the Column inside the same Box, it is laid out over
                // the list at the Box's bottom-start corner.
                if (bottomLeaders != null && bottomLeaders.size() > 25) {
                    float buttonInset = 10;
                    // The 10dp value serves as both the button's start inset and its bottom inset.
                    float bottomPadding = LayoutValues.dp(buttonInset);
                    // A new ScrollToTopAction holding the contract and the current list is passed
                    // on every composition that shows the button; the button decides from it
                    // whether to rebuild its remembered click wrapper.
                    WeeklyLeaderboardComposeUIKt.ScrollToTopButton(boxScope.align(LayoutValues.padding(companion, LayoutValues.dp(buttonInset), 0.0F, 0.0F, bottomPadding), alignment.getBottomStart()), new ScrollToTopAction(leaderboardContract, bottomLeaders), innerComposer, 0);
                }
                innerComposer.endReplaceableGroup();
                // Closes the Box content group, the Box node and the groups around it.
                innerComposer.endReplaceableGroup();
                innerComposer.endNode();
                innerComposer.endReplaceableGroup();
                innerComposer.endReplaceableGroup();
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }
        }
        // Wraps the content in a surface that fills the width, is padded by 1dp and has 10dp
        // rounded corners. composableLambda, keyed like the content's trace and with tracking on,
        // lets the content recompose by itself without re-running this function.
        MaterialValues.surface(LayoutValues.padding(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), LayoutValues.dp(1)), LayoutValues.roundedCornerShape(LayoutValues.dp(10)), (Function2) ComposableLambdaKt.composableLambda($composer, -1883433362, true, new WeeklyLeaderBoardContent()), $composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // endRestartGroup gives null when nothing this function read can trigger a restart; in
        // that case no restart lambda is registered.
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }
        // Restart lambda: re-runs the whole component with the captured arguments when its scope
        // is invalidated.
        final class WeeklyLeaderBoardRecompose extends Lambda implements Function2 {
            public WeeklyLeaderBoardRecompose() {
                super(2);
            }

            @Override
            public Object invoke(Object o1, Object o2) {
                invoke((Composer) o1, ((Number) o2).intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(Composer innerComposer, int innerChanged) {
                // updateChangedFlags($changed | 1) sets the low force bit, so the re-run is not
                // skipped as unchanged.
                WeeklyLeaderboardComposeUIKt.WeeklyLeaderBoardComponent(uiData, actionCallbacks, leaderboardContract, innerComposer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
            }
        }
        endRestartGroup.updateScope(new WeeklyLeaderBoardRecompose());
    }

    /**
     * Top area above the list: a 240dp full-width Box holding, in order, a thin strip in light
     * themes, the themed background image, the podium at the bottom centre and a bottom divider.
     * The theme flag comes in as darkTheme instead of being read here, and $default bit 0 replaces
     * the modifier with Modifier.
     */
    public static final void TopLeaderSectionView(Modifier modifier, final WeeklyLeaderboardUiData uiData, final boolean darkTheme, Composer composer, final int $changed, final int $default) {
        final Modifier modifier2;
        Intrinsics.checkNotNullParameter(uiData, "uiData");
        Composer $composer = composer.startRestartGroup(-577767620);
        if (($default & 1) != 0) {
            modifier2 = Modifier.Companion;
        } else {
            modifier2 = modifier;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-577767620, $changed, -1, "com.dornerio.tbapp.base_tb_super.analytics.weeklyLeaderboard.TopLeaderSectionView (WeeklyLeaderboardComposeUI.kt:341)");
        }
        // Full width of whatever modifier the caller passed, then a fixed height of 240dp.
        Modifier boxModifier = LayoutValues.height(SizeKt.fillMaxWidth(modifier2, 1.0F), LayoutValues.dp(240));
        $composer.startReplaceableGroup(733328855);
        Alignment.Companion alignment = Alignment.Companion;
        // Children without their own alignment sit at the top-start corner.
        MeasurePolicy boxPolicy = BoxKt.rememberBoxMeasurePolicy(alignment.getTopStart(), false, $composer, 0);
        $composer.startReplaceableGroup(-1323940314);
        int hashKeyStackTop = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
        CompositionLocalMap currentCompositionLocalMapStored = $composer.getCurrentCompositionLocalMap();
        ComposeUiNode.Companion $this$ComposeUiNode$iv = ComposeUiNode.Companion;
        Function0<ComposeUiNode> factory$iv = $this$ComposeUiNode$iv.getConstructor();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer$iv = LayoutKt.materializerOf(boxModifier);
        if (!($composer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        $composer.startReusableNode();
        if ($composer.getInserting()) {
            $composer.createNode(factory$iv);
        } else {
            $composer.useNode();
        }
        Composer updater$iv = $composer;
        LayoutValues.setNode(updater$iv, boxPolicy, $this$ComposeUiNode$iv.getSetMeasurePolicy());
        LayoutValues.setNode(updater$iv, currentCompositionLocalMapStored, $this$ComposeUiNode$iv.getSetResolvedCompositionLocals());
        Function2 block$iv = $this$ComposeUiNode$iv.getSetCompositeKeyHash();
        if (updater$iv.getInserting() || !Intrinsics.areEqual(updater$iv.rememberedValue(), Integer.valueOf(hashKeyStackTop))) {
            updater$iv.updateRememberedValue(Integer.valueOf(hashKeyStackTop));
            updater$iv.apply(Integer.valueOf(hashKeyStackTop), block$iv);
        }
        LayoutValues.materialize(materializer$iv, $composer, 0);
        $composer.startReplaceableGroup(2058660585);
        BoxScope boxScope = BoxScopeInstance.INSTANCE;
        $composer.startReplaceableGroup(1516483079);
        // Only in light themes: a 0.5dp strip along the top centre, with a background in the
        // secondary ring colour, a rectangular shape and 2dp elevation; its content is the shared
        // singleton lambda. The group around it keeps the slots aligned when the theme switches.
        if (!darkTheme) {
            MaterialValues.surface(boxScope.align(LayoutValues.height(LayoutValues.background(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), ColorPalette.secondaryRingColor(MaterialTheme.INSTANCE.getColors($composer, MaterialTheme.$stable))), LayoutValues.dp((float) 0.5)), alignment.getTopCenter()), RectangleShapeKt.getRectangleShape(), KitValues.surface(MaterialTheme.INSTANCE.getColors($composer, MaterialTheme.$stable)), LayoutValues.dp(2), ComposableSingletons$WeeklyLeaderboardComposeUIKt.INSTANCE.getLambda2(), $composer, 0);
        }
        $composer.endReplaceableGroup();
        // The background drawable follows the theme; filling the Box with Crop from the top centre
        // keeps the image's top edge in view when the image is cropped.
        Painter painter = PainterResources_androidKt.painterResource(getTopSectionBackground($composer, 0), $composer, 0);
        Modifier.Companion companion = Modifier.Companion;
        // The 0.0F alpha and null colour filter are placeholders: default mask 96 marks both, so
        // the image draws with the default full alpha and no filter.
        ImageKt.Image(painter, "", SizeKt.fillMaxSize(companion, 1.0F), alignment.getTopCenter(), ContentScale.Companion.getCrop(), 0.0F, null, $composer, 28088, 96);
        // The podium sits at the bottom centre of the Box, over the background image; 64 fills the
        // leaders slot and $default 0 keeps the given modifier.
        PodiumView(boxScope.align(SizeKt.fillMaxWidth(companion, 1.0F), alignment.getBottomCenter()), uiData.getTopLeaders(), $composer, 64, 0);
        // A 1dp full-width line at the bottom: its background uses the divider colour helper and
        // the line itself uses onSurface at 12% alpha.
        KitValues.divider(boxScope.align(SizeKt.fillMaxWidth(LayoutValues.height(LayoutValues.background(companion, getLeaderBoardDividerColor($composer, 0), RectangleShapeKt.getRectangleShape()), LayoutValues.dp(1)), 1.0F), alignment.getBottomCenter()), ColorValues.copyAlpha(ColorValues.onSurface(MaterialTheme.INSTANCE.getColors($composer, MaterialTheme.$stable)), 0.12F), LayoutValues.dp(1), $composer, 0);
        $composer.endReplaceableGroup();
        $composer.endNode();
        $composer.endReplaceableGroup();
        $composer.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }
        final class TopLeaderSectionRecompose extends Lambda implements Function2 {
            public TopLeaderSectionRecompose() {
                super(2);
            }

            @Override
            public Object invoke(Object o1, Object o2) {
                invoke((Composer) o1, ((Number) o2).intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(Composer innerComposer, int innerChanged) {
                // The modifier is already resolved, and $default is passed back unchanged, so bit
                // 0 again resolves it to Modifier on a restart.
                WeeklyLeaderboardComposeUIKt.TopLeaderSectionView(modifier2, uiData, darkTheme, innerComposer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
            }
        }
        endRestartGroup.updateScope(new TopLeaderSectionRecompose());
    }

    /**
     * Header row: the cup icon, then a Column with the title and, when present, the week label.
     * The row is padded by 15dp on the caller's modifier and centres its children vertically;
     * $default bit 0 replaces the modifier with Modifier.
     */
    public static final void HeaderSectionView(Modifier modifier, final WeeklyLeaderboardUiData uiData, Composer composer, final int $changed, final int $default) {
        final Modifier modifier2;
        Intrinsics.checkNotNullParameter(uiData, "uiData");
        Composer $composer = composer.startRestartGroup(-1495997171);
        if (($default & 1) != 0) {
            modifier2 = Modifier.Companion;
        } else {
            modifier2 = modifier;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1495997171, $changed, -1, "com.dornerio.tbapp.base_tb_super.analytics.weeklyLeaderboard.HeaderSectionView (WeeklyLeaderboardComposeUI.kt:304)");
        }
        float sectionPadding = 15;
        Modifier p = LayoutValues.padding(modifier2, LayoutValues.dp(sectionPadding));
        Alignment.Companion alignment = Alignment.Companion;
        Alignment.Vertical y = alignment.getCenterVertically();
        $composer.startReplaceableGroup(693286680);
        Arrangement arrangement = Arrangement.INSTANCE;
        // 48 marks the vertical alignment argument as fixed.
        MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), y, $composer, 48);
        $composer.startReplaceableGroup(-1323940314);
        int hashKeyStackTop = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
        CompositionLocalMap currentCompositionLocalMapStored = $composer.getCurrentCompositionLocalMap();
        ComposeUiNode.Companion $this$ComposeUiNode$iv = ComposeUiNode.Companion;
        Function0<ComposeUiNode> factory$iv = $this$ComposeUiNode$iv.getConstructor();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer$iv = LayoutKt.materializerOf(p);
        if (!($composer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        $composer.startReusableNode();
        if ($composer.getInserting()) {
            $composer.createNode(factory$iv);
        } else {
            $composer.useNode();
        }
        Composer updater$iv = $composer;
        LayoutValues.setNode(updater$iv, rowPolicy, $this$ComposeUiNode$iv.getSetMeasurePolicy());
        LayoutValues.setNode(updater$iv, currentCompositionLocalMapStored, $this$ComposeUiNode$iv.getSetResolvedCompositionLocals());
        Function2 block$iv = $this$ComposeUiNode$iv.getSetCompositeKeyHash();
        if (updater$iv.getInserting() || !Intrinsics.areEqual(updater$iv.rememberedValue(), Integer.valueOf(hashKeyStackTop))) {
            updater$iv.updateRememberedValue(Integer.valueOf(hashKeyStackTop));
            updater$iv.apply(Integer.valueOf(hashKeyStackTop), block$iv);
        }
        LayoutValues.materialize(materializer$iv, $composer, 0);
        $composer.startReplaceableGroup(2058660585);
        RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
        // The icon follows the theme, and its content description is the same title string shown
        // as text next to it.
        Painter painter = PainterResources_androidKt.painterResource(getLeaderboardCupIconRes($composer, 0), $composer, 0);
        int titleRes = com.dornerio.tbapp.resource_module.R.string.weekly_leaderboard_title;
        // Only painter and description count: default mask 124 marks modifier, alignment, content
        // scale, alpha and colour filter, so the nulls and 0.0F are placeholders and the icon
        // keeps its intrinsic size.
        ImageKt.Image(painter, StringResources_androidKt.stringResource(titleRes, $composer, 0), null, null, null, 0.0F, null, $composer, 8, 124);
        Modifier.Companion companion = Modifier.Companion;
        // The text Column fills the width left to it and is padded by the 15dp section value and
        // 2dp.
        Modifier p2 = LayoutValues.padding(SizeKt.fillMaxWidth(companion, 1.0F), LayoutValues.dp(sectionPadding), LayoutValues.dp(2));
        $composer.startReplaceableGroup(-483455358);
        MeasurePolicy columnMeasurePolicy$iv = ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignment.getStart(), $composer, 0);
        $composer.startReplaceableGroup(-1323940314);
        int hashKeyStackTop2 = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
        CompositionLocalMap currentCompositionLocalMapStored2 = $composer.getCurrentCompositionLocalMap();
        Function0<ComposeUiNode> factory$iv2 = $this$ComposeUiNode$iv.getConstructor();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer$iv2 = LayoutKt.materializerOf(p2);
        if (!($composer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        $composer.startReusableNode();
        if ($composer.getInserting()) {
            $composer.createNode(factory$iv2);
        } else {
            $composer.useNode();
        }
        Composer updater$iv2 = $composer;
        LayoutValues.setNode(updater$iv2, columnMeasurePolicy$iv, $this$ComposeUiNode$iv.getSetMeasurePolicy());
        LayoutValues.setNode(updater$iv2, currentCompositionLocalMapStored2, $this$ComposeUiNode$iv.getSetResolvedCompositionLocals());
        Function2 block$iv2 = $this$ComposeUiNode$iv.getSetCompositeKeyHash();
        if (updater$iv2.getInserting() || !Intrinsics.areEqual(updater$iv2.rememberedValue(), Integer.valueOf(hashKeyStackTop2))) {
            updater$iv2.updateRememberedValue(Integer.valueOf(hashKeyStackTop2));
            updater$iv2.apply(Integer.valueOf(hashKeyStackTop2), block$iv2);
        }
        LayoutValues.materialize(materializer$iv2, $composer, 0);
        $composer.startReplaceableGroup(2058660585);
        ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
        Modifier titleModifier = SizeKt.fillMaxWidth(companion, 1.0F);
        String text = StringResources_androidKt.stringResource(titleRes, $composer, 0);
        TextStyle bodyStyle = TypographyKt.bodyStyle();
        MaterialTheme theme = MaterialTheme.INSTANCE;
        int stable = MaterialTheme.$stable;
        long titleColor = ColorValues.onSurface(theme.getColors($composer, stable));
        // Title in onSurface colour with the shared body style.
        MaterialValues.text(text, titleModifier, titleColor, bodyStyle, $composer, 0);
        $composer.startReplaceableGroup(953468896);
        CharSequence weekLabel = uiData.getWeekLabel();
        // The label is drawn only for a non-null, non-empty value; a label of a single space is
        // non-empty and still gets its own line.
        if (weekLabel != null && weekLabel.length() != 0) {
            Modifier p3 = LayoutValues.padding(SizeKt.fillMaxWidth(companion, 1.0F), 0.0F, LayoutValues.dp(3), 0.0F, 0.0F);
            // String.valueOf turns the CharSequence into the String the text helper takes.
            String text2 = String.valueOf(uiData.getWeekLabel());
            TextStyle labelStyle = TypographyKt.bodyStyle();
            MaterialValues.text(text2, p3, ColorPalette.secondaryTextColor(theme.getColors($composer, stable)), labelStyle, $composer, 0);
        }
        $composer.endReplaceableGroup();
        // Closes the text Column and then the header Row, each group in reverse opening order.
        $composer.endReplaceableGroup();
        $composer.endNode();
        $composer.endReplaceableGroup();
        $composer.endReplaceableGroup();
        $composer.endReplaceableGroup();
        $composer.endNode();
        $composer.endReplaceableGroup();
        $composer.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }
        final class HeaderSectionRecompose extends Lambda implements Function2 {
            public HeaderSectionRecompose() {
                super(2);
            }

            @Override
            public Object invoke(Object o1, Object o2) {
                invoke((Composer) o1, ((Number) o2).intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(Composer innerComposer, int innerChanged) {
                // Restart lambda for the header, using the resolved modifier, the same uiData and
                // the force bit.
                WeeklyLeaderboardComposeUIKt.HeaderSectionView(modifier2, uiData, innerComposer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
            }
        }
        endRestartGroup.updateScope(new HeaderSectionRecompose());
    }

    /**
     * Returns exactly what applyCardShadow returns; the main component uses this name for the
     * header's modifier.
     */
    public static final Modifier applyCardShadowCompat(Modifier $this$applyCardShadowCompat) {
        return applyCardShadow($this$applyCardShadowCompat);
    }

    /**
     * Returns exactly what getPodiumUserProfileRingColor returns for the same arguments; list rows
     * call it with 4 or 5.
     */
    public static final long getPodiumUserProfileRingColorCompat(int rank, Composer composer, int $changed, int $default) {
        return getPodiumUserProfileRingColor(rank, composer, $changed, $default);
    }

    /**
     * Appends a drawBehind step after the receiver's modifiers, so CardDrawModifier.INSTANCE
     * paints behind the content of whatever node the chain ends up on.
     */
    public static final Modifier applyCardShadow(Modifier $this$applyCardShadow) {
        return $this$applyCardShadow.then(DrawModifierKt.drawBehind(Modifier.Companion, CardDrawModifier.INSTANCE));
    }

    /**
     * Background of list rows for other users: a dark row colour in dark themes, the light surface
     * colour otherwise. Like the other colour helpers, it wraps its work in a replaceable group
     * with a fixed key, so calling it from a composable keeps the caller's slot layout stable.
     */
    public static final long getLeaderBoardOtherLeaderColor(Composer composer, int $changed) {
        composer.startReplaceableGroup(553694337);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(553694337, $changed, -1, "com.dornerio.tbapp.base_tb_super.analytics.weeklyLeaderboard.getLeaderBoardOtherLeaderColor (WeeklyLeaderboardComposeUI.kt:865)");
        }
        long it = !MaterialTheme.INSTANCE.getColors(composer, MaterialTheme.$stable).isLight() ? ColorPalette.darkRowBackground() : ColorPalette.lightSurfaceColor();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return it;
    }

    /**
     * Row background for the current user: the dark or light highlight colour by theme. The same
     * highlight colours also feed the dark rank-2 halo and the light default halo.
     */
    public static final long getLeaderBoardSelfColor(Composer composer, int $changed) {
        composer.startReplaceableGroup(-2051541282);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-2051541282, $changed, -1, "com.dornerio.tbapp.base_tb_super.analytics.weeklyLeaderboard.getLeaderBoardSelfColor (WeeklyLeaderboardComposeUI.kt:856)");
        }
        long it = !MaterialTheme.INSTANCE.getColors(composer, MaterialTheme.$stable).isLight() ? ColorPalette.darkHighlightColor() : ColorPalette.lightHighlightColor();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return it;
    }

    /**
     * Colour of the 1dp lines between list rows and above the view-more link.
     */
    public static final long getLeaderBoardLeadersDividerColor(Composer composer, int $changed) {
        composer.startReplaceableGroup(-1464527231);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1464527231, $changed, -1, "com.dornerio.tbapp.base_tb_super.analytics.weeklyLeaderboard.getLeaderBoardLeadersDividerColor (WeeklyLeaderboardComposeUI.kt:874)");
        }
        long it = ColorPalette.leadersDividerColor(MaterialTheme.INSTANCE.getColors(composer, MaterialTheme.$stable));
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return it;
    }

    /**
     * Returns a drawable resource id, not a colour: the dark or light background art shown behind
     * the podium.
     */
    public static final int getTopSectionBackground(Composer composer, int $changed) {
        composer.startReplaceableGroup(2065629350);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(2065629350, $changed, -1, "com.dornerio.tbapp.base_tb_super.analytics.weeklyLeaderboard.getTopSectionBackground (WeeklyLeaderboardComposeUI.kt:879)");
        }
        int it = !MaterialTheme.INSTANCE.getColors(composer, MaterialTheme.$stable).isLight() ? com.dornerio.tbapp.resource_module.R.drawable.bg_weekly_leaderboard_dark : com.dornerio.tbapp.resource_module.R.drawable.bg_weekly_leaderboard_light;
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return it;
    }

    /**
     * Drawable id of the timer icon in the empty-state row: white art for dark themes, black art
     * for light ones.
     */
    public static final int getTimerIcon(Composer composer, int $changed) {
        composer.startReplaceableGroup(430634422);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(430634422, $changed, -1, "com.dornerio.tbapp.base_tb_super.analytics.weeklyLeaderboard.getTimerIcon (WeeklyLeaderboardComposeUI.kt:889)");
        }
        int it = !MaterialTheme.INSTANCE.getColors(composer, MaterialTheme.$stable).isLight() ? com.dornerio.tbapp.resource_module.R.drawable.ic_timer_new_white : com.dornerio.tbapp.resource_module.R.drawable.ic_timer_new_black;
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return it;
    }

    /**
     * Empty-state card background: taken from the current colours in dark themes, a fixed light
     * card colour in light ones.
     */
    public static final long getNoDataSectionBackgroundColor(Composer composer, int $changed) {
        composer.startReplaceableGroup(-1390015299);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1390015299, $changed, -1, "com.dornerio.tbapp.base_tb_super.analytics.weeklyLeaderboard.getNoDataSectionBackgroundColor (WeeklyLeaderboardComposeUI.kt:899)");
        }
        MaterialTheme theme = MaterialTheme.INSTANCE;
        int stable = MaterialTheme.$stable;
        long it = !theme.getColors(composer, stable).isLight() ? ColorPalette.darkCardSurfaceColor(theme.getColors(composer, stable)) : ColorPalette.lightCardSurfaceColor();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return it;
    }

    /**
     * The backdrop of the analytics screens that show the leaderboard cards: the theme's
     * background colour.
     */
    public static final long getScreenBackgroundColor(Composer composer, int $changed) {
        // Reads the theme background directly; unlike the other helpers it opens no replaceable
        // group and emits no trace events.
        return ColorValues.background(MaterialTheme.INSTANCE.getColors(composer, MaterialTheme.$stable));
    }

    /**
     * Main card background: the theme surface colour in dark themes, the fixed light surface
     * colour in light ones. The same light colour backs rows for other users and the scroll-to-top
     * button in light themes.
     */
    public static final long getCardBackgroundColor(Composer composer, int $changed) {
        composer.startReplaceableGroup(-230879165);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-230879165, $changed, -1, "com.dornerio.tbapp.base_tb_super.analytics.weeklyLeaderboard.getCardBackgroundColor (WeeklyLeaderboardComposeUI.kt:909)");
        }
        MaterialTheme theme = MaterialTheme.INSTANCE;
        int stable = MaterialTheme.$stable;
        long it = !theme.getColors(composer, stable).isLight() ? KitValues.surface(theme.getColors(composer, stable)) : ColorPalette.lightSurfaceColor();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return it;
    }

    /**
     * Accent colour for the view-more text; the same accent tints the scroll-to-top icon.
     */
    public static final long getViewMoreTextColor(Composer composer, int $changed) {
        composer.startReplaceableGroup(-862677198);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-862677198, $changed, -1, "com.dornerio.tbapp.base_tb_super.analytics.weeklyLeaderboard.viewMoreTextColor (WeeklyLeaderboardComposeUI.kt:919)");
        }
        long it = ColorPalette.accentColor(MaterialTheme.INSTANCE.getColors(composer, MaterialTheme.$stable));
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return it;
    }

    /**
     * Background colour of the 1dp line at the bottom of the top section.
     */
    public static final long getLeaderBoardDividerColor(Composer composer, int $changed) {
        composer.startReplaceableGroup(-467770425);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-467770425, $changed, -1, "com.dornerio.tbapp.base_tb_super.analytics.weeklyLeaderboard.leaderBoardDividerColor (WeeklyLeaderboardComposeUI.kt:924)");
        }
        long it = ColorPalette.dividerColor(MaterialTheme.INSTANCE.getColors(composer, MaterialTheme.$stable));
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return it;
    }

    /**
     * Colour of the streak figure under each podium entry; list rows draw the same figure in
     * onSurface instead.
     */
    public static final long getLongestStreakTextColor(Composer composer, int $changed) {
        composer.startReplaceableGroup(-397088886);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-397088886, $changed, -1, "com.dornerio.tbapp.base_tb_super.analytics.weeklyLeaderboard.getLongestStreakTextColor (WeeklyLeaderboardComposeUI.kt:929)");
        }
        long it = ColorPalette.streakTextColor(MaterialTheme.INSTANCE.getColors(composer, MaterialTheme.$stable));
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return it;
    }

    /**
     * Fill of the scroll-to-top button: a dark button colour in dark themes, the light surface
     * colour otherwise.
     */
    public static final long getScrollToTopBgColor(Composer composer, int $changed) {
        composer.startReplaceableGroup(1986357703);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1986357703, $changed, -1, "com.dornerio.tbapp.base_tb_super.analytics.weeklyLeaderboard.getScrollToTopBgColor (WeeklyLeaderboardComposeUI.kt:934)");
        }
        long it = !MaterialTheme.INSTANCE.getColors(composer, MaterialTheme.$stable).isLight() ? ColorPalette.darkButtonBackground() : ColorPalette.lightSurfaceColor();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return it;
    }

    /**
     * Border of the scroll-to-top circle; the same border colour rings list-row pictures of other
     * users through the ring helper's fallback branch.
     */
    public static final long getScrollToTopBorderColor(Composer composer, int $changed) {
        composer.startReplaceableGroup(688366894);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(688366894, $changed, -1, "com.dornerio.tbapp.base_tb_super.analytics.weeklyLeaderboard.getScrollToTopBorderColor (WeeklyLeaderboardComposeUI.kt:943)");
        }
        long it = ColorPalette.borderColor(MaterialTheme.INSTANCE.getColors(composer, MaterialTheme.$stable));
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return it;
    }

    /**
     * Passed as the scroll-to-top button's content colour, so it tints the icon.
     */
    public static final long getScrollToTopIconTint(Composer composer, int $changed) {
        composer.startReplaceableGroup(1480567847);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1480567847, $changed, -1, "com.dornerio.tbapp.base_tb_super.analytics.weeklyLeaderboard.getScrollToTopIconTint (WeeklyLeaderboardComposeUI.kt:948)");
        }
        long it = ColorPalette.accentColor(MaterialTheme.INSTANCE.getColors(composer, MaterialTheme.$stable));
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return it;
    }

    /**
     * Drawable id of the header cup icon, chosen by theme.
     */
    public static final int getLeaderboardCupIconRes(Composer composer, int $changed) {
        composer.startReplaceableGroup(1057330030);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1057330030, $changed, -1, "com.dornerio.tbapp.base_tb_super.analytics.weeklyLeaderboard.getLeaderboardCupIconRes (WeeklyLeaderboardComposeUI.kt:953)");
        }
        int it = !MaterialTheme.INSTANCE.getColors(composer, MaterialTheme.$stable).isLight() ? com.dornerio.tbapp.resource_module.R.drawable.ic_leaderboard_cup_dark : com.dornerio.tbapp.resource_module.R.drawable.ic_leaderboard_cup_light;
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return it;
    }

    /**
     * Empty-state card, shown when the leaderboard is unavailable or has no data. A rounded
     * surface holds a centred Column: a row with the timer icon and either the contract's
     * countdown text or an available-soon label, a thin divider, an empty-list message and a
     * go-to-courses button. $default bit 0 replaces the modifier with Modifier.
     */
    public static final void NoDataSection(Modifier modifier, final WeeklyLeaderboardUiData uiData, final ActionCallbacks actionCallbacks, final LeaderboardContract leaderboardContract, Composer composer, final int $changed, final int $default) {
        final Modifier modifier2;
        Intrinsics.checkNotNullParameter(uiData, "uiData");
        Composer $composer = composer.startRestartGroup(534331339);
        if (($default & 1) != 0) {
            modifier2 = Modifier.Companion;
        } else {
            modifier2 = modifier;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(534331339, $changed, -1, "com.dornerio.tbapp.base_tb_super.analytics.weeklyLeaderboard.NoDataSection (WeeklyLeaderboardComposeUI.kt:233)");
        }
        Modifier fillMaxWidth$default = SizeKt.fillMaxWidth(modifier2, 1.0F);
        // 15dp serves as both side insets and as the last inset of the card; the remaining inset
        // is 10dp at the surface call.
        float cardInset = 15;
        float startPadding = LayoutValues.dp(cardInset);
        float endPadding = LayoutValues.dp(cardInset);
        // Surface content for the empty state; it captures uiData, actionCallbacks and
        // leaderboardContract from the enclosing call.
        final class NoDataSectionContent extends Lambda implements Function2 {
            public NoDataSectionContent() {
                super(2);
            }

            @Override
            public Object invoke(Object o1, Object o2) {
                invoke((Composer) o1, ((Number) o2).intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(Composer innerComposer, int innerChanged) {
                // Same skip test as the main card's content: unchanged, unforced input with
                // skipping allowed keeps the previous output.
                if ((innerChanged & 11) == 2 && innerComposer.getSkipping()) {
                    innerComposer.skipToGroupEnd();
                    return;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-593657682, innerChanged, -1, "com.dornerio.tbapp.base_tb_super.analytics.weeklyLeaderboard.NoDataSection.<anonymous> (WeeklyLeaderboardComposeUI.kt:244)");
                }
                Alignment.Companion alignment = Alignment.Companion;
                Alignment.Horizontal centerHorizontally = alignment.getCenterHorizontally();
                Modifier.Companion companion = Modifier.Companion;
                // The Column takes the theme-dependent empty-state background and centres every
                // child horizontally.
                Modifier columnModifier = LayoutValues.background(companion, WeeklyLeaderboardComposeUIKt.getNoDataSectionBackgroundColor(innerComposer, 0));
                innerComposer.startReplaceableGroup(-483455358);
                Arrangement arrangement = Arrangement.INSTANCE;
                MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), centerHorizontally, innerComposer, 48);
                innerComposer.startReplaceableGroup(-1323940314);
                int hashKeyStackTop = ComposablesKt.getCurrentCompositeKeyHash(innerComposer, 0);
                CompositionLocalMap currentCompositionLocalMapStored = innerComposer.getCurrentCompositionLocalMap();
                ComposeUiNode.Companion $this$ComposeUiNode$iv = ComposeUiNode.Companion;
                Function0<ComposeUiNode> factory$iv = $this$ComposeUiNode$iv.getConstructor();
                Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer$iv = LayoutKt.materializerOf(columnModifier);
                if (!(innerComposer.getApplier() instanceof Applier)) {
                    ComposablesKt.invalidApplier();
                }
                innerComposer.startReusableNode();
                if (innerComposer.getInserting()) {
                    innerComposer.createNode(factory$iv);
                } else {
                    innerComposer.useNode();
                }
                Composer updater$iv = innerComposer;
                LayoutValues.setNode(updater$iv, columnPolicy, $this$ComposeUiNode$iv.getSetMeasurePolicy());
                LayoutValues.setNode(updater$iv, currentCompositionLocalMapStored, $this$ComposeUiNode$iv.getSetResolvedCompositionLocals());
                Function2 block$iv = $this$ComposeUiNode$iv.getSetCompositeKeyHash();
                if (updater$iv.getInserting() || !Intrinsics.areEqual(updater$iv.rememberedValue(), Integer.valueOf(hashKeyStackTop))) {
                    updater$iv.updateRememberedValue(Integer.valueOf(hashKeyStackTop));
                    updater$iv.apply(Integer.valueOf(hashKeyStackTop), block$iv);
                }
                LayoutValues.materialize(materializer$iv, innerComposer, 0);
                innerComposer.startReplaceableGroup(2058660585);
                ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
                Alignment.Vertical centerVertically = alignment.getCenterVertically();
                float rowPadding = 10;
                // The icon-and-text row is padded by 0 and 10dp, and its children are centred
                // vertically.
                Modifier rowModifier = LayoutValues.padding(companion, 0.0F, LayoutValues.dp(rowPadding));
                innerComposer.startReplaceableGroup(693286680);
                MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), centerVertically, innerComposer, 48);
                innerComposer.startReplaceableGroup(-1323940314);
                int hashKeyStackTop2 = ComposablesKt.getCurrentCompositeKeyHash(innerComposer, 0);
                CompositionLocalMap currentCompositionLocalMapStored2 = innerComposer.getCurrentCompositionLocalMap();
                Function0<ComposeUiNode> factory$iv2 = $this$ComposeUiNode$iv.getConstructor();
                Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer$iv2 = LayoutKt.materializerOf(rowModifier);
                if (!(innerComposer.getApplier() instanceof Applier)) {
                    ComposablesKt.invalidApplier();
                }
                innerComposer.startReusableNode();
                if (innerComposer.getInserting()) {
                    innerComposer.createNode(factory$iv2);
                } else {
                    innerComposer.useNode();
                }
                Composer updater$iv2 = innerComposer;
                LayoutValues.setNode(updater$iv2, rowPolicy, $this$ComposeUiNode$iv.getSetMeasurePolicy());
                LayoutValues.setNode(updater$iv2, currentCompositionLocalMapStored2, $this$ComposeUiNode$iv.getSetResolvedCompositionLocals());
                Function2 block$iv2 = $this$ComposeUiNode$iv.getSetCompositeKeyHash();
                if (updater$iv2.getInserting() || !Intrinsics.areEqual(updater$iv2.rememberedValue(), Integer.valueOf(hashKeyStackTop2))) {
                    updater$iv2.updateRememberedValue(Integer.valueOf(hashKeyStackTop2));
                    updater$iv2.apply(Integer.valueOf(hashKeyStackTop2), block$iv2);
                }
                LayoutValues.materialize(materializer$iv2, innerComposer, 0);
                innerComposer.startReplaceableGroup(2058660585);
                RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
                // An 18dp timer icon whose description is the leaderboard title string; mask 120
                // marks alignment, content scale, alpha and colour filter as defaults, so the null
                // and 0.0F arguments have no effect.
                ImageKt.Image(PainterResources_androidKt.painterResource(WeeklyLeaderboardComposeUIKt.getTimerIcon(innerComposer, 0), innerComposer, 0), StringResources_androidKt.stringResource(com.dornerio.tbapp.resource_module.R.string.weekly_leaderboard_title, innerComposer, 0), LayoutValues.size(companion, LayoutValues.dp(18)), null, null, 0.0F, null, innerComposer, 392, 120);
                // An unavailable leaderboard shows the contract's countdown text; an available one
                // that reached this section has no data and shows the available-soon label. Each
                // branch has its own group key, so switching between them replaces that part of
                // the slot table.
                if (!uiData.isLeaderboardAvailable()) {
                    innerComposer.startReplaceableGroup(-171943973);
                    StateFlow<String> timerFlow;
                    if (leaderboardContract != null) {
                        // The countdown string comes from the contract's title3 flow; without a
                        // contract there is nothing to collect.
                        timerFlow = leaderboardContract.getTitle3();
                    } else {
                        timerFlow = null;
                    }
                    innerComposer.startReplaceableGroup(-171943888);
                    State timerState;
                    if (timerFlow == null) {
                        timerState = null;
                    } else {
                        // Collected with the same lifecycle-aware defaults as the main card's
                        // flows, so the text updates on each emission while the owner is started.
                        timerState = FlowExtKt.collectAsStateWithLifecycle(timerFlow, (androidx.lifecycle.LifecycleOwner) null, null, null, innerComposer, 8, 7);
                    }
                    innerComposer.endReplaceableGroup();
                    String timerText;
                    if (timerState != null) {
                        timerText = (String) timerState.getValue();
                    } else {
                        timerText = null;
                    }
                    // Shows the literal NA when there is no contract or the flow currently holds
                    // null, so the row never goes blank.
                    String text = timerText == null ? "NA" : timerText;
                    TextStyle titleStyle = TypographyKt.titleStyle();
                    long textColor = ColorValues.onSurface(MaterialTheme.INSTANCE.getColors(innerComposer, MaterialTheme.$stable));
                    // The text is set apart from the icon by the 10dp row value on one axis and 0
                    // on the other, in onSurface colour with the title style.
                    MaterialValues.text(text, LayoutValues.padding(companion, LayoutValues.dp(rowPadding), 0.0F), textColor, titleStyle, innerComposer, 0);
                    innerComposer.endReplaceableGroup();
                } else {
                    innerComposer.startReplaceableGroup(-171943548);
                    // The available-soon label comes from string resources, so it follows the
                    // device locale.
                    String text = StringResources_androidKt.stringResource(com.dornerio.tbapp.resource_module.R.string.leaderboard_available_soon_label, innerComposer, 0);
                    TextStyle titleStyle = TypographyKt.titleStyle();
                    long textColor = ColorValues.onSurface(MaterialTheme.INSTANCE.getColors(innerComposer, MaterialTheme.$stable));
                    MaterialValues.text(text, LayoutValues.padding(companion, LayoutValues.dp(rowPadding), 0.0F), textColor, titleStyle, innerComposer, 0);
                    innerComposer.endReplaceableGroup();
                }
                innerComposer.endReplaceableGroup();
                innerComposer.endNode();
                innerComposer.endReplaceableGroup();
                innerComposer.endReplaceableGroup();
                // A 0.5dp full-width divider in the fixed no-data colour separates the status row
                // from the message.
                KitValues.divider(SizeKt.fillMaxWidth(companion, 1.0F), ColorPalette.noDataDividerColor(), LayoutValues.dp((float) 0.5), innerComposer, 0);
                String emptyLabel = StringResources_androidKt.stringResource(com.dornerio.tbapp.resource_module.R.string.leaderboard_empty_label, innerComposer, 0);
                TextStyle bodyStyle = TypographyKt.bodyStyle();
                long emptyColor = ColorPalette.secondaryTextColor(MaterialTheme.INSTANCE.getColors(innerComposer, MaterialTheme.$stable));
                float topPadding = LayoutValues.dp(15);
                float labelSidePadding = 20;
                // Centred message at font weight 500 in the secondary text colour, padded by 20dp,
                // 15dp, 20dp and 0.
                CardValues.textWeightAlign(emptyLabel, LayoutValues.padding(companion, LayoutValues.dp(labelSidePadding), topPadding, LayoutValues.dp(labelSidePadding), 0.0F), emptyColor, new FontWeight(500), TextValues.textAlignCenter(), bodyStyle, innerComposer, 0);
                String buttonText = StringResources_androidKt.stringResource(com.dornerio.tbapp.resource_module.R.string.go_to_courses, innerComposer, 0);
                // The button hands off to actionCallbacks through GoToCourseClick. Nothing is
                // navigated here.
                ButtonsKt.actionButton(LayoutValues.padding(companion, 0.0F, 0.0F, 0.0F, LayoutValues.dp(5)), buttonText, null, null, 0L, 0L, null, new GoToCourseClick(actionCallbacks), innerComposer, 6, 124);
                innerComposer.endReplaceableGroup();
                innerComposer.endNode();
                innerComposer.endReplaceableGroup();
                innerComposer.endReplaceableGroup();
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }
        }
        // The card fills the width with the 15dp insets and the 10dp value and has 8dp rounded
        // corners; its content lambda is keyed like its trace.
        MaterialValues.surface(LayoutValues.padding(fillMaxWidth$default, startPadding, LayoutValues.dp(10), endPadding, LayoutValues.dp(cardInset)), LayoutValues.roundedCornerShape(LayoutValues.dp(8)), (Function2) ComposableLambdaKt.composableLambda($composer, -593657682, true, new NoDataSectionContent()), $composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }
        final class NoDataSectionRecompose extends Lambda implements Function2 {
            public NoDataSectionRecompose() {
                super(2);
            }

            @Override
            public Object invoke(Object o1, Object o2) {
                invoke((Composer) o1, ((Number) o2).intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(Composer innerComposer, int innerChanged) {
                // Restart lambda for the empty state with the resolved modifier, both callbacks
                // and the force bit.
                WeeklyLeaderboardComposeUIKt.NoDataSection(modifier2, uiData, actionCallbacks, leaderboardContract, innerComposer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
            }
        }
        endRestartGroup.updateScope(new NoDataSectionRecompose());
    }

    /**
     * One podium column: picture with rank badge, the name split across lines, a streak row and
     * the time spent. 5dp insets on both sides keep neighbouring columns apart, and children
     * centre horizontally; leaderboardUiData must be non-null.
     */
    public static final void TopPodiumView(final LeaderboardUiData leaderboardUiData, Composer composer, final int $changed) {
        Intrinsics.checkNotNullParameter(leaderboardUiData, "leaderboardUiData");
        Composer $composer = composer.startRestartGroup(-1676502832);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1676502832, $changed, -1, "com.dornerio.tbapp.base_tb_super.analytics.weeklyLeaderboard.TopPodiumView (WeeklyLeaderboardComposeUI.kt:419)");
        }
        Modifier.Companion companion = Modifier.Companion;
        float sidePadding = 5;
        Modifier m = LayoutValues.padding(companion, LayoutValues.dp(sidePadding), 0.0F, LayoutValues.dp(sidePadding), 0.0F);
        Alignment.Companion alignment = Alignment.Companion;
        Alignment.Horizontal alignment$iv = alignment.getCenterHorizontally();
        $composer.startReplaceableGroup(-483455358);
        Arrangement arrangement = Arrangement.INSTANCE;
        // 48 marks the horizontal alignment argument as fixed.
        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignment$iv, $composer, 48);
        $composer.startReplaceableGroup(-1323940314);
        int hashKeyStackTop = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
        CompositionLocalMap currentCompositionLocalMapStored = $composer.getCurrentCompositionLocalMap();
        ComposeUiNode.Companion $this$ComposeUiNode$iv = ComposeUiNode.Companion;
        Function0<ComposeUiNode> factory$iv = $this$ComposeUiNode$iv.getConstructor();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer$iv = LayoutKt.materializerOf(m);
        if (!($composer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        $composer.startReusableNode();
        if ($composer.getInserting()) {
            $composer.createNode(factory$iv);
        } else {
            $composer.useNode();
        }
        Composer updater$iv = $composer;
        LayoutValues.setNode(updater$iv, columnPolicy, $this$ComposeUiNode$iv.getSetMeasurePolicy());
        LayoutValues.setNode(updater$iv, currentCompositionLocalMapStored, $this$ComposeUiNode$iv.getSetResolvedCompositionLocals());
        Function2 block$iv = $this$ComposeUiNode$iv.getSetCompositeKeyHash();
        if (updater$iv.getInserting() || !Intrinsics.areEqual(updater$iv.rememberedValue(), Integer.valueOf(hashKeyStackTop))) {
            updater$iv.updateRememberedValue(Integer.valueOf(hashKeyStackTop));
            updater$iv.apply(Integer.valueOf(hashKeyStackTop), block$iv);
        }
        LayoutValues.materialize(materializer$iv, $composer, 0);
        $composer.startReplaceableGroup(2058660585);
        ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
        // The picture and badge come first so the name below can be pulled up toward them.
        UserProfileView(leaderboardUiData, $composer, 8);
        // Every space becomes a line break, so each word gets its own line: "First Last" becomes
        // "First" above "Last". The ignoreCase flag has no effect on a space.
        String name = StringsKt.replace(leaderboardUiData.getStudentName(), " ", "\n", true);
        TextStyle bodyStyle = TypographyKt.bodyStyle();
        MaterialTheme theme = MaterialTheme.INSTANCE;
        int stable = MaterialTheme.$stable;
        long nameColor = ColorValues.onSurface(theme.getColors($composer, stable));
        TextAlign.Companion textAlign = TextAlign.Companion;
        TextAlign center = TextValues.textAlignCenter();
        // The name is pulled up 10dp toward the picture and centred, in onSurface colour with the
        // body style.
        CardValues.textAlignLines(name, KitValues.offset(companion, 0.0F, LayoutValues.dp(-10)), nameColor, center, 2, bodyStyle, $composer, 0);
        // The streak row is pulled up 2dp so it stays close to the name.
        Modifier rowModifier = KitValues.offset(companion, 0.0F, LayoutValues.dp(-2));
        Alignment.Vertical centerVertically = alignment.getCenterVertically();
        $composer.startReplaceableGroup(693286680);
        MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), centerVertically, $composer, 48);
        $composer.startReplaceableGroup(-1323940314);
        int hashKeyStackTop2 = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
        CompositionLocalMap currentCompositionLocalMapStored2 = $composer.getCurrentCompositionLocalMap();
        Function0<ComposeUiNode> factory$iv2 = $this$ComposeUiNode$iv.getConstructor();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer$iv2 = LayoutKt.materializerOf(rowModifier);
        if (!($composer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        $composer.startReusableNode();
        if ($composer.getInserting()) {
            $composer.createNode(factory$iv2);
        } else {
            $composer.useNode();
        }
        Composer updater$iv2 = $composer;
        LayoutValues.setNode(updater$iv2, rowPolicy, $this$ComposeUiNode$iv.getSetMeasurePolicy());
        LayoutValues.setNode(updater$iv2, currentCompositionLocalMapStored2, $this$ComposeUiNode$iv.getSetResolvedCompositionLocals());
        Function2 block$iv2 = $this$ComposeUiNode$iv.getSetCompositeKeyHash();
        if (updater$iv2.getInserting() || !Intrinsics.areEqual(updater$iv2.rememberedValue(), Integer.valueOf(hashKeyStackTop2))) {
            updater$iv2.updateRememberedValue(Integer.valueOf(hashKeyStackTop2));
            updater$iv2.apply(Integer.valueOf(hashKeyStackTop2), block$iv2);
        }
        LayoutValues.materialize(materializer$iv2, $composer, 0);
        $composer.startReplaceableGroup(2058660585);
        RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
        Painter painter = PainterResources_androidKt.painterResource(com.dornerio.tbapp.resource_module.R.drawable.ic_max_streak_fire, $composer, 0);
        ContentScale contentScale = ContentScale.Companion.getCrop();
        Alignment imageAlignment = alignment.getTopCenter();
        // Fire icon with a 2dp inset, cropped from the top centre; mask 96 keeps the default alpha
        // despite the 0.0F.
        ImageKt.Image(painter, "", LayoutValues.padding(companion, LayoutValues.dp(2)), imageAlignment, contentScale, 0.0F, null, $composer, 28088, 96);
        String maxStreakText = leaderboardUiData.getMaxStreakText();
        TextStyle captionStyle = TypographyKt.captionStyle();
        long streakColor = getLongestStreakTextColor($composer, 0);
        TextAlign streakAlign = TextValues.textAlignCenter();
        // Streak text with a 3dp inset in the dedicated streak colour and caption style.
        MaterialValues.text(maxStreakText, LayoutValues.padding(companion, LayoutValues.dp(3), 0.0F), streakColor, streakAlign, captionStyle, $composer, 0);
        $composer.endReplaceableGroup();
        $composer.endNode();
        $composer.endReplaceableGroup();
        $composer.endReplaceableGroup();
        Modifier timeModifier = KitValues.offset(companion, 0.0F, LayoutValues.dp(1));
        // String concatenation appends the unit, so a time of 12 shows as "12 Hrs" and a null
        // value would show as "null Hrs".
        String timeSpentText = leaderboardUiData.getTimeSpent() + " Hrs";
        TextStyle timeStyle = TypographyKt.captionStyle();
        // The time line sits 1dp lower, centred, in the secondary text colour.
        MaterialValues.text(timeSpentText, timeModifier, ColorPalette.secondaryTextColor(theme.getColors($composer, stable)), TextValues.textAlignCenter(), timeStyle, $composer, 0);
        $composer.endReplaceableGroup();
        $composer.endNode();
        $composer.endReplaceableGroup();
        $composer.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }
        final class TopPodiumRecompose extends Lambda implements Function2 {
            public TopPodiumRecompose() {
                super(2);
            }

            @Override
            public Object invoke(Object o1, Object o2) {
                invoke((Composer) o1, ((Number) o2).intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(Composer innerComposer, int innerChanged) {
                // Restart lambda for one podium column, passing the same leader and setting the
                // force bit.
                WeeklyLeaderboardComposeUIKt.TopPodiumView(leaderboardUiData, innerComposer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
            }
        }
        endRestartGroup.updateScope(new TopPodiumRecompose());
    }

    /**
     * Round profile picture with a rank badge: a gradient halo behind, the bordered picture in the
     * centre, and a numbered badge at the top-end corner. Every size is larger for rank 1 than for
     * any other rank.
     */
    public static final void UserProfileView(final LeaderboardUiData leaderboardUiData, Composer composer, final int $changed) {
        Intrinsics.checkNotNullParameter(leaderboardUiData, "leaderboardUiData");
        Composer $composer = composer.startRestartGroup(-384120221);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-384120221, $changed, -1, "com.dornerio.tbapp.base_tb_super.analytics.weeklyLeaderboard.UserProfileView (WeeklyLeaderboardComposeUI.kt:469)");
        }
        // The rank is read once, when this slot is first created, and is kept with no key, so
        // later compositions at the same position reuse the stored rank; the style and the four
        // sizes below are derived from it the same way.
        $composer.startReplaceableGroup(-492369756);
        Object it$iv = $composer.rememberedValue();
        Composer.Companion composerCompanion = Composer.Companion;
        if (it$iv == composerCompanion.getEmpty()) {
            it$iv = leaderboardUiData.getRank();
            $composer.updateRememberedValue(it$iv);
        }
        $composer.endReplaceableGroup();
        // Unboxes the remembered rank for the comparisons below.
        int rank = ((Number) it$iv).intValue();
        Alignment.Companion alignment = Alignment.Companion;
        Alignment contentAlignment$iv = alignment.getCenter();
        $composer.startReplaceableGroup(733328855);
        Modifier.Companion companion = Modifier.Companion;
        // The outer Box centres its children, so the halo and the picture share one centre point.
        MeasurePolicy boxPolicy = BoxKt.rememberBoxMeasurePolicy(contentAlignment$iv, false, $composer, 6);
        $composer.startReplaceableGroup(-1323940314);
        int hashKeyStackTop = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
        CompositionLocalMap currentCompositionLocalMapStored = $composer.getCurrentCompositionLocalMap();
        ComposeUiNode.Companion $this$ComposeUiNode$iv = ComposeUiNode.Companion;
        Function0<ComposeUiNode> factory$iv = $this$ComposeUiNode$iv.getConstructor();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer$iv = LayoutKt.materializerOf(companion);
        if (!($composer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        $composer.startReusableNode();
        if ($composer.getInserting()) {
            $composer.createNode(factory$iv);
        } else {
            $composer.useNode();
        }
        Composer updater$iv = $composer;
        LayoutValues.setNode(updater$iv, boxPolicy, $this$ComposeUiNode$iv.getSetMeasurePolicy());
        LayoutValues.setNode(updater$iv, currentCompositionLocalMapStored, $this$ComposeUiNode$iv.getSetResolvedCompositionLocals());
        Function2 block$iv = $this$ComposeUiNode$iv.getSetCompositeKeyHash();
        if (updater$iv.getInserting() || !Intrinsics.areEqual(updater$iv.rememberedValue(), Integer.valueOf(hashKeyStackTop))) {
            updater$iv.updateRememberedValue(Integer.valueOf(hashKeyStackTop));
            updater$iv.apply(Integer.valueOf(hashKeyStackTop), block$iv);
        }
        LayoutValues.materialize(materializer$iv, $composer, 0);
        $composer.startReplaceableGroup(2058660585);
        BoxScope boxScope = BoxScopeInstance.INSTANCE;
        Painter painter;
        // An empty image string uses the bundled placeholder drawable; any other value is loaded
        // asynchronously. The two branches have separate group keys, so a change between them
        // swaps the painter's slots.
        if (leaderboardUiData.getStudentImage().length() == 0) {
            $composer.startReplaceableGroup(534392643);
            painter = PainterResources_androidKt.painterResource(com.dornerio.tbapp.resource_module.R.drawable.ic_super_profile_image, $composer, 0);
            $composer.endReplaceableGroup();
        } else {
            $composer.startReplaceableGroup(534392728);
            String studentImage = leaderboardUiData.getStudentImage();
            // Image URLs without a scheme are loaded over https
            painter = CardValues.rememberAsyncImagePainter(!StringsKt.startsWith(studentImage, "https://", false) && !StringsKt.startsWith(studentImage, "http://", false) ? "https://" + studentImage : studentImage, $composer, 0);
            $composer.endReplaceableGroup();
        }
        $composer.startReplaceableGroup(-492369756);
        Object it$iv2 = $composer.rememberedValue();
        if (it$iv2 == composerCompanion.getEmpty()) {
            // Rank 1 draws its badge number in the body style, every other rank in the smaller
            // caption style.
            if (rank == 1) {
                it$iv2 = TypographyKt.bodyStyle();
            } else {
                it$iv2 = TypographyKt.captionStyle();
            }
            $composer.updateRememberedValue(it$iv2);
        }
        $composer.endReplaceableGroup();
        TextStyle rankStyle = (TextStyle) it$iv2;
        $composer.startReplaceableGroup(-492369756);
        Object it$iv3 = $composer.rememberedValue();
        if (it$iv3 == composerCompanion.getEmpty()) {
            // Badge inset: 20dp for rank 1, 16dp otherwise.
            it$iv3 = LayoutValues.boxDp(LayoutValues.dp(rank == 1 ? (float) 20 : 16));
            $composer.updateRememberedValue(it$iv3);
        }
        $composer.endReplaceableGroup();
        float topPadding = ((Dp) it$iv3).getValue();
        $composer.startReplaceableGroup(-492369756);
        Object it$iv4 = $composer.rememberedValue();
        if (it$iv4 == composerCompanion.getEmpty()) {
            // Badge diameter: 25dp for rank 1, 20dp otherwise.
            it$iv4 = LayoutValues.boxDp(LayoutValues.dp(rank == 1 ? (float) 25 : 20));
            $composer.updateRememberedValue(it$iv4);
        }
        $composer.endReplaceableGroup();
        float badgeSize = ((Dp) it$iv4).getValue();
        $composer.startReplaceableGroup(-492369756);
        Object it$iv5 = $composer.rememberedValue();
        if (it$iv5 == composerCompanion.getEmpty()) {
            // Picture diameter: 80dp for rank 1, 50dp otherwise.
            it$iv5 = LayoutValues.boxDp(LayoutValues.dp(rank == 1 ? 80 : 50));
            $composer.updateRememberedValue(it$iv5);
        }
        $composer.endReplaceableGroup();
        float size = ((Dp) it$iv5).getValue();
        $composer.startReplaceableGroup(-492369756);
        Object it$iv6 = $composer.rememberedValue();
        if (it$iv6 == composerCompanion.getEmpty()) {
            // Halo diameter: 120dp for rank 1, 90dp otherwise. Either way the halo shows 20dp
            // around the picture on each side: (120 − 80) / 2 = 20 and (90 − 50) / 2 = 20.
            it$iv6 = LayoutValues.boxDp(LayoutValues.dp(rank == 1 ? 120 : 90));
            $composer.updateRememberedValue(it$iv6);
        }
        $composer.endReplaceableGroup();
        float ringSize = ((Dp) it$iv6).getValue();
        // The halo: a circle of the halo size, centred in the Box.
        Modifier a2 = ClipKt.clip(LayoutValues.size(boxScope.align(companion, alignment.getCenter()), ringSize), RoundedCornerShapeKt.getCircleShape());
        Brush.Companion brushCompanion = Brush.Companion;
        // Fills the halo with a vertical gradient of the rank's shadow colours; 6 fills the rank
        // slot and $default 0 keeps the real rank.
        BoxKt.Box(LayoutValues.background(a2, CardValues.verticalGradient(getPodiumShadowRingColors(rank, $composer, 6, 0))), $composer, 0);
        ContentScale contentScale = ContentScale.Companion.getCrop();
        Alignment imageAlignment = alignment.getTopCenter();
        Modifier imageModifier = ClipKt.clip(LayoutValues.size(boxScope.align(companion, alignment.getCenter()), size), RoundedCornerShapeKt.getCircleShape());
        float ringWidth = (float) 1.5;
        // The picture is clipped to a circle, bordered 1.5dp in the rank's ring colour and cropped
        // from the top centre; mask 96 again keeps the default alpha.
        ImageKt.Image(painter, "", LayoutValues.border(imageModifier, LayoutValues.dp(ringWidth), getPodiumUserProfileRingColor(rank, $composer, 6, 0), RoundedCornerShapeKt.getCircleShape()), imageAlignment, contentScale, 0.0F, null, $composer, 27704, 96);
        // Badge modifier, applied in this order: align to the top-end corner, inset on two sides
        // by the badge inset, fill a circle with the rank's gradient, fix the badge size, clip to
        // a circle and add a 1.5dp border in the rank's badge ring colour.
        Modifier a3 = LayoutValues.border(ClipKt.clip(LayoutValues.size(LayoutValues.background(LayoutValues.padding(boxScope.align(companion, alignment.getTopEnd()), 0.0F, topPadding, topPadding, 0.0F), CardValues.verticalGradient(getPodiumGradientColors(rank)), RoundedCornerShapeKt.getCircleShape()), badgeSize), RoundedCornerShapeKt.getCircleShape()), LayoutValues.dp(ringWidth), getPodiumRankRingColor(rank, $composer, 6, 0), RoundedCornerShapeKt.getCircleShape());
        $composer.startReplaceableGroup(733328855);
        // Inner Box for the badge; its single child aligns itself to the centre below.
        MeasurePolicy badgePolicy = BoxKt.rememberBoxMeasurePolicy(alignment.getTopStart(), false, $composer, 0);
        $composer.startReplaceableGroup(-1323940314);
        int hashKeyStackTop2 = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
        CompositionLocalMap currentCompositionLocalMapStored2 = $composer.getCurrentCompositionLocalMap();
        Function0<ComposeUiNode> factory$iv2 = $this$ComposeUiNode$iv.getConstructor();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer$iv2 = LayoutKt.materializerOf(a3);
        if (!($composer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        $composer.startReusableNode();
        if ($composer.getInserting()) {
            $composer.createNode(factory$iv2);
        } else {
            $composer.useNode();
        }
        Composer updater$iv2 = $composer;
        LayoutValues.setNode(updater$iv2, badgePolicy, $this$ComposeUiNode$iv.getSetMeasurePolicy());
        LayoutValues.setNode(updater$iv2, currentCompositionLocalMapStored2, $this$ComposeUiNode$iv.getSetResolvedCompositionLocals());
        Function2 block$iv2 = $this$ComposeUiNode$iv.getSetCompositeKeyHash();
        if (updater$iv2.getInserting() || !Intrinsics.areEqual(updater$iv2.rememberedValue(), Integer.valueOf(hashKeyStackTop2))) {
            updater$iv2.updateRememberedValue(Integer.valueOf(hashKeyStackTop2));
            updater$iv2.apply(Integer.valueOf(hashKeyStackTop2), block$iv2);
        }
        LayoutValues.materialize(materializer$iv2, $composer, 0);
        $composer.startReplaceableGroup(2058660585);
        long letterSpacing = TextUnitKt.getSp(0);
        Modifier rankModifier = boxScope.align(companion, alignment.getCenter());
        // The rank number, centred with zero letter spacing and coloured per rank;
        // String.valueOf(7) gives "7".
        CardValues.textSpaced(String.valueOf(rank), rankModifier, getPodiumRankFontColor(rank, $composer, 6, 0), TextValues.textAlignCenter(), letterSpacing, rankStyle, $composer, 0);
        $composer.endReplaceableGroup();
        $composer.endNode();
        $composer.endReplaceableGroup();
        $composer.endReplaceableGroup();
        $composer.endReplaceableGroup();
        $composer.endNode();
        $composer.endReplaceableGroup();
        $composer.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }
        final class UserProfileRecompose extends Lambda implements Function2 {
            public UserProfileRecompose() {
                super(2);
            }

            @Override
            public Object invoke(Object o1, Object o2) {
                invoke((Composer) o1, ((Number) o2).intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(Composer innerComposer, int innerChanged) {
                // Restart lambda for the picture; because the rank and sizes live in remembered
                // slots, a restart at the same position reuses them.
                WeeklyLeaderboardComposeUIKt.UserProfileView(leaderboardUiData, innerComposer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
            }
        }
        endRestartGroup.updateScope(new UserProfileRecompose());
    }

    /**
     * Badge gradient, not composable since it reads no theme: fixed pairs for ranks 2 and 3, and
     * palette gradient colours for every other rank, so rank 1 and any rank above 3 share one
     * pair.
     */
    public static final List<Color> getPodiumGradientColors(int rank) {
        if (rank == 2) {
            return CollectionsKt.listOf(new Color[]{ColorValues.box(ColorKt.Color(4291218650L)), ColorValues.box(ColorKt.Color(4293454056L))});
        } else if (rank == 3) {
            return CollectionsKt.listOf(new Color[]{ColorValues.box(ColorKt.Color(4292319348L)), ColorValues.box(ColorKt.Color(4292648807L))});
        } else {
            return CollectionsKt.listOf(new Color[]{ColorValues.box(ColorPalette.gradientStartColor()), ColorValues.box(ColorPalette.gradientEndColor())});
        }
    }

    /**
     * Badge border colour: secondary for rank 2, tertiary for rank 3, primary for every other
     * rank. $default bit 0 replaces the rank with 1.
     */
    public static final long getPodiumRankRingColor(int userRank, Composer composer, int $changed, int $default) {
        long ringColor;
        composer.startReplaceableGroup(1748511618);
        if (($default & 1) != 0) {
            userRank = 1;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1748511618, $changed, -1, "com.dornerio.tbapp.base_tb_super.analytics.weeklyLeaderboard.getPodiumRankRingColor (WeeklyLeaderboardComposeUI.kt:825)");
        }
        if (userRank == 2) {
            composer.startReplaceableGroup(-1967145821);
            ringColor = ColorPalette.secondaryRingColor(MaterialTheme.INSTANCE.getColors(composer, MaterialTheme.$stable));
            composer.endReplaceableGroup();
        } else if (userRank == 3) {
            composer.startReplaceableGroup(-1967145754);
            ringColor = ColorPalette.tertiaryRingColor(MaterialTheme.INSTANCE.getColors(composer, MaterialTheme.$stable));
            composer.endReplaceableGroup();
        } else {
            // The fallback branch opens and closes an empty group and reads its colour after it,
            // since that colour takes no theme colours.
            composer.startReplaceableGroup(-1967145683);
            composer.endReplaceableGroup();
            ringColor = ColorPalette.primaryRingColor();
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return ringColor;
    }

    /**
     * Badge number colour: the secondary rank font colour for rank 2; rank 3 and all other ranks
     * get the same rankFontColor value, each in its own group.
     */
    public static final long getPodiumRankFontColor(int userRank, Composer composer, int $changed, int $default) {
        long fontColor;
        composer.startReplaceableGroup(-395545853);
        if (($default & 1) != 0) {
            userRank = 1;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-395545853, $changed, -1, "com.dornerio.tbapp.base_tb_super.analytics.weeklyLeaderboard.getPodiumRankFontColor (WeeklyLeaderboardComposeUI.kt:840)");
        }
        if (userRank == 2) {
            composer.startReplaceableGroup(1083837628);
            fontColor = ColorPalette.secondaryRankFontColor(MaterialTheme.INSTANCE.getColors(composer, MaterialTheme.$stable));
            composer.endReplaceableGroup();
        } else if (userRank == 3) {
            composer.startReplaceableGroup(1083837695);
            fontColor = ColorPalette.rankFontColor(MaterialTheme.INSTANCE.getColors(composer, MaterialTheme.$stable));
            composer.endReplaceableGroup();
        } else {
            composer.startReplaceableGroup(1083837766);
            fontColor = ColorPalette.rankFontColor(MaterialTheme.INSTANCE.getColors(composer, MaterialTheme.$stable));
            composer.endReplaceableGroup();
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return fontColor;
    }

    /**
     * Halo gradient, four colours per rank. In dark themes one colour fades through falling alphas
     * to transparent; in light themes two solid colours are followed by two transparent ones.
     */
    public static final List<Color> getPodiumShadowRingColors(int userRank, Composer composer, int $changed, int $default) {
        List shadowColors;
        composer.startReplaceableGroup(-1073121585);
        // A defaulted rank counts as rank 1.
        if (($default & 1) != 0) {
            userRank = 1;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1073121585, $changed, -1, "com.dornerio.tbapp.base_tb_super.analytics.weeklyLeaderboard.getPodiumShadowRingColor (WeeklyLeaderboardComposeUI.kt:731)");
        }
        MaterialTheme theme = MaterialTheme.INSTANCE;
        int stable = MaterialTheme.$stable;
        if (!theme.getColors(composer, stable).isLight()) {
            if (userRank == 2) {
                // Dark rank 2: the full highlight colour, then 50% and 10% of it, then
                // transparent.
                shadowColors = CollectionsKt.listOf(new Color[]{ColorValues.box(ColorPalette.darkHighlightColor()), ColorValues.box(ColorValues.copyAlpha(ColorPalette.darkHighlightColor(), 0.5F)), ColorValues.box(ColorValues.copyAlpha(ColorPalette.darkHighlightColor(), 0.1F)), ColorValues.box(PageValues.transparent())});
            } else if (userRank == 3) {
                // Dark rank 3: the third shadow colour at 24%, 20% and 10%, then transparent.
                shadowColors = CollectionsKt.listOf(new Color[]{ColorValues.box(ColorValues.copyAlpha(ColorPalette.thirdShadowColor(), 0.24F)), ColorValues.box(ColorValues.copyAlpha(ColorPalette.thirdShadowColor(), 0.2F)), ColorValues.box(ColorValues.copyAlpha(ColorPalette.thirdShadowColor(), 0.1F)), ColorValues.box(PageValues.transparent())});
            } else {
                // Dark themes for any rank other than 2 or 3, rank 1 included: a fixed colour
                // literal at the same 24%, 20% and 10% alphas, then transparent.
                shadowColors = CollectionsKt.listOf(new Color[]{ColorValues.box(ColorValues.copyAlpha(ColorKt.Color(4294350857L), 0.24F)), ColorValues.box(ColorValues.copyAlpha(ColorKt.Color(4294350857L), 0.2F)), ColorValues.box(ColorValues.copyAlpha(ColorKt.Color(4294350857L), 0.1F)), ColorValues.box(PageValues.transparent())});
            }
        } else if (userRank == 2) {
            // Light rank 2: the second shadow colour twice, then two transparent stops.
            Color[] colors = new Color[4];
            colors[0] = ColorValues.box(ColorPalette.secondShadowColor());
            colors[1] = ColorValues.box(ColorPalette.secondShadowColor());
            Color.Companion colorCompanion = Color.Companion;
            colors[2] = ColorValues.box(PageValues.transparent());
            colors[3] = ColorValues.box(PageValues.transparent());
            shadowColors = CollectionsKt.listOf(colors);
        } else if (userRank == 3) {
            // Light rank 3: the tertiary ring colour twice, then two transparent stops.
            Color[] colors = new Color[4];
            colors[0] = ColorValues.box(ColorPalette.tertiaryRingColor(theme.getColors(composer, stable)));
            colors[1] = ColorValues.box(ColorPalette.tertiaryRingColor(theme.getColors(composer, stable)));
            Color.Companion colorCompanion = Color.Companion;
            colors[2] = ColorValues.box(PageValues.transparent());
            colors[3] = ColorValues.box(PageValues.transparent());
            shadowColors = CollectionsKt.listOf(colors);
        } else {
            // Light themes for every other rank: the light highlight, the primary ring colour,
            // then two transparent stops.
            Color[] colors = new Color[4];
            colors[0] = ColorValues.box(ColorPalette.lightHighlightColor());
            colors[1] = ColorValues.box(ColorPalette.primaryRingColor());
            Color.Companion colorCompanion = Color.Companion;
            colors[2] = ColorValues.box(PageValues.transparent());
            colors[3] = ColorValues.box(PageValues.transparent());
            shadowColors = CollectionsKt.listOf(colors);
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return shadowColors;
    }

    /**
     * Circular 42dp button inside a bottom-start Box that runs onClick on each tap; both arguments
     * must be non-null. It computes its own dirty flags, so it can be skipped entirely when
     * neither argument changed.
     */
    public static final void ScrollToTopButton(final Modifier modifier, final Function0<Unit> onClick, Composer composer, final int $changed) {
        int $dirty = $changed;
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        Composer $composer2 = composer.startRestartGroup(-1965028751);
        // When the caller gave no information for the modifier (bits 1–3 zero), equality with the
        // stored value decides: 4 marks it changed, 2 unchanged.
        if (($changed & 14) == 0) {
            $dirty = ($composer2.changed(modifier) ? 4 : 2) | $changed;
        }
        // onClick is compared by instance identity: 32 marks it changed, 16 unchanged, in bits
        // 4–6.
        if (($changed & 112) == 0) {
            $dirty |= $composer2.changedInstance(onClick) ? 32 : 16;
        }
        // Mask 91 keeps both arguments' change bits and the force bit, and 18 is 2 | 16. Example:
        // the same modifier and the same onClick instance give 18, so the body is skipped when the
        // composer allows it.
        if (($dirty & 91) == 18 && $composer2.getSkipping()) {
            $composer2.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1965028751, $dirty, -1, "com.dornerio.tbapp.base_tb_super.analytics.weeklyLeaderboard.ScrollToTopButton (WeeklyLeaderboardComposeUI.kt:206)");
            }
            Alignment contentAlignment$iv = Alignment.Companion.getBottomStart();
            // Flags for the Box: the modifier's bits pass through and 48 marks the alignment
            // argument as fixed.
            int $changed$iv = ($dirty & 14) | 48;
            $composer2.startReplaceableGroup(733328855);
            int shiftedChanged = $changed$iv >> 3;
            // Shifting right by three drops the modifier slot and moves the alignment flags into
            // the first slot of the measure-policy call's changed word.
            MeasurePolicy boxPolicy = BoxKt.rememberBoxMeasurePolicy(contentAlignment$iv, false, $composer2, (shiftedChanged & 112) | (shiftedChanged & 14));
            $composer2.startReplaceableGroup(-1323940314);
            int hashKeyStackTop = ComposablesKt.getCurrentCompositeKeyHash($composer2, 0);
            CompositionLocalMap currentCompositionLocalMapStored = $composer2.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion $this$ComposeUiNode$iv = ComposeUiNode.Companion;
            Function0<ComposeUiNode> factory$iv = $this$ComposeUiNode$iv.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer$iv = LayoutKt.materializerOf(modifier);
            // Whatever the modifier bits, the masks leave only 6 here, and (6 >> 3) & 112 is 0, so
            // materialize receives 0 as in the other composables.
            int changed$iv$iv = (($changed$iv << 3) & 112) << 9 & 7168 | 6;
            if (!($composer2.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            $composer2.startReusableNode();
            if ($composer2.getInserting()) {
                $composer2.createNode(factory$iv);
            } else {
                $composer2.useNode();
            }
            Composer updater$iv = $composer2;
            LayoutValues.setNode(updater$iv, boxPolicy, $this$ComposeUiNode$iv.getSetMeasurePolicy());
            LayoutValues.setNode(updater$iv, currentCompositionLocalMapStored, $this$ComposeUiNode$iv.getSetResolvedCompositionLocals());
            Function2 block$iv = $this$ComposeUiNode$iv.getSetCompositeKeyHash();
            if (updater$iv.getInserting() || !Intrinsics.areEqual(updater$iv.rememberedValue(), Integer.valueOf(hashKeyStackTop))) {
                updater$iv.updateRememberedValue(Integer.valueOf(hashKeyStackTop));
                updater$iv.apply(Integer.valueOf(hashKeyStackTop), block$iv);
            }
            LayoutValues.materialize(materializer$iv, $composer2, (changed$iv$iv >> 3) & 112);
            $composer2.startReplaceableGroup(2058660585);
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            $composer2.startReplaceableGroup(1157296644);
            // The click wrapper is rebuilt only when onClick is not equal to the stored value;
            // this check uses equality, while the skip test above uses identity.
            boolean invalid$iv$iv = $composer2.changed(onClick);
            Object it$iv = $composer2.rememberedValue();
            if (invalid$iv$iv || it$iv == Composer.Companion.getEmpty()) {
                // Wrapper that lets the remembered slot hold a Function0 whose only job is to
                // forward to onClick.
                final class ScrollToTopClick extends Lambda implements Function0 {
                    public ScrollToTopClick() {
                        super(0);
                    }

                    @Override
                    public Object invoke() {
                        performClick();
                        return Unit.INSTANCE;
                    }

                    public final void performClick() {
                        // Forwards each tap to the caller's onClick.
                        onClick.invoke();
                    }
                }
                it$iv = new ScrollToTopClick();
                $composer2.updateRememberedValue(it$iv);
            }
            // Closes the remember group before the button is emitted, so the button's own slots
            // follow it.
            $composer2.endReplaceableGroup();
            // Button modifier: clipped to a circle with a 1dp circular border in the theme border
            // colour, then sized to 42dp.
            Modifier border = LayoutValues.border(ClipKt.clip(Modifier.Companion, RoundedCornerShapeKt.getCircleShape()), LayoutValues.dp(1), getScrollToTopBorderColor($composer2, 0), RoundedCornerShapeKt.getCircleShape());
            // Default mask 380 marks enabled, interaction source, elevation, shape, border and
            // content padding, so the false passed for enabled is a placeholder and the button
            // keeps its default enabled state. Only the click wrapper, modifier, colours and icon
            // content count; the colours pair the themed fill with the accent icon tint.
            ButtonKt.Button((Function0) it$iv, LayoutValues.size(border, LayoutValues.dp(42)), false, null, null, null, null, CardValues.buttonColors(getScrollToTopBgColor($composer2, 0), getScrollToTopIconTint($composer2, 0), $composer2, 0), null, ComposableSingletons$WeeklyLeaderboardComposeUIKt.INSTANCE.getLambda1(), $composer2, 805306368, 380);
            $composer2.endReplaceableGroup();
            $composer2.endNode();
            $composer2.endReplaceableGroup();
            $composer2.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }
        final class ScrollToTopRecompose extends Lambda implements Function2 {
            public ScrollToTopRecompose() {
                super(2);
            }

            @Override
            public Object invoke(Object o1, Object o2) {
                invoke((Composer) o1, ((Number) o2).intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(Composer innerComposer, int innerChanged) {
                WeeklyLeaderboardComposeUIKt.ScrollToTopButton(modifier, onClick, innerComposer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
            }
        }
        endRestartGroup.updateScope(new ScrollToTopRecompose());
    }

    /**
     * One list row: rank text, a 24dp round picture, a column with name and streak, and the time
     * spent, placed by ConstraintLayout over a full-width background that marks the current user.
     * student must be non-null; $default bit 1 makes rowIndex 0.
     */
    public static final void SelfUserRowItem(final LeaderboardUiData student, int rowIndex, Composer composer, final int $changed, final int $default) {
        final int rowIndex2;
        Modifier backgroundModifier;
        Intrinsics.checkNotNullParameter(student, "student");
        Composer $composer = composer.startRestartGroup(-1435073651);
        if (($default & 2) != 0) {
            rowIndex2 = 0;
        } else {
            rowIndex2 = rowIndex;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1435073651, $changed, -1, "com.dornerio.tbapp.base_tb_super.analytics.weeklyLeaderboard.SelfUserRowItem (WeeklyLeaderboardComposeUI.kt:579)");
        }
        // Full width, with height wrapping the content and centred vertically inside any extra
        // height.
        Modifier m = SizeKt.wrapContentHeight(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), Alignment.Companion.getCenterVertically(), false);
        // isSelf selects the highlight background and every other row gets the standard row
        // colour; separate group keys keep the two branches' slots apart.
        if (student.isSelf()) {
            $composer.startReplaceableGroup(608400066);
            backgroundModifier = LayoutValues.background(m, getLeaderBoardSelfColor($composer, 0));
            $composer.endReplaceableGroup();
        } else {
            $composer.startReplaceableGroup(608400134);
            backgroundModifier = LayoutValues.background(m, getLeaderBoardOtherLeaderColor($composer, 0));
            $composer.endReplaceableGroup();
        }
        // Padded by 0 and 5dp around the coloured area, so the background includes the padding.
        Modifier paddedModifier = LayoutValues.padding(backgroundModifier, 0.0F, LayoutValues.dp(5));
        // ConstraintLayout's content: rank, image, name column and time of one row.
        final class SelfUserRowContent extends Lambda implements Function3 {
            public SelfUserRowContent() {
                super(3);
            }

            @Override
            public Object invoke(Object o1, Object o2, Object o3) {
                invoke((ConstraintLayoutScope) o1, (Composer) o2, ((Number) o3).intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(ConstraintLayoutScope scope, Composer innerComposer, int innerChanged) {
                // Mask 81 and the XOR with 16 test the changed word for the unchanged, unforced
                // case; when it holds and skipping is allowed, the row's previous content is kept.
                if (((innerChanged & 81) ^ 16) == 0 && innerComposer.getSkipping()) {
                    innerComposer.skipToGroupEnd();
                    return;
                }
                // Four references are created in each composition, one per positioned element:
                // rank, image, name column and time.
                ConstraintLayoutScope.ConstrainedLayoutReferences refs = scope.createRefs();
                ConstrainedLayoutReference rankRef = refs.component1();
                ConstrainedLayoutReference imageRef = refs.component2();
                ConstrainedLayoutReference nameRef = refs.component3();
                ConstrainedLayoutReference timeRef = refs.component4();
                innerComposer.startReplaceableGroup(-492369756);
                Object rankTextValue = innerComposer.rememberedValue();
                Composer.Companion innerCompanion = Composer.Companion;
                // The rank text is remembered and replaced whenever the row's student has a
                // different rank text, so a reused row follows its current student.
                if (rankTextValue == innerCompanion.getEmpty() || !Intrinsics.areEqual(rankTextValue, student.getRankText())) {
                    rankTextValue = student.getRankText();
                    innerComposer.updateRememberedValue(rankTextValue);
                }
                innerComposer.endReplaceableGroup();
                String rankText = (String) rankTextValue;
                Modifier.Companion companion = Modifier.Companion;
                // The rank text is placed by the shared RankConstraints block.
                Modifier rankModifier = scope.constrainAs(companion, rankRef, RankConstraints.INSTANCE);
                TextStyle bodyStyle = TypographyKt.bodyStyle();
                MaterialTheme theme = MaterialTheme.INSTANCE;
                int stable = MaterialTheme.$stable;
                // Rank text in onSurface colour with the body style.
                MaterialValues.text(rankText, rankModifier, ColorValues.onSurface(theme.getColors(innerComposer, stable)), bodyStyle, innerComposer, 0);
                Painter painter;
                // Same image rule as the podium: an empty string uses the placeholder drawable,
                // and separate group keys split the two painter kinds.
                if (student.getStudentImage().length() == 0) {
                    innerComposer.startReplaceableGroup(-1269581878);
                    painter = PainterResources_androidKt.painterResource(com.dornerio.tbapp.resource_module.R.drawable.ic_super_profile_image, innerComposer, 0);
                    innerComposer.endReplaceableGroup();
                } else {
                    innerComposer.startReplaceableGroup(-1269581793);
                    String studentImage = student.getStudentImage();
                    // Image URLs without a scheme are loaded over https
                    painter = CardValues.rememberAsyncImagePainter(!StringsKt.startsWith(studentImage, "https://", false) && !StringsKt.startsWith(studentImage, "http://", false) ? "https://" + studentImage : studentImage, innerComposer, 0);
                    innerComposer.endReplaceableGroup();
                }
                ContentScale.Companion contentScaleCompanion = ContentScale.Companion;
                ContentScale contentScale = contentScaleCompanion.getCrop();
                Alignment.Companion alignment = Alignment.Companion;
                Alignment imageAlignment = alignment.getTopCenter();
                innerComposer.startReplaceableGroup(1157296644);
                // The image's constraint block depends on rankRef and is rebuilt only when that
                // reference changes.
                boolean rankRefChanged = innerComposer.changed(rankRef);
                Object imageConstraints = innerComposer.rememberedValue();
                if (rankRefChanged || imageConstraints == innerCompanion.getEmpty()) {
                    imageConstraints = new ImageConstraints(rankRef);
                    innerComposer.updateRememberedValue(imageConstraints);
                }
                innerComposer.endReplaceableGroup();
                // 24dp circular picture with a 0.5dp border. The ring-colour helper gets 4 for the
                // current user, which selects the self ring colour, and 5 for others, which falls
                // through to the border colour; mask 96 keeps the default alpha.
                ImageKt.Image(painter, "", LayoutValues.border(ClipKt.clip(LayoutValues.size(scope.constrainAs(companion, imageRef, (Function1) imageConstraints), LayoutValues.dp(24)), RoundedCornerShapeKt.getCircleShape()), LayoutValues.dp((float) 0.5), WeeklyLeaderboardComposeUIKt.getPodiumUserProfileRingColorCompat(student.isSelf() ? 4 : 5, innerComposer, 0, 0), RoundedCornerShapeKt.getCircleShape()), imageAlignment, contentScale, 0.0F, null, innerComposer, 27704, 96);
                innerComposer.startReplaceableGroup(1618982084);
                // The non-short-circuit | makes every changed() call run in every composition, so
                // each one records its slot; with || a true first check would skip the others and
                // shift the slots they use.
                boolean refsChanged = innerComposer.changed(rankRef) | innerComposer.changed(imageRef) | innerComposer.changed(timeRef);
                Object nameConstraints = innerComposer.rememberedValue();
                if (refsChanged || nameConstraints == innerCompanion.getEmpty()) {
                    // The name column's block depends on the rank, image and time references, so
                    // its position follows all three.
                    nameConstraints = new NameColumnConstraints(rankRef, imageRef, timeRef);
                    innerComposer.updateRememberedValue(nameConstraints);
                }
                innerComposer.endReplaceableGroup();
                Modifier nameColumnModifier = scope.constrainAs(companion, nameRef, (Function1) nameConstraints);
                innerComposer.startReplaceableGroup(-483455358);
                Arrangement arrangement = Arrangement.INSTANCE;
                // The name column stacks the name above the streak row, aligned to the start edge.
                MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignment.getStart(), innerComposer, 0);
                innerComposer.startReplaceableGroup(-1323940314);
                int hashKeyStackTop = ComposablesKt.getCurrentCompositeKeyHash(innerComposer, 0);
                CompositionLocalMap currentCompositionLocalMapStored = innerComposer.getCurrentCompositionLocalMap();
                ComposeUiNode.Companion $this$ComposeUiNode$iv = ComposeUiNode.Companion;
                Function0<ComposeUiNode> factory$iv = $this$ComposeUiNode$iv.getConstructor();
                Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer$iv = LayoutKt.materializerOf(nameColumnModifier);
                if (!(innerComposer.getApplier() instanceof Applier)) {
                    ComposablesKt.invalidApplier();
                }
                innerComposer.startReusableNode();
                if (innerComposer.getInserting()) {
                    innerComposer.createNode(factory$iv);
                } else {
                    innerComposer.useNode();
                }
                Composer updater$iv = innerComposer;
                LayoutValues.setNode(updater$iv, columnPolicy, $this$ComposeUiNode$iv.getSetMeasurePolicy());
                LayoutValues.setNode(updater$iv, currentCompositionLocalMapStored, $this$ComposeUiNode$iv.getSetResolvedCompositionLocals());
                Function2 block$iv = $this$ComposeUiNode$iv.getSetCompositeKeyHash();
                if (updater$iv.getInserting() || !Intrinsics.areEqual(updater$iv.rememberedValue(), Integer.valueOf(hashKeyStackTop))) {
                    updater$iv.updateRememberedValue(Integer.valueOf(hashKeyStackTop));
                    updater$iv.apply(Integer.valueOf(hashKeyStackTop), block$iv);
                }
                LayoutValues.materialize(materializer$iv, innerComposer, 0);
                innerComposer.startReplaceableGroup(2058660585);
                ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
                String studentName = student.getStudentName();
                TextStyle nameStyle = TypographyKt.bodyStyle();
                // Name in onSurface colour and body style, on a bare Modifier so only its
                // constraint block positions the column.
                KitValues.text(studentName, Modifier.Companion, ColorValues.onSurface(theme.getColors(innerComposer, stable)), 1, nameStyle, innerComposer, 0);
                // The streak row sits 2dp lower than its natural position.
                Modifier streakRowModifier = KitValues.offset(companion, 0.0F, LayoutValues.dp(2));
                Alignment.Vertical centerVertically = alignment.getCenterVertically();
                innerComposer.startReplaceableGroup(693286680);
                MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), centerVertically, innerComposer, 48);
                innerComposer.startReplaceableGroup(-1323940314);
                int hashKeyStackTop2 = ComposablesKt.getCurrentCompositeKeyHash(innerComposer, 0);
                CompositionLocalMap currentCompositionLocalMapStored2 = innerComposer.getCurrentCompositionLocalMap();
                Function0<ComposeUiNode> factory$iv2 = $this$ComposeUiNode$iv.getConstructor();
                Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer$iv2 = LayoutKt.materializerOf(streakRowModifier);
                if (!(innerComposer.getApplier() instanceof Applier)) {
                    ComposablesKt.invalidApplier();
                }
                innerComposer.startReusableNode();
                if (innerComposer.getInserting()) {
                    innerComposer.createNode(factory$iv2);
                } else {
                    innerComposer.useNode();
                }
                Composer updater$iv2 = innerComposer;
                LayoutValues.setNode(updater$iv2, rowPolicy, $this$ComposeUiNode$iv.getSetMeasurePolicy());
                LayoutValues.setNode(updater$iv2, currentCompositionLocalMapStored2, $this$ComposeUiNode$iv.getSetResolvedCompositionLocals());
                Function2 block$iv2 = $this$ComposeUiNode$iv.getSetCompositeKeyHash();
                if (updater$iv2.getInserting() || !Intrinsics.areEqual(updater$iv2.rememberedValue(), Integer.valueOf(hashKeyStackTop2))) {
                    updater$iv2.updateRememberedValue(Integer.valueOf(hashKeyStackTop2));
                    updater$iv2.apply(Integer.valueOf(hashKeyStackTop2), block$iv2);
                }
                LayoutValues.materialize(materializer$iv2, innerComposer, 0);
                innerComposer.startReplaceableGroup(2058660585);
                RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
                Painter firePainter = PainterResources_androidKt.painterResource(com.dornerio.tbapp.resource_module.R.drawable.ic_max_streak_fire, innerComposer, 0);
                ContentScale fireScale = contentScaleCompanion.getCrop();
                Alignment fireAlignment = alignment.getTopCenter();
                // Fire icon 10dp wide with a 1dp inset, cropped from the top centre.
                ImageKt.Image(firePainter, "", LayoutValues.padding(LayoutValues.width(companion, LayoutValues.dp(10)), LayoutValues.dp(1)), fireAlignment, fireScale, 0.0F, null, innerComposer, 28088, 96);
                String maxStreakText = student.getMaxStreakText();
                TextStyle captionStyle = TypographyKt.captionStyle();
                // List rows draw the streak in onSurface, unlike the podium, which uses the
                // dedicated streak colour.
                long streakColor = ColorValues.onSurface(theme.getColors(innerComposer, stable));
                TextAlign center = TextValues.textAlignCenter();
                MaterialValues.text(maxStreakText, LayoutValues.padding(companion, LayoutValues.dp(3), 0.0F), streakColor, center, captionStyle, innerComposer, 0);
                innerComposer.endReplaceableGroup();
                innerComposer.endNode();
                innerComposer.endReplaceableGroup();
                innerComposer.endReplaceableGroup();
                innerComposer.endReplaceableGroup();
                innerComposer.endNode();
                innerComposer.endReplaceableGroup();
                innerComposer.endReplaceableGroup();
                // Same unit suffix as the podium: a time of 3 reads "3 Hrs".
                String timeSpent = student.getTimeSpent() + " Hrs";
                innerComposer.startReplaceableGroup(1157296644);
                boolean rankRefChanged2 = innerComposer.changed(rankRef);
                Object timeConstraints = innerComposer.rememberedValue();
                // The time block, like the image's, is rebuilt only when rankRef changes.
                if (rankRefChanged2 || timeConstraints == innerCompanion.getEmpty()) {
                    timeConstraints = new TimeSpentConstraints(rankRef);
                    innerComposer.updateRememberedValue(timeConstraints);
                }
                innerComposer.endReplaceableGroup();
                Modifier timeModifier = scope.constrainAs(companion, timeRef, (Function1) timeConstraints);
                TextStyle timeStyle = TypographyKt.bodyStyle();
                // Time spent in the secondary text colour with the body style.
                MaterialValues.text(timeSpent, timeModifier, ColorPalette.secondaryTextColor(theme.getColors(innerComposer, stable)), timeStyle, innerComposer, 0);
            }
        }
        // The content lambda rebuilds constraints on every recomposition of the row. Animation
        // spec and finished listener left at their defaults (mask 12).
        ConstraintLayoutKt.ConstraintLayout(paddedModifier, 257, null, null, (Function3) ComposableLambdaKt.composableLambda($composer, -819894182, true, new SelfUserRowContent()), $composer, 0, 12);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }
        final class SelfUserRowRecompose extends Lambda implements Function2 {
            public SelfUserRowRecompose() {
                super(2);
            }

            @Override
            public Object invoke(Object o1, Object o2) {
                invoke((Composer) o1, ((Number) o2).intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(Composer innerComposer, int innerChanged) {
                // rowIndex2 already holds the resolved index, and $default is passed back
                // unchanged.
                WeeklyLeaderboardComposeUIKt.SelfUserRowItem(student, rowIndex2, innerComposer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
            }
        }
        endRestartGroup.updateScope(new SelfUserRowRecompose());
    }

    /**
     * Column of list rows with a divider between neighbours. leaders may be null, which gives an
     * empty column; $default bit 0 replaces the modifier with Modifier.
     */
    public static final void OtherLeaderSectionView(Modifier modifier, final List<LeaderboardUiData> leaders, Composer composer, final int $changed, final int $default) {
        Composer $composer = composer.startRestartGroup(646442177);
        if (($default & 1) != 0) {
            modifier = Modifier.Companion;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(646442177, $changed, -1, "com.dornerio.tbapp.base_tb_super.analytics.weeklyLeaderboard.OtherLeaderSectionView (WeeklyLeaderboardComposeUI.kt:557)");
        }
        // Wraps its content height, centred vertically inside any extra space.
        Modifier columnModifier = SizeKt.wrapContentHeight(modifier, Alignment.Companion.getCenterVertically(), false);
        $composer.startReplaceableGroup(-483455358);
        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), $composer, 0);
        $composer.startReplaceableGroup(-1323940314);
        int hashKeyStackTop = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
        CompositionLocalMap currentCompositionLocalMapStored = $composer.getCurrentCompositionLocalMap();
        ComposeUiNode.Companion $this$ComposeUiNode$iv = ComposeUiNode.Companion;
        Function0<ComposeUiNode> factory$iv = $this$ComposeUiNode$iv.getConstructor();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer$iv = LayoutKt.materializerOf(columnModifier);
        if (!($composer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        $composer.startReusableNode();
        if ($composer.getInserting()) {
            $composer.createNode(factory$iv);
        } else {
            $composer.useNode();
        }
        Composer updater$iv = $composer;
        LayoutValues.setNode(updater$iv, columnPolicy, $this$ComposeUiNode$iv.getSetMeasurePolicy());
        LayoutValues.setNode(updater$iv, currentCompositionLocalMapStored, $this$ComposeUiNode$iv.getSetResolvedCompositionLocals());
        Function2 block$iv = $this$ComposeUiNode$iv.getSetCompositeKeyHash();
        if (updater$iv.getInserting() || !Intrinsics.areEqual(updater$iv.rememberedValue(), Integer.valueOf(hashKeyStackTop))) {
            updater$iv.updateRememberedValue(Integer.valueOf(hashKeyStackTop));
            updater$iv.apply(Integer.valueOf(hashKeyStackTop), block$iv);
        }
        LayoutValues.materialize(materializer$iv, $composer, 0);
        $composer.startReplaceableGroup(2058660585);
        ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
        $composer.startReplaceableGroup(-1639627683);
        if (leaders != null) {
            // The list is walked with an explicit index, which each row receives.
            Iterator<LeaderboardUiData> iterator = leaders.iterator();
            int index = 0;
            while (iterator.hasNext()) {
                Object item = iterator.next();
                int nextIndex = index + 1;
                // The index only goes negative after more than Int.MAX_VALUE items, and
                // throwIndexOverflow then stops the loop.
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                }
                // Each row gets its position; 8 fills the student slot and $default 0 keeps the
                // given index.
                SelfUserRowItem((LeaderboardUiData) item, index, $composer, 8, 0);
                // No divider after the last row
                if (index < CollectionsKt.getLastIndex(leaders)) {
                    // With 3 rows the last index is 2, so dividers follow rows 0 and 1, two in
                    // all; a single row gets none.
                    KitValues.divider(Modifier.Companion, getLeaderBoardLeadersDividerColor($composer, 0), LayoutValues.dp(1), $composer, 0);
                }
                index = nextIndex;
            }
        }
        $composer.endReplaceableGroup();
        $composer.endReplaceableGroup();
        $composer.endNode();
        $composer.endReplaceableGroup();
        $composer.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }
        // Holds the modifier as resolved above; since $default is passed back unchanged, a restart
        // resolves it the same way.
        final Modifier modifier2 = modifier;
        final class OtherLeaderSectionRecompose extends Lambda implements Function2 {
            public OtherLeaderSectionRecompose() {
                super(2);
            }

            @Override
            public Object invoke(Object o1, Object o2) {
                invoke((Composer) o1, ((Number) o2).intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(Composer innerComposer, int innerChanged) {
                WeeklyLeaderboardComposeUIKt.OtherLeaderSectionView(modifier2, leaders, innerComposer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
            }
        }
        endRestartGroup.updateScope(new OtherLeaderSectionRecompose());
    }

    /**
     * Row of up to three podium columns, centred horizontally and aligned to the bottom so columns
     * of different heights share a bottom edge; the larger first-place picture makes the middle
     * column the tallest. $default bit 0 replaces the modifier with Modifier.
     */
    public static final void PodiumView(Modifier modifier, final List<LeaderboardUiData> leaders, Composer composer, final int $changed, final int $default) {
        Composer $composer = composer.startRestartGroup(-749294127);
        if (($default & 1) != 0) {
            modifier = Modifier.Companion;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-749294127, $changed, -1, "com.dornerio.tbapp.base_tb_super.analytics.weeklyLeaderboard.PodiumView (WeeklyLeaderboardComposeUI.kt:402)");
        }
        // The padding's only non-zero value is 30dp, in its last position.
        Modifier rowModifier = LayoutValues.padding(modifier, 0.0F, 0.0F, 0.0F, LayoutValues.dp(30));
        Arrangement.HorizontalOrVertical horizontalArrangement = Arrangement.INSTANCE.getCenter();
        Alignment.Vertical verticalAlignment = Alignment.Companion.getBottom();
        $composer.startReplaceableGroup(693286680);
        // 54 marks both the arrangement and the alignment arguments as fixed.
        MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(horizontalArrangement, verticalAlignment, $composer, 54);
        $composer.startReplaceableGroup(-1323940314);
        int hashKeyStackTop = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
        CompositionLocalMap currentCompositionLocalMapStored = $composer.getCurrentCompositionLocalMap();
        ComposeUiNode.Companion $this$ComposeUiNode$iv = ComposeUiNode.Companion;
        Function0<ComposeUiNode> factory$iv = $this$ComposeUiNode$iv.getConstructor();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer$iv = LayoutKt.materializerOf(rowModifier);
        if (!($composer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        $composer.startReusableNode();
        if ($composer.getInserting()) {
            $composer.createNode(factory$iv);
        } else {
            $composer.useNode();
        }
        Composer updater$iv = $composer;
        LayoutValues.setNode(updater$iv, rowPolicy, $this$ComposeUiNode$iv.getSetMeasurePolicy());
        LayoutValues.setNode(updater$iv, currentCompositionLocalMapStored, $this$ComposeUiNode$iv.getSetResolvedCompositionLocals());
        Function2 block$iv = $this$ComposeUiNode$iv.getSetCompositeKeyHash();
        if (updater$iv.getInserting() || !Intrinsics.areEqual(updater$iv.rememberedValue(), Integer.valueOf(hashKeyStackTop))) {
            updater$iv.updateRememberedValue(Integer.valueOf(hashKeyStackTop));
            updater$iv.apply(Integer.valueOf(hashKeyStackTop), block$iv);
        }
        LayoutValues.materialize(materializer$iv, $composer, 0);
        $composer.startReplaceableGroup(2058660585);
        RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
        $composer.startReplaceableGroup(584675579);
        // Second place on the left, first in the middle, third on the right
        if (leaders != null && leaders.size() >= 3) {
            // Fewer than three entries show nothing, and more than three use only the first three.
            // Example: A, B, C, D draws B, A, C and ignores D.
            TopPodiumView(leaders.get(1), $composer, 8);
            TopPodiumView(leaders.get(0), $composer, 8);
            TopPodiumView(leaders.get(2), $composer, 8);
        }
        $composer.endReplaceableGroup();
        $composer.endReplaceableGroup();
        $composer.endNode();
        $composer.endReplaceableGroup();
        $composer.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }
        final Modifier modifier2 = modifier;
        final class PodiumRecompose extends Lambda implements Function2 {
            public PodiumRecompose() {
                super(2);
            }

            @Override
            public Object invoke(Object o1, Object o2) {
                invoke((Composer) o1, ((Number) o2).intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(Composer innerComposer, int innerChanged) {
                // Restart lambda for the podium row with the resolved modifier and the same
                // leaders list.
                WeeklyLeaderboardComposeUIKt.PodiumView(modifier2, leaders, innerComposer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
            }
        }
        endRestartGroup.updateScope(new PodiumRecompose());
    }

    /**
     * View-more link: a clickable column with a divider and centred text that asks the contract to
     * refresh the leaderboard. Its dirty flags follow the scheme of the scroll-to-top button, with
     * defaulted arguments counted as fixed.
     */
    public static final void ViewMoreLayoutView(Modifier modifier, final LeaderboardContract leaderboardContract, Composer composer, final int $changed, final int $default) {
        int $dirty = $changed;
        Composer $composer = composer.startRestartGroup(1042566535);
        int modifierDefault = $default & 1;
        Modifier modifier1;
        if (modifierDefault != 0) {
            // A defaulted modifier puts 6 in its slot and is not compared.
            $dirty = $changed | 6;
            modifier1 = modifier;
        } else if (($changed & 14) == 0) {
            modifier1 = modifier;
            // A supplied modifier with no caller information is compared by equality: 4 changed, 2
            // same.
            $dirty = ($composer.changed(modifier) ? 4 : 2) | $changed;
        } else {
            modifier1 = modifier;
        }
        if (($default & 2) != 0) {
            // A defaulted contract puts 48 in its slot; otherwise equality decides, 32 changed, 16
            // same.
            $dirty |= 48;
        } else if (($changed & 112) == 0) {
            $dirty |= $composer.changed(leaderboardContract) ? 32 : 16;
        }
        // Same skip test as the scroll-to-top button: 18 means both arguments unchanged and no
        // force bit.
        if (($dirty & 91) == 18 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            // The default modifier is resolved only on the path that runs the body; on the skip
            // path the raw argument stays in modifier1 for the restart lambda.
            if (modifierDefault != 0) {
                modifier1 = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1042566535, $changed, -1, "com.dornerio.tbapp.base_tb_super.analytics.weeklyLeaderboard.ViewMoreLayoutView (WeeklyLeaderboardComposeUI.kt:693)");
            }
            // A new click handler is built on every run of the body; it is not remembered.
            final class ViewMoreClick extends Lambda implements Function0 {
                public ViewMoreClick() {
                    super(0);
                }

                @Override
                public Object invoke() {
                    performClick();
                    return Unit.INSTANCE;
                }

                public final void performClick() {
                    LeaderboardContract contract = leaderboardContract;
                    if (contract != null) {
                        // With a null contract a tap does nothing; otherwise the contract is asked
                        // to refresh the leaderboard.
                        contract.refreshLeaderboard();
                    }
                }
            }
            // The whole column, divider included, is the tap target.
            Modifier clickableModifier = LayoutValues.clickable(modifier1, new ViewMoreClick());
            $composer.startReplaceableGroup(-483455358);
            Arrangement.Vertical verticalArrangement = Arrangement.INSTANCE.getTop();
            Alignment.Companion alignment = Alignment.Companion;
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, alignment.getStart(), $composer, 0);
            $composer.startReplaceableGroup(-1323940314);
            int hashKeyStackTop = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
            CompositionLocalMap currentCompositionLocalMapStored = $composer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion $this$ComposeUiNode$iv = ComposeUiNode.Companion;
            Function0<ComposeUiNode> factory$iv = $this$ComposeUiNode$iv.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer$iv = LayoutKt.materializerOf(clickableModifier);
            if (!($composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(factory$iv);
            } else {
                $composer.useNode();
            }
            Composer updater$iv = $composer;
            LayoutValues.setNode(updater$iv, columnPolicy, $this$ComposeUiNode$iv.getSetMeasurePolicy());
            LayoutValues.setNode(updater$iv, currentCompositionLocalMapStored, $this$ComposeUiNode$iv.getSetResolvedCompositionLocals());
            Function2 block$iv = $this$ComposeUiNode$iv.getSetCompositeKeyHash();
            if (updater$iv.getInserting() || !Intrinsics.areEqual(updater$iv.rememberedValue(), Integer.valueOf(hashKeyStackTop))) {
                updater$iv.updateRememberedValue(Integer.valueOf(hashKeyStackTop));
                updater$iv.apply(Integer.valueOf(hashKeyStackTop), block$iv);
            }
            LayoutValues.materialize(materializer$iv, $composer, 0);
            $composer.startReplaceableGroup(2058660585);
            ColumnScope columnScope = ColumnScopeInstance.INSTANCE;
            // A 1dp line in the leaders divider colour separates the link from the last row above
            // it.
            KitValues.divider(Modifier.Companion, getLeaderBoardLeadersDividerColor($composer, 0), LayoutValues.dp(1), $composer, 0);
            String text = StringResources_androidKt.stringResource(com.dornerio.tbapp.resource_module.R.string.view_more_cap, $composer, 0);
            TextAlign center = TextValues.textAlignCenter();
            // The text fills the width with 15dp and 12dp insets and is centred horizontally in
            // the column.
            Modifier textModifier = columnScope.align(LayoutValues.padding(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), LayoutValues.dp(15), LayoutValues.dp(12)), alignment.getCenterHorizontally());
            TextStyle bodyStyle = TypographyKt.bodyStyle();
            // Accent-coloured text in the body style, centred within its own width.
            MaterialValues.text(text, textModifier, getViewMoreTextColor($composer, 0), center, bodyStyle, $composer, 0);
            $composer.endReplaceableGroup();
            $composer.endNode();
            $composer.endReplaceableGroup();
            $composer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }
        final Modifier modifier2 = modifier1;
        final class ViewMoreRecompose extends Lambda implements Function2 {
            public ViewMoreRecompose() {
                super(2);
            }

            @Override
            public Object invoke(Object o1, Object o2) {
                invoke((Composer) o1, ((Number) o2).intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(Composer innerComposer, int innerChanged) {
                // Restart lambda for the link with the modifier as this run left it and the
                // original $default, so a defaulted modifier resolves again.
                WeeklyLeaderboardComposeUIKt.ViewMoreLayoutView(modifier2, leaderboardContract, innerComposer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
            }
        }
        endRestartGroup.updateScope(new ViewMoreRecompose());
    }

    /**
     * Ring colour for profile pictures: ranks 1, 2 and 3 get their own palette colours, rank 4 the
     * self colour and any other rank the border colour. List rows pass 4 or 5 to reach the last
     * two, while podium pictures pass their real rank, so a podium entry ranked above 3 gets the
     * border colour. $default bit 0 replaces the rank with 1.
     */
    public static final long getPodiumUserProfileRingColor(int userRank, Composer composer, int $changed, int $default) {
        long ringColor;
        composer.startReplaceableGroup(-1593984296);
        if (($default & 1) != 0) {
            userRank = 1;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1593984296, $changed, -1, "com.dornerio.tbapp.base_tb_super.analytics.weeklyLeaderboard.getPodiumUserProfileRingColor (WeeklyLeaderboardComposeUI.kt:814)");
        }
        // Each branch has its own group key, so moving between ranks replaces only that branch's
        // slots.
        if (userRank == 1) {
            composer.startReplaceableGroup(-1087017326);
            ringColor = ColorPalette.firstRankRingColor(MaterialTheme.INSTANCE.getColors(composer, MaterialTheme.$stable));
            composer.endReplaceableGroup();
        } else if (userRank == 2) {
            composer.startReplaceableGroup(-1087017274);
            ringColor = ColorPalette.secondRankRingColor(MaterialTheme.INSTANCE.getColors(composer, MaterialTheme.$stable));
            composer.endReplaceableGroup();
        } else if (userRank == 3) {
            composer.startReplaceableGroup(-1087017224);
            ringColor = ColorPalette.thirdRankRingColor(MaterialTheme.INSTANCE.getColors(composer, MaterialTheme.$stable));
            composer.endReplaceableGroup();
        } else if (userRank == 4) {
            composer.startReplaceableGroup(-1087017173);
            ringColor = ColorPalette.selfRingColor(MaterialTheme.INSTANCE.getColors(composer, MaterialTheme.$stable));
            composer.endReplaceableGroup();
        } else {
            composer.startReplaceableGroup(-1087017120);
            ringColor = ColorPalette.borderColor(MaterialTheme.INSTANCE.getColors(composer, MaterialTheme.$stable));
            composer.endReplaceableGroup();
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return ringColor;
    }
}
