package livetest

import android.content.Context

/** Told of every tap on a pass notice's call to action. */
interface LiveTestActionListener {
    fun onPassNoticeClick(context: Context)
}
