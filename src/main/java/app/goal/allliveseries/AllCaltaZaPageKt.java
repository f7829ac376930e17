package app.goal.allliveseries;

import android.content.Context;

import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.e_2;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.fragment.app.FragmentManager;

import app.analytics.events.SuperPrepurchasedExploredEvent;

import app.garrirex.GarriRexInfo;
import app.garrirex.GarriRexState;

import app.config.GoalRepository;
import app.image.ImageUrlUtils;
import app.theme.ThemeColorsKt;
import app.ui.modifier.ShadowModifierKt;

import kotlin.Unit;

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

import d2.d0_2;

import f0.h_2;
import f0.i_2;
import f0.m_2;

import kotlin.coroutines.Continuation;

import g0.w_2;
import g0.x_2;

import g2.d1_2;

import g3.v_2;

import java.util.Collection;
import java.util.List;

import lz0.l_2;
import lz0.p_2;
import lz0.q_2;

import mz0.r_2;
import mz0.s_2;

import p1.f_2;

import r0.e1_2;

import z0.c2_2;
import z0.h1_2;
import z0.n1_2;
import z0.n2_2;
import z0.o1_2;
import z0.o_2;
import z0.u0_2;

public final class AllCaltaZaPageKt {
    // Lets scroll deltas pass through and takes the vertical fling velocity before children see it.
    public static final z1.b_2 EmptyNestedScrollConnection = new z1.b_2() {
        @Override
        public Object onPostFling_RZ2iAVY(long consumed, long available, Continuation continuation) {
            return z1.a_2.a(this, consumed, available, continuation);
        }

        @Override
        public long onPostScroll_DzOQY0M(long consumed, long available, int source) {
            return z1.a_2.b(this, consumed, available, source);
        }

        @Override
        public Object onPreFling_QWom1Mo(long available, Continuation<? super v_2> continuation) {
            return v_2.b(v_2.e(available, 0.0F, 0.0F, 2, null));
        }

        @Override
        public long onPreScroll_OzD1aCk(long available, int source) {
            return f_2.b.c();
        }
    };

    /**
     * Draws the live-series list inside a full-size box filled with backgroundColor. When the user
     * has not purchased, a purchase card is laid over the bottom of the box.
     */
    public static final void RenderAllCaltaZaPage(GoalAllCaltaZaListViewModel viewModel,
            GoalAllCaltaZaPageModel pageModel, String goalId, String goalTitle,
            FragmentManager parentFragmentManager, long backgroundColor, boolean hideImage,
            l_2<? super ComponentClickedData, Unit> onGarriRexButtonClick, Composer composer, int changed,
            int defaults) {
        r_2.j(viewModel, "viewModel");
        r_2.j(pageModel, "pageModel");
        r_2.j(goalId, "goalId");
        r_2.j(goalTitle, "goalTitle");
        r_2.j(parentFragmentManager, "parentFragmentManager");
        r_2.j(onGarriRexButtonClick, "onGarriRexButtonClick");
        Composer startedComposer = composer.i(1042729092);
        // Bit 0x20 of defaults is 1 << 5, the flag for the sixth parameter, backgroundColor. When
        // it is set, the caller's value is ignored and replaced by the default colour.
        if ((defaults & 0x20) != 0) {
            backgroundColor = e_2.b.g();
        }
        if (ComposerKt.M()) {
            ComposerKt.X(1042729092, changed, -1,
                    "com.dornerio.tbapp.tb_super.ui.fragments.caltaZa.allCaltaZa.presentation.RenderAllCaltaZaPage (RenderAllCaltaZaPage.kt:60)");
        }
        // The context is read from the composition and passed to the tab header for click
        // tracking.
        Context context = startedComposer.z(androidx.compose.ui.platform.b_2.g());
        TestSeriesLockedDialogUiModel goalData = new TestSeriesLockedDialogUiModel(goalId, goalTitle,
                pageModel.getPurchaseState());
        startedComposer.A(-492369756);
        Object rememberedCoupon = startedComposer.C();
        Composer.Companion composerCompanion = Composer.a;
        // The coupon is looked up only when this slot is first composed. Later recompositions
        // reuse the stored state, so changes to the coupon singleton after that point are not
        // picked up here.
        if (rememberedCoupon == composerCompanion.a()) {
            rememberedCoupon = c2_2.j(SuperCouponSingleton.Companion.findCouponForGoal(goalId), null, 2, null);
            startedComposer.t(rememberedCoupon);
        }
        startedComposer.S();
        u0_2 couponState = (u0_2) rememberedCoupon;
        startedComposer.A(-492369756);
        Object rememberedTabIndex = startedComposer.C();
        // The selected tab starts at index 0 and lives in remembered state, so it survives
        // recomposition but not leaving the composition.
        if (rememberedTabIndex == composerCompanion.a()) {
            rememberedTabIndex = c2_2.j(0, null, 2, null);
            startedComposer.t(rememberedTabIndex);
        }
        startedComposer.S();
        u0_2 tabIndexState = (u0_2) rememberedTabIndex;
        List tagList = pageModel.getTagList();
        Modifier.Companion modifierCompanion = Modifier.b_4;
        Modifier boxModifier = androidx.compose.foundation.b_2.d(SizeKt.f(modifierCompanion, 0.0F, 1, null),
                backgroundColor, null, 2, null);
        startedComposer.A(733328855);
        l1.b_2.a_2 alignment = l1.b_2.a;
        d0_2 boxMeasurePolicy = h_2.h(alignment.o(), false, startedComposer, 0);
        startedComposer.A(-1323940314);
        int compositeKeyHash = z0.h_2.a(startedComposer, 0);
        o_2 localMap = startedComposer.r();
        ComposeUiNode.Companion nodeCompanion = ComposeUiNode.N;
        lz0.a_2<ComposeUiNode> nodeFactory = nodeCompanion.a();
        q_2<o1_2<ComposeUiNode>, Composer, Integer, Unit> materializer = d2.v_2.c(boxModifier);
        // Emitting a layout node requires the expected applier. If a different one is found, the
        // failure is raised before any node is created.
        if (!(startedComposer.l() instanceof z0.f_2)) {
            z0.h_2.c();
        }
        startedComposer.H();
        // A node is created only while inserting. On recomposition the existing node is reused
        // instead.
        if (startedComposer.g()) {
            startedComposer.N(nodeFactory);
        } else {
            startedComposer.s();
        }
        Composer updater = n2_2.a(startedComposer);
        n2_2.c(updater, boxMeasurePolicy, nodeCompanion.e());
        n2_2.c(updater, localMap, nodeCompanion.g());
        p_2 setCompositeKeyHash = nodeCompanion.b();
        // The composite key hash is written only on insertion or when it differs from the stored
        // value. This avoids a redundant update on every recomposition.
        if (updater.g() || !r_2.e(updater.C(), compositeKeyHash)) {
            updater.t(compositeKeyHash);
            updater.B(compositeKeyHash, setCompositeKeyHash);
        }
        materializer.invoke(o1_2.a(o1_2.b(startedComposer)), startedComposer, 0);
        startedComposer.A(2058660585);
        i_2 boxScope = BoxScopeInstance.a;
        // The list state is created here, so the scroll position is kept across recompositions of
        // this page.
        LazyListState listState = androidx.compose.foundation.lazy.a_2.a(0, 0, startedComposer, 0, 3);
        // Banner image, sticky tag tabs and the tag pager.
        final class LazyColumnContent extends s_2 implements l_2 {
            @Override
            public Object invoke(Object scope) {
                invoke((x_2) scope);
                return Unit.INSTANCE;
            }

            public final void invoke(x_2 $this$LazyColumn) {
                r_2.j($this$LazyColumn, "$this$LazyColumn");
                w_2.a($this$LazyColumn, null, null,
                        g1.c_2.c(-588420450, true, new BannerImageItem(hideImage, pageModel)), 3, null);
                List<TagStatsModel> list = tagList;
                // A null tag list renders only the banner, with no tabs and no pager. An empty,
                // non-null list still adds both items.
                if (list != null) {
                    w_2.c($this$LazyColumn, null, null,
                            g1.c_2.c(150870268, true, new TagTabsHeader(list, tabIndexState, goalData, context)), 3,
                            null);
                    w_2.a($this$LazyColumn, null, null, g1.c_2.c(1498618745, true,
                            new TagPagerItem(viewModel, parentFragmentManager, goalData, tagList, hideImage, changed,
                                    tabIndexState)),
                            3, null);
                }
            }

            public LazyColumnContent() {
                super(1);
            }
        }
        // The 120 dp bottom padding lets the last rows scroll above the purchase card, which is
        // aligned to the bottom of the same box.
        g0.c_2.a(androidx.compose.ui.input.nestedscroll.a_2.b(
                SizeKt.d(boxScope.g(modifierCompanion, alignment.m()), 0.0F, 1, null),
                d1_2.h(null, startedComposer, 0, 1), null, 2, null), listState,
                PaddingKt.e(0.0F, 0.0F, 0.0F, g3.h_2.l(120), 7, null), false, null, null, null, false,
                new LazyColumnContent(), startedComposer, 384, 248);
        startedComposer.A(2033377968);
        // The purchase card is drawn only when the state is NotPurchased and a goal subscription
        // is present. In every other case nothing overlays the list.
        if (pageModel.getPurchaseState() instanceof GarriRexState.NotPurchased) {
            GarriRexInfo purchaseInfo = pageModel.getPurchaseState().getPurchaseInfo();
            AlnoLia subscription;
            if (purchaseInfo != null) {
                subscription = purchaseInfo.getAlnoLia();
            } else {
                subscription = null;
            }
            if (subscription != null) {
                // This mutates the subscription object held by the purchase state, so the goal
                // title persists beyond this call.
                subscription.setGoalTitle(goalTitle);
                Modifier cardModifier = SizeKt.h(boxScope.g(modifierCompanion, alignment.b()), 0.0F, 1, null);
                startedComposer.A(733328855);
                d0_2 cardMeasurePolicy = h_2.h(alignment.o(), false, startedComposer, 0);
                startedComposer.A(-1323940314);
                int cardKeyHash = z0.h_2.a(startedComposer, 0);
                o_2 cardLocalMap = startedComposer.r();
                lz0.a_2<ComposeUiNode> cardNodeFactory = nodeCompanion.a();
                q_2<o1_2<ComposeUiNode>, Composer, Integer, Unit> cardMaterializer = d2.v_2.c(cardModifier);
                if (!(startedComposer.l() instanceof z0.f_2)) {
                    z0.h_2.c();
                }
                startedComposer.H();
                if (startedComposer.g()) {
                    startedComposer.N(cardNodeFactory);
                } else {
                    startedComposer.s();
                }
                Composer cardUpdater = n2_2.a(startedComposer);
                n2_2.c(cardUpdater, cardMeasurePolicy, nodeCompanion.e());
                n2_2.c(cardUpdater, cardLocalMap, nodeCompanion.g());
                p_2 setCardKeyHash = nodeCompanion.b();
                if (cardUpdater.g() || !r_2.e(cardUpdater.C(), cardKeyHash)) {
                    cardUpdater.t(cardKeyHash);
                    cardUpdater.B(cardKeyHash, setCardKeyHash);
                }
                cardMaterializer.invoke(o1_2.a(o1_2.b(startedComposer)), startedComposer, 0);
                startedComposer.A(2058660585);
                CommonComponentsKt.GarriRexCard(pageModel.getCardData(), subscription, "ZalteTia Live Class",
                        false, getCoupon(couponState), false, false, false, null, null, onGarriRexButtonClick,
                        startedComposer, 32840, changed >> 21 & 0xe, 1000);
                // This closes the card box's groups and node, in the reverse order they were
                // opened inside this branch.
                startedComposer.S();
                startedComposer.u();
                startedComposer.S();
                startedComposer.S();
            }
        }
        // These closing calls must match, one for one and in reverse order, the group and node
        // openings made for the box. Adding or removing an opening without its close corrupts the
        // composition.
        startedComposer.S();
        startedComposer.S();
        startedComposer.u();
        startedComposer.S();
        startedComposer.S();
        if (ComposerKt.M()) {
            ComposerKt.W();
        }
        n1_2 restartScope = startedComposer.m();
        if (restartScope != null) {
            // The resolved colour is captured so that a restart redraws with the same value. The
            // defaults mask is still passed along, so bit 0x20 re-resolves the colour again on
            // restart.
            long backgroundColorValue = backgroundColor;
            final class RestartRender extends s_2 implements p_2 {
                public RestartRender() {
                    super(2);
                }

                @Override
                public Object invoke(Object restartComposer, Object restartChanged) {
                    invoke((Composer) restartComposer, ((Number) restartChanged).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer restartComposer, int restartChanged) {
                    RenderAllCaltaZaPage(viewModel, pageModel, goalId, goalTitle, parentFragmentManager,
                            backgroundColorValue, hideImage, onGarriRexButtonClick, restartComposer,
                            h1_2.a(changed | 1), defaults);
                }
            }
            restartScope.a(new RestartRender());
        }
    }

    /**
     * Column version of the page with a section title, the tab row and the pager, used for posts.
     * It shows no banner and no purchase card.
     */
    public static final void RenderAllCaltaZaPageForPost(GoalAllCaltaZaListViewModel viewModel,
            GoalAllCaltaZaPageModel pageModel, String goalId, String goalTitle,
            FragmentManager parentFragmentManager, long backgroundColor, Composer composer, int changed,
            int defaults) {
        r_2.j(viewModel, "viewModel");
        r_2.j(pageModel, "pageModel");
        r_2.j(goalId, "goalId");
        r_2.j(goalTitle, "goalTitle");
        r_2.j(parentFragmentManager, "parentFragmentManager");
        Composer startedComposer = composer.i(-1909379962);
        if ((defaults & 0x20) != 0) {
            backgroundColor = e_2.b.g();
        }
        if (ComposerKt.M()) {
            ComposerKt.X(-1909379962, changed, -1,
                    "com.dornerio.tbapp.tb_super.ui.fragments.caltaZa.allCaltaZa.presentation.RenderAllCaltaZaPageForPost (RenderAllCaltaZaPage.kt:169)");
        }
        TestSeriesLockedDialogUiModel goalData = new TestSeriesLockedDialogUiModel(goalId, goalTitle,
                pageModel.getPurchaseState());
        startedComposer.A(-492369756);
        Object rememberedTabIndex = startedComposer.C();
        Composer.Companion composerCompanion = Composer.a;
        if (rememberedTabIndex == composerCompanion.a()) {
            rememberedTabIndex = c2_2.j(0, null, 2, null);
            startedComposer.t(rememberedTabIndex);
        }
        startedComposer.S();
        u0_2 tabIndexState = (u0_2) rememberedTabIndex;
        Collection tags = pageModel.getTagList();
        // When the tag list is null or empty, this variant emits nothing at all. The restart scope
        // is still registered below.
        if (tags != null && !tags.isEmpty()) {
            Modifier columnModifier = androidx.compose.foundation.b_2.d(SizeKt.f(Modifier.b_4, 0.0F, 1, null),
                    backgroundColor, null, 2, null);
            startedComposer.A(-483455358);
            d0_2 columnMeasurePolicy = m_2.a(f0.c_2.a.h(), l1.b_2.a.k(), startedComposer, 0);
            startedComposer.A(-1323940314);
            int compositeKeyHash = z0.h_2.a(startedComposer, 0);
            o_2 localMap = startedComposer.r();
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.N;
            lz0.a_2<ComposeUiNode> nodeFactory = nodeCompanion.a();
            q_2<o1_2<ComposeUiNode>, Composer, Integer, Unit> materializer = d2.v_2.c(columnModifier);
            if (!(startedComposer.l() instanceof z0.f_2)) {
                z0.h_2.c();
            }
            startedComposer.H();
            if (startedComposer.g()) {
                startedComposer.N(nodeFactory);
            } else {
                startedComposer.s();
            }
            Composer updater = n2_2.a(startedComposer);
            n2_2.c(updater, columnMeasurePolicy, nodeCompanion.e());
            n2_2.c(updater, localMap, nodeCompanion.g());
            p_2 setCompositeKeyHash = nodeCompanion.b();
            if (updater.g() || !r_2.e(updater.C(), compositeKeyHash)) {
                updater.t(compositeKeyHash);
                updater.B(compositeKeyHash, setCompositeKeyHash);
            }
            materializer.invoke(o1_2.a(o1_2.b(startedComposer)), startedComposer, 0);
            startedComposer.A(2058660585);
            f0.p_2 columnScope = f0.p_2.a;
            SectionTitleKt.SectionTitle("All Live Series", null, 0.0F, 0L, 0.0F, 0.0F, 0.0F, false, startedComposer,
                    6, 254);
            List<TagStatsModel> tagList = pageModel.getTagList();
            int selectedTab = getSelectedTab(tabIndexState);
            startedComposer.A(1157296644);
            boolean tabStateChanged = startedComposer.T(tabIndexState);
            Object rememberedOnTabSelected = startedComposer.C();
            // The selection handler is rebuilt only when the tab state object changes. Otherwise
            // the remembered instance is reused, so the tab row receives a stable lambda.
            if (tabStateChanged || rememberedOnTabSelected == composerCompanion.a()) {
                final class TabSelectedHandler extends s_2 implements l_2 {
                    @Override
                    public Object invoke(Object index) {
                        invoke(((Number) index).intValue());
                        return Unit.INSTANCE;
                    }

                    public final void invoke(int index) {
                        updateSelectedTab(tabIndexState, index);
                    }

                    public TabSelectedHandler() {
                        super(1);
                    }
                }
                rememberedOnTabSelected = new TabSelectedHandler();
                startedComposer.t(rememberedOnTabSelected);
            }
            startedComposer.S();
            l_2 onTabSelected = (l_2) rememberedOnTabSelected;
            u0_2 pagerTabIndexState = tabIndexState;
            AllCoursesTagWisePagerKt.TagTabRow(null, tagList, selectedTab, onTabSelected, startedComposer, 64, 1);
            // Selecting a page both moves the tab index and tells the view model which tag is
            // active. Keep the two steps together so the tabs and the content stay in step.
            final class PageTagSelectedHandler extends s_2 implements p_2 {
                public final void onTagSelected(TagStatsModel tagStatsModel, int index) {
                    r_2.j(tagStatsModel, "tagStatsModel");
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
            // This variant always passes false for hideImage, whatever the card images would
            // otherwise do.
            AllCaltaZaTagWisePagerKt.AllCaltaZaTagWisePager(viewModel, parentFragmentManager, goalData,
                    pageModel.getTagList(), getSelectedTab(pagerTabIndexState), false, new PageTagSelectedHandler(),
                    startedComposer, 4680, 32);
            startedComposer.S();
            startedComposer.u();
            startedComposer.S();
            startedComposer.S();
        }
        if (ComposerKt.M()) {
            ComposerKt.W();
        }
        n1_2 restartScope = startedComposer.m();
        if (restartScope != null) {
            long backgroundColorValue = backgroundColor;
            final class RestartRenderForPost extends s_2 implements p_2 {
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
                            backgroundColorValue, restartComposer, h1_2.a(changed | 1), defaults);
                }
            }
            restartScope.a(new RestartRenderForPost());
        }
    }

    /**
     * setSelectedTab and setTabIndex write the same kind of state in the same way. Both names are
     * used by different handlers.
     */
    public static final void setSelectedTab(u0_2<Integer> state, int value) {
        state.setValue(value);
    }

    public static final void setTabIndex(u0_2<Integer> state, int value) {
        state.setValue(value);
    }

    /**
     * Sends the explored event for a live series. The category becomes the product name, and the
     * goal's category title becomes the click text.
     */
    public static final void trackCaltaZaExplored(String goalName, Context context, String category,
            String clickText) {
        r_2.j(goalName, "goalName");
        r_2.j(context, "context");
        r_2.j(category, "category");
        r_2.j(clickText, "clickText");
        SuperPrepurchasedExploredEventAttributes attributes = new SuperPrepurchasedExploredEventAttributes();
        attributes.setProductName(category);
        // The product id is the fixed prefix plus the goal name. For example, goal name "Banking"
        // gives "ZalteTiaCaltaZa~Banking".
        attributes.setProductId("ZalteTiaCaltaZa~" + goalName);
        // The clickText argument is stored as the screen. The click text itself comes from the
        // goal category below.
        attributes.setScreen(clickText);
        Goal goal = GoalRepository.Companion.getGoal();
        GoalProperties goalProperties;
        GoalCategory weGoalCategory;
        String title;
        // If the goal, its properties, its category or the category title is missing at any step,
        // the click text falls back to an empty string rather than null.
        if (goal == null || (goalProperties = goal.getGoalProperties()) == null
                || (weGoalCategory = goalProperties.getWeGoalCategory()) == null
                || (title = weGoalCategory.getTitle()) == null) {
            title = "";
        }
        attributes.setClickText(title);
        Analytics.trackEvent(new SuperPrepurchasedExploredEvent(attributes, "zaltetia_entity_explored"), context);
    }

    /**
     * getSelectedTab and getTabIndex read the same value. Reading the value inside composition
     * makes the caller recompose when it changes.
     */
    public static final int getSelectedTab(u0_2<Integer> state) {
        return state.getValue_2().intValue();
    }

    public static final Coupon getCoupon(u0_2<Coupon> couponState) {
        return couponState.getValue_2();
    }

    public static final int getTabIndex(u0_2<Integer> state) {
        return state.getValue_2().intValue();
    }

    public static final void updateSelectedTab(u0_2 state, int value) {
        setSelectedTab(state, value);
    }

    public static final int getTabIndexState(u0_2 state) {
        return getTabIndex(state);
    }

    public static final void updateTabIndex(u0_2 state, int value) {
        setTabIndex(state, value);
    }

    // Banner at the top of the list; the image follows the current theme.
    public static final class BannerImageItem extends s_2 implements q_2 {
        public final boolean hideImage;
        public final GoalAllCaltaZaPageModel pageModel;

        @Override
        public Object invoke(Object scope, Object composer, Object changed) {
            invoke((g0.e_2) scope, (Composer) composer, ((Number) changed).intValue());
            return Unit.INSTANCE;
        }

        public final void invoke(g0.e_2 $this$item, Composer composer, int changed) {
            r_2.j($this$item, "$this$item");
            // Masking with 0x51 and comparing with 16 means the parameters are reported unchanged.
            // When the composer also allows skipping, the body is not re-run.
            if ((changed & 0x51) == 16 && composer.k()) {
                composer.K();
            } else {
                if (ComposerKt.M()) {
                    ComposerKt.X(-588420450, changed, -1,
                            "com.dornerio.tbapp.tb_super.ui.fragments.caltaZa.allCaltaZa.presentation.RenderAllCaltaZaPage.<anonymous>.<anonymous>.<anonymous> (RenderAllCaltaZaPage.kt:96)");
                }
                // When hideImage is true, the item stays in the list but draws nothing.
                if (!hideImage) {
                    ImageRequest.Builder requestBuilder = new ImageRequest.Builder(
                            composer.z(androidx.compose.ui.platform.b_2.g()));
                    e1_2 materialTheme = e1_2.a;
                    int themeKey = e1_2.b;
                    ImageRequest request = requestBuilder.d(ImageUrlUtils.getFullImageUrl(
                            materialTheme.a(composer, themeKey).o() ? pageModel.getLightModeImage()
                                    : pageModel.getDarkModeImage()))
                            .z(hb.i_2.d).a();
                    Modifier.Companion modifierCompanion = Modifier.b_4;
                    // The same 16 dp is used on all four sides, and the image fills the full width
                    // inside that padding.
                    float padding = 16;
                    float bottomPadding = g3.h_2.l(padding);
                    float topPadding = g3.h_2.l(padding);
                    Modifier imageModifier = SizeKt.h(PaddingKt.l(modifierCompanion, g3.h_2.l(padding), topPadding,
                            g3.h_2.l(padding), bottomPadding), 0.0F, 1, null);
                    long shadowColor = ThemeColorsKt.getCardShadowColor(materialTheme.a(composer, themeKey));
                    float threeDp = g3.h_2.l(3);
                    float eightDp = g3.h_2.l(8);
                    float zeroDp = g3.h_2.l(0);
                    // The shadow uses 12% alpha with the theme's card shadow colour, so it follows
                    // light and dark themes.
                    Modifier shadowModifier = ShadowModifierKt.coloredShadow(imageModifier, shadowColor, 0.12F,
                            threeDp, eightDp, g3.h_2.l(4), zeroDp);
                    b0.z_2.a(wa.j_2.a(request, null, null, null, q1.j0_2.a.a(), composer, 8, 14), "",
                            shadowModifier, null, d2.e_2.a.d(), 0.0F, null, composer, 24624, 104);
                }
                if (ComposerKt.M()) {
                    ComposerKt.W();
                }
            }
        }

        public BannerImageItem(boolean hideImage, GoalAllCaltaZaPageModel pageModel) {
            super(3);
            this.hideImage = hideImage;
            this.pageModel = pageModel;
        }
    }

    // Tracks a tab click only when the selection actually changes.
    public static final class TagTabsHeaderSelection extends s_2 implements l_2 {
        public final List<TagStatsModel> tagList;
        public final TestSeriesLockedDialogUiModel goalData;
        public final Context context;
        public final u0_2<Integer> tabIndexState;

        @Override
        public Object invoke(Object index) {
            invoke(((Number) index).intValue());
            return Unit.INSTANCE;
        }

        public final void invoke(int index) {
            // The click is tracked only when the index differs from the current tab. The state is
            // updated either way. The index must be within tagList's bounds, or the lookup throws.
            if (getTabIndexState(tabIndexState) != index) {
                AllCoursesTagWisePagerKt.trackTagClicked(tagList.get(index).getTagName(), goalData.getGoalId(),
                        goalData.getGoalTitle(), false, context, "ZalteTia All Live Classes");
            }
            // The tab index is written after tracking, so the comparison above sees the old value.
            updateTabIndex(tabIndexState, index);
        }

        public TagTabsHeaderSelection(List<TagStatsModel> tagList, TestSeriesLockedDialogUiModel goalData,
                Context context, u0_2<Integer> tabIndexState) {
            super(1);
            this.tagList = tagList;
            this.goalData = goalData;
            this.context = context;
            this.tabIndexState = tabIndexState;
        }
    }

    /**
     * Sticky header content that draws the tag tab row for the current tab index.
     */
    public static final class TagTabsHeader extends s_2 implements q_2 {
        public final List<TagStatsModel> tagList;
        public final u0_2<Integer> tabIndexState;
        public final TestSeriesLockedDialogUiModel goalData;
        public final Context context;

        @Override
        public Object invoke(Object scope, Object composer, Object changed) {
            invoke((g0.e_2) scope, (Composer) composer, ((Number) changed).intValue());
            return Unit.INSTANCE;
        }

        public final void invoke(g0.e_2 $this$stickyHeader, Composer composer, int changed) {
            r_2.j($this$stickyHeader, "$this$stickyHeader");
            if ((changed & 0x51) == 16 && composer.k()) {
                composer.K();
            } else {
                if (ComposerKt.M()) {
                    ComposerKt.X(150870268, changed, -1,
                            "com.dornerio.tbapp.tb_super.ui.fragments.caltaZa.allCaltaZa.presentation.RenderAllCaltaZaPage.<anonymous>.<anonymous>.<anonymous> (RenderAllCaltaZaPage.kt:127)");
                }
                // The tab row reads the tab state on each composition of the sticky header. A new
                // selection handler is built every time, capturing the same state object.
                AllCoursesTagWisePagerKt.TagTabRow(null, tagList, getTabIndexState(tabIndexState),
                        new TagTabsHeaderSelection(tagList, goalData, context, tabIndexState), composer, 64, 1);
                if (ComposerKt.M()) {
                    ComposerKt.W();
                }
            }
        }

        public TagTabsHeader(List<TagStatsModel> tagList, u0_2<Integer> tabIndexState,
                TestSeriesLockedDialogUiModel goalData, Context context) {
            super(3);
            this.tagList = tagList;
            this.tabIndexState = tabIndexState;
            this.goalData = goalData;
            this.context = context;
        }
    }

    /**
     * Handles a page change from the tag pager. It writes the tab index first, then selects the
     * tag in the view model.
     */
    public static final class TagPagerSelection extends s_2 implements p_2 {
        public final GoalAllCaltaZaListViewModel viewModel;
        public final u0_2<Integer> tabIndexState;

        public final void onTagSelected(TagStatsModel tagStatsModel, int index) {
            r_2.j(tagStatsModel, "tagStatsModel");
            // The tab index is written before the view model is told about the tag, matching the
            // order used in the post variant.
            updateTabIndex(tabIndexState, index);
            viewModel.selectTag(tagStatsModel);
        }

        public TagPagerSelection(GoalAllCaltaZaListViewModel viewModel, u0_2<Integer> tabIndexState) {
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
     * List item that hosts the tag pager. It captures the outer change flags so the pager can be
     * told whether hideImage changed.
     */
    public static final class TagPagerItem extends s_2 implements q_2 {
        public final GoalAllCaltaZaListViewModel viewModel;
        public final FragmentManager parentFragmentManager;
        public final TestSeriesLockedDialogUiModel goalData;
        public final List<TagStatsModel> tagList;
        public final boolean hideImage;
        public final int outerChanged;
        public final u0_2<Integer> tabIndexState;

        @Override
        public Object invoke(Object scope, Object composer, Object changed) {
            invoke((g0.e_2) scope, (Composer) composer, ((Number) changed).intValue());
            return Unit.INSTANCE;
        }

        public final void invoke(g0.e_2 $this$item, Composer composer, int changed) {
            r_2.j($this$item, "$this$item");
            if ((changed & 0x51) == 16 && composer.k()) {
                composer.K();
            } else {
                if (ComposerKt.M()) {
                    ComposerKt.X(1498618745, changed, -1,
                            "com.dornerio.tbapp.tb_super.ui.fragments.caltaZa.allCaltaZa.presentation.RenderAllCaltaZaPage.<anonymous>.<anonymous>.<anonymous> (RenderAllCaltaZaPage.kt:134)");
                }
                // The pager reads the shared tab state, so tab clicks in the sticky header move
                // the pager. Page changes write back through TagPagerSelection.
                AllCaltaZaTagWisePagerKt.AllCaltaZaTagWisePager(viewModel, parentFragmentManager, goalData,
                        tagList, getTabIndexState(tabIndexState), hideImage,
                        new TagPagerSelection(viewModel, tabIndexState), composer,
                        0x70000 & outerChanged >> 3 | 0x1248, 0);
                if (ComposerKt.M()) {
                    ComposerKt.W();
                }
            }
        }

        public TagPagerItem(GoalAllCaltaZaListViewModel viewModel, FragmentManager parentFragmentManager,
                TestSeriesLockedDialogUiModel goalData, List<TagStatsModel> tagList, boolean hideImage,
                int outerChanged, u0_2<Integer> tabIndexState) {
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
