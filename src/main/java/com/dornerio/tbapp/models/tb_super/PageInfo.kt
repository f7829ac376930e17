package com.dornerio.tbapp.models.tb_super

import androidx.annotation.Keep

/**
 * The page a lead was raised from, sent inside PostLeadBody.
 */
@Keep
data class PageInfo(
    val pageName: String?,
    val pageType: String?,
    val pageUrl: String?,
    val entityId: String?
)
