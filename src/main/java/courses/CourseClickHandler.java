package courses;

import com.dornerio.tbapp.models.coursesCategory.Course;

/**
 * Click handling of the course cards: the card binding hands its course to the listener.
 */
public final class CourseClickHandler {

    public interface CourseClickListener {
        void onCourseClicked(Course course);
    }
}
