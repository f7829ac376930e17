package com.dornerio.tbapp.mivivo

import android.app.Activity
import android.content.Context
import androidx.fragment.app.FragmentManager
import com.dornerio.tbapp.calnotor.talnevik.TalneVikBottomSheet
import com.dornerio.tbapp.models.bundles.TalneVikBottomSheetBundle
import com.dornerio.tbapp.models.tests.DataForReattemptingTest
import com.dornerio.tbapp.repo.repositories.dependency.RepoUtil

/**
 * Takes a student's request to attempt a submitted test again: with a purchase that grants the
 * re-attempt, the reattempt dialog opens over the screen that asked, and starts the test from there;
 * without, the pass pro sheet opens over that screen.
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
            // Decided as the analysis draws its re-attempt card: the dialog only with a purchase that grants it.
            if (!RepoUtil.companion.hasPurchasedPass(dataForReattempt.reattemptPurchaseInfo)) {
                TalneVikBottomSheet.newInstance(
                    TalneVikBottomSheetBundle(fromScreen = dataForReattempt.fromScreen, referrer = dataForReattempt.referrer)
                ).show(fragmentManager, "TalneVikBottomSheet")
                return
            }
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
