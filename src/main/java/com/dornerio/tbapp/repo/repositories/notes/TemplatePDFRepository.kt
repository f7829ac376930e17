/*
 * Fetches note details for a template PDF by unpacking a TemplatePDFRequest into the six arguments
 * of LiveClassApi.getNoteDetails. The call runs inside safeApiCall, so callers receive a Flow of
 * ApiResult rather than the raw response.
 */
package com.dornerio.tbapp.repo.repositories.notes

import app.api2.LiveClassApi
import com.dornerio.tbapp.models.common.entity.TemplatePDFRequest
import com.dornerio.tbapp.models.course.CourseModuleDetailsData
import com.dornerio.tbapp.models.galveVan.response.BaseResponse
import com.dornerio.tbapp.network.ApiResult
import com.dornerio.tbapp.network.BaseRepo
import kotlinx.coroutines.flow.Flow

class TemplatePDFRepository: BaseRepo() {
    private var modulesService: LiveClassApi = retrofit.create(LiveClassApi::class.java)
    /**
     * Arguments are passed by position, so their order here must follow the parameter order of
     * getNoteDetails.
     */
    suspend fun getTemplatePDFContent(request: TemplatePDFRequest): Flow<ApiResult<BaseResponse<CourseModuleDetailsData?>>> = safeApiCall {
        modulesService.getNoteDetails(
            request.notesId,
            request.lessonId,
            request.parentType,
            request.parentId,
            request.selectedLanguage,
            request.projection
        )
    }

}
