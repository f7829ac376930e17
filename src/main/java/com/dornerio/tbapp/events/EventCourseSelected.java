/*
 * Reports a course data item together with a flag saying whether it is selected; both are set when
 * the object is built.
 */
package com.dornerio.tbapp.events;

import com.dornerio.tbapp.android.managerCourses.CourseDataItem;

public class EventCourseSelected {
    public CourseDataItem courseDataItem;
    public boolean selected;

    public EventCourseSelected(CourseDataItem courseDataItem, boolean selected) {
        this.courseDataItem = courseDataItem;
        this.selected = selected;
    }
}
