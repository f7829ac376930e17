/*
 * Opens one course from the extras packed by start. onCreate copies those extras into read-only
 * properties and builds a CourseViewModel through CourseDemoViewModelFactory. It observes the
 * model's courseData before asking it to load. The first CourseResponse to arrive builds a
 * two-page pager and its tab strip, and later emissions find the pager already built and return.
 * showDemoTab and openSubjectTab both just move the pager to the curriculum page.
 */
package com.dornerio.tbapp.android.courseScreen

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import app.course.unpurchased.CourseDemoViewModelFactory
import app.course.unpurchased.CourseViewModel
import com.dornerio.tbapp.R
import com.dornerio.tbapp.android.courseScreen.curriculum.RenroTroFragment
import com.dornerio.tbapp.android.courseScreen.overview.CourseOverviewFragment
import com.dornerio.tbapp.base.ui.activities.BaseActivity
import com.dornerio.tbapp.models.course.CourseResponse
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson

/**
 * The page of one course: the course and its overview are fetched (CourseViewModel), then its
 * tabs show the overview (CourseOverviewFragment) and the curriculum (RenroTroFragment); the tab
 * asked for opens first, and the course name is the screen's title.
 */
class CourseActivity : BaseActivity() {

    /**
     * These four are written only in onCreate, from the intent, and are public to read for the
     * fragments this activity hosts.
     */
    var courseId: String? = null
        private set
    var isEnrollmentClosed = false
        private set
    var selectedTab = 0
        private set
    var from: String? = null
        private set

    private lateinit var viewModel: CourseViewModel

    fun getCourseViewModel(): CourseViewModel = viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        courseId = intent.getStringExtra(COURSE_ID)
        isEnrollmentClosed = intent.getBooleanExtra(ENROLLMENT_CLOSED, false)
        selectedTab = intent.getIntExtra(TAB, 0)
        from = intent.getStringExtra(FROM)
        intent.getStringExtra(COURSE_NAME)?.takeIf { it.isNotEmpty() }?.let { title = it }
        setContentView(R.layout.activity_course)
        // A missing course id reaches the factory as an empty string, never null. The view model
        // is scoped to this activity, so it outlives configuration changes.
        viewModel = ViewModelProvider(this, CourseDemoViewModelFactory(resources, courseId.orEmpty()))
            .get(CourseViewModel::class.java)
        // Values that are not a CourseResponse are skipped, so only a loaded course builds the
        // tabs.
        viewModel.courseData.observe(this) { if (it is CourseResponse) showTabs(it) }
        viewModel.loadCourseAndOverview()
    }

    /** The overview and the curriculum (the course as JSON under its "data" key), once. */
    private fun showTabs(course: CourseResponse) {
        val pager = requireViewById<ViewPager>(R.id.course_view_pager)
        // The pager's adapter serves as the "tabs built" flag. A second emission, such as after a
        // reload, returns here instead of replacing the adapter and recreating the fragments.
        if (pager.adapter != null) return
        val curriculum = Bundle()
        // The curriculum fragment receives the whole course serialized by Gson under its data key,
        // plus the enrollment flag.
        curriculum.putString(RenroTroFragment.getDataKey(), Gson().toJson(course))
        curriculum.putBoolean(RenroTroFragment.getIsEnrollmentOverKey(), isEnrollmentClosed)
        // An empty source, which is start's default, is not put at all.
        from?.takeIf { it.isNotEmpty() }?.let { curriculum.putString(RenroTroFragment.getSourceKey(), it) }
        // Each tab's fragment is built lazily by its lambda, and the Int is the tab's title
        // resource. The list order fixes the positions: 0 is the overview and 1 is the curriculum,
        // which CURRICULUM_TAB relies on.
        val tabs = listOf<Pair<Int, () -> Fragment>>(
            R.string.overview_title to { CourseOverviewFragment.newInstance(Bundle()) },
            R.string.course_curriculum to { RenroTroFragment.newInstance(curriculum) }
        )
        // With this behavior only the page on screen is resumed. getItem is asked for a page only
        // when the pager first needs it.
        pager.adapter = object : FragmentPagerAdapter(supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount() = tabs.size
            override fun getItem(position: Int) = tabs[position].second()
            override fun getPageTitle(position: Int) = getString(tabs[position].first)
        }
        requireViewById<TabLayout>(R.id.course_tabs).setupWithViewPager(pager)
        // The requested tab is clamped to the pages that exist. For example, tab 5 becomes 1 and
        // tab -1 becomes 0.
        pager.currentItem = selectedTab.coerceIn(0, tabs.size - 1)
    }

    /** The demo tag of the overview's header: the course's free modules are listed in its curriculum. */
    fun showDemoTab() = openCurriculum()

    /** A subject of the overview's syllabus: its sections are in the curriculum. */
    fun openSubjectTab(subjectId: String) = openCurriculum()

    private fun openCurriculum() {
        // This uses position 1, the curriculum, so it must change if the tab order in showTabs
        // changes.
        requireViewById<ViewPager>(R.id.course_view_pager).currentItem = CURRICULUM_TAB
    }

    companion object {
        const val COURSE_NAME = "course_name"
        const val COURSE_ID = "course_id"
        const val ENROLLMENT_CLOSED = "enrollment_closed"
        const val TAB = "tab"
        const val FROM = "from"
        private const val CURRICULUM_TAB = 1

        @JvmStatic
        @JvmOverloads
        fun start(
            context: Context,
            courseName: String?,
            courseId: String?,
            isEnrollmentClosed: Boolean = false,
            tab: Int = 0,
            from: String = ""
        ) {
            val intent = Intent(context, CourseActivity::class.java)
            intent.putExtra(COURSE_NAME, courseName)
            intent.putExtra(COURSE_ID, courseId)
            intent.putExtra(ENROLLMENT_CLOSED, isEnrollmentClosed)
            intent.putExtra(TAB, tab)
            intent.putExtra(FROM, from)
            context.startActivity(intent)
        }
    }
}
