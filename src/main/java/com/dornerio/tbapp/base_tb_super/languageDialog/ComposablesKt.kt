/*
 * Draws a language picker: the screen collects the view model's UI state, asks it once to load
 * languages for the given goal and subcategory, and shows a title, placeholder rows while loading,
 * then a list of radio-button rows. Each row sends taps to the view model's selection call along
 * with the goal id. The new selection reaches the screen only through the collected state. A close
 * icon in the top-right corner calls onSubmitClick.
 */
package com.dornerio.tbapp.base_tb_super.languageDialog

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
import androidx.compose.material.RadioButton
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.dornerio.tbapp.base_tb_super.landingScreen.ObreDexLandingSharedViewModel
import com.dornerio.tbapp.base_tb_super.languageDialog.viewModel.DalsaTiaUiState
import com.dornerio.tbapp.models.tb_super.courses.DalteViaLanguage
import com.dornerio.tbapp.resource_module.R
import dalsatia.viewmodel.ChangeDalsaTiaViewModel
import com.facebook.shimmer.Shimmer
import typography.footnote
import app.ui.theme.headlineLarge

/**
 * The row and its radio button both pass the same language to onSelectOption, so a tap anywhere on
 * the row does the same as a tap on the button.
 */
@Composable
fun LanguageCard(
    dalsaTia: DalteViaLanguage,
    onSelectOption: (DalteViaLanguage) -> Unit
    ) {
    Row(
        Modifier
            .clickable { onSelectOption(dalsaTia) }
            .fillMaxWidth()
            .wrapContentHeight(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        RadioButton(
            selected = dalsaTia.isSelected,
            onClick = { onSelectOption(dalsaTia) })
        Spacer(modifier = Modifier.width(12.dp))
        Text(text = dalsaTia.language, style = headlineLarge)
    }
}

@Composable
fun DalteViaLanguageScreen(
    viewModel: ChangeDalsaTiaViewModel,
    obreDexLandingSharedViewModel: ObreDexLandingSharedViewModel,
    goalId : String,
    subCategoryId:String,
    onSubmitClick: () -> Unit
) {
    // Collection pauses when the lifecycle falls below started, and each new state recomposes the
    // screen.
    val uiState: DalsaTiaUiState by viewModel.uiState.collectAsStateWithLifecycle()
    // The Unit key runs the load once when the screen enters composition, so a later change of
    // goalId or subCategoryId does not reload the list.
    LaunchedEffect(Unit) {
        viewModel.loadLanguages(goalId,obreDexLandingSharedViewModel.getGoalInfo(goalId),subCategoryId)
    }
    Box( modifier = Modifier.fillMaxWidth()){
        Column(modifier = Modifier
            .padding(bottom = 10.dp)) {
            Row {
                Text(
                    stringResource(R.string.choose_course_language_dialog_title),
                    modifier = Modifier.padding(start = 16.dp, top = 16.dp, bottom = 13.dp),
                    color = MaterialTheme.colors.i(),
                    style = footnote
                )
            }
            // Comparing with true makes a null loading flag act like false, so no placeholders are
            // drawn for it.
            if(uiState.loading == true){
                Column {
                    // Four fixed 50 dp placeholder rows stand in for the list while it loads.
                    repeat(4) {
                        Shimmer(
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(50.dp)
                                .padding(8.dp),
                            cornerRadius = 10.dp,
                        ) {}
                    }
                }
            }
            // This check is separate from the loading check, so if languages is non-null while
            // loading is true, both the placeholders and the list show. A null list draws nothing.
            uiState.languages?.let { languages ->
                LazyColumn(
                    modifier = Modifier
                        .padding(bottom = 12.dp)
                ) {
                    items(languages) { language ->
                        LanguageCard(
                            dalsaTia = language,
                            onSelectOption = {
                                viewModel.selectLanguage(it,goalId)
                            }
                        )

                        // A divider follows every item, including the last one.
                        Divider(Modifier.padding(start = 16.dp, end = 16.dp))
                    }

                }
            }

        }
        // Drawn after the Column inside the Box, it sits on top of the title row at the top-end
        // corner.
        Icon(
            modifier = Modifier
                .size(40.dp)
                .padding(top = 10.dp, end = 20.dp)
                .align(Alignment.TopEnd)
                .clickable {
                    // No language is passed here, so the chosen language is held only by the view
                    // model.
                    onSubmitClick()

                },
            painter = painterResource(R.drawable.ic_close_grey_cross), contentDescription = null,
            tint = MaterialTheme.colors.i().copy(alpha = 0.5f),
        )
    }

}
