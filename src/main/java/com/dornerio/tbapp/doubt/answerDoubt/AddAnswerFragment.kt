/*
 * Lets the user write and post an answer to the doubt described by the DoubtBundle in its
 * arguments. init runs once the view exists: it reads the bundle, sets the title, gets the
 * activity-scoped view model, observes it and requests the existing answers. The answer list
 * arrives through requestResult, canSubmit drives the post button, and answerPosted closes the
 * activity. AddCommentEvents posted on EventBus carry image parts to upload, the latest answer
 * text (kept in the post button's tag) and image deletions. A post click sends that tag with the
 * doubt id and goal id, then broadcasts a DoubtItemState and records the doubt as answered.
 */
package com.dornerio.tbapp.doubt.answerDoubt

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import analytics.events.AnswerWritingAttributes
import app.config.AppPreferences
import app.doubt.DoubtItemState
import app.doubt.addcomment.AddCommentAdapter
import app.doubt.addcomment.AddCommentEvent
import app.doubt.databinding.AbstractAskDoubtAnswersBinding
import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.analytics.analytics_events.AnswerWritingEvent
import com.dornerio.tbapp.base.utils.ToastUtil
import com.dornerio.tbapp.doubt.common.Common
import com.dornerio.tbapp.doubt.common.ImageChooserFragment
import com.dornerio.tbapp.models.bundles.activities.DoubtBundle
import com.dornerio.tbapp.models.exam.examScreen.StringUtil
import com.dornerio.tbapp.android.dnd.doubtTag.DoubtTag
import com.dornerio.tbapp.models.misc.User
import com.dornerio.tbapp.DoubtItemViewType
import com.dornerio.tbapp.network.RequestResult
import com.dornerio.tbapp.resource_module.R
import de.greenrobot.event.EventBus
import doubt.answer.AddAnswerViewModel
import okhttp3.MultipartBody

class AddAnswerFragment : ImageChooserFragment() {
    private var _binding: AbstractAskDoubtAnswersBinding? = null
    /**
     * Throws if read before onCreateView has set the binding.
     */
    private val binding get() = _binding!!
    private var doubtBundle: DoubtBundle? = null
    /**
     * Filled from preferences on the first bindPostButton call for super-post purchases; the
     * isEmpty check keeps that first value afterwards.
     */
    private var goalId = ""

    private lateinit var adapter: AddCommentAdapter
    private lateinit var viewModel: AddAnswerViewModel

    private val maxImageCount: Int = 4

    companion object Factory {
        /**
         * The bundle travels in the arguments, which Android restores when it recreates the
         * fragment.
         */
        fun newInstance(doubtBundle: DoubtBundle): AddAnswerFragment {
            val addAnswerFragment = AddAnswerFragment()
            val bundle = Bundle()

            bundle.putParcelable(EXTRA_DOUBTBUNDLE, doubtBundle)
            addAnswerFragment.arguments = bundle

            return addAnswerFragment
        }

        private const val EXTRA_DOUBTBUNDLE = "DOUBT_BUNDLE"
    }

    /**
     * Called each time the button becomes enabled, replacing the previous listener; the
     * DoubtItemViewType is captured from the bundle at bind time, not at click time.
     */
    private fun bindPostButton() {

        val doubtItem = DoubtItemViewType()

        doubtItem.user =
            com.dornerio.tbapp.allDoubts.User(name = doubtBundle?.userName)

        doubtItem.doubtTag = DoubtTag(doubtBundle?.filterId, null, null, null)

        doubtItem.subjectId = doubtBundle?.subjectId

        doubtItem.tags = doubtBundle?.subjectName ?: ""

        if (doubtBundle?.fromSuperPostPurchased == true && goalId.isEmpty()) {
            goalId = AppPreferences.getSelectedGoalId()
        }

        binding.postButton.setOnClickListener { v ->

            val doubtId = doubtBundle?.doubtId ?: return@setOnClickListener

            trackSubmission(
                doubtBundle?.answerWritingCategory,
                doubtBundle?.goalId,
                doubtBundle?.goalName,
                doubtBundle?.screen,
                doubtId
            )

            viewModel.doubtItem.value = doubtItem

            viewModel.posting.value = doubtBundle?.isMyDoubt

            // v.tag holds the payload of the last "on_text_change" event, or null if none arrived.
            viewModel.postAnswer(doubtId, v.tag, context, goalId)

            // The broadcast and the answered flag below happen on every click with a doubt id,
            // without checking any result of postAnswer.
            EventBus.getDefault().post(
                DoubtItemState(
                    "post_answer",
                    doubtItem,
                    doubtBundle?.isMyDoubt,
                    false,
                    doubtBundle?.fromSingleDoubtView,
                    doubtBundle?.fromDashboard,
                    false
                )
            )

            AppPreferences.saveDoubtAnswered(true, doubtBundle?.doubtId)
        }
    }

    /**
     * Disabling both dims the button and removes its listener, so a disabled button cannot post.
     */
    private fun updatePostButtonState(canSubmit: Boolean) {

        if (canSubmit) {
            binding.postButton.isEnabled = true
            binding.postButton.alpha = 1f
            bindPostButton()
        } else {
            binding.postButton.isEnabled = false
            binding.postButton.alpha = 0.5f
            disablePostButton()
        }
    }

    private fun init() {
        // Registered before the view model is set, yet events that reach it read viewModel;
        // unregistered in onDestroyView.
        EventBus.getDefault().register(this)

        binding.postButton.text = getString(R.string.post_doubt)

        // Must run before initViews and fetchDoubtDetails, which read doubtBundle.
        readBundleArguments()

        initViews()

        // Must precede observeViewModel and any click that reads viewModel.
        initViewModel()

        observeViewModel()

        initClickListeners()

        fetchDoubtDetails()
    }

    private fun initClickListeners() {

        // With content the activity's back handling shows the exit dialog; otherwise the activity
        // closes at once.
        binding.backButton.setOnClickListener {
            if (viewModel.hasContent()) {
                activity?.onBackPressed()
            } else {
                activity?.finish()
            }
        }

        // The gallery, camera and image-text buttons share the same attachment limit check and
        // toast.
        binding.addImageButton.setOnClickListener {
            if (viewModel.canAddAttachment()) {
                openGallery()
            } else {
                ToastUtil.showToast(view?.context, getString(R.string.atmax_images))
            }
        }

        binding.cameraButton.setOnClickListener {
            if (viewModel.canAddAttachment()) {
                openCamera()
            } else {
                ToastUtil.showToast(view?.context, getString(R.string.atmax_images))
            }
        }

        binding.addImageText.setOnClickListener {
            if (viewModel.canAddAttachment()) {
                openGallery()
            } else {
                ToastUtil.showToast(view?.context, getString(R.string.atmax_images))
            }
        }

        // Starts disabled until canSubmit or an image deletion enables it.
        updatePostButtonState(false)
    }

    private fun initViewModel() {
        // Scoped to the activity so this fragment and AddAnswerActivity share one instance.
        viewModel = ViewModelProviders.of(
            requireActivity(),
            DoubtToAnswerViewModelFactory()
        ).get(AddAnswerViewModel::class.java)
    }

    private fun initViews() {
        binding.titleText.text = getString(
            StringUtil.stringSwitcher(
                R.string.answer_to_this_doubt,
                doubtBundle?.isFromExamScreen == true,
                doubtBundle?.fromMainsAnswerWriting == true
            )
        )
    }

    private fun fetchDoubtDetails() {
        // Nothing is requested when there is no bundle; a missing doubt id is sent as an empty
        // string.
        doubtBundle?.let { doubtBundle ->
            viewModel.getAddAnswer(
                doubtBundle.doubtId.orEmpty(),
                doubtBundle.isFromExamScreen
            )
        }
    }

    /**
     * When a fragment manager is present, each successful result installs a new adapter and layout
     * manager rather than updating the existing list.
     */
    private fun showAnswerList(comments: List<ArrayList<Any>>) {
        if (fragmentManager != null) {
            adapter = AddCommentAdapter(fragmentManager!!)
        }

        binding.answerRecyclerView.layoutManager = LinearLayoutManager(
            context,
            RecyclerView.VERTICAL,
            false
        )

        binding.answerRecyclerView.adapter = adapter
        adapter.submitList(comments)
    }

    private fun readBundleArguments() {
        val args = arguments
        if (args != null) {
            // API 33 added the typed getParcelable; older versions use the untyped form.
            val bundle = when {
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> args.getParcelable(
                    EXTRA_DOUBTBUNDLE,
                    DoubtBundle::class.java
                )
                else -> args.getParcelable<DoubtBundle>(EXTRA_DOUBTBUNDLE)
            }

            // A missing parcel leaves doubtBundle unchanged, so later steps see null.
            if (bundle != null) {
                doubtBundle = bundle
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Not attached to the container here, because the fragment manager attaches the returned
        // root itself.
        _binding = DataBindingUtil.inflate(
            inflater,
            com.dornerio.tbapp.doubt.R.layout.add_answer_fragment,
            container,
            false
        )
        return binding.root
    }

    override fun onDestroyView() {
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }

    /**
     * EventBus calls this on the main thread for each posted AddCommentEvent; unknown types are
     * ignored, and an upload payload that is not a MultipartBody.Part makes the cast throw.
     */
    fun onEventMainThread(addCommentEvent: AddCommentEvent) {
        when (addCommentEvent.type) {
            "upload_image_event" -> {
                viewModel.uploadImage(addCommentEvent.payload as MultipartBody.Part)
            }
            "on_text_change" -> {
                // Stored on the button so the click listener can pass it to postAnswer.
                binding.postButton.tag = addCommentEvent.payload
            }
            "on_img_delete" -> {
                // Deleting an image can empty the answer, so enablement is recomputed from
                // hasContent.
                updatePostButtonState(viewModel.hasContent())
            }
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        init()
    }

    private fun observeViewModel() {
        // Tied to the view lifecycle, so these observers stop after onDestroyView.
        viewModel.requestResult.observe(viewLifecycleOwner) { result ->
            handleResult(result)
        }

        viewModel.canSubmit.observe(viewLifecycleOwner) { shouldEnable ->
            updatePostButtonState(shouldEnable)
        }

        viewModel.answerPosted.observe(viewLifecycleOwner) {
            // Only true closes the screen; false or null is ignored.
            if (it == true) activity?.finish()
        }
    }

    private fun handleResult(result: RequestResult<Any>) {
        when (result) {
            is RequestResult.Loading -> {
                showLoading()
            }

            is RequestResult.Success -> {
                handleSuccess(result)
            }

            is RequestResult.Error -> {
                // Every Error result, whichever request produced it, shows the image retry
                // message.
                showImageUploadError()
            }
        }
    }

    private fun showImageUploadError() {
        Common.companion.reportError(requireContext(), getString(R.string.please_try_again_image))
    }

    private fun showLoading() {
    }

    private fun handleSuccess(result: RequestResult.Success<Any>) {
        // The cast expects the data to be a list; other types throw, and element types are not
        // checked.
        showAnswerList(result.data as MutableList<ArrayList<Any>>)
    }

    /**
     * The doubt id is passed as containerId; the last two attributes are sent as empty strings.
     */
    private fun trackSubmission(category: String?, goalId: String?, goalName: String?,
                                screen: String?, containerId: String?) {
        val answerWritingAttributes = AnswerWritingAttributes(screen, goalId, goalName, category, containerId, "", "")
        val analyticsEvent = AnswerWritingEvent(
            answerWritingAttributes,
            AnswerWritingEvent.Companion.EventType.SUBMISSION_ADDED
        )
        Analytics.trackEvent(analyticsEvent, context)
    }

    private fun disablePostButton() {
        binding.postButton.setOnClickListener(null)
    }
}
