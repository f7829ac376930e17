package exploresections

import android.content.Context

/**
 * Callbacks from the enrolled and suggested test series sections of the explore screen.
 */
interface ExploreSectionListener {
    fun onSuggestedViewAll(context: Context)

    fun onEnrolledViewAll(context: Context)

    fun onEnrolledTestSeriesClicked(context: Context)

    fun onSuggestedTestSeriesClicked(context: Context)
}
