/*
 * Fetches feedback forms from FeedbackService, turns them into FeedBackOptionDataClass question
 * models, and submits answers, completion and dismissal for a goal or entity. Every call runs on
 * ioDispatcher from BaseRepo. Some methods wrap the service call in safeAsync and fold the outcome
 * into RequestResult. Others return the raw response or a Boolean and let exceptions reach the
 * caller. Both fetch paths share mapForms for the conversion.
 */
package com.dornerio.tbapp.repo.repositories.feedback

import app.api2.FeedbackService
import com.dornerio.tbapp.models.feedback.FeedBackOptionDataClass
import com.dornerio.tbapp.models.feedback.FormOption
import com.dornerio.tbapp.models.feedback.QuestionResponse
import com.dornerio.tbapp.models.feedback.StudentResponseData
import com.dornerio.tbapp.models.nps.Form
import com.dornerio.tbapp.models.galveVan.response.BaseResponse
import com.dornerio.tbapp.models.galveVan.response.Target
import com.dornerio.tbapp.models.tb_super.ObreDexLanding.feedbackForm.PostQuestionaireFormBody
import com.dornerio.tbapp.network.BaseRepo
import com.dornerio.tbapp.network.RequestResult
import com.dornerio.tbapp.projection.DataProjection
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

class FeedbackQuestionRepo : BaseRepo() {
    /**
     * Created once per repo instance from BaseRepo's Retrofit, and shared by every method below.
     */
    val service = getRetrofit().create(FeedbackService::class.java)

    /**
     * A null form list yields an empty list, and each form becomes one entry in source order.
     * Options start unselected, and a missing option nextQuestionId becomes an empty string, while
     * the form's own nextQuestionId is passed through unchanged. For example, a form with two
     * options and isMandatory null gives one mandatory question with two unselected options.
     */
    private fun mapForms(forms: List<Form>?): List<FeedBackOptionDataClass> {
        val questions = mutableListOf<FeedBackOptionDataClass>()

        forms?.forEach { currForm ->
            val options = mutableListOf<FormOption>()

            currForm.options?.forEach { option ->
                options.add(
                    FormOption(
                        false,
                        option.id,
                        option.text,
                        option.nextQuestionId ?: ""
                    )
                )
            }

            questions.add(
                FeedBackOptionDataClass(
                    questionData = QuestionResponse(
                        id = currForm.id,
                        title = currForm.title,
                        heading = currForm.heading,
                        isMandatory = currForm.isMandatory ?: true,
                        isMultipleChoice = currForm.isMultiSelection,
                    ),
                    optionData = options,
                    nextQuestionId = currForm.nextQuestionId
                )
            )
        }

        return questions
    }

    suspend fun getFeedbackFormByTypeAndGoalId(
        entityType: String,
        entityId: String,
    ): RequestResult<List<FeedBackOptionDataClass>> {
        return withContext(ioDispatcher) {
            val deferred = safeAsync { service.getFeedbackFormByType(entityType, entityId, DataProjection.projection) }
            val data = deferred.await()
            // The awaited response may be null, and that case falls to the error branch. Only
            // success exactly true counts, so a null or false flag produces Error with the server
            // message or the fallback text.
            return@withContext when {
                data?.success == true -> RequestResult.Success(
                    mapForms(
                        data.data?.forms
                    )
                )
                else -> RequestResult.Error(Exception(data?.message ?: "Something went wrong"))
            }
        }
    }

    suspend fun getFeedbackQuestion(goalId: String) =
        withContext(ioDispatcher) {
            // No safeAsync here, so a failing call throws to the caller instead of becoming an
            // error result.
            val res = service.getFeedbackPreferences(goalId)
            return@withContext mapForms(res.data?.forms)
        }

    /**
     * answerList.isNullOrEmpty() is always false for a non-null List, so empty lists send null; a
     * non-empty list is sent as an ArrayList copy.
     */
    suspend fun postStudentResponseForMentorship(answerList: List<String>, emoji: String, questionId:String, goalId: String, isLater: Boolean, remarks: String) =
        withContext(ioDispatcher) {
            // Options are only sent when the list is non-empty
            val body = PostQuestionaireFormBody(
                ffId = questionId,
                mo = if (answerList.isNullOrEmpty()) null else ArrayList(answerList),
                goalId = goalId,
                comment = remarks
            ).apply {
                // optionId and isLater are set after construction rather than passed to the
                // constructor.
                optionId = emoji
                // A false flag is sent as null, so only true is ever transmitted.
                this.isLater = if (isLater) true else null
            }
            val res = safeAsync { service.submitFeedbackEntity(body) }
            val data = res.await()
            return@withContext when {
                // Success carries only true, and the response payload is dropped.
                data?.success == true -> RequestResult.Success(true)
                else -> RequestResult.Error(Exception(data?.message ?: "Something went wrong"))
            }
        }

    suspend fun postAllQuestionAnswered(
        targetId: String,
        isDismiss: Boolean = false
    ): Boolean {

        return withContext(ioDispatcher) {
            // Returns true only when success is exactly true, so a null or false flag gives false.
            // isDismiss defaults to false.
            val response = service.updateGoalPreferences(targetId, isDismiss)
            response.success == true
        }

    }

    suspend fun postStudentResponse(
        options: List<String>,
        questionId: String
    ): BaseResponse<Target> {

        return withContext(ioDispatcher) {
            // The options are copied into an ArrayList, so any List implementation is accepted.
            val response = async {
                service.submitFeedbackEntity(
                    PostQuestionaireFormBody(
                        ffId = questionId,
                        mo = ArrayList(options)
                    )
                )
            }
            return@withContext response.await()
        }
    }


    suspend fun getStudentResponse(questionId: String, entityType: String): BaseResponse<ArrayList<StudentResponseData>> {
        return withContext(ioDispatcher) {
            // The response is returned as is, with no success check or mapping.
            val response = service.getFeedbacks(questionId, entityType)
            return@withContext response
        }
    }

}
