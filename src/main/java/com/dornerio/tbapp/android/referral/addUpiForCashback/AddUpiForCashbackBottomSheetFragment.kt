/*
 * Shows a Compose bottom sheet that takes a UPI ID, has AddUpiForCashbackViewModel verify it and
 * shows the result. The cashback amount arrives under the "cashbackAmount" argument, which
 * newInstance writes and prepareContent reads. SetupUI turns the view model's verification flow
 * into an error flag and a received flag for AddUpiForCashback. It connects that UI's callbacks to
 * verification, a help sheet, dismissal and a WhatsApp referral share.
 */
package com.dornerio.tbapp.android.referral.addUpiForCashback

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.fragment.app.viewModels
import app.config.AppPreferences
import app.upi.ui.AddUpiForCashback
import com.dornerio.tbapp.android.referral.findYourUpiId.FindYourUpiIdBottomSheetFragment
import com.dornerio.tbapp.general.Common
import com.dornerio.tbapp.referral.InviteShare
import com.dornerio.ui_kit.base.BaseComposeBottomSheetDialogFragment
import java.util.Locale

class AddUpiForCashbackBottomSheetFragment : BaseComposeBottomSheetDialogFragment() {
    private val viewModel by viewModels<AddUpiForCashbackViewModel>()

    private var cashbackAmount = ""

    companion object {

        fun newInstance(cashbackAmount: String): AddUpiForCashbackBottomSheetFragment {
            val fragment = AddUpiForCashbackBottomSheetFragment()

            val args = Bundle()
            args.putString("cashbackAmount", cashbackAmount)

            fragment.arguments = args

            return fragment
        }
    }

    override fun prepareContent() {
        // A missing bundle or key leaves the amount as an empty string.
        cashbackAmount = arguments?.getString("cashbackAmount", "") ?: ""
    }

    override fun isCanceledOnTouchOutside(): Boolean {
        return true
    }

    @Composable
    override fun SetupUI() {
        val isVerifyingState = viewModel.verificationStateFlow.collectAsState()
        var isUnverifiedState by remember { mutableStateOf(false) }
        var isVerifiedState by remember { mutableStateOf(false) }

        // This effect runs again each time the collected value changes. For example, false sets
        // isError true and isReceived false, true does the reverse, and any other value clears
        // both.
        LaunchedEffect(isVerifyingState.value) {
            isUnverifiedState = isVerifyingState.value == false
            isVerifiedState = isVerifyingState.value == true
        }

        AddUpiForCashback(
            isError = isUnverifiedState,
            isReceived = isVerifiedState,
            cashbackAmount = cashbackAmount,
            onVerifyAndSaveClicked = { upiId ->
                viewModel.verifyVpa(upiId)
            },
            howToFindYourUpiClicked = {
                FindYourUpiIdBottomSheetFragment.Companion().create().show(
                    parentFragmentManager,
                    "FindYourUpiIdBottomSheetFragment"
                )
            },
            closeBottomSheet = {
                dismiss()
            },
            inviteMoreFriendsClicked = {
                val referralCode =
                    AppPreferences.getReferralId().toString().uppercase(Locale.getDefault())
                val content = Common.getReferralMessage(referralCode, context)
                InviteShare(context).shareToWhatsApp(
                    content,
                    0,
                    "null"
                )
            }
        )
    }
}
