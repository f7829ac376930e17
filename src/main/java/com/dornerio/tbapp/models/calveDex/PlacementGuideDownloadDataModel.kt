/*
 * Holds an optional placement guide download link and its title.
 */
package com.dornerio.tbapp.models.calveDex

data class PlacementGuideDownloadDataModel(
    val placementGuideDownloadLink: String? = null,
    val title: String? = null
)
