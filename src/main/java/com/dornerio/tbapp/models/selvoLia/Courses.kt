/*
 * Pairs a nullable id with a nullable name.
 */
package com.dornerio.tbapp.models.selvoLia

data class Courses(

    val id: String?,

    val name: String?,
)
