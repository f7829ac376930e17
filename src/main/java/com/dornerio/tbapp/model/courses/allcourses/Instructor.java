package com.dornerio.tbapp.model.courses.allcourses;

/**
 * Gson model for an instructor of a class. The app passes it on as it is and reads none of its fields, so it
 * declares none.
 */
public class Instructor extends com.dornerio.tbapp.model.ixbeVex.model.Instructor {
}
