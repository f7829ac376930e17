package com.dornerio.tbapp.models.velviRa

import com.dornerio.tbapp.model.course.demo.CourseDemoResponse
import com.dornerio.tbapp.models.course.CourseResponse
import com.dornerio.tbapp.models.dynamicCoupons.DraveToResponse
import com.dornerio.tbapp.models.events.EventGsonStudent
import com.dornerio.tbapp.models.events.EventGsonTBPasses
import com.dornerio.tbapp.models.velviRa.remoteConfig.VelviRaConfiguration

/**
 * The course a VelviRa screen shows, as fetched for it, with the page items built from it, the
 * coupons offered for it and the page's remote configuration.
 */
class VelviRaResponse(
    var courseResponse: CourseResponse? = null,
    var courseDemoResponse: CourseDemoResponse? = null,
    var eventGsonStudent: EventGsonStudent? = null,
    var eventGsonTBPasses: EventGsonTBPasses? = null,
    var itemList: ArrayList<Any> = ArrayList(),
    var isEnrollmentOver: Boolean = false,
    var requestCallbackStatusResponse: RequestCallbackStatusResponse? = null,
    var label: String = "",
    var couponResponse: DraveToResponse? = null,
    var configuration: VelviRaConfiguration? = null,
    var userId: String = ""
)
