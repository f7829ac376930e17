/*
 * Shows a bottom-sheet menu with a playback-speed row and a quality row, each labelled with the
 * value currently in effect. The VideoSettingsBundle and resolution list given to newInstance are
 * read back from the arguments in onViewCreated to hide rows and fill the labels. Tapping a row
 * notifies the hosting activity if it implements VideoSettingsListener, then any listener set
 * through setVideoSettingsListener, and then dismisses the sheet. After layout, the sheet is
 * driven towards its expanded state.
 */
package com.dornerio.video_module.videoSettings

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.dornerio.tbapp.base.BaseBottomSheetDialogFragment
import com.dornerio.video_module.R
import com.google.android.material.R as MaterialR
import com.dornerio.video_module.VideoPlaybackController
import videosettings.VideoSettingsListener

class VideoSettingsBottomSheetModal : BaseBottomSheetDialogFragment() {
    /**
     * Kept only in a field, not in the arguments, so it is lost when the fragment is recreated and
     * must be set again.
     */
    private var listener: VideoSettingsListener? = null

    companion object {
        fun newInstance(videoSettingsBundle: VideoSettingsBundle,list: java.util.ArrayList<Int>?): VideoSettingsBottomSheetModal {
            return VideoSettingsBottomSheetModal().apply {
                arguments = Bundle().apply {
                    putParcelable("videoSettingsBundle", videoSettingsBundle)
                    // A null list is stored as null; getResolutionList then returns null, and the
                    // quality loop treats it as empty through orEmpty.
                    putIntegerArrayList("list", list)
                }
            }
        }
    }

    fun getResolutionList() :java.util.ArrayList<Int>?{
        return arguments?.getIntegerArrayList("list")
    }


    fun getSettingsBundle() : VideoSettingsBundle?{
        return arguments?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable("videoSettingsBundle", VideoSettingsBundle::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getParcelable<VideoSettingsBundle>("videoSettingsBundle")
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.bottom_sheet_videos_settings_static, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val videoSettingsBundle : VideoSettingsBundle? = getSettingsBundle()
        if (videoSettingsBundle != null) {
            // A true isAutoPlay hides the speed row and a true isLooping hides the quality row;
            // the speed label is matched against the bundle's volume field.
            val legacyPlayback: Boolean = videoSettingsBundle.isAutoPlay
            val setLooping: Boolean = videoSettingsBundle.isLooping
            val currentQuality: Int = videoSettingsBundle.quality
            val currentSpeed: Float = videoSettingsBundle.volume
            if (legacyPlayback) {
                val playbackParams = view.findViewById<LinearLayout>(R.id.playback_speed_text_container)
                playbackParams.visibility = View.GONE
            }
            if (setLooping) {
                val playbackQParams = view.findViewById<LinearLayout>(R.id.playback_quality_text_container)
                playbackQParams.visibility = View.GONE
            }
            // Each speed pair whose numeric value equals currentSpeed exactly rewrites the label,
            // e.g. a pair with label L and value 1.5 against currentSpeed 1.5f yields "•    L". If
            // nothing matches, the text is left unchanged.
            for ((first, second) in VideoPlaybackController.getPlaybackSpeedList()) {
                if (second.toFloat() == currentSpeed) {
                    val playbackSelectedSpeedView =
                        view.findViewById<TextView>(R.id.playback_selected_speed)
                    playbackSelectedSpeedView.text = "•    $first"
                }
            }
            // Set only when a listed resolution equals currentQuality, e.g. list [360, 720] with
            // quality 720 gives "•    720p"; with quality 480 no entry matches and the Auto label
            // is written below.
            var resolution = ""
            for (videoRes in getResolutionList().orEmpty()) {
                if (videoRes == currentQuality) {
                    resolution = videoRes.toString()
                    val playbackSelectedQualityView =
                        view.findViewById<TextView>(R.id.playback_selected_quality)
                    playbackSelectedQualityView.text = "•    " + resolution + "p"
                }
            }
            if (resolution.isEmpty()) {
                val playbackSelectedQualityView =
                    view.findViewById<TextView>(R.id.playback_selected_quality)
                playbackSelectedQualityView.text = "•    Auto"
            }
        }
        // Click listeners are attached even when the bundle is missing, so both rows still respond
        // with their labels unfilled.
        val playbackSpeedButton: LinearLayout = view.findViewById(R.id.playback_speed_text_container)
        playbackSpeedButton.setOnClickListener(::onPlaybackSpeedClick)
        val playbackQualityButton: LinearLayout = view.findViewById(R.id.playback_quality_text_container)
        playbackQualityButton.setOnClickListener(::onQualityClick)

        // Deferred to a layout pass so the dialog and its design_bottom_sheet container are
        // attached when expandBottomSheet looks them up; the listener also fires on every later
        // layout pass.
        view.viewTreeObserver.addOnGlobalLayoutListener{expandBottomSheet()}
    }

    fun setVideoSettingsListener(videoSettingsListener: VideoSettingsListener) {
        listener = videoSettingsListener
    }

    private fun onPlaybackSpeedClick(view: View) {
        // The activity and the separately set listener are both notified, in that order, before
        // the sheet closes.
        if (activity is VideoSettingsListener) {
            (activity as VideoSettingsListener).onPlaybackSpeedSettingsClicked()
        }
        listener?.onPlaybackSpeedSettingsClicked()
        dismiss()
    }

    private fun onQualityClick(view: View) {
        if (activity is VideoSettingsListener) {
            (activity as VideoSettingsListener).onPlaybackQualitySettingsClicked()
        }
        listener?.onPlaybackQualitySettingsClicked()
        dismiss()
    }

    private fun expandBottomSheet() {
        // The cast requires the base class's dialog to be a BottomSheetDialog, and container!!
        // throws if the Material sheet frame is not found.
        val dialog = dialog as BottomSheetDialog
        val container = dialog.findViewById<FrameLayout>(MaterialR.id.design_bottom_sheet)
        val behavior = BottomSheetBehavior.from(container!!)
        behavior.T0(BottomSheetBehavior.STATE_EXPANDED)
        behavior.O0(0)
    }
}
