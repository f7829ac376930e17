/*
 * Renders a referral card in a RecyclerView: a copy button showing the stored referral code, a
 * heading and HTML description rows from a ReferralCardResponse, and an invite button that opens a
 * share chooser. bind must run before any invite tap, because it creates the InviteShare that
 * onShareClick uses and attaches that button's listener. Copying sets referralCopied.
 * updateButtons reads that flag to swap the copy and "Copied" buttons and re-anchor the invite
 * button, and a two-second timer clears it again. Share taps log a referral analytics event and
 * post a SelectExploreEvent on EventBus, plus a dashboard event when tracking is enabled.
 */
package com.dornerio.tbapp.referral

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.text.parseAsHtml
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.analytics.events.ReferralInviteEvent
import app.config.AppPreferences
import kotlin.Pair
import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.analytics.analytics_events.attributes.HomeDashboardExploreActivityEventAttributes
import com.dornerio.tbapp.analytics.analytics_events.attributes.ReferralEventAttributes
import com.dornerio.tbapp.base.utils.ToastUtil
import com.dornerio.tbapp.libs.LibsCommon
import com.dornerio.tbapp.models.velviRa.SelectExploreEvent
import com.dornerio.tbapp.models.params.SuperPitchDeeplinkParams
import com.dornerio.tbapp.models.referral.referralCard.ReferralCardResponse
import de.greenrobot.event.EventBus
import app.referral.ReferralEvents
import databinding.ItemReferralTextBinding
import databinding.ReferralCardLayoutBinding
import events.HomeDashboardExploreEvent

class ReferralCardViewHolder(
    private val binding: ReferralCardLayoutBinding,
    private val pageType: String?
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Read once when the holder is constructed, so this holder keeps the value it saw then across
     * later binds.
     */
    private val referralCode = AppPreferences.getReferralId()
    /**
     * Assigned on every bind; the invite listener that reads it is also attached in bind, so it is
     * set before first use.
     */
    private lateinit var inviteShare: InviteShare
    /**
     * Kept across binds of the same holder, so a recycled holder shows the copied state until the
     * timer clears it.
     */
    var referralCopied: Boolean = false

    companion object {
        val layoutId = R.layout.referral_card_layout

        fun create(inflater: LayoutInflater, parent: ViewGroup, pageType: String?): ReferralCardViewHolder {
            // Inflated with attachToParent false because the RecyclerView adds the item view
            // itself.
            val binding = DataBindingUtil.inflate<ReferralCardLayoutBinding>(inflater, layoutId, parent, false)
            return ReferralCardViewHolder(binding, pageType)
        }
    }

    private fun onCopyClick(
        context: Context,
        view: View
    ) {
        // Set before updateButtons and startResetTimer, which both act only when they receive
        // true.
        referralCopied = true
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText("referral_code", referralCode)
        clipboard.setPrimaryClip(clip)
        ToastUtil.showToast(context, context.getString(com.dornerio.tbapp.resource_module.R.string.coupon_code_copied))
        updateButtons(referralCopied)
        startResetTimer(referralCopied)
    }

    private fun onShareClick(
        referralCardResponse: ReferralCardResponse,
        trackingEnabled: Boolean,
        view: View
    ) {
        // Becomes null if data, card or shareInfo is missing, and is passed to shareViaChooser as
        // is.
        val message = referralCardResponse.data?.card?.shareInfo?.text
        inviteShare.shareViaChooser(message)
        // The referral event is logged on every share tap; the dashboard event is logged only when
        // bind was given trackingEnabled = true.
        trackReferralEvent()
        if (trackingEnabled) {
            trackInviteClick()
        }
    }

    private fun onInviteClick(view: View) {
        // Publishes the item's context with the referral deeplink params on ReferralEvents; the
        // view argument is not read.
        ReferralEvents.publish(
            Pair(
                binding.root.context,
                SuperPitchDeeplinkParams(
                    "testbook://tbapp/referral"
                )
            )
        )
    }
    fun bind(referralCardResponse: ReferralCardResponse, trackingEnabled: Boolean = false) {
        val context = itemView.context
        val shareImage = referralCardResponse.data?.card?.shareInfo?.image
        inviteShare = InviteShare(context,shareImage,true)
        val clickContext = itemView.context
        // Applied first so a recycled holder matches the current copy state before listeners are
        // set.
        updateButtons(referralCopied)
        // When the code is null or empty, this block leaves the copy button's visibility and text
        // as they were.
        if (!referralCode.isNullOrEmpty()) {
            binding.copyButton.visibility = View.VISIBLE
            binding.copyButton.text = referralCode
            binding.copyButton.setOnClickListener {
                onCopyClick(clickContext, it)
            }
        }
        referralCardResponse.data?.card?.let { card ->
            card.heading?.let {
                // A blank heading is skipped, so the view keeps whatever text it already had.
                if (!it.isNullOrBlank() && it.isNotEmpty()) {
                    binding.headingText.text = it.parseAsHtml()
                }
            }
            if (!card.descriptionThread.isNullOrEmpty()) {
                addDescriptionViews(card.descriptionThread as MutableList<String?>)
            } else {
                // Clears rows left over from a previous bind when the new card has no description
                // thread.
                binding.descriptionContainer.removeAllViews()
            }
        }
         binding.inviteButton.setOnClickListener {
         onShareClick(referralCardResponse,trackingEnabled,it)
        }
    }
    private fun addDescriptionViews(values: List<String?>?) {
        // Cleared first so rebinding does not append a second set of rows.
        binding.descriptionContainer.removeAllViews()
        val isUpiVpaAvailable = AppPreferences.getUserVpaStatus()
        val upiId = AppPreferences.getUserUpiId()
        values?.forEachIndexed { index, value ->
            val itemBinding =
                DataBindingUtil.inflate<ItemReferralTextBinding>(
                    LayoutInflater.from(itemView.context),
                    R.layout.item_referral_text,
                    binding.descriptionContainer,
                    false
                )
            itemBinding.textView.text = value?.parseAsHtml()
            // Only the second row can show the invite control, and only when the stored UPI id is
            // empty. For example, three rows with no UPI id show it on the middle row alone.
            if (index == 1) {
                if (upiId.isEmpty()) {
                    itemBinding.inviteButton.visibility = View.VISIBLE
                    itemBinding.inviteLink.setOnClickListener {
                        onInviteClick(it)
                    }
                } else {
                    itemBinding.inviteButton.visibility = View.GONE
                }
            } else {
                itemBinding.inviteButton.visibility = View.GONE
            }
            binding.descriptionContainer.addView(itemBinding.root)
        }
    }

    // Shows the copy button again two seconds after the code was copied
    private fun startResetTimer(referralCopied: Boolean) {
        if (referralCopied) {
            // Runs for 2000 ms with 1000 ms ticks; onTick does nothing, so only onFinish matters.
            object : CountDownTimer(2000, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                }

                override fun onFinish() {
                    // Qualified to write the field, since the parameter of the same name shadows
                    // it here.
                    this@ReferralCardViewHolder.referralCopied = false
                    updateButtons(this@ReferralCardViewHolder.referralCopied)
                }
            }.start()
        }
    }

    private fun updateButtons(referralCopied: Boolean) {
        if (referralCopied) {
            binding.copyButton.visibility = View.GONE
            binding.copiedButton.visibility = View.VISIBLE
            binding.copiedButton.text = "Copied"
            // Place the invite button after the copied button
            val constraintLayout: ConstraintLayout = binding.buttonsCardview
            val constraintSet = ConstraintSet()
            // clone copies the layout's current constraints; connect then pins the invite button's
            // start to the copied button's end with a 16-pixel margin, and applyTo writes the
            // result back.
            constraintSet.clone(constraintLayout)
            constraintSet.connect(
                binding.inviteButton.id, ConstraintSet.START,
                binding.copiedButton.id, ConstraintSet.END,
                16
            )
            constraintSet.applyTo(constraintLayout)
        } else {
            binding.copiedButton.visibility = View.GONE
            // The copy button comes back only when a referral code exists; otherwise both code
            // buttons stay as updateButtons left them.
            if (!referralCode.isNullOrEmpty()) {
                binding.copyButton.visibility = View.VISIBLE
                binding.copyButton.text = referralCode
            }
            // Place the invite button after the copy button
            val constraintLayout: ConstraintLayout = binding.buttonsCardview
            val constraintSet = ConstraintSet()
            constraintSet.clone(constraintLayout)
            constraintSet.connect(
                binding.inviteButton.id, ConstraintSet.START,
                binding.copyButton.id, ConstraintSet.END,
                16
            )
            constraintSet.applyTo(constraintLayout)
        }
    }

    private fun trackInviteClick() {
        val eventAttribute = HomeDashboardExploreActivityEventAttributes()
        // Fixed source label; isEnabled carries the paid-user flag rather than a toggle state.
        eventAttribute.source = "ReferAndEarn-InviteYourFriendsClicked"
        eventAttribute.isEnabled = AppPreferences.isPaidUser()
        eventAttribute.title = Analytics.getCurrentScreenName()
        Analytics.trackEvent(
            HomeDashboardExploreEvent(eventAttribute),
            itemView.context
        )
    }

    private fun trackReferralEvent() {
        val referralEventAttributes = ReferralEventAttributes()
        referralEventAttributes.sid = AppPreferences.createStudentFromPrefs()._id
        pageType?.let {
            referralEventAttributes.pageType = it
        }
        // The client value depends on whether the package-name check passes for this app.
        referralEventAttributes.client =
            if (LibsCommon.isThisCalveDexApp(itemView.context.applicationContext.packageName)) "skillApp" else "tbApp"
        referralEventAttributes.source = "normal"
        Analytics.trackEvent(ReferralInviteEvent(referralEventAttributes), itemView.context)
        // Posted after the analytics call, on the default EventBus, for subscribers reacting to
        // the invite selection.
        EventBus.getDefault().post(SelectExploreEvent("InviteFriends", "Invite Friends"))
    }


}
