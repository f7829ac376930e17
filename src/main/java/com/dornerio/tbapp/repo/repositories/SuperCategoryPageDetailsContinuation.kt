/*
 * Loads the target super group category page for a category by delegating to
 * getTargetSuperGroupCategoryPage.
 */
package com.dornerio.tbapp.repo.repositories

import com.dornerio.tbapp.models.supergroup.superGroupCategoryPageDetails.TargetSuperGroupCategoryPageResponse

suspend fun TestBookSelectRepo.loadSuperCategoryPageDetails(categoryId: String): TargetSuperGroupCategoryPageResponse? =
    getTargetSuperGroupCategoryPage(categoryId)
