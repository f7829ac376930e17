package com.dornerio.tbapp.models.testSeriesSections.models

import androidx.annotation.Keep

import app.json.annotations.c_2

/**
 * isSelected and isPrimary have no key annotation and start false; logo may be absent.
 */
@Keep
data class Target(
    @c_2("_id")
    val id: String,
    @c_2("title")
    val title: String,
    @c_2("logo")
    var logo : String?= null,
    var isSelected:Boolean = false,
    var isPrimary:Boolean = false
)
