/*
 * Provides three independent blocks for the books landing page: a top bar with back and
 * order-tracking actions, an introduction text block, and an auto-scrolling banner pager. The two
 * bars only forward taps to their callbacks. The banner handles its own taps, opening the tapped
 * banner's deeplink either as a web view intent or through the app's router.
 */
package app.norreren.composables

import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.banners.AppBannersPagerUI
import com.dornerio.tbapp.R
import com.dornerio.tbapp.android.carousel.AppBannerData
import com.dornerio.tbapp.android.router.RouterActivity
import com.dornerio.tbapp.libs.NavigationUtils
import com.dornerio.tbapp.norreren.models.NorreRenLandingTopBarData

/** The books landing page's top bar: back, the title, and the way to the student's orders. */
@Composable
fun norreRenTopAppBar(
    title: String,
    onBackClick: () -> Unit,
    onTrackOrderClicked: () -> Unit,
) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(end = 8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        IconButton(onClick = onBackClick) {
            Icon(painter = painterResource(R.drawable.ic_menu_back), contentDescription = null)
        }
        // weight(1f) gives the title the spare width, which pushes the track-order button to the
        // row's end.
        Text(text = title, modifier = Modifier.weight(1f), style = MaterialTheme.typography.h6)
        TextButton(onClick = onTrackOrderClicked) {
            Text(text = stringResource(R.string.track_your_order))
        }
    }
}

/** The heading, subheading and description the menu gives the page; below the top bar when it is shown. */
@Composable
fun norreRenIntroductionBar(norreRenLandingTopBarData: NorreRenLandingTopBarData, showBanner: Boolean) {
    // Top padding is 0dp when showBanner is true and 16dp otherwise.
    Column(modifier = Modifier.fillMaxWidth().padding(start = 16.dp, end = 16.dp, top = if (showBanner) 0.dp else 16.dp)) {
        Text(text = norreRenLandingTopBarData.heading, style = MaterialTheme.typography.h6)
        // An empty subheading or description is left out, not drawn as a blank line.
        if (norreRenLandingTopBarData.subHeading.isNotEmpty()) {
            Text(text = norreRenLandingTopBarData.subHeading, style = MaterialTheme.typography.subtitle1)
        }
        if (norreRenLandingTopBarData.description.isNotEmpty()) {
            Text(text = norreRenLandingTopBarData.description, style = MaterialTheme.typography.body2)
        }
    }
}

/** The page's banners, turning on their own; a tapped banner opens its link as the app's other banners do. */
@Composable
fun norreRenLoopingBanner(bannerData: AppBannerData) {
    val context = LocalContext.current
    // The pager's height follows its width at a fixed ratio, applied after the 16dp padding.
    // Example: on a 360dp-wide screen the content is 328dp wide and about 130dp tall.
    AppBannersPagerUI(
        modifier = Modifier.fillMaxWidth().padding(16.dp).aspectRatio(2.523077f),
        bannersData = bannerData,
        autoScroll = true,
        autoScrollDuration = 5000,
        onPageClick = { position ->
            val targetUrl = bannerData.data.getOrNull(position)?.deeplink
            if (!targetUrl.isNullOrEmpty()) {
                // A position with no banner, or a banner with an empty deeplink, does nothing.
                // Links that NavigationUtils reports as web_link_type open via ACTION_VIEW; all
                // others go to RouterActivity in the "branch" extra.
                val intent = if (NavigationUtils.parseDeepLink(targetUrl) == "web_link_type") {
                    Intent(Intent.ACTION_VIEW, Uri.parse(targetUrl))
                } else {
                    Intent(context, RouterActivity::class.java).putExtra("branch", targetUrl)
                }
                context.startActivity(intent)
            }
        }
    )
}
