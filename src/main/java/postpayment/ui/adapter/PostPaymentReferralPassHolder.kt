/*
 * Builds the refer-and-earn card shown after payment: create inflates it, and bind fills the
 * headings and description rows from the referral card response and wires three taps (close, copy
 * code, share). Copying sets the holder's copied flag, swaps the code button for a "Copied" button
 * and starts a two-second timer whose finish clears the flag and swaps back. updateButtons is the
 * one place that turns that flag into button visibility and position. The referral code is read
 * from preferences once, when the holder is built, and a new share helper is made on every bind.
 */
package postpayment.ui.adapter

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.text.HtmlCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.config.AppPreferences
import app.payment.databinding.ReferEarnBindingBase
import app.ui.dimens.AppViewUtils.setDebouncedClickListener
import com.dornerio.tbapp.base.utils.ToastUtil
import com.dornerio.tbapp.models.postPaymentSelectScreen.PostPaymentReferralPassTitle
import com.dornerio.tbapp.models.referral.referralCard.ReferralCardResponse
import com.dornerio.tbapp.payment.R
import com.dornerio.tbapp.referral.InviteShare

class PostPaymentReferralPassHolder(val binding: ReferEarnBindingBase) : RecyclerView.ViewHolder(binding.root) {

    companion object PostPaymentReferralPassHolderFactory {
        val layoutId = R.layout.item_post_payment_referral_pass_screen_title

        fun create(inflater: LayoutInflater, viewGroup: ViewGroup): PostPaymentReferralPassHolder {
            val binding: ReferEarnBindingBase =
                DataBindingUtil.inflate(inflater, layoutId, viewGroup, false)
            return PostPaymentReferralPassHolder(binding)
        }

        private fun copyReferralCode(
            holder: PostPaymentReferralPassHolder,
            context: Context,
            view: View
        ) {
            // The flag is set first because updateButtons and startResetTimer below both read it
            // back through isCopied.
            holder.setCopied(true)
            val clipboard: ClipboardManager =
                context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // The code goes to the system clipboard as plain text under the label referral_code.
            val clip: ClipData =
                ClipData.newPlainText("referral_code", holder.referralCode)
            clipboard.setPrimaryClip(clip)
            ToastUtil.showShortToast(
                context, context.getString(com.dornerio.tbapp.resource_module.R.string.coupon_code_copied)
            )
            holder.updateButtons(holder.isCopied())
            holder.startResetTimer(holder.isCopied())
        }

        private fun shareReferral(
            holder: PostPaymentReferralPassHolder,
            referralCardResponse: ReferralCardResponse,
            view: View
        ) {
            // The post-purchase payload is read along a null-safe chain, so a missing level
            // anywhere passes null to shareViaChooser.
            holder.inviteShare.shareViaChooser(referralCardResponse.data?.card?.referralInfo?.postPurchase)
        }
    }

    fun bind(item: PostPaymentReferralPassTitle) {
        val backArrowIv = binding.backArrowIv
        // Close needs itemView.context to be an Activity; otherwise the cast throws on tap.
        backArrowIv.setDebouncedClickListener {
            (itemView.context as Activity).finish()
        }

        val context = itemView.context
        val referralCardResponse: ReferralCardResponse = item.referralCardResponse

        // The subtitle replaces the layout's text only when present and not blank; otherwise the
        // view keeps what it already shows.
        referralCardResponse.data?.card?.subTitle?.let {
            if (it.isNotBlank() && it.isNotEmpty()) {
                binding.studentsEarnedTv.text =
                    HtmlCompat.fromHtml(it, 0)
            }
        }

        // Set before the share listener is registered, so the lateinit field is initialised by the
        // time the share area can be tapped.
        inviteShare = InviteShare(itemView.context)

        // Reapplies the current copied state, so a holder rebound while its timer runs still shows
        // the Copied button.
        updateButtons(copied)

        // The code button gets its text and copy listener only when a non-empty code was stored; a
        // null or empty code registers no listener here.
        referralCode?.let {
            if (it.isNotEmpty()) {
                val couponCodeShownButton = binding.couponCodeShownButton

                couponCodeShownButton.visibility = View.VISIBLE
                couponCodeShownButton.text = referralCode
                couponCodeShownButton.setOnClickListener {
                    copyReferralCode(this, context, it)
                }
            }
        }

        referralCardResponse.data?.card?.let { card ->
            card.heading?.let {
                if (it.isNotBlank() && it.isNotEmpty()) {
                    binding.mainHeadingTv.text =
                        HtmlCompat.fromHtml(it, 0)
                }
            }

            // A non-empty list rebuilds the rows; an empty or null one clears the container so
            // rows from an earlier bind don't remain.
            if (!card.descriptionThread.isNullOrEmpty()) {
                addDescriptionItems(card.descriptionThread as MutableList<String?>)
            } else {
                binding.referralItemRoot.removeAllViews()
            }
        }

        binding.inviteFriendsLayout.setOnClickListener {
            shareReferral(this, referralCardResponse, it)
        }

    }

    /**
     * Assigned in bind; reading it before the first bind throws because it is lateinit.
     */
    lateinit var inviteShare: InviteShare
    /**
     * Per-holder copied state, written only through setCopied and read by updateButtons via
     * isCopied.
     */
    private var copied = false
    /**
     * Read once when the holder is constructed, so an id stored afterwards is not seen by this
     * holder.
     */
    private val referralCode = AppPreferences.getReferralId()

    fun addDescriptionItems(list: List<String?>?) {
        // Clearing first keeps a rebind from appending duplicates; a list of three strings leaves
        // exactly three rows.
        binding.referralItemRoot.removeAllViews()
        list?.forEachIndexed { _, item ->
            val view: View = LayoutInflater.from(itemView.context)
                .inflate(com.dornerio.tbapp.referral.R.layout.item_referral_text, binding.referralItemRoot, false)
            val itemTextTv = view.findViewById<TextView>(R.id.referral_pointer_first_tv)
            // A null entry still gets a row, with null text.
            itemTextTv.text = item?.let {
                HtmlCompat.fromHtml(it, 0)
            }
            binding.referralItemRoot.addView(view)
        }
    }

    // Shows the referral code again two seconds after it was copied
    fun startResetTimer(copied: Boolean) {
        // With false nothing is scheduled; each call with true starts its own timer.
        if (copied) {
            val timeLeft: Long = 2000
            // 2000 ms total with a 1000 ms interval: onTick does nothing, and onFinish runs about
            // two seconds after start.
            val timer = object : CountDownTimer(timeLeft, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                }

                override fun onFinish() {
                    // Clears the flag and then redraws, which brings the code button back.
                    setCopied(false)
                    updateButtons(isCopied())
                }
            }
            timer.start()
        }
    }

    /**
     * Exactly one of the two code buttons ends up visible, and the invite layout's start edge is
     * re-anchored to the end of that button with an 8 px margin so it follows whichever one shows.
     */
    fun updateButtons(isCopied: Boolean) {
        if (isCopied) {
            binding.couponCodeShownButton.visibility = View.GONE
            binding.couponCodeCopiedButton.visibility = View.VISIBLE
            binding.couponCodeCopiedButton.text = "Copied"
            val constraintLayout = binding.buttonsCardView
            val constraintSet = ConstraintSet()
            // clone copies the layout's current constraints, so applyTo changes only the single
            // connection made below.
            constraintSet.clone(constraintLayout)
            constraintSet.connect(
                binding.inviteFriendsLayout.id,
                ConstraintSet.START,
                binding.couponCodeCopiedButton.id,
                ConstraintSet.END,
                8
            )
            constraintSet.applyTo(constraintLayout)
        } else {
            binding.couponCodeCopiedButton.visibility = View.GONE
            binding.couponCodeShownButton.visibility = View.VISIBLE
            // Restores the code text, which the copied branch never touches.
            binding.couponCodeShownButton.text = referralCode
            val constraintLayout = binding.buttonsCardView
            val constraintSet = ConstraintSet()
            constraintSet.clone(constraintLayout)
            constraintSet.connect(
                binding.inviteFriendsLayout.id,
                ConstraintSet.START,
                binding.couponCodeShownButton.id,
                ConstraintSet.END,
                8
            )
            constraintSet.applyTo(constraintLayout)
        }
    }

    fun isCopied(): Boolean {
        return copied
    }

    fun setCopied(copied: Boolean) {
        this.copied = copied
    }
}
