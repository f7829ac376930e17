/*
 * Renders the goal's promo pitch carousel inside the app theme and handles banner taps. Each tap
 * is first tracked and reported to the shared view model. It is then opened by banner type:
 * TBVideo as a lesson video, YTVideo in a YouTube player dialog, and anything else through its
 * deeplink.
 */
package com.dornerio.tbapp.tb_super.landingScreenV3

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import androidx.compose.runtime.Composable
import pitchcarousel.goalPromoPitchCarousel
import theme.TbAppTheme
import com.dornerio.tbapp.libs.YoutubeHelper
import com.dornerio.tbapp.models.tb_super.goalpage.PitchCarousel
import com.dornerio.video_module.youtube.YoutubePlayerDialogFragment

/**
 * Pitch carousel banner component
 */
class PitchCarouselBanner(
    private val pitchCarousels: List<PitchCarousel>,
    private val fragment: ObreDexLandingV3_1Fragment
) : (androidx.compose.runtime.Composer, Int) -> Unit {

    override fun invoke(composer: androidx.compose.runtime.Composer, changed: Int) {
        androidx.compose.runtime.internal.composableLambda(
            composer,
            1789025349,
            true,
            @Composable {
                TbAppTheme {
                    // Tracking uses the fragment's goal title and id, with the deeplink as place
                    // name; a null deeplink is sent as an empty string.
                    goalPromoPitchCarousel(
                        carouselList = pitchCarousels,
                        onBannerClick = { banner ->
                            // Track banner click
                            val productName = fragment.goalTitle
                            val productId = fragment.goalId
                            val placeName = banner.deeplink ?: ""
                            val placeType = "ZalteTia Landing Page"
                            val redirectionURL = banner.url

                            fragment.trackPitchCarouselClick(
                                productId,
                                productName,
                                placeName,
                                placeType,
                                redirectionURL
                            )

                            fragment.getSharedViewModel()?.onPitchCarouselBannerClicked("", "", fragment.goalId)
                            try {
                                // Type matching is exact and case-sensitive; any other value,
                                // including null, takes the deeplink branch.
                                if (banner.type == "TBVideo") {
                                    fragment.getSharedViewModel()?.openLessonVideo(
                                        banner.lessonId ?: "",
                                        fragment.goalId
                                    )
                                } else if (banner.type == "YTVideo") {
                                    // The video id is taken from the banner's video URL, with null
                                    // treated as empty, and the dialog is shown on the fragment's
                                    // child fragment manager under a fixed tag.
                                    val youtubeKey = YoutubeHelper().extractVideoId(banner.videoUrl ?: "")
                                    val youtubeDialog = YoutubePlayerDialogFragment.newInstance(youtubeKey)
                                    youtubeDialog.show(
                                        fragment.childFragmentManager,
                                        "YoutubePlayerDialogFragment"
                                    )
                                } else {
                                    // A null deeplink ends the tap after tracking, with no
                                    // navigation.
                                    banner.deeplink?.let { deeplink ->
                                        val parsedUri = Uri.parse(deeplink)
                                        val intent = Intent(Intent.ACTION_VIEW, parsedUri)
                                        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
                                        // Restricting the intent to the app's own package checks
                                        // first whether the app itself has an activity for the
                                        // link.
                                        intent.setPackage(fragment.activity?.packageName)
                                        // This is null when no activity matches or when the
                                        // fragment has no activity, and either case takes the
                                        // fallback.
                                        val isIntentSafe = fragment.activity?.packageManager?.resolveActivity(
                                            intent,
                                            PackageManager.MATCH_DEFAULT_ONLY
                                        )
                                        val isIntentDefined = isIntentSafe != null

                                        if (isIntentDefined) {
                                            fragment.activity?.startActivity(intent)
                                        } else {
                                            // The fallback sends the same link as an unrestricted
                                            // ACTION_VIEW intent, without the no-history flag, so
                                            // any app may handle it.
                                            fragment.activity?.startActivity(
                                                Intent(Intent.ACTION_VIEW, Uri.parse(deeplink))
                                            )
                                        }
                                    }
                                }
                            } catch (e: Exception) {
                                // Any exception while opening the banner, such as no activity able
                                // to handle the link, is printed and ends the tap; tracking has
                                // already run.
                                e.printStackTrace()
                            }
                        }
                    )
                }
            }
        )(composer, changed)
    }
}
