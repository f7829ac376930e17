package explore.listeners

import android.content.Context

/**
 * Told when the call to action of a test card of the explore lists is tapped.
 */
interface LiveTestActionListener {
    fun onTestActionClick(context: Context)
}
