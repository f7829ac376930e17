/*
 * Fetches custom groups for the target super group given at construction, with the user id read
 * from the repo on each call.
 */
package com.dornerio.tbapp.repo.repositories

import com.dornerio.tbapp.models.customGroups.CustomGroupsResponse

class CustomGroupsFetcher(
    private val repo: TestBookSelectRepo,
    private val targetSuperGroupId: String
) {

    suspend fun fetch(): CustomGroupsResponse {
        return repo.fetchCustomGroups(targetSuperGroupId, repo.userId())
    }
}
