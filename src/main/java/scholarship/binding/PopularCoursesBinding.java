/*
 * Exposes seven views of the promotion card as public final fields, each assigned once from the
 * constructor argument of the same name. The fields hold whatever the subclass passes, null
 * included. The class holds no binding logic, so callers set text and images on these views
 * directly.
 */
package scholarship.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout/scholarship_course_promotion_card: a course the scholarship promotes.
 */
public abstract class PopularCoursesBinding extends ViewDataBinding {
    public final androidx.constraintlayout.widget.ConstraintLayout popularCourses;
    public final android.widget.ImageView faculties;
    public final android.widget.TextView courseTitle;
    public final android.widget.TextView startsIn;
    public final android.widget.TextView lessonsCount;
    public final android.widget.TextView notesCount;
    public final android.widget.TextView liveClassCount;

    /**
     * The argument order must match the subclass's casts of binding slots 1 to 7; swapping two
     * TextView arguments would still compile but would put text on the wrong view.
     */
    public PopularCoursesBinding(Object bindingComponent, View root, int localFieldCount, androidx.constraintlayout.widget.ConstraintLayout popularCourses, android.widget.ImageView faculties, android.widget.TextView courseTitle, android.widget.TextView startsIn, android.widget.TextView lessonsCount, android.widget.TextView notesCount, android.widget.TextView liveClassCount) {
        super(bindingComponent, root, localFieldCount);
        this.popularCourses = popularCourses;
        this.faculties = faculties;
        this.courseTitle = courseTitle;
        this.startsIn = startsIn;
        this.lessonsCount = lessonsCount;
        this.notesCount = notesCount;
        this.liveClassCount = liveClassCount;
    }
}
