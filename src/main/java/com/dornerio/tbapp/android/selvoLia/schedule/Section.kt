package com.dornerio.tbapp.android.selvoLia.schedule

/**
 * One course section; order becomes the section position in the bundle.
 */
data class Section(
    val id: String,
    val name: String,
    val metadata: Metadata,
    val postNote: String,
    val order: Int
) {
    // The id of the subject the chapter belongs to.
    @com.google.gson.annotations.SerializedName("subject")
    val subject: String = ""
}
