package com.dornerio.tbapp.android.ui.activities.cytaNo

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import app.cytano.viewmodel2.CytaNoSharedViewModel
import com.dornerio.tbapp.R
import com.dornerio.tbapp.android.ui.activities.cytaNo.fragments.CytaNoFragment
import com.dornerio.tbapp.android.ui.activities.cytaNo.fragments.analysis.CytaNoAnalysisFragment
import com.dornerio.tbapp.base.ui.activities.BaseActivity
import com.dornerio.tbapp.util.FragmentHelper
import com.dornerio.tbapp.models.course.cytaNoQuestions.CytaNoNewBundle

/**
 * The practice screen of one course module or study-tab practice set: it hosts CytaNoFragment
 * (the question pager), and CytaNoAnalysisFragment once the practice's summary is asked for, and loads the practice into the shared view model the fragment and its
 * question pages read. The practice bundle travels under the key the practice fragments read
 * ("course_practice_bundle").
 */
class CytaNoActivity : BaseActivity() {

    var cytaNoNewBundle: CytaNoNewBundle? = null
        private set
    var toGiveBookmarkTip = false
        private set
    var fromWeakAnalysis = false
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        cytaNoNewBundle = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra(BUNDLE_KEY, CytaNoNewBundle::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra(BUNDLE_KEY)
        }
        // Without a practice there is nothing to show.
        if (cytaNoNewBundle == null) {
            finish()
            return
        }
        toGiveBookmarkTip = intent.getBooleanExtra(TO_GIVE_BOOKMARK_TIP, false)
        fromWeakAnalysis = intent.getBooleanExtra(FROM_WEAK_ANALYSIS, false)
        setContentView(R.layout.activity_course_practice)

        // The practice fragment takes the practice bundle under the same key, and shows the
        // practice the shared view model loads.
        if (savedInstanceState == null) {
            val arguments = Bundle()
            arguments.putParcelable(CytaNoFragment.getBundleKey(), cytaNoNewBundle)
            FragmentHelper.addFragment(this, R.id.container, CytaNoFragment.newInstance(arguments), CytaNoFragment.getTag())
        }
        sharedViewModel = CytaNoSharedViewModelProvider.provide(this)
        // A question answered on its page is counted, saved and its tab redrawn by the practice
        // fragment.
        sharedViewModel.primaryQuestion.observe(this) { question ->
            if (question.cytaNoQuestionResponse != null) {
                practiceFragment()?.onQuestionTracked(question)
            }
        }
        if (savedInstanceState == null) {
            sharedViewModel.loadPractice(cytaNoNewBundle!!)
        }
        // The practice's Summary (Next on its last question) shows the practice's analysis in the
        // practice fragment's place, which is kept to go back to.
        sharedViewModel.summaryEvent.observe(this) {
            val arguments = Bundle()
            arguments.putParcelable(CytaNoFragment.getBundleKey(), cytaNoNewBundle)
            supportFragmentManager.beginTransaction()
                .replace(R.id.container, CytaNoAnalysisFragment.newInstance(arguments), ANALYSIS_TAG)
                .addToBackStack(ANALYSIS_TAG)
                .commit()
        }
        // A question tapped on the summary goes back to the practice, on that question's page.
        sharedViewModel.nextQuestion.observe(this) { question ->
            supportFragmentManager.popBackStackImmediate()
            practiceFragment()?.jumpToQuestion(question)
        }
    }

    private lateinit var sharedViewModel: CytaNoSharedViewModel

    private fun practiceFragment(): CytaNoFragment? =
        supportFragmentManager.findFragmentByTag(CytaNoFragment.getTag()) as CytaNoFragment?

    /** The practice's module id, for the practice's feedback. */
    fun getModuleId(): String = cytaNoNewBundle?.moduleId ?: ""

    companion object LAUNCHER {
        const val BUNDLE_KEY = "course_practice_bundle"
        const val TO_GIVE_BOOKMARK_TIP = "to_give_bookmark_tip"
        const val FROM_WEAK_ANALYSIS = "from_weak_analysis"
        const val ANALYSIS_TAG = "CytaNoAnalysisFragment"

        @JvmStatic
        @JvmOverloads
        fun launch(
            context: Context,
            cytaNoNewBundle: CytaNoNewBundle,
            toGiveBookmarkTip: Boolean = false,
            fromWeakAnalysis: Boolean = false
        ) {
            val intent = Intent(context, CytaNoActivity::class.java)
            intent.putExtra(BUNDLE_KEY, cytaNoNewBundle)
            intent.putExtra(TO_GIVE_BOOKMARK_TIP, toGiveBookmarkTip)
            intent.putExtra(FROM_WEAK_ANALYSIS, fromWeakAnalysis)
            context.startActivity(intent)
        }
    }
}
