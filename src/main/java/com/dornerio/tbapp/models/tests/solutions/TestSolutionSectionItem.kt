/*
 * Holds one solution section's fixed name and changeable details.
 */
package com.dornerio.tbapp.models.tests.solutions

import androidx.annotation.Keep

@Keep
data class TestSolutionSectionItem(
    val sectionName: String,
    var sectionDetails: String
) {

    /**
     * Body properties start null and are left out of equals, hashCode and copy.
     */
    var couldHaveAttempted: Int? = null
    var hasOptionalQuestions: Boolean? = null

}
