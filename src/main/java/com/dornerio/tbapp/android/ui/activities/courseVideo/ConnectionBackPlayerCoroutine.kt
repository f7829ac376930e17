/*
 * Shows the connection-restored message, waits two seconds, then calls onSeekRequested on the
 * fragment.
 */
package com.dornerio.tbapp.android.ui.activities.courseVideo

import kotlinx.coroutines.delay

suspend fun CourseVideoFragment.ConnectionBackPlayerCoroutine() {
    showConnectionBackMessage()
    delay(2000)
    onSeekRequested()
}
