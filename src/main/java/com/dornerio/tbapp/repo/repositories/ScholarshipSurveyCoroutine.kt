/*
 * Fetches scholarship survey data from coursesApi. The result is null whenever coursesApi is null.
 */
package com.dornerio.tbapp.repo.repositories

import com.dornerio.tbapp.models.scholarshipTest.survey.ScholarshipSurvey

suspend fun TestBookSelectRepo.ScholarshipSurveyCoroutine2(): ScholarshipSurvey? {


    return coursesApi?.getScholarshipSurveyData()
}
