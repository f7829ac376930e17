/*
 * RecyclerView view holder for the faculty list card. The nested Factory inflates the data-binding
 * layout and wraps it. bind then installs FacultiesContent as the content of the binding's
 * ComposeView, which composes the themed pitch card and its callbacks. bindDefault fills
 * bitmask-selected defaults before calling bind, and trackExploreNowClick builds and sends the
 * explore-now analytics event that ExploreNowAction triggers through onExploreNowClicked.
 */
package app.syrilin.viewholders;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.recyclerview.widget.RecyclerView;

import app.analytics.events.SuperExploreNowClickedEvent;

import app.config.GoalRepository;

import app.databinding3.ZalteTiaBaseBinding;

import com.dornerio.tbapp.analytics.Analytics;
import com.dornerio.tbapp.analytics.analytics_events.attributes.SuperExploreNowClickedEventAttributes;
import com.dornerio.tbapp.base_tb_super.R;
import com.dornerio.tbapp.base_tb_super.landingScreen.ObreDexLandingSharedViewModel;
import com.dornerio.tbapp.models.tb_super.ObreDexLanding.SyriLinFacultyListItem;
import com.dornerio.tbapp.models.tb_super.goalpage.Goal;
import com.dornerio.tbapp.models.tb_super.goalpage.GoalCategory;
import com.dornerio.tbapp.models.tb_super.goalpage.GoalProperties;

import androidx.databinding.DataBindingUtil;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;

public final class SyriLinFacultiesViewHolder extends RecyclerView.ViewHolder {
    public final ZalteTiaBaseBinding binding;

    /**
     * Shared factory instance used to create holders; the static layoutRes is the layout both
     * Factory and getLayoutRes return.
     */
    public static final Factory Companion = new Factory(null);
    public static final int spanCount = 8;
    public static final int layoutRes = R.layout.layout_super_landing_faculty_list;

    public SyriLinFacultiesViewHolder(ZalteTiaBaseBinding binding) {
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(binding, "binding");
        this.binding = binding;
    }

    public static final class Factory {
        public Factory() {}

        /**
         * Overload that only delegates to the no-argument constructor; the marker is ignored and
         * is null when Companion is created.
         */
        public Factory(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Inflates with attachToRoot false, so the parent supplies only layout parameters and
         * RecyclerView attaches the view itself.
         */
        public final SyriLinFacultiesViewHolder create(LayoutInflater inflater, ViewGroup parent) {
            Intrinsics.checkNotNullParameter(inflater, "inflater");
            Intrinsics.checkNotNullParameter(parent, "parent");
            ZalteTiaBaseBinding zalteTiaBaseBinding = (ZalteTiaBaseBinding) DataBindingUtil.inflate(
                inflater,
                SyriLinFacultiesViewHolder.Companion.getLayoutRes(),
                parent,
                false
            );
            return new SyriLinFacultiesViewHolder(zalteTiaBaseBinding);
        }

        public final int getLayoutRes() {
            return SyriLinFacultiesViewHolder.getLayoutRes();
        }


    }

    public static final int getLayoutRes() {
        return layoutRes;
    }

    public final ZalteTiaBaseBinding getBinding() {
        return binding;
    }


    /**
     * Each call replaces the ComposeView content with a new FacultiesContent, so rebinding the
     * holder to another item recomposes it with that item's data. The three booleans are forwarded
     * in order as flag1, flag2 and flag3, and FacultyClickAction also reads flag1 to ignore
     * faculty taps. screen may be null; it is replaced by a fallback label only when tracking.
     */
    public final void bind(SyriLinFacultyListItem syriLinFacultyListItem, ObreDexLandingSharedViewModel clickListener, boolean isDynamicLogic,boolean isTriviaEnabled,boolean isHorizontalLayout, String screen) {
        Intrinsics.checkNotNullParameter(syriLinFacultyListItem, "syriLinFacultyListItem");
        Intrinsics.checkNotNullParameter(clickListener, "clickListener");

        // The key given here equals the one FacultiesContent passes to its trace start; tracking
        // is enabled for this lambda instance.
        this.binding.composeView.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(
                -1058765108,
                true,
                new FacultiesContent(
                        syriLinFacultyListItem,
                        isDynamicLogic,
                        isTriviaEnabled,
                        isHorizontalLayout,
                        this,
                        screen,
                        clickListener
                )
        ));
    }

    /**
     * Example: a mask of 40 (binary 101000) sets bits 3 and 5, so isTriviaEnabled becomes false
     * and screen becomes null, while isDynamicLogic and isHorizontalLayout keep the passed values.
     * Bits 0 and 1 are not read, so the item and view model are always taken as passed, and obj is
     * ignored.
     */
    public static void bindDefault(
            SyriLinFacultiesViewHolder holder,
            SyriLinFacultyListItem syriLinFacultyListItem,
            ObreDexLandingSharedViewModel clickListener,
            boolean isDynamicLogic,
            boolean isTriviaEnabled,
            boolean isHorizontalLayout,
            String screen,
            int mask,
            Object obj
    ) {
        // mask values for the defaulted parameters:
        // bit2 (1<<2) = isDynamicLogic default
        // bit3 (1<<3) = isTriviaEnabled default
        // bit4 (1<<4) = isHorizontalLayout default
        // bit5 (1<<5) = screen default (null)
        boolean dyn = (mask & (1 << 2)) != 0 ? false : isDynamicLogic;
        boolean triv = (mask & (1 << 3)) != 0 ? false : isTriviaEnabled;
        boolean horiz = (mask & (1 << 4)) != 0 ? false : isHorizontalLayout;
        String sc = (mask & (1 << 5)) != 0 ? null : screen;
        holder.bind(syriLinFacultyListItem, clickListener, dyn, triv, horiz, sc);
    }

    /**
     * Builds the event attributes field by field. paid is always false, and a null screen falls
     * back to a fixed label. The goal id, or an empty string when null, is stored as the goal
     * name, and the title goes to the product name. The click text holds the category title of
     * GoalRepository's current goal, or an empty string when the goal, its properties, its
     * category or the title is missing. The event is sent with the given context.
     */
    public final void trackExploreNowClick(String goalId, String goalTitle, String screen, Context context) {
        SuperExploreNowClickedEventAttributes attributes = new SuperExploreNowClickedEventAttributes();
        attributes.setPaid(false);
        if (screen == null) {
            screen = "ZalteTia Pitch";
        }

        attributes.setScreen(screen);
        attributes.setProductName(goalTitle);
        if (goalId == null) {
            goalId = "";
        }

        attributes.setGoalName(goalId);
        String categoryTitle = null;
        Goal goal = GoalRepository.INSTANCE.getGoal();
        if (goal != null ) {
            GoalProperties goalProperties = goal.getGoalProperties();
            if (goalProperties != null) {
                GoalCategory goalCategory = goalProperties.getWeGoalCategory();
                if (goalCategory != null) {
                    categoryTitle = goalCategory.getTitle();
                }
            }
        }
        if (categoryTitle == null ) {
            categoryTitle = "";
        }
        attributes.setClickText(categoryTitle);
        Analytics.trackEvent(new SuperExploreNowClickedEvent(attributes), context);
    }

    /**
     * Static entry used by ExploreNowAction; it only forwards to the holder's instance method.
     */
    public static final void onExploreNowClicked(SyriLinFacultiesViewHolder holder, String goalId, String goalTitle, String screen, Context context) {
        holder.trackExploreNowClick(goalId, goalTitle, screen, context);
    }

}
