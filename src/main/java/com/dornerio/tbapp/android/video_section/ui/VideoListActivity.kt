/*
 * Picks which video list to show from the launch intent and hosts it in one frame. The Launcher
 * functions write up to four string extras and log a screen event. onCreate then builds the
 * toolbar and view model, and routeFromIntent adds either a CategoryVideoFragment with category or
 * exam arguments, or an AllVideoListFragment. The examId field links routing to the flag observer,
 * which opens VideoActivity with or without that exam once the view model's flag turns true.
 */
package com.dornerio.tbapp.android.video_section.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProviders

import app.analytics.events.ScreenViewEvent

import b5.t_2

import app.videos.VideoListViewModel

import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.android.video.VideoActivity
import com.dornerio.tbapp.android.video_section.viewmodel.VideoListViewModelFactory
import com.dornerio.tbapp.base.ui.activities.BaseActivity
import com.dornerio.tbapp.doubt.R
import com.dornerio.tbapp.R.id as AppIds
import com.dornerio.tbapp.ui.R.id as UiIds

import app.fragment.util.ActivityFragmentUtils
import app.ui.dimens.AppViewUtils

class VideoListActivity : BaseActivity() {

    private lateinit var viewModel: VideoListViewModel
    /**
     * Kept as a field because the flag observer reads it after routing, and onCreate fills it from
     * the intent on every creation.
     */
    private var examId: String? = null

    fun routeFromIntent() {
        val categoryId = intent.getStringExtra("categoryId")
        examId = intent?.getStringExtra("examId")
        val examCategoryName = intent.getStringExtra("examCategoryName")
        val examName = intent.getStringExtra("examName")

        // Order matters: a categoryId alone selects the category list, all four extras select the
        // exam list, and anything else falls back to all videos, such as no extras from start, or
        // a categoryId and examId without both names. examId needs !! below because, as a mutable
        // property, the compiler cannot smart-cast it, even though the condition has already
        // checked it.
        when {
            categoryId != null && examId == null -> showCategoryFragment(categoryId)
            (categoryId != null && examId != null && examCategoryName != null &&
                examName != null) -> showExamFragment(
                    categoryId,
                    examId!!,
                    examCategoryName,
                    examName
            )
            else -> {
                showAllVideos()
            }
        }
    }

    /**
     * The provider is scoped to this activity, so after a configuration change it returns the
     * existing instance instead of calling the factory again.
     */
    fun initViewModel() {
        val factory = VideoListViewModelFactory()
        viewModel = ViewModelProviders.of(this, factory).get(VideoListViewModel::class.java)
    }

    /**
     * This path and the exam path use the same fragment class and differ only in which argument
     * keys the fragment receives.
     */
    fun showCategoryFragment(categoryId: String) {
        val bundle = Bundle().apply {
            putString("categoryId", categoryId)
        }
        val videoListFragment = CategoryVideoFragment()
        videoListFragment.arguments = bundle
        ActivityFragmentUtils.addFragment(
                this@VideoListActivity,
                R.id.frameLayout,
                videoListFragment
        )
    }

    fun showExamFragment(
        categoryId: String,
        examId: String,
        examCategoryName: String,
        examName: String
    ) {
        val bundle = Bundle().apply {
            putString("categoryId", categoryId)
            putString("examId", examId)
            putString("examCategoryName", examCategoryName)
            putString("examName", examName)
        }
        val videoListFragment = CategoryVideoFragment()
        videoListFragment.arguments = bundle
        ActivityFragmentUtils.addFragment(
            this@VideoListActivity,
            R.id.frameLayout,
            videoListFragment
        )
    }

    /**
     * Sets the title only when the toolbar holds the navigation view, and leaves it unchanged
     * otherwise. A click on the object returned by setupTitleToolbar triggers a back press.
     */
    fun setupToolbar(title: String) {
        val toolbar = findViewById<Toolbar>(UiIds.toolbar_actionbar)
        if (toolbar.findViewById<View>(AppIds.toolbar_navigation_iv) != null) {
            AppViewUtils.setupTitleToolbar(toolbar, title, "").apply {
                setOnClickListener {
                    onBackPressed()
                }
            }
        }
    }

    /**
     * Same steps as setupToolbar, but passes message where setupToolbar passes an empty string.
     */
    fun setupToolbarWithSubtitle(title: String, message: String) {
        val toolbar = findViewById<Toolbar>(UiIds.toolbar_actionbar)
        if (toolbar.findViewById<View>(AppIds.toolbar_navigation_iv) != null) {
            AppViewUtils.setupTitleToolbar(toolbar, title, message).apply {
                setOnClickListener {
                    onBackPressed()
                }
            }
        }
    }

    /**
     * Only a true flag acts, and at that moment message must hold a String, since the cast throws
     * on null or any other type. With an examId, VideoActivity gets it through launchWithExam;
     * otherwise launch receives null as its third argument.
     */
    fun initViewModelObservers() {
        viewModel.flag.observe(this, t_2<Boolean> { flag ->
            if (flag) {
                examId?.let {
                    VideoActivity.launchWithExam(this, viewModel.message.value as String, it)
                } ?: run {
                    VideoActivity.launch(
                        this,
                        viewModel.message.value as String,
                        null
                    )
                }
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout is set first because the toolbar lookups below search the inflated views.
        setContentView(com.dornerio.tbapp.ui.R.layout.activity_video_list)
        val toolbar: Toolbar = findViewById(UiIds.toolbar_actionbar)
        setSupportActionBar(toolbar)
        val title = getString(com.dornerio.tbapp.resource_module.R.string.videos)
        setupToolbar(title)
        // Must run before initViewModelObservers, which reads the lateinit viewModel and would
        // throw if it were unset.
        initViewModel()
        // Adds a fragment only on first creation; a restored state already holds its fragment.
        if (savedInstanceState == null) {
            routeFromIntent()
        } else {
            // A recreated activity starts with a null field, so examId is read again here so the
            // observer launches the same way as on first creation.
            examId = intent?.getStringExtra("examId")
        }
        initViewModelObservers()
    }

    fun showAllVideos() {
        ActivityFragmentUtils.addFragment(
                this@VideoListActivity,
                R.id.frameLayout,
                AllVideoListFragment()
        )
    }

    /**
     * Each start function logs its screen event through Analytics with the given context before
     * starting the activity. The category and exam variants log the same screen name, so only the
     * extras decide which fragment is shown.
     */
    companion object Launcher {
        fun start(context: Context) {
            val intent = Intent(context, VideoListActivity::class.java)
            Analytics.trackScreen(
                ScreenViewEvent("Videos Global", "", false),
                context
            )
            context.startActivity(intent)
        }

        fun startForCategory(context: Context, categoryId: String) {
            val intent = Intent(context, VideoListActivity::class.java)
            intent.putExtra("categoryId", categoryId)

            Analytics.trackScreen(
                ScreenViewEvent("Videos Categorywise", "", false),
                context
            )
            context.startActivity(intent)
        }

        fun startForExam(
            context: Context,
            categoryId: String,
            examId: String,
            examCategoryName: String,
            examName: String
        ) {
            val intent = Intent(context, VideoListActivity::class.java)
            intent.putExtra("categoryId", categoryId)
            intent.putExtra("examId", examId)
            intent.putExtra("examCategoryName", examCategoryName)
            intent.putExtra("examName", examName)
            Analytics.trackScreen(
                ScreenViewEvent("Videos Categorywise", "", false),
                context
            )
            context.startActivity(intent)
        }
    }
}
