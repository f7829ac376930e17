package com.dornerio.tbapp.models.tests.analysis2.tests

import app.json.annotations.c_2

/**
 * Holds one language's version of a title; "language" maps to lang.
 */
data class CutOffTitleItem(

    @field:c_2("language")
    val lang: String,

    @field:c_2("value")
    val value: String
)
