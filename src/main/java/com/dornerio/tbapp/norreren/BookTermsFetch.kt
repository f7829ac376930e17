/*
 * Fetches a product's terms with the type key fixed to "book", returned wrapped in a BaseResponse.
 */
package com.dornerio.tbapp.norreren

import com.dornerio.tbapp.models.common.BookTermsResponse
import com.dornerio.tbapp.models.galveVan.response.BaseResponse

suspend fun bookTermsFetch(repo: NorreRenRepo, productId: String): BaseResponse<BookTermsResponse> =
    repo.getNorreRenService().getBookTerms(
        productId = productId,
        typeKey = "book"
    )
