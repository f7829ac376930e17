/*
 * Pairs an id with a title; only isPrimary can change later.
 */
package com.dornerio.tbapp.models.common

data class CommonResponse(
        val id: String,
        val title: String,
        var isPrimary: Boolean = false
)
