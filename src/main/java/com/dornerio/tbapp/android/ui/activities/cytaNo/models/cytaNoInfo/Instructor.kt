/*
 * Gson model pairing a string id with a name.
 */
package com.dornerio.tbapp.android.ui.activities.cytaNo.models.cytaNoInfo

import com.google.gson.annotations.SerializedName

data class Instructor(
        @SerializedName("id")    var id: String,
        @SerializedName("name")  var name: String
)
