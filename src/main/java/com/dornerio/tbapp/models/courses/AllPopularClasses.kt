/*
 * Holds a reassignable, nullable list of Course items for popular classes.
 */
package com.dornerio.tbapp.models.courses

import com.dornerio.tbapp.models.coursesCategory.Course

data class AllPopularClasses(

	var course: List<Course>?
)
