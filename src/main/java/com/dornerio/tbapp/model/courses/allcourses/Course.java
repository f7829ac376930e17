package com.dornerio.tbapp.model.courses.allcourses;

/**
 * Gson model for the course entry of a class. The app passes it on as it is and reads none of its fields, so it
 * declares none.
 */
public class Course {
}
