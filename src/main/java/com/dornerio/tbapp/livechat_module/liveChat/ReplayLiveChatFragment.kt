/*
 * Shows a read-only replay of a live chat room next to a course video and lets the viewer report
 * or block the senders of messages. onViewCreated sets up the views, scroll listener, adapter and
 * view models, then loads the room named in the arguments and starts observing.
 * CourseVideoSharedViewModel supplies the playback position and remaining time, which are passed
 * on to ReplayChatViewModel (seekTo, loadCachedMessages). Its three message lists are each
 * submitted to the adapter whole. Report results return through EventBus and block results through
 * ChatsViewModel, and both rewrite the current list with applyBlockOrReport.
 */
package com.dornerio.tbapp.livechat_module.liveChat

import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.PictureDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.basecourse.ReplayChatViewModel
import app.fragment.util.toEventLiveData
import app.ui.dimens.setClickListener
import chatactions.ChatTextClick
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.google.android.material.button.MaterialButton
import com.google.android.material.snackbar.Snackbar
import com.jaltetia.sharedviewmodels.CourseVideoSharedViewModel
import com.dornerio.tbapp.base.BaseFragment
import com.dornerio.tbapp.base.ui.dialogFragments.ImagePreviewDialogFragment
import com.dornerio.tbapp.chats.ChatsViewModel
import com.dornerio.tbapp.libs.androidsvg.SvgSoftwareLayerSetter
import com.dornerio.tbapp.livechat_module.R
import com.dornerio.tbapp.models.emoji.Emoji
import com.dornerio.tbapp.models.ixbeVex.offlineReplay.chats.ReplayMessage
import com.dornerio.tbapp.repo.repositories.ReplayChatRepo
import de.greenrobot.event.EventBus
import events.ChatReportedEvent
import livechat.LiveChatAdapter
import livechat.ReplayChatFragmentBinding
import viewmodel.ViewModelInitializer

/**
 * Implements ChatActionListener so that LiveChatAdapter, which is built with this fragment, can
 * send message taps and image taps back here.
 */
class ReplayLiveChatFragment : BaseFragment(), ChatActionListener  {
    /**
     * Assigned in onCreateView, so any view access before then fails.
     */
    private lateinit var binding: ReplayChatFragmentBinding

    /**
     * Glide request that loads the doubt icon as a PictureDrawable; loadDoubtIcon builds it before
     * the adapter is created.
     */
    private lateinit var svgRequest: RequestBuilder<PictureDrawable>
    /**
     * Scoped to this fragment and built by the factory, each time with a new ReplayChatRepo.
     */
    private val viewModel : ReplayChatViewModel by viewModels {
        ViewModelInitializer(ReplayChatViewModel::class) { ReplayChatViewModel(ReplayChatRepo()) }
    }
    /**
     * Created in setupRecyclerView; its currentList is the list that applyBlockOrReport receives
     * on both the report path and the block path.
     */
    lateinit var adapter: LiveChatAdapter
    private lateinit var layoutManager: LinearLayoutManager

    private lateinit var courseVideoSharedViewModel: CourseVideoSharedViewModel
    private lateinit var chatsViewModel: ChatsViewModel

    // Set while the list can still scroll further down
    var isAtBottom = false
    /**
     * Set only when the argument exists; showReportChatDialog does nothing while this is null.
     */
    private var roomName: String? = null
    /**
     * fetchReplayChats runs before the observers are registered, so on first creation it passes
     * null here; durationLive updates it afterwards.
     */
    private var replayTimestamp: Long? = null

    /**
     * These three fields hold only the most recent dialog of each kind, which is the one the
     * dismiss helpers and closeAllDialogs can close.
     */
    private var reportDialog: AlertDialog? = null
    private var chatReportDialogFragment: ReportChatDialogFragment? = null
    private var blockUserDialog: AlertDialog? = null


    companion object Creator {
        val ROOM_NAME_KEY = "roomName"
        val CHAT_NOT_GENERATE_KEY = "chatNotGenerateYet"
        /**
         * The keys written here are the ones getRoomNameArg and isChatNotGenerated read back.
         */
        fun newInstance(
            groupID: String,
            chatNotGenerated: Boolean
        ): ReplayLiveChatFragment {
            val args = Bundle()
            args.putString(ROOM_NAME_KEY, groupID)
            args.putBoolean(CHAT_NOT_GENERATE_KEY, chatNotGenerated)
            val fragment = ReplayLiveChatFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fragment instance is retained across configuration changes, so fields such as
        // roomName and replayTimestamp keep their values.
        retainInstance = true
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager attaches the returned root view
        // itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.replay_chat_fragment, container, false)
        return binding.root
    }

    override fun onStart() {
        if (!EventBus.getDefault().h(this))
            EventBus.getDefault().o(this)
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().t(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The order matters: initViews creates layoutManager, which the scroll listener uses;
        // setupRecyclerView creates adapter, which the observers submit to. Observers are
        // registered last, once both view models exist.
        initViews()
        registerListeners()
        setupRecyclerView()
        initViewModels()
        fetchReplayChats()
        initViewModelObservers()
    }

    /**
     * Handler for ChatReportedEvent, delivered through greenrobot EventBus on the main thread
     * while this fragment is registered.
     */
    public fun onEventMainThread(chatReported: ChatReportedEvent) {
        showChatReportedDialog()
        // The flags (true, false) are the reverse of the block path's (false, true), and the
        // suffix marks the message as reported.
        viewModel.applyBlockOrReport(
            chatReported.userId,
            chatReported.chatId,
            adapter.currentList as MutableList<ReplayMessage?>,
            ": [Message Reported]",
            true,
            false
        )
    }

    override fun onPictureInPictureModeChanged(isInPictureInPictureMode: Boolean) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode)

        // Entering picture-in-picture closes every dialog this fragment tracks.
        if (isInPictureInPictureMode) {
            closeAllDialogs()
        }

    }

    private fun fetchReplayChats() {
        // Without a room-name argument nothing loads, and the loading view stays visible.
        getRoomNameArg()?.let {
            roomName = it
            viewModel.loadChatRoomInfo(it, replayTimestamp)
        }
    }

    private fun initViewModels() {
        // ChatsViewModel is scoped to this fragment, while CourseVideoSharedViewModel is scoped to
        // the activity, so it is the instance the hosting video screen shares.
        chatsViewModel = ViewModelProvider(this).get(ChatsViewModel::class.java)
        courseVideoSharedViewModel = ViewModelProvider(requireActivity()).get(CourseVideoSharedViewModel::class.java)
    }

    private fun initViewModelObservers() {
        chatsViewModel.blockedUserLive.toEventLiveData().observe(viewLifecycleOwner) {
            // Each blocked-user value is handled only when consume returns non-null.
            it.consume()?.let { blockedData ->
                val msg = "The user has been blocked"
                // The Unblock action passes the same user id (blockedData.first) to unblockUser.
                Snackbar.make(binding.rootLayout, msg, Snackbar.LENGTH_SHORT)
                    .setAction("Unblock") { chatsViewModel.unblockUser(blockedData.first) }
                    .Z()

                // Blocking applies to a user rather than to one message, so a fixed placeholder
                // takes the chat id's place.
                viewModel.applyBlockOrReport(
                    blockedData.first,
                    "no need of chat id",
                    adapter.currentList as MutableList<ReplayMessage?>,
                    ": [User Blocked]",
                    false,
                    true
                )
            }
        }


        viewModel.cachedMessages.observe(viewLifecycleOwner) {
            // Null or empty lists are ignored, so the loading view stays until a non-empty list
            // arrives.
            if (!it.isNullOrEmpty()) {
                adapter.submitList(it)
                // isAtBottom is false when the list cannot scroll further down, and also before
                // the first scroll event.
                if (!isAtBottom) {
                    binding.scrollToBottomFab?.y()
                    binding.chatRecyclerView.F1(adapter.itemCount)
                } else {
                    binding.scrollToBottomFab?.E()
                }
                // On the first non-empty list this swaps the loading view for the messages layout.
                toggleNewMessageIndicator()
            }
        }

        viewModel.moderatedMessages.observe(viewLifecycleOwner) {
            if (!it.isNullOrEmpty()) {
                adapter.submitList(it)
                toggleNewMessageIndicator()
            }
        }

        // Older messages arrive as a full list that replaces the adapter contents, and every row
        // is then rebound.
        viewModel.previousMessages.observe(viewLifecycleOwner) {
            if (!it.isNullOrEmpty()) {
                adapter.submitList(it)
                adapter.notifyDataSetChanged()
            }
        }

        courseVideoSharedViewModel.visibleLive.toEventLiveData().observe(viewLifecycleOwner) {
            // A null value counts as hidden.
            if (it == true) showChatSection() else hideChatSection()
        }

        courseVideoSharedViewModel.durationLive.toEventLiveData().observe(viewLifecycleOwner) {
            binding.scrollToBottomFab?.y()
            // The latest playback position is stored before seekTo, so replayTimestamp always
            // matches the last seek requested.
            replayTimestamp = it
            viewModel.seekTo(it)
        }

        courseVideoSharedViewModel.remainingTimeLive.toEventLiveData().observe(viewLifecycleOwner) {
            viewModel.loadCachedMessages(it)
        }
    }

    private fun initViews() {
        layoutManager = LinearLayoutManager(requireActivity(), LinearLayoutManager.VERTICAL, false)
        binding.chatRecyclerView.setLayoutManager(layoutManager)
        layoutManager.L2(true)
        binding.loadingView?.visibility = View.VISIBLE
        shrinkFab()

        val chatNotGenerated = isChatNotGenerated()

        // The Boolean is null when there are no arguments, and only an explicit true shows the
        // not-generated view.
        if (chatNotGenerated != null && chatNotGenerated == true) {
            binding.chatNotGeneratedView?.visibility = View.VISIBLE
            binding.loadingView.visibility = View.GONE
        }

    }

    private fun closeAllDialogs() {
        dismissBlockDialogInstance()
        dismissReportDialogInstance()
        activity?.let {
            // Shared dialogs are dismissed only while the fragment is attached to an activity.
            CommonLiveClassDialogs.dismissAll()
        }
        // The report fragment field holds the last report dialog shown by showReportChatDialog.
        chatReportDialogFragment?.dismiss()
    }

    private fun hideChatSection() {
        binding.chatSectionLayout.visibility = View.GONE
        binding.chatSectionContent.visibility = View.GONE
        // Once hidden, the section stops taking clicks and focus, so touches reach what lies
        // beneath it.
        binding.chatSectionLayout.isClickable = false
        binding.chatSectionLayout.isFocusable = false
    }

    private fun showChatSection() {
        // Alpha goes from 0.5 to 1.0 over 300 ms, and fillAfter false leaves the view at its own
        // alpha once the animation ends.
        val fadeIn: Animation = AlphaAnimation(0.5f, 1.0f)
        fadeIn.duration = 300
        fadeIn.fillAfter = false
        binding.chatSectionContent.startAnimation(fadeIn)

        binding.chatSectionLayout.visibility = View.VISIBLE
        binding.chatSectionContent.visibility = View.VISIBLE
        binding.chatSectionLayout.isClickable = true
        binding.chatSectionLayout.isFocusable = true
    }

    private fun registerListeners() {
        binding.scrollToBottomFab?.setOnClickListener { onScrollToBottomClicked(it) }
        // On every scroll callback this checks whether to load older messages, then recomputes
        // isAtBottom.
        binding.chatRecyclerView.n(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                onListScrolledToTop()
                // canScrollVertically(1) is true while more content lies below the visible rows.
                isAtBottom = recyclerView.canScrollVertically(1)
                if (!isAtBottom) {
                    shrinkFab()
                }
            }
        })
    }

    private fun shrinkFab() {
        binding.scrollToBottomFab?.y()
    }

    private fun toggleNewMessageIndicator() {
        // Runs its body only once, because after the first call loadingView is GONE and later
        // calls do nothing.
        if (binding.loadingView?.visibility == View.VISIBLE) {
            binding.loadingView?.visibility = View.GONE
            binding.messagesLayout?.visibility = View.VISIBLE
        }
    }

    private fun setupRecyclerView() {
        loadDoubtIcon()
        adapter = LiveChatAdapter(this)
        binding.chatRecyclerView.setAdapter(adapter)
        // A null item animator means whole-list submissions are applied without item animations.
        binding.chatRecyclerView.setItemAnimator(null)
    }

    private fun loadDoubtIcon() {
        svgRequest = with(Glide.with(this)) {
            val request = this.`as`(PictureDrawable::class.java)
                .j(com.dornerio.tbapp.resource_module.R.drawable.ic_dodger_blue_doubt_svg)

            request
                .D0(SvgSoftwareLayerSetter())
        }
    }

    private fun getRoomNameArg() = arguments?.getString(ROOM_NAME_KEY)

    private fun isChatNotGenerated() = arguments?.getBoolean(CHAT_NOT_GENERATE_KEY)

    private fun onListScrolledToTop() {
        // This check runs on every scroll callback, so consecutive callbacks can each request
        // previous messages.
        if (layoutManager.d2() == 0) {
            viewModel.loadPreviousMessages()
        }
    }

    private fun onScrollToBottomClicked(view: View) {
        shrinkFab()
        binding.chatRecyclerView.F1(adapter.itemCount)
    }

    private fun dismissReportDialogInstance() {
        reportDialog?.dismiss()
    }

    private fun dismissBlockDialogInstance() {
        blockUserDialog?.dismiss()
    }

    fun showChatReportedDialog() {
        activity?.let {
            // Action and report dialogs open only while the fragment is visible, and the message
            // and block dialogs follow the same rule.
            if (isVisible) {
                CommonLiveClassDialogs.showChatReportedDialog(it)
            }
        }
    }

    fun showMessageActionDialog(userId: String, chatId: String) {
        activity?.let {
            if (!isVisible) return@let
            val builder = AlertDialog.Builder(it)
            // The activity content view is used only as the inflation parent, so the layout params
            // resolve without attaching the view.
            val v = it.findViewById<View>(android.R.id.content)
            val parent = v as ViewGroup
            val view = LayoutInflater.from(it).inflate(R.layout.live_class_messeges_action, parent, false)
            builder.setView(view)
            // Replaces any earlier action dialog reference, so only this dialog stays reachable
            // for dismissal.
            reportDialog = builder.create()
            reportDialog?.window?.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
            reportDialog?.show()

            val reportActionTv = view.findViewById<TextView>(R.id.reportActionTv)
            val blockActionTv = view.findViewById<TextView>(R.id.blockActionTv)

            reportActionTv.setClickListener {
                // Opens the report flow first, then closes this action dialog; the block action
                // below does the same.
                showReportChatDialog(userId, chatId)
                dismissReportDialogInstance()
            }

            blockActionTv.setClickListener {
                showBlockUserDialog(userId)
                dismissReportDialogInstance()
            }
        }
    }

    private fun showBlockUserDialog(userId: String) {
        activity?.let {
            if (!isVisible) return@let
            val builder = AlertDialog.Builder(it)
            val v = it.findViewById<View>(android.R.id.content)
            val parent = v as ViewGroup
            val view = LayoutInflater.from(it).inflate(R.layout.block_user_dialog, parent, false)
            builder.setView(view)
            blockUserDialog = builder.create()
            blockUserDialog?.window?.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
            blockUserDialog?.show()

            val blockBtn = view.findViewById<MaterialButton>(R.id.blockBtn)
            val cancelBtn = view.findViewById<MaterialButton>(R.id.cancelBtn)

            blockBtn.setClickListener {
                // The outcome comes back through the blockedUserLive observer, which shows the
                // snackbar and updates the list.
                chatsViewModel.blockUser(userId)
                dismissBlockDialogInstance()
            }

            cancelBtn.setClickListener {
                dismissBlockDialogInstance()
            }

        }

    }

    private fun showReportChatDialog(userId: String, chatId: String) {
        roomName?.let {
            val fragment = ReportChatDialogFragment.newInstance(
                it,
                userId, chatId, false
            )
            // Kept so that closeAllDialogs can dismiss it later.
            chatReportDialogFragment = fragment
            parentFragmentManager.let { it1 ->
                fragment?.show(it1, "ReportChatDialogFragment")
            }
        }

    }

    /**
     * A message tap from the adapter opens the report/block action dialog for that message's user
     * and chat ids.
     */
    override fun onChatTextClick(chatTextClick: ChatTextClick) {
        super.onChatTextClick(chatTextClick)
        showMessageActionDialog(
            chatTextClick.userId,
            chatTextClick.chatId
        )
    }

    override fun onEmojiSelected(emoji: Emoji?) {
        super.onEmojiSelected(emoji)
    }

    override fun onDbtImageClick(dbtImg: String) {
        super.onDbtImageClick(dbtImg)
        // The image string from the adapter is handed as-is to a full-screen preview dialog.
        val fragment = ImagePreviewDialogFragment.newInstance(
            dbtImg
        )
        fragment.show(parentFragmentManager, "ImagePreviewDialogFragment")
    }

}
