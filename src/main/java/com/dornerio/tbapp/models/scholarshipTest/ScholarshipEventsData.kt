/*
 * Groups a target id, a target name and a scholarship test id as three non-null strings.
 */
package com.dornerio.tbapp.models.scholarshipTest

data class ScholarshipEventsData(
    val targetId:String,
    val targetName:String,
    val scholarshipTestId : String
)
