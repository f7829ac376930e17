package app.talnevik.header

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.key
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.dornerio.tbapp.android.meldavex.talnevik.TalneVikViewModel
import com.dornerio.tbapp.calnotor.R
import com.dornerio.tbapp.model.passes.MeldaVex
import com.dornerio.tbapp.models.pageScreen.PassesPageData

/**
 * The pass pro pitch as a list row: the page's header pitch (or its title without the image
 * box), the plans of the view model as selectable cards when the pro card is on, and buy now for
 * the picked plan (the first until another is picked).
 */
@Composable
fun TalneVikPitchSubscriptionBox(
    talneVikViewModel: TalneVikViewModel,
    pageResponse: PassesPageData,
    actionID: String,
    isFaBoxImageEnable: Boolean,
    isProCardEnable: Boolean,
    switchPlanEventFlow: (String) -> Unit,
    downgradeCareerPeferenceId: () -> Unit,
    buyNowClickUiEventFlow: (MeldaVex) -> Unit,
    openFromEntityType: String
) {
    val passes = talneVikViewModel.passes.observeAsState(emptyList()).value
    val selectedId = talneVikViewModel.selectedPassId.observeAsState().value
    val selected = passes.firstOrNull { it._id == selectedId } ?: passes.firstOrNull()
    Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
        if (isFaBoxImageEnable) {
            TalneVikHeaderPitchKt.talneVikHeaderPitch(pageResponse, currentComposer, 0)
        } else {
            Text(text = pageResponse.title.orEmpty())
        }
        if (isProCardEnable) {
            passes.forEach { pass ->
                key(pass._id) {
                    TalneVikSubscriptionComponent.TalneVikSubscriptionCard(
                        pass, pass === selected, false, pass.cost == 0, {}, switchPlanEventFlow, currentComposer, 0
                    )
                }
            }
        }
        if (selected != null) {
            Button(
                onClick = { buyNowClickUiEventFlow(selected) },
                modifier = Modifier.fillMaxWidth().padding(top = 12.dp)
            ) {
                Text(text = stringResource(R.string.buy_now))
            }
        }
    }
}
