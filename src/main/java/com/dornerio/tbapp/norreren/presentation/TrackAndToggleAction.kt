/*
 * Click handler that records a book-details analytics event for the given product. It then inverts
 * the shared toggle state, reading it with isToggled and writing the opposite value with
 * setToggled.
 */
package com.dornerio.tbapp.norreren.presentation

import android.content.Context
import androidx.compose.runtime.MutableState
import com.dornerio.tbapp.analytics.analytics_events.attributes.IndividualBookExploreActivityEventAttributes
import com.dornerio.tbapp.models.common.EventProductData

/** Tracks the click and flips the toggle state. */
class TrackAndToggleAction(
    val context: Context,
    val data: EventProductData,
    val pressed: MutableState<Boolean>
) : () -> Unit {

    override fun invoke() {
        trackIndividualBookExplore(context, IndividualBookExploreActivityEventAttributes.Constants.Category.bookDetailsClicked(), data)
        setToggled(pressed, !isToggled(pressed))
    }
}
