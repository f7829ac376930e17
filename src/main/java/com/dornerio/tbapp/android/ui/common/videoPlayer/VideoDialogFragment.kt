/*
 * Plays a video inside a dialog. Once the view exists, it creates a VideoPlayerViewModel, observes
 * its results and asks it to load the VideoPlayerBundle that newInstance stored in the arguments.
 * A Success result carrying VideoPlayerData builds an AppPlayer on this dialog's view, and a
 * Handler calls play() one second later. Pausing the fragment pauses that player, and dismissing
 * the dialog cancels the pending start and releases the player.
 */
package com.dornerio.tbapp.android.ui.common.videoPlayer

import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.google.android.gms.common.GooglePlayServicesNotAvailableException
import com.google.android.gms.common.GooglePlayServicesRepairableException
import com.google.android.gms.common.GooglePlayServicesUtil
import com.dornerio.tbapp.R
import com.dornerio.tbapp.R.id as ViewIds
import com.dornerio.tbapp.android.ui.common.activities.videoPlayer.AppPlayer
import com.dornerio.tbapp.android.ui.common.activities.videoPlayer.VideoPlayerData
import com.dornerio.tbapp.android.ui.common.activities.videoPlayer.VideoPlayerViewModel
import com.dornerio.tbapp.android.ui.common.activities.videoPlayer.VideoPlayerViewModelFactory
import com.dornerio.tbapp.network.Resource

class VideoDialogFragment : DialogFragment() {

    /**
     * Set in initViewModel during onViewCreated; it must exist before observers attach or
     * loadPlayerBundle runs.
     */
    private lateinit var viewModel: VideoPlayerViewModel

    /**
     * Assigned only when a Success with VideoPlayerData arrives, so onPause and onDismiss check
     * isInitialized before using it.
     */
    private lateinit var appPlayer: AppPlayer

    /**
     * Keeps the delayed play() post so that onDismiss can cancel it if the dialog closes within
     * the second.
     */
    private var playHandler: Handler? = null

    /**
     * The style is set at construction so it is already in place when onCreateDialog builds the
     * dialog.
     */
    init {
        setStyle(STYLE_NO_TITLE,android.R.style.Theme_Black)
    }

    /**
     * If the arguments or the bundle are missing, nothing is loaded and the view model is never
     * asked for a result.
     */
    private fun loadPlayerBundle() {
        arguments?.let { bundle ->
            val videoPlayerBundle = bundle.getParcelable<VideoPlayerBundle>("video_player_bundle")
            videoPlayerBundle?.let {
                viewModel.loadVideo(it)
            }
        }
    }

    private fun handleLoading() {

    }

    private fun handleSuccess(result: Resource.Success<*>) {
        // The data is typed with a star projection, so it is checked here; a payload of any other
        // type starts nothing.
        if(result.data is VideoPlayerData){
            startPlayer(result.data as VideoPlayerData)
        }
    }

    private fun handleError(error: Resource.Error<*>) {

    }

    /**
     * Sends each emitted Resource to the handler for its subtype.
     */
    private fun dispatchResource(result: Resource<*>) {
        when (result) {
            is Resource.Loading -> handleLoading()
            is Resource.Success -> handleSuccess(result)
            is Resource.Error -> handleError(result)
        }
    }

    private fun startPlayer(videoPlayerData : VideoPlayerData) {
        // view is the inflated video_dialog_fragment root, so the player works with that layout;
        // activity?.fragmentManager is the platform manager and is null when the fragment is
        // detached.
        appPlayer = AppPlayer(view, activity?.fragmentManager, videoPlayerData)
        val parentActivity: FragmentActivity = requireActivity()
        // The security provider check runs before playback is scheduled, and playback is scheduled
        // whatever the check's outcome.
        checkPlayServices(parentActivity)
        // A Handler created this way binds to the current thread's looper, which is the main
        // thread inside a LiveData observer.
        playHandler = Handler()
        // For example, data arriving at time t starts play() at t+1000 ms unless onDismiss removed
        // the callback first.
        playHandler?.postDelayed({
            appPlayer.play()
        }, 1000)
    }

    /**
     * A repairable failure shows the Play Services error dialog with request code 0, and an
     * unavailable service only logs the error.
     */
    private fun checkPlayServices(activity: Activity) {
        try {
            com.google.android.gms.security.ProviderInstaller.installIfNeeded(requireContext())
        } catch (e: GooglePlayServicesRepairableException) {
            GooglePlayServicesUtil.getErrorDialog(e.connectionStatusCode, activity, 0)?.show()
        } catch (e: GooglePlayServicesNotAvailableException) {
            Log.e("SecurityException", "Google Play Services not available.")
        }
    }

    private fun initViewModelObservers() {
        // The fragment is the lifecycle owner, and null results are skipped.
        viewModel.results.observe(this, Observer<Resource<*>> { result ->
            result?.let {
                dispatchResource(it)
            }
        })
    }

    private fun initViews() {
        // The !! throws if close_iv is absent from the layout; dismiss() then runs the cleanup in
        // onDismiss.
        requireView().findViewById<ImageView>(ViewIds.close_iv)!!.setOnClickListener {
            dismiss()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // activity!! throws if the dialog is built while the fragment is detached.
        dialog.window?.setBackgroundDrawable(
            ColorDrawable(
                ContextCompat.getColor(
                    activity!!,
                    R.color.listprimary_black
                )
            )
        )
        return dialog
    }

    fun initViewModel() {
        // Scoped to this fragment, so the same view model is returned across configuration
        // changes.
        viewModel = ViewModelProviders.of(this, VideoPlayerViewModelFactory()).get(VideoPlayerViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.video_dialog_fragment, container, false)
    }

    override fun onDismiss(dialog: DialogInterface) {
        // The pending play is cancelled before release so that play() cannot run on a released
        // player.
        playHandler?.removeCallbacksAndMessages(null)
        if (::appPlayer.isInitialized) {
            appPlayer.release()
        }
        super.onDismiss(dialog)
    }
    override fun onPause() {
        super.onPause()
        // The player is only paused here; it is released on dismissal.
        if (::appPlayer.isInitialized) {
            appPlayer.pause()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Order matters: viewModel must be initialized before it is observed or asked to load.
        initViews()
        initViewModel()
        initViewModelObservers()
        loadPlayerBundle()
    }

    companion object {

        fun newInstance(videoPlayerBundle: VideoPlayerBundle): VideoDialogFragment {
            // The bundle goes into the arguments under the key that loadPlayerBundle reads, so it
            // survives fragment recreation.
            return VideoDialogFragment().apply {
                val bundle = Bundle()
                bundle.putParcelable("video_player_bundle",videoPlayerBundle)
                arguments = bundle
            }
        }
    }
}
