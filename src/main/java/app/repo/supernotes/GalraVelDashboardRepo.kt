package app.repo.supernotes

import app.api2.GoalApi
import app.api2.MasterclassApi2
import com.dornerio.tbapp.models.masterclassmodule.remind.RemindMeModel
import com.dornerio.tbapp.models.tb_super.analytics.ui.LeaderboardUiData
import com.dornerio.tbapp.models.tb_super.analytics.ui.WeeklyLeaderboardUiData
import com.dornerio.tbapp.models.tb_super.postPurchase.AnnouncementItem
import com.dornerio.tbapp.models.tb_super.postPurchase.AnnouncementList
import com.dornerio.tbapp.models.tb_super.postPurchase.GalraVelDashboardData
import okhttp3.RequestBody
import com.dornerio.tbapp.database.AppDatabase
import com.dornerio.tbapp.models.brisaZo.Data
import com.dornerio.tbapp.models.valbeMexEMI.studentEMIs.StudentEMIsData
import com.dornerio.tbapp.models.mentorship.info.MentorshipInfoData
import com.dornerio.tbapp.models.nps.NPSFeedbackForm
import com.dornerio.tbapp.models.selvoLia.announcements.GetAnnouncementsResponse
import com.dornerio.tbapp.models.studentCoupon.StudentCoupon
import com.dornerio.tbapp.models.galveVan.response.BaseResponse
import com.dornerio.tbapp.models.testbookSelect.response.MyClassesResponse
import com.dornerio.tbapp.models.tb_super.goalpage.GoalResponse
import com.dornerio.tbapp.models.tb_super.postPurchase.SuperRequestBundle
import com.dornerio.tbapp.repo.repositories.TestBookSelectRepo
import com.dornerio.tbapp.repo.repositories.payment.valbeMexEMI.EmiValbeMexRepoImpl
import app.database.dao.AnnouncementCountDao
import mentorshipservice.MentorshipApiService as SuperPostPurchaseService
import com.dornerio.tbapp.models.common.PitchAddressData
import com.dornerio.tbapp.models.selvoLia.announcements.AnnouncementCount
import com.dornerio.tbapp.projection.PitchAddressDataProjection
import kotlinx.coroutines.withContext

class GalraVelDashboardRepo : TestBookSelectRepo() {
        /**
         * Lazy, so the database is opened only on first access, not when the repo is built.
         */
        private val announcementCountDao: AnnouncementCountDao by lazy { AppDatabase.getInstance().announcementCountDao() }
        private val emiRepo: EmiValbeMexRepoImpl by lazy { EmiValbeMexRepoImpl() }
        /**
         * Unlike the lazy members, both Retrofit services are created as soon as the repo is
         * constructed.
         */
        private val superCommonService = getRetrofit().create(GoalApi::class.java)
        /**
         * Comma-separated field list passed to getGoalData, with no spaces.
         */
        private val dashboardFields = "goalType,paymentType,lastActivity"
        private val superPostPurchaseService = getRetrofit().create(SuperPostPurchaseService::class.java)

        /**
         * Each loader wraps one suspend call and can be invoked like a function. Nested classes
         * can read this repo's private services, so each is handed the repo rather than the
         * service itself.
         */
        private class AnnouncementsLoader(private val repo: GalraVelDashboardRepo,private val id: String,private val tag: String) {
            suspend operator fun invoke(): GetAnnouncementsResponse = repo.superCommonService.getSuperClassAnnouncements(id, tag, false)
        }
        private class AnnouncementCountLoader(private val repo: GalraVelDashboardRepo,private val id: String,private val tag: String) {
            /**
             * Uses a different call from AnnouncementsLoader, with an added true flag.
             */
            suspend operator fun invoke(): GetAnnouncementsResponse = repo.superCommonService.getSuperClassAnnouncements(id,tag,true)
        }
        private class GoalAnnouncementsLoader(private val repo: GalraVelDashboardRepo,private val bundle: SuperRequestBundle) {
            suspend operator fun invoke(): GetAnnouncementsResponse = repo.superCommonService.getSuperClassAnnouncements(bundle.goalId, "goals", false)
        }
        private class EmiStatusLoader(private val repo: GalraVelDashboardRepo,private val bundle: SuperRequestBundle) {
            /**
             * limit = 1 requests a single EMI record for the goal.
             */
            suspend operator fun invoke(): BaseResponse<StudentEMIsData> =
                    repo.emiRepo.getStudentEMIs(bundle.goalId,
                            status = null,
                            projection = null,
                            startAt = 0,
                            limit = 1)
        }

        private class EnrolledClassesLoader(private val bundle: SuperRequestBundle,private val repo: GalraVelDashboardRepo) {
            suspend operator fun invoke(): MyClassesResponse {
                // This writes to the caller's bundle, so the "lastActivity" sort stays set on it
                // after this call returns, including for any other loader holding the same bundle.
                bundle.toastSortBy  = "lastActivity"
                return repo.getMyClasses(bundle)
            }
        }

        private class GoalDataLoader(private val repo: GalraVelDashboardRepo,private val bundle: SuperRequestBundle) {
            suspend operator fun invoke(): GoalResponse =
                    repo.superCommonService.getGoalData(
                            bundle.goalId,
                            repo.dashboardFields,
                            true,
                            true)
        }

        private class MentorshipFeedbackLoader(private val repo: GalraVelDashboardRepo,private val bundle: SuperRequestBundle) {
            /**
             * The filter travels as a raw JSON string, so any edit must keep it valid JSON, with
             * quoted keys.
             */
            suspend operator fun invoke(): BaseResponse<Data>  = repo.superCommonService.getMentoringFeedbackForm(bundle.goalId, "{\"showFeedback\":1, \"sessionId\":1}", "mentorshipSession")

        }

        private class MentorshipInfoLoader(private val repo: GalraVelDashboardRepo,private val bundle: SuperRequestBundle) {
            suspend operator fun invoke(): BaseResponse<MentorshipInfoData>  =
                    repo.superPostPurchaseService.getMentorshipInfo(bundle.goalId, """{"mentorshipOnboardingRequired":1,"newNotifications":1}""")

        }

        private class NpsFormLoader(private val repo: GalraVelDashboardRepo) {
            suspend operator fun invoke(): NPSFeedbackForm = repo.getNpsRepo().getNPSFeedbackForm("npsSuper")
        }

        private class StudentCouponLoader(private val repo: GalraVelDashboardRepo,private val bundle: SuperRequestBundle) {
            suspend operator fun invoke(): StudentCoupon = repo.superCommonService.getRenewalCoupon(bundle.goalId)
        }

        /** The announcement count saved on this device for the document; 0 when none was saved. */
        suspend fun fetchAnnouncementCountFromDatabase(docId: String, collection: String): Int =
            withContext(ioDispatcher) { announcementCountDao.getCount(docId, collection) }

        /** The server's announcement count for the document. */
        suspend fun fetchAnnouncementCount(docId: String, collection: String): Int =
            AnnouncementCountLoader(this, docId, collection)().data.count

        /** Saves the count of announcements seen for the document on this device. */
        suspend fun saveAnnouncementCount(count: Int, docId: String, collection: String) =
            withContext(ioDispatcher) { announcementCountDao.upsert(AnnouncementCount(docId, collection, count)) }

        /** Whether the goal's books-address pitch is shown, as the server sends it; null when it sends none. */
        suspend fun fetchPitchAddress(goalId: String): PitchAddressData? =
            superCommonService.getShouldPitchAddress(goalId, PitchAddressDataProjection.projection).data

        /** Where the next leaderboard page starts; -1 once the last page was reached. */
        private var leaderboardOffset = 0
        private val leaderboardPageSize = 10

        /** Shown in place of the countdown once it ends. */
        val leaderboardSoonLabel = "Leaderboard will be available soon"

        fun setLeaderboardOffset(offset: Int) {
                leaderboardOffset = offset
        }

        /** The next page of the goal's weekly leaderboard; null once paging has ended. */
        suspend fun getNextLeaderboardUsers(bundle: SuperRequestBundle): ArrayList<LeaderboardUiData>? {
                if (leaderboardOffset < 0) return null
                val page = superCommonService.getWeeklyLeaderboard(bundle.goalId, leaderboardOffset, leaderboardPageSize).data
                leaderboardOffset += leaderboardPageSize
                return page
        }

        /**
         * The goal's analytics page items: its weekly leaderboard from the first page (the top three
         * on the podium, the rest below); paging on from there goes through getNextLeaderboardUsers.
         */
        suspend fun fetchSuperGoalAnalyticsData(goalId: String): ArrayList<Any> {
                setLeaderboardOffset(0)
                val leaders = getNextLeaderboardUsers(SuperRequestBundle(goalId = goalId)) ?: arrayListOf()
                return arrayListOf(
                        WeeklyLeaderboardUiData(
                                isLeaderboardAvailable = true,
                                isLeaderboardDataAvailable = leaders.isNotEmpty(),
                                topLeaders = leaders.take(3),
                                bottomLeaders = ArrayList(leaders.drop(3))
                        )
                )
        }

        /** The dashboard's component ids in order, from the goal dashboard's page sequence. */
        suspend fun fetchDashboardSequence(goalId: String): List<String> =
                superCommonService.getPageComponentSequenceWithGoalId("goalDashboard", "tbapp", goalId)
                        .data.parentComponents?.firstOrNull()?.componentSequences?.map { it.id } ?: emptyList()

        /**
         * The dashboard's components: the goal's announcements and the NPS card (the components
         * the dashboard view model itself answers for), each only when the server has one.
         */
        suspend fun fetchDashboardData(bundle: SuperRequestBundle, sequenceList: List<String>, shouldShowDoubtCard: Boolean): GalraVelDashboardData {
                val list = mutableListOf<Any>()
                val announcements = GoalAnnouncementsLoader(this, bundle)().data.announcements
                if (announcements.isNotEmpty()) {
                        list.add(AnnouncementList(announcements.map { AnnouncementItem(it._id, it.msg) }))
                }
                val npsForm = NpsFormLoader(this)()
                if (!npsForm.data.forms.isNullOrEmpty()) {
                        list.add(getNpsRepo().buildDashboardState(npsForm))
                }
                return GalraVelDashboardData(list, null, null)
        }

        /** Marks the dashboard NPS card of the given type as seen (the "npsSuper" form it was loaded from). */
        suspend fun markDashboardComponentSeen(type: String, goalId: String) {
                getNpsRepo().postNPSSeen("npsSuper", type)
        }

        /** Drops the NPS card from the list in place, once its rating was started. */
        fun refreshDashboardComponents(list: MutableList<Any>?) = getNpsRepo().removeDashboardStates(list)

        /** The list to keep once an announcement is dismissed: an emptied announcement list goes too. */
        fun removeReadAnnouncement(item: AnnouncementItem, list: MutableList<Any>?): MutableList<Any>? =
                list?.mapNotNull { component ->
                        if (component is AnnouncementList) {
                                val rest = component.list.filter { it != item }
                                if (rest.isEmpty()) null else AnnouncementList(rest)
                        } else component
                }?.toMutableList()

        /** Sets or clears a masterclass lesson reminder. */
        suspend fun fetchRemindMe(body: RequestBody): RemindMeModel =
                getRetrofit().create(MasterclassApi2::class.java).postReminder(body)
}
