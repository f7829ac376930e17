/*
 * Builds the purchased-goals section of the dashboard as a themed column. The column holds an
 * optional title row with a view-all action, followed by a horizontal row of goal cards that all
 * share the given width. Every title and card action calls back into the fragment or its goal
 * selection view model, and the composable keeps no state of its own.
 */
package com.dornerio.tbapp.android.home.newDashboard

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.ui.theme.ColorPalette
import com.dornerio.tbapp.base_tb_super.quataTec.data.PurchasedGoalsUIModel
import com.dornerio.tbapp.ui.SectionTitleKt.sectionTitleWithViewAll
import quatatec.ZalteTiaCard
import components.isDarkMode

@Composable
fun LazyItemScope.PurchasedGoalsItem(
    purchasedGoalsData: PurchasedGoalsUIModel,
    fragment: HomeFragment,
    width: Dp
) {
    Spacer(modifier = Modifier.height(16.dp))
    // The background swatch is chosen by isDarkMode() during composition, so it matches the theme
    // in effect whenever the item recomposes.
    Column(
        modifier = Modifier.background(
            if (isDarkMode()) {
                Color(ColorPalette.swatch102.toULong())
            } else {
                Color(ColorPalette.swatch158.toULong())
            }
        )
    ) {

        // The title is a string resource id. When it is null, both the 20dp gap and the title row
        // are left out, and only the 16dp gap remains above the cards.
        purchasedGoalsData.title?.let {
            Spacer(modifier = Modifier.height(20.dp))
            sectionTitleWithViewAll(
                stringResource(id = it), true,
                Modifier.padding(horizontal = 16.dp), 0L, null, false, "", {},
            {
                // The view-all action first reports the target-wise click. It then opens the
                // target-wise home with a null argument and this page name, in that order.
                fragment.goalSelectionViewModelOf.onTargetWiseClicked()
                fragment.goalSelectionViewModelOf.openTargetWiseHome(null, "TargetWiseHomePage")
            }, currentComposer, 0, 248)
        }

        Spacer(modifier = Modifier.height(16.dp))

        LazyRow(
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            contentPadding = PaddingValues(start = 16.dp, end = 16.dp),
            content = {

                purchasedGoalsData.enrolledQuataTec?.let {

                    // Each card is keyed by its model's hashCode, so the row can track items
                    // across recompositions. When enrolledQuataTec is null, no items are added and
                    // the row is empty.
                    items(
                        count = it.size,
                        key = { index ->
                            it[index].hashCode()
                        },
                        itemContent = { index ->
                            val superGoalsCards = it[index]
                            ZalteTiaCard(
                                quataTecUIModel = superGoalsCards,
                                modifier = Modifier
                                    .width(width)
                                    .padding(start = 0.dp, top = 0.dp, end = 0.dp, bottom = 0.dp),
                                onGoalCardAction = { title ->
                                    fragment.onPrePurchaseCardBuyNowClicked(title)
                                },
                                onCardAction = { title ->
                                    fragment.onGoToSuperDashboardClicked(title)
                                },
                                onCourseSelectedEvent = { data ->
                                    fragment.onCourseCardClicked(data)
                                }
                            )
                        }
                    )
                }
            }
        )

        // Unlike the leading 16dp gap, this 24dp gap sits inside the column, so it carries the
        // themed background.
        Spacer(modifier = Modifier.height(24.dp))
    }
}
