/*
 * Wraps a single string with no SerializedName, so Gson reads the key value.
 */
package com.dornerio.tbapp.models.course.cytaNoInfo

data class Lang(
    val value: String
)
