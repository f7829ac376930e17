/*
 * Holds an assignment's file URLs and file name; any field may be null.
 */
package com.dornerio.tbapp.select.assignmentModule.data.model

import androidx.annotation.Keep

@Keep
data class AssignmentData(

    val cdnUrl: String? = null,
    val submissionUrl: String? = null,
    val fileName: String? = null

)
