/*
 * Builds a flow that loads one video entity through the products repository and uses its first
 * instructor and the optional goal to look up related data. The lookups run one after another and
 * are packed into a single success result. Every lookup that needs a goal is skipped when goalId
 * is null. Anything thrown along the way is turned into an error result, so a collector gets
 * either the success or an error.
 */
package app.zaltetia

import app.educator.model.SubjectWiseEducatorModel
import app.educator.usecases.EducatorCoursesUseCase
import app.educator.usecases.PurchaseStateUseCase
import app.goal.GoalBottomStickyUseCase
import app.goalinfo.GetGoalInfoUseCase
import app.entity.EntityInfo
import app.dalteVia.ObreDexDiscountOfferCouponUseCase
import com.dornerio.tbapp.models.feedback.FeedbackRequestParams
import com.dornerio.tbapp.network.RequestResult
import com.dornerio.tbapp.repo.repositories.ProductsRepo
import com.dornerio.tbapp.repo.repositories.dependency.RepoUtil
import com.dornerio.tbapp.repo.repositories.educator.EducatorRepository
import com.dornerio.tbapp.tb_super.ui.course.promotedLessons.states.DalteViaVideoUiState
import com.dornerio.tbapp.tb_super.ui.fragments.educators.allEducators.models.EducatorPitchPoint
import brisazo.FeedbackUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

/**
 * Gathers the entity, educator, goal, feedback, course and coupon data that
 * DalteViaVideoUiState needs for one video entity.
 */
class DalteViaVideoUseCase(
        val purchaseStateUseCase: PurchaseStateUseCase,
        val goalInfoUseCase: GetGoalInfoUseCase,
        private val educatorRepository: EducatorRepository,
        private val coursesUseCase: EducatorCoursesUseCase,
        private val productsRepo: ProductsRepo,
        private val feedbackUseCase: FeedbackUseCase,
        private val getGoalBottomStickyUseCase: GoalBottomStickyUseCase,
        private val obreDexDiscountOfferCouponUseCase: ObreDexDiscountOfferCouponUseCase,
) {
    suspend operator fun invoke(
        entityId: String,
        productId: String,
        categoryId: String?,
        goalId: String?,
        subcategoryId: String?
    ): Flow<RequestResult<Any>> = flow<RequestResult<Any>> {
        // The projection asks only for the entity's instructors and name, the only fields read
        // from it below.
        val response = productsRepo.getCourseEntitySpecificResponseForNonCourse(
                entityId,
                "{ \"entity\":{ \"instructors\":1, \"name\":1 }}",
                productId,
                categoryId,
                subcategoryId
        ).data
        val entity = response.entity
        // Only the first instructor is used. A null or empty instructor list leaves both educator
        // and courses null.
        val educatorId = entity.instructors?.firstOrNull()
        val educator = educatorId?.id?.let { id ->
            educatorRepository.getIndividualEducator(goalId ?: "", id)?.let {
                // The fields are passed in order, with a fixed false flag. A missing coaching name
                // becomes an empty string.
                SubjectWiseEducatorModel(
                    it.facultyId,
                    it.properties.name,
                    it.properties.photo,
                    it.properties.shortBio,
                    it.marketingProperties.pitch?.map { pitch -> EducatorPitchPoint(pitch.count, pitch.type) },
                    false,
                    it.properties.subjects,
                    it.properties.designation,
                    it.properties.coaching ?: ""
                )
            }
        }
        val goalDetails =
            goalId?.let {
                // The projection limits the goal response to the listed properties and PDFs.
                goalInfoUseCase.getGoalInfo(
                        goalId,
                        "{\"goal\":{\"_id\":1,\"properties\":{\"currPdf\":1,\"title\":1,\"pitch\":1,\"icon\":1,\"allowedPaymentPartners\":1,\"weGoalCategory\":1},\"currPdf\":1,\"brochurePdf\":1}}"
                )
            }
        // Feedback is always requested for this entity, whether or not a goal is set.
        val feedbackResponse = feedbackUseCase.getFeedbacks(
                FeedbackRequestParams(
                        entityId,
                        "entities",
                        "Video",
                        "Video"
                )
        )

        val bottomStickyData = goalId?.let { getGoalBottomStickyUseCase.fetchBottomSticky(goalId) }
        val purchaseState = goalId?.let { purchaseStateUseCase.getPurchaseState(goalId) }
        // Courses need both a goal and an instructor id. If either is missing, courses is null and
        // the request is never made.
        val courses = if (goalId != null) educatorId?.id?.let { id ->
            coursesUseCase.getEducatorCourses(
                id,
                goalId,
                "0",
                "",
                "{\n" +
                        "  \"classes\": {\n" +
                        "    \"coachingName\": 1,\n" +
                        "    \"_id\": 1,\n" +
                        "    \"titles\": 1,\n" +
                        "    \"courseLogo\": 1,\n" +
                        "    \"classInfo\": {\n" +
                        "      \"classFeature\": {\n" +
                        "        \"features\": {\n" +
                        "          \"type\": 1,\n" +
                        "          \"count\": 1\n" +
                        "        }\n" +
                        "      }\n" +
                        "    },\n" +
                        "    \"classProperties\":{\n" +
                        "      \"courseBadge\":1,\n" +
                        "      \"courseCardBadgeDetails\":1,\n" +
                        "      \"languagesTags\":{\n" +
                        "        \"title\":1\n" +
                        "      }\n" +
                        "    }\n" +
                        "  }\n" +
                        "}"
            )
        } else null
        // A null goal and any goal that RepoUtil.isExcludedGoal flags both skip the coupon
        // request.
        val couponOffer = if(goalId == null || RepoUtil.isExcludedGoal(goalId)){
            null
        }else{
            obreDexDiscountOfferCouponUseCase(goalId)
        }

        // The state is built positionally, so a new constructor parameter can shift these values.
        // The feedback argument is true when the feedback data is null or empty; for example, a
        // video with no feedback passes true.
        emit(
            RequestResult.Success(
                DalteViaVideoUiState(
                    null, false, null, purchaseState, null,
                    goalDetails,
                    educator,
                    EntityInfo(entity.name), null, null,
                    courses,
                    feedbackResponse.data.isNullOrEmpty(),
                    bottomStickyData,
                    couponOffer
                )
            )
        )
    }.catch {
        // Only failures thrown upstream of catch reach here, which covers every lookup above. Each
        // one becomes a single Error emission in place of the success.
        emit(RequestResult.Error(it))
    }
}
