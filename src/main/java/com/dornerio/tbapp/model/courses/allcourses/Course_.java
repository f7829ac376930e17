package com.dornerio.tbapp.model.courses.allcourses;

/**
 * Gson model for one of the courses a class bundles. The app passes it on as it is and reads none of its fields, so it
 * declares none.
 */
public class Course_ {
}
