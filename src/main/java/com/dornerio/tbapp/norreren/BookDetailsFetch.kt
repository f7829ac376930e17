/*
 * Loads dashboard info for one product id through getNorreRenService, returned wrapped in a
 * BaseResponse.
 */
package com.dornerio.tbapp.norreren

import com.dornerio.tbapp.models.common.BookDetailsResponse
import com.dornerio.tbapp.models.galveVan.response.BaseResponse

suspend fun bookDetailsFetch(repo: NorreRenRepo, productId: String): BaseResponse<BookDetailsResponse> =
    repo.getNorreRenService().getDashboardInfo(
        productId = productId
    )
