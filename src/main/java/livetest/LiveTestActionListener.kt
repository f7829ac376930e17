package livetest

import android.content.Context

/** Told of every tap on a pass notice's call to action and on a test series card. */
interface LiveTestActionListener {
    fun onPassNoticeClick(context: Context)

    /** Told of a tap on a test series card. */
    fun onLiveTestAction(context: Context)
}
