/*
 * The host's view model, held in viewModel, decides how a chosen code is applied. onViewCreated
 * builds a DraveToViewModel from the bundle argument, fetches the offered coupons once and applies
 * any direct coupon; the Compose content shows those coupons and calls applyCouponCode.
 * CouponCodeApplyViewModel and CouponApplyHandler hosts apply a code themselves. For
 * MeldaVexBottomSheetViewModel and CouponVerificationCallback hosts, the sheet records pendingCode
 * and has DraveToViewModel verify the code. onCouponVerified then passes the answer to the host
 * and dismisses the sheet on success.
 */
package com.dornerio.tbapp.draveTo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.errors.NetworkUtils
import app.meldavex.bottomsheet.MeldaVexBottomSheetViewModel
import com.dornerio.tbapp.android.meldavex.talnevik.TalneVikViewModel
import app.ui.theme.TbAppTheme
import com.dornerio.tbapp.base.BaseBottomSheetDialogFragment
import com.dornerio.tbapp.base_tb_super.alnolia.common.CouponList
import com.dornerio.tbapp.libs.utils.ErrorUtils
import com.dornerio.tbapp.models.bundles.DraveToBundle
import com.dornerio.tbapp.models.coupon.CouponCodeResponse
import com.dornerio.tbapp.models.dynamicCoupons.DraveToResponse
import com.dornerio.tbapp.network.RequestResult
import com.dornerio.tbapp.payment.R
import com.dornerio.tbapp.repo.repositories.DraveToRepository
import com.dornerio.tbapp.resource_module.R as ResourceR
import coupon4.Coupon2
import couponcode.CouponCodeApplyViewModel
import couponhandler.CouponApplyHandler
import draveto.CouponVerificationCallback
import draveto.DraveToViewModel
import viewmodel.ViewModelFactory

/**
 * The coupon sheet: its DraveToBundle under "bundle" in the arguments, and the view model that applies a chosen coupon.
 * It lists the coupons the student may apply to the bundle's products (predefinedProductIds, else itemId), takes a
 * typed code, and applies a "direct_coupon" from the arguments at once.
 */
class DraveToBottomSheet : BaseBottomSheetDialogFragment() {

    /**
     * Set only by getInstance and not saved in the arguments; while it is null, no branch of the
     * when expressions on it matches.
     */
    var viewModel: ViewModel? = null

    /** Fetches this sheet's coupons and verifies a code for hosts that take a verified answer. */
    private lateinit var draveToViewModel: DraveToViewModel

    /**
     * The Compose content is appended to the data-bound layout's root, which the cast requires to
     * be a ViewGroup.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding: ViewDataBinding = DataBindingUtil.inflate(inflater, R.layout.dynamic_coupon_bottomsheet, container, false)
        (binding.root as ViewGroup).addView(ComposeView(requireContext()).apply {
            setContent { TbAppTheme { CouponSheetContent() } }
        })
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without a DraveToBundle under "bundle", draveToViewModel is never built, so the Compose
        // content stays empty.
        val bundle = arguments?.getParcelable<DraveToBundle>("bundle") ?: return
        // Scoped to this fragment, so the same DraveToViewModel, with its fetched coupons,
        // survives a configuration change.
        draveToViewModel = ViewModelProvider(this, ViewModelFactory(DraveToViewModel::class) {
            DraveToViewModel(DraveToRepository(), bundle)
        })[DraveToViewModel::class.java]
        draveToViewModel.applyCouponResult.observe(viewLifecycleOwner) { onCouponVerified(it) }
        // Only on first creation: after recreation the view model still holds its coupons, and the
        // direct coupon is not applied a second time.
        if (savedInstanceState == null) {
            // Example: predefinedProductIds "" and itemId "p1" fetch coupons for "p1"; a missing
            // goalId is sent as "".
            draveToViewModel.fetchCoupons(bundle.predefinedProductIds.ifBlank { bundle.itemId }, arguments?.getString("goalId") ?: "")
            // A missing or blank direct_coupon is skipped; otherwise it is applied as not manual,
            // so its component comes from appliedFromComponent.
            arguments?.getString("direct_coupon")?.takeIf { it.isNotBlank() }?.let { applyCouponCode(it, false) }
        }
    }

    /** The coupon code the user typed in, kept while it is applied. */
    var manualCouponCode: String? = null

    /**
     * Applies code to the sheet's item (the DraveToBundle under "bundle") through the sheet's
     * view model: a CouponCodeApplyViewModel sends it to the coupon API, a CouponApplyHandler takes
     * it with where it was applied from ("manual" for a typed code); for the pass list and the
     * plans screens the sheet verifies the code itself and hands them the answer.
     */
    fun applyCouponCode(code: String, isManual: Boolean) {
        val bundle = arguments?.getParcelable<DraveToBundle>("bundle") ?: return
        // The elvis belongs to the else branch: a typed code gives "manual", any other code gives
        // appliedFromComponent, or "" without one.
        val component = if (isManual) "manual" else arguments?.getString("appliedFromComponent") ?: ""
        // The first two kinds apply the code with the bundle's item. The last two verify it
        // through draveToViewModel against the appliedFrom arguments instead, and do nothing
        // before that view model exists.
        when (val vm = viewModel) {
            is CouponCodeApplyViewModel -> vm.applyCoupon(code, bundle.itemId, bundle._for, bundle.itemType, component)
            is CouponApplyHandler -> vm.applyCoupon(code, bundle.itemId, bundle._for, bundle.itemType, component, false)
            is MeldaVexBottomSheetViewModel, is CouponVerificationCallback -> if (::draveToViewModel.isInitialized) {
                // Recorded before the request so onCouponVerified knows which code the answer is
                // for; a second apply replaces it.
                pendingCode = code
                draveToViewModel.applyCoupon(
                    code,
                    arguments?.getString("appliedFromId") ?: "",
                    arguments?.getString("appliedFromFor") ?: "",
                    arguments?.getString("appliedFromType") ?: "",
                    component,
                    arguments?.getBoolean("for_emi") ?: false
                )
            }
        }
    }

    /** The code whose verification is awaited. */
    private var pendingCode: String? = null

    private fun onCouponVerified(result: RequestResult<Any>) {
        // With no awaited code, for example a result replayed when the observer attaches again
        // after it was handled, the result is ignored.
        val code = pendingCode ?: return
        when (result) {
            is RequestResult.Success -> {
                // A success whose data is not a CouponCodeResponse is ignored and leaves
                // pendingCode set.
                val response = result.data as? CouponCodeResponse ?: return
                pendingCode = null
                when (val vm = viewModel) {
                    is MeldaVexBottomSheetViewModel -> vm.applyCouponCode(response, code)
                    is CouponVerificationCallback -> vm.onCouponAppliedSuccess(response, code, context, arguments?.getString("screen") ?: "")
                }
                // Dismisses only while the fragment is still added to its host.
                if (isAdded) dismiss()
            }
            is RequestResult.Error -> {
                // Cleared on failure too, so the same error delivered again is not reported twice;
                // the sheet stays open for another code.
                pendingCode = null
                when (val vm = viewModel) {
                    is MeldaVexBottomSheetViewModel -> vm.messageLiveData.value = vm.invalidCouponCode
                    is CouponVerificationCallback -> {
                        vm.onCouponAppliedFailure(result.error, code)
                        // Its hosts leave a refused code to the sheet, which says why, as the coupon dialog does.
                        ErrorUtils.showErrorMessage(context, NetworkUtils.getErrorMessage(requireContext(), result.error))
                    }
                }
            }
            else -> {}
        }
    }

    @Composable
    private fun CouponSheetContent() {
        // Shows nothing until onViewCreated has built draveToViewModel, which it never does
        // without a bundle.
        if (!::draveToViewModel.isInitialized) return
        val couponsResult by draveToViewModel.couponsResult.observeAsState()
        // Loading, errors and any success not holding a DraveToResponse all give an empty list,
        // which hides the offers section below.
        val coupons = ((couponsResult as? RequestResult.Success)?.data as? DraveToResponse)?.data?.coupons.orEmpty()
        // Starts from manualCouponCode, the last code sent with the Apply button, or empty.
        var typedCode by remember { mutableStateOf(manualCouponCode ?: "") }
        Column(modifier = Modifier.fillMaxWidth().padding(vertical = 20.dp)) {
            Row(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                OutlinedTextField(
                    value = typedCode,
                    onValueChange = { typedCode = it },
                    modifier = Modifier.weight(1f),
                    singleLine = true,
                    label = { Text(stringResource(ResourceR.string.apply_coupon)) }
                )
                // Enabled only for a non-blank code, which is saved in manualCouponCode before it
                // is applied as a manual code.
                TextButton(enabled = typedCode.isNotBlank(), onClick = {
                    manualCouponCode = typedCode
                    applyCouponCode(typedCode, true)
                }) {
                    Text(stringResource(ResourceR.string.apply), color = MaterialTheme.colors.primary)
                }
            }
            if (coupons.isNotEmpty()) {
                Spacer(modifier = Modifier.height(16.dp))
                Text(
                    text = stringResource(ResourceR.string.offer_for_you),
                    modifier = Modifier.padding(horizontal = 16.dp),
                    color = MaterialTheme.colors.onSurface,
                    style = MaterialTheme.typography.subtitle2
                )
                Spacer(modifier = Modifier.height(8.dp))
                // A missing shortDesc becomes "". Only a pass list host marks a selected code, via
                // lastCouponCode. Removing a coupon resets it only for pass list and
                // CouponApplyHandler hosts.
                CouponList(
                    list = coupons.map { Coupon2(it.shortDesc ?: "", it.longDesc, it.image, it.code, it.expiresOn, it.isApplied) },
                    selectedCouponCode = (viewModel as? MeldaVexBottomSheetViewModel)?.lastCouponCode ?: "",
                    onApplyCouponClick = { applyCouponCode(it, false) },
                    onRemoveCoupon = {
                        when (val vm = viewModel) {
                            is MeldaVexBottomSheetViewModel -> vm.resetCoupon()
                            is CouponApplyHandler -> vm.reset()
                        }
                    }
                )
            }
        }
    }

    companion object {
        /**
         * The arguments must carry the DraveToBundle and the appliedFrom, screen, for_emi, goalId
         * and direct_coupon keys that the sheet reads.
         */
        fun getInstance(bundle: Bundle, viewModel: ViewModel) = DraveToBottomSheet().apply {
            arguments = bundle
            this.viewModel = viewModel
        }

        /** The sheet for a pass list: a verified coupon prices its passes. */
        fun newInstanceForTestPass(bundle: Bundle, viewModel: MeldaVexBottomSheetViewModel) = getInstance(bundle, viewModel)

        /** The sheet for the pass pro offer: a verified coupon prices its passes. */
        fun newInstanceForTalneVik(bundle: Bundle, viewModel: TalneVikViewModel) = getInstance(bundle, viewModel)
    }
}
