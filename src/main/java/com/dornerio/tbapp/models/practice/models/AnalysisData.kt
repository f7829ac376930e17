/*
 * Holds a titled count against totalCount, with progress and background colors.
 */
package com.dornerio.tbapp.models.practice.models

data class AnalysisData(
    val id: Int,
    val title: String,
    val progressColor: Int,
    val backgroundColor: Int,
    var count: Int,
    var totalCount: Int
)
