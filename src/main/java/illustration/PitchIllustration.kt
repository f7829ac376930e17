package illustration

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.dornerio.tbapp.R

/**
 * The illustration beside the text of the tests tab's preparation assessment pitch card
 * (app/testseries/pitch/PreparationAssessmentPitchKt, its only caller, which gives it a 90 dp
 * square): the card's picture, fitted to the modifier's size.
 */
@Composable
fun PitchIllustration(modifier: Modifier) {
    Image(painterResource(R.drawable.preparation_assessment_pitch_illustration), null, modifier)
}
