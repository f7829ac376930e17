package com.dornerio.tbapp.models.scholarshipTest.rewards

/** The card telling a student that their scholarship attempt was flagged as an outlier. */
data class Outlier(
    val isOutlier: Boolean?
)
