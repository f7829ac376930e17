/*
 * Looks up promotion state for a product and promotion slug; the product id is passed to the
 * service as its productSlug argument.
 */
package com.dornerio.tbapp.norreren

import com.dornerio.tbapp.models.galveVan.response.BaseResponse
import com.dornerio.tbapp.models.tb_super.goalpage.PromotionStateData

suspend fun saleDetailsFetch(
    repo: NorreRenRepo,
    productId: String,
    promotionSlug: String
): BaseResponse<PromotionStateData> =
    repo.getNorreRenService().getPromotionState(
        productSlug = productId,
        promotionSlug = promotionSlug
    )
