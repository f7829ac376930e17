/*
 * Binds one goal's pitch card in a RecyclerView. bind fills the title and price text from the goal
 * data, hides the price once the goal is purchased, and attaches click targets whose behavior
 * depends on that purchase state. Course clicks and the Know More link each log a fixed
 * SelectScreenClickEvent and then navigate by handing a (context, payload, target) Triple to
 * BaseObreDexModule. Course clicks also notify the optional listener. The nested course list gets
 * its adapter and layout manager on the first bind only, and Companion.create inflates the binding
 * that the constructor needs.
 */
package app.obredex.pitch;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.analytics.events.SelectScreenClickEvent;

import app.telravia.ui.BaseObreDexModule;

import app.config.AppPreferences;

import com.dornerio.tbapp.analytics.Analytics;
import com.dornerio.tbapp.analytics.analytics_events.attributes.SelectScreenClickEventAttributes;
import com.dornerio.tbapp.base.SmoothScrollLayoutManager;
import com.dornerio.tbapp.mivivo_module.R;
import com.dornerio.tbapp.models.misc.ProductPitch;
import com.dornerio.tbapp.models.params.ZaltetiaFragmentParams;
import com.dornerio.tbapp.models.tb_super.SuperPitchData;
import com.dornerio.tbapp.models.tb_super.ObreDexLanding.Courses.SyriLinCoursesItem;
import com.dornerio.tbapp.models.tb_super.goalpage.GoalProperties;
import com.dornerio.tbapp.models.tb_super.goalpage.GoalResponseData;
import com.dornerio.tbapp.models.tb_super.tag_stats.TagStats;
import com.dornerio.tbapp.repo.repositories.dependency.RepoUtil;

import app.statetest.explore.TestSeriesSectionListener;

import testseries.databinding.DetailsBinding;

import java.util.List;

import kotlin.Triple;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Shows the ZalteTia pitch card for a goal: a title with the course count, a price subtitle,
 * click targets and a list of courses.
 */
public final class SuperPitchViewHolder extends RecyclerView.ViewHolder {
    /**
     * The root of this binding is the item view given to RecyclerView.ViewHolder, and every text
     * view, click target and the nested list is reached through it.
     */
    public final DetailsBinding binding;

    /**
     * Assigned on the first bind together with coursesAdapter and null before that.
     */
    public SmoothScrollLayoutManager layoutManager;

    public static final Companion Companion;
    /**
     * Layout that Companion.create inflates, set once in the static initializer.
     */
    public static final int layoutId;

    public static final int spacing;

    /**
     * Null until the first bind. Check the field itself when it may be unset, because
     * getCoursesAdapter throws in that case.
     */
    public SuperPitchAdapter coursesAdapter;

    public SuperPitchViewHolder(DetailsBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    /**
     * Call this on every rebind. The texts and all click listeners are rewritten from item each
     * time, so a recycled holder acts on its current goal. The course list is set up only once per
     * holder.
     */
    public final void bind(SuperPitchData item, TestSeriesSectionListener listener) {
        Context context = binding.getRoot().getContext();
        // Purchase state decides both whether the price line is hidden and which pair of
        // course-click handlers is attached below.
        boolean isPurchased = RepoUtil.Companion.isGoalPurchased(item.getGoalResponseData().getGoal().getGoalId());

        TextView textView = binding.titleTv;
        String string = itemView.getContext().getString(com.dornerio.tbapp.resource_module.R.string.courses_and_study_included);
        GoalProperties goalProperties = item.getGoalResponseData().getGoal().getGoalProperties();
        // Count of the first "courses" pitch, empty when there is none
        String count = "";
        // Only the first pitch of type "courses" counts. A null count on that pitch leaves count
        // empty and still ends the search, so a later "courses" pitch is never read.
        Iterable<ProductPitch> pitches = goalProperties != null ? goalProperties.getPitches() : null;
        if (pitches != null) {
            for (ProductPitch pitch : pitches) {
                if (Intrinsics.areEqual(pitch.getType(), "courses")) {
                    String pitchCount = pitch.getCount();
                    if (pitchCount != null) {
                        count = pitchCount;
                    }
                    break;
                }
            }
        }
        // The replace ignores case and swaps every "50+" in the resource text. A count of "120"
        // turns each "50+" into "120", and an empty count deletes it.
        textView.setText(StringsKt.replace(string, "50+", count, true));


       TextView textView2 = binding.subtitleTv;
        String string2 = itemView.getContext().getString(com.dornerio.tbapp.resource_module.R.string.super_sub_price);
        String cheapestSubscription = item.getCheapestSubscription();
        if (cheapestSubscription == null) {
            cheapestSubscription = "";
        }
        // A null cheapest subscription gives an empty price, so the "{price/month}" placeholder is
        // removed rather than shown.
        textView2.setText(StringsKt.replace(string2, "{price/month}", cheapestSubscription, true));

        if (isPurchased) {
            // 8 is View.GONE, so the subtitle takes no space for purchased goals.
            binding.subtitleTv.setVisibility(8);
        }
        // Purchased goals open the ZalteTia fragment on the courses tab; others open the
        // goal's full course list.
        if (isPurchased) {
            // Within each pair both targets run the same steps. The lambdas capture this bind's
            // item and listener and replace the listeners set by any earlier bind.
            binding.chartLayout.setOnClickListener(view -> onCoursesButtonClick(SuperPitchViewHolder.this, context, item, listener, view));
            binding.footerTv.setOnClickListener(view -> onCoursesLinkClick(SuperPitchViewHolder.this, context, item, listener, view));

        } else {
            binding.chartLayout.setOnClickListener(view -> onTagCourseClick(SuperPitchViewHolder.this, item, context, listener, view));
            binding.footerTv.setOnClickListener(view -> onTagCourseLinkClick(SuperPitchViewHolder.this, item, context, listener, view));

        }

        TextView textView3 = binding.labelTv;
        // The underline is set both through the paint flags and directly on the Paint. The null
        // check guards only the second step.
        textView3.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG | textView3.getPaintFlags());
        Paint paint = binding.labelTv.getPaint();
        if (paint != null) {
            paint.setUnderlineText(true);
        }
        binding.labelTv.setOnClickListener(view -> onKnowMoreClick(SuperPitchViewHolder.this, context, item, view));

        // Runs only on the first bind of this holder. Later binds keep the adapter built from the
        // first item's goal data and do not resubmit a course list.
        if (coursesAdapter == null) {
            RecyclerView.Adapter adapter = binding.recyclerView.getAdapter();
            setCoursesAdapter(new SuperPitchAdapter(item.getGoalResponseData(), listener));

            // Vertical orientation is passed to the constructor and set again with the same value.
            layoutManager = new SmoothScrollLayoutManager(binding.recyclerView.getContext(), RecyclerView.VERTICAL, false);
            layoutManager.setOrientation(RecyclerView.VERTICAL);
            binding.recyclerView.setLayoutManager(layoutManager);
            binding.recyclerView.setAdapter(adapter);
            binding.recyclerView.setAdapter(getCoursesAdapter());
            SyriLinCoursesItem courses = item.getCourses();
            // A missing courses item submits null instead of a list.
            getCoursesAdapter().submitList(courses != null ? courses.getCoursesList() : null);
        }
    }

    /**
     * Opens the ZalteTia fragment for the goal, with an empty title when the properties or the
     * title are null and the localized "courses" string as from. It then logs the click and calls
     * the listener only when one was given.
     */
    public static final void onCoursesButtonClick(SuperPitchViewHolder this$0, Context $context, SuperPitchData $item, TestSeriesSectionListener $listener, View it) {
        String it2;
        Context context = $context;
        String goalId = $item.getGoalResponseData().getGoal().getGoalId();
        GoalProperties it1 = $item.getGoalResponseData().getGoal().getGoalProperties();
        this$0.openZaltetiaFragment(context,goalId, (it1 == null || (it2 = it1.getTitle()) == null) ? "" : it2,$context.getString(com.dornerio.tbapp.resource_module.R.string.courses));
        this$0.trackViewAllCoursesClick(context);
        if ($listener != null) {
            $listener.onCoursesClicked($context);
        }
    }


    /**
     * Same steps as onCoursesButtonClick, attached to the footer text of purchased goals.
     */
    public static final void onCoursesLinkClick(SuperPitchViewHolder this$0, Context $context, SuperPitchData $item, TestSeriesSectionListener $listener, View it) {
        String it2;
        Context context = $context;
        String goalId = $item.getGoalResponseData().getGoal().getGoalId();
        GoalProperties it1 = $item.getGoalResponseData().getGoal().getGoalProperties();
        this$0.openZaltetiaFragment(context, goalId, (it1 == null || (it2 = it1.getTitle()) == null) ? "" : it2, $context.getString(com.dornerio.tbapp.resource_module.R.string.courses));
        this$0.trackViewAllCoursesClick(context);
        if ($listener != null) {
            $listener.onCoursesClicked($context);
        }
    }

    /**
     * The 4 is passed unchanged to the ZaltetiaFragmentParams constructor along with the
     * three values.
     */
    public final void openZaltetiaFragment(Context context , String getGoalId , String goalTitle , String from) {
        ZaltetiaFragmentParams zaltetiaFragmentParams = new ZaltetiaFragmentParams(getGoalId,goalTitle,null,from,4,null);
        // Navigation goes through BaseObreDexModule as a (context, payload, target) Triple.
        Triple navigationEvent = new Triple<>(context, zaltetiaFragmentParams, BaseObreDexModule.NavigationTarget.START_ZALTETIA_FRAGMENT);
        BaseObreDexModule.Companion.dispatchTriple(navigationEvent);

    }

    /**
     * Takes the title of the first tag stat when the courses item, its tag list and that entry all
     * exist, and null otherwise. It then opens the goal's full course list, logs the click and
     * calls the listener if one is present.
     */
    public static final void onTagCourseClick(SuperPitchViewHolder this$0, SuperPitchData $item, Context $context, TestSeriesSectionListener $listener, View it) {
        GoalResponseData goalResponseData = $item.getGoalResponseData();
        SyriLinCoursesItem syriLinCoursesItem = $item.getCourses();
        List<TagStats> tagsList;
        TagStats stats;

        String title = null;
        if (syriLinCoursesItem != null && (tagsList = syriLinCoursesItem.getTagsList()) != null && (stats = tagsList.get(0)) != null) {
            title = stats.getTitles();
        }
        this$0.openGoalAllCourses(goalResponseData, title);
        Context context = $context;
        this$0.trackViewAllCoursesClick(context);
        if ($listener != null) {
            $listener.onCoursesClicked($context);
        }
    }

    /**
     * Same steps as onTagCourseClick, attached to the footer text of goals that are not purchased.
     */
    public static final void onTagCourseLinkClick(SuperPitchViewHolder this$0, SuperPitchData $item, Context $context, TestSeriesSectionListener $listener, View it) {
        GoalResponseData goalResponseData = $item.getGoalResponseData();
        SyriLinCoursesItem syriLinCoursesItem = $item.getCourses();
        List<TagStats> tagsList;
        TagStats stats;

        String title = null;
        if (syriLinCoursesItem != null && (tagsList = syriLinCoursesItem.getTagsList()) != null && (stats = tagsList.get(0)) != null) {
            title = stats.getTitles();
        }
        this$0.openGoalAllCourses(goalResponseData, title);
        Context context = $context;
        this$0.trackViewAllCoursesClick(context);
        if ($listener != null) {
            $listener.onCoursesClicked($context);
        }
    }

    /**
     * Uses the context of the bound view rather than one from the caller. It sends the goal id
     * string as the payload with the all-courses activity target.
     */
    public final void openGoalAllCourses(GoalResponseData goalResponseData, String  title) {
        Context context = binding.getRoot().getContext();
        Triple navigationEvent = new Triple<>(context, goalResponseData.getGoal().getGoalId(), BaseObreDexModule.NavigationTarget.START_GOAL_ALL_COURSES_ACTIVITY);
        BaseObreDexModule.Companion.dispatchTriple(navigationEvent);
    }

    /**
     * Logs the click first, then stores the goal id and the "goalSelectionPage" dashboard
     * suggestion in AppPreferences. Navigation follows only when the goal has properties, so for a
     * goal without them the ids are saved but no screen opens. The title passed on may still be
     * null.
     */
    public static final void onKnowMoreClick(SuperPitchViewHolder this$0, Context $context, SuperPitchData $item, View it) {
        Context context = $context;
        this$0.trackKnowMoreClick(context);
        AppPreferences.saveSelectedGoalId($item.getGoalResponseData().getGoal().getGoalId());
        AppPreferences.saveDashboardPageSuggestion("goalSelectionPage");

        GoalProperties goalProperties = $item.getGoalResponseData().getGoal().getGoalProperties();
        if(goalProperties != null) {
            String title = goalProperties.getTitle();
            this$0.openZaltetiaWithParams($item.getGoalResponseData().getGoal().getGoalId(),  title,"ZalteTia Pitch",
                context);
        }
    }

    /**
     * Builds the params with the 15 and null values in the constructor, then fills goal id, title
     * and from through setters. It dispatches the same ZalteTia target as openZaltetiaFragment.
     */
    public final void openZaltetiaWithParams(String goalId , String getGoalTitle , String from, Context context) {
        ZaltetiaFragmentParams zaltetiaFragmentParams = new ZaltetiaFragmentParams(null,null,null,null,15,null);
        zaltetiaFragmentParams.setGoalId(goalId);
        zaltetiaFragmentParams.setGoalTitle(getGoalTitle);
        zaltetiaFragmentParams.setFrom(from);
        Triple navigationEvent = new Triple<>(context,zaltetiaFragmentParams, BaseObreDexModule.NavigationTarget.START_ZALTETIA_FRAGMENT);
        BaseObreDexModule.Companion.dispatchTriple(navigationEvent);
    }

    /**
     * Shared by all four course-click handlers, so every course click logs the same fixed labels
     * whatever the purchase state.
     */
    public final void trackViewAllCoursesClick(Context context) {
        SelectScreenClickEventAttributes eventAttribute = new SelectScreenClickEventAttributes();
        eventAttribute.setElementName("View All Courses");
        eventAttribute.setEventLabel("ZalteTia Pitch-ViewAllCourses");
        eventAttribute.setScreenName("ZalteTia All Courses-ViewAllCourses");
        eventAttribute.setPageName("ZalteTia All Courses-ViewAllCourses");
        eventAttribute.setSourceScreen("ZalteTia Pitch");
        Analytics.trackEvent(new SelectScreenClickEvent(eventAttribute), context);
    }

    /**
     * Fixed labels for the Know More link, logged before the goal id is saved.
     */
    public final void trackKnowMoreClick(Context context) {
        SelectScreenClickEventAttributes eventAttribute = new SelectScreenClickEventAttributes();
        eventAttribute.setElementName("Know More");
        eventAttribute.setEventLabel("ZalteTia Pitch-KnowMore");
        eventAttribute.setScreenName("ZalteTia Landing Page-KnowMore");
        eventAttribute.setPageName("ZalteTia Landing Page-KnowMore");
        eventAttribute.setSourceScreen("ZalteTia Pitch");
        Analytics.trackEvent(new SelectScreenClickEvent(eventAttribute), context);
    }

    static {
        // Runs once when the class loads, so layoutId and spacing are the same for every holder.
        Companion = new Companion(null);
        spacing = 8;
        layoutId = R.layout.layout_superpitch_mocktest;
    }

    public static final int getLayoutId() {
        return layoutId;
    }

    /**
     * Acts like a Kotlin lateinit getter. When the adapter is unset it throws
     * UninitializedPropertyAccessException, so the trailing return is never reached.
     */
    public final SuperPitchAdapter getCoursesAdapter() {
        SuperPitchAdapter superPitchAdapter = this.coursesAdapter;
        if (superPitchAdapter != null) {
            return superPitchAdapter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("coursesAdapter");
        return null;
    }

    public final void setCoursesAdapter(SuperPitchAdapter superPitchAdapter) {
        this.coursesAdapter = superPitchAdapter;
    }


    public static final class Companion{
        public Companion() {
        }

        /**
         * The marker is ignored and only forwarded to the no-argument constructor, and the static
         * initializer passes null.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Delegates to the outer static getter, so create always inflates the layout set in the
         * static initializer.
         */
        public final int layoutId() {
            return SuperPitchViewHolder.getLayoutId();
        }

        /**
         * Inflates without attaching to parent, because RecyclerView attaches item views itself.
         * The cast requires the layout's generated binding to be a DetailsBinding and throws
         * ClassCastException otherwise.
         */
        public final SuperPitchViewHolder create(LayoutInflater inflater, ViewGroup parent) {
            ViewDataBinding inflate = DataBindingUtil.inflate(inflater , layoutId() , parent , false);
            DetailsBinding binding = (DetailsBinding)inflate;
            return new SuperPitchViewHolder(binding);
        }
    }
}
