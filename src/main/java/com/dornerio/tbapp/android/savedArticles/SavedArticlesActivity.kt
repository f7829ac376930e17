/*
 * Shows saved articles in a single fragment container and connects that fragment to a
 * BlogPostsPresenter backed by SavedArticlesRepository. Callers enter through start, which stores
 * a boolean extra that onBackPressed reads later to choose between a normal back press and routing
 * to the dashboard. onCreate sets the layout before setting up the toolbar and the fragment,
 * because both look up views and containers in that layout.
 */
package com.dornerio.tbapp.android.savedArticles

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import app.analytics.events.ScreenViewEvent
import app.blog3.BlogPostsPresenter
import app.channel.LegacyModule
import app.fragment.util.ActivityFragmentUtils
import app.ui.dimens.AppViewUtils
import com.dornerio.tbapp.R
import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.base.ui.activities.BaseActivity
import com.dornerio.tbapp.general.Common
import com.dornerio.tbapp.repo.repositories.SavedArticlesRepository

class SavedArticlesActivity : BaseActivity() {

    companion object {
        /**
         * Written by start and read by onBackPressed with a default of false, so an Intent built
         * without this extra gets normal back handling.
         */
        val fromUrlKey = "FROM_URL"

        fun start(context: Context, fromUrl: Boolean) {
            val starter = Intent(context, SavedArticlesActivity::class.java)
            starter.putExtra(fromUrlKey, fromUrl)
            context.startActivity(starter)
        }
    }

    /**
     * Assigned only in initFragment, so it stays unset if onCreate returns early at the language
     * check.
     */
    lateinit var presenter: BlogPostsPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A false result ends onCreate here, before any layout, toolbar, fragment or presenter
        // exists.
        if (!Common.checkLanguageSelected(this, intent)) return

        setContentView(com.dornerio.tbapp.ui.R.layout.activity_fragment_container)
        setupToolbar()
        initFragment()

        Analytics.trackScreen(ScreenViewEvent("Blog Saved"), this)
    }

    fun setupToolbar() {
        val toolbar = findViewById<View>(R.id.toolbar_actionbar) as Toolbar
        AppViewUtils.setupTitleToolbar(
            toolbar,
            getString(com.dornerio.tbapp.resource_module.R.string.saved_articles),
            ""
        ).setOnClickListener {
            // Clicks on the view returned by setupTitleToolbar go through the same back handling
            // as the system back key, including the fromUrl branch.
            onBackPressed()
        }
        setSupportActionBar(toolbar)
    }

    fun initFragment() {
        val supportFragmentManager = supportFragmentManager
        val frameId = com.dornerio.tbapp.doubt.R.id.frameLayout
        // After recreation the fragment manager already holds the fragment, so it is reused; a new
        // one is created and added only when the container is empty.
        val fragment = supportFragmentManager.findFragmentById(frameId) as SavedArticlesFragment?
        val topicsFragment = fragment ?: run {
            val blogsFragment = SavedArticlesFragment.create()
            ActivityFragmentUtils.addFragment(this, frameId, blogsFragment)
            blogsFragment
        }
        // A new presenter is built on every onCreate, even when the fragment is reused, and the
        // fragment is passed to it as the view.
        BlogPostsPresenter(this, SavedArticlesRepository.getInstance(), topicsFragment).also {
            presenter = it
        }
    }

    override fun onBackPressed() {
        val fromUrl = intent.getBooleanExtra(fromUrlKey, false)
        if (fromUrl) {
            // With fromUrl true, back emits a START_DASHBOARD_ACTIVITY request carrying this
            // activity and an empty string, then finishes this activity instead of running the
            // default back handling.
            LegacyModule.emitPair(
                Triple(
                    this,
                    "",
                    LegacyModule.NavigationTarget.START_DASHBOARD_ACTIVITY
                )
            )
            finish()
        } else {
            super.onBackPressed()
        }
    }
}
