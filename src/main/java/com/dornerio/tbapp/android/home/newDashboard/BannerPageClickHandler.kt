/*
 * Handles a tap on a banner page by first reporting the click to the home fragment and then
 * turning the tapped banner's deeplink into an intent. Dial-pad links open the phone dialer with
 * the number taken from the link's query. Other links become either a view intent or, for links
 * NavigationUtils treats as deferred, a launch of RouterActivity carrying the link as the "branch"
 * extra.
 */
package com.dornerio.tbapp.android.home.newDashboard

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.util.Log
import com.dornerio.tbapp.AppDeepLinkRouter
import com.dornerio.tbapp.android.router.RouterActivity
import com.dornerio.tbapp.libs.NavigationUtils
import com.dornerio.tbapp.android.carousel.AppBannerData

class BannerPageClickHandler(
    private val fragment: HomeFragment,
    private val pageItem: Any
) : (Int) -> Unit {

    override fun invoke(index: Int) {

        val banner = (pageItem as AppBannerData)
            .data[index]

        // The click is reported before the deeplink is checked, so banners without a link are
        // still reported.
        fragment.onBannerClicked(banner, index)

        val deeplink =
            (pageItem as AppBannerData)
                .data
                .getOrNull(index)
                ?.deeplink

        if (deeplink.isNullOrEmpty()) return

        val uri = Uri.parse(deeplink)

        if (AppDeepLinkRouter.isDialpadLink(uri)) {

            try {
                val intent = Intent(Intent.ACTION_DIAL)
                // For example, a link whose phoneNumber query is 12345 dials tel:12345.
                intent.data =
                    Uri.parse("tel:${uri.getQueryParameter("phoneNumber")}")

                fragment.startActivity(intent)

            } catch (e: Exception) {
                e.printStackTrace()
            }

        } else {

            val intent =
                if (!NavigationUtils.isDeferredDeepLink(deeplink)) {
                    Intent(Intent.ACTION_VIEW, uri)
                } else {
                    Intent(
                        fragment.context,
                        RouterActivity::class.java
                    ).putExtra("branch", deeplink)
                }

            intent.putExtra("branch_force_new_session", true)

            // Links containing this host text, compared ignoring case, stay open to other apps,
            // while all other links are limited to this app's own package.
            if (!deeplink.contains("link.learning.example", true)) {
                intent.setPackage(
                    fragment
                        .context
                        ?.applicationContext
                        ?.packageName
                )
            }

            // A deeplink that no activity can handle is caught and logged.
            try {
                // With no context, as when the fragment is detached, nothing is started.
                fragment.context?.startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                Log.e("BannerPageClickHandler", "bindClickListener: wrong deeplink => $deeplink", e)
            }
        }
    }
}
