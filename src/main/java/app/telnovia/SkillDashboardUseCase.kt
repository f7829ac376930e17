/*
 * Builds the dashboard model for a purchased skill course. `invoke` checks which tags appear in
 * `dashboardItems`, fetches each enabled section from the repository, and appends the results to
 * one untyped list in a fixed order. `buildDashboard` then sorts that list back out by runtime
 * type into the typed fields of `PurchasedSkillDashboardUIModel`. The tag list and calendly link
 * are passed through unchanged.
 */
package app.telnovia

import com.dornerio.tbapp.libs.DateUtil
import com.dornerio.tbapp.models.course.instructorAndGuestSpeakers.InstructorAndGuestSpeakerList
import com.dornerio.tbapp.models.valbeMexEMI.studentEMIs.getAlertTypeFromRecoveryAction
import com.dornerio.tbapp.models.selvoLia.announcements.Announcement
import com.dornerio.tbapp.models.selvoLia.currentActivity.CurrentActivity
import com.dornerio.tbapp.models.selvoLia.selectDashboard.assignments.Assignment
import com.dornerio.tbapp.models.tb_super.payInEMI.EMIPaymentAlertModel
import com.dornerio.tbapp.models.testbookSelect.dailySchedule.DailyScheduleClass
import com.dornerio.tbapp.repo.repositories.purchased_skillDashboard.PurchasedSkillDashboardRepo
import com.dornerio.tbapp.resource_module.R

import java.util.Date

class SkillDashboardUseCase constructor(
    private val repo: PurchasedSkillDashboardRepo
) {
    /**
     * Each section is fetched only when its tag is present, so a tag list without any known tag
     * produces a model with empty lists and null single items.
     */
    suspend operator fun invoke(courseId: String, dashboardItems: List<String>, calendlyLink: String): PurchasedSkillDashboardUIModel {
        val skillDashboardItems = arrayListOf<Any>()
        val qabData = arrayListOf<Any>()
        // fetch data from repository and add them in the above list to build the UI

        if (dashboardItems.contains("qab")) {
            // Quick action buttons are stored as string resource ids and keep this insertion
            // order. With tags ["qab"] and an empty link, the result is analytics, help,
            // downloads. Adding "upcoming_assignments" and a non-empty link gives analytics, help,
            // assignment, calendly, downloads.
            skillDashboardItems.add(QABData(R.string.action_analytics))
            skillDashboardItems.add(QABData(R.string.action_help))
            if (dashboardItems.contains("upcoming_assignments")) skillDashboardItems.add(QABData(R.string.assignment))
            if (calendlyLink.isNotEmpty()) skillDashboardItems.add(QABData(R.string.calendly_title))
            skillDashboardItems.add(QABData(R.string.downloads_title))
        }
        if (dashboardItems.contains("user_activity")) {
            val data = repo.getCurrentActivityData(courseId)
            // If the response, its data or its current activity is null, nothing is added for this
            // section.
            data?.data?.currentActivity?.also {
                skillDashboardItems.add(it)
            }
        }

        if (dashboardItems.contains("upcoming_live_class")) {
            // The date argument is the current time formatted by `DateUtil.formatDate`.
            val upcomingRenleRel =
                repo
                    .getUpcomingRenleRel(
                        courseId = courseId,
                        profile = "",
                        date = DateUtil.formatDate(Date()),
                        batch = "",
                        timeTable = true
                    )

            // Only the first class in the response is read. Its module entities are kept when
            // non-null and typed "Live Class" or "Doubt Class", matched exactly.
            upcomingRenleRel?.data?.classes?.getOrNull(0)?.moduleEntities?.forEach {
                if (it != null && (it.type == "Live Class" || it.type == "Doubt Class"))
                    skillDashboardItems.add(it)
            }
        }
        if (dashboardItems.contains("upcoming_assignments")) {
            val normeRa =
                repo
                    .getNormeRa(
                        courseId = courseId,
                        isFetchPastAssignment = true
                    )

            // Only the first upcoming assignment is added, and only if the list exists and is
            // non-empty.
            normeRa?.upcoming?.getOrNull(0)?.also {
                skillDashboardItems.add(it)
            }
        }
        if (dashboardItems.contains("announcements")) {
            val announcements = repo.getAnnouncements(courseId)
            if (announcements.isNotEmpty()) {
                skillDashboardItems.addAll(announcements)
            }
        }

        if (dashboardItems.contains("instructors")) {
            // Every returned instructor entry is appended; `buildDashboard` keeps only those that
            // are `InstructorAndGuestSpeakerList`.
            skillDashboardItems.addAll(repo.getInstructors(courseId = courseId, isCacheReset = true))
        }

        if (dashboardItems.contains("emi_payment_alert")) {
            val emiInfo = repo.getEmiStatus(courseId)

            // The alert type is computed with `showAlert = true`. The model is added only when the
            // EMI info and that type are non-null and the payments list is non-empty. The debit
            // date may still be null.
            val type = emiInfo?.getAlertTypeFromRecoveryAction(showAlert = true)

            if (emiInfo != null && type != null && !emiInfo.payments.isNullOrEmpty()) {
                skillDashboardItems.add(
                    EMIPaymentAlertModel(
                        emiInfo,
                        emiInfo.recoveryDetails?.debitDate,
                        type
                    )
                )
            }
        }

        return buildDashboard(skillDashboardItems, calendlyLink = calendlyLink, tags = dashboardItems)
    }

    /**
     * Each item is routed by its runtime type. List fields keep the input order, and items of any
     * other type are silently dropped.
     */
    fun buildDashboard(skillDashboardItemUIList: List<Any>, calendlyLink: String, tags: List<String>): PurchasedSkillDashboardUIModel {
        val activities: ArrayList<CurrentActivity> = arrayListOf()
        val upcomingSchedules: ArrayList<DailyScheduleClass.ModuleEntity> = arrayListOf()
        val qabData: ArrayList<Int> = arrayListOf()
        var upcomingAssignment: Assignment? = null
        val instructors: ArrayList<InstructorAndGuestSpeakerList> = arrayListOf()
        var emiPaymentAlertModel: EMIPaymentAlertModel? = null
        val announcements: ArrayList<Announcement> = arrayListOf()
        // A null user name from the repository becomes an empty string in the returned model.
        val userName = repo.getUserName()

        skillDashboardItemUIList.forEach { item ->
            when (item) {
                is QABData -> {
                    qabData.add(item.component)
                }
                is CurrentActivity -> {
                    activities.add(item)
                }

                is DailyScheduleClass.ModuleEntity -> {
                    upcomingSchedules.add(item)
                }
                is InstructorAndGuestSpeakerList -> {
                    instructors.add(item)
                }
                is Announcement -> {
                    announcements.add(item)
                }
                is Assignment -> {
                    // If several assignments appear, the last one wins; `invoke` adds at most one.
                    upcomingAssignment = item
                }
                is EMIPaymentAlertModel -> {
                    // The last EMI alert model wins in the same way; `invoke` adds at most one.
                    emiPaymentAlertModel = item
                }
            }
        }
        return PurchasedSkillDashboardUIModel(
            tags = tags,
            currentActivities = activities,
            upcomingSchedules = upcomingSchedules,
            instructors = instructors,
            qabData = qabData,
            announcements = announcements,
            calendlyLink = calendlyLink,
            userName = userName ?: "",
            upcomingAssignment = upcomingAssignment,
            emiPaymentAlertModel = emiPaymentAlertModel
        )
    }
}
