/*
 * Fetches a live video's current playback position through LiveVideoApi on the IO dispatcher and
 * formats it as elapsed time.
 */
package com.dornerio.tbapp.repo.repositories

import android.text.format.DateUtils
import app.api2.LiveVideoApi
import com.dornerio.tbapp.network.BaseRepo
import kotlinx.coroutines.withContext

class LiveVideoRepo: BaseRepo() {
    private val liveVideoService = getRetrofit().create(LiveVideoApi::class.java)

    suspend fun getLiveVideoCurrentTime(id: String): String? {
        val response = withContext(ioDispatcher) {
            liveVideoService.getLiveVideoCurrentTime(id)
        }
        if (response.success == true) {
            response.data?.currentTime?.let {
                // currentTime is taken as seconds, so 3725 formats as "1:02:05" and 125 as
                // "02:05"; a failed response or a missing time gives null.
                return DateUtils.formatElapsedTime(it.toLong()).toString()
            }
        }
        return null
    }
}
