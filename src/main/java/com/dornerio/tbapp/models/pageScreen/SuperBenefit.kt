/*
 * Plain benefit entry with title, subtitle and an Int icon; it has no @Keep or Gson names.
 */
package com.dornerio.tbapp.models.pageScreen

data class SuperBenefit(
    val title: String?,
    val subtitle: String?,
    val iconRes: Int
)
