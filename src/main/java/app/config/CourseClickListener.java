package app.config;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * In-memory record of the course ids the user tapped in this session; emptied on logout.
 */
public final class CourseClickListener {
    public static final CourseClickListener INSTANCE = new CourseClickListener();

    private final Set<String> clickedCourseIds = new LinkedHashSet<>();

    public final void clear() {
        clickedCourseIds.clear();
    }
}
