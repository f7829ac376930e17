/*
 * A no-argument action that stores a Context, course details, goal id and goal title. When
 * invoked, it passes all four unchanged to CourseCardUiKt.openCourse and returns Unit.INSTANCE.
 * ShowBottomCourseCard attaches it to the view row through ViewCourseClick.
 */
package coursecard.ui;

import android.content.Context;

import kotlin.Unit;

import com.dornerio.tbapp.models.testbookSelect.response.PerticularSuperCoursesDetails;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class CourseArrowOpenAction extends Lambda implements Function0 {
    public final Context context;
    public final PerticularSuperCoursesDetails courseDetails;
    public final String goalId;
    public final String goalTitle;

    public CourseArrowOpenAction(Context context, PerticularSuperCoursesDetails perticularSuperCoursesDetails, String goalId, String goalTitle) {
        super(0);
        this.context = context;
        this.courseDetails = perticularSuperCoursesDetails;
        this.goalId = goalId;
        this.goalTitle = goalTitle;
    }

    @Override
    public Object invoke() {
        open();
        return Unit.INSTANCE;
    }

    /**
     * courseDetails may be null, in which case openCourse takes its SelvoLiaBundle branch with a
     * null id and title.
     */
    public final void open() {
        CourseCardUiKt.openCourse(this.context, this.courseDetails, this.goalId, this.goalTitle);
    }
}
