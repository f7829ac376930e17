package livetests

import android.content.Context

/**
 * Callbacks from the all India rank (live test) cards of the test series explore screen, and from
 * a tap on a test pass card shown there.
 */
interface LiveTestActionListener {
    fun onAllIndiaRankViewAllClicked(context: Context)

    fun onAllIndiaRankTestClicked(context: Context)

    fun onForYouClicked(context: Context)

    fun onCardClicked(context: Context)
}
