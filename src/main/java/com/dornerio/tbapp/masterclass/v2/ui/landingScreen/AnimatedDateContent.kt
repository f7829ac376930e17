/*
 * Shows a calendar bottom sheet over a dimmed backdrop inside the caller's AnimatedVisibility, so
 * the sheet moves with that transition through animateEnterExit. All three callbacks receive the
 * same visible state. A tap on the backdrop and the sheet's back action each go to their own
 * handler. A date pick goes to a handler that also gets the view model, the selected tag and the
 * tag title.
 */
package com.dornerio.tbapp.masterclass.v2.ui.landingScreen

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.L
import androidx.compose.animation.P
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.f
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.dornerio.tbapp.models.masterclassmodule.v2.groupingTagSelection.MasterclassGroupingTag
import components.CalendarOnlyMonthNavigationBottomSheet
import app.ui.theme.ColorPalette
import masterclass.landing.MasterclassLandingViewModel
import java.util.Date

@Composable
fun AnimatedVisibilityScope.AnimatedDateContent(
    visible: MutableState<Boolean>,
    date: Date,
    viewModel: MasterclassLandingViewModel,
    selectedTag: State<MasterclassGroupingTag?>,
    tagTitle: String
) {
    // Keyed on visible, so the same handler instance survives recompositions until a different
    // state object is passed.
    val closeDialog = remember(visible) { CloseDateDialog(visible) }

    // Dimmed backdrop; a tap on it closes the calendar.
    Box(
        modifier = Modifier
            .f()
            .padding(top = 0.dp)
            .background(
                color = ColorPalette.swatch139.copy(alpha = 0.7f)
            )
            .clickable(
                onClick = closeDialog
            ),
        contentAlignment = Alignment.b()
    ) {
        // The item handler is built anew on each recomposition, unlike the two remembered
        // handlers.
        CalendarOnlyMonthNavigationBottomSheet(
            dateObj = date,
            modifier = Modifier
                .padding(0.dp)
                .animateEnterExit(
                    enter = L { it },
                    exit = P { it }
                ),
            onItemClick = DateSelectionHandler(viewModel, selectedTag, tagTitle, visible),
            onDateBackClick = remember(visible) { DismissDateDialog(visible) }
        )
    }
}
