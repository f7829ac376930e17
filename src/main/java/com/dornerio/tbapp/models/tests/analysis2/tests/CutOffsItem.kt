package com.dornerio.tbapp.models.tests.analysis2.tests

import app.json.annotations.c_2

/**
 * All bounds and category are nullable, so either bound may be missing.
 */
data class CutOffsItem(

    @field:c_2("upperBound")
    var upperBound: Float?,

    @field:c_2("lowerBound")
    var lowerBound: Float?,

    @field:c_2("category")
    var category: String?,
)
