/*
 * Renders one upcoming masterclass lesson as a RecyclerView row and routes taps on it. The nested
 * Companion inflates the data-binding layout and builds the holder. bind then fills the title,
 * time, month and day from the lesson's start time, styles the row from the lesson's stream
 * status, picks the reminder bell and attaches both click handlers. A reminder tap passes the
 * lesson to the selection listener for the first few taps and shows a toast after that. A card tap
 * builds a MasterclassVideoBundle and hands it, with the holder's context, to MasterclassModule;
 * the handlers exist only after bind has run.
 */
package app.masterclass.viewholder;

import android.content.Context;
import android.graphics.Color;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import bindings.ItemUpcomingClassesBinding;

import com.dornerio.tbapp.libs.LibsCommon;
import com.dornerio.tbapp.masterclass.R;
import com.dornerio.tbapp.models.masterclassmodule.mcLessons.Lesson;

import java.util.Date;

import kotlin.Pair;
import kotlin.Triple;
import kotlin.jvm.internal.DefaultConstructorMarker;

import app.api2.LessonSelectionListener;

import masterclass.data2.MasterclassModule;
import masterclass.data2.MasterclassVideoBundle;

import app.fragment.util.StringFormatUtils;

public final class UpcomingClassViewHolder extends RecyclerView.ViewHolder {
    public static final Companion Companion = new Companion(null);
    public static final int layoutSpan = 8;
    public static final int layoutRes = R.layout.item_upcoming_classes;

    public final ItemUpcomingClassesBinding binding;
    /**
     * Context kept from creation and used for the time label, colors, drawables and the reminder
     * toast; the status labels instead use the root view's context.
     */
    public Context context;

    public static final class Companion {
        public final int getLayoutRes() {
            return UpcomingClassViewHolder.getLayoutRes();
        }

        /**
         * Inflates with attachToRoot false because RecyclerView attaches the row view itself; the
         * parent is passed so the row's layout params are built against it.
         */
        public final UpcomingClassViewHolder create(Context context, LayoutInflater inflater, ViewGroup parent)
    {
            ItemUpcomingClassesBinding binding = (ItemUpcomingClassesBinding) DataBindingUtil.inflate(inflater, getLayoutRes(), parent, false);
            return new UpcomingClassViewHolder(context, binding);
        }

        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public UpcomingClassViewHolder(Context context, ItemUpcomingClassesBinding binding) {
        super(binding.getRoot());
        this.context = context;
        this.binding = binding;
    }

    /**
     * The view type an adapter of upcoming classes gives its rows: this holder's layout, which
     * MasterclassLessonAdapter maps back to this holder.
     */
    public static final int defaultViewType() {
        return layoutRes;
    }

    public static final int getLayoutRes() {
        return layoutRes;
    }

    public final void bind(Lesson item, LessonSelectionListener selectionListener, boolean isSeriesExpired, String section, String goalId)
    {
        // A null lesson returns at once and leaves the row showing whatever an earlier bind put
        // there.
        if (item == null) return;

        String it = item.getCurTime();
        // A missing current time falls back to a fixed year-one timestamp string before parsing.
        if (it == null) it = "0001-01-01T00:00:00Z";
        Date date = LibsCommon.parseDate(it);

        Date start = LibsCommon.parseDate(item.getProperties().getStartTime());
        Date end = LibsCommon.parseDate(item.getProperties().getEndTime());

        // If parsing still yields null, the device clock stands in as the current time.
        if (date == null) {
            date = new Date();
        }
        // Month, day and clock text come from the lesson's start time, not from the current time
        // parsed above.
        bindTexts(item, start);

        updateLiveStatus(start, date, end, item);

        updateReminderIcon(item);
        setClickListeners(item, selectionListener, isSeriesExpired, section, goalId);
    }

    /**
     * Solid bell when a reminder is set, stroked bell otherwise; both branches set an image, so a
     * recycled row never keeps the previous lesson's icon.
     */
    public final void updateReminderIcon(Lesson lesson) {
        ImageView reminderIcon = this.binding.reminderIcon;
        if (lesson.getReminderFlag()) {
            reminderIcon.setImageResource(com.dornerio.tbapp.resource_module.R.drawable.ic_remind_solid_bell);
        } else {
            reminderIcon.setImageResource(com.dornerio.tbapp.resource_module.R.drawable.ic_notification_bell_stroked);
        }
    }

    /**
     * Listeners are replaced on every bind, so each tap acts on the lesson last bound to this row
     * rather than one from an earlier position.
     */
    public final void setClickListeners(final Lesson item, final LessonSelectionListener selectionListener, final boolean isSeriesExpired, final String section, final String goalId) {
        ItemUpcomingClassesBinding itemUpcomingClassesBinding = this.binding;
        itemUpcomingClassesBinding.reminderIcon.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View it) {
                onRemindClick(item, selectionListener, UpcomingClassViewHolder.this, it);
            }
        });
        itemUpcomingClassesBinding.getRoot().setOnClickListener(new View.OnClickListener() {
            public final void onClick(View it) {
                onCardClick(item, goalId, section, isSeriesExpired, UpcomingClassViewHolder.this, it);
            }
        });
    }

    public static final void onRemindClick(final Lesson item, LessonSelectionListener selectionListener, UpcomingClassViewHolder holder, View it)
    {
        // The listener is reached only while the count is below 4, and the count rises on every
        // tap either way: a lesson at 3 calls the listener and moves to 4, so the next tap shows
        // the toast and moves to 5.
        if (item.getRemindCount() < 4) {
            if (selectionListener != null) selectionListener.onLessonSelected(item);
        } else {
            Toast.makeText(holder.context, holder.context.getString(com.dornerio.tbapp.resource_module.R.string.reminder_disabled_msg), Toast.LENGTH_SHORT).show();
        }
        item.setRemindCount(item.getRemindCount() + 1);
    }

    public static final void onCardClick(final Lesson item, String goalId, String section, boolean isSeriesExpired, UpcomingClassViewHolder holder, View it)
    {
        // Missing lesson, module and series ids become empty strings before the bundle is built;
        // the series name is passed as it is and may be null.
        String lessonId = item.get_id();
        if (lessonId == null) lessonId = "";
        String moduleId = item.getModuleIDIfExists();
        if (moduleId == null) moduleId = "";
        String mcSeriesId = item.getMcSeriesId();
        if (mcSeriesId == null) mcSeriesId = "";

        // 1552 marks the constructor arguments that are left at their default values.
        MasterclassVideoBundle bundle = new MasterclassVideoBundle(
            lessonId,
            moduleId,
            mcSeriesId,
            item.getMcSeriesName(),
            null,
            item.isSkillCourse(),
            goalId,
            section,
            isSeriesExpired,
            null, null, Boolean.valueOf(item.isSeriesEnrolledByUser())
        );
        // The holder's stored context travels with the bundle as a Pair into MasterclassModule.
        MasterclassModule.INSTANCE.initMasterclassModule(new Pair<>(holder.context, bundle));
    }

    public final void bindTexts(final Lesson item, final Date date) {
        ItemUpcomingClassesBinding itemBinding = this.binding;
        itemBinding.tvTitle.setText(item.getProperties().getName());
        // The clock uses a 12-hour format with an AM/PM marker after the localized time label; a
        // start of 14:05 shows the label followed by 02:05 PM.
        itemBinding.tvTime.setText(this.context.getString(com.dornerio.tbapp.resource_module.R.string.time) + " " + DateFormat.format("hh:mm a", date));

        TextView tvMonth = itemBinding.tvMonth;
        tvMonth.setText(DateFormat.format("MMM", date));

        TextView tvDate = itemBinding.tvDate;
        tvDate.setText(DateFormat.format("dd", date));

        // A stroke color is set, but the width is then 0, so no border is drawn; the plain branch
        // of updateLiveStatus also keeps the width at 0.
        itemBinding.cvDate.setStrokeColor(ContextCompat.getColor(this.context, com.dornerio.tbapp.resource_module.R.color.orange_ff9b81));
        itemBinding.cvDate.setStrokeWidth(0);
    }

    public final void updateLiveStatus(Date start, Date date, Date end, Lesson item)
    {
        // The row style depends only on lessonStreamStatus, and only the first element of its
        // result is read; a null status falls to the plain branch.
        Triple<Integer, String, String> liveStatus = item.lessonStreamStatus();
        ItemUpcomingClassesBinding itemBinding = this.binding;
        Integer status = liveStatus.getFirst();

        // 0 means the class is live, 2 that it starts soon; anything else is a plain upcoming class.
        if (status != null && status == 0) {
            // Every branch sets the visibility of the status label, the time and the bell, because
            // a recycled row may still carry the settings of a previous branch.
            itemBinding.liveStatus.setText(itemBinding.getRoot().getContext().getString(R.string.live_now));
            itemBinding.liveStatus.setAllCaps(true);
            itemBinding.liveStatus.setVisibility(View.VISIBLE);
            itemBinding.tvTime.setVisibility(View.GONE);
            itemBinding.reminderIcon.setVisibility(View.GONE);
            itemBinding.tvMonth.setTextColor(Color.parseColor("#F46362"));
            itemBinding.tvMonth.setBackgroundColor(Color.parseColor("#FAE0DD"));
            itemBinding.tvDate.setBackground(ContextCompat.getDrawable(this.context, com.dornerio.tbapp.resource_module.R.drawable.bg_live_rounded5_gradient_red));
            itemBinding.cvDate.setCardElevation(6.0F);
        } else if (status != null && status == 2) {
            String string = itemBinding.getRoot().getContext().getString(R.string.starting_soon_title);
            // The starting-soon text goes through formatStatusLabel, while the live label is
            // uppercased by setAllCaps instead.
            itemBinding.liveStatus.setText(StringFormatUtils.formatStatusLabel(string));
            itemBinding.liveStatus.setVisibility(View.VISIBLE);
            itemBinding.tvTime.setVisibility(View.GONE);
            itemBinding.reminderIcon.setVisibility(View.GONE);
            itemBinding.tvMonth.setTextColor(Color.parseColor("#F46362"));
            itemBinding.tvMonth.setBackgroundColor(Color.parseColor("#FAE0DD"));
            itemBinding.tvDate.setBackground(ContextCompat.getDrawable(this.context, com.dornerio.tbapp.resource_module.R.drawable.bg_live_rounded5_gradient_red));
            itemBinding.cvDate.setCardElevation(6.0F);
        } else {
            // The plain branch puts the time and bell back and clears the live styling on the
            // month, the day and the card elevation.
            itemBinding.liveStatus.setVisibility(View.GONE);
            itemBinding.tvTime.setVisibility(View.VISIBLE);
            itemBinding.reminderIcon.setVisibility(View.VISIBLE);
            itemBinding.cvDate.setStrokeWidth(0);
            itemBinding.tvDate.setBackgroundColor(-16777216);
            itemBinding.tvMonth.setTextColor(-16777216);
            itemBinding.tvMonth.setBackgroundColor(Color.TRANSPARENT);
            itemBinding.cvDate.setCardElevation(0F);
        }
    }

}
