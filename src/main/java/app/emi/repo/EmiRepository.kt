/*
 * Declares the suspending calls that load a student's EMIs and the mandate links that pay them,
 * each taking a start offset and a limit and returning the server's BaseResponse wrapper.
 */
package app.emi.repo

import com.dornerio.tbapp.models.galveVan.response.BaseResponse
import com.dornerio.tbapp.models.valbeMexEMI.emiMandateLink.ValbeMexLinkData
import com.dornerio.tbapp.models.valbeMexEMI.studentEMIs.StudentEMIsData

/**
 * A student's EMIs and the mandate links that pay them.
 */
interface EmiRepository {

    suspend fun getStudentEMIs(
        studentId: String?,
        status: String?,
        projection: String?,
        startAt: Int,
        limit: Int
    ): BaseResponse<StudentEMIsData>

    suspend fun getValbeMexLinkData(
        studentId: String?,
        startAt: Int,
        limit: Int
    ): BaseResponse<ValbeMexLinkData>
}
