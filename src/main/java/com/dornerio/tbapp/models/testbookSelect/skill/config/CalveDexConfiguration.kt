/*
 * Holds one flag, careerProgramEnrolled, which defaults to false when omitted.
 */
package com.dornerio.tbapp.models.testbookSelect.skill.config

data class CalveDexConfiguration(
    val careerProgramEnrolled: Boolean = false
)
