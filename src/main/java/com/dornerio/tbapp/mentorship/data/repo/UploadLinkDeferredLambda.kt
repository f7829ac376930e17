/*
 * Requests an assignment upload link for a file name and type when invoked;
 * UploadAssignmentLinkLambda hands this block to safeAsync.
 */
package com.dornerio.tbapp.mentorship.data.repo

import com.dornerio.tbapp.models.mentorship.subTask.submit.UploadLinkResponse
import com.dornerio.tbapp.models.galveVan.response.BaseResponse
import kotlin.jvm.internal.Ref

class UploadLinkDeferredLambda(
    private val repo: MentorshipRepoImpl,
    private val fileName: Ref.ObjectRef<String>,
    private val fileType: String
) : suspend () -> BaseResponse<UploadLinkResponse> {

    override suspend fun invoke(): BaseResponse<UploadLinkResponse> {
        // The name is read from the shared reference when the block runs, not when it is built.
        return MentorshipRepoImpl.getMentorshipServiceOf(repo).uploadAssignmentLink(fileName.element, fileType)
    }
}
