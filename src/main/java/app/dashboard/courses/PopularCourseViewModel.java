/*
 * Takes a snapshot of one Course for a dashboard row and handles the row's taps. The constructor
 * copies the id, title, logo, class type and properties from the Course, formats both costs as
 * strings, and works out once whether enrollment has closed. onCourseClicked logs a product-click
 * event and a generic "Popular Course Clicked" event, then opens CourseActivity with mode 0 and
 * source "HOME". onStartCourseClicked opens it with mode 1 and an empty source and logs nothing.
 */
package app.dashboard.courses;

import android.content.Context;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModel;

import app.analytics.events.AnalyticsEvent;
import app.analytics.events.ProductClickedEvent;

import com.dornerio.tbapp.analytics.Analytics;
import com.dornerio.tbapp.analytics.analytics_events.attributes.ProductClickedEventAttributes;
import com.dornerio.tbapp.android.courseScreen.CourseActivity;
import com.dornerio.tbapp.general.Common;
import com.dornerio.tbapp.models.coursesCategory.ClassProperties;
import com.dornerio.tbapp.models.coursesCategory.ClassType;
import com.dornerio.tbapp.models.coursesCategory.Course;

import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

public final class PopularCourseViewModel extends ViewModel {
    /**
     * Worked out once in the constructor. Both click handlers pass it to
     * CourseActivity.Companion.start.
     */
    public final boolean enrollmentClosed;
    /**
     * Copied from the class type. The view holder reads it through isPrevIxbeVex2 to dim the logo.
     */
    public boolean prevIxbeVex;

    /**
     * Text from String.valueOf of the course's old and current cost. The holder passes both to
     * CourseInfoBinder.bindPrice.
     */
    public String oldCostText;
    public String costText;
    public String extraText;

    public final Context context;
    public final Course course;
    public final String courseId;
    public final String title;
    /**
     * Wraps the logo URL taken at construction. Later changes to the Course do not reach this
     * field.
     */
    public final ObservableField<String> courseLogo;
    public final ClassType classType;
    public final ClassProperties classProperties;

    public PopularCourseViewModel (Context context, Course tbclass) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(tbclass, "tbclass");

        this.context = context;

        course = tbclass;
        courseId = tbclass.get_id();
        title = tbclass.getTitles();
        courseLogo = new ObservableField<>(tbclass.getCourseLogo());

        classType = tbclass.getClassProperties().getClassType();
        classProperties = tbclass.getClassProperties();

        enrollmentClosed = checkEnrollmentClosed(classType.getCurTime(), classType.getLastEnrollmentDate());
        prevIxbeVex = tbclass.getClassProperties().getClassType().isPrevIxbeVex();

        oldCostText = String.valueOf(tbclass.getOldCost());
        costText = String.valueOf(tbclass.getCost());
        extraText = "";
    }

    /**
     * Returns true only when the current time is strictly later than the last enrollment date.
     */
    public final boolean checkEnrollmentClosed (String curTime, String lastEnrollmentDate) {
        // Self-paced courses are never closed for enrollment.
        if (classType.getType().equals("Self Paced")) {
            return false;
        } else {
            Date curServerTime;
            // A null or empty curTime falls back to the device clock, so the result then depends
            // on the phone's time rather than the server's.
            if ((curTime == null ? true : (curTime.length() == 0))) {
                curServerTime = new Date();
            } else {
                curServerTime = Common.parseServerDate(curTime);
            }

            // compareTo is positive only when the current time is after the deadline. For example,
            // 10:00 against a deadline of 09:00 gives true. A current time exactly equal to the
            // deadline gives 0, so enrollment still counts as open.
            return (curServerTime.compareTo(Common.parseServerDate(lastEnrollmentDate)) > 0);
        }
    }

    /**
     * Logs the product click first, then the generic event, and only then starts the activity.
     */
    public final void onCourseClicked(View view, PopularCourseViewModel allCourseViewModel) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(allCourseViewModel, "allCourseViewModel");
        trackProductClick(allCourseViewModel);
        // The event label is this model's title, not the argument's. The holder passes the same
        // model as both, so the two are equal there.
        Analytics.trackEvent(
                new AnalyticsEvent("Home", "", "Popular Course Clicked",
                        this.title), this.context);

        // Uses the argument's title and id but this model's enrollmentClosed, with mode 0 and
        // source "HOME".
        CourseActivity.Companion.start(context, allCourseViewModel.title, allCourseViewModel.courseId, enrollmentClosed, 0, "HOME");
    }

    /**
     * Builds product-click attributes from the Course that the model wraps.
     */
    public final void trackProductClick(PopularCourseViewModel viewModel) {
        ProductClickedEventAttributes productClickedEventAttributes = new ProductClickedEventAttributes();
        productClickedEventAttributes.setProductName(viewModel.getCourse().getTitles());
        productClickedEventAttributes.setProductId(viewModel.getCourse().get_id());
        // Premium courses are reported as "SelectCourse" and all others as "LearnCourse".
        if (viewModel.getCourse().isPremium()) {
            productClickedEventAttributes.setProductType("SelectCourse");
        } else {
            productClickedEventAttributes.setProductType("LearnCourse");
        }
        productClickedEventAttributes.setSection("PopularCourses");
        // Reads the position that PopularCourseViewHolder.bind stored just before it built this
        // model.
        productClickedEventAttributes.setPosition(viewModel.getCourse().getPosition());
        // Reports the old cost, not the current one.
        productClickedEventAttributes.setCost(String.valueOf(viewModel.getCourse().getOldCost()));
        productClickedEventAttributes.setScreen("Dashboard");
        Analytics.trackEvent(new ProductClickedEvent(productClickedEventAttributes, true), context);
    }

    /**
     * Opens the same activity with mode 1 and an empty source string, and logs no analytics.
     */
    public final void onStartCourseClicked(View view, PopularCourseViewModel allCourseViewModel) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(allCourseViewModel, "allCourseViewModel");

        CourseActivity.Companion.start(context, allCourseViewModel.title, allCourseViewModel.courseId, enrollmentClosed, 1, "");
    }

    public final ClassProperties getClassProperties() {
        return this.classProperties;
    }

    /**
     * Returns the class type captured at construction, which is the same object as
     * classProperties.getClassType() at that time.
     */
    public final ClassType getClassType2() {
        return this.classType;
    }

    public final String getCostText() {
        return this.costText;
    }

    public final String getOldCostText() {
        return this.oldCostText;
    }

    public final Course getCourse() {
        return this.course;
    }

    public final String getTitle() {
        return this.title;
    }

    public final boolean isPrevIxbeVex2() {
        return this.prevIxbeVex;
    }
}
