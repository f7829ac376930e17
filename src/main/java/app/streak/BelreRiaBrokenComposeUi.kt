/*
 * Renders a full-screen streak-broken card in Jetpack Compose: a gradient background, a round fire
 * badge, the ended and longest-streak texts with the maximum streak value, and a message strip
 * under them. Three brush helpers pick gradient colors. Two of them take a dark-mode flag from the
 * caller, and the fire container background reads the theme itself. BelreRiaBrokenUIComponent
 * builds the layout from StreakBrokenFireImageSection and the texts. Five seconds after the card
 * enters composition, it reports the card as seen and asks for a content refresh; each callback is
 * skipped when its receiver is null.
 */
package app.streak

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.dornerio.tbapp.models.tb_super.analytics.ui.BrilaLinUiData
import com.dornerio.tbapp.resource_module.R
import app.obredex.contracts.ContentStateContract
import app.ui.theme.bodyLarge
import theme.headlineMediumRegular
import theme.streakMessageBackground
import theme.streakTitleColor
import app.ui.theme.swatch054
import app.ui.theme.swatch056
import app.ui.theme.swatch136
import app.ui.theme.swatch137
import app.ui.theme.swatch138
import app.ui.theme.swatch139
import app.ui.theme.swatch148
import app.ui.theme.swatch149
import app.ui.theme.swatch150
import app.ui.theme.swatch194
import theme.swatch196
import theme.swatch200
import app.ui.theme.titleLarge
import app.ui.theme.titleSmall
import app.ui.modifier.coloredShadow
import borders.dashedBorderWithBrush
import kotlinx.coroutines.delay
import ui.course.listener.CourseHomeListener
import kotlin.time.Duration.Companion.seconds

/**
 * The default of false means callers that omit the flag always get the light gradient, whatever
 * the theme. In the light gradient each color appears twice across four evenly spaced stops. So
 * swatch148 stays solid over the top third, swatch194 stays solid over the bottom third, and they
 * blend only in the middle third.
 */
@Composable
fun getBelreRiaBrokenBackgroundBrush(isDarkMode: Boolean = false): Brush {
    return if (isDarkMode) {
        Brush.verticalGradient(listOf(swatch138, swatch139))
    } else {
        Brush.verticalGradient(
            listOf(swatch148, swatch148, swatch194, swatch194),
        )
    }
}

/**
 * In the light gradient swatch149 fills two of three evenly spaced stops. So the blend from
 * swatch194 covers only the top half, and the bottom half is solid swatch149.
 */
@Composable
fun getBelreRiaBrokenFireContainerBackgroundBrush(): Brush {
    return if (!MaterialTheme.colors.isLight) {
        Brush.verticalGradient(listOf(swatch137, swatch139))
    } else {
        Brush.verticalGradient(listOf(swatch194, swatch149, swatch149))
    }
}

/**
 * Both variants end at swatch150, so only the top color of the dashed ring changes with the mode.
 */
@Composable
fun getBelreRiaBrokenFireContainerBorderBrush(isDarkMode: Boolean): Brush {
    return if (isDarkMode) {
        Brush.verticalGradient(listOf(swatch136, swatch150))
    } else {
        Brush.verticalGradient(listOf(swatch148, swatch150))
    }
}

/**
 * Draws a 36dp circular badge with a shadow, a dashed gradient ring and a gradient fill around a
 * 16dp fire icon.
 */
@Composable
fun StreakBrokenFireImageSection(modifier: Modifier) {
    val isDarkMode = !MaterialTheme.colors.isLight
    val fireSize = 36.dp

    // Compose applies modifiers in chain order. The shadow comes before clip, so the clip does not
    // cut it. The border and background come after clip, so they are drawn inside the CircleShape.
    Box(
        modifier =
            modifier
                .width(fireSize)
                .height(fireSize)
                .coloredShadow(
                    color = MaterialTheme.colors.swatch056,
                    alpha = 0.24f,
                    borderRadius = 30.dp,
                    shadowRadius = 15.dp,
                    offsetY = 6.dp,
                    offsetX = 0.dp
                )
                .clip(CircleShape)
                .dashedBorderWithBrush(
                    width = 1.5.dp,
                    brush = getBelreRiaBrokenFireContainerBorderBrush(isDarkMode),
                    shape = CircleShape
                )
                .background(brush = getBelreRiaBrokenFireContainerBackgroundBrush()),
        contentAlignment = Alignment.Center,
    ) {
        // The icon reuses the streak-ended title string as its content description.
        Icon(
            painter = painterResource(R.drawable.ic_streak_fire),
            contentDescription = stringResource(id = R.string.super_streak_ended_title),
            modifier = Modifier.size(16.dp),
            tint = MaterialTheme.colors.swatch054,
        )
    }
}

@Composable
fun BelreRiaBrokenUIComponent(
    brilaLinUiData: BrilaLinUiData,
    streakCardListener: CourseHomeListener?,
    contentStateContract: ContentStateContract?
) {
    // Derived once from the theme and used for both the background brush and the message text
    // color.
    val isDarkMode = !MaterialTheme.colors.isLight

    Box(
        modifier =
            Modifier
                .fillMaxSize()
                .background(
                    brush = getBelreRiaBrokenBackgroundBrush(isDarkMode),
                ),
        contentAlignment = Alignment.Center,
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
        ) {
            // Keyed on Unit, so it starts once when the card enters composition and does not
            // restart on recomposition. If the card leaves composition within five seconds, the
            // coroutine is cancelled and neither callback runs.
            LaunchedEffect(Unit) {
                delay(5.seconds)
                // Reports the card as seen before the refresh is requested, passing the fixed
                // "StreakBroken" tag.
                streakCardListener?.onPostStreakSeen("StreakBroken")
                contentStateContract?.onRefreshRequested()
            }

            // weight(1f) gives this column the height that the message row does not use, which
            // keeps the row at the bottom of the outer column.
            Column(
                modifier = Modifier.fillMaxWidth().weight(1f).padding(top = 15.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                StreakBrokenFireImageSection(
                    Modifier,
                )

                // Streak ended title
                Text(
                    text = stringResource(id = R.string.super_streak_ended_title),
                    modifier = Modifier.padding(top = 10.dp),
                    color = MaterialTheme.colors.streakTitleColor,
                    style = titleSmall,
                )

                // Longest streak title
                Text(
                    text = stringResource(id = R.string.your_longest_streak_title),
                    modifier = Modifier.padding(top = 8.dp),
                    color = MaterialTheme.colors.swatch196,
                    style = titleLarge,
                )

                // Longest streak value
                Text(
                    text = brilaLinUiData.getMaxStreakText(),
                    modifier = Modifier.padding(top = 5.dp),
                    color = MaterialTheme.colors.onSurface,
                    style = headlineMediumRegular,
                )
            }

            // A full-width strip with its own background color; the text inside is centered both
            // by the row arrangement and by TextAlign.
            Row(
                modifier = Modifier.fillMaxWidth().background(MaterialTheme.colors.streakMessageBackground),
                horizontalArrangement = Arrangement.Center,
            ) {
                // Message text
                Text(
                    text = stringResource(id = R.string.super_streak_ended_message),
                    modifier = Modifier.padding(10.dp),
                    color = if (isDarkMode) MaterialTheme.colors.swatch200 else MaterialTheme.colors.swatch196,
                    style = bodyLarge,
                    textAlign = TextAlign.Center,
                )
            }
        }
    }
}
