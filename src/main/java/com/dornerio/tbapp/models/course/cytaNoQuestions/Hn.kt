/*
 * Maps a question JSON object onto Kotlin properties; Gson binds each one to the key named in its
 * @SerializedName, so the JSON key can change without renaming the property.
 */
package com.dornerio.tbapp.models.course.cytaNoQuestions

import com.google.gson.annotations.SerializedName

/**
 * Gson sets fields by reflection, so a key missing from the JSON leaves a non-null property
 * holding null.
 */
data class Hn(
    @SerializedName("author") var author: Author,
    @SerializedName("co") var co: String,
    @SerializedName("hint") var hint: Hint,
    @SerializedName("options") var options: List<Option>,
    @SerializedName("range") var range: Range,
    @SerializedName("sol") var sol: List<Sol>,
    @SerializedName("typist") var typist: Typist,
    @SerializedName("value") var value: String
)
