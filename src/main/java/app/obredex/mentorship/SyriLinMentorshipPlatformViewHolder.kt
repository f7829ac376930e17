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
import androidx.compose.ui.platform.e_2
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.recyclerview.widget.RecyclerView
import analytics.events.mentorship.MentorshipHubClickedEvent
import app.ui.theme.TbAppTheme
import app.ui.theme.swatch080
import b5.e0_2
import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.analytics.analytics_events.mentorship.attributes.MentorshipHubClickedEventAttributes
import com.dornerio.tbapp.mentorship.domain.models.MentorshipPlatformActivityBundle
import com.dornerio.tbapp.mentorship.presentation.TbMentorshipPlatformActivity
import com.dornerio.tbapp.models.tb_super.postPurchase.mentorship.ObreDexMentorshipComponentData
import com.dornerio.tbapp.resource_module.R
import com.dornerio.tbapp.ui.sectionTitle
import mentorship.presentation.common.tbMentorshipLauncherComponentCard

class SyriLinMentorshipPlatformViewHolder(private val mainView: ComposeView):RecyclerView.ViewHolder(mainView){
    fun bind(componentData: ObreDexMentorshipComponentData){
        // With a blank or null title only the name is shown. Otherwise the result looks like
        // "Jordan Hale - Senior Coach". A missing name always falls back to the default name.
        val titleText= if (componentData.mentorTitle.isNullOrBlank()) {
            componentData.mentorName ?: "Jordan Hale"
        } else {
            "${componentData.mentorName ?: "Jordan Hale"} - ${componentData.mentorTitle}"
        }
        // The composition strategy is set before setContent, so it governs disposal of the
        // composition as this holder is recycled.
        mainView.setViewCompositionStrategy(e_2.d_2)
        // Calling setContent on every bind replaces the previous composition, so recycled views
        // show only the latest component data.
        mainView.setContent {
            TbAppTheme{
                Column(
                    Modifier
                        .fillMaxWidth()
                        .wrapContentHeight()
                ) {
                    sectionTitle(
                        title = stringResource(id = R.string.personalised_mentorship),
                        topPadding = 0.dp,
                        titleColor = MaterialTheme.colors.swatch080,
                        startPadding = 0.dp,
                        bottomPadding = 16.dp
                    )
                    tbMentorshipLauncherComponentCard(
                        modifier = Modifier
                            .padding(1.dp)
                            .fillMaxWidth()
                            .wrapContentHeight(),
                        mentorName = titleText,
                        image = componentData.mentorImageUrl?:"https://cdn.example/1716970390771-mentorship_launcher_jordan_hale.png/1716970958.png",
                        activeTasks = componentData.dueTaskCount,
                        isLockedState = componentData.mentorshipOnboardingRequired,
                        onCTAClick = {
                            dispatchHubClick(MentorshipHubClickedEventAttributes(
                                goalId = componentData.goalId,
                                goalName = componentData.goalTitle,
                                elementName = "mentorshipButton",
                                hubStatus = if(componentData.mentorshipOnboardingRequired) "first_time" else "returning"
                            ))
                            itemView.context.run {
                                TbMentorshipPlatformActivity.start(
                                    context = this,
                                    bundle = MentorshipPlatformActivityBundle(
                                        goalId = componentData.goalId,
                                        goalTitle = componentData.goalTitle,
                                        isOnboardingPending = componentData.mentorshipOnboardingRequired,
                                        introVideoThumbnail = componentData.mentorshipIntroImage?:"https://cdn.example/1716970390771-mentorship_launcher_jordan_hale.png/1716970958.png",
                                        introVideoUrl = componentData.mentorVideoUrl,
                                        heroImageUrl = "https://cdn.example/1716971654022-mentorship_video_jordan_hale.png/1716971657.png",
                                        syllabusUrl = componentData.syllabusPdfUrl
                                    )
                                )
                            }
                        }
                    )
                    Spacer(modifier = Modifier.height(4.dp))
                }
            }
        }
    }

    private fun dispatchHubClick(event: MentorshipHubClickedEventAttributes) {
        Analytics.trackEvent(MentorshipHubClickedEvent(event), itemView.context)
    }

    companion object {
        /**
         * The ComposeView is created from the parent's context. The call on e0_2 with the parent
         * runs before the holder is returned, so it applies before any bind.
         */
        fun create(parent: ViewGroup): SyriLinMentorshipPlatformViewHolder {
            return SyriLinMentorshipPlatformViewHolder(ComposeView(parent.context).apply {
                e0_2.b(this, e0_2.a(parent))
            })
        }
    }

}
