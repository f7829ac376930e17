/*
 * A no-argument action that stores a Context, course details, goal id and goal title. When
 * invoked, it passes them unchanged to CourseCardUiKt.openCourse and returns Unit.INSTANCE.
 * CourseCardClickModifier builds a fresh one every time its composed method runs.
 */
package coursecard.ui;

import android.content.Context;

import kotlin.Unit;

import com.dornerio.tbapp.models.testbookSelect.response.PerticularSuperCoursesDetails;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class CourseCardOpenAction extends Lambda implements Function0 {
    public final Context context;
    public final PerticularSuperCoursesDetails courseDetails;
    public final String goalId;
    public final String goalTitle;

    public CourseCardOpenAction(Context context, PerticularSuperCoursesDetails perticularSuperCoursesDetails, String goalId, String goalTitle) {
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
     * This makes the same call as CourseArrowOpenAction.open, so the card's top row and the bottom
     * bar's view row follow one destination rule.
     */
    public final void open() {
        CourseCardUiKt.openCourse(this.context, this.courseDetails, this.goalId, this.goalTitle);
    }
}
