/*
 * Renders one of today's live-class cards from a TodayRenleRel and routes a tap to either the
 * course video screen or the lessons explorer. bind sets the views in successive passes: the
 * status tag, then the lesson or video styling, then the tag's visibility, the instructor and
 * subject line, and finally the title's visibility. The later passes overwrite visibility chosen
 * by earlier ones. Companion.create inflates the layout kept in TODAY_LIVE_CLASSES, which the
 * static initializer assigns.
 */
package com.dornerio.tbapp.android.selvoLia.dashboard.viewHolders;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding2.CardItemBinding3;

import app.ui.dimens.ViewClickUtils;

import com.bumptech.glide.Glide;
import com.google.android.material.card.MaterialCardView;
import com.dornerio.tbapp.R;
import com.dornerio.tbapp.android.liveCourses.liveCoursesModules.lessons.LessonsExploreActivity;
import com.dornerio.tbapp.android.ui.activities.courseVideo.CourseVideoActivity;
import com.dornerio.tbapp.libs.DateUtil;
import com.dornerio.tbapp.libs.LibsCommon;
import com.dornerio.tbapp.models.selvoLia.TodayRenleRel;

import kotlin.Unit;

public final class LiveClassViewHolder extends RecyclerView.ViewHolder {
    public static final Companion Companion = new Companion();
    public static final int $stable = 8;
    /**
     * Layout resource id for the card. It is assigned in the static block and read only through
     * the companion's getter.
     */
    private static final int TODAY_LIVE_CLASSES;
    private final CardItemBinding3 binding;

    public LiveClassViewHolder(CardItemBinding3 binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    /**
     * The holder is reused across items, and views that no branch touches keep whatever a previous
     * bind left on them.
     */
    public final void bind(TodayRenleRel item) {
        this.binding.textFour.setText(item.getModuleName());
        // An empty URL skips the image load, and getThumbnailUrl must not return null, since
        // length() is called on it directly.
        if (item.getThumbnailUrl().length() > 0) {
            Glide.with(this.itemView.getContext()).load(item.getThumbnailUrl()).into(this.binding.icon);
        }
        // The status tag follows a fixed priority: live now, then was live, then a start time that
        // passes isValidServerDate. When none applies, the tag text is left as it was.
        if (item.getLiveNow()) {
            this.binding.textTwo.setText("Live Now");
            this.binding.textTwo.setBackgroundColor(ContextCompat.getColor(this.itemView.getContext(), com.dornerio.tbapp.resource_module.R.color.red));
            this.binding.textTwo.setTextColor(ContextCompat.getColor(this.itemView.getContext(), com.dornerio.tbapp.resource_module.R.color.white));
        } else if (item.getWasLive()) {
            // Past lessons get no tag text here; the visibility pass further down hides the tag
            // for them.
            if (!item.isLesson()) {
                this.binding.textTwo.setVisibility(View.VISIBLE);
                TextView textView = this.binding.textTwo;
                String startTimeText = DateUtil.companion.formatTime(item.getStartTime());
                textView.setText("Was live at " + startTimeText);
                this.binding.textTwo.setTextColor(ContextCompat.getColor(this.itemView.getContext(), com.dornerio.tbapp.resource_module.R.color.gray_600));
                this.binding.textTwo.setBackground(ContextCompat.getDrawable(this.itemView.getContext(), com.dornerio.tbapp.resource_module.R.drawable.bg_grey_border_tag));
            }
        } else if (LibsCommon.isValidServerDate(item.getStartTime()).booleanValue()) {
            // Rescheduled classes show the full date and time through LibsCommon.formatDateTime,
            // while normal ones show only the time through DateUtil.
            if (item.isResheduled()) {
                TextView textView2 = this.binding.textTwo;
                String rescheduledTime = LibsCommon.formatDateTime(item.getStartTime());
                textView2.setText("Rescheduled to: " + rescheduledTime);
            } else {
                TextView textView3 = this.binding.textTwo;
                String startTimeText = DateUtil.companion.formatTime(item.getStartTime());
                textView3.setText("Live at " + startTimeText);
            }
            this.binding.textTwo.setTextColor(ContextCompat.getColor(this.itemView.getContext(), com.dornerio.tbapp.resource_module.R.color.red));
            this.binding.textTwo.setBackground(ContextCompat.getDrawable(this.itemView.getContext(), com.dornerio.tbapp.resource_module.R.drawable.bg_red_border));
            // This visibility is later replaced, because the rescheduled check near the end always
            // sets titleText's final visibility.
            this.binding.titleText.setVisibility(View.INVISIBLE);
            this.binding.textTwo.setVisibility(View.VISIBLE);
        }
        // Lessons with activities show a count instead of the play styling. For example, a count
        // of 1 gives "1 Activity" and a count of 3 gives "3 Activities".
        if ((item.isLesson() || item.isLiveLesson()) && item.getActivityCount() > 0) {
            String str = item.getActivityCount() == 1 ? "Activity" : "Activities";
            this.binding.titleText.setText(item.getActivityCount() + " " + str);
            this.binding.icon.setBackground(ContextCompat.getDrawable(this.itemView.getContext(), com.dornerio.tbapp.resource_module.R.drawable.bg_lessons_thumbnail));
            this.binding.arrowIcon.setVisibility(View.GONE);
            this.binding.titleText.setVisibility(View.VISIBLE);
        } else {
            this.binding.icon.setBackground(ContextCompat.getDrawable(this.itemView.getContext(), com.dornerio.tbapp.resource_module.R.drawable.bg_video_thumb));
            this.binding.arrowIcon.setImageDrawable(ContextCompat.getDrawable(this.itemView.getContext(), com.dornerio.tbapp.resource_module.R.drawable.ic_video_play_button));
            this.binding.titleText.setVisibility(View.INVISIBLE);
        }
        // Final visibility for the status tag: hidden only for lessons that were live, and shown
        // in every other case, even when no status branch set its text.
        if (item.getWasLive() && item.isLesson()) {
            this.binding.textTwo.setVisibility(View.GONE);
        } else {
            this.binding.textTwo.setVisibility(View.VISIBLE);
        }
        this.binding.textOne.setVisibility(View.VISIBLE);
        // Four cases: only a subject tag shows the tag, and neither value makes the line
        // invisible. An instructor alone shows "By " plus the name. Both give, for example, "By A
        // | Math". The later branches call length() directly, so the instructor must be non-null
        // unless a subject tag is available.
        if (item.isSubjectTagAvailable() && TextUtils.isEmpty(item.getInstructor())) {
            this.binding.textOne.setText(item.getSubjectTag());
        } else if (item.getInstructor().length() == 0 && !item.isSubjectTagAvailable()) {
            this.binding.textOne.setVisibility(View.INVISIBLE);
        } else if (item.getInstructor().length() > 0 && !item.isSubjectTagAvailable()) {
            this.binding.textOne.setText("By " + item.getInstructor());
        } else if (item.isSubjectTagAvailable() && item.getInstructor().length() > 0) {
            this.binding.textOne.setText("By " + item.getInstructor() + " | " + item.getSubjectTag());
        }
        // Final title visibility: hidden only for rescheduled classes that are neither live now
        // nor past, and visible otherwise.
        if (item.isResheduled() && !item.getLiveNow() && !item.getWasLive()) {
            this.binding.titleText.setVisibility(View.INVISIBLE);
        } else {
            this.binding.titleText.setVisibility(View.VISIBLE);
        }
        MaterialCardView materialCardView = this.binding.card;
        // Plain classes open the course video, lessons open the lesson explorer
        ViewClickUtils.setDebouncedClickListener$default(materialCardView, 0L, () -> {
            // Both lessons and live lessons go to the lessons explorer, and only plain classes
            // open the course video screen.
            if (!item.isLesson() && !item.isLiveLesson()) {
                CourseVideoActivity.Companion companion = CourseVideoActivity.companion;
                Context context = this.itemView.getContext();
                CourseVideoActivity.Companion.start$default(companion, context, item.getCourseId(), item.getModuleId(), false, null,
                        item.getCourseName(), item.getSectionId(), item.getCourseName(), null, false, false, false, null,
                        null, 15872, null);
            } else {
                LessonsExploreActivity.Companion companion = LessonsExploreActivity.companion;
                Context context = this.itemView.getContext();
                LessonsExploreActivity.Companion.start$default(companion, context, item.getCourseId(), item.getModuleId(), false, false, 24, null);
            }
            return Unit.INSTANCE;
        }, 1, null);
    }

    public final CardItemBinding3 getBinding() {
        return this.binding;
    }

    public static final class Companion {

        private Companion() {
        }

        /**
         * The layout is inflated without attaching it to the parent, because RecyclerView attaches
         * item views itself.
         */
        public final LiveClassViewHolder create(LayoutInflater inflater, ViewGroup parent) {
            CardItemBinding3 cardItemBinding3 = (CardItemBinding3) DataBindingUtil.inflate(inflater, getTODAY_LIVE_CLASSES(), parent, false);
            return new LiveClassViewHolder(cardItemBinding3);
        }

        public final int getTODAY_LIVE_CLASSES() {
            return LiveClassViewHolder.TODAY_LIVE_CLASSES;
        }
    }

    static {
        // Fixes the layout id once, when the class loads, before any holder is created.
        TODAY_LIVE_CLASSES = R.layout.item_today_live_classes;
    }
}
