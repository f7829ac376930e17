/*
 * Pairs a class summary with module counts; the JSON key "class" maps to classes because class is
 * a Kotlin keyword.
 */
package com.dornerio.tbapp.models.misc

import com.dornerio.tbapp.models.selvoLia.ClassSummary

import com.google.gson.annotations.SerializedName

data class ClassProgressData(
    @SerializedName("class")
    val classes: ClassSummary,
    val moduleCount: Int,
    val canPurchaseThrough: String,
    val classModuleCount: Int = 0,
    val classModulesCompleted: Int = 0,
    val minComplete: Int = 0

)
