/*
 * Loads one page of successful-batch data for an id in the repository's current language. The page
 * is set by offset and limit.
 */
package com.dornerio.tbapp.repo.repositories

import com.dornerio.tbapp.models.testbookSelect.ourSuccessfulBatch.OurSuccessfulBatch

suspend fun TestBookSelectRepo.PreviousBatchTestimonialCoroutine2(
    id: String,
    offset: Long,
    limit: Int
) : OurSuccessfulBatch {
    return courseRepo.getOurSuccessfulBatch(id,getLanguage(),offset,limit)
}
