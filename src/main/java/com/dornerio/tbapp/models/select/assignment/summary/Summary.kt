/*
 * Carries one assignment summary; every field is nullable and defaults to null, so any subset of
 * values may be supplied.
 */
package com.dornerio.tbapp.models.select.assignment.summary

import androidx.annotation.Keep

/**
 * started is the only mutable field, so it alone can change after construction.
 */
@Keep
data class Summary (

    val asId : String? = null,
    val fileName : String? = null,
    val resource : String? = null,
    val parentId : String? = null,
    val parentType : String? = null,
    val sid : String? = null,
    val evaluation : Evaluation? = null,
    val createdAt : String? = null,
    val isSubmitted : Boolean? = null,
    val comment : String? = null,
    val id : String? = null,
    val status : String? = null,
    val updatedAt : String? = null,
    val isTimedSubmission: Boolean? = null,
    val startTime: String? = null,
    var started: Boolean? = null
)
