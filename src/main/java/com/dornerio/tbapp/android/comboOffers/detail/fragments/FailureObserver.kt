/*
 * A single shared TaskState observer that CourseDetailFragment attaches to the view model's task
 * state.
 */
package com.dornerio.tbapp.android.comboOffers.detail.fragments

import androidx.lifecycle.Observer
import com.dornerio.tbapp.android.common.state.TaskState

internal object FailureObserver : Observer<TaskState> {

    override fun onChanged(it: TaskState) {
        if (it.message.equals("failed")) {
        }
    }
}
