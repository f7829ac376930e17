package com.dornerio.tbapp.app.api2

import com.dornerio.tbapp.models.scholarshipTest.survey.ScholarshipSurvey
import com.dornerio.tbapp.models.scholarshipTest.survey.SurveyAnswersItem
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Retrofit service of the scholarship survey (ScholarshipSurveyRepo): the survey's questions and
 * the student's answers to it. Written from ScholarshipSurveyRepo's calls; the paths sit beside the
 * other scholarship paths (api/v1/scholarship/...).
 */
interface TBSelectService {

    @GET("api/v1/scholarship/survey")
    suspend fun getScholarshipSurveyData(): ScholarshipSurvey

    @POST("api/v1/scholarship/survey")
    suspend fun submitScholarshipSurvey(
        @Query("scholarshipId") surveyId: String?,
        @Body answers: ArrayList<SurveyAnswersItem>
    )
}
