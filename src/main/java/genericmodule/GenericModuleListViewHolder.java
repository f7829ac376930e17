/*
 * Shows the same list composable inside a RecyclerView item and turns row clicks into navigation
 * and analytics. The Factory wraps a new ComposeView in a holder, and bind sets that view's
 * content to the app theme around renderGenericModule. Nothing is drawn when the list is empty. A
 * click travels from the composable's callback through dispatchClick into onCardClicked.
 * onCardClicked picks a payload by type, sends a pair of context and payload to BaseUiModule, and
 * then records an event through trackModuleClick. The pageName and pageId passed to bind are
 * captured in the content lambdas and reach only the analytics attributes.
 */
package genericmodule;

import android.content.Context;
import android.view.ViewGroup;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.platform.ComposeView;
import androidx.recyclerview.widget.RecyclerView;

import app.baseui.BaseUiModule;

import com.dornerio.tbapp.analytics.Analytics;
import com.dornerio.tbapp.analytics.analytics_events.attributes.CANewsReadAttributes;
import com.dornerio.tbapp.analytics.analytics_events.attributes.ZalteTiaIndividualPageActivityEventAttributes;
import com.dornerio.tbapp.models.SelectBannerDeeplinkBundle;
import com.dornerio.tbapp.models.galveVan.components.GenericModuleListData;
import com.dornerio.tbapp.models.tb_super.goalpage.Goal;
import com.dornerio.tbapp.models.tb_super.goalpage.GoalCategory;
import com.dornerio.tbapp.models.tb_super.goalpage.GoalProperties;

import app.analytics.events.CaFeedClickedEvent;
import app.analytics.events.ZalteTiaIndividualPageEvent;

import app.config.GoalRepository;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.ui.theme.BaseThemeKt;

/**
 * The item view is always the ComposeView given to the constructor, and all of its content comes
 * from bind.
 */
public final class GenericModuleListViewHolder extends RecyclerView.ViewHolder {
    /**
     * Shared factory instance used to build holders.
     */
    public static final Factory FACTORY = new Factory(null);
    public static final int composeViewFlag = ComposeView.$stable;

    public final ComposeView composeView;

    public static final class Factory {
        public Factory() {
        }

        /**
         * The marker-taking constructor just delegates to the no-argument one.
         */
        public Factory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Only the parent's context is used. The new ComposeView is not added to the parent here,
         * because the RecyclerView attaches the item view itself.
         */
        public final GenericModuleListViewHolder create(ViewGroup parent) {
            Intrinsics.checkNotNullParameter(parent, "parent");
            ComposeView composeView = new ComposeView(parent.getContext());
            return new GenericModuleListViewHolder(composeView);
        }
    }

    public GenericModuleListViewHolder(ComposeView composeView) {
        super(composeView);
        Intrinsics.checkNotNullParameter(composeView, "composeView");
        this.composeView = composeView;
    }

    /**
     * Static forwarder so the nested click lambda can reach the instance method with the page
     * values it captured.
     */
    public static final void dispatchClick(GenericModuleListViewHolder genericModuleListViewHolder, final String title, final String pageName, final String pageId, String link, String type) {
        genericModuleListViewHolder.onCardClicked(title, pageName, pageId, link, type);
    }

    /**
     * Each call replaces the ComposeView's whole content, so a recycled holder shows only the
     * latest data. responseData must be non-null, while pageName and pageId may be null.
     */
    public final void bind(final GenericModuleListData responseData, final String pageName, final String pageId) {
        Intrinsics.checkNotNullParameter(responseData, "responseData");
        this.composeView.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(-893350471, true, new Function2<Composer, Integer, Unit>() {
            @Override
            public Unit invoke(Composer composer, Integer num) {
                invoke(composer, num.intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(Composer composer, int changed) {
                // Skips recomposition when the masked change flags equal 2 and the composer allows
                // skipping.
                if (((changed & 11) == 2) && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-893350471, changed, -1, "com.dornerio.tbapp.base.ui.genericModule.GenericModuleListViewHolder.bind.<anonymous>.<anonymous> (GenericModuleListViewHolder.kt:32)");
                }
                final GenericModuleListData genericModuleListData = responseData;
                final GenericModuleListViewHolder genericModuleListViewHolder = GenericModuleListViewHolder.this;
                final String themedPageName = pageName;
                final String themedPageId = pageId;
                // The content is wrapped in the app theme, so the theme colours and typography
                // read inside renderGenericModule come from it.
                BaseThemeKt.TbAppTheme((Function2) ComposableLambdaKt.composableLambda(composer, 1666332028, true, new Function2<Composer, Integer, Unit>() {
                    @Override
                    public Unit invoke(Composer composer2, Integer num) {
                        invoke(composer2, num.intValue());
                        return Unit.INSTANCE;
                    }

                    public final void invoke(Composer composer2, int innerChanged) {
                        if ((innerChanged & 11) == 2 && composer2.getSkipping()) {
                            composer2.skipToGroupEnd();
                            return;
                        }
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(1666332028, innerChanged, -1, "com.dornerio.tbapp.base.ui.genericModule.GenericModuleListViewHolder.bind.<anonymous>.<anonymous>.<anonymous> (GenericModuleListViewHolder.kt:33)");
                        }
                        GenericModuleListData genericModuleListData2 = genericModuleListData;
                        final GenericModuleListViewHolder genericModuleListViewHolder2 = genericModuleListViewHolder;
                        final String cardPageName = themedPageName;
                        final String cardPageId = themedPageId;
                        // An empty list emits nothing inside the theme, not even the header or the
                        // surface.
                        if (!genericModuleListData2.getGenericModuleList().isEmpty()) {
                            GenericModuleKt.renderGenericModule(genericModuleListData2, new Function3<String, String, String, Unit>() {
                                @Override
                                public Unit invoke(String title, String link, String type) {
                                    onCardClick(title, link, type);
                                    return Unit.INSTANCE;
                                }

                                public final void onCardClick(String title, String link, String type) {
                                    // Reorders the arguments: the callback's title, link and type
                                    // become title, pageName, pageId, link and type.
                                    GenericModuleListViewHolder.dispatchClick(genericModuleListViewHolder2, title, cardPageName, cardPageId, link, type);
                                }
                            }, composer2, 8);
                        }
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }), composer, 6);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }
        }));
    }

    /**
     * A type equal to "default" always sends a news-feed event for screen "Home" and module
     * "DailyNews", whatever the link is. Any other type, including null, sends a deeplink bundle
     * but only when the link is non-null. If the type is not "default" and the link is null,
     * nothing is sent or tracked.
     */
    public final void onCardClicked(String title, String pageName, String pageId, String link, String type) {
        if (Intrinsics.areEqual(type, "default")) {
            CANewsReadAttributes cANewsReadAttributes = new CANewsReadAttributes();
            cANewsReadAttributes.setScreen("Home");
            cANewsReadAttributes.setModule("DailyNews");
            Context context = this.itemView.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "itemView.context");
            CaFeedClickedEvent caFeedClickedEvent = new CaFeedClickedEvent(cANewsReadAttributes);
            Pair<Context, CaFeedClickedEvent> launch = new Pair<>(context, caFeedClickedEvent);
            // The pair gives the receiver the item's context together with the payload. Analytics
            // runs only after the emit call returns.
            BaseUiModule.INSTANCE.emitChannelSelect(launch);
            trackModuleClick(pageName, pageId, title);
        } else if (link != null) {
            Context context2 = this.itemView.getContext();
            Intrinsics.checkNotNullExpressionValue(context2, "itemView.context");
            SelectBannerDeeplinkBundle selectBannerDeeplinkBundle = new SelectBannerDeeplinkBundle(link);
            Pair<Context, SelectBannerDeeplinkBundle> launch = new Pair<>(context2, selectBannerDeeplinkBundle);
            BaseUiModule.INSTANCE.emitChannelSelect(launch);
            trackModuleClick(pageName, pageId, title);
        }
    }

    /**
     * Builds and sends one individual-page event. A null pageName or pageId becomes an empty
     * string. The title is joined into the section name as given, so a null title appears as
     * "genericModuleClicked-null".
     */
    public final void trackModuleClick(String pageName, String pageId, String title) {
        String goalTitle;
        ZalteTiaIndividualPageActivityEventAttributes zalteTiaIndividualPageActivityEventAttributes = new ZalteTiaIndividualPageActivityEventAttributes();
        if (pageName == null) {
            pageName = "";
        }
        zalteTiaIndividualPageActivityEventAttributes.setPageName(pageName);
        zalteTiaIndividualPageActivityEventAttributes.setSectionName("genericModuleClicked-" + title);
        zalteTiaIndividualPageActivityEventAttributes.setActivityName("GalraVelExplore");
        if (pageId == null) {
            pageId = "";
        }
        zalteTiaIndividualPageActivityEventAttributes.setPageId(pageId);
        GoalRepository companion = GoalRepository.INSTANCE;
        Goal goal = companion.getGoal();
        // The status is the title of the current goal's category. It falls back to an empty string
        // when the goal, its properties, its category or the category title is null.
        GoalProperties goalProperties = goal != null ? goal.getGoalProperties() : null;
        if (goalProperties == null) {
            goalTitle = "";
        } else {
            GoalCategory weGoalCategory = goalProperties.getWeGoalCategory();
            goalTitle = weGoalCategory == null ? "" : weGoalCategory.getTitle();
        }
        zalteTiaIndividualPageActivityEventAttributes.setStatus(goalTitle != null ? goalTitle : "");
        // The event is sent with the item view's context.
        Analytics.trackEvent(new ZalteTiaIndividualPageEvent(zalteTiaIndividualPageActivityEventAttributes), this.itemView.getContext());
    }
}
