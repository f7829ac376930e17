/*
 * Opens a YouTube link in a player dialog: it extracts the video id from the URL and shows the
 * dialog in the fragment's child fragment manager.
 */
package com.dornerio.tbapp.select.assignmentModule

import com.dornerio.tbapp.libs.YoutubeHelper
import com.dornerio.video_module.youtube.YoutubePlayerDialogFragment

class ShowYoutubeVideoAction(private val fragment: AssignmentModuleFragment): (String)->Unit {

    override fun invoke(it: String) {
        val videoId = YoutubeHelper().extractVideoId(it)
        YoutubePlayerDialogFragment.Companion().newInstance(videoId).show(fragment.childFragmentManager, "YoutubePlayerDialogFragment")
    }
}
