package com.dornerio.tbapp.android.vault.saved_tests

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.config.SavedTestsStore
import app.ixderia.SavedTestGroup
import app.ui.dimens.AppViewUtils
import com.dornerio.tbapp.R
import com.dornerio.tbapp.base.SmoothScrollLayoutManager
import com.dornerio.tbapp.base.ui.activities.BaseActivity
import com.dornerio.tbapp.models.vault.SavedTestMetaData

/**
 * The saved tests of the saved-items library, opened from VaultFragment: the tests saved on this
 * device (SavedTestsStore), grouped by the exam they were saved under, each group a row with its
 * test cards. With none saved, the empty state shows instead.
 */
class SavedTestsActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_vault_tests_questions)

        val toolbar = findViewById<Toolbar>(R.id.toolbar_actionbar)!!
        AppViewUtils.setupTitleToolbar(toolbar, getString(com.dornerio.tbapp.resource_module.R.string.saved_tests), "")
            .setOnClickListener { onBackPressed() }

        // The list is read from the device, so there is nothing to refresh or wait for.
        findViewById<SwipeRefreshLayout>(R.id.blog_list_pull_to_refresh)!!.isEnabled = false
        findViewById<View>(R.id.progress_review)!!.visibility = View.GONE

        val groups = groupByLabel(SavedTestsStore.getAllTestMetas())
        if (groups.isEmpty()) {
            findViewById<View>(R.id.layout_empty_state)!!.visibility = View.VISIBLE
            findViewById<TextView>(R.id.text_status_1)!!.text = getString(com.dornerio.tbapp.resource_module.R.string.no_saved_tests)
            return
        }
        val recyclerView = findViewById<RecyclerView>(R.id.questions_recycler_view)!!
        recyclerView.layoutManager = SmoothScrollLayoutManager(this)
        recyclerView.adapter = SavedTestCategoriesAdapter(groups)
    }

    /** One group per label, in the order the tests were saved; null entries are skipped. */
    private fun groupByLabel(metas: ArrayList<SavedTestMetaData?>?): ArrayList<SavedTestGroup> {
        val byLabel = LinkedHashMap<String, ArrayList<SavedTestMetaData>>()
        metas?.filterNotNull()?.forEach { byLabel.getOrPut(it.label ?: "") { ArrayList() }.add(it) }
        return ArrayList(byLabel.map { (label, tests) -> SavedTestGroup(label, tests) })
    }

    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition(com.dornerio.tbapp.resource_module.R.anim.slide_in_left,
            com.dornerio.tbapp.resource_module.R.anim.slide_out_right)
    }
}
