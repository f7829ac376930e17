/*
 * Pairs a nullable course id with a nullable name.
 */
package com.dornerio.tbapp.android.selvoLia.dashboard

data class Courses (
        val id: String?,
        val name: String?
)
