package com.dornerio.tbapp.models.selvoLia.unenrolledCourses

import androidx.annotation.Keep

/**
 * One class the student has not enrolled in; the list only passes it on.
 */
@Keep
class UnenrolledClasses
