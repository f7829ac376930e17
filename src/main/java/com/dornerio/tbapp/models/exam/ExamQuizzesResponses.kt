/*
 * Pairs an ExamPopularQuizzesResponse with an untyped item list that can be reassigned; @Keep
 * exempts the class from code shrinking.
 */
package com.dornerio.tbapp.models.exam

import androidx.annotation.Keep

@Keep
data class ExamQuizzesResponses(val examPopularQuizzesResponse: ExamPopularQuizzesResponse, var items: List<Any>)
