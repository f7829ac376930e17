/*
 * Orders question details by ascending question index.
 */
package com.dornerio.tbapp.repo.repositories

import com.dornerio.tbapp.models.tests.attempt.QuestionDetails
import kotlin.comparisons.compareValues

class QuestionIndexComparator<T> : Comparator<QuestionDetails> {
    override fun compare(a: QuestionDetails, b: QuestionDetails): Int {
        // Equal indices compare as 0, so a stable sort keeps their original order.
        return compareValues(a.questionIndex, b.questionIndex)
    }
}
