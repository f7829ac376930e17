/*
 * Bottom sheet that shows the current playback speed and quality and lets the user choose which of
 * the two to change. newInstance places the settings in the fragment arguments as a parcelable.
 * onViewCreated reads them to hide rows and mark the selected values, then sends each row's click
 * to the hosting activity's VideoSettingsListener and dismisses the sheet.
 */
package com.dornerio.tbapp.android.liveCourses.liveCoursesModules.videoModule.videoSettings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.dornerio.tbapp.R
import com.dornerio.tbapp.android.liveCourses.liveCoursesModules.LivestreamPlayer

class VideoSettingsBottomSheetModal : BottomSheetDialogFragment() {

    companion object {
        /**
         * Keeping the settings in arguments lets the framework restore them when the fragment is
         * recreated, which plain constructor fields would not survive.
         */
        fun newInstance(videoSettingsBundle: VideoPlaybackSettings) =
            VideoSettingsBottomSheetModal()
                .apply {
                    arguments = Bundle().apply {
                        putParcelable("videoSettingsBundle", videoSettingsBundle)
                    }
                }
    }

    private fun getSettingsBundle(): VideoPlaybackSettings? {
        return arguments?.getParcelable("videoSettingsBundle")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        return inflater.inflate(
            R.layout.bottom_sheet_videos_settings_static,
            container,
            false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val settingsBundle = getSettingsBundle()

        // With no arguments, no row is hidden and the selected labels keep their layout text; the
        // click listeners below are still attached.
        if (settingsBundle != null) {
            val hideSpeed = settingsBundle.hideSpeed()
            val hideQuality = settingsBundle.hideQuality()

            // Both rows share one divider, so it is hidden if either row is hidden.
            if (hideSpeed) {
                view.findViewById<TextView>(R.id.playback_speed_text).visibility = View.GONE
                view.findViewById<View>(R.id.divider).visibility = View.GONE
            }
            if (hideQuality) {
                view.findViewById<LinearLayout>(R.id.playback_quality_text_container).visibility =
                    View.GONE
                view.findViewById<View>(R.id.divider).visibility = View.GONE
            }

            val currentQuality = settingsBundle.qualityValue()
            val currentSpeed = settingsBundle.speedValue()

            // Labels come from the first element of each pair. Values are compared as exact
            // floats, so a current speed that matches no entry leaves the label unchanged, and if
            // several entries match, the last one wins.
            LivestreamPlayer.getPlaybackSpeedList().forEach {
                if (it.second.toFloat() == currentSpeed) {
                    view.findViewById<TextView>(R.id.playback_selected_speed).text =
                        "• ${it.first}"
                }
            }

            LivestreamPlayer.getPlaybackQualityList().forEach {
                if (it.second.toInt() == currentQuality) {
                    view.findViewById<TextView>(R.id.playback_selected_quality).text =
                        "• ${it.first}"
                }
            }
        }

        // If the activity does not implement VideoSettingsListener, the click only dismisses the
        // sheet.
        view.findViewById<LinearLayout>(R.id.playback_speed_text_container).setOnClickListener {
            if (activity is VideoSettingsListener) {
                (activity as VideoSettingsListener).onPlaybackSpeedClick()
            }
            dismiss()
        }

        view.findViewById<LinearLayout>(R.id.playback_quality_text_container).setOnClickListener {
            if (activity is VideoSettingsListener) {
                (activity as VideoSettingsListener).onPlaybackQualityClick()
            }
            dismiss()
        }

        // Forces the sheet fully open with zero peek height on each layout pass so it never rests
        // half-collapsed; the cast relies on BottomSheetDialogFragment creating a
        // BottomSheetDialog.
        view.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                val dialog = dialog as BottomSheetDialog
                val bottomSheetInternal: FrameLayout =
                    dialog.findViewById(R.id.design_bottom_sheet)!!
                val behavior = BottomSheetBehavior.from(bottomSheetInternal)

                behavior.state = BottomSheetBehavior.STATE_EXPANDED
                behavior.peekHeight = 0
            }
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
