package com.dornerio.tbapp.tb_super.ui.fragments.educators.allEducators.models

/**
 * One marketing pitch shown with an educator: a count and what it counts (for example "5000" and
 * "Students").
 */
data class EducatorPitchPoint(
    val count: String?,
    val type: String?
)
