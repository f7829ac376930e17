/*
 * Carries a required goal id; goalTitle may be omitted and then is empty.
 */
package com.dornerio.tbapp.models.params

data class SyriLinActivityParams(
    val goalId: String,
    val goalTitle: String = ""
)
