/*
 * Runs a course search screen that is launched with a CourseSearchBundle under the "pageBundle"
 * extra, which the hosted CourseSearchFragment and the toolbar actions both read back from the
 * intent. A submitted toolbar query is stored in CourseSearchViewModel.currentQuery and sent as a
 * CourseSearchRequest, and the view model's triggerLiveData can start the same search. Sharing
 * takes two steps: the popup menu sets shareRequested and asks SelvoLiaViewModel for course
 * details, and the courseRequestState observer opens the share sheet only while that flag is set.
 * The flag is kept in the saved instance state, so a pending share survives recreation.
 */
package com.dornerio.tbapp.android.courseSearch

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.EditText
import androidx.appcompat.widget.PopupMenu
import androidx.appcompat.widget.SearchView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import app.analytics.events.SearchEvent
import app.databinding2.ActivityCourseSearchBinding
import app.fragment.util.ActivityFragmentUtils
import app.selvolia.SelvoLiaViewModel
import app.selvolia.dashboard.CourseSearchRepo
import app.viewmodel.CourseSearchViewModel
import app.viewmodel.ResourcesRepoViewModelFactory
import com.dornerio.tbapp.R
import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.analytics.analytics_events.attributes.SearchEventAttributes
import com.dornerio.tbapp.base.ui.activities.BaseActivity
import com.dornerio.tbapp.general.Common
import com.dornerio.tbapp.models.course.search.CourseSearchBundle
import com.dornerio.tbapp.models.course.search.CourseSearchRequest
import com.dornerio.tbapp.network.RequestResult

class CourseSearchActivity : BaseActivity() {

    lateinit var binding: ActivityCourseSearchBinding
    private lateinit var courseSearchViewModel: CourseSearchViewModel
    private lateinit var selvoLiaViewModel: SelvoLiaViewModel
    private var searchQuery = ""
    /**
     * True from a share menu tap until the next success or error from courseRequestState, so
     * course-detail results that no tap asked for never open the share sheet.
     */
    private var shareRequested = false

    companion object {
        val TAG = CourseSearchActivity::class.java.simpleName

        /**
         * Stores the bundle under "pageBundle", the same key that initFragment,
         * getCourseSearchBundle and getCourseId read, so every one of these places must use the
         * same key.
         */
        fun start(context: Context, startParams: CourseSearchBundle) {
            val bundle = Bundle().apply {
                putParcelable("pageBundle", startParams)
            }

            val intent = Intent(context, CourseSearchActivity::class.java)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_course_search)
        // Restored before init registers the observers, so a result delivered again after
        // recreation still sees whether a share was pending.
        shareRequested = savedInstanceState?.getBoolean("shareRequested") ?: false
        init()
        showSearchView()
        // On recreation the fragment manager restores the existing fragment, so the fragment is
        // added only on first creation.
        if (savedInstanceState == null) {
            initFragment()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean("shareRequested", shareRequested)
    }

    private fun init() {
        initViewModel()
        initViewModelObservers()
        setupListeners()
    }

    private fun initViewModel() {
        val courseSearchRepo = CourseSearchRepo(resources)
        val repoViewModelFactory = ResourcesRepoViewModelFactory(resources, courseSearchRepo)

        // The factory passes resources and the repo into CourseSearchViewModel, and both view
        // models are scoped to this activity, so they outlive configuration changes.
        courseSearchViewModel = ViewModelProvider(this, repoViewModelFactory).get(CourseSearchViewModel::class.java)
        selvoLiaViewModel = ViewModelProviders.of(this).get(SelvoLiaViewModel::class.java)
    }

    private fun initFragment() {
        val pageBundle = intent?.getParcelableExtra<CourseSearchBundle>("pageBundle")
        val fragment = CourseSearchFragment.newInstance(pageBundle)
        ActivityFragmentUtils.addFragment(this, binding.containerLayout.id, fragment)
    }

    private fun showSearchView() {
        binding
            .toolbarActionbar
            .toolbarTexts
            .searchView
            .run {
                visibility = View.VISIBLE
                requestFocus()
                setSearchTextSize(this,14f)
            }
    }

    fun setSearchTextSize(searchView: SearchView, textSize: Float) {
        // search_src_text is the EditText inside SearchView's own layout, so resizing it changes
        // the size of the typed query text.
        val searchTextId = searchView.findViewById<EditText>(R.id.search_src_text)!!
        searchTextId.textSize = textSize
    }

    private fun initViewModelObservers() {
        // Each emission runs searchCourses again with whatever currentQuery holds at that moment.
        courseSearchViewModel.triggerLiveData.observe(this) {
            searchCourses()
        }

        selvoLiaViewModel.courseRequestState.observe(this) { handleResult(it) }
    }

    /**
     * Loading shows the progress dialog, and both Success and Error hide it, so the dialog is
     * dismissed whichever way the request ends.
     */
    private fun handleResult(result: RequestResult<*>) {
        when (result) {
            is RequestResult.Success<*> -> handleSuccess(result)
            is RequestResult.Loading<*> -> showLoading()
            is RequestResult.Error<*> -> onRequestError()
        }
    }

    private fun shareCourse() {
        val courseId = getCourseSearchBundle()?.courseId
        shareRequested = true
        // The result arrives later through courseRequestState and reaches handleSuccess or
        // onRequestError.
        selvoLiaViewModel.loadCourseDetails(courseId!!)
    }

    private fun handleSuccess(result: RequestResult.Success<*>) {
        // The success payload is used as the share URL.
        val shareUrl = result.data as String
        val progressBar = false
        // The flag is cleared before sharing, so a later success without a new menu tap only hides
        // the dialog.
        if (shareRequested) {
            shareRequested = false
            Common.shareCourse(progressBar, this, getCourseSearchBundle()?.courseName, shareUrl)
        }
        hideProgressDialog()
    }

    private fun onRequestError() {
        shareRequested = false
        hideProgressDialog()
    }

    private fun showLoading() {
        showProgressDialog(getString(com.dornerio.tbapp.resource_module.R.string.loading))
    }

    private fun setupListeners() {
        binding
            .toolbarActionbar
            .backButton
            .setOnClickListener {
                onBackPressed()
            }

        binding
            .toolbarActionbar
            .toolbarTexts
            .shareButton
            .setOnClickListener {
                showShareMenu(it)
            }

        binding
            .toolbarActionbar
            .toolbarTexts
            .searchView
            .setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                override fun onQueryTextSubmit(newText: String?): Boolean {
                    newText?.let {
                        searchQuery = it
                        // The query must reach the view model before searchCourses, which reads it
                        // back from courseSearchViewModel.currentQuery.
                        courseSearchViewModel.currentQuery = it
                        searchCourses()
                        binding.toolbarActionbar.toolbarTexts.searchView.clearFocus()
                    }
                    // Returning false lets SearchView also run its own default submit handling.
                    return false
                }

                // Typing alone never searches. Only a submit does.
                override fun onQueryTextChange(newText: String?): Boolean {
                    return false
                }
            })
    }

    private fun showShareMenu(it: View) {
        PopupMenu(this, it)
            .apply {
                inflate(com.dornerio.tbapp.ui.R.menu.menu_course_share)
                // The share menu resource also contains a search action, which is hidden here
                // because this screen has its own search view.
                menu.findItem(com.dornerio.tbapp.ui.R.id.action_search).isVisible = false
                setOnMenuItemClickListener { item ->
                    if (item.itemId == com.dornerio.tbapp.ui.R.id.share_course) {
                        shareCourse()
                    }

                    true
                }
                show()
            }
    }

    private fun searchCourses() {
        // The request uses the bundle's courseId, or "" when there is no bundle, then the current
        // query, a fixed "" and "en", and the bundle's moduleListBundle.
        CourseSearchRequest(
            getCourseSearchBundle()?.courseId ?: "",
            courseSearchViewModel.currentQuery,
            "",
            "en",
            getCourseSearchBundle()?.moduleListBundle
        )
            .let { courseSearchViewModel.getSearchResult(it) }

        // The event is tracked after the request is sent, and trackSearchEvent skips empty
        // queries, such as a trigger that fires before any submit.
        trackSearchEvent()
    }

    private fun trackSearchEvent() {
        if (courseSearchViewModel.currentQuery.isNotEmpty()) {
            val searchAttributes = SearchEventAttributes().apply {
                // For courseId "42" the filter becomes "SelectCourseInternal - 42". With no bundle
                // the template prints "null".
                filter = "SelectCourseInternal - ${getCourseId()}"
                query = courseSearchViewModel.currentQuery
                // Every tracked search sets pageNumber to the fixed text "enterKey".
                pageNumber = "enterKey"
            }

            SearchEvent(searchAttributes)
                .also {
                    Analytics.trackEvent(it, this)
                }
        }
    }

    private fun getCourseId(): String? {
        return intent?.run {
            getParcelableExtra<CourseSearchBundle>("pageBundle")?.courseId
        }
    }

    /**
     * Reads the bundle from the intent again on each call and returns null when there is no intent
     * or no extra.
     */
    private fun getCourseSearchBundle(): CourseSearchBundle? {
        return intent?.getParcelableExtra("pageBundle")
    }
}
