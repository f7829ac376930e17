/*
 * Singleton predicate matching LessonsModel.Data values, the same type test as LessonsDataFilter.
 */
package com.dornerio.tbapp.tb_super.postPurchase.dashboard

import com.dornerio.tbapp.models.masterclassmodule.mcLessons.LessonsModel

internal object LessonsDataPredicate : kotlin.jvm.functions.Function1<Any, Boolean> {
    override fun invoke(filter: Any) = filter is LessonsModel.Data
}
