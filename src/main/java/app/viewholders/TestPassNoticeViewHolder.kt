/*
 * Binds a pass-expiry notice row and routes taps on its call-to-action label. bind accepts either
 * a TestPassNotice, which PassUtil turns into a TestPassNoticeItem, or a ready TestPassNoticeItem.
 * It then resets the margin, icon and action-view visibility from defaults captured at
 * construction, because a recycled holder would otherwise keep the previous item's state.
 * onRenewClick compares the label text chosen in bind with string resources to pick the renew or
 * add-more-days route, so the label text and the click routing must stay in step.
 */
package app.viewholders

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.SummaryBinding
import com.dornerio.tbapp.R
import com.dornerio.tbapp.models.mockTest.TestPassNoticeItem
import com.dornerio.tbapp.models.passes.models.TestPassNotice
import com.dornerio.tbapp.models.meldaVexBottomSheet.ShowTestPassesStartEvent
import com.dornerio.tbapp.utils.PassUtil
import dashboard.DashboardClickListener
import de.greenrobot.event.EventBus
import kotlin.text.replace
import livetest.LiveTestActionListener

class TestPassNoticeViewHolder(
    private val context: Context,
    private val binding: SummaryBinding,
    private val fragmentManager: FragmentManager
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * These values are read once from the freshly inflated layout, before any bind changes it, so
     * that bind and showActionViews can put them back.
     */
    private val defaultBottomMargin =
        (binding.infoLayout.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin
    private val labelTwoDefaultVisibility = binding.labelTwoTv.visibility
    private val footerDefaultVisibility = binding.footerLayout.visibility
    private val labelThreeDefaultVisibility = binding.labelThreeTv.visibility
    
    companion object Factory {
        @JvmField
        val layoutRes = R.layout.test_pass_notice_item

        fun create(
            context: Context,
            inflater: LayoutInflater,
            viewGroup: ViewGroup,
            fragmentManager: FragmentManager
        ): TestPassNoticeViewHolder {
            val binding: SummaryBinding =
                DataBindingUtil.inflate<SummaryBinding>(
                    inflater,
                    layoutRes,
                    viewGroup,
                    false
                )
           return TestPassNoticeViewHolder(context, binding, fragmentManager)
        }
    }
    
    fun bind(
        dashboardClickListener: DashboardClickListener?,
        testPassNotice: Any,
        liveTestActionListener: LiveTestActionListener? = null,
    ) {
        // A TestPassNotice needs a currentTestPass, otherwise the !! throws. Any argument that is
        // neither type fails the cast with a ClassCastException. The notice's bottomMargin is
        // copied onto the built item so the margin logic below treats both input kinds alike.
        val item = when(testPassNotice) {
            is TestPassNotice -> {
                val testPassNoticeItem: TestPassNoticeItem =
                    PassUtil.Companion().buildMetaExpiryNotice(testPassNotice.currentTestPass!!, true)!!
                testPassNoticeItem.bottomMargin = testPassNotice.bottomMargin
                testPassNoticeItem
            }
            else -> {
                testPassNotice as TestPassNoticeItem
            }
        }
        bindClickListener(binding, item, dashboardClickListener, liveTestActionListener)
        val layoutParams = binding.infoLayout.layoutParams as ViewGroup.MarginLayoutParams

        // A zero margin restores the layout's original margin, so a recycled holder does not keep
        // the margin from its previous item.
        if (item.bottomMargin != 0) {
            layoutParams.bottomMargin = item.bottomMargin
        } else {
            layoutParams.bottomMargin = defaultBottomMargin
        }

        if (item.showErrorExclamation) {
            binding.iconIv.setImageResource(com.dornerio.tbapp.resource_module.R.drawable.ic_error_exclamation)
            // setPadding takes pixels, so the inset around the exclamation icon varies with screen
            // density. The ticket icon is shown with no padding.
            binding.iconIv.setPadding(5, 5, 5, 5)
        } else {
            binding.iconIv.setPadding(0, 0, 0, 0)
            binding.iconIv.setImageResource(com.dornerio.tbapp.resource_module.R.drawable.ic_test_pass_small_ticket)
        }

        binding.executePendingBindings()
        // getNoticeText may hide the action views as a side effect, so their original visibility
        // is restored first.
        showActionViews()
        binding.valueTv.text = getNoticeText(item)
        // More than 7 days left: the item decides the CTA, otherwise renewal is offered
        if (item.daysLeftToExpire > 7) {
            // Example: with 8 days left the label shows the item's own CTA text. With 7 or fewer
            // it always shows renew_pass, even when the item's CTA differs, and the notice text
            // may then still be the days-remaining line.
            binding.labelOneTv.text = item.getCtaString(context)
        } else {
            binding.labelOneTv.text = context.getString(com.dornerio.tbapp.resource_module.R.string.renew_pass)
        }
    }

    private fun getNoticeText(item: TestPassNoticeItem): String {
        // This decides from the item's CTA, not from the label set in bind. When the CTA is
        // renew_pass, the action views are hidden and the item's subtitle is shown; otherwise the
        // days-remaining template is filled.
        return if (item.getCtaString(context) == context.getString(com.dornerio.tbapp.resource_module.R.string.renew_pass)) {
            hideActionViews()
            item.getSubtitleString(context)
        } else {
            val template = context.getString(com.dornerio.tbapp.resource_module.R.string.x_days_remaining)
            // Example: with daysLeftToExpire 12, every {days} in the template becomes 12. If the
            // resource has no {days}, the text is shown unchanged.
            template.replace("{days}", item.daysLeftToExpire.toString())
        }
    }

    private fun showActionViews() {
        binding.labelTwoTv.visibility = labelTwoDefaultVisibility
        binding.footerLayout.visibility = footerDefaultVisibility
        binding.labelThreeTv.visibility = labelThreeDefaultVisibility
    }

    private fun hideActionViews() {
        binding.labelTwoTv.visibility = View.GONE
        binding.footerLayout.visibility = View.GONE
        binding.labelThreeTv.visibility = View.GONE
    }

    private fun postPassEvent(source: String, cta: String, showContact: Boolean, type: String) {
        // The event is posted on the default EventBus. Only source, cta, showContact and type vary
        // between calls; the remaining arguments are fixed.
        EventBus.getDefault().post(
            ShowTestPassesStartEvent(source, cta, showContact, "testPass", type, "", null, null, null, null, null, null)
        )
    }

    private fun onRenewClick(
        liveTestActionListener: LiveTestActionListener?,
        binding: SummaryBinding,
        dashboardClickListener: DashboardClickListener?,
        testPassNoticeItem: TestPassNoticeItem,
        view: View?,
    ) {
        // The live-test listener is told about every tap, whatever the label says.
        liveTestActionListener?.onPassNoticeClick(binding.root.context)

        // Routing depends on the label's current text. Any text other than the two resources
        // reaches only the live-test callback above.
        val ctaText = binding.labelOneTv.text
        val renewNowCTA = context.getString(com.dornerio.tbapp.resource_module.R.string.renew_pass)
        val addMoreDaysCTA = context.getString(com.dornerio.tbapp.resource_module.R.string.add_more_days)
        /* With a dashboard listener the click is handed to it,
        otherwise a pass flow event is posted.
         */
        if (ctaText == renewNowCTA) {
            if (dashboardClickListener != null) {
                dashboardClickListener.onRenewNowClick(testPassNoticeItem)
            } else {
                postPassEvent("TestPassNoticeItem", renewNowCTA, false, "passRenewal")
            }
        } else if (ctaText == addMoreDaysCTA) {
            if (dashboardClickListener != null) {
                dashboardClickListener.onAddMoreDaysClick(testPassNoticeItem)
            } else {
                postPassEvent("TestPassNoticeItem", addMoreDaysCTA, false, "passAddMoreDays")
            }
        }
    }
    
    /**
     * This is called on every bind so the listener captures the current item and listeners.
     * Otherwise a recycled row would report the previous item.
     */
    private fun bindClickListener(
        binding: SummaryBinding,
        testPassNoticeItem: TestPassNoticeItem,
        dashboardClickListener: DashboardClickListener?,
        liveTestActionListener: LiveTestActionListener?
    ) = binding.labelOneTv.setOnClickListener { view ->
        onRenewClick(liveTestActionListener, binding, dashboardClickListener, testPassNoticeItem, view)
    }
    
}
