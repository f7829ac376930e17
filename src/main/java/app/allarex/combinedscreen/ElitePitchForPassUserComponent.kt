/*
 * Draws a card that promotes a higher pass tier. It starts a fetch on the view model once, then
 * observes the view model's LiveData and shows nothing until that LiveData holds a value. Once it
 * does, the card shows a fixed notice with an info icon, and a bulleted row built from the
 * response's goal titles. Below that sits a panel with promotional text, an image chosen by theme,
 * and a button. The button opens the catalogue screen through LiveClassModule, using the context
 * captured during composition.
 */
package app.allarex.combinedscreen

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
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
import app.ui.theme.bodyMedium
import theme.filledButtonBackground
import theme.filledButtonContent
import theme.swatch059
import app.ui.theme.swatch061
import theme.swatch196
import app.ui.theme.titleLarge
import com.dornerio.tbapp.calnotor.braritix.ElitePitchForPassUserViewModel
import com.dornerio.tbapp.models.params.StartWelriRaCatalogueScreenParams
import com.dornerio.ui_kit.R
import liveclass.LiveClassModule
import components.isDarkMode
import ui.components.TbAppFilledButtonSmall

@Composable
fun ElitePitchForPassUserComponent(
    viewModel: ElitePitchForPassUserViewModel,
) {

    // The context is read here because the button's onClick runs outside composition, where
    // LocalContext cannot be read.
    val context = LocalContext.current

    // The constant key makes the fetch run once, when this composable enters the composition. It
    // does not repeat on recomposition and runs again only if the composable leaves and re-enters.
    LaunchedEffect(key1 = "ApiCall") {
        viewModel.fetchStaticPitchPointers()
    }
    // This starts from the LiveData's current value, which may be null, and triggers recomposition
    // with the latest value on each later emission.
    val pitchPointers = viewModel.getPitchLiveData().observeAsState().value

    // While the observed value is null, nothing at all is emitted, so the whole card appears only
    // after the LiveData has delivered data.
    pitchPointers?.let { response ->
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, end = 16.dp, top = 16.dp)
                .background(MaterialTheme.colors.swatch059)
                .wrapContentHeight()
                .clip(RoundedCornerShape(12.dp))
                .border(1.dp, MaterialTheme.colors.swatch061, RoundedCornerShape(12.dp))
        ) {
            Column(
                modifier = Modifier
            ) {
                Row(
                    modifier = Modifier.padding(16.dp),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start
                ) {
                    Text(
                        text = "This subscription does not include these individual goals -",
                        color = MaterialTheme.colors.i,
                        style = bodyMedium,
                        modifier = Modifier.widthIn(max = 210.dp),
                    )
                    // The weighted spacer takes whatever width the row has left and pushes the
                    // icon to the end edge. Capping the text at 210.dp makes long text wrap
                    // instead of crowding out the icon.
                    Spacer(modifier = Modifier.weight(1f))
                    // The icon resource is picked again on every composition from isDarkMode(), so
                    // a theme change swaps the drawable.
                    Image(
                        painter = painterResource(
                            id = if (isDarkMode()) R.drawable.ic_elite_info_dark else R.drawable.ic_elite_info
                        ),
                        contentDescription = "Pass Pro Image Arrow",
                        modifier = Modifier
                            .padding(end = 14.dp)
                            .height(32.dp)
                            .width(32.dp),
                    )
                }

                Row(
                    modifier = Modifier
                        .padding(start = 16.dp, bottom = 10.dp)
                        .fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // Each goal title adds a dot, a 6.dp gap, the title and an 8.dp gap, all in
                    // one Row. If goalTitles is null, the row is left empty but keeps its padding.
                    response.data.goalTitles?.forEach {

                        // A 6.dp box clipped to a circle serves as the bullet in front of each
                        // title.
                        Box(
                            modifier = Modifier
                                .size(6.dp)
                                .clip(CircleShape)
                                .background(MaterialTheme.colors.swatch061)
                        )
                        Spacer(modifier = Modifier.width(6.dp))
                        Text(text = it, style = titleLarge, color = MaterialTheme.colors.i)
                        Spacer(modifier = Modifier.width(8.dp))
                    }
                }

                // The drawable is resolved before the panel so that the Row further down can place
                // it inline after its text.
                val eliteImage = if (isDarkMode()) {
                    R.drawable.ic_pass_elite_with_tb_light
                } else {
                    R.drawable.ic_pass_elite_with_tb_dark
                }

                Column(modifier = Modifier
                    .background(MaterialTheme.colors.n)
                    .wrapContentHeight()
                    .fillMaxWidth()
                    .padding(start = 16.dp, end = 16.dp, top = 16.dp)

                ) {
                    Text(
                        text = "Find these in our Exclusively created Test Series with",
                        color = MaterialTheme.colors.swatch196,
                        style = titleLarge,
                    )

                    Row() {
                        Text(
                            text = "New exam specific features in ",
                            color = MaterialTheme.colors.swatch196,
                            style = titleLarge,
                        )

                        Image(
                            painter = painterResource(id = eliteImage),
                            contentDescription = "eliteImage",
                            modifier = Modifier.size(78.dp, 16.dp)
                        )
                    }

                    // On every tap, onClick builds a fresh default
                    // StartWelriRaCatalogueScreenParams and hands it to the module paired with the
                    // context captured above.
                    TbAppFilledButtonSmall(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(start = 16.dp, end = 16.dp, top = 16.dp, bottom = 16.dp),
                        text = "Explore Pass Elite",
                        contentPadding = PaddingValues(start = 12.dp, top = 6.dp, end = 12.dp, bottom = 6.dp),
                        backgroundColor = MaterialTheme.colors.filledButtonBackground,
                        contentColor = filledButtonContent,
                        onClick = {
                            LiveClassModule.startWelriRaCatalogueScreen(
                                Pair(
                                    context,
                                    StartWelriRaCatalogueScreenParams()
                                )
                            )
                        }
                    )
                }
            }
        }
    }
}
