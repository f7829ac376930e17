/*
 * Runs a Job-returning action as a plain Unit callback and ignores the Job it returns.
 */
package com.dornerio.tbapp.masterclass.v2.ui.seriesAllClasses

import kotlinx.coroutines.Job

class ActionInvokerAlt(private val action: () -> Job) : Function0<Unit> {
    override fun invoke() {
        action()
    }
}
