/*
 * Shows blog categories in a BlogCategoryFragment and wires that fragment to a
 * BlogCategoryPresenter backed by a BlogCategoryRepository. It can also hand a chosen tab name
 * back to its caller. onCreate must set the layout before initToolbar and initFragment, since both
 * look up views or containers in it.
 */
package com.dornerio.tbapp.android.blog.category

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import com.dornerio.tbapp.android.blog.category.BlogCategoryPresenter
import com.dornerio.tbapp.R
import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.base.ui.activities.BaseActivity
import com.dornerio.tbapp.repo.repositories.BlogCategoryRepository
import app.analytics.events.ScreenViewEvent
import app.fragment.util.ActivityFragmentUtils.addFragment
import app.ui.dimens.AppViewUtils

class BlogCategoryActivity : BaseActivity() {

    private lateinit var presenter: BlogCategoryPresenter

    /**
     * Returns RESULT_OK with the name in the "tabname" extra, for a caller that started this
     * screen for a result, and then closes the screen.
     */
    fun finishWithTab(name:String) {
        val intent = Intent()
        intent.putExtra("tabname", name)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    private fun initToolbar() {
        val toolbar = findViewById<View>(R.id.toolbar_actionbar) as Toolbar
        AppViewUtils.setupTitleToolbar(
                toolbar, getString(com.dornerio.tbapp.resource_module.R.string.categories_title), ""
        ).setOnClickListener { onBackPressed() }
        setSupportActionBar(toolbar)
    }

    private fun initFragment() {
        // An existing fragment is reused after recreation, but a new presenter is built on every
        // call, pairing a fresh repository with whichever fragment is in the container.
        var fragment = supportFragmentManager
            .findFragmentById(
                com.dornerio.tbapp.doubt.R.id.frameLayout
            ) as BlogCategoryFragment?
        if (fragment == null) {
            fragment = BlogCategoryFragment.newInstance()
            addFragment(
                this,
                com.dornerio.tbapp.doubt.R.id.frameLayout,
                fragment
            )
        }
        presenter = BlogCategoryPresenter(
                BlogCategoryRepository(), fragment
        )

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(com.dornerio.tbapp.ui.R.layout.activity_fragment_container)
        initToolbar()
        initFragment()
    }

    internal companion object Launcher {

        /**
         * Unlike start, this intent carries FLAG_ACTIVITY_CLEAR_TOP, so if an instance is already
         * in the task, the activities above it are cleared.
         */
        fun createIntent(context: Context): Intent{
            return Intent(context, BlogCategoryActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            }
        }

        fun start(context: Context){
            ContextCompat.startActivity(
                context,
                Intent(context, BlogCategoryActivity::class.java),
                null
            )
        }
    }

    override fun onStart() {
        super.onStart()
        // This runs on each onStart, so returning to the screen counts as another view.
        Analytics.trackScreen(
            ScreenViewEvent(
                "BlogCategories",
                "BlogCategories",
                true
            ), this
        )
    }

    override fun onStop() {
        Analytics.startWebEngageActivity(Analytics.AnalyticsProvider.WEB_ENGAGE, this)
        super.onStop()
    }
}
