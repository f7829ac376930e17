/*
 * Fetches custom groups for the super group id given at construction and the repo's current user
 * id.
 */
package com.dornerio.tbapp.repo.repositories

import com.dornerio.tbapp.models.customGroups.CustomGroupsResponse

class CustomGroupsFetch(
    private val repo: TestBookSelectRepo,
    private val targetSuperGroupId: String
) {
    suspend operator fun invoke(): CustomGroupsResponse? {
       return repo.getCustomGroups(targetSuperGroupId, repo.getUserId())
    }
}
