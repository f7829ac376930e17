/*
 * Handles two CustomerGlu broadcast actions, each carrying a JSON string in the "data" extra. For
 * a deeplink event it stores any coupon in CouponManager and builds the target link. A blank or
 * "/home" target becomes a pass or super-purchase link; any other link passes through, with the
 * stored coupon appended to pass links that lack one. It then clears the pending-deeplink flag and
 * posts a navigation event. For an analytics event it fills a CampaignDetails from the payload and
 * CouponManager, tracks it for two known event names, then stores the payload's coupon. Any
 * exception is printed and dropped, and work done before it stays done.
 */
package com.dornerio.tbapp.base_tb_super

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.models.params.SuperPitchDeeplinkParams
import k11.DeeplinkNavigationEvent
import org.json.JSONObject
import app.analytics.events.AnalyticsEvent
import tt.CampaignDetails
import z80.CouponManager

class CustomerGluEventsReceiver : BroadcastReceiver() {
    /**
     * Both actions are checked in turn, ignoring case; a null intent or action matches neither,
     * because the nullable equals returns false for null.
     */
    override fun onReceive(context: Context?, intent: Intent?) {
        try {
            // Handle Deeplinks from Customerglu
            if (intent?.action.equals("CUSTOMERGLU_DEEPLINK_EVENT", ignoreCase = true)) {
                val data = intent?.getStringExtra("data")
                val jsonObject = data?.let { JSONObject(it) }
                // getString throws when "deepLink" is missing, which ends the handler in the
                // catch. So the empty fallback only applies when "data" is absent, and that case
                // takes the home branch.
                val deepLink = jsonObject?.getString("deepLink") ?: ""
                // A coupon, when sent, is stored first so that every URL built below reads it back
                // from CouponManager; without one, the stored coupon stays.
                val couponCode = if (jsonObject?.has("coupon_code") == true) jsonObject.getString("coupon_code") else null
                couponCode?.let {
                    CouponManager.setCouponCode(it)
                }
                // With a null context nothing is posted, but a coupon from the payload has already
                // been stored.
                context?.let {
                    val deeplinkParams = SuperPitchDeeplinkParams()
                    // For example "" or "/HOME" both land here; the choice between pass and super
                    // purchase rests on CouponManager, not the payload.
                    if (deepLink.isBlank() || deepLink.equals("/home", true)) {
                        if (CouponManager.shouldOpenPass()) {
                            deeplinkParams.deeplink = "testbook://tbapp/pass?ids=&coupon=${CouponManager.getCouponCode()}"
                        } else {
                            deeplinkParams.deeplink =
                                "testbook://tbapp/purchase/super?goalId=${CouponManager.getGoalId()}&couponCode=${CouponManager.getCouponCode()}"
                        }
                    } else {
                        var newDeeplink  = deepLink;
                        val parsedUrl = Uri.parse(deepLink)
                        val pathSegments = parsedUrl.pathSegments
                        if (pathSegments.size >= 1) {
                            val category = pathSegments[0]
                            if (category == "pass") {
                                val passType = parsedUrl.getQueryParameter("type")
                                // The coupon is appended only when the link does not already carry a
                                // non-empty one of the same name.
                                if (passType == "talneVik") {
                                    if (parsedUrl.getQueryParameter("talneVikCoupon").isNullOrEmpty()) {
                                        newDeeplink = parsedUrl.buildUpon()
                                            .appendQueryParameter("talneVikCoupon", CouponManager.getCouponCode())
                                            .build().toString()
                                    }
                                } else {
                                    // For "...pass?coupon=" the value is empty, so a second coupon
                                    // parameter is appended and the empty one remains.
                                    val coupon = parsedUrl.getQueryParameter("coupon")
                                    if (coupon.isNullOrEmpty()) {
                                        newDeeplink = parsedUrl.buildUpon()
                                            .appendQueryParameter("coupon", CouponManager.getCouponCode())
                                            .build().toString()
                                    }
                                }
                            }
                        }
                        // Non-pass links, and pass links that already carry a coupon, are posted
                        // unchanged.
                        deeplinkParams.deeplink = newDeeplink
                    }
                    val deeplinkEvent = DeeplinkNavigationEvent(it, deeplinkParams, EventBus.DeeplinkEventType.NAVIGATE_VIA_DEEPLINK)
                    // The pending flag is cleared before the event is posted.
                    CouponManager.setDeeplinkPending(false)
                    EventBus.post(deeplinkEvent)
                }
            }

            // Handle Analytics Events from Customerglu
            if (intent?.action.equals("CUSTOMERGLU_ANALYTICS_EVENT", ignoreCase = true)) {
                val data = intent?.getStringExtra("data")
                val jsonObject = data?.let { JSONObject(it) }
                // getString and getJSONObject throw on missing keys, so nothing is tracked without
                // both "event_name" and "campaign_details".
                val eventName = jsonObject?.getString("event_name")
                val events = jsonObject?.getJSONObject("campaign_details")
                val campaignId = events?.getString("campaign_id")
                val campaignName = events?.getString("campaign_name")
                val campaignDetails = CampaignDetails()
                campaignDetails.setGoalId(CouponManager.getGoalId())
                campaignDetails.setGoalTitle(CouponManager.getGoalTitle())
                campaignDetails.setCampaignId(campaignId ?: "")
                campaignDetails.setCampaignName(campaignName ?: "")
                campaignDetails.setSource(CouponManager.getSource())
                // A coupon in the payload overrides the stored one for this event only; the store
                // is updated after tracking.
                campaignDetails.setCouponCode((if (events != null && events.has("coupon_code")) events.getString("coupon_code") else CouponManager.getCouponCode()) ?: "")
                // Any other event name gives a null type, and nothing is tracked.
                val eventType = if (eventName == "GAME_PLAYED") {
                    AnalyticsEvent.AnalyticsEventCategory.AnalyticsEventType.GAME_REWARD_WON
                } else if(eventName == "BUTTON_CLICKED") {
                    AnalyticsEvent.AnalyticsEventCategory.AnalyticsEventType.GAME_COUPON_CLAIMED
                } else {
                    null
                }
                eventType?.let { 
                    val event = AnalyticsEvent(campaignDetails, it)
                    Analytics.trackEvent(event, context)
                }
                // getString throws when "coupon_code" is absent, so the stored coupon changes only
                // when the payload has one; otherwise the catch prints the error after tracking is
                // done.
                events?.getString("coupon_code")?.let { coupon ->
                    CouponManager.setCouponCode(coupon)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
