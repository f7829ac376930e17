/*
 * Routes a course module to the screen for its type. openCourseModule reads the ids and names from
 * the SelvoLiaModuleBundle once and substitutes a fallback for each null. It then compares the
 * type string against CourseModuleContract.labels in order and launches the first match. For
 * notes, tests, quizzes and practice it checks isActive: active modules open their content, while
 * inactive ones open ModuleStateHandlingActivity with a word naming the module kind. Quiz types
 * initialise the SelectModule channel before that check, and active practice posts an EventBus
 * event after launching.
 */
package com.dornerio.tbapp.android.home.dashboard;

import android.content.Context;

import kotlin.Pair;

import testattempt.TestAttemptParams;

import app.channels.SelectModule;

import com.dornerio.tbapp.android.liveCourses.liveCoursesModules.lessons.LessonsExploreActivity;
import com.dornerio.tbapp.android.liveCourses.liveCoursesModules.notes.IxbeVexNotesActivity;
import com.dornerio.tbapp.android.ui.activities.cytaNo.CytaNoActivity;
import com.dornerio.tbapp.android.ui.activities.courseVideo.CourseVideoActivity;
import com.dornerio.tbapp.android.ui.activities.stateHandling.module.ModuleStateHandlingActivity;
import com.dornerio.tbapp.android.ui.activities.testpromotion.TestPromotionActivity;
import com.dornerio.tbapp.models.bundles.SelvoLiaModuleBundle;
import com.dornerio.tbapp.models.course.cytaNoQuestions.CytaNoNewBundle;
import com.dornerio.tbapp.models.params.DailyQuizAttemptActivityParams;
import com.dornerio.tbapp.models.testpromotion.TestPromoStartParams;
import com.dornerio.tbapp.repo.repositories.dependency.CourseModuleContract;
import com.dornerio.tbapp.revampedTest.TestAttemptActivityHelper;
import com.dornerio.tbapp.test.analysis2.TestAnalysis2Activity;

import de.greenrobot.event.EventBus;

import java.util.Date;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * The class has no instance members, so callers reach openCourseModule through the static
 * companion field.
 */
public final class StartCourseModuleUtil {
	/**
	 * This single Companion instance is created when the class is initialised, and it holds no
	 * state.
	 */
	public static final Companion companion = new Companion(null);

	public static final class Companion {
		public Companion() {
		}

		/**
		 * selvoLiaLiveData must be non-null, because its getters are called unconditionally at the
		 * start. Only the first matching type runs. A type that matches no label, or the enroll
		 * label, returns without opening anything.
		 */
		public final void openCourseModule(final Context context, final String type,
		                                   final SelvoLiaModuleBundle selvoLiaLiveData) {
			// This fallback replaces every null string field read below, so the launchers never
			// receive null for the course id, course name, module id, section id, module name or
			// second course id.
			String purchasedCoursedId = "";
			String purchaseCourseId = selvoLiaLiveData.getCourseId() == null ? purchasedCoursedId : selvoLiaLiveData.getCourseId();
			String courseName = selvoLiaLiveData.getCourseName() == null ? purchasedCoursedId : selvoLiaLiveData.getCourseName();
			String purchaseModuleId = selvoLiaLiveData.getModuleId() == null ? purchasedCoursedId : selvoLiaLiveData.getModuleId();
			String sectionId = selvoLiaLiveData.getSectionId() == null ? purchasedCoursedId : selvoLiaLiveData.getSectionId();
			String moduleName = selvoLiaLiveData.getModuleName() == null ? purchasedCoursedId : selvoLiaLiveData.getModuleName();
			// secondCourseId is used only on the inactive quiz paths, where it takes the place of
			// purchaseCourseId.
			String secondCourseId = selvoLiaLiveData.getSecondCourseId() == null ? purchasedCoursedId : selvoLiaLiveData.getSecondCourseId();

			// Start Video/Doubt Video
			if (Intrinsics.areEqual(type, CourseModuleContract.labels.getPremiumLiveClassTag())) {
				// The four class tags (premium live, live, doubt and video) all reach this
				// identical call. It uses "from_module_list" as the source and skips the isActive
				// check.
				CourseVideoActivity.Launcher.startCourseVideo(CourseVideoActivity.Companion, context, purchaseCourseId, purchaseModuleId, true, "from_module_list", courseName, sectionId, null, null, false, false, false, null, null, 15360, null);
			} else if (Intrinsics.areEqual(type, CourseModuleContract.labels.getLiveClassTag())) {
				CourseVideoActivity.Launcher.startCourseVideo(CourseVideoActivity.Companion, context, purchaseCourseId, purchaseModuleId, true, "from_module_list", courseName, sectionId, null, null, false, false, false, null, null, 15360, null);
			} else if (Intrinsics.areEqual(type, CourseModuleContract.labels.getDoubtClassTag())) {
				CourseVideoActivity.Launcher.startCourseVideo(CourseVideoActivity.Companion, context, purchaseCourseId, purchaseModuleId, true, "from_module_list", courseName, sectionId, null, null, false, false, false, null, null, 15360, null);
			} else if (Intrinsics.areEqual(type, CourseModuleContract.labels.getVideoClassTag())) {
				CourseVideoActivity.Launcher.startCourseVideo(CourseVideoActivity.Companion, context, purchaseCourseId, purchaseModuleId, true, "from_module_list", courseName, sectionId, null, null, false, false, false, null, null, 15360, null);

				// Start Notes
			} else if (Intrinsics.areEqual(type, CourseModuleContract.labels.getNotesTag())) {
				// An inactive module is not opened. Instead the state-handling screen is shown
				// with "Notes", the module id and the course id.
				if (selvoLiaLiveData.isActive()) {
					IxbeVexNotesActivity.companion.launch(context, purchaseModuleId, moduleName, courseName, purchaseCourseId);
				} else {
					ModuleStateHandlingActivity.ModuleStateHandlingLauncher launcher = ModuleStateHandlingActivity.launcher;
					ModuleStateHandlingActivity.ModuleStateHandlingLauncher.launch(launcher, context, "Notes", purchaseModuleId, purchaseCourseId, null, null, null, null, false, null, null, 1792, null);
				}
				// Start Test Analysis
			} else if (Intrinsics.areEqual(type, CourseModuleContract.labels.getTestAnalysisTag())) {
				// This opens analysis with only the module id and without checking isActive.
				TestAnalysis2Activity.Companion.launch(context, purchaseModuleId);

				// Start Test Attempt
			} else if (Intrinsics.areEqual(type, CourseModuleContract.labels.getTestAttemptTag())) {
				// The test-attempt and attempt-unavailable tags take identical paths. An active
				// module builds TestAttemptParams from the module id, the course id and the "Live
				// Courses Notes" label; otherwise the state-handling screen opens with "Test".
				if (selvoLiaLiveData.isActive()) {
					TestAttemptParams testAttemptParams = new TestAttemptParams(purchaseModuleId, null, null, false, false, null,
							null, null, null, null, null, false, false, null, null, null, null,
							null, true, purchaseCourseId, null, null, null, null, false, false, false, false,
							false, null, null, null, null, null, false, null, "Live Courses Notes",
							null, false, null, null, false, false, null, -786434, 4079, null);
					TestAttemptActivityHelper.instance.launch(context, testAttemptParams);
				} else {
					ModuleStateHandlingActivity.ModuleStateHandlingLauncher launcher = ModuleStateHandlingActivity.launcher;
					ModuleStateHandlingActivity.ModuleStateHandlingLauncher.launch(launcher, context, "Test", purchaseModuleId, purchaseCourseId, null, null, null, null, false, null, null, 1792, null);
				}

				// Start Test Attempt (Unavailable)
			} else if (Intrinsics.areEqual(type, CourseModuleContract.labels.getTestAttemptUnavailableTag())) {
				if (selvoLiaLiveData.isActive()) {
					TestAttemptParams testAttemptParams = new TestAttemptParams(purchaseModuleId, null, null, false, false, null,
							null, null, null, null, null, false, false, null, null, null, null,
							null, true, purchaseCourseId, null, null, null, null, false, false, false, false,
							false, null, null, null, null, null, false, null, "Live Courses Notes",
							null, false, null, null, false, false, null, -786434, 4079, null);
					TestAttemptActivityHelper.instance.launch(context, testAttemptParams);
				} else {
					ModuleStateHandlingActivity.ModuleStateHandlingLauncher launcher = ModuleStateHandlingActivity.launcher;
					ModuleStateHandlingActivity.ModuleStateHandlingLauncher.launch(launcher, context, "Test", purchaseModuleId, purchaseCourseId, null, null, null, null, false, null, null, 1792, null);
				}

				// Start Test Promotion
			} else if (Intrinsics.areEqual(type, CourseModuleContract.labels.getTestPromotionTag())) {
				// new Date() stamps the promotion with the time of the call. The module name and
				// course id are passed along with the "QUIZ" kind.
				TestPromoStartParams params = new TestPromoStartParams(purchaseModuleId, -1, true, new Date(), "QUIZ", purchaseCourseId, moduleName, false, false, false, false, null, false, null, null, null, false, 130816, null);
				TestPromotionActivity.Companion.launch(context, params, null, null, "from_select_landing", null, null);

				// Start Quiz Analysis
			} else if (Intrinsics.areEqual(type, CourseModuleContract.labels.getQuizAnalysisTag())) {
				// These params are not passed to an activity directly. They are handed, paired
				// with the context, to SelectModule below.
				DailyQuizAttemptActivityParams params = new DailyQuizAttemptActivityParams();
				params.setFromPremiumCourse(true);
				params.setInstanceFrom("from_select_landing");

				Pair activityLaunch = new Pair(context, params);
				// This runs before the isActive check, so the channel is initialised even when the
				// module is inactive and only the state-handling screen opens.
				SelectModule.INSTANCE.initSelectChannel(activityLaunch);
				if (selvoLiaLiveData.isActive()) {
					// Unlike the test branch, this sets the third argument to true and puts the
					// course id in a later slot next to "class", with the "Quiz Analysis" label.
					TestAttemptParams testAttemptParams = new TestAttemptParams(purchaseModuleId, null, true, false, false, null, null,
							null, null, null, null, false, false, null, null, null, null, null, true,
							null, null, null, purchaseCourseId, "class", false, false, false, false, false, null, null, null,
							null, null, false, null, "Quiz Analysis", null, false,
							null, null, false, false, null, -46399494, 4079, null);
					TestAttemptActivityHelper.instance.launch(context, testAttemptParams);
				} else {
					ModuleStateHandlingActivity.ModuleStateHandlingLauncher launcher = ModuleStateHandlingActivity.launcher;
					// Unlike the other inactive paths, the quiz paths pass secondCourseId rather
					// than purchaseCourseId.
					ModuleStateHandlingActivity.ModuleStateHandlingLauncher.launch(launcher, context, "Quiz", purchaseModuleId, secondCourseId, null, null, null, null, false, null, null, 1792, null);
				}

				// Start Quiz Attempt
			} else if (Intrinsics.areEqual(type, CourseModuleContract.labels.getQuizAttemptTag())) {
				// This repeats the quiz analysis branch step for step: channel setup first, then
				// identical TestAttemptParams, or the "Quiz" state screen with secondCourseId.
				DailyQuizAttemptActivityParams params = new DailyQuizAttemptActivityParams();
				params.setFromPremiumCourse(true);
				params.setInstanceFrom("from_select_landing");

				Pair activityLaunch = new Pair(context, params);
				SelectModule.INSTANCE.initSelectChannel(activityLaunch);
				if (selvoLiaLiveData.isActive()) {
					TestAttemptParams testAttemptParams = new TestAttemptParams(purchaseModuleId, null, true, false, false, null,
							null, null, null, null, null, false, false, null, null, null,
							null, null, true, null, null, null, purchaseCourseId, "class",
							false, false, false, false, false, null, null, null, null,
							null, false, null, "Quiz Analysis", null, false, null,
							null, false, false, null, -46399494, 4079, null);
					TestAttemptActivityHelper.instance.launch(context, testAttemptParams);
				} else {
					ModuleStateHandlingActivity.ModuleStateHandlingLauncher launcher = ModuleStateHandlingActivity.launcher;
					ModuleStateHandlingActivity.ModuleStateHandlingLauncher.launch(launcher, context, "Quiz", purchaseModuleId, secondCourseId, null, null, null, null, false, null, null, 1792, null);
				}
				// Start Practice
			} else if (Intrinsics.areEqual(type, CourseModuleContract.labels.getPracticeTag())) {
				// The practice and practice-attempted tags behave the same. An active module opens
				// CytaNoActivity with a bundle built from the course and module ids and the course
				// name; otherwise the state-handling screen opens with "Practice".
				if (selvoLiaLiveData.isActive()) {
					// Start practice
					CytaNoNewBundle bundle = new CytaNoNewBundle(purchaseCourseId, purchaseModuleId,
							null, null, courseName, true, "", true,
							null, false, false, null, null,
							null, null, null, false, null,
							false, null, null, null, null, 8388352, null);

					CytaNoActivity.LAUNCHER.launch(context, bundle);
					// This is posted only on the active path, after the launch call. Any
					// subscriber registered for Boolean events on the default bus receives it.
					EventBus.getDefault().post(Boolean.TRUE);
				} else {
					ModuleStateHandlingActivity.ModuleStateHandlingLauncher launcher = ModuleStateHandlingActivity.launcher;
					ModuleStateHandlingActivity.ModuleStateHandlingLauncher.launch(launcher, context, "Practice", purchaseModuleId, purchaseCourseId, null, null, null, null, false, null, null, 1792, null);
				}

			} else if (Intrinsics.areEqual(type, CourseModuleContract.labels.getPracticeAttemptedTag())) {
				if (selvoLiaLiveData.isActive()) {
					// Start Practice Attempt
					CytaNoNewBundle bundle = new CytaNoNewBundle(purchaseCourseId, purchaseModuleId,
							null, null, courseName, true, "", true,
							null, false, false, null, null,
							null, null, null, false, null,
							false, null, null, null, null, 8388352, null);

					CytaNoActivity.LAUNCHER.launch(context, bundle);
					EventBus.getDefault().post(Boolean.TRUE);
				} else {
					ModuleStateHandlingActivity.ModuleStateHandlingLauncher launcher = ModuleStateHandlingActivity.launcher;
					ModuleStateHandlingActivity.ModuleStateHandlingLauncher.launch(launcher, context, "Practice", purchaseModuleId, purchaseCourseId, null, null, null, null, false, null, null, 1792, null);
				}

			} else if (Intrinsics.areEqual(type, CourseModuleContract.labels.getEnrollCourseTag())) {
				// nothing is opened for this type
			} else if (Intrinsics.areEqual(type, CourseModuleContract.labels.getLessonTag())) {
				// This opens the lesson explorer for the course and module with both flags false,
				// whatever isActive returns.
				LessonsExploreActivity.Companion.launchCourse(LessonsExploreActivity.Companion, context,
						purchaseCourseId, purchaseModuleId, false, false, 24, null);
			}
		}

		/**
		 * This constructor ignores the DefaultConstructorMarker and delegates to the no-argument
		 * constructor. It is the one used to create the static companion field.
		 */
		public Companion(DefaultConstructorMarker marker) {
			this();
		}
	}
}
