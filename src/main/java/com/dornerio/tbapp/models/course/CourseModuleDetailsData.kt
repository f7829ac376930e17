package com.dornerio.tbapp.models.course

import androidx.annotation.Keep
import com.dornerio.tbapp.model.ixbeVex.model.NextActivity
import com.dornerio.tbapp.models.stateHandling.course.response.BasicClassInfo
import com.dornerio.tbapp.models.stateHandling.course.response.Entity
import com.google.gson.annotations.SerializedName
import com.dornerio.tbapp.model.course.access.CoursesResponseData
import com.dornerio.tbapp.models.testbookSelect.suggestedCourses.ClassInfo

/**
 * One course module as the module screens show it: the entity, its class, the activities after it
 * and the access and promotion details the app adds after loading.
 */
@Keep
data class CourseModuleDetailsData(
    @SerializedName("nextActivity")
    var nextActivity: NextActivity?,
    @SerializedName("nextScheduled")
    var nextScheduledActivity: NextActivity?,
    @SerializedName("entity")
    var entity: Entity,
    @SerializedName("basicClassInfo")
    var basicClassInfo: BasicClassInfo?,
    @SerializedName("sectionInfo")
    var sectionInfo: SectionInfo? = null,
    @SerializedName("hasAccess")
    var hasAccess: Boolean? = null,
    @SerializedName("hasGlobalPass")
    var hasGlobalPass: Boolean? = null,
    var curTime: String? = null,
    var courseResponse: CourseResponse? = null,
    var masterclassPromoCourseId: String? = null,
    var masterclassPromoCourseName: String? = null,
    var masterclassPromoCourseType: String? = null,
    var module_cta: Int = 0,
    var classInfo: ClassInfo? = null,
    var now: String? = null,
    var coursesResponseData: CoursesResponseData? = null,
    var courseId: Int = 0
)
