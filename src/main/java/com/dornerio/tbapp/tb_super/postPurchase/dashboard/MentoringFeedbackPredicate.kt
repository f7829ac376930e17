/*
 * Predicate true only for MentoringFeedbackData instances; a null argument yields false because
 * null fails the is check.
 */
package com.dornerio.tbapp.tb_super.postPurchase.dashboard

import com.dornerio.tbapp.models.tb_super.goalpage.MentoringFeedbackData

internal object MentoringFeedbackPredicate : kotlin.jvm.functions.Function1<Any?, Boolean> {
    override fun invoke(entity: Any?) = entity is MentoringFeedbackData
}
