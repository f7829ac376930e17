/*
 * Adapts a Job-returning action into a Unit callback and drops the returned Job.
 */
package com.dornerio.tbapp.masterclass.v2.ui.seriesAllClasses

import kotlinx.coroutines.Job

class ActionInvoker(private val action: () -> Job) : Function0<Unit> {
    override fun invoke() {
        action()
    }
}
