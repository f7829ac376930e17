package com.dornerio.tbapp.models.testSeriesSections.models

import androidx.annotation.Keep

import app.json.annotations.c_2

/**
 * selected carries no key annotation, so every new instance starts with it false.
 */
@Keep
data class Subsection(
    @c_2("name")
    val name: String,
    @c_2("freeTestCount")
    val freeTestCount: Int,
    @c_2("id")
    val id: String,
    @c_2("paidTestCount")
    val paidTestCount: Int,
    var selected : Boolean = false
)
