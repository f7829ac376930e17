/*
 * Holds a success flag with an optional message and curTime string.
 */
package com.dornerio.tbapp.model

data class ExamCategoryPostResponse(
        val success: Boolean,
        val message: String?,
        val curTime: String?) {

}
