package listeners

import android.content.Context

/**
 * Told of clicks on the live test panel's cards: a banner, or a live test.
 */
interface LiveTestActionListener {
    fun onBannerClick(context: Context)

    fun onLiveTestClick(context: Context)
}
