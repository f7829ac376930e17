package com.dornerio.tbapp.models.velviRa

import com.dornerio.tbapp.models.course.CourseResponse

/**
 * The course a VelviRa screen shows, as fetched for it.
 */
class VelviRaResponse {
    var courseResponse: CourseResponse? = null
}
