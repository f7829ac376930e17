/*
 * Shows one of two course lists, chosen by a type string that start puts in the launching intent.
 * onCreate sets the layout and then runs init, which reads the type before it builds the toolbar
 * and adds the fragment, because both of those steps branch on it. The type "included" picks the
 * included-courses fragment and a title from remote config. Any other type picks the not-included
 * fragment and a title built from the count extra.
 */
package com.dornerio.tbapp.android.ui.activities.courses

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import com.dornerio.tbapp.R
import com.dornerio.tbapp.base.ui.activities.BaseActivity
import com.dornerio.tbapp.android.ui.activities.courses.fragments.coursesincludedfragment.CoursesIncludedFragment
import com.dornerio.tbapp.android.ui.activities.courses.fragments.coursesnotincludedfragment.CoursesNotIncludedFragment
import com.dornerio.tbapp.general.Common
import com.dornerio.tbapp.general.FirebaseRemoteConfigHelper
import com.dornerio.tbapp.util.FragmentHelper

class CoursesActivity : BaseActivity() {

    /**
     * Stays empty until init reads the intent, so buildTitle and initFragment must run after that
     * point.
     */
    private var type = ""
    private val INCLUDED_TYPE = "included"

    private fun init() {
        type = getTypeFromIntent()
        setupToolbar()
        initFragment()
    }

    private fun setupToolbar() {
        val toolbar: Toolbar = findViewById(R.id.toolbar_actionbar)
        // Tapping the view that initToolbar returns goes back through onBackPressed.
        Common.initToolbar(toolbar, "Courses", buildTitle()).setOnClickListener {
            this.onBackPressed()
        }

        setSupportActionBar(toolbar)
    }

    /**
     * For the included type, this fills {number} from remote config. Otherwise it joins the count,
     * a course word and the not-included string, with {are} filled in. For example, a count of "1"
     * gives "1 <course> " and "is", and a count of "3" gives "3 <courses> " and "are".
     */
    private fun buildTitle(): String {
        if (type == INCLUDED_TYPE) {
            return getString(R.string.courses_included).replace("{number}", FirebaseRemoteConfigHelper.getInstance().includedCoursesCount)
        }

        // Other types need the count extra, and if it is missing, !! throws.
        val count = getCountFromIntent()!!
        // Only the exact string "1" is singular, so "01" takes the plural forms.
        val areOrIs = if (count == "1") "is" else "are"
        val courseOrCourses = if (count == "1") {
            count + " " + getString(R.string.course) + " "
        } else {
            count + " " + getString(R.string.courses) + " "
        }
        return courseOrCourses + getString(R.string.not_included_in_pass).replace("{are}", areOrIs)
    }

    private fun initFragment() {
        if (type == INCLUDED_TYPE) {
            // Looks up and adds into R.id.fragment_container_fl, so a restored fragment is not
            // added again.
            if ((supportFragmentManager.findFragmentById(R.id.fragment_container_fl) as CoursesIncludedFragment?) == null) {
                FragmentHelper.addFragment(
                    this@CoursesActivity,
                    R.id.fragment_container_fl,
                    CoursesIncludedFragment.newInstance()
                )
            }
            return
        }
        // Every type other than INCLUDED_TYPE ends up here, with the same check that skips adding
        // when a fragment is already there.
        if ((supportFragmentManager.findFragmentById(R.id.fragment_container_fl) as CoursesNotIncludedFragment?) == null) {
            FragmentHelper.addFragment(
                this@CoursesActivity,
                R.id.fragment_container_fl,
                CoursesNotIncludedFragment.newInstance()
            )
        }

    }

    private fun getTypeFromIntent(): String {
        // If the type extra is missing, !! throws, so launches should go through start.
        return intent.extras?.getString(KEY_TYPE)!!
    }

    private fun getCountFromIntent(): String? {
        return intent.extras!!.getString(COUNT_KEY)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.courses_activity)
        init()
    }

    override fun onResume() {
        super.onResume()
    }

    companion object {
        private const val KEY_TYPE = "type"
        private val COUNT_KEY = "count"
        /**
         * Stores both values under the keys that the getters read. The count is stored even for
         * the included type, though buildTitle ignores it there.
         */
        fun start(context: Context, type: String, count: String) {
            val intent = Intent(context, CoursesActivity::class.java)
            intent.putExtra(KEY_TYPE, type)
            intent.putExtra(COUNT_KEY, count)
            context.startActivity(intent)
        }
    }
}
