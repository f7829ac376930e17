/*
 * Two Compose screens for the end of mentorship onboarding, both built on a shared circular Lottie
 * player. LottieAnimationView loads an animation from a raw resource and drives its progress, and
 * each screen stacks that animation above a bold headline and a muted subtitle. The preparing
 * screen closes itself by calling autoClose after two seconds, while the thanks screen waits for a
 * tap on a button anchored to the bottom. Neither screen keeps state of its own; what happens next
 * is left to the callbacks the caller passes in.
 */
package mentorship.onboarding

import androidx.annotation.RawRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.ui.theme.ColorPalette
import app.ui.theme.getHeadlineLarge
import app.ui.theme.getHeadlineLargeBold
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.dornerio.tbapp.resource_module.R
import kotlinx.coroutines.delay
import ui.components.TbAppFilledButtonLarge

@Composable
fun LottieAnimationView(
    modifier: Modifier,
    @RawRes rawRes: Int,
    iterations: Int = 1
) {
    // Loading is asynchronous, so the value stays null until the composition is ready, and the
    // player draws nothing until then.
    val lottieComposition = rememberLottieComposition(
        spec = LottieCompositionSpec.RawRes(rawRes)
    )

    // Progress runs from 0 to 1 once per iteration, up to the given count, and restartOnPlay
    // starts it again from the beginning whenever playing resumes.
    val sliderProgressState = animateLottieCompositionAsState(
        composition = lottieComposition.value,
        isPlaying = true,
        restartOnPlay = true,
        iterations = iterations
    )

    Box(
        modifier = modifier.size(160.dp).clip(CircleShape)
    ) {
        // Progress is passed as a lambda, so the animated state is read when the frame is drawn
        // rather than when this block is composed.
        LottieAnimation(
            composition = lottieComposition.value,
            progress = { sliderProgressState.value },
        )
    }
}

@Composable
fun MentorshipOnboardingPreparingHubScreen(
    modifier: Modifier,
    autoClose:() -> Unit
) {

    // Keyed on Unit, the effect runs once each time the screen enters composition. If the screen
    // leaves composition before 2000 ms, the coroutine is cancelled and autoClose is never called.
    LaunchedEffect(Unit) {
        delay(2000)
        autoClose()
    }
    // The 16dp padding goes on all sides, then an extra 48dp inside at the bottom, which lifts the
    // centred content above the true centre.
    Column(
        modifier
            .padding(16.dp)
            .fillMaxSize()
            .padding(bottom = 48.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        LottieAnimationView(
            modifier = Modifier.align(Alignment.CenterHorizontally),
            rawRes = R.raw.lottie_preparing_hub,
            iterations = 5
        )

        // Gives a 36dp gap between the animation and the headline.
        Spacer(modifier = Modifier.height(28.dp + 8.dp))

        Text(
            text = stringResource(id = R.string.customising_study_plan),
            color = MaterialTheme.colorScheme.onSurface,
            textAlign = TextAlign.Center,
            style = getHeadlineLargeBold()
        )

        Spacer(modifier = Modifier.height(8.dp))

        Text(
            text = stringResource(id = R.string.will_assign_you_a_mentor_within_7_days),
            color = ColorPalette.swatch200(MaterialTheme.colorScheme),
            textAlign = TextAlign.Center,
            style = getHeadlineLarge()
        )

    }


}

@Composable
fun MentorshipOnboardingThanksScreen(
    modifier: Modifier,
    onGetStartedClick: () -> Unit
) {

    Box(
        modifier = modifier.padding(16.dp)
    ) {
        // The 48dp bottom padding keeps the centred content clear of the button, which is drawn
        // over the same Box.
        Column(
            Modifier
                .fillMaxSize()
                .padding(bottom = 48.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            LottieAnimationView(
                modifier = Modifier.align(Alignment.CenterHorizontally),
                rawRes = R.raw.lottie_blue_tick_success_somplete
            )

            Spacer(modifier = Modifier.height(28.dp + 8.dp))

            Text(
                text = stringResource(id = R.string.thank_you).removeSuffix("!"),
                color = MaterialTheme.colorScheme.onSurface,
                textAlign = TextAlign.Center,
                style = getHeadlineLargeBold()
            )

            Spacer(modifier = Modifier.height(8.dp))

            Text(
                text = stringResource(id = R.string.will_assign_you_a_mentor_within_7_days),
                color = ColorPalette.swatch200(MaterialTheme.colorScheme),
                textAlign = TextAlign.Center,
                style = getHeadlineLarge()
            )

        }

        // Placed after the Column, so it is drawn on top of it and pinned to the bottom edge of
        // the padded Box.
        TbAppFilledButtonLarge(
            text = stringResource(id = R.string.get_started),
            textColor = MaterialTheme.colorScheme.surface,
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .padding(vertical = 8.dp)
                .fillMaxWidth(),
            onClick = onGetStartedClick
        )

    }

}
