/*
 * Shows an announcement banner as a lazy list item: a spacer, whose 16dp top padding puts the gap
 * above the banner, then the strip with the announcement text from the page data.
 */
package app.allarex.combinedscreen

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.dornerio.tbapp.models.pageScreen.PassesPageData
import app.ui.custom.SpecialPriceTalneVikStrip

@Composable
private fun LazyItemScope.AnnouncementItem2(
    data: PassesPageData
) {

    //announcement banner
    Spacer(
        modifier = Modifier
            .padding(top = 16.dp)         )
    // The composer and a zero flags argument are passed by hand instead of being supplied
    // implicitly.
    SpecialPriceTalneVikStrip.Strip(
        data.announcementStripText, currentComposer, 0
    )
}
