/*
 * Mutable bundle of untyped items, an optional language, and a rating flag defaulting true.
 */
package com.dornerio.tbapp.models.tests.analysis2

data class AnalysisData(
        var itemsList: List<Any>,
        var selectedLang:String?,
        var isRatingAlreadyGiven: Boolean = true
)
