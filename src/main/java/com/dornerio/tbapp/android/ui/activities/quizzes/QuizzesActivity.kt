/*
 * Shows the quizzes screen: it reads the launch extras, titles the toolbar, hosts a
 * QuizzesFragment built from the same extras, and logs one screen visit. The companion starters
 * are the entry points. Each of them sets category_id, category_name and should_show_filter, and
 * uses the sentinels null_c_id and null_c_name when no category applies. startWithFilter also sets
 * filter_pos. onCreate must read the category name before building the toolbar, because the title
 * depends on it.
 */
package com.dornerio.tbapp.android.ui.activities.quizzes

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import app.analytics.events.CustomScreenVisitEvent
import app.ui.dimens.AppViewUtils
import com.dornerio.tbapp.R
import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.analytics.analytics_events.attributes.CustomScreenVisitEventAttributes
import com.dornerio.tbapp.base.ui.activities.BaseActivity
import intents.IntentExtrasUtil

class QuizzesActivity : BaseActivity() {

    /**
     * Stays empty until readCategoryName runs, and becomes null if the extra exists but is not
     * held as a String.
     */
    private var categoryName: String? = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.quizzes_activity)
        readCategoryName()
        initToolbar()
        // This needs the layout set above, because the fragment is placed in
        // fragment_container_fl.
        initFragment()
        trackScreenVisit()
    }

    private fun readCategoryName() {
        if (IntentExtrasUtil.hasExtra(intent, "category_name")) {
            categoryName = intent.getStringExtra("category_name")
        }
    }
    
    private fun trackScreenVisit() {
        val eventAttributes = CustomScreenVisitEventAttributes()
        eventAttributes.screenName = "QuizGlobal"
        eventAttributes.screenType = "QuizGlobal"
        Analytics.trackEvent(CustomScreenVisitEvent(eventAttributes), baseContext)
    }

    fun initFragment() {
        // The whole extras bundle is passed to the fragment. If there are no extras, no fragment
        // is attached, though every companion starter sets some.
        intent?.extras?.let {
            supportFragmentManager.beginTransaction()
                .replace(R.id.fragment_container_fl, QuizzesFragment.newInstance(it))
                .commit()
        }
    }

    fun initToolbar() {
        val toolbarView = findViewById<View>(R.id.toolbar_actionbar) as Toolbar
        var title = getString(com.dornerio.tbapp.resource_module.R.string.quizzes)
        // The sentinel from startDefault and startWithFilter keeps the plain title. A real name is
        // prefixed: startForCategory(ctx, "7", "Physics") gives "Physics " followed by the quizzes
        // string.
        if (categoryName != "null_c_name" && categoryName != null) {
            title = categoryName!! + " " + getString(com.dornerio.tbapp.resource_module.R.string.quizzes)
        }
        // A click on the view returned by setupTitleToolbar goes back.
        AppViewUtils.setupTitleToolbar(
            toolbarView,
            title,
            ""
        ).setOnClickListener { onBackPressed() }
        setSupportActionBar(toolbarView)
    }

    companion object {
        /** The home tab's quick-access quizzes card: the unfiltered list, as [startDefault]. */
        fun start(context: Context) = startDefault(context)

        fun startDefault(context: Context) {
            val intent = Intent(context, QuizzesActivity::class.java)
            intent.putExtra("category_id", "null_c_id")
            intent.putExtra("category_name", "null_c_name")
            intent.putExtra("should_show_filter", false)
            context.startActivity(intent)
        }

        fun startForCategory(context: Context, categoryId: String, categoryName: String) {
            val intent = Intent(context, QuizzesActivity::class.java)
            intent.putExtra("category_id", categoryId)
            intent.putExtra("category_name", categoryName)
            intent.putExtra("should_show_filter", false)
            context.startActivity(intent)
        }

        fun startWithFilter(context: Context, filterPos: String) {
            val intent = Intent(context, QuizzesActivity::class.java)
            intent.putExtra("category_id", "null_c_id")
            intent.putExtra("category_name", "null_c_name")
            intent.putExtra("should_show_filter", true)
            intent.putExtra("filter_pos", filterPos)
            context.startActivity(intent)
        }
    }
}
