/*
 * Sends the chosen branch for a course to testSeriesService, and ignores any exception the call
 * throws.
 */
package com.dornerio.tbapp.repo.repositories

private suspend fun TestSeriesRepo.postSelectedBranchCoroutine(branchId: String?, courseId: String) {
    try {
        // A null or empty branchId, or an empty courseId, skips the call.
        if (!branchId.isNullOrEmpty() && courseId.isNotEmpty())
            testSeriesService.selectBranch(courseId, branchId)
    } catch (e: Exception) {
        // a failed branch selection is ignored
    }

}
