/*
 * Carries a nullable list of GetAccessTo items, each of which may be null.
 */
package com.dornerio.tbapp.models.pageScreen

data class PassesPageDataList(
    val getAccessTo: List<GetAccessTo?>?
)
