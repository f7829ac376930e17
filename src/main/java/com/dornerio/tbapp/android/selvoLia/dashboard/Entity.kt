/*
 * Carries one entity's identifier, stage, count, durations, course list and name, each possibly
 * absent.
 */
package com.dornerio.tbapp.android.selvoLia.dashboard

data class Entity(
        val _id: String?,
        val stage: String?,
        val qCount: Int?,
        val duration: Long?,
        val maxM: Long?,
        val courses: ArrayList<Courses>?,
        val name: String?
)
