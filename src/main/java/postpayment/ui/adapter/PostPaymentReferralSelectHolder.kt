/*
 * Builds the referral card for the course-selection flow after payment: create inflates it, and
 * bind shows the course logo and title, the referral texts and description rows, and wires close,
 * copy and share taps. The copy flow mirrors the pass card: the copied flag is set, updateButtons
 * hides secondaryButton and shows primaryButton as "Copied", and a two-second timer clears the
 * flag and swaps back. Here secondaryButton holds the code, primaryButton is the copied state,
 * description rows go into buttonsLayout and the share tap sits on itemsLayout. The referral code
 * comes from preferences once per holder.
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
import app.payment.databinding.ReferralCardBindingBase
import app.ui.dimens.AppViewUtils.setDebouncedClickListener
import com.bumptech.glide.Glide
import com.dornerio.tbapp.base.utils.ToastUtil
import com.dornerio.tbapp.models.postPaymentSelectScreen.PostPaymentReferralSelectTitle
import com.dornerio.tbapp.models.referral.referralCard.ReferralCardResponse
import com.dornerio.tbapp.payment.R
import com.dornerio.tbapp.referral.InviteShare

class PostPaymentReferralSelectHolder(val binding: ReferralCardBindingBase) :
    RecyclerView.ViewHolder(binding.root) {

    companion object PostPaymentReferralSelectHolderFactory {
        val layoutId = R.layout.item_post_payment_referral_select_screen_title

        fun create(
            inflater: LayoutInflater,
            viewGroup: ViewGroup
        ): PostPaymentReferralSelectHolder {
            val binding: ReferralCardBindingBase =
                DataBindingUtil.inflate(inflater, layoutId, viewGroup, false)
            return PostPaymentReferralSelectHolder(binding)
        }

        private fun copyReferralCode(
            holder: PostPaymentReferralSelectHolder,
            context: Context,
            view: View
        ) {
            // Set before the redraw and timer calls below, since both read it back through
            // isCopied.
            holder.setCopied(true)
            val clipboard: ClipboardManager =
                context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // The code is placed on the system clipboard as plain text labelled referral_code.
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
            holder: PostPaymentReferralSelectHolder,
            referralCardResponse: ReferralCardResponse,
            view: View
        ) {
            // A missing data, card or referralInfo level makes the argument null.
            holder.inviteShare.shareViaChooser(referralCardResponse.data?.card?.referralInfo?.postPurchase)
        }
    }

    /**
     * Assigned in bind before the share listener exists; reading it before the first bind throws
     * because it is lateinit.
     */
    lateinit var inviteShare: InviteShare
    /**
     * Per-holder copied state, changed only through setCopied.
     */
    private var copied = false
    /**
     * Read once at construction; later changes to the stored id don't reach this holder.
     */
    private val referralCode = AppPreferences.getReferralId()

    fun bind(item: PostPaymentReferralSelectTitle) {
        val context = itemView.context
        val referralCardResponse: ReferralCardResponse = item.referralCardResponse
        val courseResponse = item.courseResponse

        val product = courseResponse.data?.product
        // Missing product or logo falls back to an empty string rather than null.
        val courseLogo = product?.courseLogo ?: ""
        val title = product?.titles ?: ""

        Glide.with(itemView.context).load("https:$courseLogo").into(binding.iconIv)
        binding.titleTv.text = title

        val backArrowIv = binding.closeIv
        // Close needs itemView.context to be an Activity; otherwise the cast throws on tap.
        backArrowIv.setDebouncedClickListener {
            (itemView.context as Activity).finish()
        }

        // Unlike the heading, the caption is always overwritten, so a missing subtitle leaves it
        // with null text.
        binding.captionTv.text = referralCardResponse.data?.card?.subTitle?.let {
            HtmlCompat.fromHtml(it, 0)
        }

        // Rebuilt on every bind with the card's share image, so a recycled holder shares the
        // current item's image.
        inviteShare = InviteShare(
            itemView.context,
            referralCardResponse.data?.card?.shareInfo?.image,
            true
        )

        // Redraws from the stored flag, so a rebind during the two-second window still shows
        // "Copied".
        updateButtons(copied)

        // Only a non-empty stored code gets the copy listener; null or empty registers none here.
        referralCode?.let {
            if (it.isNotEmpty()) {
                val couponCodeShownButton = binding.secondaryButton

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
                    binding.subtitleTv.text = HtmlCompat.fromHtml(it, 0)
                }
            }

            // A non-empty list rebuilds the rows; an empty or null one empties buttonsLayout so
            // earlier rows don't linger.
            if (!card.descriptionThread.isNullOrEmpty()) {
                addDescriptionItems(card.descriptionThread as MutableList<String?>)
            } else {
                binding.buttonsLayout.removeAllViews()
            }
        }

        binding.itemsLayout.setOnClickListener {
            shareReferral(this, referralCardResponse, it)
        }

    }

    fun addDescriptionItems(list: List<String?>?) {
        // Clearing first stops rebinds from stacking rows; two strings give exactly two rows.
        binding.buttonsLayout.removeAllViews()
        list?.forEachIndexed { _, item ->
            val view: View = LayoutInflater.from(itemView.context)
                .inflate(com.dornerio.tbapp.referral.R.layout.item_referral_text, binding.buttonsLayout, false)
            val itemTextTv = view.findViewById<TextView>(R.id.referral_pointer_first_tv)
            // A null string still produces a row, with null text.
            itemTextTv.text = item?.let {
                HtmlCompat.fromHtml(it, 0)
            }
            binding.buttonsLayout.addView(view)
        }
    }

    // Shows the referral code again two seconds after it was copied
    fun startResetTimer(copied: Boolean) {
        // Only a true argument schedules anything, and every such call starts a separate timer.
        if (copied) {
            val timeLeft: Long = 2000
            // 2000 ms total, 1000 ms interval: onTick is empty, and onFinish runs about two
            // seconds after start.
            val timer = object : CountDownTimer(timeLeft, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                }

                override fun onFinish() {
                    // Clearing the flag before redrawing makes updateButtons take the code branch.
                    setCopied(false)
                    updateButtons(isCopied())
                }
            }
            timer.start()
        }
    }

    /**
     * Shows one button at a time and pins itemsLayout's start edge 8 px after the visible one so
     * the share area stays beside it.
     */
    fun updateButtons(isCopied: Boolean) {
        if (isCopied) {
            binding.secondaryButton.visibility = View.GONE
            binding.primaryButton.visibility = View.VISIBLE
            binding.primaryButton.text = "Copied"
            val constraintLayout = binding.contentLayout
            val constraintSet = ConstraintSet()
            // Starts from the layout's current constraints, so applyTo changes only this one
            // connection.
            constraintSet.clone(constraintLayout)
            constraintSet.connect(
                binding.itemsLayout.id,
                ConstraintSet.START,
                binding.primaryButton.id,
                ConstraintSet.END,
                8
            )
            constraintSet.applyTo(constraintLayout)
        } else {
            binding.primaryButton.visibility = View.GONE
            binding.secondaryButton.visibility = View.VISIBLE
            // Puts the code text back, since the copied branch never touches secondaryButton.
            binding.secondaryButton.text = referralCode
            val constraintLayout = binding.contentLayout
            val constraintSet = ConstraintSet()
            constraintSet.clone(constraintLayout)
            constraintSet.connect(
                binding.itemsLayout.id,
                ConstraintSet.START,
                binding.secondaryButton.id,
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
