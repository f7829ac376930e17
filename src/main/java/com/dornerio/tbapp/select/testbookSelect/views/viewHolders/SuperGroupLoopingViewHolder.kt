/*
 * Shows one list row that turns a supergroup's banners into an auto-advancing Compose pager and
 * sends each banner tap to analytics and navigation. `create` inflates the row layout and wraps
 * its binding. `bind` maps each banner into an `AppBanner` and renders `AppBannersPagerUI` inside
 * the binding's `composeView`. A tap first records a select-promotion event, then a skill-explore
 * event on the CalveDex app only, then a banner-clicked event, and finally opens the deeplink
 * either through an external intent or `SelectNavigator`. Page changes are passed to the caller's
 * listener along with a running count.
 */
package com.dornerio.tbapp.select.testbookSelect.views.viewHolders

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.MaterialTheme
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import banners.AppBannersPagerUI
import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.analytics.analytics_events.attributes.BannerClickedEventAttributes
import com.dornerio.tbapp.analytics.analytics_events.attributes.SelectPromotionEventAttributes
import com.dornerio.tbapp.analytics.analytics_events.attributes.skill.SkillExploreActivityEventAttributes
import com.dornerio.tbapp.base.utils.ToastUtil
import com.dornerio.tbapp.libs.DateUtil
import com.dornerio.tbapp.libs.LibsCommon
import com.dornerio.tbapp.libs.NavigationUtils
import com.dornerio.tbapp.models.SelectBannerDeeplinkBundle
import com.dornerio.tbapp.android.carousel.AppBanner
import com.dornerio.tbapp.android.carousel.AppBannerData
import com.dornerio.tbapp.models.supergroup.bannerDetails.Banner
import com.dornerio.tbapp.models.supergroup.bannerDetails.TargetSuperGroup
import com.dornerio.tbapp.select.R
import app.databinding5.ComposeContainerBinding
import app.analytics.events.BannerClickedEvent
import app.analytics.events.SelectPromotionEvent
import listeners.OtpListener
import navigation.SelectNavigator
import ws.SkillExploreActivityEvent
import theme.TbAppTheme
import java.util.Date

/**
 * The binding's root becomes `itemView`, and all content is drawn into `binding.composeView`
 * rather than into classic views.
 */
class SuperGroupLoopingViewHolder(val binding: ComposeContainerBinding) :
    RecyclerView.ViewHolder(binding.root), OtpListener {

    companion object {
        val layoutId = R.layout.super_group_looping_banner_item

        fun create(inflater: LayoutInflater, viewGroup: ViewGroup): SuperGroupLoopingViewHolder {
            // `attachToParent` is false because the RecyclerView adds item views to the parent
            // itself.
            val binding = DataBindingUtil.inflate<ComposeContainerBinding>(inflater, layoutId, viewGroup, false)
            return SuperGroupLoopingViewHolder(binding)
        }
    }

    /**
     * The listener receives the new page position and how many page changes came before it in this
     * bind. For example, moves to pages 1 and then 2 call `listener(1, 0)` and then `listener(2,
     * 1)`. The counter is local to each `bind` call, so rebinding the holder starts it again at 0.
     */
    fun bind(targetSupergroup: TargetSuperGroup, listener: (Int, Int) -> Unit) {
        val mContext = binding.root.context
        // Counts page changes reported to the listener
        var pageChangeCount = 0
        val composeView = binding.composeView
        composeView.setContent {
            TbAppTheme {
                // With no banners the Compose content draws nothing, but the container's
                // visibility is left unchanged.
                if (targetSupergroup.banners.isNotEmpty()) {
                    // Each `Banner` becomes one `AppBanner` in the same order, so a pager position
                    // also indexes `targetSupergroup.banners`. The first argument falls back to ""
                    // when `productId` is null, while the named `productId` keeps the null.
                    val appBanners = targetSupergroup.banners.map { banner ->
                        AppBanner(
                            banner.productId ?: "",
                            banner.key,
                            banner.productName,
                            banner.image,
                            banner.deeplink,
                            productId = banner.productId,
                            productName = banner.productName,
                            promotionType = banner.promotionType
                        )
                    }
                    if (appBanners.isEmpty()) {
                        binding.composeView.visibility = View.GONE
                    } else {
                        // The supergroup's `currentTime` is passed to the pager together with the
                        // banner list.
                        val appBannerData = AppBannerData(appBanners, targetSupergroup.currentTime)
                        // Auto-scrolling banner pager, switching every 5 seconds
                        AppBannersPagerUI(
                            Modifier.fillMaxWidth(),
                            appBannerData,
                            true,
                            5000L,
                            MaterialTheme.colors.l(),
                            bannerModifier = Modifier.fillMaxWidth().wrapContentHeight().aspectRatio(1.6f),
                            contentScale = ContentScale.d(),
                            onBannerClick = { position ->
                                trackCalveDexSelectPromotion(targetSupergroup.banners[position], position, mContext)
                                if (LibsCommon.isThisCalveDexApp(itemView.context.applicationContext.packageName)) {
                                    // This extra event is sent only when `LibsCommon` recognises
                                    // the running package as the CalveDex app. Its type and
                                    // category values are fixed and do not depend on which banner
                                    // was tapped.
                                    val attributes = SkillExploreActivityEventAttributes()
                                    attributes.setType("Banners")
                                    attributes.setCategory("MiniCourses")
                                    attributes.setSubCategory("MiniCourses")
                                    Analytics.trackEvent(SkillExploreActivityEvent(attributes), composeView.context)
                                }
                                trackCalveDexBannerClick(targetSupergroup.banners[position], itemView.context)
                                val deeplink = appBannerData.data.getOrNull(position)?.deeplink
                                if (deeplink.isNullOrEmpty()) {
                                    // A null or empty deeplink only shows this toast, and nothing
                                    // is opened. The analytics events above have already been sent
                                    // by this point.
                                    ToastUtil.showToast(mContext, "Banner Deeplink is empty")
                                } else if (!NavigationUtils.isSelectDeeplink(deeplink)) {
                                    // Deeplinks that `NavigationUtils` does not treat as Select
                                    // links leave the app through an implicit `ACTION_VIEW` intent
                                    // for whatever app can handle the URI.
                                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(deeplink))
                                    // This boolean extra travels with the intent to the receiving
                                    // activity.
                                    intent.putExtra("branch_force_new_session", true)
                                    // `ActivityNotFoundException` is thrown when no installed app
                                    // can handle the URI. Here it is logged and shown as a toast
                                    // instead of crashing the row's click handler.
                                    try {
                                        mContext.startActivity(intent)
                                    } catch (e: ActivityNotFoundException) {
                                        Log.e("SuperGroupLoopingVH", "bindClickListener: wrong deeplink => $deeplink", e)
                                        ToastUtil.showToast(mContext, "Unable to open this link")
                                    }
                                } else {
                                    // Select deeplinks stay in-app, and the context and the
                                    // wrapped deeplink are handed to `SelectNavigator` as one
                                    // pair.
                                    SelectNavigator.openSelectBannerDeeplink(
                                        Pair(mContext, SelectBannerDeeplinkBundle(deeplink))
                                    )
                                }
                            },
                            onPageChange = { position ->
                                listener(position, pageChangeCount)
                                pageChangeCount++
                            }
                        )
                    }
                }
            }
        }
    }

    /**
     * Builds a banner-clicked event from the tapped banner, with each null string field sent as
     * "". The title and link are always blank. The banner fields are mapped as follows:
     * `promotionName` becomes the id, `url` the type, `deeplink` the section and `productId` the
     * source screen.
     */
    private fun trackCalveDexBannerClick(banner: Banner, context: Context) {
        val bannerClickedEventAttributes = BannerClickedEventAttributes()
        bannerClickedEventAttributes.setBannerTitle("")
        bannerClickedEventAttributes.setBannerLink("")
        bannerClickedEventAttributes.setBannerId(banner.promotionName ?: "")
        bannerClickedEventAttributes.setBannerType(banner.url ?: "")
        bannerClickedEventAttributes.setBannerSection(banner.deeplink ?: "")
        // When `DateUtil` returns null for a missing or unparseable timer time, the date falls
        // back to `Date(0L)`, the Unix epoch.
        bannerClickedEventAttributes.setStartDate(DateUtil.parseDate(banner.timerStartTime) ?: Date(0L))
        bannerClickedEventAttributes.setEndDate(DateUtil.parseDate(banner.timerEndTime) ?: Date(0L))
        bannerClickedEventAttributes.setSourceScreen(banner.productId ?: "")
        bannerClickedEventAttributes.setTargetScreen("CalveDex")
        // For example, a current screen name of "Home" gives the campaign "Home_TOP".
        bannerClickedEventAttributes.setCampaign(Analytics.getCurrentScreenName() + "_TOP")
        Analytics.trackEvent(BannerClickedEvent(bannerClickedEventAttributes), context)
    }

    /**
     * Builds a select-promotion event for the banner at the tapped pager position and sends it
     * before any navigation happens.
     */
    private fun trackCalveDexSelectPromotion(banner: Banner, position: Int, context: Context) {
        val selectPromotionEventAttributes = SelectPromotionEventAttributes()
        selectPromotionEventAttributes.setKey(banner.key ?: "")
        // The position is the pager's zero-based index, sent as text, so the first banner reports
        // "0".
        selectPromotionEventAttributes.setPosition(position.toString())
        selectPromotionEventAttributes.setScreenName(Analytics.getCurrentScreenName())
        // File name part of the image URL
        var imageName: String? = null
        val image = banner.image
        if (image != null) {
            // The image name is the text after the last slash, so ".../img/a.png" gives "a.png".
            // With no slash, `lastIndexOf` returns -1, the start index is 0, and the whole string
            // is kept.
            imageName = banner.image?.substring(image.lastIndexOf("/") + 1)
        }
        selectPromotionEventAttributes.setPromotionName(banner.promotionName ?: "")
        selectPromotionEventAttributes.setProductId(banner.productId ?: "")
        selectPromotionEventAttributes.setImageName(imageName ?: "")
        selectPromotionEventAttributes.setDeeplink(banner.deeplink ?: "")
        // The timer counts as active only when the value is exactly "Active". Null or any other
        // value sends false.
        selectPromotionEventAttributes.setTimerActive(banner.timerActive == "Active")
        selectPromotionEventAttributes.setTimerStartTime(banner.timerStartTime ?: "")
        selectPromotionEventAttributes.setTimerEndTime(banner.timerEndTime ?: "")
        selectPromotionEventAttributes.setTimerText(banner.timerText ?: "")
        // `productId` is reported twice, once as the product id and once as the item id.
        selectPromotionEventAttributes.setItemId(banner.productId ?: "")
        selectPromotionEventAttributes.setProductName(banner.productName ?: "")
        selectPromotionEventAttributes.setPromotionType(banner.promotionType ?: "")
        Analytics.trackEvent(SelectPromotionEvent(selectPromotionEventAttributes), context)
    }
}
