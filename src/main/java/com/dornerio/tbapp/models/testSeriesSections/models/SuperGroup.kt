package com.dornerio.tbapp.models.testSeriesSections.models

import androidx.annotation.Keep

import app.json.annotations.c_2

/**
 * Both fields are non-null; id is read from the "_id" key rather than "id".
 */
@Keep
data class SuperGroup(
    @c_2("_id")
    val id: String,
    @c_2("title")
    val title: String
)
