package com.dornerio.tbapp.models.courses.allcourses;

/**
 * A course's or goal card's instructor: the same fields as the course entity's instructor.
 */
public class Instructor extends com.dornerio.tbapp.model.ixbeVex.model.Instructor {
}
