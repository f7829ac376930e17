/*
 * Holds an exam name with its bullet point strings, both read-only.
 */
package com.dornerio.tbapp.models.galveVan.allPracticePage

data class PracticeGroupPagePitchComponentData(
    val examName : String,
    val bulletPoints : List<String>,
)
