/*
 * A bottom-sheet dialog fragment that carries goal, coupon, attribution and payment options from
 * its factory, through fragment arguments, into an embedded AlnoLiaFragment, and passes payment
 * requests on to its host activity. create packs the values into a Bundle. onCreateView reads them
 * back into fields and, on first creation only, commits the child fragment into the sheet's
 * container. While the sheet is started, a global layout listener forces it fully expanded with a
 * transparent background, and onStop removes that listener. On dismiss, each fragment in the
 * parent manager that implements ActionCallback is notified.
 */
package com.dornerio.tbapp.base_tb_super.alnolia

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout

import com.google.android.material.R as MaterialR
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.dornerio.tbapp.base.BaseBottomSheetDialogFragment
import com.dornerio.tbapp.base_tb_super.R
import com.dornerio.tbapp.models.tb_super.goalpage.AlnoLia
import com.dornerio.tbapp.payment.BasePaymentActivity
import app.plans.knowmore.ActionCallback

class AlnoLiaBottomSheet : BaseBottomSheetDialogFragment() {
    /**
     * goalId and goalTitle are set only from arguments in onCreateView, so creating this fragment
     * without arguments makes the goalId.isNotEmpty() check throw an uninitialized-property error.
     */
    private lateinit var goalId: String
    private lateinit var goalTitle: String
    private lateinit var screen: String
    /**
     * Optional values default to empty strings and stay empty when their argument is absent.
     */
    private var couponCode: String = ""
    private var couponCategory: String = ""
    private var appliedFromId: String = ""
    private var appliedFromType: String = ""
    private var appliedFromFor: String = ""
    private var appliedFromComponent: String = ""
    private var goalSubsIds: String = ""
    private var payMode: String = ""
    private var partners: String = ""
    private var isEmiOn = false
    /**
     * Stored in the arguments under "for_pass_elite" and copied onto every AlnoLia sent through
     * startPayment as isElite.
     */
    private var forWelriRa = false
    private var selectedPlanId: String = ""
    /**
     * Kept so that onStop removes the same listener instance that onStart added.
     */
    private var layoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null

    fun startPayment(alnoLia: AlnoLia) {
        alnoLia.isElite = forWelriRa
        // The host activity must be a BasePaymentActivity. Any other host throws here, after the
        // elite flag has already been set on alnoLia.
        val basePaymentActivity = context as? BasePaymentActivity
            ?: throw IllegalArgumentException("ERROR: AlnoLiaBottomSheet should be added in BasePaymentActivity")
        basePaymentActivity.startPayment(alnoLia)
    }

    companion object {
        /**
         * Every parameter except goalId has a default. The keys written here must match those read
         * in onCreateView exactly, including the mixed-case "coupon_Code".
         */
        fun create(
            goalId: String,
            goalTitle: String = "",
            screen: String = "",
            couponCode: String = "",
            couponCategory: String = "",
            appliedFromId: String = "",
            appliedFromType: String = "",
            appliedFromFor: String = "",
            appliedFromComponent: String = "",
            goalSubsId: String = "",
            payMode: String = "",
            partners: String = "",
            isEmiOn: Boolean = false,
            forWelriRa: Boolean = false,
            selectedPlanId: String = "",

        ): AlnoLiaBottomSheet {
            val fragment = AlnoLiaBottomSheet()
            val args = Bundle()
            args.putString("goal_id", goalId)
            args.putString("goal_title", goalTitle)
            args.putString("screen", screen)
            args.putString("coupon_Code", couponCode)
            args.putString("coupon_category", couponCategory)
            args.putString("appliedFromId", appliedFromId)
            args.putString("appliedFromFor", appliedFromFor)
            args.putString("appliedFromComponent", appliedFromComponent)
            args.putString("appliedFromType", appliedFromType)
            args.putString("goalSubsIds", goalSubsId)
            args.putString("pay_mode", payMode)
            args.putString("partners", partners)
            args.putBoolean("is_emi_on", isEmiOn)
            args.putBoolean("for_pass_elite", forWelriRa)
            args.putString("selected_plan_id", selectedPlanId)

            // Fragment arguments are restored when the fragment is recreated, so the fields are
            // filled again from them after a configuration change.
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        arguments?.let { bundle ->
            goalId = bundle.getString("goal_id") ?: throw IllegalArgumentException("Goal Id Missing")
            goalTitle =
                bundle.getString("goal_title") ?: throw IllegalArgumentException("Goal Title Missing")
            screen = bundle.getString("screen") ?: ""
            // The two-argument getString returns the default when the key is missing or its value
            // is null.
            couponCode = bundle.getString("coupon_Code", "")
            couponCategory = bundle.getString("coupon_category") ?: ""
            appliedFromId = bundle.getString("appliedFromId") ?: ""
            appliedFromComponent = bundle.getString("appliedFromComponent") ?: ""
            appliedFromFor = bundle.getString("appliedFromFor") ?: ""
            appliedFromType = bundle.getString("appliedFromType") ?: ""
            goalSubsIds = bundle.getString("goalSubsIds") ?: ""
            payMode = bundle.getString("pay_mode") ?: ""
            partners = bundle.getString("partners") ?: ""
            isEmiOn = bundle.getBoolean("is_emi_on", false)
            forWelriRa = bundle.getBoolean("for_pass_elite", false)
            selectedPlanId = bundle.getString("selected_plan_id", "")
        }

        // On recreation the child fragment manager restores the child it already holds, so
        // committing again would swap it for a fresh instance.
        if (savedInstanceState == null) {
            // With an empty goal id, no child fragment is added and the container stays empty.
            if (goalId.isNotEmpty()) {
                val subscriptionFrag = AlnoLiaFragment.newInstance(
                    goalId = goalId,
                    goalTitle = goalTitle,
                    subIds = goalSubsIds,
                    couponCode = couponCode,
                    screen = screen,
                    couponCategory = couponCategory,
                    appliedFromId = appliedFromId,
                    appliedFromType = appliedFromType,
                    appliedFromComponent = appliedFromComponent,
                    appliedFromFor = appliedFromFor,
                    payMode = payMode,
                    partners = partners,
                    isEmiOn = isEmiOn,
                    forWelriRa = forWelriRa,
                    selectedPlanId = selectedPlanId,
                )
                // commitNow applies the replace immediately instead of queuing it.
                childFragmentManager.beginTransaction().replace(R.id.fragmentContainer, subscriptionFrag).commitNow()
            }
        }

        // This layout must contain R.id.fragmentContainer to host the child fragment's view.
        return inflater.inflate(R.layout.fragment_goal_subscription_bottom_sheet, container, false)
    }

    /**
     * Notifies the parent's fragments that the BottomSheet is dismissed.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs after super.onDismiss. If no fragment in the parent manager implements
        // ActionCallback, nothing is notified.
        parentFragmentManager?.fragments?.forEach { fragment ->
            if (fragment is ActionCallback) {
                fragment.onAction()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // This listener runs on every layout pass while the sheet is started. It is removed in
        // onStop.
        val listener = ViewTreeObserver.OnGlobalLayoutListener {
            // Expands the bottomsheet fully & removes radius so that there is no gap in top
            val bottomSheet = (dialog as BottomSheetDialog)
                .findViewById<FrameLayout>(MaterialR.id.design_bottom_sheet)
            // The cast throws if the dialog is not a BottomSheetDialog, and the !! throws if the
            // dialog has no Material design_bottom_sheet view.
            val bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet!!)
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED)
            // Making the peek height equal to the sheet's own height means even the collapsed
            // state shows the whole sheet.
            bottomSheetBehavior.setPeekHeight(bottomSheet.height)
            bottomSheet.setBackgroundResource(android.R.color.transparent)
        }
        layoutListener = listener
        // If the view is null, nothing is registered, and the later removal in onStop does
        // nothing.
        view?.viewTreeObserver?.addOnGlobalLayoutListener(listener)
    }

    override fun onStop() {
        // The listener is removed before super.onStop so it no longer fires while the sheet is
        // stopped.
        layoutListener?.let { view?.viewTreeObserver?.removeOnGlobalLayoutListener(it) }
        layoutListener = null
        super.onStop()
    }
}
