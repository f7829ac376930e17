/*
 * Wraps a single text string meant for display.
 */
package com.dornerio.tbapp.models.galveVan.response

data class UpgradeProMaxItem(
    var textToShow:String
)
