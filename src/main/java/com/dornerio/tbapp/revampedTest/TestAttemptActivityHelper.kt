/*
 * Launches the test-attempt screen from a TestAttemptParams object, or shows a dialog in its
 * place. startTestAttempt checks the test id, settles the isTest/isQuiz flags and copies each
 * parameter into an Intent as extras. It then picks one outcome: the primary prevent-start popup,
 * the fallback popup, or the activity launch. The launch happens only when a WebView provider is
 * available; otherwise a WebView-not-installed dialog appears. Both dialog helpers show only when
 * the context is a BaseActivity that is not finishing and whose fragment manager has not saved
 * state.
 */
package com.dornerio.tbapp.revampedTest

import android.content.Context
import android.content.Intent
import android.webkit.CookieManager
import androidx.fragment.app.FragmentManager
import app.ui.dimens.AppViewUtils
import testattempt.TestAttemptParams
import com.dornerio.tbapp.base.BaseDialogFragment
import com.dornerio.tbapp.base.ui.activities.BaseActivity
import com.dornerio.tbapp.mivivo.testSeries.fragments.PreventStartTestDialogFragment
import com.dornerio.tbapp.models.tests.PreventStartTestPopupData
import java.lang.ref.WeakReference

/**
 * Holds only companion functions, so callers use it without creating an instance.
 */
class TestAttemptActivityHelper {
    companion object {

        /**
         * Returns silently on a null context or on a null, empty or blank test id. The params
         * object is changed in place, so the caller sees the normalized isTest/isQuiz values after
         * the call.
         */
        fun startTestAttempt(context: Context?, testAttemptActivityStartParams: TestAttemptParams) {
            if (context == null || testAttemptActivityStartParams.testId.isNullOrEmpty()
                    || testAttemptActivityStartParams.testId.isBlank())
                return

            val intent = Intent(context, TestAttemptActivity::class.java)

            // Both flags null makes it a test, isTest true forces isQuiz false, and otherwise
            // isQuiz true forces isTest false. For example, isTest=null with isQuiz=true ends with
            // isTest false, and isTest=true with isQuiz=true ends as a test because the second
            // check has already cleared isQuiz.
            if (testAttemptActivityStartParams.isTest == null
                    && testAttemptActivityStartParams.isQuiz == null) {
                testAttemptActivityStartParams.isTest = true
            }
            if (testAttemptActivityStartParams.isTest == true) {
                testAttemptActivityStartParams.isQuiz = false
            }
            if (testAttemptActivityStartParams.isQuiz == true) {
                testAttemptActivityStartParams.isTest = false
            }
            // Extras are matched by exact key string, so these mixed spellings and casings must
            // stay unchanged for any reader. Note that examName and exam_name carry different
            // fields.
            intent.run {
                putExtra("test_id", testAttemptActivityStartParams.testId)
                putExtra("is_test", testAttemptActivityStartParams.isTest)
                putExtra("is_quiz", testAttemptActivityStartParams.isQuiz)
                putExtra("lesson_id", testAttemptActivityStartParams.lessonId)
                putExtra("parent_id", testAttemptActivityStartParams.parentId)
                putExtra("parent_type", testAttemptActivityStartParams.parentType)
                putExtra("is_from_pyp", testAttemptActivityStartParams.isFromPyp)
                putExtra("is_pdf_available", testAttemptActivityStartParams.isPdfAvailable)
                putExtra("pdf_id", testAttemptActivityStartParams.pdfId)
                putExtra("is_pyp_test_acessible", testAttemptActivityStartParams.isPypTestAccessible)
                putExtra("is_from_lesson", testAttemptActivityStartParams.isFromLesson)
                putExtra("is_from_module_list_activity", testAttemptActivityStartParams.isFromModuleListActivity)
                putExtra("is_demo", testAttemptActivityStartParams.isDemo)
                putExtra("is_from_premium_course", testAttemptActivityStartParams.isFromPremiumCourse)
                putExtra("is_from_masterclass", testAttemptActivityStartParams.isFromMasterclass)
                putExtra("targetId", testAttemptActivityStartParams.targetId)
                putExtra("examName", testAttemptActivityStartParams.examName)
                putExtra("course_id", testAttemptActivityStartParams.courseId)
                putExtra("exam_name", testAttemptActivityStartParams.examDisplayName)
                putExtra("FROM_EXAM_SCREEN", testAttemptActivityStartParams.fromExamScreen)
                putExtra("chapter_title", testAttemptActivityStartParams.chapterTitle)
                putExtra("label", testAttemptActivityStartParams.label)
                putExtra("is_free", testAttemptActivityStartParams.isFree)
                putExtra("tempCourseId", testAttemptActivityStartParams.tempCourseId)
                putExtra("from", testAttemptActivityStartParams.from)
                putExtra("category", testAttemptActivityStartParams.category)
                putExtra("course_name", testAttemptActivityStartParams.courseName)
                putExtra("test_name", testAttemptActivityStartParams.testName)
                putExtra("target_group_name", testAttemptActivityStartParams.targetGroupName)
                putExtra("super_group_name", testAttemptActivityStartParams.superGroupName)
                putExtra("end_time", testAttemptActivityStartParams.endTime)
                putExtra("start_time", testAttemptActivityStartParams.startTime)
                putExtra("is_scholarship", testAttemptActivityStartParams.isScholarship)
                putExtra("is_super", testAttemptActivityStartParams.isSuper)
                putExtra("goal_id", testAttemptActivityStartParams.goalId)
                putExtra("goal_title", testAttemptActivityStartParams.goalTitle)
                putExtra("groupTagID", testAttemptActivityStartParams.groupTagId)
                putExtra("groupTagName", testAttemptActivityStartParams.groupTagName)
                putExtra("isReAttemptTest", testAttemptActivityStartParams.isReAttemptTest)
                putExtra("mentorshipSubtaskParams", testAttemptActivityStartParams.mentorshipSubtaskParams)
            }

            // A popup counts only if hasTitleAndDescription accepts it. The primary popup takes
            // priority over the fallback, and either one replaces the launch entirely, so the
            // built intent is started only in the last branch.
            if (AppViewUtils.hasTitleAndDescription(testAttemptActivityStartParams.preventStartPopup)) {
                testAttemptActivityStartParams.preventStartPopup?.let {
                    showPreventStartTestDialog(context, it)
                }
            } else if (AppViewUtils.hasTitleAndDescription(testAttemptActivityStartParams.preventStartPopupFallback)) {
                testAttemptActivityStartParams.preventStartPopupFallback?.let {
                    showPreventStartTestDialog(context, it)
                }
            } else {
                // Without a WebView provider, the activity is not started and the user gets a
                // dialog instead.
                if (isWebViewAvailable()) {
                    context.startActivity(intent)
                } else {
                    showWebViewNotInstalledDialog(context)
                }
            }

        }

        /**
         * The WeakReference is dereferenced at once while the parameter still holds the context,
         * so get() returns that same context here. The checks matter because showing a fragment
         * after the manager has saved state throws. Contexts that are not a BaseActivity get no
         * dialog.
         */
        fun showPreventStartTestDialog(context: Context, preventStartDialogData: PreventStartTestPopupData) {
            WeakReference(context).get()?.let { startContext ->
                if (startContext is BaseActivity && !startContext.isFinishing && startContext.supportFragmentManager != null && !startContext.supportFragmentManager.isStateSaved) {
                    val fragment: BaseDialogFragment = PreventStartTestDialogFragment.newInstance(preventStartDialogData)
                    val supportFragmentManager: FragmentManager = startContext.supportFragmentManager
                    fragment.show(supportFragmentManager, "PreventStartTestDialogFragment")
                }
            }
        }

        // CookieManager.getInstance() throws when no WebView provider is installed
        fun isWebViewAvailable(): Boolean = try {
            CookieManager.getInstance()
            true
        } catch (e: Exception) {
            false
        }

        /**
         * Uses the same guards as the prevent-start dialog. The fragment comes from
         * WebViewNotInstalledDialogFragment's factory and is tagged with its class name.
         */
        fun showWebViewNotInstalledDialog(context: Context) {
            WeakReference(context).get()?.let { startContext ->
                if (startContext is BaseActivity && !startContext.isFinishing && startContext.supportFragmentManager != null && !startContext.supportFragmentManager.isStateSaved) {
                    val fragment: BaseDialogFragment = WebViewNotInstalledDialogFragment.factory.create()
                    val supportFragmentManager: FragmentManager = startContext.supportFragmentManager
                    fragment.show(supportFragmentManager, "WebViewNotInstalledDialogFragment")
                }
            }
        }
    }
}
