/*
 * Shows a call-to-action button row; a tap logs analytics and posts an
 * OnExploreProfessionalSkillsClickEvent on the default EventBus. Companion.create inflates the
 * layout and wraps the ButtonBinding. bind styles the row and installs the click listener, which
 * captures the CTA item and the z flag. On a tap, onExploreClick logs a Home event only when the
 * CTA's fromScreen is "Home", always posts the bus event, and calls trackExploreClick only when z
 * is true. The holder's itemView supplies the Context for each analytics call.
 */
package app.select.viewholders;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingUtil;
import androidx.core.content.ContextCompat;
import app.config.AppPreferences;
import app.databinding6.ButtonBinding;
import app.ui.dimens.AppViewUtils;

import com.dornerio.tbapp.analytics.Analytics;
import com.dornerio.tbapp.analytics.analytics_events.attributes.HomeDashboardExploreActivityEventAttributes;
import com.dornerio.tbapp.analytics.analytics_events.skill.attributes.CalveDexExploredProgramEventAttributes;
import com.dornerio.tbapp.models.events.OnExploreProfessionalSkillsClickEvent;
import com.dornerio.tbapp.models.viewType.ExploreProfessionalSkillsCTA;
import com.dornerio.tbapp.select.R;

import de.greenrobot.event.EventBus;

import events.HomeDashboardExploreEvent;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import ws.CalveDexExploreProgramEvent;

public final class ExploreProfessionalSkillsViewHolder extends RecyclerView.ViewHolder {

    public final ButtonBinding binding;

    public static final Companion Companion = new Companion(null);

    public ExploreProfessionalSkillsViewHolder(ButtonBinding buttonBinding) {
        super(buttonBinding.getRoot());
        Intrinsics.checkNotNullParameter(buttonBinding, "binding");
        this.binding = buttonBinding;
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final ExploreProfessionalSkillsViewHolder create(LayoutInflater layoutInflater, ViewGroup viewGroup) {
            Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
            Intrinsics.checkNotNullParameter(viewGroup, "viewGroup");
            Object inflate = DataBindingUtil.inflate(layoutInflater, getLayoutId(), viewGroup, false);
            Intrinsics.checkNotNullExpressionValue(inflate, "binding");
            return new ExploreProfessionalSkillsViewHolder((ButtonBinding) inflate);
        }

        public final int getLayoutId() {
            return ExploreProfessionalSkillsViewHolder.LAYOUT_RES;
        }
    }

    public static final int getLayoutId() {
        return LAYOUT_RES;
    }

    /**
     * Fills in the default for z. When bit value 2 of the mask i is set, z becomes false before
     * the call is passed to bind; obj is not used. For example, i = 2 with z = true still binds
     * with z = false.
     */
    public static void bind$default(ExploreProfessionalSkillsViewHolder exploreProfessionalSkillsViewHolder, ExploreProfessionalSkillsCTA exploreProfessionalSkillsCTA, boolean z, int i, Object obj) {
        if ((i & 2) != 0) {
            z = false;
        }
        exploreProfessionalSkillsViewHolder.bind(exploreProfessionalSkillsCTA, z);
    }

    public final void bind(ExploreProfessionalSkillsCTA exploreProfessionalSkillsCTA, boolean z) {
        Intrinsics.checkNotNullParameter(exploreProfessionalSkillsCTA, "exploreProfessionalSkills");

        // The match is exact and case-sensitive, so only "Home" tints the root; for any other
        // fromScreen this bind does not touch the background.
        if (Intrinsics.areEqual(exploreProfessionalSkillsCTA.getFromScreen(), "Home")) {
            // Set background
            if (AppPreferences.getTheme() == 0) {
                this.binding.getRoot().setBackgroundColor(ContextCompat.getColor(this.itemView.getContext(), R.color.green_F3FFFC));
            } else {
                this.binding.getRoot().setBackgroundColor(ContextCompat.getColor(this.itemView.getContext(), R.color.DarkSurfaceBackground));
            }
        }

        // Remove margin
        ViewGroup.MarginLayoutParams marginLayoutParams = new ConstraintLayout.LayoutParams(-1, -2);
        marginLayoutParams.setMargins(
                AppViewUtils.instance.systemDpToPx(0),
                AppViewUtils.instance.systemDpToPx(0),
                AppViewUtils.instance.systemDpToPx(0),
                AppViewUtils.instance.systemDpToPx(0)
        );
        this.binding.getRoot().setLayoutParams(marginLayoutParams);

        // The listener is replaced on every bind, so a recycled holder always reacts with the item
        // and z from its latest bind.
        this.binding.actionButton.setOnClickListener(
                view -> {
                    onExploreClick(exploreProfessionalSkillsCTA, this, z, view);
                }
        );
    }

    /**
     * Reports a HomeDashboardExploreEvent with source "ExploreCalveDexClicked", the paid-user flag
     * as enabled and the current screen name as title. The not-null checks throw if AppPreferences
     * or Analytics return null.
     */
    public final void trackExploreClick() {
        HomeDashboardExploreActivityEventAttributes homeDashboardExploreActivityEventAttributes = new HomeDashboardExploreActivityEventAttributes();
        homeDashboardExploreActivityEventAttributes.setSource("ExploreCalveDexClicked");
        Boolean isPaidUser = AppPreferences.isPaidUser();
        Intrinsics.checkNotNullExpressionValue(isPaidUser, "getIsStudentPaidUser()");
        homeDashboardExploreActivityEventAttributes.setEnabled(isPaidUser);
        String currentScreenName = Analytics.getCurrentScreenName();
        Intrinsics.checkNotNullExpressionValue(currentScreenName, "getCurrentScreenName()");
        homeDashboardExploreActivityEventAttributes.setTitle(currentScreenName);
        Analytics.trackEvent(new HomeDashboardExploreEvent(homeDashboardExploreActivityEventAttributes), this.itemView.getContext());
    }

    /**
     * Runs on each tap in a fixed order: the Home analytics event if it applies, then the bus
     * post, then the optional dashboard event. For fromScreen "Home" with z true, one tap records
     * two analytics events and one bus post. For another screen with z false, only the bus post
     * happens.
     */
    public static final void onExploreClick(ExploreProfessionalSkillsCTA exploreProfessionalSkillsCTA, ExploreProfessionalSkillsViewHolder exploreProfessionalSkillsViewHolder, boolean z, View view) {
        Intrinsics.checkNotNullParameter(exploreProfessionalSkillsCTA, "$exploreProfessionalSkills");
        Intrinsics.checkNotNullParameter(exploreProfessionalSkillsViewHolder, "this$0");
        if (Intrinsics.areEqual(exploreProfessionalSkillsCTA.getFromScreen(), "Home")) {
            CalveDexExploredProgramEventAttributes calveDexExploredProgramEventAttributes = new CalveDexExploredProgramEventAttributes();
            calveDexExploredProgramEventAttributes.setSource("Home");
            calveDexExploredProgramEventAttributes.setEventName("home_component_skill_explored");
            Analytics.trackEvent(new CalveDexExploreProgramEvent(calveDexExploredProgramEventAttributes), exploreProfessionalSkillsViewHolder.itemView.getContext());
        }

        EventBus.getDefault().post(new OnExploreProfessionalSkillsClickEvent());
        if (z) {
            exploreProfessionalSkillsViewHolder.trackExploreClick();
        }
    }

    /**
     * The same 8-column span as the other holders in this package.
     */
    public static final int SPAN_SIZE = 8;

    /**
     * create inflates this layout, and it must yield a ButtonBinding that has an actionButton.
     */
    public static final int LAYOUT_RES = R.layout.explore_skill_professional_skills_cta;
}
