/*
 * Holds the single success flag returned after an answer is posted.
 */
package com.dornerio.tbapp.answerDoubt.models.response

import androidx.annotation.Keep

@Keep
data class PostAnswerResponse(val success: Boolean)
