/*
 * Shows a full-screen splash with a vertical gradient from splashGradientStartColor to
 * splashGradientEndColor and a centered white title, then calls navigateToMainContent once after
 * two seconds.
 */
package mentorship.splash

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dornerio.tbapp.resource_module.R
import com.dornerio.tbapp.ui.theme.appFontFamily
import com.dornerio.tbapp.ui.theme.splashGradientEndColor
import com.dornerio.tbapp.ui.theme.splashGradientStartColor
import kotlinx.coroutines.delay

@Composable
fun MentorshipSplashScreenUI(navigateToMainContent: () -> Unit) {
    // Keying the effect on Unit starts the timer once, when the composable enters composition, and
    // recomposition does not restart it. If the screen leaves composition before two seconds pass,
    // the coroutine is cancelled and the callback never runs.
    LaunchedEffect(key1 = Unit) {
        delay(2000L)
        navigateToMainContent()
    }
    // The Box fills the screen so the gradient covers all of it, and it centers its single child.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(
                brush = Brush.verticalGradient(listOf(splashGradientStartColor, splashGradientEndColor)),
            ),
        contentAlignment = Alignment.Center
    ) {
        // The 32 dp padding inside a full-width box keeps side margins when a long title wraps.
        // Center alignment keeps each wrapped line centered.
        Text(
            text = stringResource(id = R.string.mentorship_hub_on_splash),
            modifier = Modifier
                .padding(32.dp)
                .fillMaxWidth(),
            color = Color.White,
            fontSize = 36.sp,
            fontWeight = FontWeight(800),
            fontFamily = appFontFamily,
            lineHeight = 44.sp,
            textAlign = TextAlign.Center,
        )
    }
}
