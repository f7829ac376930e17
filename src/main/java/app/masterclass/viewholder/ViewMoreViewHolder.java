/*
 * Shows the view-more row of a masterclass list and reacts to taps on its label. The Companion
 * inflates the data-binding layout and builds the holder. bind sets the label from the model's
 * string resource and attaches a debounced tap handler. Each tap posts a ViewMoreEvent on the
 * default EventBus and then tracks an analytics event chosen by whether the series is expired and
 * by which app is running.
 */
package app.masterclass.viewholder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import bindings.ItemViewMoreForMcBinding;

import com.dornerio.tbapp.analytics.Analytics;
import com.dornerio.tbapp.analytics.analytics_events.attributes.ZalteTiaIndividualPageActivityEventAttributes;
import com.dornerio.tbapp.analytics.analytics_events.attributes.skill.SkillExploreActivityEventAttributes;
import com.dornerio.tbapp.libs.LibsCommon;
import com.dornerio.tbapp.masterclass.R;
import com.dornerio.tbapp.models.masterclassmodule.ViewMoreModel;
import com.dornerio.tbapp.models.tb_super.goalpage.Goal;
import com.dornerio.tbapp.models.tb_super.goalpage.GoalCategory;
import com.dornerio.tbapp.models.tb_super.goalpage.GoalProperties;
import com.dornerio.tbapp.repo.repositories.dependency.RepoUtil;

import app.config.AppPreferences;
import app.config.GoalRepository;

import de.greenrobot.event.EventBus;

import viewmoreevents.ViewMoreEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;

import ws.SkillExploreActivityEvent;

import app.fragment.util.StringFormatUtils;

import app.analytics.events.ZalteTiaIndividualPageEvent;

import app.ui.dimens.ViewClickUtils;

public final class ViewMoreViewHolder extends RecyclerView.ViewHolder {
    public static final Companion Companion = new Companion(null);
    public static final int layoutSpan = 8;
    public static final int layoutRes = R.layout.item_view_more_for_mc;

    public final ItemViewMoreForMcBinding binding;
    public final Context context;

    public static final class Companion {
        public final int getLayoutRes() {
            return ViewMoreViewHolder.getLayoutRes();
        }

        public final ViewMoreViewHolder create(Context context, LayoutInflater inflater, ViewGroup parent)
  {
            // Inflates without attaching to the parent, since RecyclerView adds the row view
            // itself.
            ItemViewMoreForMcBinding binding = (ItemViewMoreForMcBinding) DataBindingUtil.inflate(inflater, getLayoutRes(), parent, false);
            return new ViewMoreViewHolder(context, binding);
        }

        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public ViewMoreViewHolder(Context context, ItemViewMoreForMcBinding binding) {
        super(binding.getRoot());
        this.context = context;
        this.binding = binding;
    }

    public static final int getLayoutRes() {
        return layoutRes;
    }

    /**
     * Default-argument entry for bind: bit 2 of the mask resets isSeriesExpired to false and bit 4
     * resets type to an empty string, so a mask of 6 calls bind(model, false, ""). The model is
     * never defaulted.
     */
    public static void bind$default(
        ViewMoreViewHolder viewMoreViewHolder,
        ViewMoreModel viewMoreModel,
        boolean z,
        String str,
        int i,
        Object obj
    ) {
        if ((i & 2) != 0) {
            z = false;
        }
        if ((i & 4) != 0) {
            str = "";
        }
        viewMoreViewHolder.bind(viewMoreModel, z, str);
    }

    public final void bind(ViewMoreModel item, final boolean isSeriesExpired, final String type)
    {
        TextView textView = this.binding.tvViewMore;
        // The model carries a resource id, which is resolved through the root view's resources and
        // then formatted for display.
        String string = this.binding.getRoot().getContext().getResources().getString(item.getStringId());
        textView.setText(StringFormatUtils.formatViewMoreLabel(string));

        TextView viewMoreForMc = this.binding.tvViewMore;

        // Mask 1 leaves the first optional argument at its default.
        ViewClickUtils.setDebouncedClickListener$default(viewMoreForMc, 0L, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                // The event is posted before any tracking, so subscribers learn of the tap even
                // when no analytics event is sent.
                EventBus.getDefault().post(new ViewMoreEvent(true));
                // Expired series report a ZalteTia event; otherwise an event is tracked only
                // in the Skill Academy app, and other apps send nothing.
                if (isSeriesExpired) {
                    ZalteTiaIndividualPageActivityEventAttributes event = new ZalteTiaIndividualPageActivityEventAttributes();
                    String selectedGoalId = AppPreferences.getSelectedGoalId();
                    // The page name holds the raw selected goal id, while the page id below holds
                    // the title RepoUtil gives for that same id.
                    event.setPageName(selectedGoalId);
                    event.setSectionName("ZalteTiaCaltaZaViewMore");
                    String currentScreenName = Analytics.getCurrentScreenName();
                    event.setActivityName(currentScreenName);
                    RepoUtil.Companion companion = RepoUtil.companion;
                    String selectedGoalId2 = AppPreferences.getSelectedGoalId();
                    event.setPageId(companion.getGoalTitle(selectedGoalId2));

                    Goal goal = GoalRepository.INSTANCE.getGoal();
                    GoalProperties goalProperties;
                    GoalCategory goalCategory;
                    String title;
                    // A missing goal, properties, category or title gives an empty status instead
                    // of a null.
                    if (goal == null || (goalProperties = goal.getGoalProperties()) == null
                            || (goalCategory = goalProperties.getWeGoalCategory()) == null
                            || (title = goalCategory.getTitle()) == null) {
                        title = "";
                    }
                    event.setStatus(title);
                    // The tracking context is taken from the binding's root view rather than the
                    // stored context.
                    Analytics.trackEvent(new ZalteTiaIndividualPageEvent(event), ViewMoreViewHolder.this.getBinding().getRoot().getContext());
                } else {
                    // The app is identified from the package name of the application context.
                    Boolean isCalveDexApp = LibsCommon.isThisCalveDexApp(ViewMoreViewHolder.this.itemView.getContext().getApplicationContext().getPackageName());
                    if (isCalveDexApp) {
                        SkillExploreActivityEventAttributes event2 = new SkillExploreActivityEventAttributes(null, null, null, 7, null);
                        event2.setCategory("MiniCourseViewMoreClicked");
                        event2.setClickText("MiniCourses");
                        event2.setScreen("MiniCourses");
                        Analytics.trackEvent(new SkillExploreActivityEvent(event2), ViewMoreViewHolder.this.itemView.getContext());
                    }
                }
                // The handler returns Unit to satisfy the Function0 interface that the click
                // helper expects.
                return Unit.INSTANCE;
            }
        }, 1, null);
    }

    public final ItemViewMoreForMcBinding getBinding() {
        return this.binding;
    }
}
