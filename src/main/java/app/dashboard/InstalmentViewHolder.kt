/*
 * Binds one pending-instalment alert card on the dashboard. resolveDuePayments runs first: it
 * counts the due instalments, builds their label text, parses the due date and returns a signed
 * day count, while also setting the grace flag. bindWarning uses that count and flag to pick one
 * of three looks, and bindActions wires the details, pay and close clicks. These steps share the
 * holder's fields, so the order in bind matters. Every click reports an analytics event tagged
 * with the alert type that bindWarning chose.
 */
package app.dashboard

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
import app.databinding6.ItemEmiPendingBinding
import app.emi.access.EmiAccessSharedViewModel
import app.ui.dimens.AppViewUtils.setDebouncedClickListener
import analytics.events.PaymentAlertClickedEventAttributes
import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.android.selvoLia.dashboard.SelvoLiaDashboardViewModel
import com.dornerio.tbapp.libs.DateUtil
import com.dornerio.tbapp.libs.LibsCommon
import com.dornerio.tbapp.models.payment.instalment.InstalmentDetails
import com.dornerio.tbapp.resource_module.R
import com.dornerio.tbapp.select.emi.EmiDetailsBottomSheetFragment
import java.util.Date
import kotlin.math.abs

class InstalmentViewHolder(private val binding: ItemEmiPendingBinding) :
    RecyclerView.ViewHolder(binding.root) {
    /**
     * Set only in the single-due path, when an unpaid instalment matches. It is read only by the
     * 1..120 days branch of bindWarning, and only that path can reach that branch, because the
     * other paths return 0 or -1.
     */
    lateinit var installmentDueDate: Date
    /**
     * Reset to false at the start of each resolve, so a recycled holder does not keep a stale
     * true from an earlier item.
     */
    private var inGracePeriod = false
    private var dueCount = 0
    /**
     * Ordinal labels of the due instalments: one label, or several joined by ", ". It is also used
     * in the description text and in the analytics orderId.
     */
    private var installmentNumbers = ""
    /**
     * Set by bindWarning only when days matches one of its branches; for days above 120 it can
     * stay unset, and trackEvent then skips tracking.
     */
    lateinit var paymentAlertTypeValue: String

    companion object Factory {
        fun create(inflater: LayoutInflater, viewGroup: ViewGroup): InstalmentViewHolder {
            val binding: ItemEmiPendingBinding = DataBindingUtil.inflate(
                inflater, com.dornerio.tbapp.select.R.layout.select_emi_pending_item, viewGroup, false
            )
            return InstalmentViewHolder(binding)
        }
    }

    fun bind(
        instalmentDetails: InstalmentDetails,
        selvoLiaDashboardViewModel: SelvoLiaDashboardViewModel,
        emiAccessSharedViewModel: EmiAccessSharedViewModel
    ) {
        // Must be cleared here, because the multi-due branch of resolveDuePayments appends with +=
        // and would otherwise extend labels left from an earlier item.
        installmentNumbers = ""
        // Has to run before the next two calls, since the days value and the inGracePeriod flag it
        // sets drive both the warning look and whether the close icon gets a listener.
        val days: Int = resolveDuePayments(instalmentDetails)
        bindPendingAmount(days, instalmentDetails)
        bindActions(selvoLiaDashboardViewModel, instalmentDetails, emiAccessSharedViewModel)
    }

    private fun bindActions(
        viewModel: SelvoLiaDashboardViewModel,
        items: InstalmentDetails,
        emiAccessSharedViewModel: EmiAccessSharedViewModel
    ) {
        // Opens the details bottom sheet, passing the whole InstalmentDetails under the key
        // installmentDetails. The context must be a FragmentActivity to supply the fragment
        // manager, or the cast throws.
        binding.detailsCl.setDebouncedClickListener {
            val bundle = Bundle()
            bundle.putParcelable("installmentDetails", items)
            val emiDetailsBottomSheetFragment =
                EmiDetailsBottomSheetFragment.newInstance(bundle)
            emiDetailsBottomSheetFragment.show(
                (itemView.context as FragmentActivity).supportFragmentManager, "EmiDetails"
            )
            trackEvent(items, "ViewDetails")
        }

        binding.payCl.setDebouncedClickListener {
            emiAccessSharedViewModel.fetchCourseForInstalmentPayment(items)
            trackEvent(items, "PayAmount")
        }

        // Outside the grace period, the close icon gets a handler that stores the dismissal time,
        // removes this item from the dashboard list by its id and skill-course flag, and logs the
        // click. In the grace period no listener is set here, and bindWarning hides the icon.
        if (!inGracePeriod)
            binding.crossIv.setDebouncedClickListener {
                AppPreferences.saveEmiReminderDisabledTime()
                viewModel.removeEmiElement(items._id, items.isSkillCourse)
                trackEvent(items, "CloseIcon")
            }
    }

    private fun bindPendingAmount(days: Int, emiPending: InstalmentDetails) {
        bindWarning(days, emiPending)
        // The {money} placeholder gets the plain toString of pendingAmount.
        binding.pendingAmountText.setText(
            itemView.context.getString(R.string.pay_money).replace(
                oldValue = "{money}", newValue = emiPending.pendingAmount.toString()
            )
        )
    }

    private fun bindWarning(days: Int, emiPending: InstalmentDetails) {
        // For days < 1, the grace flag separates the two red variants. Days above 120 match no
        // branch, so the texts, colors and alert type are left as they were.
        when {
            // Applies from 1 to 120 days before the due date. Shows a greeting with the stored
            // name and green colors, where theme 0 picks the light drawable. The text fills
            // {number}, {courseName} and {date} in bold, and this is the only branch that shows
            // the close icon.
            days in 1..120 -> {
                binding.titleText.text =
                    itemView.context.getString(R.string.hi_student)
                        .replace("{studentName}", AppPreferences.getName())
                if (AppPreferences.getTheme() == 0) {
                    binding.statusBackground.background =
                        ContextCompat.getDrawable(
                            itemView.context, R.drawable.bg_light_green_emi
                        )
                } else {
                    binding.statusBackground.background =
                        ContextCompat.getDrawable(
                            itemView.context, R.drawable.bg_dark_green_emi
                        )
                }
                binding.payCl.background = ContextCompat.getDrawable(
                    itemView.context, R.drawable.bg_button_green_7dp
                )
                RichTextUtils.setHtmlText(
                    binding.descTv,
                    itemView.context.getString(R.string.emi_warning_first).replace(
                        oldValue = "{number}",
                        newValue = "<b>".plus(installmentNumbers).plus("</b>")
                    )
                        .replace(
                            oldValue = "{courseName}",
                            newValue = "<b>".plus(emiPending.productName).plus("</b>")
                        )
                        .replace(
                            oldValue = "{date}",
                            newValue = "<b>".plus(DateUtil.formatDate(installmentDueDate))
                                .plus("</b>")
                        )
                )
                binding.crossIv.visibility = View.VISIBLE
                paymentAlertTypeValue = "InitialNotification"
            }
            // Overdue but still in grace. {gracePeriod} becomes gracePeriod + days / 24, and
            // integer division truncates toward zero. So gracePeriod 3 with days -5 shows 3, and
            // with days -30 it shows 3 + (-1) = 2.
            days < 1 && inGracePeriod -> {
                binding.titleText.text = itemView.context.getString(R.string.payment_alert)
                binding.statusIcon.setImageDrawable(
                    ContextCompat.getDrawable(
                        itemView.context, R.drawable.ic_wallet_black
                    )
                )
                if (AppPreferences.getTheme() == 0) {
                    binding.statusBackground.background = ContextCompat.getDrawable(
                        itemView.context, R.drawable.bg_light_black_emi
                    )
                } else {
                    binding.statusBackground.background =
                        ContextCompat.getDrawable(
                            itemView.context, R.drawable.bg_black_emi
                        )
                }
                binding.payCl.background = ContextCompat.getDrawable(
                    itemView.context, R.drawable.bg_red_button_7dp
                )
                RichTextUtils.setHtmlText(
                    binding.descTv,
                    itemView.context.getString(R.string.emi_warning_deadline).replace(
                        oldValue = "{number}",
                        newValue = "<b>".plus(installmentNumbers).plus("</b>")
                    )
                        .replace(
                            oldValue = "{courseName}",
                            newValue = "<b>".plus(emiPending.productName).plus("</b>")
                        )
                        .replace(
                            oldValue = "{gracePeriod}",
                            newValue = "<b>".plus(
                                emiPending.gracePeriod.plus(
                                    days / 24
                                )
                            ).plus("</b>")
                        )
                )
                binding.crossIv.visibility = View.GONE
                paymentAlertTypeValue = "GracePeriod"
            }
            // Applies when overdue with no grace left, and also when days is 0 or -1 from the
            // empty, no-match or multi-due paths. Only {number} and {courseName} are filled, so no
            // due date is needed.
            days < 1 && !inGracePeriod -> {
                binding.titleText.text = itemView.context.getString(R.string.payment_alert)
                binding.statusIcon.setImageDrawable(
                    ContextCompat.getDrawable(
                        itemView.context, R.drawable.ic_wallet_black
                    )
                )
                if (AppPreferences.getTheme() == 0) {
                    binding.statusBackground.background = ContextCompat.getDrawable(
                        itemView.context, R.drawable.bg_light_black_emi
                    )
                } else {
                    binding.statusBackground.background = ContextCompat.getDrawable(
                        itemView.context, R.drawable.bg_black_emi
                    )
                }
                binding.payCl.background = ContextCompat.getDrawable(
                    itemView.context, R.drawable.bg_red_button_7dp
                )
                RichTextUtils.setHtmlText(
                    binding.descTv,
                    itemView.context.getString(R.string.emi_warning_disabled).replace(
                        oldValue = "{number}",
                        newValue = "<b>".plus(installmentNumbers).plus("</b>")
                    )
                        .replace(
                            oldValue = "{courseName}",
                            newValue = "<b>".plus(emiPending.productName).plus("</b>")
                        )
                )
                binding.crossIv.visibility = View.GONE
                paymentAlertTypeValue = "AfterDeadline"
            }
        }
    }

    /**
     * Returns days until the due date, negative once it has passed. A multi-due item keeps the
     * starting -1 and gets no due date. A single-due item with no unpaid match, or an empty list,
     * returns 0.
     */
    private fun resolveDuePayments(emiPending: InstalmentDetails): Int {
        var days = -1
        inGracePeriod = false
        dueCount = emiPending.duePayments.size
        when {
            dueCount == 1 -> {
                // The only due entry is cast to String, and a non-String entry throws
                // ClassCastException.
                val id: String = emiPending.duePayments[0] as String
                days = 0
                // Only an unpaid instalment whose id matches is used, and if several match, the
                // last one's values win. index + 1 is the instalment's position in the list,
                // turned into an ordinal.
                emiPending.instalmentPayments.forEachIndexed { index, details ->
                    if (details.instalmentId == id && details.status == "unpaid") {
                        installmentNumbers =
                            details.installmentNumber + LibsCommon.toOrdinal(index + 1)
                        details.dueOn.let {
                            installmentDueDate = LibsCommon.parseServerTime(details.dueOn)
                        }
                        // When compareDates reports the due date as before now (-1), the day count
                        // is forced negative, so an overdue date always yields a value below zero.
                        days = DateUtil.daysBetween(Date(), installmentDueDate)
                        if (LibsCommon.compareDates(installmentDueDate, Date()) == -1) {
                            days = -abs(days)
                        }
                        // Example: gracePeriod 3 and days -5 give 72 - 5 = 67 > 0, so the flag is
                        // set. A days value of 0 never sets it.
                        if (emiPending.gracePeriod.times(24).plus(days) > 0 && days < 0) {
                            inGracePeriod = true
                        }
                    }
                }
            }
            dueCount > 1 -> {
                inGracePeriod = false
                emiPending.duePayments.forEach { dueId ->
                    emiPending.instalmentPayments.forEachIndexed { index, details ->
                        if (dueId == details.instalmentId) {
                            // Each due id adds the label of every instalment with that id, in
                            // duePayments order, without checking status. The trailing ", " is
                            // stripped after the loops.
                            installmentNumbers += details.installmentNumber + LibsCommon.toOrdinal(
                                index + 1
                            ) + ", "
                        }
                    }
                }
                installmentNumbers = installmentNumbers.removeSuffix(", ")
            }
            else -> {
                // No due payments returns 0, which sends bindWarning to the no-grace branch.
                days = 0
            }
        }
        return days
    }

    private fun trackEvent(emiPending: InstalmentDetails, clickText: String) {
        // Skips tracking until some warning branch has run on this holder. Otherwise the value may
        // come from an earlier item if the current days matched no branch.
        if (!::paymentAlertTypeValue.isInitialized) return
        val productName: String? = emiPending.productId
        val productType: String? = emiPending.productName
        val amountDue: Double = emiPending.pendingAmount
        val paymentAlertType: String = paymentAlertTypeValue
        // The orderId is "Instalment-" followed by the label text, which is comma-joined when
        // several instalments are due.
        val orderId: String = "Instalment-".plus(installmentNumbers.trim())
        Analytics.trackEvent(
            PaymentAlertClickedEvent(
                PaymentAlertClickedEventAttributes(
                    productType, productName, "SelectCourseEntity",
                    amountDue, paymentAlertType, clickText, orderId
                )
            ), binding.root.context
        )
    }
}
