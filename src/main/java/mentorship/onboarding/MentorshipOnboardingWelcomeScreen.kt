/*
 * Renders a two-step mentorship onboarding screen: a mentor intro with photo, welcome title and a
 * video that slides in, then a last stage that asks the user to answer questions.
 * MentorshipOnboardingWelcomeScreen holds the current stage, the button label and a showVideo
 * flag, and uses AnimatedContent to pick which private stage layout to draw. A delayed effect sets
 * showVideo, which swaps the mentor photo for the video and, on the intro stage, reveals the
 * bottom button. Each button press either advances to the last stage or reports back through
 * onContinueClick.
 */
package mentorship.onboarding

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import coil.compose.rememberAsyncImagePainter
import com.dornerio.tbapp.mentorship.domain.models.onboarding.MentorshipOnboardingData
import com.dornerio.tbapp.resource_module.R
import kotlinx.coroutines.delay
import app.ui.theme.circleBackground
import app.ui.theme.headlineLargeBold
import app.ui.theme.headlineMediumRegular
import app.ui.theme.swatch200
import app.ui.theme.titleLargeMedium
import mentorship.model.ContinueSource
import ui.components.TbAppFilledButtonLarge
import ui.components.ensureScheme

/**
 * Draws the mentor photo over a 160dp circle anchored at the bottom. The outer clip rounds only
 * the bottom corners, so the photo's top edge stays straight. Because the photo is 205dp tall
 * against the 160dp circle, it rises 45dp above the circle.
 */
@Composable
private fun MentorImageView(
    modifier: Modifier,
    imageUrl: String
) {
    Box(
        modifier = modifier
            .wrapContentSize()
            .clip(RoundedCornerShape(bottomEndPercent = 100, bottomStartPercent = 100))
    ) {
        Box(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .size(160.dp)
                .clip(CircleShape)
                .background(MaterialTheme.colors.circleBackground)
        )
        // One drawable stands in while loading, after a failed load and for a null model.
        Image(
            painter = rememberAsyncImagePainter(
                model = imageUrl.ensureScheme(),
                placeholder = painterResource(R.drawable.ic_mentorship_asset),
                error = painterResource(R.drawable.ic_mentorship_asset),
                fallback = painterResource(R.drawable.ic_mentorship_asset)
            ),
            contentDescription = "Mentor Image",
            modifier = Modifier
                .height(205.dp)
                .width(160.dp),
            contentScale = ContentScale.Crop
        )
    }

}

/**
 * Lays out the intro stage: photo, title and video in a centred column, where showVideo decides
 * whether the photo or the video is present.
 */
@Composable
private fun MentorshipOnboardingMentorIntroUIs(
    showVideo: Boolean = false,
    modifier: Modifier,
    data: MentorshipOnboardingData
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(modifier = Modifier.height(32.dp))
        // The photo starts visible and leaves once showVideo turns true. slideOutVertically with
        // an offset of 0 does not move it, so the exit is only the vertical shrink plus fade,
        // which frees space for the video.
        AnimatedVisibility(
            modifier = Modifier.padding(bottom = 32.dp),
            visible = !showVideo,
            exit = slideOutVertically { 0 } + shrinkVertically() + fadeOut(),
            label = "MentorImage"
        ) {
            MentorImageView(Modifier, data.mentorImageUrl)
        }
        MentorshipOnboardingTitleView(Modifier.padding(bottom = 24.dp), data.mentorshipTitle)
        // weight(1f) gives the video all the height left after the spacer and title. Its enter
        // animation starts one full width to the right, because the lambda returns the full width,
        // and runs for 1000ms after a 50ms delay.
        AnimatedVisibility(
            modifier = Modifier.weight(1f),
            visible = showVideo,
            enter = slideInHorizontally(tween(1000,50)){
                it
            },
            label = "MentorVideo"
        ){
            // The padding is applied before aspectRatio, so the 9:16 portrait frame is sized
            // inside the 40dp side insets, and the rounded clip then applies to that frame.
            MentorVideoPlayer(Modifier.padding(start = 40.dp, top = 0.dp, end = 40.dp, bottom = 24.dp).aspectRatio(9f/16f).clip(RoundedCornerShape(18.dp)), data.videoUrl)
        }
    }
}

/**
 * Wraps the given title between a fixed "welcome" line above it and a fixed subtitle below it.
 */
@Composable
private fun MentorshipOnboardingTitleView(modifier: Modifier, title: String) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = stringResource(R.string.welcome_to),
            color = MaterialTheme.colors.primary,
            textAlign = TextAlign.Center,
            style = titleLargeMedium
        )
        Text(
            text = title,
            color = MaterialTheme.colors.secondary,
            textAlign = TextAlign.Center,
            style = headlineLargeBold
        )
        Spacer(modifier = Modifier.height(8.dp))
        Text(
            text = stringResource(R.string.personalised_mentorship_for_guidance_and_excellence),
            color = MaterialTheme.colors.swatch200,
            textAlign = TextAlign.Center,
            style = headlineMediumRegular
        )
    }
}

/**
 * Entry point for the onboarding flow. onContinueClick receives true only when the user leaves the
 * last stage; the MentorIntro press reports false with ContinueSource.Default.
 */
@Composable
fun MentorshipOnboardingWelcomeScreen(
    modifier: Modifier,
    onboardingData: MentorshipOnboardingData,
    initialStage: OnboardingStage = OnboardingStage.MentorIntro,
    onContinueClick: (Boolean,ContinueSource?) -> Unit
) {
    // Because remember is keyed on initialStage, stage resets whenever the caller passes a
    // different starting stage.
    var stage by remember(initialStage) {
        mutableStateOf(initialStage)
    }
    // Keyed on initialStage like stage, so the label matches the starting stage. It also changes
    // on the MentorIntro click.
    var buttonTextRes by remember(initialStage) {
        mutableIntStateOf(if (initialStage == OnboardingStage.LastStage) R.string.continue_text else R.string.next)
    }
    // showVideo is not keyed, so it stays true across initialStage changes once it has been set.
    var showVideo by remember {
        mutableStateOf(false)
    }
    // Reveal the mentor video after a short delay
    LaunchedEffect(showVideo) {
        // The effect restarts whenever showVideo changes. After it sets true, it runs once more,
        // waits again and writes true again, which changes nothing.
        delay(1500)
        showVideo = true
    }
    Box(modifier = modifier.padding(16.dp)) {


        // The stage layouts fill the box and the button is overlaid at its bottom centre. The 48dp
        // bottom padding on both layouts keeps their content clear of the button. Any other stage
        // draws nothing.
        AnimatedContent(targetState = stage, modifier = Modifier.fillMaxSize(), label = "MentorshipOnboarding") { targetState ->
                when(targetState){
                    OnboardingStage.MentorIntro -> {
                        MentorshipOnboardingMentorIntroUIs(showVideo,Modifier.padding(bottom = 48.dp).fillMaxSize(),onboardingData)
                    }
                    OnboardingStage.LastStage -> {
                        OnboardingIntroLastStageUIs(Modifier.padding(bottom = 48.dp).fillMaxSize())
                    }
                    else -> {}
                }
        }
        // On MentorIntro the button appears only together with the video, about 1.5 seconds in. On
        // LastStage it shows at once, even while showVideo is still false.
        AnimatedVisibility(
            modifier = Modifier.align(Alignment.BottomCenter),
            visible = (showVideo || stage == OnboardingStage.LastStage),
            label = "NextButton"
        ) {
            TbAppFilledButtonLarge(
                modifier = Modifier
                    .padding(horizontal = 0.dp, vertical = 8.dp)
                    .fillMaxWidth(),
                text = stringResource(id = buttonTextRes),
                backgroundColor = MaterialTheme.colors.secondary,
            ) {
                // Starting at MentorIntro, the first press shows the last stage, relabels the
                // button to continue and reports (false, Default). The second press reports (true,
                // null) and leaves the stage unchanged. A press in any other stage does nothing.
                when(stage){
                    OnboardingStage.MentorIntro -> {
                        stage = OnboardingStage.LastStage
                        buttonTextRes = R.string.continue_text
                        onContinueClick(false,ContinueSource.Default)
                    }
                    OnboardingStage.LastStage -> {
                        onContinueClick(true,null)
                    }
                    else -> {

                    }
                }

            }
        }
    }

}

/**
 * Lays out the last stage: a fixed illustration inside a 160dp circle, with a heading and an
 * explanation centred below it.
 */
@Composable
private fun OnboardingIntroLastStageUIs(modifier: Modifier) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The circle has the same size and colour as the one behind the mentor photo. The
        // illustration is drawn inside the clip, so anything beyond the circle is cut off.
        Box(
            modifier = Modifier
                .size(160.dp)
                .clip(CircleShape)
                .background(
                    MaterialTheme.colors.circleBackground
                )
        ){
            Image(painter = painterResource(R.drawable.ic_taking_notes_student_mentor), contentDescription = "Onboarding Image")
        }
        Spacer(modifier = Modifier.height(36.dp))
        Text(
            text= stringResource(R.string.we_want_to_know_you),
            color = MaterialTheme.colors.primary,
            textAlign = TextAlign.Center,
            style = headlineLargeBold
        )
        Spacer(modifier = Modifier.height(8.dp))
        Text(
            text = stringResource(R.string.answer_questions_so_that_we_can_make_a_plan),
            color = MaterialTheme.colors.swatch200,
            textAlign = TextAlign.Center,
            style = headlineMediumRegular
        )

    }
}
