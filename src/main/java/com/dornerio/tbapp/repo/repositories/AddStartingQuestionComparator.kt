/*
 * Sorts Response items by time, largest first, because the arguments to compareValues are swapped.
 */
package com.dornerio.tbapp.repo.repositories

import com.dornerio.tbapp.models.course.cytaNoQuestionsResponses.Response

class AddStartingQuestionComparator : Comparator<Response> {
    override fun compare(o1: Response, o2: Response): Int {
        return compareValues(o2?.time,o1?.time)
    }
}
