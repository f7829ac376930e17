package com.dornerio.tbapp.mivivo

import android.app.Activity
import android.content.Context
import androidx.fragment.app.FragmentManager
import com.dornerio.tbapp.models.tests.DataForReattemptingTest

/**
 * Takes a student's request to attempt a submitted test again: the reattempt dialog opens over the
 * screen that asked, and starts the test from there.
 */
class ReAttemptHelper {
    companion object {
        @JvmStatic
        @JvmOverloads
        fun handleReattempt(
            dataForReattempt: DataForReattemptingTest,
            activity: Activity?,
            context: Context?,
            fragmentManager: FragmentManager,
            closeActivityOnTestStart: Boolean = false
        ) {
            // Without a live screen there is nothing to show the dialog over.
            if (activity == null || activity.isFinishing || fragmentManager.isStateSaved) return
            ReattemptTestDialogFragment.Companion()
                .newInstance(dataForReattempt, closeActivityOnTestStart, context)
                .show(fragmentManager, "ReattemptTestDialogFragment")
        }

        @JvmStatic
        @JvmOverloads
        fun reattemptTest(
            dataForReattempt: DataForReattemptingTest,
            activity: Activity?,
            context: Context?,
            fragmentManager: FragmentManager,
            closeActivityOnTestStart: Boolean = false
        ) = handleReattempt(dataForReattempt, activity, context, fragmentManager, closeActivityOnTestStart)
    }
}
