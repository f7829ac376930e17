/*
 * Pairs a nullable type string with a nullable last-enrollment date string.
 */
package com.dornerio.tbapp.models.selvoLia

data class ClassType(
    val type: String?,
    val lastEnrollmentDate: String?,
)
