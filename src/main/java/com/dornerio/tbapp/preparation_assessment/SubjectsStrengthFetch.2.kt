package com.dornerio.tbapp.preparation_assessment

import com.dornerio.tbapp.models.preparationAnalysis.SubjectsStrengthData
import com.dornerio.tbapp.models.galveVan.response.BaseResponse

suspend fun SubjectsStrengthFetch(preparationAssessmentRepo: PreparationAssessmentRepo, subjectId: String): BaseResponse<SubjectsStrengthData> {
    val service = preparationAssessmentRepo.preparationAssessmentService
    return service.getSubjectStrength(subjectId)
}
