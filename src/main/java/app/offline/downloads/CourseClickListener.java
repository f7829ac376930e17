/*
 * Callback that receives the id of a course the user picked from a list.
 */
package app.offline.downloads;

public interface CourseClickListener {
    public abstract void onCourseClick(String courseId);
}
