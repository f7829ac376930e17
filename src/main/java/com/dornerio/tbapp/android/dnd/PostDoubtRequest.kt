/*
 * Assembles a PostDoubtBody from a heading, content, item list and three ids, then sends it
 * through the repo's API service and returns the reply unchanged.
 */
package com.dornerio.tbapp.android.dnd

import com.dornerio.tbapp.addDoubtCategory.model.PostDoubtBody
import com.dornerio.tbapp.addDoubtCategory.model.PostDoubtDetails
import com.dornerio.tbapp.addDoubtCategory.model.PostDoubtDoubt
import com.dornerio.tbapp.addDoubtCategory.model.PostDoubtDoubtDetails

class PostDoubtRequest(
    private val repo: DoubtsRepo,
    private val detailsHeading: String,
    private val detailsContent: String,
    private val detailsItems: ArrayList<Any>,
    private val bodyTypeId: String,
    private val bodySourceId: String,
    private val bodyTargetId: String
) {
    suspend operator fun invoke(): Any? {

        val details =
            PostDoubtDetails(
                detailsHeading, detailsContent, detailsItems
            )
        // The nested doubt details always get two empty strings; only the outer details carry the
        // caller's text.
        val doubtDetails = PostDoubtDoubtDetails("", "")

        val doubt =
            PostDoubtDoubt(
                doubtDetails
            )

        // The last argument, the selected tags, is null here, whereas PostGlobalDoubtRequest fills
        // it from DoubtsRepo.toSelectedTagsOf.
        val body =
            PostDoubtBody(
                bodyTypeId, bodySourceId, bodyTargetId, details, doubt, null
            )

        // The service is fetched from repo on each call rather than kept in a field.
        return DoubtsRepo.apiServiceOf(repo).postDoubt(body)
    }
}
