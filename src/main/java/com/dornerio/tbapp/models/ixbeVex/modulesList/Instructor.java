package com.dornerio.tbapp.models.ixbeVex.modulesList;

/**
 * A course module's instructor, as the modules list sends it: the same fields as the course
 * entity's instructor.
 */
public class Instructor extends com.dornerio.tbapp.model.ixbeVex.model.Instructor {
}
