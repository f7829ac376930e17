package com.dornerio.tbapp.models.selvoLia.subjectFilter

import androidx.annotation.Keep

/**
 * Answer to leaving a course; its callers read nothing from it.
 */
@Keep
class UnenrollCourseResponse
