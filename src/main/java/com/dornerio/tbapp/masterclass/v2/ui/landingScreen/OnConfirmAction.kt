/*
 * Calls the Job-returning callback on invoke and discards the Job.
 */
package com.dornerio.tbapp.masterclass.v2.ui.landingScreen

import kotlinx.coroutines.Job

class OnConfirmAction(
    private val callback: () -> Job
) : () -> Unit {
    override fun invoke() {
        callback()
    }
}
