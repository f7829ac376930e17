/*
 * Builds a tagged doubt body with no heading and no source id, converts the raw tags through
 * DoubtsRepo, and posts it through the repo's API service.
 */
package com.dornerio.tbapp.android.dnd

import com.dornerio.tbapp.addDoubtCategory.model.PostDoubtBody
import com.dornerio.tbapp.addDoubtCategory.model.PostDoubtDetails
import com.dornerio.tbapp.addDoubtCategory.model.PostDoubtDoubt
import com.dornerio.tbapp.addDoubtCategory.model.PostDoubtDoubtDetails

class PostGlobalDoubtRequest(
    private val repo: DoubtsRepo,
    private val detailsContent: String,
    private val detailsItems: ArrayList<Any>,
    private val tags: ArrayList<Any>,
    private val bodyTypeId: String,
    private val bodyTargetId: String
) {
    suspend operator fun invoke(): Any? {
        // The heading is always empty; only the content and items come from the caller.
        val details =
            PostDoubtDetails(
                "", detailsContent, detailsItems
            )

        val doubtDetails = PostDoubtDoubtDetails("", "")

        val doubt =
            PostDoubtDoubt(
                doubtDetails
            )

        // The raw tag list is never sent; only this converted form goes into the body.
        val selectedTags = DoubtsRepo.toSelectedTagsOf(repo, tags)

        // The empty second argument leaves the source id blank, so the body carries only a type
        // and a target id.
        val body =
            PostDoubtBody(
                bodyTypeId, "", bodyTargetId, details, doubt, selectedTags
            )

        // The postDoubt reply is returned as is, with no checks.
        return DoubtsRepo.apiServiceOf(repo).postDoubt(body)
    }
}
