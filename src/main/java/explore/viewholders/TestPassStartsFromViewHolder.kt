/*
 * Binds one test-pass promotion card in a RecyclerView: the button label, coupon tag, referral
 * strip, monthly price, unlock text, offer timer and title, then logs analytics. The `bind` method
 * drives everything; it calls the `bindX` helpers in sequence and then attaches the button click
 * handling. Button text, card top margin and title size are read from the freshly inflated layout
 * when the holder is built, so a reused holder can return to them. `bind` also writes module,
 * click text and claimed text back into the `MeldaVex` model it is given.
 */
package explore.viewholders

import android.content.Context
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import app.analytics.events.ViewCartEvent
import app.analytics.events.ViewItemEventWrapper
import app.analytics.events.ViewItemListEventWrapper
import app.common.setHtmlText
import app.config.AppPreferences
import app.payment.analytics.PaymentModule
import databinding.TestPassStartsFromItemBinding
import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.analytics.analytics_events.attributes.ViewCartEventAttributes
import com.dornerio.tbapp.analytics.analytics_events.attributes.ViewItemEventAttributes
import com.dornerio.tbapp.analytics.analytics_events.attributes.ViewItemListEventAttributes
import com.dornerio.tbapp.base.utils.BaseCommonUtil
import com.dornerio.tbapp.base.utils.ThemeAttributeUtils
import com.dornerio.tbapp.models.bundles.PassesActivityBundle
import com.dornerio.tbapp.models.mockTest.TestPassStartsFrom
import com.dornerio.tbapp.model.passes.MeldaVex
import com.dornerio.tbapp.models.referral.ReferInformationItem
import com.dornerio.tbapp.models.meldaVexBottomSheet.ShowTestPassesStartEvent
import com.dornerio.tbapp.resource_module.R
import app.dashboard.DashboardComponentListener
import de.greenrobot.event.EventBus
import explore.listeners.LiveTestActionListener
import kotlin.Pair
import java.util.Date

/**
 * The `compact` flag only hides the open-passes button in `bind`. The `create` factory never
 * passes it, so holders built there always use false.
 */
class TestPassStartsFromViewHolder(
    val context: Context,
    val binding: TestPassStartsFromItemBinding,
    val fragmentManager: FragmentManager,
    val compact: Boolean = false,
) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * Read once at construction, before any bind has changed the view, so `bind` can restore the
     * original label when the pass is not owned.
     */
    private val defaultClickButtonText: CharSequence = binding.testPassStartsFromCard.testPassClickButton.text
    /**
     * This is the offer-layout top margin that `bindOffer` passes back to `resetCardMargin` when
     * an offer is shown.
     */
    private val defaultCardTopMargin = (binding.testPassStartsFromCard.cardStartsFrom.layoutParams as ConstraintLayout.LayoutParams).topMargin
    /**
     * `TextView.textSize` is in pixels, which is why `bindTitle` restores it with
     * `COMPLEX_UNIT_PX` rather than sp.
     */
    private val defaultTitleTextSize = binding.testPassStartsFromCard.testPassCardTitleTv.textSize

    /**
     * Stores the text in `testPassOffersMetadata.claimedText`, and `bindOffer` reads it right
     * after. A "Special Offer" shows how many normal deals were used. Any other offer shows the
     * lightning-deal quantity minus its used count; for example, a quantity of 50 with 12 used
     * fills the placeholder with "38".
     */
    fun updateClaimedText(pass: MeldaVex) {
        if (pass.testPassOffersMetadata.offerName.equals("Special Offer")) {
            pass.testPassOffersMetadata.claimedText =
                context.getString(R.string.x_claimed).replace(
                    "{passesClaimed}",
                    pass.offers.normalDeal.numUsed.toString()
                )
        } else {
            val passesRemaining =
                (pass.offers.lightningDeal.quantity - pass.offers.lightningDeal.numUsed).toString()
            pass.testPassOffersMetadata.claimedText =
                context.getString(R.string.x_passes_remaining).replace(
                    "{passesRemainingCount}",
                    passesRemaining
                )
        }
    }

    /**
     * Each call sets every view state that varies per item and fires three analytics events, so it
     * runs again on every rebind of a recycled holder.
     */
    fun bind(
        listener: DashboardComponentListener?,
        testPassStartsFrom: TestPassStartsFrom,
        module: String,
        showAll: Boolean = false,
        testActionListener: LiveTestActionListener? = null,
    ) {

        val meldaVex = testPassStartsFrom.meldaVex

        // An owned pass gets "add more days"; otherwise the layout's own text is given back.
        if (testPassStartsFrom.haveTestPass)
            binding.testPassStartsFromCard.testPassClickButton.text =
                context.getString(R.string.add_more_days)
        else
            binding.testPassStartsFromCard.testPassClickButton.text = defaultClickButtonText

        if (compact)
            // Compact mode sets the button to INVISIBLE, so it keeps its space in the layout, and
            // nothing here makes it visible again.
            binding.testPassStartsFromCard.openPassesButton.visibility = View.INVISIBLE

        // This is read after the label has been chosen above, so it holds either the add-more-days
        // text or the layout default. It is stored on the model and also sent in the fallback
        // event.
        val clickBtnText = binding.testPassStartsFromCard.testPassClickButton.text.toString()

        // The explicit `== true` treats a null or false availability flag as no offer.
        val isOfferAvailable =
            (meldaVex.testPassOffersMetadata != null && meldaVex.testPassOffersMetadata.isOfferAvailable == true)

        // These two assignments change the caller's model object, not a copy made here.
        meldaVex.module = module
        meldaVex.clickText = clickBtnText

        if (testPassStartsFrom.meldaVex.isCouponApplied)
            binding.testPassStartsFromCard.couponTag.visibility = View.VISIBLE
        else binding.testPassStartsFromCard.couponTag.visibility = View.GONE

        // The strip is hidden without a referral, so a recycled holder does not keep a strip from
        // an earlier item.
        if (testPassStartsFrom.referralStripItem != null) {
            binding.testPassStartsFromCard.referralStrip.visibility = View.VISIBLE
            bindReferral(binding, testPassStartsFrom.referralStripItem)
        } else binding.testPassStartsFromCard.referralStrip.visibility = View.GONE
        // `bindOffer` must run after the model fields above are set, because it rewrites the
        // model's claimed text through `updateClaimedText`.
        bindPrice(binding, meldaVex)
        bindUnlockText(binding, meldaVex)
        bindOffer(binding, meldaVex)
        bindClickListeners()
        bindTitle(showAll)

        // This handler reports the start to the dashboard listener and then to the optional test
        // action listener.
        binding.testPassStartsFromCard.testPassClickButton.setOnClickListener {
            listener?.onTestPassStart(binding.testPassStartsFromCard.testPassClickButton, meldaVex)
            testActionListener?.onTestActionClick(binding.root.context)
        }

        // Without a dashboard listener, the click is posted as a ShowTestPassesStartEvent instead.
        if (listener == null) {
            // `setOnClickListener` replaces the handler set just above, so with no dashboard
            // listener only this event-posting handler stays attached.
            binding.testPassStartsFromCard.testPassClickButton.setOnClickListener {
                testActionListener?.onTestActionClick(binding.root.context)
                EventBus.getDefault().post(
                    ShowTestPassesStartEvent(
                        module,
                        clickBtnText,
                        isOfferAvailable,
                        "testPass",
                        testPassStartsFrom.meldaVex.itemType,
                        testPassStartsFrom.meldaVex.itemId,
                        null, null, null, null, null, null
                    )
                )
            }
        }

        // The same pass object is sent as a one-item list view, an item view and a cart view on
        // every bind.
        trackViewItemList(testPassStartsFrom.meldaVex)
        trackViewItem(meldaVex)
        trackAddToCart(meldaVex)

        if (testPassStartsFrom.meldaVex.itemType == "pyp")
            onPypItem()
    }

    /**
     * The open-passes button emits the context paired with a new `PassesActivityBundle` to
     * `PaymentModule`, rather than starting a screen directly.
     */
    fun bindClickListeners() {
        binding.testPassStartsFromCard.openPassesButton.setOnClickListener {

            val launcherBundle = PassesActivityBundle("")
            val channelData = Pair(context, launcherBundle)
            PaymentModule.emitPaymentChannelData(channelData)
        }
    }

    fun bindOffer(binding: TestPassStartsFromItemBinding, meldaVex: MeldaVex) {
        // The info layout is hidden on every bind, whichever branch follows.
        binding.testPassStartsFromCard.offerTimerLayout.offerInfoLayout.visibility = View.GONE

        if (meldaVex.testPassOffersMetadata != null && meldaVex.testPassOffersMetadata.isOfferAvailable) {
            binding.testPassStartsFromCard.offerTimerLayout.root.visibility = View.VISIBLE
            binding.testPassStartsFromCard.offerTimerLayout.offerTimerLayout.visibility = View.VISIBLE
            binding.testPassStartsFromCard.offerDivider.visibility = View.VISIBLE
            // Restores the margin captured at construction, which undoes the zero margin set by a
            // previous no-offer bind on this holder.
            resetCardMargin(binding, defaultCardTopMargin)

            updateClaimedText(meldaVex)

            // The claimed text is compared with the literal "0 claimed", so hiding it only happens
            // when the filled-in resource text exactly equals that string.
            if (meldaVex.testPassOffersMetadata.claimedText.equals("0 claimed")) {
                binding.testPassStartsFromCard.offerTimerLayout.claimedTv.visibility = View.GONE
            } else {
                binding.testPassStartsFromCard.offerTimerLayout.claimedTv.visibility = View.VISIBLE
                ThemeAttributeUtils.resolveThemeData(
                    context,
                    R.attr.color_textSecondary
                )
            }

            binding.testPassStartsFromCard.offerTimerLayout.offerDescriptionTv.text =
                meldaVex.testPassOffersMetadata.offerDescription

            // Lightning deals get the lightning icon and the claimed count is hidden. All other
            // offer types get the generic offers icon.
            if (meldaVex.testPassOffersMetadata.offerType.equals(meldaVex.testPassOffersMetadata.OFFER_TYPE_LIGHTNINGDEAL)) {
                binding.testPassStartsFromCard.offerTimerLayout.offerIconIv.setImageResource(R.drawable.lightning)
                binding.testPassStartsFromCard.offerTimerLayout.claimedTv.visibility = View.GONE
            } else
                binding.testPassStartsFromCard.offerTimerLayout.offerIconIv.setImageResource(R.drawable.ic_offers)

            // The countdown runs from the current time to the offer end time and is started again
            // on each bind that has an offer.
            BaseCommonUtil().startCountdown(
                binding.testPassStartsFromCard.offerTimerLayout.offerEndtimeTv,
                meldaVex.testPassOffersMetadata.offerEndTime,
                Date()
            )
        } else {
            // Without an offer the card top margin is zeroed, presumably because the timer strip
            // no longer sits above it; the offer branch gives the layout's margin back.
            resetCardMargin(binding)
            binding.testPassStartsFromCard.offerTimerLayout.apply {
                root.visibility = View.GONE
                offerTimerLayout.visibility = View.GONE
            }

            binding.testPassStartsFromCard.offerDivider.visibility = View.GONE
        }
        // This runs after both branches, so the claimed view is left GONE whatever was set above.
        binding.testPassStartsFromCard.offerTimerLayout.claimedTv.visibility = View.GONE
    }

    /**
     * The body changes the holder's own binding through `this.binding`, and the layout params are
     * assigned back so the new margin takes effect.
     */
    fun resetCardMargin(binding: TestPassStartsFromItemBinding, topMargin: Int = 0) {

        this.binding.testPassStartsFromCard.cardStartsFrom.apply {
            val layoutParams = this.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.topMargin = topMargin
            this.layoutParams = layoutParams
        }
    }

    fun bindTitle(showAll: Boolean) {
        if (showAll) {
            // The show-all title is drawn at 14sp; the other branch gives the layout's size back.
            binding.testPassStartsFromCard.testPassCardTitleTv.setHtmlText(itemView.context.getString(R.string.unlock_all_test_series_for_all_exam))
            binding.testPassStartsFromCard.testPassCardTitleTv.setTextSize(14f)
        } else {
            binding.testPassStartsFromCard.testPassCardTitleTv.setHtmlText(itemView.context.getString(R.string.one_pass_to_ace_all_exams))
            // Returns the title to its inflated pixel size after a show-all bind has set it to a
            // fixed size.
            binding.testPassStartsFromCard.testPassCardTitleTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, defaultTitleTextSize)
        }
    }


    fun bindPrice(binding: TestPassStartsFromItemBinding, meldaVex: MeldaVex) {


        // The price is the rupee sign, the per-month price and the per-month resource text; for
        // example, a price of 99 gives "₹99/" followed by that text.
        binding.testPassStartsFromCard.priceTv.text =
            "₹" + meldaVex.newPricePerMonth + "/" + context.getString(R.string.course_pass_per_month)
    }


    fun bindReferral(binding: TestPassStartsFromItemBinding, referItem: ReferInformationItem?) {
        val tvText = context.resources.getString(R.string.hurray_referral_message)
        // If the item or one of its fields is null, Kotlin's nullable `toString` writes the text
        // "null" into the message.
        val temp = tvText.replace("{name}", referItem?.name.toString())
            .replace("{discount}", referItem?.discount.toString())

        binding.testPassStartsFromCard.referralTv.text = temp
    }

    fun bindUnlockText(binding: TestPassStartsFromItemBinding, meldaVex: MeldaVex?) {

        // Both counts come from app preferences, not from the pass, so every card shows the same
        // unlock numbers.
        val mtCount = AppPreferences.getMockTestCount().toString()
        val paCount = AppPreferences.getSelfPacedCount().toString()

        val temp = context.getString(R.string.test_pass_unlock_text).replace(
            "{testCount}",
            mtCount
        ).replace("{courseCount}", paCount)
        binding.testPassStartsFromCard.unlockTv.text = temp
    }

    fun trackViewItemList(item: Any) {

        val eventAttributes = ViewItemListEventAttributes()
        // The view-item-list event expects a list, so the single pass is wrapped as a one-element
        // list.
        val items = arrayListOf<Any>()
        items.add(item)
        eventAttributes.items = items
        eventAttributes.screen = Analytics.getCurrentScreenName()

        val attributes = ViewItemListEventWrapper(eventAttributes)
        Analytics.trackEvent(
            attributes, context
        )
    }

    fun trackViewItem(pass: MeldaVex) {

        val attribute = ViewItemEventAttributes()

        // The category and currency are fixed, the quantity is always 1, and the old and current
        // cost become the original and sale price.
        attribute.itemId = pass._id
        attribute.itemName = pass.title
        attribute.itemCategory = "GlobalPass"
        attribute.screen = Analytics.getCurrentScreenName()
        attribute.quantity = 1
        attribute.originalPrice = pass.oldCost
        attribute.price = pass.cost
        attribute.currency = "INR"

        val eventAttributes = ViewItemEventWrapper(attribute)

        Analytics.trackEvent(eventAttributes, context)
    }

    fun trackAddToCart(pass: MeldaVex) {
        // This sends the same attributes as `trackViewItem`, but wraps them in a view-cart event.
        val attribute = ViewCartEventAttributes()

        attribute.itemId = pass._id
        attribute.itemName = pass.title

        attribute.itemCategory = "GlobalPass"
        attribute.screen = Analytics.getCurrentScreenName()
        attribute.quantity = 1
        attribute.originalPrice = pass.oldCost
        attribute.price = pass.cost
        attribute.currency = "INR"

        val eventAttributes = ViewCartEvent(attribute)
        Analytics.trackEvent(eventAttributes, context)
    }

    // PYP items need no extra handling here.
    fun onPypItem() {

    }


    companion object {
        fun create(
            context: Context,
            inflater: LayoutInflater,
            viewGroup: ViewGroup,
            fragmentManager: FragmentManager,
        ): TestPassStartsFromViewHolder {
            // `attachToParent` is false because the RecyclerView adds item views itself. The
            // layout comes from the payment module's R class rather than the imported resource R.
            val binding: TestPassStartsFromItemBinding = DataBindingUtil.inflate(
                inflater,
                com.dornerio.tbapp.payment.R.layout.test_pass_starts_from_item,
                viewGroup,
                false
            )
            return TestPassStartsFromViewHolder(context, binding, fragmentManager)
        }
    }
}
