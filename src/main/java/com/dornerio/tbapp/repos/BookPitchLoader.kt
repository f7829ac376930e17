/*
 * Fetches book PDF pitch data from the repo's test series service, always passing the fixed
 * argument "testSeriesBooksPDF".
 */
package com.dornerio.tbapp.repos

import com.dornerio.tbapp.models.galveVan.response.BaseResponse
import com.dornerio.tbapp.models.testSeries.BookPDFPitchData

class BookPitchLoader(
    private val repo: ExploreTestSeriesRepo
) {
    suspend operator fun invoke(): BaseResponse<BookPDFPitchData>? {
        val service = repo.testSeriesService
        return service.getBookPDFPitchData("testSeriesBooksPDF")
    }
}
