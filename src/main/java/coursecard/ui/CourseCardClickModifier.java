/*
 * Builds the Modifier that CourseCard applies to a card's top row. composed receives the Modifier
 * being extended and wraps it through e_2.c together with a CourseCardOpenAction made from the
 * four captured fields; that action calls CourseCardUiKt.openCourse. CourseCard creates a fresh
 * instance each time its card content runs and hands it to androidx.compose.ui.c_2.b.
 */
package coursecard.ui;

import android.content.Context;

import androidx.compose.foundation.e_2;
import androidx.compose.ui.Modifier;

import com.dornerio.tbapp.models.testbookSelect.response.PerticularSuperCoursesDetails;

import e0.j_2;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CourseCardClickModifier extends Lambda implements Function3 {
    public final Context context;
    public final PerticularSuperCoursesDetails courseDetails;
    public final String goalId;
    public final String goalTitle;

    public CourseCardClickModifier(Context context, PerticularSuperCoursesDetails perticularSuperCoursesDetails, String goalId, String goalTitle) {
        super(3);
        this.context = context;
        this.courseDetails = perticularSuperCoursesDetails;
        this.goalId = goalId;
        this.goalTitle = goalTitle;
    }

    public final Modifier composed(Modifier modifier, androidx.compose.runtime.a_2 composer, int changed) {
        Intrinsics.checkNotNullParameter(modifier, "$this$composed");
        composer.A(-1745605152);
        if (androidx.compose.runtime.b_2.M()) {
            androidx.compose.runtime.b_2.X(-1745605152, changed, -1, "com.dornerio.ui_kit.extensions.noRippleClickable.<anonymous> (Extensions.kt:42)");
        }
        // A new interaction source is made with interaction.a_2.a() and handed to t() only when
        // C() returns the value of a_2.a.a(). Otherwise the object C() returned is cast to j_2 and
        // reused.
        composer.A(-492369756);
        Object interactionSource = composer.C();
        if (interactionSource == androidx.compose.runtime.a_2.a.a()) {
            interactionSource = androidx.compose.foundation.interaction.a_2.a();
            composer.t(interactionSource);
        }
        composer.S();
        // Each composed call builds a new CourseCardOpenAction, while the four values it copies
        // stay fixed for this instance.
        Modifier clickable = e_2.c(modifier, (j_2) interactionSource, null, false, null, null, new CourseCardOpenAction(this.context, this.courseDetails, this.goalId, this.goalTitle), 28, null);
        if (androidx.compose.runtime.b_2.M()) {
            androidx.compose.runtime.b_2.W();
        }
        composer.S();
        return clickable;
    }

    @Override
    public Object invoke(Object o, Object o1, Object o2) {
        return composed((Modifier) o, (androidx.compose.runtime.a_2) o1, ((Number) o2).intValue());
    }
}
