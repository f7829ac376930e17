/*
 * When invoked as a suspend function, wraps the selected tags in a request body and patches the
 * doubt with the given id through the repository's API service.
 */
package com.dornerio.tbapp.repo.repositories

import com.dornerio.tbapp.doubt.DoubtResponse
import com.dornerio.tbapp.models.doubts.PostDoubtBody
import com.dornerio.tbapp.models.doubts.SelectedDoubtTag
import kotlinx.coroutines.CoroutineScope

class PatchDoubtLambda(private val tags: ArrayList<SelectedDoubtTag>, private val repo: DoubtsRepo, private val id:String) : suspend (CoroutineScope) -> DoubtResponse {
    override suspend fun invoke(p1: CoroutineScope): DoubtResponse {
        val body = PostDoubtBody(tags = tags)
        // The two null arguments stay fixed, so each call varies only by id and tags.
        return repo.apiService.patchDoubt(id, null, null, body)
    }
}
