/*
 * Shows the request-a-call button for a course and wires what a tap does. onRequestClick installs
 * a debounced listener that first opens the callback dialog through the stored FragmentManager. It
 * then reports the tap with a skill-course event, a select-screen analytics event built by
 * buildAttributes, and counselling and explore events on the EventBus. The button's label is read
 * at tap time and used as the click text in both the analytics event and the explore event.
 */
package app.select.viewholders;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.dornerio.tbapp.analytics.Analytics;
import com.dornerio.tbapp.analytics.analytics_events.attributes.SelectScreenClickEventAttributes;
import com.dornerio.tbapp.analytics.analytics_events.skill.attributes.SkillIndividualCourseActivityEventAttributes;
import com.dornerio.tbapp.models.velviRa.CounsellingClickEvent;
import com.dornerio.tbapp.models.velviRa.Curriculum;
import com.dornerio.tbapp.models.velviRa.SelectExploreEvent;
import com.dornerio.tbapp.select.R;
import com.dornerio.tbapp.select.velviRa.viewHolders.RequestACallBack2Fragment;

import de.greenrobot.event.EventBus;

import app.analytics.events.SelectScreenClickEvent;
import app.databinding6.ButtonBaseBinding;
import app.ui.dimens.AppViewUtils;
import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class RequestCallViewHolder extends RecyclerView.ViewHolder {

    public final ButtonBaseBinding binding;
    /**
     * Supplied by whoever calls the factory; the callback dialog is shown on this manager, so it
     * must still be usable when the button is tapped.
     */
    public final FragmentManager fragmentManager;
    public static final int SPAN_COUNT = 8;
    public static final int LAYOUT_RES;
    public static final RequestCallViewHolder.Factory factory;

    /**
     * Fills the select-screen click attributes. With courseId "c1" and fromScreen
     * "SelectCourseInternal", pageUrl is "SelectCourse~c1", category is "SelectCourseInternal" and
     * label is "SelectCourseInternal~c1".
     */
    public final SelectScreenClickEventAttributes buildAttributes(String courseId, String courseName, String fromScreen, String clickText) {
        SelectScreenClickEventAttributes attribute = new SelectScreenClickEventAttributes();
        attribute.setScreen("SelectCourse");
        attribute.setPageUrl("SelectCourse~" + courseId);
        attribute.setClickText(clickText);
        attribute.setCategory(fromScreen);
        attribute.setLabel(fromScreen + '~' + courseId);
        return attribute;
    }

    /**
     * Running this only installs the listener, so it has to be called during bind for the button
     * to respond. On tap the dialog is shown before any event is sent. The curriculum, which may
     * be null, goes to the dialog unchanged.
     */
    public final void onRequestClick(@Nullable Curriculum curriculum, @NotNull String courseId, @NotNull String courseName, @NotNull String pageName, boolean isSkillCourse) {
        AppViewUtils viewUtils = AppViewUtils.INSTANCE;
        MaterialButton requestButton = this.binding.actionButton;
        // 600 ms is the default debounce time of setDebouncedClickListener
        viewUtils.setDebouncedClickListener(requestButton, 600L, () -> {
            // the questionnaire form is not shown on success
            RequestACallBack2Fragment.Companion.newInstance(curriculum, courseId, courseName, isSkillCourse, false).show(getFragmentManager(), "RequestACallBack2DialogFragment");
            // Only skill courses post the BookNowClicked event; the select-screen, counselling and
            // explore events follow for every course.
            if (isSkillCourse) {
                EventBus.getDefault().post(new SkillIndividualCourseActivityEventAttributes(null, null, null, "BookNowClicked", null, null, null, null, null, null, null, null, 4087, null));
            }

            // The category is fixed to "SelectCourseInternal" here, so the label becomes
            // "SelectCourseInternal~" followed by the course id.
            Analytics.trackEvent(new SelectScreenClickEvent(buildAttributes(courseId, courseName, "SelectCourseInternal", getBinding().actionButton.getText().toString())), itemView.getContext());
            EventBus.getDefault().post(new CounsellingClickEvent("ZendaVo"));
            EventBus.getDefault().post(new SelectExploreEvent("Counselling", getBinding().actionButton.getText().toString()));
            return Unit.INSTANCE;
        });
    }

    @NotNull
    public final ButtonBaseBinding getBinding() {
        return this.binding;
    }

    @NotNull
    public final FragmentManager getFragmentManager() {
        return this.fragmentManager;
    }

    public RequestCallViewHolder(@NotNull ButtonBaseBinding binding, @NotNull FragmentManager fragmentManager) {
        super(binding.getRoot());
        this.binding = binding;
        this.fragmentManager = fragmentManager;
    }

    public static final int getLayoutRes() {
        return LAYOUT_RES;
    }

    /**
     * Forwards to buildAttributes on the given holder.
     */
    public static final SelectScreenClickEventAttributes access$buildAttributes(RequestCallViewHolder holder, String courseId, String courseName, String fromScreen, String clickText) {
        return holder.buildAttributes(courseId, courseName, fromScreen, clickText);
    }

    static {
        // LAYOUT_RES is set before the factory, because Factory.getLayoutRes reads it.
        int layoutRes = R.layout.request_a_call;
        LAYOUT_RES = layoutRes;
        factory = new RequestCallViewHolder.Factory((DefaultConstructorMarker)null);
    }

    public static final class Factory {

        public Factory() {
        }

        public Factory(DefaultConstructorMarker marker) {
            this();
        }

        public final int getLayoutRes() {
            return RequestCallViewHolder.LAYOUT_RES;
        }

        @NotNull
        public final RequestCallViewHolder create(@NotNull LayoutInflater inflater, @NotNull ViewGroup viewGroup, @NotNull FragmentManager fragmentManager) {
            // Not attached on inflate, because the RecyclerView adds the view; the fragment
            // manager goes straight to the holder.
            ButtonBaseBinding binding = (ButtonBaseBinding)DataBindingUtil.inflate(inflater, this.getLayoutRes(), viewGroup, false);
            return new RequestCallViewHolder(binding, fragmentManager);
        }
    }
}
