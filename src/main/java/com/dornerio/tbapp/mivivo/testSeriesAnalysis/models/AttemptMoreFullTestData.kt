/*
 * Holds the stage name, its number and the count of full tests attempted in it.
 */
package com.dornerio.tbapp.mivivo.testSeriesAnalysis.models

import androidx.annotation.Keep

@Keep
data class AttemptMoreFullTestData constructor(

    val stage: String,

    val fullTestsAttempted: Int,
    val stageNo: Int
)
