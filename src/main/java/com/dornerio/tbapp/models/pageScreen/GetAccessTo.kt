/*
 * Holds a title and subtitle that cannot be null, with separate icon URLs for light and dark
 * themes.
 */
package com.dornerio.tbapp.models.pageScreen

data class GetAccessTo(
    val title: String,
    val subtitle: String,
    val lightIconUrl: String?,
    val darkIconUrl: String?
)
