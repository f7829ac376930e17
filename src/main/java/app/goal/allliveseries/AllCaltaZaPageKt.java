/*
 * Draws a goal's live-series page with Jetpack Compose in two layouts, and holds small helpers for
 * tab-index state and analytics. RenderAllCaltaZaPage fills the page with a Box. Inside it sits a
 * LazyColumn holding a banner image, a sticky tag tab row and a tag pager. When the goal is
 * NotPurchased and has a cheapest subscription, a GarriRexCard is drawn over the bottom edge.
 * RenderAllCaltaZaPageForPost uses a plain Column with a title, the tab row and the pager instead.
 * In both layouts one remembered MutableState<Integer> holds the selected tab: the tab row and the
 * pager write it, and both read it back on recomposition.
 */
package app.goal.allliveseries;

import android.content.Context;

import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.LazyListStateKt;
import androidx.compose.material.Colors;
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
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.input.nestedscroll.NestedScrollModifierKt;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.NestedScrollInteropConnectionKt;
import androidx.fragment.app.FragmentManager;

import app.analytics.events.SuperPrepurchasedExploredEvent;

import app.garrirex.GarriRexInfo;
import app.garrirex.GarriRexState;

import app.config.GoalRepository;
import app.fragment.util.ImageLoader;
import app.theme.ThemeColorsKt;

import kotlin.Unit;

import coil.request.CachePolicy;
import coil.request.ImageRequest;

import com.dornerio.tbapp.analytics.Analytics;
import com.dornerio.tbapp.analytics.analytics_events.attributes.SuperPrepurchasedExploredEventAttributes;
import com.dornerio.tbapp.android.courses.allCourses.model.Coupon;
import com.dornerio.tbapp.models.tb_super.ObreDexLanding.ComponentClickedData;
import com.dornerio.tbapp.models.tb_super.goalpage.Goal;
import com.dornerio.tbapp.models.tb_super.goalpage.GoalCategory;
import com.dornerio.tbapp.models.tb_super.goalpage.GoalProperties;
import com.dornerio.tbapp.models.tb_super.goalpage.AlnoLia;
import com.dornerio.tbapp.models.tb_super.tag_stats.TagStatsModel;
import com.dornerio.tbapp.prefs.SuperCouponSingleton;
import com.dornerio.tbapp.tb_super.ui.common.CommonComponentsKt;
import com.dornerio.tbapp.tb_super.ui.fragments.caltaZa.allCaltaZa.model.GoalAllCaltaZaPageModel;

import allcourses.tagwise.ui.AllCoursesTagWisePagerKt;
import pelnolor.viewmodel.GoalAllCaltaZaListViewModel;
import testseries.TestSeriesLockedDialogUiModel;
import app.caltaza.card.AllCaltaZaTagWisePagerKt;
import com.dornerio.tbapp.ui.SectionTitleKt;

import composeui.CardValues;
import composeui.LayoutValues;
import composeui.PageValues;
import composeui.ScrollConnection;

import kotlin.coroutines.Continuation;

import java.util.Collection;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Top-level composables, the shared scroll connection, the tab-state accessors and the item
 * lambdas that the lazy list hands to the Compose runtime.
 */
public final class AllCaltaZaPageKt {
    // Lets scroll deltas pass through and takes the vertical fling velocity before children see it.
    public static final ScrollConnection EmptyNestedScrollConnection = new ScrollConnection() {
        // Post-scroll and post-fling calls go straight to the ScrollConnection defaults, so only
        // the pre-phase behaviour differs from a plain connection.
        @Override
        public Object onPostFling_RZ2iAVY(long consumed, long available, Continuation<? super Long> continuation) {
            return super.onPostFling_RZ2iAVY(consumed, available, continuation);
        }

        @Override
        public long onPostScroll_DzOQY0M(long consumed, long available, int source) {
            return super.onPostScroll_DzOQY0M(consumed, available, source);
        }

        // The vertical velocity (the available one with x set to 0) is reported as consumed.
        @Override
        public Object onPreFling_QWom1Mo(long available, Continuation<? super Long> continuation) {
            return Long.valueOf(ScrollConnection.pack(0.0F, ScrollConnection.y(available)));
        }

        // A zero offset: nothing is consumed before the children scroll.
        @Override
        public long onPreScroll_OzD1aCk(long available, int source) {
            return 0L;
        }
    };

    /**
     * Composes the full page. Bit 0x20 of defaults means backgroundColor was not supplied. The
     * coupon and the tab index are remembered without keys, so both are created on first
     * composition only. Later changes to goalId do not look up the coupon again while this slot
     * stays in the composition.
     */
    public static final void RenderAllCaltaZaPage(GoalAllCaltaZaListViewModel viewModel,
            GoalAllCaltaZaPageModel pageModel, String goalId, String goalTitle,
            FragmentManager parentFragmentManager, long backgroundColor, boolean hideImage,
            Function1<? super ComponentClickedData, Unit> onGarriRexButtonClick, Composer composer, int changed,
            int defaults) {
        // Each check fails at once on a null argument, before any composition group is opened.
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        Intrinsics.checkNotNullParameter(pageModel, "pageModel");
        Intrinsics.checkNotNullParameter(goalId, "goalId");
        Intrinsics.checkNotNullParameter(goalTitle, "goalTitle");
        Intrinsics.checkNotNullParameter(parentFragmentManager, "parentFragmentManager");
        Intrinsics.checkNotNullParameter(onGarriRexButtonClick, "onGarriRexButtonClick");
        // Every group opened from here on must be closed in reverse order before endRestartGroup,
        // or the composer's slot table goes out of step.
        Composer startedComposer = composer.startRestartGroup(1042729092);
        // backgroundColor is the sixth parameter (index 5), so its default bit is 1 << 5 = 0x20.
        // When that bit is set, the passed value is ignored and transparent is used.
        if ((defaults & 0x20) != 0) {
            backgroundColor = PageValues.transparent();
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1042729092, changed, -1,
                    "com.dornerio.tbapp.tb_super.ui.fragments.caltaZa.allCaltaZa.presentation.RenderAllCaltaZaPage (RenderAllCaltaZaPage.kt:60)");
        }
        // The Android Context comes from the composition; it is only used later by the tab header
        // to track tab clicks.
        Context context = (Context) startedComposer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        // Groups goal id, title and purchase state into one value that is handed to both the tab
        // header and the pager.
        TestSeriesLockedDialogUiModel goalData = new TestSeriesLockedDialogUiModel(goalId, goalTitle,
                pageModel.getPurchaseState());
        startedComposer.startReplaceableGroup(-492369756);
        Object rememberedCoupon = startedComposer.rememberedValue();
        Composer.Companion composerCompanion = Composer.Companion;
        // rememberedValue returns the Empty marker only on first composition. So the coupon is
        // looked up once, wrapped in observable state and stored for every later recomposition.
        if (rememberedCoupon == composerCompanion.getEmpty()) {
            rememberedCoupon = SnapshotStateKt.mutableStateOf(SuperCouponSingleton.findCouponForGoal(goalId), SnapshotStateKt.structuralEqualityPolicy());
            startedComposer.updateRememberedValue(rememberedCoupon);
        }
        startedComposer.endReplaceableGroup();
        MutableState couponState = (MutableState) rememberedCoupon;
        // Same remember pattern as the coupon. The tab index starts at 0, so the first tag is
        // selected on first display.
        startedComposer.startReplaceableGroup(-492369756);
        Object rememberedTabIndex = startedComposer.rememberedValue();
        if (rememberedTabIndex == composerCompanion.getEmpty()) {
            rememberedTabIndex = SnapshotStateKt.mutableStateOf(0, SnapshotStateKt.structuralEqualityPolicy());
            startedComposer.updateRememberedValue(rememberedTabIndex);
        }
        startedComposer.endReplaceableGroup();
        MutableState tabIndexState = (MutableState) rememberedTabIndex;
        // May be null. Then the list shows only the banner, and neither tab row nor pager is
        // added.
        List tagList = pageModel.getTagList();
        Modifier.Companion modifierCompanion = Modifier.Companion;
        // Makes the outer Box fill the page and paints backgroundColor behind both the list and
        // the bottom card.
        Modifier boxModifier = LayoutValues.background(SizeKt.fillMaxSize(modifierCompanion, 1.0F),
                backgroundColor);
        startedComposer.startReplaceableGroup(733328855);
        Alignment.Companion alignment = Alignment.Companion;
        // Box policy with top-start alignment and no propagation of minimum constraints to
        // children.
        MeasurePolicy boxMeasurePolicy = BoxKt.rememberBoxMeasurePolicy(alignment.getTopStart(), false, startedComposer, 0);
        startedComposer.startReplaceableGroup(-1323940314);
        int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(startedComposer, 0);
        CompositionLocalMap localMap = startedComposer.getCurrentCompositionLocalMap();
        ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
        Function0<ComposeUiNode> nodeFactory = nodeCompanion.getConstructor();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer = LayoutKt.modifierMaterializerOf(boxModifier);
        // The node can only be emitted into a UI-node applier; any other applier ends in
        // invalidApplier.
        if (!(startedComposer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        startedComposer.startReusableNode();
        // On first composition a new layout node is created; on recomposition the existing node at
        // this position is reused.
        if (startedComposer.getInserting()) {
            startedComposer.createNode(nodeFactory);
        } else {
            startedComposer.useNode();
        }
        Composer updater = startedComposer;
        LayoutValues.setNode(updater, boxMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
        LayoutValues.setNode(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
        Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = nodeCompanion.getSetCompositeKeyHash();
        // The composite key hash is written to the node only when inserting or when it differs
        // from the stored one, which avoids a redundant node update on each recomposition.
        if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
            updater.updateRememberedValue(compositeKeyHash);
            updater.apply(compositeKeyHash, setCompositeKeyHash);
        }
        // Applies boxModifier (full size plus background) to the node just emitted.
        LayoutValues.materialize(materializer, startedComposer, 0);
        startedComposer.startReplaceableGroup(2058660585);
        BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
        // Scroll state starts at the first item with zero offset and survives recomposition.
        LazyListState listState = LazyListStateKt.rememberLazyListState(0, 0, startedComposer, 0, 3);
        // Banner image, sticky tag tabs and the tag pager.
        final class LazyColumnContent extends Lambda implements Function1 {
            @Override
            public Object invoke(Object scope) {
                invoke((LazyListScope) scope);
                return Unit.INSTANCE;
            }

            /**
             * The banner item is always added. The sticky tab row and the pager depend only on
             * tagList being non-null, so a non-null empty list still adds both.
             */
            public final void invoke(LazyListScope $this$LazyColumn) {
                Intrinsics.checkNotNullParameter($this$LazyColumn, "$this$LazyColumn");
                $this$LazyColumn.item(null, null,
                        (Function3) ComposableLambdaKt.composableLambdaInstance(-588420450, true, new BannerImageItem(hideImage, pageModel)));
                List<TagStatsModel> list = tagList;
                if (list != null) {
                    // As a sticky header the tab row stays pinned at the top of the viewport while
                    // the pager item below it scrolls.
                    $this$LazyColumn.stickyHeader(null, null,
                            (Function3) ComposableLambdaKt.composableLambdaInstance(150870268, true, new TagTabsHeader(list, tabIndexState, goalData, context)));
                    $this$LazyColumn.item(null, null, (Function3) ComposableLambdaKt.composableLambdaInstance(1498618745, true,
                            new TagPagerItem(viewModel, parentFragmentManager, goalData, tagList, hideImage, changed,
                                    tabIndexState)));
                }
            }

            public LazyColumnContent() {
                super(1);
            }
        }
        // The list is aligned top-center at full height. Nested scroll goes through the View
        // interop connection, so scrolling cooperates with an enclosing Android View parent. It
        // leaves 120 dp of padding after the last item, and the bottom card is drawn over that
        // part of the Box.
        LazyDslKt.LazyColumn(NestedScrollModifierKt.nestedScroll(
                SizeKt.fillMaxHeight(boxScope.align(modifierCompanion, alignment.getTopCenter()), 1.0F),
                NestedScrollInteropConnectionKt.rememberNestedScrollInteropConnection(null, startedComposer, 0, 1), null), listState,
                PageValues.paddingValues(0.0F, 0.0F, 0.0F, LayoutValues.dp(120)), false, null, null, null, false,
                new LazyColumnContent(), startedComposer, 384, 248);
        // This group is always opened and closed, even when no card is drawn, so the group
        // structure stays the same whatever the purchase state is.
        startedComposer.startReplaceableGroup(2033377968);
        if (pageModel.getPurchaseState() instanceof GarriRexState.NotPurchased) {
            // getGarriRexInfo may be null. In that case, and when there is no cheapest
            // subscription, the card is skipped.
            GarriRexInfo purchaseInfo = pageModel.getPurchaseState().getGarriRexInfo();
            AlnoLia subscription;
            if (purchaseInfo != null) {
                subscription = purchaseInfo.getCheapestSubscription();
            } else {
                subscription = null;
            }
            if (subscription != null) {
                // Writes the goal title into the subscription object on each composition, before
                // it is handed to the card.
                subscription.setGoalTitle(goalTitle);
                // Aligned bottom-center at full width inside the outer Box, so the card overlays
                // the end of the list instead of scrolling with it.
                Modifier cardModifier = SizeKt.fillMaxWidth(boxScope.align(modifierCompanion, alignment.getBottomCenter()), 1.0F);
                startedComposer.startReplaceableGroup(733328855);
                MeasurePolicy cardMeasurePolicy = BoxKt.rememberBoxMeasurePolicy(alignment.getTopStart(), false, startedComposer, 0);
                startedComposer.startReplaceableGroup(-1323940314);
                int cardKeyHash = ComposablesKt.getCurrentCompositeKeyHash(startedComposer, 0);
                CompositionLocalMap cardLocalMap = startedComposer.getCurrentCompositionLocalMap();
                Function0<ComposeUiNode> cardNodeFactory = nodeCompanion.getConstructor();
                Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> cardMaterializer = LayoutKt.modifierMaterializerOf(cardModifier);
                if (!(startedComposer.getApplier() instanceof Applier)) {
                    ComposablesKt.invalidApplier();
                }
                startedComposer.startReusableNode();
                if (startedComposer.getInserting()) {
                    startedComposer.createNode(cardNodeFactory);
                } else {
                    startedComposer.useNode();
                }
                Composer cardUpdater = startedComposer;
                LayoutValues.setNode(cardUpdater, cardMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
                LayoutValues.setNode(cardUpdater, cardLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
                Function2<ComposeUiNode, Integer, Unit> setCardKeyHash = nodeCompanion.getSetCompositeKeyHash();
                if (cardUpdater.getInserting() || !Intrinsics.areEqual(cardUpdater.rememberedValue(), cardKeyHash)) {
                    cardUpdater.updateRememberedValue(cardKeyHash);
                    cardUpdater.apply(cardKeyHash, setCardKeyHash);
                }
                LayoutValues.materialize(cardMaterializer, startedComposer, 0);
                startedComposer.startReplaceableGroup(2058660585);
                // Reading the coupon state here subscribes this scope to it, so a new coupon value
                // recomposes the card. The card's label is a fixed string.
                CommonComponentsKt.GarriRexCard(pageModel.getGoalBottomStickyData(), subscription, "ZalteTia Live Class",
                        getCoupon(couponState), onGarriRexButtonClick, startedComposer, 0);
                // Closes, in reverse order, the content group, the card node, the layout-node
                // group and the Box group opened just above.
                startedComposer.endReplaceableGroup();
                startedComposer.endNode();
                startedComposer.endReplaceableGroup();
                startedComposer.endReplaceableGroup();
            }
        }
        // Closes the purchase-state group, then the outer Box's content group, its node, its
        // layout-node group and its Box group.
        startedComposer.endReplaceableGroup();
        startedComposer.endReplaceableGroup();
        startedComposer.endNode();
        startedComposer.endReplaceableGroup();
        startedComposer.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // endRestartGroup returns null when this scope cannot be invalidated. Otherwise the lambda
        // registered below lets the runtime re-run just this function.
        ScopeUpdateScope restartScope = startedComposer.endRestartGroup();
        if (restartScope != null) {
            // Holds the colour after any default was applied. Since defaults is forwarded
            // unchanged, a set 0x20 bit still swaps in transparent on restart.
            long backgroundColorValue = backgroundColor;
            final class RestartRender extends Lambda implements Function2 {
                public RestartRender() {
                    super(2);
                }

                @Override
                public Object invoke(Object restartComposer, Object restartChanged) {
                    invoke((Composer) restartComposer, ((Number) restartChanged).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer restartComposer, int restartChanged) {
                    // Re-enters with the same arguments. updateChangedFlags(changed | 1) sets the
                    // lowest change bit before passing the flags on.
                    RenderAllCaltaZaPage(viewModel, pageModel, goalId, goalTitle, parentFragmentManager,
                            backgroundColorValue, hideImage, onGarriRexButtonClick, restartComposer,
                            RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }
            }
            restartScope.updateScope(new RestartRender());
        }
    }

    /**
     * Column variant with no banner, no bottom card, no coupon state and no tab-click tracking. It
     * draws content only when the tag list is non-null and non-empty; otherwise only the restart
     * scope is set up.
     */
    public static final void RenderAllCaltaZaPageForPost(GoalAllCaltaZaListViewModel viewModel,
            GoalAllCaltaZaPageModel pageModel, String goalId, String goalTitle,
            FragmentManager parentFragmentManager, long backgroundColor, Composer composer, int changed,
            int defaults) {
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        Intrinsics.checkNotNullParameter(pageModel, "pageModel");
        Intrinsics.checkNotNullParameter(goalId, "goalId");
        Intrinsics.checkNotNullParameter(goalTitle, "goalTitle");
        Intrinsics.checkNotNullParameter(parentFragmentManager, "parentFragmentManager");
        Composer startedComposer = composer.startRestartGroup(-1909379962);
        // Same default rule as the other page: bit 0x20 is backgroundColor, the sixth parameter.
        if ((defaults & 0x20) != 0) {
            backgroundColor = PageValues.transparent();
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1909379962, changed, -1,
                    "com.dornerio.tbapp.tb_super.ui.fragments.caltaZa.allCaltaZa.presentation.RenderAllCaltaZaPageForPost (RenderAllCaltaZaPage.kt:169)");
        }
        TestSeriesLockedDialogUiModel goalData = new TestSeriesLockedDialogUiModel(goalId, goalTitle,
                pageModel.getPurchaseState());
        startedComposer.startReplaceableGroup(-492369756);
        // Only the tab index is remembered here, starting at 0 on first composition.
        Object rememberedTabIndex = startedComposer.rememberedValue();
        Composer.Companion composerCompanion = Composer.Companion;
        if (rememberedTabIndex == composerCompanion.getEmpty()) {
            rememberedTabIndex = SnapshotStateKt.mutableStateOf(0, SnapshotStateKt.structuralEqualityPolicy());
            startedComposer.updateRememberedValue(rememberedTabIndex);
        }
        startedComposer.endReplaceableGroup();
        MutableState tabIndexState = (MutableState) rememberedTabIndex;
        Collection tags = pageModel.getTagList();
        // Checked for both null and empty. An empty list gives an empty composition here, unlike
        // the lazy-list page.
        if (tags != null && !tags.isEmpty()) {
            Modifier columnModifier = LayoutValues.background(SizeKt.fillMaxSize(Modifier.Companion, 1.0F),
                    backgroundColor);
            startedComposer.startReplaceableGroup(-483455358);
            // Children are stacked from the top and aligned to the start edge.
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), startedComposer, 0);
            startedComposer.startReplaceableGroup(-1323940314);
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(startedComposer, 0);
            CompositionLocalMap localMap = startedComposer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0<ComposeUiNode> nodeFactory = nodeCompanion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer = LayoutKt.modifierMaterializerOf(columnModifier);
            if (!(startedComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            startedComposer.startReusableNode();
            if (startedComposer.getInserting()) {
                startedComposer.createNode(nodeFactory);
            } else {
                startedComposer.useNode();
            }
            Composer updater = startedComposer;
            LayoutValues.setNode(updater, columnMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
            LayoutValues.setNode(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
            Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = nodeCompanion.getSetCompositeKeyHash();
            // As in the Box case, the key hash is only pushed to the node when inserting or when
            // it has changed.
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
                updater.updateRememberedValue(compositeKeyHash);
                updater.apply(compositeKeyHash, setCompositeKeyHash);
            }
            LayoutValues.materialize(materializer, startedComposer, 0);
            startedComposer.startReplaceableGroup(2058660585);
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // Fixed section title above the tab row.
            SectionTitleKt.sectionTitle("All Live Series", null, 0.0F, 0L, 0.0F, 0.0F, 0.0F, false, startedComposer,
                    6, 254);
            List<TagStatsModel> tagList = pageModel.getTagList();
            // Reading the state during composition subscribes this scope. A tab change therefore
            // recomposes both the tab row and the pager.
            int selectedTab = getSelectedTab(tabIndexState);
            startedComposer.startReplaceableGroup(1157296644);
            // The click handler is rebuilt only when a different state object is passed or on
            // first composition, so the tab row otherwise gets the same lambda instance each time.
            boolean tabStateChanged = startedComposer.changed(tabIndexState);
            Object rememberedOnTabSelected = startedComposer.rememberedValue();
            if (tabStateChanged || rememberedOnTabSelected == composerCompanion.getEmpty()) {
                final class TabSelectedHandler extends Lambda implements Function1 {
                    @Override
                    public Object invoke(Object index) {
                        invoke(((Number) index).intValue());
                        return Unit.INSTANCE;
                    }

                    /**
                     * Writes the clicked index into the shared tab state; no analytics event is
                     * sent from this page.
                     */
                    public final void invoke(int index) {
                        updateSelectedTab(tabIndexState, index);
                    }

                    public TabSelectedHandler() {
                        super(1);
                    }
                }
                rememberedOnTabSelected = new TabSelectedHandler();
                startedComposer.updateRememberedValue(rememberedOnTabSelected);
            }
            startedComposer.endReplaceableGroup();
            Function1 onTabSelected = (Function1) rememberedOnTabSelected;
            // Same state object under a second name, captured by the pager's tag handler.
            MutableState pagerTabIndexState = tabIndexState;
            AllCoursesTagWisePagerKt.StickyHeaderTabRow(null, tagList, selectedTab, onTabSelected, startedComposer, 64, 1);
            final class PageTagSelectedHandler extends Lambda implements Function2 {
                /**
                 * Selecting a tag in the pager moves the tab row to the same index, then tells the
                 * view model which tag is now active.
                 */
                public final void onTagSelected(TagStatsModel tagStatsModel, int index) {
                    Intrinsics.checkNotNullParameter(tagStatsModel, "tagStatsModel");
                    updateSelectedTab(pagerTabIndexState, index);
                    viewModel.selectTag(tagStatsModel);
                }

                public PageTagSelectedHandler() {
                    super(2);
                }

                @Override
                public Object invoke(Object tag, Object index) {
                    onTagSelected((TagStatsModel) tag, ((Number) index).intValue());
                    return Unit.INSTANCE;
                }
            }
            // The pager always gets false for hideImage here, and is created with a new tag
            // handler on each composition.
            AllCaltaZaTagWisePagerKt.AllCaltaZaTagWisePager(viewModel, parentFragmentManager, goalData,
                    pageModel.getTagList(), getSelectedTab(pagerTabIndexState), false, new PageTagSelectedHandler(),
                    startedComposer, 4680, 32);
            // Closes the column content group, the column node, its layout-node group and the
            // column group, in reverse order of opening.
            startedComposer.endReplaceableGroup();
            startedComposer.endNode();
            startedComposer.endReplaceableGroup();
            startedComposer.endReplaceableGroup();
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        ScopeUpdateScope restartScope = startedComposer.endRestartGroup();
        if (restartScope != null) {
            long backgroundColorValue = backgroundColor;
            final class RestartRenderForPost extends Lambda implements Function2 {
                public RestartRenderForPost() {
                    super(2);
                }

                @Override
                public Object invoke(Object restartComposer, Object restartChanged) {
                    invoke((Composer) restartComposer, ((Number) restartChanged).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer restartComposer, int restartChanged) {
                    RenderAllCaltaZaPageForPost(viewModel, pageModel, goalId, goalTitle, parentFragmentManager,
                            backgroundColorValue, restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }
            }
            // Lets the runtime restart this function alone with the same arguments and the
            // forwarded defaults mask.
            restartScope.updateScope(new RestartRenderForPost());
        }
    }

    /**
     * With the structural equality policy used for these states, writing the same integer again
     * notifies no readers, so a repeat selection causes no recomposition.
     */
    public static final void setSelectedTab(MutableState<Integer> state, int value) {
        state.setValue(value);
    }

    /**
     * Same write as setSelectedTab; both exist so each caller path has its own accessor.
     */
    public static final void setTabIndex(MutableState<Integer> state, int value) {
        state.setValue(value);
    }

    /**
     * Builds and sends one explored event. Product name comes from category, product id from
     * goalName, screen from clickText, and click text from the current goal's category title.
     */
    public static final void trackCaltaZaExplored(String goalName, Context context, String category,
            String clickText) {
        Intrinsics.checkNotNullParameter(goalName, "goalName");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(category, "category");
        Intrinsics.checkNotNullParameter(clickText, "clickText");
        SuperPrepurchasedExploredEventAttributes attributes = new SuperPrepurchasedExploredEventAttributes();
        attributes.setProductName(category);
        // The product id is the fixed prefix plus the goal name. For example, goal name "Banking"
        // gives "ZalteTiaCaltaZa~Banking".
        attributes.setProductId("ZalteTiaCaltaZa~" + goalName);
        attributes.setScreen(clickText);
        // Reads the goal held by the shared GoalRepository instance, not one tied to goalName.
        Goal goal = GoalRepository.INSTANCE.getGoal();
        GoalProperties goalProperties;
        GoalCategory weGoalCategory;
        String title;
        // Any missing link in goal → properties → category → title gives an empty click text. For
        // example, a goal without properties still sends the event with "".
        if (goal == null || (goalProperties = goal.getGoalProperties()) == null
                || (weGoalCategory = goalProperties.getWeGoalCategory()) == null
                || (title = weGoalCategory.getTitle()) == null) {
            title = "";
        }
        attributes.setClickText(title);
        // Sent under a fixed event name, with the Context the caller passed.
        Analytics.trackEvent(new SuperPrepurchasedExploredEvent(attributes, "zaltetia_entity_explored"), context);
    }

    /**
     * Unboxes the stored Integer. The tab states in this file start at 0 and are only set from
     * ints, so the value is never null here.
     */
    public static final int getSelectedTab(MutableState<Integer> state) {
        return state.getValue().intValue();
    }

    /**
     * Returns the current coupon and subscribes the reading composable to later coupon changes.
     */
    public static final Coupon getCoupon(MutableState<Coupon> couponState) {
        return couponState.getValue();
    }

    public static final int getTabIndex(MutableState<Integer> state) {
        return state.getValue().intValue();
    }

    /**
     * Raw-typed wrapper so callers holding an untyped MutableState can write the tab index.
     */
    public static final void updateSelectedTab(MutableState state, int value) {
        setSelectedTab(state, value);
    }

    /**
     * Raw-typed read path used by the tab header and pager lambdas.
     */
    public static final int getTabIndexState(MutableState state) {
        return getTabIndex(state);
    }

    /**
     * Raw-typed write path used by the tab header and pager selection handlers.
     */
    public static final void updateTabIndex(MutableState state, int value) {
        setTabIndex(state, value);
    }

    // Banner at the top of the list; the image follows the current theme.
    public static final class BannerImageItem extends Lambda implements Function3 {
        /**
         * Captured from the page call. When true the item still occupies a list slot but draws
         * nothing.
         */
        public final boolean hideImage;
        public final GoalAllCaltaZaPageModel pageModel;

        @Override
        public Object invoke(Object scope, Object composer, Object changed) {
            invoke((LazyItemScope) scope, (Composer) composer, ((Number) changed).intValue());
            return Unit.INSTANCE;
        }

        /**
         * When the change flags show no changed input and the composer allows skipping, the whole
         * item is skipped and the previous output kept.
         */
        public final void invoke(LazyItemScope $this$item, Composer composer, int changed) {
            Intrinsics.checkNotNullParameter($this$item, "$this$item");
            if ((changed & 0x51) == 16 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-588420450, changed, -1,
                            "com.dornerio.tbapp.tb_super.ui.fragments.caltaZa.allCaltaZa.presentation.RenderAllCaltaZaPage.<anonymous>.<anonymous>.<anonymous> (RenderAllCaltaZaPage.kt:96)");
                }
                // With hideImage set, nothing is drawn inside the item.
                if (!hideImage) {
                    ImageRequest.Builder requestBuilder = new ImageRequest.Builder(
                            (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext()));
                    MaterialTheme materialTheme = MaterialTheme.INSTANCE;
                    int themeKey = MaterialTheme.$stable;
                    // A light theme picks the light image URL, otherwise the dark one. Memory
                    // caching is disabled for this request, so the image is not served from or
                    // kept in coil's memory cache.
                    ImageRequest request = requestBuilder.data(ImageLoader.resolveImageUrl(
                            materialTheme.getColors(composer, themeKey).isLight() ? pageModel.getPitchImageLight()
                                    : pageModel.getPitchImageDark()))
                            .memoryCachePolicy(CachePolicy.DISABLED).build();
                    Modifier.Companion modifierCompanion = Modifier.Companion;
                    // The same 16 dp is used on all four sides of the banner.
                    float padding = 16;
                    float bottomPadding = LayoutValues.dp(padding);
                    float topPadding = LayoutValues.dp(padding);
                    Modifier imageModifier = SizeKt.fillMaxWidth(LayoutValues.padding(modifierCompanion, LayoutValues.dp(padding), topPadding,
                            LayoutValues.dp(padding), bottomPadding), 1.0F);
                    // The shadow colour follows the current theme's card shadow colour.
                    long shadowColor = ThemeColorsKt.getCardShadowColor(materialTheme.getColors(composer, themeKey));
                    float threeDp = LayoutValues.dp(3);
                    float eightDp = LayoutValues.dp(8);
                    float zeroDp = LayoutValues.dp(0);
                    Modifier shadowModifier = PageValues.coloredShadow(imageModifier, shadowColor, 0.12F,
                            threeDp, eightDp, LayoutValues.dp(4), zeroDp);
                    // The image has an empty content description and is scaled to fill the width,
                    // keeping its aspect ratio.
                    ImageKt.Image(CardValues.rememberAsyncImagePainter(request, composer, 8), "",
                            shadowModifier, null, ContentScale.Companion.getFillWidth(), 0.0F, null, composer, 24624, 104);
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }
        }

        /**
         * Holds the two values the item needs, because the item lambda is invoked later by the
         * lazy list.
         */
        public BannerImageItem(boolean hideImage, GoalAllCaltaZaPageModel pageModel) {
            super(3);
            this.hideImage = hideImage;
            this.pageModel = pageModel;
        }
    }

    // Tracks a tab click only when the selection actually changes.
    public static final class TagTabsHeaderSelection extends Lambda implements Function1 {
        public final List<TagStatsModel> tagList;
        public final TestSeriesLockedDialogUiModel goalData;
        public final Context context;
        public final MutableState<Integer> tabIndexState;

        @Override
        public Object invoke(Object index) {
            invoke(((Number) index).intValue());
            return Unit.INSTANCE;
        }

        /**
         * Precondition: index must be a valid position in tagList, since the tag name is read by
         * index. The comparison runs before the write. With tab 0 selected, clicking tab 2 tracks
         * tag 2 and then stores 2; clicking tab 2 again stores nothing new and tracks nothing.
         */
        public final void invoke(int index) {
            if (getTabIndexState(tabIndexState) != index) {
                AllCoursesTagWisePagerKt.trackSubjectTabClick(tagList.get(index).getTagName(), goalData.getGoalId(),
                        goalData.getGoalTitle(), false, context, "ZalteTia All Live Classes");
            }
            updateTabIndex(tabIndexState, index);
        }

        public TagTabsHeaderSelection(List<TagStatsModel> tagList, TestSeriesLockedDialogUiModel goalData,
                Context context, MutableState<Integer> tabIndexState) {
            super(1);
            this.tagList = tagList;
            this.goalData = goalData;
            this.context = context;
            this.tabIndexState = tabIndexState;
        }
    }

    /**
     * Sticky-header content: the tab row, showing the shared tab index and reporting clicks
     * through TagTabsHeaderSelection.
     */
    public static final class TagTabsHeader extends Lambda implements Function3 {
        public final List<TagStatsModel> tagList;
        public final MutableState<Integer> tabIndexState;
        public final TestSeriesLockedDialogUiModel goalData;
        public final Context context;

        @Override
        public Object invoke(Object scope, Object composer, Object changed) {
            invoke((LazyItemScope) scope, (Composer) composer, ((Number) changed).intValue());
            return Unit.INSTANCE;
        }

        /**
         * Skips the header when nothing changed and skipping is allowed; otherwise it redraws the
         * tab row.
         */
        public final void invoke(LazyItemScope $this$stickyHeader, Composer composer, int changed) {
            Intrinsics.checkNotNullParameter($this$stickyHeader, "$this$stickyHeader");
            if ((changed & 0x51) == 16 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(150870268, changed, -1,
                            "com.dornerio.tbapp.tb_super.ui.fragments.caltaZa.allCaltaZa.presentation.RenderAllCaltaZaPage.<anonymous>.<anonymous>.<anonymous> (RenderAllCaltaZaPage.kt:127)");
                }
                // Reading the tab state subscribes this header to it. A new selection lambda is
                // built on each run and captures the same tagList and state.
                AllCoursesTagWisePagerKt.StickyHeaderTabRow(null, tagList, getTabIndexState(tabIndexState),
                        new TagTabsHeaderSelection(tagList, goalData, context, tabIndexState), composer, 64, 1);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }
        }

        public TagTabsHeader(List<TagStatsModel> tagList, MutableState<Integer> tabIndexState,
                TestSeriesLockedDialogUiModel goalData, Context context) {
            super(3);
            this.tagList = tagList;
            this.tabIndexState = tabIndexState;
            this.goalData = goalData;
            this.context = context;
        }
    }

    /**
     * Pager-side tag selection: stores the index in the shared tab state, then forwards the tag to
     * the view model. Unlike the tab header, it sends no analytics.
     */
    public static final class TagPagerSelection extends Lambda implements Function2 {
        public final GoalAllCaltaZaListViewModel viewModel;
        public final MutableState<Integer> tabIndexState;

        public final void onTagSelected(TagStatsModel tagStatsModel, int index) {
            Intrinsics.checkNotNullParameter(tagStatsModel, "tagStatsModel");
            updateTabIndex(tabIndexState, index);
            viewModel.selectTag(tagStatsModel);
        }

        public TagPagerSelection(GoalAllCaltaZaListViewModel viewModel, MutableState<Integer> tabIndexState) {
            super(2);
            this.viewModel = viewModel;
            this.tabIndexState = tabIndexState;
        }

        @Override
        public Object invoke(Object tag, Object index) {
            onTagSelected((TagStatsModel) tag, ((Number) index).intValue());
            return Unit.INSTANCE;
        }
    }

    /**
     * List item that draws the tag pager, driven by the shared tab index and the page's hideImage
     * flag.
     */
    public static final class TagPagerItem extends Lambda implements Function3 {
        public final GoalAllCaltaZaListViewModel viewModel;
        public final FragmentManager parentFragmentManager;
        public final TestSeriesLockedDialogUiModel goalData;
        public final List<TagStatsModel> tagList;
        public final boolean hideImage;
        /**
         * Change flags of the enclosing page call, kept so the pager learns whether hideImage
         * changed.
         */
        public final int outerChanged;
        public final MutableState<Integer> tabIndexState;

        @Override
        public Object invoke(Object scope, Object composer, Object changed) {
            invoke((LazyItemScope) scope, (Composer) composer, ((Number) changed).intValue());
            return Unit.INSTANCE;
        }

        /**
         * Skips the pager when nothing changed and skipping is allowed; otherwise it recomposes it
         * with the current tab index.
         */
        public final void invoke(LazyItemScope $this$item, Composer composer, int changed) {
            Intrinsics.checkNotNullParameter($this$item, "$this$item");
            if ((changed & 0x51) == 16 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(1498618745, changed, -1,
                            "com.dornerio.tbapp.tb_super.ui.fragments.caltaZa.allCaltaZa.presentation.RenderAllCaltaZaPage.<anonymous>.<anonymous>.<anonymous> (RenderAllCaltaZaPage.kt:134)");
                }
                // The shift and mask take the outer flag bits 19 to 21 and place them at bits 16
                // to 18 (0x380000 >> 3 = 0x70000), where the pager expects its hideImage bits;
                // 0x1248 is OR'd in.
                AllCaltaZaTagWisePagerKt.AllCaltaZaTagWisePager(viewModel, parentFragmentManager, goalData,
                        tagList, getTabIndexState(tabIndexState), hideImage,
                        new TagPagerSelection(viewModel, tabIndexState), composer,
                        0x70000 & outerChanged >> 3 | 0x1248, 0);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }
        }

        /**
         * Captures everything the pager item needs, since the lazy list runs it after the page
         * function has returned.
         */
        public TagPagerItem(GoalAllCaltaZaListViewModel viewModel, FragmentManager parentFragmentManager,
                TestSeriesLockedDialogUiModel goalData, List<TagStatsModel> tagList, boolean hideImage,
                int outerChanged, MutableState<Integer> tabIndexState) {
            super(3);
            this.viewModel = viewModel;
            this.parentFragmentManager = parentFragmentManager;
            this.goalData = goalData;
            this.tagList = tagList;
            this.hideImage = hideImage;
            this.outerChanged = outerChanged;
            this.tabIndexState = tabIndexState;
        }
    }
}
