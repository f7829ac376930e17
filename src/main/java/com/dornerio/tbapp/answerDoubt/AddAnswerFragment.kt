/*
 * Shows a screen for answering a doubt. It reads a DoubtBundle from the fragment arguments and
 * asks an activity-scoped AddAnswerViewModel to fetch that doubt's existing answers, which it
 * lists in a RecyclerView. Two LiveData streams drive the screen: one carries Resource results and
 * the other turns the post button on or off. AddCommentEvent messages arrive over EventBus and
 * trigger image uploads, store the typed text in the post button's tag, or recheck the button
 * after an image is deleted. Posting sends the id and tag text to the view model, broadcasts a
 * DoubtEvent and closes the activity.
 */
package com.dornerio.tbapp.answerDoubt

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dornerio.tbapp.R
import com.dornerio.tbapp.R.id as ViewIds
import com.dornerio.tbapp.DoubtEvent
import app.doubt.addcomment.AddCommentAdapter
import app.doubt.addcomment.AddCommentEvent
import com.dornerio.tbapp.common.ToastHelper
import com.dornerio.tbapp.common.ImageChooserFragment
import com.dornerio.tbapp.models.bundles.activities.DoubtBundle
import com.dornerio.tbapp.general.Common
import com.dornerio.tbapp.network.Resource

import de.greenrobot.event.EventBus

import okhttp3.MultipartBody

class AddAnswerFragment : ImageChooserFragment() {
    /**
     * Stays null unless the arguments hold a parcelable under DOUBT_ID. While it is null, no
     * answers are fetched and tapping post does nothing.
     */
    private var doubtBundle: DoubtBundle? = null
    /**
     * Scoped to requireActivity(), so other fragments in the same activity get the same instance
     * and state.
     */
    private lateinit var viewModel: AddAnswerViewModel
    lateinit var adapter: AddCommentAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.add_answer_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    /**
     * Order matters here. readArguments must run before setDoubtId, and initViewModel must run
     * before any step that touches the lateinit viewModel.
     */
    private fun init() {
        EventBus.getDefault().register(this)
        requireView().findViewById<Button>(ViewIds.post_tv).apply {
            text = getString(R.string.post_doubt)
        }
        readArguments()
        initViewModel()
        observeViewModel()
        initClickListeners()
        setDoubtId()
    }

    private fun initClickListeners() {
        requireView().findViewById<ImageView>(ViewIds.close_iv).setOnClickListener {
            // When content exists, closing goes through the activity's back handling. Otherwise
            // the activity is finished directly.
            if (viewModel.hasContent()) activity?.onBackPressed()
            else activity?.finish()
        }
        requireView().findViewById<ImageView>(ViewIds.attach_file_iv).setOnClickListener {
            if (viewModel.canAddImage()) requestStoragePermission()
            else Common.showToast(view?.context, getString(R.string.atmax_images))
        }
        requireView().findViewById<ImageView>(ViewIds.camera_iv).setOnClickListener {
            if (viewModel.canAddImage()) requestCameraPermission()
            else Common.showToast(view?.context, getString(R.string.atmax_images))
        }
        requireView().findViewById<TextView>(ViewIds.attach_image_tv).setOnClickListener {
            if (viewModel.canAddImage()) requestStoragePermission()
            else Common.showToast(view?.context, getString(R.string.atmax_images))
        }

        // The button starts dimmed and has no click listener until submitEnabledLiveData emits
        // true.
        setPostButtonState(false)
    }

    private fun initViewModel() {
        viewModel = ViewModelProviders.of(requireActivity(), AddAnswerViewModelFactory())[AddAnswerViewModel::class.java]
    }

    /**
     * The enabled state and the click listener always change together. A disabled button has no
     * listener at all, so it does nothing even if its enabled flag changes elsewhere.
     */
    private fun setPostButtonState(value: Boolean) {
        if (value) {
            requireView().findViewById<Button>(ViewIds.post_tv).apply {
                isEnabled = true
                alpha = 1f
            }
            setPostClickListener()
        } else {
            requireView().findViewById<Button>(ViewIds.post_tv).apply {
                isEnabled = false
                alpha = 0.5F
            }
            clearPostClickListener()
        }
    }

    private fun setDoubtId() {
        doubtBundle?.let {
            viewModel.fetchAnswer(it.id)
        }
    }

    private fun showAnswers(answers: List<ArrayList<Any>>) {
        // Each successful result builds a new adapter and rebinds the list, replacing everything
        // shown before.
        fragmentManager?.let { adapter = AddCommentAdapter(it) }
        requireView().findViewById<RecyclerView>(ViewIds.answerRV).apply {
            layoutManager = LinearLayoutManager(this@AddAnswerFragment.context, LinearLayoutManager.VERTICAL, false)
            adapter = this@AddAnswerFragment.adapter
        }
        adapter.submitList(answers)
    }

    private fun readArguments() {
        arguments?.let {
            it.getParcelable<DoubtBundle>(DOUBT_ID)?.let { obj ->
                doubtBundle = obj
            }
        }
    }

    private fun observeViewModel() {
        viewModel.resultLiveData.observe(viewLifecycleOwner, Observer {
            dispatchResult(it)
        })
        viewModel.submitEnabledLiveData.observe(viewLifecycleOwner, Observer {
            setPostButtonState(it)
        })
    }

    /**
     * Loading is a no-op. Null and any other Resource subtypes are ignored.
     */
    private fun dispatchResult(it: Resource<out Any?>?) = when (it) {
        is Resource.Loading -> handleLoading()
        is Resource.Success -> handleSuccess(it)
        is Resource.Error -> showRetryError()
        else -> {}
    }

    private fun handleLoading() {

    }

    private fun handleSuccess(c1: Resource.Success<out Any?>) {
        // The data is assumed to be a list of row lists and is cast without checking.
        showAnswers(c1.data as MutableList<ArrayList<Any>>)
    }

    private fun showRetryError() {
        ToastHelper.showToast(requireContext(), getString(R.string.please_try_again_image))
    }

    private fun clearPostClickListener() {
        requireView().findViewById<Button>(ViewIds.post_tv).setOnClickListener(null)
    }

    private fun setPostClickListener() {
        // view.tag holds the latest text delivered by an on_text_change event. The activity
        // finishes right after postAnswer is called, without waiting for any result.
        requireView().findViewById<Button>(ViewIds.post_tv).setOnClickListener { view ->
            doubtBundle?.let { bundle ->
                bundle.id?.let {
                    // The answer text is carried in the post button's tag.
                    viewModel.postAnswer(doubtBundle?.id!!, view.tag)
                    EventBus.getDefault().post(DoubtEvent("post_answer"))
                    activity?.finish()
                }
            }
        }
    }

    override fun onDestroy() {
        // Pairs with the register call in init, so events stop arriving once the fragment is
        // destroyed.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Dispatches on three string types. For upload_image_event, data must be a MultipartBody.Part.
     * For on_text_change, data is stored as the post text. For on_img_delete, the post button is
     * re-enabled only if content remains. Any other type is ignored.
     */
    fun onEventMainThread(event: AddCommentEvent) {
        if (event.type == "upload_image_event") viewModel.uploadImage(event.data as MultipartBody.Part)
        else if (event.type == "on_text_change") requireView().findViewById<Button>(ViewIds.post_tv).apply {
            tag = event.data
        } else if (event.type == "on_img_delete") {
            setPostButtonState(viewModel.hasContent())
        }
    }

    companion object {

        private const val DOUBT_ID = "DOUBT_ID"
        /**
         * Stores the bundle under the same DOUBT_ID key that readArguments reads back.
         */
        fun newInstance(doubtBundle: DoubtBundle): AddAnswerFragment {
            val bundle = Bundle()
            bundle.putParcelable(DOUBT_ID, doubtBundle)
            val fragment = AddAnswerFragment()
            fragment.arguments = bundle
            return fragment
        }

    }
}
