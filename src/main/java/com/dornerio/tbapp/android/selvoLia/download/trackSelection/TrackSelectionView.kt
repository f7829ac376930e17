/*
 * Shows one renderer's tracks as selectable rows, sorted into Good, Better and Best quality tiers
 * by height. Only the tallest track in each tier is shown as a row, and selection changes are
 * reported to an OnTrackSelectedListener. Callers set the view up through init, which stores the
 * mapped track info, renderer index and initial overrides, then calls rebuildViews to inflate the
 * rows, set the check marks and simulate a click on the first track. Every click runs
 * onTrackClicked, which calls updateTag, updateOverrides and updateCheckedStates in that order and
 * then the listener. That makes overrideMap, keyed by group index, the shared state that both the
 * check marks and the reported list come from. The tier boundaries are two heights read from
 * FirebaseRemoteConfigHelper when the view is created.
 */
package com.dornerio.tbapp.android.selvoLia.download.trackSelection

import android.content.Context
import android.util.AttributeSet
import android.util.SparseArray
import android.util.SparseIntArray
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckedTextView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.google.android.exoplayer2.source.e0
import com.google.android.exoplayer2.util.g_2
import com.google.android.exoplayer2.z0.d
import com.google.android.exoplayer2.z0.f_2
import com.dornerio.tbapp.R
import com.dornerio.tbapp.general.FirebaseRemoteConfigHelper

class TrackSelectionView : LinearLayout {
    private val inflater: LayoutInflater
    private val selectableBackgroundRes: Int
    private val clickListener: TrackClickListener
    /**
     * Maps tier 0, 1 or 2 to the row view that currently wins that tier, and holds at most three
     * entries.
     */
    private val tierViews: HashMap<Int, View>
    private var allowAdaptiveSelections = false
    private var allowMultipleOverrides = false
    /**
     * Indexed as [groupIndex][trackIndex]; it covers every track, including rows that were never
     * attached because another track won their tier.
     */
    private var trackViews: Array<Array<CheckedTextView?>?>? = null
    private var trackGroups: e0? = e0.d
    private var mappedTrackInfo: f_2.a? = null
    private var rendererIndex: Int = 0
    private var isDisabled: Boolean = false
    /**
     * Keyed by group index; without multiple overrides it holds at most one entry.
     */
    private val overrideMap: SparseArray<d.f_2>
    private var trackSelectionListener: OnTrackSelectedListener? = null
    private var durationSeconds : Double = 0.0
    private var goodTierMax = 0
    /**
     * Read once when the view is constructed, so changes to the remote values only take effect on
     * views created afterwards.
     */
    private val goodThreshold  = FirebaseRemoteConfigHelper.getInstance().getGoodResolutionMaxHeight().toInt()
    /**
     * Start values for the per-tier maximum heights; a track only replaces a tier's row if it is
     * taller. They are reset to these start values on every rebuild.
     */
    private var betterTierMax = 1
    private val betterThreshold = FirebaseRemoteConfigHelper.getInstance().getBetterResolutionMaxHeight().toInt()
    private var bestTierMax = 2

    /**
     * A height equal to a threshold falls in the lower tier; e.g. with thresholds 480 and 720, a
     * height of 720 gives 1 and 1080 gives 2.
     */
    private fun getQualityTier(height: Int): Int {

        return when {
            height <= goodThreshold -> 0
            height in (goodThreshold + 1)..betterThreshold -> 1
            height > betterThreshold -> 2
            else -> 0
        }
    }

    /**
     * Uses the same boundaries as getQualityTier, so each label matches the tier number reported
     * to the listener.
     */
    private fun getTierLabel(height: Int): String {
        return when {
            height <= goodThreshold -> "Good"
            height in (goodThreshold+1)..betterThreshold -> "Better"
            height > betterThreshold -> "Best"
            else -> ""
        }
    }

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        orientation = LinearLayout.VERTICAL
        overrideMap = SparseArray<d.f_2>()
        // Don't save view hierarchy as it needs to be reinitialized with a call to init.
        setSaveFromParentEnabled(false)

        // Resolves the theme's selectable-item background for the track rows; if the attribute is
        // missing, getResourceId returns 0. The TypedArray has to be recycled once it has been
        // read.
        val typedArray = context.theme.obtainStyledAttributes(
            intArrayOf(android.R.attr.selectableItemBackground)
        )
        selectableBackgroundRes = typedArray.getResourceId(0, 0)
        typedArray.recycle()

        inflater = LayoutInflater.from(context)
        clickListener = TrackClickListener()
        tierViews = HashMap()
    }
    /**
     * Returns a new array one element longer, e.g. [2] with index 5 gives [2, 5]; the input array
     * is left unchanged.
     */
    private fun appendTrack(tracks: IntArray, index: Int): IntArray {
        val newTracks = tracks.copyOf(tracks.size + 1)
        newTracks[newTracks.size - 1] = index
        return newTracks
    }

    /**
     * Copies every value except index, e.g. [2, 5, 7] with 5 gives [2, 7]; the result is sized on
     * the assumption that index occurs exactly once.
     */
    private fun removeTrack(tracks: IntArray, index: Int): IntArray {
        val newTracks = IntArray(tracks.size - 1)
        var i = 0
        for (track in tracks) {
            if (track != index) {
                newTracks[i++] = track
            }
        }
        return newTracks
    }



    /**
     * Attaches only the tier winners chosen by registerTierView, so at most three track rows are
     * shown.
     */
    private fun addTierViews() {
        for (key in tierViews.keys) {
            addView(tierViews[key])
        }
    }


    /**
     * Stores its arguments before rebuilding, because rebuildViews reads mappedTrackInfo,
     * rendererIndex and overrideMap.
     */
    fun init(
        mappedTrackInfo: f_2.a?,
        durationSeconds: Double,
        rendererIndex: Int,
        isDisabled: Boolean,
        overrides: List<d.f_2>,
        trackSelectionListener: OnTrackSelectedListener?) {
        this.mappedTrackInfo = mappedTrackInfo
        this.rendererIndex = rendererIndex
        this.isDisabled = isDisabled
        this.trackSelectionListener = trackSelectionListener
        this.durationSeconds = durationSeconds

        // Set overrides for the supplied track selections.
        val overrideCount = if (allowMultipleOverrides) overrides.size else 1.coerceAtMost(overrides.size)

        overrideMap.clear()
        for (i in 0..<overrideCount) {
            val selection= overrides[i]
            // Entries are keyed by group index; earlier entries in overrideMap are cleared first.
            overrideMap.put(selection.a, selection)
        }
        // Rebuild UI
        rebuildViews()
    }


    /** Sets whether adaptive selections (consisting of more than one track) can be made.  */
    fun setAllowAdaptiveSelections(allowAdaptiveSelections: Boolean) {
        if (this.allowAdaptiveSelections != allowAdaptiveSelections) {
            this.allowAdaptiveSelections = allowAdaptiveSelections
            rebuildViews()
        }
    }

    /** Sets whether multiple separate tracks can be selected.  */
    fun setAllowMultipleOverrides(allowMultipleOverrides: Boolean) {
        // Rebuilds only when the flag actually changes, so repeated calls with the same value have
        // no effect.
        if (this.allowMultipleOverrides != allowMultipleOverrides) {
            this.allowMultipleOverrides = allowMultipleOverrides
            if (!allowMultipleOverrides && overrideMap.size() > 1) {
                for (i in overrideMap.size() - 1 downTo 1) {
                    // Removes by position, keeping only the entry with the lowest group key.
                    overrideMap.removeAt(i)
                }
            }
            rebuildViews()
        }
    }

    /**
     * Resets the tier maxima to their start values before registering any tracks; without this,
     * heights from an earlier build would block the new rows.
     */
    private fun rebuildViews() {
        // Remove the generated track views, keeping the first three children.
        val staticViewCount = 3
        for (i in childCount - 1 downTo staticViewCount) {
            removeViewAt(i)
        }
        tierViews.clear()
        goodTierMax = 0
        betterTierMax = 1
        bestTierMax = 2

        // When there is no track info the view ends up with only its static children and
        // trackViews keeps its old value.
        mappedTrackInfo?: return
        trackGroups = mappedTrackInfo!!.e(rendererIndex)
        val groupCount = trackGroups!!.a
        trackViews = arrayOfNulls(groupCount)
        for (groupIndex in 0..< groupCount) {
            val group = trackGroups!!.a(groupIndex)

            trackViews!![groupIndex] = arrayOfNulls(group.a)
            for (trackIndex in 0..< group.a) {
                // Adds one divider before the first track of each group.
                if (trackIndex == 0) {
                    addView(inflater.inflate(R.layout.exo_list_divider, this, false))
                }
                val trackView = inflater.inflate(
                    R.layout.item_resolution_type,
                    this,
                    false
                ) as ConstraintLayout

                val trackChecked = trackView.findViewById<CheckedTextView>(R.id.resolution_tv)
                trackChecked.setBackgroundResource(selectableBackgroundRes)
                val height = group.a(trackIndex).u_2

                // The size text is the track's e value times durationSeconds divided by
                // 8*1024*1024; e.g. 4,194,304 with 60 seconds shows "~ 30 Mb".
                val size = group.a(trackIndex).e
                val sizeContainer = trackView.findViewById<TextView>(R.id.resolution_metadata_tv)

                // Approximate download size in megabytes.
                sizeContainer.text="~ ${(size.toDouble() * durationSeconds / (1024*1024*8)).toInt()} Mb"
                trackChecked.text = getTierLabel(height)

                trackChecked.isFocusable = true
                // The tag carries the group index, track index and height; updateOverrides and
                // onTrackClicked read it back, so its shape has to stay Triple<Int, Int, Int>.
                trackChecked.tag = Triple(groupIndex, trackIndex, height)
                // Maps height to the last track index seen with it; updateTag checks this map
                // before rewriting the clicked view's tag.
                trackIndexByHeight.put(height, trackIndex)
                trackChecked.setOnClickListener(clickListener)
                trackViews!![groupIndex]?.set(trackIndex, trackChecked)
                // Every track is registered, but only the tallest one per tier is kept for
                // display.
                registerTierView(height, trackView)
            }
        }
        addTierViews()
        updateCheckedStates()
        // Simulates a click on the first track of the first group, so a build also updates
        // overrideMap and notifies the listener.
        trackViews?.getOrNull(0)?.getOrNull(0)?.let { onTrackClicked(it) }
    }

    /**
     * Replaces a tier's row only when the height is strictly greater; e.g. with a Good threshold
     * of 480, tracks at 240 and then 360 leave the 360 row in tier 0.
     */
    private fun registerTierView(height: Int, trackView: View) {
        when {
            height <= goodThreshold -> {
                if (height > goodTierMax) {
                    goodTierMax = height
                    tierViews[0] = trackView
                }
            }
            height in (goodThreshold+1)..betterThreshold -> {
                if (height > betterTierMax) {
                    betterTierMax = height
                    tierViews[1] = trackView
                }
            }
            height > betterThreshold -> {
                if (height > bestTierMax) {
                    bestTierMax = height
                    tierViews[2] = trackView
                }
            }
        }
    }


    /**
     * Returns the entries in SparseArray order, which is ascending group index.
     */
    private fun getOverrides(): List<d.f_2> {
        return ArrayList<d.f_2>(overrideMap.size()).apply {
            for (i in 0..<overrideMap.size()) {
                add(overrideMap.valueAt(i))
            }
        }
    }

    /**
     * updateTag has to run before updateOverrides, which reads the tag, and the check marks are
     * refreshed before the listener is called so they match the list it receives.
     */
    private fun onTrackClicked(view: View) {
        updateTag(view)
        updateOverrides(view)
        updateCheckedStates()
        trackSelectionListener?.onTrackSelectionChanged(isDisabled, getOverrides(),getQualityTier((view.tag as Triple<*, *, *>).third as Int))
    }

    /**
     * Any click marks the renderer as enabled again.
     */
    private fun updateOverrides(view: View) {
        isDisabled = false
        val trackInfo = view.tag as Triple<*, *, *>
        val groupIndex = trackInfo.first as Int
        val trackIndex = trackInfo.second as Int
        val override = overrideMap.get(groupIndex)
        g_2.e(mappedTrackInfo)
        if (override == null) {
            // Start new override.
            if (!allowMultipleOverrides && overrideMap.size() > 0) {
                // Without multiple overrides, a click in a new group replaces the selection of any
                // other group.
                overrideMap.clear()
            }
            overrideMap.put(groupIndex, d.f_2(groupIndex, trackIndex))
        } else {
            // An existing override is being modified.
            val overrideLength = override.c
            val overrideTracks = override.b
            val isCheck = (view as CheckedTextView).isChecked
            val isAdaptiveAllowed = isAdaptiveAllowed(groupIndex)
            val isUsingCarousel = isAdaptiveAllowed || isMultiOverrideAllowed()
            // A checked track is only removed when adaptive or multi-override selection is
            // possible; otherwise clicking a checked track leaves overrideMap unchanged.
            if (isCheck && isUsingCarousel) {
                if (overrideLength == 1) {
                    // The only selected track is unchecked, so drop the whole override.
                    overrideMap.remove(groupIndex)
                } else {
                    // Remove only the selected track.
                    val updatedIndices:IntArray = removeTrack(overrideTracks, trackIndex)
                    overrideMap.put(groupIndex, d.f_2(groupIndex, *updatedIndices))
                }
            }
            else if (!isCheck) {
                // An unchecked track is added to the existing entry when adaptive selection is
                // allowed, and otherwise replaces it with a single-track entry.
                if (isAdaptiveAllowed) {
                    // Carousel adaptation.
                    val updatedIndices:IntArray = appendTrack(overrideTracks, trackIndex)
                    overrideMap.put(groupIndex, d.f_2(groupIndex, *updatedIndices))
                } else {
                    overrideMap.put(groupIndex, d.f_2(groupIndex,trackIndex))
                }
            }
        }
    }

    /**
     * Adaptive selection needs the flag to be set and more than one track in the group, and the
     * call on mappedTrackInfo must return nonzero.
     */
    private fun isAdaptiveAllowed(groupIndex: Int): Boolean {
        return allowAdaptiveSelections && trackGroups!!.a(groupIndex).a > 1 && mappedTrackInfo!!.a(rendererIndex, groupIndex, false) != 0
    }

    /**
     * Multiple overrides are only in effect when the renderer has more than one group.
     */
    private fun isMultiOverrideAllowed(): Boolean {
        return allowMultipleOverrides && trackGroups!!.a > 1
    }


    /**
     * A row is checked only if its group has an entry and that entry's a(j) is true for the row's
     * index; all other rows are unchecked.
     */
    private fun updateCheckedStates() {
        for (i in trackViews!!.indices) {
            val override: d.f_2? = overrideMap.get(i)
            for (j in trackViews!![i]!!.indices) {
                trackViews?.get(i)?.get(j)?.isChecked = override != null && override.a(j)
            }
        }
    }

    /**
     * Keeps the stored track index when trackIndexByHeight has an entry for the row's height, and
     * otherwise sets it to 0.
     */
    private fun updateTag(view: View) {
        val trackInfo = view.tag as Triple<*, *, *>
        val height = trackInfo.third as Int
        val group = trackInfo.first
        if (trackIndexByHeight.get(height, -1) != -1) {
            view.tag = Triple(group, trackInfo.second, height)
        } else {
            view.tag = Triple(group, 0,height)
        }
    }
    /**
     * A listener to be notified when the selection changes.
     */
    interface OnTrackSelectedListener {
        /**
         * Called when the selection changes.
         *
         * @param disabled True if the renderer is disabled, false otherwise.
         * @param overrides The current list of overrides for the renderer.
         * @param quality The quality tier of the clicked track.
         */
        fun onTrackSelectionChanged(disabled: Boolean, overrides: List<d.f_2>,quality:Int)
    }

    /**
     * A single instance is shared by all track rows, and each click is handed to onTrackClicked.
     */
    private inner class TrackClickListener : OnClickListener {
        override fun onClick(view: View) {
            onTrackClicked(view)
        }
    }
    /**
     * Maps a height to the last track index seen with it during builds, and is read by updateTag.
     */
    private val trackIndexByHeight: SparseIntArray = SparseIntArray()
}
