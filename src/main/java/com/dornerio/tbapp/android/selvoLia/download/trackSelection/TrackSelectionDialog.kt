package com.dornerio.tbapp.android.selvoLia.download.trackSelection

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatDialog
import androidx.fragment.app.DialogFragment

import com.google.android.exoplayer2.z0.d
import com.google.android.exoplayer2.z0.f_2
import com.dornerio.tbapp.R
import com.dornerio.tbapp.general.MySharedPreferences

import java.util.ArrayList

/**
 * Dialog that shows one track list per supported renderer and, on OK, reports the choice through
 * the positive listener. It must be built through newInstance, since trackSelections and both
 * listeners are only filled by populateTracks.
 */
class TrackSelectionDialog : DialogFragment() {

    // Fragment lifecycle

    init {
        // Retaining the instance keeps trackSelections and the listeners across configuration
        // changes; a recreated fragment would have none of them, and onCreateView and onDismiss
        // would fail.
        retainInstance = true
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return AppCompatDialog(activity)
    }

    /** Returns whether the renderer is enabled.  */
    fun isRendererEnabled(rendererIndex: Int): Boolean {
        // SparseArray.get returns null for a renderer that populateTracks skipped, which is
        // reported as not enabled.
        val trackSelection: RendererTrackSelection? = trackSelections.get(rendererIndex)
        return trackSelection != null && trackSelection.isRendererEnabled()
    }

    /** Returns the list of selected track selection overrides for the specified render.  */
    fun getOverrides(rendererIndex: Int): List<d.f_2> {
        // Only renderer 0 (video) and 1 (audio) get an override; any other index yields an empty
        // list.
        return when (rendererIndex) {
            0 -> buildVideoOverrides()
            1 -> buildAudioOverrides()
            else -> ArrayList<d.f_2>()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view: View = inflater.inflate(R.layout.track_selection_dialog, container, false)
        val videoLayout = view.findViewById<LinearLayout>(R.id.video_controller)
        val audioLayout = view.findViewById<LinearLayout>(R.id.audio_controller)
        doNotShowCheckBox = view.findViewById<CheckBox>(R.id.do_not_show_cb)
        doNotShowCheckBox?.isChecked = true
        val checkedLayout: LinearLayout = view.findViewById(R.id.checked_layout)
        checkedLayout.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                doNotShowCheckBox?.let { cb ->
                    cb.isChecked = !cb.isChecked
                }
            }

        })
        val cancelButton = view.findViewById<TextView>(R.id.track_selection_dialog_cancel_button)
        val okButton = view.findViewById<TextView>(R.id.track_selection_dialog_ok_button)
        // A renderer that did not pass isTrackTypeSupported has no entry in trackSelections, so
        // get returns null and its layout is left empty.
        trackSelections.get(0)?.attachTo(videoLayout)
        trackSelections.get(1)?.attachTo(audioLayout)

        cancelButton.setOnClickListener(object : View.OnClickListener {

            override fun onClick(v: View?) {
                dismiss()
            }
        })

        okButton.setOnClickListener(object : View.OnClickListener {

            override fun onClick(v: View?) {
                // The checkbox starts checked, so by default the quality tier of the selected
                // video track is saved unless the user unticks it.
                doNotShowCheckBox?.let {
                    if (it.isChecked) {
                        // Remember the chosen video resolution for later downloads.
                        val selectedIndex = getSelectedIndex(0)
                        MySharedPreferences.setVideoDownloadResolutionKey(qualityTierFor(selectedIndex))
                    }
                }
                // The positive listener is called before dismiss, so it is invoked while the
                // dialog still exists. It must have been set through newInstance or this throws.
                positiveListener!!.onClick(dialog, DialogInterface.BUTTON_POSITIVE)
                dismiss()
            }
        })

        return view
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs on every dismissal, including cancel and the dismiss after OK, so the dismiss
        // listener fires after the positive listener on OK.
        dismissListener?.onDismiss(dialog)
    }
    override fun onDestroyView() {
        super.onDestroyView()
    }
    // Track rendering


    private val trackSelections: SparseArray<RendererTrackSelection> = SparseArray<RendererTrackSelection>()
    private val rendererTypes: ArrayList<Int> = ArrayList<Int>()
    private var positiveListener: DialogInterface.OnClickListener? = null
    private var dismissListener: DialogInterface.OnDismissListener? = null
    private var doNotShowCheckBox: CheckBox? = null

    /**
     * Always selects track 0 of group 0 for audio, whatever the user picked.
     */
    private fun buildAudioOverrides(): List<d.f_2> {
        val selectionIndex = 0
        val overrides: MutableList<d.f_2> =
            ArrayList()
        val tracks = IntArray(1)
        var index: Int = 0
        tracks[index] = selectionIndex
        val override =
            d.f_2(index, tracks, 2, 0)
        overrides.add(override)
        return overrides
    }

    private fun buildVideoOverrides(): List<d.f_2> {

        // With the checkbox unticked the track picked in the dialog is used. Otherwise the stored
        // preference is mapped to a track index of group 0 of renderer 0 by resolution tier;
        // values other than 0, 1 or 2 fall back to track 0.
        val selectionIndex = if (doNotShowCheckBox?.isChecked == false) getSelectedIndex(0)
            else resolutionIndexFor(MySharedPreferences.getVideoDownloadResolutionKey())


        val overrides: MutableList<d.f_2> =
            ArrayList()
        val tracks = IntArray(1)
        var index = 0
        // A lookup that finds nothing returns -1, which falls back to track 0, as in
        // findBestResolutionIndex.
        tracks[index] = if (selectionIndex == -1) 0 else selectionIndex



        val override =
            d.f_2(index, tracks, 2, 0)
        overrides.add(override)
        return overrides
    }


    /**
     * Finds the track index matching High quality tier (>720p)
     * Falls back: medium → low
     */
    private fun findBestResolutionIndex(quality: Int): Int {
        // Picks the tallest track above 720 px, then falls back through the medium and low tiers,
        // and finally to track 0. For heights 360, 720 and 1080 it returns the index of 1080.
        var index = -1
        var max = 0

        val groups = trackSelections[0].getMappedTrackInfo()
            ?.e(0)
        val group = groups?.a(0)

        group?.let {
            for (i in 0 until it.a) {
                val height = it.a(i).u_2
                if (height > 720 && height > max) {
                    max = height
                    index = i
                }
            }
        }

        // Fallback to medium if no high found
        if (index == -1) index = findMediumResolutionIndex(quality)

        // Fallback to low if no medium found
        if (index == -1) index = findLowResolutionIndex(quality)

        // findLowResolutionIndex only matches when quality is 0, so with quality 2 the low
        // fallback never finds a track and this 0 is the last resort.
        return if (index == -1) 0 else index
    }


    private fun findLowResolutionIndex(quality: Int): Int {
        var index = -1
        var max = 0

        val groups = trackSelections[0].getMappedTrackInfo()
            ?.e(0)
        val group = groups?.a(0)

        group?.let {
            for (i in 0 until it.a) {
                val height = it.a(i).u_2
                // Matches nothing unless quality is 0, so it only works as the fallback when
                // called from the low tier.
                if (quality == 0 && height <= 360 && height > max) {
                    max = height
                    index = i
                }
            }
        }
        return index
    }

    private fun findMediumResolutionIndex(quality: Int): Int {
        var index = -1
        var max = 0

        val groups = trackSelections[0].getMappedTrackInfo()
            ?.e(0)
        val group = groups?.a(0)

        group?.let {
            for (i in 0 until it.a) {
                val height = it.a(i).u_2
                // The range includes both ends, so a 360 px track counts as medium here even
                // though the low tier also accepts it.
                if (height in 360..720 && height > max) {
                    max = height
                    index = i
                }
            }
        }

        // Fallback to low if medium not found
        if (index == -1) index = findLowResolutionIndex(quality)

        return index
    }

    /**
     * Quality codes: 0 = low (≤360), 1 = medium (360–720), 2 = high (>720).
     */
    private fun resolutionIndexFor(quality: Int): Int {
        return when (quality) {
            0 -> findLowResolutionIndex(quality)
            1 -> findMediumResolutionIndex(quality)
            2 -> findBestResolutionIndex(quality)
            else -> 0
        }
    }
    private fun qualityTierFor(trackIndex: Int): Int {
        val height = trackSelections[0].getMappedTrackInfo()?.e(0)?.a(0)?.a(trackIndex)?.u_2 ?: 0
        return when {
            height <= 360 -> 0
            height <= 720 -> 1
            else -> 2
        }
    }

    /** Returns the index of the selected override for the specified `group`.  */
    private fun getSelectedIndex(group: Int): Int {
        return trackSelections[group].getSelectedTrackIndex()
    }

    private fun populateTracks(
        rendererIndex: Int,
        durationSeconds : Double,
        mappedTrackInfo: f_2.a,
        initialParameters: d.d_2,
        allowAdaptiveSelections: Boolean,
        allowMultipleOverrides: Boolean,
        positiveListener: DialogInterface.OnClickListener?,
        dismissListener: DialogInterface.OnDismissListener?
    ) {
        this.positiveListener = positiveListener
        this.dismissListener = dismissListener
        // Only renderers with at least one track group and a type accepted by isSupportedTrackType
        // get a RendererTrackSelection. The keys stay the renderer indices, so they may have gaps.
        val rendererCount: Int = mappedTrackInfo.c()
        for (i in 0 until rendererCount) {
            if (isTrackTypeSupported(mappedTrackInfo, i)) {
                val rendererType: Int = mappedTrackInfo.d(i)
                val trackGroupArray = mappedTrackInfo.e(i)
                val helper = RendererTrackSelection()
                helper.init(
                    mappedTrackInfo,
                    durationSeconds,
                    i,
                    initialParameters.g(i),
                    initialParameters.h(i, trackGroupArray),
                    allowAdaptiveSelections,
                    allowMultipleOverrides
                )
                trackSelections.put(i, helper)
                rendererTypes.add(rendererType)
            }
        }
    }

    companion object {
        /**
         * Creates a new track selection dialog.
         *
         * @param durationSeconds The media duration, passed on to the track views.
         * @param mappedTrackInfo Mapped track information.
         * @param initialParameters For the dialog to highlight the appropriate tracks.
         * @param allowAdaptiveSelections See [TrackSelectionView.setAllowAdaptiveSelections].
         * @param allowMultipleOverrides See [TrackSelectionView.setAllowMultipleOverrides].
         * @param onClickListener Called when the user clicks on positive button.
         * @param onDismissListener Called when the dialog is dismissed.
         * @return The instantiated track selection dialog.
         */
        fun newInstance(
            rendererIndex: Int,
            durationSeconds: Double,
            mappedTrackInfo: f_2.a,
            initialParameters: d.d_2,
            allowAdaptiveSelections: Boolean,
            allowMultipleOverrides: Boolean,
            onClickListener: DialogInterface.OnClickListener,
            onDismissListener: DialogInterface.OnDismissListener
        ): TrackSelectionDialog {
            val trackSelectionDialog = TrackSelectionDialog()

            trackSelectionDialog.populateTracks(
                rendererIndex,
                durationSeconds,
                mappedTrackInfo,
                initialParameters,
                allowAdaptiveSelections,
                allowMultipleOverrides,
                onClickListener,
                onDismissListener
            )
            return trackSelectionDialog
        }

        /**
         * Returns whether a renderer is supported.
         *
         * @param mappedTrackInfo Mapped track information.
         * @param rendererIndex The renderer index.
         * @return Whether the renderer is supported.
         */
        private fun isTrackTypeSupported(
            mappedTrackInfo: f_2.a,
            rendererIndex: Int
        ): Boolean {
            // A renderer with no track groups is skipped, whatever its type.
            val trackGroupCount = mappedTrackInfo.e(rendererIndex).a
            if (trackGroupCount == 0) {
                return false
            }
            val trackType: Int = mappedTrackInfo.d(rendererIndex)
            return isSupportedTrackType(trackType)
        }

        private fun isSupportedTrackType(trackType: Int): Boolean {
            return (trackType == 1
                    || trackType == 2
                    || trackType == 3)
        }
    }


}
