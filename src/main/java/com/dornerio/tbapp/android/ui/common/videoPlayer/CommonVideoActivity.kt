/*
 * Shows a video player in its own activity. start() puts a VideoPlayerBundle into the intent under
 * "video_player_bundle", and onCreate reads it back under the same key and gives it to a
 * VideoPlayerFragment added to R.id.container. The window stays awake and takes its background
 * from R.color.transparent_overlay, so the player looks like a dialog.
 */
package com.dornerio.tbapp.android.ui.common.videoPlayer

import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.WindowManager
import androidx.core.content.ContextCompat
import com.dornerio.tbapp.R
import com.dornerio.tbapp.base.ui.activities.BaseActivity
import com.dornerio.tbapp.android.ui.common.activities.VideoPlayerFragment
import com.dornerio.tbapp.util.FragmentHelper

class CommonVideoActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keep the screen on during whole video playback.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        //set transparent background for video dialog
        window.setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(this, R.color.transparent_overlay)))

        // The layout must be set first because the fragment is added into R.id.container, which
        // this layout provides.
        setContentView(R.layout.common_video_activity)
        // The key must match the one in start(); if the extra is missing, the value passed on is
        // null.
        val videoPlayerBundle = intent.getParcelableExtra<VideoPlayerBundle>("video_player_bundle")
        FragmentHelper.addFragment(this, R.id.container, VideoPlayerFragment.newInstance(videoPlayerBundle))
    }

    companion object {
        /**
         * Callers go through this so the extra key always matches what onCreate reads.
         */
        fun start(context: Context, videoPlayerBundle: VideoPlayerBundle) {
            val intent = Intent(context, CommonVideoActivity::class.java)
            intent.putExtra("video_player_bundle", videoPlayerBundle)
            context.startActivity(intent)
        }
    }
}
