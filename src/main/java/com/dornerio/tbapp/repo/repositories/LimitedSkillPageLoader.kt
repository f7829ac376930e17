/*
 * Builds the skill dashboard by starting one background fetch for each requested section inside a
 * supervisor scope, then awaiting them all and handing the results to buildSkillDashboardData. A
 * null section list requests every fetch. A section that is not requested leaves its deferred
 * null, so the builder receives null for it. Every fetch starts before any await, so the requested
 * requests overlap instead of running one after another.
 */
package com.dornerio.tbapp.repo.repositories

import com.dornerio.tbapp.analytics.RemoteConfigManager2 as RemoteConfigManager
import com.dornerio.tbapp.models.testbookSelect.SkillDashboardData
import kotlinx.coroutines.delay
import kotlinx.coroutines.supervisorScope

/**
 * Loads the skill dashboard sections named in [sectionsToFetch]; every section
 * is loaded when [sectionsToFetch] is null.
 */
internal suspend fun TestBookSelectRepo.getLimitedSkillPageData(
    sectionsToFetch: List<String>?,
    isWebBundleEnabled: Boolean,
    myClassesTab: String,
    superGroupApiVersion: String
): SkillDashboardData = supervisorScope {
    // Read once before any fetch starts, and used only by the free-courses fetch.
    val skillSuperGroupId = RemoteConfigManager.getInstance().skillSuperGroupId

    // Each block has the same shape: the fetch runs when the list is null or names the section.
    // Because the scope is supervisorScope, one failing child does not cancel the other fetches.
    val myClassDeferred = if (sectionsToFetch == null || "enrolledCourses" in sectionsToFetch) {
        safeAsync { MyClassesFetch() }
    } else null
    val bannerDeferred = if (sectionsToFetch == null || "banners" in sectionsToFetch) {
        safeAsync { SuperGroupBannersFetch() }
    } else null
    val freeCourseDeferred = if (sectionsToFetch == null || "freeCourses" in sectionsToFetch) {
        safeAsync { CustomGroupsFetch(skillSuperGroupId) }
    } else null
    val masterclassDeferred = if (sectionsToFetch == null || "liveCourses" in sectionsToFetch) {
        safeAsync { MasterclassLessonsFetch() }
    } else null
    // One fetch serves the topRecruiter, faqs and studentReviews sections.
    val academyBannerRequested =
        sectionsToFetch == null ||
            "topRecruiter" in sectionsToFetch ||
            "faqs" in sectionsToFetch ||
            "studentReviews" in sectionsToFetch
    val academyBannerDeferred = if (academyBannerRequested) {
        safeAsync { CalveDexBannerFetch() }
    } else null
    val courseCategoryDeferred = if (sectionsToFetch == null || "internshipCourses" in sectionsToFetch) {
        safeAsync { CourseCategoriesFetch() }
    } else null
    // Requesting either internshipCourses or newAllPrograms triggers this fetch, while the course
    // categories above need internshipCourses.
    val newAllProgramsDeferred = if (sectionsToFetch == null || "internshipCourses" in sectionsToFetch || "newAllPrograms" in sectionsToFetch) {
        safeAsync { NewAllProgramsFetch() }
    } else null
    val referralDeferred = if (sectionsToFetch == null || "referAndEarn" in sectionsToFetch) {
        safeAsync { ReferralCardFetch() }
    } else null
    val scholarshipDeferred = if (sectionsToFetch == null || "scholarshipTests" in sectionsToFetch) {
        safeAsync { ScholarshipTestFetch() }
    } else null
    val npsDeferred = if (sectionsToFetch == null || "nps" in sectionsToFetch) {
        safeAsync { NpsFeedbackFormFetch() }
    } else null
    val genericModuleDeferred = if (sectionsToFetch == null || "genericModule" in sectionsToFetch) {
        safeAsync { SkillGenericModuleFetch() }
    } else null
    val emiStatusDeferred = if (sectionsToFetch == null || "emiRecoveryAlert" in sectionsToFetch) {
        // Starting this fetch suspends the whole call for 500 ms, after the earlier fetches have
        // already started. When the EMI section is skipped, the call has no such wait.
        delay(500)
        safeAsync { EmiPaymentStatusFetch() }
    } else null

    // Only the first EMI entry is kept. A failed response, a null data object or an empty list all
    // give null, so the builder gets no alert.
    val emiRecoveryAlert = emiStatusDeferred?.await()?.let { response ->
        if (response.success && response.data?.emis.orEmpty().isNotEmpty()) {
            response.data?.emis?.getOrNull(0)
        } else {
            null
        }
    }

    // Each deferred is awaited in the order of the arguments. Because all of them are already
    // running, the total wait is about as long as the slowest fetch plus any EMI delay.
    buildSkillDashboardData(
        bannerResponse = bannerDeferred?.await(),
        customGroupsResponse = freeCourseDeferred?.await(),
        lessonsModel = masterclassDeferred?.await(),
        courseCategory = courseCategoryDeferred?.await(),
        referralCardResponse = referralDeferred?.await(),
        myClassesResponse = myClassDeferred?.await(),
        sectionsToFetch = sectionsToFetch,
        newAllProgramsContent = newAllProgramsDeferred?.await(),
        scholarshipTest = scholarshipDeferred?.await(),
        academyBannerResponse = academyBannerDeferred?.await(),
        isWebBundleEnabled = isWebBundleEnabled,
        npsFeedbackForm = npsDeferred?.await(),
        skillGenericModuleResponse = genericModuleDeferred?.await(),
        emiRecoveryAlert = emiRecoveryAlert,
        myClassesTab = myClassesTab,
        superGroupApiVersion = superGroupApiVersion
    )
}
