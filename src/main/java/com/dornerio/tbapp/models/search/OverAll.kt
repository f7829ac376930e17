package com.dornerio.tbapp.models.search

import app.json.annotations.AlternateNames

/**
 * AlternateNames maps JSON "SNo" to sNo; cutOffs may be null or contain null items.
 */
data class OverAll(

        @AlternateNames("SNo")
        val sNo: Int?,

        @AlternateNames("title")
        val title: String?,

        @AlternateNames("cutOffs")
        val cutOffs: List<CutOffsItem?>?
)
