/*
 * Wraps a nullable, mutable list of StrengthAnalysisData entries under subjects.
 */
package com.dornerio.tbapp.models.preparationAnalysis

data class SubjectsStrengthData (
    val subjects: ArrayList<StrengthAnalysisData>?
)
