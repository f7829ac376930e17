/*
 * Shows one saved question chosen from similar doubts: a header with its title and initial letter,
 * and the question page loaded into a web view. The factory stores the question and a quick-solved
 * flag directly on the new instance. Once the view exists, init runs a fixed sequence: show the
 * web view, fetch the activity-scoped shared view model, bind the question, set the toolbar title
 * for the quick-solved host, and send an analytics event. The view model must be fetched before
 * trackAnalytics, which reads its lastQuery.
 */
package com.dornerio.tbapp.doubt.similarDoubts.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import analyticsevents.FragmentSolutionNavDrawerBinding
import app.doubt.databinding.DoubtWebViewBinding
import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.analytics.analytics_events.attributes.DoubtSimilarQuestionAttributes
import com.dornerio.tbapp.base.BaseFragment
import com.dornerio.tbapp.base_question.ReAttemptWebViewUtils
import com.dornerio.tbapp.doubt.doubt.QuickSolvedDoubtActivity
import com.dornerio.tbapp.doubt.similarDoubts.SimilarDoubtSharedViewModel
import com.dornerio.tbapp.models.norraRio.api.SavedQuestionListData
import com.dornerio.tbapp.resource_module.R
import com.dornerio.tbapp.ui.R.id as UiIds
import java.util.Locale

class SimilarDoubtQuestionDetailsFragment : BaseFragment() {
    lateinit var binding: DoubtWebViewBinding
    /**
     * Question to display, set only by getInstance; when null the title text is cleared and no
     * page, question id or subject is set.
     */
    var savedQuestion: SavedQuestionListData? = null
    /**
     * When true, setActivityTitle casts the host activity to QuickSolvedDoubtActivity, so the flag
     * must only be set for that host.
     */
    var isQuickSolved = false
    /**
     * Obtained with the activity as ViewModelProvider owner, so it is shared with other fragments
     * of that activity; assigned in initViewModel.
     */
    lateinit var similarDoubtViewModel: SimilarDoubtSharedViewModel

    companion object {
        /**
         * A single Bundle held by the companion and assigned as arguments to every instance
         * getInstance creates.
         */
        val defaultArguments = Bundle()

        fun getInstance(data: SavedQuestionListData?, fromQuickSolvedIntent: Boolean) =
                SimilarDoubtQuestionDetailsFragment().apply {
                    this.savedQuestion = data
                    this.isQuickSolved = fromQuickSolvedIntent
                    arguments = defaultArguments
                }
    }

    fun setActivityTitle() {
        if (isQuickSolved) {
            (activity as QuickSolvedDoubtActivity).setupToolbar(R.string.question)
        }
    }

    fun bindQuestion() {
        // Local snapshot of the mutable property, so every use below sees the same value.
        val savedQuestion = savedQuestion
        binding.userInclude.titleView.text = savedQuestion?.title

        // Initial letter of the title, or "Q" when the title is empty
        savedQuestion?.title?.let {
            // A null title skips this block, leaving the initial view as the layout set it; only
            // an empty string gets the fallback.
            if (it.isNotEmpty()) {
                binding.userInclude.initialView.text = it.first().toString()
            } else {
                binding.userInclude.initialView.text = "Q"
            }
        }

        savedQuestion?.let {
            // Hands the question and the web view to the shared loader with the other arguments
            // fixed as written; a null question loads nothing.
            ReAttemptWebViewUtils.companion.loadSavedQuestionPage(null, binding.webView, -1, it, false, true)
        }
    }

    fun trackAnalytics() {
        DoubtSimilarQuestionAttributes().let {
            // The id is set only when both the question and its id are non-null.
            savedQuestion?.id?.let { id -> it.setQuestionId(id) }
            // "ZalteTia" is sent with its case kept; every other query is lowercased in the
            // default locale.
            if (similarDoubtViewModel.lastQuery == "ZalteTia") {
                it.setType(similarDoubtViewModel.lastQuery)
            } else {
                it.setType(similarDoubtViewModel.lastQuery.lowercase(Locale.getDefault()))
            }
            // The subject is the chapter title of the first global concept; the isNotEmpty check
            // guards first(), which throws on an empty list.
            if (savedQuestion?.globalConcepts?.isNotEmpty() == true) savedQuestion?.globalConcepts?.first()?.chapter?.title?.let { subject ->
                it.setSubject(
                    subject
                )
            }
            // Wraps the filled attributes in FragmentSolutionNavDrawerBinding and sends them with
            // the fragment's context.
            Analytics.trackEvent(FragmentSolutionNavDrawerBinding(it), context)
        }
    }

    fun hideLoading() {
        // These lookups are null-safe, so any container missing from this layout is skipped.
        view?.findViewById<View>(UiIds.progress_bar_container)?.visibility = View.GONE
        view?.findViewById<View>(UiIds.empty_state_no_network_container)?.visibility = View.GONE
        view?.findViewById<View>(UiIds.empty_state_error_container)?.visibility = View.GONE
        // After this only the web view and root layout stay visible; contentView is hidden too.
        binding.contentView.visibility = View.GONE
        binding.webView.visibility = View.VISIBLE
        binding.rootLayout.visibility = View.VISIBLE
    }

    fun init() {
        hideLoading()
        initViewModel()
        bindQuestion()
        setActivityTitle()
        trackAnalytics()
    }

    fun initViewModel() {
        similarDoubtViewModel = ViewModelProvider(requireActivity()).get(SimilarDoubtSharedViewModel::class.java)
    }

    /*Configures the in-activity fragment attributes like & layout creation and databinding setup etc*/
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated without attaching to container; the returned root is attached by the fragment
        // manager.
        binding = DataBindingUtil.inflate(
            inflater,
            com.dornerio.tbapp.doubt.R.layout.similar_doubts_question_details_fragment,
            container,
            false
        )

        return binding.root
    }

    /*Get called after onCreateView is executed and is passed the created view hierarchy*/
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // init reads binding, so it has to run here, after onCreateView has assigned it.
        init()
    }
}
