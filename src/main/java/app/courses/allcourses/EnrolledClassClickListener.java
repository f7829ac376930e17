/*
 * Callback contract that receives the EnrolledClassData of a tapped enrolled class.
 */
package app.courses.allcourses;

import com.dornerio.tbapp.models.course.allCourses.EnrolledClassData;

public interface EnrolledClassClickListener {
    void onEnrolledClassClick(EnrolledClassData enrolledClass);
}
