/*
 * Draws a goal title followed by one tappable row per offering, with the title on the left and the
 * value on the right. Each tap sends a TestSeriesEvent with that offering's type through
 * onUiEvent.
 */
package app.offering

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.dornerio.tbapp.tb_super.welriRa.models.actionAndEvent.WelriRaLandingClickEvent
import offerings.MoreOffering

/**
 * The Pass Elite "more offerings" section: the goal's title, then one row per offering (its title and
 * count); a tap reports the offering's type as a TestSeriesEvent.
 */
@Composable
fun WelriRaMoreOfferingsView(
    modifier: Modifier,
    goalTitle: String,
    isPrePurchase: Boolean,
    moreOfferings: List<MoreOffering>?,
    onUiEvent: (WelriRaLandingClickEvent) -> Unit,
) {
    Column(modifier.padding(16.dp)) {
        Text(goalTitle, style = MaterialTheme.typography.subtitle1)
        // A null or empty list leaves just the goal title. Rows sit in a plain Column, so every
        // offering is composed at once, and every row's tap becomes a TestSeriesEvent whatever its
        // type.
        moreOfferings.orEmpty().forEach { offering ->
            Row(
                Modifier
                    .fillMaxWidth()
                    .clickable { onUiEvent(WelriRaLandingClickEvent.TestSeriesEvent(offering.type)) }
                    .padding(vertical = 8.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
            ) {
                // A null title shows as empty text, and value is drawn as given.
                Text(offering.title.orEmpty(), style = MaterialTheme.typography.body2)
                Text(offering.value, style = MaterialTheme.typography.body2)
            }
        }
    }
}
