/*
 * Loads a custom group of classes for a center and turns it into one display list: an optional
 * center banner first, then each class with a styled label and its feature counts filled in. The
 * request runs on the IO dispatcher. The synchronized organizing step clears and refills the
 * shared organizedData list, then hands back a copy, so concurrent loads cannot interleave their
 * items. groupTitle keeps the last non-blank title seen across calls.
 */
package com.dornerio.tbapp.repo.repositories

import com.google.gson.reflect.TypeToken
import com.dornerio.tbapp.analytics.RemoteConfigManager2
import com.dornerio.tbapp.libs.DateUtil
import com.dornerio.tbapp.libs.LibsCommon
import com.dornerio.tbapp.models.center.CentersBannerUiModel
import com.dornerio.tbapp.models.center.CentersConfiguration
import com.dornerio.tbapp.models.coursesCategory.Course
import com.dornerio.tbapp.models.customGroups.singleGroup.CustomGroupResponse
import com.dornerio.tbapp.models.testbookSelect.suggestedCourses.LabelData
import com.dornerio.tbapp.network.BaseRepo
import com.dornerio.tbapp.resource_module.R
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import app.config.AppPreferences
import app.api2.CustomGroupApi as CustomGroupService
import app.gson.GsonProvider
import java.util.Date

class CustomGroupRepo : BaseRepo() {

    private val service: CustomGroupService = retrofit.create(CustomGroupService::class.java)
    private var referralCenterId = ""
    /**
     * This list is cleared at the start of each organizing pass and refilled with the banner and
     * classes; callers receive a copy of it.
     */
    private val organizedData = mutableListOf<Any>()
    var groupTitle = ""
        private set

    /**
     * This field projection is sent with the request so the server returns only the listed class,
     * group and label fields; the classes, title and labels read later come from it.
     */
    private val projection
        get() = "{\"classes\":{\"_id\":1,\"titles\":1,\"type\":1,\"releaseDate\":1,\"availTill\":1,\"offerStart\":1,\"offerEnd\":1,\"courseLogo\":1,\"classProperties\":{\"classType\":{\"type\":1,\"classFrom\":1,\"classTill\":1,\"lastEnrollmentDate\":1},\"showIxbeVexTag\":1,\"color\":1},\"classInfo\":{\"velviRaImage\":1,\"classFeature\":{\"text\":1,\"features\":{\"name\":1,\"type\":1,\"description\":1,\"showInSummary\":1,\"count\":1,\"title\":1}}},\"summary\":{\"module\":{\"count\":{\"Doubt Class\":1,\"Live Class\":1,\"Notes\":1,\"Practice\":1,\"Quiz\":1,\"Test\":1,\"Video\":1}}}},\"group\":{\"_id\":1,\"title\":1,\"superGroups\":{\"_id\":1},\"classes\":{\"classId\":1}},\"labels\":1}"

    suspend fun getCustomGroupContent(centerId: String): List<Any> {
        referralCenterId = centerId
        // The center id is also stored in a field; the request itself uses the parameter.
        return withContext(ioDispatcher) {
            // This college id, not centerId, is passed on as the id for the banner lookup, so the
            // banner is the configured center whose id equals the college id.
            val collegeID = AppPreferences.getCollegeId()
            val centerConfiguration =
                RemoteConfigManager2.getInstance().centersConfiguration
            val customGroupDataDef =
                async { service.getCustomGroup(centerId, projection) }
            getOrganizedData(collegeID, centerConfiguration, customGroupDataDef.await())
        }
    }

    private fun addCenterBanner(centerId: String, configuration: CentersConfiguration?) {
        // With no configured centers, no banner is added and the list starts directly with
        // classes.
        if (configuration?.centers.isNullOrEmpty()) return
        // If several centers share the id, findLast picks the last one in the configuration.
        val center = configuration?.centers?.findLast { it.id == centerId }
        val centerBanner = center?.let { CentersBannerUiModel(it.id, it.bannerUrl) }

        centerBanner?.let { organizedData.add(it) }
    }

    private fun applyLabelStyle(label: LabelData?): LabelData? {
        // check status of the class and conditionally apply the background (gradient_drawables) to
        // the label data object
        label?.apply {
            // Each recognised condition selects a gradient background. Any other condition makes
            // the method return null, so the class carries no label at all.
            when {
                condition.equals("starts-in") ||
                        condition.equals("starting-soon") ||
                        condition.equals("class-started")
                -> background = R.drawable.bg_gradient_indigo_blue

                condition.equals("enrollment-ends-in") -> {
                    background = R.drawable.bg_gradient_green
                }

                condition.equals("seats-left") -> {
                    background = R.drawable.bg_gradient_pink
                }

                else -> return null
            }
        }
        return label
    }

    @Synchronized
    private fun getOrganizedData(
        centerID: String,
        config: CentersConfiguration?,
        response: CustomGroupResponse
    ): List<Any> {

        organizedData.clear()
        addCenterBanner(centerID, config)

        val item = response.customGroupData
        // A null, empty or blank title leaves groupTitle at the value from an earlier call.
        if (!item.group.title.isNullOrEmpty() && !item.group.title.isBlank()) {
            groupTitle = item.group.title
        }

        val responseType =
            object : TypeToken<Map<String, LabelData>?>() {}.type
        // Gson parses labels into a map keyed by class id. Each class looks up its own entry, and
        // a missing key yields a null label.
        val labels: Map<String, LabelData> =
            GsonProvider.getInstance().fromJson(item.labels, responseType)

        item.classes.forEach {
            it.labelData = applyLabelStyle(labels[it._id])

            applyCourseCounts(it)

            organizedData.add(it)
        }

        // A copy is returned, so a later pass that clears organizedData does not alter lists
        // already handed out.
        return organizedData.toList()
    }

    private fun applyCourseCounts(course: Course) {
        // startsInDays is set only when classFrom is after the current date. For a start today or
        // in the past, the field keeps whatever value it already had.
        val filterDate = LibsCommon.parseDate(course.classProperties.classType.classFrom)
        val today = DateUtil.getCurrentDate()
        if (filterDate > today) {
            course.classProperties?.classType?.startsInDays =
                daysBetween(today, filterDate).toString()
        }

        // Features are matched by type. Both Questions and Practice Module feed questionsCount, so
        // whichever comes later in the list wins. Unknown types are ignored.
        course.classInfo.classFeature?.features?.forEach {
            when {
                it?.type.equals("Live Class") -> course.liveClassCount = it?.count
                it?.type.equals("Notes") -> course.notesCount = it?.count
                it?.type.equals("Questions") -> course.questionsCount = it?.count
                it?.type.equals("Practice Module") -> course.questionsCount = it?.count
                it?.type.equals("Video") -> course.videosCount = it?.count
                it?.type.equals("Test") -> course.testCount = it?.count
            }
        }
    }

    fun daysBetween(currentDate: Date, startFromDate: Date): Int {
        return DateUtil.getDaysBetween(currentDate, startFromDate)
    }
}
