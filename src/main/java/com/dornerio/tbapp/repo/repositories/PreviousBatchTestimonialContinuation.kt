/*
 * Skips the request and returns null once success stories were seen; otherwise fetches
 * successful-batch data for the subcategory and batch type.
 */
package com.dornerio.tbapp.repo.repositories

import com.dornerio.tbapp.models.testbookSelect.ourSuccessfulBatch.OurSuccessfulBatch

suspend fun TestBookSelectRepo.loadPreviousBatchTestimonial(
    isSuccessStoriesSeen: Boolean,
    subCategoryId: String,
): OurSuccessfulBatch? {
    return if (isSuccessStoriesSeen) {
        null
    } else {
        getCourseRepo().getOurSuccessfulBatch(subCategoryId, getBatchType())
    }
}
