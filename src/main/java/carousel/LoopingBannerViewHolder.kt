/*
 * Shows a looping, auto-scrolling Compose banner pager inside a RecyclerView row and turns banner
 * clicks and page changes into analytics events and navigation. The companion inflates the row,
 * then setView builds the pager and wires three callbacks to it. A page click first sends every
 * click event through onBannerClicked, then opens the banner's deep link. Pager state changes
 * report one impression whenever the page or its scroll offset differs from the stored lastPage
 * and lastPageOffset. Those two fields persist on the holder across calls, so a reused holder
 * keeps the previous binding's values.
 */
package carousel

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import app.analytics.events.AnalyticsEvent
import app.analytics.events.BannerClickedEvent
import app.analytics.events.SelectPromotionEvent
import events.HomeDashboardExploreEvent
import app.databinding2.ComposeContainerBinding
import app.banners.AppBannersPagerUI
import app.ui.theme.TbAppTheme

import com.dornerio.tbapp.R
import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.analytics.analytics_events.attributes.BannerClickedEventAttributes
import com.dornerio.tbapp.analytics.analytics_events.attributes.HomeDashboardExploreActivityEventAttributes
import com.dornerio.tbapp.analytics.analytics_events.attributes.SelectPromotionEventAttributes
import com.dornerio.tbapp.android.router.RouterActivity
import com.dornerio.tbapp.base.utils.ThemeAttributeUtils
import com.dornerio.tbapp.general.Common
import com.dornerio.tbapp.libs.DateUtil
import com.dornerio.tbapp.libs.NavigationUtils
import com.dornerio.tbapp.android.carousel.AppBanner
import com.dornerio.tbapp.android.carousel.AppBannerData

import java.util.Date

import app.config.AppPreferences
import listeners.LiveTestActionListener

/**
 * Holds one banner row; screenName is written as the target screen of every banner click or
 * impression event.
 */
class LoopingBannerViewHolder(
    private val binding: ComposeContainerBinding,
    private val screenName: String) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        /**
         * Inflated through data binding, so the layout must produce a ComposeContainerBinding with
         * container and composeView.
         */
        val LAYOUT_RES = R.layout.looping_banner_item

        fun create(
            inflater: LayoutInflater,
            viewGroup: ViewGroup,
            screen: String): LoopingBannerViewHolder {
            // attachToParent is false because the RecyclerView attaches the row view itself.
            val binding =
                DataBindingUtil.inflate<ComposeContainerBinding>(inflater,
                    LAYOUT_RES,
                    viewGroup,
                    false)
            return LoopingBannerViewHolder(binding, screen)
        }
    }

    // Last page state for which an impression was reported
    var lastPage = -1
    /**
     * Paired with lastPage; -1 in both means nothing has been reported, so the first pager state
     * always differs and is reported.
     */
    var lastPageOffset = -1f

    /**
     * Collects every non-empty title value from the stored target info list and passes them to
     * Common.joinWithComma; returns "" when there is no list at all.
     */
    private fun getTitlesJoined(): String? {
        val targetInfoExpected = AppPreferences.getTargetInfoList()
        if (targetInfoExpected != null) {
            val titlesList =
                arrayListOf<String>()
            // Entries with a null title list are skipped; entries with titles "A", "" and "B"
            // contribute only "A" and "B".
            for (targetInfo in targetInfoExpected) {
                if (targetInfo.title != null)
                    for (title in targetInfo.title) {
                        if (title.value.isNotEmpty()) {
                            titlesList.add(title.value)
                        }
                    }
            }
            val titles = titlesList.toTypedArray()
            return Common.joinWithComma(titles)
        }
        return ""
    }

    /**
     * Shared by clicks and impressions; eventSource ("banner_clicked" or "banner_impression")
     * tells the two apart in the same event type.
     */
    private fun sendBannerClickEvent(
        theBanner: AppBanner,
        context: Context,
        eventSource: String,
        pos: Int
    ) {
        val attributes = BannerClickedEventAttributes()
        attributes.bannerScreen = getTitlesJoined() ?: ""
        attributes.bannerTitle = ""
        attributes.bannerLink = ""
        attributes.setBannerId(theBanner.title ?: "")
        attributes.bannerType = theBanner.image_url ?: ""
        attributes.setBannerSection(theBanner.deeplink ?: "")
        // A missing or unparseable show_from or show_till falls back to Date(0), the epoch.
        attributes.setStartDate(DateUtil.companion.parseSimpleDateTime(theBanner.show_from) ?: Date(0))
        attributes.endDate = DateUtil.companion.parseSimpleDateTime(theBanner.show_till) ?: Date(0)
        attributes.sourceScreen = theBanner.id
        attributes.setTargetScreen(screenName)
        // Campaign is the current analytics screen name with "_TOP" appended, e.g. "Home" becomes
        // "Home_TOP".
        attributes.setCampaign(Analytics.getCurrentScreenName()+"_TOP")
        attributes.setPosition(pos)
        Analytics.trackEvent(BannerClickedEvent(attributes, eventSource), context)
    }

    /**
     * Fires four analytics calls in a fixed order after notifying the optional live-test listener;
     * navigation happens afterwards in the caller.
     */
    private fun onBannerClicked(
        liveTestActionListener: LiveTestActionListener?,
        theBanner: AppBanner,
        position: Int,
        context: Context
    ) {
        liveTestActionListener?.onBannerClick(binding.root.context)
        // The label uses a 1-based position: key "summer" at position 0 becomes "summer - 1".
        Analytics.trackEvent(
            AnalyticsEvent(
                "Home",
                "Promo Banner",
                "Promo Banner Clicked",
                "${theBanner.key} - ${position + 1}"
            ), context
        )
        sendBannerClickEvent(theBanner, context, "banner_clicked", position)
        trackExploreClicked(context)
        // Unlike the label above, the creative slot keeps the 0-based position as a string.
        trackPromotionSelected(theBanner, position.toString(), context)
    }

    /**
     * Marks the banner click as a dashboard explore action, enabled flag taken from whether the
     * user is paid.
     */
    private fun trackExploreClicked(context: Context?) {
        val attributes = HomeDashboardExploreActivityEventAttributes()
        attributes.setSource("BannerClicked")
        attributes.setEnabled(AppPreferences.isPaidUser())
        attributes.setTitle(Analytics.getCurrentScreenName())
        Analytics.trackEvent(HomeDashboardExploreEvent(attributes), context)
    }

    /**
     * Maps banner fields onto a select-promotion event, replacing each missing text field with ""
     * and a missing timer flag with false.
     */
    private fun trackPromotionSelected(
        appBanner: AppBanner,
        position: String,
        context: Context?
    ) {
        val attributes = SelectPromotionEventAttributes()
        attributes.key = appBanner.key ?: ""
        attributes.creativeSlot = position
        attributes.locationId = Analytics.getCurrentScreenName()
        var imageName: String? = null;
        // The creative name is the part after the last slash: "img/promo/banner.png" gives
        // "banner.png"; with no slash, lastIndexOf is -1 and the whole string is kept.
        if (appBanner.image_url != null) {
            val lastIndexOf = appBanner.image_url.lastIndexOf("/")
            imageName = appBanner.image_url?.substring(lastIndexOf + 1)
        }
        attributes.promotionName = appBanner.title ?: ""
        attributes.promotionId = appBanner.id ?: ""
        // With no image URL, creativeName is left at whatever the attributes object starts with.
        if (imageName != null) {
            attributes.creativeName = imageName
        }
        attributes.deepLink = appBanner.deeplink ?: ""
        attributes.showFrom = appBanner.show_from ?: ""
        attributes.showTill = appBanner.show_till ?: ""
        attributes.enableTimer = appBanner.enable_timer ?: false
        attributes.timerStartTime = appBanner.timer_starttime ?: ""
        attributes.timerEndTime = appBanner.timer_endtime ?: ""
        attributes.timerText = appBanner.timer_text ?: ""
        attributes.productId = appBanner.product_id ?: ""
        attributes.itemName = appBanner.product_name ?: ""
        attributes.promotionType = appBanner.promotion_type ?: ""
        Analytics.trackEvent(SelectPromotionEvent(attributes), context)
    }


    /**
     * Call on bind with the row's data; listener receives the selected page and a running count of
     * selections.
     */
    @ExperimentalFoundationApi
    fun setView(
        compact: Boolean = false,
        recommended: Boolean = false,
        appBannerData: AppBannerData,
        liveTestActionListener: LiveTestActionListener? = null,
        listener: (Int, Int) -> Unit
    ) {
        val mContext = binding.getRoot().getContext()
        // Captured by the onPageSelected lambda, so it counts selections from 0 for this setView
        // call: the first gives listener(page, 0), the next listener(page, 1).
        var itemNumber = 0
        // Only the recommended variant recolours the container, using a theme attribute colour.
        if (recommended) {
            binding.container.apply {
                setBackgroundColor(
                    ThemeAttributeUtils.getColorFromAttr(
                        binding.root.context,
                        com.dornerio.tbapp.resource_module.R.attr.pass_pro_header_recommended
                    )
                )
            }

        }
        binding.composeView.apply {

            setContent {
                TbAppTheme {
                    // With no banners the pager is not composed at all, which also keeps the
                    // modulo below from dividing by zero.
                    if(appBannerData.data.isNotEmpty()) {
                        // Pages advance automatically, with 5000 passed as the auto-scroll
                        // duration.
                        AppBannersPagerUI(
                            bannersData = appBannerData,
                            autoScroll = true,
                            autoScrollDuration = 5000,
                            modifier = Modifier
                                .fillMaxWidth()
                                .wrapContentHeight()
                                .aspectRatio(if (compact || recommended) 2.523077f else 1.6f),
                            shape = RoundedCornerShape(if (compact) 8.dp else 16.dp),
                            onPageClick = { position ->
                                val theBanner = appBannerData.data[position]
                                onBannerClicked(liveTestActionListener, theBanner, position, mContext)

                                val targetUrl = appBannerData.data.getOrNull(position)?.deeplink
                                if (!targetUrl.isNullOrEmpty()) {
                                    // Links that NavigationUtils classifies as "web_link_type"
                                    // open through a plain ACTION_VIEW intent; all others go to
                                    // RouterActivity carrying the link in the "branch" extra.
                                    val intent =
                                        if (NavigationUtils.parseDeepLink(targetUrl) == "web_link_type") {
                                            Intent(
                                                Intent.ACTION_VIEW,
                                                Uri.parse(targetUrl)
                                            )
                                        } else {
                                            Intent(
                                                mContext,
                                                RouterActivity::class.java
                                            ).apply {
                                                putExtra("branch", targetUrl)
                                            }
                                        }
                                    intent.apply {
                                        putExtra(
                                            "branch_force_new_session",
                                            true
                                        )
                                        // The match ignores case; unless the link contains that
                                        // host string, the intent is pinned to this app's own
                                        // package, so only this app's activities can receive it.
                                        if (!targetUrl.contains(
                                                "links.learning.example",
                                                true
                                            )
                                        ) { // custom deep links
                                            setPackage(mContext.applicationContext.packageName)
                                        }
                                    }
                                    // If no activity handles the intent, the click ends silently;
                                    // the analytics events have already been sent by then.
                                    try {
                                        mContext.startActivity(intent)
                                    } catch (e: ActivityNotFoundException) {
                                        // no activity can handle this deeplink
                                    }
                                }
                            },
                            onPageSelected = {
                                listener(it, itemNumber++)
                            },
                            onPagerStateChange = { pagerState ->


                                when {
                                    // The check runs on every state change, so any change in page
                                    // or fractional offset reports one impression event for the
                                    // current page.
                                    lastPage != pagerState.currentPage || lastPageOffset != pagerState.currentPageOffsetFraction -> {
                                        // The current page number is wrapped into the data range:
                                        // with 3 banners, page 7 maps to index 1.
                                        val theBanner =
                                            appBannerData.data[pagerState.currentPage % appBannerData.data.size]
                                        // context here is the ComposeView's own context, reached
                                        // through the enclosing apply.
                                        sendBannerClickEvent(
                                            theBanner,
                                            context,
                                            "banner_impression",
                                            pagerState.currentPage % appBannerData.data.size
                                        )
                                        // Storing both values means repeated callbacks with an
                                        // unchanged page and offset report nothing.
                                        lastPage = pagerState.currentPage
                                        lastPageOffset = pagerState.currentPageOffsetFraction

                                    }
                                }
                            }

                        )
                    }
                }
            }
        }
    }



}
