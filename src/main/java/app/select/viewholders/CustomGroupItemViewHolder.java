/*
 * Shows one course card in a custom group row. The card image comes from the course logo, and a
 * tap opens the course and records analytics. Factory inflates the card layout and builds the
 * holder with the screen name it came from. bind then wires the tap to the static openCourse,
 * which reads that stored screen name to decide whether the home-screen tracking also runs.
 * LAYOUT_RES is set in the static block before the shared factory is created.
 */
package app.select.viewholders;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dornerio.tbapp.analytics.Analytics;
import com.dornerio.tbapp.analytics.analytics_events.attributes.HomeDashboardExploreActivityEventAttributes;
import com.dornerio.tbapp.analytics.analytics_events.attributes.skill.SkillExploreActivityEventAttributes;
import com.dornerio.tbapp.base.utils.ImageUtils;
import com.dornerio.tbapp.libs.LibsCommon;
import com.dornerio.tbapp.models.customGroups.Classe;
import com.dornerio.tbapp.select.R;
import com.dornerio.tbapp.select.velviRa.VelviRaActivity;

import de.greenrobot.event.EventBus;

import java.util.Objects;

import events.HomeDashboardExploreEvent;
import ws.SkillExploreActivityEvent;
import app.config.AppPreferences;
import app.databinding6.ImageCardBinding;
import kotlin.jvm.internal.DefaultConstructorMarker;
import org.jetbrains.annotations.NotNull;

public final class CustomGroupItemViewHolder extends RecyclerView.ViewHolder {

    public final ImageCardBinding binding;
    /**
     * Name of the screen hosting the list; it is passed to the course launcher and compared with
     * "Home" in openCourse.
     */
    public final String fromScreen;
    public static final int SPAN_COUNT = 8;
    public static final int LAYOUT_RES;
    public static final CustomGroupItemViewHolder.Factory factory;

    public CustomGroupItemViewHolder(@NotNull ImageCardBinding binding, @NotNull String fromScreen) {
        super(binding.getRoot());
        this.binding = binding;
        this.fromScreen = fromScreen;
    }

    /**
     * Runs on a card tap, and the course is started before any analytics. For skill courses, an
     * EventBus event is posted only when the group title contains "free" in any letter case: "Free
     * Courses" or "FREE picks" match, "Paid" does not. A tracked analytics event follows only when
     * the package check says this is the CalveDexApp build. The home-screen tracking runs last and
     * does not depend on the skill check.
     */
    public static final void openCourse(Classe item, CustomGroupItemViewHolder holder, View view) {
        String selectedEntityId = item.getCourse().get_id();
        VelviRaActivity.Launcher launcher = VelviRaActivity.Launcher;
        Context context = holder.binding.getRoot().getContext();
        String fromScreen = holder.fromScreen;
        boolean isSkillCourse = item.getCourse().isSkillCourse();
        // mask 4 leaves the third argument at the callee's default
        launcher.startCourse(context, selectedEntityId, false, isSkillCourse, fromScreen);
        if (item.getCourse().isSkillCourse()) {
            if (kotlin.text.StringsKt.contains(item.getGroupTitle(), "free", true)) {
                EventBus.getDefault().post(new SkillExploreActivityEventAttributes("", "FreeSkillsCourseOpened", null, 4, null));
            }

            // The package name comes from the application context, so this check gives the same
            // answer for every card.
            Boolean isCalveDexApp = LibsCommon.isThisCalveDexApp(holder.itemView.getContext().getApplicationContext().getPackageName());
            if (isCalveDexApp.booleanValue()) {
                SkillExploreActivityEventAttributes attributes = new SkillExploreActivityEventAttributes(null, null, null, 7, null);
                attributes.setCategory("SuggestedMiniCourseClicked");
                attributes.setClickText("MiniCourses");
                attributes.setScreen("MiniCourses");
                Analytics.trackEvent(new SkillExploreActivityEvent(attributes), holder.itemView.getContext());
            }
        }

        // Objects.equals avoids a null dereference here; any screen name other than exactly "Home"
        // skips the tracking.
        if (Objects.equals(holder.fromScreen, "Home")) {
            holder.trackFreeCertificationClick();
        }

    }

    /**
     * Called on every bind. The listener is set again each time, so a recycled card opens the item
     * it now shows rather than the one it showed before. The logo URL goes through addHttpPrefix
     * before loading.
     */
    public final void bind(@NotNull Classe item) {
        ImageUtils.Companion imageUtils = ImageUtils.Companion;
        Context context = this.itemView.getContext();
        ImageView courseImage = this.binding.imageView;
        // mask 8 leaves the fourth argument at the callee's default
        imageUtils.loadImage(context, courseImage, imageUtils.addHttpPrefix(item.getCourse().getCourseLogo()));
        this.binding.imageView.setOnClickListener(view -> openCourse(item, this, view));
    }

    /**
     * Builds the home dashboard event. enabled carries whether the user is paid, and title carries
     * the screen name Analytics holds at click time, not at bind time.
     */
    public final void trackFreeCertificationClick() {
        HomeDashboardExploreActivityEventAttributes attribute = new HomeDashboardExploreActivityEventAttributes();
        attribute.setSource("FreeCertificationProgramsClicked");
        Boolean isPaidUser = AppPreferences.isPaidUser();
        attribute.setEnabled(isPaidUser);
        String currentScreenName = Analytics.getCurrentScreenName();
        attribute.setTitle(currentScreenName);
        Analytics.trackEvent(new HomeDashboardExploreEvent(attribute), this.itemView.getContext());
    }

    public static final int getLayoutRes() {
        return LAYOUT_RES;
    }

    static {
        // LAYOUT_RES must be assigned before the factory exists, since Factory.getLayoutRes reads
        // it.
        int layoutRes = R.layout.tbselect_custom_groups_item;
        LAYOUT_RES = layoutRes;
        factory = new CustomGroupItemViewHolder.Factory((DefaultConstructorMarker)null);
    }

    public static final class Factory {

        public Factory() {
        }

        public Factory(DefaultConstructorMarker marker) {
            this();
        }

        public final int getLayoutRes() {
            return CustomGroupItemViewHolder.LAYOUT_RES;
        }

        @NotNull
        public final CustomGroupItemViewHolder create(@NotNull LayoutInflater inflater, @NotNull ViewGroup parent, @NotNull String fromScreen) {
            // attachToParent is false because the RecyclerView adds the item view itself; the
            // parent is still used for the layout params.
            ImageCardBinding binding = (ImageCardBinding) DataBindingUtil.inflate(inflater, this.getLayoutRes(), parent, false);
            return new CustomGroupItemViewHolder(binding, fromScreen);
        }
    }
}
