/*
 * Pairs a title with ctaText, both typed as Any.
 */
package com.dornerio.tbapp.models.practice

data class PracticeTitleDashboard(
    val title: Any,
    val ctaText: Any
)
