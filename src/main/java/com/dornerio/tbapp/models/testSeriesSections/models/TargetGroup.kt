package com.dornerio.tbapp.models.testSeriesSections.models

import androidx.annotation.Keep

import app.json.annotations.c_2

/**
 * id is read from the "_id" key; both fields are non-null.
 */
@Keep
data class TargetGroup(
    @c_2("_id")
    val id: String,
    @c_2("title")
    val title: String
)
