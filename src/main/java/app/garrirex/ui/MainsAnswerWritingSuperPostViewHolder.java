/*
 * Binds one dashboard row that shows a title, a subtitle, a free badge, a swipeable pager of
 * answer-writing doubt cards and a call-to-action. Companion.create inflates the data-binding
 * layout, and bind first styles the texts and then installs Compose content on groupsComposeView.
 * That content nests PagerContent, which lays out the pager and its dot indicator, and
 * PageContent, which draws each card. PageItemContent runs when a card is clicked, and PageKey and
 * PageCount read the same doubt list. A card click records a lead and an analytics event and opens
 * one doubt, while the CTA tracks a page view and opens the doubts list.
 */
package app.garrirex.ui;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.pager.PagerScope;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.foundation.pager.PagerStateKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.material.MaterialTheme;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.input.pointer.PointerInteropFilter_androidKt;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.platform.ViewCompositionStrategy;
import androidx.recyclerview.widget.RecyclerView;

import app.analytics.events.SuperPrepurchasedExploredEvent;
import app.config.AppPreferences;
import app.config.GoalRepository;
import app.databinding5.BaseMcCtaBinding;
import app.dashboard.answerwriting.MainsAnswerWritingComposableKt;
import app.lead.LeadData;
import app.lead.LeadGenerator;
import app.ui.dimens.AppViewUtils;
import app.ui.theme.BaseThemeKt;
import app.ui.theme.ColorPalette;

import kotlin.Unit;
import kotlin.Pair;

import com.dornerio.tbapp.analytics.Analytics;
import com.dornerio.tbapp.analytics.analytics_events.attributes.SuperPrepurchasedExploredEventAttributes;
import com.dornerio.tbapp.models.bundles.activities.DoubtBundle;
import com.dornerio.tbapp.models.bundles.activities.DoubtGoalBundle;
import com.dornerio.tbapp.models.bundles.activities.DoubtsBundle;
import com.dornerio.tbapp.models.doubts.DoubtsOnAnalysisResultInformation;
import com.dornerio.tbapp.allDoubts.Details;
import com.dornerio.tbapp.android.dnd.doubtTag.DoubtTag;
import com.dornerio.tbapp.models.params.DoubtsActivityParams;
import com.dornerio.tbapp.models.tb_super.MainsAnswerData;
import com.dornerio.tbapp.models.tb_super.PostLeadBody;
import com.dornerio.tbapp.models.tb_super.goalpage.Goal;
import com.dornerio.tbapp.models.tb_super.goalpage.GoalCategory;
import com.dornerio.tbapp.models.tb_super.goalpage.GoalProperties;
import com.dornerio.tbapp.DoubtItemViewType;

import java.util.List;

import composeui.LayoutValues;
import composeui.MentorHubValues;
import composeui.PageValues;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

import quabenor.QuabeNorHolder;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import kotlin.jvm.functions.Function1;

import masterclass.data2.MasterclassModule;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;

import ui.components.DotIndicators;

public final class MainsAnswerWritingSuperPostViewHolder extends RecyclerView.ViewHolder {

    /**
     * Binding of the inflated row. The nested lambdas reach it through getBinding to get
     * groupsComposeView and ctaText.
     */
    public final BaseMcCtaBinding binding;
    /**
     * Read by Companion.create through getLayoutRes and set once in the static initializer.
     */
    public static final int layoutRes;
    public static final int spanCount;
    public static final MainsAnswerWritingSuperPostViewHolder.Companion Companion;

    public static final class Companion {
        public Companion() {
        }

        public final int getLayoutRes() {
            return MainsAnswerWritingSuperPostViewHolder.access$getLayoutRes$cp();
        }

        /**
         * Inflates without attaching to viewGroup, because RecyclerView adds the item view itself;
         * viewGroup only supplies layout parameters.
         */
        public final MainsAnswerWritingSuperPostViewHolder create(LayoutInflater layoutInflater, ViewGroup viewGroup) {
            BaseMcCtaBinding baseMcCtaBinding = (BaseMcCtaBinding) androidx.databinding.DataBindingUtil.inflate(layoutInflater, getLayoutRes(), viewGroup, false);
            return new MainsAnswerWritingSuperPostViewHolder(baseMcCtaBinding);
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    /**
     * Composable body that runs inside the app theme. It remembers the pager state and places the
     * pager in a Column, followed by a dot indicator when there is more than one doubt. Its fields
     * hold the values captured in initGroupsComposeView, so a rebind has to create a new instance
     * to show new data.
     */
    public static final class PagerContent extends Lambda implements Function2 {
        public final List<DoubtItemViewType> $doubtList;
        public final MainsAnswerData $mainsAnswerData;
        public final ComposeView $this_apply;
        public final boolean $fromSuperPostPurchase;
        public final MainsAnswerWritingSuperPostViewHolder this$0;

        /**
         * Opens the doubt shown on a pager page and reports the click.
         */
        public static final class PageItemContent extends Lambda implements Function0 {
            public final MainsAnswerData $mainsAnswerData;
            public final ComposeView $this_apply;
            public final List<DoubtItemViewType> $doubtList;
            /**
             * Index of the page this handler was created for. PageContent builds one handler per
             * rendered page, so the index does not follow later swipes.
             */
            public final int $page;
            public final boolean $fromSuperPostPurchase;
            public final MainsAnswerWritingSuperPostViewHolder this$0;

            public PageItemContent(MainsAnswerData mainsAnswerData, ComposeView composeView, List<DoubtItemViewType> list, int page, boolean fromSuperPostPurchase, MainsAnswerWritingSuperPostViewHolder holder) {
                super(0);
                this.$mainsAnswerData = mainsAnswerData;
                this.$this_apply = composeView;
                this.$doubtList = list;
                this.$page = page;
                this.$fromSuperPostPurchase = fromSuperPostPurchase;
                this.this$0 = holder;
            }

            @Override
            public Object invoke() {
                openDoubt();
                return Unit.INSTANCE;
            }

            /**
             * Runs three steps in order. It queues a lead for the goal, sends the explored
             * analytics event, and then passes a DoubtBundle for the clicked doubt, paired with
             * the item view's context, to MasterclassModule.
             */
            public final void openDoubt() {
                PostLeadBody postLeadBody = new PostLeadBody();
                MainsAnswerData mainsAnswerData = this.$mainsAnswerData;
                postLeadBody.setAction("mains_answer_writing_card_clicked");
                postLeadBody.setParentId(mainsAnswerData.getGoalId());
                postLeadBody.setType("goal");
                LeadGenerator.INSTANCE.enqueue(new LeadData.Post(postLeadBody));
                SuperPrepurchasedExploredEventAttributes superPrepurchasedExploredEventAttributes = new SuperPrepurchasedExploredEventAttributes();
                superPrepurchasedExploredEventAttributes.setProductName("Mains Answer Writing Clicked");
                superPrepurchasedExploredEventAttributes.setCategory(this.$mainsAnswerData.getGoalId());
                superPrepurchasedExploredEventAttributes.setProductId("ZalteTia Landing Page");
                superPrepurchasedExploredEventAttributes.setScreen("Submit Now");
                // The click text is the goal's category title. It stays empty when no goal is
                // stored, the goal has no properties, or there is no category or title.
                Goal goal = GoalRepository.INSTANCE.getGoal();
                String title = "";
                if (goal != null) {
                    GoalProperties goalProperties = goal.getGoalProperties();
                    GoalCategory weGoalCategory = null;
                    if (goalProperties != null) {
                        weGoalCategory = goalProperties.getWeGoalCategory();
                    }
                    if (weGoalCategory != null && weGoalCategory.getTitle() != null) {
                        title = weGoalCategory.getTitle();
                    }
                }
                superPrepurchasedExploredEventAttributes.setClickText(title);
                // Analytics gets the ComposeView's context, while the navigation step below uses
                // the item view's context.
                Analytics.trackEvent(new SuperPrepurchasedExploredEvent(superPrepurchasedExploredEventAttributes, "zaltetia_entity_explored"), this.$this_apply.getContext());
                DoubtBundle doubtBundle = new DoubtBundle();
                // Reads the doubt at the captured page. A null id becomes an empty string, while
                // the entity id is passed as it is.
                String id = this.$doubtList.get(this.$page).getId();
                doubtBundle.setDoubtId(id == null ? "" : id);
                doubtBundle.setProductId(this.$doubtList.get(this.$page).getEntityId());
                doubtBundle.setFromSuperPostPurchased(this.$fromSuperPostPurchase);
                doubtBundle.setFromMainsAnswerWriting(true);
                // The goal title fills both the answer-writing category and the goal name.
                doubtBundle.setAnswerWritingCategory(this.$mainsAnswerData.getGoalTitle());
                doubtBundle.setGoalId(this.$mainsAnswerData.getGoalId());
                doubtBundle.setGoalName(this.$mainsAnswerData.getGoalTitle());
                doubtBundle.setScreen("ZalteTia Landing Page");
                MasterclassModule.INSTANCE.initMasterclassModule(new Pair<>(this.this$0.itemView.getContext(), doubtBundle));
            }
        }

        /**
         * Renders one doubt card of the pager.
         */
        public static final class PageContent extends Lambda implements Function4 {
            public final List<DoubtItemViewType> $doubtList;
            public final MainsAnswerData $mainsAnswerData;
            public final ComposeView $this_apply;
            public final boolean $fromSuperPostPurchase;
            public final MainsAnswerWritingSuperPostViewHolder this$0;

            public PageContent(List<DoubtItemViewType> list, MainsAnswerData mainsAnswerData, ComposeView composeView, boolean fromSuperPostPurchase, MainsAnswerWritingSuperPostViewHolder holder) {
                super(4);
                this.$doubtList = list;
                this.$mainsAnswerData = mainsAnswerData;
                this.$this_apply = composeView;
                this.$fromSuperPostPurchase = fromSuperPostPurchase;
                this.this$0 = holder;
            }

            @Override
            public Object invoke(Object pagerScope, Object page, Object composer, Object changed) {
                invoke((PagerScope) pagerScope, ((Number) page).intValue(), (Composer) composer, ((Number) changed).intValue());
                return Unit.INSTANCE;
            }

            /**
             * Called by the pager for each page index it composes. The pager bounds the index by
             * PageCount, so get(page) stays inside the list, and every value below is read from
             * the same entry.
             */
            public final void invoke(PagerScope pagerScope, int page, Composer composer, int changed) {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-989110498, changed, -1, "com.dornerio.tbapp.tb_super.postPurchase.dashboard.component.MainsAnswerWritingSuperPostViewHolder.initGroupsComposeView.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (MainsAnswerWritingSuperPostViewHolder.kt:130)");
                }
                String id = this.$doubtList.get(page).getId();
                String maSubjectName = this.$doubtList.get(page).getMaSubjectName();
                String date = this.$doubtList.get(page).getDate();
                Details details = this.$doubtList.get(page).getDetails();
                List<String> images;
                String firstImage;
                // The card shows only the first image. With details holding images [a, b] it gets
                // a; with no details, no image list or an empty list it gets null.
                if (details != null && (images = details.getImages()) != null) {
                    firstImage = (String) CollectionsKt.firstOrNull(images);
                } else {
                    firstImage = null;
                }
                Details pageDetails = this.$doubtList.get(page).getDetails();
                // Passes page + 1 as the shown card number, so page 0 is labelled 1. A new click
                // handler bound to this page is built on each composition.
                MainsAnswerWritingComposableKt.MainsAnswerWritingComponent(id, maSubjectName, date, firstImage, pageDetails != null ? pageDetails.getText() : null, this.$doubtList.get(page).getAnswersCount(), page + 1, false, this.$doubtList.get(page).getTags(), this.$mainsAnswerData.getGoalId(), this.$mainsAnswerData.getGoalTitle(), new PageItemContent(this.$mainsAnswerData, this.$this_apply, this.$doubtList, page, this.$fromSuperPostPurchase, this.this$0), composer, 0, 0, 128);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }
        }

        /**
         * Stops the parent list from taking over the touch stream while the pager is dragged.
         */
        public static final class TouchFilter extends Lambda<Boolean> implements Function1<MotionEvent, Boolean> {
            public final MainsAnswerWritingSuperPostViewHolder this$0;

            public TouchFilter(MainsAnswerWritingSuperPostViewHolder holder) {
                super(1);
                this.this$0 = holder;
            }

            @Override
            public final Boolean invoke(MotionEvent motionEvent) {
                // 2 is MotionEvent.ACTION_MOVE
                if (motionEvent.getAction() == 2) {
                    // Asks the parent of groupsComposeView to stop intercepting, so an enclosing
                    // scrolling list does not take over a horizontal drag. Android clears this
                    // request when the gesture ends, which is why it is repeated on every move.
                    this.this$0.getBinding().groupsComposeView.getParent().requestDisallowInterceptTouchEvent(true);
                }
                // Returning false leaves the event unconsumed, so the pager still receives and
                // handles the drag.
                return Boolean.FALSE;
            }
        }

        /**
         * Uses the doubt id as the stable key of a page.
         */
        public static final class PageKey extends Lambda implements Function1 {
            public final List<DoubtItemViewType> $doubtList;

            public PageKey(List<DoubtItemViewType> list) {
                super(1);
                this.$doubtList = list;
            }

            @Override
            public Object invoke(Object page) {
                return invoke(((Number) page).intValue());
            }

            /**
             * Pages are keyed by doubt id, so pager state follows a doubt rather than its
             * position. Every doubt with a null id maps to the same empty key.
             */
            public final Object invoke(int page) {
                String id = this.$doubtList.get(page).getId();
                return id == null ? "" : id;
            }
        }

        /**
         * Supplies the page count from the list size each time the pager asks, instead of a number
         * fixed at creation.
         */
        public static final class PageCount extends Lambda<Integer> implements Function0<Integer> {
            public final List<DoubtItemViewType> $doubtList;

            public PageCount(List<DoubtItemViewType> list) {
                super(0);
                this.$doubtList = list;
            }

            @Override
            public final Integer invoke() {
                // An empty list gives zero pages, and PagerContent then draws no indicator either.
                return this.$doubtList.size();
            }
        }

        public PagerContent(List<DoubtItemViewType> list, MainsAnswerWritingSuperPostViewHolder holder, MainsAnswerData mainsAnswerData, ComposeView composeView, boolean fromSuperPostPurchase) {
            super(2);
            this.$doubtList = list;
            this.this$0 = holder;
            this.$mainsAnswerData = mainsAnswerData;
            this.$this_apply = composeView;
            this.$fromSuperPostPurchase = fromSuperPostPurchase;
        }

        @Override
        public Object invoke(Object obj, Object obj2) {
            invoke((Composer) obj, ((Number) obj2).intValue());
            return Unit.INSTANCE;
        }

        public final void invoke(Composer composer, int changed) {
            // When the composer reports no changed inputs and is skipping, the whole body is
            // skipped and the previous output is kept.
            if ((changed & 11) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd();
                return;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1329752695, changed, -1, "com.dornerio.tbapp.tb_super.postPurchase.dashboard.component.MainsAnswerWritingSuperPostViewHolder.initGroupsComposeView.<anonymous>.<anonymous>.<anonymous> (MainsAnswerWritingSuperPostViewHolder.kt:107)");
            }
            // Starts at page 0 with no scroll offset. Because the state is remembered, the current
            // page survives recomposition of this body.
            PagerState pagerState = PagerStateKt.rememberPagerState(0, 0.0f, new PageCount(this.$doubtList), composer, 0, 3);
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // The filter sits on the Column, so it covers both the pager and the indicator.
            Modifier touchModifier = PointerInteropFilter_androidKt.pointerInteropFilter(modifierCompanion, null, new TouchFilter(this.this$0));
            List<DoubtItemViewType> list = this.$doubtList;
            MainsAnswerData mainsAnswerData = this.$mainsAnswerData;
            ComposeView composeView = this.$this_apply;
            boolean fromSuperPostPurchase = this.$fromSuperPostPurchase;
            MainsAnswerWritingSuperPostViewHolder holder = this.this$0;
            // The start and end calls that follow must stay paired and nested. Four replaceable
            // groups and one node are opened here and closed in reverse order at the end, and an
            // unmatched call corrupts the composition.
            composer.startReplaceableGroup(-483455358);
            Arrangement.Vertical verticalArrangement = Arrangement.INSTANCE.getTop();
            Alignment.Companion alignment = Alignment.Companion;
            // The Column stacks its children from the top, aligned to the start edge.
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, alignment.getStart(), composer, 0);
            composer.startReplaceableGroup(-1323940314);
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0<ComposeUiNode> nodeFactory = nodeCompanion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer = LayoutKt.materializerOf(touchModifier);
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startNode();
            // A layout node is created only when content is first inserted; later passes reuse the
            // existing node.
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Composer updater = composer;
            LayoutValues.setNode(updater, measurePolicy, nodeCompanion.getSetMeasurePolicy());
            LayoutValues.setNode(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = nodeCompanion.getSetCompositeKeyHash();
            // The key hash is written to the node only when the node is new or the remembered hash
            // differs, so unchanged passes do no node update.
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                updater.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                updater.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
            }
            LayoutValues.materialize(materializer, composer, 0);
            composer.startReplaceableGroup(2058660585);
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            float padding = 16;
            // Pager with 16 of content padding on every side, keyed by PageKey. PageContent is
            // wrapped with the key -989110498, the same number it passes to traceEventStart.
            MentorHubValues.horizontalPager(pagerState, PageValues.paddingValues(padding, padding, padding, padding), 8, new PageKey(list), (Function4) ComposableLambdaKt.composableLambda(composer, -989110498, true, new PageContent(list, mainsAnswerData, composeView, fromSuperPostPurchase, holder)), composer, 0);
            composer.startReplaceableGroup(-2047835359);
            // A single doubt gets no indicator. Three doubts give three dots with pagerState's
            // current page highlighted, and because currentPage is read here, each swipe
            // recomposes the indicator.
            if (list.size() > 1) {
                Modifier indicatorModifier = columnScope.align(LayoutValues.padding(modifierCompanion, 0.0f, 10, 0.0f, padding), alignment.getCenterHorizontally());
                int size = list.size();
                int currentPage = pagerState.getCurrentPage();
                MaterialTheme materialTheme = MaterialTheme.INSTANCE;
                int themeChanged = MaterialTheme.$stable;
                DotIndicators.horizontalDotsIndicator(indicatorModifier, size, ColorPalette.swatch006(materialTheme.getColors(composer, themeChanged)), ColorPalette.swatch198(materialTheme.getColors(composer, themeChanged)), currentPage, 0.0f, 0.0f, 0.0f, 0.0f, composer, 0, 480);
            }
            // Closes the groups and the node in the reverse order of their start calls.
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    static {
        // Creates the companion and fixes layoutRes and spanCount once per class load.
        MainsAnswerWritingSuperPostViewHolder.Companion companion = new MainsAnswerWritingSuperPostViewHolder.Companion(null);
        Companion = companion;
        spanCount = 8;
        layoutRes = com.dornerio.tbapp.tb_super.R.layout.item_mains_answer_view_on_super_dashboard;
    }

    public MainsAnswerWritingSuperPostViewHolder(BaseMcCtaBinding baseMcCtaBinding) {
        // The binding root becomes itemView, which later supplies contexts for analytics and
        // navigation.
        super(baseMcCtaBinding.getRoot());
        this.binding = baseMcCtaBinding;
    }

    /**
     * Sets the row's texts and the badge styling. The theme is read from AppPreferences on every
     * bind, so a recycled row picks up a theme change.
     */
    public final void bindTexts(String title, String subtitle, boolean fromSuperPostPurchase) {
        this.binding.titleText.setText(title);
        TextView textView = this.binding.subtitleText;
        if (!fromSuperPostPurchase) {
            // The replacement is case-sensitive and covers every occurrence: "Get expert help"
            // becomes "Get free help", while "Expert" stays as it is.
            subtitle = StringsKt.replace(subtitle, "expert", "free", false);
        }
        textView.setText(subtitle);
        TextView freeTextView = this.binding.freeText;
        freeTextView.setText(this.itemView.getContext().getString(com.dornerio.tbapp.tb_super.R.string.free_title));
        // A new drawable is made on each bind, so rows never share one mutable background.
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setCornerRadius(AppViewUtils.INSTANCE.systemDpToPx(2));
        // theme 1 is the dark theme
        if (AppPreferences.getTheme() == 1) {
            // The dark theme gets a single translucent fill; any other theme gets a two-color
            // left-to-right gradient.
            gradientDrawable.setColor(ColorStateList.valueOf(Color.parseColor("#3D057846")));
        } else {
            gradientDrawable.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
            gradientDrawable.setColors(new int[]{Color.parseColor("#FF38D993"), Color.parseColor("#FF0B9C5D")});
        }
        freeTextView.setBackground(gradientDrawable);
        // The theme is checked again to pick the matching icon for verticalLine.
        if (AppPreferences.getTheme() == 1) {
            this.binding.verticalLine.setBackgroundResource(com.dornerio.tbapp.resource_module.R.drawable.ic_mains_dark_icon);
        } else {
            this.binding.verticalLine.setBackgroundResource(com.dornerio.tbapp.resource_module.R.drawable.mains_icon_top);
        }
    }

    /**
     * Click handler for the CTA. It tracks a page view, then builds params for the goal's doubts
     * list and passes them, paired with the item view's context, to
     * QuabeNorHolder.sendChannelData. Unlike a card click, no single doubt is chosen: the entity
     * id, the tag fields and the information text are all empty or null.
     */
    public static final void openDoubtsScreen(MainsAnswerWritingSuperPostViewHolder holder, MainsAnswerData mainsAnswerData, boolean fromSuperPostPurchase, View view) {
        Context context = holder.getBinding().getRoot().getContext();
        // The goal title is sent both as the category and as the goal name.
        AnswerWritingTracker.trackPageView(context, mainsAnswerData.getGoalTitle(), mainsAnswerData.getGoalId(), mainsAnswerData.getGoalTitle());
        DoubtsBundle doubtsBundle = new DoubtsBundle();
        doubtsBundle.setEntityId("");
        doubtsBundle.setFromMainsAnswerWriting(true);
        doubtsBundle.setFromSuperPostPurchase(fromSuperPostPurchase);
        doubtsBundle.setAnswerWritingCategory(mainsAnswerData.getGoalTitle());
        doubtsBundle.setGoalId(mainsAnswerData.getGoalId());
        doubtsBundle.setGoalName(mainsAnswerData.getGoalTitle());
        doubtsBundle.setScreen("ZalteTia Landing Page");
        DoubtTag doubtTag = new DoubtTag("", "", "", null, "", null, null);
        DoubtsOnAnalysisResultInformation information = new DoubtsOnAnalysisResultInformation(doubtTag, "");
        // Carries the goal id and title again, apart from the copies already set on doubtsBundle.
        DoubtGoalBundle doubtGoalBundle = new DoubtGoalBundle(mainsAnswerData.getGoalId(), mainsAnswerData.getGoalTitle());
        DoubtsActivityParams params = new DoubtsActivityParams(doubtsBundle, information, doubtGoalBundle, true);
        QuabeNorHolder.INSTANCE.sendChannelData(new Pair<>(holder.itemView.getContext(), params));
    }

    public final void bind(MainsAnswerData mainsAnswerData, boolean fromSuperPostPurchase) {
        // Texts are bound before the Compose content; both read the same MainsAnswerData and flag.
        bindTexts(mainsAnswerData.getTitle(), mainsAnswerData.getSubtitle(), fromSuperPostPurchase);
        initGroupsComposeView(mainsAnswerData, fromSuperPostPurchase);
    }

    /**
     * Default-argument bridge for {@link #bind}: bit 2 of the mask means the flag was left out.
     */
    public static void bind$default(MainsAnswerWritingSuperPostViewHolder holder, MainsAnswerData mainsAnswerData, boolean fromSuperPostPurchase, int mask, Object marker) {
        // A mask of 2 gives false whatever flag was passed; a mask of 0 keeps the passed flag.
        holder.bind(mainsAnswerData, (mask & 2) != 0 ? false : fromSuperPostPurchase);
    }

    public final BaseMcCtaBinding getBinding() {
        return this.binding;
    }

    public static final int access$getLayoutRes$cp() {
        return layoutRes;
    }

    /**
     * Installs new Compose content on every bind, replacing whatever a recycled holder showed. The
     * CTA listener is also set from inside this content.
     */
    public final void initGroupsComposeView(MainsAnswerData mainsAnswerData, boolean fromSuperPostPurchase) {
        final List<DoubtItemViewType> doubtList = mainsAnswerData.getDoubtList();
        final ComposeView composeView = this.binding.groupsComposeView;
        // The composition is kept while the row is detached and disposed only when the view tree's
        // lifecycle is destroyed, so scrolling a row off screen and back does not tear it down.
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed.INSTANCE);
        // Outer content that wraps PagerContent in the app theme and attaches the CTA click
        // listener.
        final class GroupsContent extends Lambda implements Function2 {
            GroupsContent() {
                super(2);
            }

            @Override
            public Object invoke(Object composer, Object changed) {
                invoke((Composer) composer, ((Number) changed).intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(Composer composer, int changed) {
                // Follows the same skip rule as PagerContent.invoke.
                if ((changed & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(1824510298, changed, -1, "com.dornerio.tbapp.tb_super.postPurchase.dashboard.component.MainsAnswerWritingSuperPostViewHolder.initGroupsComposeView.<anonymous>.<anonymous> (MainsAnswerWritingSuperPostViewHolder.kt:106)");
                }
                // The key 1329752695 matches the number PagerContent passes to traceEventStart. It
                // has to stay constant between recompositions for the remembered pager state to be
                // kept.
                BaseThemeKt.TbAppTheme((Function2) ComposableLambdaKt.composableLambda(composer, 1329752695, true, new PagerContent(doubtList, MainsAnswerWritingSuperPostViewHolder.this, mainsAnswerData, composeView, fromSuperPostPurchase)), composer, 6);
                View ctaText = MainsAnswerWritingSuperPostViewHolder.this.getBinding().ctaText;
                MainsAnswerWritingSuperPostViewHolder holder = MainsAnswerWritingSuperPostViewHolder.this;
                // The listener is set during composition, so each recomposition of this body sets
                // it again with this bind's data.
                ctaText.setOnClickListener(view -> openDoubtsScreen(holder, mainsAnswerData, fromSuperPostPurchase, view));
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }
        }
        // setContent replaces any earlier content of this ComposeView, so only the latest bind's
        // data is shown.
        composeView.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(1824510298, true, new GroupsContent()));
    }
}
