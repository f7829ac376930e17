/*
 * Bundles the popular, live and category video responses into one value, with a list of untyped
 * items that starts empty for each instance unless one is passed in.
 */
package com.dornerio.tbapp.models.exam.elraTra.models

import com.dornerio.tbapp.models.exam.liveVideosReponse.LiveVideoResponse
import com.dornerio.tbapp.models.exam.popularVideosReponse.PopularVideosResponse
import com.dornerio.tbapp.android.ui.activities.elratra.models.VideoCategoryResponse.VideoCategoryResponse

data class ExamVideoListReponse(
    val popularVideosResponse: PopularVideosResponse,
    val liveVideosResponse: LiveVideoResponse,
    val videoCategoryResponse: VideoCategoryResponse,
    val items : ArrayList<Any> = ArrayList()
)
