/*
 * Shows the comment screen for one answer: it reads an AddCommentBundle from the arguments, asks
 * an activity-scoped AddCommentViewModel for comments, and lists the result in a RecyclerView.
 * Text edits, image uploads and image deletions arrive as AddCommentEvent objects over EventBus.
 * The post button's enabled state, alpha and click listener are always switched together by
 * setSubmitEnabled. Submitting hands the text stored on the button tag to the view model and
 * finishes the activity. The order in init matters: arguments must be read before the request is
 * made, and the view model must exist before observers, listeners or events touch it.
 */
package com.dornerio.tbapp.doubt.addComment

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import app.doubt.addcomment.AddCommentAdapter
import app.doubt.addcomment.AddCommentEvent
import app.doubt.addcomment.AddCommentViewModel
import app.doubt.databinding.AbstractAskDoubtCommentsBinding
import com.dornerio.tbapp.base.utils.ToastUtil
import com.dornerio.tbapp.doubt.common.ImageChooserFragment
import com.dornerio.tbapp.models.exam.examScreen.StringUtil
import com.dornerio.tbapp.network.RequestResult
import com.dornerio.tbapp.resource_module.R
import de.greenrobot.event.EventBus
import okhttp3.MultipartBody

class AddCommentFragment : ImageChooserFragment() {

    private var _binding: AbstractAskDoubtCommentsBinding? = null
    /**
     * Non-null accessor over _binding; it throws NullPointerException if read before onCreateView
     * assigns the binding.
     */
    private val binding get() = _binding!!
    private lateinit var viewModel: AddCommentViewModel
    private var bundle: AddCommentBundle? = null
    private lateinit var adapter: AddCommentAdapter

    companion object Factory {
        private const val EXTRA_ADD_COMMENT_BUNDLE = "add_comment_bundle"

        /**
         * A null bundle is still stored under the key; readArguments then leaves the bundle field
         * null, and submitComment makes no request.
         */
        fun newInstance(bundle: AddCommentBundle?): AddCommentFragment {
            val args = Bundle()
            args.putParcelable(
                EXTRA_ADD_COMMENT_BUNDLE,
                bundle
            )

            val fragment = AddCommentFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DataBindingUtil.inflate(
            inflater,
            com.dornerio.tbapp.doubt.R.layout.add_comment_fragment,
            container,
            false
        )

        return binding.root
    }

    override fun onDestroyView() {
        // Pairs with the registration in init; unregistering here keeps the bus from holding this
        // fragment after its view is destroyed.
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }

    /**
     * EventBus calls this on the main thread for each posted AddCommentEvent; the type string
     * picks the branch and other types are ignored. The upload branch casts payload to
     * MultipartBody.Part, so any other payload type throws ClassCastException.
     */
    fun onEventMainThread(addCommentEvent: AddCommentEvent) {
        if (addCommentEvent.type == "upload_image_event") {
            viewModel.uploadImage(addCommentEvent.payload as MultipartBody.Part)
        } else if (addCommentEvent.type == "on_text_change") {
            // The post button's tag carries the latest comment text
            binding.postButton.tag = addCommentEvent.payload
        } else if (addCommentEvent.type == "on_img_delete") {
            // After an image is removed, the button stays enabled only if the view model still
            // reports content.
            setSubmitEnabled(viewModel.hasContent())
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    private fun init() {
        // Registration happens on every view creation, while the matching unregister runs in
        // onDestroyView.
        EventBus.getDefault().register(this)
        readArguments()
        initViewModel()
        observeViewModel()
        initViews()
        initClickListeners()
        submitComment()
    }

    private fun initViews() {
        // StringUtil.stringSwitcher picks the header string from the exam-screen flag; a null
        // bundle counts as false.
        binding.headerText.text = getString(StringUtil.stringSwitcher(R.string.comment_on_this_answer, this.bundle?.isFromExamScreen == true))
    }

    private fun submitComment() {
        this.bundle?.let {
            // Both ids are nullable, and the request below runs only when both are present.
            val (doubtId, answerId) = listOf(
                it.doubtId,
                it.answerId
            )

            if (doubtId != null && answerId != null) {
                viewModel.getAddComment(doubtId, answerId, it.isFromExamScreen)

            }
        }
    }

    /**
     * The adapter and layout manager are rebuilt on every successful result, replacing whatever
     * list was shown before.
     */
    private fun showComments(list: List<ArrayList<Any>>) {
        fragmentManager?.let {
            adapter = AddCommentAdapter(it)
        }
        binding.commentList.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding.commentList.adapter = adapter
        adapter.submitList(list)
    }

    private fun initClickListeners() {
        binding.cameraIcon.setOnClickListener(::onCameraClick)
        binding.attachFileIcon.setOnClickListener(::onPickImageClick)
        binding.headerText.setOnClickListener(::onGalleryClick)
        binding.closeIcon.setOnClickListener(::onBackClick)
        // The button starts disabled with no click listener until a loading update or an
        // image-delete event enables it.
        setSubmitEnabled(false)
    }

    private fun initViewModel() {
        // Scoped to the activity rather than this fragment, so the same instance outlives this
        // fragment's view and is shared with anything else that fetches it from that activity.
        viewModel = ViewModelProviders.of(requireActivity(), AddCommentViewModelFactory()).get(
            AddCommentViewModel::class.java
        )
    }

    private fun observeViewModel() {
        viewModel.resultLiveData.observe(viewLifecycleOwner) {
            handleResult(it)
        }

        viewModel.loadingLiveData.observe(viewLifecycleOwner) {
            // The loading flag is passed straight through: true enables posting, false disables
            // it.
            setSubmitEnabled(it)
        }
    }

    private fun handleResult(result: RequestResult<*>) {
        when (result) {
            is RequestResult.Loading -> handleLoading()
            is RequestResult.Success<*> -> handleSuccess(result)
            is RequestResult.Error -> handleError()
        }
    }

    private fun handleSuccess(success: RequestResult.Success<*>) {
        // Unchecked cast; the Success data is expected to be a list of rows, each an
        // ArrayList<Any> handed to the adapter.
        showComments(success.data as MutableList<ArrayList<Any>>)
    }

    private fun handleLoading() {
    }

    private fun handleError() {
    }

    private fun readArguments() {
        arguments?.let {
            // API 33 and later use the typed getParcelable; older versions fall back to the
            // untyped overload.
            val data: AddCommentBundle? =    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable(EXTRA_ADD_COMMENT_BUNDLE, AddCommentBundle::class.java)
            } else {
                it.getParcelable(EXTRA_ADD_COMMENT_BUNDLE)
            }
            data?.let {
                bundle = it
            }
        }
    }

    private fun onPickImageClick(view: View?) {
        openGallery()
    }

    private fun onSubmitClick(it: View?) {
        // With no text event yet the tag is null and an empty string is posted. The activity
        // finishes at once, without waiting for the post result.
        viewModel.postComment(it?.tag ?: "", context, bundle)
        activity?.finish()
    }

    private fun onBackClick(it: View?) {
        // With content, back goes through the activity's own back handling; with nothing entered,
        // the activity closes directly.
        if (viewModel.hasContent()) {
            activity?.onBackPressed()
        } else {
            activity?.finish()
        }
    }

    private fun onCameraClick(it: View?) {
        // The camera opens only when hasMaxAttachments returns true; otherwise a toast shows the
        // atmax_images message.
        if (viewModel.hasMaxAttachments()) {
            openCamera()
        } else {
            ToastUtil.showToast(context, getString(R.string.atmax_images))
        }
    }

    /**
     * Tapping the header text opens the gallery, behind the same attachment check as the camera.
     */
    private fun onGalleryClick(it: View?) {
        if (viewModel.hasMaxAttachments()) {
            openGallery()
        } else {
            ToastUtil.showToast(context, getString(R.string.atmax_images))
        }
    }

    /**
     * Example: false sets alpha to 0.5 and removes the listener, so a disabled button can never
     * fire onSubmitClick.
     */
    private fun setSubmitEnabled(submitEnabled: Boolean) {
        if (submitEnabled) {
            binding.postButton.isEnabled = true
            binding.postButton.alpha = 1.0f
            setSubmitClick()
        } else {
            binding.postButton.isEnabled = false
            binding.postButton.alpha = 0.5f
            clearSubmitClick()
        }
    }

    private fun clearSubmitClick() {
        binding.postButton.setOnClickListener(null)
    }

    private fun setSubmitClick() {
        binding.postButton.setOnClickListener(this::onSubmitClick)
    }
}
