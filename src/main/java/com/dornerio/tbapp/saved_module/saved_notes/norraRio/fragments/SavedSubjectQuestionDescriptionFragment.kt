/*
 * Shows one saved question in a web view and keeps it in step with a view model shared across the
 * host activity. newInstance puts the position, the two bridge objects, the question list and the
 * subject name straight into fields. onViewCreated then fetches the shared view model, subscribes
 * to it, loads the page and sets the toolbar title. Later, refresh events, language-switched
 * content and like/dislike feedback reload the page or change its vote state, and write the new
 * values into the shared list entries.
 */
package com.dornerio.tbapp.saved_module.saved_notes.norraRio.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.fragment.util.LiveDataUtils
import databinding.FragmentSubjectQuestionDescriptionBinding
import com.jaltetia.sharedviewmodels.savedQuestion.NorraRioSharedViewModel
import com.dornerio.tbapp.base.BaseFragment
import com.dornerio.tbapp.base.utils.ToastUtil
import com.dornerio.tbapp.base_question.ObservableWebView
import com.dornerio.tbapp.base_question.ReAttemptWebViewUtils
import com.dornerio.tbapp.models.norraRio.LikeDislikedSavedQuestionItem
import com.dornerio.tbapp.models.norraRio.api.SavedQuestionListData
import com.dornerio.tbapp.saved_module.R
import com.dornerio.tbapp.saved_module.saved_notes.norraRio.NorraRioActivity
import jsbridge.JsQuestionBridge as TestQuestionPage
import jsbridge.SolutionBridge as CourseSearchViewModel

class SavedSubjectQuestionDescriptionFragment : BaseFragment() {

    private var testQuestionPage : TestQuestionPage? = null
    /**
     * Every page load below is skipped while this bridge is null.
     */
    private var reattemptTestQuestionPage : CourseSearchViewModel? = null
    /**
     * The list passed to newInstance; vote and content updates below change its elements in place.
     */
    private var data: List<SavedQuestionListData>? = null
    lateinit var binding: FragmentSubjectQuestionDescriptionBinding
    private lateinit var norraRioSharedViewModel: NorraRioSharedViewModel
    /**
     * Stays -1 until newInstance sets it, and data!![position] in this class needs a valid index.
     */
    private var position = -1
    private var subjectName = ""
    /**
     * Follows the last non-null value of isRefreshing and starts as true, so solutions are shown
     * by default.
     */
    var solutionVisible = true

    companion object {

        /**
         * Fields are assigned directly, so this must run before the fragment reaches
         * onViewCreated, where init reads them.
         */
        fun newInstance(
            position: Int,
            testQuestionPage: TestQuestionPage,
            reattemptTestQuestionPage: CourseSearchViewModel,
            data: List<SavedQuestionListData>,
            subjectName : String
        ): SavedSubjectQuestionDescriptionFragment {

            val savedSubjectQuestionDescriptionFragment = SavedSubjectQuestionDescriptionFragment()
            savedSubjectQuestionDescriptionFragment.position = position
            savedSubjectQuestionDescriptionFragment.testQuestionPage = testQuestionPage
            savedSubjectQuestionDescriptionFragment.reattemptTestQuestionPage = reattemptTestQuestionPage
            savedSubjectQuestionDescriptionFragment.data = data
            savedSubjectQuestionDescriptionFragment.subjectName = subjectName
            return savedSubjectQuestionDescriptionFragment
        }

        // Toggles the like/dislike state of the current question's solution in the web view
        private fun applyVote(
            fragment: SavedSubjectQuestionDescriptionFragment,
            voteItem: LikeDislikedSavedQuestionItem,
            webView: ObservableWebView
        ) {
            // Every item is checked, but a vote applies only when its qid matches the voted id and
            // this fragment's position equals voteItem.currentPos, so other pages ignore the same
            // broadcast. The old vote is read from the matching item, and the new one is stored at
            // this fragment's position.
            fragment.data?.forEach {
                if (it.qid == voteItem.pair.second && fragment.position == voteItem.currentPos) {
                    val previousVote = it.vote
                    when {
                        // A value of 1 means like, and it toggles. With vote 0 or -1 it shows the
                        // like and stores 1; with vote already 1 it clears both buttons and stores
                        // 0.
                        voteItem.pair.first.toInt() == 1 -> {
                            when {
                                previousVote != 1 -> {
                                    webView.loadUrl("javascript:showLikeOnSolution()")
                                    ToastUtil.showToast(fragment.context, "Liked this Solution")
                                    fragment.data?.get(fragment.position)?.vote = 1
                                }
                                else -> {
                                    webView.loadUrl("javascript:showInactiveLikeDislikeOnSolution()")
                                    fragment.data?.get(fragment.position)?.vote = 0
                                }
                            }
                        }
                        // A value of -1 mirrors the like branch. For example, with vote 1 a
                        // dislike switches straight to -1, and a second dislike resets to 0.
                        voteItem.pair.first.toInt() == -1 -> {
                            when {
                                previousVote != -1 -> {
                                    webView.loadUrl("javascript:showDislikeOnSolution()")
                                    ToastUtil.showToast(fragment.context, "Disliked this Solution")
                                    fragment.data?.get(fragment.position)?.vote = -1
                                }
                                else -> {
                                    webView.loadUrl("javascript:showInactiveLikeDislikeOnSolution()")
                                    fragment.data?.get(fragment.position)?.vote = 0
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    fun init() {
        initViewModel()
        observeViewModel()
        updateSolutionView()
        updateToolbarTitle()
    }

    private fun observeViewModel() {
        // Each feedback item goes through postVoteUpdate, so the web view work happens on the
        // view's queue.
        LiveDataUtils.wrap(norraRioSharedViewModel.likeDislikeFeedback)
            .observe(viewLifecycleOwner, { item ->
                postVoteUpdate(item)
            })

        // Any change to the refresh flag reloads the page, so the new solution visibility takes
        // effect.
        norraRioSharedViewModel.isRefreshing.observe(viewLifecycleOwner) {

            updateSolutionView()
        }

        LiveDataUtils.wrap(norraRioSharedViewModel.selectedQuestionId)
            .observe(viewLifecycleOwner, { questionId ->

                if (data?.get(position)?.qid == questionId) {
                    data!![position].data = (norraRioSharedViewModel.questionsInLanguage.value?.get(0) as SavedQuestionListData).data

                    if (reattemptTestQuestionPage != null && data != null) {

                        ReAttemptWebViewUtils.companion.loadSavedQuestionPage(
                            reattemptTestQuestionPage!!,
                            binding.webViewQuestion,
                            position,
                            data!![position],
                            solutionVisible,
                            false
                        )

                    }
                }
            })
    }

    private fun postVoteUpdate(item: LikeDislikedSavedQuestionItem) {
        // post defers applyVote until pending view work is done, so the loadUrl calls run on the
        // web view's UI thread.
        binding.webViewQuestion.post {
            applyVote(this@SavedSubjectQuestionDescriptionFragment, item, binding.webViewQuestion)
        }
    }

    fun initViewModel() {

        // Scoped to the activity, so every question page shares the same LiveData events.
        norraRioSharedViewModel = ViewModelProvider(requireActivity()).get(
            NorraRioSharedViewModel::class.java
        )
    }

    private fun updateSolutionView() {

        // A null flag leaves solutionVisible as it was.
        norraRioSharedViewModel.isRefreshing.value?.let {
            solutionVisible = it
        }

        if (reattemptTestQuestionPage != null) {
            // Throws if data was never set, because of data!!.
            ReAttemptWebViewUtils.companion.loadSavedQuestionPage(
                reattemptTestQuestionPage!!,
                binding.webViewQuestion,
                position,
                data!![position],
                solutionVisible,
                false
            )

        }

    }

    private fun updateToolbarTitle() {

        // An explicit subject name wins. Otherwise the title of the first global concept's subject
        // is used, if it is present and non-empty. Both paths need the host context to be a
        // NorraRioActivity.
        if (subjectName.isNotEmpty()) {

            (requireContext() as NorraRioActivity).setToolbarTitle(subjectName)
        }
        else {

            val subject =  data?.get(position)?.globalConcepts?.get(0)?.subject?.title
            if (subject != null && subject.isNotEmpty()) {
                (requireContext() as NorraRioActivity).setToolbarTitle(subject)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        // binding is lateinit, so init in onViewCreated depends on it being set here first.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_subject_question_description, container, false)

        return binding.root
    }
}
