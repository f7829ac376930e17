package com.dornerio.tbapp.android.ui.activities.courseVideo

import android.app.AppOpsManager
import android.app.PictureInPictureParams
import android.content.Context
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.os.Bundle
import android.os.Process
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.media3.common.C
import androidx.media3.common.Player
import app.baseui.FullScreenHelper
import com.dornerio.tbapp.R
import com.dornerio.tbapp.android.brisaZo.BrisaZoExtras
import com.dornerio.tbapp.livechat_module.liveChat.LiveChatFragment
import com.jaltetia.liveclasspolling.ui.fragments.RenriTecQuestionsFragment
import com.dornerio.tbapp.network.RequestResult
import com.dornerio.video_module.ExoPlayerFragment
import com.dornerio.video_module.commonVideo.VideoPlayerViewModelFactory
import com.dornerio.video_module.videoPlayer.SimpleExoBundle
import videoplayer2.VideoPlayerViewModel

/**
 * The course video screen that CourseVideoActivity hosts; its arguments are the activity's extras.
 * It keeps what the activity reads for picture-in-picture, back presses and the saved position:
 * the video helper (none: the video plays in ExoPlayerFragment, below), the time to resume from, full screen and the
 * lesson's feedback, which the feedback sheets report under "CourseVideoFragmentListenerKey".
 * The video itself plays in the app's ExoPlayerFragment, which loads the module (the launcher's
 * moduleId under its parent_id/parent_type and lesson_id), plays it and sends its progress.
 * A class that is live now shows its live chat (LiveChatFragment) under the player, in liveChatContainer,
 * as the lost screen did (its binding, app/databinding2/VideoScreenBinding, holds that container), and its
 * live poll (RenriTecQuestionsFragment, kept as renriTecFragment, which RegisterListenersCoroutine removes) in
 * root_questionLayout.
 * No other version of this screen is in the sources: it is written from CourseVideoActivity's calls.
 */
class CourseVideoFragment : Fragment() {

    /** The screen's view state: keyboard heights are ignored while the video fills the screen. */
    class CourseVideoViewModel : ViewModel() {
        var keyboardHeightIgnored = false

        fun isKeyboardHeightIgnored(): Boolean = keyboardHeightIgnored
    }

    /** The player of the lesson's video and how far it has played. */
    class VideoHelper(val player: Player) {
        val playbackDuration: Long?
            get() = player.duration.takeIf { it != C.TIME_UNSET }
        val playbackPosition: Long
            get() = player.currentPosition

        fun release() = player.release()
    }

    val courseVideoViewModel: CourseVideoViewModel by viewModels()
    var videoHelper: VideoHelper? = null
    var startTime: Long = 0
    var isLandScape = false
    private var feedbackRating: Int? = null
    var renriTecFragment: RenriTecQuestionsFragment? = null

    val playbackPosition: Long?
        get() = videoHelper?.playbackPosition

    companion object {
        fun newInstance(extras: Bundle): CourseVideoFragment =
            CourseVideoFragment().apply { arguments = extras }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        childFragmentManager.setFragmentResultListener("CourseVideoFragmentListenerKey", this) { _, result ->
            feedbackRating = result.getInt("SELECTED_RATING")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        LinearLayout(requireContext()).apply {
            orientation = LinearLayout.VERTICAL
            addView(FrameLayout(context).apply { id = R.id.exo_player_FCV }, LinearLayout.LayoutParams(MATCH_PARENT, 0, 1f))
            // The live poll's questions show between the player and the chat.
            addView(FrameLayout(context).apply { id = R.id.root_questionLayout }, LinearLayout.LayoutParams(MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            // The live chat shares the screen with the player once a chat is shown.
            addView(FrameLayout(context).apply { id = R.id.liveChatContainer; visibility = View.GONE }, LinearLayout.LayoutParams(MATCH_PARENT, 0, 1f))
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (savedInstanceState != null) return
        val args = requireArguments()
        val video = SimpleExoBundle(
            args.getString("parent_id") ?: "", args.getString("parent_type") ?: "", args.getString("lesson_id") ?: "",
            args.getString("moduleId"), null, playWhenReady = true, isOffline = false, fullScreenIcon = false
        )
        val player = ExoPlayerFragment.newInstance(Bundle().apply { putParcelable("video_player_bundle_new", video) })
        childFragmentManager.beginTransaction().add(R.id.exo_player_FCV, player, "ExoPlayerFragment").commitNow()
        // A class that is live now, with its stream and chat room, shows its live chat under the player.
        ViewModelProvider(player, VideoPlayerViewModelFactory()).get(VideoPlayerViewModel::class.java)
            .getEntityDetailsLiveData().observe(viewLifecycleOwner) { result ->
                val entity = (result as? RequestResult.Success)?.data?.data?.entity ?: return@observe
                // A class that is live now takes its polls as they are published.
                if (entity.isLiveCurrently == true && renriTecFragment == null) {
                    val poll = RenriTecQuestionsFragment.newInstance(
                        entity.id ?: "", args.getString("parent_id") ?: "", args.getString("parent_type") ?: "",
                        args.getString("lesson_id") ?: "", false, true, args.getString("PRODUCT_ID"), args.getString("PRODUCT_NAME") ?: ""
                    )
                    renriTecFragment = poll
                    childFragmentManager.beginTransaction().add(R.id.root_questionLayout, poll, "RenriTecQuestionsFragment").commit()
                }
                if (entity.isLiveCurrently == true && !entity.m3u8.isNullOrEmpty() && !entity.chatRoomId.isNullOrEmpty() &&
                    childFragmentManager.findFragmentByTag("LiveChatFragment") == null) {
                    val chat = LiveChatFragment.newInstance(
                        LiveChatFragment.Companion.ChatExtras(entity.chatRoomId!!, entity.m3u8!!, true),
                        LiveChatFragment.Companion.CourseVideoExtras(
                            args.getString("parent_id") ?: "", args.getString("course_name") ?: "", entity.id, entity.entityName,
                            "", "", args.getString("groupTagID"), args.getString("groupTagName")
                        )
                    )
                    view.findViewById<View>(R.id.liveChatContainer)!!.visibility = View.VISIBLE
                    childFragmentManager.beginTransaction().add(R.id.liveChatContainer, chat, "LiveChatFragment").commit()
                }
            }
    }

    fun isPictureInPictureAllowed(): Boolean =
        requireActivity().packageManager.hasSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE)

    /** Whether the user has turned picture-in-picture off for the app in the system settings. */
    fun isPipBlocked(): Boolean {
        val appOps = requireContext().getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
        return appOps.unsafeCheckOpNoThrow(
            AppOpsManager.OPSTR_PICTURE_IN_PICTURE, Process.myUid(), requireContext().packageName
        ) != AppOpsManager.MODE_ALLOWED
    }

    fun isPlayerReady(): Boolean = videoHelper?.player?.playbackState == Player.STATE_READY

    fun enterPictureInPicture() {
        if (isPictureInPictureAllowed() && !isPipBlocked()) {
            requireActivity().enterPictureInPictureMode(PictureInPictureParams.Builder().build())
        }
    }

    fun onPictureInPictureEntered() {
        dismissBottomSheets()
        courseVideoViewModel.keyboardHeightIgnored = true
    }

    fun onPictureInPictureChanged(isInPictureInPictureMode: Boolean, newConfig: Configuration) {
        courseVideoViewModel.keyboardHeightIgnored = isInPictureInPictureMode || isLandScape
    }

    fun exitFullScreen() {
        isLandScape = false
        courseVideoViewModel.keyboardHeightIgnored = false
        FullScreenHelper(requireActivity()).exitFullScreen()
        requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }

    /** Keeps the position to resume from, then releases the player. */
    fun releaseVideoHelper() {
        videoHelper?.let {
            startTime = it.playbackPosition
            it.release()
        }
        videoHelper = null
    }

    fun getCurrentPlaybackInSeconds(): Long = (playbackPosition ?: startTime) / 1000

    fun isFeedbackAvailable(): Boolean = feedbackRating != null

    /**
     * Shows the feedback sheet of the feedback module for this video, with the rating already
     * picked; the sheet is made by name through the fragment factory, with the arguments it reads.
     */
    fun showFeedbackForm(rating: Int, isFromVideoBackPress: Boolean) {
        val sheet = childFragmentManager.fragmentFactory.instantiate(
            requireContext().classLoader, "com.dornerio.tbapp.feedback.brisaZo.BrisaZoBottomSheetDialogFragment"
        ) as DialogFragment
        sheet.arguments = Bundle().apply {
            putInt("rating", rating)
            putParcelable("start_params", BrisaZoExtras(arguments?.getString("moduleId") ?: "", "", "Video").apply {
                screen = "CourseVideo"
                pid = arguments?.getString("parent_id")
            })
            putBoolean("is_from_video_back_press", isFromVideoBackPress)
        }
        sheet.show(childFragmentManager, "feedback_sheet")
    }

    fun dismissBottomSheets() {
        childFragmentManager.fragments.filterIsInstance<DialogFragment>().forEach { it.dismissAllowingStateLoss() }
    }
}
