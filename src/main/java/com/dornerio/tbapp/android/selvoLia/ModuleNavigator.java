/*
 * Opens the screen for a tapped lesson sub-module, choosing the destination from the bundle's
 * module type string. Practice builds a CytaNoNewBundle for CytaNoActivity. Quiz opens the
 * reattempt screen once attempted and a test attempt otherwise, Test always starts an attempt, and
 * Notes, Video and CodingProblem go to their own activities. A null bundle or an unlisted type
 * opens nothing, and a null context throws.
 */
package com.dornerio.tbapp.android.selvoLia;

import android.content.Context;

import com.dornerio.tbapp.android.liveCourses.liveCoursesModules.notes.IxbeVexNotesActivity;
import com.dornerio.tbapp.android.ui.activities.cytaNo.CytaNoActivity;
import com.dornerio.tbapp.android.ui.activities.courseVideo.CourseVideoActivity;
import com.dornerio.tbapp.base_course.codingModule.CodingModuleActivity;
import com.dornerio.tbapp.models.bundles.LessonSubModuleClickedBundle;
import com.dornerio.tbapp.models.course.cytaNoQuestions.CytaNoNewBundle;
import com.dornerio.tbapp.models.course.lesson.LessonBundle;
import com.dornerio.tbapp.revampedTest.TestAttemptActivityHelper;
import com.dornerio.tbapp.test.solutions.reattemptScreen.QuestionsReattemptActivity;

import app.baseui.BaseUiModule;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import testattempt.TestAttemptParams;

public final class ModuleNavigator {

    /**
     * A single shared instance gives static-style access to openModule.
     */
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        public Companion() {
        }

        /**
         * The marker argument is ignored; this constructor only calls the no-argument one.
         */
        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        public final void openModule(LessonSubModuleClickedBundle lessonSubModuleClickedBundle, Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            if (lessonSubModuleClickedBundle != null) {
                String moduleType = lessonSubModuleClickedBundle.getModuleType();
                // The module type must be non-null, because switching on a null String throws
                // NullPointerException.
                switch (moduleType) {
                    case "Practice":
                        // A null course id or course name becomes "" in the first and fifth
                        // positions, while the course id is also passed unchanged in later
                        // positions, next to the literal "class".
                        CytaNoNewBundle cytaNoNewBundle = new CytaNoNewBundle(lessonSubModuleClickedBundle.getCourseId() == null ? "" : lessonSubModuleClickedBundle.getCourseId(), lessonSubModuleClickedBundle.getModuleId(), null, null, lessonSubModuleClickedBundle.getCourseName() == null ? "" : lessonSubModuleClickedBundle.getCourseName(), true, lessonSubModuleClickedBundle.getCourseId(), false, null, false, false, lessonSubModuleClickedBundle.getCourseId(), "class", null, null, null, false, null, lessonSubModuleClickedBundle.isSuper(), null, null, null, null);
                        CytaNoActivity.LAUNCHER.launch(context, cytaNoNewBundle, true);
                        break;
                    case "Quiz":
                        // An attempted quiz opens the reattempt screen in the current locale's
                        // language; the return skips the test-attempt path.
                        if (lessonSubModuleClickedBundle.isAttempted()) {
                            QuestionsReattemptActivity.companion.start(context, lessonSubModuleClickedBundle.getModuleId(), "Quiz", "", BaseUiModule.INSTANCE.getLocaleManager().getLanguage(), true, lessonSubModuleClickedBundle.getCourseId(), false, false, 1);
                            return;
                        }
                        // An unattempted quiz with no module id opens nothing.
                        if (lessonSubModuleClickedBundle.getModuleId() != null) {
                            // A null lesson id or course id becomes "" here, and the label passed
                            // is "Quiz Analysis".
                            TestAttemptParams params = new TestAttemptParams(lessonSubModuleClickedBundle.getModuleId(), null, Boolean.TRUE, false, false, null, null, null, null, null, null, false, false, null, null, null, null, null, false, lessonSubModuleClickedBundle.getCourseId(), null, lessonSubModuleClickedBundle.getLessonId() == null ? "" : lessonSubModuleClickedBundle.getLessonId(), lessonSubModuleClickedBundle.getCourseId() == null ? "" : lessonSubModuleClickedBundle.getCourseId(), null, true, false, false, false, true, null, null, null, null, null, false, null, "Quiz Analysis", null, false, null, null, false, false, null);
                            TestAttemptActivityHelper.Companion.startTestAttempt(context, params);
                        }
                        break;
                    case "Test": {
                        // Unlike Quiz, there is no module id check and no "" fallback for the
                        // lesson id, and the label passed is "Live Courses Notes".
                        TestAttemptParams params = new TestAttemptParams(lessonSubModuleClickedBundle.getModuleId(), null, null, false, false, null, null, null, null, null, null, false, false, null, null, null, null, lessonSubModuleClickedBundle.getCourseName(), false, lessonSubModuleClickedBundle.getCourseId(), null, lessonSubModuleClickedBundle.getLessonId(), null, null, false, false, false, false, true, null, null, null, null, null, false, null, "Live Courses Notes", null, false, null, null, false, false, null);
                        TestAttemptActivityHelper.Companion.startTestAttempt(context, params);
                        break;
                    }
                    case "Notes":
                        // Forwards the course, module and lesson ids together with isSuper.
                        IxbeVexNotesActivity.Companion.startNotesForSubModule(context, lessonSubModuleClickedBundle.getCourseId(), lessonSubModuleClickedBundle.getModuleId(), lessonSubModuleClickedBundle.getLessonId(), lessonSubModuleClickedBundle.isSuper());
                        break;
                    case "Video":
                        // Passes isSkillCourse and isSuper, with the two arguments between them
                        // left null.
                        CourseVideoActivity.Launcher.startLessonFromList(context, lessonSubModuleClickedBundle.getCourseId(), lessonSubModuleClickedBundle.getModuleId(), lessonSubModuleClickedBundle.getLessonId(), lessonSubModuleClickedBundle.isSkillCourse(), null, null, lessonSubModuleClickedBundle.isSuper());
                        break;
                    case "CodingProblem":
                        // Forwards only the course, module and lesson ids.
                        CodingModuleActivity.Companion.openLesson(context, lessonSubModuleClickedBundle.getCourseId(), lessonSubModuleClickedBundle.getModuleId(), lessonSubModuleClickedBundle.getLessonId());
                        break;
                }
            }
        }
    }
}
