/*
 * Builds a timestamped file name for an assignment upload and asks the mentorship service for an
 * upload link, running that request through the repository's safeAsync and waiting for its result.
 */
package com.dornerio.tbapp.mentorship.data.repo

import com.dornerio.tbapp.models.mentorship.subTask.submit.UploadLinkResponse
import com.dornerio.tbapp.models.galveVan.response.BaseResponse
import kotlinx.coroutines.CoroutineScope
import java.util.Date
import kotlin.jvm.internal.Ref

class UploadAssignmentLinkLambda(
    private val fileType: String,
    private val rawName: String,
    private val repo: MentorshipRepoImpl
) : suspend (CoroutineScope) -> BaseResponse<UploadLinkResponse> {

    override suspend fun invoke(scope: CoroutineScope): BaseResponse<UploadLinkResponse> {
        // The extension always carries a leading dot.
        val extension = if (fileType.startsWith(".")) fileType else "." + fileType
        // Example: time 1000, rawName "notes.PDF" and fileType "pdf" give "1000-notes.PDF",
        // because the suffix check ignores case.
        val time = Date().time
        // A shared mutable reference, so the deferred request reads the final name set here.
        val fileName = Ref.ObjectRef<String>()
        // "<timestamp>-<name>", with the extension appended unless the name already ends with it.
        val element = time.toString() + "-" + rawName
        fileName.element = element
        if (!element.endsWith(extension, true)) {
            fileName.element = fileName.element + extension
        }
        // The normalized extension, not the raw fileType, is sent as the link's type.
        val deferredRes = repo.safeAsync(UploadLinkDeferredLambda(repo, fileName, extension))
        return deferredRes.await()
    }
}
