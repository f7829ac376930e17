/*
 * Handles the add action of a card's bottom bar. On first use it gives the course id to the
 * caller's callback, logs an add-course analytics event and marks the shared u0_2 state as added.
 * ShowBottomCourseCard creates that state and reads it to switch its icon and label. Once the
 * state holds true, later invocations return without doing anything.
 */
package coursecard.ui;

import android.content.Context;

import kotlin.Unit;

import com.dornerio.tbapp.models.testbookSelect.response.PerticularSuperCoursesDetails;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import z0.u0_2;
import kotlin.jvm.functions.Function0;

public final class EnrollClickAction extends Lambda implements Function0 {
    public final Function1 onAddCourse;
    public final PerticularSuperCoursesDetails courseDetails;
    public final Context context;
    public final String goalId;
    public final String goalTitle;
    public final u0_2 itemAdded;

    public EnrollClickAction(Function1 onAddCourse, PerticularSuperCoursesDetails perticularSuperCoursesDetails, Context context, String goalId, String goalTitle, u0_2 itemAdded) {
        super(0);
        this.onAddCourse = onAddCourse;
        this.courseDetails = perticularSuperCoursesDetails;
        this.context = context;
        this.goalId = goalId;
        this.goalTitle = goalTitle;
        this.itemAdded = itemAdded;
    }

    @Override
    public Object invoke() {
        addCourse();
        return Unit.INSTANCE;
    }

    public final void addCourse() {
        if (!CourseCardUiKt.readItemAdded(this.itemAdded)) {
            Function1 callback = this.onAddCourse;
            PerticularSuperCoursesDetails perticularSuperCoursesDetails = this.courseDetails;
            String courseId = "";
            String id;
            // A null details object or a null id both become "", so the callback always receives a
            // non-null String, as AddCourseIdCallback requires.
            if (perticularSuperCoursesDetails == null || (id = perticularSuperCoursesDetails.getId()) == null) {
                id = "";
            }
            callback.invoke(id);
            Context context = this.context;
            String str2 = this.goalId;
            String str3 = this.goalTitle;
            PerticularSuperCoursesDetails perticularSuperCoursesDetails1 = this.courseDetails;
            boolean recommended = false;
            // The event's recommended flag comes from isCourseRecommendedForYou on the details,
            // not from CourseCard's isRecommended argument, and null details count as not
            // recommended.
            if (perticularSuperCoursesDetails1 != null && perticularSuperCoursesDetails1.isCourseRecommendedForYou()) {
                recommended = true;
            }
            PerticularSuperCoursesDetails perticularSuperCoursesDetails2 = this.courseDetails;
            if (perticularSuperCoursesDetails2 != null) {
                String detailsId = perticularSuperCoursesDetails2.getId();
                if (detailsId != null) {
                    courseId = detailsId;
                }
            }
            CourseCardUiKt.sendAddCourseEvent(context, str2, str3, recommended, courseId);
            // The state is set only after the callback and the event call return. If either
            // throws, it stays false and the next invocation repeats both.
            CourseCardUiKt.writeItemAdded(this.itemAdded, true);
        }
    }
}
