/*
 * Hosts the goal selection screen. Callers start it through Companion.launch, which packs goal
 * ids, category ids, a category-goals flag and an optional category name into intent extras. On
 * creation the activity inflates its data-bound layout and hands the whole extras bundle to a new
 * GoalSelectionFragment as arguments. It then logs a screen-visited analytics event whose paid
 * flag comes from stored goal subscriptions.
 */
package com.dornerio.tbapp.tb_super.preLandingScreen.v2;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.ViewDataBinding;

import app.analytics.events.SuperGoalSelectionScreenVisitedEvent;

import app.config.AppPreferences;

import app.databinding5.FrameBinding;

import app.fragment.util.ActivityFragmentUtils;

import com.dornerio.tbapp.analytics.Analytics;
import com.dornerio.tbapp.analytics.analytics_events.attributes.SuperGoalSelectionScreenVisitedEventAttributes;
import com.dornerio.tbapp.base.ui.activities.BaseActivity;
import com.dornerio.tbapp.tb_super.R;

import java.util.Collection;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import androidx.databinding.DataBindingUtil;

/* compiled from: GoalSelectionActivity.kt */
public final class GoalSelectionActivity extends BaseActivity {
    public static final Companion Companion = new Companion(null);
    public static final int STABILITY = 8;
    public FrameBinding binding;

    /* compiled from: GoalSelectionActivity.kt */
    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        // Applies the default arguments selected by the bit mask
        public static void launch$default(Companion companion, Context context, String goalIds, String categoryIds, boolean showCategoryGoals, String categoryName, int mask, Object marker) {
            // Bits 2, 4, 8 and 16 select defaults for goalIds, categoryIds, showCategoryGoals and
            // categoryName; no bit defaults context. For mask 6, both id strings are replaced by
            // their default while the flag and the name keep the passed values.
            if ((mask & 2) != 0) {
                goalIds = "";
            }
            String resolvedGoalIds = goalIds;
            if ((mask & 4) != 0) {
                categoryIds = "";
            }
            String resolvedCategoryIds = categoryIds;
            if ((mask & 8) != 0) {
                showCategoryGoals = false;
            }
            boolean resolvedShowCategoryGoals = showCategoryGoals;
            if ((mask & 16) != 0) {
                categoryName = null;
            }
            companion.launch(context, resolvedGoalIds, resolvedCategoryIds, resolvedShowCategoryGoals, categoryName);
        }

        /**
         * Only context, goalIds and categoryIds are null-checked; categoryName may be null and is
         * then stored as a null extra.
         */
        public final void launch(Context context, String goalIds, String categoryIds, boolean showCategoryGoals, String categoryName) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(goalIds, "goalIds");
            Intrinsics.checkNotNullParameter(categoryIds, "categoryIds");
            Intent intent = new Intent(context, GoalSelectionActivity.class);
            // FLAG_ACTIVITY_NEW_TASK lets startActivity work from a non-Activity context such as
            // an application context.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // These extra keys must match the ones GoalSelectionFragment.onCreate reads;
            // isFromDashboard is not written here, so it falls back to false there.
            intent.putExtra("goalIds", goalIds);
            intent.putExtra("categoryIds", categoryIds);
            intent.putExtra("showCategoryGoals", showCategoryGoals);
            intent.putExtra("categoryName", categoryName);
            context.startActivity(intent);
        }
    }

    public final void initFragment() {
        // Without extras no fragment is added and the container stays empty; otherwise the full
        // bundle becomes the fragment's arguments, registered under the tag GoalSelectionFragment.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            GoalSelectionFragment.Companion companion = GoalSelectionFragment.Companion;
            int containerId = R.id.goal_selection_fragment;
            ActivityFragmentUtils.addFragment(this, containerId, companion.newInstance(extras), "GoalSelectionFragment");
        }
    }

    public final void trackScreenVisited() {
        SuperGoalSelectionScreenVisitedEventAttributes superGoalSelectionScreenVisitedEventAttributes = new SuperGoalSelectionScreenVisitedEventAttributes();
        Collection goalSubs = AppPreferences.getGoalSubs();
        // Paid is true only for a non-empty subscription collection: null or empty gives false,
        // one entry gives true.
        superGoalSelectionScreenVisitedEventAttributes.setPaid(!(goalSubs == null || goalSubs.isEmpty()));
        superGoalSelectionScreenVisitedEventAttributes.setScreenName("zaltetiaGoalSelectionScreen");
        Analytics.trackEvent(new SuperGoalSelectionScreenVisitedEvent(superGoalSelectionScreenVisitedEventAttributes), this);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ViewDataBinding viewDataBinding = DataBindingUtil.setContentView(this, R.layout.activity_goal_selection);
        Intrinsics.checkNotNullExpressionValue(viewDataBinding, "setContentView(this, R.l….activity_goal_selection)");
        // The cast to FrameBinding throws ClassCastException if the layout's generated binding is
        // another type.
        this.binding = (FrameBinding) viewDataBinding;
        initFragment();
        trackScreenVisited();
    }
}
