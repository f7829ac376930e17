/*
 * Pairs an IDsListResponse with a type string and, unlike its neighbours, has no @Keep.
 */
package com.dornerio.tbapp.models.common.appLinks

data class OnGetIDSResponse(
    val iDsListResponse: IDsListResponse,
    val type: String
)
