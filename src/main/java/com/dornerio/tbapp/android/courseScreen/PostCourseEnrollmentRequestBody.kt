/*
 * Two enrollment flags, both false until a caller sets them.
 */
package com.dornerio.tbapp.android.courseScreen

import androidx.annotation.Keep

@Keep
class PostCourseEnrollmentRequestBody {

    var isEnrollRequest = false
    var isNewBatchRequest = false
}
