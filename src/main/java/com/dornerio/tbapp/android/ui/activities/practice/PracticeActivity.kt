/*
 * Opens a practice screen for one course. launch puts a CourseInfo and a subject title into the
 * Intent extras. onCreate sets the layout and then calls init, which reads the extras, titles the
 * toolbar and attaches the tabs fragment, in that order. The order is required because initToolbar
 * reads courseInfo, and only readExtras assigns it. The fragment is given the activity's whole
 * extras bundle.
 */
package com.dornerio.tbapp.android.ui.activities.practice

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import extensions.addFragmentSafe as addFragment
import app.ui.dimens.AppViewUtils.setupTitleToolbar
import app.analytics.events.ScreenViewEvent
import com.dornerio.tbapp.R
import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.base.ui.activities.BaseActivity
import com.dornerio.tbapp.models.practice.models.CourseInfo

class PracticeActivity : BaseActivity() {

    lateinit var practiseTabsFragment: PractiseTabsFragment

    /**
     * lateinit: if the Intent has no "course_info" extra, initToolbar throws
     * UninitializedPropertyAccessException.
     */
    lateinit var courseInfo: CourseInfo

    fun init() {
        readExtras()
        initToolbar()
        initFragment()
    }

    fun initFragment() {
        val bundle = intent.extras
        // Reuses a fragment already in the container, for example one restored after recreation,
        // so a second copy is not added; a new one is created and added only when none is found.
        practiseTabsFragment =
            supportFragmentManager.findFragmentById(R.id.fragment_container_fl) as PractiseTabsFragment?
                ?: PractiseTabsFragment.newInstance(bundle).also {
                    addFragment(
                        R.id.fragment_container_fl,
                        it
                    )
                }
    }

    fun initToolbar() {
        val toolbar = findViewById<View>(R.id.toolbar_actionbar) as Toolbar
        // For a course whose text is "Physics", the title becomes "Physics " followed by the
        // localized practice string; clicking the returned view goes back.
        setupTitleToolbar(
            toolbar,
            "${courseInfo.text} " + getString(com.dornerio.tbapp.resource_module.R.string.practice),
            ""
        ).setOnClickListener { onBackPressed() }

        setSupportActionBar(toolbar)
    }

    fun readExtras() {
        intent.extras?.apply {
            if (containsKey("course_info")) {
                // On API 33 and above this uses the typed getParcelable overload; older versions
                // use the deprecated untyped one. In both cases !! throws if the key maps to null.
                courseInfo = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    getParcelable("course_info", CourseInfo::class.java)!!
                } else {
                    @Suppress("DEPRECATION")
                    getParcelable<CourseInfo>("course_info")!!
                }
            }
            if (containsKey("subject_title")) {
                getString("subject_title")!!
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.practice_activity)
        init()

    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back from another screen logs the screen view again.
        Analytics.trackScreen(ScreenViewEvent("Practice Module"), this)
    }

    companion object Launcher {


        fun launch(context: Context, courseInfo: CourseInfo, subjectTitle: String = "") {

            val bundle = Bundle()
            bundle.putParcelable("course_info", courseInfo)
            bundle.putString("subject_title", subjectTitle)

            val intent = Intent(context, PracticeActivity::class.java)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }

        fun launchById(context: Context, id: String, title: String="", subjectTitle: String = "") {

            // Builds a CourseInfo from only the id and the title, with fixed values for the other
            // constructor arguments, then launches through the same path as launch.
            val courseInfo=CourseInfo(id, 0,false,false,false,title,"",null)
            launch(context, courseInfo, subjectTitle)
        }

    }

}
