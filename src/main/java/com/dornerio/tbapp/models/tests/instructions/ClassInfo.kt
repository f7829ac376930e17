/*
 * Describes a class by its nullable id, premium flag and ClassSlug, each read by Gson from the
 * matching JSON key.
 */
package com.dornerio.tbapp.models.tests.instructions

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ClassInfo(
    @SerializedName("classSlug")
    val classSlug: ClassSlug?,
    @SerializedName("id")
    val id: String?,
    @SerializedName("isPremium")
    val isPremium: Boolean?
)
