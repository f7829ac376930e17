/*
 * Shows a mentorship launcher card as one RecyclerView row built with Compose. create makes a
 * ComposeView tied to the parent's lifecycle owner, and bind sets its content from the component
 * data each time the row is bound. A click on the card first records an analytics event, then
 * opens the mentorship activity with a bundle built from the same data. A missing mentor name,
 * mentor image or intro image falls back to a fixed value.
 */
package app.obredex.mentorship

import android.view.ViewGroup
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.MaterialTheme
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.recyclerview.widget.RecyclerView
import analytics.events.mentorship.MentorshipHubClickedEvent
import app.ui.theme.TbAppTheme
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.setViewTreeLifecycleOwner
import app.ui.theme.ColorPalette
import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.analytics.analytics_events.mentorship.attributes.MentorshipHubClickedEventAttributes
import com.dornerio.tbapp.mentorship.domain.models.MentorshipPlatformActivityBundle
import com.dornerio.tbapp.mentorship.presentation.TbMentorshipPlatformActivity
import com.dornerio.tbapp.models.tb_super.postPurchase.mentorship.ObreDexMentorshipComponentData
import com.dornerio.tbapp.resource_module.R
import com.dornerio.tbapp.ui.SectionTitleKt
import mentorship.presentation.common.MentorshipLauncherComponentUi

class SyriLinMentorshipPlatformViewHolder(private val mainView: ComposeView):RecyclerView.ViewHolder(mainView){
    fun bind(componentData: ObreDexMentorshipComponentData){
        // With a null or blank title, only the name is shown. Otherwise the name and title are
        // joined, so name "A" and title "Coach" give "A - Coach". A null name uses a fixed default
        // in both cases.
        val titleText= if (componentData.mentorTitle.isNullOrBlank()) {
            componentData.mentorName ?: "Jordan Hale"
        } else {
            "${componentData.mentorName ?: "Jordan Hale"} - ${componentData.mentorTitle}"
        }
        // The composition is disposed when the view tree's lifecycle is destroyed, not when the
        // view is detached. This relies on the lifecycle owner set in create.
        mainView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        // Each bind replaces the previous content, so a recycled holder shows only the latest
        // data.
        mainView.setContent {
            TbAppTheme{
                Column(
                    Modifier
                        .fillMaxWidth()
                        .wrapContentHeight()
                ) {
                    // Java composables: currentComposer and the changed/default masks are passed
                    // explicitly (default mask 194: modifier, end padding and fill weight).
                    SectionTitleKt.sectionTitle(
                        stringResource(id = R.string.personalised_mentorship),
                        Modifier, 0f, ColorPalette.swatch080, 0f, 16f, 0f, false, currentComposer, 0, 194
                    )
                    // The card's arguments are, in order: modifier, title, image URL with a fixed
                    // fallback, due task count, whether onboarding is required, and the click
                    // handler. The composer and two zero masks follow.
                    MentorshipLauncherComponentUi.mentorshipLauncherComponentCard(
                        Modifier
                            .padding(1.dp)
                            .fillMaxWidth()
                            .wrapContentHeight(),
                        titleText,
                        componentData.mentorImageUrl?:"https://cdn.example/1716970390771-mentorship_launcher_jordan_hale.png/1716970958.png",
                        componentData.dueTaskCount,
                        componentData.mentorshipOnboardingRequired,
                        {
                            // The event is sent before the activity starts. userType is
                            // "first_time" while onboarding is still required and "returning"
                            // otherwise.
                            dispatchHubClick(MentorshipHubClickedEventAttributes(
                                goalId = componentData.goalId,
                                goalName = componentData.goalTitle,
                                type = "mentorshipButton",
                                userType = if(componentData.mentorshipOnboardingRequired) "first_time" else "returning"
                            ))
                            // The activity starts from the item view's context. The thumbnail
                            // falls back to the card's fixed image, while the mentor image is
                            // always a fixed URL and is never taken from the component data.
                            itemView.context.run {
                                TbMentorshipPlatformActivity.start(
                                    context = this,
                                    paramsBundle = MentorshipPlatformActivityBundle(
                                        goalId = componentData.goalId,
                                        goalTitle = componentData.goalTitle,
                                        onboardingRequired = componentData.mentorshipOnboardingRequired,
                                        videoThumbnailUrl = componentData.mentorshipIntroImage?:"https://cdn.example/1716970390771-mentorship_launcher_jordan_hale.png/1716970958.png",
                                        mentorVideoUrl = componentData.mentorVideoUrl,
                                        mentorImage = "https://cdn.example/1716971654022-mentorship_video_jordan_hale.png/1716971657.png",
                                        syllabusUrl = componentData.syllabusPdfUrl
                                    )
                                )
                            }
                        },
                        currentComposer, 0, 0
                    )
                    Spacer(modifier = Modifier.height(4.dp))
                }
            }
        }
    }

    /**
     * Uses the holder's current item view context, so the event is tied to whatever row this
     * holder is showing when clicked.
     */
    private fun dispatchHubClick(event: MentorshipHubClickedEventAttributes) {
        Analytics.trackEvent(MentorshipHubClickedEvent(event), itemView.context)
    }

    companion object {
        /**
         * The ComposeView is created from the parent's context. Setting the parent's lifecycle
         * owner runs before the holder is returned, so it applies before any bind.
         */
        fun create(parent: ViewGroup): SyriLinMentorshipPlatformViewHolder {
            return SyriLinMentorshipPlatformViewHolder(ComposeView(parent.context).apply {
                setViewTreeLifecycleOwner(parent.findViewTreeLifecycleOwner())
            })
        }
    }

}
