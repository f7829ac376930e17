/*
 * Groups four plain strings about a workshop's speaker into one immutable value.
 */
package com.dornerio.tbapp.models.scholarshipTest.workshop

data class AboutTheSpeaker(
    val name: String,
    val image: String,
    val designation: String,
    val pitches: String
)
