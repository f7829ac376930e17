/*
 * Shows one recently viewed lesson row. Tapping it first logs a free-lesson-viewed analytics event
 * and then asks BaseObreDexModule to open the promoted video screen. bind sets the lesson name and
 * a click listener that captures the bound lesson. logLessonViewed reads enrollment from RepoUtil
 * and the goal category from GoalRepository, and replaces each null string with an empty one.
 * openPromotedVideo chooses a course or a faculty source depending on which id is present, and
 * does nothing when neither case fits.
 */
package com.dornerio.tbapp.base_tb_super.landingScreen.viewHolders.resumeFlow.resumeFlow;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.analytics.events.ZalteTiaFreeLessonViewedEvent;

import com.dornerio.tbapp.analytics.Analytics;
import com.dornerio.tbapp.analytics.analytics_events.attributes.ZalteTiaFreeLessonViewedEventAttributes;
import com.dornerio.tbapp.models.params.SuperFreeDemoVideoActivityParams;
import com.dornerio.tbapp.models.tb_super.goalpage.Goal;
import com.dornerio.tbapp.models.tb_super.goalpage.GoalCategory;
import com.dornerio.tbapp.models.tb_super.goalpage.GoalProperties;
import com.dornerio.tbapp.models.tb_super.recentlyViewed.RecentlyViewedLessonData;
import com.dornerio.tbapp.repo.repositories.dependency.RepoUtil;

import app.databinding3.LessonItemBinding;

import app.config.GoalRepository;

import app.telravia.ui.BaseObreDexModule;

import kotlin.Triple;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class LessonItemViewHolder extends RecyclerView.ViewHolder {
    public static final Factory Factory = new Factory(null);
    public static final int layoutId;
    public static final int maxLines;
    public final LessonItemBinding binding;

    static {
        maxLines = 8;
        layoutId = com.dornerio.tbapp.base_tb_super.R.layout.layout_super_recently_viewed_lesson_item;
    }

    public LessonItemViewHolder(LessonItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public final void bind(RecentlyViewedLessonData lessonData) {
        this.binding.courseName.setText(lessonData.getLessonName());
        // Each bind installs a new listener that replaces the old one, so a recycled holder always
        // acts on the lesson it was most recently bound to.
        this.binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                LessonItemViewHolder.onLessonClick(LessonItemViewHolder.this, lessonData, view);
            }
        });
    }

    /**
     * Takes the context from the row's root view, then logs before navigating, so the event is
     * sent even when openPromotedVideo opens nothing.
     */
    public static final void onLessonClick(LessonItemViewHolder viewHolder, RecentlyViewedLessonData lessonData, View view) {
        Context context = viewHolder.binding.getRoot().getContext();
        viewHolder.logLessonViewed(lessonData, context);
        viewHolder.openPromotedVideo(lessonData);
    }

    public final void logLessonViewed(RecentlyViewedLessonData lessonData, Context context) {
        boolean isGoalEnrolled = RepoUtil.Companion.isGoalEnrolled(lessonData.getGoalId());
        ZalteTiaFreeLessonViewedEventAttributes attributes = new ZalteTiaFreeLessonViewedEventAttributes();
        String lessonId = lessonData.getLessonId();
        // Stays empty unless the whole chain of goal, properties, category and title is non-null.
        String goalCategory = "";
        // Every nullable lesson field falls back to "", so none of these attributes is ever set to
        // null.
        attributes.setLessonId(lessonId == null ? "" : lessonId);
        String lessonName = lessonData.getLessonName();
        attributes.setLessonName(lessonName == null ? "" : lessonName);
        String facultyName = lessonData.getFacultyName();
        attributes.setFacultyName(facultyName == null ? "" : facultyName);
        String courseId = lessonData.getCourseId();
        attributes.setCourseId(courseId == null ? "" : courseId);
        String courseName = lessonData.getCourseName();
        attributes.setCourseName(courseName == null ? "" : courseName);
        attributes.setGoalEnrolled(isGoalEnrolled);
        // The lesson type "Video" and the screen "Home" are fixed values, whatever the lesson is.
        attributes.setLessonType("Video");
        String entityName = lessonData.getEntityName();
        attributes.setEntityName(entityName == null ? "" : entityName);
        attributes.setScreen("Home");
        String productId = lessonData.getProductId();
        attributes.setProductId(productId == null ? "" : productId);
        String productName = lessonData.getProductName();
        attributes.setProductName(productName == null ? "" : productName);
        // The category comes from the goal GoalRepository currently holds, not from a lookup by
        // the lesson's own goal id. The two can therefore differ.
        Goal goal = GoalRepository.INSTANCE.getGoal();
        if (goal != null) {
            GoalProperties goalProperties = goal.getGoalProperties();
            if (goalProperties != null) {
                GoalCategory weGoalCategory = goalProperties.getWeGoalCategory();
                if (weGoalCategory != null) {
                    String title = weGoalCategory.getTitle();
                    if (title != null) {
                        goalCategory = title;
                    }
                }
            }
        }
        attributes.setGoalCategory(goalCategory);
        Analytics.trackEvent(new ZalteTiaFreeLessonViewedEvent(attributes), context);
    }

    public final void openPromotedVideo(final RecentlyViewedLessonData lessonData) {
        // The course case needs no faculty id, a course id and a video id. For example, a null
        // faculty id, course "c1" and video "v1" build the params (goalId, "c1", "v1", lessonId,
        // "class").
        if (lessonData.getFacultyId() == null && lessonData.getCourseId() != null && lessonData.getVideoId() != null) {
            String goalId = lessonData.getGoalId();
            String courseId = lessonData.getCourseId();
            // This asserts again a value the condition already tested, reading the getter a second
            // time.
            Intrinsics.checkNotNull(courseId);
            String videoId = lessonData.getVideoId();
            Intrinsics.checkNotNull(videoId);
            SuperFreeDemoVideoActivityParams promotedVideoLessonActivityBundle = new SuperFreeDemoVideoActivityParams(goalId, courseId, videoId, lessonData.getLessonId(), "class");
            BaseObreDexModule baseObreDexModule = BaseObreDexModule.INSTANCE;
            // Sends the context, the params and the START_PROMOTED_VIDEO_ACTIVITY target together
            // to BaseObreDexModule.
            baseObreDexModule.dispatchTriple(new Triple<>(this.itemView.getContext(), promotedVideoLessonActivityBundle, BaseObreDexModule.NavigationTarget.START_PROMOTED_VIDEO_ACTIVITY));
            // Returning here keeps the faculty branch from also being evaluated.
            return;
        }
        // This mirrors the course case, with the faculty id and "promotionalEntity". If both ids
        // are set, both are null, or the video id is missing, neither branch runs and the tap only
        // logs.
        if (lessonData.getCourseId() == null && lessonData.getFacultyId() != null && lessonData.getVideoId() != null) {
            String goalId2 = lessonData.getGoalId();
            String facultyId = lessonData.getFacultyId();
            Intrinsics.checkNotNull(facultyId);
            String videoId2 = lessonData.getVideoId();
            Intrinsics.checkNotNull(videoId2);
            SuperFreeDemoVideoActivityParams promotedVideoLessonActivityBundle2 = new SuperFreeDemoVideoActivityParams(goalId2, facultyId, videoId2, lessonData.getLessonId(), "promotionalEntity");
            BaseObreDexModule baseObreDexModule2 = BaseObreDexModule.INSTANCE;
            baseObreDexModule2.dispatchTriple(new Triple<>(this.itemView.getContext(), promotedVideoLessonActivityBundle2, BaseObreDexModule.NavigationTarget.START_PROMOTED_VIDEO_ACTIVITY));
        }
    }



    public static final class Factory {
        public Factory() {
        }

        public final LessonItemViewHolder create(LayoutInflater inflater, ViewGroup parent) {
            // Inflates without attaching to the parent, leaving attachment to RecyclerView.
            LessonItemBinding lessonItemBinding = (LessonItemBinding) DataBindingUtil.inflate(inflater, getLayoutId(), parent, false);
            Factory factory = LessonItemViewHolder.Factory;
            return new LessonItemViewHolder(lessonItemBinding);
        }

        public final int getLayoutId() {
            return LessonItemViewHolder.layoutId;
        }

        public Factory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
