/*
 * Mutable title and subTitle pair; both have defaults, so it can be built with no arguments.
 */
package com.dornerio.tbapp.models.scholarshipTest

data class ScholarshipTestHeading(
    var title: String = "",
    var subTitle: String = ""
)
