package com.dornerio.tbapp.android.utils.analytics.targets.helper

import com.dornerio.tbapp.model.common.Target

/**
 * Readies the student's exams for the events their rows send: each names the list it is shown in
 * as its module.
 */
object AnalyticsHelper {

    const val MODULE_YOUR_EXAMS = "YourExams"

    @JvmStatic
    fun prepareTargets(targets: List<Target>) {
        targets.forEach { it.module = MODULE_YOUR_EXAMS }
    }
}
