/*
 * Holds a numeric answer range as start and end strings and converts it into
 * Questions.NumericalRange.
 */
package com.dornerio.tbapp.models.course.cytaNoQuestions

import com.dornerio.tbapp.model.Questions

import com.google.gson.annotations.SerializedName

data class Range(@SerializedName("end") var end: String, @SerializedName("start") var start: String) {
    /**
     * Returns a new NumericalRange with both bounds copied unparsed, so a non-numeric bound passes
     * through unchanged.
     */
    fun getNumericalRangeModel(): Questions.NumericalRange {
        val range = Questions.NumericalRange()
        range.start = start
        range.end = end
        return range
    }
}
