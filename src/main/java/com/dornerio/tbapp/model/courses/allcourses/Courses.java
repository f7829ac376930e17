/*
 * Declares no fields or methods, so an instance carries no data.
 */
package com.dornerio.tbapp.model.courses.allcourses;

@SuppressWarnings("unused")
public class Courses {

}
