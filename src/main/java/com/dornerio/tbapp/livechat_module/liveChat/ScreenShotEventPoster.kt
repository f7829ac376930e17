/*
 * Posts a new screenshot-clicked-for-doubt event on the default EventBus each time it runs.
 */
package com.dornerio.tbapp.livechat_module.liveChat

internal class ScreenShotEventPoster : () -> Unit {
    override fun invoke() {
        de.greenrobot.event.EventBus.getDefault().post(com.dornerio.tbapp.models.courseVideo.notes.models.ScreenShotClickedForDoubt())
    }
}
