/*
 * Holds an exam name and bullet point strings, plus a mutable eliteId that defaults to empty.
 */
package com.dornerio.tbapp.models.galveVan.allPracticePage

data class PracticeGroupPageElitePitchData(
    val examName : String,
    val bulletPoints : List<String>,
    var eliteId: String = "",
)
