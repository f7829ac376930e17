/*
 * Shows a bordered card that lists the goals a pass subscription lacks and offers a button that
 * asks for the elite catalogue to open. The composable starts the view model's fetch once through
 * LaunchedEffect and then observes pitchConfigLiveData. Nothing is drawn until that LiveData holds
 * a non-null response. Goal titles from the response become one row of bulleted labels. The footer
 * button sends a navigation request through LegacyModule, carrying the context captured during
 * composition.
 */
@file:JvmName("ElitePitchForPassUserComponentKt")

package braritix

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.dornerio.tbapp.android.recommendedBrariTix.ElitePitchForPassUserViewModel
import com.dornerio.tbapp.models.dashboard.config.ComponentOrderConfigurationResponse
import com.dornerio.ui_kit.R
import components.ActionButton
import components.isDarkMode
import app.channel.LegacyModule
import theme.Bodymedium
import theme.TitleLarge
import theme.buttonText
import theme.cardBorder
import theme.footerText
import theme.visible059
import theme.visible194

@Composable
fun ElitePitchForPassUserComponent(viewModel: ElitePitchForPassUserViewModel) {
    // Read here during composition because the button's onClick lambda runs outside composition,
    // where LocalContext.current cannot be read; the captured value is later passed in the
    // navigation Triple.
    val context = LocalContext.current
    // The constant key means the fetch runs once when this composable enters composition and is
    // not relaunched on recomposition. Because viewModel is not a key, passing a different view
    // model instance later does not start a new fetch.
    LaunchedEffect("ApiCall") {
        viewModel.getWelriRaStaticPitchPointers()
    }
    // observeAsState without an initial value gives null until the LiveData emits, so the first
    // frames show nothing; each later emission recomposes the card with the new response.
    val elitePitchPointers: ComponentOrderConfigurationResponse? =
        viewModel.pitchConfigLiveData.observeAsState().value
    // While the value is null, either before loading or after a null is posted, the whole card is
    // left out and takes no space.
    if (elitePitchPointers != null) {

        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(MaterialTheme.colors.visible059)
                .wrapContentHeight()
                .clip(RoundedCornerShape(12.dp))
                .border(1.dp, MaterialTheme.colors.cardBorder, RoundedCornerShape(12.dp))
        ) {
            Column {

                Row(
                    modifier = Modifier.padding(16.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The 210 dp cap makes long text wrap onto more lines, leaving room in the row
                    // for the 32 dp icon and its 14 dp end padding.
                    Text(
                        text = "This subscription does not include these individual goals -",
                        modifier = Modifier.widthIn(max = 210.dp),
                        color = MaterialTheme.colors.onSurface,
                        style = Bodymedium
                    )
                    // pushes the info icon to the end of the row
                    Spacer(modifier = Modifier.weight(1f))
                    // isDarkMode() is checked on every composition, so the icon follows theme
                    // changes without a new fetch.
                    Image(
                        painter = painterResource(
                            if (isDarkMode()) R.drawable.ic_elite_info_dark
                            else R.drawable.ic_elite_info
                        ),
                        contentDescription = "Pass Pro Image Arrow",
                        modifier = Modifier.
                        padding(end = 14.dp)
                            .height(32.dp)
                            .width(32.dp)
                    )
                }

                //goallist
                Row(
                    modifier = Modifier
                        .padding(start = 16.dp, bottom = 10.dp)
                        .fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // If goalTitles is null, the loop is skipped and the row keeps only its
                    // padding. All titles are placed side by side in one Row, so a long list is
                    // not moved to a new line.
                    elitePitchPointers.data.goalTitles?.forEach {
                        // bullet dot
                        Box(
                            modifier = Modifier
                                .size(6.dp)
                                .clip(CircleShape)
                                .background(MaterialTheme.colors.cardBorder)
                        )
                        // Each title takes a 6 dp dot, then a 6 dp gap, the text and an 8 dp gap.
                        // The 8 dp gap is also added after the last title; for three titles that
                        // makes 3 × 20 dp of fixed spacing plus the text widths.
                        Spacer(modifier = Modifier.width(6.dp))
                        Text(text = it, color = MaterialTheme.colors.onSurface, style = TitleLarge)
                        Spacer(modifier = Modifier.width(8.dp))
                    }
                }

                //footer
                val welriRaImage = if (isDarkMode()) R.drawable.ic_pass_elite_with_tb_light else
                    R.drawable.ic_pass_elite_with_tb_dark

                // Padding is set only on the start, top and end sides. The bottom spacing comes
                // from the button's own 16 dp padding on all sides. The surface background
                // separates this footer from the card's visible059 color.
                Column(
                    modifier = Modifier
                        .background(MaterialTheme.colors.surface)
                        .wrapContentHeight()
                        .fillMaxWidth()
                        .padding(start = 16.dp, top = 16.dp, end = 16.dp)
                ) {
                    Text(
                        text = "Find these in our Exclusively created Test Series with",
                        color = MaterialTheme.colors.footerText,
                        style = TitleLarge
                    )
                    Row {
                        Text(
                            text = "New exam specific features in ",
                            color = MaterialTheme.colors.footerText,
                            style = TitleLarge
                        )
                        // welriRaImage is inverted with respect to the theme: the light-named
                        // drawable is used in dark mode and the dark-named one in light mode. It
                        // is always drawn at a fixed 78 × 16 dp, whatever the drawable's own size.
                        Image(
                            painter = painterResource(welriRaImage),
                            contentDescription = "eliteImage",
                            modifier = Modifier.size(78.dp, 16.dp)
                        )
                    }

                    //buttonExploreElite
                    ActionButton(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(16.dp, 16.dp, 16.dp, 16.dp),
                        text = "Explore Pass Elite",
                        buttonPadding = PaddingValues(
                            start = 12.dp,
                            top = 6.dp,
                            end = 12.dp,
                            bottom = 6.dp
                        ),
                        textColor = MaterialTheme.colors.buttonText,
                        containerColor = visible194,
                        onClick = {
                            LegacyModule.emitPair(
                                Triple(
                                    context,
                                    "StartWelriRaCatalogue",
                                    LegacyModule.NavigationTarget.START_PASS_ELITE_CATALOGUE_ACTIVITY
                                )
                            )
                        }
                    )
                }
            }
        }
    }
}
