/*
 * Builds a device report and posts it as a user's feedback. postFeedback runs on the I/O
 * dispatcher, joins device, OS, app-version and screen-size entries with <br> markers, and passes
 * the result, the user id and the "android" tag to the FeedbackApi service created from the shared
 * Retrofit instance.
 */
package com.dornerio.tbapp.repo.repositories.feedback

import android.os.Build
import android.util.DisplayMetrics
import com.dornerio.tbapp.models.galveVan.response.BaseResponse
import com.dornerio.tbapp.network.BaseRepo
import feedback2.FeedbackApi
import kotlinx.coroutines.withContext

class FeedbackRepoImpl : BaseRepo() {

    private val service: FeedbackApi = getRetrofit().create(FeedbackApi::class.java)

    suspend fun postFeedback(userId: String, displayMetrics: DisplayMetrics): BaseResponse<String> =
        withContext(ioDispatcher) {
            val feedback: String = StringBuilder().apply {
                append("DeviceModel:${Build.MANUFACTURER} ${Build.MODEL} ${Build.BRAND}<br>")
                append("AndroidVersion:${Build.VERSION.SDK_INT}<br>")
                append("AppVersion:8090004<br>")

                val heightPixels = displayMetrics.heightPixels.toFloat()
                val densityDpi = displayMetrics.density
                // Dividing pixels by density gives the size in dp; for example, 2400 px at density
                // 3.0 reports 800.0dp.
                append("DeviceHeight:${heightPixels / densityDpi}dp<br>")

                val widthPixels = displayMetrics.widthPixels.toFloat()
                append("DeviceWidth:${widthPixels / densityDpi}dp<br>")
                append("Density:${displayMetrics.density}<br>")
            }.toString()
            service.submitFeedback(userId, "android", feedback)

        }
}
