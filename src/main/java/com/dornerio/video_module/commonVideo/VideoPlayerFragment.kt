/*
 * Hosts video playback in a fragment. It reads a VideoPlayerBundle from its arguments, hands it to
 * VideoPlayerViewModel and watches the view model's operationResult. When a Success carrying
 * VideoPlayerData arrives, it builds a VideoPlayerHolder on the fragment's view, tries to install
 * the Play Services security provider, and posts play() one second later on a Handler. The holder
 * is paused in onPause and released in onDestroyView. Between onStart and onStop the fragment is
 * registered with the default EventBus, so an OnVideoBackPressEvent finishes the activity.
 */
package com.dornerio.video_module.commonVideo

import android.app.Activity
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProviders
import com.google.android.gms.common.GooglePlayServicesNotAvailableException
import com.google.android.gms.common.GooglePlayServicesRepairableException
import com.google.android.gms.common.GooglePlayServicesUtil
import com.google.android.gms.security.ProviderInstaller
import com.dornerio.tbapp.base.BaseFragment
import com.dornerio.tbapp.models.videoPlayer.VideoPlayerBundle
import com.dornerio.tbapp.models.videoPlayer.VideoPlayerData
import com.dornerio.tbapp.network.RequestResult
import com.dornerio.video_module.R
import com.dornerio.video_module.videoPlayer.OnVideoBackPressEvent
import de.greenrobot.event.EventBus
import videoplayer2.VideoPlayerHolder
import videoplayer2.VideoPlayerViewModel

class VideoPlayerFragment : BaseFragment() {

    private lateinit var viewModel: VideoPlayerViewModel
    private var appPlayer: VideoPlayerHolder? = null
    /**
     * Bound to the Looper of the thread that constructs the fragment, so the delayed play() runs
     * on that thread.
     */
    private val playHandler = Handler()

    companion object {
        // The bundle is stored under "video_player_bundle", the key applyBundleArguments reads
        // back; arguments are restored when the fragment is recreated, unlike constructor
        // parameters.
        fun newInstance(videoPlayerBundle: VideoPlayerBundle): VideoPlayerFragment {
            return VideoPlayerFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("video_player_bundle", videoPlayerBundle)
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.video_player_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initViewModel must run first because the next two calls read the lateinit viewModel,
        // which would throw UninitializedPropertyAccessException if unassigned.
        initViewModel()
        initViewModelObservers()
        applyBundleArguments()
    }

    private fun initViewModel(){
        // Scoped to this fragment, so the same view model instance is returned across
        // configuration changes while the fragment lives.
        viewModel =  ViewModelProviders.of(
            this,
            VideoPlayerViewModelFactory()
        ).get(VideoPlayerViewModel::class.java)
    }


    private fun applyBundleArguments(){
        arguments?.let {
            // API 33 added the type-checked getParcelable(key, Class); older versions fall back to
            // the deprecated untyped overload.
            val videoPlayerBundle = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable("video_player_bundle", VideoPlayerBundle::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getParcelable<VideoPlayerBundle>("video_player_bundle")
            }

            // If there are no arguments or no parcelable under the key, init is never called.
            videoPlayerBundle?.let { videoBundle ->
                viewModel.init(videoBundle)
            }
        }
    }

    private fun initViewModelObservers(){
        // Tied to viewLifecycleOwner, so a re-created view does not stack observers; null values
        // are skipped.
        viewModel.operationResult.observe(viewLifecycleOwner) { it ->
            it?.let { dispatchResult(it) }
        }
    }

    private fun dispatchResult(result: RequestResult<*>) {
        // Only a Success whose data is VideoPlayerData leads to playback.
        when (result) {
            is RequestResult.Loading->handleLoading()
            is RequestResult.Success->handleSuccess(result)
            is RequestResult.Error->handleError(result)
        }
    }

    private fun handleLoading() {
    }

    private fun handleSuccess(result: RequestResult.Success<*>) {
        // Success payloads of any other type fall through and are ignored.
        when (val res = result.data) {
            is VideoPlayerData -> setupPlayer(res)
        }
    }

    private fun setupPlayer(data: VideoPlayerData) {
        // view is the fragment's root view, available here because results are observed through
        // viewLifecycleOwner.
        appPlayer = VideoPlayerHolder(
            view,
            activity?.fragmentManager,
            data
        )

        val activity = requireActivity()
        // installIfNeeded is synchronous, so the provider step finishes before the delayed start
        // is even posted.
        installSecurityProvider(activity)
        // Playback starts one second (1000 ms) later; the pending start is dropped when the view is
        // destroyed.
        playHandler.postDelayed(
            {
                startPlayer()
            },
            1000
        )
    }

    private fun handleError(result: RequestResult.Error<*>) {
    }

    private fun installSecurityProvider(activity: Activity) {
        try {
            ProviderInstaller.installIfNeeded(requireContext())
        } catch (e: GooglePlayServicesRepairableException) {
            // The returned dialog is shown so the user can repair Play Services.
            GooglePlayServicesUtil.getErrorDialog(
                e.connectionStatusCode, activity, 0
            )?.show()
        } catch (e: GooglePlayServicesNotAvailableException) {
            // Without Play Services the provider cannot be installed
        }
    }

    private fun startPlayer() {
        appPlayer?.play()
    }

    override fun onDestroyView() {
        // A null token clears every callback and message on this handler, and it runs before
        // release so play() cannot reach a released holder.
        playHandler.removeCallbacksAndMessages(null)
        appPlayer?.release()
        super.onDestroyView()
    }

    override fun onPause() {
        appPlayer?.pause()
        super.onPause()
    }

    override fun onStart() {
        super.onStart()
        if (!EventBus.getDefault().h(this)) { //Making sure the registration is not done twice
            EventBus.getDefault().o(this)
        }
    }

    /**
     * EventBus calls this on the main thread by its onEventMainThread naming convention, only
     * while the fragment is registered between onStart and onStop.
     */
    fun onEventMainThread(event: OnVideoBackPressEvent) {
        activity?.finish()
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().t(this)
    }
}
