/*
 * Plays the video described by the VideoPlayerBundle in this fragment's arguments. When the view
 * is created, onViewCreated gets the VideoPlayerViewModel, observes its results and asks it to
 * load the bundle. A Success carrying VideoPlayerData builds an AppPlayer, installs the security
 * provider and schedules play; Loading and Error change nothing. appPlayer and playHandler are
 * shared by that path and the lifecycle callbacks: onPause pauses the player, and onDestroyView
 * cancels the pending start and releases the player. Callers create the fragment through
 * newInstance, so the bundle is stored under the key the loader reads.
 */
package com.dornerio.tbapp.android.ui.common.activities

import android.app.Activity
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProviders
import com.google.android.gms.common.GooglePlayServicesNotAvailableException
import com.google.android.gms.common.GooglePlayServicesRepairableException
import com.google.android.gms.common.GooglePlayServicesUtil
import com.google.android.gms.security.ProviderInstaller
import com.dornerio.tbapp.R
import com.dornerio.tbapp.android.base.BaseFragment
import com.dornerio.tbapp.android.ui.common.activities.videoPlayer.AppPlayer
import com.dornerio.tbapp.android.ui.common.activities.videoPlayer.VideoPlayerData
import com.dornerio.tbapp.android.ui.common.activities.videoPlayer.VideoPlayerViewModel
import com.dornerio.tbapp.android.ui.common.activities.videoPlayer.VideoPlayerViewModelFactory
import com.dornerio.tbapp.android.ui.common.videoPlayer.VideoPlayerBundle
import com.dornerio.tbapp.network.Resource

class VideoPlayerFragment : BaseFragment() {

    /**
     * Stays null until a Success arrives, so the null-safe calls in onPause and onDestroyView
     * handle the time before that.
     */
    private var appPlayer: AppPlayer? = null
    private lateinit var viewModel: VideoPlayerViewModel
    /**
     * Holds the delayed play call so that onDestroyView can cancel it.
     */
    private val playHandler = Handler()

    private fun loadVideoFromArguments() {
        // If the arguments or this key are missing, nothing is loaded and no player is ever built.
        arguments?.getParcelable<VideoPlayerBundle>("video_player_bundle")?.let {
            viewModel.loadVideo(it)
        }
    }

    private fun initViewModelObservers() {
        // Observing with the view lifecycle as owner means a Success arriving for a recreated view
        // calls initPlayer once for that view.
        viewModel.results.observe(viewLifecycleOwner, {
            it?.let {
                handleResource(it)
            }
        })
    }

    private fun handleResource(resource: Resource<*>) {
        when (resource) {
            is Resource.Loading -> handleLoading()
            is Resource.Success -> handleSuccess(resource)
            is Resource.Error -> handleError(resource)
        }
    }

    private fun handleSuccess(resource: Resource.Success<*>) {
        resource.data.let {
            // Data of any other type is ignored, so no player is built.
            if (it is VideoPlayerData)
                initPlayer(it)
        }
    }

    private fun handleError(error: Resource.Error<*>) {

    }

    private fun handleLoading() {

    }

    private fun initPlayer(videoPlayerData: VideoPlayerData) {
        appPlayer = AppPlayer(view,activity?.fragmentManager,videoPlayerData)

        installSecurityProvider(requireActivity())

        // Playback starts one second after the player is built; the pending start is dropped when
        // the view is destroyed.
        playHandler.postDelayed({
            // The !! holds because appPlayer was assigned just above and is never set back to
            // null.
            appPlayer!!.play()
        },1000)
    }

    private fun installSecurityProvider(activity: Activity) {
        try {
            // The security provider is updated through Google Play services; any other failure
            // type is not caught here.
            ProviderInstaller.installIfNeeded(requireContext())
        } catch (e: GooglePlayServicesRepairableException) {

            // The returned dialog is shown so the user can repair Play Services.
            GooglePlayServicesUtil.getErrorDialog(e.connectionStatusCode, activity, 0)?.show()
        } catch (e: GooglePlayServicesNotAvailableException) {
            // With no Play services, only a log line is written and the scheduled playback still
            // goes ahead.
            Log.e("SecurityException", "Google Play Services not available.")
        }
    }

    fun initViewModel() {
        // Scoped to this fragment, so the same ViewModel and its results outlive view recreation.
        viewModel = ViewModelProviders.of(this, VideoPlayerViewModelFactory()).get(VideoPlayerViewModel::class.java)
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.video_player_fragment, container, false)
    }

    override fun onDestroyView() {
        // Cancelling before release stops the delayed callback from calling play on a released
        // player.
        playHandler.removeCallbacksAndMessages(null)
        appPlayer?.release()
        super.onDestroyView()
    }

    override fun onPause() {
        appPlayer?.pause()
        super.onPause()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This must run first, since the next two calls use the lateinit viewModel. Loading runs
        // on every view creation.
        initViewModel()
        initViewModelObservers()
        loadVideoFromArguments()
    }

    companion object Factory {
        fun newInstance(videoPlayerBundle: VideoPlayerBundle?): VideoPlayerFragment {
            val fragment = VideoPlayerFragment()
            val args = Bundle()

            // A null bundle is stored as null, so loadVideoFromArguments later loads nothing.
            args.putParcelable("video_player_bundle", videoPlayerBundle)

            fragment.arguments = args
            return fragment
        }
    }
}
