package com.dornerio.tbapp.models.scholarshipTest.rewards

/**
 * Whether the student's attempt of a scholarship test was flagged as an outlier.
 */
data class OutlierResponse(
    val data: Data?
) {
    data class Data(
        val isOutlier: Boolean?
    )
}
