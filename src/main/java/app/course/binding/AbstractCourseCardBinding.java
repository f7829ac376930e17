/*
 * Holds the views of a course card layout plus the course and click-listener variables that a
 * concrete binding fills in. The constructor takes each view already looked up and keeps it in a
 * final field, so callers reach card views directly instead of searching by id. setCourse and
 * setHandler are left to subclasses, which decide how the stored course and listener are applied
 * to these views.
 */
package app.course.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.dornerio.tbapp.models.coursesCategory.Course;

import courses.CourseClickHandler;

public abstract class AbstractCourseCardBinding extends ViewDataBinding {
    @NonNull
    public final Barrier actionBarrier;
    @NonNull
    public final View bottomDivider;
    @NonNull
    public final ConstraintLayout constraintLayout2;
    @NonNull
    public final ImageView imageView3;
    @NonNull
    public final MaterialCardView materialCardView;
    @NonNull
    public final TextView tvCategoryTitle;
    @NonNull
    public final ImageView courseIconIv;
    @NonNull
    public final TextView courseTitleTv;
    @NonNull
    public final TextView courseSubtitleTv;
    @NonNull
    public final TextView courseMetaTv;
    @NonNull
    public final TextView courseInfoTv;
    @NonNull
    public final ImageView actionIv;

    /**
     * Null until setCourse is called, so any code that reads it must allow for a card bound before
     * its course.
     */
    @Nullable
    public Course mCourse;
    /**
     * Uses the listener type nested in CourseClickHandler; it stays null until setHandler is
     * called.
     */
    @Nullable
    public CourseClickHandler.CourseClickListener mHandler;

    /**
     * Views arrive in the order declared here, not in layout order. Swapping two arguments of the
     * same type, such as two TextViews, would still compile but bind the wrong view.
     */
    public AbstractCourseCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Barrier actionBarrier
        , View bottomDivider
        , ConstraintLayout constraintLayout2
        , ImageView imageView3
        , MaterialCardView materialCardView
        , TextView tvCategoryTitle
        , ImageView courseIconIv
        , TextView courseTitleTv
        , TextView courseSubtitleTv
        , TextView courseMetaTv
        , TextView courseInfoTv
        , ImageView actionIv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionBarrier = actionBarrier;
        this.bottomDivider = bottomDivider;
        this.constraintLayout2 = constraintLayout2;
        this.imageView3 = imageView3;
        this.materialCardView = materialCardView;
        this.tvCategoryTitle = tvCategoryTitle;
        this.courseIconIv = courseIconIv;
        this.courseTitleTv = courseTitleTv;
        this.courseSubtitleTv = courseSubtitleTv;
        this.courseMetaTv = courseMetaTv;
        this.courseInfoTv = courseInfoTv;
        this.actionIv = actionIv;
    }
    /**
     * Abstract: how a course reaches the card's views is left to the subclass.
     */
    public abstract void setCourse(@Nullable Course course);
    public abstract void setHandler(@Nullable CourseClickHandler.CourseClickListener handler);
}
