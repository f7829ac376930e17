/*
 * Renders one RecyclerView card that warns about pending instalment payments and wires up its
 * buttons. bind first runs computeDaysUntilDue, which fills the shared fields
 * dueInstalmentNumbers, isInGracePeriod and installmentDueDate. updateAlertState then reads those
 * fields to pick one of three looks and to record paymentAlertTypeValue. Only after that does
 * bindActions attach the click listeners. The order matters because the grace flag decides whether
 * the close icon gets a listener, and sendAnalytics reports the alert type chosen during binding.
 */
package app.select.viewholders

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.analytics.events.PaymentAlertClickedEvent
import app.common.RichTextUtils
import app.config.AppPreferences
import app.coursecategories.viewmodel.TestBookSelectViewModel
import app.databinding6.ItemEmiPendingBinding
import app.emi.access.EmiAccessSharedViewModel
import app.ui.dimens.AppViewUtils.setDebouncedClickListener
import analytics.events.PaymentAlertClickedEventAttributes
import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.libs.DateUtil
import com.dornerio.tbapp.libs.LibsCommon
import com.dornerio.tbapp.models.payment.instalment.InstalmentDetails
import com.dornerio.tbapp.resource_module.R
import com.dornerio.tbapp.select.emi.EmiDetailsBottomSheetFragment
import java.util.Date
import kotlin.math.abs

/**
 * fromScreen is passed unchanged into every analytics event as the page the alert was clicked
 * from.
 */
class EmiPendingViewHolder(
    private val binding: ItemEmiPendingBinding,
    private val fromScreen: String
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Set only by updateAlertState; if no state branch matches (for example more than 120 days
     * ahead), it can stay unset and sendAnalytics then skips tracking.
     */
    lateinit var paymentAlertTypeValue: String
    /**
     * Label for the due instalment or instalments: the installmentNumber followed by
     * LibsCommon.getNumberOfDueDate for its position, or a comma-separated list when several are
     * due; it goes in bold into the description and into the analytics objectType.
     */
    private var dueInstalmentNumbers: String = ""
    /**
     * True only when exactly one instalment is due, it is unpaid, its due date has passed and the
     * grace window has not run out; it is recomputed on every bind.
     */
    private var isInGracePeriod: Boolean = false
    /**
     * Set only on the single-due unpaid path; the InitialNotification branch reads it, and that
     * branch is reached only with a positive day count, which only this same path can produce.
     */
    lateinit var installmentDueDate: Date

    fun bind(
        instalmentDetails: InstalmentDetails,
        testBookSelectViewModel: TestBookSelectViewModel,
        emiAccessSharedViewModel: EmiAccessSharedViewModel
    ) {
        // Cleared so a recycled holder never shows the previous card's instalment label.
        dueInstalmentNumbers = ""
        // Must run before showPendingAmount and bindActions because it sets the fields both of
        // them read.
        val daysPending = computeDaysUntilDue(instalmentDetails)

        showPendingAmount(daysPending, instalmentDetails)
        bindActions(
            testBookSelectViewModel,
            instalmentDetails,
            emiAccessSharedViewModel
        )
    }

    private fun bindActions(
        testBookSelectViewModel: TestBookSelectViewModel,
        instalmentDetails: InstalmentDetails,
        emiAccessSharedViewModel: EmiAccessSharedViewModel
    ) {
        binding.detailsCl.setDebouncedClickListener {
            val bundle = Bundle()
            // The whole InstalmentDetails is handed to the bottom sheet under the key
            // installmentDetails.
            bundle.putParcelable("installmentDetails", instalmentDetails)
            val emiDetailsBottomSheet = EmiDetailsBottomSheetFragment.newInstance(bundle)
            // The item view's context is cast to FragmentActivity, and the cast throws if it is
            // anything else.
            emiDetailsBottomSheet.show(
                (itemView.context as FragmentActivity).supportFragmentManager,
                "EmiDetails"
            )

            sendAnalytics(instalmentDetails, "ViewDetails")
        }

        binding.payCl.setDebouncedClickListener {
            // Payment starts in the shared view model, which receives the full instalment record.
            emiAccessSharedViewModel.fetchCourseForInstalmentPayment(instalmentDetails)
            sendAnalytics(instalmentDetails, "PayAmount")
        }

        // The close listener is attached only outside the grace period; in the grace and
        // after-deadline looks crossIv is hidden anyway.
        if (!isInGracePeriod) {
            binding.crossIv.setDebouncedClickListener {
                // Dismissing stores the reminder-disabled time in preferences and asks the view
                // model to drop this instalment by its _id.
                AppPreferences.saveEmiReminderDisabledTime()
                testBookSelectViewModel.removeInstalment(instalmentDetails._id)
                sendAnalytics(instalmentDetails, "CloseIcon")
            }
        }
    }

    private fun showPendingAmount(daysPending: Int, instalmentDetails: InstalmentDetails) {
        updateAlertState(daysPending, instalmentDetails)
        // The {money} placeholder is replaced with pendingAmount's toString form, with no currency
        // formatting here.
        binding.amountTv.text = itemView.context.getString(R.string.pay_money)
            .replace("{money}", instalmentDetails.pendingAmount.toString())
    }

    private fun updateAlertState(
        daysPending: Int,
        instalmentDetails: InstalmentDetails
    ) {
        // Payment due in 1 to 120 days gets a green card with a greeting, the due date and a close
        // icon; counts of 0 or below go to the two alert branches.
        if (daysPending in 1..120) {
            binding.titleTv.text =
                itemView.context.getString(R.string.hi_student).replace("{studentName}", AppPreferences.getName())

            // Theme value 0 selects the light drawable and any other value the dark one; each
            // branch uses the same rule.
            if (AppPreferences.getTheme() == 0) {
                binding.containerCl.background = ContextCompat.getDrawable(itemView.context, R.drawable.bg_light_green_emi)
            } else {
                binding.containerCl.background = ContextCompat.getDrawable(
                    itemView.context,
                    R.drawable.bg_dark_green_emi
                )
            }
            binding.payCl.background = ContextCompat.getDrawable(
                itemView.context,
                R.drawable.bg_button_green_7dp
            )

            // Placeholders are filled with bold HTML tags before RichTextUtils renders the string.
            RichTextUtils.setHtmlText(
                binding.descTv,
                itemView.context.getString(R.string.emi_warning_first)
                    .replace("{number}", "<b>${dueInstalmentNumbers}</b>")
                    .replace("{courseName}", "<b>${instalmentDetails.productName}</b>")
                    .replace(
                        "{date}",
                        "<b>${
                            DateUtil.format(
                                installmentDueDate
                            )
                        }</b>"
                    )
            )
            binding.crossIv.visibility = View.VISIBLE
            paymentAlertTypeValue = "InitialNotification"
        } else if (daysPending < 1 && isInGracePeriod) {
            // Grace branch: the payment is overdue but still inside the grace window, so the card
            // shows a red pay button and no close icon.
            binding.titleTv.text = itemView.context.getString(R.string.payment_alert)
            binding.iconIv.setImageDrawable(ContextCompat.getDrawable(itemView.context, R.drawable.ic_wallet_black))
            if (AppPreferences.getTheme() == 0) {
                binding.containerCl.background = ContextCompat.getDrawable(itemView.context, R.drawable.bg_light_black_emi)
            } else {
                binding.containerCl.background = ContextCompat.getDrawable(itemView.context, R.drawable.bg_black_emi)
            }
            binding.payCl.background = ContextCompat.getDrawable(
                itemView.context,
                R.drawable.bg_red_button_7dp
            )
            // The grace value shown is daysPending / 24 plus gracePeriod, with integer division
            // truncating toward zero: daysPending -10 with gracePeriod 3 gives 0 + 3 = 3, while
            // -30 gives -1 + 3 = 2.
            RichTextUtils.setHtmlText(
                binding.descTv,
                itemView.context.getString(R.string.emi_warning_deadline)
                    .replace("{number}", "<b>${dueInstalmentNumbers}</b>")
                    .replace("{courseName}", "<b>${instalmentDetails.productName}</b>")
                    .replace(
                        "{gracePeriod}",
                        "<b>${daysPending.div(24).plus(instalmentDetails.gracePeriod)}</b>"
                    )
            )
            binding.crossIv.visibility = View.GONE
            paymentAlertTypeValue = "GracePeriod"
        } else if (daysPending < 1 && !isInGracePeriod) {
            // After-deadline branch: taken for any count below 1 outside the grace window,
            // including the -1 returned when several instalments are due and the 0 returned when
            // none is due or the single due one is not unpaid.
            binding.titleTv.text = itemView.context.getString(R.string.payment_alert)
            binding.iconIv.setImageDrawable(
                ContextCompat.getDrawable(
                    itemView.context,
                    R.drawable.ic_wallet_black
                )
            )
            if (AppPreferences.getTheme() == 0) {
                binding.containerCl.background = ContextCompat.getDrawable(itemView.context, R.drawable.bg_light_black_emi)
            } else {
                binding.containerCl.background = ContextCompat.getDrawable(itemView.context, R.drawable.bg_black_emi)
            }
            binding.payCl.background = ContextCompat.getDrawable(itemView.context, R.drawable.bg_red_button_7dp)
            // This text has no date placeholder, since installmentDueDate may be unset on the
            // multi-due path.
            RichTextUtils.setHtmlText(
                binding.descTv,
                itemView.context.getString(R.string.emi_warning_disabled)
                    .replace("{number}", "<b>${dueInstalmentNumbers}</b>")
                    .replace("{courseName}", "<b>${instalmentDetails.productName}</b>")
            )
            binding.crossIv.visibility = View.GONE
            paymentAlertTypeValue = "AfterDeadline"
        }
    }

    // Returns -1 when more than one instalment is due
    private fun computeDaysUntilDue(instalmentDetails: InstalmentDetails): Int {
        // The -1 default is what the multi-due path returns.
        var daysUntilDue = -1
        dueInstalmentNumbers = ""
        isInGracePeriod = false
        if (instalmentDetails.duePayments.size == 1) {
            // Starts at 0, so a due id with no matching unpaid instalment yields 0, which
            // updateAlertState treats as after deadline.
            daysUntilDue = 0
            val dueInstalment = instalmentDetails.duePayments[0]
            instalmentDetails.instalmentPayments.forEachIndexed { index, instalment ->
                if (instalment.instalmentId == dueInstalment) {
                    if (instalment.status == "unpaid") {
                        // index + 1 is the one-based position in instalmentPayments, not
                        // installmentNumber.
                        dueInstalmentNumbers = "${instalment.installmentNumber}${
                            LibsCommon.getNumberOfDueDate(index + 1)
                        }"
                        installmentDueDate =
                            LibsCommon.parseServerTime(instalment.dueOn)
                        daysUntilDue =
                            DateUtil.daysBetween(Date(), installmentDueDate)
                        // When the due date is before now, the daysBetween result is forced
                        // negative, so an overdue count is always below zero whatever sign
                        // daysBetween returns.
                        if (LibsCommon.compareDates(
                                installmentDueDate,
                                Date()
                            ) == -1
                        ) {
                            daysUntilDue = -abs(daysUntilDue)
                        }
                        // The grace test adds gracePeriod times 24 to the day count: gracePeriod 3
                        // with daysUntilDue -10 gives 72 - 10 = 62 > 0, which is grace; with -80
                        // it gives -8, which is not.
                        if (instalmentDetails.gracePeriod.times(24) + daysUntilDue > 0 && daysUntilDue < 0) {
                            isInGracePeriod = true
                        }
                    }
                }
            }
        } else if (instalmentDetails.duePayments.size > 1) {
            isInGracePeriod = false
            // Labels are appended in duePayments order; an id that matches several instalments
            // adds each one, and an id that matches none adds nothing.
            instalmentDetails.duePayments.forEach { dueInstalment ->
                instalmentDetails.instalmentPayments.forEachIndexed { index, instalment ->
                    if (dueInstalment == instalment.instalmentId) {
                        dueInstalmentNumbers += "${instalment.installmentNumber}${
                            LibsCommon.getNumberOfDueDate(index + 1)
                        }, "
                    }
                }
            }
            // Drops the separator left after the last label, e.g. "a, b, " becomes "a, b".
            dueInstalmentNumbers = dueInstalmentNumbers.removeSuffix(", ")
        } else {
            // With no due payments, the count is 0 and the label stays empty.
            daysUntilDue = 0
        }
        return daysUntilDue
    }

    private fun sendAnalytics(instalmentDetails: InstalmentDetails, action: String) {
        if (!::paymentAlertTypeValue.isInitialized) return
        // objectType is Instalment- followed by the trimmed label, so several due instalments
        // produce the comma-separated list after the dash.
        Analytics.trackEvent(
            PaymentAlertClickedEvent(
                PaymentAlertClickedEventAttributes(
                    objectName = instalmentDetails.productName,
                    objectId = instalmentDetails.productId,
                    fromPage = fromScreen,
                    pendingAmount = instalmentDetails.pendingAmount,
                    paymentAlertType = paymentAlertTypeValue,
                    action = action,
                    objectType = "Instalment-${dueInstalmentNumbers.trim()}"
                )
            ),
            binding.root.context
        )
    }

    companion object {
        fun create(
            inflater: LayoutInflater,
            viewGroup: ViewGroup,
            fromScreen: String
        ): EmiPendingViewHolder {
            // Inflated with attachToParent false, since RecyclerView adds the item view itself.
            val binding: ItemEmiPendingBinding = DataBindingUtil.inflate(
                inflater,
                com.dornerio.tbapp.select.R.layout.select_emi_pending_item,
                viewGroup,
                false
            )

            return EmiPendingViewHolder(binding, fromScreen)
        }
    }
}
