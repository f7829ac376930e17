/*
 * Shows a picker for exam targets that is driven by ObreDexLandingSharedViewModel.
 * TargetSelectionScreen asks the view model to load targets when it enters composition. It then
 * redraws from the targetListState flow, showing four shimmer rows while loading is true and one
 * TargetCard per target once targets is non-null. A tap on a card first calls the view model's
 * onTargetSelected and then the caller's onSelectOption. Each radio button reads target.isSelected
 * and keeps no local state, so the shown selection changes only when a new state is emitted. The
 * close icon only calls onSubmitClick.
 */
package com.dornerio.tbapp.base_tb_super.freeResources

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.RadioButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.ui.custom.TbAppShimmer
import app.ui.theme.footnote
import app.ui.theme.headlineLarge
import com.dornerio.tbapp.base_tb_super.landingScreen.ObreDexLandingSharedViewModel
import com.dornerio.tbapp.models.testSeriesSections.models.Target
import com.dornerio.tbapp.resource_module.R

/**
 * Both the whole row and its radio button report the same target, so either tap area selects it.
 */
@Composable
fun TargetCard(target: Target, onSelectOption: (Target) -> Unit) {
    Row(
        modifier = Modifier
            .clickable { onSelectOption(target) }
            .fillMaxWidth()
            .wrapContentHeight(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        RadioButton(target.isSelected, { onSelectOption(target) })
        Spacer(Modifier.width(12.dp))
        Text(
            text = target.title,
            style = headlineLarge
        )
    }
}

@Composable
fun TargetSelectionScreen(
    obreDexLandingSharedViewModel: ObreDexLandingSharedViewModel,
    onSubmitClick: () -> Unit,
    onSelectOption: (Target) -> Unit
) {
    // The Unit key makes loadTargets run once each time the screen enters composition, not on
    // every recomposition.
    LaunchedEffect(key1 = Unit, block = {
        obreDexLandingSharedViewModel.loadTargets()
    })
    // Reading value here makes the screen recompose on every emitted state. Collection pauses
    // while the lifecycle is below STARTED.
    val uiState: TargetListUIState =
        obreDexLandingSharedViewModel.targetListState.collectAsStateWithLifecycle().value

    Box(
        modifier = Modifier.fillMaxWidth(),
    ){
        Column(
            modifier = Modifier.padding(bottom = 10.dp)
        ) {
            Row {
                Text(
                    text = "Select the preferred exam",
                    modifier = Modifier.padding(start = 16.dp, top = 16.dp, bottom = 13.dp),
                    color = MaterialTheme.colors.onSurface,
                    style = footnote
                )
            }
            // loading and targets are checked separately, so shimmer rows and the list both appear
            // if a state carries both.
            if (uiState.loading) {
                Column {
                    repeat(4) {
                        TbAppShimmer.Shimmer(
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(50.dp)
                                .padding(
                                    8.dp
                                ),
                            cornerRadius = 10.dp
                        ) {}

                    }
                }
            }

            // A null list draws nothing, while an empty list draws an empty LazyColumn.
            uiState.targets?.let {
                LazyColumn(
                    modifier = Modifier.padding(bottom = 12.dp)
                ) {
                    // Inside the card callback, it is the tapped Target and shadows the outer list
                    // of the same name. The view model is told first, so the caller's callback
                    // runs after onTargetSelected returns.
                    items(it) { target ->
                        TargetCard(target = target, onSelectOption = {
                            obreDexLandingSharedViewModel.onTargetSelected(it)
                            onSelectOption(it)
                        })
                        // A divider follows every item, including the last one.
                        Divider(modifier = Modifier.padding(start = 16.dp, end = 16.dp))
                    }
                }
            }

        }

        // The icon is aligned to the Box's top end so it overlaps the Column. Its padding sits
        // inside the 40dp size and shrinks the drawn icon.
        Icon(
            painter = painterResource(id = R.drawable.ic_close_grey_cross),
            contentDescription =  null,
            tint = MaterialTheme.colors.onSurface.copy(alpha = 0.5f),
            modifier = Modifier
                .size(40.dp)
                .padding(top = 10.dp, end = 20.dp)
                .align(Alignment.TopEnd)
                .clickable(
                    onClick = { onSubmitClick() }
                )
        )
    }

}
