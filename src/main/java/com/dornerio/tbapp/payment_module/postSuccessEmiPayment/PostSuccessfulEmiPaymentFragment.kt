/*
 * Shows the confirmation screen after an EMI installment payment, and after the user leaves it,
 * optionally sends them back to a goal. onFragmentCreated copies the goal, course and navigation
 * flags from the arguments, and SetupUI relies on goalId and courseId already being set when it
 * asks the view model for the student's EMIs. The screen shows the last paid amount and the next
 * installment. Both screen buttons record goalId in selectedGoalId, which onDestroyView later
 * posts in a goal-click event.
 */
package com.dornerio.tbapp.payment_module.postSuccessEmiPayment

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.fragment.app.viewModels
import app.payment.analytics.PaymentModule
import com.dornerio.tbapp.models.bundles.ClearActivityAndOpenDashboardBundle
import com.dornerio.tbapp.models.events.tb_super.EventTellaNiaItemClicked
import com.dornerio.tbapp.models.tb_super.goalpage.Goal
import com.dornerio.tbapp.models.tb_super.goalpage.GoalStats
import com.dornerio.tbapp.repo.repositories.payment.valbeMexEMI.EmiValbeMexRepoImpl
import com.dornerio.ui_kit.base.BaseComposeFragment
import de.greenrobot.event.EventBus
import emi.postsuccess.EmiStatusViewModel
import androidx.compose.runtime.currentComposer
import emi.postsuccess.PostEmiPaymentSuccessScreenKt
import usecase.GetAllEmisForStudentUseCase
import usecase.GetEmisByGoalIdUseCase
import usecase.GetEmisByPIdUseCase
import viewmodel.ViewModelFactory

class PostSuccessfulEmiPaymentFragment : BaseComposeFragment() {
    private var goalId: String? = null
    private var goalTitle: String? = null
    private var courseId: String? = null
    private var courseName: String? = null
    private var shouldNavigateToGoal: Boolean = true
    private var shouldClearActivities: Boolean = false
    /**
     * Used as a list index into the payments: with 3 payments and a value of 1 the screen shows
     * payments[1], and with a value of 3 it shows none.
     */
    private val emiInstallmentNumber by intArguments("emiInstallmentNumber")
    /**
     * Stays empty unless one of the screen buttons runs, so leaving any other way posts an empty
     * goal id.
     */
    private var selectedGoalId: String = ""

    /**
     * Built lazily through the factory, with one GetAllEmisForStudentUseCase shared by both use
     * cases, and kept by viewModels across configuration changes.
     */
    private val viewModel: EmiStatusViewModel by viewModels {
        ViewModelFactory(EmiStatusViewModel::class) {
            val repository = GetAllEmisForStudentUseCase(EmiValbeMexRepoImpl())
            EmiStatusViewModel(
                getEmisByGoalIdUseCase = GetEmisByGoalIdUseCase(repository),
                getEmisByPIdUseCase = GetEmisByPIdUseCase(repository)
            )
        }
    }

    companion object FragmentFactory {
        fun newInstance(paramsBundle: Bundle):PostSuccessfulEmiPaymentFragment {
            val fragment = PostSuccessfulEmiPaymentFragment()
            fragment.arguments = paramsBundle
            return fragment
        }
    }

    @Composable
    override fun SetupUI() {
        // Keyed on Unit, so the fetch runs once when SetupUI enters composition rather than on
        // every recomposition.
        LaunchedEffect(Unit) {
            viewModel.fetchStudentEmis(goalId, courseId)
        }
        // Stays null until the LiveData emits, and until then paidAmount is 0 and no next
        // installment is shown.
        val emiDetails = viewModel.getEmiStatus().observeAsState().value
        val status = emiDetails?.status
        val isComplete = remember(status) {
            "complete".equals(status, ignoreCase = true)
        }
        // Takes the last payment marked paid in list order: for the statuses paid, paid, pending
        // it uses the second payment's amount.
        val paidAmount = emiDetails?.payments?.findLast {
            "paid".equals(it.status, ignoreCase = true)
        }?.paidAmount ?: 0
        // Next installment, unless the plan is complete or the last installment was just paid
        val payments = emiDetails?.payments?.takeIf { !isComplete && emiInstallmentNumber != it.size }?.getOrNull(emiInstallmentNumber)

        PostEmiPaymentSuccessScreenKt.PostEmiPaymentSuccessScreen(
            null,
            paidAmount,
            payments,
            {
                // Set before navigating back because onDestroyView reads it once the view is torn
                // down.
                selectedGoalId = goalId ?: ""
                activity?.onBackPressed()
            },
            {
                selectedGoalId = goalId ?: ""
                requireActivity().finish()
            },
            currentComposer,
            0,
            1
        )
    }

    override fun onFragmentCreated() {
        arguments?.let {
            goalId = it.getString("goalId")
            goalTitle = it.getString("goalTitle")
            courseId = it.getString("courseId")
            courseName = it.getString("courseName")
            // getBoolean gives false for a missing key, so the default of true only holds when
            // there are no arguments at all.
            shouldNavigateToGoal = it.getBoolean("should_navigate_to_goal")
            shouldClearActivities = it.getBoolean("shouldClearActivitiesAndRedirectToDashboard")
        }

        if (goalId.isNullOrBlank() && courseId.isNullOrBlank()) return
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Skips navigation when the view is only being rebuilt for a configuration change such as
        // a rotation.
        if (activity?.isChangingConfigurations == true) return
        if (shouldNavigateToGoal) {
            if(shouldClearActivities){
                // Emitted before the goal event, and only when navigation to the goal is also
                // enabled.
                PaymentModule.emitPaymentChannelData(
                    Pair(requireContext(), ClearActivityAndOpenDashboardBundle())
                )
            }
            EventBus.getDefault().post(
                EventTellaNiaItemClicked(Goal(selectedGoalId, GoalStats()))
            )
        }
    }
}
