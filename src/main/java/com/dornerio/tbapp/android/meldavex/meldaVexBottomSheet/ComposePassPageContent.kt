/*
 * Draws planPageBg with a flag that is true only while the sheet view model's goal2 LiveData holds
 * exactly "passPage"; null or any other value gives false.
 */
package com.dornerio.tbapp.android.meldavex.meldaVexBottomSheet

import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import passui.planPageBg

class ComposePassPageContent(private val sheet: MeldaVexBottomSheet) {

    @Composable
    operator fun invoke() {
        val isLaunchedFromPassPage = sheet.viewModel.goal2
            .observeAsState().value == "passPage"

        planPageBg(isLaunchedFromPassPage)
    }

}
