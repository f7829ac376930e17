/*
 * Bundles required goal and course ids; from is mutable and defaults to empty.
 */
package com.dornerio.tbapp.models.params

data class DalteViaActivityParams(
    val goalId: String,
    val courseId: String,
    var from: String = ""
)
