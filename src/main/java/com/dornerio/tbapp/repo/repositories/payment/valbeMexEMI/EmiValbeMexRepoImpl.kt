/*
 * Exposes the EMI endpoints of EmiValbeMexService as suspend functions. Each one switches to
 * ioDispatcher and forwards its arguments unchanged, so it returns the raw BaseResponse, and a
 * thrown exception reaches the caller because nothing here catches it. Only getStudentEMIs and
 * getValbeMexLinkData override EmiRepository. The Digio guide, Digio link and preview calls can be
 * reached only through this concrete class.
 */
package com.dornerio.tbapp.repo.repositories.payment.valbeMexEMI

import app.emi.api.EmiValbeMexService
import app.emi.repo.EmiRepository
import com.dornerio.tbapp.models.valbeMexEMI.digioEnableGuide.ValbeMexDigioGuide
import com.dornerio.tbapp.models.valbeMexEMI.emiMandateLink.ValbeMexLinkData
import com.dornerio.tbapp.models.valbeMexEMI.emiPreview.EmiPreviewData
import com.dornerio.tbapp.models.valbeMexEMI.getDigioLink.ValbeMexDigioData
import com.dornerio.tbapp.models.valbeMexEMI.studentEMIs.StudentEMIsData
import com.dornerio.tbapp.models.galveVan.response.BaseResponse
import com.dornerio.tbapp.network.BaseRepo
import kotlinx.coroutines.withContext

class EmiValbeMexRepoImpl : BaseRepo(), EmiRepository {
    private val emiService: EmiValbeMexService = retrofit.create(EmiValbeMexService::class.java)
    
    suspend fun getDigioEnableGuide(): BaseResponse<ValbeMexDigioGuide> = withContext(ioDispatcher) {
        emiService.getDigioGuidelines("digioGuidelines")
    }
    
    suspend fun getValbemexDigioLink(
        studentId: String?,
        docType: String?,
        projection: String?
    ): BaseResponse<ValbeMexDigioData> = withContext(ioDispatcher) {
        emiService.getValbemexDigioLink(studentId, docType, projection)
    }


    suspend fun getEmiPreviewData(
        studentId: String?,
        projection: String?,
        entityId: String?
    ): BaseResponse<EmiPreviewData> = withContext(ioDispatcher) {
        // The service takes entityId before projection, the reverse of this method's parameter
        // order.
        emiService.getEmiPreview(studentId, entityId, projection)
    }

    override suspend fun getStudentEMIs(
        studentId: String?,
        status: String?,
        projection: String?,
        startAt: Int,
        limit: Int
    ): BaseResponse<StudentEMIsData> = withContext(ioDispatcher) {
        // startAt and limit are forwarded without any check on their range.
        emiService.getStudentEmis(studentId, status, projection, startAt, limit)
    }


    override suspend fun getValbeMexLinkData(
        studentId: String?,
        startAt: Int,
        limit: Int
    ): BaseResponse<ValbeMexLinkData> = withContext(ioDispatcher) {
        emiService.getValbeMexLink(studentId, startAt, limit)
    }

    companion object
}
