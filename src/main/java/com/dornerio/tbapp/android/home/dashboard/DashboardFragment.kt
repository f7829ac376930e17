package com.dornerio.tbapp.android.home.dashboard

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.banners.AppBannersPagerUI
import app.config.AppPreferences
import com.dornerio.tbapp.analyticsinit.Analytics
import com.dornerio.tbapp.android.carousel.AppBannerData
import com.dornerio.tbapp.model.analytics_events.FirebaseClickEvent
import com.dornerio.tbapp.repo.repositories.AppBannerRepository
import kotlinx.coroutines.launch

/**
 * The home tab of the dashboard. Common.getScreenName names it "Home" for analytics. It shows the
 * home page's banners, fetched for the signed-in student as the home repository does; a banner
 * opens its deeplink.
 */
class DashboardFragment : Fragment() {

    private val homeBanners = mutableStateOf<AppBannerData?>(null)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                Column {
                    val banners = homeBanners.value
                    // An empty banner list shows no carousel.
                    if (banners != null && banners.data.isNotEmpty()) {
                        AppBannersPagerUI(
                            bannersData = banners,
                            onPageClick = { position -> onBannerClicked(banners, position) }
                        )
                    }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            // A failed request leaves the tab without banners.
            homeBanners.value = AppBannerRepository().getHomeAppBannerData(AppPreferences.getUserId())
        }
    }

    private fun onBannerClicked(banners: AppBannerData, position: Int) {
        val banner = banners.data[position]
        // Position is reported as one-based.
        Analytics.trackEvent(
            FirebaseClickEvent("Home", "Promo Banner", "Promo Banner Clicked", "${banner.key} - ${position + 1}"),
            context
        )
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(banner.deeplink)))
    }
}
