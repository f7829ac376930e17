/*
 * Envelope of the subjects endpoint; only the Rx mapping reads success.
 */
package com.dornerio.tbapp.android.selvoLia.subjectFilter

data class SubjectFilterResponse(
    val message: String,
    val success: Boolean,
    val curTime: String,
    val data: SubjectFilterData?
)
