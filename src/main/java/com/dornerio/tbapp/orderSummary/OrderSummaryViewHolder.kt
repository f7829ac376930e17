/*
 * Fills one order-summary card with the payment date, transaction id, amount paid, a header and
 * message chosen by payment status, shipping or delivery details for successful book orders, and
 * the ordered products. bindOrderSummary is the entry point. It writes the transaction fields,
 * then hides every shipping view so a recycled card starts clean. It then takes exactly one of
 * three status paths, re-attaches copy-on-tap to the order id, and hands the products to a nested
 * adapter. Expansion state comes from OrderDetails.isExpanded. A tap on see-more only calls
 * onExpandClick, so the card changes only when it is bound again with the new flag.
 */
package com.dornerio.tbapp.orderSummary

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.dailyplan.ItemSpacingDecoration
import app.payment.databinding.IncludeContainerBinding
import clicks.onDebouncedClick
import app.ui.dimens.AppViewUtils
import com.dornerio.tbapp.analytics.RemoteConfigManager2
import com.dornerio.tbapp.android.chromeCustomTab.CustomTabUtils
import com.dornerio.tbapp.libs.DateUtil
import com.dornerio.tbapp.libs.LibsCommon
import com.dornerio.tbapp.models.payment.orderSummary.Distribution
import com.dornerio.tbapp.models.payment.orderSummary.OrderDetails
import com.dornerio.tbapp.resource_module.R

/**
 * Wraps the inflated item_order_summary binding; every view it touches sits under
 * binding.includedLayout.
 */
class OrderSummaryViewHolder(val binding: IncludeContainerBinding) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * Created once per holder and reused across binds, so bindProducts only attaches it and swaps
     * its list.
     */
    private val productsAdapter = OrderedProductsAdapter()

    companion object {
        // Passes false for attachToParent because RecyclerView attaches the holder's view itself.
        fun create(inflater: LayoutInflater, viewGroup: ViewGroup): OrderSummaryViewHolder {
            return OrderSummaryViewHolder(
                DataBindingUtil.inflate(
                    inflater,
                    com.dornerio.tbapp.payment.R.layout.item_order_summary,
                    viewGroup,
                    false
                )
            )
        }
    }

    /**
     * Copies the text currently shown in orderIdValue, not a value read from OrderDetails, so it
     * copies whatever bindTransactionDetails last wrote there.
     */
    private fun copyOrderId(view: View) {
        val clipboard: ClipboardManager = itemView.context
            .getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // "orderId" is only the clip's description label; the clip data is the order id text.
        val clip = ClipData.newPlainText("orderId", binding.includedLayout.orderIdValue.text)
        clipboard.setPrimaryClip(clip)
        Toast.makeText(
            itemView.context,
            itemView.context.getString(R.string.transation_id_copied),
            Toast.LENGTH_SHORT
        ).show()
    }

    /**
     * The order matters. Shipping views are hidden before the status branch so that
     * bindShippingInfo can reveal only what applies to this order. A success or failure card never
     * keeps tracking rows left over from an earlier order.
     */
    fun bindOrderSummary(orderSummaryData: OrderDetails, onExpandClick: () -> Unit) {
        bindTransactionDetails(orderSummaryData)
        hideShippingViews()
        when {
            // Only the exact strings "success" and "failure" are matched; any other status,
            // including an unknown one, falls through to the pending layout.
            orderSummaryData.status == "success" -> {
                bindShippingInfo(orderSummaryData, onExpandClick)
            }
            orderSummaryData.status == "failure" -> {
                showPaymentFailed()
            }
            else -> {
                showPaymentPending()
            }
        }
        setCopyClickListener()
        bindProducts(orderSummaryData.gstData.distributions)
    }

    fun bindTransactionDetails(details: OrderDetails) {
        // createdOn is parsed and then reformatted through LibsCommon, so the displayed date
        // follows that helper's output format rather than the server string.
        binding.includedLayout.paymentDateText.text =
            LibsCommon.formatDate(LibsCommon.parseDate(details.createdOn))
        binding.includedLayout.orderIdValue.text = details.txnId

        // Fills the {amount} placeholder in the rupee template with the total's toString(). For
        // example, a template like "₹{amount}" with a total of 499 shows "₹499".
        binding.includedLayout.youPaidValue.text = itemView.context
            .getString(R.string.rupee_amount).replace("{amount}", details.gstData.total.toString())
    }

    /**
     * Recycled holders may still show tracking or delivery views from a previous order, so these
     * are reset to GONE on every bind.
     */
    private fun hideShippingViews() {
        binding.includedLayout.trackingIdValue.visibility = View.GONE
        binding.includedLayout.trackingIdLabel.visibility = View.GONE
        binding.includedLayout.trackOrderButton.visibility = View.GONE
        binding.includedLayout.deliveryDateContainer.visibility = View.GONE
    }

    /**
     * Switches the header to the failed style and relabels the amount as payable rather than paid.
     * It also hides the see-more toggle, so this card cannot be expanded.
     */
    fun showPaymentFailed() {
        binding.includedLayout.upperContainer.setBackgroundResource(R.drawable.payment_fail_red_gradient_bg)
        binding.includedLayout.statusIcon.setImageResource(R.drawable.payment_failed)
        binding.includedLayout.paymentStatusText.text = itemView.context.getString(R.string.payment_failed)
        binding.includedLayout.seeMoreIcon.visibility = View.GONE
        binding.includedLayout.seeMoreText.visibility = View.GONE
        binding.includedLayout.youPaidLabel.text = itemView.context.getString(R.string.payable_amount)
        // setPadding takes raw pixels, so this 30 is 30 px of top padding whatever the screen
        // density; the pending and no-EMI paths use the same value.
        binding.includedLayout.seeMoreContainer.setPadding(0, 30, 0, 0)
        binding.includedLayout.paymentMessageText.text =
            itemView.context.getString(R.string.something_went_wrong2)
    }

    /**
     * Same steps as showPaymentFailed; only the background, icon, status text and message differ.
     */
    fun showPaymentPending() {
        binding.includedLayout.upperContainer.setBackgroundResource(R.drawable.bg_pending_payment_gradient)
        binding.includedLayout.statusIcon.setImageResource(com.dornerio.tbapp.payment.R.drawable.payment_pending)
        binding.includedLayout.paymentStatusText.text =
            itemView.context.getString(R.string.payment_pending)
        binding.includedLayout.seeMoreIcon.visibility = View.GONE
        binding.includedLayout.seeMoreText.visibility = View.GONE
        binding.includedLayout.youPaidLabel.text = itemView.context.getString(R.string.payable_amount)
        binding.includedLayout.seeMoreContainer.setPadding(0, 30, 0, 0)
        binding.includedLayout.paymentMessageText.text =
            itemView.context.getString(R.string.payment_pending_subtitle)
    }

    /**
     * The ItemSpacingDecoration is added only once to the RecyclerView, so rebinding a
     * recycled holder does not stack the spacing.
     */
    fun bindProducts(list: List<Distribution>?) {

        // A new vertical LinearLayoutManager is set on every bind, replacing the previous one.
        binding.includedLayout.productsList.layoutManager =
            LinearLayoutManager(binding.root.context, RecyclerView.VERTICAL, false)

        binding.includedLayout.productsList.adapter = productsAdapter
        if (binding.includedLayout.productsList.itemDecorationCount == 0) {
            binding.includedLayout.productsList.addItemDecoration(
                ItemSpacingDecoration(itemView.context)
            )
        }

        // An empty or null list submits an empty list, so a recycled holder clears the products
        // from its previous order.
        if (list.isNullOrEmpty().not()) {
            // ListAdapter diffs the submitted list against the current one using the adapter's
            // DraveToDiffCallback, so only changed rows are rebound.
            productsAdapter.submitList(list as ArrayList<*>)
        } else {
            productsAdapter.submitList(ArrayList<Any>())
        }

    }

    /**
     * The click only reports the tap through onExpandClick; it does not flip visibility here. The
     * body opens or closes when this method runs again with the new expanded value.
     */
    fun bindExpandButton(expanded: Boolean, onExpandClick: () -> Unit) {
        binding.includedLayout.seeMoreContainer.onDebouncedClick {
            onExpandClick.invoke()
        }
        binding.includedLayout.seeMoreIcon.visibility = View.VISIBLE
        binding.includedLayout.seeMoreText.visibility = View.VISIBLE
        // Collapsed shows a down arrow and "view order details" with the body hidden; expanded
        // shows the body, an up arrow and "see less".
        if (!expanded) {
            binding.includedLayout.bodyContainer.visibility = View.GONE
            binding.includedLayout.seeMoreIcon.setImageResource(R.drawable.ic_artboard__down_arrow)
            binding.includedLayout.seeMoreText.text =
                itemView.context.getString(R.string.view_order_details)
        } else {
            binding.includedLayout.bodyContainer.visibility = View.VISIBLE
            binding.includedLayout.seeMoreIcon.setImageResource(R.drawable.ic_up_arrow)
            binding.includedLayout.seeMoreText.text = itemView.context.getString(R.string.see_less)
        }
    }

    /**
     * Runs only for successful payments. "book" orders read the single shippingInfo, while
     * "goalSubsWithBooks" orders read only element 0 of shippingInfoArray. For each type the AWB
     * check comes before the pre-order check, so an order that has both shows tracking, not a
     * delivery date. Any other type, or a book order with neither, shows no shipping rows.
     */
    fun bindShippingInfo(details: OrderDetails, onExpandClick: () -> Unit) {
        val currentStatus = details.shippingInfoArray?.getOrNull(0)?.currentStatus
        // For goalSubsWithBooks, the first shipment's currentStatus replaces the status header and
        // is rendered as HTML.
        if (details.type == "goalSubsWithBooks" && !currentStatus.isNullOrEmpty()) {
            binding.includedLayout.paymentStatusText.text = AppViewUtils.fromHtml(currentStatus)
        }
        if (details.type == "book" && !details.shippingInfo?.awb.isNullOrEmpty()) {
            binding.includedLayout.trackingIdValue.visibility = View.VISIBLE
            binding.includedLayout.trackingIdLabel.visibility = View.VISIBLE
            binding.includedLayout.trackingIdValue.text = details.shippingInfo?.awb ?: ""
            binding.includedLayout.trackOrderButton.visibility = View.VISIBLE
            // Tracking link template from remote config, with the AWB filled in
            val link = RemoteConfigManager2.getInstance().getTrackBookOrderLink()?.replace(
                "{AWB}",
                details.shippingInfo?.awb ?: ""
            )
            // The link is built once at bind time. If remote config returns no template, the
            // button is still visible but tapping it does nothing.
            binding.includedLayout.trackOrderButton.onDebouncedClick {
                link?.let {
                    CustomTabUtils.openCustomTab(
                        binding.root.context,
                        link
                    )
                }
            }
        } else if (details.type == "book" && details.shippingInfo?.isPreOrder == true) {
            binding.includedLayout.deliveryDateContainer.visibility = View.VISIBLE
            // The note rows are set explicitly both ways, because hideShippingViews does not reset
            // them.
            if (!details.shippingInfo?.note.isNullOrEmpty()) {
                binding.includedLayout.noteReasonText.visibility = View.VISIBLE
                binding.includedLayout.noteText.visibility = View.VISIBLE
                binding.includedLayout.noteText.text =
                    details.shippingInfo?.note
            } else {
                binding.includedLayout.noteReasonText.visibility = View.GONE
                binding.includedLayout.noteText.visibility = View.GONE
            }
            // With no estimated date the string is empty, so the bold span below covers zero
            // characters.
            val dateString =
                details.shippingInfo?.estimatedDeliveryDate?.let { DateUtil.formatServerTimeLong(it) } ?: ""
            val text = SpannableStringBuilder()
                .append(itemView.context.getString(com.dornerio.tbapp.payment.R.string.book_will_be_delivered_by))
            // The span starts where the date begins, so only the date is bold. For example, a
            // 22-character prefix followed by an 11-character date gives a bold range of [22, 33).
            val boldStart = text.length
            text.append(dateString)
            text.setSpan(
                StyleSpan(Typeface.BOLD), boldStart, text.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            binding.includedLayout.deliveryDateText.text = text
        } else if (details.type == "goalSubsWithBooks" && !details.shippingInfoArray?.getOrNull(
                0
            )?.awb.isNullOrEmpty()
        ) {
            // Same steps as the book tracking branch, but the AWB comes from the first shipment in
            // shippingInfoArray.
            binding.includedLayout.trackingIdValue.visibility = View.VISIBLE
            binding.includedLayout.trackingIdLabel.visibility = View.VISIBLE
            binding.includedLayout.trackingIdValue.text = details.shippingInfoArray?.getOrNull(
                0
            )?.awb ?: ""
            binding.includedLayout.trackOrderButton.visibility = View.VISIBLE
            val link = RemoteConfigManager2.getInstance().getTrackBookOrderLink()?.replace(
                "{AWB}",
                details.shippingInfoArray?.getOrNull(0)?.awb ?: ""
            )
            binding.includedLayout.trackOrderButton.onDebouncedClick {
                link?.let {
                    CustomTabUtils.openCustomTab(
                        binding.root.context,
                        link
                    )
                }
            }
        } else if (details.type == "goalSubsWithBooks" && details.shippingInfoArray?.getOrNull(
                0
            )?.isPreOrder == true
        ) {
            // Pre-order variant for goalSubsWithBooks, reading the note and date from the first
            // shipment only.
            binding.includedLayout.deliveryDateContainer.visibility = View.VISIBLE
            if (!details.shippingInfoArray?.getOrNull(
                    0
                )?.note.isNullOrEmpty()
            ) {
                binding.includedLayout.noteReasonText.visibility = View.VISIBLE
                binding.includedLayout.noteText.visibility = View.VISIBLE
                binding.includedLayout.noteText.text =
                    details.shippingInfoArray?.getOrNull(0)?.note
            } else {
                binding.includedLayout.noteReasonText.visibility =
                    View.GONE
                binding.includedLayout.noteText.visibility =
                    View.GONE
            }
            val dateString =
                details.shippingInfoArray?.getOrNull(0)?.estimatedDeliveryDate?.let { DateUtil.formatServerTimeLong(it) } ?: ""
            val text = SpannableStringBuilder()
                .append(itemView.context.getString(com.dornerio.tbapp.payment.R.string.book_will_be_delivered_by))
            val boldStart = text.length
            text.append(dateString)
            text.setSpan(
                StyleSpan(Typeface.BOLD), boldStart, text.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            binding.includedLayout.deliveryDateText.text =
                text
        }


        // The see-more toggle appears only when EMI installments exist. Otherwise it is hidden and
        // given the same 30 px top padding as the failed and pending cards.
        if (details.emiInstallments.isNullOrEmpty().not()) {
            bindExpandButton(details.isExpanded, onExpandClick)
        } else {
            binding.includedLayout.seeMoreIcon.visibility = View.GONE
            binding.includedLayout.seeMoreText.visibility = View.GONE
            binding.includedLayout.seeMoreContainer.setPadding(0, 30, 0, 0)
        }
        // Fills the {cost} placeholder with finalCost; prepending "" turns the value into a string
        // for replace.
        binding.includedLayout.paymentMessageText.text =
            itemView.context.getString(R.string.payment_of_cost_received_by_testbook)
                .replace("{cost}", "" + details.finalCost)
    }


    /**
     * setOnClickListener replaces any earlier listener, so rebinding a recycled holder does not
     * stack copy actions.
     */
    fun setCopyClickListener() {
        binding.includedLayout.orderIdValue.setOnClickListener {
            copyOrderId(it)
        }
    }


}
