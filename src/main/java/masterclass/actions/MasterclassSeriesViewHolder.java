/*
 * Renders one masterclass series card in a RecyclerView and routes its clicks outward. bind fills
 * the views through bindSeriesDetails, then attaches listeners through setClickListeners.
 * bindSeriesDetails resets the card, fills label tag, name, USP lines and schedule, and finishes
 * with updateEnrolledState followed by updateExpandedState, which together decide whether the
 * dropdown arrow, USP list, divider and join button are visible. Expansion is read from the
 * model's isExpanded flag; a dropdown tap only notifies ExpandClickListener and leaves the flag
 * alone, so a new state shows once the item is bound again. Join and view-all taps need a non-null
 * series id.
 */
package masterclass.actions;

import android.content.Context;
import android.content.res.ColorStateList;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.masterclass.binding.FragmentGenericComposeBottomSheetBinding;
import app.masterclass.schedule.ScheduleHelper;
import app.config.AppPreferences;
import app.ui.dimens.AppViewUtils;

import com.dornerio.tbapp.libs.LibsCommon;
import com.dornerio.tbapp.masterclass.R;
import com.dornerio.tbapp.masterclass.v2.models.MasterclassSeriesAllClassesBundle;
import com.dornerio.tbapp.masterclass.v2.models.MasterclassUISeriesActivityTagProperties;
import com.dornerio.tbapp.masterclass.v2.models.MasterclassUISeriesDetailsModel;
import com.dornerio.tbapp.masterclass.v2.ui.seriesAllClasses.MasterclassSeriesAllClassesActivity;
import com.dornerio.tbapp.repo.util.ViewUtil;

import compat.ContextCompat;

import androidx.databinding.DataBindingUtil;

import kotlin.Pair;

import java.util.Collection;
import java.util.Date;
import java.util.List;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.coursemodule.ItemClickListener;

public final class MasterclassSeriesViewHolder extends RecyclerView.ViewHolder {
    public final FragmentGenericComposeBottomSheetBinding binding;
    /**
     * Context used to start the all-classes screen, kept apart from the itemView context that the
     * binding code otherwise uses.
     */
    public final Context mContext;
    public static final Companion Companion;
    public static final int LAYOUT_ID;
    public static final int LAYOUT_MARGIN;

    public MasterclassSeriesViewHolder(
            final Context mContext, final FragmentGenericComposeBottomSheetBinding binding) {
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(mContext, "mContext");
        Intrinsics.checkNotNullParameter(binding, "binding");
        this.mContext = mContext;
        this.binding = binding;
    }

    /**
     * Runs both steps on every call, so a recycled row loses the previous item's texts,
     * visibilities and click targets.
     */
    public final void bind(
            final MasterclassUISeriesDetailsModel data,
            final ExpandClickListener expandClickListener, final boolean isEnrolled,
            final String sourceScreen, final String sourceSection,
            final ItemClickListener joinClickListener) {
        Intrinsics.checkNotNullParameter(data, "data");
        Intrinsics.checkNotNullParameter(expandClickListener, "expandClickListener");
        Intrinsics.checkNotNullParameter(joinClickListener, "joinClickListener");
        this.bindSeriesDetails(data);
        this.setClickListeners(data, isEnrolled, sourceScreen, sourceSection, expandClickListener, joinClickListener);
    }

    /**
     * Builds one USP line: a wrap-content TextView with weight 1 (LayoutParams -2, -2, 1.0f), body
     * text style, the theme's paragraph colour, 4 dp top and bottom margins, and a tick drawable
     * at the start edge separated from the text by 10 dp.
     */
    public final TextView createTagView(final String tag) {
        final TextView view = new TextView(this.itemView.getContext());
        view.setText((CharSequence)tag);
        view.setTextAppearance(this.itemView.getContext(), com.dornerio.tbapp.resource_module.R.style.BodyCopy);

        final ViewUtil.Companion viewCompanion = ViewUtil.Companion;
        final Context context = this.itemView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "itemView.context");
        view.setTextColor(viewCompanion.resolveThemeColor(context, com.dornerio.tbapp.resource_module.R.attr.paragraph));

        final LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-2, -2, 1.0f);
        final AppViewUtils appViewUtils = AppViewUtils.instance;
        params.setMargins(0, appViewUtils.systemDpToPx(4), 0, appViewUtils.systemDpToPx(4));
        view.setLayoutParams(params);
        view.setCompoundDrawablesRelativeWithIntrinsicBounds(com.dornerio.tbapp.resource_module.R.drawable.ic_tick_round_violet_bg, 0, 0, 0);
        view.setCompoundDrawablePadding(appViewUtils.systemDpToPx(10));
        return view;
    }

    /**
     * A null or empty title hides the tag (visibility 8 is View.GONE) and gives the series name a
     * 16 dp start margin so it does not sit where the tag was; the margin is applied only when the
     * name uses ConstraintLayout params.
     */
    public final void bindLabelTag(final MasterclassUISeriesActivityTagProperties tagProperties) {
        final CharSequence title = tagProperties.getTitle();
        if (title == null || title.length() == 0) {
            this.binding.labelTagTv.setVisibility(8);
            final ViewGroup.LayoutParams layoutParams = this.binding.seriesNameTv.getLayoutParams();
            final ConstraintLayout.LayoutParams params = layoutParams instanceof ConstraintLayout.LayoutParams ? (ConstraintLayout.LayoutParams)layoutParams : null;
            if (params != null) {
                params.setMargins(AppViewUtils.instance.systemDpToPx(16), 0, 0, 0);
            }
        } else {
            final TextView textView = this.binding.labelTagTv;
            textView.setVisibility(View.VISIBLE);
            textView.setText((CharSequence)tagProperties.getTitle().toString());
            int parseColor;
            // Theme 0 selects the light colour pair and any other value the dark pair. Each colour
            // string goes through parseColorOrNull and falls back to a fixed resource colour when
            // it does not parse.
            if (AppPreferences.getTheme() == 0) {
                final Integer parseColorOrNull =
                        ScheduleHelper.INSTANCE.parseColorOrNull(tagProperties.getLightBgColor());
                if (parseColorOrNull != null) {
                    parseColor = parseColorOrNull.intValue();
                } else {
                    parseColor = ContextCompat.getColor(this.itemView.getContext(), com.dornerio.tbapp.resource_module.R.color.grey10);
                }
            }
            else {
                final Integer parseColorOrNull2 =
                        ScheduleHelper.INSTANCE.parseColorOrNull(tagProperties.getDarkBgColor());
                // In the dark branch the whole tag, text included, is drawn at 24% opacity, not
                // only its background.
                textView.setAlpha(0.24f);
                if (parseColorOrNull2 != null) {
                    parseColor = parseColorOrNull2.intValue();
                } else {
                    parseColor = ContextCompat.getColor(this.itemView.getContext(), com.dornerio.tbapp.resource_module.R.color.divider_dark_surface);
                }
            }
            // Tinting keeps the existing background drawable and changes only its colour.
            textView.setBackgroundTintList(ColorStateList.valueOf(parseColor));
            int parseColor2;
            if (AppPreferences.getTheme() == 0) {
                final Integer parseColorOrNull4 =
                        ScheduleHelper.INSTANCE.parseColorOrNull(tagProperties.getLightTextColor());
                if (parseColorOrNull4 != null) {
                    parseColor2 = parseColorOrNull4.intValue();
                } else {
                    parseColor2 = ContextCompat.getColor(this.itemView.getContext(), com.dornerio.tbapp.resource_module.R.color.grey_5b5f69);
                }
            }
            else {
                final Integer parseColorOrNull3 =
                        ScheduleHelper.INSTANCE.parseColorOrNull(tagProperties.getDarkTextColor());
                if (parseColorOrNull3 != null) {
                    parseColor2 = parseColorOrNull3.intValue();
                } else {
                    parseColor2 = ContextCompat.getColor(this.itemView.getContext(), com.dornerio.tbapp.resource_module.R.color.grey20);
                }
            }
            textView.setTextColor(parseColor2);
            textView.setElevation(2.0f);
        }
    }

    /**
     * Each call installs fresh lambdas capturing the given arguments, replacing those from an
     * earlier bind. The dropdown only signals expandClickListener, join forwards the series id,
     * and view-all opens the series screen.
     */
    public final void setClickListeners(final MasterclassUISeriesDetailsModel data, final boolean isEnrolled,
                                         final String sourceScreen,
                                         final String sourceSection,
                                         final ExpandClickListener expandClickListener,
                                         final ItemClickListener joinClickListener) {
        this.binding.mcLessonDropdownIv.setOnClickListener(view -> MasterclassSeriesViewHolder.setClickListeners$lambda(expandClickListener, view));
        this.binding.joinTv.setOnClickListener(view -> onJoinClick(data, joinClickListener, view));
        this.binding.allClassesTv.setOnClickListener(view -> onViewAllClick(this, data, isEnrolled, sourceScreen, sourceSection, view));
    }

    public final void bindSchedule(final List<String> scheduleDays, final String startTime, final String endTime) {
        // The schedule block is shown unconditionally here; bindSeriesDetails hides it when there
        // are neither weekdays nor times.
        this.binding.scheduleLayout.getRoot().setVisibility(0);
        final Date startDate = LibsCommon.parseDate(startTime);
        CharSequence startTimeText;
        if (startDate != null) {
            // The start time is formatted without the AM/PM marker and the end time with it, so
            // 09:30 and 11:00 in the morning read "09:30 - 11:00 AM".
            startTimeText = DateFormat.format("hh:mm", startDate);
        }
        else {
            startTimeText = null;
        }
        final Date endDate = LibsCommon.parseDate(endTime);
        CharSequence endTimeText;
        if (endDate != null) {
            endTimeText = DateFormat.format("hh:mm a", endDate);
        }
        else {
            endTimeText = null;
        }
        this.binding.scheduleLayout.scheduleTitleTv.setText((CharSequence) this.itemView.getContext().getString(com.dornerio.tbapp.resource_module.R.string.regular));
        // The range is shown only when both times parsed to non-empty text; otherwise the time
        // line is blanked instead of showing half a range.
        if (startTimeText != null && startTimeText.length() != 0 && endTimeText != null && endTimeText.length() != 0) {
            this.binding.scheduleLayout.scheduleTimeTv.setText((CharSequence)(startTimeText + " - " + endTimeText));
        } else {
            this.binding.scheduleLayout.scheduleTimeTv.setText((CharSequence)"");
        }
        final LinearLayout weekdaysContainer = this.binding.scheduleLayout.weekdaysContainer;
        // Cleared before adding so a recycled row never piles up day views from earlier binds.
        weekdaysContainer.removeAllViews();
        // scheduleDays may be null here when bindSeriesDetails calls this with only a start or end
        // time; the weekday row is then hidden.
        if (scheduleDays != null && !scheduleDays.isEmpty()) {
            weekdaysContainer.setVisibility(View.VISIBLE);
            // Each pair is a day label with an active flag, in the order getWeekdayStates returns
            // them.
            final List<Pair<String, Boolean>> weekdayStates =
                    ScheduleHelper.INSTANCE.getWeekdayStates(scheduleDays);
            int index = 0;
            for (final Object item : weekdayStates) {
                final int nextIndex = index + 1;
                // index can only turn negative after int overflow, which the Kotlin helper turns
                // into an exception.
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                }
                // Example: states Mon active, Tue active, Wed inactive give Tue a previous flag of
                // true and a next flag of false, and the first and last days get false for their
                // missing neighbour. Active days are coloured with the green text attribute and
                // inactive ones with the subtext attribute.
                final Pair launch = (Pair)item;
                final ScheduleHelper instance = ScheduleHelper.INSTANCE;
                final Context context1 = this.itemView.getContext();
                Intrinsics.checkNotNullExpressionValue(context1, "itemView.context");
                // Each day view also gets the states of its previous and next day
                weekdaysContainer.addView(instance.createDayView(context1, index,
                        (String)launch.getFirst(),
                        (Boolean)launch.getSecond(),
                        (index > 0) ? ((Boolean)weekdayStates.get(index - 1).getSecond()) : false,
                        (nextIndex < weekdayStates.size()) ? ((Boolean)weekdayStates.get(nextIndex).getSecond()) : false,
                        (int)ViewUtil.Companion.resolveThemeColor(this.itemView.getContext(), ((Boolean)launch.getSecond()) ? com.dornerio.tbapp.resource_module.R.attr.green80_with_light_support : com.dornerio.tbapp.resource_module.R.attr.meldavex_subtext_color),
                        ViewUtil.Companion.resolveThemeColor(this.itemView.getContext(), com.dornerio.tbapp.resource_module.R.attr.green50)
                        )
                );
                index = nextIndex;
            }
        }
        else {
            weekdaysContainer.setVisibility(8);
        }
    }

    /**
     * Expects a non-null list, and bindSeriesDetails calls it only for a non-empty one. Empty
     * strings are skipped, and the container's visibility is left to updateEnrolledState and
     * updateExpandedState.
     */
    public final void bindUspItems(final List<String> uspList) {
        final ViewGroup containerLayout = this.binding.uspContainer;
        containerLayout.removeAllViews();

        for (final String tag : uspList) {
            if (tag.length() > 0) {
                containerLayout.addView(this.createTagView(tag));
            }
        }
    }

    /**
     * Every bind rewrites each view this card controls, because holders are reused. The steps run
     * in a set order, and later ones override visibilities set earlier.
     */
    public final void bindSeriesDetails(final MasterclassUISeriesDetailsModel data) {
        // A missing expansion flag is written back to the model: true only when the user is
        // explicitly not enrolled, and false when enrolled or when enrollment is unknown (null).
        if (data.isExpanded() == null) {
            data.setExpanded(Intrinsics.areEqual(data.isSeriesEnrolledByUser(), false));
        }
        final MasterclassUISeriesActivityTagProperties labelTag = data.getLabelTag();
        if (labelTag != null) {
            this.bindLabelTag(labelTag);
        } else {
            this.binding.labelTagTv.setVisibility(8);
            final ViewGroup.LayoutParams nameParams = this.binding.seriesNameTv.getLayoutParams();
            if (nameParams instanceof ConstraintLayout.LayoutParams) {
                ((ConstraintLayout.LayoutParams)nameParams).setMargins(AppViewUtils.instance.systemDpToPx(16), 0, 0, 0);
            }
        }
        // Divider and join button start hidden; updateExpandedState shows them again only for an
        // enrolled, expanded series.
        this.binding.dividerView.setVisibility(8);
        final TextView joinView = this.binding.joinTv;
        joinView.setVisibility(8);
        joinView.setText((CharSequence)this.itemView.getContext().getString(com.dornerio.tbapp.resource_module.R.string.series_joined));
        joinView.setClickable(true);
        final TextView nameView = this.binding.seriesNameTv;
        final String seriesName = data.getSeriesName();
        if (seriesName == null) {
            nameView.setText((CharSequence)"");
        }
        else {
            nameView.setText((CharSequence)seriesName);
        }
        this.binding.allClassesTv.setText((CharSequence)this.itemView.getContext().getString(com.dornerio.tbapp.resource_module.R.string.all_classes));
        final Collection uspItems = data.getUspItems();
        // Without USP items the container is emptied and the arrow hidden; updateEnrolledState
        // runs later and sets the arrow's visibility again from the enrollment flag.
        if (uspItems != null && !uspItems.isEmpty()) {
            this.bindUspItems(data.getUspItems());
        }
        else {
            this.binding.uspContainer.removeAllViews();
            this.binding.mcLessonDropdownIv.setVisibility(8);
        }
        final Collection scheduleDays = data.getScheduleDays();
        // The schedule block appears when there are weekdays, or when either a start or an end
        // time is non-empty; only when all three are missing is it hidden.
        if (scheduleDays != null && !scheduleDays.isEmpty()) {
            this.bindSchedule(data.getScheduleDays(), data.getStartTime(), data.getEndTime());
        }
        else {
            final CharSequence startTime = data.getStartTime();
            if (startTime == null || startTime.length() == 0) {
                final CharSequence endTime = data.getEndTime();
                if (endTime == null || endTime.length() == 0) {
                    this.binding.scheduleLayout.getRoot().setVisibility(8);
                }
                else {
                    this.bindSchedule(data.getScheduleDays(), data.getStartTime(), data.getEndTime());
                }
            }
            else {
                this.bindSchedule(data.getScheduleDays(), data.getStartTime(), data.getEndTime());
            }
        }
        // Enrolled state must be applied before expanded state: it sets the baseline visibilities,
        // and updateExpandedState then adjusts them for enrolled users only. A null enrollment
        // flag counts as not enrolled.
        this.updateEnrolledState(Intrinsics.areEqual(data.isSeriesEnrolledByUser(), true));
        this.binding.lessonModulesTv.setText((CharSequence)this.itemView.getContext()
                .getString(com.dornerio.tbapp.resource_module.R.string.lesson_modules_text));
        this.updateExpandedState(Intrinsics.areEqual(data.isExpanded(), true), Intrinsics.areEqual(data.isSeriesEnrolledByUser(), true));
    }

    public final void openAllClasses(final Context context,
                                      final MasterclassUISeriesDetailsModel data,
                                      final boolean isEnrolled,
                                      final String sourceScreen,
                                      final String sourceSection) {
        // Nothing opens when the series id is null. The bundle carries the name, the enrollment
        // flag and the source screen and section; the two nulls and the final false are passed as
        // they stand.
        final String seriesId = data.getSeriesID();
        if (seriesId != null) {
            final MasterclassSeriesAllClassesBundle bundle =
                    new MasterclassSeriesAllClassesBundle(seriesId,
                            data.getSeriesName(), null, null,
                            isEnrolled, sourceScreen, sourceSection, false);
            MasterclassSeriesAllClassesActivity.Companion.start(context, bundle);
        }
    }

    /**
     * Rotation pivots on the view's centre (type 1 is relative to self, at 0.5 and 0.5). Expanding
     * turns from 180 to 0 degrees and collapsing from 0 to 180, over 250 ms, and fillAfter keeps
     * the end angle once the animation finishes.
     */
    public final void rotateArrow(final View view, final boolean isExpanding) {
        final Animation animation =
                new RotateAnimation(isExpanding ? 180.0f : 0.0f, isExpanding ? 0.0f : 180.0f,
                        1, 0.5f,
                        1, 0.5f);
        animation.setDuration(250L);
        animation.setFillAfter(true);
        view.startAnimation(animation);
    }

    /**
     * Does nothing for users who are not enrolled, leaving updateEnrolledState's layout in place.
     * For enrolled users, expanded shows the USP list, divider and join button and turns the arrow
     * from 0 to 180 degrees; collapsed hides all three and turns it back from 180 to 0. The
     * animation replays on every bind.
     */
    public final void updateExpandedState(final boolean isExpanded, final boolean isEnrolledByUser) {
        if (isEnrolledByUser) {
            if (isExpanded) {
                final ImageButton dropdownButton = this.binding.mcLessonDropdownIv;
                Intrinsics.checkNotNullExpressionValue(dropdownButton, "binding.mcLessonDropdownIv");
                this.rotateArrow(dropdownButton, false);
                this.binding.uspContainer.setVisibility(View.VISIBLE);
                this.binding.dividerView.setVisibility(View.VISIBLE);
                this.binding.joinTv.setVisibility(View.VISIBLE);
            }
            else {
                final ImageButton dropdownButton = this.binding.mcLessonDropdownIv;
                Intrinsics.checkNotNullExpressionValue(dropdownButton, "binding.mcLessonDropdownIv");
                this.rotateArrow(dropdownButton, true);
                this.binding.uspContainer.setVisibility(8);
                this.binding.dividerView.setVisibility(8);
                this.binding.joinTv.setVisibility(8);
            }
        }
    }

    /**
     * Enrolled: arrow shown, USP list hidden until expansion shows it. Not enrolled: arrow hidden,
     * USP list shown, join button and divider hidden.
     */
    public final void updateEnrolledState(final boolean isEnrolledByUser) {
        if (isEnrolledByUser) {
            this.binding.mcLessonDropdownIv.setVisibility(View.VISIBLE);
            this.binding.uspContainer.setVisibility(8);
        }
        else {
            this.binding.mcLessonDropdownIv.setVisibility(8);
            this.binding.uspContainer.setVisibility(View.VISIBLE);
            this.binding.joinTv.setVisibility(8);
            this.binding.dividerView.setVisibility(8);
        }
    }

    /**
     * Forwards the dropdown tap only; the holder itself neither flips the model's expansion flag
     * nor animates here.
     */
    public static final void setClickListeners$lambda(final ExpandClickListener expandClickListener, final View view) {
        Intrinsics.checkNotNullParameter(expandClickListener, "$expandClickListener");
        expandClickListener.onExpandClick();
    }

    /**
     * Uses mContext, the context given to Companion.create, to start the all-classes screen.
     */
    public static final void onViewAllClick(final MasterclassSeriesViewHolder this$0,
                                             final MasterclassUISeriesDetailsModel data,
                                             final boolean isEnrolled,
                                             final String sourceScreen,
                                             final String sourceSection,
                                             final View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(data, "$data");
        this$0.openAllClasses(this$0.mContext, data, isEnrolled, sourceScreen, sourceSection);
    }

    /**
     * A tap on a series with a null id is ignored; otherwise the id is passed to the listener.
     */
    public static final void onJoinClick(final MasterclassUISeriesDetailsModel data,
                                          final ItemClickListener joinClickListener, final View view) {
        Intrinsics.checkNotNullParameter(data, "$data");
        Intrinsics.checkNotNullParameter(joinClickListener, "$joinClickListener");
        final String seriesId = data.getSeriesID();
        if (seriesId != null) {
            joinClickListener.onItemClick(seriesId);
        }
    }

    static {
        Companion = new Companion(null);
        LAYOUT_MARGIN = 8;
        LAYOUT_ID = R.layout.item_masterclass_leson_series_details;
    }

    /**
     * Called with no arguments on a dropdown tap, so the holder passes neither item nor position.
     */
    public interface ExpandClickListener {
        void onExpandClick();
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(final DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Inflates the series card layout without attaching it to parent, since RecyclerView
         * attaches rows itself, and keeps mContext for starting the all-classes screen.
         */
        public final MasterclassSeriesViewHolder create(final Context mContext,
                                                        final LayoutInflater inflater,
                                                        final ViewGroup parent) {
            Intrinsics.checkNotNullParameter(mContext, "mContext");
            Intrinsics.checkNotNullParameter(inflater, "inflater");
            Intrinsics.checkNotNullParameter(parent, "parent");
            final FragmentGenericComposeBottomSheetBinding inflate =
                    DataBindingUtil.inflate(inflater, this.getLayoutId(), parent, false);
            Intrinsics.checkNotNullExpressionValue(inflate, "binding");
            return new MasterclassSeriesViewHolder(mContext, inflate);
        }

        public final int getLayoutId() {
            return MasterclassSeriesViewHolder.LAYOUT_ID;
        }
    }
}
