/*
 * Renders one masterclass series entry in a RecyclerView from a data-bound layout: the instructor
 * image, an optional label tag, the series name, a profile or follow button chosen by join state,
 * and a regular weekly schedule. bind first fills the views through bindModel and then wires the
 * click handlers. Both steps branch on isNotJoined, so a recycled holder is reset for each model.
 * The schedule section is rebuilt on every bind by formatting the start and end times and adding
 * one generated day view per weekday state from ScheduleHelper.
 */
package masterclass.actions;

import androidx.databinding.DataBindingUtil;
import android.content.Context;
import android.content.res.ColorStateList;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import bindings.ContentBinding;
import app.config.AppPreferences;
import app.masterclass.schedule.ScheduleHelper;
import app.fragment.util.ImageLoader;

import com.dornerio.tbapp.libs.LibsCommon;
import com.dornerio.tbapp.masterclass.R;
import com.dornerio.tbapp.masterclass.v2.models.MasterclassUISeriesActivityTagProperties;
import com.dornerio.tbapp.masterclass.v2.models.MasterclassVideoLessonSeriesDetailModel;
import com.dornerio.tbapp.repo.util.ViewUtil;

import kotlin.Pair;

import java.util.Date;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

import listeners.LessonSeriesClickListener;

public final class MasterclassVideoSeriesViewHolder extends RecyclerView.ViewHolder {
    public static final Factory Companion = new Factory();
    public final ContentBinding binding;
    public static final int LAYOUT_RES = R.layout.layout_mc_video_series_details_with_schedule;

    public static final class Factory {
        public Factory() {}

        public final MasterclassVideoSeriesViewHolder create(LayoutInflater inflater, ViewGroup viewGroup) {
            // Inflates without attaching to the parent, as RecyclerView requires for item views.
            ContentBinding binding = (ContentBinding) DataBindingUtil.inflate(inflater, getLayoutRes(), viewGroup, false);
            return new MasterclassVideoSeriesViewHolder(binding);
        }

        public final int getLayoutRes() {
            return LAYOUT_RES;
        }
    }


    public MasterclassVideoSeriesViewHolder(ContentBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }


    public final void bind(MasterclassVideoLessonSeriesDetailModel data, LessonSeriesClickListener seriesClickListener) {
        this.bindModel(data);
        this.setClickListeners(data, seriesClickListener);
    }


    public final void bindModel(final MasterclassVideoLessonSeriesDetailModel model) {
        bindProfile(model);
        bindSchedule(model.getScheduleDays(), model.getStartTime(), model.getEndTime());
    }

    /**
     * Listeners are set on every bind so each lambda captures the current model; otherwise a
     * recycled holder would report clicks for the item it showed before.
     */
    public final void setClickListeners(final MasterclassVideoLessonSeriesDetailModel data, final LessonSeriesClickListener seriesClickListener) {
        binding.profileButton.setOnClickListener(view -> {
            onProfileClick(seriesClickListener, data, view);
        });

        binding.followButton.setOnClickListener(view -> {
            onFollowClick(seriesClickListener, data, view);
        });

        binding.lessonButton.setOnClickListener(view -> {
            onLessonClick(seriesClickListener, data, view);
        });

        // The watch listener is set only for joined series. Not-joined rows clear it so a recycled
        // holder does not keep a listener set by an earlier bind.
        if (!data.isNotJoined()) {
            binding.watchButton.setOnClickListener(view -> {
                onWatchClick(seriesClickListener, data, view);

            });
        } else {
            binding.watchButton.setOnClickListener(null);
        }
    }

    /**
     * Profile taps send only the series ID, while follow, lesson and watch taps all pass the whole
     * model to onSeriesActionClick; each handler ignores the tap when the listener is null.
     */
    public static final void onProfileClick(LessonSeriesClickListener listener, MasterclassVideoLessonSeriesDetailModel data, View view) {
        if (listener != null) {
            listener.onSeriesProfileClick(data.getSeriesID());
        }
    }

    public static final void onFollowClick(LessonSeriesClickListener listener, MasterclassVideoLessonSeriesDetailModel data, View view) {
        if (listener != null) {
            listener.onSeriesActionClick(data);
        }
    }

    public static final void onLessonClick(LessonSeriesClickListener listener, MasterclassVideoLessonSeriesDetailModel data, View view) {
        if (listener != null) {
            listener.onSeriesActionClick(data);
        }
    }

    public static final void onWatchClick(LessonSeriesClickListener listener, MasterclassVideoLessonSeriesDetailModel data, View view) {
        if (listener != null) {
            listener.onSeriesActionClick(data);
        }
    }

    public final void bindProfile(MasterclassVideoLessonSeriesDetailModel model) {
        ImageView profileImage = binding.profileImage;
        // The URL handed to the loader is built from the instructor image value rather than used
        // as given.
        ImageLoader.loadImage$default(profileImage, ImageLoader.buildImageUrl(model.getInstructorImage()), null, null, null, false, 30, null);
        MasterclassUISeriesActivityTagProperties labelTag = model.getLabelTag();
        // Both branches touch tagText, so a row with no tag hides a tag shown by an earlier bind.
        if (labelTag != null)
            bindTagProperties(labelTag);
        else
            binding.tagText.setVisibility(View.GONE);

        binding.seriesNameText.setText(model.getSeriesName());
        // Exactly one of the two buttons is visible: a not-joined series gets the profile button,
        // and a joined one gets the follow button.
        if(model.isNotJoined()){
            binding.profileButton.setVisibility(View.VISIBLE);
            binding.followButton.setVisibility(View.GONE);
        }
        else{
            binding.followButton.setVisibility(View.VISIBLE);
            binding.profileButton.setVisibility(View.GONE);
        }
    }

    public final void bindSchedule(List<String> scheduleDays, String startTime, String endTime) {
        CharSequence startTimeStr;
        Date startDateTime = LibsCommon.parseDate(startTime);
        if (startDateTime != null) {
            // The start time uses 12-hour "hh:mm" with no marker, while the end time adds the
            // AM/PM marker; for example, 09:30 and 17:15 render as "09:30 - 05:15 PM".
            startTimeStr = DateFormat.format("hh:mm", startDateTime);
        } else {
            startTimeStr = null;
        }

        CharSequence endTimeStr = null;
        Date endDateTime = LibsCommon.parseDate(endTime);
        if (endDateTime != null) {
            endTimeStr = DateFormat.format("hh:mm a", endDateTime);
        }
        // The title always comes from the regular-schedule string resource; only the time and the
        // days vary per model.
        binding.schedule.scheduleTitle.setText(this.itemView.getContext().getString(com.dornerio.tbapp.resource_module.R.string.regular));
        binding.schedule.scheduleTime.setText(startTimeStr + " - " + endTimeStr);

        LinearLayout scheduleDaysContainer = binding.schedule.scheduleDays;
        // Old day views are removed first; without this step, each rebind of a recycled holder
        // would append another set of days.
        scheduleDaysContainer.removeAllViews();

        // scheduleDays must be non-null because isEmpty is called on it directly; an empty list
        // hides the container, where 8 is View.GONE.
        if (!scheduleDays.isEmpty()) {
            scheduleDaysContainer.setVisibility(View.VISIBLE);

            // Day views come from the states ScheduleHelper returns, not directly from
            // scheduleDays, so the number of views follows that list.
            List<Pair<String, Boolean>> weekdayStates = ScheduleHelper.INSTANCE.getWeekdayStates(scheduleDays);

            int index = 0;

            for (Iterator<Pair<String, Boolean>> iterator = weekdayStates.iterator(); iterator.hasNext(); ++index) {
                Pair<String, Boolean> dayState = iterator.next();
                // The index goes negative only after int overflow, and in that case the Kotlin
                // helper throws instead of passing on a bad index.
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                }

                ScheduleHelper scheduleHelper = ScheduleHelper.INSTANCE;
                Context context = this.itemView.getContext();
                String day = dayState.c();
                boolean isActive = dayState.d();
                // previousActive and nextActive read the same flag as isActive, but from the
                // neighbouring entries, and they default to false at either end. With flags false,
                // true, true, index 1 gets previous false and next true, and index 2 gets previous
                // true and next false.
                boolean previousActive = index - 1 >= 0 ? weekdayStates.get(index - 1).d() : false;
                boolean nextActive = index + 1 < weekdayStates.size() ? weekdayStates.get(index + 1).d() : false;
                ViewUtil.Companion viewUtil = ViewUtil.Companion;
                Context textColorContext = this.itemView.getContext();
                // Inactive days use the subtext colour attribute and active days the green80
                // attribute. The last argument is the green50 attribute for every day, and both
                // colours are resolved from the current theme on each pass.
                int textColorAttr = !dayState.d() ? com.dornerio.tbapp.resource_module.R.attr.meldavex_subtext_color : com.dornerio.tbapp.resource_module.R.attr.green80_with_light_support;
                int textColor = viewUtil.resolveThemeColor(textColorContext, textColorAttr);
                Context highlightContext = this.itemView.getContext();
                View dayView = scheduleHelper.createDayView(context, index, day, isActive, previousActive, nextActive, textColor, viewUtil.resolveThemeColor(highlightContext, com.dornerio.tbapp.resource_module.R.attr.green50));

                scheduleDaysContainer.addView(dayView);
            }
        } else {
            scheduleDaysContainer.setVisibility(8);
        }
    }

    public final void bindTagProperties(MasterclassUISeriesActivityTagProperties tagProperties) {
        int color;
        CharSequence title = tagProperties.getTitle();
        // A null or empty title hides the tag and skips all the colour work.
        if (title == null || title.length() == 0) {
            TextView hiddenTagText = binding.tagText;
            hiddenTagText.setVisibility(8);
        } else {
            TextView tagText = binding.tagText;
            tagText.setVisibility(View.VISIBLE);

            tagText.setText(tagProperties.getTitle().toString());
            Integer parsedColor;
            // A theme value of 0 selects the light text and background colour fields, and any
            // other value selects the dark ones. A colour string that parseColorOrNull cannot read
            // falls back to a fixed resource colour for that theme.
            if (AppPreferences.getTheme() == 0) {
                parsedColor = ScheduleHelper.INSTANCE.parseColorOrNull(tagProperties.getLightTextColor());
                if (parsedColor != null) {
                    color = parsedColor.intValue();
                } else {
                    Context context = this.itemView.getContext();
                    color = x3.a_2.getColor(context, com.dornerio.tbapp.resource_module.R.color.grey_5b5f69);

                }
            } else {
                parsedColor = ScheduleHelper.INSTANCE.parseColorOrNull(tagProperties.getDarkTextColor());
                if (parsedColor != null) {
                    color = parsedColor.intValue();
                } else {
                    Context context = this.itemView.getContext();
                    color = x3.a_2.getColor(context, com.dornerio.tbapp.resource_module.R.color.grey20);
                }
            }

            // color is reused: it holds the text colour here and is then overwritten with the
            // background colour below.
            tagText.setTextColor(color);
            Integer parsedBgColor;
            if (AppPreferences.getTheme() == 0) {
                parsedBgColor = ScheduleHelper.INSTANCE.parseColorOrNull(tagProperties.getLightBgColor());
                if (parsedBgColor != null) {
                    color = parsedBgColor.intValue();
                } else {
                    Context context = this.itemView.getContext();
                    color = x3.a_2.getColor(context, com.dornerio.tbapp.resource_module.R.color.grey10);
                }
            } else {
                parsedBgColor = ScheduleHelper.INSTANCE.parseColorOrNull(tagProperties.getDarkBgColor());
                if (parsedBgColor != null) {
                    color = parsedBgColor.intValue();
                } else {
                    Context context = this.itemView.getContext();
                    color = x3.a_2.getColor(context, com.dornerio.tbapp.resource_module.R.color.divider_dark_surface);
                }
            }

            // The background colour is applied as a tint over the existing background drawable
            // rather than replacing that drawable.
            tagText.setBackgroundTintList(ColorStateList.valueOf(color));
            tagText.setElevation(2.0F);
        }
    }


}
