/*
 * Shows the goal selection Compose screen inside a fragment and connects it to navigation and
 * analytics. onCreate copies the launch arguments into fields, and SetupUI passes those fields and
 * a lazily created TellaNiaViewModel to GoalSelectionScreen. A goal click from the screen flows
 * through handleGoalClick into openZalteTiaScreen, which picks a navigation target from a remote
 * config flag. onViewCreated subscribes to three view model event streams that are forwarded to
 * Analytics, and onResume logs a screen view and posts a page visit.
 */
package com.dornerio.tbapp.tb_super.preLandingScreen.v2;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import androidx.fragment.app.FragmentActivity;

import app.analytics.events.ScreenViewEvent;
import app.analytics.events.GoalSuggestionClickedEvent;
import app.analytics.events.GoalSuggestionEvent;

import app.config.AppPreferences;

import app.fragment.util.LiveDataUtils;

import app.telravia.ui.BaseObreDexModule;

import androidx.lifecycle.Observer;

import goalselection.GoalSelectionScreenKt;

import kotlin.Lazy;
import kotlin.Triple;
import kotlin.Unit;

import com.dornerio.tbapp.analytics.Analytics;
import com.dornerio.tbapp.analytics.analytics_events.BaseEvent;
import com.dornerio.tbapp.analytics.analytics_events.attributes.GoalSuggestionClickedEventAttributes;
import com.dornerio.tbapp.analytics.analytics_events.attributes.GoalSuggestionEventAttributes;
import com.dornerio.tbapp.analytics.analytics_events.zaltetia.attributes.ZaltetiaGoalCategoryFiltersAppliedEventAttributes;
import com.dornerio.tbapp.analytics.RemoteConfigManager2;
import com.dornerio.tbapp.base_tb_super.tellaNia.TellaNiaViewModel;
import com.dornerio.tbapp.models.params.ZaltetiaFragmentParams;
import com.dornerio.tbapp.models.tb_super.goalSelection.GoalCard;
import com.dornerio.ui_kit.base.BaseComposeFragment;

import app.analytics.events5.ZaltetiaGoalCategoryFiltersAppliedEvent;

import kotlin.LazyKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;

/* compiled from: GoalSelectionFragment.kt */
public final class GoalSelectionFragment extends BaseComposeFragment {
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    public static final int STABILITY = 8;
    /**
     * The fields default to empty ids, a null name and false flags, and keep those values when the
     * fragment has no arguments.
     */
    public String categoryIds = "";
    public String categoryName;
    public String goalIds = "";
    public boolean isFromDashboard;
    public boolean showCategoryGoals;
    /**
     * The lazy delegate builds the view model with a plain constructor on the first getViewModel
     * call, so it lives as long as this fragment object and a recreated fragment gets a new
     * instance.
     */
    public final Lazy viewModel$delegate = LazyKt.lazy(ViewModelInitializer.INSTANCE);

    /* compiled from: GoalSelectionFragment.kt */
    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * The bundle is attached unchanged as arguments, so its keys must be the ones onCreate
         * reads.
         */
        public final GoalSelectionFragment newInstance(Bundle bundle) {
            Intrinsics.checkNotNullParameter(bundle, "bundle");
            GoalSelectionFragment goalSelectionFragment = new GoalSelectionFragment();
            goalSelectionFragment.setArguments(bundle);
            return goalSelectionFragment;
        }
    }

    /* compiled from: GoalSelectionFragment.kt */
    static final class GoalClickLambda extends Lambda implements Function1 {
        final GoalSelectionFragment this$0;

        GoalClickLambda(GoalSelectionFragment goalSelectionFragment) {
            super(1);
            this.this$0 = goalSelectionFragment;
        }

        @Override
        public Object invoke(Object obj) {
            onGoalClicked((GoalCard) obj);
            return Unit.INSTANCE;
        }

        /**
         * Forwards the card's id and its properties' title; openZalteTiaScreen turns a null title
         * into an empty string.
         */
        public final void onGoalClicked(GoalCard goalCard) {
            Intrinsics.checkNotNullParameter(goalCard, "goal");
            GoalSelectionFragment.handleGoalClick(this.this$0, goalCard.getId(), goalCard.getProperties().getTitle());
        }
    }

    /* compiled from: GoalSelectionFragment.kt */
    static final class SetupUiContentLambda extends Lambda implements Function2 {
        final GoalSelectionFragment this$0;
        final int changed;

        SetupUiContentLambda(GoalSelectionFragment goalSelectionFragment, int changed) {
            super(2);
            this.this$0 = goalSelectionFragment;
            this.changed = changed;
        }

        @Override
        public Object invoke(Object obj, Object obj2) {
            invoke((Composer) obj, ((Number) obj2).intValue());
            return Unit.INSTANCE;
        }

        /**
         * Recomposition calls this to rerun SetupUI with the flags captured at the original call,
         * passed through updateChangedFlags.
         */
        public final void invoke(Composer composer, int force) {
            this.this$0.SetupUI(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        }
    }

    /**
     * These static bridges let the anonymous observers in observeViewModel reach the instance
     * tracking methods.
     */
    public static final void access$forwardSuggestionClick(GoalSelectionFragment goalSelectionFragment, GoalSuggestionClickedEventAttributes goalSuggestionClickedEventAttributes) {
        goalSelectionFragment.trackSuggestionClicked(goalSuggestionClickedEventAttributes);
    }

    public static final void access$forwardSuggestionShown(GoalSelectionFragment goalSelectionFragment, GoalSuggestionEventAttributes goalSuggestionEventAttributes) {
        goalSelectionFragment.trackSuggestionShown(goalSuggestionEventAttributes);
    }

    public static final void access$trackCategoryFilters(GoalSelectionFragment goalSelectionFragment, BaseEvent baseEvent) {
        goalSelectionFragment.trackEvent(baseEvent);
    }

    /**
     * Every call goes through the lazy delegate, which returns the same instance after the first.
     */
    public final TellaNiaViewModel getViewModel() {
        return (TellaNiaViewModel) this.viewModel$delegate.getValue();
    }

    /**
     * Static entry point that GoalClickLambda uses to start navigation for a clicked goal.
     */
    public static final void handleGoalClick(GoalSelectionFragment goalSelectionFragment, String goalId, String goalTitle) {
        goalSelectionFragment.openZalteTiaScreen(goalId, goalTitle);
    }

    public final void openZalteTiaScreen(String goalId, String goalTitle) {
        String title;
        // When the remote config flag is on, the goal id is saved to preferences before the
        // context check, so it is stored even if the fragment is detached and nothing is
        // dispatched.
        if (RemoteConfigManager2.getInstance().shouldShowTargetBasedDashboardRevampUi()) {
            AppPreferences.saveSelectedGoalId(goalId);
            // A null title is replaced by an empty string before the params are built with the
            // fixed Similar Goals value.
            if (goalTitle == null) {
                title = "";
            } else {
                title = goalTitle;
            }
            ZaltetiaFragmentParams zaltetiaFragmentParams = new ZaltetiaFragmentParams(goalId, title, "Similar Goals", "");
            if (getContext() != null) {
                // The dispatched triple carries the host activity rather than the plain context,
                // together with the params and the super goal landing activity target.
                FragmentActivity requireActivity = requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
                BaseObreDexModule.INSTANCE.dispatchTriple(new Triple<>(requireActivity, zaltetiaFragmentParams, BaseObreDexModule.NavigationTarget.START_SUPER_GOAL_LANDING_ACTIVITY));
                return;
            }
            return;
        }
        // With the flag off, neither the title nor preferences are used: the params carry only the
        // goal id and fixed values, and the dispatch targets the ZalteTia fragment with the plain
        // context.
        ZaltetiaFragmentParams zaltetiaFragmentParams2 = new ZaltetiaFragmentParams(goalId, "", "ZalteTia Pitch", "");
        Context context = getContext();
        if (context != null) {
            BaseObreDexModule.INSTANCE.dispatchTriple(new Triple<>(context, zaltetiaFragmentParams2, BaseObreDexModule.NavigationTarget.START_ZALTETIA_FRAGMENT));
        }
    }

    public final void observeViewModel() {
        // Each observer is tied to the view lifecycle, so LiveData drops it when the view is
        // destroyed, and registering again in the next onViewCreated does not stack duplicates.
        LiveDataUtils.asLiveData(getViewModel().getGoalSuggestionEvent()).observe(getViewLifecycleOwner(), new Observer<GoalSuggestionEventAttributes>() {
            @Override
            public final void onChanged(GoalSuggestionEventAttributes attributes) {
                GoalSelectionFragment fragment = GoalSelectionFragment.this;
                Intrinsics.checkNotNullExpressionValue(attributes, "it");
                GoalSelectionFragment.access$forwardSuggestionShown(fragment, attributes);
            }
        });
        LiveDataUtils.asLiveData(getViewModel().getGoalSuggestionClickedEvent()).observe(getViewLifecycleOwner(), new Observer<GoalSuggestionClickedEventAttributes>() {
            @Override
            public final void onChanged(GoalSuggestionClickedEventAttributes attributes) {
                GoalSelectionFragment fragment = GoalSelectionFragment.this;
                Intrinsics.checkNotNullExpressionValue(attributes, "it");
                GoalSelectionFragment.access$forwardSuggestionClick(fragment, attributes);
            }
        });
        // This stream is observed directly and may emit any object; only
        // ZaltetiaGoalCategoryFiltersAppliedEventAttributes values are wrapped in an event and
        // tracked, and all others are ignored.
        getViewModel().getCategoryFiltersAppliedEvent().observe(getViewLifecycleOwner(), new Observer<Object>() {
            @Override
            public final void onChanged(Object value) {
                if (value instanceof ZaltetiaGoalCategoryFiltersAppliedEventAttributes) {
                    GoalSelectionFragment fragment = GoalSelectionFragment.this;
                    Intrinsics.checkNotNullExpressionValue(value, "attributes");
                    ZaltetiaGoalCategoryFiltersAppliedEventAttributes attributes = (ZaltetiaGoalCategoryFiltersAppliedEventAttributes) value;
                    GoalSelectionFragment.access$trackCategoryFilters(fragment, new ZaltetiaGoalCategoryFiltersAppliedEvent(attributes));
                }
            }
        });
    }

    public final void trackEvent(BaseEvent baseEvent) {
        // Events are dropped silently when the fragment has no context.
        Context context = getContext();
        if (context != null) {
            Analytics.trackEvent(baseEvent, context);
        }
    }

    public final void trackSuggestionClicked(GoalSuggestionClickedEventAttributes goalSuggestionClickedEventAttributes) {
        // Both suggestion trackers wrap the view model's attributes in a new event object for each
        // emission.
        Analytics.trackEvent(new GoalSuggestionClickedEvent(goalSuggestionClickedEventAttributes), getContext());
    }

    public final void trackSuggestionShown(GoalSuggestionEventAttributes goalSuggestionEventAttributes) {
        Analytics.trackEvent(new GoalSuggestionEvent(goalSuggestionEventAttributes), getContext());
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Bundle arguments = getArguments();
        if (arguments != null) {
            // Bundle.getString with a default also returns that default when the key maps to null,
            // so the null checks on the id strings pass.
            String string = arguments.getString("goalIds", "");
            Intrinsics.checkNotNullExpressionValue(string, "it.getString(GoalSelectionActivity.GOAL_IDS, \"\")");
            this.goalIds = string;
            String string2 = arguments.getString("categoryIds", "");
            Intrinsics.checkNotNullExpressionValue(string2, "it.getString(GoalSelecti…ctivity.CATEGORY_IDS, \"\")");
            this.categoryIds = string2;
            this.categoryName = arguments.getString("categoryName", (String) null);
            this.isFromDashboard = arguments.getBoolean("isFromDashboard", false);
            this.showCategoryGoals = arguments.getBoolean("showCategoryGoals", false);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The screen name logged here is the same string sent with the page visit below, together
        // with the current category ids.
        Analytics.trackScreen(new ScreenViewEvent("SuperGoalSelectionExplore"), getActivity());
        // The page visit is posted on every resume, not just once. A screen view is logged each
        // time as well.
        getViewModel().postSuperPageVisitedApiCall("SuperGoalSelectionExplore", this.categoryIds);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // Observers are registered after super.onViewCreated, once the view lifecycle owner
        // exists.
        observeViewModel();
    }

    @Override
    public void SetupUI(Composer composer, int changed) {
        // Opens a restart group under this key. The update scope registered below re-invokes
        // SetupUI when state read here changes.
        Composer restartComposer = composer.startRestartGroup(-476516204);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-476516204, changed, -1, "com.dornerio.tbapp.tb_super.preLandingScreen.v2.GoalSelectionFragment.SetupUI (GoalSelectionFragment.kt:118)");
        }
        // The fields are plain properties, not Compose state, so changing them after composition
        // does not trigger a recomposition; a new GoalClickLambda is created on each pass.
        GoalSelectionScreenKt.GoalSelectionScreen(getViewModel(), this.goalIds, this.categoryIds, this.isFromDashboard, this.showCategoryGoals, this.categoryName, new GoalClickLambda(this), restartComposer, TellaNiaViewModel.$stable, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // endRestartGroup returns null when the runtime has no scope to restart; otherwise the
        // scope is told how to rerun this function.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SetupUiContentLambda(this, changed));
        }
    }
}
