/*
 * Callbacks for a course click with a layout type, a course selection with a position, and the
 * screen name.
 */
package app.daltevia.purchased;

import com.dornerio.tbapp.models.testbookSelect.response.PerticularSuperCoursesDetails;

public interface DalteViaListener {
    void onCourseClick(PerticularSuperCoursesDetails course, int layoutType);

    String getScreenName();

    void onCourseSelected(PerticularSuperCoursesDetails course, int position);
}
