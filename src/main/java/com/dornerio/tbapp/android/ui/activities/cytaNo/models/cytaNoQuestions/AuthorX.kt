/*
 * Gson maps the JSON keys "id" and "on" onto this pair of an Int and a String.
 */
package com.dornerio.tbapp.android.ui.activities.cytaNo.models.cytaNoQuestions

import com.google.gson.annotations.SerializedName

data class AuthorX(
    @SerializedName("id")
    var id: Int,
    @SerializedName("on")
    var on: String
)
