package com.dornerio.tbapp.model.courses.allcourses;

/**
 * Gson model for an exam a class is tagged with. The app passes it on as it is and reads none of its fields, so it
 * declares none.
 */
public class SpecificExam {
}
