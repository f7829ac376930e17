package app.repo.supernotes

import app.api2.GoalApi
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

}
