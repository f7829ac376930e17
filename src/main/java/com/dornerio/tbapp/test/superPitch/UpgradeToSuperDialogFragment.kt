/*
 * Builds the post-test upgrade dialog from the arguments that newInstance stores. The title is the
 * goal name, the message is the test name, and there is one Upgrade button. Upgrade packs the goal
 * id, goal name and screen name into ZaltetiaFragmentParams and passes them, with the context and
 * START_ZALTETIA_FRAGMENT, to BaseObreDexModule.dispatchTriple. Create the fragment through
 * newInstance, because onCreateDialog calls requireArguments and fails when no arguments were set.
 */
package com.dornerio.tbapp.test.superPitch

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import app.telravia.ui.BaseObreDexModule
import com.dornerio.tbapp.models.params.ZaltetiaFragmentParams
import com.dornerio.tbapp.resource_module.R

/**
 * After a live test, offers the student the goal's super plan; Upgrade opens the goal's pitch
 * page with the screen named as its source.
 */
class UpgradeToSuperDialogFragment : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val args = requireArguments()
        // A missing key reads as an empty string, so the params below always get non-null text.
        val goalId = args.getString(GOAL_ID).orEmpty()
        val goalName = args.getString(GOAL_NAME).orEmpty()
        return AlertDialog.Builder(requireContext())
            .setTitle(goalName)
            .setMessage(args.getString(TEST_NAME))
            .setPositiveButton(R.string.upgrade) { _, _ ->
                val params = ZaltetiaFragmentParams(goalId, goalName, args.getString(SCREEN_NAME).orEmpty())
                // requireContext runs when the button is clicked, while the dialog is still
                // attached.
                BaseObreDexModule.dispatchTriple(
                    Triple(requireContext(), params, BaseObreDexModule.NavigationTarget.START_ZALTETIA_FRAGMENT)
                )
            }
            .create()
    }

    companion object {
        private const val GOAL_ID = "goal_id"
        private const val GOAL_NAME = "goal_name"
        private const val TEST_ID = "test_id"
        private const val TEST_NAME = "test_name"
        private const val SCREEN_NAME = "screen_name"

        fun newInstance(
            goalId: String,
            goalName: String,
            testId: String,
            testName: String,
            screenName: String
        ): UpgradeToSuperDialogFragment {
            val fragment = UpgradeToSuperDialogFragment()
            fragment.arguments = Bundle().apply {
                putString(GOAL_ID, goalId)
                putString(GOAL_NAME, goalName)
                putString(TEST_ID, testId)
                putString(TEST_NAME, testName)
                putString(SCREEN_NAME, screenName)
            }
            return fragment
        }
    }
}
