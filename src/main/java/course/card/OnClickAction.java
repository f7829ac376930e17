/*
 * Click handler for the course card surface: it runs the caller's onClick, then logs a screen
 * visit with the context, course name and source captured when the card was composed.
 */
package course.card;

import android.content.Context;

import com.dornerio.tbapp.models.tb_super.ui.fragments.courses.allCourses.GoalCourseModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OnClickAction extends Lambda implements Function0 {
    public final Context $context;
    public final GoalCourseModel $course;
    public final String $source;
    public final Function0<Unit> $onClick;

    public OnClickAction(Function0<Unit> onClick, Context context, GoalCourseModel goalCourseModel, String source) {
        super(0);
        this.$onClick = onClick;
        this.$context = context;
        this.$course = goalCourseModel;
        this.$source = source;
    }

    @Override
    public Object invoke() {
        performClick();
        return Unit.INSTANCE;
    }

    public final void performClick() {
        // onClick runs before analytics, so if it throws, no visit is logged.
        this.$onClick.invoke();
        AllCourseCardItemKt.trackScreenVisit(this.$context, this.$course.getCourseName(), this.$source);
    }
}
