/*
 * Wraps a multipart file upload under a given file name as a suspending no-argument block for the
 * repository.
 */
package com.dornerio.tbapp.mentorship.data.repo

import okhttp3.MultipartBody
import u11.n_2

class UploadFileLambda(
    private val repo: MentorshipRepoImpl,
    private val fileName: String,
    private val file: MultipartBody.Part
) : suspend () -> n_2<Any> {

    override suspend fun invoke(): n_2<Any> {
        return MentorshipRepoImpl.getMentorshipServiceOf(repo).uploadFile(fileName, file)
    }
}
