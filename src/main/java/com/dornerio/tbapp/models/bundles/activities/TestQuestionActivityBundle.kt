package com.dornerio.tbapp.models.bundles.activities

/** A test to attempt, opened from a deeplink; keyFrom names where the link came from, if known. */
data class TestQuestionActivityBundle(
    val keyTestId: String,
    val keyFrom: String? = null
)
