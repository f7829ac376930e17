package com.dornerio.tbapp.models.tests.asm

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * An exam a test is meant for.
 */
@Keep
data class SpecificExam(
    @SerializedName("_id")
    val id: String?,
    @SerializedName("title")
    val title: String?
) {
    companion object {
        /**
         * Joins the exam titles with commas and no spaces, like the joins in [Data]; a null or
         * empty list gives "".
         */
        @JvmStatic
        fun getExamString(specificExams: List<SpecificExam>?): String =
            specificExams?.joinToString(",") { it.title.toString() } ?: ""
    }
}
