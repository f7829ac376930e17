/*
 * Gson fills these two string lists, academic degrees and caste categories, from the data object
 * of a response.
 */
package com.dornerio.tbapp.userprofile.edit.models.constantmodels

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ConstantLists(
    @SerializedName("academicDegrees")
    val academicDegrees: List<String>,
    @SerializedName("casteCategories")
    val casteCategories: List<String>
)
