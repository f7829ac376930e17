/*
 * Shows the chat for a live class and lets the user send text messages, emoji and "doubt" messages
 * with an optional screenshot. The chat is set up only after a Firebase connection is ready.
 * onViewCreated either calls setupChat at once or waits for ChatsViewModel's handshake-success
 * event. setupChat then runs initChat, which creates the adapters before it registers the many
 * LiveData observers. ChatsViewModel's chat-list LiveData feeds the adapter through
 * onChatListLoaded, and the report and block handlers rewrite that same LiveData. The
 * activity-scoped CourseVideoSharedViewModel exchanges player state with the host screen: elapsed
 * time, keyboard height, screenshots, lock and visibility flags.
 */
package com.dornerio.tbapp.livechat_module.liveChat

import app.config.AppPreferences as MyExtensions
import livechat.adapter.ChatAdapter
import livechat.adapter.EmojiAdapter
import android.animation.Animator
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import chatevents.ChatReportedEvent
import chattext.ChatTextClick
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.button.MaterialButton
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.database.ServerValue
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.ArrowOrientation
import com.skydoves.balloon.BalloonAnimation
import com.jaltetia.sharedviewmodels.CourseVideoSharedViewModel
import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.analytics.analytics_events.attributes.MasterclassChatStartedEventAttributes
import com.dornerio.tbapp.base.BaseFragment
import com.dornerio.tbapp.base.ui.dialogFragments.ImagePreviewDialogFragment
import com.dornerio.tbapp.base.utils.ImageUtils
import com.dornerio.tbapp.base.utils.KeyboardUtils
import com.dornerio.tbapp.base.utils.ThemeAttributeUtils
import com.dornerio.tbapp.chats.ChatsViewModel
import com.dornerio.tbapp.livechat_module.R
import com.dornerio.tbapp.models.emoji.Emoji
import com.dornerio.tbapp.android.liveCourses.liveCoursesModules.videoModule.chats.models.firebase.Chat
import app.common.OneShotEvent
import common.dpToPx
import livechat.databinding.LiveChatBindingBase
import de.greenrobot.event.EventBus
import app.analytics.events.LivePollFailureEvent
import app.analytics.events.MasterclassChatStartedEvent
import extensions.setClickListener
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.parcelize.Parcelize
import app.fragment.util.LiveDataUtils

class LiveChatFragment : BaseFragment(), ChatActionListener {

    /**
     * Holds -1 until the shared view model's elapsed-time event delivers a value. sendMessage
     * copies it onto every outgoing chat, so a message sent before that event carries -1.
     */
    private var currentLiveTime = -1L
    lateinit var binding: LiveChatBindingBase
    /**
     * Set only in setupChat, from the arguments. While it is null, onResume attaches no listener
     * and the text, doubt and emoji send helpers do nothing.
     */
    var chatExtras: ChatExtras? = null
        private set
    /**
     * Built in initDoubtTooltip. The chat-active-status event shows it and the chat-active event
     * dismisses it.
     */
    var doubtTooltip: Balloon? = null
        private set
    /**
     * Toggled only by openAskDoubt and closeAskDoubt. It picks which input bar is visible, and
     * updateChatUIMargin reads it to subtract the screenshot preview height.
     */
    private var isAskingDoubt = false
    /**
     * The scroll listener sets this to true while the list can still scroll down, meaning the user
     * has moved away from the newest message. It is false at the bottom and after a message is
     * sent. While it is true, new lists don't jump to the end and the scroll-to-latest button may
     * show.
     */
    var isAutoScroll = false
    /**
     * The screenshot from the shared view model. It is saved to a file and uploaded, and
     * clearDoubtSnap drops it.
     */
    private var pendingBitmap: Bitmap? = null
    /**
     * The URL of the uploaded screenshot, delivered by the message LiveData. The send-doubt click
     * attaches it as the chat's dbtImg, and clearDoubtSnap resets it to null.
     */
    private var pendingImageUrl: String? = null
    private var troubleShootDialog: LiveChatTroubleShootBottomSheetDialogFragment? = null
    /**
     * Stays "participant" until initUserRole reads the role from the view model. sendMessage
     * copies it onto every outgoing chat.
     */
    private var userRole = "participant"
    lateinit var chatsAdapter: ChatAdapter
    var emojiAdapter: EmojiAdapter? = null
        private set
    /**
     * EmojiAdapter receives this same list object. The emoji observer clears and refills it in
     * place and then notifies the adapter, so the field must never be swapped for a new list.
     */
    val emojiList: MutableList<Emoji> = ArrayList()
    /**
     * The last list after filterChats, as handed to the adapter. The report and block handlers
     * build modified copies from it instead of changing it directly.
     */
    var chatList = ArrayList<Chat>()
        private set
    val chatsViewModel: ChatsViewModel by viewModels()
    /**
     * Scoped to the activity in initViewModels. Every observer and helper that touches it must run
     * after that call.
     */
    private lateinit var courseVideoSharedViewModel: CourseVideoSharedViewModel
    private val pendingMessages = arrayListOf<Chat>()

    /**
     * Kept as fields so dismissDialogs can close them, for example when picture-in-picture starts.
     */
    private var actionDialog: AlertDialog? = null
    private var reportDialog: ReportChatDialogFragment? = null
    private var blockDialog: AlertDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fragment object and its fields survive configuration changes, but the view is still
        // rebuilt. onCreateView and onViewCreated therefore run again and re-register everything
        // for the new view lifecycle.
        retainInstance = true
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // binding is lateinit, so every method that touches views must run after this inflate.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.live_chat_fragment,
            container,
            false
        )
        return binding.root
    }

    fun initViewModels() {
        // Uses the activity as the ViewModelStoreOwner, so the host screen and this fragment share
        // the same CourseVideoSharedViewModel instance.
        courseVideoSharedViewModel = ViewModelProvider(requireActivity()).get(CourseVideoSharedViewModel::class.java)
    }

    /**
     * Returns null when there are no arguments or no entry under the key. API 33 and later use the
     * typed getParcelable overload; older versions fall back to the deprecated one.
     */
    fun getChatExtrasFromArguments(): ChatExtras? {
        return arguments?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable(CHAT_EXTRAS_KEY, ChatExtras::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getParcelable<ChatExtras>(CHAT_EXTRAS_KEY)
            }
        }
    }

    /**
     * Same lookup as getChatExtrasFromArguments, but for the analytics extras. A null result
     * leaves the chat-started attributes at their defaults.
     */
    fun getCourseVideoExtrasFromArguments(): CourseVideoExtras? {
        return arguments?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable(COURSE_VIDEO_EXTRAS_KEY, CourseVideoExtras::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getParcelable<CourseVideoExtras>(COURSE_VIDEO_EXTRAS_KEY)
            }
        }
    }

    /**
     * The order matters. The view models must exist before the retry listener, the handshake
     * observers and startChatIfEmbedded touch them, and the observers must be in place before a
     * connection attempt can post its result.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViewModels()
        registerListeners()
        initHandshakeObservers()

        startChatIfEmbedded()
    }

    /**
     * Only an embedded chat with a non-empty m3u8 starts here. If Firebase is already logged in,
     * setupChat runs immediately. Otherwise the connection starts and setupChat runs later, when
     * the handshake-success observer fires. A non-embedded chat does nothing here.
     */
    private fun startChatIfEmbedded() {
        getChatExtrasFromArguments()?.apply {
            if (this.isEmbedded && !this.m3u8.isNullOrEmpty()) {
                if (chatsViewModel.isFirebaseLoggedIn()) {
                    setupChat()
                } else {
                    chatsViewModel.startFirebaseConnection()
                }
            }
        }
    }

    private fun initHandshakeObservers() {
        // Each handler acts only when consume() returns a value, so one event is handled once even
        // if the observer is re-delivered.
        LiveDataUtils.eventLiveData(chatsViewModel.getPollFailureEvent()).observe(viewLifecycleOwner) { event ->
            event?.consume()?.let { attributes ->
                context?.let { mContext ->
                    Analytics.trackEvent(
                        LivePollFailureEvent(attributes, "live_chat_issue"),
                        mContext
                    )
                }
            }
        }

        LiveDataUtils.eventLiveData(chatsViewModel.getHandshakeSuccessEvent()).observe(viewLifecycleOwner) { show ->
            show?.consume()?.let { setupChat() }
        }

        LiveDataUtils.eventLiveData(chatsViewModel.getHandshakeFailedEvent()).observe(viewLifecycleOwner) { failed ->
            failed?.consume()?.let { showRetryView() }
        }

        // The payload is a Boolean: true swaps the input bar for the disabled notice, false
        // restores the input bar.
        chatsViewModel.getChatDisabledEvent().observe(viewLifecycleOwner) { show ->
            show?.consume()?.let {
                if (it) showChatDisabledView() else hideChatDisabledView()
            }
        }
    }

    /**
     * An EventBus callback, delivered on the main thread, for a message reported elsewhere. Every
     * chat whose _id matches gets placeholder text and reported = true. For example, in [a, b, c]
     * with the reported id b, only index 1 is replaced. The new list is pushed into the LiveData,
     * so onChatListLoaded filters it again and resubmits it.
     */
    fun onEventMainThread(chatReported: ChatReportedEvent) {
        showReportSuccessUI()

        val chats = chatList.toMutableList()
        chats.forEachIndexed { index, chat ->
            if (chat._id == chatReported.getChatId()) {
                chats[index] = chat.copy(text = ": [Message reported]", reported = true)
            }
        }

        // Setting value directly requires the main thread, which onEventMainThread guarantees. A
        // new ArrayList gives observers a list object distinct from chatList.
        chatsViewModel.getChatListLiveData().value = ArrayList(chats.toMutableList())
    }

    private fun showReportSuccessUI() {
        activity?.let {
            // The reported dialog is shown only while the fragment is visible and attached to an
            // activity.
            if (isVisible) {
                CommonLiveClassDialogs.Companion().showReportedDialog(it)
            }
        }
    }

    /**
     * Stops background work that onResume restarts: the retry and chat-info jobs are cancelled,
     * and any troubleshooting sheet is closed so it isn't left over the paused screen.
     */
    override fun onPause() {
        super.onPause()

        dismissTroubleShootDialog()

        chatsViewModel.cancelRetryJob()

        chatsViewModel.cancelChatInfoJob()
    }

    override fun onPictureInPictureModeChanged(isInPictureInPictureMode: Boolean) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode)

        // In picture-in-picture mode, all chat dialogs are closed; leaving the mode reopens
        // nothing.
        if (isInPictureInPictureMode) {
            dismissDialogs()
        }
    }

    override fun onResume() {
        super.onResume()

        // On the first resume chatExtras is still null, so the room listener is attached only on
        // resumes after setupChat has run.
        chatExtras?.let {
            attachChatListener(it.roomName)
        }

        chatsViewModel.startListening()

        // Resetting the retry counter on every resume also resets the send limit that sendMessage
        // and isValidMessage enforce through canRetry.
        chatsViewModel.resetRetry()
    }

    override fun onStart() {
        // The isRegistered check avoids registering twice. Registration happens before
        // super.onStart, and onStop always unregisters.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Called from initChat after initAdapters, because several handlers scroll using
     * chatsAdapter.itemCount.
     */
    private fun initObservers() {
        LiveDataUtils.eventLiveData(chatsViewModel.getChatStatusEvent()).observe(viewLifecycleOwner) { shown ->
            shown?.consume()?.let { show ->
                if (show) {
                    // Any existing sheet is dismissed before a new one is shown, so the field
                    // always refers to the only sheet that can be open.
                    dismissTroubleShootDialog()
                    troubleShootDialog = LiveChatTroubleShootBottomSheetDialogFragment.newInstance()
                    troubleShootDialog?.show(parentFragmentManager, "LiveChatTroubleShootBottomSheetDialogFragment")
                } else {
                    dismissTroubleShootDialog()
                }
            }
        }

        chatsViewModel.getErrorLiveData().observe(viewLifecycleOwner) { }

        LiveDataUtils.eventLiveData(chatsViewModel.getClassStartedEvent()).observe(viewLifecycleOwner) {
            it?.consume()?.let { value ->
                courseVideoSharedViewModel.setVisible(value)
            }
        }

        LiveDataUtils.eventLiveData(chatsViewModel.getClassLiveEvent()).observe(viewLifecycleOwner) {
            it?.consume()?.let { value ->
                courseVideoSharedViewModel.postToggleState(value)
            }
        }

        LiveDataUtils.eventLiveData(chatsViewModel.getClassFinishedEvent()).observe(viewLifecycleOwner) {
            // The class-finished event marks the shared state as ended, and status 2 makes
            // updateChatStatus show the ended view.
            it?.consume()?.let { chatEnded ->
                courseVideoSharedViewModel.markEnded()
                updateChatStatus(2)
            }
        }

        // When the host reports hidden = true while the paused banner is visible, chat info is
        // refreshed. showChatPausedView does the same check in the opposite order.
        courseVideoSharedViewModel.getHiddenLive()?.let { LiveDataUtils.eventLiveData(it) }
            ?.observe(viewLifecycleOwner) {
                if (it == true && binding.chatPausedView.visibility == View.VISIBLE) {
                    notifyChatPaused()
                }
            }

        // The consumed payload's first value is the blocked user's id. The Snackbar's Unblock
        // action sends that same id back to unblockUser.
        LiveDataUtils.eventLiveData(chatsViewModel.getBlockUserEvent()).observe(viewLifecycleOwner) { blockedUser ->
            blockedUser.consume()?.run {
                Snackbar.make(binding.root, "The user has been blocked", Snackbar.LENGTH_SHORT)
                    .setAction("Unblock") {
                        chatsViewModel.unblockUser(first)
                    }.show()

                // Every message from the blocked user in a copy of chatList gets placeholder text
                // and the blocked flag. The copy then replaces the LiveData value so the adapter
                // redraws.
                val chats = chatList.toMutableList()
                chats.forEachIndexed { index, chat ->
                    if (chat.userId == first) {
                        chats[index] = chat.copy(text = ": [User Blocked]", isUserBlocked = true)
                    }
                }

                chatsViewModel.getChatListLiveData().value = ArrayList(chats)
            }
        }

        LiveDataUtils.eventLiveData(chatsViewModel.getUnblockUserEvent()).observe(viewLifecycleOwner) {
            it.consume()?.let {
                Snackbar.make(binding.root, "The user has been unblocked", Snackbar.LENGTH_SHORT).show()
            }
        }

        LiveDataUtils.eventLiveData(chatsViewModel.getEmojisLiveData()).observe(viewLifecycleOwner) { emoji ->
            emojiList.clear()
            emojiList.addAll(emoji)
            emojiAdapter?.notifyDataSetChanged()
        }

        LiveDataUtils.eventLiveData(chatsViewModel.getChatActiveEvent()).observe(viewLifecycleOwner) { enable ->
            if (enable?.consume() != null)
                doubtTooltip?.dismiss()
        }
        LiveDataUtils.eventLiveData(chatsViewModel.getChatActiveStatus()).observe(viewLifecycleOwner) { enable ->
            if (enable?.consume() != null) {
                // Anchors the tooltip above the ask-doubt toggle with x offset 0 and y offset 2.
                // The tooltip's own gotItBtn is the way to close it, since outside touches are set
                // not to dismiss it.
                doubtTooltip?.showAlignTop(binding.chatUI.toggleAskDoubtIv, 0, 2)
                doubtTooltip?.getContentView()?.findViewById<MaterialButton>(R.id.gotItBtn)?.setClickListener {
                    doubtTooltip?.dismiss()
                }
            }
        }
        LiveDataUtils.eventLiveData(chatsViewModel.getMessageLiveData()).observe(viewLifecycleOwner) {
            // The upload result arrives here as a URL. It is held until the doubt is sent, and the
            // upload spinner that the bitmap handler showed is hidden.
            it.consume()?.let { imageUrl ->
                pendingImageUrl = imageUrl
                binding.chatUI.writeDoubtSpaceInclude.doubtUploadProgress.visibility = View.GONE
            }
        }
        courseVideoSharedViewModel.getActiveLive()?.let {
            LiveDataUtils.eventLiveData(it)
        }?.observe(viewLifecycleOwner) {
            // A true value shows the overlay above the chat; false or null hides it.
            onChatOpenChanged(it)
        }

        courseVideoSharedViewModel.getBitmapLive()?.let {
            LiveDataUtils.eventLiveData(it)
        }?.observe(viewLifecycleOwner) {
            // Shows the preview and a spinner, hides the capture button, saves the bitmap to a
            // file and uploads it. The resulting URL comes back through the message LiveData
            // observer above. The non-null assertion on roomName holds because setupChat sets
            // chatExtras before initChat registers this observer.
            pendingBitmap = it
            binding.chatUI.writeDoubtSpaceInclude.doubtSnapIv.setImageBitmap(it)
            binding.chatUI.writeDoubtSpaceInclude.doubtSnapContainer.visibility = View.VISIBLE
            binding.chatUI.writeDoubtSpaceInclude.doubtUploadProgress.visibility = View.VISIBLE
            binding.chatUI.writeDoubtSpaceInclude.captureDoubtSnapIv.visibility = View.GONE
            val imagePath = ImageUtils.saveBitmapToFile(requireContext(), pendingBitmap!!, chatExtras?.roomName!!, "doubt_snap.jpg", 100)
            chatsViewModel.postDoubtScreenshot(imagePath)
        }
        LiveDataUtils.eventLiveData(courseVideoSharedViewModel.getRefreshLive())
            .observe(viewLifecycleOwner) {
                // coerceAtLeast(0) keeps the position valid for an empty adapter: itemCount 0
                // gives -1, which becomes 0.
                binding.chatsRv.scrollToPosition((chatsAdapter.itemCount - 1).coerceAtLeast(0))
            }

        courseVideoSharedViewModel.getElapsedTimeLive()?.let {
            LiveDataUtils.eventLiveData(it)
        }?.observe(viewLifecycleOwner) { time ->
            if (time != null) {
                // Null values are ignored, so the last known time stays in place for outgoing
                // messages.
                currentLiveTime = time
            }
        }
    }

    /**
     * Forwards each poll-interval time, once, to the shared view model as a timestamp.
     */
    private fun onCourseVideoTimeChanged(scheduledTimeEvent: OneShotEvent<Long>?) {
        scheduledTimeEvent?.consume()?.let { time ->
            courseVideoSharedViewModel.postTimestamp(time)
        }
    }

    private fun observePinnedChat() {
        // A null pinned value is ignored, so the last pinned card stays as it was.
        chatsViewModel.getPinnedMessageLiveData().observe(viewLifecycleOwner) { pinnedChat ->
            if (pinnedChat != null) {
                showPinnedChat(pinnedChat)
            }
        }
    }

    /**
     * A click on a message's text opens the report/block dialog for that message's sender and id.
     */
    override fun onChatTextClick(chatTextClick: ChatTextClick) {
        super.onChatTextClick(chatTextClick)
        showChatActionDialog(userId = chatTextClick.userId, chatId = chatTextClick.chatId)
    }

    private fun onAskDoubtToggle(view: View) {
        if (!isAskingDoubt) {
            openAskDoubt()
        } else {
            closeAskDoubt()
        }
    }

    /**
     * Tied to the keyboard-dismiss view; it only hides the keyboard.
     */
    private fun onAskDoubtClick(view: View) {
        hideKeyboard()
    }

    /**
     * A user who has scrolled away sees the scroll-to-latest button. Otherwise the button is
     * hidden, and the list jumps to the last item only if the button is not shown.
     */
    private fun scrollToLatestIfNeeded() {
        if (isAutoScroll) {
            binding.scrollToLatestFab.show()
        } else {
            binding.scrollToLatestFab.hide()
        }
        if (binding.scrollToLatestFab.isShown.not()) {
            binding.chatsRv?.scrollToPosition((chatsAdapter.itemCount - 1).coerceAtLeast(0))
        }
    }

    /**
     * Opens the tapped doubt image in a full-size preview dialog.
     */
    override fun onDbtImageClick(dbtImg: String) {
        super.onDbtImageClick(dbtImg)
        ImagePreviewDialogFragment.newInstance(dbtImg).show(
            parentFragmentManager,
            "ImagePreviewDialogFragment"
        )
    }

    /**
     * Applies the send limit first: when canRetry is false, a toast is shown and nothing is sent.
     * A counter that has reached the maximum is reset before sending.
     */
    private fun sendMessage(room: String, chat: Chat) {

        if (!chatsViewModel.canRetry()) {

            showMaxMessageLimitToast()
            return
        }

        if (chatsViewModel.getRetryCount() == chatsViewModel.getMaxRetryCount())
            chatsViewModel.resetRetry()

        chat.apply {
            // Firebase's ServerValue.TIMESTAMP is a placeholder that the database replaces with
            // its own time on write. Both stamps are set on the original chat before the copy with
            // role and email is made.
            createdOnServerTimestamp = ServerValue.TIMESTAMP
            currentLiveTime = this@LiveChatFragment.currentLiveTime
        }

        chat.copy(
            role = userRole,
            email = MyExtensions.getEmail()
        ).also { newChat ->
            chatsViewModel.sendMessage(room, newChat)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    // The counter rises on subscription, before the result is known, so failed
                    // sends also count toward the limit.
                    chatsViewModel.incrementRetry()
                }
                .subscribe({
                    // The original chat, not the copy with role and email, is passed on for
                    // analytics.
                    onMessageSent(chat, it)
                }, {
                    context?.let { mContext ->
                        Toast.makeText(mContext, com.dornerio.tbapp.resource_module.R.string.something_went_wrong, Toast.LENGTH_SHORT).show()
                    }
                })
        }
    }

    /**
     * Only a Chat result counts as a successful send. It triggers the analytics event, turns off
     * auto-scroll and jumps to the newest message.
     */
    private fun onMessageSent(chat: Chat, result: Any?) {
        if (result is Chat) {
            trackChatStarted(chat)
            isAutoScroll = false
            binding.chatsRv?.scrollToPosition((chatsAdapter.itemCount - 1).coerceAtLeast(0))
        }
    }

    private fun showMaxMessageLimitToast() {
        Toast.makeText(
            requireContext(),
            getString(com.dornerio.tbapp.resource_module.R.string.reached_max_msg_limit),
            Toast.LENGTH_SHORT
        ).show()
    }

    /**
     * The text is read from the doubt editor here. The caller has already set the image URL on the
     * chat.
     */
    private fun sendDoubt(chat: Chat) {
        sendDoubtChat(
            chat.copy(
                text = binding.chatUI.writeDoubtSpaceInclude.doubtEt.text.toString()
            )
        )
    }

    /**
     * Marks the chat as a doubt and sends it to the current room; without chatExtras nothing is
     * sent.
     */
    private fun sendDoubtChat(chat: Chat) {
        chatExtras?.let { extras ->
            chat.msgType = "type_doubt"
            sendMessage(extras.roomName, chat)
        }
    }

    /**
     * Same path as sendDoubtChat, with the emoji message type.
     */
    private fun sendEmojiChat(chat: Chat) {
        chatExtras?.let { extras ->
            chat.msgType = "type_emoji"
            sendMessage(extras.roomName, chat)
        }
    }

    private fun trackChatStarted(chat: Chat) {
        val attributes = getMasterClassChatStartedAttributes(chat)
        val event = MasterclassChatStartedEvent(attributes)
        Analytics.trackEvent(event, requireActivity())
    }

    /**
     * Copies the course extras into a new attributes object, using the chat text as the title.
     * Missing text and group tags become "". Without course extras, the attributes keep their
     * defaults.
     */
    private fun getMasterClassChatStartedAttributes(chat: Chat): MasterclassChatStartedEventAttributes {
        return MasterclassChatStartedEventAttributes().also { attributes ->
            getCourseVideoExtrasFromArguments()?.apply {
                attributes.productID = productId
                attributes.productName = productName
                attributes.entityID = entityId
                attributes.entityName = entityName
                attributes.screen = "CourseVideo"
                attributes.target = target
                attributes.label = label
                attributes.title = chat.text ?: ""
                attributes.groupTagID = groupTagID ?: ""
                attributes.groupTag = groupTag ?: ""
            }
        }
    }

    /**
     * Swaps back to the normal input bar and carries the doubt text over into it. It restores the
     * theme's circle background on the toggle, then drops any pending screenshot and hides the
     * doubt send button.
     */
    private fun closeAskDoubt() {
        val isRetainText = binding.chatUI.writeDoubtSpaceInclude
        binding.chatUI.writeInclude.root.visibility = View.VISIBLE
        binding.chatUI.writeDoubtSpaceInclude.root.visibility = View.GONE
        binding.chatUI.writeInclude.chatEt.setText(binding.chatUI.writeDoubtSpaceInclude.doubtEt.text.toString())
        binding.chatUI.toggleAskDoubtIv.setImageResource(com.dornerio.tbapp.resource_module.R.drawable.ic_ask_doubt_svg)
        // The background is resolved from a theme attribute, so it follows the current theme.
        val circleShape = ThemeAttributeUtils.resolveThemeResourceId(
            binding.chatUI.toggleAskDoubtIv.context,
            com.dornerio.tbapp.resource_module.R.attr.circle_shape
        )
        binding.chatUI.toggleAskDoubtIv.background =
            ContextCompat.getDrawable(binding.chatUI.toggleAskDoubtIv.context, circleShape)
        isAskingDoubt = false
        clearDoubtSnap()
        hideSendDoubtButton()
    }

    private fun hideKeyboard() {
        KeyboardUtils.hideKeyboardFromActivity(requireActivity())
    }

    /**
     * Resets the screenshot preview and forgets both the bitmap and the uploaded URL, so a later
     * doubt can't pick up an old image.
     */
    private fun clearDoubtSnap() {
        binding.chatUI.writeDoubtSpaceInclude.doubtSnapContainer.visibility = View.GONE
        binding.chatUI.writeDoubtSpaceInclude.sendDoubtIv.visibility = View.GONE
        binding.chatUI.writeDoubtSpaceInclude.captureDoubtSnapIv.visibility = View.VISIBLE
        pendingBitmap = null
        pendingImageUrl = null
    }

    private fun hideSendDoubtButton() {
        binding.chatUI.writeDoubtSpaceInclude.sendDoubtIv.visibility = View.GONE
    }

    private fun clearDoubtText() {
        binding.chatUI.writeDoubtSpaceInclude.doubtEt.setText(null)
    }

    /**
     * The reverse of closeAskDoubt: the doubt bar takes focus and receives the normal chat text,
     * and the toggle switches to its highlighted icon and background.
     */
    private fun openAskDoubt() {
        binding.chatUI.writeDoubtSpaceInclude.root.visibility = View.VISIBLE
        binding.chatUI.writeInclude.root.visibility = View.GONE
        binding.chatUI.writeDoubtSpaceInclude.doubtEt.requestFocus()
        binding.chatUI.writeDoubtSpaceInclude.doubtEt.setText(binding.chatUI.writeInclude.chatEt.text.toString())
        binding.chatUI.toggleAskDoubtIv.setImageResource(
            com.dornerio.tbapp.resource_module.R.drawable.ic_dodger_blue_doubt_svg
        )
        val circleShape = ThemeAttributeUtils.resolveThemeResourceId(
            binding.chatUI.toggleAskDoubtIv.context,
            com.dornerio.tbapp.resource_module.R.attr.circle_shape_for_ask_doubt
        )
        binding.chatUI.toggleAskDoubtIv.background =
            ContextCompat.getDrawable(binding.chatUI.toggleAskDoubtIv.context, circleShape)
        isAskingDoubt = true
    }

    /**
     * Fades the overlay from alpha 0.5 to 1 over 300 ms. Making it clickable and focusable lets it
     * take the touches meant for the chat underneath. hideChatOverlay reverses both flags.
     */
    private fun showChatOverlay() {
        if (activity != null) {
            KeyboardUtils.hideKeyboardFromActivity(activity)
        }
        val fadeInAnimation: Animation = AlphaAnimation(0.5f, 1.0f)
        fadeInAnimation.duration = 300
        fadeInAnimation.fillAfter = false
        binding.chatOverlay.startAnimation(fadeInAnimation)
        binding.chatOverlay.visibility = View.VISIBLE
        binding.chatOverlayBackground.visibility = View.VISIBLE
        binding.chatOverlay.isClickable = true
        binding.chatOverlay.isFocusable = true
    }

    private fun hideChatOverlay() {
        binding.chatOverlay.visibility = View.GONE
        binding.chatOverlayBackground.visibility = View.GONE
        binding.chatOverlay.isClickable = false
        binding.chatOverlay.isFocusable = false
    }

    /**
     * Closes the block, action, shared class and report dialogs. Each call is skipped when the
     * dialog field is null.
     */
    private fun dismissDialogs() {
        dismissBlockDialog()

        dismissActionDialog()

        activity?.also {
            CommonLiveClassDialogs.Companion().dismissDialog()
        }
        reportDialog?.dismiss()
    }

    /**
     * On ACTION_DOWN, the parent is told not to intercept, so an enclosing scroller doesn't take
     * the list's scroll gesture; ACTION_UP releases it. The event is forwarded to the list itself,
     * and true marks it as consumed.
     */
    fun onChatListTouch(v: View, event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                v.parent.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_UP -> {
                v.parent.requestDisallowInterceptTouchEvent(false)
            }
        }
        v.onTouchEvent(event)
        return true
    }

    private fun hideScrollToLatest() {
        binding.scrollToLatestFab.hide()
    }

    fun onScrollToLatestClick(view: View) {
        hideScrollToLatest()
        binding.chatsRv.scrollToPosition((chatsAdapter.itemCount - 1).coerceAtLeast(0))
    }

    /**
     * Moves the poll container up by the top bar's height relative to where it is, and hides it
     * once the animation ends. For example, with a 120 px bar it goes from 0 to -120.
     */
    private fun animatePollOut() {
        val listener: Animator.AnimatorListener = object : Animator.AnimatorListener {
            override fun onAnimationEnd(animation: Animator) {
                binding.pollContainer.visibility = View.GONE
            }

            override fun onAnimationRepeat(animation: Animator) {}
            override fun onAnimationStart(animation: Animator) {}
            override fun onAnimationCancel(animation: Animator) {}
        }
        binding.pollContainer?.animate()
            ?.translationYBy((-binding.topBar.height).toFloat())
            ?.setListener(listener)
    }

    /**
     * Makes the container visible at the start, then returns it to translationY 0, an absolute
     * value, so it lands at 0 wherever the slide-out left it.
     */
    private fun animatePollIn() {
        val listener: Animator.AnimatorListener = object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                binding.pollContainer.visibility = View.VISIBLE
            }
            override fun onAnimationEnd(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
            override fun onAnimationCancel(animation: Animator) {}
        }
        binding.pollContainer.animate()
            ?.translationY(0F)
            ?.setListener(listener)
    }

    /**
     * The chat input is made INVISIBLE rather than GONE, so it keeps its space while the poll
     * covers it.
     */
    private fun showPoll() {
        hideChatUI()
        animatePollIn()
    }

    private fun hideChatUI() {
        binding.chatUI.root.visibility = View.INVISIBLE
    }

    /**
     * Status 0 means running, 1 paused and 2 ended; other values change nothing. The group info
     * LiveData must already hold a value, because it is read with a non-null assertion. When
     * startChat is not true, only the paused view is hidden, whatever the status.
     */
    private fun updateChatStatus(status: Int) {
        if (chatsViewModel.getGroupInfoLiveData().value!!.startChat == true) {
            when (status) {
                0 -> {
                    hideChatPausedView()
                    hideChatEndedView()
                }
                1 -> {
                    showChatPausedView()
                    hideChatEndedView()
                }
                2 -> {
                    hideChatPausedView()
                    showChatEndedView()
                }
            }
        } else {
            hideChatPausedView()
        }
    }

    private fun showChatUI() {
        binding.chatUI.root.visibility = View.VISIBLE
    }

    private fun hidePoll() {
        animatePollOut()
        showChatUI()
    }

    /**
     * If the host already reports the chat as hidden, chat info is refreshed as soon as the paused
     * banner appears.
     */
    private fun showChatPausedView() {
        binding.chatPausedView.visibility = View.VISIBLE
        binding.progressBar.visibility = View.GONE
        if (courseVideoSharedViewModel.getHiddenLive()?.value == true) {
            notifyChatPaused()
        }
    }

    private fun notifyChatPaused() {
        chatsViewModel.refreshChatInfo()
    }

    private fun hideChatPausedView() {
        binding.chatPausedView.visibility = View.GONE
    }

    private fun hideChatDisabledView() {
        binding.chatDisabledInclude.chatDisabledLayout.visibility = View.GONE
        binding.chatUI.chatInputContainer.visibility = View.VISIBLE
    }

    private fun showChatDisabledView() {
        binding.chatDisabledInclude.chatDisabledLayout.visibility = View.VISIBLE
        binding.chatUI.chatInputContainer.visibility = View.GONE
    }

    /**
     * Shows the retry message and locks the shared view model, so the host knows the chat is
     * unavailable. Both spinners are hidden.
     */
    private fun showRetryView() {
        if (binding.retryInclude.root.visibility == View.GONE) {
            binding.retryInclude.root.visibility = View.VISIBLE
        }
        binding.retryInclude.retryMessageLayout.visibility = View.VISIBLE
        binding.progressBar.visibility = View.GONE
        courseVideoSharedViewModel.setLocked(true)
        binding.retryInclude.retryProgress.visibility = View.GONE
    }

    /**
     * Restarts the connection and shows the retry spinner in place of the message. The outcome
     * returns through the handshake success or failure events.
     */
    private fun retryHandshake() {
        chatsViewModel.startFirebaseConnection()
        hideRetryMessage()
        binding.retryInclude.retryProgress.visibility = View.VISIBLE
        binding.progressBar.visibility = View.GONE
    }

    private fun hideRetryMessage() {
        binding.retryInclude.retryMessageLayout.visibility = View.GONE
    }

    /**
     * Only text that passes isValidMessage is sent, trimmed: "  hi  " is sent as "hi". The input
     * is then cleared and the keyboard hidden.
     */
    private fun initSendChatClick(roomName: String) {
        val sendChatIv: View = binding.chatUI.writeInclude.sendChatIv
        sendChatIv.setClickListener {
            val text: Editable? = binding.chatUI.writeInclude.chatEt?.text
            if (text != null) {
                val message = text.toString()
                if (isValidMessage(message)) {
                    val chat = Chat()
                    sendMessage(roomName, chat.copy(text = message.trim()))
                    binding.chatUI.writeInclude.chatEt?.text?.clear()
                    KeyboardUtils.hideKeyboardFromView(binding.chatUI.writeInclude.chatEt, requireContext())
                }
            }
        }
    }

    /**
     * Whitespace-only text such as "   " is refused with a toast. Text is also refused when the
     * send limit is reached. Only otherwise is true returned.
     */
    private fun isValidMessage(text: String): Boolean {
        var canSend = false
        if (TextUtils.isEmpty(text.trim())) {
            Toast.makeText(
                requireContext(),
                getString(com.dornerio.tbapp.resource_module.R.string.cannot_send_empty_message),
                Toast.LENGTH_SHORT
            ).show()
        } else if (!chatsViewModel.canRetry()) {
            showMaxMessageLimitToast()
        } else {
            canSend = true
        }
        return canSend
    }

    /**
     * The group status must be non-null, because it is read with a non-null assertion.
     */
    private fun observeGroupInfo() {
        LiveDataUtils.eventLiveData(chatsViewModel.getGroupInfoLiveData()).observe(viewLifecycleOwner) { groupInfo ->
            updateChatStatus(groupInfo.status!!)
        }
    }

    /**
     * Each user-count value is passed to updateChatStatus as a status code and must be non-null.
     */
    private fun observeChatStatus() {
        chatsViewModel.getUserCountLiveData().observe(viewLifecycleOwner) {
            updateChatStatus(it!!)
        }
    }

    private fun listenToRoom() {
        chatExtras?.let {
            chatsViewModel.observeRoomChat(it.roomName)
        }
    }

    /**
     * The chat adapter gets the view model's repository and this fragment as its action listener.
     * The emoji adapter wraps emojiList. observeChats runs here so that list updates reach an
     * adapter that already exists.
     */
    private fun initAdapters() {
        val chatsLayoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        val emojiLayoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        binding.chatUI.emojiInclude.emojiRv.layoutManager = emojiLayoutManager
        binding.chatsRv.layoutManager = chatsLayoutManager
        chatsAdapter = ChatAdapter(chatsViewModel.getChatsRepo(), this)
        emojiAdapter = EmojiAdapter(emojiList, this)
        binding.chatsRv.adapter = chatsAdapter
        binding.chatUI.emojiInclude.emojiRv.adapter = emojiAdapter
        observeChats()
        hideScrollToLatest()
    }

    /**
     * Puts the current list back into the LiveData so onChatListLoaded runs again and filterChats
     * applies the latest blocked and muted state. The stored value must be an ArrayList, or the
     * cast throws.
     */
    private fun refreshChatList() {
        if (chatsViewModel.getChatListLiveData().value != null) {
            val chatsCopy = chatsViewModel.getChatListLiveData().value as ArrayList<Chat>
            // re-emit the current list so its observers run again
            chatsViewModel.getChatListLiveData().value = chatsCopy
        }
    }

    private fun observeChatEvents() {
        chatsViewModel.getEventLiveData().observe(viewLifecycleOwner) { chatEvent ->
            onChatEvent(chatEvent)
        }
    }

    /**
     * The empty state shows until the first non-empty list arrives. If the arguments hold no
     * ChatExtras, only the retry and empty-state changes happen.
     */
    private fun setupChat() {
        hideRetryView()

        showEmptyState()

        getChatExtrasFromArguments()?.let {
            chatExtras = it

            initChat(it)

            // get & set doubt tooltip
            try {
                // A failure while building the tooltip is printed and ignored, so the rest of the
                // setup still runs.
                initDoubtTooltip()
            } catch (e: Exception) {
                e.printStackTrace()
            }

            initClickListeners()

            listenToRoom()
        }
    }

    private fun observeChats() {
        // Hides the spinner once the view model reports the list as loaded, whatever the list
        // holds.
        chatsViewModel.getListLoadedLiveData().observe(viewLifecycleOwner) {
            binding.progressBar.visibility = View.GONE
        }
        chatsViewModel.getPollIntervalLiveData().observe(viewLifecycleOwner) { event ->
            onCourseVideoTimeChanged(event)
        }
        chatsViewModel.getChatListLiveData().observe(viewLifecycleOwner) { chats ->
            onChatListLoaded(chats)
        }
    }

    /**
     * Builds a new dialog on each call, and only while the fragment is visible. The layout is
     * inflated with the content view as parent for its layout params but not attached. The
     * transparent window lets the layout's own background show. Each action opens its follow-up
     * dialog and then closes this one.
     */
    private fun showChatActionDialog(userId: String, chatId: String) {
        val activity = activity
        if (activity != null && isVisible) {
            val builder = AlertDialog.Builder(activity)
            val viewGroup = activity.findViewById<ViewGroup>(android.R.id.content)
            val dialogView = LayoutInflater.from(activity).inflate(
                R.layout.live_class_messeges_action, viewGroup, false
            )
            builder.setView(dialogView)
            actionDialog = builder.create()
            actionDialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            actionDialog?.show()
            val reportActionTv = dialogView.findViewById<TextView>(R.id.reportActionTv)
            val blockActionTv = dialogView.findViewById<TextView>(R.id.blockActionTv)
            reportActionTv.setClickListener {
                showReportDialog(userId, chatId)
                dismissActionDialog()
            }
            blockActionTv.setClickListener {
                showBlockUserDialog(userId)
                dismissActionDialog()
            }
        }
    }

    /**
     * A confirmation step: only blockBtn calls blockUser, and both buttons close the dialog. The
     * view model's block event later triggers the Snackbar and list update in initObservers.
     */
    private fun showBlockUserDialog(blockedUserId: String) {
        val activity = activity
        if (activity != null && isVisible) {
            val builder = AlertDialog.Builder(activity)
            val viewGroup = activity.findViewById<ViewGroup>(android.R.id.content)
            val dialogView = LayoutInflater.from(activity).inflate(
                R.layout.block_user_dialog, viewGroup, false
            )
            builder.setView(dialogView)
            blockDialog = builder.create()
            blockDialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            blockDialog?.show()

            val blockBtn = dialogView.findViewById<MaterialButton>(R.id.blockBtn)
            val cancelBtn = dialogView.findViewById<MaterialButton>(R.id.cancelBtn)

            blockBtn.setClickListener {
                chatsViewModel.blockUser(blockedUserId)
                dismissBlockDialog()
            }

            cancelBtn.setClickListener {
                dismissBlockDialog()
            }
        }
    }

    private fun dismissActionDialog() {
        actionDialog?.dismiss()
    }

    private fun dismissBlockDialog() {
        blockDialog?.dismiss()
    }

    /**
     * A null text leaves whatever the view showed before.
     */
    private fun setPinnedText(tvMessageChat: TextView, chat: Chat) {
        if (chat.text != null) {
            tvMessageChat.text = chat.text
        }
    }

    private fun setPinnedUserImage(imgAdmin: ImageView, chat: Chat) {
        val member = chat.userId?.let { chatsViewModel.getMember(it) }
        if (member != null) {
            val image = member.image
            if (image != null) {
                val options = RequestOptions()
                val avatar = com.dornerio.tbapp.resource_module.R.drawable.ic_coins_profile_avatar
                options.placeholder(avatar)
                options.error(avatar)
                options.circleCrop()
                Glide.with(this)
                    .load("https://" + image)
                    .apply(RequestOptions.circleCropTransform())
                    .apply(options)
                    .into(imgAdmin)
            } else {
                RequestOptions().circleCrop()
                Glide.with(this)
                    .load(com.dornerio.tbapp.resource_module.R.drawable.ic_coins_profile_avatar)
                    .apply(RequestOptions.circleCropTransform())
                    .into(imgAdmin)
            }
        }
    }

    /**
     * Runs only when the chat has both a user id and text. The member's name comes first. With no
     * member, a role containing "admin" in any letter case shows the admin title, and a missing
     * role shows the generic user label. Any other role leaves the name unchanged.
     */
    private fun setPinnedUserName(tvMessageUserName: TextView, chat: Chat) {
        if (chat.userId != null && chat.text != null) {
            val member = chatsViewModel.getMember(chat.userId!!)
            if (member != null) {
                tvMessageUserName.text = member.name
            } else if (chat.role != null) {
                if (chat.role!!.contains("admin", true)) {
                    tvMessageUserName.text = getString(com.dornerio.tbapp.resource_module.R.string.admin_title)
                }
            } else {
                tvMessageUserName.text = getString(com.dornerio.tbapp.resource_module.R.string.user)
            }
        }
    }

    /**
     * A pinned chat without a user id hides the card. Otherwise the name, avatar and text are
     * filled in before the fade-in.
     */
    private fun showPinnedChat(chat: Chat) {
        if (chat.userId == null) {
            binding.pinnedTextMessageCL.root.visibility = View.GONE
        } else {
            val tvMessageUserName = binding.pinnedTextMessageCL.pinnedUserNameTV
            setPinnedUserName(tvMessageUserName, chat)

            val imgAdmin = binding.pinnedTextMessageCL.pinnedUserIV
            setPinnedUserImage(imgAdmin, chat)

            val tvMessageChat = binding.pinnedTextMessageCL.pinnedChatTV
            setPinnedText(tvMessageChat, chat)

            animatePinnedChat()
        }
    }

    /**
     * Fades the card from 0 to 1 over 2000 ms. The listener is cleared because the view's property
     * animator is reused between calls.
     */
    private fun animatePinnedChat() {
        binding.pinnedTextMessageCL.root.alpha = 0f

        binding.pinnedTextMessageCL.root.visibility = View.VISIBLE
        binding.pinnedTextMessageCL.root.animate()
            .alpha(1f)
            .setDuration(2000)
            .setListener(null)
    }

    private fun initChat(chatExtras: ChatExtras) {
        // Adapters are created before the observers, because a refresh, "added" events and a keyboard
        // height already posted reach code that reads the lateinit chatsAdapter.
        initAdapters()

        initObservers()

        // The group is selected before its info observers and the user role are read.
        chatsViewModel.selectGroup(chatExtras.roomName)

        observeGroupInfo()

        observeKeyboardHeight()

        observeChatEvents()

        initSendChatClick(chatExtras.roomName)
        observePollState()
        observePollVisibility()
        observePinnedChat()
        observeReportedChats()
        observeBlockedUsers()

        observeChatStatus()

        // The role is read last, after the group has been selected.
        initUserRole()
    }

    /**
     * Builds a Balloon 150 tall and 0.7 of the screen width, with a centred top arrow, that
     * outside touches don't dismiss. It is bound to the view's lifecycle. If there is no context,
     * the tooltip stays null and the two text assignments below do nothing.
     */
    private fun initDoubtTooltip() {
        context?.also { context ->

            doubtTooltip = Balloon.Builder(context)
                .setLayout(R.layout.layout_chat_doubt_tooltip)
                .setHeight(150)
                .setArrowSize(10)
                .setArrowOrientation(ArrowOrientation.TOP)
                .setArrowPosition(0.5f)
                .setWidthRatio(0.7f)
                .setArrowElevation(5)
                .setArrowLeftPadding(6)
                .setCornerRadius(6f)
                .setBackgroundColor(ContextCompat.getColor(context, com.dornerio.tbapp.resource_module.R.color.indigo))
                .setBalloonAnimation(BalloonAnimation.OVERSHOOT)
                .setDismissWhenTouchOutside(false)
                .setLifecycleOwner(viewLifecycleOwner)
                .build()
        }
        doubtTooltip?.getContentView()?.findViewById<TextView>(R.id.textView19)?.text =
            getString(com.dornerio.tbapp.resource_module.R.string.doubt_tooltip_text)

        doubtTooltip?.getContentView()?.findViewById<TextView>(R.id.textView3)?.text =
            getString(com.dornerio.tbapp.resource_module.R.string.doubt_tooltip_title)
    }

    private fun initClickListeners() {
        binding.chatUI.toggleAskDoubtIv.setOnClickListener {
            onAskDoubtToggle(it)
        }

        binding.keyboardDismissView.setOnClickListener {
            onAskDoubtClick(it)
        }

        // Each watcher shows its send button only while the text is non-empty; a null CharSequence
        // also shows it.
        binding.chatUI.writeDoubtSpaceInclude.doubtEt.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s != null && s.length == 0) {
                    binding.chatUI.writeDoubtSpaceInclude.sendDoubtIv.visibility = View.GONE
                } else {
                    binding.chatUI.writeDoubtSpaceInclude.sendDoubtIv.visibility = View.VISIBLE
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable?) {}
        })

        binding.chatUI.writeInclude.chatEt.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s != null && s.length == 0) {
                    binding.chatUI.writeInclude.sendChatIv.visibility = View.GONE
                } else {
                    binding.chatUI.writeInclude.sendChatIv.visibility = View.VISIBLE
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable?) {}
        })

        binding.chatUI.writeDoubtSpaceInclude.captureDoubtSnapIv.setClickListener { }

        // The order matters. The URL is read before clearDoubtSnap sets it to null, and sendDoubt
        // reads the editor before clearDoubtText empties it. closeAskDoubt then copies the
        // already-cleared doubt text, leaving the normal input empty.
        binding.chatUI.writeDoubtSpaceInclude.sendDoubtIv.setClickListener {
            val chatWithUrl = Chat()
            chatWithUrl.dbtImg = pendingImageUrl
            sendDoubt(chat = chatWithUrl)
            clearDoubtText()
            clearDoubtSnap()
            closeAskDoubt()
        }

        binding.chatUI.writeDoubtSpaceInclude.closeDoubtSnapIv.setOnClickListener {
            clearDoubtSnap()
        }

        binding.scrollToLatestFab.setOnClickListener {
            onScrollToLatestClick(it)
        }

        binding.chatsRv.setOnTouchListener { view, motionEvent ->
            onChatListTouch(view, motionEvent)
        }

        // canScrollVertically(1) is false only at the bottom. There, the button hides and
        // auto-scroll turns off; any other scroll position turns auto-scroll on.
        binding.chatsRv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                var isUserScrolled = true
                if (!recyclerView.canScrollVertically(1)) {
                    hideScrollToLatest()
                    isUserScrolled = false
                }
                isAutoScroll = isUserScrolled
            }
        })
    }

    /**
     * Opens the report dialog for the current room with the user and message ids and a true flag.
     * The reported result comes back through the ChatReportedEvent handler.
     */
    fun showReportDialog(blockedUserId: String, messageId: String) {
        if (parentFragmentManager != null) {
            chatExtras?.let { extras ->
                reportDialog = ReportChatDialogFragment.Companion().newInstance(
                    extras.roomName,
                    blockedUserId,
                    messageId,
                    true
                )

                reportDialog?.show(parentFragmentManager, "ReportChatDialogFragment")
            }
        }
    }

    /**
     * Sends the emoji's unicode as text, with its id, as an emoji-type message.
     */
    override fun onEmojiSelected(emoji: Emoji) {
        super.onEmojiSelected(emoji)
        sendEmojiChat(Chat().copy(emojiId = emoji.id, text = emoji.unicode))
    }

    private fun hideRetryView() {
        binding.retryInclude.root.visibility = View.GONE
        binding.progressBar.visibility = View.GONE
    }

    /**
     * Both ended-view helpers also hide the main spinner.
     */
    private fun hideChatEndedView() {
        binding.chatEndedView?.visibility = View.GONE
        binding.progressBar.visibility = View.GONE
    }

    private fun showChatEndedView() {
        binding.chatEndedView?.visibility = View.VISIBLE
        binding.progressBar.visibility = View.GONE
    }

    private fun dismissTroubleShootDialog() {
        // Dismisses the sheet but keeps the reference; initObservers replaces it when a new sheet
        // is shown.
        troubleShootDialog?.let { troubleShootDialog ->
            troubleShootDialog.dismiss()
        }
    }

    private fun observeBlockedUsers() {
        // Any non-null banned-user list triggers a re-filter of the current chats.
        chatsViewModel.getBannedUsersLiveData().observe(viewLifecycleOwner) { blockedUsers ->
            if (blockedUsers != null) {
                refreshChatList()
            }
        }
    }

    private fun initUserRole() {
        userRole = chatsViewModel.getCurrentUserRole()
    }

    /**
     * The option-index LiveData carries a bottom margin in pixels, which onKeyboardHeightChanged
     * treats as the keyboard height.
     */
    private fun observeKeyboardHeight() {
        courseVideoSharedViewModel.getOptionIndexLive()?.let {
            LiveDataUtils.eventLiveData(it)
        }?.observe(viewLifecycleOwner) {
            onKeyboardHeightChanged(it)
        }
    }

    /**
     * A margin above 0 hides the emoji bar and shows the tap-to-dismiss layer. Zero or less
     * restores the emoji bar. Either way the input is moved by the same margin.
     */
    private fun onKeyboardHeightChanged(bottomMargin: Int) {
        // if margin > 0, keyboard opened
        if (bottomMargin > 0) {
            hideEmojiBar()
            showKeyboardDismissView()
        } else {
            binding.keyboardDismissView.visibility = View.GONE
            showEmojiBar()
        }
        updateChatUIMargin(bottomMargin = bottomMargin)
    }

    /**
     * With a screenshot preview shown in doubt mode, a fixed amount is subtracted: 150 in
     * landscape, 250 in portrait. For example, 800 becomes 550 in portrait, and 0 becomes -250.
     * Otherwise negative values are clamped to 0, so -40 gives 0. The list then jumps to its last
     * item.
     */
    private fun updateChatUIMargin(bottomMargin: Int) {
        val isDoubtSnapShown = isAskingDoubt &&
            binding.chatUI.writeDoubtSpaceInclude.doubtSnapContainer.visibility == View.VISIBLE
        val layoutParams = binding.chatUI.root.layoutParams as ViewGroup.MarginLayoutParams
        if (isLandScape()) {
            if (isDoubtSnapShown) {
                layoutParams.bottomMargin = bottomMargin - 150
            } else {
                layoutParams.bottomMargin = if (bottomMargin <= 0) 0 else bottomMargin
            }
        } else if (isDoubtSnapShown) {
            layoutParams.bottomMargin = bottomMargin - 250
        } else {
            layoutParams.bottomMargin = if (bottomMargin <= 0) 0 else bottomMargin
        }
        binding.chatUI.root.requestLayout()
        binding.chatsRv.scrollToPosition((chatsAdapter.itemCount - 1).coerceAtLeast(0))
    }

    private fun observePollState() {
        // Non-null poll states are copied into the show-poll LiveData, which observePollVisibility
        // turns into showPoll or hidePoll.
        chatsViewModel.getPollStateLiveData().observe(viewLifecycleOwner) { showPoll ->
            if (showPoll != null) {
                chatsViewModel.getShowPollLiveData().value = showPoll
            }
        }
    }

    private fun observeReportedChats() {
        // Any non-null muted-user list triggers a re-filter of the current chats.
        chatsViewModel.getMutedUsersLiveData().observe(viewLifecycleOwner) { reportedChats ->
            if (reportedChats != null) {
                refreshChatList()
            }
        }
    }

    /**
     * Width 0 collapses the chat space next to the input while the keyboard is open; showEmojiBar
     * gives it back 150 dp in landscape or 200 dp in portrait.
     */
    private fun hideEmojiBar() {
        val width = 0
        val layoutParams = binding.chatUI.chatSpaceRl.layoutParams
        layoutParams.width = width
        binding.chatUI.chatSpaceRl.layoutParams = layoutParams
        binding.chatUI.chatSpaceRl.requestLayout()
        binding.chatUI.emojiInclude.root.visibility = View.GONE
    }

    private fun showEmojiBar() {
        val layoutParams = binding.chatUI.chatSpaceRl.layoutParams
        if (isLandScape()) {
            layoutParams.width = 150.dpToPx
        } else {
            layoutParams.width = 200.dpToPx
        }
        binding.chatUI.chatSpaceRl.layoutParams = layoutParams
        binding.chatUI.chatSpaceRl.requestLayout()
        binding.chatUI.emojiInclude.root.visibility = View.VISIBLE
    }

    /**
     * Both views fade from 0 to 1 over 500 ms. The dismiss layer catches taps, and its click
     * listener hides the keyboard.
     */
    private fun showKeyboardDismissView() {
        val fadeInAnimation = AlphaAnimation(0.0f, 1.0f)
        fadeInAnimation.duration = 500
        fadeInAnimation.fillAfter = false
        binding.chatUI.chatInputContainer.startAnimation(fadeInAnimation)
        binding.keyboardDismissView.startAnimation(fadeInAnimation)
        binding.keyboardDismissView.visibility = View.VISIBLE
    }

    private fun observePollVisibility() {
        chatsViewModel.getShowPollLiveData().observe(viewLifecycleOwner) { shouldShowPoll ->
            onPollStateChanged(shouldShowPoll)
        }
    }

    private fun hideEmptyState() {
        if (binding.emptyStateView.visibility == View.VISIBLE) {
            binding.emptyStateView.visibility = View.GONE
        }
        binding.progressBar.visibility = View.GONE
    }

    fun showEmptyState() {
        if (binding.emptyStateView.visibility == View.GONE) {
            binding.emptyStateView.visibility = View.VISIBLE
        }
        binding.progressBar.visibility = View.GONE
    }

    /**
     * A null or empty list is ignored, so the empty state set in setupChat stays. The scroll is
     * posted to the main looper so it runs after this callback returns. It targets the last index
     * of the incoming list and only happens while the user has not scrolled away.
     */
    private fun onChatListLoaded(chats: ArrayList<Chat>?) {
        if (!chats.isNullOrEmpty()) {
            chatList = chatsViewModel.filterChats(chats)
            chatsAdapter.submitList(chatList)
            binding.progressBar.visibility = View.GONE
            if (!isAutoScroll) {
                Handler(Looper.getMainLooper()).postDelayed({
                    binding.chatsRv.scrollToPosition(chats.size - 1)
                }, 0)
                hideScrollToLatest()
            }
            hideEmptyState()
        }
    }

    private fun onChatOpenChanged(shouldOpen: Boolean?) {
        // A null value is treated like false and hides the overlay.
        if (shouldOpen == true) {
            showChatOverlay()
        } else {
            hideChatOverlay()
        }
    }

    private fun onPollStateChanged(shouldShowPoll: Boolean?) {
        // A null value changes nothing, so the poll stays in its current state.
        shouldShowPoll?.let {
            if (it) {
                showPoll()
            } else {
                hidePoll()
            }
        }
    }

    /**
     * Only Chat events are handled, and only with the operations "changed" and "added". A changed
     * message is merged into the list on the IO scheduler, the result is set on the main thread,
     * and errors are printed. An added message is applied on the main thread, followed by the
     * scroll check and hiding the empty state.
     */
    private fun onChatEvent(t: Any?) {
        if (t != null && t is Chat) {
            when (t.operation) {
                "changed" -> {
                    Observable.fromCallable {
                        chatsViewModel.updateChatList(t)
                    }.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnNext { updatedChats ->
                            chatsViewModel.getChatListLiveData().value = updatedChats
                        }
                        .subscribe({ }, {
                            it.printStackTrace()
                        })
                }
                "added" -> {
                    binding.progressBar.visibility = View.GONE
                    Observable.fromCallable {
                        chatsViewModel.apply {
                            addChatMessage(t)
                            updateChatShowAsHidden(t)
                        }
                        scrollToLatestIfNeeded()
                    }
                        .subscribeOn(AndroidSchedulers.mainThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnNext {
                            hideEmptyState()
                        }
                        .subscribe { }
                }
            }
        }
    }

    /**
     * Starts the view model's flow for the room; onResume calls it on every resume after setup.
     */
    private fun attachChatListener(room: String) {
        chatsViewModel.observeChatFlow(room)
    }

    fun registerListeners() {
        // The retry button restarts the handshake; its result returns through the observers set up
        // in initHandshakeObservers.
        binding.retryInclude?.retryBtn?.setClickListener {
            retryHandshake()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the view model's state with the view. Because the instance is retained, the next
        // view goes through onViewCreated and the handshake path again.
        chatsViewModel.clear()
    }

    companion object {

        private val CHAT_EXTRAS_KEY = "chatExtras"
        private val COURSE_VIDEO_EXTRAS_KEY = "courseVideoExtra"

        /**
         * Stores both extras under the keys that getChatExtrasFromArguments and
         * getCourseVideoExtrasFromArguments read back.
         */
        fun newInstance(chatExtras: ChatExtras, courseVideoExtras: CourseVideoExtras): LiveChatFragment {
            return LiveChatFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(getChatExtrasKey(), chatExtras)
                    putParcelable(getCourseVideoExtrasKey(), courseVideoExtras)
                }
            }
        }

        /**
         * roomName names the room for listening and sending, and is also passed when the
         * screenshot is saved. Automatic start needs isEmbedded together with a non-empty m3u8.
         */
        @Parcelize
        data class ChatExtras(
            val roomName: String,
            val m3u8: String,
            val isEmbedded: Boolean
        ) : Parcelable

        /**
         * Used only to fill the chat-started analytics attributes; null group tags become ""
         * there.
         */
        @Parcelize
        data class CourseVideoExtras(
            val productId: String,
            val productName: String,
            val entityId: String,
            val entityName: String,
            val label: String,
            val target: String,
            val groupTagID: String?,
            val groupTag: String?
        ) : Parcelable

        /**
         * Exposes the private bundle keys to callers that build or read the arguments themselves.
         */
        fun getChatExtrasKey(): String {
            return CHAT_EXTRAS_KEY
        }

        fun getCourseVideoExtrasKey(): String {
            return COURSE_VIDEO_EXTRAS_KEY
        }
    }
}
