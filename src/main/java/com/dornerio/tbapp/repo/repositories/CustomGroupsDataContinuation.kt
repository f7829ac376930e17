/*
 * Returns the custom groups for a category by delegating to getCustomGroups.
 */
package com.dornerio.tbapp.repo.repositories

import com.dornerio.tbapp.models.customGroups.CustomGroupsResponse

suspend fun TestBookSelectRepo.loadCustomGroupsData(categoryId: String): CustomGroupsResponse? =
    getCustomGroups(categoryId)
