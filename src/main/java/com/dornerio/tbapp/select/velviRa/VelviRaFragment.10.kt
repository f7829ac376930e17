package com.dornerio.tbapp.select.velviRa

import android.os.Bundle
import app.analytics.events.SelectScreenClickEvent
import app.config.AppPreferences
import app.basecourse.BaseCourseModule
import kotlin.Pair as ActivityLaunch
import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.base.BaseFragment
import com.dornerio.tbapp.base_course.courseDemo.CourseDemoViewModel
import com.dornerio.tbapp.models.params.DailyQuizAnalysisActivityParams
import com.dornerio.tbapp.models.params.DailyQuizAttemptActivityParams
import com.dornerio.tbapp.models.params.LessonExploreActivityParams
import com.dornerio.tbapp.models.params.IxbeVexNotesActivityParams
import com.dornerio.tbapp.models.params.IxbeVexVideosActivityParams
import com.dornerio.tbapp.models.params.TestAnalysisActivityParams
import com.dornerio.tbapp.models.params.TestQuestionsActivityParams
import com.dornerio.tbapp.repo.repositories.dependency.CourseModuleContract

/**
 * Opens one demo module of a course for a user who has not bought it, choosing the target screen
 * from the clicked tag and then reporting the click.
 */
open class VelviRaFragment : BaseFragment(), com.google.android.youtube.player.a_2.a_3 {
    var isSkillCourse = false
    lateinit var courseDemoViewModel: CourseDemoViewModel
    var category: String? = null

    companion object {
        fun newInstance(bundle: Bundle): VelviRaFragment {
            val velviRaFragment = VelviRaFragment()
            velviRaFragment.arguments = bundle
            return velviRaFragment
        }
    }

    /**
     * item is compared by equality against each CourseModuleContract label in turn, so the first
     * matching branch wins. An item matching none still runs the tracking calls, saves the
     * viewed-demo flag and reports the click event.
     */
    fun onModuleClicked(item: Any?) {
        trackFreeDemoEvent()
        trackSelectDemoStarted()

        if (isSkillCourse) {
            trackSkillDemoViewed()
        }
        // The demo counts as viewed before any branch runs, so the flag is saved even when a later
        // !! on the module bundle throws.
        AppPreferences.saveHasViewedDemo(true)
        if (item == CourseModuleContract.labels.liveClassTag) {
            category = "liveClass"
            // When the reminder flag is set, no screen is launched here. Only a register body is
            // sent through courseViewModel, and the same rule holds for lessons.
            if (courseDemoViewModel.moduleListBundle.isSetReminderClicked) {
                val ixbeVexRegisterBody = createRegisterBody(courseDemoViewModel.moduleListBundle, "Video")
                courseViewModel.sendViewItemListEvent(ixbeVexRegisterBody)
            } else {
                val ixbeVexVideosActivityParams = IxbeVexVideosActivityParams()
                // moduleName, moduleId and courseId must be non-null on the bundle. Each !! throws
                // NullPointerException before anything is launched.
                ixbeVexVideosActivityParams.moduleName = courseDemoViewModel.moduleListBundle.moduleName!!
                ixbeVexVideosActivityParams.moduleId = courseDemoViewModel.moduleListBundle.moduleId!!
                ixbeVexVideosActivityParams.courseId = courseDemoViewModel.moduleListBundle.courseId!!
                ixbeVexVideosActivityParams.isDemo = courseDemoViewModel.moduleListBundle.isDemo
                // These screens are always opened as a paid course that the user has not joined,
                // which marks the session as a demo view of a course being sold.
                ixbeVexVideosActivityParams.isPaidCourse = true
                ixbeVexVideosActivityParams.isEnrolledCourse = false
                ixbeVexVideosActivityParams.classProgress = null
                ixbeVexVideosActivityParams.classType = "Live Class"
                ixbeVexVideosActivityParams.courseName = velviRaResponse.courseResponse.data.product.titles
                ixbeVexVideosActivityParams.isDeepLink = false
                ixbeVexVideosActivityParams.sectionId = "demo_section_id"
                ixbeVexVideosActivityParams.sectionName = "Free Demo"
                ixbeVexVideosActivityParams.isSkillCourse = isSkillCourse
                val activityLaunch = ActivityLaunch(requireContext(), ixbeVexVideosActivityParams)
                BaseCourseModule.sendChannelData(activityLaunch)
            }
        } else if (item == CourseModuleContract.labels.tagNotes) {
            category = "doubt"
            val ixbeVexVideosActivityParams = IxbeVexVideosActivityParams()
            ixbeVexVideosActivityParams.moduleName = courseDemoViewModel.moduleListBundle.moduleName!!
            ixbeVexVideosActivityParams.moduleId = courseDemoViewModel.moduleListBundle.moduleId!!
            ixbeVexVideosActivityParams.courseId = courseDemoViewModel.moduleListBundle.courseId!!
            ixbeVexVideosActivityParams.isDemo = courseDemoViewModel.moduleListBundle.isDemo
            ixbeVexVideosActivityParams.isPaidCourse = true
            ixbeVexVideosActivityParams.isEnrolledCourse = false
            // This empty sectionId is overwritten a few lines below, so the value that reaches the
            // screen is "demo_section_id".
            ixbeVexVideosActivityParams.sectionId = ""
            ixbeVexVideosActivityParams.classProgress = null
            ixbeVexVideosActivityParams.classType = "Doubt Class"
            ixbeVexVideosActivityParams.courseName = velviRaResponse.courseResponse.data.product.titles
            ixbeVexVideosActivityParams.isDeepLink = false
            ixbeVexVideosActivityParams.sectionId = "demo_section_id"
            ixbeVexVideosActivityParams.sectionName = "Free Demo"
            ixbeVexVideosActivityParams.isSkillCourse = isSkillCourse
            val activityLaunch = ActivityLaunch(requireContext(), ixbeVexVideosActivityParams)
            BaseCourseModule.sendChannelData(activityLaunch)
        } else if (item == CourseModuleContract.labels.tagVideoClass) {
            category = "videoClass"
            val ixbeVexVideosActivityParams = IxbeVexVideosActivityParams()
            ixbeVexVideosActivityParams.moduleName = courseDemoViewModel.moduleListBundle.moduleName!!
            ixbeVexVideosActivityParams.moduleId = courseDemoViewModel.moduleListBundle.moduleId!!
            ixbeVexVideosActivityParams.courseId = courseDemoViewModel.moduleListBundle.courseId!!
            ixbeVexVideosActivityParams.isDemo = courseDemoViewModel.moduleListBundle.isDemo
            ixbeVexVideosActivityParams.isPaidCourse = true
            ixbeVexVideosActivityParams.isEnrolledCourse = false
            ixbeVexVideosActivityParams.sectionId = ""
            ixbeVexVideosActivityParams.classProgress = null
            ixbeVexVideosActivityParams.classType = "Video"
            ixbeVexVideosActivityParams.courseName = velviRaResponse.courseResponse.data.product.titles
            ixbeVexVideosActivityParams.isDeepLink = false
            ixbeVexVideosActivityParams.sectionId = "demo_section_id"
            ixbeVexVideosActivityParams.sectionName = "Free Demo"
            ixbeVexVideosActivityParams.isSkillCourse = isSkillCourse
            val activityLaunch = ActivityLaunch(requireContext(), ixbeVexVideosActivityParams)
            BaseCourseModule.sendChannelData(activityLaunch)
            // Of the launch branches, only video classes also send this skill activity event, and
            // it fires after the launch request has been queued.
            trackSkillActivity("PreviewClassesWatchNowClicked")
        } else if (item == CourseModuleContract.labels.notesTag) {
            category = "notes"
            val ixbeVexNotesActivityParams = IxbeVexNotesActivityParams()
            ixbeVexNotesActivityParams.moduleId = courseDemoViewModel.moduleListBundle.moduleId!!
            ixbeVexNotesActivityParams.moduleName = courseDemoViewModel.moduleListBundle.moduleName!!
            ixbeVexNotesActivityParams.courseName = velviRaResponse.courseResponse.data.product.titles
            ixbeVexNotesActivityParams.isPaidCourse = true
            ixbeVexNotesActivityParams.isEnrolledCourse = false
            ixbeVexNotesActivityParams.classProgress = null
            ixbeVexNotesActivityParams.sectionId = "demo_section_id"
            ixbeVexNotesActivityParams.sectionName = "Free Demo"
            ixbeVexNotesActivityParams.isDemo = courseDemoViewModel.moduleListBundle.isDemo
            ixbeVexNotesActivityParams.courseId = courseDemoViewModel.moduleListBundle.courseId!!
            val activityLaunch = ActivityLaunch(requireContext(), ixbeVexNotesActivityParams)
            BaseCourseModule.sendChannelData(activityLaunch)
        } else if (item == CourseModuleContract.labels.testAnalysisTag) {
            category = "test"
            val testAnalysisActivityParams = TestAnalysisActivityParams()
            testAnalysisActivityParams.moduleId = courseDemoViewModel.moduleListBundle.moduleId!!
            testAnalysisActivityParams.sectionId = "demo_section_id"
            testAnalysisActivityParams.sectionName = "Free Demo"
            testAnalysisActivityParams.courseId = courseDemoViewModel.moduleListBundle.courseId!!
            testAnalysisActivityParams.isModuleAvailable = courseDemoViewModel.moduleListBundle.isModuleAvailable
            val activityLaunch = ActivityLaunch(requireContext(), testAnalysisActivityParams)
            BaseCourseModule.sendChannelData(activityLaunch)
        } else if (item == CourseModuleContract.labels.testAttemptTag) {
            category = "test"
            val testQuestionsActivityParams = TestQuestionsActivityParams()
            testQuestionsActivityParams.moduleId = courseDemoViewModel.moduleListBundle.moduleId!!
            testQuestionsActivityParams.courseId = courseDemoViewModel.moduleListBundle.courseId!!
            // "{courseName}" is passed as literal text and is not filled in here. The course type
            // only selects the prefix.
            testQuestionsActivityParams.screenName = if (!isSkillCourse) "Specific Select Course - {courseName}" else "Specific Skill Course - {courseName}"
            testQuestionsActivityParams.sectionId = "demo_section_id"
            testQuestionsActivityParams.sectionName = "Free Demo"
            testQuestionsActivityParams.isModuleAvailable = courseDemoViewModel.moduleListBundle.isModuleAvailable
            testQuestionsActivityParams.isFromPremiumCourse = true
            testQuestionsActivityParams.isDemo = true
            val activityLaunch = ActivityLaunch(requireContext(), testQuestionsActivityParams)
            BaseCourseModule.sendChannelData(activityLaunch)
        } else if (item == CourseModuleContract.labels.testAttemptUnavailableTag) {
            category = "test"
            val testQuestionsActivityParams = TestQuestionsActivityParams()
            testQuestionsActivityParams.moduleId = courseDemoViewModel.moduleListBundle.moduleId!!
            testQuestionsActivityParams.courseId = courseDemoViewModel.moduleListBundle.courseId!!
            testQuestionsActivityParams.screenName = if (!isSkillCourse) "Specific Select Course - {courseName}" else "Specific Skill Course - {courseName}"
            testQuestionsActivityParams.isModuleAvailable = courseDemoViewModel.moduleListBundle.isModuleAvailable
            testQuestionsActivityParams.isFromPremiumCourse = true
            testQuestionsActivityParams.sectionId = "demo_section_id"
            testQuestionsActivityParams.sectionName = "Free Demo"
            testQuestionsActivityParams.isDemo = true
            val activityLaunch = ActivityLaunch(requireContext(), testQuestionsActivityParams)
            BaseCourseModule.sendChannelData(activityLaunch)
        } else if (item == CourseModuleContract.labels.quizAnalysisTag) {
            category = "quiz"
            val dailyQuizAnalysisActivityParams = DailyQuizAnalysisActivityParams()
            dailyQuizAnalysisActivityParams.moduleId = courseDemoViewModel.moduleListBundle.moduleId!!
            dailyQuizAnalysisActivityParams.courseId = courseDemoViewModel.moduleListBundle.courseId!!
            dailyQuizAnalysisActivityParams.screenName = "Live Courses"
            dailyQuizAnalysisActivityParams.sectionId = "demo_section_id"
            dailyQuizAnalysisActivityParams.sectionName = "Free Demo"
            // Quiz analysis requires secondCourseId. A null value throws here, after category has
            // already been set to "quiz".
            dailyQuizAnalysisActivityParams.secondCourseId = courseDemoViewModel.moduleListBundle.secondCourseId!!
            dailyQuizAnalysisActivityParams.isModuleAvailable = courseDemoViewModel.moduleListBundle.isModuleAvailable
            dailyQuizAnalysisActivityParams.fromPremiumCourse = true
            dailyQuizAnalysisActivityParams.isDemo = true
            val activityLaunch = ActivityLaunch(requireContext(), dailyQuizAnalysisActivityParams)
            BaseCourseModule.sendChannelData(activityLaunch)
        } else if (item == CourseModuleContract.labels.quizAttemptTag) {
            category = "quiz"
            val dailyQuizAttemptActivityParams = DailyQuizAttemptActivityParams()
            dailyQuizAttemptActivityParams.courseId = courseDemoViewModel.moduleListBundle.courseId!!
            dailyQuizAttemptActivityParams.moduleId = courseDemoViewModel.moduleListBundle.moduleId!!
            dailyQuizAttemptActivityParams.screenName = "Quiz Analysis"
            dailyQuizAttemptActivityParams.sectionId = "demo_section_id"
            dailyQuizAttemptActivityParams.sectionName = "Free Demo"
            // For a quiz attempt, the bundle's secondCourseId goes into tempCourseId and must be
            // non-null.
            dailyQuizAttemptActivityParams.tempCourseId = courseDemoViewModel.moduleListBundle.secondCourseId!!
            dailyQuizAttemptActivityParams.isModuleAvailable = courseDemoViewModel.moduleListBundle.isModuleAvailable
            dailyQuizAttemptActivityParams.fromPremiumCourse = true
            dailyQuizAttemptActivityParams.isDemo = true
            val activityLaunch = ActivityLaunch(requireContext(), dailyQuizAttemptActivityParams)
            BaseCourseModule.sendChannelData(activityLaunch)
        } else if (item == CourseModuleContract.labels.quizAttemptUnavailableTag) {
            category = "quiz"
            val dailyQuizAttemptActivityParams = DailyQuizAttemptActivityParams()
            dailyQuizAttemptActivityParams.courseId = courseDemoViewModel.moduleListBundle.courseId!!
            dailyQuizAttemptActivityParams.moduleId = courseDemoViewModel.moduleListBundle.moduleId!!
            dailyQuizAttemptActivityParams.screenName = "Quiz Analysis"
            // The false value here is replaced by the bundle's isModuleAvailable further down, so
            // the bundle value is what gets passed.
            dailyQuizAttemptActivityParams.isModuleAvailable = false
            dailyQuizAttemptActivityParams.sectionId = "demo_section_id"
            dailyQuizAttemptActivityParams.sectionName = "Free Demo"
            dailyQuizAttemptActivityParams.isModuleAvailable = courseDemoViewModel.moduleListBundle.isModuleAvailable
            dailyQuizAttemptActivityParams.fromPremiumCourse = true
            dailyQuizAttemptActivityParams.isDemo = true
            // Unlike the available-quiz branch, a null secondCourseId is passed through here
            // without !!. courseId is placed in secondCourseId, which is the reverse of the
            // analysis mapping.
            dailyQuizAttemptActivityParams.tempCourseId = courseDemoViewModel.moduleListBundle.secondCourseId
            dailyQuizAttemptActivityParams.isDemo = true
            dailyQuizAttemptActivityParams.secondCourseId = courseDemoViewModel.moduleListBundle.courseId!!
            val activityLaunch = ActivityLaunch(requireContext(), dailyQuizAttemptActivityParams)
            BaseCourseModule.sendChannelData(activityLaunch)
        } else if (item == CourseModuleContract.labels.practiceTag) {
            category = "practice"
            openModuleAndTrack(courseDemoViewModel.moduleListBundle)
        } else if (item == CourseModuleContract.labels.practiceAttemptedTag) {
            // Attempted practice opens the module the same way as unattempted practice but leaves
            // category unchanged, so it keeps the value from the previous click or stays null.
            openModuleAndTrack(courseDemoViewModel.moduleListBundle)
        } else if (item == CourseModuleContract.labels.lessonTag) {
            category = "lesson"
            if (courseDemoViewModel.moduleListBundle.isSetReminderClicked) {
                // A set reminder on a lesson sends a register body tagged "Lesson" and skips the
                // lesson screen, mirroring the live-class case that uses "Video".
                val ixbeVexRegisterBody = createRegisterBody(courseDemoViewModel.moduleListBundle, "Lesson")
                courseViewModel.sendViewItemListEvent(ixbeVexRegisterBody)
            } else {
                val lessonExploreActivityParams = LessonExploreActivityParams()
                lessonExploreActivityParams.courseId = courseDemoViewModel.moduleListBundle.courseId!!
                lessonExploreActivityParams.moduleId = courseDemoViewModel.moduleListBundle.moduleId!!
                lessonExploreActivityParams.isSkillCourse = isSkillCourse
                val activityLaunch = ActivityLaunch(requireContext(), lessonExploreActivityParams)
                BaseCourseModule.sendChannelData(activityLaunch)
            }
        }
        // Every demo click is reported, whichever module type was opened
        val clickEventProperties = buildClickAttributes(courseDemoViewModel.moduleListBundle.courseId!!, if(isSkillCourse) "SkillCourseEntity" else "SelectCourseEntity", courseDemoViewModel.moduleListBundle.moduleName!!,courseDemoViewModel.moduleListBundle.moduleId!! )
        // Entity type follows isSkillCourse. courseId, moduleName and moduleId must be non-null
        // here too, so an unknown tag with a missing field still throws at this point.
        Analytics.trackEvent(SelectScreenClickEvent(clickEventProperties),context)
    }

}
