/*
 * Pairs a JSON record id, read from _id, with its nullable list of language entries.
 */
package com.dornerio.tbapp.models.currentAffair.languages

import com.google.gson.annotations.SerializedName

data class LanguagesList(
    @SerializedName("_id")
    val id: String?,
    @SerializedName("languages")
    val languages: List<Language>?
)
