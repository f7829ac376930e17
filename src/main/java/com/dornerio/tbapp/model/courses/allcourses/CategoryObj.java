package com.dornerio.tbapp.model.courses.allcourses;

/**
 * Gson model for the category a class belongs to. The app passes it on as it is and reads none of its fields, so it
 * declares none.
 */
public class CategoryObj {
}
