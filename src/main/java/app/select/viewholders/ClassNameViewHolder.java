/*
 * Shows one class name from a daily schedule as a tappable text row in a RecyclerView.
 * Companion.create inflates the row layout through data binding and wraps the binding in a holder,
 * and bind sets the name and installs a click listener. A click first sends an analytics event
 * built from the item's id and name. It then hands the row's context and a SelvoLiaBundle to
 * SelectModule.initSelectChannel. The listener captures the item when bind runs, so a recycled
 * holder acts for whichever item it was last bound to.
 */
package app.select.viewholders;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingUtil;

import app.channels.SelectModule;

import com.dornerio.tbapp.analytics.Analytics;
import com.dornerio.tbapp.analytics.analytics_events.attributes.SelectScreenClickEventAttributes;
import com.dornerio.tbapp.android.selvoLia.announcement.SelvoLiaBundle;
import com.dornerio.tbapp.models.testbookSelect.dailySchedule.DailyScheduleClassNameItem;
import com.dornerio.tbapp.select.R;

import app.databinding2.SingleTextBinding2;

import app.analytics.events.SelectScreenClickEvent;

import kotlin.Pair;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ClassNameViewHolder extends RecyclerView.ViewHolder {
    public static final Companion Companion = new Companion(null);
    public static final int ITEM_SPACING = 8;
    public final SingleTextBinding2 binding;
    public static final int LAYOUT_ID = R.layout.item_tbselect_class_name;

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final int getLayoutId() {
            return ClassNameViewHolder.LAYOUT_ID;
        }

        public final ClassNameViewHolder create(LayoutInflater layoutInflater, ViewGroup viewGroup) {
            // attachToRoot is false because RecyclerView adds item views to the parent itself;
            // passing the parent still lets the root's layout params be resolved.
            SingleTextBinding2 inflate = (SingleTextBinding2) DataBindingUtil.inflate(layoutInflater, getLayoutId(), viewGroup, false);
            Object companion = ClassNameViewHolder.Companion;
            return new ClassNameViewHolder(inflate);
        }
    }

    public ClassNameViewHolder(SingleTextBinding2 singleTextBinding2) {
        super(singleTextBinding2.getRoot());
        this.binding = singleTextBinding2;
    }

    public static final void onClassClick(DailyScheduleClassNameItem dailyScheduleClassNameItem, ClassNameViewHolder classNameViewHolder, View view) {
        // Builds the launch payload: the row's context paired with a bundle of the item's class id
        // and display name.
        Pair<Object, Object> activityLaunch = new Pair<>(classNameViewHolder.itemView.getContext(), new SelvoLiaBundle(dailyScheduleClassNameItem.getClassId(), dailyScheduleClassNameItem.getName()));
        // Tracking runs before the channel call, so the event is already sent if the launch
        // throws.
        classNameViewHolder.trackClick(dailyScheduleClassNameItem);
        SelectModule.INSTANCE.initSelectChannel(activityLaunch);
    }

    public final void bind(DailyScheduleClassNameItem dailyScheduleClassNameItem) {
        this.binding.titleText.setText(dailyScheduleClassNameItem.getName());
        // Replaces any listener from an earlier bind, so a recycled row only reacts for the item
        // bound last.
        this.binding.titleText.setOnClickListener(view -> onClassClick(dailyScheduleClassNameItem, this, view));
    }

    public final void trackClick(DailyScheduleClassNameItem dailyScheduleClassNameItem) {
        SelectScreenClickEventAttributes selectScreenClickEventAttributes = new SelectScreenClickEventAttributes();
        selectScreenClickEventAttributes.setGlobalCategory("SelectCourseGlobal");
        // Both labels append the class id after a tilde; for example, id 42 gives
        // "SelectCourseGlobal~42" here and "SelectCourseInternal~42" below.
        selectScreenClickEventAttributes.setGlobalLabel("SelectCourseGlobal~" + dailyScheduleClassNameItem.getClassId());
        selectScreenClickEventAttributes.setTitle(dailyScheduleClassNameItem.getName());
        selectScreenClickEventAttributes.setInternalCategory("SelectCourseInternal");
        selectScreenClickEventAttributes.setInternalLabel("SelectCourseInternal~" + dailyScheduleClassNameItem.getClassId());
        Analytics.trackEvent(new SelectScreenClickEvent(selectScreenClickEventAttributes), this.itemView.getContext());
    }

    /**
     * Returns the same value as Companion.getLayoutId, without going through the companion.
     */
    public static final int getLayoutId() {
        return LAYOUT_ID;
    }
}
