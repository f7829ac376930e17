package com.dornerio.tbapp.model.courses;

/**
 * Basic model for the response of the course.
 */
@SuppressWarnings("ALL")
public class CourseWhySection {

}
