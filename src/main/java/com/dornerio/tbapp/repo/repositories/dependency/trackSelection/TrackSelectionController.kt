/*
 * Holds the state of a media track selection dialog. updateSelection loads the mapped track info,
 * ratio, renderer index and selection options. attachTo inflates the dialog layout, configures its
 * TrackSelectionView with that state and adds it to the given layout. The view then reports user
 * changes back through onSelectionChanged, and the getters expose the resulting disabled flag, tab
 * index and track info. updateSelection must run before attachTo, since attachTo dereferences
 * overrides with !!.
 */
package com.dornerio.tbapp.repo.repositories.dependency.trackSelection

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import androidx.media3.exoplayer.trackselection.MappingTrackSelector
import com.dornerio.tbapp.models.selvoLia.download.DownloadSize
import com.dornerio.tbapp.repo.R

class TrackSelectionController : TrackSelectionView.TrackSelectionListener {
    /**
     * Stays null until updateSelection is called.
     */
    private var mappedTrackInfo: MappingTrackSelector.MappedTrackInfo? = null
    private var rendererIndex = 0
    private var allowAdaptiveSelections = false
    private var allowMultipleOverrides = false
    private var ratio = 0.0
    private var disabled = false
    /**
     * Stays null until updateSelection or onSelectionChanged sets it, and attachTo requires it to
     * be non-null.
     */
    private var overrides: List<DefaultTrackSelector.SelectionOverride>? = null
    private var dialogView: View? = null

    private var tabIndex = 0

    private var downloadSizes: ArrayList<DownloadSize>? = null

    /**
     * Called by the TrackSelectionView that attachTo registers this controller with. It replaces
     * the stored disabled flag, overrides and tab as a whole rather than merging them.
     */
    override fun onSelectionChanged(
        isDisabled: Boolean,
        overrides: List<DefaultTrackSelector.SelectionOverride>,
        selectedTab: Int
    ) {
        disabled = isDisabled
        this.overrides = overrides
        this.tabIndex = selectedTab
    }

    fun getMappedTrackInfo(): MappingTrackSelector.MappedTrackInfo? {
        return mappedTrackInfo
    }

    fun getTabIndex(): Int {
        return tabIndex
    }

    fun isDisabled(): Boolean {
        return disabled
    }

    fun updateSelection(
        mappedTrackInfo: MappingTrackSelector.MappedTrackInfo,
        ratio: Double,
        rendererIndex: Int,
        disabled: Boolean,
        override: DefaultTrackSelector.SelectionOverride?,
        allowAdaptiveSelections: Boolean,
        allowMultipleOverrides: Boolean,
        downloadSizes: ArrayList<DownloadSize>?
    ) {
        this.mappedTrackInfo = mappedTrackInfo
        this.ratio = ratio
        this.rendererIndex = rendererIndex
        this.disabled = disabled
        // Turns the single optional override into the list form that setup takes: null gives an
        // empty list, otherwise a one-element list.
        overrides = if (override == null) emptyList() else listOf(override)
        this.allowAdaptiveSelections = allowAdaptiveSelections
        this.allowMultipleOverrides = allowMultipleOverrides
        this.downloadSizes = downloadSizes
    }

    fun attachTo(rootView: LinearLayout) {
        val dialogInflater = rootView.context
            .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

        // Inflated with a null parent, so the layout's root LayoutParams are dropped and addView
        // below assigns the LinearLayout's defaults.
        dialogView = dialogInflater.inflate(R.layout.exo_track_selection_dialog, null)

        val trackSelectionView =
            dialogView?.findViewById<TrackSelectionView>(R.id.exo_track_selection_view)
        trackSelectionView?.setAllowMultipleOverrides(allowMultipleOverrides)
        trackSelectionView?.setAllowAdaptiveSelections(allowAdaptiveSelections)
        // Passes this controller as the listener, so later user changes come back through
        // onSelectionChanged.
        trackSelectionView?.setup(
            mappedTrackInfo,
            ratio,
            rendererIndex,
            disabled,
            overrides!!,
            this,
            downloadSizes
        )
        // Each call inflates and adds a fresh view, so calling attachTo twice adds two dialog
        // views.
        rootView.addView(dialogView)
    }
}
