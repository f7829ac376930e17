package com.dornerio.tbapp.models.tb_super.courses

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * The classes found for a goal and tag ids; each class is given by its id and title.
 */
@Keep
data class AllClassesByTagIdsResponse(
    @SerializedName("success")
    val success: Boolean?,
    @SerializedName("data")
    val `data`: Data?
) {
    @Keep
    data class Data(
        @SerializedName("classes")
        val classes: List<ClassItem>?
    )

    @Keep
    data class ClassItem(
        @SerializedName("_id")
        val id: String?,
        @SerializedName("title")
        val title: String?
    )
}
